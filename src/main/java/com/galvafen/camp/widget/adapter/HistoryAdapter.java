/*
 * Supplies HistoryBean items to the article history row layout and lets the list page in more
 * items through the load-more module, keeping the entity type given at construction in a
 * package-visible field.
 */
package com.galvafen.camp.widget.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.HistoryBean;

import java.util.List;

public class HistoryAdapter extends BaseAdapter<HistoryBean> implements LoadMoreModule {
    int entityType;

    public HistoryAdapter(List<HistoryBean> data, int entityType) {
        super(R.layout.item_article_history, data);
        this.entityType = entityType;
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryBean bean) {

    }
}
