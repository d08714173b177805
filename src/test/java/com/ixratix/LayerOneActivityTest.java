/*
 * Walks all eight cells of the home grid. Each cell must show its title and, when clicked, start
 * the screen listed at the same index; the 罗盘详解 cell must also pass tab 1.
 */
package com.ixratix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayerOneActivityTest {

    @Test
    public void eachHomeItemOpensItsScreen() {
        LayerOneActivity activity = Robolectric.buildActivity(LayerOneActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.menugridview);
        String[] titles = {"电子罗盘", "玄空排盘", "年月飞星", "八宅游年", "金锁玉关", "三合风水", "罗盘详解", "十干生旺"};
        String[] screens = {"compass.SanYuanCompassActivity", "fengshui.XuanKongPaiPanActivity", "fengshui.ZiBaiFeiXingActivity",
                "fengshui.BaZhaiYouNianActivity", "fengshui.JinSuoXiangJieActivity", "compass.SanHeCompassActivity",
                "MainActivity", "ShiGanShengWangBiaoActivity"};
        assertEquals(8, grid.getAdapter().getCount());

        for (int i = 0; i < 8; i++) {
            // A null convertView makes the adapter build a fresh cell for position i.
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(titles[i], ((TextView) cell.findViewById(R.id.MenuItemText)).getText().toString());
            // getNextStartedActivity then returns and removes the intent this click started, so
            // the next pass sees only its own.
            grid.performItemClick(cell, i, i);
            Intent started = shadowOf(activity).getNextStartedActivity();
            // The title doubles as the failure message, naming the cell that opened the wrong
            // screen.
            assertEquals(titles[i], "com.ixratix." + screens[i], started.getComponent().getClassName());
            if (i == 6) {
                // 罗盘详解 opens MainActivity on its second tab
                assertEquals(1, started.getIntExtra("tab", 0));
            }
        }
    }
}
