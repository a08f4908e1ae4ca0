/*
 * Binds radio program rows with title, comment count, formatted duration and a Glide-loaded cover.
 * A circular progress view shows how much of the program has been read, as a percentage of its
 * duration.
 */
package com.galvafen.camp.widget.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.galvafen.camp.widget.view.CircleProgressView;
import com.jalnedor.bean.RadioProgramBean;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

public class ProgramAdapter extends BaseAdapter<RadioProgramBean> implements LoadMoreModule {

    public ProgramAdapter(List<RadioProgramBean> data) {
        super(R.layout.item_program, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RadioProgramBean bean) {
        holder.setText(R.id.tvTitle, bean.getTitle());
        holder.setText(R.id.tvCommentNum, bean.getComments() + "评论");
        holder.setText(R.id.tvDuration, TimeUtils.asDurationFormat(bean.getDuration()));
        Glide.with(getContext()).load(bean.getCoverUrl()).into(((ImageView) holder.getView(R.id.ivCover)));
        // The percentage comes from readTimes times 100 divided by duration, computed in long
        // arithmetic because of the 100L literal and truncated by integer division. With readTimes
        // 45 and duration 120 the result is 4500 / 120 = 37.
        int progress = (int) (bean.getReadTimes() * 100L / bean.getDuration());
        ((CircleProgressView) holder.getView(R.id.circleProgressView)).setProgress(progress);
    }
}
