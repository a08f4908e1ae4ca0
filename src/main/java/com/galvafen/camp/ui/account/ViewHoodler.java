/*
 * Gives BaseViewHolder a public constructor that takes the item view.
 */
package com.galvafen.camp.ui.account;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ViewHoodler extends BaseViewHolder {
    public ViewHoodler(View view) {
        super(view);
    }
}
