/*
 * Walks the plan-building screens under Robolectric against the server: the plan tab's example and
 * user lists, plan overview, detail and map, route detail and map, and building a plan from chosen
 * points of interest. Tests that need a user sign in through login() and create their own plan
 * with savedPlan(), and signOut() deletes the stored user after each test so the next starts
 * signed out. Screens are reached by clicking views and following the intent each click queues,
 * and list rows are read through item(), which waits until the row is laid out. Map taps go
 * through mapListener(), which fetches the listener a screen registered on its AMap.
 */
package com.peltadex.xinjiang.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.peltadex.xinjiang.AppTestSupport;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.activity.AddFavPointActivity;
import com.peltadex.xinjiang.createPlan.activity.AddPlanPointActivity;
import com.peltadex.xinjiang.createPlan.activity.LineDetailActivity;
import com.peltadex.xinjiang.createPlan.activity.LineMapActivity;
import com.peltadex.xinjiang.createPlan.activity.ModifyFavPointActivity;
import com.peltadex.xinjiang.createPlan.activity.PlanDetailActivity;
import com.peltadex.xinjiang.createPlan.activity.PlanOverviewActivity;
import com.peltadex.xinjiang.createPlan.activity.PlanTypeSelectActivity;
import com.peltadex.xinjiang.createPlan.model.LineDetailModel;
import com.peltadex.xinjiang.createPlan.model.PlanDetailModel;
import com.peltadex.xinjiang.createPlan.model.SelectedFavModel;
import com.peltadex.xinjiang.database.UserDBHelper;
import com.peltadex.xinjiang.login.LoginActivity;
import com.peltadex.xinjiang.main.MainActivity;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.share.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import retrofit2.Response;

