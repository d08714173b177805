/*
 * Shows a feng shui chart for a chosen mountain and birth date, with a banner ad at the top.
 * onCreate fills three static lookup tables, reads the mountain and the year, month, day and hour
 * strings from the intent extras, and has SiZhu compute the lunar date and the four pillars. The
 * stems, branches, hidden stems and na yin of the pillars go into four columns. Each pillar's stem
 * is then turned into a star for the mountain with lookupThreeElementRule, and that star is turned
 * back into an element with lookupElementRule. Any exception during display is shown as a toast.
 */
package com.ixratix;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.appx.BDBannerAd;
import peldatro.SiZhu;
import peldatro.NaYin;

import java.util.ArrayList;
import java.util.List;

/**
 * 斗首排盘结果界面
 */
public class DouShouPaiPanJieGuoActivity extends Activity {

    /**
     * Created in onCreate with the listener set, then added to bannerContainer, which must already
     * be inflated from the layout.
     */
    private BDBannerAd bannerAd;
    private RelativeLayout bannerContainer;
    static String LOG_TAG = "AppX_BannerAd";

    int[] coordinates = new int[2];
    int position = 0;
    /**
     * Rows of {mountain character, element}. Each column 0 holds one character, so the contains
     * test in lookupBranchElement is an exact match.
     */
    private static List<String[]> branchElements = new ArrayList<String[]>();
    private static List stemElements = new ArrayList();
    /**
     * Rows of {mountain group, stem pair, star}. Five groups, two of six mountains and three of
     * four, cover 24 mountains. Each group has five rows whose stem pairs cover the ten stems once
     * each.
     */
    private static List<String[]> threeElementRules = new ArrayList<String[]>();
    /**
     * Rows of {mountain group, element, star}, with the same groups as threeElementRules. Within a
     * group each star appears once, so a star names a single element.
     */
    private static List<String[]> elementRules = new ArrayList<String[]>();

    /**
     * Maps a mountain to its element using only the first character of shan. A null or blank value
     * is returned unchanged, and no match gives an empty string. Every row is scanned and the last
     * match wins. For example, "子山" is looked up by "子" and gives "土".
     */
    private static String lookupBranchElement(String shan) {

        // Returning shan itself means null stays null and a blank string stays blank. This differs
        // from the empty string returned for an unknown mountain.
        if (shan == null || "".equals(shan.trim())) {
            return shan;
        }
        String resultElement = "";
        // All rows are scanned with no early exit. Only the first character of shan is compared,
        // so "子山" and "子" give the same result.
        for (int i = 0; i < branchElements.size(); ++i) {
            resultElement = branchElements.get(i)[0].contains(shan
                    .substring(0, 1)) ? branchElements.get(i)[1]
                    : resultElement;
        }
        return resultElement;
    }

    /**
     * Gives the star name for a mountain and a stem. Column 0 must contain the first character of
     * shan, and column 1 must contain gan. For example, shan "壬" with gan "丙" hits the "丙辛" row of the
     * first group and gives "武财". The last matching row wins, and no match gives an empty string.
     * gan must not be null, because String.contains throws on null.
     */
    private static String lookupThreeElementRule(String shan, String gan) {
        // Only shan is guarded here. gan goes straight into contains, so an empty gan would match
        // every row of the mountain's group, and that group's last row would win.
        if (shan == null || "".equals(shan.trim())) {
            return shan;
        }
        String resultElement = "";
        // Each stem occurs in exactly one pair per group, so a one-character stem matches at most
        // one row for a known mountain. For example, "乾" with "乙" reaches the 乙庚 row of the 癸丑丙午乾亥
        // group and gives "武财".
        for (int i = 0; i < threeElementRules.size(); ++i) {
            resultElement = (threeElementRules.get(i)[0]
                    .contains(shan.substring(0, 1)) && threeElementRules
                    .get(i)[1].contains(gan)) ? threeElementRules
                    .get(i)[2] : resultElement;
        }
        return resultElement;
    }

