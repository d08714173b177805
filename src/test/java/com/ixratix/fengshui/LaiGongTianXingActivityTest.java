/*
 * Tests the 赖公天星 screen, whose 24 text views shangua1..shangua24 show either stars or a reference
 * ring picked by buttons. cells reads those views through ids looked up by name.
 * assertEveryChoiceGivesStars steps through every spinner pair and presses the star button each
 * time. Both helpers are public static so the 玄空挨星 test can reuse them. The last test calls the
 * static star-table lookup directly, edge cases included.
 */
package com.ixratix.fengshui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixratix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaiGongTianXingActivityTest {

    /**
     * Reference rings hold one character per mountain, in the same order as the cells, starting at
     * 壬.
     */
    static final String ER_SI_SHAN = "壬子癸丑艮寅甲卯乙辰巽巳丙午丁未坤申庚酉辛戌乾亥";
    static final String JING_YIN_YANG = "阳阳阳阴阴阳阳阴阳阳阴阴阴阳阴阴阳阳阴阴阴阳阳阴";
    static final String REN_PAN_XIAO_SHA = "火火土金木水火火土金木水火火土金木水火火土金木水";

    /** The texts of shangua1..shangua24, one after another. */
    public static String cells(Activity activity) {
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= 24; i++) {
            // Ids are resolved from the names "shangua1" to "shangua24". A missing name makes the
            // lookup fail here instead of silently skipping a cell.
            int id = activity.getResources().getIdentifier("shangua" + i, "id", activity.getPackageName());
            text.append(((TextView) activity.findViewById(id)).getText());
        }
        return text.toString();
    }

    /** Every choice in the spinners gives 24 stars (one of the nine) after 插天星. */
    public static void assertEveryChoiceGivesStars(Activity activity, Spinner methods, Spinner facings) {
        // A null methods spinner means the screen has only a facing spinner, so the outer loop
        // then runs exactly once.
        for (int m = 0; m < (methods == null ? 1 : methods.getCount()); m++) {
            for (int f = 0; f < facings.getCount(); f++) {
                if (methods != null) {
                    methods.setSelection(m);
                }
                facings.setSelection(f);
                activity.findViewById(R.id.sp_btn_chatianxing).performClick();
                String stars = cells(activity);
                // The result must be exactly 24 characters, each one of the nine stars. The
                // failure message names the facing that broke.
                assertTrue(facings.getSelectedItem() + ": " + stars, stars.matches("[贪巨禄文廉武破辅弼]{24}"));
            }
        }
    }

    @Test
    public void methodAndFacingGiveTheStarsAndTheButtonsTheReferenceRings() {
        Activity activity = Robolectric.buildActivity(LaiGongTianXingActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.sp_txfs)).setSelection(1); // 九星水法
        ((Spinner) activity.findViewById(R.id.sp_txsx)).setSelection(1); // 子山午向
        activity.findViewById(R.id.sp_btn_chatianxing).performClick();
        assertEquals("辅巨巨禄廉辅武文贪巨破禄廉辅禄文贪巨文禄破辅武文", cells(activity));

        activity.findViewById(R.id.sp_btn_ersishan).performClick();
        assertEquals(ER_SI_SHAN, cells(activity));
        activity.findViewById(R.id.sp_btn_jingyinyang).performClick();
        assertEquals(JING_YIN_YANG, cells(activity));
        activity.findViewById(R.id.sp_btn_renpanxiaosha).performClick();
        assertEquals(REN_PAN_XIAO_SHA, cells(activity));
    }

    @Test
    public void everyMethodAndFacingHasItsStars() {
        Activity activity = Robolectric.buildActivity(LaiGongTianXingActivity.class).setup().get();
        assertEveryChoiceGivesStars(activity, (Spinner) activity.findViewById(R.id.sp_txfs),
                (Spinner) activity.findViewById(R.id.sp_txsx));
    }

    @Test
    public void lookupOfTheStarTable() {
        // The table is static and each screen adds its rows again: the answer stays the same.
        Robolectric.buildActivity(LaiGongTianXingActivity.class).setup();
        Robolectric.buildActivity(LaiGongTianXingActivity.class).setup();
        assertEquals("廉巨巨禄辅廉武文贪巨破禄辅廉禄文贪巨文禄破廉武文",
                LaiGongTianXingActivity.getTianXingLiQi("收山理气", "艮山坤向"));
        // These are the fallbacks the lookup must keep: an unknown pair gives an empty string, a
        // blank method gives " " back, and a null facing gives null.
        assertEquals("", LaiGongTianXingActivity.getTianXingLiQi("收山理气", "艮山艮向"));
        assertEquals(" ", LaiGongTianXingActivity.getTianXingLiQi(" ", "艮山坤向"));
        assertEquals(null, LaiGongTianXingActivity.getTianXingLiQi("收山理气", null));
    }
}
