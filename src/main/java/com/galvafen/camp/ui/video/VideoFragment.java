/*
 * Shows a vertical, paged feed of short videos with pull-to-refresh and load-more, and plays one
 * shared VideoView that is moved into whichever page has come to rest. Pages come from the
 * presenter into getNewPostSuccess, which either replaces the list or appends to it; the
 * isTopRefresh flag, set just before each request, decides which. When a page settles, the page
 * callback records history for the page left behind, starts playback and asks for more data near
 * the end of the list. Like, follow, collect and share actions from the adapter go to the
 * presenter or to a share-link request, and their success callbacks update the bean and the
 * visible holder in place. The comment fragment must be bound before any page settles, because
 * startPlay hands it the current video without a null check.
 */
package com.galvafen.camp.ui.video;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dueeeke.videoplayer.player.VideoView;
import com.obrinia.base.base.mvp.BaseMvpFragment;
import com.galvafen.camp.app.AppInfoLog;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.component.WeiBoShareUtils;
import com.galvafen.camp.databinding.FragmentVideoBinding;
import com.galvafen.camp.event.AppAction;
import com.galvafen.camp.event.params.HistoryRecordParams;
import com.galvafen.camp.ui.video.comment.VideoCommentFragment;
import com.galvafen.camp.ui.video.part.AppCacheManager;
import com.galvafen.camp.ui.video.part.ShortVideoController;
import com.galvafen.camp.ui.video.part.ShortVideoStateView;
import com.galvafen.camp.ui.video.part.Utils;
import com.galvafen.camp.widget.dialog.AppShareDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.ClipboardUtils;
import com.jalnedor.utils.DensityUtils;
import com.jalnedor.utils.LL;
import com.jalnedor.utils.OssUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.garratra.wx.share.WeiXinShareUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VideoFragment extends BaseMvpFragment<FragmentVideoBinding, VideoPresenter> implements ShortVideoView, VideoAdapter.CallBack, VideoCommentFragment.CallBack {
    /**
     * Page number last reported by a successful response; load-more sends it unchanged, and
     * pull-to-refresh sends it plus one.
     */
    int currentPage = 0;
    VideoAdapter mAdapter;
    /**
     * Optional video shown first: the next successful response puts it at the front of its list,
     * then it is cleared so it is added only once.
     */
    ShortVideoBean firstVideo;

    public void setFirstVideo(ShortVideoBean firstVideo) {
        this.firstVideo = firstVideo;
    }

    //评论回复框
    VideoCommentFragment videoCommentFragment;
    /**
     * Registers this fragment as the comment fragment's callback, so the comment results below
     * reach it.
     */
    public void bindVideoCommentFragment(VideoCommentFragment videoCommentFragment) {
        this.videoCommentFragment = videoCommentFragment;
        this.videoCommentFragment.setCallBack(this);
    }

    /**
     * Creates the adapter with no data and wires the pager and the refresh layout; must run before
     * the first request, since the response handler writes into mAdapter.
     */
    private void initViewPager2() {
        mAdapter = new VideoAdapter(null, this);
        mBinding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Keeps one page on each side of the current one built, which gives startPlay and the
        // preload a neighbouring holder to find.
        mBinding.viewPager2.setOffscreenPageLimit(1);
        mBinding.viewPager2.setAdapter(mAdapter);
        mBinding.viewPager2.registerOnPageChangeCallback(callback);
        // Load-more appends, so the flag is cleared before the request is sent.
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isTopRefresh = false;
                mPresenter.getNewPost(currentPage);
            }
        });
        // Refresh replaces the list; the flag tells getNewPostSuccess to clear the data and reset
        // the player first.
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isTopRefresh = true;
                mPresenter.getNewPost(currentPage + 1);
            }
        });
    }

    /**
     * Position seen on the previous scroll event; read before it is updated, so it names the page
     * being left.
     */
    int currentPosition = 0;
    /**
     * onPageSelected does nothing; all work happens in onPageScrolled once the offset reaches
     * zero, that is, once the page has settled.
     */
    ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Guards against a scroll report for a position the data list no longer holds, for
            // example while the list is being cleared.
            if (position >= mAdapter.getData().size()) return;
            if (positionOffset == 0) {
                LL.V("onPageScrolled:" + position);
                startPlay(position);
                int size = mAdapter.getData().size();
                // Early load-more only for lists of ten or more: with size 10, index 7 is third
                // from last, so settling there asks for the next page before the user reaches the
                // end.
                if (size >= 10) {
                    //计算倒数第三个的位置，做异步加载更多
                    int i = size - 3;
                    if (position == i) {
                        isTopRefresh = false;
                        mPresenter.getNewPost(currentPage);
                    }
                }
                // currentPosition still holds the page being left, so its viewing time is measured
                // up to now; the timer then restarts for the new page.
                addViewHistory(currentPosition);//添加上一个视频的播放记录
                startViewTime = System.currentTimeMillis();
            }
            currentPosition = position;
        }
    };
    /**
     * Start of the current viewing period; it starts when the fragment is created and resets each
     * time a page settles.
     */
    long startViewTime = System.currentTimeMillis();

    /**
     * 添加浏览历史记录
     */
    private void addViewHistory(int position) {
        // Tolerates stale or out-of-range positions, such as the first settle after a list reset.
        if (position < 0 || position >= mAdapter.getData().size()) return;
        ShortVideoBean bean = mAdapter.getData().get(position);
        if (bean == null) return;
        long endViewTime = System.currentTimeMillis();
        // History is only posted for a logged-in user, while the play report below is sent either
        // way.
        if (LoginController.isLogin()) {
            AppAction action = new AppAction();
            HistoryRecordParams params = new HistoryRecordParams();
            params.setEntityId(bean.getId());
            // The entity type and action codes are fixed values expected by the history event's
            // consumer.
            params.setEntityType(4);
            params.setEntityUserId(bean.getUserId());
            params.setEntityName(bean.getTitle());
            params.setReadTimes(endViewTime - startViewTime);
            params.setTraceId(bean.getTraceId());
            action.setAction(1);
            action.setParams(params);
            EventBus.getDefault().post(action);
        }

        //上报点击视频播放
        boolean isPlayEffective = endViewTime - startViewTime > 5000;
        // The flag is 0 for a view longer than five seconds and 1 otherwise; for example, a 6200
        // ms view sends 0 and a 3000 ms view sends 1.
        AppInfoLog.bimVideoPlay(isPlayEffective ? 0 : 1, bean.getId(), bean.getVideoUrl());
    }

    boolean isTopRefresh = false;

    /**
     * Handles a page of videos: it ends whichever refresh indicator was active, merges the list,
     * restarts playback on the current page and stores the returned page number.
     */
    @Override
    public void getNewPostSuccess(List<ShortVideoBean> list, int currentPage) {
        if (isTopRefresh) {
            mBinding.smartRefreshLayout.finishRefresh();
        } else {
            mBinding.smartRefreshLayout.finishLoadMore();
        }
        // A null list is treated as empty so the merge below never fails, and a pending first
        // video can still be shown.
        if (list == null) list = new ArrayList<>();
        if (firstVideo != null) {
            list.add(0, firstVideo);
            firstVideo = null;
        }
        if (isTopRefresh) {
            // An empty refresh result returns here, which keeps the old data, the player and
            // currentPage untouched.
            if (list.isEmpty()) return;
            //刷新时释放播放器并清空数据
            VideoView<?> videoView = getVideoView();
            // The shared player is released and detached before the data is cleared, so it never
            // stays inside a page whose item has gone.
            videoView.release();
            // Resetting the position tag to -1 ensures startPlay's "already playing here" check
            // cannot match an old index.
            videoView.setTag(com.obrinia.ui.R.id.TAG_POSITION, -1);
            Utils.removeViewFromParent(videoView);
            mAdapter.getData().clear();
        }

        if (!list.isEmpty()) {
            // Index of the first new item, used for the range insert when appending.
            int index = mAdapter.getData().size();
            mAdapter.getData().addAll(list);
            // A refresh rebuilds every page, while an append only notifies the inserted range,
            // which keeps the visible page in place.
            if (isTopRefresh) {
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.notifyItemRangeInserted(index, list.size());
            }

            if (isTopRefresh) {
                //预加载前两个视频
                for (int i = 0; i < list.size(); i++) {
                    // The data was just cleared, so data index i is list index i; this caches the
                    // first min(2, list size) videos.
                    if (i < PRIMARY_CACHE_COUNT) {
                        AppCacheManager.attemptCacheVideo(mAdapter.getData().get(i).getVideoUrl());
                    }
                }
            }
        }
        // The current item is read now and played after a 200 ms delay, which gives the pager time
        // to bind the page's views before startPlay looks for its holder.
        int currentItem = mBinding.viewPager2.getCurrentItem();
        mBinding.smartRefreshLayout.postDelayed(() -> {
            startPlay(currentItem);
        }, 200);
        // Stored last, so the early return above for an empty refresh leaves the page number as it
        // was.
        this.currentPage = currentPage;
    }

    VideoView<?> videoView;

    /**
     * Creates one looping player on first use and reuses it; the same instance is moved between
     * pages and never copied.
     */
    VideoView<?> getVideoView() {
        if (videoView == null) {
            videoView = new VideoView<>(mActivity);
            videoView.setLooping(true);
            videoView.setPlayerBackgroundColor(Color.parseColor("#00000000"));
            setVideoController(videoView, mActivity);
        }
        return videoView;
    }

    /**
     * Number of videos cached ahead after a refresh; it also sets the lookahead margin in
     * startPlay.
     */
    final int PRIMARY_CACHE_COUNT = 2;

    /**
     * Plays the video at a position by moving the shared player into that page's frame, then asks
     * for the current and next videos to be cached.
     */
    private void startPlay(int position) {
        if (position >= mAdapter.getData().size()) return;
        ShortVideoBean bean = mAdapter.getData().get(position);
        // The comment fragment must already be bound here, since it is used without a null check.
        videoCommentFragment.setShortVideoBean(bean);  //给评论框绑定数据
        VideoView<?> videoView = getVideoView();
        // If the player is already running at this position, it keeps playing instead of
        // restarting; the position tag is only read once isPlaying is true.
        if (videoView.isPlaying() && (int) videoView.getTag(com.obrinia.ui.R.id.TAG_POSITION) == position) {
            //如果是当前正在播放的就不释放了
            return;
        }
        //如果不是当前播放的数据，则释放了
        videoView.release();
        // The player is detached from any old page before it is added to the new one, because a
        // view can have only one parent.
        Utils.removeViewFromParent(videoView);
        // ViewPager2 holds its pages in a RecyclerView as its first child; only pages currently
        // laid out are searched, so a page not yet bound is left without a player.
        RecyclerView recyclerView = (RecyclerView) mBinding.viewPager2.getChildAt(0);
        if (null != recyclerView) {
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View itemView = recyclerView.getChildAt(i);
                // Each page's layParent view carries its holder under TAG_VIEW_HOLDER, which is
                // how the holder for an adapter position is found.
                Object o = itemView.findViewById(com.galvafen.camp.R.id.layParent).getTag(com.obrinia.ui.R.id.TAG_VIEW_HOLDER);
                if (o != null) {
                    BaseViewHolder holder = (BaseViewHolder) o;
                    if (holder.getAdapterPosition() == position) {
                        FrameLayout frameVideo = holder.getView(com.galvafen.camp.R.id.frameVideo);
                        String videoUrl = bean.getVideoUrl();
                        LL.V("videoView 111:start:" + videoUrl);
                        // The player is given the path AppCacheManager returns for the URL rather
                        // than the URL itself.
                        String cacheFilePath = AppCacheManager.getCacheFilePath(videoUrl);
                        videoView.setUrl(cacheFilePath);
                        videoView.setTag(com.obrinia.ui.R.id.TAG_POSITION, position);
                        ViewGroup.LayoutParams params = videoView.getLayoutParams();
                        // The player's earlier layout params are reused when it has any; otherwise
                        // it fills the frame (-1 is MATCH_PARENT).
                        frameVideo.addView(videoView, params == null ? new FrameLayout.LayoutParams(-1, -1) : (FrameLayout.LayoutParams) params);
                        videoView.start();
                        LL.V("videoView :start:" + cacheFilePath);
                    }
                }
            }
        }

        // This runs even when no holder was found, so the current video is still cached.
        AppCacheManager.attemptCacheVideo(bean.getVideoUrl());
        //尝试预加载后序视频
        int toPreMax = 1;
        // With toPreMax at 1, only i = 0 runs: for a list of 10, position 6 passes (8 < 9) and
        // caches item 7, while position 7 fails (9 < 9) and caches nothing.
        for (int i = 0; i < toPreMax; i++) {
            if ((position + i + PRIMARY_CACHE_COUNT) < (mAdapter.getData().size() - 1)) {
                AppCacheManager.attemptCacheVideo(mAdapter.getData().get(position + 1).getVideoUrl());
            }
        }
    }

    /**
     * Comment results from the presenter are passed on to the comment fragment, which owns the
     * comment list.
     */
    @Override
    public void addVideoCommentSuccess(CommentBean commentBean) {
        videoCommentFragment.addVideoCommentSuccess(commentBean);
    }

    @Override
    public void addReplyCommentSuccess(CommentBean commentBean) {
        videoCommentFragment.addReplyCommentSuccess(commentBean);
    }

    /**
     * Follows the author of the video at this position; nothing is sent when the video has no
     * user.
     */
    @Override
    public void onAddFollowing(int position) {
        ShortVideoBean bean = mAdapter.getData().get(position);
        UserEntity user = bean.getUser();
        if (user != null) {
            mPresenter.addUserFollow(user.getId(), 1, 3, bean.getId());
        }
    }

    /**
     * After a follow succeeds, every loaded video by that author is marked as followed, then the
     * whole list is rebound so all of their pages agree.
     */
    @Override
    public void onAddUserFollow(long userId) {
        for (ShortVideoBean bean : mAdapter.getData()) {
            if (bean.getUser() != null && bean.getUser().getId() == userId) {
                bean.getUser().setIsFollow(1);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Mirror of onAddUserFollow: every video by that author is marked as not followed.
     */
    @Override
    public void onCancelUserFollow(long userId) {
        for (ShortVideoBean bean : mAdapter.getData()) {
            if (bean.getUser() != null && bean.getUser().getId() == userId) {
                bean.getUser().setIsFollow(0);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelFollowing(int position) {
        ShortVideoBean bean = mAdapter.getData().get(position);
        UserEntity user = bean.getUser();
        if (user != null) {
            mPresenter.cancelUserFollow(user.getId(), 1);
        }
    }

    /**
     * The update goes to the video on the current page, not to the bean matching videoId, so it
     * assumes the user is still on the page that sent the request.
     */
    @Override
    public void onAddUserCollectSuccess(long videoId, int type) {
        int pos = mBinding.viewPager2.getCurrentItem();
        ShortVideoBean bean = mAdapter.getData().get(pos);
        //收藏成功，本地更新收藏数量
        bean.setCollects(bean.getCollects() + 1);
        // The count is bumped locally instead of being reloaded, and the visible holder, if any,
        // gets the selected icon, the new number and the animation.
        bean.setIsCollect(1);
        BaseViewHolder viewHolder = getViewHolderByPosition(pos);
        if (viewHolder != null) {
            ImageView ivCollect = viewHolder.getView(com.galvafen.camp.R.id.ivCollect);
            ivCollect.setImageResource(com.galvafen.camp.R.mipmap.collect_select);
            TextView tvCollectNumber = viewHolder.getView(com.galvafen.camp.R.id.tvCollectNumber);
            tvCollectNumber.setText(String.valueOf(bean.getCollects()));
            mAdapter.startPraiseAnimation(ivCollect);
        }
    }

    /**
     * Reverses a collect on the current page; when the count drops to zero or below, the label
     * text is shown in place of a number.
     */
    @Override
    public void onCancelUserCollectSuccess(long videoId, int type) {
        int pos = mBinding.viewPager2.getCurrentItem();
        ShortVideoBean bean = mAdapter.getData().get(pos);
        bean.setIsCollect(0);
        bean.setCollects(bean.getCollects() - 1);
        BaseViewHolder viewHolder = getViewHolderByPosition(pos);
        if (viewHolder != null) {
            ImageView ivCollect = viewHolder.getView(com.galvafen.camp.R.id.ivCollect);
            ivCollect.setImageResource(com.galvafen.camp.R.mipmap.collect_white);
            TextView tvCollectNumber = viewHolder.getView(com.galvafen.camp.R.id.tvCollectNumber);
            tvCollectNumber.setText(bean.getCollects() <= 0 ? "收藏" : String.valueOf(bean.getCollects()));
        }
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // The pager and adapter are set up before the first request, because the response handler
        // writes into them.
        initViewPager2();
        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);//禁止越界回弹
        // Initial load starts at page 1 (the presenter asks for the page after the one given).
        // currentPage is then set from each successful response.
        mPresenter.getNewPost(currentPage);
    }

    /**
     * Returns false without any request when checkLogin reports no login; otherwise it sends a
     * like or an unlike based on isLiked and returns true.
     */
    @Override
    public boolean changPraise(ShortVideoBean bean, boolean isLiked) {
        boolean isLogin = LoginController.checkLogin(mActivity, true);
        if (!isLogin) return false;
        if (isLiked) {
            //执行取消点赞操作
            mPresenter.cancelUserLike(bean.getId());
        } else {
            mPresenter.addUserLike(bean.getId(), bean.getUserId(), bean.getTitle(), bean.getTraceId());
        }
        return true;
    }

    /**
     * The comment sheet opens only if a comment fragment is bound.
     */
    @Override
    public void onclickComment(int position) {
        if (videoCommentFragment != null) {
            videoCommentFragment.show(mAdapter.getData().get(position));
        }
    }

    @Override
    public void onclickAvatar(int position) {
        ShortVideoBean bean = mAdapter.getData().get(position);
        CommonUtils.toUserHomePage(mActivity, bean.getUser());
    }

    /**
     * Starts comment input for the video already bound to the comment fragment by startPlay, not
     * for the position passed in.
     */
    @Override
    public void onclickAddComment(int position) {
        videoCommentFragment.startComment();
    }

    /**
     * Opens the share dialog for a logged-in user; each supported choice requests a share link
     * whose response handler does the actual sharing.
     */
    @Override
    public void onclickTransmit(int position) {
        boolean isLogin = LoginController.checkLogin(mActivity, true);
        if (!isLogin) {
            //不处理
            return;
        }
        // handleOne is shared state: the async share response reads it, so whichever video was
        // last chosen for sharing is the one shared.
        final ShortVideoBean videoBean = handleOne = mAdapter.getData().get(position);
        AppShareDialog dialog = new AppShareDialog(mActivity);
        dialog.setActions(true, true, false, true, false, false, false, false);
        dialog.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) {
                // Choices 1, 2, 3 and 5 build the same parameters and differ only in the action
                // code passed on; any other value does nothing.
                switch (integer) {
                    case 1:
                        //微信
                        if (videoBean == null) return;
                        Map<String, Object> param = new MapParamsBuilder()
                                .put("entityId", videoBean.getId())
                                .put("entityType", 8)
                                .putStringNoEmpty("traceId", videoBean.getTraceId())
                                .get();
                        getShareUrl(param, 1);
                        break;
                    case 2:
                        //朋友圈
                        if (videoBean == null) return;
                        Map<String, Object> param2 = new MapParamsBuilder()
                                .put("entityId", videoBean.getId())
                                .put("entityType", 8)
                                .putStringNoEmpty("traceId", videoBean.getTraceId())
                                .get();
                        getShareUrl(param2, 2);
                        break;
                    case 3:
                        //微博
                        if (videoBean == null) return;
                        Map<String, Object> param3 = new MapParamsBuilder()
                                .put("entityId", videoBean.getId())
                                .put("entityType", 8)
                                .putStringNoEmpty("traceId", videoBean.getTraceId())
                                .get();
                        getShareUrl(param3, 3);
                        break;
                    case 5:
                        //复制连接
                        if (videoBean == null) return;
                        Map<String, Object> param5 = new MapParamsBuilder()
                                .put("entityId", videoBean.getId())
                                .put("entityType", 8)
                                .putStringNoEmpty("traceId", videoBean.getTraceId())
                                .get();
                        getShareUrl(param5, 5);
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Requests a share URL with the user's token; the action code picks what is done with the
     * result: 1 and 2 share a web page through WeChat, 3 through Weibo, and 5 copies it.
     */
    public void getShareUrl(Map<String, Object> params, final int action) {
        addDisposable(HttpManager.serviceApi()
                .getShareUrl(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(this) {
                    // An empty URL ends every action without sharing, though the loading dialog
                    // has already been hidden.
                    @Override
                    protected void _onNext(String rsp) {
                        VideoFragment.this.hideLoadingDialog();
                        switch (action) {
                            case 1:
                                if (TextUtils.isEmpty(rsp)) return;
                                // If the video has no cover, a thumbnail path built from the video
                                // URL is used instead.
                                String coverPath1 = TextUtils.isEmpty(handleOne.getVideoCover()) ? OssUtils.generateVideoThumbPath2(handleOne.getVideoUrl()) : handleOne.getVideoCover();
                                // The cover is loaded as a 60 dp bitmap, and the share starts only
                                // when the image is ready, so a failed load shares nothing.
                                Glide.with(mActivity).asBitmap().override(DensityUtils.dp2px(60), DensityUtils.dp2px(60)).load(coverPath1).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        //微信
                                        WeiXinShareUtils.shareWeb(mActivity,
                                                "YOUR_WECHAT_APP_ID",
                                                rsp,
                                                handleOne.getTitle(),
                                                " ",
                                                resource,
                                                0);
                                        //上报好友分享
                                        AppInfoLog.reportEventShare(handleOne.getId(), 8);
                                    }
                                });
                                break;
                            case 2:
                                //朋友圈
                                if (TextUtils.isEmpty(rsp)) return;
                                String coverPath2 = TextUtils.isEmpty(handleOne.getVideoCover()) ? OssUtils.generateVideoThumbPath2(handleOne.getVideoUrl()) : handleOne.getVideoCover();
                                Glide.with(mActivity).asBitmap().override(DensityUtils.dp2px(60), DensityUtils.dp2px(60)).load(coverPath2).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        //微信
                                        WeiXinShareUtils.shareWeb(mActivity,
                                                "YOUR_WECHAT_APP_ID",
                                                rsp,
                                                handleOne.getTitle(),
                                                " ",
                                                resource,
                                                1);
                                        //上报分享
                                        AppInfoLog.reportEventShare(handleOne.getId(), 8);
                                    }
                                });
                                break;
                            case 3:
                                //微博
                                if (TextUtils.isEmpty(rsp)) return;
                                // The Weibo share needs no image; it uses the shared API instance
                                // from getWbApi.
                                WeiBoShareUtils.shareWeiBo(getWbApi(), mActivity, rsp, handleOne.getTitle(), "分享的视频");
                                break;
                            case 5:
                                //复制连接
                                if (TextUtils.isEmpty(rsp)) return;
                                // The link is copied to the clipboard and a confirmation toast is
                                // shown.
                                ClipboardUtils.copyText(mActivity, rsp);
                                AppToastManager.normal("文章链接已复制到剪切板");
                                break;
                        }
                    }

                    // Returns a single space when the article has no description, so the text is
                    // never empty.
                    public String getDescribe(ArticleBean articleBean) {
                        return TextUtils.isEmpty(articleBean.getDescr()) ? " " : articleBean.getDescr();
                    }

                    // Failures hide the loading dialog and show the server's message.
                    @Override
                    protected void _onError(String msg, String detailMsg) {
                        VideoFragment.this.hideLoadingDialog();
                        AppToastManager.normal(msg);
                    }
                }));
    }

    /**
     * Video last chosen in the share dialog, read by the share response handler.
     */
    ShortVideoBean handleOne;
    //微博分享对象
    IWBAPI mWbAPI;

    /**
     * Creates the Weibo API object on first use and reuses it afterwards.
     */
    private IWBAPI getWbApi() {
        if (mWbAPI == null) {
            mWbAPI = WBAPIFactory.createWBAPI(mActivity);
        }
        return mWbAPI;
    }

    /**
     * Toggles the collect state: a bean with isCollect 1 is uncollected, any other value is
     * collected.
     */
    @Override
    public void onclickCollect(int position) {
        ShortVideoBean bean = mAdapter.getData().get(position);
        if (bean.getIsCollect() == 1) {
            //执行取消收藏
            mPresenter.cancelUserCollect(bean.getId(), 4);
        } else {
            //执行添加收藏
            mPresenter.addUserCollect(bean.getId(), 4, bean.getTraceId());
        }
    }

    /**
     * 设置播放控制器，控制器回调时为当前视频点赞
     */
    private void setVideoController(VideoView<?> view, FragmentActivity activity) {
        // Builds the player's controller; its callback likes the video on the current page, and a
        // video that is already liked is left unchanged.
        ShortVideoController controller = new ShortVideoController(activity);
        controller.setCallBack(() -> {
            int position = mBinding.viewPager2.getCurrentItem();
            ShortVideoBean bean = mAdapter.getData().get(position);
            if (bean.getIsLike() == 1) return;
            // The bean is updated before the presenter is called, so the page shows the like right
            // away.
            bean.setIsLike(1);
            bean.setLikes(bean.getLikes() + 1);
            mPresenter.changPraise(bean, true);
            BaseViewHolder holder = getViewHolderByPosition(position);
            if (holder != null) {
                ImageView ivPraise = holder.getView(com.galvafen.camp.R.id.ivPraise);
                ivPraise.setImageResource(com.galvafen.camp.R.mipmap.praise_red);
                // The praise count TextView is reached through a tag on the praise icon, not by
                // its id.
                TextView tvPraiseNumber = (TextView) ivPraise.getTag(com.obrinia.ui.R.id.TAG_TEXT_VIEW);
                tvPraiseNumber.setText(String.valueOf(bean.getLikes()));
                mAdapter.startPraiseAnimation(holder.getView(com.galvafen.camp.R.id.ivPraise));
            }
        });
        // Orientation switching is turned off, and the state view is added as an extra control
        // component.
        controller.setEnableOrientation(false);
        // 添加状态控制组件
        controller.addControlComponent(new ShortVideoStateView(activity));
        view.setLooping(true);
        view.setVideoController(controller);
    }

    /**
     * Leaving the screen pauses playback through pausePlay.
     */
    @Override
    public void onPause() {
        super.onPause();
        pausePlay();
    }

    /**
     * The callback is removed and the player released before super.onDestroy, while the binding
     * and the player can still be reached.
     */
    @Override
    public void onDestroy() {
        //移除监听
        if (mBinding != null) {
            mBinding.viewPager2.unregisterOnPageChangeCallback(callback);
        }
        if (videoView != null) {
            videoView.release();
        }
        super.onDestroy();
    }

    /**
     * A playing video is paused so it can resume later; a player that is not playing is released
     * instead. Both paths go through getVideoView, so a player is created if none exists yet.
     */
    private void pausePlay() {
        if (getVideoView().isPlaying()) {
            getVideoView().pause();
        } else {
            getVideoView().release();
        }
    }

    public interface CallBack {

    }

    /**
     * Holder set through setCallBack; the interface declares no methods.
     */
    CallBack supCallBack;

    public void setCallBack(CallBack supCallBack) {
        this.supCallBack = supCallBack;
    }

    /**
     * 通过位置获取对应的holder
     */
    BaseViewHolder getViewHolderByPosition(int position) {
        // Same holder search as in startPlay; it returns null when the page at that position is
        // not currently laid out, so callers must check for null.
        RecyclerView recyclerView = (RecyclerView) mBinding.viewPager2.getChildAt(0);
        if (null != recyclerView) {
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View itemView = recyclerView.getChildAt(i);
                Object o = itemView.findViewById(com.galvafen.camp.R.id.layParent).getTag(com.obrinia.ui.R.id.TAG_VIEW_HOLDER);
                if (o != null) {
                    BaseViewHolder holder = (BaseViewHolder) o;
                    if (holder.getAdapterPosition() == position) {
                        return holder;
                    }
                }
            }
        }
        return null;
    }

}
