/*
 * Checks that MainActivity opens on a tab with a four-cell grid whose cells read 龙法, 穴法, 砂法 and 水法
 * in that order. It also checks that clicking each cell starts the matching screen in
 * com.ixratix.fengshui, read back from Robolectric's record of started activities.
 */
package com.ixratix.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.ixratix.MainActivity;
import com.ixratix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LuanTouFragmentTest {

    @Test
    public void eachCellOpensItsScreen() {
        // MainActivity opens on its first tab, 峦头
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.fengshuigv);
        String[] titles = {"龙法", "穴法", "砂法", "水法"};
        String[] screens = {"XiaLuoPanActivity", "XuanKongPaiPanActivity", "BaZhaiYouNianActivity", "JinSuoXiangJieActivity"};
        assertEquals(4, grid.getAdapter().getCount());

        for (int i = 0; i < 4; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(titles[i], ((TextView) cell.findViewById(R.id.MenuItemText)).getText().toString());
            // Each click is checked before the next one is made, because getNextStartedActivity
            // takes the next recorded start off the queue. The cell's title is the assertion
            // message, so a failure names the cell.
            grid.performItemClick(cell, i, i);
            assertEquals(titles[i], "com.ixratix.fengshui." + screens[i],
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
