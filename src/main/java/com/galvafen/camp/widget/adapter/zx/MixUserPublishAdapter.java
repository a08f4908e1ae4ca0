/*
 * Binds a mixed feed of PublishBean rows into a RecyclerView, choosing a layout by each item's
 * item type and supporting paging through LoadMoreModule. convert runs for every bound row. It
 * first fills the fields that all layouts share: the relative time, the type label where the
 * layout has one, and the author name and avatar when a publisher is attached. It then fills the
 * type-specific views in a switch. The type label comes from createTypeText, which keys on the
 * entity type rather than the item type, so the two values are independent.
 */
package com.galvafen.camp.widget.adapter.zx;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvafen.camp.R;
import com.galvafen.camp.widget.adapter.flow.TagFlowAdapter;
import com.jalnedor.bean.PublishBean;
import com.jalnedor.bean.TopicBean;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.utils.LL;
import com.jalnedor.utils.TimeUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MixUserPublishAdapter extends BaseMultiItemQuickAdapter<PublishBean, BaseViewHolder> implements LoadMoreModule {


    /**
     * Registers one layout per item type; each PublishBean must report one of 0, 1, 2, 4 or 100
     * from getItemType.
     */
    public MixUserPublishAdapter(List<PublishBean> data) {
        super(data);
        addItemType(0, R.layout.item_user_publish_0);
        addItemType(1, R.layout.item_user_publish_1);
        addItemType(100, R.layout.item_user_publish_100);
        addItemType(2, R.layout.item_user_publish_dynamic);
        // Types 0 and 4 share one layout, but type 4 has no case in convert's switch, so its rows
        // show only the shared time, type label and author fields.
        addItemType(4, R.layout.item_user_publish_0);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishBean item) {


        int itemType = item.getItemType();
        UserEntity user = item.getPublishUser();

        helper.setText(R.id.tvTime, TimeUtils.asRecentTime(item.getCreateTime()));

        // getViewOrNull is used because not every layout has a tvType view; rows without it simply
        // get no label.
        View typeView = helper.getViewOrNull(R.id.tvType);
        if (typeView != null) {
            ((TextView) typeView).setText(createTypeText(item));
        }


        if (user != null) {
            LL.V("itemType:" + itemType);
            helper.setText(R.id.tvName, user.getNickname());
            Glide.with(getContext()).load(user.getIcon()).into((ImageView) helper.getView(R.id.ivAvatar));
        }

        switch (itemType) {
            case 0:
                helper.setText(R.id.tvTitle, item.getTitle());
                helper.setText(R.id.tvContent, item.getContent());
                break;
            case 2:
                helper.setText(R.id.tvContent, item.getContent());
                List<TopicBean> subjects = item.getSubjects();
                // Only the first subject is shown in the topic strip; a null or empty list hides
                // layTopic entirely.
                if (subjects != null && !subjects.isEmpty()) {
                    helper.setGone(R.id.layTopic, false);
                    TopicBean topicBean = subjects.get(0);
                    helper.setText(R.id.tvTag, topicBean.getTitle());
                    Glide.with(getContext()).load(topicBean.getBackground()).into((ImageView) helper.getView(R.id.ivIcon));
                } else {
                    helper.setGone(R.id.layTopic, true);
                }
                break;

            case 1:
                helper.setText(R.id.tvTitle, item.getTitle());
                // Type 1 rows carry just a title and a single cover image.
                Glide.with(getContext()).load(item.getCoverUrl()).into((ImageView) helper.getView(R.id.ivCover));
                break;
            case 100:


                helper.setText(R.id.tvTitle, item.getTitle());

                String images = item.getImages();
                String[] imageArray = null;
                int imageCount = 0;

                // images is a comma-separated URL list, and String.split drops trailing empty
                // pieces, so "u1,u2," gives two entries while an empty or null string gives zero.
                if (!TextUtils.isEmpty(images)) {
                    imageArray = images.split(",");
                    imageCount = imageArray.length;
                }


                // Visibility follows the count: with 2 images, ivCover1 and ivCover2 stay visible
                // and ivCover3 is hidden. More than three URLs still show only the first three.
                if (imageCount == 0) {
                    helper.setGone(R.id.layImages, true);
                } else {
                    helper.setGone(R.id.layImages, false);
                    helper.setGone(R.id.ivCover1, false);
                    helper.setGone(R.id.ivCover2, imageCount < 2);
                    helper.setGone(R.id.ivCover3, imageCount < 3);
                }

                // Each load is guarded by the count, so imageArray, which stays null when there
                // are no images, is only indexed within its length.
                if (imageCount >= 1) {
                    Glide.with(getContext()).load(imageArray[0]).into((ImageView) helper.getView(R.id.ivCover1));
                }
                if (imageCount >= 2) {
                    Glide.with(getContext()).load(imageArray[1]).into((ImageView) helper.getView(R.id.ivCover2));
                }
                if (imageCount >= 3) {
                    Glide.with(getContext()).load(imageArray[2]).into((ImageView) helper.getView(R.id.ivCover3));
                }


                break;
        }
    }


    /**
     * Maps entity types 2, 3 and 4 to fixed labels; every other value, including 1, falls to the
     * default label.
     */
    private String createTypeText(PublishBean item) {
        String typeText;
        int entityType = item.getEntityType();
        switch (entityType) {

            case 2:
                typeText = "动态";
                break;
            case 3:
                typeText = "案例";
                break;
            case 4:
                typeText = "视频";
                break;
            default:
                typeText = "文章";
        }
        return typeText;

    }

    /**
     * Splits contentTags on commas into a mutable list and hands it to a new TagFlowAdapter on the
     * given layout; contentTags must be non-null.
     */
    private void initTagFlowLayout(TagFlowLayout mFlowLayout, String contentTags) {
        String[] split = contentTags.split(",");
        List<String> modeList = new ArrayList<>(Arrays.asList(split));

        TagFlowAdapter tagFlowAdapter = new TagFlowAdapter(getContext(), modeList);
        mFlowLayout.setAdapter(tagFlowAdapter);
        mFlowLayout.setSelected(false);
        tagFlowAdapter.notifyDataChanged();

    }
}
