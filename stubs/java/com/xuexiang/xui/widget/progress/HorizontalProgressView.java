/*
 * Stands in for XUI's HorizontalProgressView (com.xuexiang.xui), which no registry here serves.
 * Working replacement in small: a rounded track filled from the left, progress 0..100.
 */
package com.xuexiang.xui.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalProgressView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;

    public HorizontalProgressView(Context context) {
        super(context);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Progress in percent; NaN gives 0 and values outside 0..100 are clamped. */
    public void setProgress(float progress) {
        mProgress = Float.isNaN(progress) ? 0 : Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mRect.right = getWidth() * mProgress / 100f;
        mPaint.setColor(Color.parseColor("#1F8EFF"));
        canvas.drawRoundRect(mRect, r, r, mPaint);
    }
}
