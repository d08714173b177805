/*
 * Runs a compass screen that turns a dial toward the device heading, labels the heading's sector
 * and shows it as digits, moves a level's bubble by the device tilt, and hosts a banner ad. Two
 * sensor listeners share this activity's fields. The orientation listener only stores
 * mTargetDirection, while mCompassViewUpdater runs on mHandler every 20 ms: it eases mDirection
 * toward that target, turns mPointer, and calls updateDirection to redraw the text and digit
 * images. The activity itself is the level's listener and writes bubble coordinates into show.
 * onResume registers listeners and starts the loop, onPause stops it through mStopDrawing, and the
 * lock button toggles the same flag.
 */
package com.ixratix.compass;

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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixratix.CompassView;
import com.ixratix.R;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Locale;

/**
 * The activity is its own SensorEventListener only for the level; the dial uses the separate
 * mOrientationSensorEventListener, so each can be registered and unregistered on its own.
 */
public class SanYuanCompassActivity extends AppCompatActivity implements SensorEventListener {

    CompassView mPointer;
    ImageView mGuideAnimation;
    View mViewGuide;

    TextView mLongitudeTV;
    TextView mLatitudeTV;
    LinearLayout mDirectionLayout;
    LinearLayout mAngleLayout;

    private Button stopLuoPan,shiJingLuoPan;

    /**
     * Largest distance, in degrees, that the updater treats as short when it picks the
     * interpolation input.
     */
    private final float MAX_ROATE_DEGREE = 1.0f;

    private SensorManager mSensorManager;
    private Sensor mOrientationSensor;

    /**
     * Angle currently drawn on mPointer, kept in [0, 360) by normalizeDegree and moved a fraction
     * of the way toward mTargetDirection on each updater run.
     */
    private float mDirection;
    /**
     * Latest heading from the orientation listener, already negated and normalized; only the
     * updater and updateDirection read it.
     */
    private float mTargetDirection;
    private AccelerateInterpolator mInterpolator;

    protected final Handler mHandler = new Handler();

    /**
     * When true, the updater neither redraws nor reposts itself, which ends the 20 ms loop until
     * something posts it again. It starts true, and onResume derives it from the lock button's
     * text.
     */
    private boolean mStopDrawing;
    private boolean mChinease;

    private WebView mWebViewHome;
    private ProgressBar pbProgress;
    private String zuogua,zuoxiang,zuoxiangdushu;
    SensorManager mSensorManagerShuiPing;

    private TextView OrientText;
    /**
     * Hides the guide overlay when the delayed message sent from initResources arrives, 3000 ms
     * after start; the message content is ignored.
     */
    protected Handler invisiableHandler = new Handler() {//指示动画的弹出效果
        @Override
        public void handleMessage(Message msg) {
            mViewGuide.setVisibility(View.GONE);
        }
    };

    // 水平仪
    ShuiPingView show;
    // 电子罗盘的框架布局
    View mCompassView;

    // 水平仪气泡对应的最大倾斜角度
    int MAX_ANGLE = 30;

