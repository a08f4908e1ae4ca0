/*
 * A ViewPager whose touch handlers catch an IllegalArgumentException thrown by the base class and
 * print its stack trace, instead of letting it propagate.
 */
package com.garratra.support.images;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ImageViewPager extends ViewPager {
    public ImageViewPager(@NonNull Context context) {
        super(context);
    }

    public ImageViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean isOk = false;
        try {
            isOk = super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return isOk;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isOk = false;
        try {
            isOk = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return isOk;
    }

}
