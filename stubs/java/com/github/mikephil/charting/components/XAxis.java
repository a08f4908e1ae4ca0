/*
 * Stands in for MPAndroidChart's XAxis (com.github.mikephil.charting), which no registry here
 * serves. Plain stand-in: the x axis settings.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.BOTTOM_INSIDE;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }
}
