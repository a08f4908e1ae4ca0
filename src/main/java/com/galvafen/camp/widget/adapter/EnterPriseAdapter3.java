/*
 * Binds UserEntity rows into item_enterprise_3 with only a nickname and a Glide-loaded avatar.
 * Unlike EnterpriseAdapter, it shows no bio, city or tags and has no load-more paging.
 */
package com.galvafen.camp.widget.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.user.UserEntity;

import java.util.List;

public class EnterPriseAdapter3 extends BaseAdapter<UserEntity> {
    public EnterPriseAdapter3(List<UserEntity> data) {
        super(R.layout.item_enterprise_3, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserEntity item) {
        holder.setText(R.id.tvName,item.getNickname());
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) holder.getView(R.id.ivAvatar));
    }
}
