/*
 * Sends the short-video screen's network requests for a paged video feed, likes, comments and
 * replies, collects and follows, and hands the results back to the ShortVideoView. Each request
 * method builds a parameter map with MapParamsBuilder and calls one HttpManager.serviceApi()
 * endpoint with the login token. The response passes through RxHelper.handleResult() and is bound
 * to the view with bindAutoDispose(). The subscription is then added to the shared mDisposable. An
 * AppSubscriber mostly hides the view's loading dialog and calls a view success method. For likes,
 * comments and collects it also logs an event through AppInfoLog.
 */
package com.galvafen.camp.ui.video;

import com.blankj.utilcode.util.DeviceUtils;
import com.obrinia.base.base.mvp.BasePresenter;
import com.galvafen.camp.app.AppInfoLog;
import com.galvafen.camp.app.LoginController;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;

import java.util.List;
import java.util.Map;

public class VideoPresenter extends BasePresenter<ShortVideoView> {

    public VideoPresenter(ShortVideoView view) {
        super(view);
    }


    public void getPostDetails(Map<String,Object>params){}
    public void refreshPostDetails(long circle_id){}
    public void changPraise(ShortVideoBean bean, boolean praise){}
    public void downloadCircle(long circle_id){}
    public void publishShareData(long entityId,String traceId){}
    public void deletePost(Map<String,Object>params){}
    public void addBrowseCirclRecord(Map<String,Object>params){}



    /**
     * Loads one page of the video feed by asking for the page after the one the caller passes.
     * With currentPage 2, the map carries currentPage 3, and the same 3 is handed to
     * getNewPostSuccess, so the view can keep it as its new current page. On error, only the
     * dialog is hidden and the view gets no call, so its page number stays where it was.
     */
    public void getNewPost(int currentPage) {
        // Stored in a local that is never reassigned, because the anonymous subscriber below reads
        // it and Java requires captured locals to be effectively final.
        int finalCurrentPage = currentPage + 1;

        //只有用户未登陆状态下才上传 设备id
        String deviceId = null;
        if (!LoginController.isLogin()) {
            deviceId = DeviceUtils.getAndroidID();
        }

        // When the user is logged in, deviceId stays null at this point and is given to
        // putStringNoEmpty rather than put.
        Map<String, Object> map = new MapParamsBuilder()
                .putStringNoEmpty("deviceId", deviceId)
                .put("currentPage", finalCurrentPage)
                .get();
        // Uses LoginSp.getToken() directly, while the like, unlike and comment methods use the
        // inherited getToken().
        mDisposable.add(HttpManager.serviceApi().getVideoList(map,LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<ShortVideoBean>>(mView) {
                    @Override
                    protected void _onNext(List<ShortVideoBean> shortVideoBean) {
                        mView.hideLoadingDialog();
                        mView.getNewPostSuccess(shortVideoBean, finalCurrentPage);
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        mView.hideLoadingDialog();
                    }
                }));
    }





