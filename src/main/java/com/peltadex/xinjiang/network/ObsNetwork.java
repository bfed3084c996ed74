/*
 * Builds one shared Retrofit client for the comment, hotel and traveler endpoints, and wraps each
 * endpoint call in a method that enqueues it asynchronously. getInstance builds the OkHttp and
 * Retrofit setup once and creates the ObsApiService proxy through create. Only after that does it
 * publish the instance, so any caller that reaches the singleton finds service already set. Each
 * request method takes the caller's parameters and a ResponseCallBack, which receives the result
 * on the main thread and sorts it into success, server failure or network error.
 */
package com.peltadex.xinjiang.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltadex.xinjiang.BuildConfig;
import com.peltadex.xinjiang.detail.model.CommentListModel;
import com.peltadex.xinjiang.hotel.model.HotelDetailModel;
import com.peltadex.xinjiang.hotel.model.HotelModel;
import com.peltadex.xinjiang.traveler.model.TravelerModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ObsNetwork {

    private Retrofit retrofit;

    /**
     * volatile so that the unlocked check in getInstance cannot see a reference to an object whose
     * fields are not yet written.
     */
    private static volatile ObsNetwork instance = null;

    /**
     * Stays null until create runs, and every request method dereferences it, so those methods
     * depend on getInstance having called create first.
     */
    private ObsApiService service;

    private static Gson gson;

    private ObsNetwork() {
        // 配置Okhttp客户端
        OkHttpClient okHttpClient = new OkHttpClient();
        OkHttpClient.Builder builder = okHttpClient.newBuilder();
        // One 30 second limit covers connecting, reading and writing. A request that exceeds any
        // of them reaches ResponseCallBack.onFailure as a timeout and is shown as a network error.
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);

        //添加拦截器
        builder.addInterceptor(new BaseInterceptor());
        // Logging is added after BaseInterceptor, and application interceptors run in the order
        // they are added, so the log shows the request as BaseInterceptor left it. BODY level
        // prints whole bodies, including the token field that uploadComment sends, and only debug
        // builds add it.
        if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }

        // This configured client replaces the bare one made above. Retrofit below posts every
        // callback to the main looper, so callbacks run on the UI thread, and its converter writes
        // null fields instead of dropping them.
        okHttpClient = builder.build();

        //配置Retrofit
        retrofit = new Retrofit.Builder().baseUrl(UrlManage.BASE_OBS_URL)
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .serializeNulls().create()))//设置使null字段保留
                .client(okHttpClient)
                .build();
    }

    /**
     * The outer check keeps later calls lock-free. The second check inside the lock stops two
     * threads that both saw null from each building a client.
     */
    public static ObsNetwork getInstance() {
        if (instance == null) {
            synchronized (ObsNetwork.class) {
                if (instance == null) {
                    ObsNetwork obsNetwork = new ObsNetwork();
                    obsNetwork.create(ObsApiService.class);
                    gson = new Gson();
                    instance = obsNetwork;
                }
            }
        }
        return instance;
    }

    public ObsApiService getService() {
        return service;
    }

    /**
     * Makes two separate proxies: one is stored as service and the other is returned. Because of
     * the cast, the interface must be ObsApiService or extend it; any other type throws
     * ClassCastException and leaves service unchanged.
     */
    public <T> T create(Class<T> service) {
        this.service = (ObsApiService) retrofit.create(service);
        return retrofit.create(service);
    }

    /**
     * 获取评论列表
     *
     * @param params 入参
     */
    public void getCommentList(HashMap<String, String> params, ResponseCallBack<BaseResponse<CommentListModel>> callBack) {
        Call<BaseResponse<CommentListModel>> call = service.getCommentList(params);
        call.enqueue(callBack);
    }

    /**
     * 删除评论
     *
     * @param params 入参
     */
    public void deleteComment(HashMap<String, String> params, ResponseCallBack<BaseResponse> callBack) {
        Call<BaseResponse> call = service.deleteComment(params);
        call.enqueue(callBack);
    }

    /**
     * 上传评论
     *
     */
    public void uploadComment(List<LocalMedia> imgs,
                              String itemId, String itemName, String itemType,
                              String comment, String score, String token, ResponseCallBack<BaseResponse> callBack) {
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBody.addFormDataPart("itemId", itemId);
        multipartBody.addFormDataPart("itemName", itemName);
        multipartBody.addFormDataPart("itemType", itemType);
        multipartBody.addFormDataPart("comment", comment);
        multipartBody.addFormDataPart("score", score);
        multipartBody.addFormDataPart("token", token);
        //添加图片
        if (imgs != null && imgs.size()>0) {
            for (int i = 0; i < imgs.size(); i++) {
                File file = new File(imgs.get(i).getCompressPath());
                multipartBody.addFormDataPart("image"+i, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }
        RequestBody requestBody = multipartBody.build();
        Call<BaseResponse> call = service.uploadComment(requestBody);
        call.enqueue(callBack);
    }


    /**
     * 酒店列表获取
     *
     * @param params 入参
     */
    public void getHotelList(HashMap<String, String> params, ResponseCallBack<BaseResponse<HotelModel>> callBack) {
        Call<BaseResponse<HotelModel>> call = service.getHotelList(params);
        call.enqueue(callBack);
    }

    /**
     * 酒店详情
     *
     * @param params 入参
     */
    public void getHotelDetail(HashMap<String, String> params, ResponseCallBack<BaseResponse<HotelDetailModel>> callBack) {
        Call<BaseResponse<HotelDetailModel>> call = service.getHotelDetail(params);
        call.enqueue(callBack);
    }
    /**
     * 修改/添加同行人
     *
     * @param params 入参
     */
    public void modifyTraveler(HashMap<String, String> params, ResponseCallBack<BaseResponse> callBack) {
        // Adding and editing both go through the service's addTraveler call.
        Call<BaseResponse> call = service.addTraveler(params);
        call.enqueue(callBack);
    }

    /**
     * 同行人列表
     *
     * @param params 入参
     */
    public void getTravelerList(HashMap<String, String> params, ResponseCallBack<BaseResponse<TravelerModel>> callBack) {
        Call<BaseResponse<TravelerModel>> call = service.getTraveler(params);
        call.enqueue(callBack);
    }

    /**
     * 删除同行人
     *
     * @param params 入参
     */
    public void delTraveler(HashMap<String, String> params, ResponseCallBack<BaseResponse> callBack) {
        Call<BaseResponse> call = service.delTraveler(params);
        call.enqueue(callBack);
    }
}
