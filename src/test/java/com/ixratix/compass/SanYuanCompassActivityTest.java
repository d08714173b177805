/*
 * Tests SanYuanCompassActivity with a registered orientation sensor. turnTo feeds a heading, lets
 * the update run, and returns the text shown. digit reads which number drawable each image in the
 * degree row was made from. Together they check the text and digits for several headings, the lock
 * button's freeze and release, and start-up without a sensor.
 */
package com.ixratix.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SanYuanCompassActivityTest {

    private Sensor orientation;
    private ShadowSensorManager sensors;
    private SanYuanCompassActivity activity;

    @Before
    public void startWithOrientationSensor() {
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE));
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(orientation);
        activity = Robolectric.buildActivity(SanYuanCompassActivity.class).setup().get();
    }

    /**
     * The 40 ms idle lets the screen's delayed update write the new reading before the text is
     * read.
     */
    private String turnTo(float heading) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                .setValues(new float[]{heading, 0, 0}).setTimestamp(1).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        return ((TextView) activity.findViewById(R.id.textview_location_OrientText)).getText().toString();
    }

    /**
     * Returns the resource id the i-th image's drawable was created from, which identifies the
     * digit shown. Every child must be an ImageView.
     */
    private static int digit(LinearLayout angle, int i) {
        return shadowOf(((ImageView) angle.getChildAt(i)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void headingShowsTrigramFacingAndDegreeDigits() {
        LinearLayout angle = activity.findViewById(R.id.layout_angle);
        // The text names the sitting side, opposite the heading.
        assertEquals("离卦 坐午向子正坐向 180 度", turnTo(0));
        // The shown degree is the heading plus 180, modulo 360. Heading 0 gives 180, which is
        // three digit images plus the degree image, so 4 children.
        assertEquals(4, angle.getChildCount());
        assertEquals(R.drawable.number_1, digit(angle, 0));
        assertEquals(R.drawable.number_8, digit(angle, 1));
        assertEquals(R.drawable.number_0, digit(angle, 2));
        assertEquals(R.drawable.degree, digit(angle, 3));
        assertEquals("兑卦 坐辛向乙兼酉卯 280 度", turnTo(100));
        // Heading 200 gives 380 − 360 = 20, so the row shrinks to two digits plus the degree
        // image, which is 3 children.
        assertEquals("坎卦 坐癸向丁兼丑未 20 度", turnTo(200));
        assertEquals(3, angle.getChildCount());
        assertEquals(R.drawable.number_2, digit(angle, 0));
        assertEquals(R.drawable.number_0, digit(angle, 1));
    }

    @Test
    public void lockButtonFreezesTheReadingUntilReleased() {
        // The button's label flips between 锁定罗盘 when live and 开启罗盘 when locked.
        Button lock = activity.findViewById(R.id.Stop_luopan);
        assertEquals("离卦 坐午向子正坐向 180 度", turnTo(0));
        lock.performClick();
        assertEquals("开启罗盘", lock.getText().toString());
        // While locked, heading 100 leaves the heading-0 text unchanged.
        assertEquals("离卦 坐午向子正坐向 180 度", turnTo(100));
        lock.performClick();
        assertEquals("锁定罗盘", lock.getText().toString());
        // Once released, the next reading for heading 100 shows 280.
        assertEquals("兑卦 坐辛向乙兼酉卯 280 度", turnTo(100));
    }

    @Test
    public void startsWithoutAnOrientationSensor() {
        // The sensor is removed before a second activity is built; the first one is left running.
        sensors.removeSensor(orientation);
        assertFalse(Robolectric.buildActivity(SanYuanCompassActivity.class).setup().get().isFinishing());
    }
}
