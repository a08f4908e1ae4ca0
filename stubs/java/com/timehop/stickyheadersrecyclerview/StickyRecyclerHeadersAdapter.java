// Stand-in for timehop sticky-headers-recyclerview (the served one needs the old support RecyclerView): a small working replacement written from this app's callers.
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Implemented by a list adapter whose rows fall into groups. Neighbouring rows with the same
 * header id share one header, drawn by StickyRecyclerHeadersDecoration.
 */
public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {

    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);
}
