/*
 * Binds the current user's own moments into a load-more list, picking one of four row layouts by
 * the item type each MomentBean reports. convert sets the text and relative time on every row,
 * then the media for its type, then a review-status badge or warning strip through setStatus and
 * the first topic through setTopic. Callers can use indexOf to find a row's data position by
 * moment id.
 */
package com.galvafen.camp.widget.adapter.moment;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvafen.camp.R;
import com.jalnedor.bean.MomentBean;
import com.jalnedor.bean.TopicBean;
import com.jalnedor.utils.OssUtils;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

public class MixMineMomentAdapter extends BaseMultiItemQuickAdapter<MomentBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The value each MomentBean returns from getItemType selects which of these layouts its row is
     * inflated from, so every view id that convert touches for a type must exist in that type's
     * layout.
     */
    public MixMineMomentAdapter(List<MomentBean> list) {
        super(list);
        addItemType(0, R.layout.item_mine_moment_0);
        addItemType(1, R.layout.item_mine_moment_1);
        addItemType(100, R.layout.item_mine_moment_100);
        addItemType(2, R.layout.item_mine_moment_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, MomentBean item) {
        int itemType = item.getItemType();
        holder.setText(R.id.tvContent, item.getContent());
        holder.setText(R.id.tvTime, TimeUtils.asRecentTime(item.getCreateTime()));
        // Type 0 has no media branch and shows only the shared text. Type 1 loads the whole images
        // string as one image, 100 splits it into several, and 2 shows a cover derived from the
        // video URL.
        switch (itemType) {
            case 1:
                Glide.with(getContext()).load(item.getImages()).into((ImageView) holder.getView(R.id.ivImage1));
                break;
            case 100:
                setMultiImages(holder, item);
                break;
            case 2:
                // An empty or null video URL hides the video block, so a recycled holder does not
                // keep a cover from an earlier row.
                if (TextUtils.isEmpty(item.getVideoUrl())) {
                    holder.setGone(R.id.layVideo, true);
                } else {
                    holder.setGone(R.id.layVideo, false);
                    Glide.with(getContext()).load(OssUtils.generateVideoThumbPath(item.getVideoUrl()))
                            .into((ImageView) holder.getView(R.id.ivVideoCover));
                }
                break;
        }

        setStatus(holder, item);
        setTopic(holder, item);

    }

    /**
     * Only the first subject is shown, as title and icon; a null or empty subject list hides
     * layTopic.
     */
    private void setTopic(BaseViewHolder holder, MomentBean item) {
        List<TopicBean> mSubject = item.getSubjects();
        if (mSubject != null && !mSubject.isEmpty()) {
            holder.setGone(R.id.layTopic, false);
            TopicBean topicBean = mSubject.get(0);
            holder.setText(R.id.tvTag, topicBean.getTitle());
            Glide.with(getContext()).load(topicBean.getIcon())
                    .into((ImageView) holder.getView(R.id.ivIcon));
        } else {
            holder.setGone(R.id.layTopic, true);
        }
    }

    /**
     * Splits the comma-separated images string. For example, "a,b,c,d,e" gives size 5: the first
     * three images are loaded, layImage3 and tvMoreNumber are shown, and tvMoreNumber reads "+2".
     */
    private void setMultiImages(BaseViewHolder holder, MomentBean item) {
        String[] images = item.getImages().split(",");
        int size = images.length;

        if (size == 0) {
            holder.setGone(R.id.layImages, true);
        } else {
            holder.setGone(R.id.layImages, false);
            holder.setGone(R.id.ivImage1, false);
            // Each slot's visibility follows the count. With 2 images, ivImage2 shows while
            // layImage3 and tvMoreNumber are gone.
            holder.setGone(R.id.ivImage2, size < 2);
            holder.setGone(R.id.layImage3, size < 3);
            holder.setGone(R.id.tvMoreNumber, size < 4);
        }
        if (size >= 1) {
            Glide.with(getContext()).load(images[0]).into((ImageView) holder.getView(R.id.ivImage1));
        }
        if (size >= 2) {
            Glide.with(getContext()).load(images[1]).into((ImageView) holder.getView(R.id.ivImage2));
        }
        if (size >= 3) {
            Glide.with(getContext()).load(images[2]).into((ImageView) holder.getView(R.id.ivImage3));
        }
        if (size >= 4) {
            holder.setText(R.id.tvMoreNumber, "+" + (size - 3));
        }
    }

    /**
     * Scans the adapter data linearly and returns the index of the first item whose id matches, or
     * -1. The index counts data items only, not header rows.
     */
    public int indexOf(long id) {
        List<MomentBean> mList = getData();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Status 0 and 1 show the tvStatus badge with a label and background drawable and hide
     * layWarning. Status 2 and 3 hide the badge and show layWarning with its text. Any other value
     * changes neither view.
     */
    private void setStatus(BaseViewHolder holder, MomentBean item) {
        TextView status = holder.getView(R.id.tvStatus);
        switch (item.getStatus()) {
            case 0:
//                审核中
                holder.setGone(R.id.tvStatus, false);
                holder.setGone(R.id.layWarning, true);

                status.setText("审核中");
                status.setBackgroundResource(R.drawable.shape_reviewing);
                break;
            case 1:
                holder.setGone(R.id.tvStatus, false);
                holder.setGone(R.id.layWarning, true);
                status.setText("已发布");
                status.setBackgroundResource(R.drawable.shape_publish_success);
                break;
            case 2:
                holder.setGone(R.id.tvStatus, true);
                holder.setGone(R.id.layWarning, false);

                holder.setText(R.id.tvWarning, "未通过,点击查看详情");
                break;
            case 3:
                holder.setGone(R.id.tvStatus, true);
                holder.setGone(R.id.layWarning, false);

                holder.setText(R.id.tvWarning, "已锁定，点击查看详情");
                break;
        }
    }
}
