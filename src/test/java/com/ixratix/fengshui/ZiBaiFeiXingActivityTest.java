/*
 * Tests the 紫白飞星 screen. Picking a 元, a year and a month, then pressing the view button, fills a
 * nine-palace grid with year and month stars. Clicking a cell writes the FeiXingZuHe reading for
 * its star pair. Grid items are read as maps keyed "ItemText" and "ItemTextYun".
 */
package com.ixratix.fengshui;

import static org.junit.Assert.assertEquals;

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
public class ZiBaiFeiXingActivityTest {

    @Test
    public void yuanYearAndMonthGiveNinePalacesAndCellText() {
        ZiBaiFeiXingActivity activity = Robolectric.buildActivity(ZiBaiFeiXingActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.sp_fxdy)).setSelection(2);   // 下元
        ((Spinner) activity.findViewById(R.id.sp_fxnf)).setSelection(40);  // 甲辰
        ((Spinner) activity.findViewById(R.id.spYue)).setSelection(1);     // 二月
        activity.findViewById(R.id.btn_liuyuechakan).performClick();

        GridView grid = activity.findViewById(R.id.GridView_ZiBaiJieGuo);
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Map<?, ?> cell = (Map<?, ?>) grid.getAdapter().getItem(i);
            cells.add(cell.get("ItemText") + "/" + cell.get("ItemTextYun"));
        }
        // 甲辰 in 下元: year star 3 in the centre; 二月 of a 辰 year: month star 4 (三月 would be 3)
        assertEquals("[2 3/巽, 7 8/离, 9 1/坤, 1 2/震, 3 4/中, 5 6/兑, 6 7/艮, 8 9/坎, 4 5/乾]", cells.toString());

        // Position 4 is the centre cell, with stars "3 4". The reading is prefixed with the pair
        // in brackets.
        grid.performItemClick(null, 4, 4);
        assertEquals("(3 4):" + FeiXingZuHe.getFeiXingZuHe("3 4"),
                ((TextView) activity.findViewById(R.id.tv_zippjieguo1)).getText().toString());
    }
}
