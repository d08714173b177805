// Replacement for the hellocharts library (not served by a registry), own code with only what
// JinMaYuTangActivity uses: a pie drawn from PieChartData (slices with their labels, the centre
// circle and its two texts); a touched slice goes to the PieChartOnValueSelectListener.
package lecho.lib.hellocharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

public class PieChartView extends View {
    private static final int LABEL_SP = 12;
    private static final int CENTER_TEXT2_SP = 14;

    private PieChartData data = new PieChartData();
    private PieChartOnValueSelectListener listener;
    // Degrees, clockwise from three o'clock, where the first slice starts.
    private float rotation;
    private int selected = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** A pie always fits the view, so there is nothing to calculate. */
    public void setViewportCalculationEnabled(boolean enabled) {
    }

    /** The slices are never turned by touch; they stay where setChartRotation puts them. */
    public void setChartRotationEnabled(boolean enabled) {
    }

    /**
     * The animated flag is ignored in this stub, so the new angle simply shows at the next draw;
     * hellocharts animates to it when the flag is true.
     */
    public void setChartRotation(int degrees, boolean animated) {
        rotation = degrees;
        invalidate();
    }

    public void setOnValueTouchListener(PieChartOnValueSelectListener listener) {
        this.listener = listener;
    }

    public void setPieChartData(PieChartData data) {
        this.data = data;
        selected = -1;
        invalidate();
    }

    private float px(int unit, float size) {
        return TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private float radius() {
        float r = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Labels outside the pie need a ring of room around it.
        return data.hasLabelsOutside() ? r - 2 * px(TypedValue.COMPLEX_UNIT_SP, LABEL_SP) : r;
    }

    private float total() {
        float sum = 0;
        for (SliceValue value : data.getValues()) {
            sum += value.getValue();
        }
        return sum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<SliceValue> values = data.getValues();
        float cx = centerX(), cy = centerY(), r = radius(), sum = total();
        if (r <= 0 || sum <= 0) {
            return;
        }
        float inner = data.hasCenterCircle() ? r * data.getCenterCircleScale() : 0;
        float spacing = px(TypedValue.COMPLEX_UNIT_DIP, data.getSlicesSpacing());
        float labelSize = px(TypedValue.COMPLEX_UNIT_SP, LABEL_SP);
        float labelRadius = data.hasLabelsOutside() ? r + labelSize : (inner > 0 ? (r + inner) / 2 : r * 0.7f);

        float start = rotation;
        for (int i = 0; i < values.size(); i++) {
            SliceValue value = values.get(i);
            float sweep = value.getValue() / sum * 360f;
            double mid = Math.toRadians(start + sweep / 2);
            float dx = (float) Math.cos(mid), dy = (float) Math.sin(mid);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(value.getColor());
            oval.set(cx - r, cy - r, cx + r, cy + r);
            oval.offset(dx * spacing, dy * spacing);
            canvas.drawArc(oval, start, sweep, true, paint);
            if (data.hasLabels() || (data.hasLabelsOnlyForSelected() && i == selected)) {
                float x = cx + dx * labelRadius, y = cy + dy * labelRadius;
                paint.setTextSize(labelSize);
                if (data.isValueLabelBackgroundEnabled()) {
                    paint.setColor(0x88000000);
                    canvas.drawRect(x - labelSize, y - labelSize * 0.7f, x + labelSize, y + labelSize * 0.7f, paint);
                }
                paint.setColor(data.getValueLabelsTextColor());
                canvas.drawText(value.getLabel(), x, y + labelSize / 3, paint);
            }
            start += sweep;
        }

        if (data.hasCenterCircle()) {
            paint.setColor(data.getCenterCircleColor());
            canvas.drawCircle(cx, cy, inner, paint);
        }
        String text1 = data.getCenterText1(), text2 = data.getCenterText2();
        boolean both = text1 != null && !text1.isEmpty() && text2 != null && !text2.isEmpty();
        if (text1 != null && !text1.isEmpty()) {
            float size = px(TypedValue.COMPLEX_UNIT_SP, data.getCenterText1FontSize());
            paint.setTextSize(size);
            paint.setColor(data.getCenterText1Color());
            canvas.drawText(text1, cx, both ? cy - size / 4 : cy + size / 3, paint);
        }
        if (text2 != null && !text2.isEmpty()) {
            float size = px(TypedValue.COMPLEX_UNIT_SP, CENTER_TEXT2_SP);
            paint.setTextSize(size);
            paint.setColor(data.getCenterText2Color());
            canvas.drawText(text2, cx, both ? cy + size * 1.2f : cy + size / 3, paint);
        }
    }

    /** Index of the slice under (x, y), or -1 off the pie or on the centre circle. */
    private int sliceAt(float x, float y) {
        float dx = x - centerX(), dy = y - centerY(), r = radius(), sum = total();
        double distance = Math.hypot(dx, dy);
        if (sum <= 0 || distance > r || (data.hasCenterCircle() && distance < r * data.getCenterCircleScale())) {
            return -1;
        }
        double angle = ((Math.toDegrees(Math.atan2(dy, dx)) - rotation) % 360 + 360) % 360;
        List<SliceValue> values = data.getValues();
        float end = 0;
        for (int i = 0; i < values.size(); i++) {
            end += values.get(i).getValue() / sum * 360f;
            if (angle < end) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            selected = sliceAt(event.getX(), event.getY());
            if (listener != null) {
                if (selected >= 0) {
                    listener.onValueSelected(selected, data.getValues().get(selected));
                } else {
                    listener.onValueDeselected();
                }
            }
            invalidate();
        }
        return true;
    }
}
