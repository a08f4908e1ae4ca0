/*
 * Base class for custom-drawn views. The two-argument constructor reads styled attributes and then
 * initializes the view, in a fixed order: getAttributeSetStyleRsc, then attributeSet, then
 * initView. After that, onLayout records the measured width and height and calls onFixFrame once.
 * A later requestLayout clears the flag so the next layout pass records the size and calls
 * onFixFrame again.
 */
package com.obrinia.ui.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.jalnedor.utils.DensityUtils;

public abstract class BaseCustomView extends View {

    protected int mWidth;
    protected int mHeight;

    protected Context context;
    float density;

    /**
     * False until the first onLayout after construction or after each requestLayout; while true,
     * further layout passes leave mWidth, mHeight and onFixFrame alone.
     */
    protected boolean isFixFrame = false;

    protected BaseCustomView(Context context) {
        super(context);
    }

    protected BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        density = DensityUtils.getDisplayMetrics().density;
        // A subclass returns its styleable array here to have attributes read; the default null
        // skips attributeSet entirely, so the abstract method is then never called.
        int[] styleRsc = getAttributeSetStyleRsc();
        if (styleRsc != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, styleRsc);
            attributeSet(typedArray);
            // The array is recycled as soon as attributeSet returns, so values must be copied out
            // there rather than keeping the TypedArray.
            typedArray.recycle();
        }
        // Runs after attributes are read, so initView can already use the values that attributeSet
        // stored.
        initView();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!isFixFrame) {
            isFixFrame = true;
            mWidth = getMeasuredWidth();
            mHeight = getMeasuredHeight();
            onFixFrame();
        }
    }

    @Override
    public void requestLayout() {
        // Clearing the flag before the super call makes the next onLayout re-read the size even
        // when the bounds did not change.
        isFixFrame = false;
        super.requestLayout();
    }

    protected int dp2Px(float dp) {
        // Truncates toward zero: at density 2.75, 10dp gives 27.5, which becomes 27 px.
        return (int) (density * dp);
    }

    protected abstract void attributeSet(TypedArray typedArray);

    protected int[] getAttributeSetStyleRsc() {
        return null;
    }

    protected abstract void initView();


    protected abstract void onFixFrame();

}
