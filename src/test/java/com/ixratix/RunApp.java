/*
 * Starts one activity the way a device would and reports what it shows, for running the app by
 * hand rather than as a check. The run method builds the launch intent from system properties,
 * writes any preference pairs, gives the app an orientation sensor and camera permission, and then
 * starts the activity. It pumps the main looper until the wait has passed. It then prints every
 * visible text in the window and in any showing dialog, names the next activity that was started,
 * and draws the window into a PNG. printTexts is the recursive walk used for both text dumps.
 */
package com.ixratix;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here (README: "Run the app"). Not part of the test
 * suite. -Dactivity=class name (default: the manifest's launcher), -Dextras=key=value,key=value
 * (String extras), -Dprefs=key=value,... (written to the app's preferences file fsluopanconfig
 * first), -Dwait=seconds (to let a network answer arrive). Prints the texts on screen and saves
 * target/run-ActivityName.png.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // An empty or missing property falls back to the class named by the package's launch
        // intent.
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            name = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()).getComponent().getClassName();
        }
        intent.setClassName(RuntimeEnvironment.getApplication(), name);
        // An empty property splits to one empty entry, which has no '=' and adds nothing. Values
        // cannot contain commas. An entry such as "a=b=c" gives key "a" and value "b=c". An entry
        // starting with '=' (eq == 0) is skipped because it has no key.
        for (String extra : System.getProperty("extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq > 0) {
                intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
            }
        }
        // Mode 0 is MODE_PRIVATE; the file name must match the one the app reads.
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication().getSharedPreferences("fsluopanconfig", 0).edit();
        for (String pref : System.getProperty("prefs", "").split(",")) {
            int eq = pref.indexOf('=');
            if (eq > 0) {
                prefs.putString(pref.substring(0, eq), pref.substring(eq + 1));
            }
        }
        // commit writes synchronously, so the values are in place before setup runs the activity's
        // onCreate.
        prefs.commit();
        // The compasses need an orientation sensor, as a device has.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        // The user allows the camera when the camera compass asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // asSubclass throws ClassCastException if the named class is not an Activity; setup drives
        // it through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        // The looper is idled at least once even with wait 0, because the time check comes after
        // the idle. With -Dwait=3 the end is 3000 ms away, so there are about 30 passes, 100 ms
        // apart.
        for (long end = System.currentTimeMillis() + 1000 * Long.getLong("wait", 0); ; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() >= end) {
                break;
            }
        }

        System.out.println("== " + name);
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Only a dialog that is still showing is dumped; a dismissed latest dialog is ignored.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            printTexts(dialog.getWindow().getDecorView());
        }
        // peek leaves the intent in place, unlike getNextStartedActivity.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println("== started " + next.getComponent().getClassName());
        }

        // A window that was never laid out has zero size and createBitmap would throw, so it is
        // measured and laid out at an exact 1080 by 1920.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist under the working
        // directory.
        File png = new File("target", "run-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + png.getAbsolutePath());
    }

    /**
     * The walk is depth-first in child order, so texts print top to bottom as laid out in the
     * tree. An invisible or gone view is skipped together with its whole subtree. Buttons and
     * other TextView subclasses print too. Empty texts are left out.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
