/*
 * Shows a banner ad above a list of twelve month entries, 正月 through 十二月, each paired with the
 * same icon. onCreate builds one map per month with "title" and "image" keys, binds the list to
 * the ListView through a SimpleAdapter, and hands item clicks to a DongGongItemClickListener
 * constructed with this activity.
 */
package com.ixratix;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import com.baidu.appx.BDBannerAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DongGongZeRiActivity extends Activity
{
    //广告
    private BDBannerAd bannerAd;
    static String bannerTag = "AppX_BannerAd";
    private RelativeLayout bannerContainer;
    String title;
    private ListView listView;
    private List items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化广告
        setContentView(R.layout.donggong_main);
        bannerAd = new BDBannerAd(this, "YOUR_APPX_APP_ID", "YOUR_APPX_APP_SECRET");
        bannerAd.setAdSize(1);
        bannerAd.setAdListener(new BannerAdListener(this));
        // 显示广告
        bannerContainer = (RelativeLayout) findViewById(R.id.appx_banner_container);
        bannerContainer.addView(bannerAd);

        listView = (ListView) findViewById(R.id.donggong_main_list);
        // List order is month order, so position 0 is 正月 and position 11 is 十二月; every entry uses
        // ss_index as its image.
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        HashMap<String, Object> item = new HashMap<String, Object>();
        item.put("title", "正月");
        item.put("image", R.drawable.ss_index);
        list.add(item);
        HashMap<String, Object> item1 = new HashMap<String, Object>();
        item1.put("title", "二月");
        item1.put("image", R.drawable.ss_index);
        list.add(item1);
        HashMap<String, Object> item2 = new HashMap<String, Object>();
        item2.put("title", "三月");
        item2.put("image", R.drawable.ss_index);
        list.add(item2);
        HashMap<String, Object> item3 = new HashMap<String, Object>();
        item3.put("title", "四月");
        item3.put("image", R.drawable.ss_index);
        list.add(item3);
        HashMap<String, Object> item4 = new HashMap<String, Object>();
        item4.put("title", "五月");
        item4.put("image", R.drawable.ss_index);
        list.add(item4);
        HashMap<String, Object> item5 = new HashMap<String, Object>();
        item5.put("title", "六月");
        item5.put("image", R.drawable.ss_index);
        list.add(item5);
        HashMap<String, Object> item6 = new HashMap<String, Object>();
        item6.put("title", "七月");
        item6.put("image", R.drawable.ss_index);
        list.add(item6);
        HashMap<String, Object> item7 = new HashMap<String, Object>();
        item7.put("title", "八月");
        item7.put("image", R.drawable.ss_index);
        list.add(item7);
        HashMap<String, Object> item8 = new HashMap<String, Object>();
        item8.put("title", "九月");
        item8.put("image", R.drawable.ss_index);
        list.add(item8);
        HashMap<String, Object> item9 = new HashMap<String, Object>();
        item9.put("title", "十月");
        item9.put("image", R.drawable.ss_index);
        list.add(item9);
        HashMap<String, Object> item10 = new HashMap<String, Object>();
        item10.put("title", "十一月");
        item10.put("image", R.drawable.ss_index);
        list.add(item10);
        HashMap<String, Object> item11 = new HashMap<String, Object>();
        item11.put("title", "十二月");
        item11.put("image", R.drawable.ss_index);
        list.add(item11);

        // items keeps the same list object that the adapter below displays.
        items = list;
        // The key and id arrays pair up by index, so "title" fills R.id.title and "image" fills
        // R.id.image in each donggong_main_list row; SimpleAdapter sets an Integer value on an
        // ImageView as an image resource.
        SimpleAdapter adapter = new SimpleAdapter(this, items,
                R.layout.donggong_main_list, new String[]{"title", "image"},
                new int[]{R.id.title, R.id.image});
        listView.setAdapter(adapter);

        // Only item clicks are handled; the listener gets this activity so it can act on the
        // selected row.
        listView.setOnItemClickListener(new DongGongItemClickListener(this));
    }
}
