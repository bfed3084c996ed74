/*
 * Declares Retrofit endpoints for comments, hotels and linked flight travelers; a Retrofit
 * instance turns each method into a Call for its relative path.
 */
package com.peltadex.xinjiang.network;

import com.peltadex.xinjiang.detail.model.CommentListModel;
import com.peltadex.xinjiang.hotel.model.HotelDetailModel;
import com.peltadex.xinjiang.hotel.model.HotelModel;
import com.peltadex.xinjiang.traveler.model.TravelerModel;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ObsApiService {
    /**
     * 获取评论列表
     */
    @FormUrlEncoded
    @POST("comment/list")
    Call<BaseResponse<CommentListModel>> getCommentList(@FieldMap HashMap<String, String> infoMap);

    @GET("obs/hotel/filter")
    Call<BaseResponse<HotelModel>> getHotelList(@QueryMap HashMap<String, String> infoMap);

    @GET("obs/hotel/detail")
    Call<BaseResponse<HotelDetailModel>> getHotelDetail(@QueryMap HashMap<String, String> infoMap);

    /**
     * Sends the caller's prebuilt RequestBody as is, so the caller chooses its content type, for
     * example a multipart form.
     */
    @POST("comment/publish")
    Call<BaseResponse> uploadComment(@Body RequestBody requestBody);

    @POST("comment/remove")
    Call<BaseResponse> deleteComment(@QueryMap HashMap<String, String> infoMap);

    @FormUrlEncoded
    @POST("obs/flight/link/add")
    Call<BaseResponse> addTraveler(@FieldMap HashMap<String, String> infoMap);

    @GET("obs/flight/link/list")
    Call<BaseResponse<TravelerModel>> getTraveler(@QueryMap HashMap<String, String> infoMap);

    @FormUrlEncoded
    @POST("obs/flight/link/del")
    Call<BaseResponse> delTraveler(@FieldMap HashMap<String, String> infoMap);
}
