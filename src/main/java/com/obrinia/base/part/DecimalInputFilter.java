/*
 * Limits typed decimal text to a maximum value and a number of decimal places. The filter rebuilds
 * the text as it would read after each edit and rejects the edit if the text has too many decimals
 * or exceeds the maximum. A toast is shown only when the matching hint is non-empty. A Builder
 * value of zero means no limit for that setting, and a null or empty hint means no toast.
 */
package com.obrinia.base.part;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.jalnedor.AppToastManager;

/**
 * 自定义过滤器
 * 要求:
 * 1).最大值
 * 2).精确到小数点后几位
 */

public class DecimalInputFilter implements InputFilter {
    private float max;
    private String overMaxHint;
    private String overDecimalCountHint;
    private int decimalCount;

    private DecimalInputFilter(Builder builder) {

        // A zero max or decimalCount becomes Integer.MAX_VALUE, so the check is effectively off.
        max = (builder.getMax() == 0.0F ? Integer.MAX_VALUE : builder.getMax());
        decimalCount = (builder.getDecimalCount() == 0 ? Integer.MAX_VALUE : builder.getDecimalCount());
        overMaxHint = builder.getOverMaxHint();
        overDecimalCountHint = builder.getOverDecimalCountHint();

    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // A lone dot typed into an empty field is replaced by "0." so the field never starts
            // with a bare dot.
            if (source.equals(".") && dest.toString().length() == 0) {
                return "0.";
            }

            // The text as it would read after this edit; an empty source range means a deletion.
            String result = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend);
            if (end > start && result.contains(".")) {
                int index = result.indexOf(".");
                // The substring drops the dot. With decimalCount 2, "1.23" gives "23" (length 2)
                // and is kept, while "1.234" gives "234" (length 3) and is rejected.
                String mlen = result.substring(index + 1);
                if ((mlen.length() > decimalCount)) {
                    if (!TextUtils.isEmpty(overDecimalCountHint)){
                        AppToastManager.normal(overDecimalCountHint);
                    }
                    return "";
                }
            }

            // A deletion parses the current text instead of the result. Text that is not a number
            // throws here and lands in the catch below, so the edit is rejected. Example: with max
            // 100, typing "9" after "99" gives 999, which is over the limit and is dropped.
            float value = Float.parseFloat(end > start ? result : dest.toString());

            // Returning null keeps the edit as typed; returning "" throws away the inserted
            // characters.
            if (isInRange(max, value))
                return null;
            if (!TextUtils.isEmpty(overMaxHint)){
                AppToastManager.normal(overMaxHint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private boolean isInRange(float max, float value) {
        return value <= max;
    }

    /**
     * Fields left unset stay at zero or null, which the filter treats as no limit and no hint.
     */
    public static class Builder {
        private String overMaxHint;
        private String overDecimalCountHint;
        private float max;
        private int decimalCount;

        public String getOverDecimalCountHint() {
            return overDecimalCountHint;
        }

        public Builder setOverDecimalCountHint(String overDecimalCountHint) {
            this.overDecimalCountHint = overDecimalCountHint;
            return this;
        }

        public String getOverMaxHint() {
            return overMaxHint;
        }

        public Builder setOverMaxHint(String overMaxHint) {
            this.overMaxHint = overMaxHint;
            return this;
        }

        public float getMax() {
            return max;
        }

        public Builder setMax(float max) {
            this.max = max;
            return this;
        }

        public int getDecimalCount() {
            return decimalCount;
        }

        public Builder setDecimalCount(int decimalCount) {
            this.decimalCount = decimalCount;
            return this;
        }

        public DecimalInputFilter build() {
            return new DecimalInputFilter(this);
        }
    }
}
