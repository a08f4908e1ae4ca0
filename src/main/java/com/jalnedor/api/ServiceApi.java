/*
 * Declares the HTTP endpoints the client calls, as a Retrofit interface whose implementation
 * Retrofit generates at runtime. Most methods post a form body built from a caller-supplied map,
 * send the token as the Authorization header, and emit a TResponse wrapping the typed payload.
 * Each returns an RxJava Flowable, so no request is sent until something subscribes, and each
 * subscription makes its own call. Paths are relative and resolve against the Retrofit instance's
 * base URL, except getAMapArea, which takes a full URL. The interface holds no state and enforces
 * no call order; any sequencing belongs to the callers.
 */
package com.jalnedor.api;

import com.jalnedor.bean.ActionBean;
import com.jalnedor.bean.ActivityBean;
import com.jalnedor.bean.AppBannerBean;
import com.jalnedor.bean.AppLabel;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.ArticleDataBean;
import com.jalnedor.bean.ArticleDateData;
import com.jalnedor.bean.ArticlesNumCompareBean;
import com.jalnedor.bean.BlinkData;
import com.jalnedor.bean.BlockParams;
import com.jalnedor.bean.ChannelBean;
import com.jalnedor.bean.CollectBean;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.bean.CommentReplyBean;
import com.jalnedor.bean.CreationPlatform;
import com.jalnedor.bean.EnterpriseTypeBean;
import com.jalnedor.bean.FansDateData;
import com.jalnedor.bean.FansNumCompareBean;
import com.jalnedor.bean.FollowingUserBean;
import com.jalnedor.bean.HistoryBean;
import com.jalnedor.bean.HomeActivityBean;
import com.jalnedor.bean.HomeRecBean;
import com.jalnedor.bean.ImageBean;
import com.jalnedor.bean.IndustryBean;
import com.jalnedor.bean.InstitutionBean;
import com.jalnedor.bean.MessageBean;
import com.jalnedor.bean.MessageGroupBean;
import com.jalnedor.bean.MinePriseBean;
import com.jalnedor.bean.MomentBean;
import com.jalnedor.bean.MoneyRecordBean;
import com.jalnedor.bean.MoneyWithdrawBean;
import com.jalnedor.bean.NoticeSettingBean;
import com.jalnedor.bean.PublishBean;
import com.jalnedor.bean.RadioBean;
import com.jalnedor.bean.RadioProgramBean;
import com.jalnedor.bean.RecommendBean;
import com.jalnedor.bean.ReportReasonBean;
import com.jalnedor.bean.SearchKeywordBean;
import com.jalnedor.bean.SearchMixtureBean;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.bean.SubjectBean;
import com.jalnedor.bean.SubscribeBean;
import com.jalnedor.bean.SystemParams;
import com.jalnedor.bean.TaskBean;
import com.jalnedor.bean.TopicBean;
import com.jalnedor.bean.TopicTotalBean;
import com.jalnedor.bean.TypeBean;
import com.jalnedor.bean.UnReadDataBean;
import com.jalnedor.bean.UserDataNumCompare;
import com.jalnedor.bean.UserMoneyBean;
import com.jalnedor.bean.WithDrawBean;
import com.jalnedor.bean.WithDrawPinMoneyBean;
import com.jalnedor.bean.user.MongoUserInstitutionVo;
import com.jalnedor.bean.user.MongoUserOccupationVo;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.rsp.AMapResponse;
import com.jalnedor.rsp.PageBean;
import com.jalnedor.rsp.TResponse;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Every relative path here is resolved against the base URL of the Retrofit instance that creates
 * this interface, so changing a path string changes the server route. The Flowable return types
 * only work if an RxJava 2 call adapter is registered on that instance; without it, building the
 * interface fails.
 */
