/*
 * Lists a user's own publications with five registered row layouts selected by getItemType. Every
 * row first gets a "MM-dd" time and, when a publisher is attached, the nickname and avatar if the
 * layout has those views; the switch then binds title, content and images per type. Types 0, 1 and
 * 100 apply the search keyword to the title, and type 2 applies it to the content, each through
 * SpannableTextUtils.getKeyWordText with targetColor. Type 4 has a layout but no case, so its rows
 * get only the shared time and publisher fields.
 */
package com.galvafen.camp.widget.adapter.zx;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvafen.camp.R;
import com.jalnedor.bean.PublishBean;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

public class MixMinePublishAdapter extends BaseMultiItemQuickAdapter<PublishBean, BaseViewHolder> implements LoadMoreModule {

    String keyWord;
    int targetColor = Color.parseColor("#FF0000");

    /**
     * 0：文章 1：文章带封面 100：文章大图
     * <p>
     * 2：动态
     * <p>
     * 4：视频
     */
    public MixMinePublishAdapter(List<PublishBean> dataList) {
        super(dataList);
        addItemType(0, R.layout.item_mine_publish_0);
        addItemType(1, R.layout.item_mine_publish_1);
        addItemType(100, R.layout.item_mine_publish_100);
        addItemType(2, R.layout.item_user_publish_dynamic);
        addItemType(4, R.layout.item_mine_publish_4);
    }

    public void setKeyWord(String keyWord) {
        // The keyword is only stored; it takes effect for rows bound after this call.
        this.keyWord = keyWord;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishBean item) {
        int type = item.getItemType();
        UserEntity user = item.getPublishUser();

        // Unlike the author and avatar, tvTime is set without a null check, so every layout used
        // here is taken to contain it.
        helper.setText(R.id.tvTime, TimeUtils.longToString(item.getCreateTime(), "MM-dd"));

        if (user != null) {
            // getViewOrNull returns null when the current layout lacks the view, so this shared
            // header works across layouts that omit the author name or the avatar.
            TextView tvAuthorName = helper.getViewOrNull(R.id.tvAuthorName);
            if (tvAuthorName != null) {
                tvAuthorName.setText(user.getNickname());
            }
            ImageView ivAvatar = helper.getViewOrNull(R.id.ivAvatar);
            if (ivAvatar != null) {
                Glide.with(getContext()).load(user.getIcon()).into((ImageView) helper.getView(R.id.ivAvatar));
            }
        }

        switch (type) {
            case 0:
                // An empty or null keyword shows the plain title; otherwise the text is built from
                // the title, the keyword and targetColor.
                if (TextUtils.isEmpty(keyWord)) {
                    helper.setText(R.id.tvTitle, item.getTitle());
                } else {
                    helper.setText(R.id.tvTitle, SpannableTextUtils.getKeyWordText(item.getTitle(), keyWord, targetColor));
                }
                helper.setText(R.id.tvContent, item.getContent());
                break;
            case 1:
                if (TextUtils.isEmpty(keyWord)) {
                    helper.setText(R.id.tvTitle, item.getTitle());
                } else {
                    helper.setText(R.id.tvTitle, SpannableTextUtils.getKeyWordText(item.getTitle(), keyWord, targetColor));
                }
                Glide.with(getContext()).load(item.getCoverUrl()).into((ImageView) helper.getView(R.id.ivCover));
                break;
            case 100:
                if (TextUtils.isEmpty(keyWord)) {
                    helper.setText(R.id.tvTitle, item.getTitle());
                } else {
                    helper.setText(R.id.tvTitle, SpannableTextUtils.getKeyWordText(item.getTitle(), keyWord, targetColor));
                }
                String images = item.getImages();
                int imageCount = 0;
                String[] imageUrls = null;
                // Image handling matches the article lists: no urls hides layImages, one url shows
                // only ivCover1, and urls beyond the third are dropped.
                if (!TextUtils.isEmpty(images)) {
                    imageUrls = images.split(",");
                    imageCount = imageUrls.length;
                }
                if (imageCount == 0) {
                    helper.setGone(R.id.layImages, true);
                } else {
                    helper.setGone(R.id.layImages, false);
                    helper.setGone(R.id.ivCover1, false);
                    helper.setGone(R.id.ivCover2, imageCount >= 2 ? false : true);
                    helper.setGone(R.id.ivCover3, imageCount >= 3 ? false : true);
                }
                if (imageCount >= 1)
                    Glide.with(getContext()).load(imageUrls[0]).into((ImageView) helper.getView(R.id.ivCover1));
                if (imageCount >= 2)
                    Glide.with(getContext()).load(imageUrls[1]).into((ImageView) helper.getView(R.id.ivCover2));
                if (imageCount >= 3)
                    Glide.with(getContext()).load(imageUrls[2]).into((ImageView) helper.getView(R.id.ivCover3));
                break;
            case 2:
                if (TextUtils.isEmpty(keyWord)) {
                    helper.setText(R.id.tvContent, item.getContent());
                } else {
                    helper.setText(R.id.tvContent, SpannableTextUtils.getKeyWordText(item.getContent(), keyWord, targetColor));
                }
                // The topic block with tvTag shows only when the item has a non-empty subject
                // name, and is hidden again on recycled rows that lack one.
                String subjectName = item.getSubjectName();
                if (!TextUtils.isEmpty(subjectName)) {
                    helper.setGone(R.id.layTopic, false);
                    helper.setText(R.id.tvTag, subjectName);
                } else {
                    helper.setGone(R.id.layTopic, true);
                }
                break;
        }
    }

    /**
     * 文章、视频、案例、动态
     */
    private String createTypeText(PublishBean bean) {
        // Maps entityType 2, 3 and 4 to their own labels, and every other value, including 0 and
        // 1, to the article label "文章".
        int entityType = bean.getEntityType();
        switch (entityType) {
            case 2:
                return "动态";
            case 3:
                return "案例";
            case 4:
                return "视频";
            default:
                return "文章";
        }
    }
}
