/*
 * Builds three static text tables on demand: 81 flying-star pair readings composed from the nine
 * stars' element and meaning, the eight 八宅 wandering stars together with the eight house trigrams,
 * and the sand or water rule of eight palaces. Each put method fills its own map once and returns
 * early afterward, and the matching get method returns null until its put method has run. The maps
 * are plain HashMaps shared by all callers.
 */
package peldatro;

import java.util.HashMap;
import java.util.Map;

/*****************************
 * 飞星组合、八宅游星、金锁玉关砂水断语
 *****************************
 */
public class FeiXingZuHe {

    /**
     * Keyed "a b" in the order given, so "8 2" and "2 8" are separate entries.
     */
    private static Map<String, String> feixing = new HashMap<String, String>();
    /**
     * Holds wandering-star names such as 生气 and trigram names such as 坎卦 in one map.
     */
    private static Map<String, String> bazhai = new HashMap<String, String>();
    /**
     * Keyed by a single palace character.
     */
    private static Map<String, String> jinsuo = new HashMap<String, String>();

    /**
     * 九星：星名、五行、所主。下标 0 为一白。
     */
    private static final String[][] jiuxing = {
            {"一白贪狼", "水", "主文才、人缘与官运"},
            {"二黑巨门", "土", "主疾病与阴晦之事"},
            {"三碧禄存", "木", "主是非口舌与争执"},
            {"四绿文曲", "木", "主文章考试与姻缘"},
            {"五黄廉贞", "土", "主灾病，宜静不宜动"},
            {"六白武曲", "金", "主权位、贵人与偏财"},
            {"七赤破军", "金", "主口才，也主盗劫与刀伤"},
            {"八白左辅", "土", "主田产、财富与喜庆"},
            {"九紫右弼", "火", "主喜事与名声，也主火患"}};

    /**
     * 常见的成对组合，两星不分先后，键的小数在前。
     */
    private static final String[][] mingzuhe = {
            {"1 4", "一四同宫，文昌之象，利读书考试。"},
            {"1 6", "一六金水相生，利功名官贵。"},
            {"2 3", "二三相会为斗牛煞，多口舌官非。"},
            {"2 5", "二五交加，病符逢五黄，防重病损伤。"},
            {"3 7", "三七相逢，防盗劫与受伤。"},
            {"5 9", "五九同宫，防火灾与恶疾。"},
            {"6 7", "六七同宫为交剑煞，防争斗。"},
            {"6 8", "六八同宫，武曲遇左辅，利财利贵。"},
            {"7 9", "七九同宫，防火患。"},
            {"8 9", "八九相会，喜事临门。"}};

    /**
     * 五行相生：木生火、火生土、土生金、金生水、水生木；隔一位为相克。
     */
    private static final String wuxing = "木火土金水";

    /**
     * 装填九九八十一种星组合，键为"前星 后星"，如"8 2"。
     */
    public static void putFeiXingZuHe() {
        // Returns at once after the first fill, so callers can call it before every lookup.
        if (!feixing.isEmpty()) {
            return;
        }
        // Stars run 1 to 9 and index jiuxing at a - 1; both orders of each pair are stored.
        for (int a = 1; a <= 9; a++) {
            for (int b = 1; b <= 9; b++) {
                feixing.put(a + " " + b, zuHe(a, b));
            }
        }
    }

    /**
     * 返回星组合的解释，如"8 2"；不是 81 种之一时返回 null。
     */
    public static String getFeiXingZuHe(String key) {
        return feixing.get(key);
    }

    private static String zuHe(int a, int b) {
        String[] x = jiuxing[a - 1];
        String[] y = jiuxing[b - 1];
        String text;
        // Example: 8 8 gives 两八白同宫：八白左辅属土，主田产、财富与喜庆，两星同气，其力加倍。 since substring(0, 2) of 八白左辅 is
        // 八白.
        if (a == b) {
            text = "两" + x[0].substring(0, 2) + "同宫：" + x[0] + "属" + x[1] + "，" + x[2] + "，两星同气，其力加倍。";
        } else {
            text = x[0] + "遇" + y[0] + "：" + x[0].substring(0, 2) + "属" + x[1] + "，" + x[2] + "；"
                    + y[0].substring(0, 2) + "属" + y[1] + "，" + y[2] + "。" + guanXi(x, y);
        }
        // The key is ordered smaller first, so 6 1 and 1 6 both get the 一六 note; pairs absent from
        // mingzuhe get nothing added.
        String key = Math.min(a, b) + " " + Math.max(a, b);
        for (String[] row : mingzuhe) {
            if (row[0].equals(key)) {
                text = text + row[1];
            }
        }
        return text;
    }

