/*
 * Binds ActivityBean rows with a title, the content as subtitle, a Glide-loaded cover and a
 * start-to-end time range, with load-more paging.
 */
package com.galvafen.camp.widget.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.ActivityBean;

import java.util.List;

public class EventAdapter extends BaseAdapter<ActivityBean> implements LoadMoreModule {
    public EventAdapter(List<ActivityBean> data) {
        super(R.layout.item_event, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityBean item) {
        holder.setText(R.id.tvTitle,item.getTitle());
        holder.setText(R.id.tvSubTitle,item.getContent());
        // Start and end are joined exactly as returned, with " ~ " between them; no date
        // formatting happens in this adapter, so the bean's string form is shown as is.
        holder.setText(R.id.tvTime,item.getStartTime() +" ~ "+item.getEndTime());
        Glide.with(getContext()).load(item.getCover()).into((ImageView) holder.getView(R.id.ivCover));

    }
}
