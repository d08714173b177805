/*
 * Holds app-wide constants: ad SDK application and placement ids for banner, interstitial, splash,
 * native and app-wall slots, bounds and a key for a video duration setting, and a Bugly app id.
 * The detail screen's banner reads APPID and BannerPosID from here.
 */
package com.ixratix;

/**
 * 常量类
 */
public class Constants {

    /**
     * Application id that goes with each placement id when an ad view is built, as in the banner
     * constructor.
     */
    public static final String APPID = "YOUR_APP_ID";

    /** banner 广告 */
    public static final String BannerPosID = "YOUR_BANNER_POS_ID";
    /** 全屏广告 */
    public static final String InterteristalPosID = "YOUR_INTERSTITIAL_POS_ID";
    public static final String POS_ID = "YOUR_POS_ID";
    /** 开屏广告 */
    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";


    /** 带视频的原生模板广告 */
    public static final String NativeVideoPosID = "YOUR_NATIVE_VIDEO_POS_ID";
    /** 原生模板广告 */
    public static final String NativePosID = "YOUR_NATIVE_POS_ID";

    /** APP积分墙 */
    public static final String APPWallPosID = "YOUR_APP_WALL_POS_ID";
    public static final String GridAppWallPosID = "YOUR_GRID_APP_WALL_POS_ID";

    /** 广告变量 */
    public static final int VIDEO_DURATION_SETTING_MIN = 5;
    /**
     * Upper bound paired with the minimum above for the video duration setting.
     */
    public static final int VIDEO_DURATION_SETTING_MAX = 60;
    public static final String MAX_VIDEO_DURATION = "maxVideoDuration";

    /**bugly*/
    public static final String BuglyAppID = "YOUR_BUGLY_APP_ID";
}
