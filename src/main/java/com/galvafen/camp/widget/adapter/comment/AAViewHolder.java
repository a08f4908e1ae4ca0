/*
 * Holds one row of an expandable list and caches its child views by id in a SparseArray, so
 * repeated lookups for the same id skip findViewById; the setters all resolve views through that
 * cache.
 */
package com.galvafen.camp.widget.adapter.comment;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import pokercc.android.expandablerecyclerview.ExpandableAdapter;

public class AAViewHolder extends ExpandableAdapter.ViewHolder {

    View itemView;

    private SparseArray<View> views;

    public AAViewHolder(View itemView) {
        super(itemView);
        this.views = new SparseArray();
        this.itemView = itemView;
    }

    /**
     * Returns the cached view, or looks it up and caches it; a miss returns null and is not
     * cached, so the next call searches again.
     */
    public View getViewOrNull(int viewId) {
        View view = this.views.get(viewId);
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            if (view != null) {
                this.views.put(viewId, view);
            }
        }
        return view;
    }

        public View getView(int viewId) {
        View view = this.views.get(viewId);
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            if (view != null) {
                this.views.put(viewId, view);
            }
        }
        return view;
    }

    /**
     * Bypasses the cache and searches the row on every call.
     */
    View findView(int viewId) {
        return this.itemView.findViewById(viewId);
    }

    public void setText(int viewId, CharSequence value) {
        // The id must name a TextView in this row; if it is missing, the call throws
        // NullPointerException.
        TextView view = (TextView)this.getView(viewId);
        view.setText(value);
    }

    public void setVisible(int viewId, boolean visible) {
        View view = this.getView(viewId);
        if (view != null) {
            // Hiding uses INVISIBLE, so the view keeps its space in the layout; a missing view is
            // ignored.
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

    }

    public void setGone(int viewId, boolean gone) {
        View view = this.getView(viewId);
        if (view != null) {
            // Here true removes the view from layout with GONE and false shows it, the reverse
            // sense of setVisible.
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }

    }
}
