/*
 * Stands in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting), which no registry here
 * serves. Plain stand-in: turns an axis value into its label; subclasses override getFormattedValue or getAxisLabel.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
