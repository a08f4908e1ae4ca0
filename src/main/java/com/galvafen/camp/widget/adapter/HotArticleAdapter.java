/*
 * Binds hot-article rows with a title, heat count, like count and a Glide-loaded cover. The first
 * three rows get a rank badge image drawn in front of the title. createSpanRankString does this by
 * prefixing a placeholder character and covering it with an ImageSpan sized from the dp fields
 * below.
 */
package com.galvafen.camp.widget.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.utils.DensityUtils;

import java.util.List;

public class HotArticleAdapter extends BaseAdapter<ArticleBean> implements LoadMoreModule {

    public HotArticleAdapter(List<ArticleBean> data) {
        super(R.layout.item_article_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleBean bean) {
        // Adding 1 turns the 0-based adapter position into a 1-based rank, so positions 0, 1 and 2
        // become ranks 1 to 3 and get a badge.
        int position = holder.getAdapterPosition() + 1;
        if (position <= 3) {
            holder.setText(R.id.tvTitle, createSpanRankString(bean.getTitle(), position));
        } else {
            holder.setText(R.id.tvTitle, bean.getTitle());
        }
        holder.setText(R.id.tvHotNumber, bean.getHots() + "热度");
        holder.setText(R.id.tvPraiseNumber, bean.getLikes() + "点赞");
        Glide.with(getContext()).load(bean.getCoverUrl()).into((ImageView) holder.getView(R.id.ivCover));
    }

    /**
     * Badge sizes come from 15 and 17 dp. They are converted to pixels once, when the adapter is
     * constructed, and reused for every badge.
     */
    int rankImageWidth = DensityUtils.dp2px(15);
    int rankImageHeight = DensityUtils.dp2px(17);

    SpannableString createSpanRankString(String title, int rank) {
        // The leading placeholder character exists only to be replaced by the badge span over the
        // range 0 to 1.
        String name = "A" + title;
        SpannableString ss = new SpannableString(name);
        Drawable drawable = null;
        switch (rank) {
            case 1:
                drawable = getContext().getResources().getDrawable(R.mipmap.rank_1);
                break;
            case 2:
                drawable = getContext().getResources().getDrawable(R.mipmap.rank_2);
                break;
            case 3:
                drawable = getContext().getResources().getDrawable(R.mipmap.rank_3);
                break;
        }
        // For a rank outside 1 to 3 no drawable is chosen, so no span is attached and the
        // placeholder stays as plain text.
        if (drawable != null) {
            // An ImageSpan draws with the drawable's bounds, so the bounds must be set here or the
            // badge has no size.
            drawable.setBounds(0, 0, rankImageWidth, rankImageHeight);
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }
}
