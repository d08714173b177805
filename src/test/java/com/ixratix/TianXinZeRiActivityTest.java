/*
 * Drives TianXinZeRiActivity's form through spinner selections and a button click, then starts the
 * intent it sends and checks the result screen's TextViews cell by cell. The static helpers
 * submitZiShan, text and row are shared: YiGuaZeRiActivityTest imports row and text. The second
 * test checks that a destroyed form leaves no View in any static field.
 */
package com.ixratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TianXinZeRiActivityTest {

    /** 子山，2000-01-01 12 点：己卯 丙子 戊午 戊午。 */
    @Test
    public void formOpensResultWithPillarsNaYinAndLiuQin() {
        // The expected texts below follow from the date and mountain chosen inside submitZiShan.
        Activity result = submitZiShan(TianXinZeRiActivity.class, TianXinPaiPanJieGuoActivity.class);

        assertEquals("2000年01月01日12时", text(result, R.id.bzgongli));
        assertEquals("己卯年冬月廿五午时", text(result, R.id.bznongli));
        assertEquals("己丙戊戊", row(result, R.id.bztg1, R.id.bztg2, R.id.bztg3, R.id.bztg4));
        assertEquals("卯子午午", row(result, R.id.bzdz1, R.id.bzdz2, R.id.bzdz3, R.id.bzdz4));
        assertEquals("乙癸丁己丁己", row(result, R.id.bzcg1, R.id.bzcg2, R.id.bzcg3, R.id.bzcg4));
        assertEquals("城头土涧下水天上火天上火", row(result, R.id.bzny1, R.id.bzny2, R.id.bzny3, R.id.bzny4));
        // row joins the cells with no separator, so this compares the four cells together and not
        // where each one splits.
        assertEquals("子山五行土", row(result, R.id.gy1, R.id.gy2, R.id.gy3, R.id.gy4));
        assertEquals("贵财禄禄", row(result, R.id.wx1, R.id.wx2, R.id.wx3, R.id.wx4));
        assertEquals("鬼财禄禄", row(result, R.id.gua1, R.id.gua2, R.id.gua3, R.id.gua4));
    }

    @Test
    public void aClosedFormLeavesNoViewInAStaticField() throws IllegalAccessException {
        // The form is destroyed before the scan, so any static View must already be cleared by
        // then.
        Robolectric.buildActivity(TianXinZeRiActivity.class).setup().destroy();
        assertNoStaticView(TianXinZeRiActivity.class);
    }

    /** A view held in a static field would keep its closed activity alive. */
    static void assertNoStaticView(Class<? extends Activity> activityClass) throws IllegalAccessException {
        // Only fields declared on the given class are scanned, not those of its superclasses.
        // setAccessible lets private statics be read. field.get(null) works because only static
        // fields reach it. The assertion message is the field's name.
        for (Field field : activityClass.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                assertNull(field.getName(), field.get(null));
            }
        }
    }

    /** Picks 子山, 2000-01-01, 12 点 on a form, submits it and starts the result it opens. */
    static Activity submitZiShan(Class<? extends Activity> formClass, Class<? extends Activity> resultClass) {
        // Spinner positions are zero-based adapter indexes. Month 0 and day 0 give the first month
        // and day. The hour spinner is left at its initial selection.
        Activity form = Robolectric.buildActivity(formClass).setup().get();
        ((Spinner) form.findViewById(R.id.Spinner_ErSiShan)).setSelection(1);
        ((Spinner) form.findViewById(R.id.Spinner_Year)).setSelection(55);
        ((Spinner) form.findViewById(R.id.Spinner_Month)).setSelection(0);
        ((Spinner) form.findViewById(R.id.Spinner_Day)).setSelection(0);
        // performClick runs the click listener synchronously, so the started intent is already
        // recorded.
        form.findViewById(R.id.btn_paizeri).performClick();

        // getNextStartedActivity removes the intent from the queue; if nothing was started it
        // returns null and the next line throws.
        Intent started = shadowOf(form).getNextStartedActivity();
        assertEquals(resultClass.getName(), started.getComponent().getClassName());
        // Building the result with the captured intent hands it the form's extras, as a real
        // launch would.
        return Robolectric.buildActivity(resultClass, started).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Cell texts are concatenated with no separator.
     */
    static String row(Activity a, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            s.append(text(a, id));
        }
        return s.toString();
    }
}
