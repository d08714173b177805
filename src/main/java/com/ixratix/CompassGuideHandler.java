/*
 * Hides CompassActivity's beginner guide view when a message reaches this handler.
 */
package com.ixratix;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 新手引导：延时消息到达后隐藏引导视图
 */
class CompassGuideHandler extends Handler {

    private final CompassActivity activity;

    CompassGuideHandler(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The message is not inspected, so any message hides the guide; GONE also frees its layout
        // space.
        activity.guideView.setVisibility(View.GONE);
    }
}
