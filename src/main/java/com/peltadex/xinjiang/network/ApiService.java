/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Retrofit builds the
 * implementation at runtime, and each method only builds a Call, so nothing is sent until the
 * caller runs execute() or enqueue() on it. Arguments reach the server in three ways: FieldMap
 * maps become form-encoded POST bodies, QueryMap maps and Query arguments become URL query
 * strings, and Path fills a placeholder in the relative URL. Every response body is parsed into a
 * BaseResponse, either typed with a model class or raw with no payload type. Paths have no leading
 * slash, so they resolve against the base URL of the Retrofit instance.
 */
package com.peltadex.xinjiang.network;

import com.peltadex.xinjiang.articleList.model.ArticleListModel;
import com.peltadex.xinjiang.collect.model.LineCollectModel;
import com.peltadex.xinjiang.collect.model.SpotCollectModel;
import com.peltadex.xinjiang.collect.model.ThemeCollectModel;
import com.peltadex.xinjiang.createPlan.model.CityListModel;
import com.peltadex.xinjiang.createPlan.model.LineDetailModel;
import com.peltadex.xinjiang.createPlan.model.LineModel;
import com.peltadex.xinjiang.createPlan.model.PlanDetailModel;
import com.peltadex.xinjiang.createPlan.model.PlanExampleListModel;
import com.peltadex.xinjiang.createPlan.model.PlanListModel;
import com.peltadex.xinjiang.createPlan.model.PoiModel;
import com.peltadex.xinjiang.createPlan.model.ProvinceListModel;
import com.peltadex.xinjiang.createPlan.model.RecommendSpotModel;
import com.peltadex.xinjiang.createPlan.model.SpotModel;
import com.peltadex.xinjiang.createPlan.model.SpotModelByPrefer;
import com.peltadex.xinjiang.createPlan.model.SpotModelByRegion;
import com.peltadex.xinjiang.detail.model.IsTopicCollectModel;
import com.peltadex.xinjiang.detail.model.NearbyScenicSpotListModel;
import com.peltadex.xinjiang.detail.model.POIDetailModel;
import com.peltadex.xinjiang.detail.model.ScenicSpotDetailModel;
import com.peltadex.xinjiang.detail.model.SubScenicSpotListModel;
import com.peltadex.xinjiang.gallery.model.UploadImageModel;
import com.peltadex.xinjiang.home.model.HomeBannerModel;
import com.peltadex.xinjiang.home.model.NetHomeModel;
import com.peltadex.xinjiang.home.model.SearchResultModel;
import com.peltadex.xinjiang.lightspot.model.LightSpotDetailModel;
import com.peltadex.xinjiang.lightspot.model.LightSpotListModel;
import com.peltadex.xinjiang.login.model.UserModel;
import com.peltadex.xinjiang.message.model.MessageCountModel;
import com.peltadex.xinjiang.message.model.MessageModel;
import com.peltadex.xinjiang.mine.model.QiuNiuModel;
import com.peltadex.xinjiang.scenicSpotOverview.model.ScenicSpotOverviewModel;
import com.peltadex.xinjiang.strategy.model.SingleStrategyModel;
import com.peltadex.xinjiang.strategy.model.StrategyDetailModel;
import com.peltadex.xinjiang.strategy.model.StrategyListModel;
import com.peltadex.xinjiang.theme.model.ThemeDetailModel;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Each returned Call can be executed or enqueued only once; clone() gives a fresh copy for a
 * retry.
 */
public interface ApiService {

