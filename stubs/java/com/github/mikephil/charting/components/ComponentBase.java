/*
 * Stands in for MPAndroidChart's ComponentBase (com.github.mikephil.charting), which no registry here
 * serves. Plain stand-in: holds the settings shared by axes, legend and description.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mXOffset;
    protected int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
