/*
 * Shows one radio program's details page, fed by a program bean passed as JSON in the launching
 * intent or, failing that, by a bare program id, and always refreshed from the server on open. A
 * header fragment, a comment fragment and an audio action fragment are attached without views; the
 * header hands its inflated view back so comments can bind into it, and the action fragment
 * reports like, collect and comment results through its callback. Those callbacks patch the shared
 * program bean and re-render the counters. Leaving while audio plays hands playback to a floating
 * mini player, asking for that permission first when needed.
 */
package com.galvafen.camp.ui.radio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.app.AppInfoLog;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.component.WeiBoShareUtils;
import com.galvafen.camp.databinding.ActivityRadioDetailsBinding;
import com.galvafen.camp.event.AppAction;
import com.galvafen.camp.event.params.HistoryRecordParams;
import com.galvafen.camp.ui.CommentFragment;
import com.galvafen.camp.ui.details.action.ReportActivity;
import com.galvafen.camp.widget.dialog.AppShareDialog;
import com.galvafen.camp.widget.dialog.WarningDialog;
import com.galvafen.camp.widget.part.TopSmoothScroller;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.bean.RadioProgramBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.ClipboardUtils;
import com.jalnedor.utils.DensityUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.garratra.wx.share.WeiXinShareUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ProgramDetailsActivity extends BaseActivity<ActivityRadioDetailsBinding> implements AudioActionFragment.CallBack {

    /**
     * Sends the whole bean as JSON under the programBean key, so the details page can draw counts
     * before the network reply arrives.
     */
    public static void actionStart(Activity activity, RadioProgramBean bean) {
        Intent intent = new Intent(activity, ProgramDetailsActivity.class);
        intent.putExtra("programBean", new Gson().toJson(bean));
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    /**
     * Null until it is parsed from the intent or the details request succeeds; click handling and
     * the destroy-time history record both skip their work while it is null.
     */
    RadioProgramBean programBean;
    RadioHeaderFragment radioHeaderFragment;
    CommentFragment commentFragment;
    AudioActionFragment audioActionFragment;

    // 跳转获取浮窗权限标记
    boolean isForSettingAuth = false;

    /**
     * Parses the bean before the layout is set; programId comes from the bean when present,
     * otherwise from the programId long extra, and falls back to 0.
     */
    @Override
    protected boolean beforeSetContentView() {
        String dataJson = getIntent().getStringExtra("programBean");
        if (!TextUtils.isEmpty(dataJson)) {
            programBean = new Gson().fromJson(dataJson, new TypeToken<RadioProgramBean>() {
            }.getType());
        }
        programId = programBean != null ? programBean.getId() : getIntent().getLongExtra("programId", 0L);
        return false;
    }

    /**
     * Builds the three fragments, wires the header callback, attaches them, renders any bean
     * already known, then always requests fresh details so counts and flags are brought up to
     * date.
     */
    @Override
    protected void initView() {
        radioHeaderFragment = new RadioHeaderFragment();
        radioHeaderFragment.setRadioProgramBean(programBean);

        commentFragment = new CommentFragment();

        audioActionFragment = new AudioActionFragment();

        radioHeaderFragment.setCallBack(new RadioHeaderFragment.CallBack() {
            @Override
            public void onViewBinding(View headerView) {
                // Runs only for a header view that exists and is not yet attached to a parent, so
                // the comment list is bound into a given header once.
                if (headerView == null || headerView.getParent() != null) return;

                RecyclerView recyclerViewHot = headerView.findViewById(R.id.recyclerViewHotComment);
                commentFragment.setCommentParams(programId, 5, 6, 4, programId);
                commentFragment.setTarget(mBinding.recyclerView, recyclerViewHot, headerView);
            }

            @Override
            public void onHideContent() {
                smoothToPosition(0);
            }
        });

        // Each fragment is added by tag without a container view, so none of them takes a place in
        // the layout on its own.
        getSupportFragmentManager().beginTransaction()
                .add(radioHeaderFragment, "RadioHeaderFragment")
                .add(commentFragment, "MineCommentFragment")
                .add(audioActionFragment, "AudioActionFragment")
                .commit();

        // With a bean from the intent the page fills immediately; with only an id it stays empty
        // until the details response calls setPageData.
        if (programBean != null) {
            setPageData(true);
        }

        refreshProgramPageData();

        // Keeps the screen on while the page is open; both exits of onDestroy clear the flag
        // again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    // 关闭浮窗服务
    private void checkSuspendWindow() {
        SuspendManager.close();
    }

    /**
     * RecyclerView移动到当前位置，
     *
     * @param n  要跳转的位置
     */
    void smoothToPosition(int n) {
        // Nothing scrolls if the RecyclerView has no layout manager yet; position 0 brings the
        // list back to its top.
        TopSmoothScroller scroller = new TopSmoothScroller(mActivity);
        scroller.setTargetPosition(n);
        RecyclerView.LayoutManager layoutManager = mBinding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(scroller);
        }
    }

    /**
     * Pushes the bean into the view; updateHeader is true only for a bean that is new as a whole,
     * while like and collect callbacks pass false and refresh only the bottom bar.
     */
    void setPageData(boolean updateHeader) {
        if (programBean == null) return;

        if (updateHeader) {
            radioHeaderFragment.updateProgramBean(programBean);
        }

        int commentTotal = programBean.getComments();
        // A count of zero or below hides the comment badge instead of showing 0.
        if (commentTotal > 0) {
            mBinding.tvCommentNumber.setVisibility(View.VISIBLE);
            mBinding.tvCommentNumber.setText(String.valueOf(commentTotal));
        } else {
            mBinding.tvCommentNumber.setVisibility(View.GONE);
        }

        mBinding.tvLikeNumber.setText(String.valueOf(programBean.getLikes()));

        mBinding.tvCollectNumber.setText(String.valueOf(programBean.getCollects()));

        // Flags are ints where only 1 means selected; any other value draws the normal icon.
        mBinding.ivCollect.setImageResource(programBean.isCollect() == 1 ? R.mipmap.collect_select : R.mipmap.collect_normal);

        mBinding.ivLike.setImageResource(programBean.isLike() == 1 ? R.mipmap.like_select : R.mipmap.like_normal);

    }

    void refreshProgramPageData() {
        Map<String, Object> paramsMap = new MapParamsBuilder()
                .put("id", programId)
                .get();
        getProgramDetails(paramsMap);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.ivMore, mBinding.ivBottomMore,
                mBinding.layComment, mBinding.ivLike, mBinding.ivCollect
        };
    }

    @Override
    protected void onBindClick(View v) {
        // Every click is ignored while details are still missing, which is the case when the page
        // was opened with an id only and the request has not yet returned.
        if (!clickable()) return;

        if (programBean == null) return;

        switch (v.getId()) {
            case R.id.ivMore:
                if (LoginController.checkLogin(mActivity, true)) {
                    AppShareDialog dialog = new AppShareDialog(mActivity);
                    dialog.setActions(true, true, false, true, false, true, false, false);
                    // Dialog codes 1, 2 and 3 each request a share link and then share it in
                    // getShareUrl, 4 opens the report page, and 5 copies the link; only code 5
                    // shows a loading dialog first, and getShareUrl hides it on success or error.
                    dialog.subscribe(integer -> {
                        switch (integer) {
                            case 1:
                                getShareUrl(new MapParamsBuilder().put("entityId", programBean.getId()).put("entityType", 5).get(), 1);
                                break;
                            case 2:
                                getShareUrl(new MapParamsBuilder().put("entityId", programBean.getId()).put("entityType", 5).get(), 2);
                                break;
                            case 3:
                                //微博
                                getShareUrl(new MapParamsBuilder().put("entityId", programBean.getId()).put("entityType", 5).get(), 3);
                                break;
                            case 4:
                                ReportActivity.actionStart(mActivity, programBean.getTitle(), programBean.getId(), 6);
                                break;
                            case 5:
                                //复制链接
                                showLoadingDialog();
                                getShareUrl(new MapParamsBuilder().put("entityId", programBean.getId()).put("entityType", 5).get(), 5);
                                break;
                            default:
                                break;
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.ivBottomMore:
                //更多节目
                ProgramListActivity.actionStart(mActivity, programBean.getRadioId());
                break;
            case R.id.layComment:
                //发表评论
                if (LoginController.checkLogin(mActivity, true))
                    audioActionFragment.startComment(0L, 0L, 0L, programBean.getId());
                break;
            case R.id.ivLike:
                //点赞操作
                if (LoginController.checkLogin(mActivity, true)) {
                    // The icon state picks the request: liked (1) sends cancel, anything else
                    // sends add, and the count changes only once the matching success callback
                    // arrives.
                    if (programBean.isLike() == 1) {
                        audioActionFragment.cancelUserLike(programBean.getId(), 5);
                    } else {
                        audioActionFragment.addUserLike(0L, programBean.getId(), 5, 4, programId);
                    }
                }
                break;
            case R.id.ivCollect:
                //收藏操作
                if (LoginController.checkLogin(mActivity, true)) {
                    if (programBean.isCollect() == 1) {
                        audioActionFragment.cancelUserCollect(programBean.getId(), 2);
                    } else {
                        audioActionFragment.addUserCollect(programBean.getId(), 2);
                    }
                }
                break;
        }
    }

    @Override
    public void finish() {
        // A playing program is handed to the floating window with its position and speed; if that
        // permission is missing, a dialog either opens system settings, leaving the page open, or
        // closes the page without a floating window.
        if (radioHeaderFragment.isPlaying()) {
            // 尝试打开悬浮窗
            if (SuspendManager.isSuspendAuthOk()) {
                int seekMills = radioHeaderFragment.getSeekMills();
                float speed = radioHeaderFragment.getSpeed();
                SuspendManager.showMiniProgram(programBean, seekMills, speed);
                super.finish();
            } else {
                WarningDialog warningDialog = new WarningDialog(mActivity, "检测到悬浮窗权限未打开,打开后可使用悬浮窗播放节目", "去打开", "取消", false);
                warningDialog.subscribe(integer -> {
                    if (integer == 1) {
                        // 跳转开启悬浮窗权限
                        isForSettingAuth = true;
                        SuspendManager.skipToSystemSetSuspendAuth();
                    }
                    if (integer == 0) {
                        super.finish();
                    }
                });
                warningDialog.show();
            }
        } else {
            super.finish();
        }
    }

    /**
     * On return from the permission screen, a granted permission repeats finish(), which now
     * reaches the floating-window branch; the flag is cleared either way, so a refusal leaves the
     * user on the page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isForSettingAuth) {
            if (SuspendManager.isSuspendAuthOk()) {
                finish();
            }
            isForSettingAuth = false;
        }
    }

    @Override
    public void onAddUserCollectSuccess(long userCollectId, int collectId) {
        // Local optimistic update mirrors the server change: collected becomes 1 and the count
        // goes up by one, for example 7 becomes 8.
        programBean.setCollect(1);
        programBean.setCollects(programBean.getCollects() + 1);

        setPageData(false);
    }

    @Override
    public void onCancelUserCollectSuccess(long userCollectId, int collectId) {
        programBean.setCollect(0);
        // Clamped at zero, so a count already at 0 stays 0 instead of turning into -1.
        programBean.setCollects(Math.max(programBean.getCollects() - 1, 0));

        setPageData(false);
    }

    @Override
    public void onCancelUserLikeSuccess(long userId, int entityType) {
        programBean.setLike(0);
        // Same clamp as for collects: likes 1 becomes 0, and 0 stays 0.
        programBean.setLikes(Math.max(programBean.getLikes() - 1, 0));

        setPageData(false);
    }

    @Override
    public void onAddUserLikeSuccess(long userId, long entityId, int entityType) {
        programBean.setLike(1);
        programBean.setLikes(programBean.getLikes() + 1);

        setPageData(false);
    }

    @Override
    public void commentSuccess(long topId, long superiorId, long repostId, CommentBean bean) {
        // New comments are passed straight to the comment fragment, which places them by the top,
        // superior and repost ids.
        commentFragment.refreshComment(topId, superiorId, repostId, bean);
    }

    @Override
    protected void onDestroy() {
        // Without a bean there is nothing to record, so only the keep-screen-on flag is cleared.
        if (programBean == null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            super.onDestroy();
            return;
        }

        // The header's current playback position is sent as readTimes in the history record posted
        // on the EventBus before the activity goes away.
        int positon = radioHeaderFragment.getCurrent();
        // 发送历史记录
        AppAction appAction = new AppAction();
        HistoryRecordParams params = new HistoryRecordParams();
        params.setEntityId(programBean.getId());
        params.setEntityType(3);
        params.setEntityName(programBean.getTitle());
        params.setReadTimes(positon);
        appAction.setAction(1);
        appAction.setParams(params);
        EventBus.getDefault().post(appAction);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onDestroy();
    }

/*****************************分享相关*********************************/

    IWBAPI mWbAPI;
    /**
     * Set in beforeSetContentView and used as the id for the details request and the comment
     * parameters, even when programBean is still null.
     */
    long programId;
    /**
     * Written only when a link is copied (action 5); the other share actions use the URL straight
     * from the response.
     */
    String sharePath;//分享链接

    /**
     * Requests a share link for the given entity map and runs the action code chosen in the share
     * dialog; an empty URL leads to no share at all, and errors only hide the loader and show the
     * message.
     */
    public void getShareUrl(Map<String, Object> map, int action) {

        addDisposable(
                HttpManager.serviceApi()
                        .getShareUrl(map, LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<String>(this) {
                            @Override
                            protected void _onNext(String url) {
                                hideLoadingDialog();
                                switch (action) {
                                    case 1:
                                        if (!TextUtils.isEmpty(url)) {
                                            String coverUrl = programBean.getCoverUrl();
                                            // The cover is fetched as a 60dp square bitmap and the
                                            // share starts when it is ready; the share event is
                                            // logged right away, without waiting for the image to
                                            // load.
                                            Glide.with(mActivity).asBitmap().override(DensityUtils.dp2px(60), DensityUtils.dp2px(60)).load(coverUrl).into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    WeiXinShareUtils.shareWeb(mActivity, "YOUR_WECHAT_APP_ID", url, programBean.getTitle(), getDescribe(programBean), resource, 0);
                                                }
                                            });

                                            AppInfoLog.reportEventShare(programBean.getId(), 8);
                                        }
                                        break;
                                    case 2:
                                        if (!TextUtils.isEmpty(url)) {
                                            String coverUrl = programBean.getCoverUrl();
                                            // Same as action 1 except for the last argument passed
                                            // to shareWeb.
                                            Glide.with(mActivity).asBitmap().override(DensityUtils.dp2px(60), DensityUtils.dp2px(60)).load(coverUrl).into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    WeiXinShareUtils.shareWeb(mActivity, "YOUR_WECHAT_APP_ID", url, programBean.getTitle(), getDescribe(programBean), resource, 1);
                                                }
                                            });

                                            AppInfoLog.reportEventShare(programBean.getId(), 8);
                                        }
                                        break;
                                    case 3:
                                        if (!TextUtils.isEmpty(url)) {
                                            // The Weibo share logs no share event, unlike the two
                                            // WeChat paths.
                                            WeiBoShareUtils.shareWeiBo(getWbApi(),mActivity, url, programBean.getTitle(),getDescribe(programBean));
                                        }
                                        break;
                                    case 5:
                                        if (!TextUtils.isEmpty(url)) {
                                            sharePath = url;
                                            ClipboardUtils.copyText(mActivity, url);
                                            AppToastManager.normal("链接已复制到剪切板");
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }

                            @Override
                            protected void _onError(String msg, String str) {
                                hideLoadingDialog();
                                AppToastManager.normal(msg);
                            }
                        })
        );
    }

    /**
     * Created lazily on first Weibo share and kept for the life of the activity.
     */
    private IWBAPI getWbApi() {
        if (mWbAPI == null) {
            mWbAPI = WBAPIFactory.createWBAPI(mActivity);
        }
        return mWbAPI;
    }

    /**
     * Uses the essence, then the description, then the content, taking the first that is not
     * empty; text longer than 22 characters is cut to its first 20, so 21 or 22 characters stay
     * whole while 30 become 20. The result can be null or empty if all three are empty.
     */
    private String getDescribe(RadioProgramBean bean) {
        String describ = bean.getEssence();
        if (TextUtils.isEmpty(describ)) describ = bean.getDesc();
        if (TextUtils.isEmpty(describ)) describ = bean.getContent();
        if (!TextUtils.isEmpty(describ) && describ.length() > 22)
            describ = describ.substring(0, 20);

        return describ;
    }

    /********************节目详情***********************/
    public void getProgramDetails(Map<String, Object> map) {
        addDisposable(
                HttpManager.serviceApi()
                        .getProgramDetails(map, LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<RadioProgramBean>(this) {
                            @Override
                            protected void _onNext(RadioProgramBean bean) {
                                hideLoadingDialog();
                                programBean = bean;
                                setPageData(true);
                                checkSuspendWindow();
                            }

                            @Override
                            protected void _onError(String msg, String str) {
                                hideLoadingDialog();
                                AppToastManager.normal(msg);
                            }
                        })
        );
    }
}
