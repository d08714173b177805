/*
 * Tests the 金马玉堂 pie chart of 24 slices. drawnTexts records every string the chart draws by
 * overriding Canvas.drawText, so slice labels and centre texts can be compared as plain strings.
 * touch sends a tap as a down/up pair. The first test checks three states: the default ring of
 * mountains, the star labels plus two centre lines after a facing is picked, and the mountain
 * button restoring the ring while keeping the centre text. The second test checks which slice a
 * tap at a given point selects.
 */
package com.ixratix.fengshui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Spinner;

import com.ixratix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

@RunWith(RobolectricTestRunner.class)
public class JinMaYuTangActivityTest {

    /** The texts the chart draws, in order: the 24 slice labels, then the centre texts. */
    private static List<String> drawnTexts(PieChartView chart) {
        // The list is final so that the anonymous Canvas subclass can append to it.
        final List<String> texts = new ArrayList<String>();
        // The bitmap takes the chart's laid-out size. The chart must therefore already have a
        // non-zero width and height, because createBitmap rejects zero.
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        chart.draw(canvas);
        return texts;
    }

    private static String labels(List<String> texts) {
        // The first 24 drawn texts are the slice labels in slice order. If fewer were drawn,
        // subList throws and the test fails.
        return String.join("", texts.subList(0, 24));
    }

    private static void touch(PieChartView chart, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down followed by an up at the same point, with the same timestamps, is what makes up
        // one tap here.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void facingGivesTheRingOfStarsAndTheButtonTheMountains() {
        JinMaYuTangActivity activity = Robolectric.buildActivity(JinMaYuTangActivity.class).setup().get();
        PieChartView chart = (PieChartView) activity.findViewById(R.id.chart);
        assertEquals("壬子癸丑艮寅甲卯乙辰巽巳丙午丁未坤申庚酉辛戌乾亥", labels(drawnTexts(chart)));

        ((Spinner) activity.findViewById(R.id.sp_txsx)).setSelection(1); // 壬山丙向兼亥巳
        activity.findViewById(R.id.sp_btn_chatianxing).performClick();
        List<String> texts = drawnTexts(chart);
        // 26 texts means 24 slice labels plus the two centre texts.
        assertEquals(26, texts.size());
        assertEquals("禄破破廉廉廉廉巨巨武武武武文文文文贪贪贪贪禄禄禄", labels(texts));
        assertEquals("壬山丙向兼亥巳", texts.get(24));
        assertEquals("金马玉堂排盘", texts.get(25));

        // The mountain button relabels the slices only; the centre still names the chosen facing,
        // as the next assertion shows.
        activity.findViewById(R.id.sp_btn_ersishan).performClick();
        texts = drawnTexts(chart);
        assertEquals("壬子癸丑艮寅甲卯乙辰巽巳丙午丁未坤申庚酉辛戌乾亥", labels(texts));
        assertEquals("壬山丙向兼亥巳", texts.get(24));
    }

    @Test
    public void touchingASliceReportsIt() {
        JinMaYuTangActivity activity = Robolectric.buildActivity(JinMaYuTangActivity.class).setup().get();
        PieChartView chart = (PieChartView) activity.findViewById(R.id.chart);
        final List<String> touched = new ArrayList<String>();
        chart.setOnValueTouchListener(new PieChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int arcIndex, SliceValue value) {
                touched.add(arcIndex + value.getLabel());
            }

            @Override
            public void onValueDeselected() {
                touched.add("none");
            }
        });
        // The radius is estimated as half the shorter side minus the top padding. Taps are placed
        // at 0.85 of it, so they land inside the ring and outside the centre circle.
        float cx = chart.getWidth() / 2f, cy = chart.getHeight() / 2f;
        float r = Math.min(chart.getWidth(), chart.getHeight()) / 2f - chart.getPaddingTop();
        // This guards against a chart that has not been laid out, which would put every tap at the
        // origin.
        assertTrue(r > 0);
        // The ring is turned so that 子 is at the bottom and 午 at the top, 卯 on the left.
        touch(chart, cx, cy + r * 0.85f);
        touch(chart, cx, cy - r * 0.85f);
        touch(chart, cx - r * 0.85f, cy);
        // The centre circle is no slice.
        touch(chart, cx, cy);
        // The indices are the listener's arcIndex counted from 壬 as 0, so 子 is 1, 卯 is 7 and 午 is
        // 13. The tap on the centre fires onValueDeselected, which records "none".
        assertEquals("[1子, 13午, 7卯, none]", touched.toString());
    }
}
