/*
 * Lists EnterpriseTypeBean names, drawing the one that matches the current selection in the select
 * colour and all others in the normal colour.
 */
package com.galvafen.camp.widget.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.EnterpriseTypeBean;

import java.util.List;

public class EnterpriseTypeAdapter extends BaseAdapter<EnterpriseTypeBean> {

    int selectColor = Color.parseColor("#1F8EFF");
    int normalColor = Color.parseColor("#000000");
    EnterpriseTypeBean select;

    public EnterpriseTypeAdapter(List<EnterpriseTypeBean> data) {
        super(R.layout.item_text_1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EnterpriseTypeBean item) {
        holder.setText(R.id.tvName,item.getName());
        // A row counts as selected only when both its id and its type equal the selection's, so
        // two entries that share an id but differ in type are told apart.
        if (select != null && item.getId() == select.getId() && item.getType() == select.getType()){
            holder.setTextColor(R.id.tvName,selectColor);
        }else {
            holder.setTextColor(R.id.tvName,normalColor);
        }
    }

    public void setSelect(EnterpriseTypeBean select) {
        this.select = select;
        // Rebinds all rows, so the old highlight is redrawn in the normal colour.
        notifyDataSetChanged();
    }
}
