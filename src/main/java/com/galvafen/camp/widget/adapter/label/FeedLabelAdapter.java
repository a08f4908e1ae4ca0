/*
 * Shows TypeBean names as labels where at most one is selected, tracked by id in selectId. A tap
 * makes that row the selection, convert marks the row whose id matches, and getSelectBean returns
 * the first matching bean or null.
 */
package com.galvafen.camp.widget.adapter.label;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.TypeBean;

import java.util.List;

public class FeedLabelAdapter extends BaseAdapter<TypeBean>{

    /**
     * Defaults to 0 until it is set or a row is clicked. setSelectId does not redraw, so callers
     * refresh the rows themselves.
     */
    long selectId;

    public void setSelectId(long selectId) {
        this.selectId = selectId;
    }

    public FeedLabelAdapter(List<TypeBean> data) {
        super(R.layout.flow_feedback_text,data);
        setOnItemClickListener((adapter, view, position) -> {
            TypeBean bean = getData().get(position);
            selectId = bean.getId();
            // Refreshes the whole list so that the previously selected row is also redrawn as
            // unselected.
            notifyDataSetChanged();
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        TextView tvLabelName = helper.getView(R.id.tvLabelName);
        tvLabelName.setText(item.getTypeName());
        tvLabelName.setSelected(item.getId()==selectId);
    }

    public TypeBean getSelectBean() {
        for(TypeBean bean : getData()){
            if(bean.getId()==selectId)return bean;
        }
        return null;
    }
}
