/*
 * Displays each AppLabel's name in an item_app_label_view row. It has no click handling and keeps
 * no selection.
 */
package com.galvafen.camp.widget.adapter.label;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.AppLabel;

import java.util.List;

public class LabelViewAdapter extends BaseAdapter<AppLabel> {

    public LabelViewAdapter(List<AppLabel> data) {
        super(R.layout.item_app_label_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppLabel item) {
        // Binds the name text only. Any other state of the row's views comes from the layout.
        TextView tvLabelName = helper.getView(R.id.tvLabelName);
        tvLabelName.setText(item.getLabelName());
    }
}
