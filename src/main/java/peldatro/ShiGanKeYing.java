/*
 * Holds two 奇门 lookup tables, each in a static list that starts empty and is filled by its own put
 * method. putShiGanKeYing fills the 克应 of a 天盘干 over a 地盘干, and putRiGanJieShi fills the readings
 * of 八神, 九星 and 八门. The three getters all go through find, which returns the chosen cell of the
 * first row whose key equals the one given. Each put method must have run before its getters are
 * called, or they return "". Calling one put method does not fill the other list.
 */
package peldatro;

import java.util.ArrayList;
import java.util.List;

/*****************************
 * 十干克应表---奇门：天盘干加地盘干；八神、九星、八门解释
 *****************************
 */
public class ShiGanKeYing {

    /**
     * Each row holds 天盘干+地盘干, the name of the pattern and a short reading. Lookups return ""
     * until putShiGanKeYing runs.
     */
    private static List<String[]> kying = new ArrayList<String[]>();
    /** Each row holds an 八神, a 九星 (two characters, as the chart shows it) or an 八门, and its reading. */
    private static List<String[]> jieshi = new ArrayList<String[]>();

    public static void putShiGanKeYing() {
        // The early return keeps a second call from adding all 81 rows again; because find stops
        // at the first match, duplicate rows would only lengthen the scan.
        if (!kying.isEmpty()) {
            return;
        }
        // Nine 天盘干 (戊乙丙丁己庚辛壬癸) each meet the same nine 地盘干, giving 81 distinct keys. No key holds
        // 甲, so a pair with 甲 finds nothing. Names can repeat across keys, as 华盖逢星 does for both
        // 乙癸 and 癸乙.
        kying.add(new String[]{"戊戊", "伏吟", "凶，事多停滞，宜守不宜动"});
        kying.add(new String[]{"戊乙", "青龙合灵", "吉，门吉则事成，门凶则反"});
        kying.add(new String[]{"戊丙", "青龙返首", "大吉，所谋多遂"});
        kying.add(new String[]{"戊丁", "青龙耀明", "吉，利见贵求名"});
        kying.add(new String[]{"戊己", "贵人入狱", "凶，公私事皆受阻"});
        kying.add(new String[]{"戊庚", "值符飞宫", "凶，好事难成，坏事加重"});
        kying.add(new String[]{"戊辛", "青龙折足", "凶，防破财与损伤"});
        kying.add(new String[]{"戊壬", "青龙入天牢", "凶，诸事受牵连"});
        kying.add(new String[]{"戊癸", "青龙华盖", "门吉则吉，门凶多阻"});
        kying.add(new String[]{"乙戊", "阴害阳门", "利女不利男，宜静"});
        kying.add(new String[]{"乙乙", "日奇伏吟", "不宜求见贵人，守成为上"});
        kying.add(new String[]{"乙丙", "奇仪顺遂", "吉，有升迁之喜"});
        kying.add(new String[]{"乙丁", "奇仪相佐", "吉，文书考试有利"});
        kying.add(new String[]{"乙己", "日奇入雾", "凶，易受蒙蔽"});
        kying.add(new String[]{"乙庚", "日奇被刑", "凶，防争财与口舌"});
        kying.add(new String[]{"乙辛", "青龙逃走", "凶，破财走失"});
        kying.add(new String[]{"乙壬", "日奇入地", "凶，上下失序，是非多"});
        kying.add(new String[]{"乙癸", "华盖逢星", "宜隐退修身，不宜张扬"});
        kying.add(new String[]{"丙戊", "飞鸟跌穴", "大吉，百事可为"});
        kying.add(new String[]{"丙乙", "日月并行", "吉，公私两利"});
        kying.add(new String[]{"丙丙", "月奇悖师", "凶，防文书催逼、失物"});
        kying.add(new String[]{"丙丁", "星奇朱雀", "吉，贵人文书有喜"});
        kying.add(new String[]{"丙己", "火悖入刑", "凶，文书难行，防官非"});
        kying.add(new String[]{"丙庚", "荧入太白", "凶，防盗防耗"});
        kying.add(new String[]{"丙辛", "谋事就成", "吉，所谋可成，病可缓"});
        kying.add(new String[]{"丙壬", "火入天罗", "凶，作客不利，是非多"});
        kying.add(new String[]{"丙癸", "华盖悖师", "凶，防小人暗害"});
        kying.add(new String[]{"丁戊", "青龙转光", "吉，有升迁兴旺之象"});
        kying.add(new String[]{"丁乙", "烧田种", "吉，贵人提携，常人有喜"});
        kying.add(new String[]{"丁丙", "星随月转", "贵人得升，常人防乐极生悲"});
        kying.add(new String[]{"丁丁", "星奇伏吟", "吉，消息将至，喜事称心"});
        kying.add(new String[]{"丁己", "火入勾陈", "凶，防私情纠纷"});
        kying.add(new String[]{"丁庚", "文书阻隔", "凶，文书受阻，远人将归"});
        kying.add(new String[]{"丁辛", "朱雀入狱", "凶，为官者防失位"});
        kying.add(new String[]{"丁壬", "五神互合", "吉，贵人相助，讼事公平"});
        kying.add(new String[]{"丁癸", "朱雀投江", "凶，音信难通，文书落空"});
        kying.add(new String[]{"己戊", "犬遇青龙", "门吉则所谋如意"});
        kying.add(new String[]{"己乙", "墓神不明", "凶，宜藏不宜出"});
        kying.add(new String[]{"己丙", "火悖地户", "凶，防冤仇相害"});
        kying.add(new String[]{"己丁", "朱雀入墓", "讼事先难后易"});
        kying.add(new String[]{"己己", "地户逢鬼", "凶，病重事败"});
        kying.add(new String[]{"己庚", "利格反名", "凶，先动手者吃亏"});
        kying.add(new String[]{"己辛", "游魂入墓", "凶，心神不宁"});
        kying.add(new String[]{"己壬", "地网高张", "凶，防奸情是非"});
        kying.add(new String[]{"己癸", "地刑玄武", "凶，防疾病与牢狱"});
        kying.add(new String[]{"庚戊", "天乙伏宫", "凶，百事不宜谋"});
        kying.add(new String[]{"庚乙", "太白逢星", "凶，宜退守不宜进"});
        kying.add(new String[]{"庚丙", "太白入荧", "凶，防贼，作客反利"});
        kying.add(new String[]{"庚丁", "亭亭之格", "凶，因私情起官非"});
        kying.add(new String[]{"庚己", "官符刑格", "凶，主官司口舌"});
        kying.add(new String[]{"庚庚", "战格", "凶，防意外与兄弟相争"});
        kying.add(new String[]{"庚辛", "白虎干格", "凶，远行不利"});
        kying.add(new String[]{"庚壬", "小格", "凶，出行易迷路失物"});
        kying.add(new String[]{"庚癸", "大格", "凶，行人受阻，事多反复"});
        kying.add(new String[]{"辛戊", "困龙被伤", "凶，防破财，守分可安"});
        kying.add(new String[]{"辛乙", "白虎猖狂", "凶，家宅不宁，远行有险"});
        kying.add(new String[]{"辛丙", "干合悖师", "门吉则吉，门凶则凶"});
        kying.add(new String[]{"辛丁", "狱神得奇", "吉，经商得利，困者得解"});
        kying.add(new String[]{"辛己", "入狱自刑", "凶，下属背离，有冤难伸"});
        kying.add(new String[]{"辛庚", "白虎出力", "凶，主客相争相伤"});
        kying.add(new String[]{"辛辛", "伏吟天庭", "凶，公事难成，自招讼事"});
        kying.add(new String[]{"辛壬", "凶蛇入狱", "凶，争执不休"});
        kying.add(new String[]{"辛癸", "天牢华盖", "凶，前路不明，易入困局"});
        kying.add(new String[]{"壬戊", "小蛇化龙", "吉，男子发达，女子得子"});
        kying.add(new String[]{"壬乙", "小蛇得势", "吉，诸事通达"});
        kying.add(new String[]{"壬丙", "水蛇入火", "凶，官非接连"});
        kying.add(new String[]{"壬丁", "干合蛇刑", "男吉女凶，文书有牵连"});
        kying.add(new String[]{"壬己", "反吟蛇刑", "凶，讼事不利"});
        kying.add(new String[]{"壬庚", "太白擒蛇", "吉，讼事可分曲直"});
        kying.add(new String[]{"壬辛", "腾蛇相缠", "凶，虽得吉门亦难安"});
        kying.add(new String[]{"壬壬", "蛇入地罗", "凶，外事缠身"});
        kying.add(new String[]{"壬癸", "幼女奸淫", "凶，防家丑外扬"});
        kying.add(new String[]{"癸戊", "天乙会合", "吉，利求财婚姻"});
        kying.add(new String[]{"癸乙", "华盖逢星", "吉，贵人得禄，常人平安"});
        kying.add(new String[]{"癸丙", "华盖悖师", "多不利，唯居上位者有喜"});
        kying.add(new String[]{"癸丁", "腾蛇夭矫", "凶，防文书官非、火灾"});
        kying.add(new String[]{"癸己", "华盖地户", "凶，音信阻隔"});
        kying.add(new String[]{"癸庚", "太白入网", "凶，以力相争反自伤"});
        kying.add(new String[]{"癸辛", "网盖天牢", "凶，问病问讼皆不利"});
        kying.add(new String[]{"癸壬", "复见腾蛇", "凶，婚姻不顺"});
        kying.add(new String[]{"癸癸", "天网四张", "凶，出行失伴，病讼皆伤"});
    }

