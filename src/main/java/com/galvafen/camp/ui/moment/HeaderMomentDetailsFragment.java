/*
 * Builds the top part of a moment details screen from one details request keyed by the moment id
 * in the argument bundle: the author row, text, time, first topic and an image area. initView
 * first adds an ActionsApi helper fragment that reports follow results back to this fragment, then
 * sends the request. The reply is kept in momentBean, which every click handler and follow
 * callback reads, so taps do nothing until it arrives. Follow and unfollow go through ActionsApi,
 * whose callbacks update the author's follow flag and redraw only the author row. A host can
 * register a CallBack to receive the root view and the moment once the views are filled.
 */
package com.galvafen.camp.ui.moment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrinia.base.base.BaseFragment;
import com.obrinia.ui.banner.ImageAdapter;
import com.jalnedor.utils.DensityUtils;
import com.galvafen.camp.R;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.databinding.HeaderMomentDetailsBinding;
import com.galvafen.camp.ui.mine.actions.ActionsApi;
import com.galvafen.camp.ui.userhome.EnterPriseHomeActivity;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.MomentBean;
import com.jalnedor.bean.TopicBean;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.TimeUtils;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HeaderMomentDetailsFragment extends BaseFragment<HeaderMomentDetailsBinding> implements ActionsApi.CallBack {

    long momentId;
    /**
     * Stays null until a details reply arrives, then is replaced by each successful reply.
     */
    MomentBean momentBean;
    ActionsApi actionsApi;
    CallBack callBack;

    public HeaderMomentDetailsFragment() {
    }

    public HeaderMomentDetailsFragment(long momentId) {
        this.momentId = momentId;
        Bundle bundle = new Bundle();
        bundle.putLong("momentId", momentId);
        setArguments(bundle);
    }

    /**
     * Receives the filled header's root view and the moment data after each successful details
     * reply.
     */
    public interface CallBack {
        void onViewBinding(View contentView, MomentBean momentBean);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        {
            // Each run of initView creates a new ActionsApi and adds it to the parent fragment
            // manager under the tag "actionsApi". commit is asynchronous, so the helper attaches
            // later.
            actionsApi = new ActionsApi();
            actionsApi.setCallBack(this);
            getParentFragmentManager().beginTransaction().add(actionsApi, "actionsApi").commit();
        }
        // Read from the arguments rather than the field, so a copy created through the empty
        // constructor still knows its moment.
        momentId = requireArguments().getLong("momentId");
        getMomentDetails(new MapParamsBuilder().put("id", momentId).get());
    }

    /**
     * Starts true, so the first tap on layCommentAction sets it false, hides the hot comment list
     * and shows the expand label.
     */
    boolean isHotCommentExpandable = true;

    public void getMomentDetails(Map<String, Object> params) {
        addDisposable(HttpManager.serviceApi()
                .getMomentDetails(params, LoginSp.getToken())
                .compose(RxHelper.<MomentBean>handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<MomentBean>(this) {
                    @Override
                    protected void _onNext(MomentBean data) {
                        hideLoadingDialog();
                        // Must be stored before setPageData, which reads the field instead of
                        // taking the data as a parameter.
                        momentBean = data;
                        setPageData();

                        // callBack has to be set before the reply arrives. It runs after the views
                        // are filled, so the receiver sees the finished header. A copy the system
                        // restores has none and only fills its own views; the activity shows the
                        // one it adds again.
                        if (callBack != null) {
                            callBack.onViewBinding(mBinding.getRoot(), data);
                        }
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    private void setPageData() {
        if (null == momentBean) {
            return;
        }

        UserEntity user = momentBean.getUser();
        // Without a user, the author row keeps whatever the layout shows.
        if (null != user) {
            setPageUserInfo(user, momentBean.getIsAnonymous());
        }

        mBinding.tvContent.setText(momentBean.getContent());
        mBinding.tvTime.setText(TimeUtils.asRecentTime(momentBean.getCreateTime()));

        List<TopicBean> subjects = momentBean.getSubjects();
        if (null != subjects && !subjects.isEmpty()) {
            mBinding.layTopic.setVisibility(View.VISIBLE);
            // 目前只设置第一个
            TopicBean topicBean = subjects.get(0);
            mBinding.tvTag.setText(topicBean.getTitle());
            Glide.with(mActivity)
                    .load(topicBean.getIcon()).into(mBinding.ivIcon);

        } else {
            mBinding.layTopic.setVisibility(View.GONE);
        }

        List<String> images = new ArrayList<>();
        String imagesString = momentBean.getImages();
        // The images field holds comma-separated URLs. "a.jpg,b.jpg" gives two entries and the
        // carousel, "a.jpg" gives one entry and the single image view, and an empty or null string
        // gives an empty list that hides the image area. String.split drops trailing empty parts,
        // so "a.jpg," still yields one image.
        if (!TextUtils.isEmpty(imagesString)) {
            Collections.addAll(images, imagesString.split(","));
        }

        setBanner(images);
    }

    /**
     * Avatar, describe line, VIP icon and follow label always come from the user. Only the name is
     * swapped for a fixed anonymous label when isAnonymous is 1. The follow callbacks call this
     * again to refresh the button text.
     */
    void setPageUserInfo(UserEntity userEntity, int isAnonymous) {
        Glide.with(mActivity)
                .load(userEntity.getIcon()).into(mBinding.ivAvatar);
        mBinding.tvUserName.setText(isAnonymous == 1 ? "匿名用户" : userEntity.getNickname());
        mBinding.tvUserDescribe.setText(CommonUtils.getUserDescribe(userEntity));
        CommonUtils.setUserVipIcon(userEntity, mBinding.ivVipLogo);

        // An isFollow of 1 shows the unfollow label; any other value shows the follow label.
        if (userEntity.getIsFollow() == 1) {
            mBinding.btnAddFollowing.setText("取消关注");
        } else {
            mBinding.btnAddFollowing.setText("+关注");
        }
    }

    private void setBanner(List<String> images) {
        // Returns without touching any view when the binding is null.
        if (null == mBinding) {
            return;
        }
        if (null != images && !images.isEmpty()) {
            mBinding.layBanner.setVisibility(View.VISIBLE);

            String firstImageUrl = images.get(0);
            // Auto loop is switched on even for a single image, where the banner is then hidden.
            mBinding.banner.isAutoLoop(true);
            if (images.size() == 1) {
                mBinding.banner.setVisibility(View.GONE);
                mBinding.ivSingleImage.setVisibility(View.VISIBLE);
                Glide.with(mActivity)
                        .load(firstImageUrl)
                        .into(mBinding.ivSingleImage);
            } else {
                mBinding.banner.setVisibility(View.VISIBLE);
                mBinding.ivSingleImage.setVisibility(View.GONE);
                mBinding.banner.setAdapter(new ImageAdapter(images, mActivity))
                        .setIndicator(new CircleIndicator(mActivity));
                mBinding.banner.setOnBannerListener((data, position) -> {
                });
                mBinding.banner.start();
            }

            // Loads the first image again as a bitmap only to learn its size, then stretches the
            // visible view, banner or single image, to screen width at that image's aspect ratio.
            // With several images, every carousel page shares the height taken from the first one.
            Glide.with(mActivity)
                    .asBitmap()
                    .load(firstImageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            int w = bitmap.getWidth();
                            int h = bitmap.getHeight();

                            int sw = DensityUtils.getScreenWidth();
                            if (images.size() == 1) {
                                ViewGroup.LayoutParams layoutParams = mBinding.ivSingleImage.getLayoutParams();
                                layoutParams.width = sw;
                                // Example: a 1080 by 720 image on a 1440 pixel wide screen gives
                                // 720 / 1080 * 1440 = 960 pixels high. The float keeps the ratio,
                                // since integer 720 / 1080 would be 0.
                                layoutParams.height = (int) ((h * 1.0f / w) * sw);
                                mBinding.ivSingleImage.setLayoutParams(layoutParams);
                            } else {
                                ViewGroup.LayoutParams layoutParams = mBinding.banner.getLayoutParams();
                                layoutParams.width = sw;
                                layoutParams.height = (int) ((h * 1.0f / w) * sw);
                                mBinding.banner.setLayoutParams(layoutParams);
                            }
                        }
                    });
        } else {
            mBinding.layBanner.setVisibility(View.GONE);
        }
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnAddFollowing, mBinding.ivAvatar, mBinding.layCommentAction, mBinding.layTopic};
    }

    @Override
    protected void onBindClick(View v) {
        // Taps are dropped when clickable() is false, and none of the views act before the details
        // reply arrives.
        if (!clickable()) {
            return;
        }
        if (null == momentBean) {
            return;
        }
        switch (v.getId()) {
            case R.id.layTopic:
                List<TopicBean> subjects = momentBean.getSubjects();
                if (null != subjects && !subjects.isEmpty()) {
                    TopicBean topicBean = subjects.get(0);
                    TopicDetailsActivity.actionStart(mActivity, topicBean.getId());
                }
                break;
            case R.id.ivAvatar:
                // Anonymous posts open no profile, even when a user object is present.
                if (momentBean.getIsAnonymous() == 1) {
                    return;
                }

                if (LoginController.checkLogin(mActivity, true)) {
                    UserEntity userEntity = momentBean.getUser();
                    if (null != userEntity) {
                        // Authors for whom isBlue() is true go to EnterPriseHomeActivity; all
                        // others go to the common user home page.
                        if (userEntity.isBlue()) {
                            EnterPriseHomeActivity.actionStart(mActivity, userEntity.getId());
                        } else {
                            CommonUtils.toUserHomePage(mActivity, userEntity.getId());
                        }
                    }
                }
                break;
            case R.id.btnAddFollowing:
                if (LoginController.checkLogin(mActivity, true)) {
                    if (null != momentBean) {
                        UserEntity userEntity = momentBean.getUser();
                        if (null != userEntity) {
                            // The tap only starts the request. The button label changes later in
                            // onAddUserFollow or onCancelUserFollow, when ActionsApi reports back.
                            if (userEntity.getIsFollow() == 1) {
                                actionsApi.cancelUserFollow(userEntity.getId(), 1);
                            } else {
                                actionsApi.addUserFollow(userEntity.getId(), 1, 2, momentBean.getId());
                            }
                        }
                    }
                }
                break;
            case R.id.layCommentAction:
                // Each tap flips the flag, so the hot comment list alternates between shown and
                // hidden, with the label following.
                isHotCommentExpandable = !isHotCommentExpandable;
                setHotCommentExpandable();

                break;
        }
    }

    private void setHotCommentExpandable() {
        mBinding.recyclerViewHotComment.setVisibility(isHotCommentExpandable ? View.VISIBLE : View.GONE);
        mBinding.tvExpStatus.setText(isHotCommentExpandable ? "收起" : "展开");
    }

    @Override
    public void onAddUserFollow(long userId) {
        if (null != momentBean) {
            UserEntity userEntity = momentBean.getUser();
            // Results for any other user id are ignored, because this header shows only this
            // moment's author.
            if (null != userEntity && userEntity.getId() == userId) {
                // Setting the stored flag and redrawing the author row flips the button to the
                // unfollow label without reloading the moment.
                userEntity.setIsFollow(1);
                setPageUserInfo(userEntity, momentBean.getIsAnonymous());
            }
        }
    }

    @Override
    public void onCancelUserFollow(long userId) {
        if (null != momentBean) {
            UserEntity userEntity = momentBean.getUser();
            if (null != userEntity && userEntity.getId() == userId) {
                // Resets the flag to 0, so the redraw shows the follow label again.
                userEntity.setIsFollow(0);
                setPageUserInfo(userEntity, momentBean.getIsAnonymous());
            }
        }
    }
}
