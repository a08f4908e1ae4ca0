/*
 * Declares Retrofit endpoints for file uploads and version lookups, each returning a Flowable.
 * Uploads send a multipart body with the token header and add three timeout headers set to 120000.
 * Version calls take a full URL, bypassing the base URL.
 */
package com.jalnedor.api;

import com.jalnedor.bean.DqoNewVersion;
import com.jalnedor.bean.UploadFileResponse;
import com.jalnedor.rsp.DResponse;
import com.jalnedor.rsp.TResponse;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CommonApi {

    /**
     * Upload file method
     */
    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @POST("/pc/system/upload/uploadFile")
    Flowable<TResponse<String>> uploadFile(@Body() MultipartBody multipartBody,
                                           @Header("Authorization") String token);

    /**
     * Upload multi file method
     */
    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @POST("file/uploadMultiFiles")
    Flowable<TResponse<List<UploadFileResponse>>> uploadMultiFiles(@Body() MultipartBody multipartBody,
                                                                   @Header("Authorization") String token);

    // 直接调用 url[@Url]. 先忽略 BaseUrl
    @GET
    Flowable<DResponse<DqoNewVersion>> reqVersionGet(@Url() String url);

    // 直接调用 url[@Url]. 先忽略 BaseUrl
    @FormUrlEncoded()
    @POST()
    Flowable<DResponse<DqoNewVersion>> reqVersion(@Url() String url, @Field("proId") String proId, @Field("typeId") int typeId);
}
