/*
 * Shows a screen of 24 labels and fills them from a static table of star strings. Two spinners
 * pick a method and a mountain-facing pair, and one button looks up the matching 24-character
 * string and writes one character into each label. Three other buttons overwrite the same labels
 * with fixed texts: mountain names, 阳/阴 marks and five-element words. onCreate fills the spinner
 * lists and the table before the adapters and click handlers use them. It also builds a banner ad
 * view sized to the screen width and loads it, and onDestroy destroys that view with the activity.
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

/**
 * The activity is its own banner listener, so initBanner passes this when it builds the banner
 * view, and the SDK reports load results to the callbacks below.
 */
public class LaiGongTianXingActivity extends AppCompatActivity implements UnifiedBannerADListener {
    /**
     * Adapter for the method spinner, built over list_txfs in onCreate after BindTxFs has filled
     * that list.
     */
    private ArrayAdapter<Citem> adapter_txfs=null;
    private ArrayAdapter<Citem> adapter_txsx=null;
    /**
     * The 24 labels are numbered in the mountain order the 二十四山 button writes, 壬 first and 亥 last.
     * Every button rewrites all 24, so what a label shows comes from the last button pressed.
     */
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
    /**
     * The method spinner supplies the first table column and the facing spinner the second, and
     * the lookup needs both.
     */
    private Spinner sptxfs = null;
    private Spinner sptxsx = null;
    private Button btnChaTianXing = null;
    private Button btnESSS = null;
    private Button btnjyjy = null;
    private Button btnrpxs = null;
    /**
     * Selections read by the lookup button at each click. The method is taken from the item's id,
     * while the facing is taken from its value.
     */
    private String txt_sp_txsx = null;
    private String txt_sp_txsxname = null;
    private String txt_sp_txfs = null;
    private WebView mWebViewHome;
    private ProgressBar pbProgress;
    /**
     * Holds two entries from BindTxFs, whose strings equal the first column of the table rows.
     */
    private List<Citem> list_txfs =new ArrayList<Citem>();
    /**
     * Holds 24 entries from BindTxSx, in the same mountain order as the table rows and the labels.
     */
    private List<Citem> list_txsx =new ArrayList<Citem>();
    private String errorHtml;

