package com.peltadex.xinjiang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.peltadex.xinjiang.audioPlayer.service.MusicService;
import com.peltadex.xinjiang.database.UserDBHelper;
import com.peltadex.xinjiang.login.LoginActivity;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ObsNetwork;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import server.StubServer;

/** Shared by the tests and the start: the server in this JVM, the main looper, the screens. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * The host's part of a start: the app's server (stubs/server) once per JVM on the port
     * BuildConfig points at, and MusicService bound as the system would bind it (Robolectric binds
     * services to a null binder unless told which service answers). Each test starts as a fresh
     * install: the statics that outlive a Robolectric test (the login screen's flag, the user
     * table's singleton) are reset, and the answers to requests an earlier test left in flight are
     * let in and run out here, where their screens are gone, before this test begins.
     */
    public static void startApp() {
        startServer();
        drainRequests(MyNetwork.getInstance());
        drainRequests(ObsNetwork.getInstance());
        while (!shadowOf(Looper.getMainLooper()).isIdle()) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException staleScreen) {
                // an earlier test's screen, no longer attached to this test's windows
            }
        }
        LoginActivity.isShow = false;
        UserDBHelper.getInstance(RuntimeEnvironment.getApplication()).deleteUser();
        MyApp.getInstance().setmUserModel(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicService.class);
        MusicService service = Robolectric.buildService(MusicService.class, intent).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                intent.getComponent(), service.onBind(intent));
    }

    /** Waits until the server's answers to the requests in flight have been handed to the main looper. */
    public static void drainRequests(Object network) {
        try {
            Field field = network.getClass().getDeclaredField("retrofit");
            field.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) ((Retrofit) field.get(network)).callFactory()).dispatcher();
            while (dispatcher.runningCallsCount() > 0) {
                Thread.sleep(5);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void startServer() {
        if (System.getProperty("stub.server.started") == null) {
            StubServer.start(Integer.getInteger("server.port", 18080));
            System.setProperty("stub.server.started", "true");
        }
    }

    /**
     * Runs the main looper until the condition holds (server answers arrive on it), 15 s at most;
     * its clock moves on with the time waited, so delayed messages run too.
     */
    public static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that the given one asked for, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        try {
            Class<T> cls = (Class<T>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in on the login screen as a user does: a code is asked for the phone, then phone + code. */
    public static void signIn(Activity login, String phone) {
        ((EditText) login.findViewById(R.id.loginEtPhone)).setText(phone);
        login.findViewById(R.id.loginTvGetCode).performClick();
        idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.loginEtCode)).setText("2468");
        login.findViewById(R.id.loginTvLogin).performClick();
        idleUntil(login::isFinishing);
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
