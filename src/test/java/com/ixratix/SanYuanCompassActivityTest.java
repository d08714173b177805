/*
 * Checks that SanYuanCompassActivity holds back a sensor reading while paused and shows it once
 * resumed, that its start-up guide hides after three seconds, and that it starts on a device with
 * no orientation sensor.
 */
package com.ixratix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SanYuanCompassActivityTest {

    @Test
    public void readingWaitsWhilePausedAndShowsTheYiBandOnResume() {
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE));
        // The sensor must be registered before setup so the activity finds it when it starts
        // listening.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(orientation);
        ActivityController<SanYuanCompassActivity> controller =
                Robolectric.buildActivity(SanYuanCompassActivity.class).setup();
        TextView reading = controller.get().findViewById(R.id.textview_location_latitude_degree);

        // The heading is 288, and the expected text gives 108.0 degrees, which is 288 − 180, the
        // opposite side.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                .setValues(new float[]{288, 0, 0}).setTimestamp(1).build());
        controller.pause();
        // 100 ms of looper time while paused must leave the reading empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("", reading.getText().toString());
        controller.resume();
        // 40 ms after resume is enough for the held reading to be written.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        assertEquals("获得数据：震卦坐乙向辛兼辰戌108.0度", reading.getText().toString());
        // The guide shown at start goes after three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, controller.get().findViewById(R.id.view_guide).getVisibility());
    }

    @Test
    public void startsOnADeviceWithoutOrientationSensor() {
        // No sensor is added here, so setup and pause must not throw when the sensor lookup finds
        // nothing.
        Robolectric.buildActivity(SanYuanCompassActivity.class).setup().pause();
    }
}
