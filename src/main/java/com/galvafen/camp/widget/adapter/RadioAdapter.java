/*
 * Fills radio rows with duration, title, view count, comment count and a relative creation time.
 * All of these are text fields from the bean, formatted through TimeUtils where they are times.
 */
package com.galvafen.camp.widget.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.RadioProgramBean;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

public class RadioAdapter extends BaseAdapter<RadioProgramBean> implements LoadMoreModule {

    public RadioAdapter(List<RadioProgramBean> data) {
        super(R.layout.item_radio, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RadioProgramBean bean) {
        holder.setText(R.id.tvDuration, TimeUtils.asDuration(bean.getDuration()));
        holder.setText(R.id.tvTitle, bean.getTitle());
        holder.setText(R.id.tvNumber, String.valueOf(bean.getViews()));
        holder.setText(R.id.tvComment, String.valueOf(bean.getComments()));
        // The creation time is shown through TimeUtils.asRecentTime rather than a fixed date
        // pattern.
        holder.setText(R.id.tvTime, TimeUtils.asRecentTime(bean.getCreateTime()));
    }
}
