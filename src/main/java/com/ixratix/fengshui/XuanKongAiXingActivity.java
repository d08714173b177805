/*
 * Shows a feng shui chart of 24 mountain labels and, for a sitting/facing direction picked from a
 * spinner, fills the same 24 text views with one star character each. The spinner items come from
 * BindTxSx, and the star strings come from the static table that putTianXingLiQi builds. On a
 * button click the chosen item's value is matched in that table by getXuanKongLiQi, and the
 * 24-character result is split across the views. A second button restores the fixed 24 mountain
 * labels. A unified banner ad is created in onCreate, reports back through the listener methods
 * and is destroyed in onDestroy.
 */
package com.ixratix.fengshui;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ixratix.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import peldatro.Citem;

public class XuanKongAiXingActivity extends AppCompatActivity implements UnifiedBannerADListener{
    /**
     * Rows of {category, direction name, 24-character star string}, searched by getXuanKongLiQi.
     * The list is static, so it outlives each activity instance and is shared by all of them.
     */
    private static List<String[]> tianxingliqi = new ArrayList<String[]>();

    private WebView mWebViewHome;
    private String errorHtml;
    /**
     * 进度条
     */
    private ProgressBar pbProgress;

    private Spinner sptxsx;

    private Button btnChaTianXing = null;
    private Button btnESSS = null;
    private Button btnjyjy = null;
    private Button btnrpxs = null;

    private TextView tv_shangua1 = null;
    private TextView tv_shangua2 = null;
    private TextView tv_shangua3 = null;
    private TextView tv_shangua4 = null;
    private TextView tv_shangua5 = null;
    private TextView tv_shangua6 = null;
    private TextView tv_shangua7 = null;
    private TextView tv_shangua8 = null;
    private TextView tv_shangua9 = null;
    private TextView tv_shangua10 = null;
    private TextView tv_shangua11 = null;
    private TextView tv_shangua12 = null;
    private TextView tv_shangua13 = null;
    private TextView tv_shangua14 = null;
    private TextView tv_shangua15 = null;
    private TextView tv_shangua16 = null;
    private TextView tv_shangua17 = null;
    private TextView tv_shangua18 = null;
    private TextView tv_shangua19 = null;
    private TextView tv_shangua20 = null;
    private TextView tv_shangua21 = null;
    private TextView tv_shangua22 = null;
    private TextView tv_shangua23 = null;
    private TextView tv_shangua24 = null;

    private ArrayAdapter<Citem> adapter_txsx;

    private String txt_sp_txsx = null;

    /**
     * The spinner item's GetValue text from the last lookup click, used as the direction key for
     * the table search.
     */
    private String txt_sp_txsxname = null;

    private List<Citem> list_txsx = new ArrayList<Citem>();

