/*
 * Checks the two paths of the 金锁玉关 screen. In the first, a five-row list starts
 * JinSuoXiangJieDetail with a "type" extra, and the detail loads the matching asset page into its
 * WebView. In the second, a palace grid writes a 砂/水 reading into a text view when clicked.
 */
package com.ixratix.fengshui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class JinSuoXiangJieActivityTest {

    @Test
    public void listRowOpensItsPage() throws Exception {
        JinSuoXiangJieActivity activity = Robolectric.buildActivity(JinSuoXiangJieActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.jinsuo_main_list);
        assertEquals(5, list.getAdapter().getCount());
        // Row 3 (the fourth row) leads to jinsuo4.htm, so the asset pages are numbered from 1.
        list.performItemClick(null, 3, 3);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(JinSuoXiangJieDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals("金锁玉关论砂", intent.getStringExtra("type"));
        // The detail is built from the same intent the list started, so it receives the "type"
        // extra.
        JinSuoXiangJieDetail detail = Robolectric.buildActivity(JinSuoXiangJieDetail.class, intent).setup().get();
        WebView web = detail.findViewById(R.id.wv1);
        assertEquals("file:///android_asset/jinsuo4.htm", shadowOf(web).getLastLoadedUrl());
        // Opening the asset directly shows that the file exists and holds the expected text. The
        // \\A delimiter makes Scanner return the whole stream as one token.
        try (InputStream page = detail.getAssets().open("jinsuo4.htm")) {
            assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("宜见砂"));
        }

        // a palace of the 砂水 grid shows its reading: 坎 (砂吉 水凶), then 兑 (砂凶 水吉)
        GridView grid = activity.findViewById(R.id.GridView_JinSuoJieGuo);
        TextView reading = activity.findViewById(R.id.tv_zippjieguo1);
        // In the 3×3 grid, position 7 is the bottom-middle palace 坎 and position 5 is the
        // right-middle palace 兑.
        grid.performItemClick(null, 7, 7);
        assertEquals("宜见砂（山峰高起），不宜见水", reading.getText().toString());
        grid.performItemClick(null, 5, 5);
        assertEquals("宜见水（来水、明堂），不宜见砂", reading.getText().toString());
    }
}
