/*
 * Ring-shaped progress indicator: a grey full circle with a red arc drawn over it, whose sweep
 * follows a progress value from 0 to 100. initView sets up a 2 dp stroke paint. onFixFrame sizes
 * the arc bounds from the base class's mWidth and mHeight, and setProgress stores the value and
 * redraws.
 */
package com.galvafen.camp.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.obrinia.ui.base.BaseCustomView;
import com.jalnedor.utils.DensityUtils;

public class CircleProgressView extends BaseCustomView {

    int progress = 0;
    Paint mPaint;
    RectF oval;
    int strokeWidth;

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void attributeSet(TypedArray array) {

    }

    @Override
    protected void initView() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        strokeWidth = DensityUtils.dp2px(2);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
    }


    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onFixFrame() {
        // The bounds are inset by the stroke width on every side so the stroke, which is centred
        // on the path, is not clipped at the view's edge. onDraw uses oval, so this must have run
        // before the first draw.
        oval = new RectF(strokeWidth, strokeWidth, mWidth - strokeWidth, mHeight - strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(Color.parseColor("#D9D9D9"));
        canvas.drawArc(oval, 0, 360, false, mPaint);
        mPaint.setColor(Color.parseColor("#EA3D39"));
        if (progress > 0) {
            // Progress maps linearly to degrees, e.g. 25 gives 25 / 100 * 360 = 90. The arc starts
            // at 270 degrees, the top, and sweeps clockwise; zero or negative progress draws only
            // the grey ring.
            float angle = progress / 100F * 360;
            canvas.drawArc(oval, 270, angle, false, mPaint);
        }
    }
}
