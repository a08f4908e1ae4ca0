package com.obrinia.ui.dialog.params;

import android.view.Gravity;
import android.view.ViewGroup;

/**
 * Window settings BaseDialog applies in onCreate. Defaults: centred, full width, wrapped height,
 * dim 0.5. A dim of 0 makes BaseDialog drop the dim flag.
 */
public class WindowParams {
    private int gravity = Gravity.CENTER;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private float dimAmount = 0.5f;

    public int getGravity() {
        return gravity;
    }

    public WindowParams setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * Width in px, or MATCH_PARENT / WRAP_CONTENT.
     */
    public int getWidth() {
        return width;
    }

    public WindowParams setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * Height in px, or MATCH_PARENT / WRAP_CONTENT.
     */
    public int getHeight() {
        return height;
    }

    public WindowParams setHeight(int height) {
        this.height = height;
        return this;
    }

    public float getDimAmount() {
        return dimAmount;
    }

    public WindowParams setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }
}
