/*
 * Tests the 峦头辞典 tab of the main activity. Clicking the tab shows a list of 67 terms. Clicking a
 * term starts LuanTouXiangJieDetailActivity, whose name and content views must show that term and
 * the string resource of the same number.
 */
package com.ixratix.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratix.MainActivity;
import com.ixratix.R;
import com.ixratix.compass.LuanTouXiangJieDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LuanTouCiDianFragmentTest {

    @Test
    public void termOpensDetailWithItsTitleAndText() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_luantoucidian).performClick();
        // idle() lets the tab's pending work run on the main looper before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) activity.findViewById(R.id.luantoucidian_list);
        assertEquals(67, list.getAdapter().getCount());

        // Row 52 is built through the adapter and passed as the clicked view, so any listener that
        // reads the row gets a real view.
        list.performItemClick(list.getAdapter().getView(52, null, list), 52, 52);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LuanTouXiangJieDetailActivity.class.getName(), started.getComponent().getClassName());
        LuanTouXiangJieDetailActivity detail = Robolectric.buildActivity(LuanTouXiangJieDetailActivity.class, started).setup().get();
        assertEquals("白虎", ((TextView) detail.findViewById(R.id.luopanxiangjielist_name)).getText().toString());
        // The term at position 52 and the resource luantou52 share the same number.
        assertEquals(detail.getString(R.string.luantou52),
                ((TextView) detail.findViewById(R.id.luopanxiangjiecontent)).getText().toString());
    }
}
