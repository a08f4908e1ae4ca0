/*
 * Supplies a default body for every GestureDetector.OnGestureListener callback, so an implementer
 * overrides only the ones it needs.
 */
package com.garratra.support.images;

import android.view.GestureDetector;
import android.view.MotionEvent;

public interface GestureAdapter extends GestureDetector.OnGestureListener{

    @Override
    default boolean onDown(MotionEvent e) {
        // Returning true here is also what PhotoView returns for ACTION_DOWN, so the view keeps
        // receiving the rest of the gesture.
        return true;
    }

    @Override
    default void onShowPress(MotionEvent e) {

    }

    @Override
    default boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    default boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    default void onLongPress(MotionEvent e) {

    }

    @Override
    default boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
