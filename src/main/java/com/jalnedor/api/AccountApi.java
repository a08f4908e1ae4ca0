/*
 * Declares Retrofit endpoints for account actions, each returning an RxJava Flowable that emits
 * the decoded response. Most calls post form fields from a map the caller builds. Calls made for a
 * logged-in user pass the token as the Authorization header. Two methods take a full URL in place
 * of a relative path and decode to their own types, not TResponse.
 */
package com.jalnedor.api;

import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.bean.wx.UnionRsp;
import com.jalnedor.bean.wx.WxAccessRsp;
import com.jalnedor.rsp.TResponse;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AccountApi {

    // app/user/isExistUser
    @FormUrlEncoded
    @POST("app/user/isExistUser")
    Flowable<TResponse<Integer>> isExistUser(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/user/login")
    Flowable<TResponse<UserEntity>> login(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/user/register")
    Flowable<TResponse<Object>> register(@FieldMap Map<String, Object> map);

    /**
     * @param map 用户info信息
     */
    @FormUrlEncoded
    @POST("app/user/getUserInfo")
    Flowable<TResponse<UserEntity>> getUserInfo(@FieldMap Map<String, Object> map, @Header("Authorization") String token);

    /**
     * Sends no form body; the token header alone identifies the session.
     */
    @POST("app/user/outLogin")
    Flowable<TResponse<Object>> outLogin(@Header("Authorization") String token);

    /**
     * Posts to userLogout with only the token header.
     */
    @POST("app/user/userLogout")
    Flowable<TResponse<Object>> destroyAccount(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("app/user/resetPwd")
    Flowable<TResponse<Object>> resetPwd(@FieldMap Map<String, Object> map, @Header("Authorization") String token);

    // app/user/sendTelCode
    @FormUrlEncoded
    @POST("app/user/sendTelCode")
    Flowable<TResponse<Object>> sendTelCode(@FieldMap Map<String, Object> map);

    /**
     * Plain GET, so any query parameters must already be in the url string.
     */
    @GET
    Flowable<UnionRsp> openIdExchangeWxUserInfo(@Url String url);

    @FormUrlEncoded
    @POST()
    Flowable<WxAccessRsp> codeExchangeOpenId(@Url String url, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/user/updateUserOtherInfo")
    Flowable<TResponse<Object>> updateUserInfo(@FieldMap Map<String, Object> map, @Header("Authorization") String token);

}
