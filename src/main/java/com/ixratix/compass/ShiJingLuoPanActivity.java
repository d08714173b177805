/*
 * Shows a live camera preview under a drawn overlay that names the sitting and facing direction
 * for the phone's current compass heading, and lets the user take a photo and save it. The
 * orientation sensor feeds onSensorChanged, which stores a target angle; a Handler runnable then
 * calls updateDirection about every 20 ms. updateDirection recovers the heading, takes the
 * opposite bearing, and picks text labels from 24 bands of 15 degrees each. Each pass also calls
 * initCamera, which opens the camera and starts the preview whenever none is running, and then
 * passes the label to SVDraw. A photo is decoded into a bitmap in the JPEG callback, which also
 * releases the camera so that a later tick reopens it; the save button writes that bitmap to the
 * first free numbered file.
 */
package com.ixratix.compass;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ixratix.R;
import com.qq.e.ads.banner.BannerView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class ShiJingLuoPanActivity extends Activity implements SensorEventListener, SurfaceHolder.Callback {

    private SensorManager mSensorManager;
    /**
     * Looked up again and redrawn on every updateDirection pass, not only once in onCreate.
     */
    private SVDraw mSVDraw = null;

    //摄像头相关
    private static final String TAG = "shijing:";
    SurfaceView mySurfaceView = null;
    SurfaceHolder mySurfaceHolder = null;
    Button btnPreview = null;
    Button btnPhoto = null;
    Button btnSave = null;
    Button btnBack = null;
    /**
     * Non-null while a camera is open. It is set to null again whenever the camera is released in
     * onPause or after a picture.
     */
    Camera myCamera = null;
    /**
     * True only once startPreview has succeeded in initCamera. Cleared together with myCamera so
     * that initCamera sets the preview up again.
     */
    boolean isView = false;
    /**
     * Built once when the activity is constructed, from the external storage root; btnSave appends
     * the two-digit file names to it.
     */
    String savePath = Environment.getExternalStorageDirectory() + "/testPhoto/";//照片存储路径

    //存储图片张数
    int cntSave = 0;
    /**
     * Holds the last photo decoded in myjpegCalback; it stays null until the first picture, and
     * btnSave refuses to save while it is null.
     */
    Bitmap bm;

    //广告相关
    private WebView mWebViewHome;
    private ProgressBar pbProgress;
    private String errorHtml;
    ViewGroup bannerContainer;
    BannerView bv;

    private float mDirection;
    /**
     * Negated azimuth normalized to 0..360, e.g. azimuth 90 gives 270. updateDirection undoes the
     * negation to get the heading back.
     */
    private float mTargetDirection;

    private float currentDegree = 0f;
    private Timer mTimer;
    private TimerTask mTimerTask;

    //坐卦
    private String zuogua;
    //坐向
    private String zuoxiang;
    //坐向偏位
    private String zuoxiangwei;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On Android 6.0 and later the camera permission is requested without waiting for the
        // answer, and onCreate carries on; no camera is opened here.
        super.onCreate(savedInstanceState);

        // 检查手机版本是否大于等于6.0
        // 大于等于需要权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 检查用户是否允许当前APP获取相关权限
            // 摄像头
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // 未允许
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            }
        }

        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        setContentView(R.layout.shijingluopanmain);

        mySurfaceView = (SurfaceView) findViewById(R.id.mySurfaceView);
        //将SurfaceView至于最上层
        mySurfaceView.setZOrderOnTop(true);
        // The surface is put above the window and made translucent, so the camera frames show
        // through where the layout is clear.
        mySurfaceHolder = mySurfaceView.getHolder();
        mySurfaceHolder.setFormat(PixelFormat.TRANSLUCENT);//translucent半透明 transparent透明

        btnPreview = (Button) findViewById(R.id.btnPreview);
        btnPhoto = (Button) findViewById(R.id.btnPhoto);
        btnSave = (Button) findViewById(R.id.btnSave);
        btnBack = (Button) findViewById(R.id.btnBack);

        // The surface callbacks registered here are all empty; the preview display is attached
        // later in initCamera.
        mySurfaceHolder.addCallback(this);
        //为了能够实现相机预览界面的效果，需要把SurfaceView的类型设置为SURFACE_TYPE_PUSH_BUFFERS。
        //SURFACE_TYPE_PUSH_BUFFERS表明该Surface不包含原生数据，Surface用到的数据由其他对象提供，在Camera图像预览中就使用该类型的Surface，有Camera负责提供给预览Surface数据，这样图像预览会比较流畅。
        mySurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // On a successful focus it clears any one-shot preview callback; failures are ignored. It
        // is used both by initCamera and by CameraTimerTask.
        mAutoFocusCallback = new Camera.AutoFocusCallback() {
            public void onAutoFocus(boolean success, Camera camera) {
                if (success) {
                    myCamera.setOneShotPreviewCallback(null);
                }
            }
        };

        // The timer is created here and cancelled in onDestroy.
        mTimer = new Timer();
        mTimerTask = new CameraTimerTask();

        // Each button gets its own listener instance; all of them share the id switch in
        // BtnListener.onClick.
        btnPreview.setOnClickListener(new BtnListener());
        btnPhoto.setOnClickListener(new BtnListener());
        btnSave.setOnClickListener(new BtnListener());
        btnBack.setOnClickListener(new BtnListener());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so headings arrive only while the
        // activity is in the foreground.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(
                        Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME);
        // Starts the 20 ms update loop; the runnable reposts itself after every pass.
        mHandler.postDelayed(mCompassViewUpdater, 20);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removed here so that no readings arrive while the activity is paused.
        mSensorManager.unregisterListener(this);
        // Ends the update loop and frees the camera; onResume posts the loop again, and its first
        // tick reopens the camera.
        mHandler.removeCallbacks(mCompassViewUpdater);
        if (myCamera != null) {
            myCamera.stopPreview();
            myCamera.release();
            myCamera = null;
            isView = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling ends the timer's thread; the timer can't be used again after this.
        mTimer.cancel();
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // Stores the negated azimuth as a raw value, without normalization.
            currentDegree = -event.values[0];
            // values[0] is the azimuth in degrees. Example: 90 gives (-90 + 720) % 360 = 270; 0
            // gives 720 % 360 = 0.
            mTargetDirection = normalizeDegree(event.values[0] * -1.0f);
        }
    }

    /**
     * Created while the activity is being constructed on the main thread, so posted runnables run
     * on the UI thread, where the views and the camera are touched.
     */
    protected final Handler mHandler = new Handler();

    private float normalizeDegree(float degree) {
        // Adding 720 keeps the dividend positive for any input of -720 or more, because Java's %
        // keeps the sign of the dividend. Example: -90 becomes 630 % 360 = 270.
        return (degree + 720) % 360;
    }

    /**
     * Drives every label and camera update. It runs on the main thread from onResume until onPause
     * removes it.
     */
    protected Runnable mCompassViewUpdater = new Runnable() {
        @Override
        public void run() {

            if (mDirection != mTargetDirection) {

                // calculate the short routine

                float to = mTargetDirection;
                if (to - mDirection > 180) {
                    to -= 360;
                } else if (to - mDirection < -180) {
                    to += 360;
                }

                float distance = to - mDirection;
                if (Math.abs(distance) > MAX_ROATE_DEGREE) {
                    int sign = distance > 0 ? 1 : distance == 0 ? 0 : -1;
                }

            }

            // The labels, camera check and overlay redraw happen on every pass, whether or not the
            // target changed.
            updateDirection();

            // Reposting at the end of the pass keeps roughly 20 ms between passes, whatever the
            // work takes.
            mHandler.postDelayed(mCompassViewUpdater, 20);
        }
    };

    private final float MAX_ROATE_DEGREE = 1.0f;

    /**
     * 得到坐向
     */
    private void updateDirection() {
        //手机360度朝向要转换成真方位角
        float direction = normalizeDegree(mTargetDirection * -1.0f);
        // The facing heading is turned into its opposite bearing (the sitting side) by adding or
        // taking away 180, which keeps the result in 0..360.
        float degree;
        // Example: heading 90 gives target 270; (-270 + 720) % 360 = 90 is the heading again, and
        // since 90 is not over 180, degree = 270.
        if (direction > 180) {
            degree = direction - 180;
        } else {
            degree = direction + 180;
        }

        // A heading of exactly 180 is not over 180, so it gives 180 + 180 = 360; that is folded
        // back to 0 so it lands in the first band.
        if (degree == 360) {
            degree = 0;
        }

        //子山午向
        if ((degree >= 352.6f) || (degree <= 7.5f)) {

            // Every band follows this same split: the lower part gets one "兼" label, the upper
            // part the other, and about a 1-degree window in the middle gets "正坐向". This band
            // wraps through north, so 352.6..360 is its lower part, over 1 up to 7.5 its upper
            // part, and 0..1 the middle.
            if ((degree >= 352.6f) && (degree < 360)) {
                zuoxiang = "坐子向午兼壬丙";
            } else if ((degree > 1) && (degree <= 7.5f)) {
                zuoxiang = "坐子向午兼丁癸";
            } else {
                zuoxiang = "坐子向午正坐向";
            }

            zuogua = "坎卦";
            zuoxiangwei = "正南方";
        }
        //壬山丙向
        if ((degree >= 337.6f) && (degree <= 352.5f)) {

            // Bands are tested one after another, not with else-if, so the last band whose range
            // matches sets all three fields.
            if ((degree >= 337.6f) && (degree < 345)) {
                zuoxiang = "坐壬向丙兼亥巳";
            } else if ((degree > 346) && (degree <= 352.5f)) {
                zuoxiang = "坐壬向丙兼子午";
            } else {
                zuoxiang = "坐壬向丙正坐向";
            }

            zuogua = "坎卦";
            zuoxiangwei = "正南方";
        }
        //丑山未向
        if ((degree >= 22.6f) && (degree <= 37.5f)) {

            if ((degree >= 22.6f) && (degree < 30)) {
                zuoxiang = "坐丑向未兼癸丁";
            } else if ((degree > 31) && (degree <= 37.5f)) {
                zuoxiang = "坐丑向未兼艮坤";
            } else {
                zuoxiang = "坐丑向未正坐向";
            }

            zuogua = "艮卦";
            zuoxiangwei = "西南方";
        }
        //癸山丁向
        if ((degree >= 7.6f) && (degree <= 22.5f)) {

            if ((degree >= 7.6f) && (degree < 15)) {
                zuoxiang = "坐癸向丁兼子午";
            } else if ((degree > 16) && (degree <= 22.5f)) {
                zuoxiang = "坐癸向丁兼丑未";
            } else {
                zuoxiang = "坐癸向丁正坐向";
            }

            zuogua = "坎卦";
            zuoxiangwei = "正南方";
        }
        //艮山坤向
        if ((degree >= 37.6f) && (degree <= 52.5f)) {

            if ((degree >= 37.6f) && (degree < 45)) {
                zuoxiang = "坐艮向坤兼丑未";
            } else if ((degree > 46) && (degree <= 52.5f)) {
                zuoxiang = "坐艮向坤兼寅申";
            } else {
                zuoxiang = "坐艮向坤正坐向";
            }

            zuogua = "艮卦";
            zuoxiangwei = "西南方";
        }
        //寅山申向
        if ((degree >= 52.6f) && (degree <= 67.5f)) {

            if ((degree >= 52.6f) && (degree < 60)) {
                zuoxiang = "坐寅向申兼艮坤";
            } else if ((degree > 61) && (degree <= 67.5f)) {
                zuoxiang = "坐寅向申兼甲庚";
            } else {
                zuoxiang = "坐寅向申正坐向";
            }

            zuogua = "艮卦";
            zuoxiangwei = "西南方";
        }
        //甲山庚向
        if ((degree >= 67.6f) && (degree <= 82.5f)) {

            if ((degree >= 67.6f) && (degree < 75)) {
                zuoxiang = "坐甲向庚兼寅申";
            } else if ((degree > 76) && (degree <= 82.5f)) {
                zuoxiang = "坐甲向庚兼卯酉";
            } else {
                zuoxiang = "坐甲向庚正坐向";
            }

            zuogua = "震卦";
            zuoxiangwei = "正西方";
        }
        //卯山酉向
        if ((degree >= 82.6f) && (degree <= 97.5f)) {

            if ((degree >= 82.6f) && (degree < 90)) {
                zuoxiang = "坐卯向酉兼甲庚";
            } else if ((degree > 91) && (degree <= 97.5f)) {
                zuoxiang = "坐卯向酉兼乙辛";
            } else {
                zuoxiang = "坐卯向酉正坐向";
            }

            zuogua = "震卦";
            zuoxiangwei = "正西方";
        }
        //乙山辛向
        if ((degree >= 97.6f) && (degree <= 112.5f)) {

            if ((degree >= 97.6f) && (degree < 105)) {
                zuoxiang = "坐乙向辛兼卯酉";
            } else if ((degree > 106) && (degree <= 112.5f)) {
                zuoxiang = "坐乙向辛兼辰戌";
            } else {
                zuoxiang = "坐乙向辛正坐向";
            }

            zuogua = "震卦";
            zuoxiangwei = "正西方";
        }
        //辰山戌向
        if ((degree >= 112.6f) && (degree <= 127.5f)) {

            if ((degree >= 97.6f) && (degree < 120)) {
                zuoxiang = "坐辰向戌兼乙辛";
            } else if ((degree > 121) && (degree <= 127.5f)) {
                zuoxiang = "坐辰向戌兼巽乾";
            } else {
                zuoxiang = "坐辰向戌正坐向";
            }

            zuogua = "巽卦";
            zuoxiangwei = "西北方";
        }
        //巽山乾向
        if ((degree >= 127.6f) && (degree <= 142.5f)) {

            if ((degree >= 127.6f) && (degree < 135)) {
                zuoxiang = "坐巽向乾兼辰戌";
            } else if ((degree > 136) && (degree <= 142.5f)) {
                zuoxiang = "坐巽向乾兼巳亥";
            } else {
                zuoxiang = "坐巽向乾正坐向";
            }

            zuogua = "巽卦";
            zuoxiangwei = "西北方";
        }
        //巳山亥向
        if ((degree >= 142.6f) && (degree <= 157.5f)) {

            if ((degree >= 142.6f) && (degree < 150)) {
                zuoxiang = "坐巳向亥兼巽乾";
            } else if ((degree > 151) && (degree <= 157.5f)) {
                zuoxiang = "坐巳向亥兼丙壬";
            } else {
                zuoxiang = "坐巳向亥正坐向";
            }

            zuogua = "巽卦";
            zuoxiangwei = "西北方";
        }
        //丙山壬向
        if ((degree >= 157.6f) && (degree <= 172.5f)) {

            if ((degree >= 157.6f) && (degree < 165)) {
                zuoxiang = "坐丙向壬兼巳亥";
            } else if ((degree > 166) && (degree <= 172.5f)) {
                zuoxiang = "坐丙向壬兼午子";
            } else {
                zuoxiang = "坐丙向壬正坐向";
            }

            zuogua = "离卦";
            zuoxiangwei = "正北方";
        }
        //午山子向
        if ((degree >= 172.6f) && (degree <= 187.5f)) {

            if ((degree >= 172.6f) && (degree < 180)) {
                zuoxiang = "坐午向子兼丙壬";
            } else if ((degree > 181) && (degree <= 187.5f)) {
                zuoxiang = "坐午向子兼丁癸";
            } else {
                zuoxiang = "坐午向子正坐向";
            }

            zuogua = "离卦";
            zuoxiangwei = "正北方";
        }
        //丁山癸向
        if ((degree >= 187.6f) && (degree <= 202.5f)) {

            if ((degree >= 187.6f) && (degree < 195)) {
                zuoxiang = "坐丁向癸兼午子";
            } else if ((degree > 196) && (degree <= 202.5f)) {
                zuoxiang = "坐丁向癸兼未丑";
            } else {
                zuoxiang = "坐丁向癸正坐向";
            }

            zuogua = "离卦";
            zuoxiangwei = "正北方";
        }
        //未山丑向
        if ((degree >= 202.6f) && (degree <= 217.5f)) {

            if ((degree >= 202.6f) && (degree < 210)) {
                zuoxiang = "坐未向丑兼丁癸";
            } else if ((degree > 211) && (degree <= 217.5f)) {
                zuoxiang = "坐未向丑兼坤艮";
            } else {
                zuoxiang = "坐未向丑正坐向";
            }

            zuogua = "坤卦";
            zuoxiangwei = "东北方";
        }
        //坤山艮向
        if ((degree >= 217.6f) && (degree <= 232.5f)) {

            if ((degree >= 217.6f) && (degree < 225)) {
                zuoxiang = "坐坤向艮兼未丑";
            } else if ((degree > 226) && (degree <= 232.5f)) {
                zuoxiang = "坐坤向艮兼申寅";
            } else {
                zuoxiang = "坐坤向艮正坐向";
            }

            zuogua = "坤卦";
            zuoxiangwei = "东北方";
        }
        //申山寅向
        if ((degree >= 232.6f) && (degree <= 247.5f)) {

            if ((degree >= 232.6f) && (degree < 240)) {
                zuoxiang = "坐申向寅兼坤艮";
            } else if ((degree > 241) && (degree <= 247.5f)) {
                zuoxiang = "坐申向寅兼庚甲";
            } else {
                zuoxiang = "坐申向寅正坐向";
            }

            zuogua = "坤卦";
            zuoxiangwei = "东北方";
        }
        //庚山甲向
        if ((degree >= 247.6f) && (degree <= 262.5f)) {

            if ((degree >= 247.6f) && (degree < 255)) {
                zuoxiang = "坐庚向甲兼申寅";
            } else if ((degree > 256) && (degree <= 262.5f)) {
                zuoxiang = "坐庚向甲兼酉卯";
            } else {
                zuoxiang = "坐庚向甲正坐向";
            }

            zuogua = "兑卦";
            zuoxiangwei = "正东方";
        }
        //酉山卯向
        if ((degree >= 262.6f) && (degree <= 277.5f)) {

            // Example: degree 270 is not below 270 and not over 271, so it falls to the middle
            // label; with a heading of 90 the overlay reads the 酉/卯 centre label and 正东方.
            if ((degree >= 262.6f) && (degree < 270)) {
                zuoxiang = "坐酉向卯兼庚甲";
            } else if ((degree > 271) && (degree <= 277.5f)) {
                zuoxiang = "坐酉向卯兼辛乙";
            } else {
                zuoxiang = "坐酉向卯正坐向";
            }

            zuogua = "兑卦";
            zuoxiangwei = "正东方";
        }
        //辛山乙向
        if ((degree >= 277.6f) && (degree <= 292.5f)) {

            if ((degree >= 277.6f) && (degree < 285)) {
                zuoxiang = "坐辛向乙兼酉卯";
            } else if ((degree > 286) && (degree <= 292.5f)) {
                zuoxiang = "坐辛向乙兼戌辰";
            } else {
                zuoxiang = "坐辛向乙正坐向";
            }

            zuogua = "兑卦";
            zuoxiangwei = "正东方";
        }
        //戌山辰向
        if ((degree >= 292.6f) && (degree <= 307.5f)) {

            if ((degree >= 292.6f) && (degree < 300)) {
                zuoxiang = "坐戌向辰兼辛乙";
            } else if ((degree > 301) && (degree <= 307.5f)) {
                zuoxiang = "坐戌向辰兼乾巽";
            } else {
                zuoxiang = "坐戌向辰正坐向";
            }

            zuogua = "乾卦";
            zuoxiangwei = "东南方";
        }
        //乾山巽向
        if ((degree >= 307.6f) && (degree <= 322.5f)) {

            if ((degree >= 307.6f) && (degree < 315)) {
                zuoxiang = "坐乾向巽兼戌辰";
            } else if ((degree > 316) && (degree <= 322.5f)) {
                zuoxiang = "坐乾向巽兼亥巳";
            } else {
                zuoxiang = "坐乾向巽正坐向";
            }

            zuogua = "乾卦";
            zuoxiangwei = "东南方";
        }
        //亥山巳向
        if ((degree >= 322.6f) && (degree <= 337.5f)) {

            if ((degree >= 322.6f) && (degree < 330)) {
                zuoxiang = "坐亥向巳兼乾巽";
            } else if ((degree > 331) && (degree <= 377.5f)) {
                zuoxiang = "坐亥向巳兼壬丙";
            } else {
                zuoxiang = "坐亥向巳正坐向";
            }

            zuogua = "乾卦";
            zuoxiangwei = "东南方";
        }

        // Casting drops the fraction; since degree is never negative this rounds down, e.g. 270.9
        // shows as 270.
        int wholeDegree = (int) degree;

        //初始化摄像头
        initCamera();
        // updateDirection calls initCamera just before this, so an open camera or a retry happens
        // on the same tick as the redraw.
        mSVDraw = (SVDraw) findViewById(R.id.mDraw);
        mSVDraw.setVisibility(View.VISIBLE);
        // The first string is the label, a space, the whole degrees and the unit; e.g. the sitting
        // label followed by " 270 度". The second is the direction word chosen by the same band.
        mSVDraw.drawShiJingLuoPan(zuoxiang + " " + wholeDegree + " 度", zuoxiangwei);
    }

    /**
     * 定时任务，自动聚焦
     */
    class CameraTimerTask extends TimerTask {
        /**
         * Focusing is requested only while a camera is open; the result goes to
         * mAutoFocusCallback.
         */
        public void run() {
            if (myCamera != null) {
                myCamera.autoFocus(mAutoFocusCallback);
            }
        }
    }

    class BtnListener implements View.OnClickListener {
        public void onClick(View v) {
            // Buttons are told apart by view id; ids not listed here are ignored.
            switch (v.getId()) {
                case R.id.btnPreview:
                    Toast.makeText(ShiJingLuoPanActivity.this, "开始视觉罗盘！", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.btnPhoto://Camera.takePicture
                    // A picture is taken only while the preview is running; myjpegCalback then
                    // decodes it and releases the camera. Otherwise only a toast is shown.
                    if (isView && myCamera != null) {
                        myCamera.takePicture(myShutterCallback, myRawCallback, myjpegCalback);
                    } else {
                        Toast.makeText(ShiJingLuoPanActivity.this, "拍照！", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.btnSave:
                    // bm is set only by myjpegCalback, so saving needs a photo taken first in this
                    // activity instance.
                    if (bm == null) {
                        Toast.makeText(ShiJingLuoPanActivity.this, "获取图片失败！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    isFolderExist(savePath);
                    // "01" is the first name tried; the loop below moves on only while the name is
                    // already taken.
                    File myCaptureFile = new File(savePath + "01.JPG");
                    // 文件名为两位数字：i 为十位，j 为个位
                    int i = 0;
                    int j = 1;
                    // Takes the first free name in the order 01, 02, ..., 09, 10, ..., 89.
                    // Example: with 01 and 02 present the photo is saved as 03. After 89 the tens
                    // digit wraps to 0, the next probe is 00, and a toast is shown. When 00 is
                    // taken too, every name is in use and the save fails.
                    while (myCaptureFile.exists()) {
                        if (i == 0 && j == 0) {
                            Toast.makeText(ShiJingLuoPanActivity.this, "保存失败！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (j == 9) {
                            j = 0;
                            i++;
                        } else {
                            j++;
                        }
                        if (i == 9) {
                            i = 0;
                            Toast.makeText(ShiJingLuoPanActivity.this, "保存图片！", Toast.LENGTH_SHORT).show();
                        }
                        myCaptureFile = new File(savePath + i + j + ".JPG");
                    }
                    // If isFolderExist could not make savePath, FileOutputStream throws
                    // FileNotFoundException, an IOException, and the catch below reports it. The
                    // stream is closed on either path.
                    try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile))) {
                        //压缩图片
                        Bitmap.createScaledBitmap(bm, 600, 800, false)
                                .compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.flush();
                        // Counts the saves made by this activity instance only. The toast shows
                        // the two digits of the name just written.
                        cntSave++;
                        Toast.makeText(ShiJingLuoPanActivity.this, "保存图片个数：" + cntSave + " 图片名：" + i + j, Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(ShiJingLuoPanActivity.this, "保存失败！", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.btnBack:
                    finish();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * The surface lifecycle is not tracked; initCamera attaches the holder when it starts the
     * preview.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Kept as a field but read and written only inside initCamera.
     */
    Camera.Parameters myParameters;
    /**
     * Assigned in onCreate before the first tick, so initCamera and CameraTimerTask both get a
     * non-null callback.
     */
    private Camera.AutoFocusCallback mAutoFocusCallback = null;//自动聚焦回调事件实现

    /**
     * 初始化摄像头
     */
    public void initCamera() {
        // The camera is opened only once the permission asked for in onCreate is granted; until
        // then each tick leaves it closed. Camera.open() opens the first back-facing camera and
        // returns null when there is none; the next check allows for that.
        if (myCamera == null && !isView && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
            myCamera = Camera.open();
            Log.i(TAG, "camera.open");
        }
        // This also covers a camera that is already open but whose earlier setup threw: isView
        // stayed false, so setup is tried again.
        if (myCamera != null && !isView) {
            try {
                myParameters = myCamera.getParameters();
                // The pictures come back as JPEG, which myjpegCalback decodes. The preview size is
                // fixed at 1280x720.
                myParameters.setPictureFormat(PixelFormat.JPEG);
                myParameters.setPreviewSize(1280, 720);
                // "rotation" sets the rotation of the captured JPEG; setDisplayOrientation below
                // rotates only the on-screen preview, so both are set to 90 for a portrait screen.
                myParameters.set("rotation", 90);
                //上面这里可以根据不同的手机值为90或者180或者270
                myCamera.setDisplayOrientation(90);
                myCamera.setParameters(myParameters);

                myCamera.setPreviewDisplay(mySurfaceHolder);
                myCamera.startPreview();
                // Set only after startPreview returns, so any exception above leaves isView false
                // and the next tick tries again.
                isView = true;
                // One focus request at preview start; its result goes to mAutoFocusCallback.
                myCamera.autoFocus(mAutoFocusCallback);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "初始化失败！",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Empty, but passed to takePicture together with the raw callback; only myjpegCalback does any
     * work.
     */
    Camera.ShutterCallback myShutterCallback = new Camera.ShutterCallback() {
        @Override
        public void onShutter() {
        }
    };
    Camera.PictureCallback myRawCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {

        }
    };

    Camera.PictureCallback myjpegCalback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] _data, Camera _camera) {
            Log.i(TAG, "onPictureTaken........");

            // decodeByteArray returns null for data it cannot decode, and btnSave then reports a
            // failure instead of saving.
            bm = BitmapFactory.decodeByteArray(_data, 0, _data.length);

            isView = false;
            // Releasing the camera and clearing myCamera and isView lets the next update tick call
            // Camera.open again and restart the preview.
            myCamera.stopPreview();
            myCamera.release();
            myCamera = null;
            isView = false;
        }
    };

    /**
     * 判断文件夹是否存在
     */
    public boolean isFolderExist(String directoryPath) {
        File dire = new File(directoryPath);
        // mkdir creates only the last folder level, so it succeeds only when the storage root
        // above it exists; true means the folder exists or was just made.
        return dire.exists() || dire.mkdir();
    }
}
