/*
 * Shows another user's profile page for the user id passed in the launch intent: a header with
 * counts, follow state and verification badge, and a tab strip that switches between that user's
 * publish lists. Two headless fragments added in initView do the network work. AccountFragment
 * loads the profile on every onResume and answers through onGetUserInfo. ActionsApi follows or
 * unfollows and answers through onAddUserFollow or onCancelUserFollow, which reload the profile.
 * Clicks do nothing until the first profile load has set userEntity, and sharing first fetches a
 * share URL from the server, then dispatches on the chosen action.
 */
package com.galvafen.camp.ui.userhome;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.app.AppInfoLog;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.component.WeiBoShareUtils;
import com.galvafen.camp.databinding.ActivityUserHomeBinding;
import com.galvafen.camp.ui.account.AccountFragment;
import com.galvafen.camp.ui.details.action.ReportActivity;
import com.galvafen.camp.ui.message.ChatActivity;
import com.galvafen.camp.ui.mine.actions.ActionsApi;
import com.galvafen.camp.ui.mine.user.FansListActivity;
import com.galvafen.camp.ui.mine.user.FollowingListActivity;
import com.galvafen.camp.ui.mine.user.fragment.UserPublishListFragment;
import com.galvafen.camp.ui.search.SearchPublishActivity;
import com.galvafen.camp.widget.dialog.AppShareDialog;
import com.galvafen.camp.widget.dialog.LikeDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.BlockParams;
import com.jalnedor.bean.global.FragmentBean;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.controller.FragmentController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.ClipboardUtils;
import com.jalnedor.utils.DensityUtils;
import com.jalnedor.utils.LL;
import com.google.android.material.tabs.TabLayout;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.garratra.wx.share.WeiXinShareUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements the callbacks of both helper fragments and supplies FragmentController with the
 * fragment manager and container it swaps tab content into.
 */
public class UserHomeActivity extends BaseActivity<ActivityUserHomeBinding> implements AccountFragment.CallBack, FragmentController.CallBack, ActionsApi.CallBack {

