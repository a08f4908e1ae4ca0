package com.galvafen.camp.ui.mine.creation.fragment;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

/**
 * Y axis counts: whole numbers, and from 10,000 on in units of 万 with one decimal (12,500 → 1.3万).
 */
public class LineChartYAxisValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        if (Math.abs(value) >= 10000) {
            return String.format(Locale.CHINA, "%.1f万", value / 10000f);
        }
        return String.valueOf(Math.round(value));
    }
}
