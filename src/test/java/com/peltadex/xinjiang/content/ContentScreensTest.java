/*
 * Opens each content screen the home page links to, built from its own getIntent, then waits for
 * the server's rows, taps one and checks the intent the tap starts. Shared helpers do the wiring:
 * start builds whichever activity an intent names, rows waits for a list and lays it out, and next
 * takes the next started intent and checks its target class. The article test also goes through
 * the login screen and the share dialog. tearDown removes the stored user and resets
 * LoginActivity.isShow, so the next test starts logged out.
 */
package com.peltadex.xinjiang.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.peltadex.xinjiang.AppTestSupport;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.articleList.activity.ArticleListActivity;
import com.peltadex.xinjiang.database.UserDBHelper;
import com.peltadex.xinjiang.login.LoginActivity;
import com.peltadex.xinjiang.detail.H5DetailActivity;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.lightspot.activity.LightSpotListActivity;
import com.peltadex.xinjiang.mall.activity.MallActivity;
import com.peltadex.xinjiang.region.activity.RegionListActivity;
import com.peltadex.xinjiang.strategy.activity.StrategyDetailActivity;
import com.peltadex.xinjiang.strategy.activity.StrategyListActivity;
import com.peltadex.xinjiang.theme.activity.ThemeDetailActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The content screens the home page opens, each started with the intent home starts it with. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    @Before
    public void setUp() {
        AppTestSupport.startApp();
    }

    @Test
    public void destinationsShowXinjiangRegionsAndOpenARegionPage() {
        Activity regions = start(RegionListActivity.getIntent(RuntimeEnvironment.getApplication()));
        RecyclerView grid = rows(regions, R.id.regionListRv);
        List<String> shown = AppTestSupport.texts(grid);
        // The assertion message is the list of all texts found, so a missing region name comes
        // with what was shown instead.
        assertTrue(shown.toString(), shown.contains("乌鲁木齐") && shown.contains("乌鲁木齐 · 昌吉") && shown.contains("伊宁 · 霍城 · 新源"));
        grid.getChildAt(0).performClick();
        // A region tap opens MallActivity with a web URL whose fragment ends in the region id, 567
        // for the first region.
        assertTrue(next(MallActivity.class).getStringExtra("url").endsWith("#/regIndex/567"));
    }

    @Test
    public void highlightsListTheServersHighlightsAndOpenOne() {
        Activity highlights = start(LightSpotListActivity.getIntent(RuntimeEnvironment.getApplication()));
        RecyclerView list = rows(highlights, R.id.lightSpotListRv);
        // The server stub gives four highlights; the tap goes to the row's image view and not to
        // the row itself.
        assertEquals(4, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.itemLightSpotIvImage).performClick();
        assertTrue(next(MallActivity.class).getStringExtra("url").endsWith("#/tripSpot/41"));
    }

    @Test
    public void strategyListOpensItsDetailWhoseArticlesAndSectionsOpenTheArticlePage() {
        Activity strategies = start(StrategyListActivity.getIntent(RuntimeEnvironment.getApplication()));
        RecyclerView list = rows(strategies, R.id.strategyListRv);
        assertTrue(AppTestSupport.texts(list).contains("《乌鲁木齐旅行攻略》"));
        list.getChildAt(0).performClick();
        // next returns the intent the tap fired and start builds the detail screen from it, so the
        // detail gets exactly the extras the list sent.
        Activity detail = start(next(StrategyDetailActivity.class));
        RecyclerView articles = rows(detail, R.id.strategyDetailRv);
        List<String> shown = AppTestSupport.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("乌鲁木齐旅行攻略") && shown.contains("01/") && shown.contains("初到乌鲁木齐的24小时")
                && shown.contains("下午：国际大巴扎"));
        ImageView header = detail.findViewById(R.id.strategyDetailIvImage);
        // The header image is set some time after the screen is created, so the test idles until a
        // drawable is present.
        AppTestSupport.idleUntil(() -> header.getDrawable() != null);

        articles.getChildAt(0).findViewById(R.id.itemStrategyDetailTvTitle).performClick();
        Intent article = next(H5DetailActivity.class);
        // The title tap passes id 21, and subTitlePosition reads back as -1, which is also the
        // default used here when the extra is absent.
        assertEquals(21, article.getIntExtra("id", 0));
        assertEquals(-1, article.getIntExtra("subTitlePosition", -1));
        RecyclerView sections = articles.getChildAt(0).findViewById(R.id.itemStrategyDetailRv);
        // The second section (index 1) opens the same article with num=1 in the loaded URL's
        // query, so the section's position is carried into the page.
        sections.getChildAt(1).findViewById(R.id.itemStrategyDetailChildTvName).performClick();
        Activity section = start(next(H5DetailActivity.class));
        // getLastLoadedUrl is the shadow's record of the WebView's last loadUrl call; the test
        // checks the URL and nothing is fetched.
        assertTrue(shadowOf((WebView) section.findViewById(R.id.h5detailWebView)).getLastLoadedUrl().endsWith("h5/wenzhang/?id=21&num=1"));
    }

    @Test
    public void themeShowsItsSpotsAndOpensOne() {
        Activity theme = start(ThemeDetailActivity.getIntent(RuntimeEnvironment.getApplication(), 31));
        RecyclerView spots = rows(theme, R.id.themeRv);
        List<String> shown = AppTestSupport.texts(theme.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("新疆最美湖泊") && shown.contains("雪山与湖水的对话"));
        // Fails if an overview field is missing and gets joined in as the text null after the 概览：
        // label.
        assertTrue(shown.stream().anyMatch(t -> t.startsWith("概览：") && !t.contains("null")));
        spots.getChildAt(0).findViewById(R.id.itemThemeDetailListIvImage).performClick();
        assertTrue(next(ScenicSpotDetailActivity.class).getIntExtra("id", 0) > 0);
    }

    @Test
    public void articleListShowsTopicsAndOpensTheArticlePage() {
        Activity topics = start(ArticleListActivity.getIntent(RuntimeEnvironment.getApplication(), "精选专题", 4));
        RecyclerView list = rows(topics, R.id.articleListRv);
        List<String> shown = AppTestSupport.texts(topics.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("精选专题") && shown.contains("初到乌鲁木齐的24小时") && shown.contains("博物馆、大巴扎与夜市"));
        assertEquals(4, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        Activity page = start(next(H5DetailActivity.class));
        // Here the whole URL is checked: BuildConfig.H5_URL followed by wenzhang/?id=21.
        assertEquals(com.peltadex.xinjiang.BuildConfig.H5_URL + "wenzhang/?id=21",
                shadowOf((WebView) page.findViewById(R.id.h5detailWebView)).getLastLoadedUrl());
    }

    @Test
    public void articlePageCollectsThroughTheLoginGateAndShares() {
        Intent intent = H5DetailActivity.getIntent(RuntimeEnvironment.getApplication(), 23, "伊犁河谷的夏天",
                "http://127.0.0.1/img/art-ili.jpg");
        Activity page = start(intent);
        assertTrue(shadowOf((WebView) page.findViewById(R.id.h5detailWebView)).getLastLoadedUrl().endsWith("h5/wenzhang/?id=23"));
        // With no user stored, the collect button starts LoginActivity instead of collecting;
        // login signs in and then tears that screen down.
        page.findViewById(R.id.shareNavBarIvCollect).performClick();
        login(Robolectric.buildActivity(LoginActivity.class, next(LoginActivity.class)).setup(), "13900009101");

        // The second tap, now signed in, sends the collect request; the toast is awaited because
        // the answer arrives asynchronously.
        page.findViewById(R.id.shareNavBarIvCollect).performClick();
        AppTestSupport.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.ic_nav_collected, icon(page, R.id.shareNavBarIvCollect));
        // the server holds it: the page opened again shows it collected, and uncollects it
        Activity again = start(intent);
        // A fresh activity for the same intent gets its collected state from the server, so its
        // icon turning to collected shows the server kept it.
        AppTestSupport.idleUntil(() -> icon(again, R.id.shareNavBarIvCollect) == R.drawable.ic_nav_collected);
        again.findViewById(R.id.shareNavBarIvCollect).performClick();
        AppTestSupport.idleUntil(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.ic_nav_collect, icon(again, R.id.shareNavBarIvCollect));

        // share offers the WeChat targets once WeChat is installed; a tap hands the share on and closes it
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a package named com.tencent.mm with the shadow package manager makes the
        // share dialog show its two WeChat targets, while the QQ target stays hidden.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        again.findViewById(R.id.shareNavBarIvShare).performClick();
        // Runs pending main-thread work so the dialog is actually showing before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertTrue(share.findViewById(R.id.tvWeChat).isShown() && share.findViewById(R.id.tvWeChatCircle).isShown());
        assertFalse(share.findViewById(R.id.tvQQ).isShown());
        share.findViewById(R.id.tvWeChat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(share.isShowing());
    }

    @After
    public void tearDown() {
        // Removes the signed-in user and resets the static isShow flag so tests do not leak login
        // state into each other.
        UserDBHelper.getInstance(RuntimeEnvironment.getApplication()).deleteUser();
        LoginActivity.isShow = false;
    }

    static void login(ActivityController<LoginActivity> c, String phone) {
        AppTestSupport.signIn(c.get(), phone);
        // Drives the login screen through pause, stop and destroy so it is closed after signing
        // in.
        c.pause().stop().destroy();
    }

    static int icon(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static Activity start(Intent intent) {
        try {
            // Looks the class up by the intent's component name so one helper can build any
            // screen; an unknown name fails the test.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** the list once the server's rows are laid out */
    static RecyclerView rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Waits only for the adapter to have items; the measure and layout below make the
        // RecyclerView create child views, and without them getChildAt would return null.
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    static Intent next(Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent it returns, so successive calls step through
        // the started screens in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
