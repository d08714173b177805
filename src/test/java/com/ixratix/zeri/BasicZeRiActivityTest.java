/*
 * Runs BasicZeRiActivity against a local almanac service that GetQiMingDB starts on a free port,
 * with the zeriurl preference pointing at it. The service is started before each test and stopped
 * after it. The activity's answer arrives off the main thread, so waitFor drives the main looper
 * until the expected text or toast shows. One test checks today's reading, a picked date's full
 * text and the toast for 1900; the other stops the service first and expects the same toast.
 */
package com.ixratix.zeri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.ixratix.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.tempuri.GetQiMingDB;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import peldatro.SiZhu;

import static org.robolectric.Shadows.shadowOf;

/** Against the almanac stand-in on 127.0.0.1, which the zeriurl setting points at. */
@RunWith(RobolectricTestRunner.class)
public class BasicZeRiActivityTest {
    private HttpServer server;

    @Before
    public void startService() throws Exception {
        // Port 0 lets the system choose a free port, and the real port is read back from the
        // server's address to build the URL.
        server = GetQiMingDB.start("127.0.0.1", 0);
        // commit() writes synchronously, so the setting is in place before any test builds the
        // activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("fsluopanconfig", Context.MODE_PRIVATE).edit()
                .putString("zeriurl", "http://127.0.0.1:" + server.getAddress().getPort() + GetQiMingDB.PATH).commit();
    }

    @After
    public void stopService() {
        server.stop(0);
    }

    /** The answer comes on the query's own thread: run the main looper until it has shown. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Polls every 20 ms for up to ten seconds, and each pass runs the posted main-thread work
        // before testing the condition.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (shown.getAsBoolean()) {
                return;
            }
        }
        fail("no answer from the almanac service");
    }

    private static void pick(BasicZeRiActivity activity, int year, int month, int day) {
        activity.findViewById(R.id.bntSelectDate).performClick();
        // DatePickerDialog counts months from zero, so pick(activity, 2024, 1, 10) means 10
        // February 2024, as the tvDateInfo check shows.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the dialog's listener, so tvDateInfo already holds the picked date when the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void todaysAndAPickedDatesAlmanacAndNoneOutsideItsYears() throws Exception {
        BasicZeRiActivity activity = Robolectric.buildActivity(BasicZeRiActivity.class).setup().get();
        TextView info = activity.findViewById(R.id.tvHlInfo);
        Calendar today = Calendar.getInstance();
        // The expected prefix is built by SiZhu for the current date, so this check needs no fixed
        // value.
        String lunarToday = SiZhu.GetLunarCalendar(String.valueOf(today.get(Calendar.YEAR)),
                String.valueOf(today.get(Calendar.MONTH) + 1), String.valueOf(today.get(Calendar.DAY_OF_MONTH)), "12");
        waitFor(() -> info.getText().length() > 0);
        assertTrue(info.getText().toString(), info.getText().toString().startsWith(lunarToday + "\n\n岁次："));

        pick(activity, 2024, 1, 10);
        assertEquals("选择日期：2024-02-10", ((TextView) activity.findViewById(R.id.tvDateInfo)).getText().toString());
        waitFor(() -> info.getText().toString().startsWith("甲辰年正月初一"));
        assertEquals("甲辰年正月初一\n\n岁次：甲辰年 丙寅月 甲辰日\n\n五行：覆灯火 满执位\n\n彭祖百忌：甲不开仓财物耗散 辰不哭泣必主重丧"
                + "\n\n吉神：天富 福德\n\n宜：祭祀 祈福 开市 纳财\n\n忌：栽种 上任 求医\n\n冲：冲狗(庚戌)煞南\n\n", info.getText().toString());

        // 1900 lies outside the years the service answers for, so the activity must show its toast
        // and leave the text empty.
        pick(activity, 1900, 5, 15);
        waitFor(() -> "没有查到数据！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", info.getText().toString());
    }

    @Test
    public void anUnreachableServiceIsToldToTheUser() throws Exception {
        // Stopping the server before the activity is built makes the first query fail, and that
        // failure must end the same way as a date with no data.
        server.stop(0);
        BasicZeRiActivity activity = Robolectric.buildActivity(BasicZeRiActivity.class).setup().get();
        waitFor(() -> "没有查到数据！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) activity.findViewById(R.id.tvHlInfo)).getText().toString());
    }
}
