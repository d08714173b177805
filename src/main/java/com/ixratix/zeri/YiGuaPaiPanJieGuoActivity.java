/*
 * Shows the four pillars for the date and time passed in the launching intent under riqi and
 * shijian, with a banner ad beneath them. onCreate first calls the NaYin and YiGua setup methods,
 * then cuts riqi and shijian into year, month, day and hour strings and hands them to SiZhu.
 * Afterwards it reads SiZhu's static stem and branch fields to fill the grid. Each pillar's stem
 * and branch feed the hidden-stem, NaYin and YiGua lookups. Any exception while filling the grid
 * becomes a short toast instead of ending the activity.
 */
package com.ixratix.zeri;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixratix.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.Locale;

import peldatro.SiZhu;
import peldatro.NaYin;
import peldatro.YiGua;

/**
 * Title: 一卦排盘结果页面
 */
public class YiGuaPaiPanJieGuoActivity extends AppCompatActivity implements UnifiedBannerADListener {

    private String errorHtml;
    private ProgressBar pbProgress;
    private WebView mWebViewHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_gua_pai_pan_jie_guo);
        //
        //  设置标题栏
        //
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The suffixes 1 to 4 mark the columns, which receive the y, m, d and t prefixed SiZhu
        // fields in that order.
        TextView bztitle=(TextView)findViewById(R.id.list_paipantitle);
        TextView bzgongli = (TextView)findViewById(R.id.bzgongli);
        TextView bznongli = (TextView)findViewById(R.id.bznongli);
        TextView bztg1 = (TextView)findViewById(R.id.bztg1);
        TextView bztg2 = (TextView)findViewById(R.id.bztg2);
        TextView bztg3 = (TextView)findViewById(R.id.bztg3);
        TextView bztg4 = (TextView)findViewById(R.id.bztg4);
        TextView bzdz1 = (TextView)findViewById(R.id.bzdz1);
        TextView bzdz2 = (TextView)findViewById(R.id.bzdz2);
        TextView bzdz3 = (TextView)findViewById(R.id.bzdz3);
        TextView bzdz4 = (TextView)findViewById(R.id.bzdz4);
        TextView bzcg1 = (TextView)findViewById(R.id.bzcg1);
        TextView bzcg2 = (TextView)findViewById(R.id.bzcg2);
        TextView bzcg3 = (TextView)findViewById(R.id.bzcg3);
        TextView bzcg4 = (TextView)findViewById(R.id.bzcg4);
        TextView bzny1 = (TextView)findViewById(R.id.bzny1);
        TextView bzny2 = (TextView)findViewById(R.id.bzny2);
        TextView bzny3 = (TextView)findViewById(R.id.bzny3);
        TextView bzny4 = (TextView)findViewById(R.id.bzny4);
        TextView gy1 = (TextView)findViewById(R.id.gy1);
        TextView gy2 = (TextView)findViewById(R.id.gy2);
        TextView gy3 = (TextView)findViewById(R.id.gy3);
        TextView gy4 = (TextView)findViewById(R.id.gy4);
        TextView wx1 = (TextView)findViewById(R.id.wx1);
        TextView wx2 = (TextView)findViewById(R.id.wx2);
        TextView wx3 = (TextView)findViewById(R.id.wx3);
        TextView wx4 = (TextView)findViewById(R.id.wx4);
        TextView gua1 = (TextView)findViewById(R.id.gua1);
        TextView gua2 = (TextView)findViewById(R.id.gua2);
        TextView gua3 = (TextView)findViewById(R.id.gua3);
        TextView gua4 = (TextView)findViewById(R.id.gua4);

        // Both calls run before any NaYin or YiGua lookup further down.
        NaYin.putNianMingFeiXing();
        YiGua.putXuanKongYiGua();
        ////////////////////////////////////////////////////////////////////////////////////////////////

        //从上一界面获取变量
        final Bundle bundle=this.getIntent().getExtras();       //获取排盘界面的参数

        // The parsing below requires riqi to be yyyy-MM-dd with two-digit month and day, and
        // shijian to contain a colon; it runs outside the try block, so a missing extra or a
        // different shape is not caught there.
        String riqi=bundle.getString("riqi"); //国历日期
        String shijian=bundle.getString("shijian");   //国历时间

        // Fixed offsets: characters 0 to 4 are the year, 5 to 7 the month and 8 to 10 the day,
        // skipping the dashes at positions 4 and 7.
        String gongli_nian = riqi.substring(0,4);                         //获取西历年月日
        String gongli_yue = riqi.substring(5,7);
        String gongli_ri =riqi.substring(8,10);

        // The hour is everything before the first colon, so 09:05:00 gives 09 and 9:5 gives 9; it
        // is passed on as received, without padding.
        String gongli_shi=shijian.substring(0,(shijian.indexOf(":")));     //获取西历时间
        String gongli_fen=shijian.substring(shijian.indexOf(":")+1);

        // Minutes are left out: month 01, day 07 and hour 09 give the year digits followed by
        // 年01月07日09时.
        String gongli = new StringBuilder().append(gongli_nian).append("年").append(gongli_yue).append("月").append(gongli_ri).append("日").append(gongli_shi).append("时").toString();

        //公历转农历，使用自定义的国历农历转换函数
        String nongli=SiZhu.GetLunarCalendar(gongli_nian,gongli_yue,gongli_ri,gongli_shi);

        //获取八字
        String bazi_gz=SiZhu.GetBaZiGanZhi(gongli_nian,gongli_yue,gongli_ri,gongli_shi);

        // The SiZhu fields read below are read only after GetLunarCalendar and GetBaZiGanZhi have
        // run, so keep those calls ahead of this block.
        try{
            bztitle.setText("排盘结果");
            bzgongli.setText(gongli);

         // tz1 is the hour-pillar branch, also shown in bzdz4, and is appended here to the lunar
         // text together with 时.
         bznongli.setText(nongli+SiZhu.tz1+"时");              //显示农历

            //  显示四柱干支
            bztg1.setText(SiZhu.yg1);
            bztg2.setText(SiZhu.mg1);
            bztg3.setText(SiZhu.dg1);
            bztg4.setText(SiZhu.tg1);
            bzdz1.setText(SiZhu.yz1);
            bzdz2.setText(SiZhu.mz1);
            bzdz3.setText(SiZhu.dz1);
            bzdz4.setText(SiZhu.tz1);
            // Hidden stems are looked up from the branch alone, while the NaYin and YiGua lookups
            // below take stem and branch joined into one key.
            bzcg1.setText(SiZhu.GetDzCgQuan(SiZhu.yz1));   //地支藏干
            bzcg2.setText(SiZhu.GetDzCgQuan(SiZhu.mz1));
            bzcg3.setText(SiZhu.GetDzCgQuan(SiZhu.dz1));
            bzcg4.setText(SiZhu.GetDzCgQuan(SiZhu.tz1));
            // The key is the stem followed by the branch, so 甲 and 子 give 甲子.
            bzny1.setText(NaYin.getNaYin(SiZhu.yg1+SiZhu.yz1));
            bzny2.setText(NaYin.getNaYin(SiZhu.mg1+SiZhu.mz1));
            bzny3.setText(NaYin.getNaYin(SiZhu.dg1+SiZhu.dz1));
            bzny4.setText(NaYin.getNaYin(SiZhu.tg1+SiZhu.tz1));

            gy1.setText(YiGua.getYiGuaYun(SiZhu.yg1+SiZhu.yz1));
            gy2.setText(YiGua.getYiGuaYun(SiZhu.mg1+SiZhu.mz1));
            gy3.setText(YiGua.getYiGuaYun(SiZhu.dg1+SiZhu.dz1));
            gy4.setText(YiGua.getYiGuaYun(SiZhu.tg1+SiZhu.tz1));
            wx1.setText(YiGua.getYiGuaWuXing(SiZhu.yg1+SiZhu.yz1));
            wx2.setText(YiGua.getYiGuaWuXing(SiZhu.mg1+SiZhu.mz1));
            wx3.setText(YiGua.getYiGuaWuXing(SiZhu.dg1+SiZhu.dz1));
            wx4.setText(YiGua.getYiGuaWuXing(SiZhu.tg1+SiZhu.tz1));
            gua1.setText(YiGua.getYiGua(SiZhu.yg1+SiZhu.yz1));
            gua2.setText(YiGua.getYiGua(SiZhu.mg1+SiZhu.mz1));
            gua3.setText(YiGua.getYiGua(SiZhu.dg1+SiZhu.dz1));
            gua4.setText(YiGua.getYiGua(SiZhu.tg1+SiZhu.tz1));

          }catch (Exception e) {
              // Shows the exception message briefly; views set before the failure keep their new
              // text, and the rest keep what the layout gave them.
              Toast.makeText(YiGuaPaiPanJieGuoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
          }

        //
        //  显示广告
        //
        bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);
        // Runs after bannerContainer is assigned, since initBanner adds the view to it, and before
        // loadAD, which needs bv.
        initBanner();
        bv.loadAD();


    }

    //     每次加载广告前，把旧的广告View从container中移除，并销毁，然后创建并加载新广告
    UnifiedBannerView bv;
    ViewGroup bannerContainer;
    String posId;
    /**
     * Removes and destroys any earlier banner before creating the new one, so the container holds
     * at most one.
     */
    private void initBanner() {
        if (bv != null) {
            bannerContainer.removeView(bv);
            bv.destroy();
        }
        bv = new UnifiedBannerView(this, "YOUR_APP_ID", "YOUR_POS_ID", this);
        bv.setRefresh(30);
        //  bannerContainer是 Activity 中的一个 ViewGroup
        bannerContainer.addView(bv, getUnifiedBannerLayoutParams());
    }

    @Override
    protected void onDestroy() {
        // Releases the banner created by initBanner in onCreate.
        bv.destroy();
        super.onDestroy();
    }

    /**
     * Full display width at a 6.4:1 ratio; a 720-pixel-wide display gives a height of 113 (112.5
     * rounded).
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4F));
    }

    @Override
    public void onADReceive() {
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADClosed() {
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onNoAD(AdError error) {
        // A failed ad load shows the SDK's error code and message in a long toast; the other
        // callbacks do nothing.
        Toast.makeText(YiGuaPaiPanJieGuoActivity.this,
                String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        error.getErrorCode(), error.getErrorMsg()), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onADOpenOverlay() {
    }

    @Override
    public void onADCloseOverlay() {
    }
}
