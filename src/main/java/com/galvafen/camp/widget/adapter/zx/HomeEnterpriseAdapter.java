/*
 * Binds user entries into item_enterprise rows with name, bio and avatar. It then spreads the
 * comma-separated industry name over up to three tag views, tvItem1 to tvItem3.
 */
package com.galvafen.camp.widget.adapter.zx;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.galvafen.camp.app.CommonUtils;
import com.jalnedor.bean.user.UserEntity;

import java.util.List;

public class HomeEnterpriseAdapter extends BaseAdapter<UserEntity> {
    public HomeEnterpriseAdapter(List<UserEntity> dataList) {
        super(R.layout.item_enterprise, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEntity item) {
        helper.setText(R.id.tvName, item.getNickname());
        helper.setText(R.id.tvContent, item.getBio());
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) helper.getView(R.id.ivAvatar));
        CommonUtils.getUserAuthType(item);

        setTagItems(item.getIndustryName(), helper);
    }

    private void setTagItems(String tag, BaseViewHolder helper) {
        // All three tags are hidden first because the row may be recycled; otherwise a row that
        // earlier showed three tags would keep stale ones.
        helper.setGone(R.id.tvItem1, true);
        helper.setGone(R.id.tvItem2, true);
        helper.setGone(R.id.tvItem3, true);
        if (TextUtils.isEmpty(tag)) return;
        // For "a,b" the first two tags show "a" and "b" and tvItem3 stays hidden. Pieces after the
        // third are dropped, and split removes trailing empty pieces, so "a,," fills only tvItem1.
        String[] split = tag.split(",");
        if (split.length >= 1) {
            helper.setGone(R.id.tvItem1, false);
            helper.setText(R.id.tvItem1, split[0]);
        }
        if (split.length >= 2) {
            helper.setGone(R.id.tvItem2, false);
            helper.setText(R.id.tvItem2, split[1]);
        }
        if (split.length >= 3) {
            helper.setGone(R.id.tvItem3, false);
            helper.setText(R.id.tvItem3, split[2]);
        }
    }
}