    /**
     * Static table shared by every instance of this activity. Each row is {method, facing, 24-star
     * string}, and putTianXingLiQi only ever appends rows to it.
     */
    private static List<String[]> tianxingliqi = new ArrayList<String[]>();
    /**
     * Holds the string from the most recent lookup. Because it is static, it outlives the activity
     * instance that set it.
     */
    private static String liqistr=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lai_gong_tian_xing);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's navigation icon behaves like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        this.setTitle("赖公天星");

        //写初始数据
        BindTxFs();
        // The lists must be filled before the adapters below are built over them, so these calls
        // come ahead of findViewById and the adapter setup.
        BindTxSx();
        // Appends 48 rows, 24 for each method, to the static table on every onCreate. Rows from
        // earlier creations stay, but the lookup keeps the last match and the copies hold the same
        // strings, so results do not change.
        putTianXingLiQi();
        //控件定义
        tv_shangua1 = (TextView) findViewById(R.id.shangua1);
        tv_shangua2 = (TextView) findViewById(R.id.shangua2);
        tv_shangua3 = (TextView) findViewById(R.id.shangua3);
        tv_shangua4 = (TextView) findViewById(R.id.shangua4);
        tv_shangua5 = (TextView) findViewById(R.id.shangua5);
        tv_shangua6 = (TextView) findViewById(R.id.shangua6);
        tv_shangua7 = (TextView) findViewById(R.id.shangua7);
        tv_shangua8 = (TextView) findViewById(R.id.shangua8);
        tv_shangua9 = (TextView) findViewById(R.id.shangua9);
        tv_shangua10 = (TextView) findViewById(R.id.shangua10);
        tv_shangua11 = (TextView) findViewById(R.id.shangua11);
        tv_shangua12 = (TextView) findViewById(R.id.shangua12);
        tv_shangua13 = (TextView) findViewById(R.id.shangua13);
        tv_shangua14 = (TextView) findViewById(R.id.shangua14);
        tv_shangua15 = (TextView) findViewById(R.id.shangua15);
        tv_shangua16 = (TextView) findViewById(R.id.shangua16);
        tv_shangua17 = (TextView) findViewById(R.id.shangua17);
        tv_shangua18 = (TextView) findViewById(R.id.shangua18);
        tv_shangua19 = (TextView) findViewById(R.id.shangua19);
        tv_shangua20 = (TextView) findViewById(R.id.shangua20);
        tv_shangua21 = (TextView) findViewById(R.id.shangua21);
        tv_shangua22 = (TextView) findViewById(R.id.shangua22);
        tv_shangua23 = (TextView) findViewById(R.id.shangua23);
        tv_shangua24 = (TextView) findViewById(R.id.shangua24);
        sptxfs = (Spinner) findViewById(R.id.sp_txfs);
        sptxsx = (Spinner) findViewById(R.id.sp_txsx);
        btnChaTianXing=(Button)findViewById(R.id.sp_btn_chatianxing);
        btnESSS=(Button)findViewById(R.id.sp_btn_ersishan);
        btnjyjy=(Button)findViewById(R.id.sp_btn_jingyinyang);
        btnrpxs=(Button)findViewById(R.id.sp_btn_renpanxiaosha);

        // Spinner items are shown through the item's toString in the simple spinner layouts.
        adapter_txfs= new ArrayAdapter<Citem>(this,android.R.layout.simple_spinner_item,list_txfs);
        adapter_txfs.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sptxfs.setAdapter(adapter_txfs);

        adapter_txsx= new ArrayAdapter<Citem>(this,android.R.layout.simple_spinner_item,list_txsx);
        adapter_txsx.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sptxsx.setAdapter(adapter_txsx);

        btnChaTianXing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both lists are non-empty, so each spinner has a selected item and the casts and
                // calls here get a Citem. For example, 收山理气 with 子山午向 selects the row whose string
                // begins 禄辅辅, so label 1 shows 禄 and labels 2 and 3 show 辅.
                txt_sp_txfs = ((Citem) sptxfs.getSelectedItem()).GetId();
                txt_sp_txsx = ((Citem) sptxsx.getSelectedItem()).GetId();
                txt_sp_txsxname = ((Citem) sptxsx.getSelectedItem()).GetValue();
                // Matching uses contains, not equals, so a selection only has to appear inside a
                // row's first two columns.
                liqistr = getTianXingLiQi(txt_sp_txfs,txt_sp_txsxname);
                // Every table string is 24 characters long, one star per mountain, in the same
                // order the 二十四山 button lays out. Each character goes to one shangua label. Every
                // method and facing pair offered by the two spinners has a row in the table, so
                // the lookup does not come back empty for those selections. split("") gives no
                // leading "" on current Java and Android, so a space goes first to keep the stars
                // at [1]..[24].
                String[] gayao_qian=(" "+liqistr).split("");
                // Label n gets entry n, so the star for the nth mountain in 壬…亥 order lands on
                // label n.
                tv_shangua1.setText(gayao_qian[1]);
                tv_shangua2.setText(gayao_qian[2]);
                tv_shangua3.setText(gayao_qian[3]);
                tv_shangua4.setText(gayao_qian[4]);
                tv_shangua5.setText(gayao_qian[5]);
                tv_shangua6.setText(gayao_qian[6]);
                tv_shangua7.setText(gayao_qian[7]);
                tv_shangua8.setText(gayao_qian[8]);
                tv_shangua9.setText(gayao_qian[9]);
                tv_shangua10.setText(gayao_qian[10]);
                tv_shangua11.setText(gayao_qian[11]);
                tv_shangua12.setText(gayao_qian[12]);
                tv_shangua13.setText(gayao_qian[13]);
                tv_shangua14.setText(gayao_qian[14]);
                tv_shangua15.setText(gayao_qian[15]);
                tv_shangua16.setText(gayao_qian[16]);
                tv_shangua17.setText(gayao_qian[17]);
                tv_shangua18.setText(gayao_qian[18]);
                tv_shangua19.setText(gayao_qian[19]);
                tv_shangua20.setText(gayao_qian[20]);
                tv_shangua21.setText(gayao_qian[21]);
                tv_shangua22.setText(gayao_qian[22]);
                tv_shangua23.setText(gayao_qian[23]);
                tv_shangua24.setText(gayao_qian[24]);
            }
        });
        // Writes the 24 mountain names in the same order used by the labels, the facing spinner
        // and the table rows. Pressing it after a lookup shows which mountain each star belongs
        // to.
        btnESSS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Writes a fixed 阳 or 阴 mark to each mountain position, independent of both spinners.
        btnjyjy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_shangua1.setText("阳");
                tv_shangua2.setText("阳");
                tv_shangua3.setText("阳");
                tv_shangua4.setText("阴");
                tv_shangua5.setText("阴");
                tv_shangua6.setText("阳");
                tv_shangua7.setText("阳");
                tv_shangua8.setText("阴");
                tv_shangua9.setText("阳");
                tv_shangua10.setText("阳");
                tv_shangua11.setText("阴");
                tv_shangua12.setText("阴");
                tv_shangua13.setText("阴");
                tv_shangua14.setText("阳");
                tv_shangua15.setText("阴");
                tv_shangua16.setText("阴");
                tv_shangua17.setText("阳");
                tv_shangua18.setText("阳");
                tv_shangua19.setText("阴");
                tv_shangua20.setText("阴");
                tv_shangua21.setText("阴");
                tv_shangua22.setText("阳");
                tv_shangua23.setText("阳");
                tv_shangua24.setText("阴");
            }
        });
        // Writes fixed element words that repeat the six-word pattern 火火土金木水 four times across the
        // 24 labels, independent of the spinners.
        btnrpxs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_shangua1.setText("火");
                tv_shangua2.setText("火");
                tv_shangua3.setText("土");
                tv_shangua4.setText("金");
                tv_shangua5.setText("木");
                tv_shangua6.setText("水");
                tv_shangua7.setText("火");
                tv_shangua8.setText("火");
                tv_shangua9.setText("土");
                tv_shangua10.setText("金");
                tv_shangua11.setText("木");
                tv_shangua12.setText("水");
                tv_shangua13.setText("火");
                tv_shangua14.setText("火");
                tv_shangua15.setText("土");
                tv_shangua16.setText("金");
                tv_shangua17.setText("木");
                tv_shangua18.setText("水");
                tv_shangua19.setText("火");
                tv_shangua20.setText("火");
                tv_shangua21.setText("土");
                tv_shangua22.setText("金");
                tv_shangua23.setText("木");
                tv_shangua24.setText("水");
            }
        });

        // The container has to be found before initBanner, which adds the new view into it. loadAD
        // is then called on the view that initBanner has just stored in bv.
        bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);
        this.initBanner();
        this.bv.loadAD();
    }

    UnifiedBannerView bv;
    ViewGroup bannerContainer;
    String posId;

    /**
     * Builds a fresh banner view with this activity as listener, sets its refresh interval and
     * attaches it to bannerContainer with screen-width layout params.
     */
    private void initBanner() {
        String posID = "YOUR_POS_ID";
        String appID = "YOUR_APP_ID";
        // On a repeat call, the old view is removed from the container and destroyed before the
        // new one is made, so only one banner is attached.
        if (bv != null) {
            bannerContainer.removeView(bv);
            bv.destroy();
        }
        this.bv = new UnifiedBannerView(this, appID, posID, this);
        // Passes 30 to the SDK's automatic refresh setting, so the banner rotates on its own
        // without further calls from this class.
        this.bv.setRefresh(30);
        bannerContainer.addView(this.bv, getUnifiedBannerLayoutParams());
    }

    @Override
    protected void onDestroy() {
        // bv is created in onCreate, so it is set here. It is destroyed before super.onDestroy so
        // the banner is released along with the activity.
        bv.destroy();
        super.onDestroy();
    }

    /**
     * Uses the full screen width and a height of width / 6.4, rounded. For example, a
     * 1080-pixel-wide screen gives 1080 / 6.4 = 168.75, which rounds to a 169-pixel-high banner.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4F));
    }

    /**
     * When no ad is available, shows the SDK's error code and message in a long toast; the labels
     * and lookups are unaffected.
     */
    @Override
    public void onNoAD(AdError adError) {
        Toast.makeText(LaiGongTianXingActivity.this,
                String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                                adError.getErrorCode(), adError.getErrorMsg()), Toast.LENGTH_LONG).show();
    }

    /**
     * This callback and the ones after it take no action.
     */
    @Override
    public void onADReceive() {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADClosed() {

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
     * Both strings of each item are identical, so whichever one GetId returns still equals the
     * table's first column.
     */
    private void BindTxFs()
    {
        Citem ci1=new Citem("收山理气","收山理气");
        list_txfs.add(ci1);
        Citem ci2=new Citem("九星水法","九星水法");
        list_txfs.add(ci2);
    }

    /**
     * Adds the 24 facing pairs in mountain order, starting from 壬山丙向. The second string of each
     * item equals the table's second column exactly, including 亥山已向 and 戌山辰山, and the lookup uses
     * the item's value.
     */
    private void BindTxSx()
    {
        Citem c1=new Citem("0壬山丙向","壬山丙向");
        list_txsx.add(c1);
        Citem c2=new Citem("1子山午向","子山午向");
        list_txsx.add(c2);
        Citem c3=new Citem("2癸山丁向","癸山丁向");
        list_txsx.add(c3);
        Citem c4=new Citem("3丑山未向","丑山未向");
        list_txsx.add(c4);
        Citem c5=new Citem("4艮山坤向","艮山坤向");
        list_txsx.add(c5);
        Citem c6=new Citem("5寅山申向","寅山申向");
        list_txsx.add(c6);
        Citem c7=new Citem("6甲山庚向","甲山庚向");
        list_txsx.add(c7);
        Citem c8=new Citem("7卯山酉向","卯山酉向");
        list_txsx.add(c8);
        Citem c9=new Citem("8乙山辛向","乙山辛向");
        list_txsx.add(c9);
        Citem ca=new Citem("9辰山戌向","辰山戌向");
        list_txsx.add(ca);
        Citem cb=new Citem("10巽山乾向","巽山乾向");
        list_txsx.add(cb);
        Citem cc=new Citem("11已山亥向","巳山亥向");
        list_txsx.add(cc);
        Citem cd=new Citem("12丙山壬向","丙山壬向");
        list_txsx.add(cd);
        Citem ce=new Citem("13午山子向","午山子向");
        list_txsx.add(ce);
        Citem cf=new Citem("14丁山癸向","丁山癸向");
        list_txsx.add(cf);
        Citem c10=new Citem("15未山丑向","未山丑向");
        list_txsx.add(c10);
        Citem c11=new Citem("16坤山艮向","坤山艮向");
        list_txsx.add(c11);
        Citem c12=new Citem("17申山寅向","申山寅向");
        list_txsx.add(c12);
        Citem c13=new Citem("18庚山甲向","庚山甲向");
        list_txsx.add(c13);
        Citem c14=new Citem("19酉山卯向","酉山卯向");
        list_txsx.add(c14);
        Citem c15=new Citem("20辛山乙向","辛山乙向");
        list_txsx.add(c15);
        Citem c16=new Citem("21戌山辰山","戌山辰山");
        list_txsx.add(c16);
        Citem c17=new Citem("22乾山巽向","乾山巽向");
        list_txsx.add(c17);
        Citem c18=new Citem("23亥山已向","亥山已向");
        list_txsx.add(c18);
    }

    //天星理气法
    public static void putTianXingLiQi() {
        // 壬
        tianxingliqi.add(new String[]{"收山理气","壬山丙向","辅禄禄巨廉辅破贪文禄武巨廉辅巨贪文禄贪巨武辅破贪"});
        // 子
        tianxingliqi.add(new String[]{"收山理气","子山午向","禄辅辅廉巨禄文武破辅贪廉巨禄廉武破辅武廉贪禄文武"});
        // 癸
        tianxingliqi.add(new String[]{"收山理气","癸山丁向","禄辅辅廉巨禄文武破辅贪廉巨禄廉武破辅武廉贪禄文武"});
        // 丑
        tianxingliqi.add(new String[]{"收山理气","丑山未向","巨廉廉辅禄巨贪破武廉文辅禄巨辅破武廉破辅文巨贪破"});
        // 艮
        tianxingliqi.add(new String[]{"收山理气","艮山坤向","廉巨巨禄辅廉武文贪巨破禄辅廉禄文贪巨文禄破廉武文"});
        // 寅
        tianxingliqi.add(new String[]{"收山理气","寅山申向","辅禄禄巨廉辅破贪文禄武巨廉辅巨贪文禄贪巨武辅破贪"});
        // 甲
        tianxingliqi.add(new String[]{"收山理气","甲山庚向","破文文贪武破辅巨禄文廉贪武破贪巨禄文巨贪廉破辅巨"});
        // 卯
        tianxingliqi.add(new String[]{"收山理气","卯山酉向","贪武武破文贪巨辅廉武禄破文贪破辅廉武辅破禄贪巨辅"});
        // 乙
        tianxingliqi.add(new String[]{"收山理气","乙山辛向","文破破武贪文禄廉辅破巨武贪文武廉辅破廉武巨文禄廉"});
        // 辰
        tianxingliqi.add(new String[]{"收山理气","辰山戌向","禄辅辅廉巨禄文武破辅贪廉巨禄廉武破辅武廉贪禄文武"});
        // 巽
        tianxingliqi.add(new String[]{"收山理气","巽山乾向","武贪贪文破武廉禄巨贪辅文破武文禄巨贪禄文辅武廉禄"});
        // 巳
        tianxingliqi.add(new String[]{"收山理气","巳山亥向","巨廉廉辅禄巨贪破武廉文辅禄巨辅破武廉破辅文巨贪破"});
        // 丙
        tianxingliqi.add(new String[]{"收山理气","丙山壬向","廉巨巨禄辅廉武文贪巨破禄辅廉禄文贪巨文禄破廉武文"});
        // 午
        tianxingliqi.add(new String[]{"收山理气","午山子向","辅禄禄巨廉辅破贪文禄武巨廉辅巨贪文禄贪巨武辅破贪"});
        // 丁
        tianxingliqi.add(new String[]{"收山理气","丁山癸向","巨廉廉辅禄巨贪破武廉文辅禄巨辅破武廉破辅文巨贪破"});
        // 未
        tianxingliqi.add(new String[]{"收山理气","未山丑向","贪武武破文贪巨辅廉武禄破文贪破辅廉武辅破禄贪巨辅"});
        // 坤
        tianxingliqi.add(new String[]{"收山理气","坤山艮向","文破破武贪文禄廉辅破巨武贪文武廉辅破廉武巨文禄廉"});
        // 申
        tianxingliqi.add(new String[]{"收山理气","申山寅向","禄辅辅廉巨禄文武破辅贪廉巨禄廉武破辅武廉贪禄文武"});
        // 庚
        tianxingliqi.add(new String[]{"收山理气","庚山甲向","贪武武破文贪巨辅廉武禄破文贪破辅廉武辅破禄贪巨辅"});
        // 酉
        tianxingliqi.add(new String[]{"收山理气","酉山卯向","巨廉廉辅禄巨贪破武廉文辅禄巨辅破武廉破辅文巨贪破"});
        // 辛
        tianxingliqi.add(new String[]{"收山理气","辛山乙向","武贪贪文破武廉禄巨贪辅文破武文禄巨贪禄文辅武廉禄"});
        // 戌
        tianxingliqi.add(new String[]{"收山理气","戌山辰山","辅禄禄巨廉辅破贪文禄武巨廉辅巨贪文禄贪巨武辅破贪"});
        // 乾
        tianxingliqi.add(new String[]{"收山理气","乾山巽向","破文文贪武破辅巨禄文廉贪武破贪巨禄文巨贪廉破辅巨"});
        // 亥
        tianxingliqi.add(new String[]{"收山理气","亥山已向","贪武武破文贪巨辅廉武禄破文贪破辅廉武辅破禄贪巨辅"});

        // 九星水法
        // 壬
        tianxingliqi.add(new String[]{"九星水法","壬山丙向","廉禄禄巨辅廉破贪文禄武巨辅廉巨贪文禄贪巨武廉破贪"});
        // 子
        tianxingliqi.add(new String[]{"九星水法","子山午向","辅巨巨禄廉辅武文贪巨破禄廉辅禄文贪巨文禄破辅武文"});
        // 癸
        tianxingliqi.add(new String[]{"九星水法","癸山丁向","禄廉廉辅巨禄文武破廉贪辅巨禄辅武破廉武辅贪禄文武"});
        // 丑
        tianxingliqi.add(new String[]{"九星水法","丑山未向","文破破武贪文禄辅廉破巨武贪文武辅廉破辅武巨文禄辅"});
        // 艮
        tianxingliqi.add(new String[]{"九星水法","艮山坤向","贪武武破文贪巨廉辅武禄破文贪破廉辅武廉破禄贪巨廉"});
        // 寅
        tianxingliqi.add(new String[]{"九星水法","寅山申向","巨辅辅廉禄巨贪破武辅文廉禄巨廉破武辅破廉文巨贪破"});
        // 甲
        tianxingliqi.add(new String[]{"九星水法","甲山庚向","文破破武贪文禄辅廉破巨武贪文武辅廉破辅武巨文禄辅"});
        // 卯
        tianxingliqi.add(new String[]{"九星水法","卯山酉向","禄廉廉辅巨禄文武破廉贪辅巨禄辅武破廉武辅贪禄文武"});
        // 乙
        tianxingliqi.add(new String[]{"九星水法","乙山辛向","破文文贪武破廉巨禄文辅贪武破贪巨禄文巨贪辅破廉巨"});
        // 辰
        tianxingliqi.add(new String[]{"九星水法","辰山戌向","辅巨巨禄廉辅武文贪巨破禄廉辅禄文贪巨文禄破辅武文"});
        // 巽
        tianxingliqi.add(new String[]{"九星水法","巽山乾向","武贪贪文破武辅禄巨贪廉文破武文禄巨贪禄文廉武辅禄"});
        // 巳
        tianxingliqi.add(new String[]{"九星水法","巳山亥向","文破破武贪文禄辅廉破巨武贪文武辅廉破辅武巨文禄辅"});
        // 丙
        tianxingliqi.add(new String[]{"九星水法","丙山壬向","辅巨巨禄廉辅武文贪巨破禄廉辅禄文贪巨文禄破辅武文"});
        // 午
        tianxingliqi.add(new String[]{"九星水法","午山子向","巨辅辅廉禄巨贪破武辅文廉禄巨廉破武辅破廉文巨贪破"});
        // 丁
        tianxingliqi.add(new String[]{"九星水法","丁山癸向","巨辅辅廉禄巨贪破武辅文廉禄巨廉破武辅破廉文巨贪破"});
        // 未
        tianxingliqi.add(new String[]{"九星水法","未山丑向","禄廉廉辅巨禄文武破廉贪辅巨禄辅武破廉武辅贪禄文武"});
        // 坤
        tianxingliqi.add(new String[]{"九星水法","坤山艮向","廉禄禄巨辅廉破贪文禄武巨辅廉巨贪文禄贪巨武廉破贪"});
        // 申
        tianxingliqi.add(new String[]{"九星水法","申山寅向","辅巨巨禄廉辅武文贪巨破禄廉辅禄文贪巨文禄破辅武文"});
        // 庚
        tianxingliqi.add(new String[]{"九星水法","庚山甲向","武贪贪文破武辅禄巨贪廉文破武文禄巨贪禄文廉武辅禄"});
        // 酉
        tianxingliqi.add(new String[]{"九星水法","酉山卯向","文破破武贪文禄辅廉破巨武贪文武辅廉破辅武巨文禄辅"});
        // 辛
        tianxingliqi.add(new String[]{"九星水法","辛山乙向","贪武武破文贪巨廉辅武禄破文贪破廉辅武廉破禄贪巨廉"});
        // 戌
        tianxingliqi.add(new String[]{"九星水法","戌山辰山","巨辅辅廉禄巨贪破武辅文廉禄巨廉破武辅破廉文巨贪破"});
        // 乾
        tianxingliqi.add(new String[]{"九星水法","乾山巽向","破文文贪武破廉巨禄文辅贪武破贪巨禄文巨贪辅破廉巨"});
        // 亥
        tianxingliqi.add(new String[]{"九星水法","亥山已向","禄廉廉辅巨禄文武破廉贪辅巨禄辅武破廉武辅贪禄文武"});
    }


    /**
     * Returns the star string of the row whose method column contains txfs and whose facing column
     * contains txsx.
     */
    public static String getTianXingLiQi(String txfs,String txsx){

        // A null or blank method is returned unchanged, so the caller gets null or that blank
        // string rather than a table row.
        if(txfs==null || "".equals(txfs.trim()))
        {
            return txfs;
        }
        // Same rule for the facing: a null or blank value is handed straight back.
        if(txsx==null || "".equals(txsx.trim()))
        {
            return txsx;
        }
        String result = "";
        int size = tianxingliqi.size();
        // Scans every row without stopping at the first hit, so when several rows match, the last
        // one appended wins.
        for(int i=0;i<size;i++){

            if(tianxingliqi.get(i)[0].contains(txfs) && tianxingliqi.get(i)[1].contains(txsx)){
                result = tianxingliqi.get(i)[2];
            }
        }
        // Stays "" when no row matches both columns.
        return result;
    }

}
