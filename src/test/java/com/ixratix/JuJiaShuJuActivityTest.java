/*
 * Builds JuJiaShuJuActivity from an intent carrying a 卦 and a 坐向, then works its spinners. Five
 * spinners set the fields men, zao, chuang, ceSuo and ting to a 山. Spliqi chooses which 风水 screen
 * the next button starts.
 */
package com.ixratix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixratix.fengshui.BaZhaiYouNianActivity;
import com.ixratix.fengshui.JinSuoXiangJieActivity;
import com.ixratix.fengshui.LaiGongTianXingActivity;
import com.ixratix.fengshui.XuanKongAiXingActivity;
import com.ixratix.fengshui.XuanKongPaiPanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JuJiaShuJuActivityTest {
	/**
	 * JUnit makes a new instance for each test method, so each test starts from a freshly set-up
	 * activity.
	 */
	private JuJiaShuJuActivity activity = Robolectric.buildActivity(JuJiaShuJuActivity.class,
			new Intent().putExtra("zuogua", "坎卦").putExtra("zuoxiang", "坐子向午")).setup().get();

	private void select(int id, int position) {
		((Spinner) activity.findViewById(id)).setSelection(position);
		// Idling lets any work posted by setSelection, such as the selection callback, run before
		// the fields are read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void spinnersSetThePalacesOfDoorStoveBedToiletAndHall() {
		assertEquals("坎卦坐子向午", ((TextView) activity.findViewById(R.id.tv_luopanshuju)).getText().toString());
		// Before any selection, men holds 壬, the first of the 二十四山.
		assertEquals("壬", activity.men);
		select(R.id.spMen, 7);
		select(R.id.SpZao, 12);
		select(R.id.SpChuang, 4);
		select(R.id.SpCeSuo, 23);
		select(R.id.SpTing, 16);
		// The positions follow the order of FengShui.sx1: 7 is 卯, 12 is 丙, 4 is 艮, 23 is 亥 and 16
		// is 坤.
		assertEquals("卯 丙 艮 亥 坤", activity.men + " " + activity.zao + " " + activity.chuang + " " + activity.ceSuo + " " + activity.ting);
	}

	@Test
	public void nextOpensTheScreenOfTheChosenSchool() {
		Class<?>[] screens = {BaZhaiYouNianActivity.class, JinSuoXiangJieActivity.class, XuanKongPaiPanActivity.class,
				XuanKongAiXingActivity.class, LaiGongTianXingActivity.class};
		// Counting down means every setSelection moves off the current position; selecting 0 first
		// would repeat the initial selection.
		for (int i = screens.length - 1; i >= 0; i--) {
			select(R.id.Spliqi, i);
			activity.findViewById(R.id.btn_fengshuinexttwo).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass checks only the
			// screen started by its own click.
			assertEquals(JuJiaShuJuActivity.schoolNames[i], screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
