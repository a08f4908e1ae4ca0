/*
 * Shows followed-user avatars with an unread dot, the tvAll view for entity id 0, and a checked
 * circle on the row whose entity id equals checkedId.
 */
package com.galvafen.camp.widget.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.FollowingUserBean;

import java.util.List;

public class FollowingUserAdapter extends BaseAdapter<FollowingUserBean> implements LoadMoreModule {

    long checkedId= 0L;

    public FollowingUserAdapter(List<FollowingUserBean> data) {
        super(R.layout.item_following_user, data);
    }

    /**
     * Does not notify the adapter, so the caller must refresh the rows before the new checked
     * circle appears.
     */
    public void setCheckedId(long checkedId) {
        this.checkedId = checkedId;
    }

    @Override
    protected void convert(BaseViewHolder holder, FollowingUserBean item) {
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) holder.getView(R.id.ivAvatar));
        holder.setVisible(R.id.viewDot,item.isRead() == 0);
        holder.setVisible(R.id.tvAll,item.getEntityId() == 0L);
        // With the default checkedId of 0, the entity-0 row shows both tvAll and the checked
        // circle until a different id is set and the rows are rebound.
        holder.setVisible(R.id.viewCheckedCircle,item.getEntityId()==checkedId);

    }
}
