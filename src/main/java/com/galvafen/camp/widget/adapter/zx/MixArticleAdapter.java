/*
 * Shows articles in one of three row layouts chosen by getItemType: 0 for text with content, 1 for
 * a single cover image, and 100 for up to three images from a comma-separated list. Every row gets
 * a "MM-dd" time and the author's nickname when a user is attached. Its title goes through
 * SpannableTextUtils.getKeyWordText once a keyword is set.
 */
package com.galvafen.camp.widget.adapter.zx;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvafen.camp.R;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

public class MixArticleAdapter extends BaseMultiItemQuickAdapter<ArticleBean, BaseViewHolder> implements LoadMoreModule {
    String keyWord;
    int targetColor = Color.parseColor("#FF0000");

    public MixArticleAdapter(List<ArticleBean> dataList) {
        super(dataList);
        addItemType(0, R.layout.item_article_0);
        addItemType(1, R.layout.item_article_1);
        addItemType(100, R.layout.item_article_100);
    }

    /**
     * The keyword is only stored here; the title text changes for rows bound after this call.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean item) {
        int type = item.getItemType();
        UserEntity user = item.getUser();
        helper.setText(R.id.tvTime, TimeUtils.longToString(item.getCreateTime(), "MM-dd"));
        if (user != null) {
            helper.setText(R.id.tvAuthorName, user.getNickname());
        }
        if (TextUtils.isEmpty(keyWord)) {
            helper.setText(R.id.tvTitle, item.getTitle());
        } else {
            helper.setText(R.id.tvTitle, SpannableTextUtils.getKeyWordText(item.getTitle(), keyWord, targetColor));
        }
        switch (type) {
            case 0:
                helper.setText(R.id.tvContent, item.getContent());
                break;
            case 1:
                // A failed load shows R.mipmap.image_error in place of the cover.
                Glide.with(getContext()).load(item.getCoverUrl())
                        .error(R.mipmap.image_error)
                        .into((ImageView) helper.getView(R.id.ivCover));
                break;
            case 100:
                String images = item.getImages();
                int imageCount = 0;
                String[] imageUrls = null;
                // A null or empty image string leaves imageCount at 0 and imageUrls null, and the
                // imageCount checks below keep imageUrls from being read in that case.
                if (!TextUtils.isEmpty(images)) {
                    imageUrls = images.split(",");
                    imageCount = imageUrls.length;
                }
                // With no images the whole image block is hidden. Otherwise the first slot always
                // shows, and the second and third show only if there are that many urls; for
                // example, "u1,u2" shows two slots and hides ivCover3.
                if (imageCount == 0) {
                    helper.setGone(R.id.layImages, true);
                } else {
                    helper.setGone(R.id.layImages, false);
                    helper.setGone(R.id.ivCover1, false);
                    helper.setGone(R.id.ivCover2, imageCount >= 2 ? false : true);
                    helper.setGone(R.id.ivCover3, imageCount >= 3 ? false : true);
                }
                if (imageCount >= 1)
                    Glide.with(getContext())
                            .load(imageUrls[0])
                            .error(R.mipmap.image_error)
                            .into((ImageView) helper.getView(R.id.ivCover1));
                if (imageCount >= 2)
                    Glide.with(getContext())
                            .load(imageUrls[1])
                            .error(R.mipmap.image_error)
                            .into((ImageView) helper.getView(R.id.ivCover2));
                // A list with more than three urls still fills only the three slots, and the rest
                // are ignored.
                if (imageCount >= 3)
                    Glide.with(getContext())
                            .load(imageUrls[2])
                            .error(R.mipmap.image_error)
                            .into((ImageView) helper.getView(R.id.ivCover3));
                break;
        }
    }
}
