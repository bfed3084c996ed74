/*
 * Drives a first launch from the launcher intent through the splash screen and the four-page guide
 * into the home screen, then a second launch that goes straight to home. The first-open flag in
 * SPUtil links the two launches, so the guide click has to happen before the second splash is
 * built. Each test starts the app support first.
 */
package com.peltadex.xinjiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peltadex.xinjiang.main.MainActivity;
import com.peltadex.xinjiang.tour.activity.SplashActivity;
import com.peltadex.xinjiang.tour.activity.TourActivity;
import com.peltadex.xinjiang.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        AppTestSupport.startApp();
    }

    @Test
    public void launcherShowsGuideOnceThenHomeFromServer() {
        // The launcher intent is resolved from what the package declares, so this checks which
        // activity is the app's entry point.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity tour = AppTestSupport.follow(Robolectric.buildActivity(SplashActivity.class, launch).setup().get());
        assertTrue(tour instanceof TourActivity);
        ViewPager guide = tour.findViewById(R.id.vpTour);
        assertEquals(4, guide.getAdapter().getCount());
        // Tapping page 0 of the guide clears the first-open flag, and the later launch in this
        // test depends on that.
        guide.getChildAt(0).performClick();
        assertFalse(SPUtil.getIsFirstOpen());
        MainActivity main = AppTestSupport.follow(tour);

        RecyclerView home = main.findViewById(R.id.homeListRv);
        // The list stays hidden until the server's home data arrives, so the test waits on its
        // visibility instead of sleeping for a fixed time.
        AppTestSupport.idleUntil(() -> home.getVisibility() == View.VISIBLE);
        // sections 100..106 of standard/homepage/xinjiang
        assertEquals(7, home.getAdapter().getItemCount());
        assertTrue(AppTestSupport.texts(main.getWindow().getDecorView()).contains("旅行亮点"));

        // a later launch skips the guide
        Activity next = AppTestSupport.follow(AppTestSupport.follow(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        assertTrue(next instanceof MainActivity);
    }
}
