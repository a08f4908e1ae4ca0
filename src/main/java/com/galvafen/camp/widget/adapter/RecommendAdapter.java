/*
 * Binds article rows with title, relative creation time, Glide-loaded cover and a status label.
 * setStatus maps the bean's numeric status to one of four fixed labels.
 */
package com.galvafen.camp.widget.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

public class RecommendAdapter extends BaseAdapter<ArticleBean> implements LoadMoreModule {

    public RecommendAdapter(List<ArticleBean> data) {
        super(R.layout.item_gj_article, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleBean bean) {
        holder.setText(R.id.tvTitle, bean.getTitle());
        holder.setText(R.id.tvTime, TimeUtils.asRecentTime(bean.getCreateTime()));
        Glide.with(getContext()).load(bean.getCoverUrl()).into(((ImageView) holder.getView(R.id.ivCover)));
        setStatus(holder, bean.getStatus());
    }

    /**
     * Codes 0 to 3 map to under review, draft, published and review rejected. Any other code
     * leaves the TextView's current text as it is, including text from a previous binding of a
     * recycled view.
     */
    private void setStatus(BaseViewHolder holder, int status) {
        TextView tvStatus = (TextView) holder.getView(R.id.tvStatus);
        switch (status) {
            case 0:
                tvStatus.setText("审核中");
                break;
            case 1:
                tvStatus.setText("草稿");
                break;
            case 2:
                tvStatus.setText("已发布");
                break;
            case 3:
                tvStatus.setText("审核拒绝");
                break;
        }
    }
}
