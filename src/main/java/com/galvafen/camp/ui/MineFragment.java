/*
 * Builds the personal-centre tab: a header with the current user's profile, counts and
 * certification state, a banner of server-provided activities, an unread-message dot and a grid of
 * entries that open other screens. A headless AccountFragment loads the user, and its callback
 * onGetUserInfo fills the header and caches the user for later clicks. attemptRefresh reloads the
 * user, the unread count and the activity list, and runs on resume and on navigation change. Every
 * tappable view is listed in getClickViews and handled in onBindClick, which also reads the two
 * cached fields.
 */
package com.galvafen.camp.ui;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obrinia.base.part.PermissionKeys;
import com.obrinia.qr.activity.CaptureActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.databinding.FragmentMineBinding;
import com.galvafen.camp.ui.account.AccountFragment;
import com.galvafen.camp.ui.base.BaseMainFragment;
import com.galvafen.camp.ui.message.MessageHomeActivity;
import com.galvafen.camp.ui.mine.CertificationHomeActivity;
import com.galvafen.camp.ui.mine.CreationCenterActivity;
import com.galvafen.camp.ui.mine.SettingActivity;
import com.galvafen.camp.ui.mine.actions.MineActionsActivity;
import com.galvafen.camp.ui.mine.creation.CreationTaskListActivity;
import com.galvafen.camp.ui.mine.creation.ManuscriptManagerActivity;
import com.galvafen.camp.ui.mine.creation.data.FansDataActivity;
import com.galvafen.camp.ui.mine.creation.data.MineArticleDataActivity;
import com.galvafen.camp.ui.mine.favorite.MineFavoriteActivity;
import com.galvafen.camp.ui.mine.favorite.MineSubscribeActivity;
import com.galvafen.camp.ui.mine.history.MineHistoryActivity;
import com.galvafen.camp.ui.mine.publish.PublishActivity;
import com.galvafen.camp.ui.mine.purse.MinePurseActivity;
import com.galvafen.camp.ui.mine.user.FansListActivity;
import com.galvafen.camp.ui.mine.user.FollowingListActivity;
import com.galvafen.camp.ui.userhome.EnterPriseHomeActivity;
import com.galvafen.camp.widget.dialog.LikeDialog;
import com.galvafen.camp.widget.dialog.SelectCreationTypeDialog;
import com.galvafen.camp.widget.dialog.TipDialog;
import com.jalnedor.HttpManager;
import com.jalnedor.bean.BlockParams;
import com.jalnedor.bean.HomeActivityBean;
import com.jalnedor.bean.NavigationBean;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.StatusBarUtils;
import com.zhihu.matisse.MatissePickController;

import java.util.List;

/**
 * 个人中心
 */
public class MineFragment extends BaseMainFragment<FragmentMineBinding> implements AccountFragment.CallBack {

    /**
     * Last user delivered to onGetUserInfo; it stays null until the first load arrives, and the
     * home-page, certification and praised clicks do nothing while it is null.
     */
    UserEntity userEntity;
    AccountFragment accountFragment;
    /**
     * Latest activity list from the server, read by the banner clicks at index 0 and index 1; it
     * is replaced on every successful fetch, including with an empty or null list.
     */
    List<HomeActivityBean> homeActivityBeanList;

    /**
     * Adds the AccountFragment with only a tag and no container, so it has no view of its own,
     * then requests user info at once without the login check that attemptRefresh makes.
     */
    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        super.initView(v,savedInstanceState);
        accountFragment = new AccountFragment(this);
        getParentFragmentManager()
                .beginTransaction()
                .add(accountFragment, "AccountFragment")
                .commit();
        accountFragment.getUserInfo(LoginSp.getUserId());