    public static void putRiGanJieShi() {
        // Same guard as in putShiGanKeYing, but for the second list only.
        if (!jieshi.isEmpty()) {
            return;
        }
        // 25 rows: eight 八神, nine 九星 and eight 八门. Each key is two characters and each reading is
        // a single string in column 1.
        jieshi.add(new String[]{"直符", "直符：八神之首，主贵人扶持，百事可为"});
        jieshi.add(new String[]{"腾蛇", "腾蛇：主虚惊怪异，事多反复"});
        jieshi.add(new String[]{"太阴", "太阴：主暗中相助，利谋划藏匿"});
        jieshi.add(new String[]{"六合", "六合：主和合交易，利婚姻合作"});
        jieshi.add(new String[]{"白虎", "白虎：主凶险伤灾，宜谨慎"});
        jieshi.add(new String[]{"玄武", "玄武：主盗失欺瞒，防小人"});
        jieshi.add(new String[]{"九地", "九地：主安稳守藏，利屯兵种植"});
        jieshi.add(new String[]{"九天", "九天：主高远扬威，利出行进取"});
        // Only this group's readings put 星 after the name; the key leaves it out.
        jieshi.add(new String[]{"天蓬", "天蓬星：属水，大凶，宜守不宜动"});
        jieshi.add(new String[]{"天任", "天任星：属土，吉，利求财置业"});
        jieshi.add(new String[]{"天冲", "天冲星：属木，小吉，利行动果断之事"});
        jieshi.add(new String[]{"天辅", "天辅星：属木，大吉，利文教求学"});
        jieshi.add(new String[]{"天英", "天英星：属火，小凶，利文书，忌急躁"});
        jieshi.add(new String[]{"天芮", "天芮星：属土，大凶，主疾病，利求师"});
        jieshi.add(new String[]{"天柱", "天柱星：属金，小凶，主口舌破损"});
        jieshi.add(new String[]{"天心", "天心星：属金，大吉，利医药谋划"});
        jieshi.add(new String[]{"天禽", "天禽星：属土，大吉，寄于坤宫"});
        // Each 八门 row labels the door 吉门, 凶门 or 中平 inside the reading text, so callers get that
        // label only as part of the string.
        jieshi.add(new String[]{"休门", "休门：吉门，属水，利休养、见贵、求财"});
        jieshi.add(new String[]{"生门", "生门：吉门，属土，利经营、置产、求财"});
        jieshi.add(new String[]{"伤门", "伤门：凶门，属木，利讨债、捕捉，忌出行"});
        jieshi.add(new String[]{"杜门", "杜门：中平，属木，利隐藏、躲避"});
        jieshi.add(new String[]{"景门", "景门：中平，属火，利文书、考试、宣传"});
        jieshi.add(new String[]{"死门", "死门：凶门，属土，只宜丧葬、打猎"});
        jieshi.add(new String[]{"惊门", "惊门：凶门，属金，主惊恐口舌"});
        jieshi.add(new String[]{"开门", "开门：吉门，属金，利开业、出行、求职"});
    }

    /** 天盘干+地盘干 (e.g. "戊丙") gives the name of the pattern, "" if none. */
    public static String getShiGanKeYing(String key) {
        // Keys are ordered pairs, so "戊丙" gives 青龙返首 while "丙戊" gives 飞鸟跌穴.
        return find(kying, key, 1);
    }

    /** 天盘干+地盘干 gives the short reading of the pattern, "" if none. */
    public static String getShiGanKeYingJieShi(String key) {
        // Same row as getShiGanKeYing, column 2 instead: "戊丙" gives 大吉，所谋多遂.
        return find(kying, key, 2);
    }

    /** An 八神, a 九星 or an 八门 gives its reading, "" if none. */
    public static String getJieShi(String key) {
        // A 九星 key is the name without 星: "天蓬" matches, but "天蓬星" gives "".
        return find(jieshi, key, 1);
    }

    /**
     * Matches column 0 exactly, and the first matching row wins. A null key never equals a row, so
     * it falls through to "". jieshi rows have only columns 0 and 1, so that list is read only at
     * column 1.
     */
    private static String find(List<String[]> rows, String key, int column) {
        for (String[] row : rows) {
            if (row[0].equals(key)) {
                return row[column];
            }
        }
        return "";
    }
}
