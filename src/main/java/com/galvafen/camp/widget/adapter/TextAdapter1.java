/*
 * Shows each app label's name in the name text view of its single-text row layout.
 */
package com.galvafen.camp.widget.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.AppLabel;

import java.util.List;

public class TextAdapter1 extends BaseAdapter<AppLabel> {
    public TextAdapter1(List<AppLabel> data) {
        super(R.layout.item_text_1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppLabel bean) {
        holder.setText(R.id.tvName, bean.getLabelName());
    }
}
