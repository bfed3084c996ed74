/*
 * Holds the app-wide fixed values: identifiers, service and shop URLs, integer codes, string type
 * keys, lookup arrays and a list of hotel facilities. The integer codes come in groups, and a
 * value is unique only inside its group. Several arrays are read in parallel by index, so their
 * lengths and order must stay in step. Every array, and facilityList, is mutable even though the
 * field is final, so a change to one is seen by every reader in the process.
 */
package com.peltadex.xinjiang.constant;

import com.peltadex.xinjiang.BuildConfig;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.detail.model.FacilityModel;

import java.util.ArrayList;
import java.util.List;

public class Constants {
    /**
     * The IDs are kept as strings, so they are used as text and never go through number parsing.
     */
    public static final String APP_KEY = "xinjiang";
    public static final String PROVINCE_ID = "3256";
    public static final String PROVINCE_NAME = "新疆";

    public static final String COUNTRY_ID = "1";

    /**
     * BuildConfig fields are set per build type, so this host and MALL_URL change with the variant
     * being built.
     */
    public static final String QIUNIU_HOST = BuildConfig.UPLOAD_URL;
    public static final String APP_DOWNLOAD_LINK = "https://www.app-download.example/app/pj";

    /**
     * A plain string join: the fixed suffix only forms a correct path if H5_URL ends in a slash;
     * without it, "xinjiang" is stuck straight onto the end of H5_URL.
     */
    public static final String MALL_URL = BuildConfig.H5_URL + "xinjiang/#/mall/hideBtn";
    /**
     * These shop URLs already hold percent-encoded query values, so they must be used exactly as
     * written; encoding them a second time would turn each % into %25.
     */
    public static final String TRAIN_MALL_URL = "https://m.ctrip.com/webapp/train/?from=https%3A%2F%2Fm.ctrip.com%2Fhtml5%2F&undefined=#/index?VNK=ad425889";
    public static final String HOTEL_MALL_URL = "https://m.ctrip.com/webapp/hotel/wuyuan2809";
    public static final String RENT_CAR_MALL_URL = "https://m.zuche.com/?_is_redirect=1";
    public static final String FOOD_MALL_URL = "https://m.dianping.com/wuyuanxian/ch10/d1?from=m_nav_1_meishi";
    public static final String TICKET_MALL_URL = "http://m.ctrip.com/webapp/activity/dest/dt-%E5%B7%B4%E5%BD%A6%E6%B7%96%E5%B0%94-883?titlename=%E5%B7%B4%E5%BD%A6%E6%B7%96%E5%B0%94&target=ticket&userinput=%E5%B7%B4%E5%BD%A6%E6%B7%96%E5%B0%94&pagefrom=home_assword&rows_searchtbx=6&clickindex_searchtbx=1&ctm_ref=tkt_search_as_ukn";

    public static final String LOCAL_MALL_URL = "http://localmall.example/site/shouye";

    /**
     * MINE_PLAN shares 0 with NO_CREATE_PLAN, WRITE_COMMENT and CHANGE_HOTEL, so a zero is only
     * meaningful in the context where one of them is expected.
     */
    public static final int MINE_PLAN = 0;

    public static final int IMAGE_RADIUS = 6;

    /**
     * The HOME section codes run from 100 to 108, the icon codes from 200 to 201 and the category
     * codes from 300 to 304, so a code from one of these groups never equals a code from another.
     */
    public static final int HOME_STRATEGY = 104;
    public static final int HOME_PLAN = 105;
    public static final int HOME_TOPIC = 106;
    public static final int HOME_ROUTE = 107;
    public static final int HOME_MALL = 108;

    public static final int HOME_HIGHLIGHT = 100;
    public static final int HOME_DESTINATION = 101;
    public static final int HOME_CATEGORY = 102;
    public static final int HOME_THEME = 103;

    /**
     * 输入没有任何旅游计划
     */
    public static final int NO_CREATE_PLAN = 0;

    /**
     * Duplicated values such as CREATE_PLAN, CHIOCE_PLAN and GOTO_GALLERY, all 1, cannot appear as
     * case labels of one switch; Java rejects duplicate labels at compile time.
     */
    public static final int WRITE_COMMENT = 0;

