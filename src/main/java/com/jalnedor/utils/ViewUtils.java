/*
 * Drawing helpers for text: one switches a TextView's paint to strike-through, and the other works
 * out the y of a text baseline inside a vertical box from the paint's font metrics and a gravity.
 */
package com.jalnedor.utils;

import android.graphics.Paint;
import android.view.Gravity;
import android.widget.TextView;

public class ViewUtils {

    public static void setTextViewMiddleLine(TextView textView) {
        // setFlags replaces the whole flag set, so any other paint flags that were set before are
        // cleared.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 获取baseLineY位置
     *
     * @param p         paint
     * @param gravity   竖方向gravity
     * @param top       top
     * @param bottom    bottom
     * @param baseAlign 基础偏移量
     * @return y
     */
    public static float getBaseLineY(Paint p, int gravity, float top, float bottom, int baseAlign) {
        // The font metrics are measured from the baseline: top and ascent are negative, while
        // descent and bottom are positive.
        Paint.FontMetrics fontMetrics = p.getFontMetrics();
        float height = bottom - top;
        float baseLineY = 0;
        float fontTop = fontMetrics.top;
        float fontAscent = fontMetrics.ascent;
        float fontDescent = fontMetrics.descent;
        float fontBottom = fontMetrics.bottom;
        // Only the exact values CENTER_VERTICAL, CENTER, BOTTOM and TOP match. A combined gravity
        // such as TOP|LEFT leaves baseLineY at 0, so the baseline sits at top + baseAlign.
        switch (gravity) {
            case Gravity.CENTER_VERTICAL:
            case Gravity.CENTER: {//居中
                // Centers the glyph box from top to bottom. For example, with height 40, top -20
                // and bottom 5, this gives 20 + 10 - 2.5 = 27.5.
                baseLineY = height / 2 - fontTop / 2 - fontBottom / 2;
                break;
            }
            case Gravity.BOTTOM: {//底部
                baseLineY = height - fontDescent;
                break;
            }
            case Gravity.TOP: {
                baseLineY = -fontAscent;
                break;
            }
        }
        // Turns the offset from the box into an absolute y, then adds the extra baseAlign shift.
        baseLineY = top + baseLineY + baseAlign;
        return baseLineY;
    }
}
