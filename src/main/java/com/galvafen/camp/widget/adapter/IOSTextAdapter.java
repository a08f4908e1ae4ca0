/*
 * Shows each action entity's name in a single text row of the iOS-style text layout.
 */
package com.galvafen.camp.widget.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.ActionEntity;

import java.util.List;

public class IOSTextAdapter extends BaseAdapter<ActionEntity> {
    public IOSTextAdapter(List<ActionEntity> data) {
        super(R.layout.item_text_ios, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActionEntity bean) {
        holder.setText(R.id.tvName, bean.getName());
    }
}
