/*
 * Shows each action entity's name in the content text view of the plain text row layout.
 */
package com.galvafen.camp.widget.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.ActionEntity;

import java.util.List;

public class TextAdapter extends BaseAdapter<ActionEntity> {
    public TextAdapter(List<ActionEntity> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActionEntity bean) {
        holder.setText(R.id.tvContent, bean.getName());
    }
}
