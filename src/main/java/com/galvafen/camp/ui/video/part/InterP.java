/*
 * Time curve 1 − e^(−5t)·cos(20t): starts at 0, overshoots and oscillates, settling near 1.
 */
package com.galvafen.camp.ui.video.part;

import android.animation.TimeInterpolator;

public class InterP implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) (1.0 - Math.pow(Math.E, -5 * input) * Math.cos(20 * input));
    }
}