    /**
     * The star string found by the last lookup click; static like the table it comes from.
     */
    private static String liqistr = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xuan_kong_ai_xing);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setTitle("玄空挨星");

        // Fills list_txsx before the adapter is built. ArrayAdapter wraps the given list, so items
        // added later would need notifyDataSetChanged before they showed up.
        BindTxSx();

        // Runs on every onCreate and appends its 32 rows to the static list each time. The lookup
        // returns the last matching row, and copies of a row hold the same string, so the result
        // does not change.
        putTianXingLiQi();

        // Views 1 to 24 are the 24 mountain positions. Each lookup result and the fixed labels
        // below are written to them in the same order.
        tv_shangua1 = (TextView)findViewById(R.id.shangua1);
        tv_shangua2 = (TextView)findViewById(R.id.shangua2);
        tv_shangua3 = (TextView)findViewById(R.id.shangua3);
        tv_shangua4 = (TextView)findViewById(R.id.shangua4);
        tv_shangua5 = (TextView)findViewById(R.id.shangua5);
        tv_shangua6 = (TextView)findViewById(R.id.shangua6);
        tv_shangua7 = (TextView)findViewById(R.id.shangua7);
        tv_shangua8 = (TextView)findViewById(R.id.shangua8);
        tv_shangua9 = (TextView)findViewById(R.id.shangua9);
        tv_shangua10 = (TextView)findViewById(R.id.shangua10);
        tv_shangua11 = (TextView)findViewById(R.id.shangua11);
        tv_shangua12 = (TextView)findViewById(R.id.shangua12);
        tv_shangua13 = (TextView)findViewById(R.id.shangua13);
        tv_shangua14 = (TextView)findViewById(R.id.shangua14);
        tv_shangua15 = (TextView)findViewById(R.id.shangua15);
        tv_shangua16 = (TextView)findViewById(R.id.shangua16);
        tv_shangua17 = (TextView)findViewById(R.id.shangua17);
        tv_shangua18 = (TextView)findViewById(R.id.shangua18);
        tv_shangua19 = (TextView)findViewById(R.id.shangua19);
        tv_shangua20 = (TextView)findViewById(R.id.shangua20);
        tv_shangua21 = (TextView)findViewById(R.id.shangua21);
        tv_shangua22 = (TextView)findViewById(R.id.shangua22);
        tv_shangua23 = (TextView)findViewById(R.id.shangua23);
        tv_shangua24 = (TextView)findViewById(R.id.shangua24);

        sptxsx = (Spinner)findViewById(R.id.sp_txsx);

        btnChaTianXing = (Button)findViewById(R.id.sp_btn_chatianxing);
        btnESSS = (Button)findViewById(R.id.sp_btn_ersishan);
        btnjyjy = (Button)findViewById(R.id.sp_btn_jingyinyang);
        btnrpxs = (Button)findViewById(R.id.sp_btn_renpanxiaosha);

        // Backs the spinner with list_txsx, so the spinner positions follow the order of BindTxSx.
        adapter_txsx = new ArrayAdapter<Citem>(this, android.R.layout.simple_spinner_item, list_txsx);
        adapter_txsx.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sptxsx.setAdapter(adapter_txsx);

        btnChaTianXing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the selected item twice. Only the GetValue text reaches the lookup, and
                // every value that BindTxSx adds has a matching row in putTianXingLiQi.
                txt_sp_txsx = ((Citem)sptxsx.getSelectedItem()).GetId();
                txt_sp_txsxname = ((Citem)sptxsx.getSelectedItem()).GetValue();
                // Always searches the "收山理气" category, which is the only category the table holds.
                liqistr = getXuanKongLiQi("收山理气",txt_sp_txsxname);
                // Indexing starts at 1 and reaches 24. split("") gives no empty leading element
                // on current Java and Android, so a space goes first and takes element 0.
                String[] arrTemp = (" " + liqistr).split("");
                // For 壬山丙向 the string starts "贪巨武…", so arrTemp[1] = "贪" goes to the first view,
                // the one the 二十四山 button labels 壬, and arrTemp[24] = "巨" goes to the view
                // labelled 亥.
                tv_shangua1.setText(arrTemp[1]);
                tv_shangua2.setText(arrTemp[2]);
                tv_shangua3.setText(arrTemp[3]);
                tv_shangua4.setText(arrTemp[4]);
                tv_shangua5.setText(arrTemp[5]);
                tv_shangua6.setText(arrTemp[6]);
                tv_shangua7.setText(arrTemp[7]);
                tv_shangua8.setText(arrTemp[8]);
                tv_shangua9.setText(arrTemp[9]);
                tv_shangua10.setText(arrTemp[10]);
                tv_shangua11.setText(arrTemp[11]);
                tv_shangua12.setText(arrTemp[12]);
                tv_shangua13.setText(arrTemp[13]);
                tv_shangua14.setText(arrTemp[14]);
                tv_shangua15.setText(arrTemp[15]);
                tv_shangua16.setText(arrTemp[16]);
                tv_shangua17.setText(arrTemp[17]);
                tv_shangua18.setText(arrTemp[18]);
                tv_shangua19.setText(arrTemp[19]);
                tv_shangua20.setText(arrTemp[20]);
                tv_shangua21.setText(arrTemp[21]);
                tv_shangua22.setText(arrTemp[22]);
                tv_shangua23.setText(arrTemp[23]);
                tv_shangua24.setText(arrTemp[24]);
            }
        });

        btnESSS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the fixed ring of 24 mountains, starting at 壬 and ending at 亥. The lookup
                // strings give one character per mountain in this same order.
                tv_shangua1.setText("壬");
                tv_shangua2.setText("子");
                tv_shangua3.setText("癸");
                tv_shangua4.setText("丑");
                tv_shangua5.setText("艮");
                tv_shangua6.setText("寅");
                tv_shangua7.setText("甲");
                tv_shangua8.setText("卯");
                tv_shangua9.setText("乙");
                tv_shangua10.setText("辰");
                tv_shangua11.setText("巽");
                tv_shangua12.setText("巳");
                tv_shangua13.setText("丙");
                tv_shangua14.setText("午");
                tv_shangua15.setText("丁");
                tv_shangua16.setText("未");
                tv_shangua17.setText("坤");
                tv_shangua18.setText("申");
                tv_shangua19.setText("庚");
                tv_shangua20.setText("酉");
                tv_shangua21.setText("辛");
                tv_shangua22.setText("戌");
                tv_shangua23.setText("乾");
                tv_shangua24.setText("亥");
            }
        });

	/* Banner广告 */
        bannerContainer = (ViewGroup)this.findViewById(R.id.bannerContainer);
        this.initBanner();
        // Starts the ad request on the banner that initBanner just built. The outcome arrives
        // through the UnifiedBannerADListener methods of this activity, such as onNoAD.
        this.bv.loadAD();
    }

    UnifiedBannerView bv;
    ViewGroup bannerContainer;
    String posId;

    /**
     * Builds a new banner with this activity as its listener and adds it to bannerContainer. Any
     * earlier banner is first removed from the container and destroyed.
     */
    private void initBanner() {
        // 重建广告条时，请先移除老的广告条，否则会出现两个广告同时被用户看到
        if (bv != null) {
            bannerContainer.removeView(bv);
            bv.destroy();
        }

        // Passes this activity as the third-from-last argument target for ad events, which is why
        // the class implements UnifiedBannerADListener.
        bv = new UnifiedBannerView(this, "YOUR_APP_ID", "YOUR_POS_ID", this); // 广告位ID
        bv.setRefresh(30); // 设置广告轮播时间，单位为s

        // Adds the banner with a full-screen-width size computed by getUnifiedBannerLayoutParams.
        bannerContainer.addView(bv, getUnifiedBannerLayoutParams());
    }

    @Override
    protected void onDestroy() {
        // bv was created in onCreate through initBanner, so it holds the banner here and its
        // resources are released before the activity finishes.
        bv.destroy();
        super.onDestroy();
    }

    /**
     * Sizes the banner to the display width with a 6.4:1 width-to-height ratio. For a
     * 1080-pixel-wide screen, the height is Math.round(1080 / 6.4F) = Math.round(168.75) = 169.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x,
                Math.round(screenSize.x / 6.4F));
    }

    /**
     * This callback and the other empty ones ignore the event. Of the ad callbacks, only onNoAD
     * does anything.
     */
    @Override
    public void onADClosed() {
    }

    @Override
    public void onADReceive() {
    }

    @Override
    public void onNoAD(AdError error) {
        // Shows the SDK's error code and message in a long toast, formatted with the device's
        // default locale.
        Toast.makeText(this,
                String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        error.getErrorCode(), error.getErrorMsg()), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADOpenOverlay() {
    }

    @Override
    public void onADCloseOverlay() {
    }

    /**
     * Adds 32 spinner items in display order. Each id starts with a number, and each value is the
     * direction name that getXuanKongLiQi matches against column 1 of the table.
     */
    private void BindTxSx() {
        Citem c0= new Citem("0壬山丙向","壬山丙向");
        list_txsx.add(c0);
        Citem c1 = new Citem("1子山午向","子山午向");
        list_txsx.add(c1);
        Citem c21 = new Citem("2癸山丁向兼子午","癸山丁向兼子午");
        list_txsx.add(c21);
        Citem c211 = new Citem("211癸山丁向兼丑未","癸山丁向兼丑未");
        list_txsx.add(c211);
        Citem c22 = new Citem("3丑山未向","丑山未向");
        list_txsx.add(c22);
        Citem c3 = new Citem("4艮山坤向","艮山坤向");
        list_txsx.add(c3);
        Citem c41 = new Citem("5寅山申向兼艮坤","寅山申向兼艮坤");
        list_txsx.add(c41);
        Citem c41_1 = new Citem("51寅山申向兼甲庚","寅山申向兼甲庚");
        list_txsx.add(c41_1);

        Citem c42 = new Citem("6甲山庚向","甲山庚向");
        list_txsx.add(c42);
        Citem c5 = new Citem("7卯山酉向","卯山酉向");
        list_txsx.add(c5);
        Citem c61 = new Citem("8乙山辛向兼卯酉","乙山辛向兼卯酉");
        list_txsx.add(c61);
        Citem c61_1 = new Citem("81乙山辛向兼辰戌","乙山辛向兼辰戌");
        list_txsx.add(c61_1);

        Citem c6 = new Citem("9辰山戌向","辰山戌向");
        list_txsx.add(c6);
        Citem c7 = new Citem("10巽山乾向","巽山乾向");
        list_txsx.add(c7);
        Citem c81 = new Citem("11巳山亥向兼巽乾","巳山亥向兼巽乾");
        list_txsx.add(c81);
        Citem c81_1 = new Citem("111已山亥向","巳山亥向兼丙壬");
        list_txsx.add(c81_1);

        Citem c8 = new Citem("12丙山壬向","丙山壬向");
        list_txsx.add(c8);
        Citem c9 = new Citem("13午山子向","午山子向");
        list_txsx.add(c9);
        Citem c101 = new Citem("14丁山癸向兼午子","丁山癸向兼午子");
        list_txsx.add(c101);
        Citem c101_1 = new Citem("141丁山癸向兼未丑","丁山癸向兼未丑");
        list_txsx.add(c101_1);

        Citem c10 = new Citem("15未山丑向","未山丑向");
        list_txsx.add(c10);
        Citem c11 = new Citem("16坤山艮向","坤山艮向");
        list_txsx.add(c11);
        Citem c121 = new Citem("17申山寅向兼坤艮","申山寅向兼坤艮");
        list_txsx.add(c121);

        Citem c121_1 = new Citem("171申山寅向兼庚甲","申山寅向兼庚甲");
        list_txsx.add(c121_1);

        Citem c12 = new Citem("18庚山甲向","庚山甲向");
        list_txsx.add(c12);
        Citem c13 = new Citem("19酉山卯向","酉山卯向");
        list_txsx.add(c13);
        Citem c141 = new Citem("20辛山乙向兼酉卯","辛山乙向兼酉卯");
        list_txsx.add(c141);
        Citem c141_1 = new Citem("201辛山乙向兼戌辰","辛山乙向兼戌辰");
        list_txsx.add(c141_1);

        Citem c14 = new Citem("21戌山辰山","戌山辰山");
        list_txsx.add(c14);
        Citem c151 = new Citem("22乾山巽向","乾山巽向");
        list_txsx.add(c151);
        Citem c15 = new Citem("23亥山已向兼乾巽","亥山已向兼乾巽");
        list_txsx.add(c15);
        Citem c15_1 = new Citem("231亥山已向兼壬丙","亥山已向兼壬丙");
        list_txsx.add(c15_1);
    }
    /**
     * Appends 32 rows to the static list. Each row has three elements: index 0 is the category,
     * index 1 is the direction name and index 2 is the star string, one character per mountain in
     * the 壬…亥 order. Some directions share a string, for example 子山午向 and 癸山丁向兼子午.
     */
    public static void putTianXingLiQi() {
        String[] tianxingliqi1 = { "收山理气", "壬山丙向",
                "贪巨武弼文弼禄弼文廉辅禄武禄辅辅贪廉巨廉贪文武巨" };
        tianxingliqi.add(tianxingliqi1);
        String[] tianxingliqi2 = { "收山理气", "子山午向",
                "巨贪武禄辅禄弼禄辅破文弼武弼文文巨破贪破巨辅武贪" };
        tianxingliqi.add(tianxingliqi2);
        String[] tianxingliqi2_1 = { "收山理气", "癸山丁向兼子午",
                "巨贪武禄辅禄弼禄辅破文弼武弼文文巨破贪破巨辅武贪" };
        tianxingliqi.add(tianxingliqi2_1);
        String[] tianxingliqi21 = { "收山理气", "癸山丁向兼丑未",
                "弼辅文贪武贪破贪武廉巨破文破巨巨弼廉辅廉弼武文辅" };
        tianxingliqi.add(tianxingliqi21);
        String[] tianxingliqi3 = { "收山理气", "丑山未向",
                "弼辅文贪武贪破贪武廉巨破文破巨巨弼廉辅廉弼武文辅" };
        tianxingliqi.add(tianxingliqi3);
        String[] tianxingliqi4 = { "收山理气", "艮山坤向",
                "文禄辅廉贪廉巨廉贪弼武巨辅巨武武文弼禄弼文贪辅禄" };
        tianxingliqi.add(tianxingliqi4);
        String[] tianxingliqi4_1 = { "收山理气", "寅山申向兼艮坤",
                "文禄辅廉贪廉巨廉贪弼武巨辅巨武武文弼禄弼文贪辅禄" };
        tianxingliqi.add(tianxingliqi4_1);
        String[] tianxingliqi5 = { "收山理气", "寅山申向兼甲庚",
                "辅弼文破巨破贪破巨禄武贪文贪武武辅禄弼禄辅巨文弼" };
        tianxingliqi.add(tianxingliqi5);
        String[] tianxingliqi6 = { "收山理气", "甲山庚向",
                "辅弼文破巨破贪破巨禄武贪文贪武武辅禄弼禄辅巨文弼" };
        tianxingliqi.add(tianxingliqi6);
        String[] tianxingliqi7 = { "收山理气", "卯山酉向",
                "弼辅文贪武贪破贪武廉巨破文破巨巨弼廉辅廉弼武文辅" };
        tianxingliqi.add(tianxingliqi7);
        String[] tianxingliqi8 = { "收山理气", "乙山辛向兼卯酉",
                "弼辅文贪武贪破贪武廉巨破文破巨巨弼廉辅廉弼武文辅" };
        tianxingliqi.add(tianxingliqi8);
        String[] tianxingliqi81 = { "收山理气", "乙山辛向兼辰戌",
                "武破巨廉弼廉辅廉弼贪文辅巨辅文文武贪破贪武弼巨破" };
        tianxingliqi.add(tianxingliqi81);
        String[] tianxingliqi8_1 = { "收山理气", "辰山戌向",
                "武破巨廉弼廉辅廉弼贪文辅巨辅文文武贪破贪武弼巨破" };
        tianxingliqi.add(tianxingliqi8_1);
        String[] tianxingliqi9 = { "收山理气", "巽山乾向",
                "禄文辅巨武巨廉巨武破贪廉辅廉贪贪禄破文破禄武辅文" };
        tianxingliqi.add(tianxingliqi9);
        String[] tianxingliqi10 = { "收山理气", "巳山亥向兼巽乾",
                "禄文辅巨武巨廉巨武破贪廉辅廉贪贪禄破文破禄武辅文" };
        tianxingliqi.add(tianxingliqi10);
        String[] tianxingliqi101 = { "收山理气", "巳山亥向兼丙壬",
                "武廉贪破禄破文破禄巨辅文贪文辅辅武巨廉巨武禄贪廉" };
        tianxingliqi.add(tianxingliqi101);

        String[] tianxingliqi9_1 = { "收山理气", "丙山壬向",
                "武廉贪破禄破文破禄巨辅文贪文辅辅武巨廉巨武禄贪廉" };
        tianxingliqi.add(tianxingliqi9_1);

        String[] tianxingliqi10_1 = { "收山理气", "午山子向",
                "辅弼文破巨破贪破巨禄武贪文贪武武辅禄弼禄辅巨文弼" };
        tianxingliqi.add(tianxingliqi10_1);
        String[] tianxingliqi111 = { "收山理气", "丁山癸向兼午子",
                "辅弼文破巨破贪破巨禄武贪文贪武武辅禄弼禄辅巨文弼" };
        tianxingliqi.add(tianxingliqi111);
        String[] tianxingliqi11 = { "收山理气", "丁山癸向兼未丑",
                "禄文辅巨武巨廉巨武破贪廉辅廉贪贪禄破文破禄武辅文" };
        tianxingliqi.add(tianxingliqi11);
        String[] tianxingliqi12 = { "收山理气", "未山丑向",
                "禄文辅巨武巨廉巨武破贪廉辅廉贪贪禄破文破禄武辅文" };
        tianxingliqi.add(tianxingliqi12);
        String[] tianxingliqi13 = { "收山理气", "坤山艮向",
                "贪巨武弼文弼禄弼文廉辅禄武禄辅辅贪廉巨廉贪文武巨" };
        tianxingliqi.add(tianxingliqi13);
        String[] tianxingliqi14 = { "收山理气", "申山寅向兼坤艮",
                "贪巨武弼文弼禄弼文廉辅禄武禄辅辅贪廉巨廉贪文武巨" };
        tianxingliqi.add(tianxingliqi14);
        String[] tianxingliqi141 = { "收山理气", "申山寅向兼庚甲",
                "巨贪武禄辅禄弼禄辅破文弼武弼文文巨破贪破巨辅武贪" };
        tianxingliqi.add(tianxingliqi141);
        String[] tianxingliqi15 = { "收山理气", "庚山甲向",
                "巨贪武禄辅禄弼禄辅破文弼武弼文文巨破贪破巨辅武贪" };
        tianxingliqi.add(tianxingliqi15);
        String[] tianxingliqi16 = { "收山理气", "酉山卯向",
                "武破巨廉弼廉辅廉弼贪文辅巨辅文文武贪破贪武弼巨破" };
        tianxingliqi.add(tianxingliqi16);
        String[] tianxingliqi17 = { "收山理气", "辛山乙向兼酉卯",
                "武破巨廉弼廉辅廉弼贪文辅巨辅文文武贪破贪武弼巨破" };
        tianxingliqi.add(tianxingliqi17);
        String[] tianxingliqi17_1 = { "收山理气", "辛山乙向兼戌辰",
                "文禄辅廉贪廉巨廉贪弼武巨辅巨武武文弼禄弼文贪辅禄" };
        tianxingliqi.add(tianxingliqi17_1);
        String[] tianxingliqi17_2 = { "收山理气", "戌山辰山",
                "文禄辅廉贪廉巨廉贪弼武巨辅巨武武文弼禄弼文贪辅禄" };
        tianxingliqi.add(tianxingliqi17_2);
        String[] tianxingliqi17_3 = { "收山理气", "乾山巽向",
                "武廉贪破禄破文破禄巨辅文贪文辅辅武巨廉巨武禄贪廉" };
        tianxingliqi.add(tianxingliqi17_3);
        String[] tianxingliqi18 = { "收山理气", "亥山已向兼乾巽",
                "武廉贪破禄破文破禄巨辅文贪文辅辅武巨廉巨武禄贪廉" };
        tianxingliqi.add(tianxingliqi18);
        String[] tianxingliqi18_1 = { "收山理气", "亥山已向兼壬丙",
                "贪巨武弼文弼禄弼文廉辅禄武禄辅辅贪廉巨廉贪文武巨" };
        tianxingliqi.add(tianxingliqi18_1);
    }
    /**
     * Returns the star string of the last row whose category contains keywords1 and whose name
     * contains keywords2, or "" when no row matches. A null argument is returned as null. A blank
     * argument, such as "  ", is returned unchanged without searching.
     */
    public static String getXuanKongLiQi(String keywords1, String keywords2) {
        if (keywords1 == null) {
            return keywords1;
        }
        if ("".equals(keywords1.trim())) {
            return keywords1;
        }
        if (keywords2 == null) {
            return keywords2;
        }
        if ("".equals(keywords2.trim())) {
            return keywords2;
        } else {
            // Stays "" when no row matches, so callers get an empty string rather than null for a
            // non-blank key with no match.
            String resString = "";
            int length = tianxingliqi.size();
            // The loop has no break, so a later matching row replaces an earlier one. Matching
            // uses contains, so a row is also taken when its name only contains the key as part of
            // a longer name.
            for (int i = 0; i < length; i++) {
                if (tianxingliqi.get(i)[0].contains(keywords1)
                        && tianxingliqi.get(i)[1].contains(keywords2)) {
                    resString = tianxingliqi.get(i)[2];
                }
            }
            return resString;
        }
    }
}
