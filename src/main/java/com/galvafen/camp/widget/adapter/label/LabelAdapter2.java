/*
 * Displays each AppLabel's name in an item_app_label_view row, with no click handling and no
 * selection state kept in the adapter.
 */
package com.galvafen.camp.widget.adapter.label;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.AppLabel;

import java.util.List;

public class LabelAdapter2 extends BaseAdapter<AppLabel> {

    public LabelAdapter2(List<AppLabel> data) {
        super(R.layout.item_app_label_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppLabel item) {
        // Only the text is bound. Nothing here sets the label's selected state.
        TextView tvLabelName = helper.getView(R.id.tvLabelName);
        tvLabelName.setText(item.getLabelName());
    }
}
