/*
 * Builds the header of an article details page: it loads the article, related articles and hot
 * comments over the network, then fills the banner, author row, HTML body, design info, labels and
 * comment list. initView adds two headless helper fragments, ArticleActionFragment for comments,
 * likes and treads and ActionsApi for follows, and registers this fragment as the callback of
 * both. Their success events update the local adapters and are then passed on to the owner's
 * CallBack. The fetched ArticleBean is kept in articleBean and read by click handlers and
 * onResume. Text size is applied last in initView because setPageTextSize needs localTextView and
 * mainCommentAdapter to exist.
 */
package com.galvafen.camp.ui.details;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.obrinia.base.base.BaseFragment;
import com.obrinia.ui.banner.ImageAdapter;
import com.obrinia.ui.behavior.GridLayoutItemDecoration;
import com.jalnedor.utils.DensityUtils;
import com.galvafen.camp.R;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.databinding.HeaderArticleDetailsBinding;
import com.galvafen.camp.ui.LabelArticleActivity;
import com.galvafen.camp.ui.details.action.ReportActivity;
import com.galvafen.camp.ui.mine.actions.ActionsApi;
import com.galvafen.camp.ui.subject.SubjectDetailsActivity;
import com.galvafen.camp.ui.userhome.EnterPriseHomeActivity;
import com.galvafen.camp.webview.WebViewUtils;
import com.galvafen.camp.widget.adapter.comment.MainCommentAdapter;
import com.galvafen.camp.widget.adapter.label.LabelAdapter2;
import com.galvafen.camp.widget.adapter.zx.MixArticleAdapter;
import com.galvafen.camp.widget.dialog.BottomListDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.DesignBean;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ActionEntity;
import com.jalnedor.bean.ActivityBean;
import com.jalnedor.bean.AppLabel;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.bean.SubjectBean;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.ClipboardUtils;
import com.jalnedor.utils.LL;
import com.jalnedor.utils.TimeUtils;
import com.orhanobut.hawk.Hawk;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class ArticleDetailsHeaderFragment extends BaseFragment<HeaderArticleDetailsBinding> implements ArticleActionFragment.CallBack, ActionsApi.CallBack {
    /**
     * Adapter for the related-articles list; getRelatedArticles replaces its data on each
     * response.
     */
    MixArticleAdapter mArticleAdapter2;
    /**
     * Native text views that are scaled together with the web view zoom; assigned in initView just
     * before the first setPageTextSize call, which iterates over it.
     */
    TextView[] localTextView;
    LabelAdapter2 mLabelAdapter;
    MainCommentAdapter mainCommentAdapter;
    /**
     * Last article returned by getArticleDetails; null until the first response arrives, which is
     * why most handlers check it before use.
     */
    ArticleBean articleBean;
    ArticleActionFragment articleActionFragment;
    ActionsApi actionsApi;
    /**
     * Comment whose long-press menu is open; the menu's action handler reads it when the user
     * picks an action.
     */
    CommentBean currentCommentBean;
    /**
     * Owner's listener; it stays null when the no-argument constructor is used, so every use is
     * guarded by a null check.
     */
    ArticleDetailsHeaderFragment.CallBack callBack;
    long articleId;
    String traceId;
    /**
     * Starts at -1 so the first setPageTextSize call passes the equality guard for any type;
     * getTextZoom(-1) falls through to 100, so the first factor is measured against zoom 100.
     */
    int currentTextSizeType = -1;

    /**
     * Leaves callBack null, articleId 0 and traceId null; requests made later then send articleId
     * 0.
     */
    public ArticleDetailsHeaderFragment() {

    }

    /**
     * Stores the owner listener, the article to load and the trace id that is attached to the
     * article once it is fetched.
     */
    public ArticleDetailsHeaderFragment(ArticleDetailsHeaderFragment.CallBack callBack, long articleId, String traceId) {
        this.callBack = callBack;
        this.traceId = traceId;
        this.articleId = articleId;
    }

    /**
     * Scales the page from the current size type to a new one. Example: from type 1 (zoom 100) to
     * type 3 (zoom 130) the factor is 1.3, so a 40px title becomes 52px; going back to type 1
     * multiplies by 100/130, returning about 40px. Native views are scaled relative to their
     * present size, while the web view gets the absolute zoom.
     */
    public void setPageTextSize(int textSizeType) {
        if (currentTextSizeType == textSizeType) {
            return;
        }
        // The old zoom must be read before currentTextSizeType is overwritten, otherwise the
        // factor would always be 1.
        int oldZoom = getTextZoom(currentTextSizeType);
        currentTextSizeType = textSizeType;
        int currZoom = getTextZoom(currentTextSizeType);
        mBinding.webView.getSettings().setTextZoom(currZoom);
        // Multiplying by 1.0f forces float division; integer division would turn 130/100 into 1
        // and 100/130 into 0.
        float factor = currZoom * 1.0f / oldZoom;
        for (TextView textView : localTextView) {
            // getTextSize() returns pixels, so the size is set back in pixel units with the factor
            // applied. Scaled units would apply the font scale again on each change.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * factor);
        }
        // The comment adapter receives the size type itself rather than the factor.
        mainCommentAdapter.setPageTextSize(textSizeType);
        if (null != callBack) {
            callBack.onPageTextChanged(factor, textSizeType);
        }
    }

    /**
     * Maps a size type to a WebView text zoom percentage: 0 to 85, 1 to 100, 2 to 115, 3 to 130.
     * Any other value, including the initial -1, gives 100.
     */
    private int getTextZoom(int textSizeType) {
        switch (textSizeType) {
            case 0:
                return 85;
            case 1:
                return 100;
            case 2:
                return 115;
            case 3:
                return 130;
        }
        return 100;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Both helpers are added through the parent fragment manager without a container, so they
        // have no view and only serve as callers of the action and follow requests.
        articleActionFragment = new ArticleActionFragment();
        articleActionFragment.setCallBack(this);
        actionsApi = new ActionsApi();
        actionsApi.setCallBack(this);
        getParentFragmentManager().beginTransaction()
                .add(articleActionFragment, "ArticleActionFragment")
                .add(actionsApi, "actionsApi")
                .commit();
        // The owner gets the same action fragment, so both share its comment and like requests.
        if (null != callBack) {
            callBack.onArticleActionFragment(articleActionFragment);
        }
        // Must run before the requests below, since their response handlers write into the
        // adapters created here.
        initRecyclerView();
        // The web view is configured before any content is loaded into it by setArticleContent.
        WebViewUtils.initWebView(mBinding.webView, mActivity);
        Map<String, Object> params = new MapParamsBuilder().put("articleId", articleId).get();
        getArticleDetails(params);
        getRelatedArticles(new MapParamsBuilder().put("articleId", articleId).get());
        refreshHotComment();
        // Assigned before setPageTextSize below, which loops over this array.
        localTextView = new TextView[]{mBinding.tvArticleTitle, mBinding.tvSubTitle, mBinding.tvUserName,
                mBinding.tvUserDescribe, mBinding.tvDesignDescribe, mBinding.tvPublishTime, mBinding.tvType, mBinding.tvNewComment,
                mBinding.tvRecommend, mBinding.btnAddFollowing};
        // The saved size type is stored per user under "TextSizeType_" plus the user id; a missing
        // value falls back to type 1, zoom 100. The stored object is cast to int.
        Object obj = Hawk.get("TextSizeType_" + LoginSp.getUserId());
        int textSizeType = obj != null ? (int) obj : 1;
        // Because currentTextSizeType is still -1, this call always passes the guard; for type 1
        // the factor is 100/100 = 1, so native sizes stay as laid out.
        setPageTextSize(textSizeType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads author info on each resume once the article is known, so the follow button
        // reflects changes made on other screens; skipped for non-positive user ids.
        if (null != articleBean) {
            long userId = articleBean.getUserId();
            if (userId > 0) {
                getUserInfo(userId);//获取最新的用户信息，更新关注数据
            }
        }
    }

    /**
     * Fetches one user and, on success, replaces the author on articleBean, so later follow clicks
     * read the fresh isFollow value. Non-positive ids return without a request.
     */
    public void getUserInfo(long userId) {
        if (userId <= 0) {
            return;
        }
        Map<String, Object> params = new MapParamsBuilder()
                .put("userId", userId)
                .get();
        Disposable disposable = HttpManager.accountApi().getUserInfo(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<UserEntity>(this) {
                    @Override
                    protected void _onNext(UserEntity userBean) {
                        if (null != userBean) {
                            articleBean.setUser(userBean);
                            setPageUserInfo(userBean, articleBean.isAnonymous());
                        }
                    }

                    // Errors are ignored; the page keeps the author info it already shows.
                    @Override
                    protected void _onError(String message, String code) {

                    }
                });
        addDisposable(disposable);
    }

    /**
     * Shows a loading dialog while the article loads; success hides it with an argument of 250, an
     * error hides it at once and shows the message as a toast.
     */
    public void getArticleDetails(Map<String, Object> params) {
        showLoadingDialog();
        Disposable disposable = HttpManager.serviceApi().getArticleDetails(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<ArticleBean>(this) {
                    @Override
                    protected void _onNext(ArticleBean articleBean) {
                        //缓存文章详情
                        ArticleDetailsHeaderFragment.this.articleBean = articleBean;
                        if (null != ArticleDetailsHeaderFragment.this.articleBean) {
                            // The trace id from the constructor is attached here, and later
                            // replies and likes read it back through articleBean.getTraceId().
                            ArticleDetailsHeaderFragment.this.articleBean.setTraceId(traceId);
                        }
                        hideLoadingDialog(250);
                        setPageData(articleBean);
                        if (callBack != null) {
                            // The owner is told about the root view and then the data, on every
                            // successful response.
                            callBack.onViewBinding(mBinding.getRoot());
                            callBack.onGetArticleData(articleBean);
                        }
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Fills every header section from one article; each optional section is shown or hidden from
     * its data, so a later response can switch a section off again.
     */
    private void setPageData(ArticleBean data) {
        List<String> images = new ArrayList<>();
        String banner = data.getBanner();
        // The banner field is a comma-separated list: "a.jpg,b.jpg" gives two entries and a
        // carousel, one entry gives a single image, and an empty or null field hides the banner.
        if (!TextUtils.isEmpty(banner)) {
            Collections.addAll(images, banner.split(","));
        }
        setBanner(images);
        UserEntity user = data.getUser();
        if (user != null) {
            setPageUserInfo(user, data.isAnonymous());
        }
        setArticleContent(data);
        //刊发时间
        String publishTime = "发布于 " + TimeUtils.longToString(data.getCreateTime(), "yyyy/MM/dd");
        mBinding.tvPublishTime.setText(publishTime);
        //设置文章子标题
        String subTitle = getSubType(data);
        mBinding.tvType.setText(subTitle);
        mBinding.tvArticleTitle.setText(data.getTitle());
        mBinding.tvSubTitle.setText(data.getDescr());
        //广告
        ActivityBean activity = data.getActivity();
        // The ad image and the divider line1 are shown or hidden together.
        if (activity != null) {
            mBinding.ivAdvertisement.setVisibility(View.VISIBLE);
            mBinding.line1.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(activity.getCover()).into(mBinding.ivAdvertisement);
        } else {
            mBinding.ivAdvertisement.setVisibility(View.GONE);
            mBinding.line1.setVisibility(View.GONE);
        }
        //专题
        List<SubjectBean> subs = data.getSubs();
        // Only the first subject is shown; clicking laySubject opens that same first entry.
        if (subs != null && !subs.isEmpty()) {
            SubjectBean subjectBean = subs.get(0);
            mBinding.laySubject.setVisibility(View.VISIBLE);
            mBinding.tvSubjectName.setText(subjectBean.getTitle());
        } else {
            mBinding.laySubject.setVisibility(View.GONE);
        }
        //文章标签
        List<AppLabel> labels = data.getLabels();
        // The label data is cleared and refilled in place, so a null list leaves the grid empty
        // instead of keeping old labels.
        mLabelAdapter.getData().clear();
        if (labels != null) {
            mLabelAdapter.getData().addAll(labels);
        }
        mLabelAdapter.notifyDataSetChanged();
        //文章设计信息
        DesignBean design = articleBean.getDesign();
        // Each of the four design rows is hidden when its text is empty; for example, an empty
        // photographer hides layPhotographer while the other rows stay visible.
        if (design == null) {
            mBinding.layDesign.setVisibility(View.GONE);
        } else {
            mBinding.tvDesignDescribe.setText(design.createDesignText());
            mBinding.layDesign.setVisibility(View.VISIBLE);
            String chiefdesign = design.getArchitect();
            String projectarea = design.getArea();
            String startworking = design.getYear();
            String photographer = design.getPhotographer();
            mBinding.tvArchitect.setText(chiefdesign);
            mBinding.tvArea.setText(projectarea);
            mBinding.tvYear.setText(startworking);
            mBinding.tvPhotographer.setText(photographer);
            mBinding.layArchitect.setVisibility(TextUtils.isEmpty(chiefdesign) ? View.GONE : View.VISIBLE);
            mBinding.layArea.setVisibility(TextUtils.isEmpty(projectarea) ? View.GONE : View.VISIBLE);
            mBinding.layYear.setVisibility(TextUtils.isEmpty(startworking) ? View.GONE : View.VISIBLE);
            mBinding.layPhotographer.setVisibility(TextUtils.isEmpty(photographer) ? View.GONE : View.VISIBLE);
        }
        // onPageInfo is sent only when the article has an author.
        if (user != null && data != null && callBack != null) {
            callBack.onPageInfo(user.getIcon(), data.getTitle());
        }
    }


    /**
     * Picks the source line from three int flags where 1 means yes, in this order: gathered wins
     * first, then not original gives the reprint text, then a forward flag of 1 gives the plain
     * original text, and any other forward value gives the no-reprint text. The author's nickname
     * is inserted when the article has a user.
     */
    private String getSubType(ArticleBean data) {
        UserEntity user = data.getUser();
        int test_write = data.isOriginal();// 0否 1是
        int wx_official = data.isGather();
        int unAllowReship = data.isForward();
        String subTitle;
        if (wx_official == 1) {
            subTitle = "本文系用户投稿，来源于微信公众号";
        } else if (test_write == 0) {
            subTitle = "本文系用户转载";
        } else if (unAllowReship == 1) {
            if (user == null) {
                subTitle = "本文系用户原创";
            } else {
                subTitle = "本文系用户" + user.getNickname() + "原创";
            }
        } else {
            if (user == null) {
                subTitle = "本文系用户原创，未经作者允许禁止转载（原创-选择禁止转载）";
            } else {
                subTitle = "本文系用户" + user.getNickname() + "原创，未经作者允许禁止转载";
            }
        }
        return subTitle;
    }

    /**
     * Returns early when the binding is gone. The first URL is the cover in both modes and is also
     * used to size the visible view.
     */
    private void setBanner(List<String> list) {
        if (null == mBinding) {
            return;
        }
        if (list == null || list.isEmpty()) {
            mBinding.layBanner.setVisibility(View.GONE);
        } else {
            mBinding.layBanner.setVisibility(View.VISIBLE);
            String coverUrl = list.get(0);
            // Auto loop is switched on in both branches, including the single-image one where the
            // banner is hidden.
            mBinding.banner.isAutoLoop(true);
            if (list.size() == 1) {
                mBinding.banner.setVisibility(View.GONE);
                mBinding.ivSingleImage.setVisibility(View.VISIBLE);
                Glide.with(mActivity)
                        .load(coverUrl)
                        .into(mBinding.ivSingleImage);
            } else {
                mBinding.banner.setVisibility(View.VISIBLE);
                mBinding.ivSingleImage.setVisibility(View.GONE);
                mBinding.banner.setAdapter(new ImageAdapter(list, mActivity))
                        .setIndicator(new CircleIndicator(mActivity));
                // The banner click listener has an empty body, so taps on banner pages do nothing.
                mBinding.banner.setOnBannerListener((objects, position) -> {

                });
                mBinding.banner.start();
            }

            // The cover is loaded again as a bitmap only to read its size; the visible view is set
            // to screen width with the image's aspect ratio. Example: a 1200x800 image on a 1080px
            // screen gives a height of 800/1200*1080 = 720.
            Glide.with(mActivity)
                    .asBitmap()
                    .load(coverUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int bannerWidth = resource.getWidth();
                    int bannerHeight = resource.getHeight();
                    int screenWidth = DensityUtils.getScreenWidth();

                    // The captured list decides which view gets the new size, matching the branch
                    // that made it visible above.
                    if (list.size() == 1) {
                        ViewGroup.LayoutParams layoutParams = mBinding.ivSingleImage.getLayoutParams();
                        layoutParams.width = screenWidth;
                        layoutParams.height = (int) ((bannerHeight * 1f / bannerWidth) * screenWidth);
                        mBinding.ivSingleImage.setLayoutParams(layoutParams);
                    } else {
                        ViewGroup.LayoutParams params = mBinding.banner.getLayoutParams();
                        params.width = screenWidth;
                        params.height = (int) ((bannerHeight * 1f / bannerWidth) * screenWidth);
                        mBinding.banner.setLayoutParams(params);
                    }
                }
            });
        }
    }

    /**
     * Draws the author row. With IsAnonymous equal to 1 the name becomes a fixed anonymous label,
     * but the avatar and description still come from the user. The follow button text follows
     * isFollow: 1 shows the cancel text, anything else the add text.
     */
    void setPageUserInfo(UserEntity userBean, int IsAnonymous) {
        //头像
        Glide.with(mActivity).load(userBean.getIcon()).into(mBinding.ivAvatar);
        mBinding.tvUserName.setText(IsAnonymous == 1 ? "匿名用户" : userBean.getNickname());
        String company = CommonUtils.getUserDescribe(userBean);
        mBinding.tvUserDescribe.setText(company);
        //会员标识
        CommonUtils.setUserVipIcon(userBean, mBinding.ivVipLogo);
        if (userBean.getIsFollow() == 1) {
            mBinding.btnAddFollowing.setText("取消关注");
        } else {
            mBinding.btnAddFollowing.setText("+关注");
        }
    }

    private void initRecyclerView() {
        mArticleAdapter2 = new MixArticleAdapter(null);
        mBinding.recyclerViewRecommend.setAdapter(mArticleAdapter2);
        // A related article opens a new details screen with that article's own id and trace id.
        mArticleAdapter2.setOnItemClickListener((adapter, view, position) -> {
            LL.V("推荐文章:" + position);
            ArticleBean articleBean = mArticleAdapter2.getData().get(position);
            ArticleDetailsActivity.actionStart(mActivity, articleBean.getId(), articleBean.getTraceId());
        });

        mLabelAdapter = new LabelAdapter2(null);
        // The position indexes articleBean.getLabels(), which matches the grid because setPageData
        // copies that same list into the adapter in order.
        mLabelAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (null != articleBean) {
                AppLabel appLabel = articleBean.getLabels().get(position);
                LabelArticleActivity.actionStart(mActivity, appLabel.getId(), appLabel.getLabelName());
            }
        });
        mBinding.recyclerViewLabels.setAdapter(mLabelAdapter);
        // Labels are laid out in a grid of four columns.
        mBinding.recyclerViewLabels.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mBinding.recyclerViewLabels.addItemDecoration(new GridLayoutItemDecoration(4, 6, 12, 10, 0));

        //热门评论
        mainCommentAdapter = new MainCommentAdapter(null);
        mBinding.recyclerViewHotComment.setAdapter(mainCommentAdapter);
        // With no item animator, notifyItemChanged after a like or tread redraws the row without a
        // change animation.
        mBinding.recyclerViewHotComment.setItemAnimator(null);
        // Only the ids registered here reach hotCommentListener; taps on other child views are not
        // delivered.
        mainCommentAdapter.addChildClickViewIds(R.id.tvReply, R.id.ivLike, R.id.ivTread,
                R.id.tvSubReply1, R.id.ivSubLike1, R.id.ivSubTread1,
                R.id.tvSubReply2, R.id.ivSubLike2, R.id.ivSubTread2,
                R.id.tvSubReply3, R.id.ivSubLike3, R.id.ivSubTread3,
                R.id.tvViewMore, R.id.ivAvatar,
                R.id.ivSubAvatar1, R.id.ivSubAvatar2, R.id.ivSubAvatar3);
        mainCommentAdapter.setOnItemChildClickListener(hotCommentListener);
        mainCommentAdapter.setCallBack(new MainCommentAdapter.CallBack() {
            @Override
            public void onLongClickGroup(int position) {
                CommentBean comment = mainCommentAdapter.getData().get(position);
                boolean isMe = comment.getUserId() > 0 && comment.getUserId() == LoginSp.getUserId();

                List<ActionEntity> actions = createActionList(isMe);
                BottomListDialog dialog = new BottomListDialog(mActivity, actions, true);
                // The lambda reads currentCommentBean when an action is picked, which happens
                // after the assignment below, so the menu always acts on the long-pressed comment.
                dialog.subscribe(action -> {
                    handleCommentAction(action, ArticleDetailsHeaderFragment.this.currentCommentBean);
                });
                currentCommentBean = comment;
                dialog.show();
            }

            @Override
            public void onLongClickChild(int groupPosition, int childPosition) {
                // Unlike the top-level menu, the sub-comment menu only opens for a logged-in user.
                if (LoginController.checkLogin(mActivity, true)) {
                    CommentBean comment = mainCommentAdapter.getData().get(groupPosition).getSubComment().get(childPosition);
                    boolean isMe = comment.getUserId() > 0 && comment.getUserId() == LoginSp.getUserId();

                    List<ActionEntity> actions = createActionList(isMe);
                    BottomListDialog dialog = new BottomListDialog(mActivity, actions, true);
                    dialog.subscribe(action -> {
                        handleCommentAction(action, ArticleDetailsHeaderFragment.this.currentCommentBean);
                    });
                    currentCommentBean = comment;
                    dialog.show();
                }
            }
        });
    }

    /**
     * Action ids match createActionList: 1 copies the text, 2 starts a reply, 3 deletes, 4 is
     * cancel and does nothing, 6 opens the report screen. Nothing runs unless the login check
     * passes.
     */
    private void handleCommentAction(ActionEntity action, CommentBean c) {
        if (LoginController.checkLogin(mActivity, true)) {
            switch (action.getId()) {
                case 1:
                    ClipboardUtils.copyText(mActivity, c.getContext());
                    AppToastManager.normal("已复制到切剪板");
                    break;
                case 2:
                    // The comment id is the target. A sub comment uses its top-level comment as the
                    // parent, so the reply hangs under that thread.
                    int[] subIndex = mainCommentAdapter.indexSubOf(c.getId());
                    long parentId = subIndex != null ? mainCommentAdapter.getData().get(subIndex[0]).getId() : c.getId();
                    // Arguments are the target's user id, the parent id chosen above, the target
                    // id, the article, the quoted text, 1, and the article's trace id or an empty
                    // string before the article has loaded.
                    articleActionFragment.startComment(c.getUserId(), parentId, c.getId(), articleId, c.getContext(), 1, articleBean == null ? "" : articleBean.getTraceId());
                    break;
                case 3:
                    cancelUserComment(c);
                    break;
                case 4:
                    break;
                case 6:
                    ReportActivity.actionStart(mActivity, c.getContext(), c.getId(), 5);
                    break;
            }
        }
    }

    /**
     * Asks the server to delete a comment; the local list is only changed through onCommentDelete
     * after the request succeeds, and an error shows a toast and keeps the comment.
     */
    public void cancelUserComment(CommentBean commentBean) {
        Map<String, Object> params = new MapParamsBuilder()
                .put("id", commentBean.getId())
                .get();
        showLoadingDialog();
        Disposable disposable = HttpManager.serviceApi().cancelUserComment(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object object) {
                        hideLoadingDialog();
                        onCommentDelete(commentBean);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Builds the long-press menu in the order copy, reply, delete or report, cancel; the user's
     * own comments get delete (id 3) and others get report (id 6).
     */
    private List<ActionEntity> createActionList(boolean isMe) {
        List<ActionEntity> list = new ArrayList<>();
        list.add(new ActionEntity(1, "复制"));
        list.add(new ActionEntity(2, "回复"));
        if (isMe) {
            list.add(new ActionEntity(3, "删除"));
        } else {
            list.add(new ActionEntity(6, "举报"));
        }
        list.add(new ActionEntity(4, "取消"));
        return list;
    }

    /**
     * Loads the HTML once per fragment instance; later article responses do not reload it. An
     * empty body leaves the flag false, so a later response with content can still load.
     */
    private void setArticleContent(ArticleBean data) {
        if (!isSetWebViewContent && !TextUtils.isEmpty(data.getContent())) {
            WebViewUtils.setHtmlContent(mBinding.webView, data.getContent());
            isSetWebViewContent = true;
        }
    }

    /**
     * Replaces the related-article list with the response; an error shows a toast and keeps the
     * previous list.
     */
    public void getRelatedArticles(Map<String, Object> params) {
        Disposable disposable = HttpManager.serviceApi().getRelatedArticles(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<ArticleBean>>(this) {
                    @Override
                    protected void _onNext(List<ArticleBean> result) {
                        mArticleAdapter2.getData().clear();
                        if (result != null) {
                            mArticleAdapter2.getData().addAll(result);
                        }
                        mArticleAdapter2.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        AppToastManager.normal(message);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Requests hot comments for this article with entityType 1 and pageSize 1; getHotComment
     * replaces the whole list with the response.
     */
    void refreshHotComment() {
        Map<String, Object> params = new MapParamsBuilder().put("entityId", articleId).put("entityType", 1).put("pageSize", 1).get();
        getHotComment(params);
    }

    /**
     * The position indexes mainCommentAdapter data. Sub views numbered 1 to 3 map to sub-comment
     * indexes 0 to 2. This field is set by an instance initialiser, so it already exists when
     * initRecyclerView registers it.
     */
    OnItemChildClickListener hotCommentListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            CommentBean commentBean = mainCommentAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tvReply:
                    if (LoginController.checkLogin(mActivity, true)) {
                        // A reply to a top-level comment passes its id as both the parent and the
                        // target.
                        articleActionFragment.startComment(commentBean.getUserId(), commentBean.getId(),
                                commentBean.getId(), articleId, commentBean.getContext(), 1,
                                articleBean == null ? "" : articleBean.getTraceId());
                    }
                    break;
                case R.id.tvSubReply1:
                    if (LoginController.checkLogin(mActivity, true)) {
                        CommentBean sb = mainCommentAdapter.getData().get(position).getSubComment().get(0);
                        // A reply to a sub comment uses the top-level comment as parent and the
                        // sub comment as target, the same layout handleCommentAction builds.
                        articleActionFragment.startComment(sb.getUserId(),
                                mainCommentAdapter.getData().get(position).getId(),
                                sb.getId(), articleId, sb.getContext(), 1,
                                articleBean == null ? "" : articleBean.getTraceId());
                    }
                    break;
                case R.id.tvSubReply2:
                    if (LoginController.checkLogin(mActivity, true)) {
                        CommentBean sb2 = mainCommentAdapter.getData().get(position).getSubComment().get(1);
                        articleActionFragment.startComment(sb2.getUserId(),
                                mainCommentAdapter.getData().get(position).getId(),
                                sb2.getId(), articleId, sb2.getContext(), 1,
                                articleBean == null ? "" : articleBean.getTraceId());
                    }
                    break;
                case R.id.tvSubReply3:
                    if (LoginController.checkLogin(mActivity, true)) {
                        CommentBean sb3 = mainCommentAdapter.getData().get(position).getSubComment().get(2);
                        articleActionFragment.startComment(sb3.getUserId(),
                                mainCommentAdapter.getData().get(position).getId(),
                                sb3.getId(), articleId, sb3.getContext(), 1,
                                articleBean == null ? "" : articleBean.getTraceId());
                    }
                    break;
                case R.id.ivSubLike1:
                    if (LoginController.checkLogin(mActivity, true)) {
                        CommentBean subCommentBean = mainCommentAdapter.getData().get(position).getSubComment().get(0);
                        // Toggles the like: isLike of 1 cancels, anything else adds, with entity
                        // type 6. The row is only updated later, in onAddUserLikeSuccess or
                        // onCancelUserLikeSuccess.
                        if (subCommentBean.isLike() == 1) {
                            articleActionFragment.cancelUserLike(subCommentBean.getId(), 6);
                        } else {
                            articleActionFragment.addUserLike(subCommentBean.getUserId()
                                    , subCommentBean.getId()
                                    , 6
                                    , subCommentBean.getContext(), 1, articleId,
                                    articleBean == null ? "" : articleBean.getTraceId());
                        }
                    }
                    break;
                case R.id.ivSubLike2:
                    if (LoginController.checkLogin(mActivity, true)) {
                        CommentBean subCommentBean = mainCommentAdapter.getData().get(position).getSubComment().get(1);
                        if (subCommentBean.isLike() == 1) {
                            articleActionFragment.cancelUserLike(subCommentBean.getId(), 6);
                        } else {
                            articleActionFragment.addUserLike(subCommentBean.getUserId()
                                    , subCommentBean.getId()
                                    , 6
                                    , subCommentBean.getContext(), 1, articleId,
                                    articleBean == null ? "" : articleBean.getTraceId());
                        }
                    }
                    break;
                case R.id.ivSubLike3:
                    if (LoginController.checkLogin(mActivity, true)) {
                        CommentBean subCommentBean = mainCommentAdapter.getData().get(position).getSubComment().get(2);
                        if (subCommentBean.isLike() == 1) {
                            articleActionFragment.cancelUserLike(subCommentBean.getId(), 6);
                        } else {
                            articleActionFragment.addUserLike(subCommentBean.getUserId()
                                    , subCommentBean.getId()
                                    , 6
                                    , subCommentBean.getContext(), 1, articleId,
                                    articleBean == null ? "" : articleBean.getTraceId());
                        }
                    }
                    break;
                case R.id.ivSubTread1:
                    if (LoginController.checkLogin(mActivity, true)) {
                        CommentBean c = mainCommentAdapter.getData().get(position).getSubComment().get(0);
                        // Treads toggle the same way but send only the comment id and entity type
                        // 6.
                        if (c.isTread() == 1) {
                            articleActionFragment.cancelUserTread(c.getId(), 6);
                        } else {
                            articleActionFragment.addUserTread(c.getId(), 6);
                        }
                    }
                    break;
                case R.id.ivSubTread2:
                    if (LoginController.checkLogin(mActivity, true)) {
                        CommentBean c = mainCommentAdapter.getData().get(position).getSubComment().get(1);
                        if (c.isTread() == 1) {
                            articleActionFragment.cancelUserTread(c.getId(), 6);
                        } else {
                            articleActionFragment.addUserTread(c.getId(), 6);
                        }
                    }
                    break;
                case R.id.ivSubTread3:
                    if (LoginController.checkLogin(mActivity, true)) {
                        CommentBean c = mainCommentAdapter.getData().get(position).getSubComment().get(2);
                        if (c.isTread() == 1) {
                            articleActionFragment.cancelUserTread(c.getId(), 6);
                        } else {
                            articleActionFragment.addUserTread(c.getId(), 6);
                        }
                    }
                    break;
                // The top-level like uses the same toggle and arguments as the sub-comment likes,
                // on the tapped comment itself.
                case R.id.ivLike:
                    if (LoginController.checkLogin(mActivity, true)) {
                        if (commentBean.isLike() == 1) {
                            articleActionFragment.cancelUserLike(commentBean.getId(), 6);
                        } else {
                            articleActionFragment.addUserLike(commentBean.getUserId(), commentBean.getId(), 6, commentBean.getContext(), 1, articleId,
                                    articleBean == null ? "" : articleBean.getTraceId());
                        }
                    }
                    break;
                case R.id.ivTread:
                    if (LoginController.checkLogin(mActivity, true)) {
                        if (commentBean.isTread() == 1) {
                            articleActionFragment.cancelUserTread(commentBean.getId(), 6);
                        } else {
                            articleActionFragment.addUserTread(commentBean.getId(), 6);
                        }
                    }
                    break;
                // Avatar taps open the profile without a login check.
                case R.id.ivAvatar:
                    CommonUtils.toUserHomePage(mActivity, commentBean.getUserId());
                    break;
                case R.id.ivSubAvatar1:
                    CommentBean c = mainCommentAdapter.getData().get(position).getSubComment().get(0);
                    CommonUtils.toUserHomePage(mActivity, c.getUserId());
                    break;
                case R.id.ivSubAvatar2:
                    CommentBean c2 = mainCommentAdapter.getData().get(position).getSubComment().get(1);
                    CommonUtils.toUserHomePage(mActivity, c2.getUserId());
                    break;
                case R.id.ivSubAvatar3:
                    CommentBean c3 = mainCommentAdapter.getData().get(position).getSubComment().get(2);
                    CommonUtils.toUserHomePage(mActivity, c3.getUserId());
                    break;
                case R.id.tvViewMore:
                    if (LoginController.checkLogin(mActivity, true)) {
                        // Reads the same row again before opening the full list of this comment
                        // thread.
                        commentBean = mainCommentAdapter.getData().get(position);
                        CommentListActivity.actionStart(mActivity, commentBean, articleId, 1, 1);
                    }
                    break;
            }
        }
    };


    /**
     * Clears the adapter first in every successful case, then shows the section with the new list
     * or hides it when the list is null or empty; an error shows a toast and keeps the old list.
     */
    public void getHotComment(Map<String, Object> params) {
        Disposable disposable = HttpManager.serviceApi().getHotComment(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<CommentBean>>(this) {
                    @Override
                    protected void _onNext(List<CommentBean> list) {
                        mainCommentAdapter.getData().clear();
                        if (list != null && !list.isEmpty()) {
                            mBinding.layHotComment.setVisibility(View.VISIBLE);
                            mainCommentAdapter.getData().addAll(list);
                        } else {
                            mBinding.layHotComment.setVisibility(View.GONE);
                        }
                        mainCommentAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        AppToastManager.normal(message);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Guards setArticleContent so the web view is filled only once per fragment instance.
     */
    boolean isSetWebViewContent = false;
    /**
     * Starts true, matching the comment list being visible before the first toggle.
     */
    boolean isHotCommentExpandable = true;

    /**
     * Only these views are routed to onBindClick.
     */
    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnAddFollowing, mBinding.ivAvatar
                , mBinding.laySubject
                , mBinding.ivAdvertisement, mBinding.layCommentAction};
    }

    @Override
    protected void onBindClick(View view) {
        // Returns without handling when clickable() is false.
        if (!clickable()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnAddFollowing:
                // Needs login and a loaded article. The button text changes only when ActionsApi
                // reports success through onAddUserFollow or onCancelUserFollow.
                if (LoginController.checkLogin(mActivity, true) && null != articleBean) {
                    UserEntity user = articleBean.getUser();
                    if (user != null) {
                        if (user.getIsFollow() == 1) {
                            actionsApi.cancelUserFollow(user.getId(), 1);
                        } else {
                            actionsApi.addUserFollow(user.getId(), 1, 1, articleBean.getId());
                        }
                    }
                }
                break;
            case R.id.ivAdvertisement:
                ActivityBean activity = articleBean.getActivity();
                if (activity != null) {
                    // Only link type 2 opens a web view; other types do nothing on tap.
                    if (activity.getLinkType() == 2) {
                        CommonUtils.systemWebView(mActivity, activity.getLink());
                    }
                }
                break;
            case R.id.ivAvatar:
                if (articleBean == null) {
                    return;
                }
                // An anonymous article never opens the author's profile; when isBlue() is true the
                // enterprise home screen opens, otherwise the normal user home.
                if (articleBean.isAnonymous() == 1) {
                    return;
                }
                UserEntity user2 = articleBean.getUser();
                if (user2 != null) {
                    if (user2.isBlue()) {
                        EnterPriseHomeActivity.actionStart(mActivity, user2.getId());
                    } else {
                        CommonUtils.toUserHomePage(mActivity, user2.getId());
                    }
                }
                break;
            case R.id.layCommentAction:
                // The flag flips before the view is updated, so the first tap hides the list and
                // shows the expand text.
                isHotCommentExpandable = !isHotCommentExpandable;
                setHotCommentExpandable();
                break;
            case R.id.laySubject:
                List<SubjectBean> subs = articleBean.getSubs();
                if (subs != null && !subs.isEmpty()) {
                    SubjectBean subjectBean = subs.get(0);
                    SubjectDetailsActivity.actionStart(mActivity, subjectBean);
                }
                break;
        }
    }

    private void setHotCommentExpandable() {
        mBinding.recyclerViewHotComment.setVisibility(isHotCommentExpandable ? View.VISIBLE : View.GONE);
        mBinding.tvExpStatus.setText(isHotCommentExpandable ? "收起" : "展开");
    }

    /**
     * Only acts when the id matches the article's author; it sets isFollow locally and redraws the
     * author row.
     */
    @Override
    public void onCancelUserFollow(long userId) {
        if (articleBean != null) {
            UserEntity user = articleBean.getUser();
            if (user != null && user.getId() == userId) {
                user.setIsFollow(0);
                setPageUserInfo(user, articleBean.isAnonymous());
            }
        }
    }

    /**
     * Mirror of onCancelUserFollow that sets isFollow to 1 for the matching author.
     */
    @Override
    public void onAddUserFollow(long userId) {
        if (articleBean != null) {
            UserEntity user = articleBean.getUser();
            if (user != null && user.getId() == userId) {
                user.setIsFollow(1);
                setPageUserInfo(user, articleBean.isAnonymous());
            }
        }
    }

    /**
     * Forwarded to the owner for every entity type; the local adapter is only updated for entity
     * type 6.
     */
    @Override
    public void onAddUserLikeSuccess(long commentId, long id, int entityType) {
        if (null != callBack) {
            callBack.onAddUserLikeSuccess(commentId, id, entityType);
        }
        if (entityType == 6) {
            mainCommentAdapter.setItemLike(commentId);
        }
    }

    /**
     * Same split as onAddUserLikeSuccess: always forwarded, adapter updated only for entity type
     * 6.
     */
    @Override
    public void onCancelUserLikeSuccess(long id, int entityType) {
        if (null != callBack) {
            callBack.onCancelUserLikeSuccess(id, entityType);
        }
        if (entityType == 6) {
            mainCommentAdapter.cancelItemLike(id);
        }
    }

    @Override
    public void commentSuccess(long entityId, long parentId, long id, CommentBean centity) {
        if (parentId != 0L && mainCommentAdapter.indexOf(parentId) >= 0) {
            refreshHotComment();
        }
        if (null != callBack) {
            callBack.commentSuccess(entityId, parentId, id, centity);
        }
    }

    /**
     * Unlike the like callbacks, the owner is notified only for entity type 6.
     */
    @Override
    public void onAddUserTreadSuccess(long id, int entityType) {
        if (entityType == 6) {
            mainCommentAdapter.setItemThread(id);
            if (null != callBack) {
                callBack.onAddUserTreadSuccess(id, entityType);
            }
        }
    }

    @Override
    public void onCancelUserTreadSuccess(long id, int entityType) {
        if (entityType == 6) {
            mainCommentAdapter.cancelItemThread(id);
            if (null != callBack) {
                callBack.onCancelUserTreadSuccess(id, entityType);
            }
        }
    }

    /**
     * Removes a deleted comment from the list. A top-level match is removed as a row; otherwise
     * indexSubOf gives [group, child], the child is removed and the group's sub count drops by
     * one. Adapter positions add the header count: with one header, data index 2 is notified as
     * position 3. The owner is notified even when nothing matched.
     */
    public void onCommentDelete(CommentBean commentBean) {
        if (commentBean != null) {
            int pos = mainCommentAdapter.indexOf(commentBean.getId());
            if (pos >= 0) {
                mainCommentAdapter.getData().remove(pos);
                mainCommentAdapter.notifyItemRemoved(pos + mainCommentAdapter.getHeaderLayoutCount());
            } else {
                int[] index = mainCommentAdapter.indexSubOf(commentBean.getId());
                if (index != null) {
                    CommentBean commentBean1 = mainCommentAdapter.getData().get(index[0]);
                    commentBean1.getSubComment().remove(index[1]);
                    commentBean1.setSubs(commentBean1.getSubs() - 1);
                    mainCommentAdapter.notifyItemChanged(index[0] + mainCommentAdapter.getHeaderLayoutCount());
                }
            }
        }
        if (null != callBack) {
            callBack.onCommentDelete(commentBean);
        }
    }

    /**
     * Hooks the owner implements. onPageTextChanged receives the ratio computed in
     * setPageTextSize, for example 1.3 when zoom goes from 100 to 130, as its first argument.
     */
    public interface CallBack {
        void onPageInfo(String logo, String name);

        void onViewBinding(View root);

        void onCommentDelete(CommentBean commentBean);

        void onGetArticleData(ArticleBean data);

        void onAddUserLikeSuccess(long commentId, long id, int entityType);

        void onCancelUserLikeSuccess(long id, int entityType);

        void onAddUserTreadSuccess(long id, int entityType);

        void onCancelUserTreadSuccess(long id, int entityType);

        void onArticleActionFragment(ArticleActionFragment articleActionFragment);

        void commentSuccess(long entityId, long parentId, long id, CommentBean newCardMsg);

        void onPageTextChanged(float textZoom, int textSizeType);
    }
}
