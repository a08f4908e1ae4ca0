/*
 * Shows a user's profile home page with a collapsing header, a row of tabs that swap
 * publication-list fragments, and follow, message, search and share actions. The user id comes
 * from the launching intent. The profile is reloaded through AccountFragment on every resume and
 * arrives in onGetUserInfo, which caches it in userEntity. Follow changes come back through the
 * ActionsApi callbacks, which patch that cached entity and refresh the button and counters.
 * Sharing first asks the server for a share URL, then hands it to the channel the user picked.
 */
package com.galvafen.camp.ui.userhome;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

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
import com.galvafen.camp.databinding.ActivityEnterpriseDetailsBinding;
import com.galvafen.camp.ui.account.AccountFragment;
import com.galvafen.camp.ui.details.action.ReportActivity;
import com.galvafen.camp.ui.message.ChatActivity;
import com.galvafen.camp.ui.mine.actions.ActionsApi;
import com.galvafen.camp.ui.mine.user.EditProfileActivity;
import com.galvafen.camp.ui.mine.user.FansListActivity;
import com.galvafen.camp.ui.mine.user.FollowingListActivity;
import com.galvafen.camp.ui.mine.user.fragment.UserPublishListFragment;
import com.galvafen.camp.ui.search.SearchPublishActivity;
import com.galvafen.camp.widget.dialog.AppShareDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.global.FragmentBean;
import com.jalnedor.bean.user.MongoUserEnterpriseVo;
import com.jalnedor.bean.user.MongoUserInstitutionVo;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.controller.FragmentController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.ClipboardUtils;
import com.jalnedor.utils.DensityUtils;
import com.jalnedor.utils.StatusBarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.garratra.wx.share.WeiXinShareUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EnterPriseHomeActivity extends BaseActivity<ActivityEnterpriseDetailsBinding>
        implements AccountFragment.CallBack, FragmentController.CallBack, ActionsApi.CallBack {
    /**
     * Opens this screen for the given user id and plays the slide-in-from-right transition on the
     * calling activity.
     */
    public static void actionStart(Activity activity, long userId) {
        Intent intent = new Intent(activity, EnterPriseHomeActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    /**
     * Added in initView without a container; its onGetUserInfo callback fills the header.
     */
    AccountFragment accountFragment;

    long userId;
    /**
     * True only when a positive id equals the logged-in user's id; hides the message and follow
     * buttons.
     */
    boolean isLoginUser = false;
    /**
     * Null until the first onGetUserInfo call; the follow and message clicks ignore taps while it
     * is null.
     */
    UserEntity userEntity;
    ActionsApi actionsApi;

    @Override
    protected boolean beforeSetContentView() {
        // A missing extra reads as 0, so the method returns true for an absent, zero or negative
        // id.
        userId = getIntent().getLongExtra("userId", 0);
        // Requiring a positive id means a zero id never counts as the logged-in user, even if
        // LoginSp also reports zero.
        isLoginUser = userId > 0 && userId == LoginSp.getUserId();
        return userId <= 0;
    }

    @Override
    protected void setStatusBarAboveM(View decorView) {
        super.setStatusBarAboveM(decorView);
        StatusBarUtils.setFakeStatusParams(mBinding.status2, getResources().getColor(com.obrinia.ui.R.color.transparent), 255);//设置状态栏透明即可
    }

    @Override
    protected void initView() {

        // INVISIBLE rather than GONE keeps the space of the hidden buttons in the layout.
        if (isLoginUser) {

            mBinding.ivMessage.setVisibility(View.INVISIBLE);
            mBinding.btnAddFollowing.setVisibility(View.INVISIBLE);
        } else {
            mBinding.ivMessage.setVisibility(View.VISIBLE);
            mBinding.btnAddFollowing.setVisibility(View.VISIBLE);//他人则显示关注按钮
        }
        // Collapse threshold in pixels: status bar height plus 50dp. For example, a 72px status
        // bar at density 3 gives 72 + 150 = 222.
        ABS_OFFSET_MAX_VALUE = StatusBarUtils.getStatusBarHeight(mActivity) + DensityUtils.dp2px(50);//定义tab的高度+因为沉浸式布局导致高度有变化

        // Both fragments are headless and added only by tag, so they serve as logic holders that
        // call back into this activity.
        accountFragment = new AccountFragment();
        actionsApi = new ActionsApi();
        getSupportFragmentManager().beginTransaction()
                .add(accountFragment, "AccountFragment")
                .add(actionsApi, "actionsApi")
                .commit();

        // FragmentController gets its fragment manager and container id back from this activity
        // through getActivityFragmentManager and getFrameLayoutId.
        fragmentController = new FragmentController(this);
        setTabLayout();

        // TabLayout selects the first added tab itself, before the listener exists, so the first
        // page has to be switched in explicitly; setTabLayout must run first to fill
        // fragmentBeans.
        fragmentController.switchItem(fragmentBeans.get(0));

        initAppbarAnimator();
    }

    FragmentController fragmentController;

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume so changes made on other screens show up; the result lands in
        // onGetUserInfo.
        accountFragment.getUserInfo(userId);
    }

    int ABS_OFFSET_MAX_VALUE;//定义tab的高度+因为沉浸式布局导致高度有变化


    int absVerticalOffsetRec;//记录偏移量
    /**
     * Starting at true means the first offset below the threshold, such as 0 at launch, runs the
     * hide animation once and clears the flag.
     */
    boolean isTitleBarShown = true;
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    final int visibleColor = Color.WHITE;
    final int invisibleColor = Color.TRANSPARENT;
    /**
     * Length of the title bar fade, in milliseconds.
     */
    long DURATION = 220;


    private void initAppbarAnimator() {
        mBinding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            //verticalOffset < 0即表示内容往上滑动，appBarLayout的Header往上移了Header的高度，反之亦然(特指verticalOffset > 0的情况)
            absVerticalOffsetRec = Math.abs(verticalOffset);//有重置的可能
            // Parallax: the background scrolls at 0.28 of the header offset, for example an offset
            // of 300 gives scrollY 84.
            mBinding.ivBackground.setScrollY((int) (absVerticalOffsetRec * 0.28f));
            // The flag makes each crossing of the threshold animate only once; an offset exactly
            // equal to the threshold changes nothing.
            if (absVerticalOffsetRec > ABS_OFFSET_MAX_VALUE && !isTitleBarShown) {
                isTitleBarShown = true;
                //显示标题栏
                doAnimation(mBinding.layAppTitleBarBlack, true);
            } else if (absVerticalOffsetRec < ABS_OFFSET_MAX_VALUE && isTitleBarShown) {
                isTitleBarShown = false;
                //隐藏标题栏
                doAnimation(mBinding.layAppTitleBarBlack, false);
            }
        });
    }

    /**
     * A true argument makes the view VISIBLE and fades its background from transparent to white;
     * false sets it GONE at once and plays the same fade in reverse.
     */
    public void doAnimation(View view, boolean isToTransparent) {
        view.setVisibility(isToTransparent ? View.VISIBLE : View.GONE);

        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(DURATION);
        valueAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            // Fraction 0 yields fully transparent and fraction 1 yields opaque white; values in
            // between blend alpha and colour channels.
            int evaluate = (int) argbEvaluator.evaluate(fraction, invisibleColor, Color.WHITE);//这里通过估值器计算出透明值和实际颜色值的组合，从而给background进行颜色设置操作
            view.setBackgroundColor(evaluate);
        });

        // reverse() runs the 0 to 1 animation backwards over the same duration, ending at
        // transparent.
        if (isToTransparent) {
            valueAnimator.start();
        } else {
            valueAnimator.reverse();
        }
    }


    /**
     * List order is tab order; a tab's position is used directly as an index into this list.
     */
    List<FragmentBean> fragmentBeans = new ArrayList<>();

    /**
     * Builds five tabs with ids 1 to 5, all UserPublishListFragment for the same userId, with
     * entityType 0 to 4 choosing the content filter. Clearing first lets it be called again
     * without duplicating tabs.
     */
    void createFragmentBeanList() {
        fragmentBeans.clear();
        FragmentBean firstFragment = new FragmentBean(1, "全部", UserPublishListFragment.class);
        firstFragment.putArgument("userId", userId);
        firstFragment.putArgument("entityType", 0);
        fragmentBeans.add(firstFragment);

        FragmentBean secondBundleEntity = new FragmentBean(2, "文章", UserPublishListFragment.class);
        secondBundleEntity.putArgument("userId", userId);
        secondBundleEntity.putArgument("entityType", 1);
        fragmentBeans.add(secondBundleEntity);

        FragmentBean thirdFragment = new FragmentBean(3, "动态", UserPublishListFragment.class);
        thirdFragment.putArgument("userId", userId);
        thirdFragment.putArgument("entityType", 2);
        fragmentBeans.add(thirdFragment);

        FragmentBean fourthFragment = new FragmentBean(4, "案例", UserPublishListFragment.class);
        fourthFragment.putArgument("userId", userId);
        fourthFragment.putArgument("entityType", 3);
        fragmentBeans.add(fourthFragment);

        FragmentBean fifthFragment = new FragmentBean(5, "视频", UserPublishListFragment.class);
        fifthFragment.putArgument("userId", userId);
        fifthFragment.putArgument("entityType", 4);
        fragmentBeans.add(fifthFragment);
    }

    private void setTabLayout() {
        createFragmentBeanList();
        reSetTabLayout();
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.btnAddFollowing,
                mBinding.ivMessage,
                mBinding.layFollowing,
                mBinding.layFans,
                mBinding.ivSearch2,
                mBinding.ivSearch,
                mBinding.ivMore,
                mBinding.ivMore2
        };
    }

    @Override
    protected void onBindClick(View v) {
        // Every tap is dropped while the base class's clickable() reports false.
        if (!clickable()) return;
        switch (v.getId()) {
            case R.id.btnAddFollowing:
                // Follow needs a login and a loaded profile; an isFollow of 1 cancels, any other
                // value follows. The outcome arrives in onAddUserFollow or onCancelUserFollow.
                if (LoginController.checkLogin(mActivity, true)) {
                    if (userEntity == null) return;
                    if (userEntity.getIsFollow() == 1) {
                        actionsApi.cancelUserFollow(userId, 1);
                    } else {
                        actionsApi.addUserFollow(userId, 1, 0, 0);
                    }
                }
                break;
            case R.id.btnEditProfile:
                EditProfileActivity.actionStart(mActivity);
                break;
            case R.id.ivMessage:
                if (LoginController.checkLogin(mActivity, true)) {
                    // Chat needs the loaded nickname, so taps before the profile arrives do
                    // nothing.
                    if (userEntity == null) return;
                    ChatActivity.actionStart(mActivity, userId, userEntity.getNickname());
                }
                break;
            case R.id.ivMore:
            case R.id.ivMore2: {
                AppShareDialog appShareDialog = new AppShareDialog(mActivity);
                appShareDialog.setActions(true, true, false, true, false, false, false, false);
                // Types 1, 2, 3 and 5 request a share URL for this user with entityType 3 and pass
                // the type on as the share action; type 4 opens a report after a login check;
                // other types are ignored.
                appShareDialog.subscribe(type -> {
                    switch (type) {
                        case 1:
                            getShareUrl(new MapParamsBuilder()
                                    .put("entityId", userId)
                                    .put("entityType", 3)
                                    .get(), 1);
                            break;
                        case 2:
                            getShareUrl(new MapParamsBuilder()
                                    .put("entityId", userId)
                                    .put("entityType", 3)
                                    .get(), 2);
                            break;
                        case 3:
                            getShareUrl(new MapParamsBuilder()
                                    .put("entityId", userId)
                                    .put("entityType", 3)
                                    .get(), 3);
                            break;
                        case 5:
                            getShareUrl(new MapParamsBuilder()
                                    .put("entityId", userId)
                                    .put("entityType", 3)
                                    .get(), 5);
                            break;
                        case 4:
                            if (LoginController.checkLogin(mActivity, true)) {
                                ReportActivity.actionStart(mActivity, "", userId, 1);
                            }
                            break;
                    }
                });
                appShareDialog.show();
                break;
            }
            case R.id.ivSearch2:
            case R.id.ivSearch:
                SearchPublishActivity.actionStart(mActivity, userId);
                break;
            case R.id.layFollowing:
                FollowingListActivity.actionStart(mActivity, userId);
                break;
            case R.id.layFans:
                FansListActivity.actionStart(mActivity, userId);
                break;
        }
    }

    @Override
    public void onGetUserInfo(UserEntity userEntity) {
        this.userEntity = userEntity;
        mBinding.tvNickname.setText(userEntity.getNickname());
        mBinding.tvNickName2.setText(userEntity.getNickname());
        Glide.with(mActivity).load(userEntity.getIcon()).into(mBinding.ivAvatar2);
        Glide.with(mActivity).load(userEntity.getIcon()).into(mBinding.ivAvatar);

        mBinding.tvFollowing.setText(String.valueOf(userEntity.getFollows()));
        mBinding.tvFansNum.setText(String.valueOf(userEntity.getFans()));
        mBinding.tvPraiseNum.setText(String.valueOf(userEntity.getLikes()));
        mBinding.tvBio.setText(userEntity.getBio());
        // Besides the follow button text, this rewrites the following and fans counts already set
        // above.
        refreshFollow();//刷新关注状态、关注数和粉丝数
        // Type 0 hides the badge; types 1 and 2 get the blue logo, any other non-zero type the red
        // one.
        int authType = CommonUtils.getUserAuthType(userEntity);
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

        // Location and tags come from enterprise data for type 1 and from institution data for
        // type 2; other types, or a null sub-object, leave those views as they were.
        if (authType == 1) {
            MongoUserEnterpriseVo enterprise = userEntity.getEnterprise();
            if (enterprise != null) {
                mBinding.tvLocation.setText(enterprise.getProvince());
                setSubTag(enterprise.getIndustryName());
            }
        }

        if (authType == 2) {
            MongoUserInstitutionVo institution = userEntity.getInstitution();
            if (institution != null) {
                mBinding.tvLocation.setText(institution.getCity());
                setSubTag(institution.getInstitutionName());
            }
        }


        // Shows the def_cover image when the background fails to load.
        Glide.with(mActivity).load(userEntity.getBackground()).error(R.mipmap.def_cover).into(mBinding.ivBackground);

    }

    /**
     * Splits a comma list and shows at most three tags. For example, "A,B" shows A and B and hides
     * the third; "A,B,C,D" shows only A, B and C. A null or empty string hides all three, and
     * String.split drops trailing empty parts, so "A," counts as one tag.
     */
    private void setSubTag(String subTag) {
        String[] titles = null;
        int maxTagNum = 0;
        if (!TextUtils.isEmpty(subTag)) {
            titles = subTag.split(",");
            maxTagNum = titles.length;
        }
        if (maxTagNum == 0) {
            mBinding.tvTag1.setVisibility(View.GONE);
            mBinding.tvTag2.setVisibility(View.GONE);
            mBinding.tvTag3.setVisibility(View.GONE);
        } else {
            mBinding.tvTag1.setVisibility(View.VISIBLE);
            mBinding.tvTag2.setVisibility(maxTagNum < 2 ? View.GONE : View.VISIBLE);
            mBinding.tvTag3.setVisibility(maxTagNum < 3 ? View.GONE : View.VISIBLE);
        }
        if (maxTagNum >= 1) {
            mBinding.tvTag1.setText(titles[0]);
        }
        if (maxTagNum >= 2) {
            mBinding.tvTag2.setText(titles[1]);
        }
        if (maxTagNum >= 3) {
            mBinding.tvTag3.setText(titles[2]);
        }
    }

    /**
     * Clearing listeners and tabs first makes a rebuild leave one listener and no stale tabs.
     */
    private void reSetTabLayout() {
        TabLayout tabLayout = mBinding.tabLayout;
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();

        // 动态添加TabItem
        for (FragmentBean label : fragmentBeans) {
            tabLayout.addTab(tabLayout.newTab().setText(label.getName()));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Depends on fragmentBeans matching the tabs in size and order, as built just
                // above.
                FragmentBean resultBean = fragmentBeans.get(tab.getPosition());
                fragmentController.switchItem(resultBean);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public FragmentManager getActivityFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public int getFrameLayoutId() {
        return R.id.frameLayoutUserHomeTab;
    }


    @Override
    public void onAddUserFollow(long targetUserId) {
        userEntity.setIsFollow(1);
        userEntity.setFans(userEntity.getFans() + 1);
        refreshFollow();
    }

    /**
     * Reads userEntity without a check, so it runs only after a profile has arrived.
     */
    void refreshFollow() {
        if (userEntity.getIsFollow() == 1) {
            mBinding.btnAddFollowing.setText("取消关注");
        } else {
            mBinding.btnAddFollowing.setText("+关注");
        }
        mBinding.tvFollowing.setText(String.valueOf(userEntity.getFollows()));
        mBinding.tvFansNum.setText(String.valueOf(userEntity.getFans()));
    }

    @Override
    public void onCancelUserFollow(long targetUserId) {
        userEntity.setIsFollow(0);
        userEntity.setFans(userEntity.getFans() - 1);
        refreshFollow();
    }


    /**
     * Created on first use by getWbApi and reused for later shares.
     */
    IWBAPI mWbAPI;

    /**
     * @param action 1微信2朋友圈3微博5复制
     */
    public void getShareUrl(Map<String, Object> params, int action) {
        // The loading dialog is hidden on both the success and the error path.
        showLoadingDialog();
        // The request is registered with the base class's addDisposable and bound to its
        // bindAutoDispose; the error path shows the server's message as a toast.
        addDisposable(HttpManager.serviceApi()
                .getShareUrl(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(this) {
                    @Override
                    protected void _onNext(String shareUrl) {
                        hideLoadingDialog();
                        doShareAction(shareUrl, action);
                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(msg);
                    }
                }));
    }

    /**
     * An empty or null URL silently skips every channel. Codes 1 and 2 share the same content and
     * differ only in the last shareWeb argument, 0 or 1.
     */
    private void doShareAction(String shareUrl, int action) {
        switch (action) {
            case 1://微信
                if (!TextUtils.isEmpty(shareUrl)) {
                    String imageUrl = userEntity.getIcon();
                    // The avatar is loaded as a 60dp square bitmap for the thumbnail; the share
                    // and its report happen only in onResourceReady, so nothing is shared if that
                    // image fails to load.
                    Glide.with(mActivity).asBitmap()
                            .override(DensityUtils.dp2px(60), DensityUtils.dp2px(60))
                            .load(imageUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    WeiXinShareUtils.shareWeb(mActivity, "YOUR_WECHAT_APP_ID", shareUrl, userEntity.getNickname(), getDescribe(userEntity), resource, 0);
                                    AppInfoLog.reportEventShare(userEntity.getId(),2);
                                }
                            });
                }
                break;
            case 2://朋友圈
                if (!TextUtils.isEmpty(shareUrl)) {
                    String imageUrl = userEntity.getIcon();
                    Glide.with(mActivity).asBitmap()
                            .override(DensityUtils.dp2px(60), DensityUtils.dp2px(60))
                            .load(imageUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            WeiXinShareUtils.shareWeb(mActivity, "YOUR_WECHAT_APP_ID", shareUrl, userEntity.getNickname(), getDescribe(userEntity), resource, 1);
                            AppInfoLog.reportEventShare(userEntity.getId(),2);
                        }
                    });
                }
                break;
            case 3://微博
                if (!TextUtils.isEmpty(shareUrl)) {
                    // The Weibo share sends no thumbnail, only the URL, nickname and description.
                    WeiBoShareUtils.shareWeiBo(getWbApi(), mActivity, shareUrl, userEntity.getNickname(), getDescribe(userEntity));
                }
                break;
            case 5://复制连接
                if (!TextUtils.isEmpty(shareUrl)) {
                    // Copies the URL itself, not a composed message, then confirms with a toast.
                    ClipboardUtils.copyText(mActivity, shareUrl);
                    AppToastManager.normal("分享链接已复制到剪切板");
                }
                break;
        }
    }

    /**
     * One instance per activity, created lazily from this activity.
     */
    private IWBAPI getWbApi() {
        if (mWbAPI == null) {
            mWbAPI = WBAPIFactory.createWBAPI(mActivity);
        }
        return mWbAPI;
    }

    /**
     * Falls back to a single space so the share description is never empty when the bio is null or
     * empty.
     */
    private String getDescribe(UserEntity userEntity) {
        String describe = userEntity.getBio();
        if (TextUtils.isEmpty(describe)) {
            describe = " ";
        }
        return describe;
    }
}