    /**
     * The only input the screen needs is the long "userId" extra; the call right after
     * startActivity plays the slide-in-from-right transition.
     */
    public static void actionStart(Activity activity, long userId) {
        Intent intent = new Intent(activity, UserHomeActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    /**
     * Built lazily by getWbApi, so a Weibo handle is only created if the user actually shares to
     * Weibo.
     */
    IWBAPI mWbAPI;
    AccountFragment accountFragment;
    ActionsApi actionsApi;
    FragmentController fragmentController;
    /**
     * Order of this list is the tab order; reSetTabLayout and the tab listener both rely on tab
     * position equalling the list index.
     */
    List<FragmentBean> fragmentBeans = new ArrayList<>();

    long userId;

    @Override
    protected boolean beforeSetContentView() {
        // A missing extra reads as 0, so the method returns true for an absent, zero or negative
        // id and false for any real id; the result goes back to BaseActivity.
        userId = getIntent().getLongExtra("userId", 0);
        return userId <= 0;
    }

    @Override
    protected void initView() {
        accountFragment = new AccountFragment();
        actionsApi = new ActionsApi();
        // Both fragments are added with a tag but no container, so they carry no UI and act only
        // as request/callback helpers.
        getSupportFragmentManager().beginTransaction().add(accountFragment, "AccountFragment").add(actionsApi, "actionsApi").commit();
        fragmentController = new FragmentController(this);
        setTabLayout();
        // The tab listener is attached after the tabs are created, so the automatic selection of
        // the first tab fires no callback; this call shows the first list directly. Index 0 always
        // exists because the first two beans are added unconditionally.
        fragmentController.switchItem(fragmentBeans.get(0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps counts and follow state current after returning from
        // chat, fan lists or other screens.
        accountFragment.getUserInfo(userId);
    }

    void createFragmentBeanList() {
        // Clearing first means a repeated call rebuilds the list instead of appending duplicate
        // tabs.
        fragmentBeans.clear();

        // Ids 1 to 5 and entityType 0 to 4 are fixed per kind of list, whichever optional tabs are
        // left out; every list is the same fragment class filtered by userId and entityType.
        FragmentBean bean1 = new FragmentBean(1, "全部", UserPublishListFragment.class);
        bean1.putArgument("userId", userId);
        bean1.putArgument("entityType", 0);
        fragmentBeans.add(bean1);

        FragmentBean bean2 = new FragmentBean(2, "文章", UserPublishListFragment.class);
        bean2.putArgument("userId", userId);
        bean2.putArgument("entityType", 1);
        fragmentBeans.add(bean2);

        // The third tab only exists when the moment flag is 1; with it off, the case tab moves up
        // to position 2.
        if (BlockParams.getMoment() == 1) {
            FragmentBean bean5 = new FragmentBean(3, "动态", UserPublishListFragment.class);
            bean5.putArgument("userId", userId);
            bean5.putArgument("entityType", 2);
            fragmentBeans.add(bean5);
        }

        FragmentBean beanCase = new FragmentBean(4, "案例", UserPublishListFragment.class);
        beanCase.putArgument("userId", userId);
        beanCase.putArgument("entityType", 3);
        fragmentBeans.add(beanCase);

        // The video tab is appended last and only when the video flag is 1, so there are three to
        // five tabs.
        if (BlockParams.getVideo() == 1) {
            FragmentBean bean3 = new FragmentBean(5, "视频", UserPublishListFragment.class);
            bean3.putArgument("userId", userId);
            bean3.putArgument("entityType", 4);
            fragmentBeans.add(bean3);
        }
    }

    private void setTabLayout() {
        createFragmentBeanList();
        reSetTabLayout();
    }

    @Override
    protected View[] getClickViews() {
        // Each of these views is routed to onBindClick.
        return new View[]{mBinding.btnAddFollowing, mBinding.ivMessage, mBinding.layFollowing,
                mBinding.layFans, mBinding.ivMore, mBinding.ivSearch, mBinding.layPraised};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) return;
        // userEntity stays null until the first profile load, so every action here waits for that
        // response.
        if (userEntity == null) return;
        switch (view.getId()) {
            case R.id.btnAddFollowing:
                // Follow and unfollow require login; isFollow 0 means not followed and sends a
                // follow, any other value sends a cancel.
                if (!LoginController.checkLogin(mActivity, true)) return;
                if (userEntity.getIsFollow() == 0) {
                    actionsApi.addUserFollow(userEntity.getId(), 1, 0, 0L);
                } else {
                    actionsApi.cancelUserFollow(userEntity.getId(), 1);
                }
                break;
            case R.id.ivMessage:
                if (!LoginController.checkLogin(mActivity, true)) return;
                ChatActivity.actionStart(mActivity, userEntity.getId(), userEntity.getNickname());
                break;
            case R.id.layFollowing:
                // Follower and following lists use the intent's userId, not the loaded entity's
                // id.
                FollowingListActivity.actionStart(mActivity, userId);
                break;
            case R.id.layFans:
                FansListActivity.actionStart(mActivity, userId);
                break;
            case R.id.layPraised:
                if (userEntity == null) return;
                new LikeDialog(mActivity, userEntity.getLikes(), userEntity.getNickname(), true).show();
                break;
            case R.id.ivMore:
                AppShareDialog shareDialog = new AppShareDialog(mActivity);
                // Eight flags passed to the dialog as given; the subscriber below receives the
                // chosen action number.
                shareDialog.setActions(true, true, false,
                        true, false, true, false, false);
                shareDialog.subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(@NonNull Integer integer) {
                        // Actions 1, 2, 3 and 5 all request the same share URL (this user's id
                        // with entityType 2) and only differ in what doShareAction does with it;
                        // action 4 instead opens the report screen after a login check.
                        switch (integer) {
                            case 1:
                                getShareUrl(new MapParamsBuilder().put("entityId", userId).put("entityType", 2).get(), 1);
                                break;
                            case 2:
                                getShareUrl(new MapParamsBuilder().put("entityId", userId).put("entityType", 2).get(), 2);
                                break;
                            case 3: //微博
                                getShareUrl(new MapParamsBuilder().put("entityId", userId).put("entityType", 2).get(), 3);
                                break;
                            case 5: //复制链接
                                getShareUrl(new MapParamsBuilder().put("entityId", userId).put("entityType", 2).get(), 5);
                                break;
                            case 4:
                                if (!LoginController.checkLogin(mActivity, true)) return;
                                ReportActivity.actionStart(mActivity, "举报用户", userId, 1);
                                break;
                        }
                    }
                });
                shareDialog.show();
                break;
            case R.id.ivSearch:
                SearchPublishActivity.actionStart(mActivity, userId);
                break;
        }
    }

    public void getShareUrl(Map<String, Object> params, int action) {

        // The loading dialog is hidden in both the success and the error branch, so a failed
        // request does not leave it on screen.
        showLoadingDialog();
        // The request carries the stored login token; handleResult turns the response into either
        // a String for _onNext or a message and code for _onError, and bindAutoDispose ties the
        // subscription to this activity's lifecycle.
        addDisposable(HttpManager.serviceApi().getShareUrl(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(this) {
                    @Override
                    protected void _onNext(String string) {
                        hideLoadingDialog();
                        // The action number chosen in the dialog is carried through the request so
                        // the right share target runs once the URL arrives.
                        doShareAction(string, action);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));

    }

    private void doShareAction(String rsp, int action) {
        switch (action) {
            case 3: //微博
                // Each branch returns without doing anything when the server sent an empty URL.
                if (TextUtils.isEmpty(rsp)) return;
                // Title is the nickname and description comes from getDescribe, which never yields
                // an empty string.
                WeiBoShareUtils.shareWeiBo(getWbApi(), mActivity, rsp, userEntity.getNickname(), getDescribe(userEntity));
                break;
            case 5: //复制链接
                if (TextUtils.isEmpty(rsp)) return;
                ClipboardUtils.copyText(mActivity, rsp);
                AppToastManager.normal("已复制到剪切板");
                break;
            case 2:
                if (TextUtils.isEmpty(rsp)) return;
                // The avatar is first loaded as a 60dp square bitmap because the WeChat share
                // takes a thumbnail; the share runs only inside onResourceReady, so if the image
                // never loads nothing is shared.
                String imageUrl = userEntity.getIcon();
                Glide.with(mActivity)
                        .asBitmap()
                        .override(DensityUtils.dp2px(60.0F), DensityUtils.dp2px(60.0F))
                        .load(imageUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Apart from this last argument (1 here, 0 in case 1) the two
                                // WeChat branches are identical.
                                WeiXinShareUtils.shareWeb(mActivity,
                                        "WX_APP_ID_PLACEHOLDER",
                                        rsp,
                                        userEntity.getNickname(),
                                        getDescribe(userEntity),
                                        resource,
                                        1);
                                // Records the share against the profile owner's id after handing
                                // off to WeChat.
                                AppInfoLog.reportEventShare(userEntity.getId(), 2);
                            }
                        });
                break;
            case 1:
                if (TextUtils.isEmpty(rsp)) return;
                // Reuses imageUrl declared in case 2, since all cases of a switch share one scope.
                imageUrl = userEntity.getIcon();
                Glide.with(mActivity)
                        .asBitmap()
                        .override(DensityUtils.dp2px(60.0F), DensityUtils.dp2px(60.0F))
                        .load(imageUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                WeiXinShareUtils.shareWeb(mActivity,
                                        "WX_APP_ID_PLACEHOLDER",
                                        rsp,
                                        userEntity.getNickname(),
                                        getDescribe(userEntity),
                                        resource,
                                        0);
                                AppInfoLog.reportEventShare(userEntity.getId(), 2);
                            }
                        });
                break;
        }
    }

    private IWBAPI getWbApi() {
        // Created once on first use and kept for later shares from this screen.
        if (mWbAPI == null) {
            mWbAPI = WBAPIFactory.createWBAPI(mActivity);
        }
        return mWbAPI;
    }

    private String getDescribe(UserEntity entity) {
        String bio = entity.getBio();
        // A null or empty bio becomes a single space, so a user with no bio still gives share
        // calls a non-empty description; "Hi" is returned unchanged.
        if (TextUtils.isEmpty(bio)) bio = " ";
        return bio;
    }


    /**
     * Set only by onGetUserInfo; null before the first profile response, and the click and share
     * code reads from it.
     */
    UserEntity userEntity;

    @Override
    public void onGetUserInfo(UserEntity userEntity) {
        // Stored before the views are filled so clicks and shares see the same data the header
        // shows.
        this.userEntity = userEntity;
        mBinding.tvNickname.setText(userEntity.getNickname());
        Glide.with(mActivity).load(userEntity.getIcon()).into(mBinding.ivAvatar);
        mBinding.tvFollowing.setText(String.valueOf(userEntity.getFollows()));
        mBinding.tvFansNum.setText(String.valueOf(userEntity.getFans()));
        mBinding.tvPraiseNum.setText(String.valueOf(userEntity.getLikes()));
        // An empty bio shows a fixed placeholder line here; share text uses getDescribe instead.
        mBinding.tvBio.setText(TextUtils.isEmpty(userEntity.getBio()) ? "关注我，有你想看的内容" : userEntity.getBio());
        // Only isFollow 1 shows the unfollow label, while onBindClick treats any non-zero value as
        // followed.
        if (userEntity.getIsFollow() == 1) {
            mBinding.btnAddFollowing.setText("取消关注");
        } else {
            mBinding.btnAddFollowing.setText("+关注");
        }
        int authType = CommonUtils.getUserAuthType(userEntity);
        // Auth type 0 hides the badge row; types 1 and 2 get the blue badge and any other non-zero
        // type the red one.
        if (authType == 0) {
            mBinding.layAuth.setVisibility(View.GONE);
        } else {
            mBinding.layAuth.setVisibility(View.VISIBLE);
            mBinding.tvAuthName.setText(CommonUtils.getUserDescribe(userEntity));
            if (authType == 1 || authType == 2) {
                Glide.with(mActivity).load(R.mipmap.vip_blue).into(mBinding.ivAuthLogo);
            } else {
                Glide.with(mActivity).load(R.mipmap.vip_red).into(mBinding.ivAuthLogo);
            }
        }
        // The score is formatted with %s, so it prints through its string form.
        mBinding.tvJiFen.setText(String.format("积分:%s", userEntity.getScore()));
    }

    private void reSetTabLayout() {
        TabLayout tabLayout = mBinding.tabLayout;
        // Removing old listeners and tabs first makes the method safe to run again without
        // stacking listeners or duplicating tabs.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        for (FragmentBean fragmentBean : fragmentBeans) {
            tabLayout.addTab(tabLayout.newTab().setText(fragmentBean.getName()));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes straight into fragmentBeans; with moments off and video
                // on, position 2 is the case list and position 3 the video list.
                FragmentBean fragmentBean = fragmentBeans.get(tab.getPosition());
                fragmentController.switchItem(fragmentBean);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab only logs the position; the shown list is not
                // reloaded.
                LL.V("onTabReselected:" + tab.getPosition());
            }
        });
    }


    @Override
    public FragmentManager getActivityFragmentManager() {
        // Supplies FragmentController with the manager it uses to swap tab fragments.
        return getSupportFragmentManager();
    }

    @Override
    public int getFrameLayoutId() {
        // The container the tab fragments are placed in.
        return R.id.frameLayoutUserHomeTab;
    }

    @Override
    public void onAddUserFollow(long entityId) {
        // Both follow callbacks ignore entityId and reload the whole profile, so the button label
        // and fan count come back from the server instead of being changed locally.
        accountFragment.getUserInfo(userId);
    }

    @Override
    public void onCancelUserFollow(long entityId) {
        accountFragment.getUserInfo(userId);
    }
}
