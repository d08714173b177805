/*
 * Checks WelcomeActivity's first-launch consent dialog through the "clickxy" entry in the
 * "fsluopanconfig" preferences. Agreeing stores "yes", closes the dialog and moves on to
 * SplashActivity. Declining finishes without storing anything or starting anything. The policy
 * link opens UserXieYiActivity with extra "yinsi" set to 3. A stored "yes" skips the dialog.
 * Robolectric gives each test a fresh application, so the preferences start empty unless a test
 * writes them first.
 */
package com.ixratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.ixratix.setting.UserXieYiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * This is the same file and key that the activity reads and writes.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("fsluopanconfig", Context.MODE_PRIVATE);
    }

    @Test
    public void firstLaunchAsksAndAgreeStoresAndGoesOnToSplash() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be the privacy dialog, shown during setup.
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
        assertEquals("温馨提示", ((TextView) dialog.findViewById(R.id.privacy_title)).getText().toString());

        // The confirm click runs synchronously, so the stored value and the started activity can
        // be checked right after.
        dialog.findViewById(R.id.privacy_confirm).performClick();

        assertEquals("yes", prefs().getString("clickxy", null));
        assertFalse(dialog.isShowing());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeClosesWithoutStoring() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_cancel).performClick();

        assertTrue(activity.isFinishing());
        // null, with null as the default, means the key was never written.
        assertNull(prefs().getString("clickxy", null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void policyLinkOpensTheTerms() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView content = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.privacy_content);
        Spanned text = (Spanned) content.getText();
        // 11 is the length of the bracketed title: the two brackets plus nine characters. So the
        // span must cover exactly that range, starting at link.
        int link = text.toString().indexOf("《服务条款和隐私政策》");
        ClickableSpan[] spans = text.getSpans(link, link + 11, ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals(link, text.getSpanStart(spans[0]));
        assertEquals(link + 11, text.getSpanEnd(spans[0]));

        // Calling onClick directly does what a tap on the link would do.
        spans[0].onClick(content);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserXieYiActivity.class.getName(), started.getComponent().getClassName());
        // 0 is the default, so a missing extra also fails this check.
        assertEquals(3, started.getIntExtra("yinsi", 0));
        // Opening the terms must not close the welcome screen.
        assertFalse(activity.isFinishing());
        // The terms screen is built from the captured intent, and its text view must hold the
        // user_xieyi string.
        UserXieYiActivity terms = Robolectric.buildActivity(UserXieYiActivity.class, started).setup().get();
        assertEquals(terms.getString(R.string.user_xieyi), ((TextView) terms.findViewById(R.id.xieyi_text)).getText().toString());
    }

    @Test
    public void laterLaunchGoesStraightToSplash() {
        // The consent is committed before the activity is built, so onCreate already sees it.
        prefs().edit().putString("clickxy", "yes").commit();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        // null means no dialog was created in this test at all, not only that none is showing.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
