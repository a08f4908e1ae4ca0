/*
 * Paints 27 index letters in equal horizontal bands and maps the finger's y to a band index, which
 * is drawn darker and bold. A touch-down reports onLetterTouching(true) and then the first letter.
 * A move reports a letter only when choose sees a new band. Up or cancel clears the highlight and
 * reports onLetterTouching(false). The y given to onLetterChanged is the band's centre in this
 * view's pixels, which is what QuickSideBarTipsView.setText takes to place its bubble.
 */
package com.obrinia.side;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index bar of the letters A-Z and "#", spread evenly over the view's height. Touching
 * or sliding over it reports the letter under the finger once per change.
 */
public class QuickSideBarView extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_CHOOSE = Color.parseColor("#333333");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnQuickSideBarTouchListener listener;
    /**
     * Index of the highlighted letter, or -1 while no finger is down; choose compares against it
     * to drop repeated reports for the same band.
     */
    private int choose = -1;

    public QuickSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        // e.g. a 540px-high bar gives 540 / 27 = 20px per letter.
        return (float) getHeight() / LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        // The same baseline shift as in the bubble, so each letter is vertically centred in its
        // band.
        float offset = -(paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? COLOR_CHOOSE : COLOR_NORMAL);
            paint.setFakeBoldText(i == choose);
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + itemHeight / 2 + offset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With 20px bands, y 45 gives 2.25, which truncates to index 2 ("C"). When the finger
        // slides above or below the bar, the index is clamped to 0 or 26, so the end letter stays
        // chosen.
        int index = (int) (event.getY() / itemHeight());
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onLetterTouching(true);
                }
                choose(index);
                // Returning true on the down event keeps the later move and up events coming to
                // this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                choose(index);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to -1 lets the next touch report its letter even if it lands on the
                // same band as the last one.
                choose = -1;
                invalidate();
                if (listener != null) {
                    listener.onLetterTouching(false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void choose(int index) {
        if (index == choose) {
            return;
        }
        choose = index;
        invalidate();
        if (listener != null) {
            float itemHeight = itemHeight();
            // The band centre, e.g. index 2 with 20px bands gives 40 + 10 = 50.
            listener.onLetterChanged(LETTERS[index], index, itemHeight * index + itemHeight / 2);
        }
    }
}