    /**
     * 增加用户点赞
     */
    public void addUserLike(long entityId, long entityUserId, String entityName, String traceId) {

        // entityType is fixed at 4 and notifyEntityType at 3, and the liked entity's own id is
        // reused as notifyEntityId. The same values are repeated in the AppInfoLog call on
        // success, so a change here has to be mirrored there.
        Map<String, Object> map = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityUserId", entityUserId)
                .put("entityType", 4)
                .put("entityName", entityName)
                .put("notifyEntityType", 3)
                .put("notifyEntityId", entityId)
                .putStringNoEmpty("traceId",traceId)
                .get();

        // This method never shows the loading dialog, but both handlers hide it. A failed like
        // shows no message to the user.
        mDisposable.add(HttpManager.serviceApi().addUserLike(map,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onError(String message, String errorCode) {
                        mView.hideLoadingDialog();
                    }

                    @Override
                    protected void _onNext(Object obj) {
                        mView.hideLoadingDialog();
                        // The current user id is read from LoginSp at the moment of success, not
                        // when the request was sent.
                        AppInfoLog.reportEventLike(entityId,4,entityName,3,entityId,entityUserId, LoginSp.getUserId());
                    }
                }));
    }

    /**
     * 取消用户点赞
     */
    public void cancelUserLike(long entityId) {
        // Sends only entityId and the same fixed entityType 4 that addUserLike uses, so a like and
        // its cancel refer to the same kind of entity.
        Map<String, Object> map = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", 4)
                .get();
        mDisposable.add(HttpManager.serviceApi().cancelUserLike(map,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onError(String message, String errorCode) {

                    }

                    @Override
                    protected void _onNext(Object obj) {

                    }
                }));
    }

    /**
     * 添加视频评论
     */
    public void addVideoComment(long parentUserId, long parentCommentId,
                                  long parentReplyId, long entityId,
                                  String context, String entityName, int entityType) {
        // parentUserId goes out as entityUserId, parentCommentId as supId, and parentReplyId as
        // answerId. The ids and entityType go through putIntegerNoZero, while entityUserId,
        // context and entityName use plain put.
        Map<String, Object> map = new MapParamsBuilder()
                .put("entityUserId", parentUserId)
                .put("context", context)
                .putIntegerNoZero("supId", parentCommentId)
                .putIntegerNoZero("answerId", parentReplyId)
                .putIntegerNoZero("entityId", entityId)
                .putIntegerNoZero("entityType", entityType)
                .put("entityName", entityName)
                .get();

        // The dialog is shown only after the map is built, and both handlers hide it, so each
        // request started here closes it on either outcome.
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().addUserComment(map,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<CommentBean>(mView) {
                    @Override
                    protected void _onNext(CommentBean postBean) {
                        mView.hideLoadingDialog();
                        mView.addVideoCommentSuccess(postBean);
                        // The comment event is logged only after the server accepts the comment,
                        // using the same arguments the request was built from.
                        AppInfoLog.reportEventComment(context,entityId,entityType,entityName,parentCommentId,parentReplyId,parentUserId);

                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        mView.hideLoadingDialog();
                    }
                }));
    }

    /**
     * 回复评论
     */
    public void addReplyComment(long parentUserId, long parentCommentId,
                                  long parentReplyId, long entityId,
                                  String context,String entityName, int entityType) {
        // Builds exactly the same map and calls the same addUserComment endpoint as
        // addVideoComment. Only the view callback differs: the returned CommentBean goes to
        // addReplyCommentSuccess.
        Map<String, Object> map = new MapParamsBuilder()
                .put("entityUserId", parentUserId)
                .put("context", context)
                .putIntegerNoZero("supId", parentCommentId)
                .putIntegerNoZero("answerId", parentReplyId)
                .putIntegerNoZero("entityId", entityId)
                .putIntegerNoZero("entityType", entityType)
                .put("entityName", entityName)
                .get();

        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().addUserComment(map,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<CommentBean>(mView) {
                    @Override
                    protected void _onNext(CommentBean postBean) {
                        mView.hideLoadingDialog();
                        mView.addReplyCommentSuccess(postBean);
                        AppInfoLog.reportEventComment(context,entityId,entityType,entityName,parentCommentId,parentReplyId,parentUserId);
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        mView.hideLoadingDialog();
                    }
                }));
    }


    public void addUserCollect(long collectId,int collectType,String traceId){
        // Shows the dialog before the request is built. On success, the view gets back the same
        // collectId and collectType it passed, then the collect event is logged. On failure, the
        // server's message is shown as a toast.
        mView.showLoadingDialog();
        // traceId is sent only when adding a collect; cancelUserCollect sends just the id and
        // type.
        Map<String,Object> params = new MapParamsBuilder().put("entityId",collectId).put("entityType",collectType)
                .putStringNoEmpty("traceId",traceId).get();
        mDisposable.add(HttpManager.serviceApi().addUserCollect(params,LoginSp.getToken()).compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object result) {
                        mView.hideLoadingDialog();
                        mView.onAddUserCollectSuccess(collectId,collectType);
                        AppInfoLog.reportEventCollect(collectId,collectType);
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        mView.hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                })
        );
    }


    /**
     * Mirrors addUserCollect, except that it sends no traceId and logs no analytics event after
     * success.
     */
    public void cancelUserCollect(long collectId,int collectType){
        mView.showLoadingDialog();
        Map<String,Object> params = new MapParamsBuilder().put("entityId",collectId).put("entityType",collectType)
                .get();
        mDisposable.add(HttpManager.serviceApi().cancelUserCollect(params,LoginSp.getToken()).compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object result) {
                        mView.hideLoadingDialog();
                        mView.onCancelUserCollectSuccess(collectId,collectType);
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        mView.hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }


    /**
     * No loading dialog is shown here, yet both handlers hide it. source is always sent, while
     * sourceId goes through putIntegerNoZero. Success returns only entityId to the view.
     */
    public void addUserFollow(long entityId,int entityType,int source,long sourceId){
        Map<String,Object> params = new MapParamsBuilder().put("entityId",entityId).put("entityType",entityType)
                .put("source",source).putIntegerNoZero("sourceId",sourceId).get();
        mDisposable.add(HttpManager.serviceApi().addUserFollow(params, LoginSp.getToken()).compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object result) {
                        mView.hideLoadingDialog();
                        mView.onAddUserFollow(entityId);
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        mView.hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                })
        );
    }

    /**
     * Mirrors addUserFollow with just entityId and entityType. Errors are shown as a toast of the
     * server message.
     */
    public void cancelUserFollow(long entityId,int entityType){
        Map<String,Object> params = new MapParamsBuilder().put("entityId",entityId).put("entityType",entityType).get();
        mDisposable.add(HttpManager.serviceApi().cancelUserFollow(params,LoginSp.getToken()).compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose()).subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object result) {
                        mView.hideLoadingDialog();
                        mView.onCancelUserFollow(entityId);
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        mView.hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                })
                 );
    }


}
