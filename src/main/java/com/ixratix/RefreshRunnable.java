/*
 * Animates the pointer of SanYuanCompassActivity: each run moves lastAngle part of the way toward
 * angle, which OrientationSensorListener writes, redraws the pointer and direction info, and
 * reposts itself after 20 ms until paused is set or the pointer is null.
 */
package com.ixratix;

/**
 * 定时刷新：每 20 毫秒让指针向传感器角度靠近，并更新坐向文字和度数。暂停后不再重发。
 */
class RefreshRunnable implements Runnable {

	private final SanYuanCompassActivity activity;

	RefreshRunnable(SanYuanCompassActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		SanYuanCompassActivity a = activity;
		if (a.compassPointer != null && !a.paused) {
			if (a.lastAngle != a.angle) {
				// 走较短的一边
				float to = a.angle;
				// Example: lastAngle 10 and angle 300 give 290, so to becomes -60 and distance
				// -70, turning back through north.
				if (to - a.lastAngle > 180) {
					to -= 360;
				} else if (to - a.lastAngle < -180) {
					to += 360;
				}
				float distance = to - a.lastAngle;
				// 离目标越近转得越慢
				a.lastAngle = SanYuanCompassActivity.normalizeAngle(a.lastAngle
						+ distance * a.interpolator.getInterpolation(
						Math.abs(distance) > a.scale ? 0.4f : 0.3f));
				a.compassPointer.setAngle(a.lastAngle);
			}
			SanYuanCompassActivity.updateDirectionInfo(a);
			a.handler.postDelayed(this, 20);
		}
	}
}
