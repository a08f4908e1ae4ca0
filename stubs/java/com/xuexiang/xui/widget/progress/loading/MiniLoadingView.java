/*
 * Stands in for XUI's MiniLoadingView (com.xuexiang.xui), which no registry here serves.
 * Plain stand-in that still shows motion: twelve grey spokes whose highlight turns while the view
 * is attached and visible.
 */
package com.xuexiang.xui.widget.progress.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MiniLoadingView extends View {

    private static final int SPOKES = 12;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mStep;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mStep = (mStep + 1) % SPOKES;
            invalidate();
            postDelayed(this, 80);
        }
    };

    public MiniLoadingView(Context context) {
        this(context, null);
    }

    public MiniLoadingView(Context context, AttributeSet attrs) {
        // The colour is fixed light grey and the size follows the bounds here, while XUI's
        // MiniLoadingView takes both from layout attributes.
        super(context, attrs);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.LTGRAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mTick);
        post(mTick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        mPaint.setStrokeWidth(size / 12f);
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        for (int i = 0; i < SPOKES; i++) {
            mPaint.setAlpha(255 * (1 + (i + SPOKES - mStep) % SPOKES) / SPOKES);
            canvas.drawLine(0, -size / 4f, 0, -size / 2f + size / 12f, mPaint);
            canvas.rotate(360f / SPOKES);
        }
    }
}
