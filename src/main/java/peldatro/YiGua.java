/*
 * Holds a static table of the 60 stem-branch pairs, each mapped to a hexagram name, a
 * number-and-element string and a cycle numeral, and answers lookups against it. putXuanKongYiGua
 * must run first to fill the shared list; until then every lookup of a non-blank key returns an
 * empty string. The three getters share the same scan and differ only in which column they return.
 */
package peldatro;

import java.util.ArrayList;
import java.util.List;

/*****************************
 * 卦辞表---玄空风水：60甲子
 *****************************
 */
public class YiGua {

    /**
     * Shared by all callers and empty when the class loads; each call to putXuanKongYiGua appends
     * another 60 rows, so a second call doubles the list, though lookups return the same values
     * because the repeated rows are identical.
     */
    private static List<String[]> xuankongyigua = new ArrayList<String[]>();
    /**
     * 装填 玄空飞星 - 60 甲子卦
     * 干支     卦名          卦数五行  卦运
     */

    public static void putXuanKongYiGua(){
        // Each row is {stem-branch key, hexagram name, number+element, cycle numeral}; indexes 0
        // to 3 are what the getters read.
        xuankongyigua.add(new String[]{"甲子","坤为地","1水", "一"});
        xuankongyigua.add(new String[]{"乙丑","火雷噬嗑","3木", "六"});
        xuankongyigua.add(new String[]{"丙寅","风火家人","2火", "四"});
        xuankongyigua.add(new String[]{"丁卯","山泽损","6水", "九"});
        xuankongyigua.add(new String[]{"戊辰","天泽履","9金", "六"});
        xuankongyigua.add(new String[]{"己巳","雷天大壮","8木", "二"});
        xuankongyigua.add(new String[]{"庚午","雷风恒","8木", "九"});
        xuankongyigua.add(new String[]{"辛未","天水讼","9金", "三"});
        xuankongyigua.add(new String[]{"壬申","地水师","1水", "七"});
        xuankongyigua.add(new String[]{"癸酉","风山渐","2火", "七"});
        xuankongyigua.add(new String[]{"甲戌","水山蹇","7火", "二"});
        xuankongyigua.add(new String[]{"乙亥","火地晋","3木", "三"});
        xuankongyigua.add(new String[]{"丙子","山雷颐","6水", "三"});
        xuankongyigua.add(new String[]{"丁丑","泽雷随","4金", "七"});
        xuankongyigua.add(new String[]{"戊寅","雷火丰","8木", "六"});
        xuankongyigua.add(new String[]{"己卯","水泽节","7火", "八"});
        xuankongyigua.add(new String[]{"庚辰","地天泰","1水", "九"});
        xuankongyigua.add(new String[]{"辛巳","火天大有","3木", "七"});
        xuankongyigua.add(new String[]{"壬午","巽为风","2火", "一"});
        xuankongyigua.add(new String[]{"癸未","泽水困","4金", "八"});
        xuankongyigua.add(new String[]{"甲申","火水未济","3木", "九"});
        xuankongyigua.add(new String[]{"乙酉","天山遁","9金", "四"});
        xuankongyigua.add(new String[]{"丙戌","艮为山","6水", "一"});
        xuankongyigua.add(new String[]{"丁亥","雷地豫","8木", "八"});
        xuankongyigua.add(new String[]{"戊子","水雷屯","7火", "四"});
        xuankongyigua.add(new String[]{"己丑","天雷无妄","9金", "二"});
        xuankongyigua.add(new String[]{"庚寅","离为火","3木","一"});
        xuankongyigua.add(new String[]{"辛卯","风泽中孚","2火", "三"});
        xuankongyigua.add(new String[]{"壬辰","山天大畜","6水", "四"});
        xuankongyigua.add(new String[]{"癸巳","泽天夬","4金", "六"});
        xuankongyigua.add(new String[]{"甲午","乾为天","9金", "一"});
        xuankongyigua.add(new String[]{"乙未","水风井","7火", "六"});
        xuankongyigua.add(new String[]{"丙申","雷水解","8木", "四"});
        xuankongyigua.add(new String[]{"丁酉","泽山咸","4金", "九"});
        xuankongyigua.add(new String[]{"戊戌","地山谦","1水", "六"});
        xuankongyigua.add(new String[]{"己亥","风地观","2火", "二"});
        xuankongyigua.add(new String[]{"庚子","风雷益","2火", "九"});
        xuankongyigua.add(new String[]{"辛丑","地火明夷","1水", "三"});
        xuankongyigua.add(new String[]{"壬寅","天火同人","9金", "七"});
        xuankongyigua.add(new String[]{"癸卯","雷泽归妹","8木", "七"});
        xuankongyigua.add(new String[]{"甲辰","火泽睽","3木", "二"});
        xuankongyigua.add(new String[]{"乙巳","水天需","7火", "三"});
        xuankongyigua.add(new String[]{"丙午","泽风大过","4金", "三"});
        xuankongyigua.add(new String[]{"丁未","山风蛊","6水", "七"});
        xuankongyigua.add(new String[]{"戊申","风水涣","2火", "六"});
        xuankongyigua.add(new String[]{"己酉","火山旅","3木", "八"});
        xuankongyigua.add(new String[]{"庚戌","天地否","9金", "九"});
        xuankongyigua.add(new String[]{"辛亥","水地比","7火", "七"});
        xuankongyigua.add(new String[]{"壬子","震为雷","8木", "一"});
        xuankongyigua.add(new String[]{"癸丑","山火贲","6水", "八"});
        xuankongyigua.add(new String[]{"甲寅","水火既济","7火", "九"});
        xuankongyigua.add(new String[]{"乙卯","地泽临","1水", "四"});
        xuankongyigua.add(new String[]{"丙辰","兑为泽","4金", "一"});
        xuankongyigua.add(new String[]{"丁巳","风天小畜","2火", "八"});
        xuankongyigua.add(new String[]{"戊午","火风鼎","3木", "四"});
        xuankongyigua.add(new String[]{"己未","地风升","1水", "二"});
        xuankongyigua.add(new String[]{"庚申","坎为水","7火", "一"});
        xuankongyigua.add(new String[]{"辛酉","雷山小过","8木", "三"});
        xuankongyigua.add(new String[]{"壬戌","泽地萃","4金", "四"});
        xuankongyigua.add(new String[]{"癸亥","山地剥","6水", "六"});

    }

