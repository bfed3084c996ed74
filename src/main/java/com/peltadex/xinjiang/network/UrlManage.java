/*
 * Holds the base addresses and the endpoint paths that the network layer turns into requests. The
 * three base values come from BuildConfig, so each build type can point at its own servers, and
 * ObsNetwork hands BASE_OBS_URL to Retrofit. All the other strings are relative paths except one
 * complete page address. A path such as travel_strategy/{id} holds a placeholder that a Retrofit
 * path parameter fills, so id 7 gives travel_strategy/7. Some names share a path, so editing one
 * constant leaves the others as they are.
 */
package com.peltadex.xinjiang.network;

import com.peltadex.xinjiang.BuildConfig;

public class UrlManage {

    /**
     * Retrofit needs a base URL that ends with "/" and resolves each path here against it. The
     * paths start without "/", because a leading slash would throw away any path that the base
     * carries.
     */
    public static final String BASE_URL = BuildConfig.API_URL;
    /**
     * An article id is appended directly after the prefix, so id 42 ends the address with
     * wenzhang/?id=42.
     */
    public static final String H5_BASE_URL = BuildConfig.H5_URL + "wenzhang/?id=";
    public static final String BASE_OBS_URL = BuildConfig.OBS_URL;

    public static final String HOME = "standard/homepage/xinjiang"; // 获取全部的首页

    public static final String LOGIN = "login"; // 登录
    public static final String LOGOUT = "logout"; // 退出登出
    public static final String FEEDBACK = "user/feedback/add"; // 投诉建议
    /**
     * USER_CHANGE_NICKNAME and MODIFY_NICKNAME hold the same path, so both names reach one
     * endpoint.
     */
    public static final String USER_CHANGE_NICKNAME = "user/nickname/modify"; // 修改昵称
    public static final String MODIFY_NICKNAME = "user/nickname/modify"; // 修改昵称
    public static final String MODIFY_SIGNATURE = "user/personsign/modify"; // 修改个性签名
    public static final String MESSAGE_LIST = "system/listMessage"; // 通知公告列表
    public static final String MESSAGE_COUNT = "system/countByMessage"; // 未读通知条数
    public static final String MESSAGE_UPDATE = "system/updateUserMessage"; // 消息已读处理

    public static final String HOME_BANNER = "home/carousel"; // 首页轮播图
    /**
     * SPOT_LIST_BY_CATE and SPOT_LIST_BY_REGION share plan/sslist, so requests through them can
     * differ only in their parameters.
     */
    public static final String SPOT_LIST_BY_CATE = "plan/sslist"; // 按照分类获取SPOT
    public static final String SPOT_LIST_BY_PREFER = "plan/sslistNew"; // 按照喜好或者地理位置位置获取SPOT
    public static final String SPOT_LIST_BY_REGION = "plan/sslist"; // 按照地区获取SPOT
    public static final String SPOT_LIST = "plan/listSSBrowse"; // 按照关键字SPOT搜索

    /**
     * A complete address, unlike the relative paths around it.
     */
    public static final String CONTRACT_URL = "http://m.travelapp.example/file/privacyPolicy.html"; // 合同与协议

    public static final String GET_CITY_LIST="city/letterGroupNew";//获取全国城市列表（按字母排序）
    public static final String GET_QIUNIU_UPLOADINFO = "user/photo/uptoken"; //获取七牛云上传图片凭证

    /*新疆路线接口*/
    /**
     * 跳转精彩聚焦列表
     */
    public static final String LIGHT_SPOT_LIST_URL = "highlights/list";
    /**
     * 跳转景区特色列表
     */
    public static final String LIGHT_SPOT_DETAIL_URL = "highlightschild/list";
    /**
     * 跳转景区攻略列表
     */
    public static final String STRATEGY_LIST_URL = "travel_strategy/list";

    /**
     * 跳转攻略文章列表
     */
    public static final String ARTICLE_LIST_URL = "article/listAll";
    /**
     * 拉取地区列表
     */
    public static final String PROVINCE_LIST_URL = "city/show/regionsById";
    /**
     * 根据id获取单条攻略接口
     */
    public static final String STRATEGY_DETAIL_URL = "travel_strategy/{id}";

    /**
     * 跳转攻略文章接口
     */
    public static final String SINGLE_STRATEGY_URL = "travel_strategy";

    /**
     * 跳转主题面详情列表
     */
    public static final String THEME_DETAIL_URL = "face/listDetail";

    /**
     * 跳转景区概况列表
     */
    public static final String SCENIC_SPOT_OVERVIEW_LIST_URL = "scenic_spot_overview/list";

    /**
     * 拉取地址列表
     */

    public static final String REGION_LIST_URL = "city/show/regionsByCidAndPid";

