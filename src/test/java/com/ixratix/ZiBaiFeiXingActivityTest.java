/*
 * Sets ZiBaiFeiXingActivity's era, year and month spinners, presses the month button, and checks
 * the year and month numbers written into each of the nine palace cells.
 */
package com.ixratix;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZiBaiFeiXingActivityTest {

    @Test
    public void monthButtonFillsTheNinePalaces() {
        ZiBaiFeiXingActivity activity = Robolectric.buildActivity(ZiBaiFeiXingActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.sp_fxdy)).setSelection(2);   // 下元
        ((Spinner) activity.findViewById(R.id.sp_fxnf)).setSelection(40);  // 甲辰
        ((Spinner) activity.findViewById(R.id.spYue)).setSelection(1);     // 二月
        // The click fills all nine cells synchronously.
        activity.findViewById(R.id.btn_liuyuechakan).performClick();

        // The ids are listed in the same order as the expected string. Each cell reads the palace
        // name, a line break, then "年" plus the year number and "月" plus the month number. In
        // every cell the month number is the year number plus one, wrapping 9 to 1; for example, 坤
        // has 年9 月1.
        int[] ids = {R.id.tv_91, R.id.tv_51, R.id.tv_71, R.id.tv_81, R.id.tv_11, R.id.tv_31, R.id.tv_41, R.id.tv_61, R.id.tv_21};
        StringBuilder palaces = new StringBuilder();
        for (int id : ids) {
            palaces.append(((TextView) activity.findViewById(id)).getText()).append(';');
        }
        assertEquals("巽\n年2 月3;离\n年7 月8;坤\n年9 月1;震\n年1 月2;中\n年3 月4;兑\n年5 月6;艮\n年6 月7;坎\n年8 月9;乾\n年4 月5;",
                palaces.toString());
    }
}
