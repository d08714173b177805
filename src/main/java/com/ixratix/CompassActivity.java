/*
 * Shows a compass screen driven by the device's orientation sensor, with a guide view and a banner
 * ad. onCreate looks up the views and the sensor, shows the guide view and sends guideHandler a
 * message after 3 s. onResume registers sensorListener and posts refreshTask to handler after 20
 * ms; onPause unregisters the listener and sets paused. updateAngleDisplay turns the rotation
 * field into an angle in 0–360, picks a direction label and a trigram label for it, writes them to
 * the text views and rebuilds angleLayout as digit images. Fields such as rotation, lastAngle,
 * paused and the labels are package-visible, and each helper object is constructed with this
 * activity.
 */
package com.ixratix;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.appx.BDBannerAd;

import java.util.Locale;

public class CompassActivity extends Activity {

    final float unitScale = 1.0F;
    AccelerateInterpolator interpolator;

    //广告
    private BDBannerAd bannerAd;
    static String bannerTag = "AppX_BannerAd";
    private RelativeLayout bannerContainer;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always fall outside the 2000 ms window.
     */
    private long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // A second press within 2000 ms closes the screen; otherwise the toast shows and the
        // window restarts, e.g. presses at t and t+1500 finish, but t and t+2500 only show the
        // toast again.
        if (currentTime - lastBackPressTime < 2000) {
            finish();
        } else {
            Toast.makeText(this, "再按一次退出电子罗盘", Toast.LENGTH_SHORT).show();
            lastBackPressTime = currentTime;
        }
    }
    /**
     * True from onCreate until onResume and again after onPause; it is set false only after the
     * sensor listener has been registered.
     */
    boolean paused;
    /** 是否为中文界面 */
    private boolean chineseLocale;
    /**
     * In updateAngleDisplay latitudeText receives the trigram, the direction and the angle, while
     * longitudeText receives a fixed placement hint, whatever the names suggest.
     */
    private TextView longitudeText, latitudeText, orientText;
    /**
     * 罗盘指针
     */
    CompassView compassPointer;
    /**
     * 罗盘面板
     */
    View compassPanel;
    /**
     * 新手引导视图
     */
    View guideView;
    /**
     * 引导动画
     */
    ImageView guideAnimation;
    /**
     * 封装角度的布局
     */
    LinearLayout angleLayout;
    private SensorManager sensorManager;
    private Sensor compassSensor;
    /**
     * Both start at 0 in onCreate; updateAngleDisplay reads rotation in degrees and negates it
     * before normalising.
     */
    float lastAngle, rotation;
    /**
     * Start as null and are overwritten only when the angle falls inside one of
     * updateAngleDisplay's bands, so the previous labels remain otherwise.
     */
    String directionName,trigramName;

    //用于定时刷新罗盘
    protected final Handler handler;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is where the posted refreshTask will run.
     */
    public CompassActivity() {
        handler = new Handler();
    }
    /**
     * Receives an empty message 3000 ms after onCreate, once the guide view has been made visible.
     */
    protected Handler guideHandler = new CompassGuideHandler(this);

    //罗盘刷新线程
    protected Runnable refreshTask = new CompassRefreshTask(this);

    /**
     *
     * 文件名: CompassActivity.java
     * 描述: 创建一个Image View 对象展示角度
     * 返回类型: ImageView
     *
     */
    final ImageView createDigitView(int digit) {
        //新建一个数字图片
        ImageView imageView = new ImageView(this);
        //设置显示区域
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only 0 to 9 set an image; any other value returns an empty ImageView that still has
        // wrap-content layout params.
        switch (digit) {
            case 0:
                imageView.setImageResource(R.drawable.number_0);
                break;
            case 1:
                imageView.setImageResource(R.drawable.number_1);
                break;
            case 2:
                imageView.setImageResource(R.drawable.number_2);
                break;
            case 3:
                imageView.setImageResource(R.drawable.number_3);
                break;
            case 4:
                imageView.setImageResource(R.drawable.number_4);
                break;
            case 5:
                imageView.setImageResource(R.drawable.number_5);
                break;
            case 6:
                imageView.setImageResource(R.drawable.number_6);
                break;
            case 7:
                imageView.setImageResource(R.drawable.number_7);
                break;
            case 8:
                imageView.setImageResource(R.drawable.number_8);
                break;
            case 9:
                imageView.setImageResource(R.drawable.number_9);
                break;
        }
        imageView.setLayoutParams(lp);
        return imageView;
    }

    /**
     * 把角度转换到 0~360 范围内
     */
    static float normalizeAngle(float angle){
        // Adding 720 keeps inputs down to -720 non-negative before the modulo, since Java's %
        // keeps the dividend's sign, e.g. -30 gives 690 % 360 = 330.
        return (720+angle)%360;
    }

    /**
     *
     * 文件名: CompassActivity.java
     * 描述: 把角度转换为数字图片并设置到相关View中展示
     * 返回类型: void
     *
     */
    static void updateAngleDisplay(CompassActivity context) {
        // These params are used only by the degree icon appended at the end; digit views carry
        // their own.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //移除所有之前角度
        context.angleLayout.removeAllViews();
        // The negated rotation is normalised and then shifted by 180, e.g. rotation 30 gives 330
        // then 150, and rotation 0 gives 0 then 180.
        float angle = normalizeAngle(context.rotation*-1);
        if (angle > 180){
            angle = angle - 180;
        }else {
            angle = angle + 180;
        }

        // Only a normalised value of exactly 180 reaches 360 above, so after this the angle lies
        // in [0, 360).
        if(angle ==360){
            angle = 0;
        }

        // Each band spans 15 degrees from x.6 to x+15.5. Its lower part gets one "兼" label, its
        // upper part another, and the slice in between gets "正坐向", e.g. 340 takes the first, 348
        // the second and 345.5 the third.
        if(angle>=337.6f && angle<=352.5f) {
            if(angle>=337.6f && angle<345f)
                context.directionName = "坐壬向丙兼亥巳";
            else if(angle>346f && angle<=352.5f)
                context.directionName = "坐壬向丙兼子午";
            else
                context.directionName = "坐壬向丙正坐向";

            context.trigramName = "坎卦";
        }

        // The band that wraps through zero uses || to join its two ends. For example 359 matches
        // the first inner test, while 0.5 is neither at least 352.6 nor above 1, so it gets "正坐向".
        if(angle>=352.6f || angle<=7.5f) {
            if(angle>=352.6f && angle<360f)
                context.directionName = "坐子向午兼壬丙";
            else if(angle>1f&&angle<=7.5f)
                context.directionName = "坐子向午兼丁癸";
            else
                context.directionName = "坐子向午正坐向";

            context.trigramName = "坎卦";
        }

        if(angle>=7.6f && angle<=22.5f) {
            if(angle>=7.6f && angle<15f)
                context.directionName = "坐癸向丁兼子午";
            else if(angle>16f && angle<=22.5f)
                context.directionName = "坐癸向丁兼丑未";
            else
                context.directionName = "坐癸向丁正坐向";

            context.trigramName = "坎卦";
        }

        if(angle>=22.6f && angle<=37.5f) {
            if(angle>=22.6f && angle<30f)
                context.directionName = "坐丑向未兼癸丁";
            else if(angle>31f && angle<=37.5f)
                context.directionName = "坐丑向未兼艮坤";
            else
                context.directionName = "坐丑向未正坐向";

            context.trigramName = "艮卦";
        }

        if(angle>=37.6f && angle<=52.5f) {
            if(angle>=37.6f && angle<45f)
                context.directionName = "坐艮向坤兼丑未";
            else if(angle>46f && angle<=52.5f)
                context.directionName = "坐艮向坤兼寅申";
            else
                context.directionName = "坐艮向坤正坐向";

            context.trigramName = "艮卦";
        }

        if(angle>=52.6f && angle<=67.5f) {
            if(angle>=52.6f && angle<60f)
                context.directionName = "坐寅向申兼艮坤";
            else if(angle>61f && angle<=67.5f)
                context.directionName = "坐寅向申兼甲庚";
            else
                context.directionName = "坐寅向申正坐向";

            context.trigramName = "艮卦";
        }

        if(angle>=67.6f && angle<=82.5f) {
            if(angle>=67.6f && angle<75f)
                context.directionName = "坐甲向庚兼寅申";
            else if(angle>76f && angle<=82.5f)
                context.directionName = "坐甲向庚兼卯酉";
            else
                context.directionName = "坐甲向庚正坐向";

            context.trigramName = "震卦";
        }

        if(angle>=82.6f && angle<=97.5f) {
            if(angle>=82.6f && angle<90f)
                context.directionName = "坐卯向酉兼甲庚";
            else if(angle>91 &&angle<=97.5f)
                context.directionName = "坐卯向酉兼乙辛";
            else
                context.directionName = "坐卯向酉正坐向";

            context.trigramName = "震卦";
        }

        if(angle>=97.6f && angle<=112.5f) {
            if(angle>=97.6f && angle<105f)
                context.directionName = "坐乙向辛兼卯酉";
            else if(angle>106 &&angle<=112.5f)
                context.directionName = "坐乙向辛兼辰戌";
            else
                context.directionName = "坐乙向辛正坐向";

            context.trigramName = "震卦";
        }

        if(angle>=112.6f && angle<=127.5f) {
            // Inside the outer guard this test holds for every angle from 112.6 up to below 120.
            if(angle>=97.6f && angle<120f)
                context.directionName = "坐辰向戌兼乙辛";
            else if(angle>121 &&angle<=127.5f)
                context.directionName = "坐辰向戌兼巽乾";
            else
                context.directionName = "坐辰向戌正坐向";

            context.trigramName = "巽卦";
        }

        if(angle>=127.6f && angle<=142.5f) {
            if(angle>=127.6f && angle<135f)
                context.directionName = "坐巽向乾兼辰戌";
            else if(angle>136 &&angle<=142.5f)
                context.directionName = "坐巽向乾兼巳亥";
            else
                context.directionName = "坐巽向乾正坐向";

            context.trigramName = "巽卦";
        }

        if(angle>=142.6f && angle<=157.5f) {
            if(angle>=142.6f && angle<150f)
                context.directionName = "坐巳向亥兼巽乾";
            else if(angle>151 &&angle<=157.5f)
                context.directionName = "坐巳向亥兼丙壬";
            else
                context.directionName = "坐巳向亥正坐向";

            context.trigramName = "巽卦";
        }

        if(angle>=157.6f && angle<=172.5f) {
            if(angle>=157.6f && angle<165f)
                context.directionName = "坐丙向壬兼巳亥";
            else if(angle>166 &&angle<=172.5f)
                context.directionName = "坐丙向壬兼午子";
            else
                context.directionName = "坐丙向壬正坐向";

            context.trigramName = "离卦";
        }

        if(angle>=172.6f && angle<=187.5f) {
            if(angle>=172.6f && angle<180f)
                context.directionName = "坐午向子兼丙壬";
            else if(angle>181 &&angle<=187.5f)
                context.directionName = "坐午向子兼丁癸";
            else
                context.directionName = "坐午向子正坐向";

            context.trigramName = "离卦";
        }

        if(angle>=187.6f && angle<=202.5f) {
            if(angle>=187.6f && angle<195f)
                context.directionName = "坐丁向癸兼午子";
            else if(angle>196 &&angle<=202.5f)
                context.directionName = "坐丁向癸兼未丑";
            else
                context.directionName = "坐丁向癸正坐向";

            context.trigramName = "离卦";
        }

        if(angle>=202.6f && angle<=217.5f) {
            if(angle>=202.6f && angle<210f)
                context.directionName = "坐未向丑兼丁癸";
            else if(angle>211 &&angle<=217.5f)
                context.directionName = "坐未向丑兼坤艮";
            else
                context.directionName = "坐未向丑正坐向";

            context.trigramName = "坤卦";
        }

        if(angle>=217.6f && angle<=232.5f) {
            if(angle>=217.6f && angle<225f)
                context.directionName = "坐坤向艮兼未丑";
            else if(angle>226 &&angle<=232.5f)
                context.directionName = "坐坤向艮兼申寅";
            else
                context.directionName = "坐坤向艮正坐向";

            context.trigramName = "坤卦";
        }

        if(angle>=232.6f && angle<=247.5f) {
            if(angle>=232.6f && angle<240f)
                context.directionName = "坐申向寅兼坤艮";
            else if(angle>241 &&angle<=247.5f)
                context.directionName = "坐申向寅兼庚甲";
            else
                context.directionName = "坐申向寅正坐向";

            context.trigramName = "坤卦";
        }

        if(angle>=247.6f && angle<=262.5f) {
            if(angle>=247.6f && angle<255f)
                context.directionName = "坐庚向甲兼申寅";
            else if(angle>256 &&angle<=262.5f)
                context.directionName = "坐庚向甲兼酉卯";
            else
                context.directionName = "坐庚向甲正坐向";

            context.trigramName = "兑卦";
        }

        if(angle>=262.6f && angle<=277.5f) {
            if(angle>=262.6f && angle<270f)
                context.directionName = "坐酉向卯兼庚甲";
            else if(angle>271 &&angle<=277.5f)
                context.directionName = "坐酉向卯兼辛乙";
            else
                context.directionName = "坐酉向卯正坐向";

            context.trigramName = "兑卦";
        }

        if(angle>=277.6f && angle<=292.5f) {
            if(angle>=277.6f && angle<285f)
                context.directionName = "坐辛向乙兼酉卯";
            else if(angle>286 &&angle<=292.5f)
                context.directionName = "坐辛向乙兼戌辰";
            else
                context.directionName = "坐辛向乙正坐向";

            context.trigramName = "兑卦";
        }

        if(angle>=292.6f && angle<=307.5f) {
            if(angle>=292.6f && angle<300f)
                context.directionName = "坐戌向辰兼辛乙";
            else if(angle>301 &&angle<=307.5f)
                context.directionName = "坐戌向辰兼乾巽";
            else
                context.directionName = "坐戌向辰正坐向";

            context.trigramName = "乾卦";
        }

        if(angle>=307.6f && angle<=322.5f) {
            if(angle>=307.6f && angle<315f)
                context.directionName = "坐乾向巽兼戌辰";
            else if(angle>316 &&angle<=322.5f)
                context.directionName = "坐乾向巽兼亥巳";
            else
                context.directionName = "坐乾向巽正坐向";

            context.trigramName = "乾卦";
        }

        if(angle>=322.6f && angle<=337.5f) {
            if(angle>=322.6f && angle<330f)
                context.directionName = "坐亥向巳兼乾巽";
            else if(angle>331 &&angle<=377.5f)
                context.directionName = "坐亥向巳兼壬丙";
            else
                context.directionName = "坐亥向巳正坐向";

            context.trigramName = "乾卦";
        }

        // The angle is concatenated as a float, so the label reads for example "150.0度".
        context.latitudeText.setText("获得数据："+context.trigramName+ context.directionName + angle + "度");
        context.longitudeText.setText("请避免磁场干扰，水平放置手机，旋转手机确定方位");
        // The cast truncates the fraction, so 150.7 is drawn as 150.
        int ceilNumber = (int) (angle);
        boolean afterFirstNumber = false;
        // afterFirstNumber forces a tens digit once a hundreds digit was drawn, e.g. 105 is drawn
        // as 1, 0, 5 instead of 1, 5, while 5 yields a single digit.
        if (ceilNumber >= 100) {
            context.angleLayout.addView(context.createDigitView(ceilNumber / 100));
            ceilNumber = ceilNumber % 100;
            afterFirstNumber = true;
        }
        if (ceilNumber >= 10 || afterFirstNumber) {
            context.angleLayout.addView(context.createDigitView(ceilNumber / 10));
            ceilNumber = ceilNumber % 10;
        }
        context.angleLayout.addView(context.createDigitView(ceilNumber));
        // The degree symbol is always appended after the last digit.
        ImageView degreeIcon = new ImageView(context);
        degreeIcon.setImageResource(R.drawable.degree);
        degreeIcon.setLayoutParams(lp);
        context.angleLayout.addView(degreeIcon);
    }

    /**
     * Built with this activity at construction time; it is registered in onResume and unregistered
     * in onPause, and only when compassSensor exists.
     */
    private SensorEventListener sensorListener = new CompassSensorListener(this);

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.luopanmain);
        //初始化广告
        bannerAd = new BDBannerAd(this, "YOUR_APPX_APP_ID", "YOUR_APPX_APP_SECRET");
        bannerAd.setAdSize(1);
        bannerAd.setAdListener(new BannerAdListener(this));

        // 显示广告
        bannerContainer = (RelativeLayout) findViewById(R.id.appx_banner_container);
        // Requires luopanmain to contain a RelativeLayout with id appx_banner_container, or this
        // line throws.
        bannerContainer.addView(bannerAd);
        guideView = findViewById(R.id.view_guide);
        guideView.setVisibility(View.VISIBLE);
        // The guide view is made visible first so that it is already showing when guideHandler
        // gets this message 3 s later.
        guideHandler.sendMessageDelayed(new Message(), 3000);
        guideAnimation = (ImageView) findViewById(R.id.guide_animation);
        lastAngle = 0f;
        rotation = 0f;
        interpolator = new AccelerateInterpolator();
        // Stays true until onResume sets it false after registering the listener.
        paused = true;
        // TextUtils.equals tolerates null, and the language code is compared exactly with "zh", so
        // any Chinese regional variant counts as Chinese.
        chineseLocale = TextUtils.equals(Locale.getDefault().getLanguage(), "zh");
        orientText = ((TextView) findViewById(R.id.textview_location_OrientText));
        compassPanel = findViewById(R.id.view_compass);
        compassPointer = ((CompassView) findViewById(R.id.compass_pointer));
        longitudeText = ((TextView) findViewById(R.id.textview_location_longitude_degree));
        latitudeText = ((TextView) findViewById(R.id.textview_location_latitude_degree));
        angleLayout = (LinearLayout) findViewById(R.id.layout_angle);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // null on a device with no orientation sensor; onPause and onResume check for it.
        compassSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    protected void onPause() {
        super.onPause();
        paused = true;
        // paused is set before unregistering, and the check avoids using the listener when no
        // sensor was found.
        if (compassSensor != null)
            sensorManager.unregisterListener(sensorListener);
    }

    protected void onResume() {
        super.onResume();
        if (compassSensor != null)
            //注册传感器监听器，SENSOR_DELAY_GAME：中速，适合普通的游戏
            sensorManager.registerListener(sensorListener, compassSensor, SensorManager.SENSOR_DELAY_GAME);
        // Cleared only after registration, and refreshTask is posted again on every resume.
        paused = false;
        //指针方向的线程 20毫秒
        handler.postDelayed(refreshTask, 20);

    }

    /**
     * Runs on both gaining and losing focus, and the cast throws unless guide_animation's drawable
     * is an AnimationDrawable.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        ((AnimationDrawable) guideAnimation.getDrawable()).start();

    }
}
