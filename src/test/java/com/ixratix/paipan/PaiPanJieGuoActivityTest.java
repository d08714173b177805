package com.ixratix.paipan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.ixratix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PaiPanJieGuoActivityTest {

    private static PaiPanJieGuoActivity chart(String riqi, String shijian) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaiPanJieGuoActivity.class)
                .putExtra("riqi", riqi).putExtra("shijian", shijian);
        return Robolectric.buildActivity(PaiPanJieGuoActivity.class, intent).setup().get();
    }

    private static String summary(PaiPanJieGuoActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_ppjieguo)).getText().toString();
    }

    /** The door drawn in a cell of the grid (巽 离 坤 / 震 中 兑 / 艮 坎 乾). */
    private static Object door(PaiPanJieGuoActivity activity, int cell) {
        return ((Map<?, ?>) ((GridView) activity.findViewById(R.id.GridView_QiMenJieGuo)).getItemAtPosition(cell)).get("BaMenText");
    }

    @Test
    public void chartShowsItsJuZhiFuAndZhiShiAndAPalaceTapOpensItsReading() {
        // 立春 下元 (甲辰 day), 己巳 hour of the 甲子 xun: 戊 in 坤, the door moves five palaces to 兑
        PaiPanJieGuoActivity activity = chart("2024-02-10", "10:00");
        assertTrue(summary(activity), summary(activity).contains("干支：甲辰 丙寅 甲辰 己巳"));
        assertTrue(summary(activity), summary(activity).contains("此局：阳遁二局 直符:天芮星 直使:死门"));
        assertEquals("死门", door(activity, 5));

        GridView grid = activity.findViewById(R.id.GridView_QiMenJieGuo);
        grid.performItemClick(null, 5, 5);
        String reading = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(reading, reading.startsWith("\n兑宫：\n"));
        // 天任 brings 艮's 丁 onto 兑's 癸
        assertTrue(reading, reading.contains("丁+癸:朱雀投江,"));
        assertTrue(reading, reading.contains("死门：凶门"));
    }

    @Test
    public void zhiShiDoorCountsFromGenAndJuChangesAtTheSolarTermsHour() {
        // 立春 上元 (己酉 day) is 阳遁八局: the 甲子 xun's 戊 sits in 艮, and 生门 moves five palaces to 巽
        PaiPanJieGuoActivity activity = chart("2024-02-15", "10:00");
        assertTrue(summary(activity), summary(activity).contains("此局：阳遁八局 直符:天任星 直使:生门"));
        assertEquals("生门", door(activity, 0));

        // 立春 2024 fell at 16:27 on Feb 4 (a 上元 day): before that hour it is still 大寒
        assertTrue(summary(chart("2024-02-04", "15:00")).contains("此局：阳遁三局"));
        assertTrue(summary(chart("2024-02-04", "17:00")).contains("此局：阳遁八局"));
    }
}
