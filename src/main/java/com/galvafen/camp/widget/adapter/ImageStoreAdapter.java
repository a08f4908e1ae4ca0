/*
 * Shows a grid of images loaded with Glide, each with a tappable select icon. Tapping the icon
 * flips that item's selection flag on the bean itself and rebinds the row. getSelectList later
 * collects the flagged beans.
 */
package com.galvafen.camp.widget.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.ImageBean;

import java.util.ArrayList;
import java.util.List;

public class ImageStoreAdapter extends BaseAdapter<ImageBean> implements LoadMoreModule {

    public ImageStoreAdapter(List<ImageBean> data) {
        super(R.layout.item_image, data);

        // The select icon must be registered as a child-click view, or the child-click listener
        // below never fires for it.
        addChildClickViewIds(R.id.ivSelect);
        // The flag lives on the bean, so it survives recycling. notifyItemChanged rebinds the row
        // so that convert redraws the icon from the new state.
        setOnItemChildClickListener((adapter, view, position) -> {
            ImageBean bean = getData().get(position);
            bean.setSelect(!bean.isSelect());
            notifyItemChanged(position);
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, ImageBean bean) {
        Glide.with(getContext()).load(bean.getUrl()).into(((ImageView) holder.getView(R.id.ivImage)));
        if (bean.isSelect()) {
            holder.setImageResource(R.id.ivSelect, app.R.mipmap.select_true);
        } else {
            holder.setImageResource(R.id.ivSelect, app.R.mipmap.select_false);
        }
    }


    /**
     * Returns a new list holding the same bean references whose flag is set, in adapter order. It
     * is empty when nothing is selected.
     */
    public List<ImageBean> getSelectList() {
        List<ImageBean> allList = getData();
        List<ImageBean> selectList = new ArrayList<>();
        for (ImageBean bean : allList) {
            if (bean.isSelect()) {
                selectList.add(bean);
            }
        }
        return selectList;
    }
}