public interface ServiceApi {
    @FormUrlEncoded
    @POST("app/system/vivoUserActive")
    Flowable<TResponse<Object>> vivoUserActive(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/system/addAndroidLog")
    Flowable<TResponse<Integer>> addAndroidLog(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * The payload is parsed straight into ArticleBean, so the server's field names must match that
     * bean for values to fill in.
     */
    @FormUrlEncoded
    @POST("app/article/gatherArticleContent")
    Flowable<TResponse<ArticleBean>> gatherArticleContent(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * TResponse<Object> leaves the payload untyped, and the caller only sees whatever the
     * converter builds for an unknown type. Callers of this and the other Object-typed writes
     * should rely on the TResponse wrapper, not on the payload.
     */
    @FormUrlEncoded
    @POST("app/article/addArticle")
    Flowable<TResponse<Object>> addArticle(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/collect/addUserCollect")
    Flowable<TResponse<Object>> addUserCollect(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * Unlike most write calls, this one returns the created CommentBean, so the caller can show
     * the new comment without fetching the list again.
     */
    @FormUrlEncoded
    @POST("app/comment/addUserComment")
    Flowable<TResponse<CommentBean>> addUserComment(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/follow/addUserFollow")
    Flowable<TResponse<Object>> addUserFollow(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/history/addUserHistory")
    Flowable<TResponse<Object>> addUserHistory(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/label/addUserLabel")
    Flowable<TResponse<AppLabel>> addUserLabel(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/like/addUserLike")
    Flowable<TResponse<Object>> addUserLike(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * Like addUserComment, this returns the created MomentBean instead of an untyped Object.
     */
    @FormUrlEncoded
    @POST("app/moment/addUserMoment")
    Flowable<TResponse<MomentBean>> addUserMoment(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/subscribe/addUserSubject")
    Flowable<TResponse<Object>> addUserSubject(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/tread/addUserTread")
    Flowable<TResponse<Object>> addUserTread(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/system/addFeedback")
    Flowable<TResponse<Object>> addFeedback(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/system/addReport")
    Flowable<TResponse<Object>> addReport(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/video/addVideo")
    Flowable<TResponse<Object>> addVideo(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/follow/batchFollowUsers")
    Flowable<TResponse<Object>> batchFollowUsers(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/collect/cancelUserCollect")
    Flowable<TResponse<Object>> cancelUserCollect(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * This path begins with web/ rather than app/, so it resolves to a different route segment
     * under the same base URL than its paired add and cancel calls.
     */
    @FormUrlEncoded
    @POST("web/comment/cancelUserComment")
    Flowable<TResponse<Object>> cancelUserComment(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/follow/cancelUserFollow")
    Flowable<TResponse<Object>> cancelUserFollow(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/like/cancelUserLike")
    Flowable<TResponse<Object>> cancelUserLike(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/subscribe/cancelUserSubject")
    Flowable<TResponse<Object>> cancelUserSubject(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/tread/cancelUserTread")
    Flowable<TResponse<Object>> cancelUserTread(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/article/deleteArticle")
    Flowable<TResponse<Object>> deleteArticle(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/moment/deleteUserMoment")
    Flowable<TResponse<Object>> deleteUserMoment(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/video/deleteVideo")
    Flowable<TResponse<Object>> deleteVideo(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/common/scanCode")
    Flowable<TResponse<Object>> scanCode(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/article/updateArticle")
    Flowable<TResponse<Object>> updateArticle(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/video/updateVideo")
    Flowable<TResponse<Object>> updateVideo(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * The path segment is spelled activit and getActivitsPage, and it must match the server route
     * exactly; renaming the Java method does not affect the request.
     */
    @FormUrlEncoded
    @POST("app/activit/getActivitsPage")
    Flowable<TResponse<PageBean<ActivityBean>>> getActivityPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * Four methods post to this same route and differ only in the declared element type of the
     * returned page. The JSON is bound to whichever bean the chosen method declares, so the caller
     * must pick the variant that matches the kind of result its map asks for. Otherwise fields
     * fail to bind and come back as defaults.
     */
    @FormUrlEncoded
    @POST("app/common/getAllByTypeKeyword")
    Flowable<TResponse<PageBean<ArticleBean>>> getAllByTypeKeyword(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * This is the same route as getAllByTypeKeyword, but each page element is read as a
     * MomentBean.
     */
    @FormUrlEncoded
    @POST("app/common/getAllByTypeKeyword")
    Flowable<TResponse<PageBean<MomentBean>>> getMomentByTypeKeyword(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * This is the same route as getAllByTypeKeyword, but each page element is read as a
     * SubjectBean.
     */
    @FormUrlEncoded
    @POST("app/common/getAllByTypeKeyword")
    Flowable<TResponse<PageBean<SubjectBean>>> getSubjectByTypeKeyword(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * This is the same route as getAllByTypeKeyword, but each page element is read as a
     * UserEntity.
     */
    @FormUrlEncoded
    @POST("app/common/getAllByTypeKeyword")
    Flowable<TResponse<PageBean<UserEntity>>> getUserByTypeKeyword(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * Unlike the typed variants above, this route returns one SearchMixtureBean that holds the
     * mixed results.
     */
    @FormUrlEncoded
    @POST("app/common/getAllPublishByKeyword")
    Flowable<TResponse<SearchMixtureBean>> getAllPublishByKeyword(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @POST("app/auth/getAllInstitution")
    Flowable<TResponse<List<InstitutionBean>>> getAllInstitution(@Header("Authorization") String str);

    @POST("app/moment/getAllMomentSubject")
    Flowable<TResponse<TopicTotalBean>> getAllMomentSubject(@Header("Authorization") String str);

    @POST("app/article/getAllArticleSubjects")
    Flowable<TResponse<List<SubjectBean>>> getAllArticleSubjects(@Header("Authorization") String str);

    /**
     * This returns a plain List rather than a PageBean, so the response carries no paging metadata
     * for the caller to read.
     */
    @FormUrlEncoded
    @POST("app/article/getArticleByChannel")
    Flowable<TResponse<List<HomeRecBean>>> getArticleByChannel(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/article/getArticleByLabelId")
    Flowable<TResponse<PageBean<ArticleBean>>> getArticleByLabelId(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/article/getArticleBySub")
    Flowable<TResponse<PageBean<ArticleBean>>> getArticleBySub(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/article/getArticleDetails")
    Flowable<TResponse<ArticleBean>> getArticleDetails(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/article/getRelatedArticles")
    Flowable<TResponse<List<ArticleBean>>> getRelatedArticles(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/article/getArticleSubjectDetails")
    Flowable<TResponse<SubjectBean>> getArticleSubjectDetails(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/banner/getBanner")
    Flowable<TResponse<List<AppBannerBean>>> getBanner(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/channel/getChannelList")
    Flowable<TResponse<List<ChannelBean>>> getChannelList(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/channel/getUserChannel")
    Flowable<TResponse<List<ChannelBean>>> getUserChannel(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * The TResponse<String> payload here is a plain string, not a structured object.
     */
    @FormUrlEncoded
    @POST("app/channel/updateUserChannel")
    Flowable<TResponse<String>> updateUserChannel(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/subscribe/getUserSubscribePage")
    Flowable<TResponse<PageBean<SubscribeBean>>> getUserSubscribePage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/collect/getUserCollectPage")
    Flowable<TResponse<PageBean<CollectBean>>> getUserCollectPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * Newest comments come back as a PageBean, but hot comments below come back as a plain List.
     * Only the newest-comment call carries paging data for infinite scroll.
     */
    @FormUrlEncoded
    @POST("app/comment/getNewComment")
    Flowable<TResponse<PageBean<CommentBean>>> getNewComment(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/comment/getHotComment")
    Flowable<TResponse<List<CommentBean>>> getHotComment(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/common/getSourcePage")
    Flowable<TResponse<PageBean<ImageBean>>> getSourcePage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/comment/getSubComment")
    Flowable<TResponse<List<CommentBean>>> getSubComment(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/label/getSystemLabelList")
    Flowable<TResponse<List<AppLabel>>> getSystemLabelList(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/label/getUserLabelList")
    Flowable<TResponse<List<AppLabel>>> getUserLabelList(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/system/getShareUrl")
    Flowable<TResponse<String>> getShareUrl(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/label/getMatchedUserLabel")
    Flowable<TResponse<List<AppLabel>>> getMatchedUserLabel(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * This takes no map and sends only the Authorization header, so the server can identify whose
     * labels to clear only from the token.
     */
    @POST("app/label/clearUserLabel")
    Flowable<TResponse<Object>> clearUserLabel(@Header("Authorization") String str);

    /**
     * The Java name says Following, but the route is getFollowsPage. Search by the path string
     * when you trace server logs.
     */
    @FormUrlEncoded
    @POST("app/follow/getFollowsPage")
    Flowable<TResponse<PageBean<ActionBean>>> getFollowingPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/follow/getFansPage")
    Flowable<TResponse<PageBean<ActionBean>>> getFansPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/article/getHotArticlesPage")
    Flowable<TResponse<PageBean<ArticleBean>>> getHotArticlesPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/article/getMyArticlesPage")
    Flowable<TResponse<PageBean<ArticleBean>>> getMyArticlesPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/disgust/addUserDisgust")
    Flowable<TResponse<String>> addUserDisgust(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * This returns a plain list of FollowingUserBean and takes no filter map, so every call
     * returns the server's full current list for the token's user.
     */
    @POST("app/follow/getRenewFollowsList")
    Flowable<TResponse<List<FollowingUserBean>>> getRenewFollowsList(@Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/system/getReportTypeList")
    Flowable<TResponse<List<ReportReasonBean>>> getReportTypeList(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/notify/getNotifyPage")
    Flowable<TResponse<PageBean<CommentReplyBean>>> getNotifyPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * The single count arrives as Integer. Because the value is boxed, a missing payload becomes
     * null, and unboxing it without a check throws NullPointerException.
     */
    @POST("app/notify/getTotalUnreadNum")
    Flowable<TResponse<Integer>> getTotalUnreadNum(@Header("Authorization") String str);

    /**
     * Unlike getTotalUnreadNum, this returns an UnReadDataBean, so callers get a structured object
     * from the same notify group.
     */
    @POST("app/notify/getUnreadNum")
    Flowable<TResponse<UnReadDataBean>> getUnreadNum(@Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/moment/getRecommendMoments")
    Flowable<TResponse<PageBean<MomentBean>>> getRecommendMoments(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/moment/getSubjectDetails")
    Flowable<TResponse<TopicBean>> getSubjectDetails(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/moment/getSubjectMoments")
    Flowable<TResponse<PageBean<MomentBean>>> getSubjectMoments(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/moment/getMyMomentsPage")
    Flowable<TResponse<PageBean<MomentBean>>> getMyMomentsPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/moment/getMomentDetails")
    Flowable<TResponse<MomentBean>> getMomentDetails(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/moment/updateUserMoment")
    Flowable<TResponse<Object>> updateUserMoment(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * Despite the Page suffix in the route, the response type is a List of HomeRecBean, so no
     * total or page count is parsed. Callers that page must track position themselves through the
     * map they send.
     */
    @FormUrlEncoded
    @POST("app/article/getRecommendArticlesPage")
    Flowable<TResponse<List<HomeRecBean>>> getRecommendArticlesPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/article/getEnterpriseArticlesPage")
    Flowable<TResponse<PageBean<ArticleBean>>> getEnterpriseArticlesPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/user/getEnterpriseUserPage")
    Flowable<TResponse<PageBean<UserEntity>>> getEnterpriseUserPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/user/getRecommendUserPage")
    Flowable<TResponse<PageBean<UserEntity>>> getRecommendUserPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/video/getMyVideosPage")
    Flowable<TResponse<PageBean<ShortVideoBean>>> getMyVideosPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/video/getVideoDetails")
    Flowable<TResponse<ShortVideoBean>> getVideoDetails(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/video/getVideoList")
    Flowable<TResponse<List<ShortVideoBean>>> getVideoList(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/interaction/getUserInteractLikePage")
    Flowable<TResponse<PageBean<MinePriseBean>>> getUserInteractLikePage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/interaction/getUserInteractCommentPage")
    Flowable<TResponse<PageBean<CommentBean>>> getUserInteractCommentPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/moment/setUserPreferenceSub")
    Flowable<TResponse<Object>> setUserPreferenceSub(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/common/getRecommendHome")
    Flowable<TResponse<RecommendBean>> getRecommendHome(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * Radio program lists come back paged, while getNewRadio below returns a single RadioBean from
     * the token alone.
     */
    @FormUrlEncoded
    @POST("app/radio/getProgramList")
    Flowable<TResponse<PageBean<RadioProgramBean>>> getProgramList(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @POST("app/radio/getNewRadio")
    Flowable<TResponse<RadioBean>> getNewRadio(@Header("Authorization") String str);

    @POST("app/user/getSystemNotice")
    Flowable<TResponse<NoticeSettingBean>> getSystemNotice(@Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/user/setSystemNotice")
    Flowable<TResponse<Object>> setSystemNotice(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/user/setIsPush")
    Flowable<TResponse<Object>> setIsPush(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/radio/getProgramDetails")
    Flowable<TResponse<RadioProgramBean>> getProgramDetails(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * This and the other NumCompare calls take only the token, so the comparison figures are
     * computed server-side for the token's user. The articles, moments and videos variants all
     * parse into ArticlesNumCompareBean, so a change to that bean affects all three.
     */
    @POST("app/follow/getFansNumCompare")
    Flowable<TResponse<FansNumCompareBean>> getFansNumCompare(@Header("Authorization") String str);

    @POST("app/article/getArticlesNumCompare")
    Flowable<TResponse<ArticlesNumCompareBean>> getArticlesNumCompare(@Header("Authorization") String str);

    /**
     * Per-date counts come back as a list of FansDateData. The date range, if any, must travel in
     * the map, because the route has no other parameters.
     */
    @FormUrlEncoded
    @POST("app/follow/getDateFansNum")
    Flowable<TResponse<List<FansDateData>>> getDateFansNum(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * getDateArticlesNum, getDateMomentsNum and getDateVideosNum share ArticleDateData as their
     * element type, so one chart component can consume all three lists unchanged.
     */
    @FormUrlEncoded
    @POST("app/article/getDateArticlesNum")
    Flowable<TResponse<List<ArticleDateData>>> getDateArticlesNum(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/moment/getDateMomentsNum")
    Flowable<TResponse<List<ArticleDateData>>> getDateMomentsNum(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/video/getDateVideosNum")
    Flowable<TResponse<List<ArticleDateData>>> getDateVideosNum(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * Articles and videos both parse their detail statistics into ArticleDataBean; see
     * getVideosDetailsData further down.
     */
    @FormUrlEncoded
    @POST("app/article/getArticlesDetailsData")
    Flowable<TResponse<ArticleDataBean>> getArticlesDetailsData(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/system/queryText")
    Flowable<TResponse<String>> queryText(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/auth/userAddOccupation")
    Flowable<TResponse<Object>> userAddOccupation(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * A withdrawal request returns a WithDrawBean, so the caller gets the resulting record rather
     * than just a success flag.
     */
    @FormUrlEncoded
    @POST("app/money/applyWithdraw")
    Flowable<TResponse<WithDrawBean>> applyWithdraw(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @POST("app/user/setEquipment")
    Flowable<TResponse<Object>> setEquipment(@QueryMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/article/getDefaultLabel")
    Flowable<TResponse<List<AppLabel>>> getDefaultLabel(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * Both BlockParams and BlinkData come from the token alone with no map. Callers that need them
     * before login have to decide what token string to pass, or pass null so the header is
     * omitted.
     */
    @POST("app/system/getBlockSettings")
    Flowable<TResponse<BlockParams>> getBlockSettings(@Header("Authorization") String str);

    @POST("app/system/getLaunchPage")
    Flowable<TResponse<BlinkData>> getLaunchPage(@Header("Authorization") String str);

    @POST("app/moment/getMomentsNumCompare")
    Flowable<TResponse<ArticlesNumCompareBean>> getMomentsNumCompare(@Header("Authorization") String str);

    @POST("app/video/getVideosNumCompare")
    Flowable<TResponse<ArticlesNumCompareBean>> getVideosNumCompare(@Header("Authorization") String str);

    @POST("app/message/getUserMessageGroup")
    Flowable<TResponse<List<MessageGroupBean>>> getUserMessageGroup(@Header("Authorization") String str);

    /**
     * Message lists return a plain List, so any paging or cursor must be expressed in the map
     * rather than read from a PageBean.
     */
    @FormUrlEncoded
    @POST("app/message/getUserMessageList")
    Flowable<TResponse<List<MessageBean>>> getUserMessageList(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * The sent message comes back as a MessageBean, which lets the caller add it to the visible
     * thread without reloading.
     */
    @FormUrlEncoded
    @POST("app/message/sendMessage")
    Flowable<TResponse<MessageBean>> sendMessage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * This returns a single boxed Integer count; a null payload has to be checked before unboxing.
     */
    @POST("app/user/getUserArticlesExcludeDraft")
    Flowable<TResponse<Integer>> getUserArticlesExcludeDraft(@Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/task/getTasksPage")
    Flowable<TResponse<PageBean<TaskBean>>> getTasksPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/money/getMoneyflowPage")
    Flowable<TResponse<PageBean<MoneyRecordBean>>> getMoneyflowPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/money/getMoneyWithdrawPage")
    Flowable<TResponse<PageBean<MoneyWithdrawBean>>> getMoneyWithdrawPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @POST("app/auth/getAllIndustry")
    Flowable<TResponse<List<IndustryBean>>> getAllIndustry(@Header("Authorization") String str);

    /**
     * The String payload is returned as is, and its meaning is defined by the server, not by this
     * interface.
     */
    @FormUrlEncoded
    @POST("app/user/verifyMobile")
    Flowable<TResponse<String>> verifyMobile(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/auth/userAddInstitution")
    Flowable<TResponse<Object>> userAddInstitution(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/user/userBindWx")
    Flowable<TResponse<Object>> userBindWx(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @POST("app/auth/getInstitutionAndIndustry")
    Flowable<TResponse<List<EnterpriseTypeBean>>> getInstitutionAndIndustry(@Header("Authorization") String str);

    /**
     * This returns an Integer whose encoding of the verification state is set by the server;
     * compare it against the server's values, not against true or false.
     */
    @POST("app/user/isAuthRealName")
    Flowable<TResponse<Integer>> isAuthRealName(@Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/auth/userAuth")
    Flowable<TResponse<Object>> userAuth(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/auth/userAddCreation")
    Flowable<TResponse<Object>> userAddCreation(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/auth/userAddEnterprise")
    Flowable<TResponse<Object>> userAddEnterprise(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/auth/userOperateInstitution")
    Flowable<TResponse<Object>> userOperateInstitution(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * These header-only auth reads return the current user's saved records as
     * MongoUserInstitutionVo and MongoUserOccupationVo. The add, operate and update calls around
     * them change those records through form maps.
     */
    @POST("app/auth/getUserInstitution")
    Flowable<TResponse<MongoUserInstitutionVo>> getUserInstitution(@Header("Authorization") String str);

    @POST("app/auth/getCreationPlatform")
    Flowable<TResponse<List<CreationPlatform>>> getCreationPlatform(@Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/auth/userUpdateInstitution")
    Flowable<TResponse<Object>> userUpdateInstitution(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * The Java method drops the s from getUserPublishsPage, but the route keeps it; the path
     * string is what the server matches.
     */
    @FormUrlEncoded
    @POST("app/article/getUserPublishsPage")
    Flowable<TResponse<PageBean<PublishBean>>> getUserPublishPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/common/getUserFollowPublishsPage")
    Flowable<TResponse<PageBean<PublishBean>>> getUserFollowPublishPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/history/getUserHistoryPage")
    Flowable<TResponse<PageBean<HistoryBean>>> getUserHistoryPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * Withdrawable amounts come back as a list of WithDrawPinMoneyBean options rather than a
     * single figure.
     */
    @POST("app/money/getWithdrawMoney")
    Flowable<TResponse<List<WithDrawPinMoneyBean>>> getWithdrawMoney(@Header("Authorization") String str);

    @POST("app/auth/getUserOccupation")
    Flowable<TResponse<MongoUserOccupationVo>> getUserOccupation(@Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/auth/userOperateOccupation")
    Flowable<TResponse<Object>> userOperateOccupation(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/auth/userUpdateOccupation")
    Flowable<TResponse<Object>> userUpdateOccupation(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * Whether a WeChat open id is bound comes back as a String rather than a boolean; its
     * interpretation is left to the caller.
     */
    @POST("app/user/isAuthWxOpenId")
    Flowable<TResponse<String>> isAuthWxOpenId(@Header("Authorization") String str);

    @POST("app/user/getInviterUrl")
    Flowable<TResponse<String>> getInviterUrl(@Header("Authorization") String str);

    @POST("app/system/getFeedTypeList")
    Flowable<TResponse<List<TypeBean>>> getFeedTypeList(@Header("Authorization") String str);

    @FormUrlEncoded
    @POST("app/video/getVideosDetailsData")
    Flowable<TResponse<ArticleDataBean>> getVideosDetailsData(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    @GET
    Flowable<AMapResponse> getAMapArea(@Url String str, @QueryMap Map<String, Object> map);

    /**
     * System parameters are fetched with only the token; the whole SystemParams object is replaced
     * on each call because nothing here merges partial results.
     */
    @POST("app/system/getSystemParams")
    Flowable<TResponse<SystemParams>> getSystemParams(@Header("Authorization") String str);

    @POST("app/system/getHotSearchList")
    Flowable<TResponse<List<SearchKeywordBean>>> getHotSearchList(@Header("Authorization") String str);

    @POST("app/money/getUserMoney")
    Flowable<TResponse<UserMoneyBean>> getUserMoney(@Header("Authorization") String str);

    @POST("app/user/getUserDataNumCompare")
    Flowable<TResponse<UserDataNumCompare>> getUserDataNumCompare(@Header("Authorization") String str);

    /**
     * The paged list of users the current user is subscribed to reuses UserEntity, the same type
     * the keyword search and recommendation pages return.
     */
    @FormUrlEncoded
    @POST("app/user/getMySubUserPage")
    Flowable<TResponse<PageBean<UserEntity>>> getMySubUserPage(@FieldMap Map<String, Object> map, @Header("Authorization") String str);

    /**
     * The path segment is spelled activit here as well, and this call returns a flat List of
     * HomeActivityBean rather than the PageBean returned by getActivityPage.
     */
    @POST("app/activit/getUserCenterActivitList")
    Flowable<TResponse<List<HomeActivityBean>>> getUserCenterActivityList(@Header("Authorization") String str);
}
