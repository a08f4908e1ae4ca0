/*
 * Stands in for MusicSpectrumBar (com.caesar.musicspectrumbarlibrary), which no registry here
 * serves. Working replacement in small: a seek bar drawn as a row of bars whose heights follow
 * the given data. Bars up to the current percent take their colour, the rest are grey; dragging
 * moves the percent and tells the listener.
 */
package com.caesar.musicspectrumbarlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MusicSpectrumBar extends View {

    public interface OnSeekChangeListener {
        void onProgressChanged(int progress, boolean fromUser);

        void onStartTrackingTouch();

        void onStopTrackingTouch(int percent);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] mHeights = new int[0];
    private int[] mColors = new int[0];
    private int mMaxHeight = 1;
    /** 0..100 */
    private int mCurrent;
    private OnSeekChangeListener mListener;

    public MusicSpectrumBar(Context context) {
        super(context);
    }

    public MusicSpectrumBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * heights: one relative height per bar; colors: "#RRGGBB" per bar for the played part.
     */
    public void setDatas(int[] heights, String[] colors) {
        mHeights = heights == null ? new int[0] : heights.clone();
        mColors = new int[mHeights.length];
        mMaxHeight = 1;
        for (int i = 0; i < mHeights.length; i++) {
            mMaxHeight = Math.max(mMaxHeight, mHeights[i]);
            mColors[i] = colors != null && i < colors.length ? Color.parseColor(colors[i]) : Color.DKGRAY;
        }
        invalidate();
    }

    public void setOnSeekBarChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    public void setCurrent(int percent) {
        mCurrent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = mHeights.length;
        if (n == 0) {
            return;
        }
        float slot = (float) getWidth() / n;
        float barWidth = slot * 0.6f;
        int h = getHeight();
        for (int i = 0; i < n; i++) {
            boolean played = (i + 0.5f) * 100f / n <= mCurrent;
            mPaint.setColor(played ? mColors[i] : Color.LTGRAY);
            float barHeight = h * mHeights[i] / (float) mMaxHeight;
            float left = i * slot + (slot - barWidth) / 2;
            canvas.drawRect(left, (h - barHeight) / 2, left + barWidth, (h + barHeight) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        int percent = (int) Math.max(0, Math.min(100, event.getX() * 100 / getWidth()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) {
                    mListener.onStartTrackingTouch();
                }
                // falls through: the touch point is also the first new position
            case MotionEvent.ACTION_MOVE:
                setCurrent(percent);
                if (mListener != null) {
                    mListener.onProgressChanged(percent, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setCurrent(percent);
                if (mListener != null) {
                    mListener.onStopTrackingTouch(percent);
                }
                return true;
            default:
                return true;
        }
    }
}
