/*
 * Inflates item_zx_video_list for each untyped item and supports load-more paging through
 * LoadMoreModule; convert binds nothing, so each row keeps the layout's inflated content.
 */
package com.galvafen.camp.widget.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;

import java.util.List;

public class ArticleVideoListAdapter extends BaseAdapter<Object> implements LoadMoreModule {
    public ArticleVideoListAdapter(List<Object> data) {
        super(R.layout.item_zx_video_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {

    }
}
