package com.galvafen.camp.widget.behavior;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list manager whose scrollToPosition puts the target item at the top of the list, so a
 * side-bar letter jump shows its first row at the top instead of merely in view.
 */
public class TLinearLayoutManager extends LinearLayoutManager {

    public TLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void scrollToPosition(int position) {
        scrollToPositionWithOffset(position, 0);
    }
}
