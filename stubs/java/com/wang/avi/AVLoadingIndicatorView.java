/*
 * Stands in for AVLoadingIndicatorView (com.wang.avi), which no registry here serves.
 * Working replacement in small: a View that draws and runs the Indicator it is given while it is
 * shown; show() and hide() switch it on and off.
 */
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    private Indicator mIndicator;

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        // XML attributes go only to View: unlike the library, this stub reads no indicatorName or
        // indicatorColor and sets no default indicator, so nothing is drawn until setIndicator is
        // called.
        super(context, attrs);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndicator(Indicator indicator) {
        if (mIndicator != null) {
            mIndicator.stop();
            mIndicator.setCallback(null);
        }
        mIndicator = indicator;
        if (indicator != null) {
            indicator.setCallback(this);
            updateBounds(getWidth(), getHeight());
            if (getVisibility() == VISIBLE && isAttachedToWindow()) {
                indicator.start();
            }
        }
        invalidate();
    }

    /**
     * show() and hide() act at once here, without the library's minimum delay before showing and
     * minimum time shown.
     */
    public void show() {
        setVisibility(VISIBLE);
        if (mIndicator != null) {
            mIndicator.start();
        }
    }

    public void hide() {
        if (mIndicator != null) {
            mIndicator.stop();
        }
        setVisibility(GONE);
    }

    private void updateBounds(int w, int h) {
        if (mIndicator != null) {
            mIndicator.setBounds(getPaddingLeft(), getPaddingTop(),
                    w - getPaddingRight(), h - getPaddingBottom());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds(w, h);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == mIndicator || super.verifyDrawable(who);
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        if (drawable == mIndicator) {
            invalidate();
        } else {
            super.invalidateDrawable(drawable);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mIndicator != null && getVisibility() == VISIBLE) {
            mIndicator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mIndicator != null) {
            mIndicator.stop();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndicator != null) {
            mIndicator.draw(canvas);
        }
    }
}
