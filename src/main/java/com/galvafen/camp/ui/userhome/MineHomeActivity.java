/*
 * Shows a user's profile page for the user id passed in the launching intent. On every resume it
 * asks a view-less AccountFragment to load that user, and onGetUserInfo fills the header and
 * stores the entity that the click handlers and share code read. Below the header, a TabLayout
 * built from fragmentBeans switches a FragmentController between publish-list fragments, each
 * filtered by its own entityType argument. Sharing takes two steps: getShareUrl fetches a URL from
 * the server, then doShareAction sends it to WeChat or Weibo, or copies it to the clipboard.
 */
package com.galvafen.camp.ui.userhome;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.galvafen.camp.databinding.ActivityMineHomeBinding;
import com.galvafen.camp.ui.account.AccountFragment;
import com.galvafen.camp.ui.details.action.ReportActivity;
import com.galvafen.camp.ui.mine.user.EditProfileActivity;
import com.galvafen.camp.ui.mine.user.FansListActivity;
import com.galvafen.camp.ui.mine.user.FollowingListActivity;
import com.galvafen.camp.ui.mine.user.fragment.MinePublishListFragment;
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

public class MineHomeActivity extends BaseActivity<ActivityMineHomeBinding>
    implements AccountFragment.CallBack, FragmentController.CallBack {

  /**
   * Stays null until the first onGetUserInfo call; onBindClick ignores every click until then, and
   * doShareAction reads it without a null check.
   */
  UserEntity userEntity;

  /**
   * Puts the id into the "userId" extra that beforeSetContentView reads back, then plays the
   * slide-in-from-right transition.
   */
  public static void actionStart(Activity activity, long userId) {
    Intent intent = new Intent(activity, MineHomeActivity.class);
    intent.putExtra("userId", userId);
    activity.startActivity(intent);
    AnimatorController.startFromRight(activity);
  }

  long userId;

  @Override
  protected boolean beforeSetContentView() {
    // A missing extra reads as 0, so the result is true when there is no usable id: 0 or -5 gives
    // true, 42 gives false.
    userId = getIntent().getLongExtra("userId", 0);
    return userId <= 0;
  }

  AccountFragment accountFragment;

  @Override
  protected void initView() {
    // Added with a tag but no container, so this fragment shows nothing here and only serves to
    // fetch user info.
    accountFragment = new AccountFragment();
    getSupportFragmentManager().beginTransaction().add(accountFragment, "AccountFragment").commit();

    // Must be created before the first switchItem call below; the order of the next two lines
    // matters because switchItem reads fragmentBeans, which setTabLayout fills.
    fragmentController = new FragmentController(this);
    setTabLayout();
    fragmentController.switchItem(fragmentBeans.get(0));
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloads on every resume, including on return from EditProfileActivity, so the header is
    // refreshed each time the screen comes back.
    accountFragment.getUserInfo(userId);
  }

  /**
   * The index in this list equals the tab position; onTabSelected relies on that to find the bean
   * for a tab.
   */
  List<FragmentBean> fragmentBeans = new ArrayList<>();

  /**
   * Clears the list first so a second call does not duplicate entries. The ids 1 to 5 and
   * entityType 0 to 4 are fixed per kind, and the moment and video tabs appear only when their
   * BlockParams flag is 1. With both flags 0 there are three tabs, and position 2 is 案例 with
   * entityType 3.
   */
  void createFragmentBeanList() {
    fragmentBeans.clear();

    FragmentBean all = new FragmentBean(1, "全部", MinePublishListFragment.class);
    all.putArgument("userId", userId);
    all.putArgument("entityType", 0);
    fragmentBeans.add(all);

    FragmentBean article = new FragmentBean(2, "文章", MinePublishListFragment.class);
    article.putArgument("userId", userId);
    article.putArgument("entityType", 1);
    fragmentBeans.add(article);

    if (BlockParams.getMoment() == 1) {
      FragmentBean moment = new FragmentBean(3, "动态", MinePublishListFragment.class);
      moment.putArgument("userId", userId);
      moment.putArgument("entityType", 2);
      fragmentBeans.add(moment);
    }

    FragmentBean post = new FragmentBean(4, "案例", MinePublishListFragment.class);
    post.putArgument("userId", userId);
    post.putArgument("entityType", 3);
    fragmentBeans.add(post);

    if (BlockParams.getVideo() == 1) {
      FragmentBean video = new FragmentBean(5, "视频", MinePublishListFragment.class);
      video.putArgument("userId", userId);
      video.putArgument("entityType", 4);
      fragmentBeans.add(video);
    }
  }

  private void setTabLayout() {
    createFragmentBeanList();
    reSetTabLayout();
  }

  @Override
  protected View[] getClickViews() {
    return new View[]{
        mBinding.btnEditProfile,
        mBinding.layFollowing, mBinding.layFans,
        mBinding.ivMore, mBinding.ivSearch, mBinding.layPraised
    };
  }

  @Override
  protected void onBindClick(View view) {
    if (!clickable()) {
      return;
    }
    if (userEntity == null) {
      return;
    }
    switch (view.getId()) {
      case R.id.btnEditProfile:
        EditProfileActivity.actionStart(mActivity);
        break;
      case R.id.layFollowing:
        FollowingListActivity.actionStart(mActivity, userId);
        break;
      case R.id.layFans:
        FansListActivity.actionStart(mActivity, userId);
        break;
      case R.id.ivMore:
        AppShareDialog shareDialog = new AppShareDialog(mActivity);
        shareDialog.setActions(true, true, true, true, false, false, false, false);
        // Indexes 1, 2, 3 and 5 request a share URL with the same parameters and pass the index
        // through as the action for doShareAction; index 4 opens the report screen instead.
        shareDialog.subscribe(index -> {
          switch (index) {
            case 1: // WeChat friend
              getShareUrl(new MapParamsBuilder()
                  .put("entityId", userId)
                  .put("entityType", 2)
                  .get(), 1);
              break;
            case 2: // WeChat moments
              getShareUrl(new MapParamsBuilder()
                  .put("entityId", userId)
                  .put("entityType", 2)
                  .get(), 2);
              break;
            case 3: // Weibo
              getShareUrl(new MapParamsBuilder()
                  .put("entityId", userId)
                  .put("entityType", 2)
                  .get(), 3);
              break;
            case 4: // report
              // The report screen opens only when this login check passes.
              if (LoginController.checkLogin(mActivity, true)) {
                ReportActivity.actionStart(mActivity, "", userId, 1);
              }
              break;
            case 5: // copy link
              getShareUrl(new MapParamsBuilder()
                  .put("entityId", userId)
                  .put("entityType", 2)
                  .get(), 5);
              break;
            default:
              break;
          }
        });
        shareDialog.show();
        break;
      case R.id.ivSearch:
        SearchPublishActivity.actionStart(mActivity, userId);
        break;
      case R.id.layPraised:
        if (userEntity == null) {
          return;
        }
        // Passes the total like count and nickname from the loaded profile.
        LikeDialog likeDialog = new LikeDialog(mActivity, userEntity.getLikes(), userEntity.getNickname(), true);
        likeDialog.show();
        break;
      default:
        break;
    }
  }

  @Override
  public void onGetUserInfo(UserEntity userEntity) {
    // Stored before the views are filled; from here on, clicks and sharing can use the entity.
    this.userEntity = userEntity;
    mBinding.tvNickname.setText(userEntity.getNickname());
    Glide.with(mActivity).load(userEntity.getIcon()).into(mBinding.ivAvatar);

    this.mBinding.tvFollowing.setText(String.valueOf(userEntity.getFollows()));
    this.mBinding.tvFansNum.setText(String.valueOf(userEntity.getFans()));
    mBinding.tvPraiseNum.setText(String.valueOf(userEntity.getLikes()));
    mBinding.tvBio.setText(userEntity.getBio());

    // Type 0 hides the badge, types 1 and 2 show the blue logo, and any other nonzero type shows
    // the red one.
    int type = CommonUtils.getUserAuthType(userEntity);
    if (type == 0) {
      mBinding.layAuth.setVisibility(View.GONE);
    } else {
      mBinding.layAuth.setVisibility(View.VISIBLE);
      mBinding.tvAuthName.setText(CommonUtils.getUserDescribe(userEntity));
      if (type == 1 || type == 2) {
        Glide.with(mActivity).load(R.mipmap.vip_blue).into(mBinding.ivAuthLogo);
      } else {
        Glide.with(mActivity).load(R.mipmap.vip_red).into(mBinding.ivAuthLogo);
      }
    }

    mBinding.tvJiFen.setText(String.format("我的积分:%s", userEntity.getScore()));
  }

  @Override
  public int getFrameLayoutId() {
    // The container into which FragmentController places the tab fragments.
    return R.id.frameLayoutUserHomeTab;
  }

  private void reSetTabLayout() {
    TabLayout tabLayout = mBinding.tabLayout;
    // Removes old listeners and tabs first, so rebuilding neither stacks listeners nor repeats
    // tabs.
    tabLayout.clearOnTabSelectedListeners();
    tabLayout.removeAllTabs();
    for (FragmentBean fragmentBean : fragmentBeans) {
      TabLayout.Tab tab = tabLayout.newTab().setText(fragmentBean.getName());
      tabLayout.addTab(tab);
    }

    // Added only after all tabs exist, so building the tabs does not reach switchItem through this
    // listener; initView switches to the first bean itself.
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        FragmentBean fragmentBean = fragmentBeans.get(tab.getPosition());
        fragmentController.switchItem(fragmentBean);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab only logs its position; the shown fragment stays as it is.
        LL.V("onTabReselected:" + tab.getPosition());
      }
    });
  }

  @Override
  public FragmentManager getActivityFragmentManager() {
    return getSupportFragmentManager();
  }

  FragmentController fragmentController;

  /**
   * Shows a loading dialog and hides it on both success and error. bindAutoDispose ties the
   * request to this screen's lifecycle. The URL string and the unchanged action go to
   * doShareAction, and an error message is shown as a toast.
   */
  public void getShareUrl(Map<String, Object> params, int action) {
    showLoadingDialog();
    addDisposable(HttpManager.serviceApi().getShareUrl(params, LoginSp.getToken())
    .compose(RxHelper.handleResult())
    .as(bindAutoDispose())
    .subscribeWith(new AppSubscriber<String>(this) {
      @Override
      protected void _onNext(String rsp) {
        hideLoadingDialog();
        doShareAction(rsp, action);
      }

      @Override
      protected void _onError(String message, String code) {
        hideLoadingDialog();
        AppToastManager.normal(message);
      }
    }));
  }

  IWBAPI mWbAPI;

  /**
   * Creates the Weibo API once, on first use, and reuses it for later shares.
   */
  private IWBAPI getWbApi() {
    if (mWbAPI == null) {
      mWbAPI = WBAPIFactory.createWBAPI(mActivity);
    }
    return mWbAPI;
  }

  /**
   * Every action does nothing when the returned URL is empty. Actions 1 and 2 differ only in the
   * last shareWeb argument, 0 for a friend chat and 1 for moments. Action 3 shares to Weibo right
   * away, while 5 copies the URL and shows a toast.
   */
  private void doShareAction(String rsp, int action) {
    switch (action) {
      case 3:
        if (!TextUtils.isEmpty(rsp)) {
          WeiBoShareUtils.shareWeiBo(getWbApi(), mActivity, rsp, userEntity.getNickname(), getDescribe(userEntity));
        }
        break;
      case 1:

        if (!TextUtils.isEmpty(rsp)) {
          String imageUrl = userEntity.getIcon();
          // The avatar is decoded at 60 dp square as the share thumbnail; the WeChat share runs
          // only once the bitmap is ready, so nothing is sent if the image never loads.
          Glide.with(mActivity).asBitmap().override(DensityUtils.dp2px(60), DensityUtils.dp2px(60)).load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
              WeiXinShareUtils.shareWeb(mActivity, "YOUR_WECHAT_APP_ID", rsp, userEntity.getNickname(),
                  getDescribe(userEntity), resource, 0);
              // Logs the share event with the profile's user id and the value 2.
              AppInfoLog.reportEventShare(userEntity.getId(), 2);
            }
          });
        }
        break;
      case 2:
        if (!TextUtils.isEmpty(rsp)) {//分享到朋友圈
          String imageUrl = userEntity.getIcon();
          // Same flow as the friend share above, but with scene value 1 for moments.
          Glide.with(mActivity).asBitmap().override(DensityUtils.dp2px(60), DensityUtils.dp2px(60)).load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
              WeiXinShareUtils.shareWeb(mActivity, "YOUR_WECHAT_APP_ID", rsp, userEntity.getNickname(),
                  getDescribe(userEntity), resource, 1);
              AppInfoLog.reportEventShare(userEntity.getId(), 2);
            }
          });
        }
        break;
      case 5:
        if (!TextUtils.isEmpty(rsp)) {
          ClipboardUtils.copyText(mActivity, rsp);
          AppToastManager.normal("已复制到剪切板");
        }
        break;
      default:
        break;
    }
  }

  /**
   * TextUtils.isEmpty covers both null and "", so an empty bio becomes a single space: bio ""
   * gives " ", and bio "hi" stays "hi".
   */
  private String getDescribe(UserEntity userEntity) {
    String bio = userEntity.getBio();
    return TextUtils.isEmpty(bio) ? " " : bio;
  }
}
