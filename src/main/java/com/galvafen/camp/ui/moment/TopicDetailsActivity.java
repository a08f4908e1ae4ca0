/*
 * Shows one topic's header and a paged, filterable list of its moments, keyed by the id passed
 * through actionStart. At startup the id is read first, then initView selects the all-time tab,
 * which loads page 1, and separately fetches the topic details that fill the header. Every list
 * request is rebuilt from the shared fields sortType, hours and keyword, so the search box, time
 * tabs, sort dialog, refresh and load-more each change one of those fields and then call
 * reqPageList. The follow button and share menu act on the cached topicBean, which stays null
 * until the details request succeeds.
 */
package com.galvafen.camp.ui.moment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrinia.base.adapter.TextWatcherAdapter;
import com.obrinia.base.base.smart.SmartSimpleActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.app.AppInfoLog;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.component.WeiBoShareUtils;
import com.galvafen.camp.databinding.ActivityTopicDetailsBinding;
import com.galvafen.camp.widget.adapter.moment.MixMomentAdapter;
import com.galvafen.camp.widget.dialog.AppShareDialog;
import com.galvafen.camp.widget.dialog.BottomListDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ActionEntity;
import com.jalnedor.bean.MomentBean;
import com.jalnedor.bean.TopicBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;
import com.jalnedor.utils.ClipboardUtils;
import com.jalnedor.utils.DensityUtils;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.garratra.wx.share.WeiXinShareUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TopicDetailsActivity extends SmartSimpleActivity<ActivityTopicDetailsBinding, MomentBean, MixMomentAdapter> {

    /**
     * Stores the topic id under the extra key "id", which beforeSetContentView reads back; the
     * slide-in animation is applied on the calling activity right after startActivity.
     */
    public static void actionStart(Activity activity, long id) {
        Intent intent = new Intent(activity, TopicDetailsActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    /** 专题ID */
    long id;

    @Override
    protected boolean beforeSetContentView() {
        // A missing extra yields 0, and that 0 is then sent as the id in every request this screen
        // makes.
        id = getIntent().getLongExtra("id", 0);
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        super.initView();
        // Measured here and again after the details arrive, because the title and description
        // change the header's height.
        resetTopHeight();

        initSearch();
        // Also issues the first list request: checkAll sets hours to 0 and calls reqPageList(1).
        checkAll();
        // Runs independently of the list request; the header stays unfilled until this response
        // arrives.
        getSubjectDetails(new MapParamsBuilder().put("id", id).get());
    }

    private void initSearch() {
        mBinding.etSearch.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // While typing, keyword is only stored. The list reloads either when the box
                // becomes empty or when the keyboard's search action fires. A null Editable counts
                // as empty.
                keyword = s == null ? "" : s.toString();
                if (TextUtils.isEmpty(keyword)) {
                    // 清空内容的时候，主动发起请求
                    reqPageList(1);
                }
            }
        });
        // Returns true only for the search action, so other editor actions keep their default
        // handling.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                reqPageList(1);
                KeyboardUtils.hideSoftInput(mActivity);
                return true;
            }
            return false;
        });
    }

    void resetTopHeight() {
        // Posting defers the read until the header has been laid out, when its measured height is
        // known. A height of 0 leaves the background image's size unchanged; otherwise the image
        // gets exactly the header's height.
        mBinding.layTopSeb.post(new Runnable() {
            @Override
            public void run() {
                int height = mBinding.layTopSeb.getMeasuredHeight();
                if (height > 0) {
                    ViewGroup.LayoutParams lp = mBinding.ivBg.getLayoutParams();
                    lp.height = height;
                    mBinding.ivBg.setLayoutParams(lp);
                }
            }
        });
    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void onSmartItemClick(int position) {
        // The position indexes the adapter's data list, which reqPageList clears on page 1 and
        // pageController fills.
        MomentBean momentData = mAdapter.getData().get(position);
        MomentDetailsActivity.actionStart(mActivity, momentData.getId());
    }

    @Override
    protected void onSmartLoadMore(int currentPage) {
        reqPageList(currentPage);
    }

    @Override
    protected void onSmartRefresh() {
        reqPageList(1);
    }

    @Override
    protected MixMomentAdapter getAdapter() {
        // Starts with no data; rows arrive only through pageController.makeData.
        return new MixMomentAdapter(null);
    }

    /** 排版方式:1最新回复,2发布时间 */
    int sortType = 1;
    /** 时间筛选:只能传0 OR 24 */
    int hours;
    /** 关键词 */
    String keyword;

    public void reqPageList(int currentPage) {
        // Page 1 means a new query, so the old rows are dropped and the empty view shows loading
        // before the request is sent. Later pages keep the rows already shown.
        if (currentPage == 1) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            emptyView.showLoading();
        }

        // Example: on the 24-hour tab with "abc" typed, loading page 2 sends currentPage 2, hours
        // 24, keyword "abc", the current sortType, pageSize 10 and the topic id. On the all-time
        // tab hours is 0 and goes through putIntegerNoZero.
        Map<String, Object> map = new MapParamsBuilder()
                .put("currentPage", currentPage)
                .putIntegerNoZero("hours", hours)
                .putStringNoEmpty("keyword", keyword)
                .put("sortType", sortType)
                .put("pageSize", 10)
                .put("id", id)
                .get();
        addDisposable(HttpManager.serviceApi().getSubjectMoments(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<MomentBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<MomentBean> result) {
                        hideLoadingDialog();
                        // The whole page result is handed to pageController; this callback does no
                        // list handling of its own.
                        pageController.makeData(result);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /** 话题信息 */
    TopicBean topicBean;

    public void getSubjectDetails(Map<String, Object> map) {
        addDisposable(HttpManager.serviceApi().getSubjectDetails(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<TopicBean>(this) {
                    @Override
                    protected void _onNext(TopicBean result) {
                        hideLoadingDialog();
                        // Cached for the follow and share handlers, which treat the topic as
                        // absent until this runs.
                        topicBean = result;
                        setPageData(true);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    private void setPageData(boolean resetTop) {
        // Returns early when details have not loaded yet.
        if (topicBean == null) {
            return;
        }

        mBinding.tvTitle.setText(topicBean.getTitle());
        mBinding.tvContent.setText(topicBean.getDescr());
        // Uses the label 源粉 when no fans name is set, followed by the subscriber count.
        mBinding.tvFans.setText(String.format("%1s %2s", TextUtils.isEmpty(topicBean.getFansName()) ? "源粉" : topicBean.getFansName(), topicBean.getSubscribe()));

        // isSubscribe 1 means followed; any other value shows the follow label.
        if (topicBean.getIsSubscribe() == 1) {
            mBinding.btnAddFollowing.setText("取消关注");
        } else {
            mBinding.btnAddFollowing.setText("+关注");
        }

        Glide.with(mActivity).load(topicBean.getIcon()).into(mBinding.ivAvatar);
        // Only the background has an error placeholder.
        Glide.with(mActivity).load(topicBean.getBackground())
                .error(R.mipmap.def_cover)
                .into(mBinding.ivBg);

        // Callers pass false when only the follow state changed, which skips the header
        // re-measure.
        if (resetTop) {
            resetTopHeight();
        }
    }

    @Override
    protected View[] getClickViews() {
        // Each of these views is routed to onBindClick.
        return new View[]{
                mBinding.ivMore,
                mBinding.btnAddFollowing,
                mBinding.tvAll,
                mBinding.tvDay,
                mBinding.layOrder,
        };
    }

    @Override
    protected void onBindClick(View v) {
        // Every click handler below is skipped when clickable() returns false.
        if (!clickable()) {
            return;
        }

        switch (v.getId()) {
            case R.id.ivMore:
                if (LoginController.checkLogin(mActivity, true)) {
                    AppShareDialog dialog = new AppShareDialog(mActivity);
                    // Share types 1, 2, 3 and 5 each request a share link for this topic with
                    // entityType 7 and pass the type on to getShareUrl, which picks the target.
                    // Any other type does nothing.
                    dialog.setActions(true, true, false, true, false, false, false, false);
                    dialog.subscribe(type -> {
                        switch (type) {
                            case 5:
                                getShareUrl(new MapParamsBuilder()
                                        .put("entityId", id)
                                        .put("entityType", 7)
                                        .get(), 5);
                                break;
                            case 1:
                                getShareUrl(new MapParamsBuilder()
                                        .put("entityId", id)
                                        .put("entityType", 7)
                                        .get(), 1);
                                break;
                            case 2:
                                getShareUrl(new MapParamsBuilder()
                                        .put("entityId", id)
                                        .put("entityType", 7)
                                        .get(), 2);
                                break;
                            case 3:
                                getShareUrl(new MapParamsBuilder()
                                        .put("entityId", id)
                                        .put("entityType", 7)
                                        .get(), 3);
                                break;
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.tvAll:
                checkAll();
                break;
            case R.id.tvDay:
                checkDay();
                break;
            case R.id.layOrder: {
                // Entries come from createSortList. The chosen entry's name becomes the label and
                // its id becomes sortType, then the list reloads from page 1.
                BottomListDialog dialog = new BottomListDialog(mActivity, createSortList(), true);
                dialog.subscribe(action -> {
                    mBinding.tvSortType.setText(action.getName());
                    sortType = action.getId();
                    reqPageList(1);
                });
                dialog.show();
            }
            break;
            case R.id.btnAddFollowing:
                if (LoginController.checkLogin(mActivity, true)) {
                    // Does nothing until details have loaded, because the current follow state is
                    // not known before then.
                    if (topicBean != null) {
                        if (topicBean.getIsSubscribe() == 1) {
                            cancelUserSubject();
                        } else {
                            addUserSubject();
                        }
                    }
                }
                break;
        }
    }

    /**
     * On success the flag and count are updated locally instead of refetching the details; for
     * example 41 subscribers becomes 42. This request uses entityType 2, while the share requests
     * use 7.
     */
    public void addUserSubject() {
        Map<String, Object> map = new MapParamsBuilder()
                .put("entityType", 2)
                .put("entityId", id)
                .get();
        addDisposable(HttpManager.serviceApi().addUserSubject(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object result) {
                        hideLoadingDialog();
                        topicBean.setIsSubscribe(1);
                        topicBean.setSubscribe(topicBean.getSubscribe() + 1);
                        setPageData(false);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Mirrors addUserSubject: on success isSubscribe becomes 0 and the count drops by one, for
     * example 42 to 41.
     */
    public void cancelUserSubject() {
        Map<String, Object> map = new MapParamsBuilder()
                .put("entityType", 2)
                .put("entityId", id)
                .get();
        addDisposable(HttpManager.serviceApi().cancelUserSubject(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object result) {
                        hideLoadingDialog();
                        topicBean.setIsSubscribe(0);
                        topicBean.setSubscribe(topicBean.getSubscribe() - 1);
                        setPageData(false);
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
     * Created on the first Weibo share and reused for the rest of the activity's life.
     */
    private IWBAPI getWbApi() {
        if (mWbAPI == null) {
            mWbAPI = WBAPIFactory.createWBAPI(mActivity);
        }
        return mWbAPI;
    }

    /**
     * action is the type chosen in the share dialog. Types 1 and 2 share a web page through
     * WeiXinShareUtils with a last argument of 0 and 1; type 3 goes through WeiBoShareUtils; type
     * 5 copies the link. An empty link does nothing for any type, and types 1 to 3 also need
     * topicBean.
     */
    public void getShareUrl(Map<String, Object> map, int action) {
        addDisposable(HttpManager.serviceApi().getShareUrl(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(this) {
                    @Override
                    protected void _onNext(String result) {
                        hideLoadingDialog();
                        switch (action) {
                            case 1:
                                if (!TextUtils.isEmpty(result) && topicBean != null) {
                                    String imageUri = topicBean.getIcon();
                                    // The icon is decoded as a 60dp square bitmap. The share
                                    // starts only in onResourceReady, so if the image never loads
                                    // nothing is shared, although the share event below has
                                    // already been reported.
                                    Glide.with(mActivity)
                                            .asBitmap()
                                            .override(DensityUtils.dp2px(60), DensityUtils.dp2px(60))
                                            .load(imageUri).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            WeiXinShareUtils.shareWeb(mActivity, "YOUR_WEIXIN_APP_ID",
                                                    result,
                                                    topicBean.getTitle(),
                                                    getDescribe(topicBean),
                                                    resource, 0);
                                        }
                                    });
                                    AppInfoLog.reportEventShare(topicBean.getId(), 7);
                                }
                                break;
                            case 2:
                                if (!TextUtils.isEmpty(result) && topicBean != null) {
                                    String imageUri = topicBean.getIcon();
                                    Glide.with(mActivity)
                                            .asBitmap()
                                            .override(DensityUtils.dp2px(60), DensityUtils.dp2px(60))
                                            .load(imageUri).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            WeiXinShareUtils.shareWeb(mActivity, "YOUR_WEIXIN_APP_ID",
                                                    result,
                                                    topicBean.getTitle(),
                                                    getDescribe(topicBean),
                                                    resource, 1);
                                        }
                                    });
                                    AppInfoLog.reportEventShare(topicBean.getId(), 7);
                                }
                                break;
                            case 3:
                                if (!TextUtils.isEmpty(result) && topicBean != null) {
                                    // Unlike types 1 and 2, this branch reports no share event and
                                    // loads no image.
                                    WeiBoShareUtils.shareWeiBo(getWbApi(), mActivity, result, topicBean.getTitle(), getDescribe(topicBean));
                                }
                                break;
                            case 5:
                                if (!TextUtils.isEmpty(result)) {
                                    ClipboardUtils.copyText(mActivity, result);
                                    AppToastManager.normal("文章链接已复制到剪切板");
                                }
                                break;
                        }
                    }

                    // A null or empty description becomes a single space, so the share helpers
                    // always receive non-empty text.
                    public String getDescribe(TopicBean data) {
                        String descr = data.getDescr();
                        return TextUtils.isEmpty(descr) ? " " : descr;
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * The ids match the sortType values 1 and 2.
     */
    private List<ActionEntity> createSortList() {
        List<ActionEntity> list = new ArrayList<>();
        list.add(new ActionEntity(1, "最新回复"));
        list.add(new ActionEntity(2, "发布时间"));
        return list;
    }

    void checkAll() {
        // The selected tab gets the app color and the other turns black. hours 0 is the all-time
        // filter, then the list reloads from page 1.
        mBinding.tvAll.setTextColor(getResources().getColor(app.R.color.app_color));
        mBinding.tvDay.setTextColor(Color.parseColor("#000000"));
        hours = 0;
        reqPageList(1);
    }

    void checkDay() {
        // 24 is the only other value the hours field allows. The tab colors swap and the list
        // reloads from page 1.
        mBinding.tvDay.setTextColor(getResources().getColor(app.R.color.app_color));
        mBinding.tvAll.setTextColor(Color.parseColor("#000000"));
        hours = 24;
        reqPageList(1);
    }

}
