/*
 * Shows users with nickname, a Glide-loaded avatar, a VIP icon and occupation text set through
 * CommonUtils, plus a checked or unchecked mark from each user's isSelect flag. Selection lives on
 * the UserEntity objects, not in the adapter. getSelectList scans the current data and returns a
 * new list of selected users in display order, empty when none are selected.
 */
package com.galvafen.camp.widget.adapter.channel;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.galvafen.camp.app.CommonUtils;
import com.jalnedor.bean.user.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * GuidUserUIList
 */
public class GuidUserAdapter extends BaseAdapter<UserEntity> {


    public GuidUserAdapter(List<UserEntity> data) {
        super(R.layout.item_guid_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEntity item) {
        helper.setText(R.id.tvName, item.getNickname());
        ImageView ivSelect = helper.getView(R.id.ivSelect);
        if (item.isSelect()) {
            ivSelect.setImageResource(R.mipmap.guid_selected);
        } else {
            ivSelect.setImageResource(R.mipmap.guid_un_select);
        }
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) helper.getView(R.id.ivAvatar));
        // 展示VIP头像
        CommonUtils.setUserVipIcon(item, (ImageView) helper.getView(R.id.ivVip));
        CommonUtils.setUserOcc(item, (TextView) helper.getView(R.id.tvOcc));
    }

    /**
     * The result is a separate list from the adapter's data, so adding to or removing from it
     * leaves the rows unchanged.
     */
    public List<UserEntity> getSelectList() {
        List<UserEntity> data = getData();
        List<UserEntity> result = new ArrayList<>();
        for (UserEntity bean : data) {
            if (bean.isSelect()) {
                result.add(bean);
            }
        }
        return result;
    }
}
