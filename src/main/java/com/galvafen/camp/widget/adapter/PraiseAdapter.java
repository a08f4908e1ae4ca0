/*
 * Binds "liked" rows. The name and avatar come from the logged-in user and not from the row's
 * bean. The bean supplies only the time and content.
 */
package com.galvafen.camp.widget.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.MinePriseBean;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

public class PraiseAdapter extends BaseAdapter<MinePriseBean> implements LoadMoreModule {

    UserEntity loginEntity;

    public PraiseAdapter(List<MinePriseBean> data) {
        super(R.layout.item_praise, data);
        // The login entity is read once here. convert reuses this reference for every row and
        // never reads LoginSp again.
        loginEntity = LoginSp.getLoginEntity();
    }

    @Override
    protected void convert(BaseViewHolder holder, MinePriseBean bean) {
        holder.setText(R.id.tvName, loginEntity.getNickname());
        // The time is formatted as month and day with Chinese markers, followed by a fixed
        // liked-the-article suffix.
        holder.setText(R.id.tvTime, TimeUtils.longToString(bean.getCreateTime(),
                "MM月dd日") + "点赞了文章");
        Glide.with(getContext()).load(loginEntity.getIcon()).into((ImageView) holder.getView(R.id.ivAvatar));

        holder.setText(R.id.tvContent, bean.getContent());
    }
}
