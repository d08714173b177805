package com.ixratix;

import android.view.View;

/**
 * 人盘消砂: writes the element of each mountain into the 24 cells, in the 二十四山 order (the run
 * 火火土金木水 four times).
 */
public class RenPanXiaoShaClickListener implements View.OnClickListener {

	private LaiGongTianXingActivity activity;

	public RenPanXiaoShaClickListener(LaiGongTianXingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ErSiShanClickListener.fill(ErSiShanClickListener.cells(activity), "火火土金木水火火土金木水火火土金木水火火土金木水");
	}
}
