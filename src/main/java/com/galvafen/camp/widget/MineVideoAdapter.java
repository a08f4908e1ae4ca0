/*
 * Binds the user's own short videos into list rows and keeps the list's paging hooks through
 * LoadMoreModule. convert fills the title, relative time and cover of each row, then hands the
 * status to setStatus, which picks between the badge and the warning row. indexOf lets callers
 * find a row by video id so they can update or remove it.
 */
package com.galvafen.camp.widget;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvafen.camp.R;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.utils.OssUtils;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

/**
 * The user's own videos (item_mine_video). Status 0 and 1 show a badge; 2 (not passed) and 3
 * (locked) show the warning row instead, which opens the details.
 */
public class MineVideoAdapter extends BaseQuickAdapter<ShortVideoBean, BaseViewHolder> implements LoadMoreModule {

    public MineVideoAdapter(List<ShortVideoBean> data) {
        super(R.layout.item_mine_video, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShortVideoBean item) {
        // The adapter reuses row views, so convert sets every field on each bind; skipping one
        // would show the previous item's value.
        holder.setText(R.id.tvTitle, item.getTitle());
        holder.setText(R.id.tvTime, TimeUtils.asRecentTime(item.getCreateTime()));
        // When there is no cover URL, a thumbnail path is built from the video URL instead, so a
        // video without a cover still shows a frame.
        String cover = TextUtils.isEmpty(item.getCoverUrl())
                ? OssUtils.generateVideoThumbPath(item.getVideoUrl()) : item.getCoverUrl();
        Glide.with(getContext()).load(cover).placeholder(R.mipmap.def_cover)
                .into((ImageView) holder.getView(R.id.ivCover));
        setStatus(holder, item.getStatus());
    }

    private void setStatus(BaseViewHolder holder, int status) {
        TextView tvStatus = holder.getView(R.id.tvStatus);
        boolean isWarning = status == 2 || status == 3;
        // setGone(id, true) hides the view, so statuses 2 and 3 hide the badge and show the
        // warning row, and every other status does the reverse.
        holder.setGone(R.id.tvStatus, isWarning);
        holder.setGone(R.id.layWarning, !isWarning);
        switch (status) {
            case 0:
                tvStatus.setText("审核中");
                tvStatus.setBackgroundResource(R.drawable.shape_reviewing);
                break;
            case 1:
                tvStatus.setText("已发布");
                tvStatus.setBackgroundResource(R.drawable.shape_publish_success);
                break;
            case 2:
                holder.setText(R.id.tvWarning, "未通过,点击查看详情");
                break;
            case 3:
                holder.setText(R.id.tvWarning, "已锁定，点击查看详情");
                break;
        }
    }

    /**
     * Index of the video with this id in getData, or -1.
     */
    public int indexOf(long videoId) {
        List<ShortVideoBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == videoId) {
                return i;
            }
        }
        return -1;
    }
}
