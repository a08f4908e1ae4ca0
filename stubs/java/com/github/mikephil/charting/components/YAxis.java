/*
 * Stands in for MPAndroidChart's YAxis (com.github.mikephil.charting), which no registry here
 * serves. Plain stand-in: the y axis settings.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        INSIDE_CHART
    }

    private YAxisLabelPosition mPosition = YAxisLabelPosition.INSIDE_CHART;

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }
}
