/*
 * Builds a result screen from three intent extras: "shan", a date string "riqi" and a time string
 * "shijian". onCreate fills four static lookup tables, slices the date into year, month and day
 * plus an hour, and hands them to SiZhu. It then writes the SiZhu static fields and values derived
 * from the tables into four columns of TextViews. getDouShouLiuQin turns the first character of
 * shan and a pillar's stem into a label, and getDouShouFanHua maps that label back to a character,
 * so the two lookups run in that order. An ad banner is built and loaded at the end of onCreate
 * and destroyed in onDestroy.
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

/**
 * Implementing UnifiedBannerADListener lets initBanner pass this activity as the banner's
 * listener; of the callbacks below, only onNoAD has a body.
 */
public class DouShouPaiPanJieGuoActivity extends AppCompatActivity implements UnifiedBannerADListener{

    private ProgressBar pbProgress;
    private String errorHtml;
    private WebView mWebViewHome;

    String posId;
    /**
     * Created by initBanner and placed inside bannerContainer; onDestroy relies on it having been
     * set.
     */
    UnifiedBannerView bv;
    ViewGroup bannerContainer;

    /**
     * Rows of {one character, one character}, scanned by getShanWuXing. The list is static, so it
     * is shared by every instance of the activity.
     */
    private static List<String[]> shanwuxing = new ArrayList<String[]>();

    /**
     * Rows of {stem or branch, character}, filled by putGanZhiWuXing.
     */
    private static List<String[]> ganzhiwuxing = new ArrayList<String[]>();

