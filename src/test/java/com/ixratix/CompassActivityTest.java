/*
 * Drives the compass screen under Robolectric with a fake orientation sensor. Each test builds the
 * activity after the sensor is registered and feeds it headings through turnTo. It then advances
 * the main looper by set durations to check the text, the dial angle left in lastAngle as it
 * animates, and the timed hiding of the guide view.
 */
package com.ixratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
public class CompassActivityTest {

    private Sensor orientation;
    private ShadowSensorManager sensors;
    private CompassActivity activity;

    @Before
    public void startWithOrientationSensor() {
        // The sensor is added before the activity is built, so it is already present when the
        // activity starts.
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE));
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(orientation);
        activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
    }

    private void turnTo(float heading) {
        // values[0] carries the heading; the other two axes stay at 0.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                .setValues(new float[]{heading, 0, 0}).setTimestamp(1).build());
    }

    @Test
    public void startsOnADeviceWithoutOrientationSensor() {
        // There is no assertion: the test passes if setup and pause run without an exception when
        // no orientation sensor exists.
        sensors.removeSensor(orientation);
        Robolectric.buildActivity(CompassActivity.class).setup().pause();
    }

    @Test
    public void headingInTheYiBandShowsYiTextsAndTheDialTurnsTheShortWay() {
        turnTo(280);
        // 40 ms is long enough for the dial to start moving but not to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        assertEquals("获得数据：震卦坐乙向辛兼卯酉100.0度",
                ((TextView) activity.findViewById(R.id.textview_location_latitude_degree)).getText().toString());
        assertEquals(4, ((LinearLayout) activity.findViewById(R.id.layout_angle)).getChildCount());
        // The dial turns against the heading, from 0 to 80, and slows to a stop there.
        assertTrue(activity.lastAngle > 0 && activity.lastAngle < 80);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three more seconds let the animation settle; 80 is 360 minus the heading of 280, checked
        // within half a degree.
        assertEquals(80, activity.lastAngle, 0.5);
        // From 80 to 270 the short way is backwards, through 0.
        turnTo(90);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        // After 40 ms the angle is already below 80, so the dial moved backwards. Going from 80 to
        // 270 through 0 covers 170 degrees, while going forwards would cover 190.
        assertTrue(activity.lastAngle < 80);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(270, activity.lastAngle, 0.5);
    }

    @Test
    public void guideHidesAfterThreeSeconds() {
        View guide = activity.findViewById(R.id.view_guide);
        assertEquals(View.VISIBLE, guide.getVisibility());
        // Advancing exactly 3000 ms of main-looper time runs the delayed hide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(View.GONE, guide.getVisibility());
    }
}
