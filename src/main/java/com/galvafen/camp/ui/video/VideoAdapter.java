/*
 * Binds short-video posts into the item_video layout of a load-more list and sends taps on each
 * row's controls to a CallBack supplied at construction. convert fills a row from its
 * ShortVideoBean and stores views in tags: the holder goes on the parent layout, the like-count
 * text on the like icon, and the caption on the expand toggle. The shared click listeners read
 * those tags later. Likes are the only action partly handled here: once the CallBack approves the
 * change, the adapter flips the bean's like state and count and redraws the icon and count in
 * place, without rebinding the row.
 */
package com.galvafen.camp.ui.video;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.jalnedor.utils.DensityUtils;
import com.galvafen.camp.R;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.ui.video.part.InterP;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.utils.OssUtils;

import java.util.List;

public class VideoAdapter extends BaseAdapter<ShortVideoBean> implements LoadMoreModule {
    /**
     * Receives every control tap except likes, which it only approves or rejects through
     * changPraise.
     */
    CallBack callBack;

    /**
     * Linear scan of the current data for the post with a matching id; returns its position, or -1
     * if no post matches.
     */
    public int indexOf(long wallId) {
        List<ShortVideoBean> list = getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == wallId) {
                return i;
            }
        }
        return -1;
    }

    public interface CallBack {
        Activity getActivity();

        void onclickAvatar(int position);

        void onclickCollect(int position);

        void onclickComment(int position);

        void onclickTransmit(int position);

        void onclickAddComment(int position);

        void onAddFollowing(int position);

        void onCancelFollowing(int position);

        boolean changPraise(ShortVideoBean videoBean, boolean isLike);
    }

    /**
     * totalWidth comes from the screen width in the constructor; totalHeight is set only from
     * outside through setTotalHeight.
     */
    int totalWidth, totalHeight;

    public void setTotalHeight(int totalHeight) {
        this.totalHeight = totalHeight;
    }

    public VideoAdapter(List<ShortVideoBean> data, CallBack callBack) {
        super(R.layout.item_video, data);
        this.callBack = callBack;
        totalWidth = DensityUtils.getScreenWidth();
        // Only the views registered here reach itemChildClickListener, so a new clickable control
        // in item_video needs its id added here and as a case in the switch.
        addChildClickViewIds(R.id.ivAvatar, R.id.ivPraise, R.id.ivComment, R.id.ivTransmit, R.id.tvAddComment, R.id.ivCollect, R.id.btnAddFollowing, R.id.btnCancelFollowing);
        setOnItemChildClickListener(itemChildClickListener);

    }

    /**
     * Time of the last handled tap, shared by all rows, used for the 500 ms debounce below.
     */
    long lastClickTime = 0;
    OnItemChildClickListener itemChildClickListener = (adapter, v, position) -> {
        // A tap within 500 ms of the last handled tap is dropped and does not reset the timer.
        // With taps at 0, 300 and 600 ms, the first and third are handled.
        if ((System.currentTimeMillis() - lastClickTime) < 500) {
            return;
        }
        ShortVideoBean shortVideoBean = getData().get(position);
        switch (v.getId()) {
            case R.id.ivAvatar:
                callBack.onclickAvatar(position);
                break;
            case R.id.ivCollect:
                callBack.onclickCollect(position);
                break;
            case R.id.ivComment:
                callBack.onclickComment(position);
                break;
            case R.id.tvAddComment:
                callBack.onclickAddComment(position);
                break;
            case R.id.btnAddFollowing:
                callBack.onAddFollowing(position);
                break;
            case R.id.btnCancelFollowing:
                callBack.onCancelFollowing(position);
                break;
            case R.id.ivPraise:
                // changPraise gets the bean and whether it is liked now; only a true return lets
                // the row toggle locally. The count TextView comes from the tag set in convert.
                if (callBack.changPraise(shortVideoBean, shortVideoBean.getIsLike() == 1)) {
                    ImageView ivPraise = (ImageView) v;
                    TextView tvPraise = (TextView) ivPraise.getTag(com.obrinia.ui.R.id.TAG_TEXT_VIEW);
                    if (shortVideoBean.getIsLike() == 1) {
                        shortVideoBean.setIsLike(0);
                        // Unliking clamps at zero, so 5 likes become 4 and 0 stays 0. A zero count
                        // shows the text label instead of a number.
                        shortVideoBean.setLikes(shortVideoBean.getLikes() >= 1 ? shortVideoBean.getLikes() - 1 : 0);
                        ivPraise.setImageResource(R.mipmap.like_white);
                        tvPraise.setText(shortVideoBean.getLikes() > 0 ? String.valueOf(shortVideoBean.getLikes()) : "点赞");

                    } else {
                        shortVideoBean.setIsLike(1);
                        shortVideoBean.setLikes(shortVideoBean.getLikes() + 1);
                        ivPraise.setImageResource(R.mipmap.like_select);
                        tvPraise.setText(shortVideoBean.getLikes() > 0 ? String.valueOf(shortVideoBean.getLikes()) : "点赞");

                        // Only the switch to liked plays the scale pop.
                        startPraiseAnimation(ivPraise);
                    }
                }
                break;
            case R.id.ivTransmit:
                callBack.onclickTransmit(position);
                break;
        }

        lastClickTime = System.currentTimeMillis();
    };

    @Override
    protected void convert(BaseViewHolder helper, ShortVideoBean item) {
        // The thumbnail URL is derived from the video URL by OssUtils, not stored on the bean.
        Glide.with(getContext()).load(OssUtils.generateVideoThumbPath2(item.getVideoUrl())).into((ImageView) helper.getView(R.id.ivThumb));
        // These tags let code outside convert find this row's holder from the parent view and the
        // like-count TextView from the like icon; the ivPraise click case depends on the second.
        helper.getView(R.id.layParent).setTag(com.obrinia.ui.R.id.TAG_VIEW_HOLDER, helper);
        helper.getView(R.id.ivPraise).setTag(com.obrinia.ui.R.id.TAG_TEXT_VIEW, helper.getView(R.id.tvPraiseNumber));
        setUserInfo(helper, item);
        // Each counter shows its number, or a text label when the count is zero.
        helper.setText(R.id.tvPraiseNumber, (item.getLikes() == 0) ? "点赞" : String.valueOf(item.getLikes()));
        helper.setText(R.id.tvCommentNumber, (item.getComments() == 0) ? "评论" : String.valueOf(item.getComments()));
        helper.setText(R.id.tvCollectNumber, (item.getCollects() == 0) ? "收藏" : String.valueOf(item.getCollects()));
        helper.setText(R.id.tvTransmitNumber, (item.getForwards() == 0) ? "转发" : String.valueOf(item.getForwards()));
        helper.setImageResource(R.id.ivPraise, (item.getIsLike() == 1) ? R.mipmap.like_select : R.mipmap.like_white);
        helper.setImageResource(R.id.ivCollect, (item.getIsCollect() == 1) ? R.mipmap.collect_select : R.mipmap.collect_white);
        setContentText(helper, item);
    }

    /**
     * Does nothing when the post has no user, so a reused row keeps the user views it last showed.
     */
    private void setUserInfo(BaseViewHolder helper, ShortVideoBean item) {
        UserEntity userEntity = item.getUser();
        if (userEntity != null) {
            Glide.with(getContext()).load(userEntity.getIcon()).into((ImageView) helper.getView(R.id.ivAvatar));
            helper.setText(R.id.tvName, userEntity.getNickname());
            helper.setText(R.id.tvFansNum, userEntity.getFans() + "粉丝");
            // One of the two follow buttons is shown: follow when getIsFollow is not 1, unfollow
            // when it is 1.
            boolean isFollow = userEntity.getIsFollow() == 1;
            helper.setGone(R.id.btnAddFollowing, isFollow);
            helper.setGone(R.id.btnCancelFollowing, !isFollow);

            CommonUtils.setUserVipIcon(userEntity,((ImageView)helper.getView(R.id.ivVip)));
            if (userEntity.getIsFollow() == 1) {
                helper.setGone(R.id.btnAddFollowing, true);
                helper.setGone(R.id.btnCancelFollowing, false);
            } else {
                helper.setGone(R.id.btnAddFollowing, false);
                helper.setGone(R.id.btnCancelFollowing, true);
            }
            // On the signed-in user's own posts both buttons are hidden, overriding the follow
            // state above.
            if(userEntity.getId()==LoginSp.getUserId()){
                helper.setGone(R.id.btnAddFollowing, true);
                helper.setGone(R.id.btnCancelFollowing, true);
            }
        }
    }

    /**
     * Toggles a caption between collapsed and expanded. TAG_KEY on the toggle holds the state: 1
     * means collapsed, so a tap expands to unlimited lines and stores 2; any other value collapses
     * to 2 lines and stores 1. A null tag means setContentText never marked this caption as long,
     * and the tap is ignored.
     */
    View.OnClickListener onCosExpClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object obj = v.getTag(com.obrinia.ui.R.id.TAG_KEY);
            if (obj == null) {
                return;
            }
            TextView content = ((TextView) v.getTag(com.obrinia.ui.R.id.TAG_TEXT_VIEW));
            int f = (int) obj;
            int position = (int) v.getTag(com.obrinia.ui.R.id.TAG_POSITION);
            TextView cosOrExp = (TextView) v;
            if (f == 1) {
                content.setMaxLines(Integer.MAX_VALUE);
                cosOrExp.setText("收起");
                cosOrExp.setTag(com.obrinia.ui.R.id.TAG_KEY, 2);
            } else {
                content.setMaxLines(2);
                cosOrExp.setText("展开");
                cosOrExp.setTag(com.obrinia.ui.R.id.TAG_KEY, 1);
            }
        }
    };

    /**
     * Binds the caption and decides, after layout, whether it needs the expand toggle.
     */
    private void setContentText(BaseViewHolder helper, ShortVideoBean item) {
        TextView tvContent = (TextView) helper.getView(R.id.tvContent);
        TextView tvCosOrExp = (TextView) helper.getView(R.id.tvCosOrExp);
        tvCosOrExp.setOnClickListener(onCosExpClick);
        tvCosOrExp.setTag(com.obrinia.ui.R.id.TAG_POSITION, helper.getAdapterPosition());
        tvCosOrExp.setTag(com.obrinia.ui.R.id.TAG_TEXT_VIEW, tvContent);
        // Max lines is reset to unlimited before the text is set, so getLineCount in the posted
        // runnable counts the full caption and not one clipped by a reused row's collapsed state.
        tvContent.setMaxLines(Integer.MAX_VALUE);
        tvContent.setText(item.getTitle());
        // Posted because the line count is known only after the TextView has laid out the new
        // text. For example, a 5-line caption is cut to 2 lines and shows the toggle with state 1,
        // while a 2-line caption hides the toggle.
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                if (tvContent.getLineCount() <= 2) {
                    tvCosOrExp.setVisibility(View.GONE);
                } else {
                    tvCosOrExp.setVisibility(View.VISIBLE);
                    tvContent.setMaxLines(2);
                    tvCosOrExp.setText("展开");
                    tvCosOrExp.setTag(com.obrinia.ui.R.id.TAG_KEY, 1);
                }
            }
        });

        // An empty title hides the whole caption block.
        if (TextUtils.isEmpty(item.getTitle())) {
            helper.setVisible(R.id.layContent, false);
        } else {
            helper.setVisible(R.id.layContent, true);
        }
    }

    /**
     * Shrinks the view from 1.3x to normal size on both axes together over 1200 ms, with the
     * timing shaped by InterP.
     */
    public void startPraiseAnimation(View view) {

        ObjectAnimator scaleScroll1 = ObjectAnimator.ofFloat(view, "scaleX", 1.3f, 1.0F);
        scaleScroll1.setInterpolator(new InterP());//自定义的插值器
        scaleScroll1.setDuration(1200);
        ObjectAnimator scaleScroll2 = ObjectAnimator.ofFloat(view, "scaleY", 1.3f, 1.0F);
        scaleScroll2.setInterpolator(new InterP());//自定义的插值器
        scaleScroll2.setDuration(1200);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleScroll1).with(scaleScroll2);
        animatorSet.start();

    }
}
