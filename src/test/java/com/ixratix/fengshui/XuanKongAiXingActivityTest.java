/*
 * Tests the 玄空挨星 screen with the helpers of LaiGongTianXingActivityTest, since this screen has the
 * same shangua cells and star and mountain buttons. It has only a facing spinner, so the
 * every-choice check receives null for the methods spinner.
 */
package com.ixratix.fengshui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;

import com.ixratix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XuanKongAiXingActivityTest {

    @Test
    public void facingGivesTheStarsAndTheButtonTheMountains() {
        Activity activity = Robolectric.buildActivity(XuanKongAiXingActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.sp_txsx)).setSelection(3); // 癸山丁向兼丑未
        activity.findViewById(R.id.sp_btn_chatianxing).performClick();
        // The stars for facing position 3 are compared one character per mountain, starting at 壬.
        assertEquals("弼辅文贪武贪破贪武廉巨破文破巨巨弼廉辅廉弼武文辅", LaiGongTianXingActivityTest.cells(activity));

        activity.findViewById(R.id.sp_btn_ersishan).performClick();
        assertEquals(LaiGongTianXingActivityTest.ER_SI_SHAN, LaiGongTianXingActivityTest.cells(activity));
    }

    @Test
    public void everyFacingHasItsStars() {
        Activity activity = Robolectric.buildActivity(XuanKongAiXingActivity.class).setup().get();
        // Passing null means there is no method spinner, so only one outer pass runs over all
        // facings.
        LaiGongTianXingActivityTest.assertEveryChoiceGivesStars(activity, null,
                (Spinner) activity.findViewById(R.id.sp_txsx));
    }
}