    /**
     * Each map entry becomes one form field in the POST body; Retrofit throws if the map holds a
     * null key or value, so callers must fill every value.
     */
    @FormUrlEncoded
    @POST("sms/verify")
    Call<BaseResponse<UserModel>> smsVerity(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("login")
    Call<BaseResponse<UserModel>> login(@FieldMap HashMap<String, String> map);

    /**
     * The response is parsed as a raw BaseResponse, so no payload type is declared and any data
     * field is not bound to a model.
     */
    @FormUrlEncoded
    @POST("user/personsign/modify")
    Call<BaseResponse> modifySignature(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/nickname/modify")
    Call<BaseResponse> modifyNickName(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/feedback/add")
    Call<BaseResponse> submitFeedback(@FieldMap HashMap<String, String> map);

    /**
     * The returned QiuNiuModel is the only response here typed with a mine-package model.
     */
    @FormUrlEncoded
    @POST("user/photo/uptoken")
    Call<BaseResponse<QiuNiuModel>> getQiuNiuInfo(@FieldMap HashMap<String, String> map);

    /**
     * QueryMap entries are URL-encoded and appended to the URL, e.g. a map {page=1} yields
     * system/countByMessage?page=1.
     */
    @GET("system/countByMessage")
    Call<BaseResponse<MessageCountModel>> getMessageCount(@QueryMap HashMap<String, String> map);

    @GET("system/listMessage")
    Call<BaseResponse<MessageModel>> getMessageList(@QueryMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("standard/homepage/xinjiang")
    Call<BaseResponse<NetHomeModel>> getHomeModel(@FieldMap HashMap<String, String> map);

    @GET("system/updateUserMessage")
    Call<BaseResponse> updateMessage(@QueryMap HashMap<String, String> map);

    @GET("user/collect/ss")
    Call<BaseResponse<SpotCollectModel>> getSpotCollectList(@QueryMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("logout")
    Call<BaseResponse> logout(@FieldMap HashMap<String, String> map);

    @GET("user/collect/topic")
    Call<BaseResponse<ThemeCollectModel>> getThemeCollectList(@QueryMap HashMap<String, String> map);

    @GET("user/collect/route")
    Call<BaseResponse<LineCollectModel>> getLineCollectList(@QueryMap HashMap<String, String> map);

    /**
     * A primitive int can never be null, so provinceId is always sent, e.g. 65 gives
     * travel_strategy/list?provinceId=65.
     */
    @GET("travel_strategy/list")
    Call<BaseResponse<StrategyListModel>> getStrategyList(@Query("provinceId") int provinceId);

    /**
     * Both query values are always present, e.g. type 1 and id 5 give
     * travel_strategy?attributionType=1&attributionId=5.
     */
    @GET("travel_strategy")
    Call<BaseResponse<SingleStrategyModel>> getSingleStrategy(@Query("attributionType") int attributionType,
                                                              @Query("attributionId") int attributionId);

    /**
     * The id replaces the placeholder after URL encoding, e.g. 42 gives travel_strategy/42.
     */
    @GET("travel_strategy/{id}")
    Call<BaseResponse<StrategyDetailModel>> getStrategyDetail(@Path("id") int id);

    /**
     * A null String Query value is left out of the URL by Retrofit, so a null beginDate or token
     * sends only the other parameters.
     */
    @GET("scenic_spots/guide")
    Call<BaseResponse<ScenicSpotDetailModel>> getScenicSpotDetail(
            @Query("id") int id,
            @Query("beginDate") String beginDate,
            @Query("dayCount") int dayCount,
            @Query("token") String token);

    @GET("scenic_spots/related")
    Call<BaseResponse<SubScenicSpotListModel>> getSubScenicSpotList(@Query("id") int id,
                                                                    @Query("beginDate") String beginDate,
                                                                    @Query("dayCount") int dayCount);

    /**
     * Doubles are turned into text with their string form, e.g. 43.8 becomes lat=43.8.
     */
    @GET("scenic_spots/listNearbyss")
    Call<BaseResponse<NearbyScenicSpotListModel>> getNearbyScenicSpotList(@Query("lat") double lat,
                                                                          @Query("lon") double lon,
                                                                          @Query("ssId") int ssId);

    /**
     * The token travels as a query parameter in the URL rather than in a form body.
     */
    @GET("topic/isTopicByCol")
    Call<BaseResponse<IsTopicCollectModel>> getIsTopicCollect(@Query("id") int id,
                                                              @Query("token") String token
                                                              );


    /**
     * This request takes no parameters, so every call sends the same URL.
     */
    @GET("scenic_spot_overview/list")
    Call<BaseResponse<ScenicSpotOverviewModel>> getScenicSpotOverviewList();

    @GET("article/listAll")
    Call<BaseResponse<ArticleListModel>> getArticleList(@Query("artType") int artType);

    /**
     * All four values are always sent, and a null token is left out.
     */
    @GET("plan")
    Call<BaseResponse<PlanDetailModel>> getPlanDetail(
            @Query("token") String token,
            @Query("id") int id,
            @Query("ver") int ver,
            @Query("choice") int choice);

    /**
     * The Java parameter id goes to the server under the name poiId.
     */
    @GET("poi/detail")
    Call<BaseResponse<POIDetailModel>> getPOIDetail(
            @Query("poiId") int id,
            @Query("type") String type,
            @Query("beginDate") String beginDate,
            @Query("dayCount") int dayCount,
            @Query("token") String token);

    /**
     * This one takes a single int userId as a query value, while getRouteHomeModel below posts a
     * form map.
     */
    @GET("plan/choicePlanList")
    Call<BaseResponse<PlanExampleListModel>> getRouteHomeExampleModel(@Query("userId") int userId);

    @FormUrlEncoded
    @POST("user/plan/list")
    Call<BaseResponse<PlanListModel>> getRouteHomeModel(@FieldMap HashMap<String, String> map);

    /**
     * This one and uncollectPlan form an add and cancel pair on the same resource with the same
     * form-map shape.
     */
    @FormUrlEncoded
    @POST("plan/collect/add")
    Call<BaseResponse> collectPlan(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("plan/collect/cancel")
    Call<BaseResponse> uncollectPlan(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("plan/delPlan")
    Call<BaseResponse> deletePlan(@FieldMap HashMap<String, String> map);

    @GET("highlights/list")
    Call<BaseResponse<LightSpotListModel>> getLightSpotList(@QueryMap HashMap<String, String> map);

    @GET("highlightschild/list")
    Call<BaseResponse<LightSpotDetailModel>> getLightSpotDetail(@QueryMap HashMap<String, String> map);

    /**
     * The search is a GET, so all search keys in the map end up in the URL.
     */
    @GET("plan/search/region")
    Call<BaseResponse<SearchResultModel>> getSearchResult(@QueryMap HashMap<String, String> map);

    @GET("home/carousel")
    Call<BaseResponse<HomeBannerModel>> getHomeBanner();

    /**
     * Annotation order has no effect: POST before FormUrlEncoded works the same as the reverse
     * order used above.
     */
    @POST("plan/save")
    @FormUrlEncoded
    Call<BaseResponse> savePlan(@FieldMap HashMap<String, String> map);

    /**
     * The reply is parsed as a PlanDetailModel, the same type getPlanDetail returns.
     */
    @POST("plan/changeHotel")
    @FormUrlEncoded
    Call<BaseResponse<PlanDetailModel>> changeHotel(@FieldMap HashMap<String, String> map);

    @POST("plan/scs/fill/regions")
    @FormUrlEncoded
    Call<BaseResponse<RecommendSpotModel>> getRecommendSpot(@FieldMap HashMap<String, String> map);

    @GET("plan/listSSBrowse")
    Call<BaseResponse<SpotModel>> getSpotList(@QueryMap HashMap<String, String> map);

    @GET("poi/list")
    Call<BaseResponse<PoiModel>> getPoiList(@QueryMap HashMap<String, String> map);

    /**
     * This one and getSpotListByRegion send identical requests to plan/sslist; only the model that
     * Retrofit binds the JSON to differs, so the caller picks the shape by picking the method.
     */
    @GET("plan/sslist")
    Call<BaseResponse<SpotModel>> getSpotListByCate(@QueryMap HashMap<String, String> map);

    @GET("plan/sslist")
    Call<BaseResponse<SpotModelByRegion>> getSpotListByRegion(@QueryMap HashMap<String, String> map);

    /**
     * This one posts a form to plan/sslistNew instead of querying plan/sslist.
     */
    @POST("plan/sslistNew")
    @FormUrlEncoded
    Call<BaseResponse<SpotModelByPrefer>> getSpotListByPrefer(@FieldMap HashMap<String, String> map);

    @GET("city/show/regionsById")
    Call<BaseResponse<ProvinceListModel>> getProvinceListModel(@Query("id") int id);

    /**
     * Java names cId and pId go out as cid and pid.
     */
    @GET("city/show/regionsByCidAndPid")
    Call<BaseResponse<ProvinceListModel>> getRegionListModel(
            @Query("cid") int cId,
            @Query("pid") int pId);

    /**
     * Route collection uses GET with query parameters, unlike the plan, topic and scenic spot
     * collect calls, which POST forms.
     */
    @GET("route/collect/add")
    Call<BaseResponse> collectRoute(@QueryMap HashMap<String, String> map);

    @GET("route/collect/cancel")
    Call<BaseResponse> uncollectRoute(@QueryMap HashMap<String, String> map);

    /**
     * This one and makeRoute below send the same form POST to plan/geneby and parse the same
     * model; they differ only in name.
     */
    @POST("plan/geneby")
    @FormUrlEncoded
    Call<BaseResponse<PlanDetailModel>> makeSmartRoute(@FieldMap HashMap<String, String> map);

    @POST("plan/geneby")
    @FormUrlEncoded
    Call<BaseResponse<PlanDetailModel>> makeRoute(@FieldMap HashMap<String, String> map);

    @GET("city/letterGroupNew")
    Call<BaseResponse<CityListModel>> getCityList();

    /**
     * The body is not form-encoded; the RequestBody is sent as built, and its own media type sets
     * the Content-Type header.
     */
    @POST("chart/gallery/new")
    Call<BaseResponse<UploadImageModel>> uploadImage(@Body RequestBody requestBody);

    /**
     * Route details come from a GET whose query keys are set by the caller's map.
     */
    @GET("route")
    Call<BaseResponse<LineDetailModel>> getRouteDetail(@QueryMap HashMap<String, String> map);

    @GET("plan/listRoute")
    Call<BaseResponse<LineModel>> getLineList(@QueryMap HashMap<String, String> map);

    @POST("topic/collect/add")
    @FormUrlEncoded
    Call<BaseResponse> collectTopic(@FieldMap HashMap<String, String> map);

    @POST("topic/collect/cancel")
    @FormUrlEncoded
    Call<BaseResponse> uncollectTopic(@FieldMap HashMap<String, String> map);

    /**
     * This one and uncollectScenicSpot below mirror the topic collect pair above, with the same
     * form-map shape.
     */
    @POST("scenic_spots/collect/add")
    @FormUrlEncoded
    Call<BaseResponse> collectScenicSpot(@FieldMap HashMap<String, String> map);

    @POST("scenic_spots/collect/cancel")
    @FormUrlEncoded
    Call<BaseResponse> uncollectScenicSpot(@FieldMap HashMap<String, String> map);

    /**
     * This one sends the same form POST to user/nickname/modify as modifyNickName, so both build
     * identical requests.
     */
    @POST("user/nickname/modify")
    @FormUrlEncoded
    Call<BaseResponse> changeNickname(@FieldMap HashMap<String, String> map);

    /**
     * The id is sent as a query value, e.g. 3 gives face/listDetail?id=3.
     */
    @GET("face/listDetail")
    Call<BaseResponse<ThemeDetailModel>> getThemeDetail(@Query("id") int id);

}
