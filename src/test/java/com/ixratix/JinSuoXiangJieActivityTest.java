/*
 * Clicks the fifth row of the 金锁玉关 list, then follows the started intent into the detail screen to
 * check which page its WebView loads.
 */
package com.ixratix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JinSuoXiangJieActivityTest {

    @Test
    public void listRowOpensItsPage() {
        JinSuoXiangJieActivity activity = Robolectric.buildActivity(JinSuoXiangJieActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.jinsuo_main_list);
        // Position and id are both 4. The row's title goes out as the "type" extra, and the page
        // loaded for it is jinsuo5.htm.
        list.performItemClick(null, 4, 4);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(JinSuoXiangJieDetailList.class.getName(), intent.getComponent().getClassName());
        assertEquals("金锁玉关论水", intent.getStringExtra("type"));
        JinSuoXiangJieDetailList detail = Robolectric.buildActivity(JinSuoXiangJieDetailList.class, intent).setup().get();
        WebView web = (WebView) detail.findViewById(R.id.wv1);
        assertEquals("file:///android_asset/jinsuo5.htm", shadowOf(web).getLastLoadedUrl());
    }
}
