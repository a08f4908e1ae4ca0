/*
 * Shows one moment's details: a header fragment loads the moment by id, and a comment fragment
 * shows its comments, while the activity runs the bottom bar and a share dialog. The id and an
 * optional action code arrive as intent extras. When the header's callback delivers the moment, it
 * is stored in momentBean and the bottom bar is redrawn. Like, collect and comment clicks require
 * login and a loaded moment. Their success callbacks change momentBean's counts and flags in place
 * and redraw, so the server is not asked again. Sharing first fetches a URL from the server, then
 * hands it to WeChat, Weibo or the clipboard according to the chosen dialog code.
 */
package com.galvafen.camp.ui.moment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.app.AppInfoLog;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.component.WeiBoShareUtils;
import com.galvafen.camp.databinding.ActivityMomentDetailsBinding;
import com.galvafen.camp.ui.CommentFragment;
import com.galvafen.camp.ui.details.action.ReportActivity;
import com.galvafen.camp.widget.dialog.AppShareDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.MomentBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.ClipboardUtils;
import com.jalnedor.utils.DensityUtils;
import com.jalnedor.utils.LL;
import com.google.gson.Gson;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.garratra.wx.share.WeiXinShareUtils;

import java.util.Map;

public class MomentDetailsActivity extends BaseActivity<ActivityMomentDetailsBinding> {
    /**
     * Null until the header fragment's callback supplies it, so every click branch checks it
     * first. Success callbacks edit this same object, so refreshBottomStatus always draws from it.
     */
    MomentBean momentBean;
    /**
     * Taken from the intent, and 0 when the extra is absent. It is passed to the header fragment
     * and used as the entityId for dialog share and collect requests.
     */
    long momentId;
    HeaderMomentDetailsFragment headerMomentDetailsFragment;
    CommentFragment commentFragment;
    /**
     * Created lazily by getWbApi when a Weibo share starts. onActivityResult forwards results only
     * once it exists.
     */
    IWBAPI mWbAPI;
    int action;//0-无动作执行 1-点击评论

    /**
     * Sends no action extra, so action reads the default 0 and doAction does nothing.
     */
    public static void actionStart(Activity mActivity, long id) {
        Intent intent = new Intent(mActivity, MomentDetailsActivity.class);
        intent.putExtra("momentId", id);
        mActivity.startActivity(intent);
        AnimatorController.startFromRight(mActivity);
    }

    /**
     * Passing action 1 makes the screen open the comment input once the moment has loaded.
     * doAction ignores every other value.
     */
    public static void actionStart(Activity mActivity, long id, int action) {
        Intent intent = new Intent(mActivity, MomentDetailsActivity.class);
        intent.putExtra("momentId", id);
        intent.putExtra("action", action);
        mActivity.startActivity(intent);
        AnimatorController.startFromRight(mActivity);
    }

    @Override
    protected boolean beforeSetContentView() {
        // Both extras default to 0 when absent.
        momentId = getIntent().getLongExtra("momentId", 0);
        action = getIntent().getIntExtra("action", 0);
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        setActivityTitle("动态详情");
        commentFragment = new CommentFragment();
        headerMomentDetailsFragment = new HeaderMomentDetailsFragment(momentId);
        // On each delivery the stored moment is replaced and the counts and icons are redrawn,
        // whether or not the comment list gets bound below.
        headerMomentDetailsFragment.setCallBack((view, momentBean) -> {
            this.momentBean = momentBean;
            refreshBottomStatus();
            // 头部视图尚未加入父容器时 绑定评论列表
            if (view != null && view.getParent() == null) {
                RecyclerView hotCommentView = view.findViewById(R.id.recyclerViewHotComment);
                commentFragment.setCommentParams(momentId, 3, 4, 2, momentId);
                commentFragment.setTarget(((ActivityMomentDetailsBinding) mBinding).recyclerView, hotCommentView,view);
                // doAction runs only in this branch, after the comment fragment has its target
                // views. The comment input is therefore opened together with the binding, not on
                // every callback.
                doAction();
            }
        });
        // Both fragments are added by tag with no container view, in a single commit. The header
        // callback is set above before this point, so it is in place when the fragment starts.
        getSupportFragmentManager().beginTransaction().add(headerMomentDetailsFragment, "HeaderMomentDetailsFragment").add(commentFragment, "CommentFragment").commit();
    }