    /**
     * 1.去新增计划
     */
    public static final int CREATE_PLAN = 1;
    public static final int CHIOCE_PLAN = 1;
    public static final int CHANGE_HOTEL = 0;

    public static final int GOTO_GALLERY = 1;


    /**
     * 话题
     */
    public static final int GOODS_ARTICLE = 1;
    /**
     * The article types run in sequence from 1 to 5, starting with GOODS_ARTICLE.
     */
    public static final int ROUTE_ARTICLE = 2;
    public static final int SPOT_ARTICLE = 3;
    public static final int TOPIC_ARTICLE = 4;
    public static final int PLAY_ARTICLE = 5;

    /**
     * 首页按钮
     */
    public static final int HOME_BUTTON_MAP = 1;//地图
    /**
     * The home button codes are consecutive from 1 to 12, so a new button takes 13 unless the
     * existing codes are renumbered.
     */
    public static final int HOME_BUTTON_DESTINATION = 2;//目的地
    public static final int HOME_BUTTON_SPOT = 3;//景点推荐
    public static final int HOME_BUTTON_LIGHT_SPOT = 4;//网红打卡
    public static final int HOME_BUTTON_TRAVEL_SERVICE = 5;//出行服务
    public static final int HOME_BUTTON_PLAN = 6;//我得规划
    public static final int HOME_BUTTON_SPOT_OVERVIEW = 7;//旅游概览
    public static final int HOME_BUTTON_STRATEGY = 8;//旅游攻略
    public static final int HOME_BUTTON_TOPIC = 9;//话题
    public static final int HOME_BUTTON_WEATHER = 10;//天气
    public static final int HOME_BUTTON_MALL = 11;//优选商城
    public static final int HOME_BUTTON_THIRDPARTY = 12;//第三方


    /**
     * 首页图标
     */
    public static final int HOME_ICON_GREEN = 200;
    public static final int HOME_ICON_ORANGE = 201;
    /**
     * The category icon codes 300 to 304 are declared in a different order from CATEGORY_NAME, so
     * the two cannot be matched by offset.
     */
    public static final int HOME_CULTURAL = 300;
    public static final int HOME_EXPERIENCE = 301;
    public static final int HOME_NATURE = 302;
    public static final int HOME_FOOD = 303;
    public static final int HOME_SHOPPING = 304;

    /**
     * TRAFFIC and TRAFFIC_HUB are the only string keys in camel case; all the other type keys are
     * lower case.
     */
    public static final String TRAFFIC = "smallTraffic";
    public static final String TRAFFIC_HUB = "trafficHub";

    /**
     * 评论
     */
    public static final int COMMENT_SCENIC_SPOT = 1;
    /**
     * The comment target types run from 1 to 8 with no gaps.
     */
    public static final int COMMENT_SUB_SCENIC_SPOT = 2;
    public static final int COMMENT_HOTEL = 3;
    public static final int COMMENT_EXPERIENCE = 4;
    public static final int COMMENT_FOOD = 5;
    public static final int COMMENT_SHOPPING = 6;
    public static final int COMMENT_RECREATION = 7;
    public static final int COMMENT_STAY = 8;

    public static final String SCENIC_SPOT = "ss";
    public static final String CATE = "meishi";
    public static final String EXPERIENCE = "tiyan";
    public static final String SHOPPING = "gouwu";
    public static final String RECREATION = "yule";
    public static final String STAY = "zhusu";
    public static final String HOTEL = "hotel";
    public static final String FLIGHT = "flight";
    public static final String TRAIN = "train";
    /**
     * REGIONID has the same text as COUNTRY_ID, so the two cannot be told apart by comparing
     * values.
     */
    public static final String REGIONID = "1";
    public static final String CITY = "city";
    public static final String NODE = "node";

    /**
     * Holds six of the type keys above, in this order: ss, tiyan, gouwu, meishi, yule, zhusu.
     * HOTEL, FLIGHT and TRAIN are left out, so a lookup of those keys here finds nothing.
     */
    public static final String[] FAV_TYPE_ARRAY = {
            SCENIC_SPOT, EXPERIENCE, SHOPPING, CATE, RECREATION, STAY
    };

