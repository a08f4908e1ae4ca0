/*
 * Binds a mixed list of collected items, where each CollectBean picks a layout by its item type:
 * 10, 11 and 100 are article styles, 2 is a radio program, 3 is a moment and 4 is a short video.
 * convert switches on that type and reads only the matching payload getter, so that getter must
 * return non-null. Moment rows are split across private helpers for author, first comment, images
 * and first topic. Images load through Glide, and each optional view is shown or hidden on every
 * bind because rows are recycled between items. LoadMoreModule enables the library's load-more
 * support.
 */
package com.galvafen.camp.widget.adapter.mix;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvafen.camp.R;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.CollectBean;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.bean.MomentBean;
import com.jalnedor.bean.RadioProgramBean;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.bean.TopicBean;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

public class CollectMixAdapter extends BaseMultiItemQuickAdapter<CollectBean, BaseViewHolder> implements LoadMoreModule {

    public CollectMixAdapter(List<CollectBean> data) {
        super(data);

        // Each type registered here has a case in convert that fills the view ids of this layout.
        addItemType(10, R.layout.item_article_0);
        addItemType(11, R.layout.item_article_1);
        addItemType(100, R.layout.item_article_100);
        addItemType(2, R.layout.item_radio);
        addItemType(3, R.layout.item_moment);
        addItemType(4, R.layout.item_video_1);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean item) {

        switch (item.getItemType()) {
            case 3://动态
                // Each helper hides its own section when the moment lacks that data; the content
                // text is set after them.
                MomentBean momentBean = item.getMoment();
                setUserInfo(item, helper);
                setComment(item, helper);
                setMomentImages(item, helper);
                setTopic(item, helper);
                //设置动态信息
                //文字
                helper.setText(R.id.tvContent, momentBean.getContent());

                break;
            case 10:
                ArticleBean articleBean = item.getArticle();
                helper.setText(R.id.tvTitle, articleBean.getTitle());
                helper.setText(R.id.tvContent, articleBean.getContent());


                // The author view is looked up only if present, and cleared when the article
                // has no user.
                TextView tvAuthorName = helper.getViewOrNull(R.id.tvAuthorName);
                if (tvAuthorName != null)
                    tvAuthorName.setText(articleBean.getUser() != null ? articleBean.getUser().getNickname() : "");

                // Article rows take their time from the collect record's createTime, not the
                // article's, using the pattern MM-dd.
                helper.setText(R.id.tvTime, TimeUtils.longToString(item.getCreateTime(), "MM-dd"));
                break;
            case 11:
                ArticleBean articleBean2 = item.getArticle();
                helper.setText(R.id.tvTitle, articleBean2.getTitle());
                //设置图片
                Glide.with(getContext()).load(articleBean2.getCoverUrl()).into((ImageView) helper.getView(R.id.ivCover));
                //加载用户信息

                TextView tvAuthorName2 = helper.getViewOrNull(R.id.tvAuthorName);
                if (tvAuthorName2 != null)
                    tvAuthorName2.setText(articleBean2.getUser() != null ? articleBean2.getUser().getNickname() : "");

                //Time
                helper.setText(R.id.tvTime, TimeUtils.longToString(item.getCreateTime(), "MM-dd"));
                break;
            case 100:
                ArticleBean articleBean100 = item.getArticle();
                helper.setText(R.id.tvTitle, articleBean100.getTitle());
                //加载图片
                String imagesUrl = articleBean100.getImages();
                // images holds comma-separated URLs. For example, "a,b" gives num 2. Null or empty
                // text keeps num at 0 and images at null. String.split drops trailing empty parts,
                // so "a,b," also gives 2.
                String[] images = null;
                int num = 0;
                if (!TextUtils.isEmpty(imagesUrl)) {
                    images = imagesUrl.split(",");
                    num = images.length;
                }

                // With num 0, the whole image block is hidden. Otherwise covers 2 and 3 are hidden
                // when there are too few URLs, so num 2 shows covers 1 and 2 only. Every flag is
                // set on each bind so that a recycled row does not keep the previous item's
                // visibility.
                if (num == 0) {
                    helper.setGone(R.id.layImages, true);
                } else {
                    helper.setGone(R.id.layImages, false);
                    helper.setGone(R.id.ivCover1, false);
                    helper.setGone(R.id.ivCover2, num < 2);
                    helper.setGone(R.id.ivCover3, num < 3);
                }

                // Only the first three URLs are used. Each guard ensures that images was split and
                // has that index.
                if (num >= 1)
                    Glide.with(getContext())
                            .load(images[0])
                            .into((ImageView) helper.getView(R.id.ivCover1));

                if (num >= 2)
                    Glide.with(getContext())
                            .load(images[1])
                            .into((ImageView) helper.getView(R.id.ivCover2));

                if (num >= 3)
                    Glide.with(getContext())
                            .load(images[2])
                            .into((ImageView) helper.getView(R.id.ivCover3));
                //加载用户信息

                TextView tvAuthorName100 = helper.getViewOrNull(R.id.tvAuthorName);
                if (tvAuthorName100 != null)
                    tvAuthorName100.setText(articleBean100.getUser() != null ? articleBean100.getUser().getNickname() : "");

                //Time
                helper.setText(R.id.tvTime, TimeUtils.longToString(item.getCreateTime(), "MM-dd"));

                break;
            case 2:
                RadioProgramBean radioBean = item.getProgram();

                //加载信息
                helper.setText(R.id.tvTitle, radioBean.getTitle());
                // The duration is formatted by TimeUtils.asDuration, and the view and comment
                // counts are shown as plain decimal numbers.
                helper.setText(R.id.tvDuration, TimeUtils.asDuration(radioBean.getDuration()));
                helper.setText(R.id.tvNumber, String.valueOf(radioBean.getViews()));
                helper.setText(R.id.tvComment, String.valueOf(radioBean.getComments()));
                break;
            case 4:

                // Unlike the article rows, the time here comes from the video's own createTime.
                ShortVideoBean shortVideoBean = item.getVideo();

                //加载文本
                helper.setText(R.id.tvTitle, shortVideoBean.getTitle());
                //播放量
                helper.setText(R.id.tvPlayNum, String.valueOf(shortVideoBean.getViews()));
                //时间
                helper.setText(R.id.tvTime, TimeUtils.longToString(shortVideoBean.getCreateTime(), "MM-dd"));
                //加载图片
                Glide.with(getContext()).load(shortVideoBean.getVideoCover()).into((ImageView) helper.getView(R.id.ivCover));
                break;
        }
    }

