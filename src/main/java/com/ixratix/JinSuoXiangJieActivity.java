/*
 * Shows the Jin Suo chapter list. onCreate first attaches a banner ad to the layout's banner
 * container. It then builds five maps of title and icon, binds them to the ListView through a
 * SimpleAdapter, and hands item clicks to JinSuoItemClickListener, which is given this activity.
 * The titles are the exact strings that JinSuoXiangJieDetailList compares its "type" extra
 * against, so renaming an entry here means changing that check too.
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

/**
 * 金锁详解主界面
 */
public class JinSuoXiangJieActivity extends Activity {
    
    /**
     * Created in onCreate, and its size and listener are set before it is added to
     * bannerContainer.
     */
    private BDBannerAd bannerAd;
    static String adTag = "AppX_BannerAd"; 
    private RelativeLayout bannerContainer;  
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jinsuo_main);
        bannerAd = new BDBannerAd(this, "YOUR_APP_KEY", "YOUR_AD_PLACE_ID");
        bannerAd.setAdSize(1);
        bannerAd.setAdListener(new BannerAdListener(this));
        bannerContainer = (RelativeLayout) this.findViewById(R.id.appx_banner_container);
        bannerContainer.addView(bannerAd);
        
        // This lookup only works because setContentView(R.layout.jinsuo_main) ran first; before
        // that, findViewById returns null.
        listView = (ListView) findViewById(R.id.jinsuo_main_list);  // 找到布局文件里的ListView
        // Each map carries exactly the two keys the adapter reads: "title" as a String and "image"
        // as a drawable resource id.
        List data = new ArrayList<Map<String,Object>>();  //创建一个List对象，List对象的元素是Map
        
        Map<String,Object> item1 = new HashMap<String, Object>();  // 创建一个Map对象，将欲加入List的数据放入Map
        item1.put("title", "金锁玉关(一)");
        item1.put("image",R.drawable.ss_index);
        data.add(item1);  // 将创建的Map对象添加到data中
        
        Map<String,Object> item2 = new HashMap<String,Object>();
        item2.put("title", "金锁玉关(二)");
        item2.put("image",R.drawable.ss_index);
        data.add(item2);
        
        Map<String,Object> item3 = new HashMap<String,Object>();
        item3.put("title", "金锁玉关(三)");
        item3.put("image",R.drawable.ss_index);
        data.add(item3);
        
        Map<String,Object> item4 = new HashMap<String,Object>();
        item4.put("title", "金锁玉关论砂");
        item4.put("image",R.drawable.ss_index);
        data.add(item4);
        
        Map<String,Object> item5 = new HashMap<String,Object>();
        item5.put("title", "金锁玉关论水");
        item5.put("image",R.drawable.ss_index);
        data.add(item5);
        
        // List order is display order, so position 0 is 金锁玉关(一) and position 4 is 金锁玉关论水.
        itemList = data;  // 把data的值给itemList全局变量
        // 创建一个SimpleAdapter对象，该对象是连接数据源与ListView之间的桥梁
        SimpleAdapter adapter = new SimpleAdapter(JinSuoXiangJieActivity.this, itemList, R.layout.jinsuo_main_list, new String[]{"title","image"}, new int[]{R.id.title,R.id.image});
        listView.setAdapter(adapter);        //把SimpleAdapter添加到ListView里面展示
        
        listView.setOnItemClickListener(new JinSuoItemClickListener(this));
        
    }
    
    /**
     * Refers to the same list object as data in onCreate, and stays null until onCreate has run.
     */
    private List itemList;  //定义一个List类型变量用来存储数据源
    private ListView listView;  //定义ListView全局变量用来显示列表
    String label;
    
}