    /**
     * 跳转行程推荐列表
     */
    public static final String ROUTE_LINE_LIST = "plan/listRoute";

    /**
     * 删除行程
     */
    public static final String DELETE_ROUTE="plan/delPlan";

    /**
     * 生成自定义线路
     */
    public static final String MAKE_ROUTE="plan/gene";
    /**
     * 搜索
     */
    public static final String SEARCH="plan/search/region";

    /**
     * 生成智能推荐线路
     */
    public static final String MAKE_SMART_ROUTE="plan/geneby";


    /**
     * 跳转攻略文章接口
     */
    public static final String SCENIC_SPOT_DETAIL = "scenic_spots/guide";

    /**
     * 收藏/取消景点
     */
    public static final String COLLECT_SCENIC_SPOT = "scenic_spots/collect/add";
    /**
     * Adding and cancelling use separate paths, and the same add and cancel pairing comes back for
     * topics, routes and plans below.
     */
    public static final String UNCOLLECT_SCENIC_SPOT = "scenic_spots/collect/cancel";

    /**
     * 附近景点
     */
    public static final String NEARBY_SCENIC_SPOT_LIST = "scenic_spots/listNearbyss";
    /**
     * 子景点
     */
    public static final String SUB_SCENIC_SPOT_LIST = "scenic_spots/related";

    /**
     * 主题收藏列表
     */
    public static final String THEME_COLLECT_LIST="user/collect/topic";

    /**
     * 路线收藏列表
     */
    public static final String LINE_COLLECT_LIST="user/collect/route";
    /**
     * 景点收藏列表
     */
    public static final String SPOT_COLLECT_LIST="user/collect/ss";

    /**
     * 收藏/取消主题面/路线
     */
    public static final String COLLECT_TOPIC = "topic/collect/add";
    /**
     * Cancel partner of COLLECT_TOPIC, under the same topic/ prefix.
     */
    public static final String UNCOLLECT_TOPIC = "topic/collect/cancel";

    /**
     * 判断主题面是否被收藏
     */
    public static final String IS_TOPIC_COLLECT = "topic/isTopicByCol";

    /**
     * 保存套餐计划
     */
    public static final String SAVE_PLAN = "plan/save";

    /**
     * Has no description of its own; its path sits under user/, next to the per-user collect lists
     * above, while ROUTE_HOME_EXAMPLE reads from plan/.
     */
    public static final String ROUTE_HOME="user/plan/list";

    /**
     * 套餐计划首页
     */
    public static final String ROUTE_HOME_EXAMPLE = "plan/choicePlanList";

    /**
     * 收藏路线和行程
     */
    public static final String ROUTE_COLLECT_ADD="route/collect/add";

    /**
     * 取消收藏路线
     */
    public static final String ROUTE_COLLECT_CANCEL="route/collect/cancel";

    /**
     * 收藏路线和行程
     */
    public static final String PLAN_COLLECT_ADD="plan/collect/add";
    /**
     * 取消收藏路线
     */
    public static final String PLAN_COLLECT_CANCEL="plan/collect/cancel";

    /**
     * 套餐计划详情
     */
    public static final String PLAN_DETAIL="plan";

    /**
     * 路线详情
     */
    public static final String ROUTE_DETAIL="route";

    /**
     * 更换酒店接口
     */
    public static final String CHANGE_HOTEL="plan/changeHotel";

    /**
     * 填充地图数据接口
     */
    public static final String GET_RECOMMEND_SPOT="plan/scs/fill/regions";

    /*新接口*/

    /**
     * 评论列表
     */
    public static final String COMMENT_LIST = "comment/list";

    /**
     * 删除评论
     */
    public static final String DELETE_COMMENT = "comment/remove";

    /**
     * 评论上传
     */
    public static final String UPLOAD_COMMENT = "comment/publish";
    /**
     * 评论上传-图片
     */
    public static final String UPLOAD_IMAGE = "chart/gallery/new";

    /**
     * poi详情接口
     */
    public static final String POI_DETAIL = "poi/detail";

    /**
     * poi列表接口
     */
    public static final String POI_LIST = "poi/list";

    /**
     * 酒店列表接口
     */
    public static final String HOTEL_LIST_WITH_FILTER = "obs/hotel/filter";

    /**
     * 酒店列表详情
     */
    public static final String HOTEL_DETAIL = "obs/hotel/detail";

    /**
     * 添加同行人
     */
    public static final String ADD_TRAVELER = "obs/flight/link/add";

    /**
     * 同行人列表
     */
    public static final String TRAVELER_LIST = "obs/flight/link/list";

    /**
     * 删除同行人
     */
    public static final String DEL_TRAVELER = "obs/flight/link/del";

    /**
     * 短信验证码验证
     */
    public static final String SMS_VERITY = "sms/verify";
}