    /**
     * Shows only the first subject's title and icon. A null or empty subject list hides layTopic
     * and skips the rest.
     */
    private void setTopic(CollectBean item, BaseViewHolder helper) {
        //设置话题
        List<TopicBean> list = item.getMoment().getSubjects();
        if (list == null || list.isEmpty()) {
            helper.setGone(R.id.layTopic, true);
            return;
        }

        helper.setGone(R.id.layTopic, false);
        //取第一条数据
        TopicBean bean = list.get(0);
        helper.setText(R.id.tvTag, bean.getTitle());
        Glide.with(getContext()).load(bean.getIcon()).into((ImageView) helper.getView(R.id.ivImage1));
    }

    /**
     * Uses the same comma-split rule as article type 100. Here the third image sits inside
     * layImages3, and URLs beyond three are shown as a count.
     */
    private void setMomentImages(CollectBean item, BaseViewHolder helper) {
        //设置图片
        String imagesUrl = item.getMoment().getImages();
        String[] images = null;
        int num = 0;
        if (!TextUtils.isEmpty(imagesUrl)) {
            images = imagesUrl.split(",");
            num = images.length;
        }

        if (num == 0) {
            helper.setGone(R.id.layImages, true);
        } else {
            helper.setGone(R.id.layImages, false);
            helper.setGone(R.id.ivImage1, false);
            helper.setGone(R.id.ivImage2, num < 2);
            helper.setGone(R.id.layImages3, num < 3);
        }

        if (num >= 1)
            Glide.with(getContext())
                    .load(images[0])
                    .into((ImageView) helper.getView(R.id.ivImage1));

        if (num >= 2)
            Glide.with(getContext())
                    .load(images[1])
                    .into((ImageView) helper.getView(R.id.ivImage2));

        if (num >= 3)
            Glide.with(getContext())
                    .load(images[2])
                    .into((ImageView) helper.getView(R.id.ivImage3));

        // For example, five URLs show three images and "+2". setVisible is used rather than
        // setGone, so the hidden badge keeps its space in the layout.
        if (num > 3) {
            helper.setText(R.id.tvMoreNumber, "+" + (num - 3));
            helper.setVisible(R.id.tvMoreNumber, true);
        } else {
            helper.setVisible(R.id.tvMoreNumber, false);
        }
    }

    /**
     * Shows only the first comment's text, taken from getContext, and hides layComment when the
     * list is null or empty.
     */
    private void setComment(CollectBean item, BaseViewHolder helper) {
        //设置评论
        List<CommentBean> list = item.getMoment().getCommentList();
        if (list == null || list.isEmpty()) {
            helper.setGone(R.id.layComment, true);
            return;
        }

        helper.setGone(R.id.layComment, false);
        //获取第一条评论内容
        helper.setText(R.id.tvComment, list.get(0).getContext());
    }

    /**
     * With no user, only the layUser container is hidden and its children are not rebound.
     * Otherwise the time shown is the moment's createTime passed through TimeUtils.asRecentTime.
     */
    private void setUserInfo(CollectBean item, BaseViewHolder helper) {
        //设置发表者信息
        MomentBean momentBean = item.getMoment();
        UserEntity userEntity = momentBean.getUser();
        if (userEntity == null) {
            helper.setGone(R.id.layUser, true);
        } else {
            helper.setGone(R.id.layUser, false);

            helper.setText(R.id.tvName, userEntity.getNickname());
            helper.setText(R.id.tvTime, TimeUtils.asRecentTime(momentBean.getCreateTime()));
            Glide.with(getContext()).load(userEntity.getIcon()).into((ImageView) helper.getView(R.id.ivAvatar));
        }
    }
}
