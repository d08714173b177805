/*
 * Works the 来龙天星 screen through its method and facing spinners and its buttons. The 24 result
 * cells are read with cells, from the test class of the same name in the fengshui package. The
 * class also checks that every spinner combination gives stars and that the options menu is
 * inflated.
 */
package com.ixratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Window;
import android.view.Menu;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import static com.ixratix.fengshui.LaiGongTianXingActivityTest.cells;

@RunWith(RobolectricTestRunner.class)
public class LaiGongTianXingActivityTest {

    @Test
    public void methodAndFacingGiveTheStarsAndTheButtonsTheReferenceRings() {
        Activity activity = Robolectric.buildActivity(LaiGongTianXingActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.sp_txfs)).setSelection(1); // 九星水法
        ((Spinner) activity.findViewById(R.id.sp_txsx)).setSelection(1); // 子山午向
        activity.findViewById(R.id.sp_btn_chatianxing).performClick();
        // 24 cells, one star per 山, for 九星水法 with 子山午向.
        assertEquals("辅巨巨禄廉辅武文贪巨破禄廉辅禄文贪巨文禄破辅武文", cells(activity));

        activity.findViewById(R.id.sp_btn_ersishan).performClick();
        // Each reference button overwrites the same cells; here they show the 二十四山 from 壬 to 亥.
        assertEquals("壬子癸丑艮寅甲卯乙辰巽巳丙午丁未坤申庚酉辛戌乾亥", cells(activity));
        activity.findViewById(R.id.sp_btn_jingyinyang).performClick();
        assertEquals("阳阳阳阴阴阳阳阴阳阳阴阴阴阳阴阴阳阳阴阴阴阳阳阴", cells(activity));
        activity.findViewById(R.id.sp_btn_renpanxiaosha).performClick();
        // The six-element run 火火土金木水 repeats four times across the 24 cells.
        assertEquals("火火土金木水火火土金木水火火土金木水火火土金木水", cells(activity));
    }

    @Test
    public void everyMethodAndFacingHasItsStars() {
        Activity activity = Robolectric.buildActivity(LaiGongTianXingActivity.class).setup().get();
        com.ixratix.fengshui.LaiGongTianXingActivityTest.assertEveryChoiceGivesStars(activity,
                (Spinner) activity.findViewById(R.id.sp_txfs), (Spinner) activity.findViewById(R.id.sp_txsx));
    }

    @Test
    public void optionsMenuIsInflated() {
        Activity activity = Robolectric.buildActivity(LaiGongTianXingActivity.class).setup().get();
        // What the window does when the menu key opens the options panel.
        Menu menu = new RoboMenu(activity);
        // For FEATURE_OPTIONS_PANEL, Activity calls onCreateOptionsMenu with the given menu; a
        // true result means the menu should be shown.
        assertTrue(activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
        assertEquals("设置", menu.findItem(R.id.action_settings).getTitle().toString());
    }
}
