/*
 * Shows a paged feed of moments in a RecyclerView below a header fragment, and lets the user act
 * on each moment through server calls. Loading starts the first time navigation id 3 is reported.
 * A header fragment is added, and once it hands back its view the header is attached and page 1 is
 * requested. Pull-to-refresh reloads page 1, and load-more asks for currentPage + 1. Row taps open
 * details, images, video, topics or a share sheet. The like, collect, comment and dislike calls
 * show a loading dialog, post with the login token, and on failure toast the server message; most
 * update the row with the matching moment id on success.
 */
package com.galvafen.camp.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrinia.ui.emptyview.LoadingEmptyView;
import com.galvafen.camp.R;
import com.galvafen.camp.app.AppInfoLog;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.component.WeiBoShareUtils;
import com.galvafen.camp.databinding.FragmentMomentBinding;
import com.galvafen.camp.ui.base.BaseMainFragment;
import com.galvafen.camp.ui.details.CommentDialog;
import com.galvafen.camp.ui.details.action.ReportActivity;
import com.galvafen.camp.ui.moment.MomentDetailsActivity;
import com.galvafen.camp.ui.moment.MomentHeaderFragment;
import com.galvafen.camp.ui.moment.TopicDetailsActivity;
import com.galvafen.camp.ui.moment.publish.PublishMomentActivity;
import com.galvafen.camp.ui.search.SearchActivity;
import com.galvafen.camp.widget.adapter.moment.MixMomentAdapter;
import com.galvafen.camp.widget.dialog.AppShareDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.bean.MomentBean;
import com.jalnedor.bean.NavigationBean;
import com.jalnedor.bean.TopicBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;
import com.jalnedor.utils.ClipboardUtils;
import com.jalnedor.utils.DensityUtils;
import com.jalnedor.utils.ToastUtils;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.garratra.support.images.ImageBrowseActivity;
import com.garratra.wx.share.WeiXinShareUtils;
import com.xuexiang.xui.widget.imageview.preview.ui.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Relies on initView running before onNavigationChanged, because loadData and the header callback
 * use emptyView and mAdapter, which are created there.
 */
public class MomentFragment extends BaseMainFragment<FragmentMomentBinding> {

