/*
 * Adds nothing to BaseViewHolder; its only constructor passes the item view straight to the base
 * class.
 */
package com.galvafen.camp.widget.adapter.channel;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TT extends BaseViewHolder {

    public TT(View view) {
        super(view);
    }
}
