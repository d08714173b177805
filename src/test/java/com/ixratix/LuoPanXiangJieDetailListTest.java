/*
 * Starts LuoPanXiangJieDetailList with a "type" extra and checks that the extra drives both the
 * title and the body text.
 */
package com.ixratix;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LuoPanXiangJieDetailListTest {

    @Test
    public void typeChoosesTitleAndText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LuoPanXiangJieDetailList.class);
        intent.putExtra("type", "穿山七十二龙");
        LuoPanXiangJieDetailList activity = Robolectric.buildActivity(LuoPanXiangJieDetailList.class, intent).setup().get();

        assertEquals("穿山七十二龙", ((TextView) activity.findViewById(R.id.list_name)).getText().toString());
        // Comparing against R.string.content11 rather than literal text shows that 穿山七十二龙 selects
        // that string resource.
        assertEquals(activity.getString(R.string.content11), ((TextView) activity.findViewById(R.id.content)).getText().toString());
    }
}
