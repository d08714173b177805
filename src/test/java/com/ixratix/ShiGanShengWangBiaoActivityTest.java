/*
 * Opens ShiGanShengWangBiaoActivity and reads its table row by row to check the header and four
 * sample stem rows against fixed text.
 */
package com.ixratix;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShiGanShengWangBiaoActivityTest {
	/**
	 * Joins a row's cell texts with single spaces. Every child of the row must be a TextView, or
	 * the cast throws.
	 */
	private static String row(TableLayout table, int i) {
		TableRow row = (TableRow) table.getChildAt(i);
		StringBuilder s = new StringBuilder();
		for (int j = 0; j < row.getChildCount(); j++) {
			s.append(((TextView) row.getChildAt(j)).getText()).append(' ');
		}
		return s.toString().trim();
	}

	@Test
	public void tableShowsTenStemsByTwelveStages() {
		ShiGanShengWangBiaoActivity activity = Robolectric.buildActivity(ShiGanShengWangBiaoActivity.class).setup().get();
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// The table is found by position: first child of the first child of the content frame, so
		// a change in layout nesting breaks this lookup.
		TableLayout table = (TableLayout) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		// There are 11 rows: one header row and one row for each of the ten stems. Rows 1, 2, 7
		// and 10 are sampled.
		assertEquals(11, table.getChildCount());
		assertEquals("十干 长生 沐浴 冠带 临官 帝旺 衰 病 死 墓 绝 胎 养", row(table, 0));
		assertEquals("甲 亥 子 丑 寅 卯 辰 巳 午 未 申 酉 戌", row(table, 1));
		assertEquals("乙 午 巳 辰 卯 寅 丑 子 亥 戌 酉 申 未", row(table, 2));
		assertEquals("庚 巳 午 未 申 酉 戌 亥 子 丑 寅 卯 辰", row(table, 7));
		assertEquals("癸 卯 寅 丑 子 亥 戌 酉 申 未 午 巳 辰", row(table, 10));
	}
}