        // The wallet entry is shown only when the stored flag is exactly 1; for example 0 or 2
        // both hide it with GONE, so it takes no space.
        if (BlockParams.getFromHawk().getIsShowWallet() == 1) {
            mBinding.layPurse.setVisibility(View.VISIBLE);
        } else {
            mBinding.layPurse.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setFakeStatusParams(View view) {
        StatusBarUtils.setFakeStatusParams(view, Color.parseColor("#FCF8F9"), 255);
    }

    /**
     * Fetches the activity banner with the saved token; bindAutoDispose ties the request to this
     * fragment's lifecycle, and addDisposable also tracks it.
     */
    public void getUserCenterActivityList() {
        addDisposable(HttpManager.serviceApi().getUserCenterActivityList(LoginSp.getToken())
            .compose(RxHelper.handleResult())
            .as(bindAutoDispose())
            .subscribeWith(new AppSubscriber<List<HomeActivityBean>>(this) {
                @Override
                protected void _onNext(List<HomeActivityBean> homeActivityBeanList) {
                    // Stored before the empty check, so after an empty result the banner clicks
                    // find an empty list and do nothing.
                    MineFragment.this.homeActivityBeanList = homeActivityBeanList;
                    hideLoadingDialog();
                    // A null or empty list hides the whole activity block.
                    if (homeActivityBeanList == null || homeActivityBeanList.isEmpty()) {
                        mBinding.layActivity.setVisibility(View.GONE);
                        return;
                    }
                    mBinding.layActivity.setVisibility(View.VISIBLE);
                    int size = homeActivityBeanList.size();
                    HomeActivityBean bean = homeActivityBeanList.get(0);
                    // One item uses the single-image layout; two or more use the two-image layout
                    // with items 0 and 1, so for example a list of 3 shows the first two and drops
                    // the third.
                    if (size == 1) {
                        mBinding.layActivitySingle.setVisibility(View.VISIBLE);
                        mBinding.layActivityTwo.setVisibility(View.GONE);
                        Glide.with(mActivity).load(bean.getImgUrl()).into(mBinding.ivActivitySingle);
                    } else {
                        mBinding.layActivitySingle.setVisibility(View.GONE);
                        mBinding.layActivityTwo.setVisibility(View.VISIBLE);
                        HomeActivityBean bean2 = homeActivityBeanList.get(1);
                        Glide.with(mActivity).load(bean.getImgUrl()).into(mBinding.ivActivity1);
                        Glide.with(mActivity).load(bean2.getImgUrl()).into(mBinding.ivActivity2);
                    }
                }
                @Override
                protected void _onError(String errorMsg, String errorCode) {
                    // On failure the previous list and banner visibility are left as they were.
                    hideLoadingDialog();
                }
            }));
    }

    /**
     * Each of these 23 views has its own case in onBindClick; a view added here needs a matching
     * case there, or its click falls through the switch and does nothing.
     */
    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.ivSetting,
                mBinding.layMineHome,
                mBinding.laySubscribe,
                mBinding.layFollowingA,
                mBinding.layActions,
                mBinding.layFans,
                mBinding.layFavorite,
                mBinding.layHistory,
                mBinding.layPurse,
                mBinding.layCreationCenter,
                mBinding.layPublish,
                mBinding.ivZxing,
                mBinding.ivMessage,
                mBinding.layArticleData,
                mBinding.layFansData,
                mBinding.layActivityList,
                mBinding.layDraft,
                mBinding.layNoDesign,
                mBinding.layDesign,
                mBinding.layPraised,
                mBinding.ivActivitySingle,
                mBinding.ivActivity1,
                mBinding.ivActivity2,
        };
    }

    @Override
    protected void onBindClick(View v) {
        // When clickable() reports false the click is dropped before any case runs.
        if (!clickable()) {
            return;
        }
        switch (v.getId()) {
            // Both the first image of the two-image layout and the single image open the link of
            // item 0.
            case R.id.ivActivity1:
            case R.id.ivActivitySingle: {
                if (homeActivityBeanList != null && !homeActivityBeanList.isEmpty()) {
                    HomeActivityBean bean = homeActivityBeanList.get(0);
                    CommonUtils.systemWebView(mActivity, bean.getLink());
                }
                break;
            }
            case R.id.ivActivity2: {
                if (homeActivityBeanList != null && !homeActivityBeanList.isEmpty()) {
                    HomeActivityBean bean = homeActivityBeanList.get(1);
                    CommonUtils.systemWebView(mActivity, bean.getLink());
                }
                break;
            }
            case R.id.ivSetting: {
                SettingActivity.actionStart(mActivity);
                break;
            }
            case R.id.ivMessage: {
                MessageHomeActivity.actionStart(mActivity);
                break;
            }
            // Without camera permission a usage explanation dialog comes first, and the request is
            // made only after the user answers it; with permission already granted the same
            // request runs straight away, so both paths share one result handling.
            case R.id.ivZxing: {
                if (!mPermissions.isGranted(Manifest.permission.CAMERA)) {
                    TipDialog dialog = new TipDialog(
                            mActivity,
                            "用于示例应用扫描二维码,访问相册,拍摄存储照片,录制视频等场景",
                            "相机,存储权限使用说明",
                            "我知道了",
                            true);
                    // Only a result of 1 goes on to request permission; any other answer closes
                    // the dialog with nothing requested.
                    dialog.subscribe(integer -> {
                        if (integer == 1) {
                            addDisposable(mPermissions
                                    .request(PermissionKeys.PERMISSIONS_CAMERA)
                                    .as(bindAutoDispose())
                                    .subscribe(b -> {
                                        // A grant opens the scanner for a result, and a refusal
                                        // hands the same permission keys to attemptOpenAuth.
                                        if (b) {
                                            CaptureActivity.actionStartForResult(mActivity);
                                        } else {
                                            attemptOpenAuth(PermissionKeys.PERMISSIONS_CAMERA);
                                        }
                                    }));
                        }
                    });
                    dialog.show();
                } else {
                    addDisposable(mPermissions
                            .request(PermissionKeys.PERMISSIONS_CAMERA)
                            .as(bindAutoDispose())
                            .subscribe(b -> {
                                if (b) {
                                    CaptureActivity.actionStartForResult(mActivity);
                                } else {
                                    attemptOpenAuth(PermissionKeys.PERMISSIONS_CAMERA);
                                }
                            }));
                }
                break;
            }
            case R.id.layActivityList:{
                CreationTaskListActivity.actionStart(mActivity);
                break;
            }
            case R.id.layActions: {
                MineActionsActivity.actionStart(mActivity);
                break;
            }
            case R.id.laySubscribe: {
                MineSubscribeActivity.actionStart(mActivity);
                break;
            }
            case R.id.layFavorite: {
                MineFavoriteActivity.actionStart(mActivity,LoginSp.getUserId());
                break;
            }
            case R.id.layHistory: {
                MineHistoryActivity.actionStart(mActivity);
                break;
            }
            // Auth types 1 and 2 open the enterprise home page and any other type opens the
            // ordinary user home page; for example type 3 goes to toUserHomePage.
            case R.id.layMineHome: {
                if (userEntity!=null) {
                    int type = CommonUtils.getUserAuthType(userEntity);
                    if (type == 2 || type == 1) {
                        EnterPriseHomeActivity.actionStart(mActivity,userEntity.getId());
                    } else {
                        CommonUtils.toUserHomePage(mActivity, userEntity.getId());
                    }
                }
                break;
            }
            case R.id.layFans: {
                FansListActivity.actionStart(mActivity,LoginSp.getUserId());
                break;
            }
            case R.id.layFollowingA: {
                FollowingListActivity.actionStart(mActivity,LoginSp.getUserId());
                break;
            }
            case R.id.layPurse: {
                MinePurseActivity.actionStart(mActivity);
                break;
            }
            case R.id.layCreationCenter: {
                CreationCenterActivity.actionStart(mActivity);
                break;
            }
            // Shown only for uncertified users (see onGetUserInfo); opens the certification entry.
            case R.id.layNoDesign: {
                CertificationHomeActivity.actionStart(mActivity);
                break;
            }
            case R.id.layDesign: {
                if (userEntity != null) {
                    CommonUtils.getUserAuthType(userEntity);
                }
                break;
            }
            // The dialog's 0 starts PublishActivity with a null argument, and every other value
            // starts the video picker with request code 305.
            case R.id.layPublish: {
                //新建创作
                SelectCreationTypeDialog dialog = new SelectCreationTypeDialog(mActivity);
                dialog.subscribe(integer -> {
                    if (integer == 0) {
                        PublishActivity.actionStart(mActivity,null);
                    } else {
                        MatissePickController.startPickVideo(mActivity, 305);
                    }
                });
                dialog.show();
                break;
            }
            case R.id.layArticleData: {
                MineArticleDataActivity.actionStart(mActivity);
                break;
            }
            case R.id.layFansData: {
                FansDataActivity.actionStart(mActivity);
                break;
            }
            case R.id.layDraft: {
                // Opens the manuscript manager with 0 as its argument.
                ManuscriptManagerActivity.actionStart(mActivity,0);
                break;
            }
            case R.id.layPraised: {
                // Returning here has the same effect as break, since no code follows the switch.
                if (userEntity == null) {
                    return;
                }
                // The dialog takes its like count and nickname from the cached user, so it shows
                // the values from the last onGetUserInfo, not fresh ones.
                LikeDialog dialog = new LikeDialog(mActivity, userEntity.getLikes(), userEntity.getNickname(), true);
                dialog.show();
                break;
            }
        }
    }

    /**
     * Refreshing on every resume keeps the counts current after returning from the screens this
     * page opens.
     */
    @Override
    public void onResume() {
        super.onResume();
        attemptRefresh(getCurrentNavigationBean());
    }

    /**
     * Lets a tab switch trigger the same refresh as onResume, with the newly selected navigation
     * item.
     */
    @Override
    protected void onNavigationChanged(NavigationBean navigationBean) {
        attemptRefresh(navigationBean);
    }

    /**
     * Refreshes only when the navigation item's id is 4 and a user is logged in; a null item or
     * any other id does nothing, and the three loads are sent independently, so one failing does
     * not stop the others.
     */
    private void attemptRefresh(NavigationBean navigationBean) {
        if (navigationBean != null && navigationBean.getId() == 4) {
            if (!LoginController.isLogin()) {
                return;
            }
            accountFragment.getUserInfo(LoginSp.getUserId());
            getUnreadNum();
            getUserCenterActivityList();
        }
    }

    /**
     * Fills the header fields, turning numbers into text with String.valueOf; the user is cached
     * only at the end, after the views are set.
     */
    @Override
    public void onGetUserInfo(UserEntity user) {
        mBinding.tvNickname.setText(user.getNickname());
        Glide.with(mActivity).load(user.getIcon()).into(mBinding.ivAvatar);
        mBinding.tvFollowing.setText(String.valueOf(user.getFollows()));
        mBinding.tvFansNum.setText(String.valueOf(user.getFans()));
        mBinding.tvPraisedNum.setText(String.valueOf(user.getLikes()));

        // Any positive auth type shows the certified layout with its description, otherwise the
        // uncertification entry is shown; type 3 uses the red badge and other positive types the
        // blue one, for example type 2 gives the certified layout with a blue badge.
        int type = CommonUtils.getUserAuthType(user);
        if (type > 0) {
            mBinding.layNoDesign.setVisibility(View.GONE);
            mBinding.layDesign.setVisibility(View.VISIBLE);
            mBinding.tvAuthName.setText(CommonUtils.getUserDescribe(user));
            mBinding.ivUserLogo.setImageResource(type == 3 ? R.mipmap.vip_red : R.mipmap.vip_blue);
        } else {
            mBinding.layNoDesign.setVisibility(View.VISIBLE);
            mBinding.layDesign.setVisibility(View.GONE);
        }
        userEntity = user;
    }

    /**
     * Loads the total unread message count with the saved token to drive the red dot next to the
     * message icon.
     */
    public void getUnreadNum() {
        addDisposable(HttpManager.serviceApi().getTotalUnreadNum(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Integer>(this) {
                    @Override
                    protected void _onNext(Integer integer) {
                        hideLoadingDialog();
                        // The dot is shown only for a count above 0; null or 0 makes it INVISIBLE,
                        // which keeps its space in the layout unlike GONE.
                        mBinding.viewDot.setVisibility((integer != null && integer > 0) ? View.VISIBLE : View.INVISIBLE);
                    }

                    @Override
                    protected void _onError(String errorMsg, String errorCode) {
                        // On failure the dot keeps its previous visibility.
                        hideLoadingDialog();
                    }
                }));
    }

}