    /**
     * Set by loadData; the pull-to-refresh listener tells it to refresh alongside reloading page
     * 1.
     */
    MomentHeaderFragment momentHeaderFragment;
    MixMomentAdapter mAdapter;
    LoadingEmptyView emptyView;
    IWBAPI mWbAPI;
    /**
     * Becomes true after the first loadData call, so later navigation events neither rebuild the
     * header nor reload the list.
     */
    boolean isDataLoaded = false;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // Creates mAdapter and emptyView, which loadData and every request callback use later.
        initRecyclerView();
    }

    @Override
    protected void onNavigationChanged(NavigationBean navigationBean) {
        // 重复点击没必要刷新列表
        if (navigationBean.getId() != 3 || isDataLoaded) {
            return;
        }

        loadData();

        isDataLoaded = true;
    }

    private void loadData() {
        // Stays in the loading state until the first page answer arrives; reqPageList moves it to
        // the empty state on success or on error.
        emptyView.showLoading();

        // The first page is requested only from this callback, after the header view exists, so
        // the header sits above the list before any rows arrive. A null view, or one already
        // attached to a parent, is skipped and no page is fetched.
        momentHeaderFragment = new MomentHeaderFragment(view -> {
            if (view != null && view.getParent() == null) {
                mAdapter.addHeaderView(view);
                reqPageList(1);
            }
        });

        // Added under a fixed tag with no container, so the header's view reaches this fragment
        // only through the callback above.
        getParentFragmentManager().beginTransaction()
                .add(momentHeaderFragment, "MomentHeaderFragment")
                .commit();
    }

    private void initRecyclerView() {
        // Starts with no data; rows come only from reqPageList.
        mAdapter = new MixMomentAdapter(null);
        mBinding.recyclerView.setAdapter(mAdapter);

        // With no item animator, per-row updates such as like or collect changes redraw without
        // animation.
        mBinding.recyclerView.setItemAnimator(null);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MomentBean item = mAdapter.getData().get(position);
            // Opens moment details using the tapped item's id from the adapter's data list.
            MomentDetailsActivity.actionStart(mActivity, item.getId());
        });

        // Shown by the adapter in place of rows; loadData puts it in the loading state and
        // reqPageList puts it in the empty state.
        this.emptyView = new LoadingEmptyView.Builder(mActivity).built();
        mAdapter.setEmptyView(emptyView);
        // Load-more does not fire while the rows do not fill the screen, so a short first page
        // does not chain extra requests.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // Asks for the page after the last one the server reported. For example, currentPage 2
        // produces a request for page 3.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> reqPageList(currentPage + 1));
        // Refresh reloads both the header and page 1; reqPageList then replaces the list with page
        // 1.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            momentHeaderFragment.onRefresh();
            reqPageList(1);
        });
        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);

        // Only these child ids reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.ivAvatar, R.id.ivMore, R.id.ivCollect, R.id.ivComment, R.id.ivLike,
                R.id.ivImage1, R.id.ivImage2, R.id.ivImage3,R.id.layVideo,R.id.layTopic);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MomentBean bean = mAdapter.getData().get(position);
            switch(view.getId()) {
                case R.id.ivAvatar: {
                    // When isAnonymous is 1, the avatar tap does nothing.
                    if (bean.getIsAnonymous() == 1) {
                        return;
                    }
                    CommonUtils.toUserHomePage(mActivity, bean.getUserId());
                    break;
                }
                case R.id.ivCollect: {
                    // Toggles on the row's current flag: 1 cancels, and any other value adds. The
                    // row changes only after the server confirms, through setCollected or
                    // setUnCollected.
                    if (bean.getIsCollect() == 1) {
                        cancelUserCollect(bean.getId(), 3);
                    } else {
                        addUserCollect(bean.getId(), 3);
                    }
                    break;
                }
                case R.id.ivComment: {
                    // Passes the extra argument 1 to details, which the plain item tap does not.
                    MomentDetailsActivity.actionStart(mActivity, bean.getId(), 1);
                    break;
                }
                case R.id.ivImage1: {
                    // images is a comma-separated string. Each image view opens the browser at its
                    // own index, 0, 1 or 2. For example, "a.jpg,b.jpg,c.jpg" tapped on ivImage2
                    // opens at b.jpg.
                    String[] image = bean.getImages().split(",");
                    ArrayList<String> imageData = new ArrayList<>(Arrays.asList(image));
                    ImageBrowseActivity.actionStart(mActivity, imageData, 0, true);
                    break;
                }
                case R.id.ivImage2: {
                    String images = bean.getImages();
                    ArrayList<String> imageData = new ArrayList<>(Arrays.asList(images.split(",")));
                    ImageBrowseActivity.actionStart(mActivity, imageData, 1, true);
                    break;
                }
                case R.id.ivImage3: {
                    String images = bean.getImages();
                    ArrayList<String> imageData = new ArrayList<>(Arrays.asList(images.split(",")));
                    ImageBrowseActivity.actionStart(mActivity, imageData, 2, true);
                    break;
                }
                case R.id.layVideo: {
                    // Started from this fragment rather than from the activity.
                    VideoPlayerActivity.start(this, bean.getVideoUrl());
                    break;
                }
                case R.id.layTopic: {
                    List<TopicBean> subjects = bean.getSubjects();
                    // Only the first subject opens; with no subjects the tap does nothing.
                    if (subjects != null && !subjects.isEmpty()) {
                        TopicDetailsActivity.actionStart(mActivity, subjects.get(0).getId());
                    }
                    break;
                }
                case R.id.ivLike: {
                    // Cancels when isLike is 1. Otherwise it likes using the author's user id, the
                    // moment id as both entity and notify id, entity type 3 and notify type 2.
                    if (bean.getIsLike() == 1) {
                        cancelUserLike(bean.getId(), 3);
                    } else {
                        addUserLike(bean.getUserId(), bean.getId(), 3, 2, bean.getId());
                    }
                    break;
                }
                case R.id.ivMore: {
                    if (bean == null) {
                        return;
                    }
                    // The share sheet opens only when checkLogin returns true.
                    if (LoginController.checkLogin(mActivity, true)) {

                        // 分享
                        AppShareDialog appShareDialog = new AppShareDialog(mActivity);
                        appShareDialog.setActions(true, true,
                                true, true, false,
                                true, true, true);

                        // Actions 1, 2, 3 and 5 first fetch a share URL for the moment with entity
                        // type 6, and getShareUrl then acts on that URL by the same action number.
                        // Action 4 opens the report screen, 6 collects and 7 posts a dislike.
                        appShareDialog.subscribe(action -> {
                            switch (action) {
                                case 1: {
                                    getShareUrl(new MapParamsBuilder()
                                            .put("entityId", bean.getId())
                                            .put("entityType", 6).get(), 1, bean);
                                    break;
                                }
                                case 2: {
                                    getShareUrl(new MapParamsBuilder()
                                            .put("entityId", bean.getId())
                                            .put("entityType", 6).get(), 2, bean);
                                    break;
                                }
                                case 3: {
                                    getShareUrl(new MapParamsBuilder()
                                            .put("entityId", bean.getId())
                                            .put("entityType", 6).get(), 3, bean);
                                    break;
                                }
                                case 4: {
                                    ReportActivity.actionStart(mActivity,bean.getContent(),bean.getId(), 3);
                                    break;
                                }
                                case 5: {
                                    getShareUrl(new MapParamsBuilder().put("entityId", bean.getId()).put("entityType", 6).get(), 5, bean);
                                    break;
                                }
                                case 6: {
                                    // Adds a collect whatever the current isCollect flag is.
                                    addUserCollect(bean.getId(), 3);
                                    break;
                                }
                                case 7: {
                                    addUserDisgust(bean.getId(), 2, bean.getUserId());
                                    break;
                                }
                                default:
                                    break;
                            }
                        });
                        appShareDialog.show();
                    }
                    break;
                }
            }
        });
    }


    /**
     * Posts a dislike against the moment's author. On success only a toast appears, and the list
     * is left as it is.
     */
    void addUserDisgust(long entityId, int entityType, long entityUserId) {
        Map<String, Object> map = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType)
                .put("entityUserId", entityUserId)
                .get();

        showLoadingDialog();
        addDisposable(HttpManager.serviceApi().addUserDisgust(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object loginRsp) {
                        hideLoadingDialog();

                        addUserDisgustSuccess(entityId, entityType, entityUserId);
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Runs only after the server accepts the dislike, and shows the success toast.
     */
    void addUserDisgustSuccess(long entityId, int entityType, long entityUserId) {
        AppToastManager.normal("操作成功");
    }

    /**
     * Fetches a server-made share link for the moment and acts only on a non-empty link. Actions 1
     * and 2 share a web page through WeiXinShareUtils and differ only in the last argument, 0 or
     * 1. Action 3 shares through WeiBoShareUtils, and action 5 copies the link. Any other action
     * does nothing.
     */
    public void getShareUrl(Map<String, Object> map, int action, MomentBean momentBean) {

        addDisposable(HttpManager.serviceApi().getShareUrl(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(this) {
                    @Override
                    protected void _onNext(String rsp) {
                        hideLoadingDialog();
                        switch (action) {
                            case 1: {
                                if (!TextUtils.isEmpty(rsp)) {
                                    // The icon is loaded as a bitmap scaled to 60dp square. The
                                    // share and its event are sent only from onResourceReady, so
                                    // nothing is sent if the bitmap never arrives.
                                    String shareIcon = getShareIcon(momentBean);
                                    Glide.with(mActivity)
                                            .asBitmap()
                                            .override(DensityUtils.dp2px(60), DensityUtils.dp2px(60))
                                            .load(shareIcon)
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                    WeiXinShareUtils.shareWeb(mActivity,
                                                            "YOUR_WECHAT_APP_ID",
                                                            rsp,
                                                            momentBean.getContent(),
                                                            " ",
                                                            resource,
                                                            0);
                                                    // Logged with the same 3 that the like and collect
                                                    // calls pass for this moment.
                                                    AppInfoLog.reportEventShare(momentBean.getId(),3);
                                                }
                                            });
                                }
                                break;
                            }
                            case 2: {
                                if (!TextUtils.isEmpty(rsp)) {
                                    String shareIcon = getShareIcon(momentBean);
                                    Glide.with(mActivity)
                                            .asBitmap()
                                            .override(DensityUtils.dp2px(60), DensityUtils.dp2px(60))
                                            .load(shareIcon)
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                    WeiXinShareUtils.shareWeb(mActivity,
                                                            "YOUR_WECHAT_APP_ID",
                                                            rsp,
                                                            momentBean.getContent(),
                                                            " ",
                                                            resource,
                                                            1);
                                                    AppInfoLog.reportEventShare(momentBean.getId(),3);
                                                }
                                            });
                                }
                                break;
                            }
                            case 3: {
                                if (!TextUtils.isEmpty(rsp)) {
                                    // Uses the instance from getWbApi; no share event is logged on
                                    // this path.
                                    WeiBoShareUtils.shareWeiBo(getWbApi(), mActivity, rsp, momentBean.getContent(), " ");
                                }
                                break;
                            }
                            case 5: {
                                if (!TextUtils.isEmpty(rsp)) {
                                    // Copies the raw link, and the toast confirms the copy.
                                    ClipboardUtils.copyText(mActivity, rsp);
                                    AppToastManager.normal("文章链接已复制到剪切板");
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);

                    }
                }));
    }
    /**
     * Created on first use and reused for later shares from this fragment.
     */
    private IWBAPI getWbApi() {
        if (mWbAPI == null) {
            mWbAPI = WBAPIFactory.createWBAPI(mActivity);
        }
        return mWbAPI;
    }

    /**
     * Picks the first comma-separated image as the share icon and falls back to the fixed URL when
     * there are no images or the first entry is empty. For example, "a.jpg,b.jpg" gives a.jpg,
     * while ",b.jpg" gives the fallback.
     */
    private String getShareIcon(MomentBean bean) {
        String iconUrl = "";
        if (bean != null && !TextUtils.isEmpty(bean.getImages())) {
            String images = bean.getImages();
            String[] iStr = images.split(",");
            iconUrl = iStr[0];
        }
        if (TextUtils.isEmpty(iconUrl)) {
            iconUrl = "https://cdn.example/appicon.jpg";
        }
        return iconUrl;
    }

    /**
     * Removes the like on the server, then clears the like state of the row with this moment id.
     */
    public void cancelUserLike(long entityId, int entityType) {
        Map<String, Object> map = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType)
                .get();

        showLoadingDialog();
        addDisposable(HttpManager.serviceApi().cancelUserLike(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object loginRsp) {
                        hideLoadingDialog();
                        mAdapter.setItemUnLiked(entityId);
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Sends the like with both the entity target and the notify target. After success the row is
     * marked liked, and the like event is logged with the current user's id.
     */
    public void addUserLike(long entityUserId, long entityId, int entityType, int notifyEntityType, long notifyEntityId) {
        Map<String, Object> map = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityUserId", entityUserId)
                .put("entityType", entityType)
                .put("notifyEntityType", notifyEntityType)
                .put("notifyEntityId", notifyEntityId)
                .get();

        showLoadingDialog();
        addDisposable(HttpManager.serviceApi().addUserLike(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object loginRsp) {
                        hideLoadingDialog();
                        mAdapter.setItemLiked(entityId);

                        AppInfoLog.reportEventLike(entityId,entityType,"",notifyEntityType,notifyEntityId,entityUserId, LoginSp.getUserId());
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Opens a comment box and posts the submitted text as a comment on the moment, with supId and
     * answerId set to 0 and entity type 4.
     */
    private void startComment(MomentBean bean) {
        CommentDialog dialog = new CommentDialog(mActivity, "");
        dialog.subscribe(content -> {
            addUserComment(bean.getUserId(), 0,
                    0, bean.getId(), content,
                    bean.getContent(), 4);
        });
        dialog.show();
    }

    /**
     * Posts a comment. The text travels under the key context, while supId, answerId, entityId and
     * entityType go through putIntegerNoZero. On success the row with entityId is updated through
     * setCommentAdd, and the comment event is logged.
     */
    public void addUserComment(long entityUserId, long supId, long answerId, long entityId, String content,
                               String entityName, int entityType) {

        Map<String, Object> map = new MapParamsBuilder()
                .put("entityUserId", entityUserId)
                .put("context", content)
                .putIntegerNoZero("supId", supId)
                .putIntegerNoZero("answerId", answerId)
                .putIntegerNoZero("entityId", entityId)
                .putIntegerNoZero("entityType", entityType)
                .put("entityName", entityName)
                .get();

        showLoadingDialog();
        addDisposable(HttpManager.serviceApi().addUserComment(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<CommentBean>(this) {
                    @Override
                    protected void _onNext(CommentBean bean) {
                        hideLoadingDialog();
                        mAdapter.setCommentAdd(entityId);
                        ToastUtils.showShort("评论成功");

                        AppInfoLog.reportEventComment(content,entityId,entityType,entityName,supId,answerId,entityUserId);
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Page number the server last returned, or 0 before any page arrives; load-more builds on it.
     */
    int currentPage = 0;

    /**
     * Requests one page of 15 recommended moments. On success the page number in the response
     * decides the merge: page 1 clears the rows and ends the refresh, and later pages append. On
     * error the requested page decides instead: page 1 ends the refresh, and any other page marks
     * load-more as failed.
     */
    public void reqPageList(int page) {
        Map<String, Object> reqMap = new MapParamsBuilder()
                .put("currentPage", page)
                .put("pageSize", 15)
                .get();

        addDisposable(HttpManager.serviceApi().getRecommendMoments(reqMap, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<MomentBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<MomentBean> page) {
                        hideLoadingDialog();
                        // Moves the empty view out of the loading state once any answer arrives.
                        emptyView.showEmpty();

                        // Taken from the response, not from the page that was requested.
                        int nextPage = page.getCurrentPage();
                        if (nextPage == 1) {
                            mAdapter.getData().clear();
                            mBinding.smartRefreshLayout.finishRefresh();
                        }

                        if (page.getList() != null) {
                            mAdapter.getData().addAll(page.getList());
                        }

                        // One full rebind after the clear and append, because rows were changed
                        // directly through getData.
                        mAdapter.notifyDataSetChanged();

                        if (!page.hasNextPage()) {
                            // hasNextPage picks between ending load-more for good and completing
                            // this round so it can fire again.
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }

                        // For example, a reply for page 2 sets currentPage to 2, so the next
                        // load-more asks for page 3.
                        currentPage = nextPage;
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                        emptyView.showEmpty();
                        // Uses the requested page, because on error there is no response page to
                        // read.
                        if (page == 1) {
                            mBinding.smartRefreshLayout.finishRefresh();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                }));
    }

    @Override
    protected View[] getClickViews() {
        // These two views are the ones whose taps reach onBindClick.
        return new View[]{mBinding.layPublish, mBinding.ivSearch};
    }

    @Override
    protected void onBindClick(View view) {
        // Taps are ignored while clickable() returns false.
        if (!clickable()) {
            return;
        }

        switch (view.getId()) {
            case R.id.layPublish: {
                if (LoginController.checkLogin(mActivity, true)) {
                    // Opens the publish screen with 0L, and only when the login check passes.
                    PublishMomentActivity.actionStart(mActivity, 0L);
                }
                break;
            }
            case R.id.ivSearch: {
                SearchActivity.actionStart(mActivity, 3);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Shows the loading dialog before building the request. On success it marks the row collected
     * and logs the collect event.
     */
    public void addUserCollect(long entityId, int entityType) {
        showLoadingDialog();
        Map<String, Object> map = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType)
                .get();

        addDisposable(HttpManager.serviceApi().addUserCollect(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object loginRsp) {
                        hideLoadingDialog();

                        mAdapter.setCollected(entityId);

                        AppInfoLog.reportEventCollect(entityId,entityType);
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Works like addUserCollect but logs no event; on success it clears the row's collected state.
     */
    public void cancelUserCollect(long entityId, int entityType) {
        showLoadingDialog();
        Map<String, Object> map = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType)
                .get();

        addDisposable(HttpManager.serviceApi().cancelUserCollect(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object loginRsp) {
                        hideLoadingDialog();

                        mAdapter.setUnCollected(entityId);
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

}
