package com.peltadex.xinjiang;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The README's start: the server from stubs/, then the app in Robolectric from its launcher,
 * following each screen it starts to MainActivity, and what the home page shows once it loaded
 * (on a tall screen, so that more of it is laid out).
 * Not a test (kept out of the default run by its name); run with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StartApp {

    /** The app's request log (held here, as the log manager keeps its loggers only weakly). */
    private static final Logger REQUEST_LOG = Logger.getLogger("okhttp3.OkHttpClient");

    @Test
    public void start() throws Exception {
        REQUEST_LOG.setLevel(Level.OFF);
        AppTestSupport.startApp();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
        System.out.println("== " + screen.getClass().getSimpleName());
        screen = AppTestSupport.follow(screen);
        System.out.println("== " + screen.getClass().getSimpleName() + " " + AppTestSupport.texts(screen.getWindow().getDecorView()));
        ViewPager guide = screen.findViewById(R.id.vpTour);
        if (guide != null) {
            guide.getChildAt(0).performClick();
            screen = AppTestSupport.follow(screen);
        }
        RecyclerView home = screen.findViewById(R.id.homeListRv);
        AppTestSupport.idleUntil(() -> home.getVisibility() == View.VISIBLE);
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : AppTestSupport.texts(screen.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
