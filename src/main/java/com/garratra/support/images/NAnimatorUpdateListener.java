/*
 * An update listener that carries the start and end bitmap center and the start and end scale of
 * one animation. A subclass reads these values through the getters on each frame and interpolates
 * between them. PhotoView keeps a single instance on a reused animator and calls setParams before
 * each start.
 */
package com.garratra.support.images;

import android.animation.ValueAnimator;

public abstract class NAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    int startCenterX;
    int endCenterX;
    int startCenterY;
    int endCenterY;
    float startScale;
    float endScale;

    /**
     * Sets all six endpoints in one call, so the listener can be reused for the next animation
     * without stale values from the previous one.
     */
    public void setParams(int startCenterX, int endCenterX, int startCenterY, int endCenterY, float startScale, float endScale) {
        this.startCenterX = startCenterX;
        this.endCenterX = endCenterX;
        this.startCenterY = startCenterY;
        this.endCenterY = endCenterY;
        this.startScale = startScale;
        this.endScale = endScale;
    }

    public int getStartCenterX() {
        return startCenterX;
    }

    public void setStartCenterX(int startCenterX) {
        this.startCenterX = startCenterX;
    }

    public int getEndCenterX() {
        return endCenterX;
    }

    public void setEndCenterX(int endCenterX) {
        this.endCenterX = endCenterX;
    }

    public int getStartCenterY() {
        return startCenterY;
    }

    public void setStartCenterY(int startCenterY) {
        this.startCenterY = startCenterY;
    }

    public int getEndCenterY() {
        return endCenterY;
    }

    public void setEndCenterY(int endCenterY) {
        this.endCenterY = endCenterY;
    }

    public float getStartScale() {
        return startScale;
    }

    public void setStartScale(float startScale) {
        this.startScale = startScale;
    }

    public float getEndScale() {
        return endScale;
    }

    public void setEndScale(float endScale) {
        this.endScale = endScale;
    }
}
