/*
 * Maps each of the sixty 干支 to its 纳音 through a shared static list. putNianMingFeiXing fills the
 * list with thirty rows, one per pair of 干支, and getNaYin scans it. The fill must run before any
 * lookup, because on an empty list getNaYin returns "" for every key.
 */
package peldatro;

import java.util.ArrayList;
import java.util.List;

/*****************************
 * 纳音表---六十甲子纳音
 *****************************
 */
public class NaYin {

    /**
     * Each row holds the two 干支 that share one 纳音, and the 纳音. Lookups return "" until
     * putNianMingFeiXing runs.
     */
    private static List<String[]> nayin = new ArrayList<String[]>();

    public static void putNianMingFeiXing() {
        // Returning early on a filled list keeps repeated calls from appending the thirty rows
        // again.
        if (!nayin.isEmpty()) {
            return;
        }
        nayin.add(new String[]{"甲子 乙丑", "海中金"});
        nayin.add(new String[]{"丙寅 丁卯", "炉中火"});
        nayin.add(new String[]{"戊辰 己巳", "大林木"});
        nayin.add(new String[]{"庚午 辛未", "路旁土"});
        nayin.add(new String[]{"壬申 癸酉", "剑锋金"});
        nayin.add(new String[]{"甲戌 乙亥", "山头火"});
        nayin.add(new String[]{"丙子 丁丑", "涧下水"});
        nayin.add(new String[]{"戊寅 己卯", "城头土"});
        nayin.add(new String[]{"庚辰 辛巳", "白蜡金"});
        nayin.add(new String[]{"壬午 癸未", "杨柳木"});
        nayin.add(new String[]{"甲申 乙酉", "泉中水"});
        nayin.add(new String[]{"丙戌 丁亥", "屋上土"});
        nayin.add(new String[]{"戊子 己丑", "霹雳火"});
        nayin.add(new String[]{"庚寅 辛卯", "松柏木"});
        nayin.add(new String[]{"壬辰 癸巳", "长流水"});
        nayin.add(new String[]{"甲午 乙未", "沙中金"});
        nayin.add(new String[]{"丙申 丁酉", "山下火"});
        nayin.add(new String[]{"戊戌 己亥", "平地木"});
        nayin.add(new String[]{"庚子 辛丑", "壁上土"});
        nayin.add(new String[]{"壬寅 癸卯", "金箔金"});
        nayin.add(new String[]{"甲辰 乙巳", "覆灯火"});
        nayin.add(new String[]{"丙午 丁未", "天河水"});
        nayin.add(new String[]{"戊申 己酉", "大驿土"});
        nayin.add(new String[]{"庚戌 辛亥", "钗钏金"});
        nayin.add(new String[]{"壬子 癸丑", "桑柘木"});
        nayin.add(new String[]{"甲寅 乙卯", "大溪水"});
        nayin.add(new String[]{"丙辰 丁巳", "沙中土"});
        nayin.add(new String[]{"戊午 己未", "天上火"});
        nayin.add(new String[]{"庚申 辛酉", "石榴木"});
        nayin.add(new String[]{"壬戌 癸亥", "大海水"});
    }

    /**
     * Returns the 纳音 of a 干支 such as "甲子"; "" for a key that is not one of the 60.
     */
    public static String getNaYin(String ganZhi) {
        // Null is rejected here, before trim could throw. A key that is not two characters after
        // trimming, such as "子", is also rejected, so it cannot match part of a row.
        if (ganZhi == null || ganZhi.trim().length() != 2) {
            return "";
        }
        for (String[] row : nayin) {
            // Each first cell joins two 干支 with a space, so contains finds either one: "乙丑"
            // matches "甲子 乙丑" and gives 海中金.
            if (row[0].contains(ganZhi)) {
                return row[1];
            }
        }
        return "";
    }
}