    /**
     * Rows of {group of characters, two stems, label}; getDouShouLiuQin matches on columns 0 and 1
     * and returns column 2.
     */
    private static List<String[]> doushouliuqin = new ArrayList<String[]>();
    /**
     * Rows of {group of characters, character, label}. The column order differs from
     * doushouliuqin: the label is column 2 and the returned value is column 1.
     */
    private static List<String[]> doushoufanhua = new ArrayList<String[]>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dou_shou_pai_pan_jie_guo);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The tables must be filled before the lookups in the try block below, because a scan over
        // an empty list returns "".
        putShanWuXing();
        putGanZhiWuXing();
        putDouShouLiuQin();
        putDouShouFanHua();

        TextView paipantitle = (TextView) findViewById(R.id.list_paipantitle);

        TextView bzgongli = (TextView) findViewById(R.id.bzgongli);
        TextView bznongli = (TextView) findViewById(R.id.bznongli);

        TextView bztg1 = (TextView) findViewById(R.id.bztg1);
        TextView bztg2= (TextView) findViewById(R.id.bztg2);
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

        TextView gy1 = (TextView) findViewById(R.id.gy1);
        TextView gy2 = (TextView) findViewById(R.id.gy2);
        TextView gy3 = (TextView) findViewById(R.id.gy3);
        TextView gy4 = (TextView) findViewById(R.id.gy4);

        TextView wx1 = (TextView) findViewById(R.id.wx1);
        TextView wx2 = (TextView) findViewById(R.id.wx2);
        TextView wx3 = (TextView) findViewById(R.id.wx3);
        TextView wx4 = (TextView) findViewById(R.id.wx4);

        TextView gua1 = (TextView) findViewById(R.id.gua1);
        TextView gua2 = (TextView) findViewById(R.id.gua2);
        TextView gua3 = (TextView) findViewById(R.id.gua3);
        TextView gua4 = (TextView) findViewById(R.id.gua4);

        NaYin.putNianMingFeiXing();
        YiGua.putXuanKongYiGua();

        // The three extras are read outside the try block, so a missing bundle or key throws here,
        // not as a Toast.
        Bundle extra = getIntent().getExtras();

        String shan = extra.getString("shan");
        String riqi = extra.getString("riqi");
        String shijian = extra.getString("shijian");

        // Fixed offsets assume riqi looks like "2020-03-07", which gives "2020", "03" and "07"; an
        // unpadded form such as "2020-3-7" is too short for substring(8,10) and throws.
        String year = riqi.substring(0,4);
        String month = riqi.substring(5,7);
        String day = riqi.substring(8,10);
        // Everything before the first colon is kept as is, so "9:30" gives "9". A time with no
        // colon makes indexOf return -1, and substring(0,-1) throws.
        String hour = shijian.substring(0, shijian.indexOf(":"));


        // For the example above at "9:30" this reads "2020年03月07日9时".
        String gongli = year+"年"+month+"月"+day+"日"+hour+"时";
        String nongli = SiZhu.GetLunarCalendar(year, month, day, hour);
        // Called for its effect; the return value is unused. The SiZhu static fields below are read
        // only after this call.
        SiZhu.GetBaZiGanZhi(year, month, day, hour);
        // An exception thrown by a SiZhu or NaYin call or by a lookup shows its message in a
        // Toast. Views set before the failure keep their text, and the banner code after the block
        // still runs.
        try {
            paipantitle.setText("排盘结果");
            bzgongli.setText(gongli);
            // The hour branch tz1 is appended to the lunar text returned by GetLunarCalendar.
            bznongli.setText(nongli+SiZhu.tz1+"时");
            bztg1.setText(SiZhu.yg1);
            bztg2.setText(SiZhu.mg1);
            bztg3.setText(SiZhu.dg1);
            bztg4.setText(SiZhu.tg1);

            bzdz1.setText(SiZhu.yz1);
            bzdz2.setText(SiZhu.mz1);
            bzdz3.setText(SiZhu.dz1);
            bzdz4.setText(SiZhu.tz1);

            // Each column passes its pillar's branch to GetDzCgQuan.
            bzcg1.setText(SiZhu.GetDzCgQuan(SiZhu.yz1));
            bzcg2.setText(SiZhu.GetDzCgQuan(SiZhu.mz1));
            bzcg3.setText(SiZhu.GetDzCgQuan(SiZhu.dz1));
            bzcg4.setText(SiZhu.GetDzCgQuan(SiZhu.tz1));

            // The NaYin key joins the pillar's stem and branch into one string.
            bzny1.setText(NaYin.getNaYin(SiZhu.yg1+SiZhu.yz1));
            bzny2.setText(NaYin.getNaYin(SiZhu.mg1+SiZhu.mz1));
            bzny3.setText(NaYin.getNaYin(SiZhu.dg1+SiZhu.dz1));
            bzny4.setText(NaYin.getNaYin(SiZhu.tg1+SiZhu.tz1));

            // This column shows shan itself, a fixed label, shan's value from getShanWuXing, and
            // an empty cell.
            gy1.setText(shan);
            gy2.setText("五行");
            gy3.setText(getShanWuXing(shan));
            gy4.setText("");

            // Each pillar's stem is paired with shan. For example, shan "子" with stem "甲" matches
            // the row {"壬子巽巳辛戌", "甲己", "元辰"} and gives "元辰".
            String shanWuXingYearLiuQin = getDouShouLiuQin(shan, SiZhu.yg1);
            String shanWuXingMonthLiuQin = getDouShouLiuQin(shan, SiZhu.mg1);
            String shanWuXingDayLiuQin = getDouShouLiuQin(shan, SiZhu.dg1);
            String shanWuXingTimeLiuQin = getDouShouLiuQin(shan, SiZhu.tg1);

            wx1.setText(shanWuXingYearLiuQin);
            wx2.setText(shanWuXingMonthLiuQin);
            wx3.setText(shanWuXingDayLiuQin);
            wx4.setText(shanWuXingTimeLiuQin);

            // Each label is fed back through the second table. Continuing the example, group
            // "壬子巽巳辛戌" with "元辰" gives "土".
            String shanWuXingYearGua = getDouShouFanHua(shan, shanWuXingYearLiuQin);
            String shanWuXingMonthGua = getDouShouFanHua(shan, shanWuXingMonthLiuQin);
            String shanWuXingDayGua = getDouShouFanHua(shan, shanWuXingDayLiuQin);
            String shanWuXingTimeGua = getDouShouFanHua(shan, shanWuXingTimeLiuQin);

            gua1.setText(shanWuXingYearGua);
            gua2.setText(shanWuXingMonthGua);
            gua3.setText(shanWuXingDayGua);
            gua4.setText(shanWuXingTimeGua);
        }catch(Exception e){
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Set up after the try block so the banner loads even when a lookup fails.
        bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);
        this.initBanner();
        this.bv.loadAD();
    }

    private void initBanner() {
        // A banner that already exists is removed and destroyed first, so repeated calls leave a
        // single banner in the container.
        if (this.bv != null) {
            bannerContainer.removeView(this.bv);
            this.bv.destroy();
        }
        // Passing this as the last argument registers the activity for the banner callbacks below.
        this.bv = new UnifiedBannerView(this, "YOUR_APP_ID", "YOUR_POS_ID",this);// 高x6.4:1
        // Sets the SDK's automatic refresh interval to 30.
        this.bv.setRefresh(30);
        bannerContainer.addView(this.bv, getUnifiedBannerLayoutParams());
    }

    @Override
    protected void onDestroy() {
        // bv is non-null here only if onCreate reached initBanner; the banner is released before
        // the activity itself is torn down.
        bv.destroy();
        super.onDestroy();
    }

    /**
     * The width fills the screen and the height is the width divided by 6.4, rounded. A
     * 1080-pixel-wide screen gives 168.75, which rounds to 169.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x,
                Math.round(screenSize.x / 6.4f));
    }

    @Override
    public void onNoAD(AdError adError) {
        // Shows the SDK's error code and message; Locale.getDefault() controls how %d is
        // formatted.
        Toast.makeText(
                this,
                String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg()), Toast.LENGTH_LONG).show();
    }

    /**
     * Empty callbacks that the listener interface requires.
     */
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
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }

    //获取斗首六亲
    public static String getDouShouLiuQin(String shan, String GanOrZhi){
        // A null or blank shan is returned unchanged, which is null or the blank string, not "".
        // For any other value, only its first character is used.
        if(shan==null || "".equals(shan.trim())){
            return shan;
        }
        String rs = "";
        int count = doushouliuqin.size();
        for(int i =0; i < count; i++){
            // A row matches when its group contains shan's first character and its stem pair
            // contains GanOrZhi. Later matches overwrite earlier ones, and no match returns "".
            if (doushouliuqin.get(i)[0].contains(shan.substring(0,1)) && doushouliuqin.get(i)[1].contains(GanOrZhi)){
                rs = doushouliuqin.get(i)[2];
            }
        }
        return rs;
    }


    //获取斗首六亲对应的五行
    public static String getDouShouFanHua(String shan, String liuQin){
        // Same guard as getDouShouLiuQin: null or blank shan comes back unchanged.
        if(shan==null || "".equals(shan.trim())){
            return shan;
        }
        String rs = "";
        int count = doushoufanhua.size();
        for(int i =0; i < count; i++){
            // Each character appears in only one group, and each label appears once per group, so
            // a normal label matches one row. An empty liuQin, such as the "" from a failed
            // getDouShouLiuQin, is contained in every label. Every row of the group then matches
            // and the last one wins, so group "壬子巽巳辛戌" gives "木".
            if (doushoufanhua.get(i)[0].contains(shan.substring(0,1)) && doushoufanhua.get(i)[2].contains(liuQin)){
                rs = doushoufanhua.get(i)[1];
            }
        }
        return rs;
    }


    //放入斗首数据
    public static void putDouShouFanHua(){
        // Five groups with five rows each; within a group, each of the five labels pairs with a
        // different character.
        doushoufanhua.add(new String[]{"壬子巽巳辛戌", "土", "元辰"});
        doushoufanhua.add(new String[]{"壬子巽巳辛戌", "水", "廉子"});
        doushoufanhua.add(new String[]{"壬子巽巳辛戌", "火", "武财"});
        doushoufanhua.add(new String[]{"壬子巽巳辛戌", "金", "破鬼"});
        doushoufanhua.add(new String[]{"壬子巽巳辛戌", "木", "贪狼"});


        doushoufanhua.add(new String[]{"癸丑丙午乾亥", "金", "廉子"});
        doushoufanhua.add(new String[]{"癸丑丙午乾亥", "木", "武财"});
        doushoufanhua.add(new String[]{"癸丑丙午乾亥", "土", "破鬼"});
        doushoufanhua.add(new String[]{"癸丑丙午乾亥", "水", "贪狼"});
        doushoufanhua.add(new String[]{"癸丑丙午乾亥", "火", "元辰"});

        doushoufanhua.add(new String[]{"艮寅丁未", "水", "武财"});
        doushoufanhua.add(new String[]{"艮寅丁未", "火", "破鬼"});
        doushoufanhua.add(new String[]{"艮寅丁未", "金", "贪狼"});
        doushoufanhua.add(new String[]{"艮寅丁未", "木", "元辰"});
        doushoufanhua.add(new String[]{"艮寅丁未", "土", "廉子"});

        doushoufanhua.add(new String[]{"坤申甲卯", "木", "破鬼"});
        doushoufanhua.add(new String[]{"坤申甲卯", "土", "贪狼"});
        doushoufanhua.add(new String[]{"坤申甲卯", "水", "元辰"});
        doushoufanhua.add(new String[]{"坤申甲卯", "火", "廉子"});
        doushoufanhua.add(new String[]{"坤申甲卯", "金", "武财"});

        doushoufanhua.add(new String[]{"乙辰庚酉", "火", "贪狼"});
        doushoufanhua.add(new String[]{"乙辰庚酉", "金", "元辰"});
        doushoufanhua.add(new String[]{"乙辰庚酉", "木", "廉子"});
        doushoufanhua.add(new String[]{"乙辰庚酉", "土", "武财"});
        doushoufanhua.add(new String[]{"乙辰庚酉", "水", "破鬼"});
    }

    //放入斗首六亲数据
    public static void putDouShouLiuQin(){
        // Twenty-five rows: five groups, each covering all five stem pairs with a different label
        // per pair.
        doushouliuqin.add(new String[]{"壬子巽巳辛戌", "甲己", "元辰"});
        doushouliuqin.add(new String[]{"壬子巽巳辛戌", "乙庚", "廉子"});
        doushouliuqin.add(new String[]{"壬子巽巳辛戌", "丙辛", "武财"});
        doushouliuqin.add(new String[]{"壬子巽巳辛戌", "丁壬", "破鬼"});
        doushouliuqin.add(new String[]{"壬子巽巳辛戌", "戊癸", "贪狼"});


        doushouliuqin.add(new String[]{"癸丑丙午乾亥", "甲己", "廉子"});
        doushouliuqin.add(new String[]{"癸丑丙午乾亥", "乙庚", "武财"});
        doushouliuqin.add(new String[]{"癸丑丙午乾亥", "丙辛", "破鬼"});
        doushouliuqin.add(new String[]{"癸丑丙午乾亥", "丁壬", "贪狼"});
        doushouliuqin.add(new String[]{"癸丑丙午乾亥", "戊癸", "元辰"});

        doushouliuqin.add(new String[]{"艮寅丁未", "甲己", "武财"});
        doushouliuqin.add(new String[]{"艮寅丁未", "乙庚", "破鬼"});
        doushouliuqin.add(new String[]{"艮寅丁未", "丙辛", "贪狼"});
        doushouliuqin.add(new String[]{"艮寅丁未", "丁壬", "元辰"});
        doushouliuqin.add(new String[]{"艮寅丁未", "戊癸", "廉子"});

        doushouliuqin.add(new String[]{"坤申甲卯", "甲己", "破鬼"});
        doushouliuqin.add(new String[]{"坤申甲卯", "乙庚", "贪狼"});
        doushouliuqin.add(new String[]{"坤申甲卯", "丙辛", "元辰"});
        doushouliuqin.add(new String[]{"坤申甲卯", "丁壬", "廉子"});
        doushouliuqin.add(new String[]{"坤申甲卯", "戊癸", "武财"});

        doushouliuqin.add(new String[]{"乙辰庚酉", "甲己", "贪狼"});
        doushouliuqin.add(new String[]{"乙辰庚酉", "乙庚", "元辰"});
        doushouliuqin.add(new String[]{"乙辰庚酉", "丙辛", "廉子"});
        doushouliuqin.add(new String[]{"乙辰庚酉", "丁壬", "武财"});
        doushouliuqin.add(new String[]{"乙辰庚酉", "戊癸", "破鬼"});
    }


    public static void putGanZhiWuXing(){
        // Twenty-two rows: the ten stems followed by the twelve branches, each with one character.
        ganzhiwuxing.add(new String[]{"甲","土"});
        ganzhiwuxing.add(new String[]{"乙","金"});
        ganzhiwuxing.add(new String[]{"丙","水"});
        ganzhiwuxing.add(new String[]{"丁","木"});
        ganzhiwuxing.add(new String[]{"戊","火"});
        ganzhiwuxing.add(new String[]{"己","土"});
        ganzhiwuxing.add(new String[]{"庚","金"});
        ganzhiwuxing.add(new String[]{"辛","水"});
        ganzhiwuxing.add(new String[]{"壬","木"});
        ganzhiwuxing.add(new String[]{"癸","火"});

        ganzhiwuxing.add(new String[]{"子","水"});
        ganzhiwuxing.add(new String[]{"丑","土"});
        ganzhiwuxing.add(new String[]{"寅","木"});
        ganzhiwuxing.add(new String[]{"卯","木"});
        ganzhiwuxing.add(new String[]{"辰","土"});
        ganzhiwuxing.add(new String[]{"巳","火"});
        ganzhiwuxing.add(new String[]{"午","火"});
        ganzhiwuxing.add(new String[]{"未","土"});
        ganzhiwuxing.add(new String[]{"申","金"});
        ganzhiwuxing.add(new String[]{"酉","金"});
        ganzhiwuxing.add(new String[]{"戌","土"});
        ganzhiwuxing.add(new String[]{"亥","水"});
    }

    public static void putShanWuXing(){
        // Twenty-four rows, one per character, listed in pairs that share the same value.
        shanwuxing.add(new String[]{"壬","土"});
        shanwuxing.add(new String[]{"子","土"});

        shanwuxing.add(new String[]{"癸","火"});
        shanwuxing.add(new String[]{"丑","火"});

        shanwuxing.add(new String[]{"艮","木"});
        shanwuxing.add(new String[]{"寅","木"});

        shanwuxing.add(new String[]{"甲","水"});
        shanwuxing.add(new String[]{"卯","水"});

        shanwuxing.add(new String[]{"乙","金"});
        shanwuxing.add(new String[]{"辰","金"});

        shanwuxing.add(new String[]{"巽","土"});
        shanwuxing.add(new String[]{"巳","土"});

        shanwuxing.add(new String[]{"丙","火"});
        shanwuxing.add(new String[]{"午","火"});

        shanwuxing.add(new String[]{"丁","木"});
        shanwuxing.add(new String[]{"未","木"});

        shanwuxing.add(new String[]{"坤","水"});
        shanwuxing.add(new String[]{"申","水"});

        shanwuxing.add(new String[]{"庚","金"});
        shanwuxing.add(new String[]{"酉","金"});

        shanwuxing.add(new String[]{"辛","土"});
        shanwuxing.add(new String[]{"戌","土"});

        shanwuxing.add(new String[]{"乾","火"});
        shanwuxing.add(new String[]{"亥","火"});
    }

    public static String getShanWuXing(String shan){
        // Null or blank input is returned unchanged, matching the other two lookups.
        if(shan==null || "".equals(shan.trim())){
            return shan;
        }

        String rs = "";
        int count = shanwuxing.size();
        for(int i =0; i < count; i++){
            // Column 0 is a single character, so contains works here as an equality test on shan's
            // first character; "乾" gives "火". A first character that is not listed leaves rs as
            // "".
            if (shanwuxing.get(i)[0].contains(shan.substring(0,1))){
                rs = shanwuxing.get(i)[1];
            }
        }
        return rs;
    }
}