    //投诉的内容
    public static final String COMLPAIN_PHONE = "88888888";
    /**
     * ComplainActivity shows both values and also uses them to build its dial and view intents, so
     * any change here reaches both the text on screen and the intents.
     */
    public static final String COMLPAIN_WEB = "http://ucomplain.12301.cn/view/complaintsheetnewest";

    /**
     * HOBBY_SELECT_IMG, HOBBY_SELECT_TITLE and HOBBY_SELECT_SS_INFO each have nine entries matched
     * by index, so index 0 pairs hobby_patriotic with 爱国 and the first JSON string. Adding or
     * removing a hobby means changing all three arrays in the same position.
     */
    public static final int[] HOBBY_SELECT_IMG = {
            R.drawable.hobby_patriotic, R.drawable.hobby_health,
            R.drawable.hobby_explore, R.drawable.hobby_scenery,
            R.drawable.hobby_shore, R.drawable.hobby_build,
            R.drawable.hobby_relaxation, R.drawable.hobby_history,
            R.drawable.hobby_food};

    public static final String[] HOBBY_SELECT_TITLE = {"爱国", "养生", "探秘", "风光", "海滨", "建筑", "休闲", "历史", "尝鲜"};

    /**
     * Each entry is a JSON array of objects whose id is a quoted string, and the entries hold 8,
     * 9, 9, 9, 8, 8, 8, 9 and 11 ids. The same id can sit under more than one hobby; for example,
     * 10 is in the first three entries.
     */
    public static final String[] HOBBY_SELECT_SS_INFO = {
            "[{\"id\":\"69\"},{\"id\":\"10\"},{\"id\":\"13\"},{\"id\":\"71\"},{\"id\":\"53\"},{\"id\":\"74\"},{\"id\":\"3\"},{\"id\":\"30\"}]",
            "[{\"id\":\"32\"},{\"id\":\"16\"},{\"id\":\"36\"},{\"id\":\"33\"},{\"id\":\"20\"},{\"id\":\"10\"},{\"id\":\"41\"},{\"id\":\"42\"},{\"id\":\"48\"}]",
            "[{\"id\":\"39\"},{\"id\":\"18\"},{\"id\":\"15\"},{\"id\":\"57\"},{\"id\":\"10\"},{\"id\":\"8\"},{\"id\":\"23\"},{\"id\":\"25\"},{\"id\":\"50\"}]",
            "[{\"id\":\"29\"},{\"id\":\"27\"},{\"id\":\"31\"},{\"id\":\"30\"},{\"id\":\"50\"},{\"id\":\"57\"},{\"id\":\"42\"},{\"id\":\"39\"},{\"id\":\"37\"}]",
            "[{\"id\":\"30\"},{\"id\":\"29\"},{\"id\":\"27\"},{\"id\":\"28\"},{\"id\":\"10\"},{\"id\":\"15\"},{\"id\":\"8\"},{\"id\":\"37\"}]",
            "[{\"id\":\"52\"},{\"id\":\"80\"},{\"id\":\"60\"},{\"id\":\"6\"},{\"id\":\"7\"},{\"id\":\"8\"},{\"id\":\"10\"},{\"id\":\"15\"}]",
            "[{\"id\":\"31\"},{\"id\":\"29\"},{\"id\":\"26\"},{\"id\":\"10\"},{\"id\":\"57\"},{\"id\":\"32\"},{\"id\":\"76\"},{\"id\":\"43\"}]",
            "[{\"id\":\"15\"},{\"id\":\"18\"},{\"id\":\"10\"},{\"id\":\"8\"},{\"id\":\"9\"},{\"id\":\"23\"},{\"id\":\"7\"},{\"id\":\"5\"},{\"id\":\"60\"}]",
            "[{\"id\":\"31\"},{\"id\":\"50\"},{\"id\":\"32\"},{\"id\":\"16\"},{\"id\":\"14\"},{\"id\":\"82\"},{\"id\":\"73\"},{\"id\":\"26\"},{\"id\":\"10\"},{\"id\":\"20\"},{\"id\":\"48\"}]"
    };

