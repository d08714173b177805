/*
 * Builds a grid of year and month flying stars for nine palaces from an era, a sexagenary year and
 * a month picked in three spinners. onCreate fills the spinner lists and the static lookup tables,
 * then preselects 下元 and the current year pillar. A button click looks up one nine-digit string
 * for the year and one for the month, splits each into digits and pairs them per palace into the
 * rows of menuList. Tapping a cell sends its "year month" pair to FeiXingZuHe for display. A
 * banner ad view is created in onCreate and destroyed in onDestroy.
 */
package com.ixratix.fengshui;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.ixratix.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import peldatro.Citem;
import peldatro.FeiXingZuHe;
import peldatro.SiZhu;

/**
 * Serves as its own banner listener, so a failed ad load is reported to onNoAD below.
 */
public class ZiBaiFeiXingActivity extends AppCompatActivity implements UnifiedBannerADListener {

    /**
     * Era, year-pillar and month spinners; the button click reads their selected items as the
     * lookup keys.
     */
    private Spinner spfxdy, spfxnf, liuyueSpinner;
    private ArrayAdapter<Citem> adapter_fxdy;
    private ArrayAdapter<String> adapter_fxnf, adapter_liuyue;

    //上元 中元 下元
    private List<Citem> list_fxdy = new ArrayList<Citem>();
    private List<Citem> list_fxnf = new ArrayList<Citem>();
    private TextView tv_jg1;
    private String liuyuename = null;
    private GridView gridviewzibai;
    private Button btn_liuyuechakan;
    /**
     * One row per grid cell: ItemText holds the "year month" star pair and ItemTextYun the palace
     * name. It is static, and each click clears and refills it.
     */
    private static ArrayList<HashMap<String, Object>> menuList;
    /**
     * These exact month names are matched with contains against the month column of yuezibai, so
     * all twelve must appear in some row there.
     */
    private static final String[] yue = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};
    /**
     * Rows of {era, concatenated year pillars, nine digits}. Being static, the table is shared by
     * every instance of the activity, and putNianZiBai appends to it.
     */
    private static List<String[]> nianzibai = new ArrayList<String[]>();
    /**
     * Rows of {group of four earthly branches, month names, nine digits}, appended by putYueZiBai.
     */
    private static List<String[]> yuezibai = new ArrayList<String[]>();
    /**
     * Hold the keys of the most recent click: year pillar, month name and era.
     */
    private static String nianstr = null;
    private static String yuestr = null;
    private static String yunstr = null;
    private List<String> GanZhiNianList = new ArrayList<String>();

    ViewGroup bannerContainer;
    UnifiedBannerView bv;
    String posId;
    private WebView mWebViewHome;
    private ProgressBar pbProgress;
    private String errorHtml;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_bai_fei_xing);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZiBaiFeiXingActivity.this.onBackPressed();
            }
        });
        setTitle("紫白飞星");

        // Lists and tables are filled before the adapters and the click handler use them.
        // FeiXingZuHe.putFeiXingZuHe must run before any cell tap calls getFeiXingZuHe.
        BindFxDy();
        BindFxNf();
        putNianZiBai();
        putYueZiBai();
        FeiXingZuHe.putFeiXingZuHe();

        spfxdy = (Spinner) findViewById(R.id.sp_fxdy);
        spfxnf = (Spinner) findViewById(R.id.sp_fxnf);

        adapter_fxdy = new ArrayAdapter<Citem>(this, android.R.layout.simple_spinner_item, list_fxdy);
        adapter_fxdy.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spfxdy.setAdapter(adapter_fxdy);
        // Position 2 is 下元, the third item added by BindFxDy.
        spfxdy.setSelection(2);

        adapter_fxnf = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, GanZhiNianList);
        adapter_fxnf.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spfxnf.setAdapter(adapter_fxnf);
        // Selects the current date's year pillar. If it matches no list entry, the spinner stays
        // at position 0 (甲子).
        setSpinnerItemSelectedByValue(spfxnf, GetCurrentYearGanZhi());

        liuyueSpinner = (Spinner) findViewById(R.id.spYue);
        adapter_liuyue = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, yue);
        adapter_liuyue.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        liuyueSpinner.setAdapter(adapter_liuyue);

        gridviewzibai = (GridView) findViewById(R.id.GridView_ZiBaiJieGuo);
        menuList = new ArrayList<HashMap<String, Object>>();
        tv_jg1 = (TextView) findViewById(R.id.tv_zippjieguo1);

        btn_liuyuechakan = (Button) findViewById(R.id.btn_liuyuechakan);
        btn_liuyuechakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first stops a repeated click from adding a second set of nine rows.
                menuList.clear();
                //元运："上元","中元","下元"
                yunstr = spfxdy.getSelectedItem().toString();
                //年干支
                nianstr = spfxnf.getSelectedItem().toString();
                //月份
                yuestr = liuyueSpinner.getSelectedItem().toString();

                // split("") is read at indices 1 through 9 below; it gives no leading empty entry,
                // so a space is put in front to fill index 0, followed by the nine digits. For
                // "891234567", index 1 is "8" and index 9 is "7". If no table row matches, the
                // string is empty and those indices throw ArrayIndexOutOfBoundsException.
                String[] nianarr = (" " + getNianFeiXingStr(yunstr, nianstr)).split("");
                String[] yuearr = (" " + getYueFeiXingStr(nianstr, yuestr)).split("");

                // Index 1 is 中, 2 乾, 3 兑, 4 艮, 5 离, 6 坎, 7 坤, 8 震, 9 巽, while rows are added in
                // the order 巽 离 坤 震 中 兑 艮 坎 乾. For 下元, 甲子, 正月 the year string is "789123456" and
                // the month string "891234567", so 巽 gets "6 7" and 中 gets "7 8".
                HashMap<String, Object> xun = new HashMap<String, Object>();
                xun.put("ItemText", nianarr[9] + " " + yuearr[9]);
                xun.put("ItemTextYun", "巽");
                menuList.add(xun);

                HashMap<String, Object> li = new HashMap<String, Object>();
                li.put("ItemText", nianarr[5] + " " + yuearr[5]);
                li.put("ItemTextYun", "离");
                menuList.add(li);

                HashMap<String, Object> kun = new HashMap<String, Object>();
                kun.put("ItemText", nianarr[7] + " " + yuearr[7]);
                kun.put("ItemTextYun", "坤");
                menuList.add(kun);

                HashMap<String, Object> zhen = new HashMap<String, Object>();
                zhen.put("ItemText", nianarr[8] + " " + yuearr[8]);
                zhen.put("ItemTextYun", "震");
                menuList.add(zhen);

                HashMap<String, Object> zhong = new HashMap<String, Object>();
                zhong.put("ItemText", nianarr[1] + " " + yuearr[1]);
                zhong.put("ItemTextYun", "中");
                menuList.add(zhong);

                HashMap<String, Object> dui = new HashMap<String, Object>();
                dui.put("ItemText", nianarr[3] + " " + yuearr[3]);
                dui.put("ItemTextYun", "兑");
                menuList.add(dui);

                HashMap<String, Object> gen = new HashMap<String, Object>();
                gen.put("ItemText", nianarr[4] + " " + yuearr[4]);
                gen.put("ItemTextYun", "艮");
                menuList.add(gen);

                HashMap<String, Object> kan = new HashMap<String, Object>();
                kan.put("ItemText", nianarr[6] + " " + yuearr[6]);
                kan.put("ItemTextYun", "坎");
                menuList.add(kan);

                HashMap<String, Object> qian = new HashMap<String, Object>();
                qian.put("ItemText", nianarr[2] + " " + yuearr[2]);
                qian.put("ItemTextYun", "乾");
                menuList.add(qian);

                // Binds each row's ItemText and ItemTextYun to the views with the same ids in
                // xuankong_grid_item. A new adapter is built on every click.
                SimpleAdapter adapter = new SimpleAdapter(
                        ZiBaiFeiXingActivity.this,
                        menuList,
                        R.layout.xuankong_grid_item,
                        new String[]{"ItemText"
                                , "ItemTextYun"
                        },
                        new int[]{
                                R.id.ItemText
                                , R.id.ItemTextYun
                        });

                gridviewzibai.setAdapter(adapter);

                // Set again on each click, replacing the previous listener.
                gridviewzibai.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {

                        // The item is the HashMap added above. Its ItemText, such as "7 8", is the
                        // key passed to FeiXingZuHe, and the text shown reads "(7 8):" followed by
                        // the result.
                        HashMap<String, Object> hm = (HashMap<String, Object>) parent.getItemAtPosition(position);
                        String itemText = (String) hm.get("ItemText");
                        tv_jg1.setText("(" + itemText + "):" + FeiXingZuHe.getFeiXingZuHe(itemText));

                    }
                });
            }
        });
        // initBanner creates bv, so it must run before loadAD is called on it.
        bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);
        initBanner();
        bv.loadAD();

    }

    /**
     * Replaces any existing banner: the old view is removed from the container and destroyed
     * before the new one is created and added.
     */
    private void initBanner() {
        if (bv != null) {
            bannerContainer.removeView(bv);
            bv.destroy();
        }
        this.bv = new UnifiedBannerView(this, "YOUR_APP_ID", "YOUR_POS_ID", this);
        bv.setRefresh(30);
        bannerContainer.addView(this.bv, getUnifiedBannerLayoutParams());

    }

    @Override
    protected void onDestroy() {
        // bv is non-null here because onCreate always creates it.
        bv.destroy();
        super.onDestroy();
    }

    /**
     * Full screen width, with height width / 6.4. A 1080-pixel-wide screen gives
     * Math.round(168.75) = 169.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4F));
    }

    @Override
    public void onNoAD(AdError adError) {
        // Shows the ad error code and message in a long toast.
        Toast.makeText(this, String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg()), Toast.LENGTH_LONG).show();
    }

    /**
     * The remaining ad callbacks take no action.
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


    /**
     * 获取当前年份年柱（干支）
     */
    public String GetCurrentYearGanZhi() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);// 获取年份
        int month = cal.get(Calendar.MONTH);// 获取月份
        int day = cal.get(Calendar.DATE);// 获取日
        int hour = cal.get(Calendar.HOUR_OF_DAY);// 小时
        int minute = cal.get(Calendar.MINUTE);// 分
        int second = cal.get(Calendar.SECOND);// 秒

        // Calendar.MONTH counts from 0, the pillar calculation from 1.
        SiZhu.GetBaZiGanZhi("" + year, "" + (month + 1), "" + day, "" + hour);
        // The year pillar is read back from the static SiZhu.ygz after GetBaZiGanZhi runs.
        return SiZhu.ygz;
    }

    //根据Spinner的value设置选中
    public void setSpinnerItemSelectedByValue(Spinner spinner, String value) {
        // Compares value with each item's toString and selects the first match with animation.
        // With no match, the selection is unchanged. A null value throws NullPointerException at
        // equals.
        SpinnerAdapter apsAdapter = spinner.getAdapter(); //得到SpinnerAdapter对象
        int k = apsAdapter.getCount();
        for (int i = 0; i < k; i++) {
            if (value.equals(apsAdapter.getItem(i).toString())) {
                spinner.setSelection(i, true);// 默认选中项
                break;
            }
        }
    }

    private void BindFxDy() {
        Citem citem1 = new Citem("上元", "上元");
        list_fxdy.add(citem1);
        Citem citem2 = new Citem("中元", "中元");
        list_fxdy.add(citem2);
        Citem citem3 = new Citem("下元", "下元");
        list_fxdy.add(citem3);
    }

    //六十甲子
    private void BindFxNf() {
        // The sixty pillars in cycle order, with stems repeating every ten and branches every
        // twelve. The first of each group of ten starts with 甲.
        GanZhiNianList.add("甲子");
        GanZhiNianList.add("乙丑");
        GanZhiNianList.add("丙寅");
        GanZhiNianList.add("丁卯");
        GanZhiNianList.add("戊辰");
        GanZhiNianList.add("己巳");
        GanZhiNianList.add("庚午");
        GanZhiNianList.add("辛未");
        GanZhiNianList.add("壬申");
        GanZhiNianList.add("癸酉");

        GanZhiNianList.add("甲戌");
        GanZhiNianList.add("乙亥");
        GanZhiNianList.add("丙子");
        GanZhiNianList.add("丁丑");
        GanZhiNianList.add("戊寅");
        GanZhiNianList.add("己卯");
        GanZhiNianList.add("庚辰");
        GanZhiNianList.add("辛巳");
        GanZhiNianList.add("壬午");
        GanZhiNianList.add("癸未");

        GanZhiNianList.add("甲申");
        GanZhiNianList.add("乙酉");
        GanZhiNianList.add("丙戌");
        GanZhiNianList.add("丁亥");
        GanZhiNianList.add("戊子");
        GanZhiNianList.add("己丑");
        GanZhiNianList.add("庚寅");
        GanZhiNianList.add("辛卯");
        GanZhiNianList.add("壬辰");
        GanZhiNianList.add("癸巳");

        GanZhiNianList.add("甲午");
        GanZhiNianList.add("乙未");
        GanZhiNianList.add("丙申");
        GanZhiNianList.add("丁酉");
        GanZhiNianList.add("戊戌");
        GanZhiNianList.add("己亥");
        GanZhiNianList.add("庚子");
        GanZhiNianList.add("辛丑");
        GanZhiNianList.add("壬寅");
        GanZhiNianList.add("癸卯");

        GanZhiNianList.add("甲辰");
        GanZhiNianList.add("乙巳");
        GanZhiNianList.add("丙午");
        GanZhiNianList.add("丁未");
        GanZhiNianList.add("戊申");
        GanZhiNianList.add("己酉");
        GanZhiNianList.add("庚戌");
        GanZhiNianList.add("辛亥");
        GanZhiNianList.add("壬子");
        GanZhiNianList.add("癸丑");

        GanZhiNianList.add("甲寅");
        GanZhiNianList.add("乙卯");
        GanZhiNianList.add("丙辰");
        GanZhiNianList.add("丁巳");
        GanZhiNianList.add("戊午");
        GanZhiNianList.add("己未");
        GanZhiNianList.add("庚申");
        GanZhiNianList.add("辛酉");
        GanZhiNianList.add("壬戌");
        GanZhiNianList.add("癸亥");

    }

    public static String getNianFeiXingStr(String yun, String nian) {
        // Scans every row without breaking, so the last matching row wins, and "" is returned when
        // none matches. A two-character pillar cannot match across the join of two listed pillars,
        // because each join is a branch followed by a stem. Example: 下元, 丙寅 gives "567891234".
        String str = "";

        int leng = nianzibai.size();
        for (int i = 0; i < leng; i++) {
            if (nianzibai.get(i)[0].contains(yun) && nianzibai.get(i)[1].contains(nian)) {
                str = nianzibai.get(i)[2];
            }
        }
        return str;
    }

    public static String getYueFeiXingStr(String nian, String yue) {
        String str = "";

        // Returns "" when no row matches; the click handler then fails on its index reads.
        int leng = yuezibai.size();

        for (int i = 0; i < leng; i++) {
            // substring(1) keeps only the earthly branch of the year. "甲子" gives "子", which
            // selects the 子午卯酉 rows. nian must be at least one character long. The month is
            // matched with contains, and the first matching row is returned: 二月 is also
            // contained in 三月十二月, a later row.
            if (yuezibai.get(i)[0].contains(nian.substring(1)) && yuezibai.get(i)[1].contains(yue)) {
                str = yuezibai.get(i)[2];
                break;
            }
        }
        return str;
    }

    /**
     * Adds nine rows per era. In each string the digits rise by one, wrapping 9 to 1. Within an
     * era the leading digit steps down by one per row (1, 9, 8 … 2 in 上元), and for the same year
     * row it is 1, 4 and 7 in 上元, 中元 and 下元. It runs on every onCreate and appends identical rows
     * again, which leaves the lookup result unchanged.
     */
    public static void putNianZiBai() {
        //上元

        nianzibai.add(new String[]{"上元", "甲子癸酉壬午辛卯庚子己酉戊午", "123456789"});
        nianzibai.add(new String[]{"上元", "乙丑甲戌癸未壬辰辛丑庚戌己未", "912345678"});
        nianzibai.add(new String[]{"上元", "丙寅乙亥甲申癸巳壬寅辛亥庚申", "891234567"});
        nianzibai.add(new String[]{"上元", "丁卯丙子乙酉甲午癸卯壬子辛酉", "789123456"});
        nianzibai.add(new String[]{"上元", "戊辰丁丑丙戌乙未甲辰癸丑壬戌", "678912345"});
        nianzibai.add(new String[]{"上元", "己巳戊寅丁亥丙申乙巳甲寅癸亥", "567891234"});
        nianzibai.add(new String[]{"上元", "庚午己卯戊子丁酉丙午乙卯", "456789123"});
        nianzibai.add(new String[]{"上元", "辛未庚辰己丑戊戌丁未丙辰", "345678912"});
        nianzibai.add(new String[]{"上元", "壬申辛巳庚寅己亥戊申丁巳", "234567891"});

        nianzibai.add(new String[]{"中元", "甲子癸酉壬午辛卯庚子己酉戊午", "456789123"});
        nianzibai.add(new String[]{"中元", "乙丑甲戌癸未壬辰辛丑庚戌己未", "345678912"});
        nianzibai.add(new String[]{"中元", "丙寅乙亥甲申癸巳壬寅辛亥庚申", "234567891"});
        nianzibai.add(new String[]{"中元", "丁卯丙子乙酉甲午癸卯壬子辛酉", "123456789"});
        nianzibai.add(new String[]{"中元", "戊辰丁丑丙戌乙未甲辰癸丑壬戌", "912345678"});
        nianzibai.add(new String[]{"中元", "己巳戊寅丁亥丙申乙巳甲寅癸亥", "891234567"});
        nianzibai.add(new String[]{"中元", "庚午己卯戊子丁酉丙午乙卯", "789123456"});
        nianzibai.add(new String[]{"中元", "辛未庚辰己丑戊戌丁未丙辰", "678912345"});
        nianzibai.add(new String[]{"中元", "壬申辛巳庚寅己亥戊申丁巳", "567891234"});

        nianzibai.add(new String[]{"下元", "甲子癸酉壬午辛卯庚子己酉戊午", "789123456"});
        nianzibai.add(new String[]{"下元", "乙丑甲戌癸未壬辰辛丑庚戌己未", "678912345"});
        nianzibai.add(new String[]{"下元", "丙寅乙亥甲申癸巳壬寅辛亥庚申", "567891234"});
        nianzibai.add(new String[]{"下元", "丁卯丙子乙酉甲午癸卯壬子辛酉", "456789123"});
        nianzibai.add(new String[]{"下元", "戊辰丁丑丙戌乙未甲辰癸丑壬戌", "345678912"});
        nianzibai.add(new String[]{"下元", "己巳戊寅丁亥丙申乙巳甲寅癸亥", "234567891"});
        nianzibai.add(new String[]{"下元", "庚午己卯戊子丁酉丙午乙卯", "123456789"});
        nianzibai.add(new String[]{"下元", "辛未庚辰己丑戊戌丁未丙辰", "912345678"});
        nianzibai.add(new String[]{"下元", "壬申辛巳庚寅己亥戊申丁巳", "891234567"});

    }

    /**
     * Nine rows per branch group. 十月, 十一月 and 十二月 share the rows of 正月, 二月 and 三月, so all twelve
     * spinner months find a row. The leading digit of the 正月 row is 8, 5 and 2 for 子午卯酉, 辰戌丑未 and
     * 寅申巳亥, then steps down by one per row. Repeated calls append identical rows, and the
     * first-match lookup returns the same string.
     */
    public static void putYueZiBai() {
        yuezibai.add(new String[]{"子午卯酉", "正月十月", "891234567"});
        yuezibai.add(new String[]{"子午卯酉", "二月十一月", "789123456"});
        yuezibai.add(new String[]{"子午卯酉", "三月十二月", "678912345"});
        yuezibai.add(new String[]{"子午卯酉", "四月", "567891234"});
        yuezibai.add(new String[]{"子午卯酉", "五月", "456789123"});
        yuezibai.add(new String[]{"子午卯酉", "六月", "345678912"});
        yuezibai.add(new String[]{"子午卯酉", "七月", "234567891"});
        yuezibai.add(new String[]{"子午卯酉", "八月", "123456789"});
        yuezibai.add(new String[]{"子午卯酉", "九月", "912345678"});

        yuezibai.add(new String[]{"辰戌丑未", "正月十月", "567891234"});
        yuezibai.add(new String[]{"辰戌丑未", "二月十一月", "456789123"});
        yuezibai.add(new String[]{"辰戌丑未", "三月十二月", "345678912"});
        yuezibai.add(new String[]{"辰戌丑未", "四月", "234567891"});
        yuezibai.add(new String[]{"辰戌丑未", "五月", "123456789"});
        yuezibai.add(new String[]{"辰戌丑未", "六月", "912345678"});
        yuezibai.add(new String[]{"辰戌丑未", "七月", "891234567"});
        yuezibai.add(new String[]{"辰戌丑未", "八月", "789123456"});
        yuezibai.add(new String[]{"辰戌丑未", "九月", "678912345"});

        yuezibai.add(new String[]{"寅申巳亥", "正月十月", "234567891"});
        yuezibai.add(new String[]{"寅申巳亥", "二月十一月", "123456789"});
        yuezibai.add(new String[]{"寅申巳亥", "三月十二月", "912345678"});
        yuezibai.add(new String[]{"寅申巳亥", "四月", "891234567"});
        yuezibai.add(new String[]{"寅申巳亥", "五月", "789123456"});
        yuezibai.add(new String[]{"寅申巳亥", "六月", "678912345"});
        yuezibai.add(new String[]{"寅申巳亥", "七月", "567891234"});
        yuezibai.add(new String[]{"寅申巳亥", "八月", "456789123"});
        yuezibai.add(new String[]{"寅申巳亥", "九月", "345678912"});
    }
}
