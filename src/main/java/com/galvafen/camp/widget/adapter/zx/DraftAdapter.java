/*
 * Shows draft articles in item_draft rows with their title and a time string in "yyyy-MM-dd HH:mm"
 * form.
 */
package com.galvafen.camp.widget.adapter.zx;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

public class DraftAdapter extends BaseAdapter<ArticleBean> implements LoadMoreModule {


    public DraftAdapter(List<ArticleBean> dataList) {
        super(R.layout.item_draft, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        // An update time of 0 counts as never updated, so the creation time is shown instead; any
        // non-zero update time takes precedence.
        helper.setText(R.id.tvTime, TimeUtils.longToString(item.getUpdateTime() == 0 ? item.getCreateTime() : item.getUpdateTime(), "yyyy-MM-dd HH:mm"));
    }
}
