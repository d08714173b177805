/*
 * Reads the year, month, day and hour spinners of YiGuaZeRiActivity and starts
 * YiGuaPaiPanJieGuoActivity with them as extras.
 */
package com.ixratix;

import android.content.Intent;
import android.view.View;

import peldatro.Citem;

/**
 * 一卦择日的排盘按钮：把所选的年月日时交给一卦排盘结果。
 */
public class YiGuaPaiPanClickListener implements View.OnClickListener {

	private YiGuaZeRiActivity activity;

	public YiGuaPaiPanClickListener(YiGuaZeRiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, YiGuaPaiPanJieGuoActivity.class);
		// Each spinner holds Citem objects; the id is sent, not the displayed value.
		intent.putExtra("year", ((Citem) activity.yearSpinner.getSelectedItem()).GetId());
		intent.putExtra("month", ((Citem) activity.monthSpinner.getSelectedItem()).GetId());
		intent.putExtra("day", ((Citem) activity.daySpinner.getSelectedItem()).GetId());
		intent.putExtra("time", ((Citem) activity.timeSpinner.getSelectedItem()).GetId());
		activity.startActivity(intent);
	}
}
