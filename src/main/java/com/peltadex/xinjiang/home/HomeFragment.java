/*
 * Builds a home screen with a banner carousel and pages of shortcut buttons in a header attached
 * above a vertical list, whose sections come from a home-data request. onCreateView binds the
 * views, sets up the list and the fixed button pages, shows a loading indicator, then starts two
 * independent requests, one for home data and one for banners, which may return in either order.
 * The home reply is turned by convertData into a RealHomeModel of seven sections in fixed order
 * and handed to the adapter. The list and header are then revealed 100 ms later through mHandler.
 * The banner reply supplies image URLs and click targets, and auto-play runs between onResume and
 * onPause.
 */
package com.peltadex.xinjiang.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragment;
import com.peltadex.xinjiang.createPlan.activity.LineDetailActivity;
import com.peltadex.xinjiang.detail.H5DetailActivity;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.home.adapter.HomeListAdapter;
import com.peltadex.xinjiang.home.model.HomeBannerModel;
import com.peltadex.xinjiang.home.model.HomeButtonModel;
import com.peltadex.xinjiang.home.model.NetHomeModel;
import com.peltadex.xinjiang.home.model.RealHomeModel;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.utils.BannerImageUtils;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.utils.TypeUtils;
import com.peltadex.xinjiang.widgets.HomeButtonVp;
import com.peltadex.xinjiang.widgets.MyRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "HomeFragment";
    private HomeListAdapter mHomeListAdapter;
    /**
     * Holds the most recent converted home data. It is written only in the home request's success
     * callback, and only while isVisable is true.
     */
    private RealHomeModel mHomeModel;
    private float mBgHeight;

    @BindView(R.id.homeBanner)
    Banner mHomeBanner;
    @BindView(R.id.homeBannerHeader)
    RecyclerViewHeader mHomeBannerHeader;
    @BindView(R.id.homeListRv)
    MyRecyclerView mHomeListRv;
    @BindView(R.id.homeButtonVp)
    HomeButtonVp mHomeButtonVp;
    Unbinder unbinder;


    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the fragment. Its one job is to reveal the list and header when SHOW_LIST
     * arrives. Pending messages are cleared in onDestroy.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Shows the two views that initNet hid before its request. initListData sends this
                // message once the adapter holds the converted sections.
                case SHOW_LIST:
                    mHomeBannerHeader.setVisibility(View.VISIBLE);
                    mHomeListRv.setVisibility(View.VISIBLE);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private float yCurrent = 0;
    /**
     * The message code shared by initListData, which sends it, and the handler switch, which
     * reacts to it. The two uses must stay equal.
     */
    private final int SHOW_LIST = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come first, because initUI and initNet both use the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        initUI();
        showLoading();
        // initNet hides the list before its request goes out. The two requests run independently,
        // so the banner may fill in before or after the list appears.
        initNet();
        initBannerNet();
        return view;
    }

    /**
     * The layout manager is set before the header is attached to the list. The adapter starts with
     * an empty list, so nothing shows until initListData replaces its contents.
     */
    private void initUI() {
        mHomeListRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mHomeBannerHeader.attachTo(mHomeListRv);
        mHomeListAdapter = new HomeListAdapter(new ArrayList<RealHomeModel.ChildrenBean>(), getContext());
        mHomeListRv.setAdapter(mHomeListAdapter);
        initButtonGroup();
    }

    /**
     * Builds three pages of shortcut buttons. Each button gets an id, a drawable and a label, and
     * some also get a web address. The first two pages hold five buttons each and the third holds
     * three. The same count of 5 is passed to initData.
     */
    private void initButtonGroup() {
        List<HomeButtonModel> list = new ArrayList<>();
        HomeButtonModel homeButtonModel1 = new HomeButtonModel();
        List<HomeButtonModel.HomeButtonChildModel> childList1 = homeButtonModel1.getList();
        childList1.add(new HomeButtonModel.HomeButtonChildModel(1, R.drawable.ic_home_button_map, "地图"));
        childList1.add(new HomeButtonModel.HomeButtonChildModel(2, R.drawable.ic_home_button_destination, "目的地"));
        childList1.add(new HomeButtonModel.HomeButtonChildModel(3, R.drawable.ic_home_button_spot, "景点"));
        childList1.add(new HomeButtonModel.HomeButtonChildModel(4, R.drawable.ic_home_button_light_spot, "亮点"));
        childList1.add(new HomeButtonModel.HomeButtonChildModel(5, R.drawable.ic_home_button_travel_service, "出行服务",
                "http://m.travel-app.example/xinjiang/#/travelMap"));
        list.add(homeButtonModel1);

        HomeButtonModel homeButtonModel2 = new HomeButtonModel();
        List<HomeButtonModel.HomeButtonChildModel> childList2 = homeButtonModel2.getList();
        childList2.add(new HomeButtonModel.HomeButtonChildModel(6, R.drawable.ic_home_button_plan, "行程"));
        childList2.add(new HomeButtonModel.HomeButtonChildModel(7, R.drawable.ic_home_button_spot_overview, "景区导览",
                "http://m.travel-app.example/xinjiang/#/scenic"));
        childList2.add(new HomeButtonModel.HomeButtonChildModel(8, R.drawable.ic_home_button_strategy, "攻略"));
        childList2.add(new HomeButtonModel.HomeButtonChildModel(9, R.drawable.ic_home_button_topic, "专题"));
        childList2.add(new HomeButtonModel.HomeButtonChildModel(10, R.drawable.ic_home_button_weather, "天气",
                "http://m.travel-app.example/xinjiang/#/weather"));
        list.add(homeButtonModel2);

        HomeButtonModel homeButtonModel3 = new HomeButtonModel();
        List<HomeButtonModel.HomeButtonChildModel> childList3 = homeButtonModel3.getList();
        childList3.add(new HomeButtonModel.HomeButtonChildModel(11, R.drawable.ic_home_button_mall, "商城"));
        childList3.add(new HomeButtonModel.HomeButtonChildModel(12, R.drawable.ic_home_button_ticket, "门票",
                "https://m.ctrip.com/webapp/ticket/dest/dt-%E6%96%B0%E7%96%86-100008/s-tickets?titlename=%E6%96%B0%E7%96%86"));
        childList3.add(new HomeButtonModel.HomeButtonChildModel(12, R.drawable.ic_home_button_package_tour, "跟团游",
                "https://m.ctrip.com/webapp/activity/dest/dt-%E6%96%B0%E7%96%86-100008?target=activity&firstClass=0&titlename=%E6%96%B0%E7%96%86&from=index&isfilter=1"));
        list.add(homeButtonModel3);

        // The button pages are fixed in code and do not depend on any network reply.
        mHomeButtonVp.initData(list, 5);
    }

    private void initNet() {
        // The header is hidden together with the list, so neither appears until SHOW_LIST is
        // handled.
        mHomeListRv.setVisibility(View.INVISIBLE);  //先隐藏列表，数据加载后再显示
        mHomeBannerHeader.setVisibility(View.INVISIBLE);
        HashMap<String, String> params = new HashMap<>();
        // The request sends fixed cid and pid values, plus the user id read from SPUtil and turned
        // into a string.
        params.put("cid", "1");
        params.put("pid", "3256");
        params.put("userId", String.valueOf(SPUtil.getUserId()));
        MyNetwork.getInstance().getHomeModel(params, new ResponseCallBack<BaseResponse<NetHomeModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<NetHomeModel>> response) {
                Log.i(TAG, "onSucceed: ");
                // Conversion and the list update run only while isVisable is true. A reply that
                // arrives when it is false changes nothing, and the list stays hidden.
                if (isVisable) {
                    // The converted model is kept in mHomeModel, and its section list goes
                    // straight to the adapter.
                    mHomeModel = convertData(response.body().getData());
                    initListData(mHomeModel.getChildrenBeanList());
                    hideLoading();
                }
            }

            @Override
            public void onFailed(String message, String responseCode) {
                Log.i(TAG, "onFailed: message:" + message + "/n responseCode+" + responseCode);
                hideLoading();
            }

            @Override
            public void onNetworkError(String message) {
                Log.i(TAG, "onNetworkError: " + message);
                hideLoading();

            }
        });
    }

    /**
     * Maps the network model into seven sections appended in the order of type codes 100 to 106.
     * Each section gets a type, title, showAll flag, icon type (200 or 201) and a list of
     * children. Except in the category section, each child carries the same code as its section in
     * pType. Every list read here is iterated directly, so each must be present in the reply.
     */
    private RealHomeModel convertData(NetHomeModel data) {
        RealHomeModel model = new RealHomeModel();     //主页Model
        ArrayList<RealHomeModel.ChildrenBean> list = new ArrayList<>();
        model.setChildrenBeanList(list);

        RealHomeModel.ChildrenBean highlightBean = new RealHomeModel.ChildrenBean();       //主页亮点
        highlightBean.setType(100);
        highlightBean.setTitle("旅行亮点");
        highlightBean.setShowAll(true);
        highlightBean.setIconType(200);
        ArrayList<RealHomeModel.ChildrenBean.ChildBean> highlightBeanList = new ArrayList<>();
        // Highlight children copy only the id and cover image. No name or description is set.
        for (int i = 0; i < data.getHighlights().size(); i++) {
            //亮点
            RealHomeModel.ChildrenBean.ChildBean bean = new RealHomeModel.ChildrenBean.ChildBean();
            NetHomeModel.HighlightsBean highlight = data.getHighlights().get(i);
            bean.setId(highlight.getId());
            bean.setImageUrl(highlight.getCover_img());
            bean.setpType(100);
            highlightBeanList.add(bean);
        }
        highlightBean.setChildBeans(highlightBeanList);
        list.add(highlightBean);

        RealHomeModel.ChildrenBean destinationBean = new RealHomeModel.ChildrenBean();      // 主页目的地
        destinationBean.setType(101);
        destinationBean.setTitle("目的地");
        destinationBean.setShowAll(true);
        destinationBean.setIconType(200);
        ArrayList<RealHomeModel.ChildrenBean.ChildBean> destinationBeanList = new ArrayList<>();
        // Only the first child of the region is read. The response must contain at least one such
        // child, and its region list sets the length of the destination section and caps the
        // length of all five category rows below.
        List<NetHomeModel.RegionBean.ChildrenBean.RegionsBean> destinations = data.getRegion().getChildren().get(0).getRegions();
        // Each region becomes one child with its id, image and name. The count of these children
        // also bounds every category group below.
        for (int i = 0; i < destinations.size(); i++) {
            RealHomeModel.ChildrenBean.ChildBean bean = new RealHomeModel.ChildrenBean.ChildBean();
            NetHomeModel.RegionBean.ChildrenBean.RegionsBean destination = destinations.get(i);
            bean.setId(destination.getId());
            bean.setImageUrl(destination.getImg());
            bean.setName(destination.getName());
            bean.setpType(101);
            destinationBeanList.add(bean);
        }
        destinationBean.setChildBeans(destinationBeanList);
        list.add(destinationBean);

        // Unlike the other sections, each child here is a group holding its own nested list,
        // filled through setChildBeanList. spotType 300 to 304 tells the five groups apart. The
        // nested items get no pType; only the groups carry 102.
        RealHomeModel.ChildrenBean categoryBean = new RealHomeModel.ChildrenBean();       //主页分类排行榜
        categoryBean.setType(102);
        categoryBean.setTitle("分类榜单");
        categoryBean.setShowAll(true);
        categoryBean.setIconType(200);
        ArrayList<RealHomeModel.ChildrenBean.ChildBean> categoryBeanList = new ArrayList<>();

        //人文
        RealHomeModel.ChildrenBean.ChildBean renwenBean = new RealHomeModel.ChildrenBean.ChildBean();
        renwenBean.setpType(102);
        renwenBean.setSpotType(300);
        renwenBean.setName("人文");
        ArrayList<RealHomeModel.ChildrenBean.ChildBean> renwenBeanList = new ArrayList<>();
        List<NetHomeModel.RegionMapBean.RenwenBean> renwenList = data.getRegionMap().getRenwen();
        // Each category loop is sized by the destination count, capped at the length of its own
        // renwen, tiyan, ziran, meishi or gouwu list.
        // With 6 destinations and 8 renwen items, only the first 6 are used. With 4 renwen items,
        // only those 4 are used.
        for (int i = 0; i < destinations.size() && i < renwenList.size(); i++) {   //以目的地列表的长度为准
            RealHomeModel.ChildrenBean.ChildBean bean = new RealHomeModel.ChildrenBean.ChildBean();
            NetHomeModel.RegionMapBean.RenwenBean renwen = renwenList.get(i);
            bean.setId(renwen.getId());
            bean.setImageUrl(renwen.getCover_img());
            bean.setName(renwen.getName());
            bean.setDescription(renwen.getDescription15());
            renwenBeanList.add(bean);
        }
        renwenBean.setChildBeanList(renwenBeanList);
        categoryBeanList.add(renwenBean);
        //体验
        RealHomeModel.ChildrenBean.ChildBean tiyanBean = new RealHomeModel.ChildrenBean.ChildBean();
        tiyanBean.setpType(102);
        tiyanBean.setSpotType(301);
        tiyanBean.setName("体验");
        ArrayList<RealHomeModel.ChildrenBean.ChildBean> tiyanBeanList = new ArrayList<>();
        List<NetHomeModel.RegionMapBean.TiyanBean> tiyanList = data.getRegionMap().getTiyan();
        for (int i = 0; i < destinations.size() && i < tiyanList.size(); i++) {   //以目的地列表的长度为准
            RealHomeModel.ChildrenBean.ChildBean bean = new RealHomeModel.ChildrenBean.ChildBean();
            NetHomeModel.RegionMapBean.TiyanBean tiyan = tiyanList.get(i);
            bean.setId(tiyan.getId());
            bean.setImageUrl(tiyan.getCover_img());
            bean.setName(tiyan.getName());
            bean.setDescription(tiyan.getDescription15());
            tiyanBeanList.add(bean);
        }
        tiyanBean.setChildBeanList(tiyanBeanList);
        categoryBeanList.add(tiyanBean);
        //自然
        RealHomeModel.ChildrenBean.ChildBean ziranBean = new RealHomeModel.ChildrenBean.ChildBean();
        ziranBean.setpType(102);
        ziranBean.setSpotType(302);
        ziranBean.setName("自然");
        ArrayList<RealHomeModel.ChildrenBean.ChildBean> ziranBeanList = new ArrayList<>();
        List<NetHomeModel.RegionMapBean.ZiranBean> ziranList = data.getRegionMap().getZiran();
        for (int i = 0; i < destinations.size() && i < ziranList.size(); i++) {   //以目的地列表的长度为准
            RealHomeModel.ChildrenBean.ChildBean bean = new RealHomeModel.ChildrenBean.ChildBean();
            NetHomeModel.RegionMapBean.ZiranBean ziran = ziranList.get(i);
            bean.setId(ziran.getId());
            bean.setImageUrl(ziran.getCover_img());
            bean.setName(ziran.getName());
            bean.setDescription(ziran.getDescription15());
            ziranBeanList.add(bean);
        }
        ziranBean.setChildBeanList(ziranBeanList);
        categoryBeanList.add(ziranBean);
        //美食
        RealHomeModel.ChildrenBean.ChildBean meishiBean = new RealHomeModel.ChildrenBean.ChildBean();
        meishiBean.setpType(102);
        meishiBean.setSpotType(303);
        meishiBean.setName("美食");
        ArrayList<RealHomeModel.ChildrenBean.ChildBean> meishiBeanList = new ArrayList<>();
        List<NetHomeModel.RegionMapBean.MeishiBean> meishiList = data.getRegionMap().getMeishi();
        for (int i = 0; i < destinations.size() && i < meishiList.size(); i++) {   //以目的地列表的长度为准
            RealHomeModel.ChildrenBean.ChildBean bean = new RealHomeModel.ChildrenBean.ChildBean();
            NetHomeModel.RegionMapBean.MeishiBean meishi = meishiList.get(i);
            bean.setId(meishi.getId());
            bean.setImageUrl(meishi.getCover_img());
            bean.setName(meishi.getName());
            bean.setDescription(meishi.getDescription15());
            meishiBeanList.add(bean);
        }
        meishiBean.setChildBeanList(meishiBeanList);
        categoryBeanList.add(meishiBean);

        //购物
        RealHomeModel.ChildrenBean.ChildBean gouwuBean = new RealHomeModel.ChildrenBean.ChildBean();
        gouwuBean.setpType(102);
        gouwuBean.setSpotType(304);
        gouwuBean.setName("购物");
        ArrayList<RealHomeModel.ChildrenBean.ChildBean> gouwuBeanList = new ArrayList<>();
        List<NetHomeModel.RegionMapBean.GouwuBean> gouwuList = data.getRegionMap().getGouwu();
        for (int i = 0; i < destinations.size() && i < gouwuList.size(); i++) {   //以目的地列表的长度为准
            RealHomeModel.ChildrenBean.ChildBean bean = new RealHomeModel.ChildrenBean.ChildBean();
            NetHomeModel.RegionMapBean.GouwuBean gouwu = gouwuList.get(i);
            bean.setId(gouwu.getId());
            bean.setImageUrl(gouwu.getCover_img());
            bean.setName(gouwu.getName());
            bean.setDescription(gouwu.getDescription15());
            gouwuBeanList.add(bean);
        }
        gouwuBean.setChildBeanList(gouwuBeanList);
        categoryBeanList.add(gouwuBean);
        categoryBean.setChildBeans(categoryBeanList);
        list.add(categoryBean);

        // The theme section is the only one of the seven built with showAll false. Its children
        // copy id, cover image and title.
        RealHomeModel.ChildrenBean themeBean = new RealHomeModel.ChildrenBean();   //主页主题排行榜
        themeBean.setType(103);
        themeBean.setTitle("主题榜单");
        themeBean.setShowAll(false);
        themeBean.setIconType(200);
        ArrayList<RealHomeModel.ChildrenBean.ChildBean> themeBeanList = new ArrayList<>();
        List<NetHomeModel.FaceListBean> themeList = data.getFaceList();
        for (int i = 0; i < themeList.size(); i++) {
            RealHomeModel.ChildrenBean.ChildBean bean = new RealHomeModel.ChildrenBean.ChildBean();
            NetHomeModel.FaceListBean theme = themeList.get(i);
            bean.setId(theme.getId());
            bean.setImageUrl(theme.getCoverImg());
            bean.setpType(103);
            bean.setName(theme.getTitle());
            themeBeanList.add(bean);
        }
        themeBean.setChildBeans(themeBeanList);
        list.add(themeBean);


        // The strategy section uses icon type 201. Besides id, image, name and description, each
        // child copies three attribution fields from the reply.
        RealHomeModel.ChildrenBean strategyBean = new RealHomeModel.ChildrenBean();     //主页旅行攻略
        strategyBean.setType(104);
        strategyBean.setTitle("旅行攻略");
        strategyBean.setShowAll(true);
        strategyBean.setIconType(201);
        ArrayList<RealHomeModel.ChildrenBean.ChildBean> strategyBeanList = new ArrayList<>();
        List<NetHomeModel.TravelStrategiesBean> strategyList = data.getTravelStrategies();
        for (int i = 0; i < strategyList.size(); i++) {
            RealHomeModel.ChildrenBean.ChildBean bean = new RealHomeModel.ChildrenBean.ChildBean();
            NetHomeModel.TravelStrategiesBean strategy = strategyList.get(i);
            bean.setId(strategy.getId());
            bean.setImageUrl(strategy.getCoverImg());
            bean.setpType(104);
            bean.setName(strategy.getName());
            bean.setDescription(strategy.getDescription());
            bean.setAttributionId(strategy.getAttributionId());
            bean.setAttributionName(strategy.getAttributionName());
            bean.setAttributionType(strategy.getAttributionType());
            strategyBeanList.add(bean);
        }
        strategyBean.setChildBeans(strategyBeanList);
        list.add(strategyBean);

        RealHomeModel.ChildrenBean planBean = new RealHomeModel.ChildrenBean();     //主页达人行程
        planBean.setType(105);
        planBean.setTitle("达人行程");
        planBean.setShowAll(true);
        planBean.setIconType(200);
        ArrayList<RealHomeModel.ChildrenBean.ChildBean> planBeanList = new ArrayList<>();
        List<NetHomeModel.ChoicePlanListBean> planList = data.getChoicePlanList();
        // Each plan's id comes from getPlanId. Its user is copied field by field into a new User,
        // and its travel preferences become PreferBean objects. getUser and getTravelPreferList
        // are used without checks, so every plan must include both.
        for (int i = 0; i < planList.size(); i++) {
            RealHomeModel.ChildrenBean.ChildBean bean = new RealHomeModel.ChildrenBean.ChildBean();
            NetHomeModel.ChoicePlanListBean plan = planList.get(i);
            bean.setId(plan.getPlanId());
            bean.setImageUrl(plan.getCoverImg());
            bean.setpType(105);
            bean.setName(plan.getPlanName());
            bean.setDayCount(plan.getDayCount());
            RealHomeModel.ChildrenBean.ChildBean.User user = new RealHomeModel.ChildrenBean.ChildBean.User();
            user.setId(plan.getUser().getId());
            user.setNickName(plan.getUser().getNickName());
            user.setPhoto(plan.getUser().getPhoto());
            user.setLiked(plan.getUser().getLiked());
            bean.setUser(user);
            ArrayList<RealHomeModel.ChildrenBean.ChildBean.PreferBean> preferList = new ArrayList<>();
            for (NetHomeModel.ChoicePlanListBean.TravelPreferListBean prefer : plan.getTravelPreferList()) {
                RealHomeModel.ChildrenBean.ChildBean.PreferBean preferBean = new RealHomeModel.ChildrenBean.ChildBean.PreferBean();
                preferBean.setId(prefer.getId());
                preferBean.setCode(prefer.getCode());
                preferBean.setGroupId(prefer.getGroupId());
                preferBean.setLevel(prefer.getLevel());
                preferBean.setGroupId(prefer.getGroupId());
                preferBean.setValue(prefer.getValue());
                preferList.add(preferBean);
            }
            bean.setPreferBeanList(preferList);
            planBeanList.add(bean);
        }
        planBean.setChildBeans(planBeanList);
        list.add(planBean);

        // The topic section uses icon type 201. Its children take cover, title and subtitle from
        // the article fields.
        RealHomeModel.ChildrenBean topicBean = new RealHomeModel.ChildrenBean();     //主页专题
        topicBean.setType(106);
        topicBean.setTitle("专题");
        topicBean.setShowAll(true);
        topicBean.setIconType(201);
        ArrayList<RealHomeModel.ChildrenBean.ChildBean> topicBeanList = new ArrayList<>();
        List<NetHomeModel.ArticleListBean> topicList = data.getArticleList();
        for (int i = 0; i < topicList.size(); i++) {
            RealHomeModel.ChildrenBean.ChildBean bean = new RealHomeModel.ChildrenBean.ChildBean();
            NetHomeModel.ArticleListBean topic = topicList.get(i);
            bean.setId(topic.getId());
            bean.setImageUrl(topic.getArtCover());
            bean.setpType(106);
            bean.setName(topic.getArtTitle());
            bean.setDescription(topic.getArtSubtitle());
            topicBeanList.add(bean);
        }
        topicBean.setChildBeans(topicBeanList);
        list.add(topicBean);

        return model;
    }

    /**
     * Requests banner data separately from the home data. Failure and network error do nothing, so
     * the banner stays empty.
     */
    private void initBannerNet() {
        MyNetwork.getInstance().getHomeBanner(new ResponseCallBack<BaseResponse<HomeBannerModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<HomeBannerModel>> response) {
                Log.i(TAG, "onSucceed: " + String.valueOf(response.body().getData()));
                // ButterKnife sets bound fields to null on unbind, so this check skips a reply
                // that arrives after onDestroyView.
                if (mHomeBanner != null) {
                    initBanner(response.body().getData().getList());
                }
            }

            @Override
            public void onFailed(String message, String responseCode) {

            }

            @Override
            public void onNetworkError(String message) {

            }
        });
    }

    /**
     * The adapter receives the section list and is told the whole data set changed. The reveal is
     * posted through mHandler with a 100 ms delay instead of being done inside this call.
     */
    private void initListData(List<RealHomeModel.ChildrenBean> list) {
        Log.i(TAG, "initListData: ");
        mHomeListAdapter.setList(list);
        mHomeListAdapter.notifyDataSetChanged();
        mHandler.sendEmptyMessageDelayed(SHOW_LIST, 100);
    }

    /**
     * Image URLs are built in the same order as list, so a click position indexes the same entry
     * in list that produced the image.
     */
    private void initBanner(List<HomeBannerModel.ListBean> list) {
        ArrayList<String> imageUrl = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each image address is the entry's url with the fixed suffix "-Newdeer169" appended.
            imageUrl.add(list.get(i).getUrl() + "-Newdeer169");
        }
        // Slides change every 3000 ms while auto-play is on. start() is called last, after images,
        // loader and click listener are all set.
        mHomeBanner.setBannerStyle(1)// 设置Banner样式
                .setIndicatorGravity(6)  // 设置小圆点位置
                .isAutoPlay(true)// 是否自动轮播
                .setDelayTime(3000)// 设置轮播时间
                .setImages(imageUrl)// 设置图片集合
                .setImageLoader(new BannerImageUtils())// 设置图片加载器
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        Intent intent;
                        // TypeUtils turns the entry's string type into an int. Types 1 and 5 open
                        // H5DetailActivity with id, description and url. Type 2 opens
                        // LineDetailActivity with false as its third argument. Type 3 opens
                        // ScenicSpotDetailActivity. Any other value does nothing on click.
                        switch (TypeUtils.getTypeWithStr(list.get(position).getType())) {
                            case 1:
                                intent = H5DetailActivity.getIntent(getContext(), list.get(position).getId(),
                                        list.get(position).getDescription(), list.get(position).getUrl());
                                startActivity(intent);
                                break;
                            case 2:
                                intent = LineDetailActivity.getIntent(getActivity(), list.get(position).getId(), false);
                                startActivity(intent);
                                break;
                            case 3:
                                intent = ScenicSpotDetailActivity.getIntent(getActivity(), list.get(position).getId());
                                startActivity(intent);
                                break;
                            case 5:
                                intent = H5DetailActivity.getIntent(getContext(), list.get(position).getId(),
                                        list.get(position).getDescription(), list.get(position).getUrl());
                                startActivity(intent);
                                break;
                        }
                    }
                })      //设置点击事件
                .start();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.i(TAG, "onAttach: ");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: ");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i(TAG, "onActivityCreated: ");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-play resumes here and stops in onPause. mHomeBanner is bound in onCreateView, which
        // the fragment lifecycle runs before onResume.
        mHomeBanner.startAutoPlay();
        Log.i(TAG, "onResume: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        mHomeBanner.stopAutoPlay();
        Log.i(TAG, "onPause: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, "onStop: ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null. Code reached later, such as the banner
        // callback, must check them first.
        unbinder.unbind();
        Log.i(TAG, "onDestroyView: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: ");
        // Passing null removes every pending message and callback, including a SHOW_LIST still
        // waiting out its 100 ms delay.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i(TAG, "onDetach: ");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
}
