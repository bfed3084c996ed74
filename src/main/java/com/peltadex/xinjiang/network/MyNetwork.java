/*
 * Wraps a single Retrofit client for the app's server API behind a lazily built singleton and
 * offers one method per server call. getInstance runs the private constructor, which builds the
 * OkHttp client and Retrofit, then calls create to fill the ApiService field before the instance
 * is published. Every request method reads that field, builds a Call and enqueues it with the
 * caller's ResponseCallBack. The request runs on OkHttp's threads, and the result is handed back
 * through a main-looper Handler, so callbacks run on the Android main thread. Most methods pass
 * the caller's map or ids straight through; uploadImage alone assembles its request body itself.
 */
package com.peltadex.xinjiang.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltadex.xinjiang.BuildConfig;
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

public class MyNetwork {
    private static Gson gson = null;
    /**
     * Declared volatile so that a thread reading it outside the synchronized block in getInstance
     * sees a fully constructed object, including the service set by create, and never a partly
     * initialized one.
     */
    private static volatile MyNetwork instance = null;
    /**
     * This is the Retrofit proxy that every request method calls. It stays null until create runs,
     * and getInstance runs create before the instance becomes visible to other callers.
     */
    private ApiService service;
    /**
     * Built once in the constructor from the base URL, the OkHttp client and a Gson converter;
     * create asks it for service proxies.
     */
    private Retrofit retrofit; //利用retrofit实现网络请求，底层用到okHttp3
    //初始化retrofit对象
    private MyNetwork() {
        //可以添加一个拦截器A
        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        // BaseInterceptor is added before the logging interceptor, and OkHttp runs application
        // interceptors in the order they were added. The logger therefore sees each request after
        // BaseInterceptor has changed it, and sees each response before BaseInterceptor does.
        builder.addInterceptor(new BaseInterceptor());
        // Logging is added only in debug builds. At BODY level it prints the headers and the full
        // bodies of every request and response.
        if (BuildConfig.DEBUG) {
            //可以添加一个拦截器B
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            // BODY is the most detailed level, so the log also shows form fields and multipart
            // text parts exactly as they are sent.
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(httpLoggingInterceptor);
        }
        // The built client has 60-second connect, read and write timeouts, and it lets OkHttp
        // retry quietly after a connection failure before the caller is told anything.
        OkHttpClient client = builder.build();
        // Relative paths in ApiService are resolved against UrlManage.BASE_URL. The callback
        // executor posts each result onto the main looper, so ResponseCallBack methods run on the
        // UI thread. The converter's Gson writes null fields as JSON null instead of leaving them
        // out when it serializes a request body, and the same converter parses every response.
        retrofit = new Retrofit.Builder()
                .baseUrl(UrlManage.BASE_URL)
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .serializeNulls()
                        .create()))
                .client(client)
                .build();
    }

    //获取仅有一个Retrofit对象的MyNetwork对象（单例模式）
    public static MyNetwork getInstance() {
        // This is double-checked locking: after the first successful call, the unsynchronized
        // check lets every later call return without taking the lock. Only callers that race on
        // the very first call wait on it.
        if (instance == null) {
            //在此处加锁，保证同一时间只能有一个线程执行到此处
            synchronized (MyNetwork.class) {
                //当第二个线程进入到此处时，不符合这里的条件，直接跳过
                if (instance == null) {
                    // The object is built and fully set up in a local variable, and instance is
                    // assigned last. A thread that passes the outer null check therefore never
                    // gets a MyNetwork whose service is still null.
                    MyNetwork created = new MyNetwork();
                    // create stores the ApiService proxy in the service field; its return value is
                    // not needed here.
                    created.create(ApiService.class);
                    gson = new Gson();
                    instance = created;
                }
            }
        }
        // After the first call, this returns the same object to every caller.
        return instance;
    }

    //返回ApiService接口实例
    public ApiService getService() {
        // Returns the proxy set by create. An instance obtained from getInstance always has it
        // set, and any later call to create replaces it for all callers.
        return service;
    }

    /**
     * Asks Retrofit for a proxy of the given interface, casts it to ApiService and stores it in
     * service, then returns a second proxy made by another retrofit.create call. The cast throws
     * ClassCastException unless the class passed is ApiService or one of its subtypes. An
     * unrelated interface such as ObsApiService therefore cannot go through this method.
     */
    public <T> T create(Class<T> service) {
        this.service = (ApiService) retrofit.create(service);
        return retrofit.create(service);
    }

    /**
     * Each request method below follows the same pattern: it gets an unexecuted Call from the
     * service and enqueues it. The method returns at once, and the result or failure arrives later
     * in the callback on the main thread. The Call is not kept, so it cannot be cancelled through
     * this class.
     */
    public void veritySMS(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<UserModel>> callback) {
        Call<BaseResponse<UserModel>> call = service.smsVerity(infoMap);
        call.enqueue(callback);
    }

    //登录后的修改昵称
    public void changeNickName(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse> callback) {
        // This method and modifyNickname call different ApiService methods: changeNickname here
        // and modifyNickName further down. Check which endpoint a screen relies on before swapping
        // one for the other.
        Call<BaseResponse> base = service.changeNickname(infoMap);
        base.enqueue(callback);
    }

    //首页整合刷新和加载更多
    public void getHomeModel(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<NetHomeModel>> callBack) {
        Call<BaseResponse<NetHomeModel>> call = service.getHomeModel(infoMap);
        call.enqueue(callBack);
    }

    /**
     * Sends nothing from the caller; the request is fully described by the service method.
     */
    public void getHomeBanner(ResponseCallBack<BaseResponse<HomeBannerModel>> callBack) {
        Call<BaseResponse<HomeBannerModel>> call = service.getHomeBanner();
        call.enqueue(callBack);
    }

    public void getSearchResult(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<SearchResultModel>> callBack) {
        Call<BaseResponse<SearchResultModel>> call = service.getSearchResult(infoMap);
        call.enqueue(callBack);
    }

    /**
     * The single id goes to getProvinceListModel. The region variant below returns the same
     * ProvinceListModel type.
     */
    public void getProvinceListModel(int id, ResponseCallBack<BaseResponse<ProvinceListModel>> callBack) {
        Call<BaseResponse<ProvinceListModel>> call = service.getProvinceListModel(id);
        call.enqueue(callBack);
    }

    /**
     * Both ids are ints forwarded by position, cid first and then pid. A call site that swaps them
     * still compiles, so check the order when editing.
     */
    public void getRegionListModel(int cid, int pid, ResponseCallBack<BaseResponse<ProvinceListModel>> callBack) {
        Call<BaseResponse<ProvinceListModel>> call = service.getRegionListModel(cid, pid);
        call.enqueue(callBack);
    }

    public void getStrategyList(int provinceId, ResponseCallBack<BaseResponse<StrategyListModel>> callBack) {
        Call<BaseResponse<StrategyListModel>> call = service.getStrategyList(provinceId);
        call.enqueue(callBack);
    }

    public void getStrategyDetail(int id, ResponseCallBack<BaseResponse<StrategyDetailModel>> callBack) {
        Call<BaseResponse<StrategyDetailModel>> call = service.getStrategyDetail(id);
        call.enqueue(callBack);
    }

    /**
     * Both arguments are ints passed by position, attributionType before attributionId. The
     * compiler cannot catch the two being swapped.
     */
    public void getSingleStrategy(int attributionType, int attributionId, ResponseCallBack<BaseResponse<SingleStrategyModel>> callBack) {
        Call<BaseResponse<SingleStrategyModel>> call = service.getSingleStrategy(attributionType, attributionId);
        call.enqueue(callBack);
    }

    public void getRouteHomeModel(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<PlanListModel>> callBack) {
        Call<BaseResponse<PlanListModel>> call = service.getRouteHomeModel(infoMap);
        call.enqueue(callBack);
    }

    /**
     * Only the userId is sent; examples are requested separately from the caller's own plan list
     * in getRouteHomeModel.
     */
    public void getRouteHomeExampleModel(int userId, ResponseCallBack<BaseResponse<PlanExampleListModel>> callBack) {
        Call<BaseResponse<PlanExampleListModel>> call = service.getRouteHomeExampleModel(userId);
        call.enqueue(callBack);
    }

    /**
     * Plans, topics, scenic spots and routes each have a separate collect and uncollect method
     * that sends the caller's map to its own service call. Nothing here tracks the current
     * collected state, so the caller chooses which one to call.
     */
    public void collectPlan(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse> callBack) {
        Call<BaseResponse> call = service.collectPlan(infoMap);
        call.enqueue(callBack);
    }

    public void uncollectPlan(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse> callBack) {
        Call<BaseResponse> call = service.uncollectPlan(infoMap);
        call.enqueue(callBack);
    }

    public void deletePlan(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse> callBack) {
        Call<BaseResponse> call = service.deletePlan(infoMap);
        call.enqueue(callBack);
    }

    public void savePlan(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse> callBack) {
        Call<BaseResponse> call = service.savePlan(infoMap);
        call.enqueue(callBack);
    }

    public void getRecommendSpot(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<RecommendSpotModel>> callBack) {
        Call<BaseResponse<RecommendSpotModel>> call = service.getRecommendSpot(infoMap);
        call.enqueue(callBack);
    }

    /**
     * The token is passed as its own argument rather than inside a map. id, ver and choice follow
     * as ints in that order, so argument order at call sites matters.
     */
    public void getPlanDetail(String token, int id, int ver, int choice, ResponseCallBack<BaseResponse<PlanDetailModel>> callBack) {
        Call<BaseResponse<PlanDetailModel>> call = service.getPlanDetail(token, id, ver, choice);
        call.enqueue(callBack);
    }

    /**
     * Returns the same UserModel type as veritySMS, so either path can hand back the logged-in
     * user's data.
     */
    public void login(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<UserModel>> callBack) {
        Call<BaseResponse<UserModel>> call = service.login(infoMap);
        call.enqueue(callBack);
    }

    public void getLineList(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<LineModel>> callBack) {
        Call<BaseResponse<LineModel>> call = service.getLineList(infoMap);
        call.enqueue(callBack);
    }

    public void getCityList(ResponseCallBack<BaseResponse<CityListModel>> callBack) {
        Call<BaseResponse<CityListModel>> call = service.getCityList();
        call.enqueue(callBack);
    }

    /**
     * artType is forwarded unchanged as an int to select the list on the service side.
     */
    public void getArticleList(int artType, ResponseCallBack<BaseResponse<ArticleListModel>> callBack) {
        Call<BaseResponse<ArticleListModel>> call = service.getArticleList(artType);
        call.enqueue(callBack);
    }

    public void getThemeDetail(int id, ResponseCallBack<BaseResponse<ThemeDetailModel>> callBack) {
        Call<BaseResponse<ThemeDetailModel>> call = service.getThemeDetail(id);
        call.enqueue(callBack);
    }

    public void getScenicSpotOverviewList(ResponseCallBack<BaseResponse<ScenicSpotOverviewModel>> callBack) {
        Call<BaseResponse<ScenicSpotOverviewModel>> call = service.getScenicSpotOverviewList();
        call.enqueue(callBack);
    }

    public void getLightSpotList(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<LightSpotListModel>> callBack) {
        Call<BaseResponse<LightSpotListModel>> call = service.getLightSpotList(infoMap);
        call.enqueue(callBack);
    }

    public void getLightSpotDetail(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<LightSpotDetailModel>> callBack) {
        Call<BaseResponse<LightSpotDetailModel>> call = service.getLightSpotDetail(infoMap);
        call.enqueue(callBack);
    }

    public void getSpotList(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<SpotModel>> callBack) {
        Call<BaseResponse<SpotModel>> call = service.getSpotList(infoMap);
        call.enqueue(callBack);
    }

    public void getSpotListByCate(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<SpotModel>> callBack) {
        Call<BaseResponse<SpotModel>> call = service.getSpotListByCate(infoMap);
        call.enqueue(callBack);
    }

    public void getSpotListByRegion(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<SpotModelByRegion>> callBack) {
        Call<BaseResponse<SpotModelByRegion>> call = service.getSpotListByRegion(infoMap);
        call.enqueue(callBack);
    }

    public void getSpotListByPrefer(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<SpotModelByPrefer>> callBack) {
        Call<BaseResponse<SpotModelByPrefer>> call = service.getSpotListByPrefer(infoMap);
        call.enqueue(callBack);
    }

    public void getPoiList(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<PoiModel>> callBack) {
        Call<BaseResponse<PoiModel>> call = service.getPoiList(infoMap);
        call.enqueue(callBack);
    }

    public void logout(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse> callBack) {
        Call<BaseResponse> call = service.logout(infoMap);
        call.enqueue(callBack);
    }

    /**
     * id goes first and token second, in the order the service method declares them.
     */
    public void getIsTopicCollect(int id, String token, ResponseCallBack<BaseResponse<IsTopicCollectModel>> callBack) {
        Call<BaseResponse<IsTopicCollectModel>> call = service.getIsTopicCollect(id, token);
        call.enqueue(callBack);
    }

    public void collectTopic(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse> callBack) {
        Call<BaseResponse> call = service.collectTopic(infoMap);
        call.enqueue(callBack);
    }

    public void uncollectTopic(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse> callBack) {
        Call<BaseResponse> call = service.uncollectTopic(infoMap);
        call.enqueue(callBack);
    }

    /**
     * beginDate is forwarded exactly as the caller formatted it, with no parsing or checking here.
     * dayCount and token follow in that order.
     */
    public void getScenicSpotDetail(int id, String beginDate, int dayCount, String token, ResponseCallBack<BaseResponse<ScenicSpotDetailModel>> callBack) {
        Call<BaseResponse<ScenicSpotDetailModel>> call = service.getScenicSpotDetail(id, beginDate, dayCount, token);
        call.enqueue(callBack);
    }

    /**
     * Takes the same id, beginDate and dayCount as the detail call above but sends no token.
     */
    public void getSubScenicSpotList(int id, String beginDate, int dayCount, ResponseCallBack<BaseResponse<SubScenicSpotListModel>> callBack) {
        Call<BaseResponse<SubScenicSpotListModel>> call = service.getSubScenicSpotList(id, beginDate, dayCount);
        call.enqueue(callBack);
    }

    /**
     * Coordinates pass as doubles, lat before lon, with the scenic spot id ssId last. Swapped
     * coordinates still compile.
     */
    public void getNearbyScenicSpotList(double lat, double lon, int ssId, ResponseCallBack<BaseResponse<NearbyScenicSpotListModel>> callBack) {
        Call<BaseResponse<NearbyScenicSpotListModel>> call = service.getNearbyScenicSpotList(lat, lon, ssId);
        call.enqueue(callBack);
    }

    public void collectScenicSpot(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse> callBack) {
        Call<BaseResponse> call = service.collectScenicSpot(infoMap);
        call.enqueue(callBack);
    }

    public void uncollectScenicSpot(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse> callBack) {
        Call<BaseResponse> call = service.uncollectScenicSpot(infoMap);
        call.enqueue(callBack);
    }

    /**
     * poiId, type, beginDate, dayCount and token are all forwarded unchanged in this order.
     */
    public void getPOIDetail(int poiId, String type, String beginDate, int dayCount, String token, ResponseCallBack<BaseResponse<POIDetailModel>> callBack) {
        Call<BaseResponse<POIDetailModel>> call = service.getPOIDetail(poiId, type, beginDate, dayCount, token);
        call.enqueue(callBack);
    }

    /**
     * Builds a multipart/form-data body in place, because the service method takes a ready
     * RequestBody instead of separate parameters. Text fields come first, followed by one file
     * part per selected image.
     */
    public void uploadImage(List<LocalMedia> imgList, String dataId, String score, String token, ResponseCallBack<BaseResponse<UploadImageModel>> callBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The three text parts are always added, even when there are no images.
        builder.addFormDataPart("dataId", dataId);
        builder.addFormDataPart("score", score);
        builder.addFormDataPart("token", token);
        // When the list is null or empty, the body carries only dataId, score and token.
        if (imgList != null && imgList.size() > 0) {
            for (int i = 0; i < imgList.size(); i++) {
                // Uses each item's compressed-file path rather than its original path, so the
                // images must already have been compressed when this runs.
                File file = new File(imgList.get(i).getCompressPath());
                // Parts are numbered from zero by list position, so two images give parts image0
                // and image1, each named after its file and typed application/octet-stream. OkHttp
                // reads the file when it writes the body, not at this point, so the file must
                // still exist when the request is actually sent.
                builder.addFormDataPart("image" + i, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }
        // The FORM type set on the builder makes this body multipart/form-data with a generated
        // boundary.
        RequestBody requestBody = builder.build();
        Call<BaseResponse<UploadImageModel>> call = service.uploadImage(requestBody);
        call.enqueue(callBack);
    }

    public void getRouteDetail(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<LineDetailModel>> callBack) {
        Call<BaseResponse<LineDetailModel>> call = service.getRouteDetail(infoMap);
        call.enqueue(callBack);
    }

    public void collectRoute(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse> callBack) {
        Call<BaseResponse> call = service.collectRoute(infoMap);
        call.enqueue(callBack);
    }

    public void uncollectRoute(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse> callBack) {
        Call<BaseResponse> call = service.uncollectRoute(infoMap);
        call.enqueue(callBack);
    }

    public void submitFeedback(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse> callBack) {
        Call<BaseResponse> call = service.submitFeedback(infoMap);
        call.enqueue(callBack);
    }

    public void modifyNickname(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse> callBack) {
        Call<BaseResponse> call = service.modifyNickName(infoMap);
        call.enqueue(callBack);
    }

    public void modifySignature(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse> callBack) {
        Call<BaseResponse> call = service.modifySignature(infoMap);
        call.enqueue(callBack);
    }

    public void getQiuNiuInfo(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<QiuNiuModel>> callBack) {
        Call<BaseResponse<QiuNiuModel>> call = service.getQiuNiuInfo(infoMap);
        call.enqueue(callBack);
    }

    /**
     * makeRoute, makeSmartPlan and changeHotel all return PlanDetailModel, the same type as
     * getPlanDetail, so their results share one response type.
     */
    public void makeRoute(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<PlanDetailModel>> callBack) {
        Call<BaseResponse<PlanDetailModel>> call = service.makeRoute(infoMap);
        call.enqueue(callBack);
    }

    /**
     * The public name makeSmartPlan maps to the service method makeSmartRoute.
     */
    public void makeSmartPlan(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<PlanDetailModel>> callBack) {
        Call<BaseResponse<PlanDetailModel>> call = service.makeSmartRoute(infoMap);
        call.enqueue(callBack);
    }

    public void getMessageList(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<MessageModel>> callBack) {
        Call<BaseResponse<MessageModel>> call = service.getMessageList(infoMap);
        call.enqueue(callBack);
    }

    public void updateMessageStatus(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse> callBack) {
        // The public name updateMessageStatus maps to the service method updateMessage.
        Call<BaseResponse> call = service.updateMessage(infoMap);
        call.enqueue(callBack);
    }

    public void getMessageCount(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<MessageCountModel>> callBack) {
        Call<BaseResponse<MessageCountModel>> call = service.getMessageCount(infoMap);
        call.enqueue(callBack);
    }

    /**
     * The three collect-list methods below differ only in their service method and model type:
     * line, spot and theme.
     */
    public void getLineCollect(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<LineCollectModel>> callBack) {
        Call<BaseResponse<LineCollectModel>> call = service.getLineCollectList(infoMap);
        call.enqueue(callBack);
    }

    public void getSpotCollect(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<SpotCollectModel>> callBack) {
        Call<BaseResponse<SpotCollectModel>> call = service.getSpotCollectList(infoMap);
        call.enqueue(callBack);
    }

    public void getThemeCollect(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<ThemeCollectModel>> callBack) {
        Call<BaseResponse<ThemeCollectModel>> call = service.getThemeCollectList(infoMap);
        call.enqueue(callBack);
    }

    public void changeHotel(HashMap<String, String> infoMap, ResponseCallBack<BaseResponse<PlanDetailModel>> callBack) {
        Call<BaseResponse<PlanDetailModel>> call = service.changeHotel(infoMap);
        call.enqueue(callBack);
    }
}
