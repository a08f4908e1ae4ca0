/*
 * Shows one article with its comments below it, in a single RecyclerView. A tag-only
 * ArticleDetailsHeaderFragment loads the article and hands back its view, which becomes the list
 * header and triggers the first comment page. Its callbacks also supply articleBean and the
 * ArticleActionFragment. Bottom-bar clicks are ignored until articleBean arrives. Likes, treads,
 * comment posting and deletion go through the fragments and come back through the same callbacks
 * to update the adapter or counters. Collect, disgust, share-URL and comment-page requests are
 * made here, and a reading record is posted when the screen is destroyed.
 */
package com.galvafen.camp.ui.details;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.app.AppInfoLog;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.component.WeiBoShareUtils;
import com.galvafen.camp.databinding.ActivityArticleLoaclDetailsBinding;
import com.galvafen.camp.event.AppAction;
import com.galvafen.camp.event.params.HistoryRecordParams;
import com.galvafen.camp.ui.details.action.ReportActivity;
import com.galvafen.camp.widget.adapter.comment.MainCommentAdapter;
import com.galvafen.camp.widget.dialog.AppShareDialog;
import com.galvafen.camp.widget.dialog.BottomListDialog;
import com.galvafen.camp.widget.dialog.SelectTextSizeDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ActionEntity;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;
import com.jalnedor.utils.ClipboardUtils;
import com.jalnedor.utils.DensityUtils;
import com.jalnedor.utils.LL;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.garratra.wx.share.WeiXinShareUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ArticleDetailsActivity extends BaseActivity<ActivityArticleLoaclDetailsBinding> {
    /**
     * Read from the launching Intent under the key "articleId"; 0 when the extra is absent. Used
     * as the entity id for comments, likes, collects and shares.
     */
    long articleId;
    /**
     * Forwarded to the header fragment at creation; later requests use the traceId held in
     * articleBean instead.
     */
    String traceId;
    /**
     * Running total of vertical scroll deltas from the list, used only to decide whether the
     * compact title shows.
     */
    int scrollY;
    /**
     * -1 until the header fragment reports a text size type through onPageTextChanged. The adapter
     * and SelectTextSizeDialog receive whatever value it holds at that moment.
     */
    int currentTextSizeType = -1;
    /**
     * 标题Title是否显示
     */
    boolean isTitleInfoShown = false;

    /**
     * Scroll distance in pixels past which the compact avatar and title appear. For example, on a
     * screen of density 2 this is 240 px.
     */
    int ABS_OFFSET_MAX_VALUE = DensityUtils.dp2px(120f);

    //评论列表适配器
    MainCommentAdapter mAdapter;
    TextView[] localTextView;

    @Override
    protected boolean beforeSetContentView() {
        // Runs before the layout is set, so articleId and traceId are ready when initView builds
        // the header fragment with them.
        articleId = getIntent().getLongExtra("articleId", 0);
        traceId = getIntent().getStringExtra("traceId");
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        // The adapter must exist before the header fragment is created, because the fragment's
        // callbacks write into mAdapter.
        initRecyclerView();
        // Receives every result from the header fragment. The fragment owns loading, liking,
        // treading and commenting, and this callback mirrors each outcome into the toolbar, the
        // bottom bar and the comment adapter.
        headerFragment = new ArticleDetailsHeaderFragment(new ArticleDetailsHeaderFragment.CallBack() {
            @Override
            public void onPageInfo(String avatarUrl, String title) {
                // Fills the compact avatar and title in the toolbar; setTitleInfo only toggles
                // their visibility.
                Glide.with(mActivity).load(avatarUrl).into(mBinding.ivAvatar2);
                mBinding.tvTitle2.setText(title);
            }

            @Override
            public void onPageTextChanged(float scale, int textSizeType) {
                // Stores the new type so the text-size dialog opens on the current choice. It then
                // scales the extra TextViews and tells the adapter, so comment rows follow the
                // article's text size.
                currentTextSizeType = textSizeType;
                if (localTextView != null) {
                    for (TextView textView : localTextView) {
                        textView.setTextSize(textView.getTextSize() * scale);
                    }
                }
                mAdapter.setPageTextSize(textSizeType);
                //持久化变更到本地存储 用户级别 不同用户不一样
                Hawk.put("TextSizeType_" + LoginSp.getUserId(), textSizeType);
            }

            @Override
            public void onArticleActionFragment(ArticleActionFragment articleActionFragment) {
                mArticleActionFragment = articleActionFragment;
            }

            @Override
            public void onViewBinding(View view) {
                // Adding a view that already has a parent would throw, so the header is attached
                // only once. That first attachment also loads comment page 1 and starts the
                // fade-in of the list.
                if (view != null && view.getParent() == null) {
                    mAdapter.addHeaderView(view);
                    getNewComment(1);
                    postSetContentVisible();
                }

            }

            @Override
            public void onGetArticleData(ArticleBean articleBean) {
                // From here on, onBindClick stops ignoring clicks and the bottom bar reflects this
                // bean's counters.
                ArticleDetailsActivity.this.articleBean = articleBean;
                refreshArticleStatus();
            }

            @Override
            public void onAddUserLikeSuccess(long entityId, long userId, int entityType) {
                // Entity type 1 is what the article actions pass and 6 is what comment actions
                // pass. Article likes adjust the local count and icon, while comment likes are
                // applied to the matching adapter row by id.
                if (entityType == 1) {
                    articleBean.setLikes(articleBean.getLikes() + 1);
                    articleBean.setLike(1);
                    refreshArticleStatus();
                }
                if (entityType == 6) {
                    mAdapter.setItemLike(entityId);
                }
            }

            @Override
            public void onCancelUserLikeSuccess(long entityId, int entityType) {
                if (entityType == 1) {
                    articleBean.setLikes(articleBean.getLikes() - 1);
                    articleBean.setLike(0);
                    refreshArticleStatus();
                }
                if (entityType == 6) {
                    mAdapter.cancelItemLike(entityId);
                }
            }

            // Treads are only sent for comments (type 6), so the adapter row is updated without
            // checking the type.
            @Override
            public void onAddUserTreadSuccess(long entityId, int entityType) {
                mAdapter.setItemThread(entityId);
            }

            @Override
            public void onCancelUserTreadSuccess(long entityId, int entityType) {
                mAdapter.cancelItemThread(entityId);
            }

            @Override
            public void onCommentDelete(CommentBean bean) {
                handleCommentDelete(bean);
            }

            // Forwards to onCommentSuccess, which inserts the new comment either at the top of the
            // list or into a parent's sub-comment list.
            @Override
            public void commentSuccess(long entityId, long entityType, long entityUserId, CommentBean bean) {
                onCommentSuccess(entityId, entityType, entityUserId, bean);
            }
        }, articleId, traceId);
        // The fragment is added with a tag and no container, so the fragment manager places no
        // view for it. Its view reaches the screen only through onViewBinding.
        getSupportFragmentManager().beginTransaction().add(headerFragment, "RecHeaderFragment").commit();
        // Start of the reading time that onDestroy reports in whole seconds.
        startViewTime = System.currentTimeMillis();
        localTextView = new TextView[]{
        };

        addScrollLst();
    }

    private void addScrollLst() {

        // Logs the list's scroll position on every scroll event; it has no effect on layout.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LL.V("scrollY1:" + recyclerView.getScrollY());
            }
        });

    }

    private void postSetContentVisible() {
        // After a 120 ms delay, fades the list's alpha from 0 to 1 over 100 ms with a linear curve
        // and makes it visible. This way the header and the first comments appear together.
        mBinding.recyclerView.postDelayed(() -> {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.recyclerView, "alpha", new float[]{0f, 1f});
                    animator.setDuration(100);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.start();
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                }
                , 120);
    }

    private void initRecyclerView() {
        // Starts with no data; rows arrive from getNewComment.
        mAdapter = new MainCommentAdapter(null);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setItemAnimator(null);
        // Each load-more request asks for the page after the last one the server confirmed, so a
        // failed request retries the same page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            getNewComment(currentPage + 1);
        });
        // The adapter only reports clicks on child views registered here. These cover reply, like,
        // tread and avatar for a top-level comment and for each of up to three inline
        // sub-comments, plus "view more".
        mAdapter.addChildClickViewIds(R.id.tvReply, R.id.ivLike, R.id.ivTread, R.id.tvSubReply1, R.id.ivSubLike1, R.id.ivSubTread1
                , R.id.tvSubReply2, R.id.ivSubLike2, R.id.ivSubTread2, R.id.tvSubReply3, R.id.ivSubLike3, R.id.ivSubTread3
                , R.id.tvViewMore, R.id.ivAvatar, R.id.ivSubAvatar1, R.id.ivSubAvatar2, R.id.ivSubAvatar3);
        mAdapter.setOnItemChildClickListener(onItemChild);
        mAdapter.setCallBack(new MainCommentAdapter.CallBack() {
            @Override
            public void onLongClickGroup(int groupIndex) {
                // groupIndex is used directly as an index into the adapter data, which excludes
                // header rows.
                CommentBean commentBean = mAdapter.getData().get(groupIndex);

                LL.V("groupIndex:" + groupIndex);
                LL.V("commentBean:" + new Gson().toJson(commentBean));

                // A comment counts as one's own only when it has a positive user id equal to the
                // logged-in id. A logged-out id therefore never matches a comment with user id 0.
                boolean isOwnComment = commentBean.getUserId() > 0 && commentBean.getUserId() == LoginSp.getUserId();
                BottomListDialog bottomListDialog = new BottomListDialog(mActivity, createActionList(isOwnComment), true);
                // The handler reads the field currentCommentBean when an action is picked, not the
                // local variable. The field is set just below, before show, so the picked action
                // applies to this comment.
                bottomListDialog.subscribe(actionEntity -> {
                    handleCommentAction(actionEntity, currentCommentBean);
                });
                currentCommentBean = commentBean;
                bottomListDialog.show();
            }

            @Override
            public void onLongClickChild(int groupIndex, int childIndex) {

                CommentBean commentBean = mAdapter.getData().get(groupIndex).getSubComment().get(childIndex);

                LL.V("groupIndex:" + groupIndex);
                LL.V("childIndex:" + childIndex);
                LL.V("commentBean:" + new Gson().toJson(commentBean));

                // Unlike a long press on a top-level comment, a long press on a sub-comment
                // requires login before the menu is shown. For top-level comments the check
                // happens later, in handleCommentAction.
                if (LoginController.checkLogin(mActivity, true)) {
                    boolean isOwnComment = commentBean.getUserId() > 0 && commentBean.getUserId() == LoginSp.getUserId();
                    BottomListDialog bottomListDialog = new BottomListDialog(mActivity, createActionList(isOwnComment), true);
                    bottomListDialog.subscribe(actionEntity -> {
                        handleCommentAction(actionEntity, currentCommentBean);
                    });
                    currentCommentBean = commentBean;
                    bottomListDialog.show();
                }
            }
        });
        // This runs before the header fragment exists, so the adapter first receives -1. The real
        // type arrives later through onPageTextChanged.
        mAdapter.setPageTextSize(currentTextSizeType);


        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy is summed rather than reading the list's own position, because the list is
                // scrolled by moving rows. Reloading data does not reset this total.
                scrollY += dy;
                setTitleInfo(scrollY);
            }
        });
    }

    /**
     * Shows the compact title once the total is strictly above the threshold and hides it once it
     * is strictly below. At exactly the threshold nothing changes. The flag keeps visibility from
     * being set again on every scroll event.
     */
    private void setTitleInfo(int scrollY) {
        if (scrollY > ABS_OFFSET_MAX_VALUE) {
            if (!isTitleInfoShown) {
                isTitleInfoShown = true;
                mBinding.ivAvatar2.setVisibility(View.VISIBLE);
                mBinding.tvTitle2.setVisibility(View.VISIBLE);
            }

        } else if (scrollY < ABS_OFFSET_MAX_VALUE) {
            if (isTitleInfoShown) {
                mBinding.ivAvatar2.setVisibility(View.INVISIBLE);
                mBinding.tvTitle2.setVisibility(View.INVISIBLE);
                isTitleInfoShown = false;
            }
        }
    }

    /**
     * The comment whose long-press menu was opened last; the menu's selection handler acts on it.
     */
    CommentBean currentCommentBean;

    /**
     * The action ids match those built by createActionList. Every action, including cancel, first
     * passes the login check, which may redirect a logged-out user.
     */
    private void handleCommentAction(ActionEntity actionEntity, CommentBean commentBean) {
        if (LoginController.checkLogin(mActivity, true)) {
            switch (actionEntity.getId()) {
                case 1://复制
                    ClipboardUtils.copyText(mActivity, commentBean.getContext());
                    AppToastManager.normal("已复制到切剪板");
                    break;
                case 2://回复
                    // Replying to a top-level comment uses its id both as the parent and as the
                    // target. A sub comment uses its top-level comment as the parent.
                    int[] subIndex = mAdapter.indexSubOf(commentBean.getId());
                    long parentId = subIndex != null ? mAdapter.getData().get(subIndex[0]).getId() : commentBean.getId();
                    // startComment receives the author to reply to, the parent id, the target id,
                    // the article id, the quoted text and 1 as the entity type. The trace id is an
                    // empty string while articleBean is null.
                    mArticleActionFragment.startComment(commentBean.getUserId(), parentId, commentBean.getId(),
                            articleId, commentBean.getContext(), 1, articleBean == null ? "" : articleBean.getTraceId());
                    break;
                case 4://取消
                    break;
                case 3://删除
                    // Deletion is delegated to the header fragment. On success it calls back
                    // onCommentDelete, which removes the row.
                    headerFragment.cancelUserComment(commentBean);
                    break;
                case 6: // 举报
                    // Reports use type 5 for a comment; the article report in the share menu uses
                    // 2.
                    ReportActivity.actionStart(mActivity, commentBean.getContext(), commentBean.getId(), 5);
                    break;
            }
        }
    }

    @NonNull
    private List<ActionEntity> createActionList(boolean isAdmin) {
        List<ActionEntity> entities = new ArrayList<>();
        entities.add(new ActionEntity(1, "复制"));
        entities.add(new ActionEntity(2, "回复"));
        if (isAdmin) {
            entities.add(new ActionEntity(3, "删除"));
        } else {
            entities.add(new ActionEntity(6, "举报"));
        }

        entities.add(new ActionEntity(4, "取消"));
        return entities;
    }

    @Override
    protected View[] getClickViews() {
        // The base class routes clicks on these views to onBindClick.
        return new View[]{mBinding.layComment, mBinding.ivLike, mBinding.ivCollect, mBinding.ivActionMore, mBinding.ivMore, mBinding.layBottomMessage};
    }

    @Override
    protected void onBindClick(View v) {
        // Stops here when the base class's clickable() returns false, and again while the article
        // has not loaded. Every case below therefore runs with a non-null articleBean.
        if (!clickable()) {
            return;
        }
        if (articleBean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.layComment:
                if (LoginController.checkLogin(mActivity, true)) {
                    if (articleBean != null) {
                        // A comment on the article itself passes 0 as both the parent and target
                        // ids; replies pass comment ids instead.
                        mArticleActionFragment.startComment(articleBean.getUserId(), 0, 0, articleId, articleBean.getTitle(), 1
                                , articleBean == null ? "" : articleBean.getTraceId());
                    }
                }
                break;
            case R.id.layBottomMessage:
                if (LoginController.checkLogin(mActivity, true) && articleBean != null) {
                    // Position getHeaderLayoutCount() is the first comment row, just below the
                    // article header.
                    smoothToPosition(mAdapter.getHeaderLayoutCount());
                }
                break;
            case R.id.ivLike:
                if (LoginController.checkLogin(mActivity, true)) {
                    if (articleBean != null) {
                        // Like and unlike requests go through ArticleActionFragment. The counter
                        // and icon change only when its success callback comes back, not on tap.
                        if (articleBean.isLike() == 1) {
                            mArticleActionFragment.cancelUserLike(articleId, 1);
                        } else {
                            mArticleActionFragment.addUserLike(articleBean.getUserId(), articleId, 1, articleBean.getTitle(), 1, articleId, articleBean == null ? "" : articleBean.getTraceId());
                        }
                    }
                }
                break;
            case R.id.ivCollect:
                if (LoginController.checkLogin(mActivity, true)) {
                    if (articleBean != null) {
                        // Collect requests are made by this activity itself; success updates the
                        // counter through onAddUserCollectSuccess or onCancelUserCollectSuccess.
                        if (articleBean.isCollect() == 1) {
                            cancelUserCollect(articleId, 1);
                        } else {
                            addUserCollect(articleId, 1, articleBean.getTraceId());
                        }
                    }
                }

                break;
            case R.id.ivActionMore:
            case R.id.ivMore:
                if (LoginController.checkLogin(mActivity, true)) {
                    AppShareDialog share = new AppShareDialog(mActivity);
                    // Share positions 1, 2, 3 and 5 fetch a share URL and pass the position on as
                    // the action for getShareUrl. Position 6 collects, 4 reports, 7 marks disgust
                    // and 8 opens the text-size picker.
                    share.subscribe(pos -> {
                        switch (pos) {
                            case 1:
                                if (articleBean == null) return;
                                getShareUrl(new MapParamsBuilder().put("entityId", articleId).put("entityType", 1)
                                        .putStringNoEmpty("traceId", articleBean.getTraceId()).get(), 1);
                                break;
                            case 2:
                                if (articleBean == null) return;
                                getShareUrl(new MapParamsBuilder().put("entityId", articleId).put("entityType", 1)
                                        .putStringNoEmpty("traceId", articleBean.getTraceId()).get(), 2);
                                break;
                            case 3:
                                getShareUrl(new MapParamsBuilder().put("entityId", articleId).put("entityType", 1)
                                        .putStringNoEmpty("traceId", articleBean.getTraceId()).get(), 3);
                                break;
                            case 5:
                                getShareUrl(new MapParamsBuilder().put("entityId", articleId).put("entityType", 1)
                                        .putStringNoEmpty("traceId", articleBean.getTraceId()).get(), 5);

                                break;
                            case 6:
                                addUserCollect(articleId, 1, articleBean.getTraceId());
                                break;
                            case 4:
                                ReportActivity.actionStart(mActivity, articleBean.getTitle(), articleBean.getId(), 2);
                                break;
                            case 7:
                                if (articleBean == null) return;
                                addUserDisgust(articleId, 1, articleBean.getUserId());
                                break;
                            case 8:
                                if (articleBean == null) return;
                                // The picker opens on currentTextSizeType. The chosen type is
                                // handed to the header fragment instead of being applied here.
                                SelectTextSizeDialog textSizeDialog = new SelectTextSizeDialog(mActivity, currentTextSizeType);
                                textSizeDialog.subscribe(textSizeType -> {
                                    headerFragment.setPageTextSize(textSizeType);
                                });
                                textSizeDialog.show();
                                break;
                        }
                    });
                    share.show();
                }

                break;
        }
    }

    /**
     * Only confirms with a toast; nothing on screen changes after a disgust request.
     */
    void addUserDisgustSuccess(long entityId, int entityType, long entityUserId) {
        AppToastManager.normal("操作成功");
    }

    long startViewTime;

    /**
     * Last comment page the server returned; 0 before the first response arrives.
     */
    int currentPage = 0;

    /**
     * Handles taps on comment rows. position indexes the adapter data. For the inline sub-comment
     * views, the suffix 1, 2 or 3 selects sub-comment index 0, 1 or 2 of that row.
     */
    OnItemChildClickListener onItemChild = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            LL.V("onItemChildClick :: " + position);
            CommentBean commentBean = mAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tvReply:
                    if (LoginController.checkLogin(mActivity, true)) {
                        // Replying to a top-level comment passes its id both as parent and as
                        // target.
                        mArticleActionFragment.startComment(commentBean.getUserId(), commentBean.getId(), commentBean.getId(),
                                articleId, commentBean.getContext(), 1
                                , articleBean == null ? "" : articleBean.getTraceId());
                    }
                    break;
                //评论点赞 点踩
                case R.id.ivLike:
                    if (LoginController.checkLogin(mActivity, true)) {
                        if (commentBean.isLike() == 1) {
                            mArticleActionFragment.cancelUserLike(commentBean.getId(), 6);
                        } else {
                            mArticleActionFragment.addUserLike(commentBean.getUserId(), commentBean.getId(), 6,
                                    commentBean.getContext(), 1, articleId, articleBean == null ? "" : articleBean.getTraceId());
                        }
                    }
                    break;
                case R.id.ivTread:
                    if (LoginController.checkLogin(mActivity, true)) {
                        if (commentBean.isTread() == 1) {
                            mArticleActionFragment.cancelUserTread(commentBean.getId(), 6);
                        } else {
                            mArticleActionFragment.addUserTread(commentBean.getId(), 6);
                        }
                    }
                    break;
                case R.id.tvSubReply1:
                    if (LoginController.checkLogin(mActivity, true)) {
                        CommentBean replyToBean = commentBean.getSubComment().get(0);
                        // A reply to an inline sub-comment uses the row's top-level comment as
                        // parent and the sub-comment as target, so the reply stays in the same
                        // thread.
                        mArticleActionFragment.startComment(replyToBean.getUserId(), mAdapter.getData().get(position).getId(), replyToBean.getId(),
                                articleId, replyToBean.getContext(), 1
                                , articleBean == null ? "" : articleBean.getTraceId());
                    }
                    break;
                case R.id.tvSubReply2:
                    if (LoginController.checkLogin(mActivity, true)) {
                        CommentBean replyToBean = commentBean.getSubComment().get(1);
                        mArticleActionFragment.startComment(replyToBean.getUserId(), mAdapter.getData().get(position).getId(), replyToBean.getId(),
                                articleId, replyToBean.getContext(), 1
                                , articleBean == null ? "" : articleBean.getTraceId());
                    }
                    break;
                case R.id.tvSubReply3:
                    if (LoginController.checkLogin(mActivity, true)) {
                        CommentBean replyToBean = commentBean.getSubComment().get(2);
                        mArticleActionFragment.startComment(replyToBean.getUserId(), mAdapter.getData().get(position).getId(), replyToBean.getId(),
                                articleId, replyToBean.getContext(), 1
                                , articleBean == null ? "" : articleBean.getTraceId());
                    }
                    break;
                case R.id.ivSubLike1:
                    if (LoginController.checkLogin(mActivity, true)) {
                        CommentBean subBean = commentBean.getSubComment().get(0);
                        if (subBean.isLike() == 1) {
                            mArticleActionFragment.cancelUserLike(subBean.getId(), 6);
                        } else {
                            mArticleActionFragment.addUserLike(subBean.getUserId(), subBean.getId(), 6,
                                    subBean.getContext(), 1, articleId, articleBean == null ? "" : articleBean.getTraceId());
                        }
                    }
                    break;
                case R.id.ivSubLike2:
                    if (LoginController.checkLogin(mActivity, true)) {
                        CommentBean subBean = commentBean.getSubComment().get(1);
                        if (subBean.isLike() == 1) {
                            mArticleActionFragment.cancelUserLike(subBean.getId(), 6);
                        } else {
                            mArticleActionFragment.addUserLike(subBean.getUserId(), subBean.getId(), 6,
                                    subBean.getContext(), 1, articleId, articleBean == null ? "" : articleBean.getTraceId());
                        }
                    }
                    break;
                case R.id.ivSubLike3:
                    if (LoginController.checkLogin(mActivity, true)) {
                        CommentBean subBean = commentBean.getSubComment().get(2);
                        if (subBean.isLike() == 1) {
                            mArticleActionFragment.cancelUserLike(subBean.getId(), 6);
                        } else {
                            mArticleActionFragment.addUserLike(subBean.getUserId(), subBean.getId(), 6,
                                    subBean.getContext(), 1, articleId, articleBean == null ? "" : articleBean.getTraceId());
                        }
                    }
                    break;
                case R.id.ivSubTread1:
                    if (LoginController.checkLogin(mActivity, true)) {
                        CommentBean subBean = commentBean.getSubComment().get(0);
                        if (subBean.isTread() == 1) {
                            mArticleActionFragment.cancelUserTread(subBean.getId(), 6);
                        } else {
                            mArticleActionFragment.addUserTread(subBean.getId(), 6);
                        }
                    }
                    break;
                case R.id.ivSubTread2:
                    if (LoginController.checkLogin(mActivity, true)) {
                        CommentBean subBean = commentBean.getSubComment().get(1);
                        if (subBean.isTread() == 1) {
                            mArticleActionFragment.cancelUserTread(subBean.getId(), 6);
                        } else {
                            mArticleActionFragment.addUserTread(subBean.getId(), 6);
                        }
                    }
                    break;
                case R.id.ivSubTread3:
                    if (LoginController.checkLogin(mActivity, true)) {
                        CommentBean subBean = commentBean.getSubComment().get(2);
                        if (subBean.isTread() == 1) {
                            mArticleActionFragment.cancelUserTread(subBean.getId(), 6);
                        } else {
                            mArticleActionFragment.addUserTread(subBean.getId(), 6);
                        }
                    }
                    break;
                //评论查看更多 跳转
                case R.id.tvViewMore:
                    // Opens the full reply list for this top-level comment.
                    if (LoginController.checkLogin(mActivity, true)) {
                        CommentBean bean = mAdapter.getData().get(position);
                        CommentListActivity.actionStart(mActivity, bean, articleId, 1, 1);
                    }
                    break;
                // Avatar taps open the profile without a login check, unlike the other actions.
                case R.id.ivAvatar:
                    CommonUtils.toUserHomePage(mActivity, commentBean.getUserId());
                    break;
                case R.id.ivSubAvatar1:
                    commentBean = mAdapter.getData().get(position).getSubComment().get(0);
                    CommonUtils.toUserHomePage(mActivity, commentBean.getUserId());
                    break;
                case R.id.ivSubAvatar2:
                    commentBean = mAdapter.getData().get(position).getSubComment().get(1);
                    CommonUtils.toUserHomePage(mActivity, commentBean.getUserId());
                    break;
                case R.id.ivSubAvatar3:
                    commentBean = mAdapter.getData().get(position).getSubComment().get(2);
                    CommonUtils.toUserHomePage(mActivity, commentBean.getUserId());
                    break;
            }
        }
    };

    /**
     * 滚动到指定的位置
     */
    void smoothToPosition(int position) {
        // Jumps without animation and does nothing when the list has no layout manager.
        RecyclerView.LayoutManager layoutManager = mBinding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }
    }

    void handleCommentDelete(CommentBean commentBean) {
        if (commentBean != null) {
            // Top-level comments are searched first. If the id is not among them, indexSubOf is
            // used, which gives [group index, sub index] or null.
            int index = mAdapter.indexOf(commentBean.getId());
            if (index >= 0) {
                mAdapter.getData().remove(index);
                // Adapter positions include the header rows, so the data index is shifted by the
                // header count. For example, with one header, data index 2 is adapter position 3.
                mAdapter.notifyItemRemoved(index + mAdapter.getHeaderLayoutCount());
            } else {
                //移除子集评论
                int[] ints = mAdapter.indexSubOf(commentBean.getId());
                if (ints != null) {
                    LL.V("ints:   " + ints[0] + ints[1]);
                    CommentBean groupBean = mAdapter.getData().get(ints[0]);
                    // Removes by position inside the sub-comment list and lowers the parent's
                    // reply count. The parent row is then redrawn instead of removing a row.
                    groupBean.getSubComment().remove((int) ints[1]);
                    groupBean.setSubs(groupBean.getSubs() - 1);
                    mAdapter.notifyItemChanged(ints[0] + mAdapter.getHeaderLayoutCount());
                }
            }
        }
    }

    void onCommentSuccess(long entityId, long entityType, long entityUserId, CommentBean bean) {
        // entityType 0 marks a new top-level comment, placed first in the data and scrolled into
        // view. Any other value is looked up as the id of a top-level comment, and the new reply
        // is put first in that comment's sub-comment list.
        if (entityType == 0) {
            mAdapter.getData().add(0, bean);
            mAdapter.notifyItemInserted(mAdapter.getHeaderLayoutCount());
            smoothToPosition(mAdapter.getHeaderLayoutCount());
        } else {
            int index = mAdapter.indexOf(entityType);
            if (index >= 0) {
                List<CommentBean> subList = mAdapter.getData().get(index).getSubComment();
                // A parent with no replies yet may have a null sub-comment list, so one is created
                // and stored on the bean before adding to it.
                if (subList == null) {
                    subList = new ArrayList<>();
                    mAdapter.getData().get(index).setSubComment(subList);
                }
                subList.add(0, bean);
                mAdapter.getData().get(index).setSubs(mAdapter.getData().get(index).getSubs() + 1);
                mAdapter.notifyItemChanged(index + mAdapter.getHeaderLayoutCount());
            }
        }


    }

    void onCancelUserCollectSuccess(long entityId, int entityType) {
        if (entityType == 1) {
            // Only article collects (type 1) change the bottom-bar counter and icon.
            articleBean.setCollects(articleBean.getCollects() - 1);
            articleBean.setCollect(0);
            refreshArticleStatus();
        }
    }

    void onAddUserCollectSuccess(long entityId, int entityType) {
        if (entityType == 1) {
            articleBean.setCollects(articleBean.getCollects() + 1);
            articleBean.setCollect(1);
            refreshArticleStatus();
            // The toast is shown only for article collects.
            AppToastManager.normal("收藏成功");
        }
    }

    //获取最新评论
    public void getNewComment(int currentPage) {
        // Requests 20 comments per page for this article, with entity type 1.
        Map<String, Object> map = new MapParamsBuilder()
                .put("currentPage", currentPage)
                .put("entityId", articleId)
                .put("entityType", 1)
                .put("pageSize", 20)
                .get();
        addDisposable(HttpManager.serviceApi()
                .getNewComment(map, LoginSp.getToken())
                .compose(RxHelper.handleResult()).as(bindAutoDispose()).subscribeWith(new AppSubscriber<PageBean<CommentBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<CommentBean> baseRsp) {
                        hideLoadingDialog();
                        int current = baseRsp.getCurrentPage();
                        // A response for page 1 replaces the list, so the first load and any
                        // reload start clean; later pages append. currentPage is taken from the
                        // response, not from the page that was requested.
                        if (current == 1) {
                            mAdapter.getData().clear();
                        }
                        if (baseRsp.getList() != null)
                            mAdapter.getData().addAll(baseRsp.getList());
                        // loadMoreComplete keeps load-more active, while loadMoreEnd stops it when
                        // the server reports no further page.
                        if (baseRsp.hasNextPage()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                        mAdapter.notifyDataSetChanged();
                        ArticleDetailsActivity.this.currentPage = current;
                    }

                    @Override
                    protected void _onError(String message, String errCode) {
                        hideLoadingDialog();
                        // Marks the load as failed so the list can retry; currentPage is
                        // unchanged, so the same page is asked for again.
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        AppToastManager.normal(message);
                    }
                }));
    }

    ArticleBean articleBean;
    ArticleActionFragment mArticleActionFragment;

    private void refreshArticleStatus() {
        // Needs a non-null articleBean. The comment count is hidden when it is 0 or less, while
        // the like and collect counts are always shown.
        int commentNumber = articleBean.getComments();
        mBinding.tvCommentNumber.setVisibility(commentNumber > 0 ? View.VISIBLE : View.INVISIBLE);
        mBinding.tvCommentNumber.setText(String.valueOf(commentNumber));

        mBinding.ivLike.setImageResource(articleBean.isLike() == 1 ? R.mipmap.like_select :
                R.mipmap.like_normal);
        mBinding.ivCollect.setImageResource(articleBean.isCollect() == 1 ? R.mipmap.collect_select :
                R.mipmap.collect_normal);

        mBinding.tvLikeNumber.setText(String.valueOf(articleBean.getLikes()));
        mBinding.tvCollectNumber.setText(String.valueOf(articleBean.getCollects()));
    }

    ArticleDetailsHeaderFragment headerFragment;

    @Override
    protected void onDestroy() {
        // Only when the article status is 2 and a user is logged in, it posts a history record
        // with action 1 on the EventBus. The read time is the whole seconds since initView; for
        // example, 65,400 ms gives 65.
        if (articleBean != null && articleBean.getStatus() == 2 && LoginController.isLogin()) {
            long endTime = System.currentTimeMillis();
            AppAction appAction = new AppAction();
            HistoryRecordParams recordParams = new HistoryRecordParams();
            recordParams.setEntityId(articleId);


            recordParams.setEntityType(1);
            recordParams.setEntityUserId(articleBean.getUserId());

            recordParams.setEntityName(articleBean.getTitle());
            recordParams.setReadTimes((endTime - startViewTime) / 1000);
            recordParams.setTraceId(articleBean.getTraceId());

            appAction.setAction(1);
            appAction.setParams(recordParams);
            EventBus.getDefault().post(appAction);
        }

        if (articleBean != null) {
            // Reported whenever the article loaded, whether or not it was recorded in history.
            AppInfoLog.bimArticleReadingCompleted(1,articleBean.getId(),articleBean.getTitle());
        }
        super.onDestroy();
    }

    private String articleHttpPath;

    /**
     * Asks the server for a share link and then acts on it: actions 1 and 2 share to WeChat, 3
     * shares to Weibo and 5 copies the link. An empty URL makes every action do nothing.
     */
    public void getShareUrl(Map<String, Object> map, int action) {
        addDisposable(HttpManager.serviceApi()
                .getShareUrl(map, LoginSp.getToken())
                .compose(RxHelper.handleResult()).as(bindAutoDispose()).subscribeWith(new AppSubscriber<String>(this) {
                    @Override
                    protected void _onNext(String shareUrl) {
                        hideLoadingDialog();
                        switch (action) {
                            case 1:
                                if (!TextUtils.isEmpty(shareUrl)) {
                                    String url = CommonUtils.getArticleShareThumb(articleBean);
                                    // The thumbnail is loaded as a 60 dp square bitmap. The WeChat
                                    // share and its share report are sent only once that bitmap is
                                    // ready, and the two actions differ only in the last argument,
                                    // 0 or 1.
                                    Glide.with(mActivity).asBitmap().override(DensityUtils.dp2px(60), DensityUtils.dp2px(60)).load(url).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                            WeiXinShareUtils.shareWeb(mActivity, "YOUR_WECHAT_APP_ID", shareUrl, articleBean.getTitle()
                                                    , getDescribe(articleBean), bitmap, 0);
                                            AppInfoLog.reportEventShare(articleBean.getId(),1);
                                        }
                                    });
                                }
                                break;
                            case 2:
                                if (!TextUtils.isEmpty(shareUrl)) {
                                    String url = CommonUtils.getArticleShareThumb(articleBean);
                                    Glide.with(mActivity).asBitmap().override(DensityUtils.dp2px(60), DensityUtils.dp2px(60)).load(url).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                            WeiXinShareUtils.shareWeb(mActivity, "YOUR_WECHAT_APP_ID", shareUrl, articleBean.getTitle()
                                                    , getDescribe(articleBean), bitmap, 1);
                                            AppInfoLog.reportEventShare(articleBean.getId(),1);
                                        }
                                    });
                                }
                                break;
                            case 3://微博
                                if (!TextUtils.isEmpty(shareUrl)) {
                                    // The Weibo API is created on first use through getWbApi. An
                                    // empty description is replaced with a single space.
                                    WeiBoShareUtils.shareWeiBo(getWbApi(), mActivity, shareUrl,
                                            articleBean.getTitle(), TextUtils.isEmpty(articleBean.getDescr()) ? " " : articleBean.getDescr());
                                }
                                break;
                            case 5:
                                if (!TextUtils.isEmpty(shareUrl)) {
                                    // Keeps the last copied article link.
                                    articleHttpPath = shareUrl;
                                    ClipboardUtils.copyText(mActivity, shareUrl);
                                    AppToastManager.normal("文章链接已复制到剪切板");
                                }
                                break;
                        }
                    }

                    public String getDescribe(ArticleBean articleBean) {
                        // Falls back to a single space when the article has no description.
                        return TextUtils.isEmpty(articleBean.getDescr()) ? " " : articleBean.getDescr();
                    }

                    @Override
                    protected void _onError(String message, String errCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));

    }

    private IWBAPI getWbApi() {
        // Created lazily, so it exists only after a Weibo share has started; onActivityResult
        // depends on this.
        if (mWbAPI == null) {
            mWbAPI = WBAPIFactory.createWBAPI(this);
        }
        return mWbAPI;
    }

    IWBAPI mWbAPI;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result is handed to the Weibo SDK only when a Weibo share created the API. The
        // outcome is only logged.
        if (mWbAPI != null) {
            mWbAPI.doResultIntent(data, new WbShareCallback() {
                @Override
                public void onComplete() {
                    LL.V("onComplete ++ ");
                }

                @Override
                public void onError(UiError uiError) {
                    LL.V("onError ++ " + new Gson().toJson(uiError));
                }

                @Override
                public void onCancel() {
                    LL.V("onCancel ++ ");
                }
            });
        }

    }


    //用户收藏
    public void addUserCollect(long entityId, int entityType, String traceId) {
        // The loading dialog is hidden in both the success and the error handler.
        showLoadingDialog();
        Map<String, Object> map = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType)
                .putStringNoEmpty("traceId", traceId).get();
        addDisposable(HttpManager.serviceApi()
                .addUserCollect(map, LoginSp.getToken())
                .compose(RxHelper.handleResult()).as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object baseRsp) {
                        hideLoadingDialog();
                        ArticleDetailsActivity.this.onAddUserCollectSuccess(entityId, entityType);
                        // The bottom bar updates only for type 1, but the collect event is
                        // reported for any type.
                        AppInfoLog.reportEventCollect(entityId,entityType);
                    }

                    @Override
                    protected void _onError(String message, String errCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));

    }

    /**
     * Sends the article author's id along with the entity; success only shows a toast.
     */
    void addUserDisgust(long entityId, int entityType, long entityUserId) {
        Map<String, Object> map = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType)
                .put("entityUserId", entityUserId).get();
        showLoadingDialog();
        addDisposable(HttpManager.serviceApi().addUserDisgust(map, LoginSp.getToken())
                .compose(RxHelper.handleResult()).as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object baseRsp) {
                        hideLoadingDialog();
                        addUserDisgustSuccess(entityId, entityType, entityUserId);
                    }

                    @Override
                    protected void _onError(String message, String errCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    //用户取消收藏
    public void cancelUserCollect(long entityId, int entityType) {
        // Unlike addUserCollect, no traceId is sent.
        showLoadingDialog();
        Map<String, Object> map = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType).get();
        addDisposable(HttpManager.serviceApi()
                .cancelUserCollect(map, LoginSp.getToken())
                .compose(RxHelper.handleResult()).as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object baseRsp) {
                        hideLoadingDialog();
                        onCancelUserCollectSuccess(entityId, entityType);
                    }

                    @Override
                    protected void _onError(String message, String errCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }


    /**
     * The extra keys must match those read in beforeSetContentView. The slide-from-right
     * transition is applied after startActivity.
     */
    public static void actionStart(Activity activity, long articleId, String traceId) {
        Intent intent = new Intent(activity, ArticleDetailsActivity.class);
        intent.putExtra("articleId", articleId);
        intent.putExtra("traceId", traceId);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

}