    /**
     * Reads the second table backwards. star is matched against column 2, the star name, and column
     * 1, the element, is returned. For example, shan "壬" with star "武财" gives "火". star is meant to be a
     * result of lookupThreeElementRule, so the two calls together turn a stem into an element.
     */
    private static String lookupElementRule(String shan, String star) {
        // star is not guarded. If lookupThreeElementRule found nothing and returned "",
        // contains("") is true for every row, so the group's last row wins. For shan "壬" that is
        // "木".
        if (shan == null || "".equals(shan.trim())) {
            return shan;
        }
        String resultElement = "";
        // Matching on both the group and the star picks one row per group. The same star maps to
        // different elements in different groups: "武财" is "火" for 壬 but "木" for 乾.
        for (int i = 0; i < elementRules.size(); ++i) {
            resultElement = (elementRules.get(i)[0]
                    .contains(shan.substring(0, 1)) && elementRules
                    .get(i)[2].contains(star)) ? elementRules
                    .get(i)[1] : resultElement;
        }
        return resultElement;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, otherwise the banner container and
        // the text views below are not found.
        setContentView(R.layout.doushoupaipanjieguo);
        bannerAd = new BDBannerAd(this, "YOUR_API_KEY", "YOUR_AD_PLACE_ID");
        bannerAd.setAdSize(1);
        // 添加事件响应
        bannerAd.setAdListener(new BannerAdListener(this));
        // The banner is added to a RelativeLayout that is declared in the layout resource.
        bannerContainer = (RelativeLayout) this.findViewById(R.id.appx_banner_container);
        bannerContainer.addView(bannerAd);
        // These rows are appended to static lists, so the three lookups only find anything after
        // an onCreate has run. Before that, every lookup returns an empty string.
        branchElements.add(new String[]{"壬", "土"});
        branchElements.add(new String[]{"子", "土"});
        branchElements.add(new String[]{"癸", "火"});
        branchElements.add(new String[]{"丑", "火"});
        branchElements.add(new String[]{"艮", "木"});
        branchElements.add(new String[]{"寅", "木"});
        branchElements.add(new String[]{"甲", "水"});
        branchElements.add(new String[]{"卯", "水"});
        branchElements.add(new String[]{"乙", "金"});
        branchElements.add(new String[]{"辰", "金"});
        branchElements.add(new String[]{"巽", "土"});
        branchElements.add(new String[]{"巳", "土"});
        branchElements.add(new String[]{"丙", "火"});
        branchElements.add(new String[]{"午", "火"});
        branchElements.add(new String[]{"丁", "木"});
        branchElements.add(new String[]{"未", "木"});
        branchElements.add(new String[]{"坤", "水"});
        branchElements.add(new String[]{"申", "水"});
        branchElements.add(new String[]{"庚", "金"});
        branchElements.add(new String[]{"酉", "金"});
        branchElements.add(new String[]{"辛", "土"});
        branchElements.add(new String[]{"戌", "土"});
        branchElements.add(new String[]{"乾", "火"});
        branchElements.add(new String[]{"亥", "火"});
        stemElements.add(new String[]{"甲", "土"});
        stemElements.add(new String[]{"乙", "金"});
        stemElements.add(new String[]{"丙", "水"});
        stemElements.add(new String[]{"丁", "木"});
        stemElements.add(new String[]{"戊", "火"});
        stemElements.add(new String[]{"己", "土"});
        stemElements.add(new String[]{"庚", "金"});
        stemElements.add(new String[]{"辛", "水"});
        stemElements.add(new String[]{"壬", "木"});
        stemElements.add(new String[]{"癸", "火"});
        stemElements.add(new String[]{"子", "水"});
        stemElements.add(new String[]{"丑", "土"});
        stemElements.add(new String[]{"寅", "木"});
        stemElements.add(new String[]{"卯", "木"});
        stemElements.add(new String[]{"辰", "土"});
        stemElements.add(new String[]{"巳", "火"});
        stemElements.add(new String[]{"午", "火"});
        stemElements.add(new String[]{"未", "土"});
        stemElements.add(new String[]{"申", "金"});
        stemElements.add(new String[]{"酉", "金"});
        stemElements.add(new String[]{"戌", "土"});
        stemElements.add(new String[]{"亥", "水"});

        // Between groups the same stem pair moves to a different star. For example, 甲己 gives 元辰,
        // 廉子, 武财, 破鬼 and 贪狼 for the five groups in order.
        threeElementRules.add(new String[]{"壬子巽巳辛戌", "甲己", "元辰"});
        threeElementRules.add(new String[]{"壬子巽巳辛戌", "乙庚", "廉子"});
        threeElementRules.add(new String[]{"壬子巽巳辛戌", "丙辛", "武财"});
        threeElementRules.add(new String[]{"壬子巽巳辛戌", "丁壬", "破鬼"});
        threeElementRules.add(new String[]{"壬子巽巳辛戌", "戊癸", "贪狼"});
        threeElementRules.add(new String[]{"癸丑丙午乾亥", "甲己", "廉子"});
        threeElementRules.add(new String[]{"癸丑丙午乾亥", "乙庚", "武财"});
        threeElementRules.add(new String[]{"癸丑丙午乾亥", "丙辛", "破鬼"});
        threeElementRules.add(new String[]{"癸丑丙午乾亥", "丁壬", "贪狼"});
        threeElementRules.add(new String[]{"癸丑丙午乾亥", "戊癸", "元辰"});
        threeElementRules.add(new String[]{"艮寅丁未", "甲己", "武财"});
        threeElementRules.add(new String[]{"艮寅丁未", "乙庚", "破鬼"});
        threeElementRules.add(new String[]{"艮寅丁未", "丙辛", "贪狼"});
        threeElementRules.add(new String[]{"艮寅丁未", "丁壬", "元辰"});
        threeElementRules.add(new String[]{"艮寅丁未", "戊癸", "廉子"});
        threeElementRules.add(new String[]{"坤申甲卯", "甲己", "破鬼"});
        threeElementRules.add(new String[]{"坤申甲卯", "乙庚", "贪狼"});
        threeElementRules.add(new String[]{"坤申甲卯", "丙辛", "元辰"});
        threeElementRules.add(new String[]{"坤申甲卯", "丁壬", "廉子"});
        threeElementRules.add(new String[]{"坤申甲卯", "戊癸", "武财"});
        threeElementRules.add(new String[]{"乙辰庚酉", "甲己", "贪狼"});
        threeElementRules.add(new String[]{"乙辰庚酉", "乙庚", "元辰"});
        threeElementRules.add(new String[]{"乙辰庚酉", "丙辛", "廉子"});
        threeElementRules.add(new String[]{"乙辰庚酉", "丁壬", "武财"});
        threeElementRules.add(new String[]{"乙辰庚酉", "戊癸", "破鬼"});

        // This table mirrors threeElementRules row by row with an element in place of the stem
        // pair. That is why a star from the first table can be read back into an element here.
        elementRules.add(new String[]{"壬子巽巳辛戌", "土", "元辰"});
        elementRules.add(new String[]{"壬子巽巳辛戌", "水", "廉子"});
        elementRules.add(new String[]{"壬子巽巳辛戌", "火", "武财"});
        elementRules.add(new String[]{"壬子巽巳辛戌", "金", "破鬼"});
        elementRules.add(new String[]{"壬子巽巳辛戌", "木", "贪狼"});
        elementRules.add(new String[]{"癸丑丙午乾亥", "金", "廉子"});
        elementRules.add(new String[]{"癸丑丙午乾亥", "木", "武财"});
        elementRules.add(new String[]{"癸丑丙午乾亥", "土", "破鬼"});
        elementRules.add(new String[]{"癸丑丙午乾亥", "水", "贪狼"});
        elementRules.add(new String[]{"癸丑丙午乾亥", "火", "元辰"});
        elementRules.add(new String[]{"艮寅丁未", "水", "武财"});
        elementRules.add(new String[]{"艮寅丁未", "火", "破鬼"});
        elementRules.add(new String[]{"艮寅丁未", "金", "贪狼"});
        elementRules.add(new String[]{"艮寅丁未", "木", "元辰"});
        elementRules.add(new String[]{"艮寅丁未", "土", "廉子"});
        elementRules.add(new String[]{"坤申甲卯", "木", "破鬼"});
        elementRules.add(new String[]{"坤申甲卯", "土", "贪狼"});
        elementRules.add(new String[]{"坤申甲卯", "水", "元辰"});
        elementRules.add(new String[]{"坤申甲卯", "火", "廉子"});
        elementRules.add(new String[]{"坤申甲卯", "金", "武财"});
        elementRules.add(new String[]{"乙辰庚酉", "火", "贪狼"});
        elementRules.add(new String[]{"乙辰庚酉", "金", "元辰"});
        elementRules.add(new String[]{"乙辰庚酉", "木", "廉子"});
        elementRules.add(new String[]{"乙辰庚酉", "土", "武财"});
        elementRules.add(new String[]{"乙辰庚酉", "水", "破鬼"});
        //界面引用
        TextView title = (TextView) this.findViewById(R.id.list_paipantitle);
        TextView gongli = (TextView) this.findViewById(R.id.bzgongli);
        TextView nongli = (TextView) this.findViewById(R.id.bznongli);
        TextView tg1 = (TextView) this.findViewById(R.id.bztg1);
        TextView tg2 = (TextView) this.findViewById(R.id.bztg2);
        TextView tg3 = (TextView) this.findViewById(R.id.bztg3);
        TextView tg4 = (TextView) this.findViewById(R.id.bztg4);
        TextView dz1 = (TextView) this.findViewById(R.id.bzdz1);
        TextView dz2 = (TextView) this.findViewById(R.id.bzdz2);
        TextView dz3 = (TextView) this.findViewById(R.id.bzdz3);
        TextView dz4 = (TextView) this.findViewById(R.id.bzdz4);
        TextView cg1 = (TextView) this.findViewById(R.id.bzcg1);
        TextView cg2 = (TextView) this.findViewById(R.id.bzcg2);
        TextView cg3 = (TextView) this.findViewById(R.id.bzcg3);
        TextView cg4 = (TextView) this.findViewById(R.id.bzcg4);
        TextView ny1 = (TextView) this.findViewById(R.id.bzny1);
        TextView ny2 = (TextView) this.findViewById(R.id.bzny2);
        TextView ny3 = (TextView) this.findViewById(R.id.bzny3);
        TextView ny4 = (TextView) this.findViewById(R.id.bzny4);
        TextView gy1 = (TextView) this.findViewById(R.id.gy1);
        TextView gy2 = (TextView) this.findViewById(R.id.gy2);
        TextView gy3 = (TextView) this.findViewById(R.id.gy3);
        TextView gy4 = (TextView) this.findViewById(R.id.gy4);
        TextView wx1 = (TextView) this.findViewById(R.id.wx1);
        TextView wx2 = (TextView) this.findViewById(R.id.wx2);
        TextView wx3 = (TextView) this.findViewById(R.id.wx3);
        TextView wx4 = (TextView) this.findViewById(R.id.wx4);
        TextView gua1 = (TextView) this.findViewById(R.id.gua1);
        TextView gua2 = (TextView) this.findViewById(R.id.gua2);
        TextView gua3 = (TextView) this.findViewById(R.id.gua3);
        TextView gua4 = (TextView) this.findViewById(R.id.gua4);
        NaYin.putNianMingFeiXing();//初始化纳音表
        // Every value is read as a String. The mountain under "shan" can be any text, because only
        // its first character is used by the lookups.
        Bundle bundle = this.getIntent().getExtras();
        String shan = bundle.getString("shan");
        String nian = bundle.getString("year");
        String yue = bundle.getString("month");
        String ri = bundle.getString("day");
        String shi = bundle.getString("time");
        // For example, year "2020", month "5", day "1" and time "8" give "2020年5月1日8时".
        String gl = nian + "年" + yue + "月" + ri + "日" + shi + "时";
        String yl = SiZhu.GetLunarCalendar(nian, yue, ri, shi);
        // The static yg1 through tz1 fields read below are expected to be set by this
        // call, so it must stay ahead of them.
        SiZhu.GetBaZiGanZhi(nian, yue, ri, shi);
        // Everything that writes to the views is inside the try. If a step fails, the rest are
        // skipped, those views keep their layout text, and the exception message is shown as a
        // long toast.
        try {
            title.setText("排盘结果");
            gongli.setText(gl);//公元
            nongli.setText(yl + SiZhu.tz1 + "时");//农历
            tg1.setText(SiZhu.yg1);
            tg2.setText(SiZhu.mg1);
            tg3.setText(SiZhu.dg1);
            tg4.setText(SiZhu.tg1);//年月日时天干
            dz1.setText(SiZhu.yz1);
            dz2.setText(SiZhu.mz1);
            dz3.setText(SiZhu.dz1);
            dz4.setText(SiZhu.tz1);//年月日时地支
            cg1.setText(SiZhu.GetDzCgQuan(SiZhu.yz1));
            cg2.setText(SiZhu.GetDzCgQuan(SiZhu.mz1));
            cg3.setText(SiZhu.GetDzCgQuan(SiZhu.dz1));
            cg4.setText(SiZhu.GetDzCgQuan(SiZhu.tz1));//年月日时藏干
            ny1.setText(NaYin.getNaYin(SiZhu.yg1 + SiZhu.yz1));
            ny2.setText(NaYin.getNaYin(SiZhu.mg1 + SiZhu.mz1));
            ny3.setText(NaYin.getNaYin(SiZhu.dg1 + SiZhu.dz1));
            ny4.setText(NaYin.getNaYin(SiZhu.tg1 + SiZhu.tz1));//年月日时纳音
            // The gy row shows the mountain, the label "五行", the mountain's own element, and an
            // empty fourth cell.
            gy1.setText(shan);
            gy2.setText("五行");
            gy3.setText(lookupBranchElement(shan));
            gy4.setText("");
            // For shan "子" and a year stem "丁", the 壬子巽巳辛戌 group with pair 丁壬 gives "破鬼".
            // lookupElementRule then turns that into "金" for gua1.
            String wx11 = lookupThreeElementRule(shan, SiZhu.yg1);//生年求五行
            String wx22 = lookupThreeElementRule(shan, SiZhu.mg1);//生月求五行
            String wx33 = lookupThreeElementRule(shan, SiZhu.dg1);//生日求五行
            String wx44 = lookupThreeElementRule(shan, SiZhu.tg1);//生时求五行
            wx1.setText(wx11);
            wx2.setText(wx22);
            wx3.setText(wx33);
            wx4.setText(wx44);
            // Each gua value depends on the star computed above for the same pillar, so the wx
            // lookups must run first.
            gua1.setText(lookupElementRule(shan, wx11));//年卦
            gua2.setText(lookupElementRule(shan, wx22));//月卦
            gua3.setText(lookupElementRule(shan, wx33));//日卦
            gua4.setText(lookupElementRule(shan, wx44));//时卦
        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
