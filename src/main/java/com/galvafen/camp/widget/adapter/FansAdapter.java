/*
 * Binds ActionBean follower rows with a nickname, a bio, an avatar and a follow toggle button, and
 * lets callers find a row's position by user id.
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

public class FansAdapter extends BaseAdapter<ActionBean> implements LoadMoreModule {
    public FansAdapter(List<ActionBean> data) {
        super(R.layout.item_fans, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActionBean item) {
        holder.setText(R.id.tvName,item.getNickname());
        holder.setText(R.id.tvContent,item.getBio());
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) holder.getView(R.id.ivAvatar));

        TextView view = holder.getView(R.id.tvAction);
        // Only a value of exactly 1 counts as followed and shows the unfollow label on the gray
        // drawable; any other value shows the follow label on the blue drawable.
        if (item.isFollow() == 1) {
            view.setText("取消关注");
            view.setBackgroundResource(R.drawable.btn_app_gray_corner_5);
        }else{
            view.setText("+关注");
            view.setBackgroundResource(R.drawable.btn_app_blue_corner_5);
        }
    }



    /**
     * Scans the list in order and returns the first row whose userId matches, or -1 when no row
     * matches; the cost grows with the list size.
     */
    public int indexOf(long userId) {
        List<ActionBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUserId() == userId){
                return i;
            }
        }
        return -1;
    }
}
