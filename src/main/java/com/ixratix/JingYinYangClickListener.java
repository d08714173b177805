package com.ixratix;

import android.view.View;

/**
 * 净阴净阳: writes the yin or yang of each mountain into the 24 cells, in the 二十四山 order.
 */
public class JingYinYangClickListener implements View.OnClickListener {

	private LaiGongTianXingActivity activity;

	public JingYinYangClickListener(LaiGongTianXingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ErSiShanClickListener.fill(ErSiShanClickListener.cells(activity), "阳阳阳阴阴阳阳阴阳阳阴阴阴阳阴阴阳阳阴阴阴阳阳阴");
	}
}
