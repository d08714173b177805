/*
 * Turns the caption of the tapped home-grid cell into the activity it opens and starts it; the
 * caption is read from the adapter's HashMap item under "MenuItemText".
 */
package com.ixratix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixratix.compass.SanHeCompassActivity;
import com.ixratix.compass.SanYuanCompassActivity;
import com.ixratix.fengshui.BaZhaiYouNianActivity;
import com.ixratix.fengshui.JinSuoXiangJieActivity;
import com.ixratix.fengshui.XuanKongPaiPanActivity;
import com.ixratix.fengshui.ZiBaiFeiXingActivity;

import java.util.HashMap;

/**
 * 首页九宫格的点击：按格子上的标题打开对应页面。
 */
public class LayerOneItemClickListener implements AdapterView.OnItemClickListener {

	private LayerOneActivity activity;

	public LayerOneItemClickListener(LayerOneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The cast assumes the adapter holds HashMap items; a null caption makes the first equals
		// call throw.
		HashMap<String, Object> item = (HashMap<String, Object>) parent.getItemAtPosition(position);
		String title = (String) item.get("MenuItemText");
		Intent intent = new Intent();
		// Captions are compared exactly, so a grid caption must match one of these strings
		// character for character to reach its page.
		if (title.equals("电子罗盘")) {
			// 电子罗盘 opens the 三元 compass, while 三合风水 further down opens the 三合 one.
			intent.setClass(activity, SanYuanCompassActivity.class);
		} else if (title.equals("玄空排盘")) {
			intent.setClass(activity, XuanKongPaiPanActivity.class);
		} else if (title.equals("年月飞星")) {
			intent.setClass(activity, ZiBaiFeiXingActivity.class);
		} else if (title.equals("八宅游年")) {
			intent.setClass(activity, BaZhaiYouNianActivity.class);
		} else if (title.equals("金锁玉关")) {
			intent.setClass(activity, JinSuoXiangJieActivity.class);
		} else if (title.equals("三合风水")) {
			intent.setClass(activity, SanHeCompassActivity.class);
		} else if (title.equals("罗盘详解")) {
			// MainActivity 的第二页（罗盘详解）
			intent.setClass(activity, MainActivity.class);
			// Index 1 of MainActivity's tabIds selects the 罗盘详解 tab in place of the default 0.
			intent.putExtra("tab", 1);
		} else if (title.equals("十干生旺")) {
			intent.setClass(activity, ShiGanShengWangBiaoActivity.class);
		}
		activity.startActivity(intent);
	}
}
