package com.ixratix;

import android.view.View;

import peldatro.Citem;

/**
 * 插天星: looks up the stars of the chosen facing (and, on LaiGongTianXingActivity, the chosen
 * method; XuanKongAiXingActivity has only 收山理气) and writes one star to each of the 24 cells.
 */
public class ChaTianXingClickListener implements View.OnClickListener {

	private LaiGongTianXingActivity laiGong;
	private XuanKongAiXingActivity xuanKong;

	public ChaTianXingClickListener(LaiGongTianXingActivity activity) {
		laiGong = activity;
	}

	public ChaTianXingClickListener(XuanKongAiXingActivity activity) {
		xuanKong = activity;
	}

	@Override
	public void onClick(View v) {
		if (laiGong != null) {
			laiGong.txfsValue = ((Citem) laiGong.txfsSpinner.getSelectedItem()).GetValue();
			laiGong.txsxValue = ((Citem) laiGong.txsxSpinner.getSelectedItem()).GetValue();
			LaiGongTianXingActivity.lastResult = LaiGongTianXingActivity.findInterpretation(laiGong.txfsValue, laiGong.txsxValue);
			ErSiShanClickListener.fill(ErSiShanClickListener.cells(laiGong), LaiGongTianXingActivity.lastResult);
		} else {
			xuanKong.directionName = ((Citem) xuanKong.txsxSpinner.getSelectedItem()).GetValue();
			ErSiShanClickListener.fill(ErSiShanClickListener.cells(xuanKong),
					XuanKongAiXingActivity.findMatch("收山理气", xuanKong.directionName));
		}
	}
}
