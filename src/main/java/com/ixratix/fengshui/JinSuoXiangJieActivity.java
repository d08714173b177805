/*
 * Shows the 金锁玉关 screen, with a nine-cell grid of fixed 砂/水 ratings per trigram palace and a list
 * of five text topics. Tapping a grid cell displays FeiXingZuHe.getJinSuoXing for that cell's
 * trigram, which is why putJinSuoXing runs before the grid is bound. Tapping a list row opens
 * JinSuoXiangJieDetail with the row's title in the "type" extra. onCreate resets the static
 * menuList before BindJinSuoShanShui fills and binds it, then loads a banner ad into
 * bannerContainer.
 */
package com.ixratix.fengshui;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.ixratix.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import peldatro.FeiXingZuHe;

public class JinSuoXiangJieActivity extends AppCompatActivity implements UnifiedBannerADListener {

    private WebView mWebViewHome;
    private ProgressBar pbProgress;
    private String errorHtml;

    UnifiedBannerView bv;
    ViewGroup bannerContainer;
    String posId;

    private ListView listView;
    /**
     * The static menuList is reassigned on every onCreate. It is recreated before the grid is
     * bound, so the cells are not appended twice.
     */
    private GridView gridviewjinsuo;
    private List<Map<String,Object>> list;
    /**
     * Title of the last tapped list row, sent as the "type" extra.
     */
    private String type;
    private static ArrayList<HashMap<String,Object>> menuList;
    private TextView tv_jg1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jin_suo_xiang_jie);
        //设置 Toolbar 左边图标
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //设置 Toolbar 中的标题
        setTitle("金锁玉关");

        gridviewjinsuo=(GridView)findViewById(R.id.GridView_JinSuoJieGuo);
        menuList=new ArrayList<>();
        tv_jg1 = (TextView) findViewById(R.id.tv_zippjieguo1);

        // Runs before BindJinSuoShanShui attaches the listener that calls getJinSuoXing, so the
        // grid is never tapped before this load.
        FeiXingZuHe.putJinSuoXing();
        BindJinSuoShanShui();

        this.listView=(ListView)findViewById(R.id.jinsuo_main_list);
        // The rows use the keys "title" and "image", matched to R.id.title and R.id.image by the
        // adapter below.
        list=getData();
        SimpleAdapter adapter=new SimpleAdapter(JinSuoXiangJieActivity.this,list, R.layout.luopan_main_list,
                new String[]{"title","image"}, new int[]{R.id.title,R.id.image});
        this.listView.setAdapter(adapter);
        this.listView.setOnItemClickListener(new ItemClickListener());


        //广告
        bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);
        initBanner();
        this.bv.loadAD();
    }

    /**
     * Removes and destroys any existing banner first, so at most one banner view sits in
     * bannerContainer; onCreate sets the container before calling this.
     */
    private void initBanner() {
        if (this.bv != null) {
            bannerContainer.removeView(this.bv);
            this.bv.destroy();
        }
        this.bv = new UnifiedBannerView(this, "YOUR_APP_ID", "YOUR_POS_ID", this);
        this.bv.setRefresh(30);
        bannerContainer.addView(this.bv, getUnifiedBannerLayoutParams());
    }

    @Override
    protected void onDestroy() {
        this.bv.destroy();
        super.onDestroy();
    }

    /**
     * Full screen width, and a height of that width divided by 6.4 rounded, e.g. 720 px wide gives
     * 113 px.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4F));
    }

    /**
     * Reports the ad SDK's error code and message in a long toast; the rest of the screen works
     * without the ad.
     */
    @Override
    public void onNoAD(AdError adError) {
        Toast.makeText(
                this,
                String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg()), Toast.LENGTH_LONG).show();
    }


    /***
     * 主菜单方法
     * ***/
    private List<Map<String, Object>> getData() {
        // Five rows in a fixed order that share one icon. ItemClickListener maps positions 0..4 to
        // these same titles, so the two must be reordered together.
        List<Map<String,Object>> list=new ArrayList<Map<String, Object>>();
        Map<String,Object> map=new HashMap<String, Object>();
        map.put("title","金锁玉关原文(上)");
        Integer image= R.drawable.ss_index;
        map.put("image",image);
        list.add(map);
        Map<String,Object> map1=new HashMap<String, Object>();
        map1.put("title","金锁玉关原文(中)");
        map1.put("image",image);
        list.add(map1);
        Map<String,Object> map2=new HashMap<String, Object>();
        map2.put("title","金锁玉关原文(下)");
        map2.put("image",image);
        list.add(map2);
        Map<String,Object> map3=new HashMap<String, Object>();
        map3.put("title","金锁玉关论砂");
        map3.put("image",image);
        list.add(map3);
        Map<String,Object> map4=new HashMap<String, Object>();
        map4.put("title","金锁玉关论水");
        map4.put("image",image);
        list.add(map4);
        return list;
    }

    /***列表点击事件***/
    class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
            // Positions 0..4 follow getData's order. Any other position falls to default and keeps
            // type from the previous tap, which is null before the first.
            switch (position) {
                case 0:type="金锁玉关原文(上)";break;
                case 1:type="金锁玉关原文(中)";break;
                case 2:type="金锁玉关原文(下)";break;
                case 3:type="金锁玉关论砂";break;
                case 4:type="金锁玉关论水";break;
                default:
            }
            // Each tap builds a fresh Intent carrying only the title under "type".
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            intent.putExtras(bundle);
            intent.setClass(JinSuoXiangJieActivity.this, JinSuoXiangJieDetail.class);
            JinSuoXiangJieActivity.this.startActivity(intent);
        }
    }

    /*****
     *
     * 金锁砂水解释
     * *****/
    private void BindJinSuoShanShui() {
        // Cells go in the order 巽 离 坤, 震 中 兑, 艮 坎 乾, so a three-column grid shows the eight
        // trigrams around the centre. ItemText is the rating shown, and ItemTextYun is the trigram
        // name used as the lookup key.
        HashMap<String,Object> item1=new HashMap<String,Object>();
        item1.put("ItemText","砂吉 水凶");
        item1.put("ItemTextYun","巽");
        menuList.add(item1);
        HashMap<String,Object> item2=new HashMap<String,Object>();
        item2.put("ItemText","砂凶 水吉");
        item2.put("ItemTextYun","离");
        menuList.add(item2);
        HashMap<String,Object> item3=new HashMap<String,Object>();
        item3.put("ItemText","砂吉 水凶");
        item3.put("ItemTextYun","坤");
        menuList.add(item3);
        HashMap<String,Object> item4=new HashMap<String,Object>();
        item4.put("ItemText","砂吉 水凶");
        item4.put("ItemTextYun","震");
        menuList.add(item4);
        HashMap<String,Object> item5=new HashMap<String,Object>();
        // The centre cell's key is "中", passed to getJinSuoXing like any trigram.
        item5.put("ItemText","中 宫");
        item5.put("ItemTextYun","中");
        menuList.add(item5);
        HashMap<String,Object> item6=new HashMap<String,Object>();
        item6.put("ItemText","砂凶 水吉");
        item6.put("ItemTextYun","兑");
        menuList.add(item6);
        HashMap<String,Object> item7=new HashMap<String,Object>();
        item7.put("ItemText","砂凶 水吉");
        item7.put("ItemTextYun","艮");
        menuList.add(item7);
        HashMap<String,Object> item8=new HashMap<String,Object>();
        item8.put("ItemText","砂吉 水凶");
        item8.put("ItemTextYun","坎");
        menuList.add(item8);
        HashMap<String,Object> item9=new HashMap<String,Object>();
        item9.put("ItemText","砂凶 水吉");
        item9.put("ItemTextYun","乾");
        menuList.add(item9);

        SimpleAdapter menuAdapter=new SimpleAdapter(JinSuoXiangJieActivity.this,
                menuList,//列表内容
                R.layout.xuankong_grid_item,//子项布局（显示的效果）
                new String[]{"ItemText","ItemTextYun"},//内容
                new int[]{R.id.ItemText,R.id.ItemTextYun});//内容显示的到哪里

        gridviewjinsuo.setAdapter(menuAdapter);
        // Reads ItemTextYun rather than ItemText, because the ratings repeat across cells while
        // the trigram names are unique.
        gridviewjinsuo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                @SuppressWarnings("unchecked")
                HashMap<String,Object> map=(HashMap<String, Object>) parent.getItemAtPosition(position);
                String gua=(String)map.get("ItemTextYun");
                tv_jg1.setText(FeiXingZuHe.getJinSuoXing(gua));
            }

        });
    }

    /**
     * The remaining ad callbacks need no action on this screen.
     */
    @Override
    public void onADClicked() {}

    @Override
    public void onADCloseOverlay() {}

    @Override
    public void onADClosed() {}

    @Override
    public void onADExposure() {}

    @Override
    public void onADLeftApplication() {}

    @Override
    public void onADOpenOverlay() {}

    @Override
    public void onADReceive() {}

}