/** The plan builder: plan tab, plan detail and map, route detail and map, a plan from points of interest. */
@RunWith(RobolectricTestRunner.class)
public class PlanBrowseJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.startApp();
    }

    @After
    public void signOut() {
        // Runs after every test, so a user signed in by one test does not carry into the next.
        UserDBHelper.getInstance(RuntimeEnvironment.getApplication()).deleteUser();
    }

    /** Signs in through the login screen as a user does: a code for the phone, then phone and code. */
    static void login(String phone) {
        // A fresh LoginActivity is built on each call and left as it is; only the stored user it
        // leaves behind is used afterwards.
        AppTestSupport.signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone);
    }


    /** A plan generated from the spots and saved, through the app's own calls (plan/geneby, plan/save). */
    static PlanDetailModel savedPlan(String ssInfo) {
        // startDate and travelType are fixed; ssInfo is the caller's JSON array of spot ids, e.g.
        // two ids for the plan-tab test and three for the plan-detail test.
        HashMap<String, String> params = new HashMap<>();
        params.put("startDate", "2026-06-01");
        params.put("travelType", "2");
        params.put("ssInfo", ssInfo);
        AtomicReference<PlanDetailModel> plan = new AtomicReference<>();
        MyNetwork.getInstance().makeRoute(params, new Callback<BaseResponse<PlanDetailModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<PlanDetailModel>> response) {
                plan.set(response.body().getData());
            }
        });
        // Waits for generation; a failure or network error throws AssertionError from Callback
        // rather than leaving this wait unsatisfied.
        AppTestSupport.idleUntil(() -> plan.get() != null);
        HashMap<String, String> save = new HashMap<>();
        // Saving needs the id of the plan just generated, so this must follow the wait above;
        // invalidPlanId is sent empty.
        save.put("planId", String.valueOf(plan.get().getPlan().getId()));
        save.put("invalidPlanId", "");
        AtomicReference<String> saved = new AtomicReference<>();
        MyNetwork.getInstance().savePlan(save, new Callback<BaseResponse>() {
            @Override
            public void onSucceed(Response<BaseResponse> response) {
                // The message serves only as a non-null sign that the save answered; its text is
                // not checked.
                saved.set(response.body().getMsg());
            }
        });
        AppTestSupport.idleUntil(() -> saved.get() != null);
        // Returns the generated model, not the save reply; callers use its plan id, name and day
        // list.
        return plan.get();
    }

    /**
     * Base for callbacks that expect success: a failure code or a network error becomes an
     * AssertionError carrying the message, so a test stops there rather than waiting on a value
     * that never comes.
     */
    abstract static class Callback<T extends BaseResponse> extends ResponseCallBack<T> {
        @Override
        public void onFailed(String message, String code) {
            throw new AssertionError(message);
        }

        @Override
        public void onNetworkError(String message) {
            throw new AssertionError(message);
        }
    }

    /** the view of a list row (the row itself for NO_ID), once the list has laid it out */
    static View item(RecyclerView list, int position, int id) {
        // RecyclerView binds rows only after layout, so the holder for a position can be null
        // until the looper has run; the wait keeps callers from clicking a row that does not exist
        // yet.
        AppTestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // View.NO_ID (-1) returns the whole row, as when a day or stop item is tapped; any other
        // id finds that child inside the row.
        return id == View.NO_ID ? row : row.findViewById(id);
    }

    @Test
    public void planTabShowsExamplesAndMyPlansCollectsOpensAndDeletes() {
        login("13800000201");
        // Two spot ids yield the single saved plan that the user list below must hold as its only
        // item.
        PlanDetailModel mine = savedPlan("[{\"id\":\"101\"},{\"id\":\"201\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The plan tab's lists exist only once its page has been inflated, so findViewById can
        // return null until this wait ends.
        AppTestSupport.idleUntil(() -> main.findViewById(R.id.planListRvEg) != null);
        RecyclerView examples = main.findViewById(R.id.planListRvEg);
        RecyclerView plans = main.findViewById(R.id.planListRvUser);
        // Waits for both lists to load: three examples from the server and the one plan saved
        // above.
        AppTestSupport.idleUntil(() -> examples.getAdapter().getItemCount() == 3 && plans.getAdapter().getItemCount() == 1);
        assertTrue(AppTestSupport.texts(main.getWindow().getDecorView()).contains(mine.getPlan().getName()));

        item(examples, 0, R.id.itemPlanEgIvCollect).performClick();
        AppTestSupport.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        item(examples, 0, R.id.itemPlanEgIv).performClick();
        Intent example = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlanOverviewActivity.class.getName(), example.getComponent().getClassName());
        // An example opens PlanOverviewActivity with choice 1; 0 is only the default returned when
        // the extra is missing.
        assertEquals(1, example.getIntExtra("choice", 0));

        item(plans, 0, R.id.routeCardIvBackground).performClick();
        // The overview started by the card is built and followed so its loaded texts can be
        // searched for the plan name.
        Activity overview = AppTestSupport.follow(main);
        AppTestSupport.idleUntil(() -> AppTestSupport.texts(overview.getWindow().getDecorView()).contains(mine.getPlan().getName()));

        item(plans, 0, R.id.routeCardIvDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && plans.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.routeEmptyViewIv).getVisibility());
    }

    @Test
    public void planDetailShowsItsModesAndPlanMapAndBooksAHotel() {
        login("13800000202");
        PlanDetailModel plan = savedPlan("[{\"id\":\"101\"},{\"id\":\"102\"},{\"id\":\"104\"}]");
        // The saved plan's day count is the expected group count of both list modes and the item
        // count of the map mode's day strip.
        int days = plan.getPlan().getDayList().size();
        Activity overview = Robolectric.buildActivity(PlanOverviewActivity.class,
                PlanOverviewActivity.getIntent(RuntimeEnvironment.getApplication(), plan.getPlan().getId(), 0, null)).setup().get();
        AppTestSupport.idleUntil(() -> AppTestSupport.texts(overview.getWindow().getDecorView()).contains(plan.getPlan().getName()));
        overview.findViewById(R.id.planOverviewPlanDetailTv).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlanDetailActivity.class.getName(), opened.getComponent().getClassName());
        // a rotation keeps the plan that the overview handed on
        Activity detail = Robolectric.buildActivity(PlanDetailActivity.class, opened).setup().recreate().get();
        AppTestSupport.idleUntil(() -> detail.findViewById(R.id.planDetailModeElv) != null);
        assertEquals(days, ((ExpandableListView) detail.findViewById(R.id.planDetailModeElv)).getExpandableListAdapter().getGroupCount());
        TabLayout modes = detail.findViewById(R.id.planDetailTl);
        // Tabs 0 to 2 switch between list, image and map modes; each mode's views exist only after
        // its tab is chosen, hence a wait per tab.
        modes.getTabAt(1).select();
        AppTestSupport.idleUntil(() -> detail.findViewById(R.id.planImageModeElv) != null);
        assertEquals(days, ((ExpandableListView) detail.findViewById(R.id.planImageModeElv)).getExpandableListAdapter().getGroupCount());
        modes.getTabAt(2).select();
        AppTestSupport.idleUntil(() -> detail.findViewById(R.id.planMapModeRvDays) != null);
        RecyclerView dayStrip = detail.findViewById(R.id.planMapModeRvDays);
        assertEquals(days, dayStrip.getAdapter().getItemCount());
        // Tapping the second day opens the single-day panel; its whole-route button and then the
        // map mode's whole button lead on to the plan map.
        item(dayStrip, 1, View.NO_ID).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.planMapModeEachDayCl).getVisibility());
        detail.findViewById(R.id.planMapModeEachDayTvWhole).performClick();
        detail.findViewById(R.id.planMapModeTvWhole).performClick();
        Activity map = AppTestSupport.follow(detail);
        RecyclerView stops = map.findViewById(R.id.planMapRvDayLine);
        // Stop row 2 must show the first entry of day 0 whose type is "ss", so the info panel's
        // name is compared with that entry.
        item(stops, 2, View.NO_ID).performClick();
        assertEquals(View.VISIBLE, map.findViewById(R.id.planMapRlInfo).getVisibility());
        assertEquals(plan.getPlan().getDayList().get(0).getDayLine().stream().filter(l -> "ss".equals(l.getType())).findFirst().get().getName(),
                ((TextView) map.findViewById(R.id.planMapTvName)).getText().toString());

        // the created plan's overview, as generation opens it, books a hotel on the web
        Bundle created = new Bundle();
        created.putSerializable("data", plan);
        // Id -1 with the model in a "data" bundle opens the overview as generation does, with the
        // created-plan footer and its booking link.
        Activity fresh = Robolectric.buildActivity(PlanOverviewActivity.class,
                PlanOverviewActivity.getIntent(RuntimeEnvironment.getApplication(), -1, 0, created)).setup().get();
        fresh.findViewById(R.id.planOverviewFooterCreatedTvBooking).performClick();
        Activity book = AppTestSupport.follow(fresh);
        // The first town of the booking list starts the web screen with a hotel URL in the "url"
        // extra.
        item(book.findViewById(R.id.bookHotelRv), 0, R.id.itemTvName).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(web.getStringExtra("url").startsWith("http://m.elong.com/hotel/"));
    }

    @Test
    public void routeDetailAsksOnceForLoginCollectsSharesAndOpensItsMap() {
        UserDBHelper.getInstance(RuntimeEnvironment.getApplication()).deleteUser();   // signed out, as SettingsActivity leaves it
        // Route 801 is opened with false; nobody is stored, so the first collect tap must go to
        // login.
        FragmentActivity detail = Robolectric.buildActivity(LineDetailActivity.class,
                LineDetailActivity.getIntent(RuntimeEnvironment.getApplication(), 801, false)).setup().get();
        ExpandableListView days = detail.findViewById(R.id.rvRouteList);
        AppTestSupport.idleUntil(() -> days.getExpandableListAdapter() != null);
        assertTrue(AppTestSupport.texts(days).contains("北疆环线·湖光山色"));
        detail.findViewById(R.id.shareNavBarIvCollect).performClick();
        Activity login = AppTestSupport.follow(detail);
        assertTrue(login instanceof LoginActivity);
        // That tap queues only the login screen; no second start follows it.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppTestSupport.signIn(login, "13800000203");
        // With a user stored, the same button toggles: the first tap collects and the second
        // cancels, each confirmed by its toast.
        detail.findViewById(R.id.shareNavBarIvCollect).performClick();
        AppTestSupport.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.shareNavBarIvCollect).performClick();
        AppTestSupport.idleUntil(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.shareNavBarIvShare).performClick();
        AppTestSupport.idleUntil(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShareDialog));

        AMap preview = ((TextureMapView) detail.findViewById(R.id.mpRoute)).getMap();
        // The preview map has no view click to perform, so the click listener the route screen
        // registered is fetched and called directly with a coordinate.
        mapListener(preview, AMap.OnMapClickListener.class).onMapClick(new LatLng(43.8, 87.6));
        Activity map = AppTestSupport.follow(detail);
        // opened at another day, the map shows that day's route alone
        List<Polyline> routes = ReflectionHelpers.getField(Robolectric.buildActivity(LineMapActivity.class,
                new Intent(map.getIntent()).putExtra("currentDay", 1)).setup().get(), "mPolylineList");
        assertTrue(routes.get(1).isVisible() && !routes.get(0).isVisible());
        // The first stop of day 0 as handed to the map in "data"; rvLine row 1 must show it, since
        // row 0 is the day's header.
        LineDetailModel.RouteBean.DayListBean.SsListBean first =
                ((LineDetailModel) map.getIntent().getSerializableExtra("data")).getRoute().getDayList().get(0).getSsList().get(0);
        item(map.findViewById(R.id.rvLine), 1, View.NO_ID).performClick();
        assertEquals(first.getName(), ((TextView) map.findViewById(R.id.tvName)).getText().toString());
        map.findViewById(R.id.tvGuide).performClick();
        Intent guide = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(first.getId(), guide.getIntExtra("id", 0));
        // Reached from a route opened on its own, the guide gets the stop id and from -1; the
        // point picker's route path below expects 2.
        assertEquals(-1, guide.getIntExtra("from", 0));
    }

    @Test
    public void pointsOfInterestFromTypeChoiceThroughConfirmToGeneratedPlan() {
        Activity type = Robolectric.buildActivity(PlanTypeSelectActivity.class).setup().get();
        type.findViewById(R.id.manualCard).performClick();
        Activity pick = AppTestSupport.follow(type);
        AppTestSupport.idleUntil(() -> pick.findViewById(R.id.rvPoiList) != null);
        RecyclerView nature = pick.findViewById(R.id.rvPoiList);
        String name = ((TextView) item(nature, 0, R.id.tvName)).getText().toString();
        // The first two nature rows are added, which the count shows as "2" and the confirm screen
        // repeats.
        item(nature, 0, R.id.tvAdd).performClick();
        item(nature, 1, R.id.tvAdd).performClick();
        assertEquals("2", ((TextView) pick.findViewById(R.id.tvCount)).getText().toString());
        pick.findViewById(R.id.tvNext).performClick();
        Activity confirm = AppTestSupport.follow(pick);
        assertTrue(AppTestSupport.texts(confirm.getWindow().getDecorView()).containsAll(Arrays.asList("已选 2 个兴趣点", name)));
        confirm.findViewById(R.id.tvNextStep).performClick();
        Activity generate = AppTestSupport.follow(confirm);
        // Generation starts the overview only once its request returns, so the wait peeks without
        // taking the intent that follow() then uses.
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity overview = AppTestSupport.follow(generate);
        assertTrue(overview instanceof PlanOverviewActivity);
        // The plan info line must name the 2 spots added above.
        assertTrue(((TextView) overview.findViewById(R.id.planOverviewTvPlanInfo)).getText().toString().contains(" | 2 · 景点"));
        assertEquals(View.VISIBLE, overview.findViewById(R.id.planOverviewFooterCreatedCl).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pointsAdjustedAndAddedOnTheMapsGoOnToGenerate() {
        // One chosen point, id 101, is handed in; addOnCard skips the card showing its name, so a
        // different point is added.
        SelectedFavModel lake = new SelectedFavModel();
        lake.setId(101);
        lake.setName("天山天池");
        ActivityController<ModifyFavPointActivity> screen = Robolectric.buildActivity(ModifyFavPointActivity.class, ModifyFavPointActivity.getIntent(
                RuntimeEnvironment.getApplication(), new ArrayList<>(Collections.singletonList(lake)), 0)).setup();
        Activity modify = screen.get();
        assertTrue(AppTestSupport.texts(modify.getWindow().getDecorView()).containsAll(Arrays.asList("已选 1 个兴趣点", "天山天池")));
        modify.findViewById(R.id.tvAdd).performClick();
        AddPlanPointActivity add = AppTestSupport.follow(modify);
        // The map is opened by calling openMap directly; the card added there must come back when
        // tvNext finishes the add screen.
        add.openMap();
        Activity spotMap = AppTestSupport.follow(add);
        addOnCard(spotMap.findViewById(R.id.vpMap), "天山天池");
        spotMap.finish();
        add.findViewById(R.id.tvNext).performClick();
        assertTrue(add.isFinishing());
        // Pausing and resuming the modify screen makes it re-read the chosen points, raising the
        // count from 1 to 2.
        screen.pause().resume();
        assertTrue(AppTestSupport.texts(modify.getWindow().getDecorView()).contains("已选 2 个兴趣点"));
        modify.findViewById(R.id.tvNextStep).performClick();
        // The next step hands both points on in the "data" extra.
        assertEquals(2, ((List<?>) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getSerializableExtra("data")).size());

        // the add screen of the POI lists and its map: a point added on the map is saved with the others
        Activity addFav = Robolectric.buildActivity(AddFavPointActivity.class, AddFavPointActivity.getIntent(
                RuntimeEnvironment.getApplication(), new ArrayList<>(Collections.singletonList(lake)), 567)).setup().get();
        // AddFavPointActivity is given the one point and 567; more than one row must load before
        // its map is opened.
        AppTestSupport.idleUntil(() -> ((RecyclerView) addFav.findViewById(R.id.rvPoiList)).getAdapter().getItemCount() > 1);
        addFav.findViewById(R.id.ivRight).performClick();
        Activity poiMap = AppTestSupport.follow(addFav);
        List<String> added = addOnCard(poiMap.findViewById(R.id.addPoiMapVp), "天山天池");
        poiMap.finish();
        addFav.findViewById(R.id.tvSave).performClick();
        // Saving sets the result intent instead of starting a screen; its "data" list must contain
        // a name from the card added on the map.
        List<SelectedFavModel> saved = (List<SelectedFavModel>) shadowOf(addFav).getResultIntent().getSerializableExtra("data");
        assertTrue(saved.stream().anyMatch(m -> added.contains(m.getName())));
    }

    @Test
    @Config(qualifiers = "w1500dp")
    public void aRoutePickedAmongThePointsKeepsItsContextOnItsMapAndAddsItsStops() {
        AddPlanPointActivity pick = Robolectric.buildActivity(AddPlanPointActivity.class,
                AddPlanPointActivity.getIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        ((TabLayout) pick.findViewById(R.id.tlFavType)).getTabAt(1).select();
        AppTestSupport.idleUntil(() -> pick.findViewById(R.id.rvLineList) != null);
        // Tab 1 of the point picker lists routes; its first row opens that route's detail screen.
        item(pick.findViewById(R.id.rvLineList), 0, View.NO_ID).performClick();
        FragmentActivity detail = AppTestSupport.follow(pick);
        AppTestSupport.idleUntil(() -> ((ExpandableListView) detail.findViewById(R.id.rvRouteList)).getExpandableListAdapter() != null);
        mapListener(((TextureMapView) detail.findViewById(R.id.mpRoute)).getMap(), AMap.OnMapClickListener.class).onMapClick(new LatLng(43.8, 87.6));
        Activity map = AppTestSupport.follow(detail);
        List<LineDetailModel.RouteBean.DayListBean> days = ((LineDetailModel) map.getIntent().getSerializableExtra("data")).getRoute().getDayList();

        // each distance label sits under the gap between the two stops it measures; a header row leads each day
        RecyclerView line = map.findViewById(R.id.rvLine);
        RecyclerView distances = map.findViewById(R.id.rvDistance);
        AppTestSupport.idleUntil(() -> distances.getAdapter() != null && distances.getChildCount() == distances.getAdapter().getItemCount());
        // label counts distance items across all days; row indexes rvLine, where each day takes
        // one header row followed by its stops.
        int label = 0;
        int row = 0;
        Set<Integer> stops = new HashSet<>();
        for (LineDetailModel.RouteBean.DayListBean day : days) {
            row++;
            // A day of n stops has n-1 gaps and so n-1 labels: 3 stops give labels for gaps 0-1
            // and 1-2, while a day of 1 stop gives none.
            for (int j = 0; j + 1 < day.getSsList().size(); j++) {
                View distance = item(distances, label++, View.NO_ID);
                // The label's centre must match the midpoint between the right edge of stop j and
                // the left edge of stop j+1, both using integer division.
                assertEquals((item(line, row + j, View.NO_ID).getRight() + item(line, row + j + 1, View.NO_ID).getLeft()) / 2,
                        (distance.getLeft() + distance.getRight()) / 2);
            }
            // Steps past this day's stops so the next day's increment lands on its header row.
            row += day.getSsList().size();
            // Ids go into a set, so a stop repeated across days counts once in the expected total.
            day.getSsList().forEach(ss -> stops.add(ss.getId()));
        }
        // The adapter holds no distance item beyond the gaps walked above.
        assertEquals(label, distances.getAdapter().getItemCount());

        // the map's guide opens a stop as the route screen does, for a route picked here
        item(line, 1, View.NO_ID).performClick();
        map.findViewById(R.id.tvGuide).performClick();
        // Reached from a route picked among points, the guide intent carries from 2.
        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("from", 0));
        // 添加此线路 adds the route's stops to the chosen points
        detail.findViewById(R.id.tvAdd).performClick();
        // The route's stops join the chosen points, so the picker's count must reach the number of
        // distinct stop ids.
        AppTestSupport.idleUntil(() -> String.valueOf(stops.size()).equals(((TextView) pick.findViewById(R.id.tvCount)).getText().toString()));
    }

    /** taps the add button of a map card not showing the given name; gives the card's texts */
    static List<String> addOnCard(ViewPager cards, String not) {
        // Waits until the pager holds more than one card, so at least one can differ from the
        // excluded name.
        AppTestSupport.idleUntil(() -> cards.getChildCount() > 1);
        // Cards are searched in child order and the first whose texts lack the name is used.
        for (int i = 0; ; i++) {
            List<String> texts = AppTestSupport.texts(cards.getChildAt(i));
            if (!texts.contains(not)) {
                // Its texts are returned after the click so callers can check the added point by
                // name.
                cards.getChildAt(i).findViewById(R.id.ivAdd).performClick();
                return texts;
            }
        }
    }

    /** the listener of the given type a screen set on the map, which hands it the user's tap (AMap 8.0.0's listener store) */
    @SuppressWarnings("unchecked")
    static <T> T mapListener(AMap map, Class<T> type) {
        // Reads the map's "mapDelegate" field and from it field "v", then calls its method "a"
        // with the listener type's hash code, taking the first entry of the returned list.
        Object listeners = ReflectionHelpers.getField(ReflectionHelpers.getField(map, "mapDelegate"), "v");
        return ((List<T>) ReflectionHelpers.callInstanceMethod(listeners, "a",
                ReflectionHelpers.ClassParameter.from(int.class, type.hashCode()))).get(0);
    }
}
