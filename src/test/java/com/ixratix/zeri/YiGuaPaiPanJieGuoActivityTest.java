/*
 * Builds YiGuaPaiPanJieGuoActivity from an intent holding only a date and a time, 2024-02-10
 * 10:30. It checks the calendar, branch and 纳音 rows, then the 卦运, five-phase number and hexagram
 * name of each of the four pillars.
 */
package com.ixratix.zeri;

import static com.ixratix.zeri.TianXinZeRiActivityTest.row;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.ixratix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YiGuaPaiPanJieGuoActivityTest {

    @Test
    public void dateAndTimeGiveTheYiGuaRows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YiGuaPaiPanJieGuoActivity.class)
                .putExtra("riqi", "2024-02-10").putExtra("shijian", "10:30");
        Activity result = Robolectric.buildActivity(YiGuaPaiPanJieGuoActivity.class, intent).setup().get();

        assertEquals("2024年02月10日10时 甲辰年正月初一巳时", row(result, R.id.bzgongli, R.id.bznongli));
        assertEquals("辰 寅 辰 巳", row(result, R.id.bzdz1, R.id.bzdz2, R.id.bzdz3, R.id.bzdz4));
        assertEquals("覆灯火 炉中火 覆灯火 大林木", row(result, R.id.bzny1, R.id.bzny2, R.id.bzny3, R.id.bzny4));
        // 一卦: 卦运, 卦数五行 and 卦名 of each pillar
        assertEquals("二 四 二 二", row(result, R.id.gy1, R.id.gy2, R.id.gy3, R.id.gy4));
        // The year and day pillars are both 甲辰, so their cells match in every row: 二, 3木 and 火泽睽.
        assertEquals("3木 2火 3木 8木", row(result, R.id.wx1, R.id.wx2, R.id.wx3, R.id.wx4));
        assertEquals("火泽睽 风火家人 火泽睽 雷天大壮", row(result, R.id.gua1, R.id.gua2, R.id.gua3, R.id.gua4));
    }
}
