/*
 * Shows a chart screen: it reads the shan, riqi and shijian values from the launching intent,
 * turns the date into Gregorian and lunar text and the four stem-branch pillars through SiZhu, and
 * fills a grid of text views. For each pillar it adds hidden stems and NaYin text. Static lists on
 * this class supply an element for shan and a relation label for each stem and branch. The static
 * tables must be filled before any lookup, and SiZhu's static pillar fields must be set before
 * they are read. A banner from the com.qq.e ad SDK is added, and its listener callbacks arrive
 * here.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import peldatro.SiZhu;
import peldatro.NaYin;
import peldatro.YiGua;

public class TianXinPaiPanJieGuoActivity extends AppCompatActivity implements UnifiedBannerADListener {
    private WebView mWebViewHome;
    private ProgressBar pbProgress;
    private String errorHtml;
    /**
     * The single banner view: initBanner replaces it, onCreate calls loadAD on it, and onDestroy
     * destroys it.
     */
    UnifiedBannerView bv;
    ViewGroup bannerContainer;
    String posId;
    /**
     * Rows of {single-character key, element}, scanned by getShanWuXing using shan's first
     * character. Being static, the rows live as long as the process, not the activity.
     */
    private static List<String[]> shanwuxing = new ArrayList<String[]>();
    /**
     * Rows of {stem or branch, element}: the ten stems first, then the twelve branches.
     */
    private static List<String[]> ganzhiwuxing = new ArrayList<String[]>();
    /**
     * Rows of {group of shan characters, set of stems and branches, label}, read by
     * getTianXinLiuQin.
     */
    private static List<String[]> tianxinliuqin = new ArrayList<String[]>();
    private static List<String[]> tianxinfanhua = new ArrayList<String[]>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tian_xin_pai_pan_jie_guo);
        // Set a Toolbar to replace the ActionBar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // 使用ToolBar代替Actionbar后，设置返回键，通过getSupportActionBar 获取到的需要是Actionbar但是由于已经使用了ToolBar代替，所以此处应该使用ToolBar调用setNavigationOnClickListener方法
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // These static tables must be filled before getShanWuXing and getTianXinLiuQin run further
        // down.
        putShanWuXing();
        putGanZhiWuXing();
        putTianXinLiuQin();
        //获取排盘title
        TextView list_paipantitle = (TextView) findViewById(R.id.list_paipantitle);
        //获取公历TextView
        TextView bzgongli = (TextView) findViewById(R.id.bzgongli);
        TextView bznongli = (TextView) findViewById(R.id.bznongli);
        TextView bztg1 = (TextView) findViewById(R.id.bztg1);
        TextView bztg2 = (TextView) findViewById(R.id.bztg2);
        TextView bztg3 = (TextView) findViewById(R.id.bztg3);
        TextView bztg4 = (TextView) findViewById(R.id.bztg4);
        TextView bzdz1 = (TextView) findViewById(R.id.bzdz1);
        TextView bzdz2 = (TextView) findViewById(R.id.bzdz2);
        TextView bzdz3 = (TextView) findViewById(R.id.bzdz3);
        TextView bzdz4 = (TextView) findViewById(R.id.bzdz4);
        TextView bzcg1 = (TextView) findViewById(R.id.bzcg1);
        TextView bzcg2 = (TextView) findViewById(R.id.bzcg2);
        TextView bzcg3 = (TextView) findViewById(R.id.bzcg3);
        TextView bzcg4 = (TextView) findViewById(R.id.bzcg4);
        TextView bzny1 = (TextView) findViewById(R.id.bzny1);
        TextView bzny2 = (TextView) findViewById(R.id.bzny2);
        TextView bzny3 = (TextView) findViewById(R.id.bzny3);
        TextView bzny4 = (TextView) findViewById(R.id.bzny4);
        TextView bzgy1 = (TextView) findViewById(R.id.gy1);
        TextView bzgy2 = (TextView) findViewById(R.id.gy2);
        TextView bzgy3 = (TextView) findViewById(R.id.gy3);
        TextView bzgy4 = (TextView) findViewById(R.id.gy4);
        TextView bzwx1 = (TextView) findViewById(R.id.wx1);
        TextView bzwx2 = (TextView) findViewById(R.id.wx2);
        TextView bzwx3 = (TextView) findViewById(R.id.wx3);
        TextView bzwx4 = (TextView) findViewById(R.id.wx4);
        TextView bzgua1 = (TextView) findViewById(R.id.gua1);
        TextView bzgua2 = (TextView) findViewById(R.id.gua2);
        TextView bzgua3 = (TextView) findViewById(R.id.gua3);
        TextView bzgua4 = (TextView) findViewById(R.id.gua4);
        NaYin.putNianMingFeiXing();
        YiGua.putXuanKongYiGua();
        // Expects the string extras shan, riqi and shijian. The parsing below runs outside the try
        // block, so a value in another shape stops onCreate with an exception instead of a toast.
        Bundle extras = getIntent().getExtras();
        String shan=extras.getString("shan");
        String riqi = extras.getString("riqi");
        String shijian = extras.getString("shijian");
        // riqi is cut at fixed offsets, so it needs at least ten characters, with the year at 0-3,
        // the month at 5-6 and the day at 8-9. For example, 2021-06-15 gives 2021, 06 and 15.
        String yearString = riqi.substring(0,4);
        String monthString = riqi.substring(5,7);
        String dayString = riqi.substring(8,10);
        // The hour is everything before the first colon and the minute is everything after it.
        // shijian must contain a colon, because otherwise indexOf returns -1 and substring(0, -1)
        // throws. For example, 08:30 gives 08 and 30.
        String timeHourString = shijian.substring(0,shijian.indexOf(":"));
        String timeMinuteString = shijian.substring(shijian.indexOf(":")+1);
        // With the sample values above, this builds 2021年06月15日08时.
        String GeGongLi = yearString+"年"+monthString+"月"+dayString+"日"+timeHourString+"时";
        String GeNongLi = SiZhu.GetLunarCalendar(yearString, monthString, dayString, timeHourString);
        // This call fills SiZhu's static stem and branch fields that the try block reads, so it has
        // to stay before them.
        SiZhu.GetBaZiGanZhi(yearString, monthString, dayString, timeHourString);
        // An exception from any lookup below ends the block at that point: views set before it
        // keep their new text, later ones keep their layout text, and the message shows as a short
        // toast.
        try {
            list_paipantitle.setText("排盘结果");
            bzgongli.setText(GeGongLi);
            // The lunar line is GetLunarCalendar's text followed by the hour branch tz1 and 时.
            bznongli.setText(GeNongLi+SiZhu.tz1+"时");
            bztg1.setText(SiZhu.yg1);
            bztg2.setText(SiZhu.mg1);
            bztg3.setText(SiZhu.dg1);
            bztg4.setText(SiZhu.tg1);
            bzdz1.setText(SiZhu.yz1);
            bzdz2.setText(SiZhu.mz1);
            bzdz3.setText(SiZhu.dz1);
            bzdz4.setText(SiZhu.tz1);
            // Hidden stems for each branch, in the same yz1, mz1, dz1, tz1 order as the branch row
            // above.
            bzcg1.setText(SiZhu.GetDzCgQuan(SiZhu.yz1));
            bzcg2.setText(SiZhu.GetDzCgQuan(SiZhu.mz1));
            bzcg3.setText(SiZhu.GetDzCgQuan(SiZhu.dz1));
            bzcg4.setText(SiZhu.GetDzCgQuan(SiZhu.tz1));
            // NaYin is looked up by the two-character stem+branch string of each pillar.
            bzny1.setText(NaYin.getNaYin(SiZhu.yg1+SiZhu.yz1));
            bzny2.setText(NaYin.getNaYin(SiZhu.mg1+SiZhu.mz1));
            bzny3.setText(NaYin.getNaYin(SiZhu.dg1+SiZhu.dz1));
            bzny4.setText(NaYin.getNaYin(SiZhu.tg1+SiZhu.tz1));
            bzgy1.setText(shan);
            bzgy2.setText("五行");
            // The third cell of this row holds the element for shan's first character, so a shan
            // starting with 丙 gives 水. The fourth cell is cleared.
            bzgy3.setText(TianXinPaiPanJieGuoActivity.getShanWuXing(shan));
            bzgy4.setText("");
            // The same shan-based table labels the four stems here and the four branches below.
            // Stem labels go to the wx views and branch labels go to the gua views.
            String liuqin1 = getTianXinLiuQin(shan,SiZhu.yg1);
            String liuqin2 = getTianXinLiuQin(shan,SiZhu.mg1);
            String liuqin3 = getTianXinLiuQin(shan,SiZhu.dg1);
            String liuqin4 = getTianXinLiuQin(shan,SiZhu.tg1);
            String zhiLiuqin1 = getTianXinLiuQin(shan,SiZhu.yz1);
            String zhiLiuqin2 = getTianXinLiuQin(shan,SiZhu.mz1);
            String zhiLiuqin3 = getTianXinLiuQin(shan,SiZhu.dz1);
            String zhiLiuqin4 = getTianXinLiuQin(shan,SiZhu.tz1);
            bzwx1.setText(liuqin1);
            bzwx2.setText(liuqin2);
            bzwx3.setText(liuqin3);
            bzwx4.setText(liuqin4);
            bzgua1.setText(zhiLiuqin1);
            bzgua2.setText(zhiLiuqin2);
            bzgua3.setText(zhiLiuqin3);
            bzgua4.setText(zhiLiuqin4);
        }catch (Exception e){
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // bannerContainer must be set before initBanner, which adds the view to it. initBanner
        // must run before loadAD, because bv is null until then.
        bannerContainer = (ViewGroup)this.findViewById(R.id.bannerContainer);
        this.initBanner();
        //此方法在声明完广告后调用,主要用于加载广告
        this.bv.loadAD();// 加载广告
    }
    /**
     * Any earlier banner is removed from the container and destroyed before a new one takes its
     * place, so repeated calls do not stack banners.
     */
    private void initBanner() {
        if (this.bv != null) {
            this.bannerContainer.removeView(this.bv);
            this.bv.destroy();
        }
        // 请开发者注意替换为自己申请的appId、posId
        this.bv = new UnifiedBannerView(this, "YOUR_APP_ID", "YOUR_POS_ID", this);
        this.bv.setRefresh(30);// 广告轮播时间（秒）
        this.bannerContainer.addView(this.bv, this.getUnifiedBannerLayoutParams());
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity itself is torn down.
        bv.destroy();
        super.onDestroy();
    }

    /**
     * The width is the display width in pixels and the height is that width divided by 6.4 and
     * rounded. For example, a width of 1080 gives 168.75, which rounds to 169.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4F));// 设置横幅广告的宽高比为6.4:1，宽度取屏幕宽度
    }

    @Override
    public void onNoAD(AdError adError) {
        // Shows the SDK's error code and message as a long toast, with the number formatted in the
        // default locale.
        Toast.makeText(
                TianXinPaiPanJieGuoActivity.this,
                String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg()), Toast.LENGTH_LONG).show();
    }
    /**
     * Returns shan itself when it is null or blank. Otherwise it takes shan's first character,
     * finds rows whose first column contains it and whose second column contains ganzhi, and
     * returns the last such row's label, or an empty string if none match. For example, a shan
     * starting with 子 and ganzhi 丙 meet the row {子戌坤巳甲, 丙辛亥子, 财} and give 财. Because matching uses
     * contains, an empty ganzhi matches every row of that group, and a null one throws.
     */
    public static String getTianXinLiuQin(String shan,String ganzhi) {
        if(null == shan||"".equals(shan.trim())){
            return shan;
        }

        String liuqin = "";
        int tjlength = tianxinliuqin.size();
        // The loop does not stop at a hit, so a later matching row overwrites an earlier one. Each
        // of the 24 first-column characters sits in one group, and each stem and branch sits in
        // one second-column set, so a single-character ganzhi matches at most one row.
        for(int i=0;i<tjlength;i++){
            if(tianxinliuqin.get(i)[0].contains(shan.substring(0,1))&&tianxinliuqin.get(i)[1].contains(ganzhi)){
                liuqin = tianxinliuqin.get(i)[2];
            }
        }
        return liuqin;
    }
    /**
     * Adds 25 rows: five shan groups, each paired with the same five stem-and-branch sets. This
     * gives every group each of 贵, 丁, 财, 鬼 and 禄 exactly once, in a rotated order.
     */
    public static void putTianXinLiuQin() {
        tianxinliuqin.add(new String[]{"子戌坤巳甲","甲己辰戌丑未", "贵"});
        tianxinliuqin.add(new String[]{"子戌坤巳甲","乙庚申酉", "丁"});
        tianxinliuqin.add(new String[]{"子戌坤巳甲","丙辛亥子", "财"});
        tianxinliuqin.add(new String[]{"子戌坤巳甲","丁壬寅卯", "鬼"});
        tianxinliuqin.add(new String[]{"子戌坤巳甲","戊癸巳午", "禄"});
        tianxinliuqin.add(new String[]{"乾卯丙申癸","甲己辰戌丑未", "鬼"});
        tianxinliuqin.add(new String[]{"乾卯丙申癸","乙庚申酉", "禄"});
        tianxinliuqin.add(new String[]{"乾卯丙申癸","丙辛亥子", "贵"});
        tianxinliuqin.add(new String[]{"乾卯丙申癸","丁壬寅卯", "丁"});
        tianxinliuqin.add(new String[]{"乾卯丙申癸","戊癸巳午", "财"});
        tianxinliuqin.add(new String[]{"壬寅辛未巽","甲己辰戌丑未", "财"});
        tianxinliuqin.add(new String[]{"壬寅辛未巽","乙庚申酉", "鬼"});
        tianxinliuqin.add(new String[]{"壬寅辛未巽","丙辛亥子", "禄"});
        tianxinliuqin.add(new String[]{"壬寅辛未巽","丁壬寅卯", "贵"});
        tianxinliuqin.add(new String[]{"壬寅辛未巽","戊癸巳午", "丁"});
        tianxinliuqin.add(new String[]{"乙丑庚午亥","甲己辰戌丑未", "丁"});
        tianxinliuqin.add(new String[]{"乙丑庚午亥","乙庚申酉", "财"});
        tianxinliuqin.add(new String[]{"乙丑庚午亥","丙辛亥子", "鬼"});
        tianxinliuqin.add(new String[]{"乙丑庚午亥","丁壬寅卯", "禄"});
        tianxinliuqin.add(new String[]{"乙丑庚午亥","戊癸巳午", "贵"});
        tianxinliuqin.add(new String[]{"辰丁酉艮","甲己辰戌丑未", "禄"});
        tianxinliuqin.add(new String[]{"辰丁酉艮","乙庚申酉", "贵"});
        tianxinliuqin.add(new String[]{"辰丁酉艮","丙辛亥子", "丁"});
        tianxinliuqin.add(new String[]{"辰丁酉艮","丁壬寅卯", "财"});
        tianxinliuqin.add(new String[]{"辰丁酉艮","戊癸巳午", "鬼"});

    }
    /**
     * Adds 22 rows, the ten stems and then the twelve branches, each with one element.
     */
    public static void putGanZhiWuXing() {
        ganzhiwuxing.add(new String[]{"甲", "土"});
        ganzhiwuxing.add(new String[]{"乙", "金"});
        ganzhiwuxing.add(new String[]{"丙", "水"});
        ganzhiwuxing.add(new String[]{"丁", "木"});
        ganzhiwuxing.add(new String[]{"戊", "火"});
        ganzhiwuxing.add(new String[]{"己", "土"});
        ganzhiwuxing.add(new String[]{"庚", "金"});
        ganzhiwuxing.add(new String[]{"辛", "水"});
        ganzhiwuxing.add(new String[]{"壬", "木"});
        ganzhiwuxing.add(new String[]{"癸", "火"});
        ganzhiwuxing.add(new String[]{"子", "水"});
        ganzhiwuxing.add(new String[]{"丑", "土"});
        ganzhiwuxing.add(new String[]{"寅", "木"});
        ganzhiwuxing.add(new String[]{"卯", "木"});
        ganzhiwuxing.add(new String[]{"辰", "土"});
        ganzhiwuxing.add(new String[]{"巳", "火"});
        ganzhiwuxing.add(new String[]{"午", "火"});
        ganzhiwuxing.add(new String[]{"未", "土"});
        ganzhiwuxing.add(new String[]{"申", "金"});
        ganzhiwuxing.add(new String[]{"酉", "金"});
        ganzhiwuxing.add(new String[]{"戌", "土"});
        ganzhiwuxing.add(new String[]{"亥", "水"});

    }
    /**
     * Adds 24 single-character keys, each with one element. They are the same 24 characters that
     * make up the first column of the relation table.
     */
    public static void putShanWuXing() {
        shanwuxing.add(new String[]{"壬", "木"});
        shanwuxing.add(new String[]{"子", "土"});
        shanwuxing.add(new String[]{"癸", "水"});
        shanwuxing.add(new String[]{"丑", "火"});
        shanwuxing.add(new String[]{"艮", "金"});
        shanwuxing.add(new String[]{"寅", "木"});
        shanwuxing.add(new String[]{"甲", "土"});
        shanwuxing.add(new String[]{"卯", "水"});
        shanwuxing.add(new String[]{"乙", "火"});
        shanwuxing.add(new String[]{"辰", "金"});
        shanwuxing.add(new String[]{"巽", "木"});
        shanwuxing.add(new String[]{"巳", "土"});
        shanwuxing.add(new String[]{"丙", "水"});
        shanwuxing.add(new String[]{"午", "火"});
        shanwuxing.add(new String[]{"丁", "金"});
        shanwuxing.add(new String[]{"未", "木"});
        shanwuxing.add(new String[]{"坤", "土"});
        shanwuxing.add(new String[]{"申", "水"});
        shanwuxing.add(new String[]{"庚", "火"});
        shanwuxing.add(new String[]{"酉", "金"});
        shanwuxing.add(new String[]{"辛", "木"});
        shanwuxing.add(new String[]{"戌", "土"});
        shanwuxing.add(new String[]{"乾", "水"});
        shanwuxing.add(new String[]{"亥", "火"});

    }
    /**
     * Returns shan when it is null or blank. Otherwise it returns the element of the row whose key
     * contains shan's first character, or an empty string when none does. The keys are distinct
     * single characters, so at most one row matches.
     */
    public static String getShanWuXing(String shan) {
        if(null == shan||"".equals(shan.trim())){
            return shan;
        }

        String wuxing = "";
        int tjlength = shanwuxing.size();
        for(int i=0;i<tjlength;i++){
            if(shanwuxing.get(i)[0].contains(shan.substring(0,1))){
                wuxing = shanwuxing.get(i)[1];
            }
        }
        return wuxing;
    }
    /**
     * Nothing is needed when an ad arrives, since initBanner already added the view to the
     * container.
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
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }

    /**
     * Clicks, closing and overlay events leave the screen as it is, because none of these
     * callbacks changes any state.
     */
    @Override
    public void onADClosed() {

    }
}
