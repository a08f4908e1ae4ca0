/*
 * Formats each x-axis value as a timestamp in MM-dd form, after shifting it forward half a day.
 */
package com.galvafen.camp.ui.mine.creation.fragment;

import com.jalnedor.utils.LL;
import com.jalnedor.utils.TimeUtils;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class LineChartXAxisValueFormatter extends IndexAxisValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        // 偏移半天（毫秒）
        value += 4.32E07F;

        LL.V("value:" + value);
        LL.V("valueAAA:" + TimeUtils.longToString((long) value, "MM-dd"));
        // 4.32E07 is 43,200,000 ms, which is 12 hours, so a midnight value is formatted as noon of
        // the same day.
        return TimeUtils.longToString((long) value, "MM-dd");
    }
}
