/*
 * Drives the mall tab of MainActivity, the standalone web screen MallActivity and hotel booking
 * under Robolectric, checking the activity starts the application shadow queues and what the
 * shadow WebView recorded: loads, history, back calls and evaluated script. Each test starts the
 * app and deletes the stored user, so the mall tab always begins signed out. Started activities
 * are read one at a time through next(), so each read takes the intent that the action just before
 * it queued.
 */
package com.peltadex.xinjiang.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.peltadex.xinjiang.AppTestSupport;
import com.peltadex.xinjiang.BuildConfig;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.activity.BookHotelActivity;
import com.peltadex.xinjiang.database.UserDBHelper;
import com.peltadex.xinjiang.login.LoginActivity;
import com.peltadex.xinjiang.main.MainActivity;
import com.peltadex.xinjiang.mall.activity.MallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The mall tab, any web page (MallActivity) and web booking. */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {

    /**
     * The page the mall tab must load; it is compared with the shadow's last loaded URL and passed
     * back into onPageFinished.
     */
    private static final String MALL = BuildConfig.H5_URL + "xinjiang/#/mall/hideBtn";

    @Before
    public void setUp() {
        AppTestSupport.startApp();
        // the helper is a singleton whose database outlives a test
        UserDBHelper.getInstance(RuntimeEnvironment.getApplication()).deleteUser();
    }

    /**
     * Takes the oldest activity start the application shadow recorded, or null when none is
     * pending; each call consumes one intent, so calls must follow the actions in order.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void mallTabSignsInThenShowsTheMallWithTheUserAndBackLeavesIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Tab 3 is the mall; chosen while signed out, it keeps the web view hidden and starts
        // LoginActivity with isFromHome set.
        main.mTabLayout.getTabAt(3).select();
        // Runs the work posted by the tab selection, including the login start, before the checks
        // read it.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = main.findViewById(R.id.wvMall);
        assertEquals(View.GONE, web.getVisibility());

        Intent gate = next();
        assertTrue(gate.getBooleanExtra("isFromHome", false));
        // back without signing in goes to 首页; 商城 shown again asks again
        ActivityController<LoginActivity> refused = Robolectric.buildActivity(LoginActivity.class, gate).setup();
        refused.get().onBackPressed();
        refused.pause().stop().destroy();
        // The intent LoginActivity started on back is delivered to the existing MainActivity,
        // which is what turns it to tab 0.
        controller.newIntent(next());
        assertEquals(0, main.mTabLayout.getSelectedTabPosition());
        main.mTabLayout.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        gate = next();
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());
        ActivityController<LoginActivity> signIn = Robolectric.buildActivity(LoginActivity.class, gate).setup();
        AppTestSupport.signIn(signIn.get(), "13900000701");
        signIn.pause().stop().destroy();
        // Pausing and resuming MainActivity after sign-in makes the tab see the new user, show the
        // web view and load MALL.
        controller.pause().resume();

        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(MALL, shadowOf(web).getLastLoadedUrl());
        // The shadow loads nothing, so the finished-page callback is fired by hand; it is what
        // passes the stored user to the page's loginCallback script.
        shadowOf(web).getWebViewClient().onPageFinished(web, MALL);
        // The id comes from the same database the sign-in wrote, turned into text by concatenating
        // an empty string.
        String user = UserDBHelper.getInstance(main).quertUser().getUser().getExtraInfo().getUserId() + "";
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("javascript:loginCallback('{\"userInfo\":{\"userId\":\"" + user + "\""));

        // another page opens in MallActivity; the mall's own page stays in the tab
        String page = BuildConfig.H5_URL + "wenzhang/?id=21";
        // A URL other than the mall page is not loaded in the tab but starts MallActivity, with
        // the URL in the "url" extra.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page);
        assertEquals(page, next().getStringExtra("url"));
        // back walks the mall's pages (the engine keeps them; nothing loads here), then asks twice to leave
        shadowOf(web).pushEntryToHistory(MALL);
        shadowOf(web).pushEntryToHistory(MALL);
        main.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // With no page left to return to, back only shows the toast; a third back after that
        // finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void hotelBookingOpensTheTownsPageInTheWebScreen() {
        BookHotelActivity hotels = Robolectric.buildActivity(BookHotelActivity.class,
                BookHotelActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView towns = hotels.findViewById(R.id.bookHotelRv);
        AppTestSupport.idleUntil(() -> towns.findViewHolderForAdapterPosition(0) != null);
        towns.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemTvName).performClick();
        MallActivity booking = AppTestSupport.follow(hotels);
        WebView web = booking.findViewById(R.id.wvMall);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("placename=%E4%B8%8B%E5%B7%9D%E5%B2%9B"));
    }

    @Test
    public void webScreenLoadsLinksInPlaceGoesBackOnTheAppsSchemeAndClosesWithoutAPage() {
        String start = BuildConfig.H5_URL + "xinjiang/";
        MallActivity screen = Robolectric.buildActivity(MallActivity.class,
                MallActivity.getIntent(RuntimeEnvironment.getApplication(), start)).setup().get();
        WebView web = screen.findViewById(R.id.wvMall);
        assertEquals(start, shadowOf(web).getLastLoadedUrl());

        String page = BuildConfig.H5_URL + "wenzhang/?id=23";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory(start);
        shadowOf(web).pushEntryToHistory(page);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "xinjiang://back");
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:09911234567");
        assertEquals(Intent.ACTION_VIEW, next().getAction());

        screen.findViewById(R.id.mallNavBar).findViewById(R.id.ivLeft).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(Robolectric.buildActivity(MallActivity.class).setup().get().isFinishing());
        assertNull(next());
    }
}
