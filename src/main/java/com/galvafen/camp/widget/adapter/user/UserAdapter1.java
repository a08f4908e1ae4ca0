/*
 * Lists users in item_user_1 rows with nickname, avatar and a line of fan and article counts. Once
 * a search keyword is set, the nickname text is built by SpannableTextUtils.getKeyWordText from
 * that keyword and targetColor.
 */
package com.galvafen.camp.widget.adapter.user;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.galvafen.camp.widget.adapter.zx.SpannableTextUtils;
import com.jalnedor.bean.user.UserEntity;

import java.util.List;

public class UserAdapter1 extends BaseAdapter<UserEntity> implements LoadMoreModule {
    String keyWord;
    int targetColor = Color.parseColor("#FF0000");

    public UserAdapter1(List<UserEntity> dataList) {
        super(R.layout.item_user_1, dataList);
    }

    public void setKeyWord(String keyWord) {
        // The keyword is only stored here, so rows already bound keep their old name text until
        // they are bound again.
        this.keyWord = keyWord;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEntity item) {
        helper.setText(R.id.tvName, item.getNickname());
        // For example, 12 fans and 3 articles give "粉丝 12   作品 3".
        helper.setText(R.id.tvContent, "粉丝 " + item.getFans() + "   作品 " + item.getArticles());
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) helper.getView(R.id.ivAvatar));
        if (TextUtils.isEmpty(keyWord)) {
            helper.setText(R.id.tvName, item.getNickname());
        } else {
            helper.setText(R.id.tvName, SpannableTextUtils.getKeyWordText(item.getNickname(), keyWord, targetColor));
        }
    }
}
