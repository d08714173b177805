/*
 * Runs a compass screen that turns a dial toward the orientation sensor's azimuth and also moves a
 * level bubble from that sensor's pitch and roll. Sensor callbacks only store a target angle. A
 * Runnable reposted on mHandler every 20 ms eases mDirection toward that target, passes it to the
 * CompassView and rebuilds the text and digit images in updateDirection. The shared flag
 * mStopDrawing ends that loop; onPause and the lock button set it, and the loop resumes only when
 * onResume or the unlock click posts the Runnable again. The activity itself is the bubble's
 * listener, which onResume registers and onPause and onStop remove.
 */
package com.ixratix.compass;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixratix.CompassView;
import com.ixratix.R;

import java.util.List;
import java.util.Locale;

/**
 * Two listeners are in play: mOrientationSensorEventListener drives the dial, while the activity's
 * own onSensorChanged drives the bubble, each registered through its own SensorManager reference.
 */
public class SanHeCompassActivity extends AppCompatActivity implements SensorEventListener {
    /**
     * Window in milliseconds within which a second back press finishes the activity.
     */
    private static final int EXIT_TIME = 2000;
    private boolean mChinease;
    TextView mLongitudeTV;
    TextView mLatitudeTV;
    LinearLayout mAngleLayout;
    LinearLayout mDirectionLayout;
    CompassView mPointer;
    View mCompassView;
    ImageView mGuideAnimation;
    View mViewGuide;
    private SensorManager mSensorManager;
    private AccelerateInterpolator mInterpolator;
    private float mDirection;// 记录当前指南针的方向
    private float mTargetDirection;// 指南针将要移动到的方向值
    private Sensor mOrientationSensor;
    /**
     * Largest per-tick distance, in degrees, that the updater clamps to before choosing the
     * interpolator input.
     */
    private final float MAX_ROATE_DEGREE = 1.0f;
    /**
     * While true, mCompassViewUpdater returns without reposting itself, so the 20 ms loop stops;
     * it starts true until onResume decides from the lock button text.
     */
    private boolean mStopDrawing;
    private TextView OrientText;
    private String zuoxiang;
    private String zuogua;
    private String zuoxiangdushu;
    private Button stopLuoPan;
    private Button shiJingLuoPan;
    SensorManager mSensorManagerShuiPing;
    ShuiPingView show;
    /**
     * Handler created with the activity on the main thread; it carries the repeating
     * mCompassViewUpdater posts.
     */
    protected final Handler mHandler = new Handler();
    /**
     * Time of the last back press that showed the toast; starting at 0 makes the first press
     * always fall outside EXIT_TIME.
     */
    private long firstExitTime = 0;
    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_san_he_compass);
        // Both init calls must finish before onResume, which uses stopLuoPan,
        // mSensorManagerShuiPing, mSensorManager and mOrientationSensor as set by them.
        initResources();
        initServices();
    }

    public void onWindowFocusChanged(boolean hasFocus) {//获取焦点时更新动画
        // The guide ImageView's drawable must be an AnimationDrawable or this cast throws; start
        // is called on every focus change, whether focus is gained or lost.
        AnimationDrawable ad = (AnimationDrawable) mGuideAnimation.getDrawable();
        ad.start();// 动画开始
    }
    @Override
    public void onBackPressed() {//双击返回按钮退出
        // Example: presses at t and t+1500 ms finish the activity; presses 2500 ms apart show the
        // toast twice, the second press becoming the new reference time.
        long secondExitTime = System.currentTimeMillis();
        if (secondExitTime - firstExitTime < EXIT_TIME) {
            finish();
        }else {
            Toast.makeText(this,"再按一次退出电子罗盘",Toast.LENGTH_SHORT).show();
            firstExitTime = secondExitTime;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if(null != mOrientationSensor){
            mSensorManager.registerListener(mOrientationSensorEventListener, mOrientationSensor, SensorManager.SENSOR_DELAY_GAME);
        }
        // The dial stays locked if the button says so; a run still pending from before the pause
        // is removed so that only one updater loop runs.
        mStopDrawing = !stopLuoPan.getText().toString().equals("锁定罗盘");
        mHandler.removeCallbacks(mCompassViewUpdater);
        mHandler.postDelayed(mCompassViewUpdater, 20);
        // The bubble uses the default orientation sensor with the activity as listener, registered
        // apart from the dial listener above.
        mSensorManagerShuiPing.registerListener(this, mSensorManagerShuiPing.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Setting the flag makes the next updater run return without reposting, so the loop ends
        // while paused; onResume restarts it.
        mStopDrawing = true;
        if(null != mOrientationSensor){
            mSensorManager.unregisterListener(mOrientationSensorEventListener);
        }
        mSensorManagerShuiPing.unregisterListener(this);
    }
    @Override
    protected void onStop() {
        // Repeats the bubble listener removal already done in onPause.
        mSensorManagerShuiPing.unregisterListener(this);
        super.onStop();
    }
    private void initResources() {//初始化资源文件
        mViewGuide = findViewById(R.id.view_guide);
        // The guide overlay shows at start and invisiableHandler hides it after 3000 ms; the empty
        // Message serves only as the trigger.
        mViewGuide.setVisibility(View.VISIBLE);
        invisiableHandler.sendMessageDelayed(new Message(), 3000);
        mGuideAnimation = (ImageView) findViewById(R.id.guide_animation);
        mDirection = 0.0f;
        mTargetDirection = 0.0f;
        mInterpolator = new AccelerateInterpolator();
        // Drawing stays off until onResume reads the lock button.
        mStopDrawing = true;
        Locale locale = Locale.getDefault();
        // mChinease is true only when the default locale's language code is zh.
        mChinease = TextUtils.equals(locale.getLanguage(), "zh");

        OrientText = (TextView) findViewById(R.id.textview_location_OrientText);//度数
        mCompassView = findViewById(R.id.view_compass);
        mPointer = (CompassView) findViewById(R.id.compass_pointer);//罗盘
        mLongitudeTV = (TextView) findViewById(R.id.textview_location_longitude_degree);//经度
        mLatitudeTV = (TextView) findViewById(R.id.textview_location_latitude_degree);//纬度
        mAngleLayout = (LinearLayout) findViewById(R.id.layout_angle);
        stopLuoPan = (Button) findViewById(R.id.Stop_luopan);
        stopLuoPan.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("HandlerLeak")
            @Override
            public void onClick(View view) {
                // The button text holds the lock state: when it reads the first label, this click
                // locks the dial and lets the loop end; otherwise it unlocks.
                if(stopLuoPan.getText().toString().equals("锁定罗盘")){
                    stopLuoPan.setText("开启罗盘");
                    mStopDrawing=true;
                }else{
                    stopLuoPan.setText("锁定罗盘");
                    mStopDrawing=false;
                    // Unlocking has to post the updater again, because locking let the loop end;
                    // a run still pending from a quick lock is removed first.
                    mHandler.removeCallbacks(mCompassViewUpdater);
                    mHandler.postDelayed(mCompassViewUpdater , 20);

                }
            }
        });
        shiJingLuoPan = (Button) findViewById(R.id.shijing_luopan);
        shiJingLuoPan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Opens ShiJingLuoPanActivity on top; this activity's onPause then stops its loop
                // and sensors.
                intent.setClass(SanHeCompassActivity.this,ShiJingLuoPanActivity.class);
                startActivity(intent);
            }
        });
        //水平
        show = (ShuiPingView) findViewById(R.id.show);
        // The bubble listener uses this SensorManager reference; mSensorManager for the dial is
        // fetched in initServices.
        mSensorManagerShuiPing = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }
    /**
     * Bound to the main thread's looper because it is created with the activity, so handleMessage
     * may change views; any message hides the guide.
     */
    protected Handler invisiableHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            mViewGuide.setVisibility(View.GONE);
        }
    };
    private void initServices() {//初始化服务
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        List<Sensor> sensors = mSensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
        // With no orientation sensor the list is empty and mOrientationSensor stays null, which
        // onResume and onPause check.
        mOrientationSensor = sensors.isEmpty() ? null : sensors.get(0);
    }
    /**
     * Each run moves mDirection one eased step toward mTargetDirection, updates the pointer and
     * labels, and reposts itself 20 ms later; when mStopDrawing is set it returns without
     * reposting, which ends the loop.
     */
    protected Runnable mCompassViewUpdater = new Runnable() {
        @Override
        public void run() {
            if (mPointer != null && !mStopDrawing) {
                // Exact float equality; when the two are already equal, only the labels are
                // refreshed.
                if (mDirection != mTargetDirection) {
                    // calculate the short routine
                    float to = mTargetDirection;
                    // Picks the shorter way round: mDirection 350 and target 10 give to -
                    // mDirection = -340, so to becomes 370 and the dial turns +20 instead of -340.
                    if (to - mDirection > 180) {
                        to -= 360;
                    } else if (to - mDirection < -180) {
                        to += 360;
                    }
                    // limit the max speed to MAX_ROTATE_DEGREE
                    float distance = to - mDirection;
                    // After this clamp, |distance| is at most MAX_ROATE_DEGREE, so the test below
                    // hands 0.3 to the interpolator.
                    if (Math.abs(distance) > MAX_ROATE_DEGREE) {
                        distance = distance > 0 ? MAX_ROATE_DEGREE : (-1.0f * MAX_ROATE_DEGREE);
                    }
                    // need to slow down if the distance is short
                    mDirection = normalizeDegree(mDirection
                            + ((to - mDirection) * mInterpolator.getInterpolation(Math
                            .abs(distance) > MAX_ROATE_DEGREE ? 0.4f : 0.3f)));
                    mPointer.setAngle(mDirection);
                }
                    // Labels refresh on every run, even when the dial did not move.
                    updateDirection();
                // Reposting keeps the loop alive; when mStopDrawing is set the run skips this, and
                // the updates end.
                mHandler.postDelayed(mCompassViewUpdater, 20);
            }
        }
    };
    /**
     * Sensor callbacks write only mTargetDirection; the updater reads it on its next tick, so dial
     * movement follows the updater's pace, not the sensor rate.
     */
    private SensorEventListener mOrientationSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {//传感器变化时回调函数
            // values[0] is the azimuth in degrees; it is negated so the dial turns opposite to the
            // device, e.g. azimuth 90 gives target 270.
            float degree = sensorEvent.values[0];
            mTargetDirection = normalizeDegree(degree * -1.0f);
        }
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {//传感器精度变化时触发

        }
    };
    /**
     * Derives the displayed angle from mTargetDirection, not the eased mDirection, so the text
     * leads the animation; it rebuilds mAngleLayout from scratch on each 20 ms tick.
     */
    private void updateDirection() {//更新方向度数
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Clearing first keeps digit images from piling up across ticks.
        mAngleLayout.removeAllViews();
        // Negating again restores the sensor azimuth; the branches then add or subtract 180, so
        // azimuth 30 becomes 210 and azimuth 200 becomes 20.
        float direction = normalizeDegree(mTargetDirection * -1.0f);
        if(direction>180){
            direction-=180;
        }else{
            direction+=180;
        }
        // Azimuth 180 maps to 360 here and is folded to 0, so the sector tests and digit split
        // work within 0 to 359.
        if(direction==360){
            direction=0;
        }
        //壬
        if(direction>=337.6f&&direction<=352.5f){
            if(direction>=337.6f&&direction<345){
                zuoxiang="坐壬向丙兼亥巳";
            }else if(direction>346&&direction<=352.5f){
                zuoxiang="坐壬向丙兼子午";
            }else{
                zuoxiang="坐壬向丙正坐向";
            }
            zuogua="坎卦";
        }
        //子
        if(direction>=352.6f||direction<=7.5f){
            if(direction>=352.6f&&direction<360){
                zuoxiang="坐子向午兼壬丙";
            }else if(direction>1&&direction<=7.5f){
                zuoxiang="坐子向午兼丁癸";
            }else{
                zuoxiang="坐子向午正坐向";
            }
            zuogua="坎卦";
        }
        //癸
        if(direction>=7.6f&&direction<=22.5f){
            if(direction>=7.6f&&direction<15){
                zuoxiang="坐癸向丁兼子午";
            }else if(direction>16&&direction<=22.5f){
                zuoxiang="坐癸向丁兼丑未";
            }else{
                zuoxiang="坐癸向丁正坐向";
            }
            zuogua="坎卦";
        }
        //丑
        if(direction>=22.6f&&direction<=37.5f){
            if(direction>=22.6f&&direction<30){
                zuoxiang="坐丑向未兼癸丁";
            }else if(direction>31&&direction<=37.5f){
                zuoxiang="坐丑向未兼艮坤";
            }else{
                zuoxiang="坐丑向未正坐向";
            }
            zuogua="艮卦";
        }
        //艮
        if(direction>=37.6f&&direction<=52.5f){
            if(direction>=37.6f&&direction<45){
                zuoxiang="坐艮向坤兼丑未";
            }else if(direction>46&&direction<=52.5f){
                zuoxiang="坐艮向坤兼寅申";
            }else{
                zuoxiang="坐艮向坤正坐向";
            }
            zuogua="艮卦";
        }
        //寅
        if(direction>=52.6f&&direction<=67.5f){
            if(direction>=52.6f&&direction<60){
                zuoxiang="坐寅向申兼艮坤";
            }else if(direction>61&&direction<=67.5f){
                zuoxiang="坐寅向申兼甲庚";
            }else{
                zuoxiang="坐寅向申正坐向";
            }
            zuogua="艮卦";
        }
        //甲
        if(direction>=67.6f&&direction<=82.5f){
            if(direction>=67.6f&&direction<75){
                zuoxiang="坐甲向庚兼寅申";
            }else if(direction>76&&direction<=82.5f){
                zuoxiang="坐甲向庚兼卯酉";
            }else{
                zuoxiang="坐甲向庚正坐向";
            }
            zuogua="震卦";
        }
        //卯
        if(direction>=82.6f&&direction<=97.5f){
            if(direction>=82.6f&&direction<90){
                zuoxiang="坐卯向酉兼甲庚";
            }else if(direction>91&&direction<=97.5f){
                zuoxiang="坐卯向酉兼乙辛";
            }else{
                zuoxiang="坐卯向酉正坐向";
            }
            zuogua="震卦";
        }
        //乙
        if(direction>=97.6f&&direction<=112.5f){
            if(direction>=97.6f&&direction<105){
                zuoxiang="坐乙向辛兼卯酉";
            }else if(direction>106&&direction<=112.5f){
                zuoxiang="坐乙向辛兼辰戌";
            }else{
                zuoxiang="坐乙向辛正坐向";
            }
            zuogua="震卦";
        }
        //辰
        if(direction>=112.6f&&direction<=127.5f){
            if(direction>=97.6f&&direction<120){
                zuoxiang="坐辰向戌兼乙辛";
            }else if(direction>121&&direction<=127.5f){
                zuoxiang="坐辰向戌兼巽乾";
            }else{
                zuoxiang="坐辰向戌正坐向";
            }
            zuogua="巽卦";
        }
        //巽
        if(direction>=127.6f&&direction<=142.5f){
            if(direction>=127.6f&&direction<135){
                zuoxiang="坐巽向乾兼辰戌";
            }else if(direction>136&&direction<=142.5f){
                zuoxiang="坐巽向乾兼巳亥";
            }else{
                zuoxiang="坐巽向乾正坐向";
            }
            zuogua="巽卦";
        }
        //巳
        if(direction>=142.6f&&direction<=157.5f){
            if(direction>=142.6f&&direction<150){
                zuoxiang="坐巳向亥兼巽乾";
            }else if(direction>151&&direction<=157.5f){
                zuoxiang="坐巳向亥兼丙壬";
            }else{
                zuoxiang="坐巳向亥正坐向";
            }
            zuogua="巽卦";
        }
        //丙
        if(direction>=157.6f&&direction<=172.5f){
            if(direction>=157.6f&&direction<165){
                zuoxiang="坐丙向壬兼巳亥";
            }else if(direction>166&&direction<=172.5f){
                zuoxiang="坐丙向壬兼午子";
            }else{
                zuoxiang="坐丙向壬正坐向";
            }
            zuogua="离卦";
        }
        //午
        if(direction>=172.6f&&direction<=187.5f){
            if(direction>=172.6f&&direction<180){
                zuoxiang="坐午向子兼丙壬";
            }else if(direction>181&&direction<=187.5f){
                zuoxiang="坐午向子兼丁癸";
            }else{
                zuoxiang="坐午向子正坐向";
            }
            zuogua="离卦";
        }
        //丁
        if(direction>=187.6f&&direction<=202.5f){
            if(direction>=187.6f&&direction<195){
                zuoxiang="坐丁向癸兼午子";
            }else if(direction>196&&direction<=202.5f){
                zuoxiang="坐丁向癸兼未丑";
            }else{
                zuoxiang="坐丁向癸正坐向";
            }
            zuogua="离卦";
        }
        //未
        if(direction>=202.6f&&direction<=217.5f){
            if(direction>=202.6f&&direction<210){
                zuoxiang="坐未向丑兼丁癸";
            }else if(direction>211&&direction<=217.5f){
                zuoxiang="坐未向丑兼坤艮";
            }else{
                zuoxiang="坐未向丑正坐向";
            }
            zuogua="坤卦";
        }
        //坤
        if(direction>=217.6f&&direction<=232.5f){
            if(direction>=217.6f&&direction<225){
                zuoxiang="坐坤向艮兼未丑";
            }else if(direction>226&&direction<=232.5f){
                zuoxiang="坐坤向艮兼申寅";
            }else{
                zuoxiang="坐坤向艮正坐向";
            }
            zuogua="坤卦";
        }
        //申
        if(direction>=232.6f&&direction<=247.5f){
            if(direction>=232.6f&&direction<240){
                zuoxiang="坐申向寅兼坤艮";
            }else if(direction>241&&direction<=247.5f){
                zuoxiang="坐申向寅兼庚甲";
            }else{
                zuoxiang="坐申向寅正坐向";
            }
            zuogua="坤卦";
        }
        //庚
        if(direction>=247.6f&&direction<=262.5f){
            if(direction>=247.6f&&direction<255){
                zuoxiang="坐庚向甲兼申寅";
            }else if(direction>256&&direction<=262.5f){
                zuoxiang="坐庚向甲兼酉卯";
            }else{
                zuoxiang="坐庚向甲正坐向";
            }
            zuogua="兑卦";
        }
        //酉
        if(direction>=262.6f&&direction<=277.5f){
            if(direction>=262.6f&&direction<270){
                zuoxiang="坐酉向卯兼庚甲";
            }else if(direction>271&&direction<=277.5f){
                zuoxiang="坐酉向卯兼辛乙";
            }else{
                zuoxiang="坐酉向卯正坐向";
            }
            zuogua="兑卦";
        }
        //辛
        if(direction>=277.6f&&direction<=292.5f){
            if(direction>=277.6f&&direction<285){
                zuoxiang="坐辛向乙兼酉卯";
            }else if(direction>286&&direction<=292.5f){
                zuoxiang="坐辛向乙兼戌辰";
            }else{
                zuoxiang="坐辛向乙正坐向";
            }
            zuogua="兑卦";
        }
        //戌
        if(direction>=292.6f&&direction<=307.5f){
            if(direction>=292.6f&&direction<300){
                zuoxiang="坐戌向辰兼辛乙";
            }else if(direction>301&&direction<=307.5f){
                zuoxiang="坐戌向辰兼乾巽";
            }else{
                zuoxiang="坐戌向辰正坐向";
            }
            zuogua="乾卦";
        }
        //乾
        if(direction>=307.6f&&direction<=322.5f){
            if(direction>=307.6f&&direction<315){
                zuoxiang="坐乾向巽兼戌辰";
            }else if(direction>316&&direction<=322.5f){
                zuoxiang="坐乾向巽兼亥巳";
            }else{
                zuoxiang="坐乾向巽正坐向";
            }
            zuogua="乾卦";
        }
        //亥
        if(direction>=322.6f&&direction<=337.5f){
            if(direction>=322.6f&&direction<330){
                zuoxiang="坐亥向巳兼乾巽";
            }else if(direction>331&&direction<=377.5f){
                zuoxiang="坐亥向巳兼壬丙";
            }else{
                zuoxiang="坐亥向巳正坐向";
            }
            zuogua="乾卦";
        }
        // The text shows the truncated angle, so 210.9 displays as 210, next to the zuogua and
        // zuoxiang strings from the last matching block.
        OrientText.setText(zuogua+" "+zuoxiang+" "+ (int) direction+" 度");
        int tempAngle = (int) direction;
        boolean containHundred = false;
        // Digits are split by hand into images: 205 gives 2, then 0 (kept because a hundred was
        // seen), then 5; 7 gives only 7.
        if (tempAngle >= 100) {// got hundred
            containHundred = true;
            int hundred = tempAngle / 100;
            tempAngle %= 100;
            mAngleLayout.addView( getNumberImage(hundred));
        }
        if (tempAngle >= 10 || containHundred) {// got decade
            int decade = tempAngle / 10;
            tempAngle %= 10;
            mAngleLayout.addView( getNumberImage(decade));
        }
        // got unit
        mAngleLayout.addView( getNumberImage(tempAngle));
        // The degree-sign image is appended last, after the digits.
        ImageView degreeImage = new ImageView(this);
        degreeImage.setImageResource(R.drawable.degree);
        degreeImage.setLayoutParams(lp);
        mAngleLayout.addView( degreeImage);
    }

    /**
     * Maps a single digit from 0 to 9 to its drawable; other values leave the ImageView without an
     * image. updateDirection passes only single digits, because the angle stays below 360.
     */
    private ImageView getNumberImage(int number){

        ImageView numberImage = new ImageView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        switch (number) {
            case 0:
                numberImage.setImageResource(R.drawable.number_0);
                break;
            case 1:
                numberImage.setImageResource(R.drawable.number_1);
                break;
            case 2:
                numberImage.setImageResource(R.drawable.number_2);
                break;
            case 3:
                numberImage.setImageResource(R.drawable.number_3);
                break;
            case 4:
                numberImage.setImageResource(R.drawable.number_4);
                break;
            case 5:
                numberImage.setImageResource(R.drawable.number_5);
                break;
            case 6:
                numberImage.setImageResource(R.drawable.number_6);
                break;
            case 7:
                numberImage.setImageResource(R.drawable.number_7);
                break;
            case 8:
                numberImage.setImageResource(R.drawable.number_8);
                break;
            case 9:
                numberImage.setImageResource(R.drawable.number_9);
                break;
        }
        numberImage.setLayoutParams(lp);
        return numberImage;
    }
    /**
     * Converts decimal degrees to a degrees-minutes-seconds string by truncation: 39.5 gives 3600
     * * 0.5 = 1800 seconds, so 39°30′0″.
     */
    private String getLocationString(double degrees) {//处理经纬度方法
        StringBuilder sb = new StringBuilder();
        int degree = (int) degrees;
        double temp = (degrees - degree) * 3600.0;
        int mim = (int) (temp / 60);
        int second = (int) (temp % 60);
        sb.append(degree).append("°").append(mim).append("′").append(second).append("″");
        return sb.toString();
    }
    /**
     * Adding 720 makes any input above -720 positive before the modulo, since Java's float % keeps
     * the dividend's sign; -10 gives 710 % 360 = 350, and results lie in 0 to 360.
     */
    private float normalizeDegree(float degree) {
        return (degree + 720) % 360;
    }

    //水平

    /**系统的感应器坐标系
     * X,Y,Z的坐标系
     * 传感器分类:
     * Sensor.TYPE_ACCELEROMETER:     加速度传感器
     * Sensor.TYPE_MAGNETIC_FIELD:    磁场传感器
     * Sensor.TYPE_ORIENTATION:       方向传感器
     * Sensor.TYPE_GYROSCOPE:         陀螺仪传感器
     * Sensor.TYPE_LIGHT:             光线传感器
     * Sensor.TYPE_PRESSURE:          压力传感器
     * Sensor.TYPE_TEMPERATURE:       温度传感器
     * Sensor.TYPE_PROXIMITY:         距离传感器

     */
    int MAX_ANGLE =30;
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only orientation events are handled; values[1] drives the vertical bubble position and
        // values[2] the horizontal one.
        float[] values = event.values;
        int sensorType = event.sensor.getType();
        if (sensorType == Sensor.TYPE_ORIENTATION) {
            //values[1]：俯仰角，values[2]：翻滚角
            float y = values[1];
            float z = values[2];
            // centerx and centery are half the free travel, which is the bubble's top-left
            // position when the device is level; e.g. a back 300 wide with a bubble 60 wide gives
            // 120.
            int centerx = (show.back.getWidth() - show.bubble.getWidth())/2;
            int centery = (show.back.getHeight() - show.bubble.getHeight())/2;
            int x2 = 0;
            int y2 = 0;
            // Within ±MAX_ANGLE degrees the offset scales linearly: z = 15 with the sizes above
            // gives 120*15/30 + 120 = 180; beyond that range, x2 is set to one edge.
            if(Math.abs(z) <= MAX_ANGLE){
                x2 = (int) ((show.back.getWidth() - show.bubble.getWidth())/2 * z / MAX_ANGLE)+centerx;
            }else{
                if(z > MAX_ANGLE){
                    x2 = 0;
                }else{
                    x2 = show.back.getWidth() - show.bubble.getWidth();
                }
            }
            // Same scaling for pitch: y = -30 maps to 0 and y = 30 to the full free height.
            if(Math.abs(y) <= MAX_ANGLE){
                y2 = centery+(int) ((show.back.getHeight() - show.bubble.getHeight())/2 * y / MAX_ANGLE) ;
            }else{
                if(y > MAX_ANGLE){
                    y2 = show.back.getHeight() - show.bubble.getHeight();
                }else{
                    y2 = 0;
                }
            }
            // Positions whose bubble centre would leave the circle are dropped, so the bubble
            // keeps its last position; the view is redrawn either way.
            if(isContain(x2,y2)){
                show.bubbleX = x2;
                show.bubbleY = y2;
            }
            // postInvalidate may be called from any thread and schedules a redraw on the UI
            // thread.
            show.postInvalidate();
        }
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
    /**
     * Returns true when the bubble centre for top-left (x, y) lies strictly inside a circle around
     * the back's centre, whose radius is the free travel. With back 300, bubble 60 and x = y =
     * 180, the centre is at 210, about 84.9 from 150, which is under 120.
     */
    private boolean isContain(int x, int y) {
        int cx = x +  show.bubble.getWidth()/2;
        int cy = y +  show.bubble.getWidth()/2;

        int bx = show.back.getWidth()/2;
        int by = show.back.getWidth()/2;

        int xx = cx - bx;
        int yy = cy - by;

        if(Math.sqrt(xx*xx+yy*yy)<(show.back.getWidth() - show.bubble.getWidth())/2){
            return true;
        }else{
            return false;
        }
    }
}