    public static final String[] CATEGORY_NAME = {"自然", "人文", "体验", "美食", "购物"};
    /**
     * CATEGORY_NAME, SPOT_PARAMS and CATEGORY_IMG are parallel, five entries each. Index 0 pairs
     * 自然 with the comma-separated codes S16 to S20 and ic_category_nature, and index 4 pairs 购物
     * with S24 alone.
     */
    public static final String[] SPOT_PARAMS = {"S16,S17,S18,S19,S20", "S11,S12,S13,S14,S15", "S21,S22", "S23", "S24"};
    public static final int[] CATEGORY_IMG = {R.drawable.ic_category_nature, R.drawable.ic_category_cultural,
            R.drawable.ic_category_experience,
            R.drawable.ic_category_food,
            R.drawable.ic_category_shopping};
    /**
     * Index 0 is the prompt to rate, and indexes 1 to 5 run from worst to best. An integer rating
     * from 0 to 5 therefore indexes the array directly, and 6 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] RATING_BAR_STR = {"请进行评分", "太烂了", "不喜欢", "一般般", "还不错", "超级赞"};
    /**
     * A public ArrayList, filled once by the static block below when the class is first
     * initialised; callers can still add to it or remove from it for the whole process.
     */
    public static final List<FacilityModel> facilityList = new ArrayList<>();

    static {
        // Adds 22 facilities with ids 2000 to 2021 in ascending order, so the list position of a
        // facility equals its id minus 2000 as long as nobody changes the list.
        facilityList.add(new FacilityModel("2000", R.drawable.ic_hotel_free_parking, "免费停车"));
        facilityList.add(new FacilityModel("2001", R.drawable.ic_hotel_shuttle_service, "接送服务"));
        facilityList.add(new FacilityModel("2002", R.drawable.ic_hotel_spa, "SPA"));
        facilityList.add(new FacilityModel("2003", R.drawable.ic_hotel_gym, "健身房"));
        facilityList.add(new FacilityModel("2004", R.drawable.ic_hotel_swim, "游泳池"));
        facilityList.add(new FacilityModel("2005", R.drawable.ic_hotel_wifi, "免费WiFi上网"));
        facilityList.add(new FacilityModel("2006", R.drawable.ic_hotel_restaurant, "餐厅"));
        facilityList.add(new FacilityModel("2007", R.drawable.ic_hotel_bar, "酒吧"));
        facilityList.add(new FacilityModel("2008", R.drawable.ic_hotel_chess_and_card_room, "棋牌室"));
        facilityList.add(new FacilityModel("2009", R.drawable.ic_hotel_free_cable_broadband, "免费有线宽带"));
        facilityList.add(new FacilityModel("2010", R.drawable.ic_hotel_parking, "停车场"));
        facilityList.add(new FacilityModel("2011", R.drawable.ic_hotel_parking_for_guests, "代客泊车"));
        facilityList.add(new FacilityModel("2012", R.drawable.ic_hotel_shuttle_bus, "穿梭机场班车"));
        facilityList.add(new FacilityModel("2013", R.drawable.ic_hotel_new_decoration, "新开业新装修"));
        facilityList.add(new FacilityModel("2014", R.drawable.ic_hotel_vat_invoice, "增值税专用发票"));
        facilityList.add(new FacilityModel("2015", R.drawable.ic_hotel_conference_facilities, "会议设施"));
        facilityList.add(new FacilityModel("2016", R.drawable.ic_hotel_business_centre, "商务中心"));
        facilityList.add(new FacilityModel("2017", R.drawable.ic_hotel_pets_allowed, "允许携带宠物"));
        facilityList.add(new FacilityModel("2018", R.drawable.ic_hotel_luggage_deposit, "行李寄存"));
        facilityList.add(new FacilityModel("2019", R.drawable.ic_hotel_wake_up_service, "叫醒服务"));
        facilityList.add(new FacilityModel("2020", R.drawable.ic_hotel_special_smoking_area, "吸烟区"));
        facilityList.add(new FacilityModel("2021", R.drawable.ic_hotel_laundry_service, "洗衣服务"));
    }

}