    private void doAction() {
        if (action==1){//1-点击评论
            if (momentBean!=null){
                commentFragment.startComment(momentBean.getUserId(),0,0,momentBean.getId(),momentBean.getContent());
            }
        }
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.layComment,
                mBinding.ivLike,
                mBinding.ivCollect,
                mBinding.ivMore,
                mBinding.layBottomMessage,
        };
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivMore:
                // The dialog actions read the moment's content and id, so nothing opens until it
                // has loaded.
                if (momentBean == null) {
                    return;
                }
                if (LoginController.checkLogin(mActivity, true)) {
                    AppShareDialog mDialog = new AppShareDialog(mActivity);
                    mDialog.setActions(true, true, true, true, false, true, true, false);
                    // Codes 1, 2, 3 and 5 fetch a share URL and pass the same code on, and
                    // getShareUrl picks the channel from it. Code 6 collects, and code 4 opens the
                    // report screen. Only code 5 builds its params from momentBean.getId() rather
                    // than momentId.
                    mDialog.subscribe(action -> {
                        switch (action) {
                            case 1:
                                getShareUrl(new MapParamsBuilder().put("entityId", momentId).put("entityType", 6).get(), 1);
                                break;
                            case 2:
                                getShareUrl(new MapParamsBuilder().put("entityId", momentId).put("entityType", 6).get(), 2);
                                break;
                            case 3:
                                getShareUrl(new MapParamsBuilder().put("entityId", momentId).put("entityType", 6).get(), 3);
                                break;
                            case 6:
                                // An already-collected moment only gets a toast here, with no
                                // request. The ivCollect button instead toggles the collection
                                // off.
                                if (momentBean.getIsCollect()==1){
                                    AppToastManager.normal("已添加收藏");
                                    return;
                                }
                                addUserCollect(momentId, 3);
                                break;
                            case 4:
                                ReportActivity.actionStart(mActivity, momentBean.getContent(), momentBean.getId(), 3);
                                break;
                            case 5:
                                getShareUrl(new MapParamsBuilder().put("entityId", momentBean.getId()).put("entityType", 6).get(), 5);
                                break;
                        }
                    });
                    mDialog.show();
                }
                break;
            case R.id.layBottomMessage:
            case R.id.layComment:
                if (LoginController.checkLogin(mActivity, true)) {
                    if (momentBean!=null){
                        commentFragment.startComment(momentBean.getUserId(),0,0,momentBean.getId(),momentBean.getContent());
                    }
                }
                break;
            case R.id.ivLike:
                if (LoginController.checkLogin(mActivity, true)) {
                    if (momentBean!=null){
                        // The flags and counts flip only in the success callbacks. A failed
                        // request therefore leaves the icon and number as they were.
                        if (momentBean.getIsLike()==1){
                            cancelUserLike(momentBean.getId(), 3);
                        }else {
                            addUserLike(momentBean.getUserId(),momentBean.getId(), 3, momentBean.getContent(), 2, momentBean.getId());
                        }
                    }
                }
                break;
            case R.id.ivCollect:
                if (LoginController.checkLogin(mActivity, true)) {
                    if (momentBean!=null){
                        if (momentBean.getIsCollect()==1){
                            cancelUserCollect(momentBean.getId(), 3);
                        }else {
                            addUserCollect(momentBean.getId(), 3);
                        }
                    }
                }
                break;

        }
    }


    /**
     * This action parameter shadows the field and carries the dialog code (1, 2, 3 or 5), not the
     * launch action. An empty URL in the response shares nothing, and an unknown code is ignored.
     * Errors show the server's message as a toast.
     */
    public void getShareUrl(Map<String, Object> paramsMap, int action) {
        addDisposable(HttpManager.serviceApi()
                .getShareUrl(paramsMap, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(this) {
                    @Override
                    protected void _onNext(String rsp) {
                        hideLoadingDialog();
                        switch (action) {
                            case 1:
                                if (!TextUtils.isEmpty(rsp)) {
                                    // The share icon is loaded as a bitmap capped at 60dp square.
                                    // The WeChat share starts only when that bitmap is ready, and
                                    // the last argument is 0 here and 1 for code 2.
                                    Glide.with(mActivity).asBitmap().override(DensityUtils.dp2px(60), DensityUtils.dp2px(60)).load(getShareIcon()).into(new SimpleTarget<Bitmap>() {

                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            WeiXinShareUtils.shareWeb(mActivity, "YOUR_WECHAT_APP_ID", rsp, momentBean.getContent(), " ", resource, 0);
                                        }
                                    });
                                    // The share event is reported as soon as the icon load is
                                    // queued, before the share itself starts.
                                    AppInfoLog.reportEventShare(momentBean.getId(), 3);
                                }
                                break;
                            case 2: {
                                if (!TextUtils.isEmpty(rsp)) {
                                    Glide.with(mActivity).asBitmap().override(DensityUtils.dp2px(60), DensityUtils.dp2px(60)).load(getShareIcon()).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            WeiXinShareUtils.shareWeb(mActivity, "YOUR_WECHAT_APP_ID", rsp, momentBean.getContent(), " ", resource, 1);
                                        }
                                    });
                                    AppInfoLog.reportEventShare(momentBean.getId(), 3);
                                }
                                break;
                            }
                            case 3: {
                                if (!TextUtils.isEmpty(rsp)) {
                                    // Going through getWbApi creates mWbAPI, so onActivityResult
                                    // can later forward Weibo's result. This channel sends no
                                    // thumbnail and reports no share event.
                                    WeiBoShareUtils.shareWeiBo(getWbApi(), mActivity, rsp, momentBean.getContent(), " ");
                                }
                                break;
                            }
                            case 5: {
                                if (!TextUtils.isEmpty(rsp)) {
                                    ClipboardUtils.copyText(mActivity, rsp);
                                    AppToastManager.normal("文章链接已复制到剪切板");
                                }
                                break;
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    private IWBAPI getWbApi() {
        if (null == mWbAPI) {
            mWbAPI = WBAPIFactory.createWBAPI(this);
        }
        return mWbAPI;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Weibo returns its share result through this activity result. The callbacks only log it.
        if (null != mWbAPI) {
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

    /**
     * Returns the first comma-separated entry of the moment's images, for example "a.jpg,b.jpg"
     * gives "a.jpg". It falls back to the fixed app icon URL when the moment is null, images is
     * empty, or the first entry is empty: ",b.jpg" splits to "" and then "b.jpg", so the fallback
     * is used.
     */
    private String getShareIcon() {
        String imageUrl = "";
        if (null != momentBean) {
            String images = momentBean.getImages();
            if (!TextUtils.isEmpty(images)) {
                imageUrl = images.split(",")[0];
            }
        }
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = "https://downloads.example/appicon.jpg";
        }
        return imageUrl;
    }

    /**
     * Called from the dialog with momentId and from the collect button with momentBean.getId().
     * The loading dialog shows until either callback hides it.
     */
    public void addUserCollect(long entityId, int entityType) {
        showLoadingDialog();
        Map<String, Object> getChatRoomParams = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType)
                .get();
        addDisposable(HttpManager.serviceApi()
                .addUserCollect(getChatRoomParams, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object rsp) {
                        hideLoadingDialog();
                        onAddUserCollectSuccess(entityId, entityType);
                        // The collect event is reported after the local count and flag are
                        // updated.
                        AppInfoLog.reportEventCollect(entityId, entityType);
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    void onAddUserCollectSuccess(long entityId, int entityType) {
        // Any other entity type changes nothing locally and shows no toast.
        switch (entityType) {//3-动态收藏
            case 3:
                momentBean.setCollects(momentBean.getCollects() + 1);
                momentBean.setIsCollect(1);
                refreshBottomStatus();
                AppToastManager.normal("收藏成功");
                break;
        }
    }

    /**
     * Does nothing while the moment is null. Zero or negative comment counts hide the number with
     * INVISIBLE, which keeps its layout space. Like and collect numbers are always shown,
     * including 0.
     */
    private void refreshBottomStatus() {
        if (null != momentBean) {
            int comments = momentBean.getComments();
            mBinding.tvCommentNumber.setVisibility(comments > 0 ? View.VISIBLE : View.INVISIBLE);
            mBinding.tvCommentNumber.setText(String.valueOf(comments));
            mBinding.ivLike.setImageResource(momentBean.getIsLike() == 1 ? R.mipmap.like_select : R.mipmap.like_normal);
            mBinding.ivCollect.setImageResource(momentBean.getIsCollect() == 1 ? R.mipmap.collect_select : R.mipmap.collect_normal);
            mBinding.tvLikeNumber.setText(String.valueOf(momentBean.getLikes()));
            mBinding.tvCollectNumber.setText(String.valueOf(momentBean.getCollects()));
        }
    }

    public void cancelUserLike(long entityId, int entityType) {
        Map<String, Object> getChatRoomParams = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType)
                .get();
        showLoadingDialog();
        addDisposable(HttpManager.serviceApi()
                .cancelUserLike(getChatRoomParams, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object rsp) {
                        hideLoadingDialog();
                        // The local like count drops by one and the flag clears, without reloading
                        // the moment.
                        momentBean.setLikes(momentBean.getLikes() - 1);
                        momentBean.setIsLike(0);
                        refreshBottomStatus();
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * The moment's own id is passed as both entityId and notifyEntityId by the like button. On
     * success the like count rises by one, the flag is set, and the event is reported with the
     * current user's id.
     */
    public void addUserLike(long entityUserId, long entityId, int entityType, String entityName, int notifyEntityType, long notifyEntityId) {
        Map<String, Object> params = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityUserId", entityUserId)
                .put("entityType", entityType)
                .put("entityName", entityName)
                .put("notifyEntityType", notifyEntityType)
                .put("notifyEntityId", notifyEntityId)
                .get();
        showLoadingDialog();
        addDisposable(HttpManager.serviceApi()
                .addUserLike(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(MomentDetailsActivity.this) {
                    @Override
                    protected void _onNext(Object rsp) {
                        hideLoadingDialog();
                        momentBean.setLikes(momentBean.getLikes() + 1);
                        momentBean.setIsLike(1);
                        refreshBottomStatus();
                        AppInfoLog.reportEventLike(entityId, entityType, entityName, notifyEntityType, entityId, entityUserId, LoginSp.getUserId());
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    public void cancelUserCollect(long entityId, int entityType) {
        showLoadingDialog();
        Map<String, Object> getChatRoomParams = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType)
                .get();
        addDisposable(HttpManager.serviceApi()
                .cancelUserCollect(getChatRoomParams, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(MomentDetailsActivity.this) {
                    @Override
                    protected void _onNext(Object rsp) {
                        hideLoadingDialog();
                        // The mirror of the collect success step: the count drops by one and the
                        // flag clears.
                        momentBean.setCollects(momentBean.getCollects() - 1);
                        momentBean.setIsCollect(0);
                        refreshBottomStatus();
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }
}
