/*
 * Draws the view's own image rotated about its centre by the angle last passed to setAngle, which
 * invalidates the view so that onDraw runs again.
 */
package com.ixratix;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CompassView extends ImageView{
    /**
     * 罗盘指针方向
     */
    private float angle = 0.0f;
    //图片的显示
    private Drawable dial = null;

    public CompassView(Context context) {
        super(context);
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompassView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setAngle(float angle) {
        this.angle = angle;
        invalidate();
    }

    protected void onDraw(Canvas canvas) {
        // The drawable and its bounds are captured on the first draw only, so a later image or
        // size change does not reach dial.
        if(dial == null) {
            dial = getDrawable();
            dial.setBounds(0, 0, getWidth(), getHeight());
        }
        // save and restore keep the rotation from affecting anything drawn afterwards;
        // super.onDraw is not called, so ImageView's own scaling is not applied.
        canvas.save();
        // 设置罗盘的指针转动角度
        canvas.rotate(angle, getWidth() / 2, getHeight() / 2);
        dial.draw(canvas);
        canvas.restore();
    }

}
