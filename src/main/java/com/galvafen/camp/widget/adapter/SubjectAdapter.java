/*
 * Binds subject rows with a Glide-loaded cover, title and subscriber count, and lets the list page
 * in more items through the load-more module.
 */
package com.galvafen.camp.widget.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.SubjectBean;

import java.util.List;

public class SubjectAdapter extends BaseAdapter<SubjectBean> implements LoadMoreModule {
    public SubjectAdapter(List<SubjectBean> data) {
        super(R.layout.item_subject, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubjectBean bean) {
        Glide.with(getContext()).load(bean.getImages()).into((ImageView) holder.getView(R.id.ivCover));
        // The subscribe field is read directly and followed by a fixed subscriber suffix.
        holder.setText(R.id.tvSubscribeNumber, bean.subscribe + "人订阅");
        holder.setText(R.id.tvTitle,bean.getTitle());

    }
}
