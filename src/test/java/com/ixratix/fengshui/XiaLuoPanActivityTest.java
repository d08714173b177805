/*
 * Tests the compass screen. A seek bar turns the compass image and writes a
 * trigram/mountain/degree label. A spinner picks one of four compass images. The load button picks
 * a floor plan through a content Uri. The save button writes the plan-and-compass composite as a
 * JPEG into a FengShuiTu folder on external storage and reports the outcome by toast. setUp builds
 * a fresh activity for each test and keeps the seek bar and label, which labelAt uses to turn a
 * progress value into label text.
 */
package com.ixratix.fengshui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixratix.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class XiaLuoPanActivityTest {
	private XiaLuoPanActivity activity;
	private SeekBar seekBar;
	private TextView label;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(XiaLuoPanActivity.class).setup().get();
		seekBar = (SeekBar) activity.findViewById(R.id.seekbar2);
		label = (TextView) activity.findViewById(R.id.tv_jiaodu);
	}

	/**
	 * This relies on the seek bar listener updating the label synchronously inside setProgress.
	 */
	private String labelAt(int progress) {
		seekBar.setProgress(progress);
		return label.getText().toString();
	}

	@Test
	public void seekBarTurnsTheCompassAndTheLabelFollows() {
		assertEquals("坎卦坐子向午正坐向0度", label.getText().toString());
		ImageView compass = (ImageView) activity.findViewById(R.id.luopanbg);
		Bitmap before = ((BitmapDrawable) compass.getDrawable()).getBitmap();
		// The degree is (360 − progress) mod 360. So progress 90 gives 270°, 320 gives 40°, and 0
		// gives 0°.
		assertEquals("兑卦坐酉向卯正坐向270度", labelAt(90));
		// Turning replaces the image with a new bitmap, so the reference changes.
		assertNotEquals(before, ((BitmapDrawable) compass.getDrawable()).getBitmap());
		assertEquals("艮卦坐艮向坤兼丑未40度", labelAt(320));
		// the 乙 band, 97.6–112.5°
		assertEquals("震卦坐乙向辛兼卯酉100度", labelAt(260));
		assertEquals("震卦坐乙向辛正坐向105度", labelAt(255));
		assertEquals("震卦坐乙向辛兼辰戌110度", labelAt(250));
		assertEquals("巽卦坐辰向戌兼乙辛115度", labelAt(245));
	}

	@Test
	public void colourChoiceSwapsTheCompassImage() {
		Spinner style = (Spinner) activity.findViewById(R.id.sp_luopantype);
		ImageView compass = (ImageView) activity.findViewById(R.id.luopanbg);
		int[] drawables = {R.drawable.lph, R.drawable.lphong, R.drawable.lplan, R.drawable.lpbai};
		// The loop runs from 3 down to 0, so every step changes the selection, starting away from
		// the default position 0. idle() lets the selection callback run on the main looper.
		for (int i = 3; i >= 0; i--) {
			style.setSelection(i);
			shadowOf(Looper.getMainLooper()).idle();
			// getCreatedFromResId reports which drawable resource the current image was built
			// from.
			assertEquals(drawables[i], shadowOf(compass.getDrawable()).getCreatedFromResId());
		}
		style.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		// the turned compass is drawn from the chosen colour's bitmap
		seekBar.setProgress(180);
		Bitmap turned = ((BitmapDrawable) compass.getDrawable()).getBitmap();
		// The rotated bitmap is traced back two steps: first to the bitmap it was made from, then
		// to that bitmap's resource, which must be lphong.
		assertEquals(R.drawable.lphong, shadowOf(shadowOf(turned).getCreatedFromBitmap()).getCreatedFromResId());
	}

	/** Picks a green floor plan of the given width through the load button; returns the pick. */
	private Intent pickPlan(int width) {
		// Pressing the load button starts a pick intent. The test then answers that intent itself.
		activity.findViewById(R.id.buttonLoadPicture).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivity();
		Bitmap plan = Bitmap.createBitmap(width, 200, Bitmap.Config.ARGB_8888);
		plan.eraseColor(Color.GREEN);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		plan.compress(Bitmap.CompressFormat.PNG, 100, png);
		// The Uri ends in the width, so each call registers its PNG under its own Uri.
		Uri uri = Uri.parse("content://media/external/images/media/" + width);
		shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
		// The result is delivered as if the picker had returned the Uri. idle() lets the activity
		// finish loading the plan.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
		shadowOf(Looper.getMainLooper()).idle();
		return pick;
	}

	@Test
	public void picksFloorPlansAndSavesEachCompositeToAFile() throws Exception {
		ImageView compass = (ImageView) activity.findViewById(R.id.luopanbg);
		Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		// A solid red compass makes its presence in the saved composite detectable by reading a
		// pixel.
		compass.setImageBitmap(red);
		Intent pick = pickPlan(300);
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());
		ImageView floor = (ImageView) activity.findViewById(R.id.huxingtu);
		assertEquals(300, ((BitmapDrawable) floor.getDrawable()).getBitmap().getWidth());

		activity.findViewById(R.id.btn_save).performClick();
		// Exactly one file must exist after one save, and it must be a non-empty .jpg.
		File[] saved = new File(Environment.getExternalStorageDirectory(), "FengShuiTu").listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
		// Saving hides the compass. The next pick shows it again, as checked below.
		assertEquals(View.GONE, compass.getVisibility());
		assertEquals("成功保存到相册", ShadowToast.getTextOfLatestToast());

		// a second, smaller plan is saved with the compass on it too
		pickPlan(200);
		assertEquals(View.VISIBLE, compass.getVisibility());
		activity.findViewById(R.id.btn_save).performClick();
		Bitmap second = ((BitmapDrawable) floor.getDrawable()).getBitmap();
		assertEquals(200, second.getWidth());
		// The red pixel shows the compass was drawn onto the second plan's bitmap, which the floor
		// view now shows.
		assertEquals(Color.RED, second.getPixel(50, 50));
	}

	@Test
	public void aSaveThatCannotWriteTheFileSaysSo() throws Exception {
		// a file where the folder should be: the folder cannot be made
		assertTrue(new File(Environment.getExternalStorageDirectory(), "FengShuiTu").createNewFile());
		activity.findViewById(R.id.btn_save).performClick();
		assertEquals("保存失败！", ShadowToast.getTextOfLatestToast());
		// After the failure, no media-store insert may have been made.
		assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
	}
}
