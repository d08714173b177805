/*
 * Tests SanHeCompassActivity with a registered orientation sensor. The @Before method registers
 * the sensor and builds the activity, and the tests feed it sensor events. They check that the
 * level bubble follows pitch and roll, that a locked dial stays locked across pause and resume,
 * that two back presses exit, that the screen starts without a sensor, and that the camera button
 * opens ShiJingLuoPanActivity.
 */
package com.ixratix.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.ixratix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SanHeCompassActivityTest {

    /**
     * Shared by the helper and the tests; set fresh by startWithOrientationSensor before each
     * test.
     */
    private Sensor orientation;
    private ShadowSensorManager sensors;
    private ActivityController<SanHeCompassActivity> controller;
    private SanHeCompassActivity activity;

    @Before
    public void startWithOrientationSensor() {
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE));
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(orientation);
        controller = Robolectric.buildActivity(SanHeCompassActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Sends heading 0 with the given pitch and roll. The event is delivered synchronously to every
     * registered listener.
     */
    private void tilt(float pitch, float roll) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                .setValues(new float[]{0, pitch, roll}).setTimestamp(1).build());
    }

    @Test
    public void levelBubbleFollowsTheTiltAndStaysInsideTheRing() {
        ShuiPingView level = activity.findViewById(R.id.show);
        tilt(0, 0);
        // bubbleX and bubbleY are package-visible fields of ShuiPingView, readable because this
        // test sits in the same package.
        int centreX = level.bubbleX;
        int centreY = level.bubbleY;
        // At zero tilt the bubble is centred: with a back image 200 wide and a bubble 40 wide, the
        // X position would be (200 − 40) / 2 = 80.
        assertEquals((level.back.getWidth() - level.bubble.getWidth()) / 2, centreX);
        // Pitch 10 and roll −10 must move the bubble left of centre and below it.
        tilt(10, -10);
        assertTrue(level.bubbleX < centreX);
        assertTrue(level.bubbleY > centreY);
        int x = level.bubbleX;
        // Tilted past 30° on both axes the bubble would leave the ring, so it stays where it was.
        tilt(40, 40);
        // Only X is compared; at 40° on both axes the bubble keeps its previous place.
        assertEquals(x, level.bubbleX);
    }

    @Test
    public void lockedDialStaysLockedAfterPauseAndResume() {
        TextView text = activity.findViewById(R.id.textview_location_OrientText);
        // Letting the first update run shows a reading before the dial is locked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        ((Button) activity.findViewById(R.id.Stop_luopan)).performClick();
        // The lock must survive a pause and resume cycle, where the sensor listener is likely
        // re-registered.
        controller.pause().resume();
        // Heading 100 would read 280 if the dial were live; the locked text still shows the
        // heading-0 reading of 180.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                .setValues(new float[]{100, 0, 0}).setTimestamp(1).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        assertEquals("离卦 坐午向子正坐向 180 度", text.getText().toString());
    }

    @Test
    public void backTwiceWithinTwoSecondsFinishes() {
        // The screen times the presses with the real clock: a first toast is made beforehand so
        // that loading the toast classes under a busy machine does not eat the two seconds.
        Toast.makeText(activity, "", Toast.LENGTH_SHORT);
        activity.onBackPressed();
        assertEquals("再按一次退出电子罗盘", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startsWithoutAnOrientationSensor() {
        // The sensor is removed before a second activity is built; the one from @Before stays as
        // it is.
        sensors.removeSensor(orientation);
        assertFalse(Robolectric.buildActivity(SanHeCompassActivity.class).setup().get().isFinishing());
    }

    @Test
    public void cameraButtonOpensTheCameraCompass() {
        // The click must start the camera compass synchronously.
        activity.findViewById(R.id.shijing_luopan).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShiJingLuoPanActivity.class.getName(), next.getComponent().getClassName());
    }
}
