/*
 * Supplies arbitrary objects to the zx text row layout and lets the list page in more items
 * through the load-more module.
 */
package com.galvafen.camp.widget.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;

import java.util.List;

public class UserAllAdapter extends BaseAdapter<Object> implements LoadMoreModule {

    public UserAllAdapter(List<Object> data) {
        super(R.layout.item_zx_text, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object bean) {

    }
}
