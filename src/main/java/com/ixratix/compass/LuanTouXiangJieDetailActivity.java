/*
 * Shows the text entry for one landform term. The term arrives as the "type" intent extra, becomes
 * the title, and is matched against a fixed list of names to load one string resource into the
 * body view. A banner ad that refreshes every 30 seconds is built, attached to its container and
 * loaded during onCreate, then destroyed in onDestroy. The toolbar's navigation icon acts like
 * Back.
 */
package com.ixratix.compass;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixratix.Constants;
import com.ixratix.R;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;

public class LuanTouXiangJieDetailActivity extends AppCompatActivity {

    private LinearLayout ll;
    /**
     * Title and body views, bound in onCreate after the ad setup.
     */
    private TextView list_name,content;
    private TextView tv;
    private ProgressBar pbProgress;
    private String errorHtml;
    private WebView mWebViewHome;


    /**
     * Created by initBanner; it must exist before loadAD in onCreate and destroy in onDestroy.
     */
    BannerView bv;
    /**
     * Must be bound before initBanner runs, because that method adds the banner view into it.
     */
    ViewGroup bannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luan_tou_xiang_jie_detail);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //点击导航图标返回上一页
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation icon behaves like the system Back key, which by default finishes
                // this screen.
                onBackPressed();
            }
        });


        // Order matters: the container is looked up first, initBanner then creates bv and attaches
        // it, and only after that is loadAD called on the non-null bv.
        bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);
        initBanner();
        bv.loadAD();


        // Precondition: the starting intent must carry extras with a String "type". getExtras
        // returns null when there are none, and a missing key gives null, so either case throws at
        // a call below.
        Bundle bd = this.getIntent().getExtras();
        list_name = (TextView) findViewById(R.id.luopanxiangjielist_name);
        content = (TextView) findViewById(R.id.luopanxiangjiecontent);

        String list_item_name = bd.getString("type");
        // The title shows the key verbatim, so whatever name the caller passes is what the user
        // sees.
        list_name.setText(list_item_name);



        // Each name maps to one resource, numbered in list order, so "龙脉" loads luantou0 and the
        // last name, "曜星", loads luantou66. The chain uses separate ifs rather than else-if, so
        // every test runs even after a match; because the names are distinct, at most one branch
        // sets the text.
        if (list_item_name.equals("龙脉")) {
            String a1 = getString(R.string.luantou0);
            content.setText(a1);
        }
        // "三大干龙" gives luantou1, the next number after "龙脉".
        if (list_item_name.equals("三大干龙")){
            String a1 = getString(R.string.luantou1);
            content.setText(a1);
        }
        if (list_item_name.equals("枝龙")){
            String a1 = getString(R.string.luantou2);
            content.setText(a1);
        }
        if (list_item_name.equals("枝脚")){
            String a1 = getString(R.string.luantou3);
            content.setText(a1);
        }
        if (list_item_name.equals("帐幕")){
            String a1 = getString(R.string.luantou4);
            content.setText(a1);
        }
        if (list_item_name.equals("水龙")){
            String a1 = getString(R.string.luantou5);
            content.setText(a1);
        }
        if (list_item_name.equals("平洋")){
            String a1 = getString(R.string.luantou6);
            content.setText(a1);
        }
        if (list_item_name.equals("祖山")){
            String a1 = getString(R.string.luantou7);
            content.setText(a1);
        }
        if (list_item_name.equals("龙楼宝殿")){
            String a1 = getString(R.string.luantou8);
            content.setText(a1);
        }
        if (list_item_name.equals("形势")){
            String a1 = getString(R.string.luantou9);
            content.setText(a1);
        }
        // Matching uses equals, not contains. This is why "形势" above does not also trigger
        // "形" or "势".
        if (list_item_name.equals("形")){
            String a1 = getString(R.string.luantou10);
            content.setText(a1);
        }
        if (list_item_name.equals("势")){
            String a1 = getString(R.string.luantou11);
            content.setText(a1);
        }
        // "五势" is its own entry (luantou12), separate from "势" (luantou11), because equals needs
        // the whole string to match.
        if (list_item_name.equals("五势")){
            String a1 = getString(R.string.luantou12);
            content.setText(a1);
        }
        if (list_item_name.equals("三落")){
            String a1 = getString(R.string.luantou13);
            content.setText(a1);
        }
        if (list_item_name.equals("余气")){
            String a1 = getString(R.string.luantou14);
            content.setText(a1);
        }
        if (list_item_name.equals("五星聚讲")){
            String a1 = getString(R.string.luantou15);
            content.setText(a1);
        }
        if (list_item_name.equals("剥换")){
            String a1 = getString(R.string.luantou16);
            content.setText(a1);
        }
        if (list_item_name.equals("罗城")){
            String a1 = getString(R.string.luantou17);
            content.setText(a1);
        }
        if (list_item_name.equals("水城")){
            String a1 = getString(R.string.luantou18);
            content.setText(a1);
        }
        if (list_item_name.equals("入首")){
            String a1 = getString(R.string.luantou19);
            content.setText(a1);
        }
        if (list_item_name.equals("藏风")){
            String a1 = getString(R.string.luantou20);
            content.setText(a1);
        }
        if (list_item_name.equals("生气")){
            String a1 = getString(R.string.luantou21);
            content.setText(a1);
        }
        // The five peak names take consecutive resources: "金星峰" is luantou22 through "土星峰" at
        // luantou26.
        if (list_item_name.equals("金星峰")){
            String a1 = getString(R.string.luantou22);
            content.setText(a1);
        }
        if (list_item_name.equals("木星峰")){
            String a1 = getString(R.string.luantou23);
            content.setText(a1);
        }
        if (list_item_name.equals("水星峰")){
            String a1 = getString(R.string.luantou24);
            content.setText(a1);
        }
        if (list_item_name.equals("火星峰")){
            String a1 = getString(R.string.luantou25);
            content.setText(a1);
        }
        if (list_item_name.equals("土星峰")){
            String a1 = getString(R.string.luantou26);
            content.setText(a1);
        }
        if (list_item_name.equals("背面")){
            String a1 = getString(R.string.luantou27);
            content.setText(a1);
        }
        if (list_item_name.equals("金鱼水")){
            String a1 = getString(R.string.luantou28);
            content.setText(a1);
        }
        if (list_item_name.equals("蝉翼砂")){
            String a1 = getString(R.string.luantou29);
            content.setText(a1);
        }
        if (list_item_name.equals("合襟水")){
            String a1 = getString(R.string.luantou30);
            content.setText(a1);
        }
        if (list_item_name.equals("蟹眼")){
            String a1 = getString(R.string.luantou31);
            content.setText(a1);
        }
        // The cave-site entries run from "结穴" (luantou32) to "不蓄之穴" (luantou42).
        if (list_item_name.equals("结穴")){
            String a1 = getString(R.string.luantou32);
            content.setText(a1);
        }
        if (list_item_name.equals("点穴")){
            String a1 = getString(R.string.luantou33);
            content.setText(a1);
        }
        if (list_item_name.equals("窝穴")){
            String a1 = getString(R.string.luantou34);
            content.setText(a1);
        }
        if (list_item_name.equals("钳穴")){
            String a1 = getString(R.string.luantou35);
            content.setText(a1);
        }
        if (list_item_name.equals("乳穴")){
            String a1 = getString(R.string.luantou36);
            content.setText(a1);
        }
        if (list_item_name.equals("突穴")){
            String a1 = getString(R.string.luantou37);
            content.setText(a1);
        }
        if (list_item_name.equals("花假")){
            String a1 = getString(R.string.luantou38);
            content.setText(a1);
        }
        if (list_item_name.equals("病穴")){
            String a1 = getString(R.string.luantou39);
            content.setText(a1);
        }
        if (list_item_name.equals("怪穴")){
            String a1 = getString(R.string.luantou40);
            content.setText(a1);
        }
        if (list_item_name.equals("腾陋穴")){
            String a1 = getString(R.string.luantou41);
            content.setText(a1);
        }
        if (list_item_name.equals("不蓄之穴")){
            String a1 = getString(R.string.luantou42);
            content.setText(a1);
        }
        if (list_item_name.equals("牛眠地")){
            String a1 = getString(R.string.luantou43);
            content.setText(a1);
        }
        if (list_item_name.equals("倒杖")){
            String a1 = getString(R.string.luantou44);
            content.setText(a1);
        }
        if (list_item_name.equals("三纲五常")){
            String a1 = getString(R.string.luantou45);
            content.setText(a1);
        }
        if (list_item_name.equals("天心十道")){
            String a1 = getString(R.string.luantou46);
            content.setText(a1);
        }
        if (list_item_name.equals("五不葬")){
            String a1 = getString(R.string.luantou47);
            content.setText(a1);
        }
        if (list_item_name.equals("十紧要")){
            String a1 = getString(R.string.luantou48);
            content.setText(a1);
        }
        if (list_item_name.equals("十不葬")){
            String a1 = getString(R.string.luantou49);
            content.setText(a1);
        }
        // "四灵" has its own text (luantou50), apart from the four named spirits "青龙" through "玄武",
        // which are luantou51 to luantou54.
        if (list_item_name.equals("四灵")){
            String a1 = getString(R.string.luantou50);
            content.setText(a1);
        }
        if (list_item_name.equals("青龙")){
            String a1 = getString(R.string.luantou51);
            content.setText(a1);
        }
        if (list_item_name.equals("白虎")){
            String a1 = getString(R.string.luantou52);
            content.setText(a1);
        }
        if (list_item_name.equals("朱雀")){
            String a1 = getString(R.string.luantou53);
            content.setText(a1);
        }
        if (list_item_name.equals("玄武")){
            String a1 = getString(R.string.luantou54);
            content.setText(a1);
        }
        if (list_item_name.equals("明堂")){
            String a1 = getString(R.string.luantou55);
            content.setText(a1);
        }
        if (list_item_name.equals("朝案")){
            String a1 = getString(R.string.luantou56);
            content.setText(a1);
        }
        if (list_item_name.equals("朝山")){
            String a1 = getString(R.string.luantou57);
            content.setText(a1);
        }
        if (list_item_name.equals("案山")){
            String a1 = getString(R.string.luantou58);
            content.setText(a1);
        }
        // The water-mouth group continues from here: "水口砂" is luantou59, followed by "天门" and
        // "地户".
        if (list_item_name.equals("水口砂")){
            String a1 = getString(R.string.luantou59);
            content.setText(a1);
        }
        if (list_item_name.equals("天门")){
            String a1 = getString(R.string.luantou60);
            content.setText(a1);
        }
        if (list_item_name.equals("地户")){
            String a1 = getString(R.string.luantou61);
            content.setText(a1);
        }
        if (list_item_name.equals("罗星")){
            String a1 = getString(R.string.luantou62);
            content.setText(a1);
        }
        if (list_item_name.equals("官星")){
            String a1 = getString(R.string.luantou63);
            content.setText(a1);
        }
        if (list_item_name.equals("鬼星")){
            String a1 = getString(R.string.luantou64);
            content.setText(a1);
        }
        if (list_item_name.equals("禽星")){
            String a1 = getString(R.string.luantou65);
            content.setText(a1);
        }
        // This is the last entry. A name matching none of the tests leaves the body with whatever
        // the layout set.
        if (list_item_name.equals("曜星")){
            String a1 = getString(R.string.luantou66);
            content.setText(a1);
        }



    }


    /**
     * Builds the banner with the shared app and banner placement ids, turns on auto-refresh and a
     * listener that only logs, and adds the view to bannerContainer. It does not request an ad;
     * onCreate does that with loadAD after this returns.
     */
    private void initBanner() {
        // 参数：Activity 实例、广告尺寸、application id、广告位 id
        bv = new BannerView(this, ADSize.BANNER, Constants.APPID,
                Constants.BannerPosID);
        // 每 30 秒自动刷新广告
        bv.setRefresh(30);
        // Both overrides only log, so a failed load leaves the container holding an empty banner
        // view with no retry beyond the refresh timer.
        bv.setADListener(new AbstractBannerADListener() {

            @Override
            public void onNoAD(AdError adError) {
                // Logs the SDK's error code and message when no ad is served; nothing else is done
                // here.
                Log.i("AD_DEMO",
                        String.format("Banner onNoAD，eCode = %d, eMsg = %s",
                                adError.getErrorCode(), adError.getErrorMsg()));
            }

            @Override
            public void onADReceiv() {
                // Receipt is only logged, because the view was already placed in the container by
                // initBanner.
                Log.i("AD_DEMO", "ONBannerReceive");
            }
        });
        // Throws NullPointerException if bannerContainer was not bound before this call.
        bannerContainer.addView(bv);
    }

    @Override
    protected void onDestroy() {
        // Stops the banner's 30-second refresh so that it does not outlive this screen.
        bv.destroy();
        super.onDestroy();
    }

}
