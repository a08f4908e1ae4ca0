/*
 * Draws one translucent circle with the letter centred in it, at the height given by setText,
 * typically from a QuickSideBarView listener. A null text draws nothing, so the view stays blank
 * until the first letter arrives.
 */
package com.obrinia.side;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Bubble beside a QuickSideBarView that shows the touched letter at the letter's height.
 */
public class QuickSideBarTipsView extends View {
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private String text;
    private float centerY;

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 25dp converted to pixels once, so the bubble is 50dp across on any screen density.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
        bubblePaint.setColor(Color.parseColor("#99000000"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24,
                getResources().getDisplayMetrics()));
    }

    /**
     * Shows letter in a bubble centred at y (px from this view's top), kept inside the view.
     */
    public void setText(String letter, float y) {
        text = letter;
        centerY = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text == null) {
            return;
        }
        float cx = getWidth() / 2f;
        // Clamps the centre to [radius, height - radius] so the circle is never cut off; e.g. with
        // radius 50px and height 400px, y 10 becomes 50 and y 390 becomes 350.
        float cy = Math.max(radius, Math.min(getHeight() - radius, centerY));
        canvas.drawCircle(cx, cy, radius, bubblePaint);
        // descent + ascent is negative, so subtracting half of it moves the baseline down and
        // centres the glyphs on cy instead of sitting them on it.
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
