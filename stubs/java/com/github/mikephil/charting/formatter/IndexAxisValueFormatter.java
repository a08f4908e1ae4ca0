/*
 * Stands in for MPAndroidChart's IndexAxisValueFormatter (com.github.mikephil.charting), which no registry here
 * serves. Plain stand-in: labels by index; the app only subclasses it with no labels set, so an index without a label gives "".
 */
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {

    private final String[] mValues;

    public IndexAxisValueFormatter() {
        mValues = new String[0];
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < mValues.length ? mValues[index] : "";
    }
}
