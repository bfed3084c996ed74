/*
 * Walks the plan creation flow against the server stubs: the login gate, plan settings (cities,
 * date, preferences, traffic), spot selection by list, map, recommendation and cart, then
 * generation, saving and the user's plan list. Selections live in the TempSelectSpotManager and
 * RealSelectSpotManager singletons and in PlanConfig. Temporary picks become real only on
 * saveData, and this state lasts across activities, which is why some tests reset it first. The
 * helpers next and awaitNext build each activity the previous one started, back brings an earlier
 * controller to the front again, and item binds a list position without a layout pass.
 */
package com.peltadex.xinjiang.createPlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.peltadex.xinjiang.AppTestSupport;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.activity.AutoSelectDateActivity;
import com.peltadex.xinjiang.createPlan.activity.CityListActivity;
import com.peltadex.xinjiang.createPlan.activity.GenerateAnimeActivity;
import com.peltadex.xinjiang.createPlan.activity.ManualSelectActivity;
import com.peltadex.xinjiang.createPlan.activity.PlanOverviewActivity;
import com.peltadex.xinjiang.createPlan.activity.PreferSelectActivity;
import com.peltadex.xinjiang.createPlan.activity.ProvinceListActivity;
import com.peltadex.xinjiang.createPlan.activity.ProvinceMapActivity;
import com.peltadex.xinjiang.createPlan.activity.RegionSelectActivity;
import com.peltadex.xinjiang.createPlan.activity.SpotSelectActivity;
import com.peltadex.xinjiang.createPlan.manager.RealSelectSpotManager;
import com.peltadex.xinjiang.createPlan.manager.TempSelectSpotManager;
import com.peltadex.xinjiang.createPlan.model.PlanConfig;
import com.peltadex.xinjiang.createPlan.model.SelectedSpotModel;
import com.peltadex.xinjiang.login.LoginActivity;
import com.peltadex.xinjiang.main.MainActivity;
import com.peltadex.xinjiang.network.MyNetwork;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Creating a plan and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class CreatePlanTest {

    @Before
    public void setUp() {
        AppTestSupport.startApp();
    }

    /** 生成行程 behind the login gate, settings, spots by list, map, recommendation and cart, generate, save, then 行程. */
    @Test
    public void createPlanFromTabToMyPlans() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no user signed in, the create-plan tile opens LoginActivity; signIn completes it,
        // so the second tap reaches the settings screen.
        main.findViewById(R.id.clCreatePlan).performClick();
        Activity login = next().get();
        assertTrue(login instanceof LoginActivity);
        AppTestSupport.signIn(login, "13900001101");

        main.findViewById(R.id.clCreatePlan).performClick();
        ActivityController<Activity> setting = next();
        Activity s = setting.get();
        // pickCity opens the city list from that row, taps the city, and resumes the settings
        // screen.
        pickCity(setting, R.id.planSettingTvStartCity, "北京");
        pickCity(setting, R.id.planSettingTvEndCity, "乌鲁木齐");
        assertEquals("北京", text(s, R.id.planSettingTvStartCity));
        // a rotation keeps what was chosen
        setting.recreate();
        // After recreate the controller holds a new activity instance, so s must be fetched again
        // before reading the row.
        s = setting.get();
        assertEquals("北京", text(s, R.id.planSettingTvStartCity));

        s.findViewById(R.id.planSettingTvDate).performClick();
        Activity date = next().get();
        // Item 1 of the month picker is the month after the current one; tapping the day labelled
        // 15 in it sets the start date checked below.
        click(item(date.findViewById(R.id.manualSelectDatePicker), 1).itemView, "15");
        date.findViewById(R.id.manualSelectDateNextTv).performClick();
        // back pauses and resumes the settings screen so it shows what the date screen stored.
        back(setting);
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, 1);
        // Builds yyyy-MM-15 for next month; Calendar.MONTH is zero-based, hence the +1, and add
        // rolls the year forward when the current month is the last one.
        String startDate = String.format("%d-%02d-15", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        // substring(5, 7) takes the MM part of the yyyy-MM-15 string built above.
        assertEquals(startDate.substring(5, 7) + "月15日", text(s, R.id.planSettingTvDate));

        s.findViewById(R.id.planSettingTvPrefer).performClick();
        Activity prefer = next().get();
        item(prefer.findViewById(R.id.preferSelectRv3), 1).itemView.findViewById(R.id.itemPreferListItem).performClick();
        prefer.findViewById(R.id.preferSelectTvNext).performClick();
        back(setting);
        assertEquals("打卡，大众，摄影，人文", text(s, R.id.planSettingTvPrefer));

        s.findViewById(R.id.planSettingTvTrafficType).performClick();
        next().get().findViewById(R.id.selfDrivingIvBg).performClick();
        back(setting);
        assertEquals("自驾", text(s, R.id.planSettingTvTrafficType));

        // a spot of 乌鲁木齐 from its list
        s.findViewById(R.id.planSettingTvNext).performClick();
        ActivityController<Activity> regions = next();
        RecyclerView regionRv = regions.get().findViewById(R.id.regionSelectRv);
        // Six regions come from the server; tapping the first region's image opens its spot list.
        AppTestSupport.idleUntil(() -> regionRv.getAdapter().getItemCount() == 6);
        item(regionRv, 0).itemView.findViewById(R.id.itemCreatePlanRegionListIvImage).performClick();
        Activity spots = next().get();
        RecyclerView matched = spots.findViewById(R.id.spotSelectRvMatched);
        AppTestSupport.idleUntil(() -> matched.getAdapter().getItemCount() > 0);
        // The first matched spot is added on the list and committed by the next button, so the
        // real count reads 1 after coming back.
        item(matched, 0).itemView.findViewById(R.id.itemSpotListPreferIvAdd).performClick();
        spots.findViewById(R.id.spotSelectNextBg).performClick();
        back(regions);
        assertEquals(1, RealSelectSpotManager.getInstance().getAllSelectedSpotCount());

        // the best spot of the whole province, on the map
        regions.get().findViewById(R.id.regionSelectTvMap).performClick();
        Activity map = next().get();
        // tapFirstMarker hands a marker to the map's click listener, which fills the spot card
        // checked by title.
        tapFirstMarker(map);
        assertEquals("喀纳斯湖", text(map, R.id.mapSpotCardTvTitle));
        map.findViewById(R.id.mapSpotCardIvAdd).performClick();
        // The title bar's right button confirms the map pick, raising the real count to 2.
        map.findViewById(R.id.llRightTextWithIcon).performClick();
        back(regions);
        assertEquals(2, RealSelectSpotManager.getInstance().getAllSelectedSpotCount());

        // left while the recommendation is on its way: its popup goes with it and the late answer shows nothing
        regions.get().findViewById(R.id.regionSelectBgRecommend).performClick();
        ActivityController<Activity> left = next();
        left.get().findViewById(R.id.recommendSpotNextBg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Step 2's next button sends the recommendation request; the screen is then backed out of
        // and destroyed before any answer comes.
        popup(left.get(), "mWindowStep2").getContentView().findViewById(R.id.recommendSpotStep2NextBg).performClick();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        // drainRequests lets the pending request finish after destroy, and idling then delivers
        // its callback, which must leave both popups hidden on the closed screen.
        AppTestSupport.drainRequests(MyNetwork.getInstance());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup(left.get(), "mWindowStep2").isShowing() || popup(left.get(), "mWindowStep3").isShowing());
        back(regions);

        // recommendation: the server fills the chosen regions and the first one without spots;
        // one recommended spot is unchecked in step 3
        regions.get().findViewById(R.id.regionSelectBgRecommend).performClick();
        Activity rec = next().get();
        rec.findViewById(R.id.recommendSpotNextBg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        popup(rec, "mWindowStep2").getContentView().findViewById(R.id.recommendSpotStep2NextBg).performClick();
        // Step 3 appears only once the server's recommendation arrives.
        AppTestSupport.idleUntil(() -> popup(rec, "mWindowStep3").isShowing());
        View step3 = popup(rec, "mWindowStep3").getContentView();
        // Takes the first spot in the third region row of step 3; tapping its add icon unchecks
        // it, so the summary counts one spot fewer than recommended.
        RecyclerView added = item(step3.findViewById(R.id.recommendSpotStep3Rv), 2).itemView.findViewById(R.id.itemRecommendSpotStep3Rv);
        item(added, 0).itemView.findViewById(R.id.itemRecommendSpotStep3StopIvAdd).performClick();
        String summary = ((TextView) step3.findViewById(R.id.recommendSpotStep3TvTitle)).getText().toString();
        step3.findViewById(R.id.recommendSpotStep3NextBg).performClick();
        back(regions);
        int count = RealSelectSpotManager.getInstance().getAllSelectedSpotCount();
        // The summary is read before confirming and must name 3 regions and exactly the count the
        // manager holds after the commit; count above 2 shows the recommendation added spots to
        // the two picked earlier.
        assertTrue(summary, count > 2 && summary.startsWith("推荐完成！共 3 个大区 " + count + " 个景点"));

        // the cart: one spot unchecked and confirmed
        regions.get().findViewById(R.id.regionSelectBgCart).performClick();
        Activity cart = next().get();
        RecyclerView firstRegion = item(cart.findViewById(R.id.confirmSpotRv), 0).itemView.findViewById(R.id.itemConfirmSpotRv);
        // In the cart the add icon toggles, so tapping the first spot of the first region unchecks
        // it, and the right title button confirms, leaving count - 1.
        item(firstRegion, 0).itemView.findViewById(R.id.itemConfirmSpotChildIvAdd).performClick();
        cart.findViewById(R.id.llRightTextWithIcon).performClick();
        back(regions);
        assertEquals(count - 1, RealSelectSpotManager.getInstance().getAllSelectedSpotCount());

        regions.get().findViewById(R.id.regionSelectTvNext).performClick();
        // Next opens the generate animation, which itself starts the overview later; awaitNext
        // advances the clock until that second start.
        assertTrue(next().get() instanceof GenerateAnimeActivity);
        Activity overview = awaitNext().get();
        List<String> shown = AppTestSupport.texts(overview.getWindow().getDecorView());
        // Texts come in view order: index 1 is the date range beginning at the chosen start date,
        // and index 2 the counts line, here count - 1 spots and one flight.
        assertTrue(shown.toString(), shown.get(1).startsWith(startDate + " - "));
        assertTrue(shown.toString(), shown.get(2).contains((count - 1) + " · 景点 | 1 · 航班"));
        // the trip sets out from the start city and ends in the end city
        assertTrue(shown.toString(), shown.get(shown.indexOf("DAY 1") + 3).startsWith("\uFFFC北京首都国际机场"));
        // Stop names begin with U+FFFC, the object replacement character; the end city 乌鲁木齐 must
        // appear as such a stop.
        assertTrue(shown.toString(), shown.contains("\uFFFC乌鲁木齐"));

        overview.findViewById(R.id.planOverviewFooterCreatedTvDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The bottom sheet is looked up by the empty tag it was shown with.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) overview).getSupportFragmentManager().findFragmentByTag("");
        click(sheet.getDialog().getWindow().getDecorView(), "保存");
        AppTestSupport.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // After saving, the overview starts MainActivity; tab 1 holds the plan list, whose first
        // texts are compared with the overview's title and the start date followed by 出发.
        MainActivity home = (MainActivity) next().get();
        home.mTabLayout.getTabAt(1).select();
        AppTestSupport.idleUntil(() -> home.findViewById(R.id.planListRvUser) != null
                && ((RecyclerView) home.findViewById(R.id.planListRvUser)).getAdapter().getItemCount() == 1);
        List<String> mine = AppTestSupport.texts(home.findViewById(R.id.planListRvUser));
        assertEquals(shown.get(0), mine.get(0));
        assertEquals(startDate + "出发", mine.get(1));
    }

    /** The province list leads to the regions; a region's map adds to the spots of its list. */
    @Test
    public void provinceListRegionsAndRegionMap() {
        Application app = RuntimeEnvironment.getApplication();
        Activity provinces = Robolectric.buildActivity(ProvinceListActivity.class, ProvinceListActivity.getIntent(app)).setup().get();
        RecyclerView list = provinces.findViewById(R.id.provinceListRv);
        // The stub serves one province, 新疆, whose background image opens the region selection.
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder card = item(list, 0);
        assertEquals("新疆", ((TextView) card.itemView.findViewById(R.id.itemProvinceListTvName)).getText().toString());
        card.itemView.findViewById(R.id.itemProvinceListIvBg).performClick();
        Activity regions = next().get();
        assertTrue(regions instanceof RegionSelectActivity);
        RecyclerView regionRv = regions.findViewById(R.id.regionSelectRv);
        AppTestSupport.idleUntil(() -> regionRv.getAdapter().getItemCount() == 6);

        item(regionRv, 0).itemView.findViewById(R.id.itemCreatePlanRegionListIvImage).performClick();
        ActivityController<Activity> spots = next();
        assertTrue(spots.get() instanceof SpotSelectActivity);
        // The spot list's right title button opens the map for this region only, so the province
        // tab bar stays hidden there.
        spots.get().findViewById(R.id.ivRight).performClick();
        Activity map = next().get();
        assertEquals(View.GONE, map.findViewById(R.id.provinceMapTl).getVisibility());
        List<Marker> markers = tapFirstMarker(map);
        assertEquals(7, markers.size());   // the top spots of 乌鲁木齐 only
        assertEquals("天山天池", text(map, R.id.mapSpotCardTvTitle));
        map.findViewById(R.id.mapSpotCardIvAdd).performClick();
        map.findViewById(R.id.ivLeft).performClick();
        back(spots);
        // the map's pick stays with the list until its next step commits it
        assertEquals("1", text(spots.get(), R.id.spotSelectTvCount));
        assertEquals(0, RealSelectSpotManager.getInstance().getAllSelectedSpotCount());
        spots.get().findViewById(R.id.spotSelectNextBg).performClick();
        // The committed selection serializes to a JSON array of id objects, here only spot 101
        // from the map.
        assertEquals("[{\"id\":\"101\"}]", RealSelectSpotManager.getInstance().getJSONString());
    }

    /**
     * The selection managers: picks stay temporary until saved, days are counted per region
     * (spot hours plus the region's traffic time between spots, 10 hours a day, rounded up), and
     * the generate step sends the saved spots; its animation runs for the time the spot count
     * gives, and a failed generation closes the screen.
     */
    @Test
    public void selectionRulesAndGenerate() {
        Application app = RuntimeEnvironment.getApplication();
        Activity regions = Robolectric.buildActivity(RegionSelectActivity.class, RegionSelectActivity.getIntent(app)).setup().get();
        RecyclerView regionRv = regions.findViewById(R.id.regionSelectRv);
        AppTestSupport.idleUntil(() -> regionRv.getAdapter().getItemCount() == 6);
        // The singletons keep state from earlier screens, so PlanConfig and the temporary manager
        // are reset before counting.
        PlanConfig.getInstance().reset();
        RealSelectSpotManager real = RealSelectSpotManager.getInstance();
        TempSelectSpotManager.getInstance().reset();
        TempSelectSpotManager temp = TempSelectSpotManager.getInstance();
        temp.addSingleSelect(spot(101, 567, 4));
        temp.addSingleSelect(spot(110, 567, 3));
        temp.addSingleSelect(spot(301, 567, 4));
        temp.addSingleSelect(spot(107, 572, 1.5));
        // Adding spot 101 again leaves it once, so five calls give four spots.
        temp.addSingleSelect(spot(101, 567, 4));
        assertEquals(4, temp.getAllSelectedSpotCount());
        assertEquals(0, real.getAllSelectedSpotCount());
        // reset drops unsaved picks; the real manager is untouched, as nothing was saved.
        temp.reset();
        assertEquals(0, TempSelectSpotManager.getInstance().getAllSelectedSpotCount());
        TempSelectSpotManager.getInstance().addSingleSelect(spot(101, 567, 4));
        TempSelectSpotManager.getInstance().addSingleSelect(spot(110, 567, 3));
        TempSelectSpotManager.getInstance().addSingleSelect(spot(301, 567, 4));
        TempSelectSpotManager.getInstance().addSingleSelect(spot(107, 572, 1.5));
        TempSelectSpotManager.getInstance().saveData();
        assertEquals(4, real.getAllSelectedSpotCount());
        assertEquals(2, real.getSelectedSpotDaysCount(567));   // 4 + 3 + 4 + 2 × 1.0 = 13 h
        // Region 572 has one spot of 1.5 h and no gap between spots, rounding up to 1 day, so the
        // total is 2 + 1 = 3.
        assertEquals(3, real.getAllSelectedSpotDaysCount());
        // Region ids are joined with a comma in the order they first appear, and the JSON keeps
        // the spots' order of adding.
        assertEquals("567,572", real.getSelectedRegionIds());
        assertEquals("[{\"id\":\"101\"},{\"id\":\"110\"},{\"id\":\"301\"},{\"id\":\"107\"}]", real.getJSONString());

        // 4 spots: 6.5 s of steps, the subtitles typed over 2.5 s of them; the plan arrives first
        long start = SystemClock.uptimeMillis();
        Activity anime = Robolectric.buildActivity(GenerateAnimeActivity.class, GenerateAnimeActivity.getIntent(app)).setup().get();
        // isMakePlan turns true once the server's plan has arrived, but the overview must still
        // wait for the animation.
        AppTestSupport.idleUntil(() -> ReflectionHelpers.<Boolean>getField(anime, "isMakePlan"));
        // Runs the clock to 4.5 s after start, short of the 6.5 s of steps, when no screen may
        // have started yet and the animation must still be running.
        idleFor(4500 - (SystemClock.uptimeMillis() - start));
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(anime.isFinishing());
        Activity overview = awaitNext().get();
        assertTrue(overview instanceof PlanOverviewActivity);
        assertTrue(AppTestSupport.texts(overview.getWindow().getDecorView()).get(2).contains("4 · 景点"));

        // closed while it works: the plan still arrives, but no overview opens
        Activity closed = Robolectric.buildActivity(GenerateAnimeActivity.class, GenerateAnimeActivity.getIntent(app)).setup().get();
        closed.findViewById(R.id.ivClose).performClick();
        // The screen is closed before the plan arrives; 100 × 100 ms gives 10 s, past the 6.5 s
        // animation, and still no overview may start.
        AppTestSupport.idleUntil(() -> ReflectionHelpers.<Boolean>getField(closed, "isMakePlan"));
        for (int i = 0; i < 100; i++) {
            idleFor(100);
        }
        assertTrue(closed.isFinishing());
        assertNull(shadowOf(app).peekNextStartedActivity());

        // The JSON groups spots by region: 99999 of region 567 lands after 110 and 301 but before
        // 107 of region 572, and 101 is gone.
        TempSelectSpotManager.getInstance().addSingleSelect(spot(99999, 567, 1));
        TempSelectSpotManager.getInstance().removeSingleSelect(spot(101, 567, 4));
        TempSelectSpotManager.getInstance().saveData();
        assertEquals("[{\"id\":\"110\"},{\"id\":\"301\"},{\"id\":\"99999\"},{\"id\":\"107\"}]", real.getJSONString());
        // After initData with 3256 and 新疆 and saving 99999 again, generation fails: the screen
        // finishes on its own, shows 行程生成失败 and starts nothing.
        real.initData(3256, "新疆");
        TempSelectSpotManager.getInstance().addSingleSelect(spot(99999, 567, 1));
        TempSelectSpotManager.getInstance().saveData();
        Activity failed = Robolectric.buildActivity(GenerateAnimeActivity.class, GenerateAnimeActivity.getIntent(app)).setup().get();
        // Polls up to 300 × 100 ms, stopping early once the screen finishes.
        for (int i = 0; i < 300 && !failed.isFinishing(); i++) {
            idleFor(100);
        }
        assertTrue(failed.isFinishing());
        assertEquals("行程生成失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    /** The date pickers: a start date is needed; the range picker takes 1 to 3 days and passes its first day on. */
    @Test
    public void datePickersStoreTheStartDate() {
        Application app = RuntimeEnvironment.getApplication();
        PlanConfig.getInstance().reset();
        Activity manual = Robolectric.buildActivity(ManualSelectActivity.class, ManualSelectActivity.getIntent(app)).setup().get();
        // Without a picked day the next button only shows a toast and keeps the screen open.
        manual.findViewById(R.id.manualSelectDateNextTv).performClick();
        assertEquals("请选择出发日期", ShadowToast.getTextOfLatestToast());
        assertFalse(manual.isFinishing());

        Activity auto = Robolectric.buildActivity(AutoSelectDateActivity.class, AutoSelectDateActivity.getIntent(app)).setup().get();
        View nextMonth = item(auto.findViewById(R.id.autoSelectDatePicker), 1).itemView;
        click(nextMonth, "10");
        // The 10th to the 14th would be five days, over the limit of three, so the toast refuses
        // it; the 10th to the 12th is three days counting both ends.
        click(nextMonth, "14");
        assertEquals("最多支持规划3天的行程", ShadowToast.getTextOfLatestToast());
        click(nextMonth, "12");
        assertEquals("3天", text(auto, R.id.autoSelectDateTvDayCount));
        auto.findViewById(R.id.autoSelectDateNextTv).performClick();
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, 1);
        // The range's first day, the 10th of next month, is what gets stored as the start date.
        assertEquals(String.format("%d-%02d-10", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1),
                PlanConfig.getInstance().getStartDate());
        assertTrue(next().get() instanceof PreferSelectActivity);
    }

    // ---- helpers ----

    private static SelectedSpotModel spot(int id, int regionId, double hours) {
        // The hours go in both as text ending in 小时 and as the number the day counts add up.
        return new SelectedSpotModel(id, "s" + id, regionId, "", hours + "小时", hours);
    }

    /** Opens the city list from a settings row, taps the city and comes back. */
    private static void pickCity(ActivityController<Activity> setting, int row, String city) {
        setting.get().findViewById(row).performClick();
        Activity list = next().get();
        assertTrue(list instanceof CityListActivity);
        ExpandableListView elv = list.findViewById(R.id.cityListElv);
        AppTestSupport.idleUntil(() -> elv.getExpandableListAdapter().getGroupCount() > 0);
        ExpandableListAdapter a = elv.getExpandableListAdapter();
        for (int g = 0; g < a.getGroupCount(); g++) {
            for (int i = 0; i < a.getChildrenCount(g); i++) {
                // getChildView builds each child row afresh with no convertView, so cities are
                // found without the list being laid out.
                View v = a.getChildView(g, i, false, null, elv);
                if (find(v, city) != null) {
                    find(v, city).performClick();
                    // A city tap must finish the list; back then resumes the settings screen.
                    assertTrue(list.isFinishing());
                    back(setting);
                    return;
                }
            }
        }
        // Reached only when no child row of any group shows the city.
        throw new AssertionError("no city " + city);
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> next() {
        // Takes the next started intent, so each call moves one screen on; setup runs create,
        // start, post-create, resume and visible.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", i);
        try {
            return Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper's clock on until a screen starts the next one (the generate animation takes seconds). */
    private static ActivityController<Activity> awaitNext() {
        // Up to 300 × 100 ms, about 30 s of looper time, checked with peek so the intent stays for
        // next to take.
        for (int i = 0; i < 300 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            idleFor(100);
        }
        return next();
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        try {
            // The short real sleep gives background threads time to post their results before the
            // next idle.
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen comes back to the front after the one it started finished. */
    private static void back(ActivityController<?> c) {
        // Pausing and resuming the earlier controller mirrors coming back to it, so it runs
        // onResume again.
        c.pause().resume();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A bound holder of the list's item, as the list lays it out. */
    @SuppressWarnings("unchecked")
    private static RecyclerView.ViewHolder item(RecyclerView rv, int position) {
        RecyclerView.Adapter a = rv.getAdapter();
        // Creates and binds a fresh holder through the adapter, so the item's views are bound even
        // if the list was never laid out.
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h;
    }

    private static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text, v);
        v.performClick();
    }

    /** The first view under v showing the text. */
    private static View find(View v, String text) {
        // Searches depth-first with children in order, so the first exact text match wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static PopupWindow popup(Activity a, String field) {
        return ReflectionHelpers.getField(a, field);
    }

    /**
     * Waits for the map screen's markers, then taps the first spot's marker: the map hands it to
     * the marker-click listener the screen set (AMap keeps its listeners in its delegate).
     */
    private static List<Marker> tapFirstMarker(Activity map) {
        // Markers are added after the spots load, so this waits for mMarkerList to fill.
        AppTestSupport.idleUntil(() -> !((List<?>) ReflectionHelpers.getField(map, "mMarkerList")).isEmpty());
        List<Marker> markers = ReflectionHelpers.getField(map, "mMarkerList");
        try {
            // Gets the delegate behind the MapView's AMap through its private mapDelegate field.
            Object delegate = ReflectionHelpers.getField(((MapView) map.findViewById(R.id.provinceMapMapView)).getMap(), "mapDelegate");
            Field f = delegate.getClass().getDeclaredField("v");
            f.setAccessible(true);
            Object listeners = f.get(delegate);
            // The object in the delegate's field v is asked through its method a, keyed by the
            // hash code of AMap.OnMarkerClickListener, for a list whose first entry is cast to
            // that listener and called with the last marker of mMarkerList.
            List<?> l = (List<?>) listeners.getClass().getMethod("a", int.class).invoke(listeners, AMap.OnMarkerClickListener.class.hashCode());
            ((AMap.OnMarkerClickListener) l.get(0)).onMarkerClick(markers.get(markers.size() - 1));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return markers;
    }
}
