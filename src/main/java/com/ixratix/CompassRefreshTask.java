/*
 * Animates the pointer of CompassActivity: each run moves lastAngle part of the way toward
 * rotation, which the sensor listener writes, redraws the pointer and angle text, and reposts
 * itself on the activity's handler after 20 ms. The loop ends once paused is set or the pointer is
 * null, and runs again only when the task is posted anew.
 */
package com.ixratix;

/**
 * 罗盘刷新：每 20 毫秒让指针向传感器角度靠近，并更新文字和度数。暂停后不再重发。
 */
class CompassRefreshTask implements Runnable {

    private final CompassActivity activity;

    CompassRefreshTask(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CompassActivity a = activity;
        if (a.compassPointer != null && !a.paused) {
            if (a.lastAngle != a.rotation) {
                // 走较短的一边
                float to = a.rotation;
                // Example: lastAngle 350 and rotation 10 give 10 - 350 = -340, so to becomes 370
                // and distance 20, turning forward through north instead of back 340 degrees.
                if (to - a.lastAngle > 180) {
                    to -= 360;
                } else if (to - a.lastAngle < -180) {
                    to += 360;
                }
                float distance = to - a.lastAngle;
                // 离目标越近转得越慢
                a.lastAngle = CompassActivity.normalizeAngle(a.lastAngle
                        + distance * a.interpolator.getInterpolation(
                        Math.abs(distance) > a.unitScale ? 0.4f : 0.3f));
                a.compassPointer.setAngle(a.lastAngle);
            }
            CompassActivity.updateAngleDisplay(a);
            a.handler.postDelayed(this, 20);
        }
    }
}
