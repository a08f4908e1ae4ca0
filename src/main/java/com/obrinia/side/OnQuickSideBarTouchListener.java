package com.obrinia.side;

/**
 * Receives the letter under the finger on a QuickSideBarView.
 */
public interface OnQuickSideBarTouchListener {
    /**
     * @param letter   the letter now touched
     * @param position its index in the bar
     * @param y        the vertical centre of that letter in the bar, in px
     */
    void onLetterChanged(String letter, int position, float y);

    /**
     * True when a touch on the bar starts, false when it ends.
     */
    void onLetterTouching(boolean touching);
}
