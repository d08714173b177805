/*
 * Draws a background bitmap at the top-left corner and a bubble bitmap with its top-left at
 * (bubbleX, bubbleY) on each draw. Both bitmaps are decoded once per instance as field
 * initializers. The coordinates start at 0 and are read only when onDraw runs.
 */
package com.ixratix.compass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.ixratix.R;

public class ShuiPingView extends View {

    Bitmap back = BitmapFactory.decodeResource(this.getResources(),
            R.drawable.shupingpan);
    Bitmap bubble = BitmapFactory.decodeResource(this.getResources(),
            R.drawable.bubble);

    int bubbleX;
    int bubbleY;

    public ShuiPingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(back, 0, 0, null);

        canvas.drawBitmap(bubble, bubbleX, bubbleY, null);

    }

}
