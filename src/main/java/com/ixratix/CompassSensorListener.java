package com.ixratix;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * 方向传感器监听：把方位角取反后作为罗盘要转到的角度
 */
class CompassSensorListener implements SensorEventListener {

    private final CompassActivity activity;

    CompassSensorListener(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] is the azimuth; the dial turns against it, so 90 is stored as 270.
        activity.rotation = CompassActivity.normalizeAngle(event.values[0] * -1.0f);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