    private static String guanXi(String[] x, String[] y) {
        // Positions in 木火土金水: one step ahead is the element generated, two steps ahead the element
        // overcome, wrapping with % 5. Example: 一白 水 (4) and 六白 金 (3): (3 + 1) % 5 = 4, so the
        // third branch gives 金生水，六白生一白。
        int i = wuxing.indexOf(x[1]);
        int j = wuxing.indexOf(y[1]);
        String a = x[0].substring(0, 2);
        String b = y[0].substring(0, 2);
        if (i == j) {
            return "两星同属" + x[1] + "，比和。";
        } else if ((i + 1) % 5 == j) {
            return x[1] + "生" + y[1] + "，" + a + "生" + b + "。";
        } else if ((j + 1) % 5 == i) {
            return y[1] + "生" + x[1] + "，" + b + "生" + a + "。";
        } else if ((i + 2) % 5 == j) {
            return x[1] + "克" + y[1] + "，" + a + "克" + b + "。";
        }
        // With five elements every distinct pair is one of these four offsets, so reaching here
        // means y overcomes x; e.g. 九紫 火 then 一白 水 yields 水克火，一白克九紫。
        return y[1] + "克" + x[1] + "，" + b + "克" + a + "。";
    }

    /**
     * 装填八宅游星与八宅（乾卦至兑卦）的解释。
     * 游星：星名、九星、五行、吉凶、宜忌；宅卦：卦名、坐向、五行、东西四宅。
     */
    public static void putBaZhaiXing() {
        // Returns at once after the first fill, so callers can call it before every lookup.
        if (!bazhai.isEmpty()) {
            return;
        }
        // Columns are name, star, element, rating and advice; each row becomes one entry keyed by
        // its first column.
        String[][] youxing = {
                {"生气", "贪狼", "木", "上吉", "主人丁兴旺、事业进取，宜开门或作主卧。"},
                {"延年", "武曲", "金", "上吉", "主长寿、夫妻和睦与财运，宜作卧室。"},
                {"天医", "巨门", "土", "中吉", "主身体安康、病遇良医，宜作卧室或灶口所向。"},
                {"伏位", "左辅", "木", "小吉", "主平稳安宁，宜作书房、卧室。"},
                {"祸害", "禄存", "土", "小凶", "主口舌是非与小病，宜作厕所、杂物间。"},
                {"六煞", "文曲", "水", "中凶", "主桃花纠纷与失财，宜作厕所、储物间。"},
                {"五鬼", "廉贞", "火", "大凶", "主火灾、盗贼与意外，宜以厕所、灶座压之。"},
                {"绝命", "破军", "金", "大凶", "主重病伤亡与破财，忌开门、作卧房，宜作厕所。"}};
        for (String[] row : youxing) {
            // Example: 生气 maps to 生气：贪狼星，五行属木，上吉。 followed by its advice text.
            bazhai.put(row[0], row[0] + "：" + row[1] + "星，五行属" + row[2] + "，" + row[3] + "。" + row[4]);
        }
        String[][] zhaigua = {
                {"乾卦", "西北", "金", "西"},
                {"坎卦", "北", "水", "东"},
                {"艮卦", "东北", "土", "西"},
                {"震卦", "东", "木", "东"},
                {"巽卦", "东南", "木", "东"},
                {"离卦", "南", "火", "东"},
                {"坤卦", "西南", "土", "西"},
                {"兑卦", "西", "金", "西"}};
        for (String[] row : zhaigua) {
            // The fourth column chooses the group of four directions: 东 gives 坎、离、震、巽, any other
            // value 乾、坤、艮、兑.
            String sifang = row[3].equals("东") ? "坎、离、震、巽" : "乾、坤、艮、兑";
            // Example: 坎卦 maps to 坎宅：坐北，五行属水，为东四宅。 followed by the advice naming 坎、离、震、巽.
            bazhai.put(row[0], row[0].substring(0, 1) + "宅：坐" + row[1] + "，五行属" + row[2] + "，为"
                    + row[3] + "四宅。门、主房、灶宜同在" + sifang + "四方，与宅相配为吉。");
        }
    }

    /**
     * 返回游星或宅卦的解释，如"生气"、"坎卦"；其它键返回 null。
     */
    public static String getBaZhaiXing(String key) {
        return bazhai.get(key);
    }

    /**
     * 装填金锁玉关八宫的砂水断语，与金锁玉关九宫格所列相同。
     */
    public static void putJinSuoXing() {
        if (!jinsuo.isEmpty()) {
            return;
        }
        // Four palaces get sha and the other four shui; keys are single characters, so a lookup of
        // 坎卦 returns null.
        String sha = "宜见砂（山峰高起），不宜见水";
        String shui = "宜见水（来水、明堂），不宜见砂";
        jinsuo.put("坎", sha);
        jinsuo.put("震", sha);
        jinsuo.put("巽", sha);
        jinsuo.put("坤", sha);
        jinsuo.put("离", shui);
        jinsuo.put("兑", shui);
        jinsuo.put("艮", shui);
        jinsuo.put("乾", shui);
    }

    /**
     * 返回一宫的砂水断语，如"坎"；其它键返回 null。
     */
    public static String getJinSuoXing(String key) {
        return jinsuo.get(key);
    }
}
