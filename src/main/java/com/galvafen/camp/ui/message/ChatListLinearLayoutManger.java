/*
 * A LinearLayoutManager for the chat list that stacks items from the bottom and makes every smooth
 * scroll step take a fixed time.
 */
package com.galvafen.camp.ui.message;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ChatListLinearLayoutManger extends LinearLayoutManager {

    public ChatListLinearLayoutManger(Context context) {
        super(context);
        // Items fill from the bottom, so a short conversation sits next to the input bar.
        setStackFromEnd(true);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Uses this manager's own direction logic so the scroller knows which way the
                // target lies.
                return ChatListLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return super.calculateSpeedPerPixel(displayMetrics);
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                // Each step takes 110 ms whatever the distance, so jumping to a newly appended
                // message stays quick even across many rows.
                return 110;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
