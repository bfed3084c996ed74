/*
 * Checks MainActivity's home tab: the server-fed section list, each section's 查看全部 link, a theme
 * page, the five-item banner and the thirteen shortcut buttons. Each tap is reduced to a short
 * string: the started activity's simple class name, optionally with part of its url extra, or "tab
 * N" when nothing starts and the activity switches tab instead. layoutTall forces a very tall
 * layout so that every row is bound and reachable through getChildAt.
 */
package com.peltadex.xinjiang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltadex.xinjiang.AppTestSupport;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.articleList.activity.ArticleListActivity;
import com.peltadex.xinjiang.createPlan.activity.LineDetailActivity;
import com.peltadex.xinjiang.createPlan.activity.ProvinceMapActivity;
import com.peltadex.xinjiang.detail.H5DetailActivity;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.lightspot.activity.LightSpotListActivity;
import com.peltadex.xinjiang.main.MainActivity;
import com.peltadex.xinjiang.mall.activity.MallActivity;
import com.peltadex.xinjiang.region.activity.RegionListActivity;
import com.peltadex.xinjiang.strategy.activity.StrategyListActivity;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /**
     * This single shadow serves every click below. Reading getNextStartedActivity right after each
     * click pairs the tap with its own launch, or with null when nothing started.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        AppTestSupport.startApp();
    }

    @Test
    public void homeShowsServerSectionsAndItsBannerAndShortcutsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.homeListRv);
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.homeBanner)).getChildAt(0);
        // The section list and the banner load separately, so the wait covers both.
        AppTestSupport.idleUntil(() -> home.getVisibility() == View.VISIBLE && banner.getAdapter() != null);

        // sections 100..106 from standard/homepage/xinjiang, each with the server's first items
        layoutTall(home);
        List<String> shown = AppTestSupport.texts(home);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("旅行亮点", "目的地", "乌鲁木齐", "分类榜单", "人文", "购物",
                "新疆维吾尔自治区博物馆", "主题榜单", "新疆最美湖泊", "旅行攻略", "乌鲁木齐旅行攻略", "达人行程", "北疆环线·天山脚下",
                "专题", "初到乌鲁木齐的24小时")));

        // each section's 查看全部, and a theme page
        Map<String, String> all = new LinkedHashMap<>();
        // Only sections whose show-all link is visible are tapped. The LinkedHashMap keeps tap
        // order so the expected toString matches, and the regex keeps what follows the last dot;
        // for example, ".lightspot.activity.LightSpotListActivity" becomes
        // "LightSpotListActivity".
        for (int i = 0; i < home.getChildCount(); i++) {
            View section = home.getChildAt(i);
            View showAll = section.findViewById(R.id.itemFragmentHomeListTvShowAll);
            if (showAll.isShown()) {
                showAll.performClick();
                Intent next = app.getNextStartedActivity();
                all.put(((TextView) section.findViewById(R.id.itemFragmentHomeListTvTitle)).getText().toString(),
                        next == null ? "tab " + main.mTabLayout.getSelectedTabPosition() : next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            }
        }
        assertEquals("{旅行亮点=LightSpotListActivity, 目的地=RegionListActivity, 分类榜单=MallActivity, 旅行攻略=StrategyListActivity, "
                + "达人行程=tab 1, 专题=ArticleListActivity}", all.toString());
        // Child 3 is the theme-list section. instantiateItem builds page 0's view directly, and
        // tapping it launches with id 31.
        ViewPager themes = home.getChildAt(3).findViewById(R.id.itemFragmentHomeListVp);
        ((View) themes.getAdapter().instantiateItem(themes, 0)).performClick();
        assertEquals(31, app.getNextStartedActivity().getIntExtra("id", 0));

        // the banner from home/carousel: spot, route, topic, article, and a plain url that opens nothing
        assertEquals(5, banner.getAdapter().getCount());
        Intent spot = clickBanner(banner, 0);
        assertEquals(ScenicSpotDetailActivity.class.getName(), spot.getComponent().getClassName());
        assertEquals(104, spot.getIntExtra("id", 0));
        Intent route = clickBanner(banner, 1);
        assertEquals(LineDetailActivity.class.getName(), route.getComponent().getClassName());
        Intent topic = clickBanner(banner, 2);
        assertEquals(H5DetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(23, topic.getIntExtra("id", 0));
        assertEquals("伊犁河谷的夏天", topic.getStringExtra("name"));
        assertEquals(25, clickBanner(banner, 3).getIntExtra("id", 0));
        assertNull(clickBanner(banner, 4));

        // every shortcut button, page by page
        ViewPager buttons = (ViewPager) ((ViewGroup) main.findViewById(R.id.homeButtonVp)).getChildAt(0);
        Map<String, Object> opened = new LinkedHashMap<>();
        // Each pager page holds a grid of buttons. Every page is instantiated and laid out tall so
        // that all of its buttons are bound.
        for (int page = 0; page < buttons.getAdapter().getCount(); page++) {
            RecyclerView grid = (RecyclerView) ((ViewGroup) buttons.getAdapter().instantiateItem(buttons, page)).getChildAt(0);
            layoutTall(grid);
            for (int i = 0; i < grid.getChildCount(); i++) {
                View button = grid.getChildAt(i);
                button.performClick();
                Intent next = app.getNextStartedActivity();
                // The greedy ".*#/" keeps only what follows the last "#/"; for example,
                // "…#/POIList/3256" becomes "POIList/3256". A url matching the second alternative
                // becomes empty, which gives "MallActivity " with a trailing space.
                opened.put(((TextView) button.findViewById(R.id.itemHomeButtonTvName)).getText().toString(),
                        next == null ? "tab " + main.mTabLayout.getSelectedTabPosition()
                                : next.getComponent().getShortClassName().replaceAll(".*\\.", "")
                                + (next.hasExtra("url") ? " " + next.getStringExtra("url").replaceAll(".*#/|.*ctrip.*", "") : ""));
            }
        }
        // Button names are map keys, so a name repeated across pages would overwrite an entry and
        // lower this count.
        assertEquals(13, opened.size());
        assertEquals(ProvinceMapActivity.class.getSimpleName(), opened.get("地图"));
        assertEquals(RegionListActivity.class.getSimpleName(), opened.get("目的地"));
        assertEquals("MallActivity POIList/3256", opened.get("景点"));
        assertEquals(LightSpotListActivity.class.getSimpleName(), opened.get("亮点"));
        assertEquals("MallActivity travelMap", opened.get("出行服务"));
        assertEquals("tab 1", opened.get("行程"));
        assertEquals("MallActivity scenic", opened.get("景区导览"));
        assertEquals(StrategyListActivity.class.getSimpleName(), opened.get("攻略"));
        assertEquals(ArticleListActivity.class.getSimpleName(), opened.get("专题"));
        assertEquals("MallActivity weather", opened.get("天气"));
        assertEquals("tab 3", opened.get("商城"));
        assertEquals("MallActivity ", opened.get("门票"));
        assertEquals("MallActivity ", opened.get("跟团游"));
    }

    /**
     * instantiateItem returns the page view for that position, and the launch its tap caused, or
     * null, is returned.
     */
    private Intent clickBanner(ViewPager banner, int position) {
        ((View) banner.getAdapter().instantiateItem(banner, position)).performClick();
        return app.getNextStartedActivity();
    }

    /** lays the view out on a tall screen, so every row of a list is bound */
    static void layoutTall(View view) {
        // EXACTLY specs force a size of 1080 by 20000 pixels whatever the content. Laying out at
        // that size lets a RecyclerView bind as many rows as fit.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }
}
