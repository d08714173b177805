/*
 * Tests the 玄空排盘 form and the chart activity it starts. chart sets the four spinners (method,
 * period, sitting, door) and presses 排盘. It then checks that the started intent names
 * FeiXingPaiPanJieGuoActivity and builds that activity from the intent with create(). cells reads
 * the nine-cell grid as "mountain facing/period" strings. One test pins a known chart, its
 * summary, a cell explanation and two 替卦 cases; the other runs every method, period and sitting
 * and checks each chart's shape.
 */
package com.ixratix.fengshui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixratix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import peldatro.FeiXingZuHe;

@RunWith(RobolectricTestRunner.class)
public class XuanKongPaiPanActivityTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own form.
     */
    private XuanKongPaiPanActivity form = Robolectric.buildActivity(XuanKongPaiPanActivity.class).setup().get();

    /** Picks the spinners' positions, presses 排盘 and opens the chart the form asks for. */
    private FeiXingPaiPanJieGuoActivity chart(int fs, int dy, int sx, int mx) {
        ((Spinner) form.findViewById(R.id.sp_fs)).setSelection(fs);
        ((Spinner) form.findViewById(R.id.sp_dy)).setSelection(dy);
        ((Spinner) form.findViewById(R.id.sp_sx)).setSelection(sx);
        ((Spinner) form.findViewById(R.id.sp_mx)).setSelection(mx);
        form.findViewById(R.id.sp_btn_save).performClick();
        // getNextStartedActivity removes the intent it returns, so each call of chart sees only
        // the intent from its own press.
        Intent intent = shadowOf(form).getNextStartedActivity();
        assertEquals(FeiXingPaiPanJieGuoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FeiXingPaiPanJieGuoActivity.class, intent).create().get();
    }

    private static List<String> cells(FeiXingPaiPanJieGuoActivity chart) {
        GridView grid = chart.findViewById(R.id.GridView_XuanKongJieGuo);
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Map<?, ?> cell = (Map<?, ?>) grid.getAdapter().getItem(i);
            cells.add(cell.get("ItemText") + "/" + cell.get("ItemTextYun"));
        }
        return cells;
    }

    @Test
    public void formGivesChartSummaryAndCellExplanation() {
        // 挨星下卦, 八运 (the default), 子山午向, 子门
        FeiXingPaiPanJieGuoActivity chart = chart(0, 7, 1, 1);
        // 巽 离 坤 / 震 中 兑 / 艮 坎 乾: 八运子山午向, 双星到向
        assertEquals("[3 4/七, 8 8/三, 1 6/五, 2 5/六, 4 3/八, 6 1/一, 7 9/二, 9 7/四, 5 2/九]", cells(chart).toString());
        assertEquals("玄空排盘结果如下：\n大运坐山：八运天元龙子山午向\n起卦方式：挨星下卦\n大门位置：子门 天元龙\n"
                        + "座山属天元龙大门宜开在天元龙方。\n房屋朝向与门向同元一气，吉利。",
                ((TextView) chart.findViewById(R.id.tv_ppjieguo)).getText().toString());

        GridView grid = chart.findViewById(R.id.GridView_XuanKongJieGuo);
        // Position 1 is the 离 cell with the pair "8 8". Its explanation is prefixed with the pair
        // in brackets.
        grid.performItemClick(null, 1, 1);
        assertEquals("(8 8):" + FeiXingZuHe.getFeiXingZuHe("8 8"),
                ((TextView) chart.findViewById(R.id.tv_ppjieguo1)).getText().toString());

        // 挨星替卦: the centre stars 4 and 3 are replaced through 巽 (武曲 6) and 卯 (巨门 2)
        assertEquals("6 2/八", cells(chart(1, 7, 1, 1)).get(4));
        // 八运癸山丁向 替卦: the 运盘 star 4 in 坎 is replaced through 巳 (武曲 6)
        assertEquals("6", cells(chart(1, 7, 2, 2)).get(4).substring(0, 1));

        // The form's second button starts the 紫白飞星 screen.
        form.findViewById(R.id.sp_btn_ZiBaiFeiXing).performClick();
        assertEquals(ZiBaiFeiXingActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyChoiceOfTheFormGivesAChart() {
        // k rotates the door through positions 0–23. Over 2 × 9 × 24 = 432 charts, each door comes
        // up 18 times, without multiplying the runs.
        int k = 0;
        for (int fs = 0; fs < 2; fs++) {
            for (int dy = 0; dy < 9; dy++) {
                for (int sx = 0; sx < 24; sx++) {
                    FeiXingPaiPanJieGuoActivity chart = chart(fs, dy, sx, k++ % 24);
                    String summary = ((TextView) chart.findViewById(R.id.tv_ppjieguo)).getText().toString();
                    // Java string concatenation writes a null value as "null", so this catches any
                    // part of the summary whose lookup found nothing.
                    assertFalse(summary, summary.contains("null"));
                    List<String> cells = cells(chart);
                    assertEquals(9, cells.size());
                    StringBuilder mountain = new StringBuilder();
                    for (String cell : cells) {
                        // Each cell must hold two stars from 1 to 9 and a Chinese period numeral.
                        assertTrue(cell, cell.matches("[1-9] [1-9]/[一二三四五六七八九]"));
                        mountain.append(cell.charAt(0));
                    }
                    // the mountain stars fly through all nine palaces
                    for (char star = '1'; star <= '9'; star++) {
                        assertTrue(fs + " " + dy + " " + sx + " " + cells, mountain.indexOf("" + star) >= 0);
                    }
                }
            }
        }
    }
}
