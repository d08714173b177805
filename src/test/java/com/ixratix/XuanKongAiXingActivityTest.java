/*
 * Checks XuanKongAiXingActivity's facing spinner and its two buttons. The outputs are read through
 * cells, and every spinner choice is checked through assertEveryChoiceGivesStars; both helpers are
 * imported from LaiGongTianXingActivityTest.
 */
package com.ixratix;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ixratix.fengshui.LaiGongTianXingActivityTest.cells;

@RunWith(RobolectricTestRunner.class)
public class XuanKongAiXingActivityTest {

    @Test
    public void facingGivesTheStarsAndTheButtonTheMountains() {
        Activity activity = Robolectric.buildActivity(XuanKongAiXingActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.sp_txsx)).setSelection(3); // 癸山丁向兼丑未
        // The stars button fills the cells for the chosen facing, giving one star name per cell.
        activity.findViewById(R.id.sp_btn_chatianxing).performClick();
        assertEquals("弼辅文贪武贪破贪武廉巨破文破巨巨弼廉辅廉弼武文辅", cells(activity));

        // The mountains button refills the same cells with the mountain names in order from 壬 to
        // 亥, whatever facing is selected.
        activity.findViewById(R.id.sp_btn_ersishan).performClick();
        assertEquals("壬子癸丑艮寅甲卯乙辰巽巳丙午丁未坤申庚酉辛戌乾亥", cells(activity));
    }

    @Test
    public void everyFacingHasItsStars() {
        Activity activity = Robolectric.buildActivity(XuanKongAiXingActivity.class).setup().get();
        // null is passed for the first spinner argument; only sp_txsx is varied.
        com.ixratix.fengshui.LaiGongTianXingActivityTest.assertEveryChoiceGivesStars(activity, null,
                (Spinner) activity.findViewById(R.id.sp_txsx));
    }
}
