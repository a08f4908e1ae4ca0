/*
 * Builds a SpannableString for originalStr that colours, with targetColor, three targets:
 * targetStr as given, its all-upper form and its all-lower form. For example, "Java" also targets
 * "JAVA" and "java", but not "jAVA".
 */
package com.galvafen.camp.widget.adapter.zx;

import android.text.SpannableString;

import com.jalnedor.utils.LL;
import com.jalnedor.utils.SpanUtils;

public class SpannableTextUtils {
    public static SpannableString getKeyWordText(String originalStr, String targetStr, int targetColor) {
        String upper = targetStr.toUpperCase();
        String lower = targetStr.toLowerCase();

        LL.V("lower:" + lower);

        return SpanUtils.generateSpannableString(new SpanUtils.SpanParams()
                .setOriginalStr(originalStr)
                .setTargetCollection(new String[]{targetStr, upper, lower})
                .setTargetColor(targetColor));
    }
}
