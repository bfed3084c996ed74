/*
 * Walks MainActivity's bottom tabs with nobody logged in. 行程 shows the example plans, while 生成行程,
 * 商城 and 我的 each lead to LoginActivity instead of showing their content. Backing out of the login
 * returns to 首页, and two back presses there finish the activity. A second test recreates the
 * activity and checks that only one HomeFragment exists.
 */
package com.peltadex.xinjiang.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peltadex.xinjiang.AppTestSupport;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.home.HomeFragment;
import com.peltadex.xinjiang.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Before
    public void setUp() {
        AppTestSupport.startApp();
    }

    @Test
    public void tabsShowTheirPagesCreatePlanGoesThroughLoginAndBackTwiceLeaves() {
        // The controller is kept so that the intent login starts later can be delivered to this
        // same activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View root = main.getWindow().getDecorView();
        assertTrue(AppTestSupport.texts(main.mTabLayout).containsAll(java.util.Arrays.asList("首页", "行程", "商城", "我的")));
        RecyclerView home = main.findViewById(R.id.homeListRv);
        // The home list becomes visible only after its data arrives, and later checks compare its
        // visibility.
        AppTestSupport.idleUntil(() -> home.getVisibility() == View.VISIBLE);

        // 行程: the example plans from the server
        main.mTabLayout.getTabAt(1).select();
        // The plan list is looked up again on each poll, because findViewById returns null until
        // the plan page's views exist.
        AppTestSupport.idleUntil(() -> main.findViewById(R.id.planListRvEg) != null
                && ((RecyclerView) main.findViewById(R.id.planListRvEg)).getAdapter().getItemCount() > 0);
        assertTrue(main.findViewById(R.id.planListRvEg).isShown());
        assertFalse(home.isShown());

        // 生成行程 while nobody is logged in: the login gate, and back from it returns to 首页
        main.mTabLayout.getTabAt(2).select();
        // Tab 2 does not show a page; it launches the login screen with isFromHome set to true.
        Intent gate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());
        assertTrue(gate.getBooleanExtra("isFromHome", false));
        // Back on the login screen starts MainActivity again. That launch is handed to the
        // existing activity through newIntent, and the looper is idled before checking that tab 0
        // and the home list are showing again.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, gate).setup();
        login.get().onBackPressed();
        login.pause().stop().destroy();
        controller.newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, main.mTabLayout.getSelectedTabPosition());
        assertTrue(home.isShown());

        // 商城 while nobody is logged in: the mall page stays hidden behind the login gate
        main.mTabLayout.getTabAt(3).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The mall's web view stays hidden and a login screen is launched in its place.
        assertFalse(main.findViewById(R.id.wvMall).isShown());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // 我的: nobody logged in, so it hides the user's part and asks for a login too
        main.mTabLayout.getTabAt(4).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The user's section stays hidden, and this tab also launches the login screen.
        assertFalse(main.findViewById(R.id.rlMine).isShown());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // back twice on 首页 leaves the app
        main.mTabLayout.getTabAt(0).select();
        // The first back press on 首页 only shows the exit toast. A second press finishes the
        // activity.
        main.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** A rotation keeps one copy of each tab's page: the restored ones are reused, not added again. */
    @Test
    public void recreatedMainKeepsOneHomePage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate saves state, destroys the activity and builds a new one. Idling lets pending
        // fragment transactions run before the HomeFragment instances are counted.
        controller.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        long homes = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).count();
        assertEquals(1, homes);
    }
}
