/*
 * Binds ArticleBean rows with a title, a time from TimeUtils.asRecentTime, a Glide-loaded cover
 * and a status label. It supports load-more paging through LoadMoreModule.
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

public class ArticleAdapter extends BaseAdapter<ArticleBean> implements LoadMoreModule {
    public ArticleAdapter(List<ArticleBean> data) {
        super(R.layout.item_gj_article, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleBean item) {
        holder.setText(R.id.tvTitle,item.getTitle());
        // createTime is passed as is to TimeUtils.asRecentTime, which does all the formatting.
        holder.setText(R.id.tvTime, TimeUtils.asRecentTime(item.getCreateTime()));
        Glide.with(getContext()).load(item.getCoverUrl()).into(((ImageView)holder.getView(R.id.ivCover)));
        setStatus(holder,item.getStatus());

    }




    /**
     * Maps the status code to a fixed Chinese label on tvStatus. Only codes 0 to 3 are handled, so
     * any other code leaves whatever text the view already holds.
     */
    private void setStatus(BaseViewHolder holder,int status){
        TextView view = holder.getView(R.id.tvStatus);
        switch (status){
            case 1:
                view.setText("草稿");
                break;
            case 2:
                view.setText("已发布");
                break;
            case 3:
                view.setText("审核拒绝");
                break;
            case 0:
                view.setText("审核中");
                break;
        }
    }
}
