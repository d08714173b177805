package com.ixratix;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * 方向传感器监听：把方位角取反后作为指针要转到的角度
 */
class OrientationSensorListener implements SensorEventListener {

	private final SanYuanCompassActivity activity;

	OrientationSensorListener(SanYuanCompassActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// values[0] is the azimuth; the pointer turns against it, so 90 is stored as 270.
		activity.angle = SanYuanCompassActivity.normalizeAngle(event.values[0] * -1.0f);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
