/*
 * Inflates item_zx_text for each untyped item with load-more paging; convert binds no fields, so
 * every row shows the layout exactly as inflated.
 */
package com.galvafen.camp.widget.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;

import java.util.List;

public class FavoriteZxAdapter extends BaseAdapter<Object> implements LoadMoreModule {

    public FavoriteZxAdapter(List<Object> data) {
        super(R.layout.item_zx_text, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {

    }
}
