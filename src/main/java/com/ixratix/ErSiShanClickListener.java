package com.ixratix;

import android.view.View;
import android.widget.TextView;

/**
 * 二十四山: writes the mountain names, 壬 at cell 1 through 亥 at cell 24, into the cells of
 * LaiGongTianXingActivity or XuanKongAiXingActivity. The other buttons of these screens fill the
 * same cells in this order.
 */
public class ErSiShanClickListener implements View.OnClickListener {

	static final String ER_SI_SHAN = "壬子癸丑艮寅甲卯乙辰巽巳丙午丁未坤申庚酉辛戌乾亥";

	private TextView[] cells;

	public ErSiShanClickListener(LaiGongTianXingActivity activity) {
		cells = cells(activity);
	}

	public ErSiShanClickListener(XuanKongAiXingActivity activity) {
		cells = cells(activity);
	}

	@Override
	public void onClick(View v) {
		fill(cells, ER_SI_SHAN);
	}

	// One character of text to each cell, in order.
	static void fill(TextView[] cells, String text) {
		for (int i = 0; i < cells.length; i++) {
			cells[i].setText(text.substring(i, i + 1));
		}
	}

	static TextView[] cells(LaiGongTianXingActivity a) {
		return new TextView[] { a.guaLine1, a.guaLine2, a.guaLine3, a.guaLine4, a.guaLine5, a.guaLine6,
				a.guaLine7, a.guaLine8, a.guaLine9, a.guaLine10, a.guaLine11, a.guaLine12,
				a.guaLine13, a.guaLine14, a.guaLine15, a.guaLine16, a.guaLine17, a.guaLine18,
				a.guaLine19, a.guaLine20, a.guaLine21, a.guaLine22, a.guaLine23, a.guaLine24 };
	}

	static TextView[] cells(XuanKongAiXingActivity a) {
		return new TextView[] { a.shanguaText1, a.shanguaText2, a.shanguaText3, a.shanguaText4,
				a.shanguaText5, a.shanguaText6, a.shanguaText7, a.shanguaText8, a.shanguaText9,
				a.shanguaText10, a.shanguaText11, a.shanguaText12, a.shanguaText13, a.shanguaText14,
				a.shanguaText15, a.shanguaText16, a.shanguaText17, a.shanguaText18, a.shanguaText19,
				a.shanguaText20, a.shanguaText21, a.shanguaText22, a.shanguaText23, a.shanguaText24 };
	}
}
