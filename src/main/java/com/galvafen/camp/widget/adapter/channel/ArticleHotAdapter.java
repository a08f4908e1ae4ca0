/*
 * Binds articles into rows with title, heat and like counts, and a cover loaded through Glide.
 * Heat visibility is read once from the stored BlockParams in the constructor, so it stays fixed
 * for the adapter's lifetime.
 */
package com.galvafen.camp.widget.adapter.channel;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.BlockParams;

import java.util.List;

public class ArticleHotAdapter extends BaseAdapter<ArticleBean> {

    boolean isShownHotNumber = false;

    public ArticleHotAdapter(List<ArticleBean> data) {
        super(R.layout.item_article_hot, data);
        // The heat block is shown unless getIsQueryRecommend returns exactly 1.
        isShownHotNumber = BlockParams.getFromHawk().getIsQueryRecommend()!=1;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvHotNumber, (item.getHots() + "热度"));
        helper.setText(R.id.tvPraiseNumber, (item.getLikes() + "点赞"));
        Glide.with(getContext()).load(item.getCoverUrl()).into((ImageView) helper.getView(R.id.ivCover));

        //判断是否displayHot
        helper.setVisible(R.id.layHotNum,isShownHotNumber);
    }
}
