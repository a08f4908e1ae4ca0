/*
 * Binds UserEntity rows with a nickname, a trimmed bio, a city string from
 * CommonUtils.getEnterpriseCity, an avatar and up to three industry tags, with load-more paging.
 */
package com.galvafen.camp.widget.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.galvafen.camp.app.CommonUtils;
import com.jalnedor.bean.user.UserEntity;

import java.util.List;

public class EnterpriseAdapter  extends BaseAdapter<UserEntity> implements LoadMoreModule {
    public EnterpriseAdapter(List<UserEntity> data) {
        super(R.layout.item_enterprise_2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserEntity item) {
        holder.setText(R.id.tvName,item.getNickname());
        // TextUtils.isEmpty is true for null as well as for "", so a missing bio shows as blank
        // and trim is never called on null.
        holder.setText(R.id.tvDescribe,TextUtils.isEmpty(item.getBio())?"":item.getBio().trim());
        holder.setText(R.id.tvCity, CommonUtils.getEnterpriseCity(item));
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) holder.getView(R.id.ivAvatar));

        setTagItems(item.getIndustryName(),holder);

    }

    private void setTagItems(String industryName, BaseViewHolder holder) {
        // All three tags are hidden first, so a recycled row drops the tags of its previous item
        // before the new ones are shown.
        holder.setGone(R.id.tvItem1,true);
        holder.setGone(R.id.tvItem2,true);
        holder.setGone(R.id.tvItem3,true);
        if (!TextUtils.isEmpty(industryName)){
            // Only the first three comma-separated parts are shown. "A,B" fills tvItem1 and
            // tvItem2 and leaves tvItem3 hidden. Because split drops trailing empty parts, "A,,"
            // yields only one tag.
            String[] split = industryName.split(",");
            if (split.length >= 1){
                holder.setGone(R.id.tvItem1,false);
                holder.setText(R.id.tvItem1,split[0]);
            }

            if (split.length >= 2){
                holder.setGone(R.id.tvItem2,false);
                holder.setText(R.id.tvItem2,split[1]);
            }

            if (split.length >= 3){
                holder.setGone(R.id.tvItem3,false);
                holder.setText(R.id.tvItem3,split[2]);
            }
        }
    }
}
