/*
 * Tests ShiJingLuoPanActivity with camera permission granted and an orientation sensor registered
 * in @Before. turnTo feeds a heading and idles 40 ms so the screen's update loop runs. The tests
 * capture the overlay's drawn texts through a substitute surface holder, and check photo saving
 * and its 00–89 name limit. They also check that the camera opens once permission arrives, that
 * the camera is released on pause, and that the update loop is cleared on destroy.
 */
package com.ixratix.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.ixratix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShiJingLuoPanActivityTest {

    private Sensor orientation;
    private ShadowSensorManager sensors;
    private ActivityController<ShiJingLuoPanActivity> controller;
    private ShiJingLuoPanActivity activity;

    @Before
    public void startWithCameraAndOrientationSensor() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE));
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(orientation);
        controller = Robolectric.buildActivity(ShiJingLuoPanActivity.class).setup();
        activity = controller.get();
    }

    /**
     * The 40 ms idle lets one pass of the update loop run after the reading.
     */
    private void turnTo(float heading) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                .setValues(new float[]{heading, 0, 0}).setTimestamp(1).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
    }

    @Test
    public void overlayTextFollowsTheHeading() {
        // Robolectric's surface gives no canvas, so the overlay draws on one that keeps its texts.
        List<String> texts = new ArrayList<>();
        // Only drawText is overridden to record strings; all other drawing still goes to the
        // backing bitmap.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        SVDraw overlay = activity.findViewById(R.id.mDraw);
        // The proxy answers lockCanvas with the recording canvas and returns null from every other
        // SurfaceHolder method, so posting a frame has no effect.
        overlay.sh = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                new Class<?>[]{SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("lockCanvas") ? canvas : null);

        // Heading 280 reads 280 − 180 = 100 degrees. The last two texts drawn in that frame are
        // the facing line and then the compass direction.
        turnTo(280);
        assertEquals("坐乙向辛兼卯酉 100 度", texts.get(texts.size() - 2));
        assertEquals("正西方", texts.get(texts.size() - 1));
        turnTo(0);
        assertEquals("坐午向子正坐向 180 度", texts.get(texts.size() - 2));
        assertEquals("正北方", texts.get(texts.size() - 1));
    }

    @Test
    public void photoIsTakenAndSaved() throws Exception {
        // One update pass after a reading comes before the photo and save buttons are used.
        turnTo(0);
        activity.findViewById(R.id.btnPhoto).performClick();
        activity.findViewById(R.id.btnSave).performClick();
        // The first save takes the name 01 and reports a count of 1.
        assertEquals("保存图片个数：1 图片名：01", ShadowToast.getTextOfLatestToast());
        // The file is written under external storage in testPhoto, and a non-empty length shows
        // image data was saved.
        File photo = new File(Environment.getExternalStorageDirectory(), "testPhoto/01.JPG");
        assertTrue(photo.length() > 0);
        // With every name from 00 to 89 taken the save gives up.
        for (int n = 0; n < 90; n++) {
            new File(photo.getParent(), String.format("%02d.JPG", n)).createNewFile();
        }
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals("保存失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraOpensOnlyOncePermitted() {
        // Permission is denied before a second activity is built; the @Before instance still
        // exists.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ShiJingLuoPanActivity denied = Robolectric.buildActivity(ShiJingLuoPanActivity.class).setup().get();
        turnTo(0);
        denied.findViewById(R.id.btnPhoto).performClick();
        // With no camera open, the photo button only shows the 拍照！ toast.
        assertEquals("拍照！", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // After permission is granted, the next update pass opens the camera and starts its
        // preview without a restart.
        turnTo(0);
        assertTrue(shadowOf(denied.myCamera).isPreviewing());
    }

    @Test
    public void leavingReleasesTheCameraAndEndsTheLoop() {
        turnTo(0);
        // The reference is kept because after resume the field holds a new camera.
        Camera camera = activity.myCamera;
        controller.pause();
        // Pausing must release the camera that was open before.
        assertTrue(shadowOf(camera).isReleased());
        controller.resume();
        turnTo(0);
        assertTrue(shadowOf(activity.myCamera).isPreviewing());
        controller.pause().stop().destroy();
        // After destroy, no mCompassViewUpdater callback may stay queued on mHandler, so the
        // update loop cannot run again.
        assertFalse(activity.mHandler.hasCallbacks(activity.mCompassViewUpdater));
    }
}
