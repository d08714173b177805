/*
 * Checks the 斗首择日 form through helpers shared with TianXinZeRiActivityTest. One submitted chart is
 * checked field by field on the result screen, and a second test checks that a destroyed form
 * leaves no View in a static field.
 */
package com.ixratix;

import static com.ixratix.TianXinZeRiActivityTest.assertNoStaticView;
import static com.ixratix.TianXinZeRiActivityTest.row;
import static com.ixratix.TianXinZeRiActivityTest.submitZiShan;
import static com.ixratix.TianXinZeRiActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DouShouZeRiActivityTest {

    /** 子山，2000-01-01 12 点：己卯 丙子 戊午 戊午。 */
    @Test
    public void formOpensResultWithPillarsNaYinAndStars() {
        Activity result = submitZiShan(DouShouZeRiActivity.class, DouShouPaiPanJieGuoActivity.class);

        assertEquals("2000年01月01日12时", text(result, R.id.bzgongli));
        assertEquals("己卯年冬月廿五午时", text(result, R.id.bznongli));
        // row joins the texts of the four views, so each expected string reads across the four
        // pillars in order.
        assertEquals("己丙戊戊", row(result, R.id.bztg1, R.id.bztg2, R.id.bztg3, R.id.bztg4));
        assertEquals("卯子午午", row(result, R.id.bzdz1, R.id.bzdz2, R.id.bzdz3, R.id.bzdz4));
        // These agree with the NaYin table: 己卯 is in the 城头土 row, 丙子 is in 涧下水, and 戊午 is in 天上火
        // for both of its pillars.
        assertEquals("城头土涧下水天上火天上火", row(result, R.id.bzny1, R.id.bzny2, R.id.bzny3, R.id.bzny4));
        assertEquals("子山五行土", row(result, R.id.gy1, R.id.gy2, R.id.gy3, R.id.gy4));
        assertEquals("元辰武财贪狼贪狼", row(result, R.id.wx1, R.id.wx2, R.id.wx3, R.id.wx4));
        assertEquals("土火木木", row(result, R.id.gua1, R.id.gua2, R.id.gua3, R.id.gua4));
    }

    @Test
    public void aClosedFormLeavesNoViewInAStaticField() throws IllegalAccessException {
        Robolectric.buildActivity(DouShouZeRiActivity.class).setup().destroy();
        assertNoStaticView(DouShouZeRiActivity.class);
    }
}