    ViewGroup bannerContainer;
    BannerView bv;
    /**
     * Window in milliseconds in which a second back press closes the screen.
     */
    private static final int EXIT_TIME =2000 ;
    private long firstExitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_san_yuan_compass);

        initResources();
        initServices();

        bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);
        // initBanner must run after bannerContainer is found, because it adds the banner view to
        // that container.
        this.initBanner();
        bv.loadAD();
    }

    private void initBanner() {
        this.bv = new BannerView(this, ADSize.BANNER, "YOUR_APP_ID", "YOUR_BANNER_POS_ID");
        this.bv.setRefresh(30);
        this.bv.setADListener(new AbstractBannerADListener() {

            @Override
            public void onNoAD(AdError adError) {
                Log.i("AD_DEMO", String.format("Banner onNoAD，eCode = %d, eMsg = %s", adError.getErrorCode(), adError.getErrorMsg()));
            }

            @Override
            public void onADReceiv() {
                Log.i("AD_DEMO", "ONBannerReceive");
            }
        });
        bannerContainer.addView(bv);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Starts the guide animation on every focus change, whether focus is gained or lost, since
        // hasFocus is not checked.
        AnimationDrawable drawable = (AnimationDrawable) mGuideAnimation.getDrawable();
        drawable.start();
    }

    //重写返回键
    @Override
    public void onBackPressed() {
        // firstExitTime starts at 0, so the first press always falls in the else branch and only
        // shows the toast. A second press within 2000 ms of the recorded time finishes the
        // activity; a later one restarts the window.
        long secondExitTime = System.currentTimeMillis();
        if(secondExitTime-firstExitTime<EXIT_TIME){
            finish();
        }else{
            Toast.makeText(SanYuanCompassActivity.this,"再按一次退出电子罗盘",Toast.LENGTH_SHORT).show();
            firstExitTime = secondExitTime;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mOrientationSensor != null) {
            // SENSOR_DELAY_GAME delivers headings often enough for the 20 ms redraw loop to have
            // fresh targets.
            mSensorManager.registerListener(mOrientationSensorEventListener, mOrientationSensor,
                    SensorManager.SENSOR_DELAY_GAME);
        }
        // The dial stays locked if the button says so.
        mStopDrawing = !stopLuoPan.getText().toString().equals("锁定罗盘");
        // onPause stopped the loop through mStopDrawing, so resuming must post the loop again; a
        // run still pending from before the pause is removed so that only one loop runs.
        mHandler.removeCallbacks(mCompassViewUpdater);
        mHandler.postDelayed(mCompassViewUpdater, 20);
        //水平仪
        mSensorManagerShuiPing.registerListener(this, mSensorManagerShuiPing
                        .getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Setting the flag is what stops the redraw loop: the pending run sees it and does not
        // repost.
        mStopDrawing = true;
        if (mOrientationSensor != null) {
            mSensorManager.unregisterListener(mOrientationSensorEventListener);
        }
        // 水平仪
        mSensorManagerShuiPing.unregisterListener(this);
    }

    @Override
    protected void onStop() {
        // Unregisters the level again; onPause has normally done this already.
        mSensorManagerShuiPing.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops the banner's 30-second refresh so that it does not outlive this screen.
        bv.destroy();
        super.onDestroy();
    }

    private void initResources() {
        mViewGuide = findViewById(R.id.view_guide);
        // The guide overlay is shown at start and hidden 3000 ms later by invisiableHandler.
        mViewGuide.setVisibility(View.VISIBLE);
        invisiableHandler.sendMessageDelayed(new Message(), 3000);

        mGuideAnimation = (ImageView) findViewById(R.id.guide_animation);

        mDirection = 0.0f;
        mTargetDirection = 0.0f;
        mInterpolator = new AccelerateInterpolator();
        // Drawing starts stopped; onResume decides whether the loop runs.
        mStopDrawing = true;
        // True only when the default locale's language code is zh.
        mChinease = TextUtils.equals(Locale.getDefault().getLanguage(), "zh");

        OrientText = (TextView) findViewById(R.id.textview_location_OrientText);
        mCompassView = findViewById(R.id.view_compass);
        mPointer = (CompassView) findViewById(R.id.compass_pointer);

        mLongitudeTV = (TextView) findViewById(R.id.textview_location_longitude_degree);
        mLatitudeTV = (TextView) findViewById(R.id.textview_location_latitude_degree);

        mAngleLayout = (LinearLayout) findViewById(R.id.layout_angle);

        stopLuoPan = (Button) findViewById(R.id.Stop_luopan);
        stopLuoPan.setOnClickListener(new Button.OnClickListener() { //  锁定罗盘不动
            @Override
            public void onClick(View view) {
                // The button's text is the lock state. While it shows 锁定罗盘 the dial is running, so
                // this click locks it, and onResume reads the same text back.
                if (stopLuoPan.getText().toString().equals("锁定罗盘")) {
                    stopLuoPan.setText("开启罗盘");
                    mStopDrawing = true;
                } else {
                    stopLuoPan.setText("锁定罗盘");
                    mStopDrawing = false;
                    // Locking ended the redraw chain, so unlocking must post it again; a run still
                    // pending from a quick lock is removed first.
                    mHandler.removeCallbacks(mCompassViewUpdater);
                    mHandler.postDelayed(mCompassViewUpdater, 20);
                }
            }
        });

        shiJingLuoPan = (Button) findViewById(R.id.shijing_luopan);
        shiJingLuoPan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(SanYuanCompassActivity.this, ShiJingLuoPanActivity.class);
                startActivity(intent);
            }
        });

        // 以下为添加的水平仪的初始化
        show = (ShuiPingView) findViewById(R.id.show);
        // A second SensorManager reference used only for the level's registration.
        mSensorManagerShuiPing = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

    }

    private void initServices() {

        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        List<Sensor> sensors = mSensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
        // The first orientation sensor in the list drives the pointer; with none it stays null.
        // The level uses getDefaultSensor separately.
        mOrientationSensor = sensors.isEmpty() ? null : sensors.get(0);
    }

    protected Runnable mCompassViewUpdater = new Runnable() {
        @Override
        public void run() {
            // Each run does work and reposts itself only while mStopDrawing is false, so clearing
            // the flag alone does not restart the loop; callers must also post this runnable.
            if (mPointer != null && !mStopDrawing) {
                if (mDirection != mTargetDirection) {

                    // calculate the short routine to targetDirection
                    float to = mTargetDirection;
                    // Picks the shorter way round. From 350 toward 10 the raw gap is -340, below
                    // -180, so to becomes 370 and the dial turns +20 degrees through north rather
                    // than -340.
                    if (to - mDirection > 180) {
                        to -= 360;
                    } else if (to - mDirection < -180) {
                        to += 360;
                    }

                    // limit the max speed to MAX_ROTATE_DEGREE
                    float distance = to - mDirection;
                    // After this clamp |distance| is at most 1, so the test below passes 0.3 to
                    // the interpolator.
                    if (Math.abs(distance) > MAX_ROATE_DEGREE) {
                        distance = distance > 0 ? MAX_ROATE_DEGREE : (-1.0f * MAX_ROATE_DEGREE);
                    }
                    // need to slow down if the distance is short
                    mDirection = normalizeDegree(mDirection
                            + ((to - mDirection) * mInterpolator.getInterpolation(Math
                            .abs(distance) > MAX_ROATE_DEGREE ? 0.4f : 0.3f)));
                    mPointer.setAngle(mDirection);
                }
                // Runs on every pass, even when the dial did not move, so the text and digits
                // always follow the latest target.
                updateDirection();
                // Reposting from inside run makes a loop of one pending callback, which onResume
                // and the unlock click rely on when they remove and repost it.
                mHandler.postDelayed(mCompassViewUpdater, 20);
            }
        }
    };

    private SensorEventListener mOrientationSensorEventListener = new SensorEventListener() {

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Negates the azimuth so the dial can turn against the device. values[0] = 90 gives
            // -90, which normalizeDegree turns into 270.
            float direction = event.values[0] * -1.0f;
            mTargetDirection = normalizeDegree(direction);//传递给targetdirection
        }
    };

    /**
     * Rebuilds the angle row and the text from mTargetDirection and not from the eased mDirection,
     * so the labels jump to the new heading while the dial is still turning.
     */
    private void updateDirection() {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Old digit images are cleared first; without this each 20 ms run would append another
        // set.
        mAngleLayout.removeAllViews();
        // Undoes the listener's negation, so direction equals the sensor azimuth in [0, 360).
        float direction = normalizeDegree(mTargetDirection * -1.0f);

        // Turns the heading half a circle before labelling: azimuth 10 becomes 190, and 200
        // becomes 20.
        if (direction > 180) {
            direction = direction - 180;
        } else {
            direction = direction + 180;
        }


        // Only azimuth exactly 180 reaches 360 here, via the else branch, and it is shown as 0.
        if(direction == 360){
            direction = 0;
        }


        // 坐壬向丙
        if (direction >= 337.6f && direction <= 352.5f) {
            if (direction >= 337.6f && direction < 345) {
                zuoxiang = "坐壬向丙兼亥巳";
            } else if (direction > 346 && direction <= 352.5f) {
                zuoxiang = "坐壬向丙兼子午";
            } else {
                zuoxiang = "坐壬向丙正坐向";
            }
            zuogua = "坎卦";
        }


        // 坐子向午
        if (direction >= 352.6f || direction <= 7.5f) {
            if (direction >= 352.6f && direction < 360.0f) {
                zuoxiang = "坐子向午兼壬丙";
            } else if (direction > 1 && direction <= 7.5f) {
                zuoxiang = "坐子向午兼丁癸";
            } else {
                zuoxiang = "坐子向午正坐向";
            }
            zuogua = "坎卦";
        }
        if (direction >= 7.6f && direction <= 22.5f) {
            if (direction >= 7.6f && direction < 15.0f) {
                zuoxiang = "坐癸向丁兼子午";
            } else if (direction > 16.0f && direction <= 22.5f) {
                zuoxiang = "坐癸向丁兼丑未";
            } else {
                zuoxiang = "坐癸向丁正坐向";
            }
            zuogua = "坎卦";
        }
        if (direction >= 22.6f && direction <= 37.5f) {
            if (direction >= 22.6f && direction < 30.0f) {
                zuoxiang = "坐丑向未兼癸丁";
            } else if (direction > 31 && direction <= 37.5f) {
                zuoxiang = "坐丑向未兼艮坤";
            } else {
                zuoxiang = "坐丑向未正坐向";
            }
            zuogua = "艮卦";
        }
        if (direction >= 37.6f && direction <= 52.5f) {
            if (direction >= 37.6f && direction < 45.0f) {
                zuoxiang = "坐艮向坤兼丑未";
            } else if (direction > 46 && direction <= 52.5f) {
                zuoxiang = "坐艮向坤兼寅申";
            } else {
                zuoxiang = "坐艮向坤正坐向";
            }
            zuogua = "艮卦";
        }
        if (direction >= 52.6f && direction <= 67.5f) {
            if (direction >= 52.6f && direction < 60.0f) {
                zuoxiang = "坐寅向申兼艮坤";
            } else if (direction > 61 && direction <= 67.5f) {
                zuoxiang = "坐寅向申兼甲庚";
            } else {
                zuoxiang = "坐寅向申正坐向";
            }
            zuogua = "艮卦";
        }

        if (direction >= 67.6f && direction <= 82.5f) {
            if (direction >= 67.6f && direction < 75.0f) {
                zuoxiang = "坐甲向庚兼寅申";
            } else if (direction > 76 && direction <= 82.5f) {
                zuoxiang = "坐甲向庚兼卯酉";
            } else {
                zuoxiang = "坐甲向庚正坐向";
            }
            zuogua = "震卦";
        }

        if (direction >= 82.6f && direction <= 97.5f) {
            if (direction >= 82.6f && direction < 90.0f) {
                zuoxiang = "坐卯向酉兼甲庚";
            } else if (direction > 91 && direction <= 97.5f) {
                zuoxiang = "坐卯向酉兼乙辛";
            } else {
                zuoxiang = "坐卯向酉正坐向";
            }
            zuogua = "震卦";
        }

        if (direction >= 97.6f && direction <= 112.5f) {
            if (direction >= 97.6f && direction < 105.0f) {
                zuoxiang = "坐乙向辛兼卯酉";
            } else if (direction > 106 && direction <= 112.5f) {
                zuoxiang = "坐乙向辛兼辰戌";
            } else {
                zuoxiang = "坐乙向辛正坐向";
            }
            zuogua = "震卦";
        }

        if (direction >= 112.6f && direction <= 127.5f) {
            if (direction >= 97.6f && direction < 120.0f) {
                zuoxiang = "坐辰向戌兼乙辛";
            } else if (direction > 121 && direction <= 127.5f) {
                zuoxiang = "坐辰向戌兼巽乾";
            } else {
                zuoxiang = "坐辰向戌正坐向";
            }
            zuogua = "巽卦";
        }

        if (direction >= 127.6f && direction <= 142.5f) {
            if (direction >= 127.6f && direction < 135.0f) {
                zuoxiang = "坐巽向乾兼辰戌";
            } else if (direction > 136 && direction <= 142.5f) {
                zuoxiang = "坐巽向乾兼巳亥";
            } else {
                zuoxiang = "坐巽向乾正坐向";
            }
            zuogua = "巽卦";
        }

        if (direction >= 142.6f && direction <= 157.5f) {
            if (direction >= 142.6f && direction < 150.0f) {
                zuoxiang = "坐巳向亥兼巽乾";
            } else if (direction > 151 && direction <= 157.5f) {
                zuoxiang = "坐巳向亥兼丙壬";
            } else {
                zuoxiang = "坐巳向亥正坐向";
            }
            zuogua = "巽卦";
        }

        if (direction >= 157.6f && direction <= 172.5f) {
            if (direction >= 157.6f && direction < 165.0f) {
                zuoxiang = "坐丙向壬兼巳亥";
            } else if (direction > 166 && direction <= 172.5f) {
                zuoxiang = "坐丙向壬兼午子";
            } else {
                zuoxiang = "坐丙向壬正坐向";
            }
            zuogua = "离卦";
        }

        if (direction >= 172.6f && direction <= 187.5f) {
            if (direction >= 172.6f && direction < 180.0f) {
                zuoxiang = "坐午向子兼丙壬";
            } else if (direction > 181 && direction <= 187.5f) {
                zuoxiang = "坐午向子兼丁癸";
            } else {
                zuoxiang = "坐午向子正坐向";
            }
            zuogua = "离卦";
        }

        if (direction >= 187.6f && direction <= 202.5f) {
            if (direction >= 187.6f && direction < 195.0f) {
                zuoxiang = "坐丁向癸兼午子";
            } else if (direction > 196 && direction <= 202.5f) {
                zuoxiang = "坐丁向癸兼未丑";
            } else {
                zuoxiang = "坐丁向癸正坐向";
            }
            zuogua = "离卦";
        }

        if (direction >= 202.6f && direction <= 217.5f) {
            if (direction >= 202.6f && direction < 210.0f) {
                zuoxiang = "坐未向丑兼丁癸";
            } else if (direction > 211 && direction <= 217.5f) {
                zuoxiang = "坐未向丑兼坤艮";
            } else {
                zuoxiang = "坐未向丑正坐向";
            }
            zuogua = "坤卦";
        }

        if (direction >= 217.6f && direction <= 232.5f) {
            if (direction >= 217.6f && direction < 225.0f) {
                zuoxiang = "坐坤向艮兼未丑";
            } else if (direction > 226 && direction <= 232.5f) {
                zuoxiang = "坐坤向艮兼申寅";
            } else {
                zuoxiang = "坐坤向艮正坐向";
            }
            zuogua = "坤卦";
        }

        if (direction >= 232.6f && direction <= 247.5f) {
            if (direction >= 232.6f && direction < 240.0f) {
                zuoxiang = "坐申向寅兼坤艮";
            } else if (direction > 241 && direction <= 247.5f) {
                zuoxiang = "坐申向寅兼庚甲";
            } else {
                zuoxiang = "坐申向寅正坐向";
            }
            zuogua = "坤卦";
        }

        if (direction >= 247.6f && direction <= 262.5f) {
            if (direction >= 247.6f && direction < 255.0f) {
                zuoxiang = "坐庚向甲兼申寅";
            } else if (direction > 256 && direction <= 262.5f) {
                zuoxiang = "坐庚向甲兼酉卯";
            } else {
                zuoxiang = "坐庚向甲正坐向";
            }
            zuogua = "兑卦";
        }

        if (direction >= 262.6f && direction <= 277.5f) {
            if (direction >= 262.6f && direction < 270.0f) {
                zuoxiang = "坐酉向卯兼庚甲";
            } else if (direction > 271 && direction <= 277.5f) {
                zuoxiang = "坐酉向卯兼辛乙";
            } else {
                zuoxiang = "坐酉向卯正坐向";
            }
            zuogua = "兑卦";
        }

        if (direction >= 277.6f && direction <= 292.5f) {
            if (direction >= 277.6f && direction < 285.0f) {
                zuoxiang = "坐辛向乙兼酉卯";
            } else if (direction > 286 && direction <= 292.5f) {
                zuoxiang = "坐辛向乙兼戌辰";
            } else {
                zuoxiang = "坐辛向乙正坐向";
            }
            zuogua = "兑卦";
        }

        if (direction >= 292.6f && direction <= 307.5f) {
            if (direction >= 292.6f && direction < 300.0f) {
                zuoxiang = "坐戌向辰兼辛乙";
            } else if (direction > 301 && direction <= 307.5f) {
                zuoxiang = "坐戌向辰兼乾巽";
            } else {
                zuoxiang = "坐戌向辰正坐向";
            }
            zuogua = "乾卦";
        }

        if (direction >= 307.6f && direction <= 322.5f) {
            if (direction >= 307.6f && direction < 315.0f) {
                zuoxiang = "坐乾向巽兼戌辰";
            } else if (direction > 316 && direction <= 322.5f) {
                zuoxiang = "坐乾向巽兼亥巳";
            } else {
                zuoxiang = "坐乾向巽正坐向";
            }
            zuogua = "乾卦";
        }

        if (direction >= 322.6f && direction <= 337.5f) {
            if (direction >= 322.6f && direction < 330.0f) {
                zuoxiang = "坐亥向巳兼乾巽";
            } else if (direction > 331 && direction <= 377.5f) {
                zuoxiang = "坐亥向巳兼壬丙";
            } else {
                zuoxiang = "坐亥向巳正坐向";
            }
            zuogua = "乾卦";
        }

        // Truncates toward zero, so 190.9 is shown as 190.
        int directionInt = (int) direction;

        OrientText.setText(zuogua + " " + zuoxiang + " " + directionInt + " 度");


        // Once a hundreds digit is drawn, found forces the tens digit to be drawn even when it is
        // zero. So 105 draws 1, 0, 5 and not 1, 5.
        boolean found = false;

        // directionInt is in 0–359, so every digit passed to getNumberImage is 0–9. For example
        // 275 draws 2, then 7 from 75, then 5.
        if (directionInt >= 100) {
            mAngleLayout.addView(getNumberImage(directionInt / 100));
            directionInt = directionInt % 100;
            found = true;
        }

        if (directionInt >= 10 || found) {
            mAngleLayout.addView(getNumberImage(directionInt / 10));
            directionInt = directionInt % 10;
        }

        mAngleLayout.addView(getNumberImage(directionInt));

        // A degree sign image closes the row after the digits.
        ImageView degreeImageView = new ImageView(this);
        degreeImageView.setImageResource(R.drawable.degree);
        degreeImageView.setLayoutParams(layoutParams);
        mAngleLayout.addView(degreeImageView);

    }

    /**
     * Returns a wrap-content ImageView showing the digit image for num. A value outside 0–9
     * matches no case and returns an ImageView with no image.
     */
    private ImageView getNumberImage(int num) {
        ImageView imageView = new ImageView(this);
        LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        switch (num) {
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

        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    /**
     * @param value Longitude or Latitude
     * @return formated Longitude or Latitude String
     */
    private String getLocationString(double value) {
        // Converts decimal degrees to degrees, minutes and seconds. For example 30.5 gives degree
        // 30 and 1800 whole seconds in minute, so second = 0 and minute = 30, giving "30°30′0″".
        // Casts truncate toward zero, so a negative value puts the sign on each nonzero part.
        StringBuilder stringBuilder = new StringBuilder();
        int degree = (int) value;
        int minute = (int) ((value - degree) * 3600.0);
        int second = minute % 60;
        minute = minute / 60;
        stringBuilder.append(String.valueOf(degree)).append("°")
                .append(String.valueOf(minute)).append("′")
                .append(String.valueOf(second)).append("″");
        return stringBuilder.toString();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 传感器类型
        float[] values = event.values;
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // values数组中第一个值就是绕Z轴偏转的值,values[1]就是Y轴,values[2]就是X轴
            float yValue = values[1];
            float xValue = values[2];

            // 将xValue和yValue换成bubbleX和byubbleY的座标
            int bubbleX = (show.back.getWidth() - show.bubble.getWidth()) / 2;// 转变前的X轴位置
            int bubbleY = (show.back.getHeight() - show.bubble.getHeight()) / 2;// 转变前的Y轴位置

            // 如果X轴的位置数据在最大值之内
            if (Math.abs(xValue) <= MAX_ANGLE){
                // Tilt within ±MAX_ANGLE moves the bubble in proportion. With a 300-wide back and
                // a 60-wide bubble, the centre and half-travel are both 120, so xValue 15 gives
                // 120 + 120 × 15 / 30 = 180.
                bubbleX = bubbleX + (int) ((show.back.getWidth() - show.bubble
                        .getWidth()) / 2 * xValue / MAX_ANGLE);
            }else if (xValue > MAX_ANGLE){
                // Tilt past the limit pins the bubble to an edge. For x, a positive tilt goes to
                // the left edge (0); for y below, a positive tilt goes to the bottom edge.
                bubbleX = 0;
            }else{
                bubbleX = show.back.getWidth() - show.bubble.getWidth();
            }

            // 如果Y轴的位置数据在最大值之内
            if (Math.abs(yValue) <= MAX_ANGLE){
                bubbleY = bubbleY + (int) ((show.back.getHeight() - show.bubble
                        .getHeight()) / 2 * yValue / MAX_ANGLE);
            }else if (yValue > MAX_ANGLE){
                bubbleY = show.back.getHeight() - show.bubble.getHeight();
            }else{
                bubbleY = 0;
            }

            // 重新设置图片的位置
            if (isContain(bubbleX, bubbleY)){
                show.bubbleX = bubbleX;
                show.bubbleY = bubbleY;
            }
            // postInvalidate asks the view to redraw with the new bubbleX and bubbleY.
            show.postInvalidate();
        }
    }

    /**
     * 判断气泡是否在里面
     */
    private boolean isContain(int xNew, int yNew) {
        // Shifts the top-left coordinates to the bubble's centre, then compares that with the back
        // image's centre.
        xNew = xNew + show.bubble.getWidth() / 2;
        yNew = yNew + show.bubble.getWidth() / 2;
        int xPoint = show.back.getWidth() / 2;
        int yPoint = show.back.getWidth() / 2;
        // 气泡和圆心的距离
        double distance = Math.sqrt((xNew - xPoint) * (xNew - xPoint) + (yNew - yPoint)
                * (yNew - yPoint));
        // 小球和大圆内切的时候的半径差
        int r = (show.back.getWidth() - show.bubble.getWidth()) / 2;
        // Strict comparison: with a 300-wide back and a 60-wide bubble, r is 120. The edge
        // position (240, 120) has its centre at (270, 150), exactly 120 from (150, 150), so it is
        // rejected.
        if (distance < r)
            return true;
        else
            return false;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Adding 720 keeps the sum positive for any degree above -720, because Java's % keeps the
     * dividend's sign. For example -30 gives 690 % 360 = 330, and 370 gives 1090 % 360 = 10.
     */
    private float normalizeDegree(float degree) {
        return (degree + 720) % 360;
    }
}
