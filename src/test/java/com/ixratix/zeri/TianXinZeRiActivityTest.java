/*
 * Drives TianXinZeRiActivity as a user would: it picks the second mountain, then a date and a time
 * through their dialogs, and presses the chart button. It follows the started intent into
 * TianXinPaiPanJieGuoActivity and checks its pillar and 六亲 rows. A second test blanks the date,
 * then the time, and expects an alert for each and no started activity. The static helper row is
 * also used by the 斗首 and 一卦 result tests.
 */
package com.ixratix.zeri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixratix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TianXinZeRiActivityTest {

    /** The texts of the views, joined by spaces. */
    static String row(Activity activity, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            // The separator depends on the builder's length, not on the index. An empty first text
            // means the second text gets no leading space, while an empty later text still adds
            // one, as the trailing space in "子山 五行 土 " shows.
            s.append(s.length() == 0 ? "" : " ").append(((TextView) activity.findViewById(id)).getText());
        }
        return s.toString();
    }

    @Test
    public void pickedMountainDateAndTimeOpenTheTianXinResult() {
        TianXinZeRiActivity form = Robolectric.buildActivity(TianXinZeRiActivity.class).setup().get();
        ((Spinner) form.findViewById(R.id.Spinner_ErSiShan)).setSelection(1);
        // Position 1 of the mountain spinner is what puts 子山 into the intent checked below.
        form.findViewById(R.id.sp_et_day).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 1 is February, because DatePickerDialog counts months from zero.
        date.updateDate(2024, 1, 10);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's listener runs only when the main looper idles, and only then does the field
        // hold the picked value.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.sp_et_time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_paizeri).performClick();

        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(TianXinPaiPanJieGuoActivity.class.getName(), next.getComponent().getClassName());
        // The time gains seconds on its way into the intent: the 10:30 picked above arrives as
        // 10:30:00.
        assertEquals("子山 2024-02-10 10:30:00", next.getStringExtra("shan") + " " + next.getStringExtra("riqi") + " " + next.getStringExtra("shijian"));
        Activity result = Robolectric.buildActivity(TianXinPaiPanJieGuoActivity.class, next).setup().get();
        assertEquals("2024年02月10日10时 甲辰年正月初一巳时", row(result, R.id.bzgongli, R.id.bznongli));
        assertEquals("甲 丙 甲 己", row(result, R.id.bztg1, R.id.bztg2, R.id.bztg3, R.id.bztg4));
        assertEquals("辰 寅 辰 巳", row(result, R.id.bzdz1, R.id.bzdz2, R.id.bzdz3, R.id.bzdz4));
        assertEquals("戊乙癸 甲丙戊 戊乙癸 丙庚戊", row(result, R.id.bzcg1, R.id.bzcg2, R.id.bzcg3, R.id.bzcg4));
        assertEquals("覆灯火 炉中火 覆灯火 大林木", row(result, R.id.bzny1, R.id.bzny2, R.id.bzny3, R.id.bzny4));
        // 天心: the mountain and its 五行, then the 六亲 of each stem and of each branch
        assertEquals("子山 五行 土 ", row(result, R.id.gy1, R.id.gy2, R.id.gy3, R.id.gy4));
        assertEquals("贵 财 贵 贵", row(result, R.id.wx1, R.id.wx2, R.id.wx3, R.id.wx4));
        assertEquals("贵 鬼 贵 禄", row(result, R.id.gua1, R.id.gua2, R.id.gua3, R.id.gua4));
    }

    @Test
    public void anEmptyDateOrTimeShowsItsDialogAndOpensNothing() {
        TianXinZeRiActivity form = Robolectric.buildActivity(TianXinZeRiActivity.class).setup().get();
        TextView day = form.findViewById(R.id.sp_et_day);
        TextView time = form.findViewById(R.id.sp_et_time);

        // The date is blanked on its own first, so its message is the one the alert shows.
        day.setText("");
        form.findViewById(R.id.btn_paizeri).performClick();
        assertEquals("请选择排盘日期！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        day.setText("2024-02-10");
        time.setText("");
        form.findViewById(R.id.btn_paizeri).performClick();
        assertEquals("请选择排盘时间！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Neither press may start the result screen, so the queue of started activities is still
        // empty after both.
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
