/*
 * Fills YiGuaZeRiActivity's date form, submits it, and starts the result screen from the captured
 * intent. The result's TextViews are then checked using the row and text helpers from
 * TianXinZeRiActivityTest.
 */
package com.ixratix;

import static com.ixratix.TianXinZeRiActivityTest.row;
import static com.ixratix.TianXinZeRiActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YiGuaZeRiActivityTest {

    /** 2010-08-20 8 点：庚寅 甲申 壬寅 甲辰。 */
    @Test
    public void formOpensResultWithPillarsNaYinAndGua() {
        // The year spinner is left at its initial selection, and the expected 2010 depends on
        // that. Month and day positions are zero-based: month 7 gives 08 and day 19 gives 20. Time
        // position 8 gives 8时.
        Activity form = Robolectric.buildActivity(YiGuaZeRiActivity.class).setup().get();
        ((Spinner) form.findViewById(R.id.Spinner_Month)).setSelection(7);
        ((Spinner) form.findViewById(R.id.Spinner_Day)).setSelection(19);
        ((Spinner) form.findViewById(R.id.Spinner_Time)).setSelection(8);
        form.findViewById(R.id.btn_paizeri).performClick();

        // The result must be opened by the form itself; getNextStartedActivity also removes the
        // intent from the queue.
        Intent started = shadowOf(form).getNextStartedActivity();
        assertEquals(YiGuaPaiPanJieGuoActivity.class.getName(), started.getComponent().getClassName());
        // Building from the started intent carries the form's extras to the result.
        Activity result = Robolectric.buildActivity(YiGuaPaiPanJieGuoActivity.class, started).setup().get();

        assertEquals("2010年08月20日8时", text(result, R.id.bzgongli));
        assertEquals("庚寅年七月十一辰时", text(result, R.id.bznongli));
        assertEquals("庚甲壬甲", row(result, R.id.bztg1, R.id.bztg2, R.id.bztg3, R.id.bztg4));
        assertEquals("寅申寅辰", row(result, R.id.bzdz1, R.id.bzdz2, R.id.bzdz3, R.id.bzdz4));
        assertEquals("松柏木泉中水金箔金覆灯火", row(result, R.id.bzny1, R.id.bzny2, R.id.bzny3, R.id.bzny4));
        assertEquals("一九七二", row(result, R.id.gy1, R.id.gy2, R.id.gy3, R.id.gy4));
        assertEquals("3木3木9金3木", row(result, R.id.wx1, R.id.wx2, R.id.wx3, R.id.wx4));
        assertEquals("离为火火水未济天火同人火泽睽", row(result, R.id.gua1, R.id.gua2, R.id.gua3, R.id.gua4));
    }
}
