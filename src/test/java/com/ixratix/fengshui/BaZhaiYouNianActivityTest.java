/*
 * Drives the 八宅游年 screen under Robolectric. Choosing a trigram and pressing the next button must
 * open a dialog holding the activity's verse field, fill the nine-cell grid with star names and
 * palaces, and let a grid click write a star or house reading into the title text. Grid items are
 * read through the adapter as maps keyed "ItemText" and "ItemTextYun".
 */
package com.ixratix.fengshui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixratix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BaZhaiYouNianActivityTest {

    @Test
    public void trigramGivesGridVerseAndStarTexts() {
        BaZhaiYouNianActivity activity = Robolectric.buildActivity(BaZhaiYouNianActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.spGua)).setSelection(1);   // 坎卦
        activity.findViewById(R.id.btn_fengshuinexttwo).performClick();

        // The latest dialog is the one the button click just opened, and its message view must
        // carry exactly the verse the activity stored.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(activity.zuoguakoujue);
        assertEquals(activity.zuoguakoujue, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        GridView grid = activity.findViewById(R.id.GridView_XuanKongJieGuo);
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Map<?, ?> cell = (Map<?, ?>) grid.getAdapter().getItem(i);
            cells.add(cell.get("ItemText") + "/" + cell.get("ItemTextYun"));
        }
        // Cells run in grid order: top row 巽 离 坤, middle 震 中 兑, bottom 艮 坎 乾. The centre cell
        // shows the chosen trigram itself, paired with 中.
        assertEquals("[生气/巽, 延年/离, 绝命/坤, 天医/震, 坎卦/中, 祸害/兑, 五鬼/艮, 伏位/坎, 六煞/乾]", cells.toString());

        TextView text = activity.findViewById(R.id.tl_tushititle);
        // Position 0 is the 巽 cell holding 生气. Only the start of the reading is checked, and the
        // full text serves as the failure message.
        grid.performItemClick(null, 0, 0);
        assertTrue(text.getText().toString(), text.getText().toString().startsWith("生气：贪狼星，五行属木，上吉。"));
        // Position 4 is the centre cell, and it gives the house reading rather than a star
        // reading.
        grid.performItemClick(null, 4, 4);
        assertTrue(text.getText().toString(), text.getText().toString().startsWith("坎宅：坐北，五行属水，为东四宅。"));
    }
}
