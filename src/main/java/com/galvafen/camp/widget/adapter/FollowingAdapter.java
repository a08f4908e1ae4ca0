/*
 * Binds ActionBean rows for followed entries with a nickname, a bio, an avatar and a follow
 * toggle, and can find a row by entity id. It matches FansAdapter except for the follow-button
 * drawable and the id it searches on.
 */
package com.galvafen.camp.widget.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.ActionBean;

import java.util.List;

public class FollowingAdapter  extends BaseAdapter<ActionBean> implements LoadMoreModule {

    public FollowingAdapter(List<ActionBean> data) {
        super(R.layout.item_following, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActionBean item) {
        holder.setText(R.id.tvName,item.getNickname());
        holder.setText(R.id.tvContent,item.getBio());
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) holder.getView(R.id.ivAvatar));

        TextView view = holder.getView(R.id.tvAction);
        // Exactly 1 shows the unfollow label on the gray drawable; anything else shows the follow
        // label on btn_app_color_corner_5.
        if (item.isFollow() == 1) {
            view.setText("取消关注");
            view.setBackgroundResource(R.drawable.btn_app_gray_corner_5);
        }else{
            view.setText("+关注");
            view.setBackgroundResource(R.drawable.btn_app_color_corner_5);
        }

    }



    /**
     * Matches on getEntityId, not on getUserId as FansAdapter does, and returns the first matching
     * index or -1.
     */
    public int indexOf(long  brandId) {
        List<ActionBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getEntityId() == brandId){
                return i;
            }
        }
        return -1;
    }
}
