package peldatro;

/*****************************
 * 玄空飞星排盘用表
 *****************************
 */
public class FengShui {

    /**
     * 坎 艮 震 巽 离 坤 兑 乾 八宫的洛书数。
     */
    public static Integer[] jiu = {1, 8, 3, 4, 9, 2, 7, 6};

    /**
     * 一至九的大写，下标 0 为一。
     */
    public static String[] daxie = {"一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * 二十四山，每宫三山，依次为地元、天元、人元，宫序同 jiu。五入中宫时宫序取大运序号（0 到 8），
     * 九运读到第九组，接回坎宫的壬、子、癸。
     */
    public static String[] sx1 = {
            "壬", "子", "癸", "丑", "艮", "寅", "甲", "卯", "乙", "辰", "巽", "巳",
            "丙", "午", "丁", "未", "坤", "申", "庚", "酉", "辛", "戌", "乾", "亥",
            "壬", "子", "癸"};

    /**
     * 挨星替卦：第 n 行的各山用 n+1 号星。
     */
    private static final String[] tigua = {
            "子癸甲申",     // 一 贪狼
            "壬卯乙未坤",   // 二 巨门
            "",
            "",
            "",
            "乾亥辰巽巳戌",   // 六 武曲
            "酉辛丑艮丙",   // 七 破军
            "",
            "寅午庚丁"};    // 九 右弼

    /**
     * 返回一山替卦所用的星数（1 到 9），不是二十四山之一时返回 0。
     */
    public static int GetShanXiangIndex(String shan) {
        for (int i = 0; i < tigua.length; i++) {
            if (shan.length() == 1 && tigua[i].contains(shan)) {
                return i + 1;
            }
        }
        return 0;
    }
}
