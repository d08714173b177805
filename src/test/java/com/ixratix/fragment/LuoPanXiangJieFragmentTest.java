/*
 * Starts MainActivity with the tab extra set to 1 and checks that its list holds 22 topics. It
 * then clicks topic 19 and follows the intent that click starts into LuoPanXiangJieDetailActivity.
 * That screen must show the topic's title and, as its text, the string resource content19.
 */
package com.ixratix.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratix.MainActivity;
import com.ixratix.R;
import com.ixratix.compass.LuoPanXiangJieDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LuoPanXiangJieFragmentTest {

    @Test
    public void topicOpensDetailWithItsTitleAndText() {
        // as the home item 罗盘详解 starts it
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, tab).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.luopan_main_list);
        assertEquals(22, list.getAdapter().getCount());

        // Position 19 is passed as both the position and the id, and the detail text below is
        // compared with content19, so the list position and the resource number line up for this
        // topic.
        list.performItemClick(list.getAdapter().getView(19, null, list), 19, 19);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LuoPanXiangJieDetailActivity.class.getName(), started.getComponent().getClassName());
        // The started intent is passed on unchanged, so the detail screen reads exactly the extras
        // that the list click put into it.
        LuoPanXiangJieDetailActivity detail = Robolectric.buildActivity(LuoPanXiangJieDetailActivity.class, started).setup().get();
        assertEquals("二十八宿五行消峰", ((TextView) detail.findViewById(R.id.luopanxiangjielist_name)).getText().toString());
        assertEquals(detail.getString(R.string.content19),
                ((TextView) detail.findViewById(R.id.luopanxiangjiecontent)).getText().toString());
    }
}
