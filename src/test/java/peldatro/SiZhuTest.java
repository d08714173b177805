/*
 * Checks SiZhu's lunar date text across the 2024 new year, a leap month and a month's 30th day. It
 * also checks the hidden stems of branches and the 纳音 of pillars, where unknown input gives an
 * empty string.
 */
package peldatro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SiZhuTest {

    @Test
    public void lunarDateChangesYearAtNewYearAndNamesLeapMonths() {
        assertEquals("癸卯年腊月廿九", SiZhu.GetLunarCalendar("2024", "02", "08", "10"));
        assertEquals("甲辰年正月初一", SiZhu.GetLunarCalendar("2024", "02", "10", "10"));
        assertEquals("甲辰年正月初十", SiZhu.GetLunarCalendar("2024", "02", "19", "0"));
        // 22 March 2023 is the first day of the leap second month, which is named with 闰.
        assertEquals("癸卯年闰二月初一", SiZhu.GetLunarCalendar("2023", "03", "22", "12"));
        assertEquals("甲辰年冬月三十", SiZhu.GetLunarCalendar("2024", "12", "30", "12"));
    }

    @Test
    public void hiddenStemsAndNaYinOfPillars() {
        assertEquals("己癸辛", SiZhu.GetDzCgQuan("丑"));
        assertEquals("癸", SiZhu.GetDzCgQuan("子"));
        assertEquals("壬甲", SiZhu.GetDzCgQuan("亥"));
        assertEquals("", SiZhu.GetDzCgQuan("X"));
        // NaYin's table is filled before getNaYin is called.
        NaYin.putNianMingFeiXing();
        assertEquals("海中金", NaYin.getNaYin("乙丑"));
        assertEquals("覆灯火", NaYin.getNaYin("甲辰"));
        assertEquals("大海水", NaYin.getNaYin("癸亥"));
        assertEquals("", NaYin.getNaYin("甲丑"));
    }
}
