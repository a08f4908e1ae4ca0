/*
 * Inflates item_zx_list for each PublishBean and offers load-more paging through LoadMoreModule.
 * convert binds no fields, so rows show the layout as inflated. The click listener registered in
 * the constructor takes no action, and a later setOnItemClickListener call replaces it.
 */
package com.galvafen.camp.widget.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.PublishBean;

import java.util.List;

public class ArticleListAdapter extends BaseAdapter<PublishBean> implements LoadMoreModule {



    public ArticleListAdapter(List<PublishBean> data) {
        super(R.layout.item_zx_list, data);

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, PublishBean item) {

    }
}