    /**
     * Returns column 1, the hexagram name, for the given key, e.g. 甲子 gives 坤为地.
     */
    public static String getYiGua(String ganZhi){
        // A null key comes back as null and a blank one comes back unchanged, not as an empty
        // string.
        if(ganZhi == null || "".equals(ganZhi.trim())){
            return ganZhi;
        }
        // Stays empty when no row matches or the table has not been filled.
        String yiGuaStrResult = "";

        int listSize = xuankongyigua.size();
        for(int i=0;i<listSize;i++){
            // Matching is by substring and the loop does not stop at a hit, so the last matching
            // row wins: a single-character key 甲 matches 甲子, 甲戌, 甲申, 甲午, 甲辰 and 甲寅 in that order
            // and yields 水火既济 from 甲寅.
            if(xuankongyigua.get(i)[0].contains(ganZhi)){
                yiGuaStrResult = xuankongyigua.get(i)[1];
            }
        }

        return yiGuaStrResult;

    }

    /**
     * Same scan as getYiGua but returns column 2, e.g. 乙丑 gives 3木; the partial-key rule there
     * applies here too.
     */
    public static String getYiGuaWuXing(String ganZhi){
        if(ganZhi == null || "".equals(ganZhi.trim())){
            return ganZhi;
        }
        String yiGuaStrResult = "";

        int listSize = xuankongyigua.size();
        for(int i=0;i<listSize;i++){
            if(xuankongyigua.get(i)[0].contains(ganZhi)){
                yiGuaStrResult = xuankongyigua.get(i)[2];
            }
        }

        return yiGuaStrResult;

    }

    /**
     * Same scan returning column 3, the cycle numeral written as a Chinese character, e.g. 庚午
     * gives 九; the blank-key and last-match rules of getYiGua hold unchanged.
     */
    public static String getYiGuaYun(String ganZhi){
        if(ganZhi == null || "".equals(ganZhi.trim())){
            return ganZhi;
        }
        String yiGuaStrResult = "";

        int listSize = xuankongyigua.size();
        for(int i=0;i<listSize;i++){
            if(xuankongyigua.get(i)[0].contains(ganZhi)){
                yiGuaStrResult = xuankongyigua.get(i)[3];
            }
        }

        return yiGuaStrResult;

    }
}
