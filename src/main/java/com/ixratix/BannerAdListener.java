/*
 * Handles Baidu banner ad callbacks for one activity; only the no-ad case is acted on.
 */
package com.ixratix;

import android.app.Activity;
import android.util.Log;

import com.baidu.appx.BDBannerAd;

/**
 * 百度横幅广告监听：旧版各页面共用。没有广告时只记一条日志，页面照常显示。
 */
public class BannerAdListener implements BDBannerAd.BannerAdListener {

    private final Activity activity;

    public BannerAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoAd(String reason) {
        // The log tag is the activity's local class name, so the entry shows which page got no ad.
        Log.i(activity.getLocalClassName(), reason);
    }
}
