/*
 * Stores the text of the 元, year 干支 and month spinners in ZiBaiFeiXingActivity's static
 * selections, looks up one nine-character star code for the year and one for the month, and writes
 * both into the nine palace cells.
 */
package com.ixratix;

import android.view.View;
import android.widget.TextView;

/**
 * 查看流月按钮：按所选的元、年干支和月份，在九宫里写出年星与月星。
 */
public class MonthButtonClickListener implements View.OnClickListener {
	private ZiBaiFeiXingActivity activity;

	public MonthButtonClickListener(ZiBaiFeiXingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ZiBaiFeiXingActivity.yuanSelection = activity.yuanSpinner.getSelectedItem().toString();
		ZiBaiFeiXingActivity.yearSelection = activity.ganZhiSpinner.getSelectedItem().toString();
		ZiBaiFeiXingActivity.monthSelection = activity.monthSpinner.getSelectedItem().toString();
		// Both codes are read with charAt(i) for i from 0 to 8, so each must hold at least nine
		// characters.
		String yearCode = ZiBaiFeiXingActivity.lookupYuanCode(ZiBaiFeiXingActivity.yuanSelection, ZiBaiFeiXingActivity.yearSelection);
		String monthCode = ZiBaiFeiXingActivity.lookupMonthCode(ZiBaiFeiXingActivity.yearSelection, ZiBaiFeiXingActivity.monthSelection);
		//九位码依次是中、乾、兑、艮、离、坎、坤、震、巽的星，tv_11到tv_91按这个顺序
		TextView[] cells = {activity.textView11, activity.textView21, activity.textView31, activity.textView41, activity.textView51,
				activity.textView61, activity.textView71, activity.textView81, activity.textView91};
		String[] gong = {"中", "乾", "兑", "艮", "离", "坎", "坤", "震", "巽"};
		for (int i = 0; i < 9; i++) {
			// Example: if yearCode begins with 5 and monthCode with 2, the first cell shows 中,
			// then 年5 月2 on the next line.
			cells[i].setText(gong[i] + "\n年" + yearCode.charAt(i) + " 月" + monthCode.charAt(i));
		}
	}
}
