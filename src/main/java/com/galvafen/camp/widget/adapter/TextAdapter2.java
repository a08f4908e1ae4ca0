/*
 * Lists arbitrary objects by their toString text and highlights one selected row. The row at
 * selectPst gets the selected color and a visible check image, and every other row gets the normal
 * color with the check hidden.
 */
package com.galvafen.camp.widget.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;

import java.util.List;

public class TextAdapter2 extends BaseAdapter<Object> {

    public TextAdapter2(List<Object> data) {
        super(R.layout.item_text_2, data);
    }

    /**
     * -1 matches no adapter position, so no row is highlighted until a position is set.
     */
    int selectPst = -1;
    int selectedColor = Color.parseColor("#1F8EFF");
    int normalColor = Color.parseColor("#333333");

    /**
     * Stores the position only. The caller must notify the adapter so that the old and new rows
     * are rebound.
     */
    public void setSelectPst(int selectPst) {
        this.selectPst = selectPst;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object bean) {
        TextView tvName = (TextView) holder.getView(R.id.tvName);
        tvName.setText(bean.toString());
        if (holder.getAdapterPosition() == selectPst) {
            tvName.setTextColor(selectedColor);
            holder.setGone(R.id.ivSelected, false);
        } else {
            tvName.setTextColor(normalColor);
            holder.setGone(R.id.ivSelected, true);
        }
    }
}
