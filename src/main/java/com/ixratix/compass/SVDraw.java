/*
 * Transparent surface drawn above the window that overlays red guide graphics on whatever lies
 * behind it. Each draw method locks the holder's canvas, paints one whole frame and posts it.
 * drawShiJingLuoPan and drawLuoPan wipe the surface first, while drawLine does not clear. The axes
 * are a horizontal and a vertical line through the view centre, with arrowheads at the top and
 * right edges labelled Y and X. Drawing works only while the surface exists, between the
 * surfaceCreated and surfaceDestroyed callbacks registered in the constructor.
 */
package com.ixratix.compass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 透明的叠加层，用于绘制坐标轴和方向文字
 */
public class SVDraw extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Holder for this view's surface; every draw call locks and posts its canvas through it.
     */
    protected SurfaceHolder sh;
    /**
     * Surface size, updated on every surfaceChanged; the draw methods measure with getWidth and
     * getHeight instead.
     */
    private int mWidth;
    private int mHeight;

    public SVDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
        sh = getHolder();
        sh.addCallback(this);
        sh.setFormat(PixelFormat.TRANSPARENT);//设置背景透明的关键一步
        // Places the surface above the window, other views included, so the overlay stays visible
        // over the content it covers.
        setZOrderOnTop(true);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Precondition: the surface must exist, since this method has no try block around the lock,
     * draw and post.
     */
    void clearDraw() {
        Canvas canvas = sh.lockCanvas();
        // CLEAR mode replaces pixels with transparent ones; the default blending mode would leave
        // the old frame showing through.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        sh.unlockCanvasAndPost(canvas);
    }

    /**
     * 实景罗盘：画坐标轴并在底部显示文字
     */
    public void drawShiJingLuoPan(String leftText, String rightText) {

        // Any exception, such as a null canvas before the surface exists, is swallowed and that
        // frame is skipped.
        try {
            Canvas mCanvas = sh.lockCanvas();
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);

            //获取视图的高、宽
            int height = getHeight();
            int width = getWidth();

            //视图中点
            int x = width / 2;
            int y = height / 2;

            // Horizontal axis across the full width at mid-height; for a 1080 by 1920 view it runs
            // along y = 960.
            mCanvas.drawLine(0, height / 2, width, height / 2, paint);

            Path pathUpDown = new Path();
            // Y arrowhead with its apex at top centre and a base 20 px lower and 20 px wide. For
            // width 1080 the points are (540,0), (550,20) and (530,20).
            pathUpDown.moveTo(width / 2, 0);

            pathUpDown.lineTo(width / 2 + 10, 20);
            pathUpDown.lineTo(width / 2 - 10, 20);
            pathUpDown.lineTo(width / 2, 0);
            pathUpDown.close();
            mCanvas.drawPath(pathUpDown, paint);

            // drawPosText places each glyph at its own point, so the one-letter label sits 20 px
            // left of the axis with its baseline at y = 20.
            mCanvas.drawPosText("Y", new float[]{width / 2 - 20, 20}, paint);

            mCanvas.drawLine(width / 2, 0, width / 2, height, paint);

            Path pathRightLeft = new Path();
            // X arrowhead pointing right, with its apex on the right edge at mid-height and its
            // base 20 px in from the edge.
            pathRightLeft.moveTo(width, height / 2);

            pathRightLeft.lineTo(width - 20, height / 2 + 10);
            pathRightLeft.lineTo(width - 20, height / 2 - 10);
            pathRightLeft.lineTo(width, height / 2);
            pathRightLeft.close();
            mCanvas.drawPath(pathRightLeft, paint);

            // Label sits 20 px in from the right edge, just under the horizontal axis.
            mCanvas.drawPosText("X", new float[]{width - 20, height / 2 + 20}, paint);

            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setColor(Color.RED);
            p.setTextSize(45);
            // leftText starts 10 px from the left and rightText 150 px from the right edge, both
            // 30 px above the bottom. At size 45, rightText wider than 150 px runs past the edge.
            mCanvas.drawText(leftText, 10, height - 30, p);
            mCanvas.drawText(rightText, width - 150, height - 30, p);

            // Nothing drawn becomes visible until the canvas is posted here.
            sh.unlockCanvasAndPost(mCanvas);

        } catch (Exception e) {

        }
    }

    /**
     * Shows two labels near the top of the surface, without axes; exceptions are swallowed the
     * same way as in drawShiJingLuoPan.
     */
    public void drawLuoPan(String leftText, String rightText) {

        try {
            Canvas mCanvas = sh.lockCanvas();
            mCanvas.drawColor(Color.TRANSPARENT);

            int height = getHeight();
            int width = getWidth();
            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setColor(Color.RED);
            p.setTextSize(30);
            // This CLEAR call is what empties the surface; the plain drawColor above blends
            // transparent over the old pixels and changes nothing.
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            // Baseline at y = 50 with size 30, so the text sits near the top edge.
            mCanvas.drawText(leftText, 10, 50, p);
            // rightText starts 100 px from the right edge, so longer text is cut off at that edge.
            mCanvas.drawText(rightText, width - 100, 50, p);

            sh.unlockCanvasAndPost(mCanvas);

        } catch (Exception e) {

        }
    }

    /**
     * Draws the same axes as drawShiJingLuoPan, but without clearing the canvas first and without
     * any bottom text.
     */
    public void drawLine() {

        try {
            Canvas mCanvas = sh.lockCanvas();
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);

            //获取视图的高、宽
            int height = getHeight();
            int width = getWidth();

            //视图中点
            int x = width / 2;
            int y = height / 2;

            mCanvas.drawLine(0, height / 2, width, height / 2, paint);

            Path pathUpDown = new Path();
            pathUpDown.moveTo(width / 2, 0);

            pathUpDown.lineTo(width / 2 + 10, 20);
            pathUpDown.lineTo(width / 2 - 10, 20);
            pathUpDown.lineTo(width / 2, 0);
            pathUpDown.close();
            mCanvas.drawPath(pathUpDown, paint);

            mCanvas.drawPosText("Y", new float[]{width / 2 - 20, 20}, paint);

            mCanvas.drawLine(width / 2, 0, width / 2, height, paint);

            Path pathRightLeft = new Path();
            pathRightLeft.moveTo(width, height / 2);

            pathRightLeft.lineTo(width - 20, height / 2 + 10);
            pathRightLeft.lineTo(width - 20, height / 2 - 10);
            pathRightLeft.lineTo(width, height / 2);
            pathRightLeft.close();
            mCanvas.drawPath(pathRightLeft, paint);

            mCanvas.drawPosText("X", new float[]{width - 20, height / 2 + 20}, paint);


            sh.unlockCanvasAndPost(mCanvas);

        } catch (Exception e) {

        }
    }
}
