/*
 * Feeds the home list: each HomeRecBean picks one of five registered row layouts by getItemType.
 * Types 0, 1 and 100 draw an article, 10 an advertisement and 3 a short video. For article rows
 * the time and author come from getArticle and are written before the switch. The advertisement
 * row reads only getAdvert, and the video row reads getVideo, including the video's own author and
 * time. Article and advert images use R.mipmap.image_error as the Glide error image.
 */
package com.galvafen.camp.widget.adapter.zx;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvafen.camp.R;
import com.jalnedor.bean.AdvertisementBean;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.HomeRecBean;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.utils.OssUtils;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

public class MixHomeAdapter extends BaseMultiItemQuickAdapter<HomeRecBean, BaseViewHolder> implements LoadMoreModule {

    public MixHomeAdapter(List<HomeRecBean> dataList) {
        super(dataList);
        addItemType(0, R.layout.item_article_0);
        addItemType(1, R.layout.item_article_1);
        addItemType(10, R.layout.item_advertise);
        // Type 10 is the advertisement layout; each number registered here must match a case label
        // in convert for its row to be bound.
        addItemType(100, R.layout.item_article_100);
        addItemType(3, R.layout.item_video_3);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeRecBean item) {
        int type = item.getItemType();
        ArticleBean articleBean = item.getArticle();
        AdvertisementBean advert = item.getAdvert();
        // The shared header is skipped for advert rows and for items without an article, since it
        // reads the article's creation time and user.
        if (type != 10 && articleBean != null) {
            UserEntity user = articleBean.getUser();
            helper.setText(R.id.tvTime, TimeUtils.longToString(articleBean.getCreateTime(), "MM-dd"));
            if (user != null) {
                helper.setText(R.id.tvAuthorName, user.getNickname());
            }
        }

        switch (type) {
            case 0:
                // These cases use articleBean without a null check, so items of types 0, 1 and 100
                // need getArticle to be non-null.
                helper.setText(R.id.tvTitle, articleBean.getTitle());
                helper.setText(R.id.tvContent, articleBean.getContent());
                break;
            case 1:
                helper.setText(R.id.tvTitle, articleBean.getTitle());
                Glide.with(getContext()).load(articleBean.getCoverUrl())
                        .error(R.mipmap.image_error)
                        .into((ImageView) helper.getView(R.id.ivCover));
                break;
            case 10:
                // Likewise, the advert row needs getAdvert to be non-null.
                Glide.with(getContext()).load(advert.getCoverUrl())
                        .error(R.mipmap.image_error)
                        .into((ImageView) helper.getView(R.id.ivAdvertCover));
                break;
            case 100:
                helper.setText(R.id.tvTitle, articleBean.getTitle());
                String images = articleBean.getImages();
                int imageCount = 0;
                String[] imageUrls = null;
                // As in the article list, an empty image string gives imageCount 0 and hides
                // layImages, while "u1,u2,u3,u4" shows the first three urls and ignores the
                // fourth.
                if (!TextUtils.isEmpty(images)) {
                    imageUrls = images.split(",");
                    imageCount = imageUrls.length;
                }
                if (imageCount == 0) {
                    helper.setGone(R.id.layImages, true);
                } else {
                    helper.setGone(R.id.layImages, false);
                    helper.setGone(R.id.ivCover1, false);
                    // A count of 1 hides ivCover2 and ivCover3, and a count of 2 hides only
                    // ivCover3.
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
                if (imageCount >= 3)
                    Glide.with(getContext())
                            .load(imageUrls[2])
                            .error(R.mipmap.image_error)
                            .into((ImageView) helper.getView(R.id.ivCover3));
                break;
            case 3:
                ShortVideoBean video = item.getVideo();

                // When the item has no video, none of the video views are written.
                if (video != null) {
                    if (!TextUtils.isEmpty(video.getCoverUrl())) {
                        Glide.with(getContext())
                                .load(video.getCoverUrl())
                                .into((ImageView) helper.getView(R.id.ivVideoCover));
                    } else {
                        // no cover set: use a thumbnail derived from the video url
                        Glide.with(getContext())
                                .load(OssUtils.generateVideoThumbPath2(video.getVideoUrl()))
                                .into((ImageView) helper.getView(R.id.ivVideoCover));
                    }
                    // The %s format prints whatever getViews returns through its string form; for
                    // example, 1200 becomes "1200次播放".
                    helper.setText(R.id.tvPlayNum, String.format("%s次播放", video.getViews()));
                    helper.setText(R.id.tvVideoTitle, video.getTitle());
                    UserEntity user = video.getUser();
                    // The video time is written only together with the author name, so a video
                    // without a user shows neither.
                    if (user != null) {
                        helper.setText(R.id.tvVideoAuthorName, user.getNickname());
                        helper.setText(R.id.tvVideoTime, TimeUtils.longToString(video.getCreateTime(), "MM-dd"));
                    }
                }
                break;
        }
    }
}
