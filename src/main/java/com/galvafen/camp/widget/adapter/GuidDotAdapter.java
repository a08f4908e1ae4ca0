/*
 * Draws one dot per item; the dot whose adapter position equals checkedIndex gets the checked
 * drawable, and all others get the unchecked one.
 */
package com.galvafen.camp.widget.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;

import java.util.List;

public class GuidDotAdapter extends BaseAdapter<Object> implements LoadMoreModule {

    int checkedIndex;
    public GuidDotAdapter(List<Object> data,int checkedIndex) {
        super(R.layout.item_dot, data);
        // checkedIndex is assigned only here within this class. With 4 items and checkedIndex 2,
        // the third dot stays checked on every rebind.
        this.checkedIndex = checkedIndex;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        int position = holder.getAdapterPosition();
        ImageView ivDot = holder.getView(R.id.ivDot);
        ivDot.setImageResource(position == checkedIndex ?
                R.drawable.shape_dot_checked :
                R.drawable.shape_dot_un_checked);
    }
}
