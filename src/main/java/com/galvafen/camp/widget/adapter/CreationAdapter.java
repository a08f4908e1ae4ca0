/*
 * Binds CreationPlatform rows with a name, a Glide-loaded cover and a status label on btnAction,
 * with load-more paging.
 */
package com.galvafen.camp.widget.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.CreationPlatform;

import java.util.List;

public class CreationAdapter extends BaseAdapter<CreationPlatform> implements LoadMoreModule {
    public CreationAdapter(List<CreationPlatform> data) {
        super(R.layout.item_creation, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CreationPlatform item) {
        holder.setText(R.id.tvTitle,item.getCreationName());
        // Statuses -1 to 2 map to four fixed Chinese labels. Any other value sets no text, so the
        // button keeps whatever it showed before.
        switch (item.getStatus()){
            case -1:
                holder.setText(R.id.btnAction,"未认证");
                break;
            case 0:
                holder.setText(R.id.btnAction,"待审核");
                break;
            case 1:
                holder.setText(R.id.btnAction,"审核通过");
                break;
            case 2:
                holder.setText(R.id.btnAction,"审核失败");
                break;
        }
        // The cover URL is loaded into the view whose id is ivAvatar.
        Glide.with(getContext()).load(item.getCoverUrl()).into((ImageView) holder.getView(R.id.ivAvatar));
    }
}
