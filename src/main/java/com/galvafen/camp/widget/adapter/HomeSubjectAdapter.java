/*
 * Binds subject items to a horizontal home-screen card layout, loading each cover with Glide and
 * showing a creation date with the subscriber count. It also toggles edge spacer views so that
 * only the first and last cards get them.
 */
package com.galvafen.camp.widget.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.SubjectBean;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

public class HomeSubjectAdapter extends BaseAdapter<SubjectBean> {
    public HomeSubjectAdapter(List<SubjectBean> data) {
        super(R.layout.item_home_special, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubjectBean bean) {
        Glide.with(getContext()).load(bean.getImages()).into((ImageView) holder.getView(R.id.ivCover));

        // The row position drives edge spacing: layLeft stays visible only at position 0 and
        // layRight only at the last index. With 3 items, row 0 shows the left spacer, row 2 the
        // right one, and row 1 neither. A single item shows both.
        int position = holder.getAdapterPosition();
        holder.setGone(R.id.layLeft, position == 0 ? false : true);
        holder.setGone(R.id.layRight, position == getData().size() - 1 ? false : true);

        // The date is formatted as year-month-day, then two spaces, the subscribe count and a
        // fixed participation suffix.
        holder.setText(R.id.tvSubscribeNumber, TimeUtils.longToString(bean.getCreateTime(), "yyyy-MM-dd") + "  " +
                bean.subscribe + "人正在参与");
        holder.setText(R.id.tvTitle,bean.getTitle());

    }
}
