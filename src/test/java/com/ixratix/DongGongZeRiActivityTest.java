/*
 * Checks the 董公择日 month list end to end. Clicking a row starts the detail activity with the month
 * name as the "type" extra, and the detail screen loads the matching HTML asset, which is then
 * read back to confirm its content.
 */
package com.ixratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.ixratix.zeri.DongGongZeRiDetail;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DongGongZeRiActivityTest {

    @Test
    public void monthOpensItsPage() throws Exception {
        Activity list = Robolectric.buildActivity(DongGongZeRiActivity.class).setup().get();
        // Position 10 is the eleventh row, 十一月; the asset loaded for it is numbered 11.
        shadowOf((ListView) list.findViewById(R.id.donggong_main_list)).performItemClick(10);

        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(DongGongZeRiDetail.class.getName(), started.getComponent().getClassName());
        assertEquals("十一月", started.getStringExtra("type"));
        Activity detail = Robolectric.buildActivity(DongGongZeRiDetail.class, started).setup().get();
        WebView page = detail.findViewById(R.id.wvdonggong);
        assertEquals("file:///android_asset/donggongzeri11.htm", shadowOf(page).getLastLoadedUrl());

        InputStream in = detail.getAssets().open("donggongzeri11.htm");
        // The \\A delimiter makes Scanner return the whole stream as one token.
        assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("十一月（子月）"));
    }
}
