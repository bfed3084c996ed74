/*
 * Drives the app's user screens under Robolectric: each test builds MainActivity, gets past the
 * login screen through AppTestSupport.signIn, then clicks through one screen and checks both its
 * views and the server's own answers read with post. The runner does not open screens by itself,
 * so next reads the intent the app last started and builds that activity from it; a click that
 * starts a screen must be followed by next or assertNextIs, in that order. Login state lives in
 * the user database, SPUtil and MyApp, and tearDown clears it so tests don't inherit each other's
 * login. mMain keeps the main screen so a test can pause and resume it, which makes it re-read the
 * user after another screen changed that state.
 */
package com.peltadex.xinjiang.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.peltadex.xinjiang.AppTestSupport;
import com.peltadex.xinjiang.BuildConfig;
import com.peltadex.xinjiang.MyApp;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.collect.activity.MyCollectActivity;
import com.peltadex.xinjiang.comment.activity.MineCommentListActivity;
import com.peltadex.xinjiang.complain.ComplainActivity;
import com.peltadex.xinjiang.constant.Constants;
import com.peltadex.xinjiang.createPlan.activity.PlanSettingActivity;
import com.peltadex.xinjiang.database.UserDBHelper;
import com.peltadex.xinjiang.login.LoginActivity;
import com.peltadex.xinjiang.login.model.UserModel;
import com.peltadex.xinjiang.main.MainActivity;
import com.peltadex.xinjiang.message.activity.SysMessageActivity;
import com.peltadex.xinjiang.mine.activity.ModifyInfoActivity;
import com.peltadex.xinjiang.settings.activity.FeedbackActivity;
import com.peltadex.xinjiang.settings.activity.SettingsActivity;
import com.peltadex.xinjiang.traveler.activity.TravelerManagerActivity;
import com.peltadex.xinjiang.utils.LoginUtils;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.widgets.BottomSheet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the 我的 tab and the login gate, from MainActivity against the server in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    /**
     * Set by loggedInMine or by the plan test; kept as a field so a test can call pause().resume()
     * on this same MainActivity once another screen has changed the login or the user's data.
     */
    private ActivityController<MainActivity> mMain;

    @Before
    public void setUp() {
        AppTestSupport.startApp();
    }

    @After
    public void tearDown() {
        // Deleting the stored user means the next test's gate finds no user and opens the login
        // screen again; LoginActivity.isShow is static and would outlive the test, so it is reset
        // to false here too.
        UserDBHelper.getInstance(MyApp.getInstance()).deleteUser();
        LoginActivity.isShow = false;
    }

    // ---- jobs

    @Test
    public void planTabAndCreatePlanOpenPlanSettingOnceLoggedIn() {
        // Tab 1 is the plan tab; its add button is guarded by the login gate, which must send
        // isFromHome false here, unlike the 我的 tab in loggedInMine, which sends true.
        mMain = Robolectric.buildActivity(MainActivity.class).setup();
        mMain.get().mTabLayout.getTabAt(1).select();
        idle();
        click(mMain.get(), R.id.planListIvAdd);
        ActivityController<LoginActivity> login = next(LoginActivity.class);
        // The default of true makes this fail when the extra is absent, so it proves the extra is
        // present and false.
        assertFalse(login.get().getIntent().getBooleanExtra("isFromHome", true));
        login(login, "13800000101");
        // Resuming lets MainActivity pick up the new login before the second click; both the add
        // button and the create-plan card must then reach PlanSettingActivity directly.
        mMain.pause().resume();

        click(mMain.get(), R.id.planListIvAdd);
        assertNextIs(PlanSettingActivity.class);
        click(mMain.get(), R.id.clCreatePlan);
        assertNextIs(PlanSettingActivity.class);
    }

    @Test
    public void mineShowsLoggedInUserAndUnreadDot() {
        // The expected nickname ends in the phone's last four digits, and the signature view shows
        // its prompt text because this user has none; the dot is awaited with idleUntil because
        // the unread count arrives after the first layout.
        MainActivity main = loggedInMine("13800000102");
        assertEquals("旅行者0102", text(main, R.id.tvNickName));
        assertEquals("编辑个人签名", text(main, R.id.tvSignature));
        AppTestSupport.idleUntil(() -> main.findViewById(R.id.ivMsgCount).getVisibility() == View.VISIBLE);
    }

    @Test
    public void avatarPickedUploadedThroughQiniuAndKept() throws Exception {
        MainActivity main = loggedInMine("13800000103");
        // The avatar click adds a BottomSheet fragment under the empty tag; clickText then walks
        // its view tree to find the gallery entry.
        click(main, R.id.ivAvatar);
        idle();
        BottomSheet sheet = (BottomSheet) main.getSupportFragmentManager().findFragmentByTag("");
        clickText(sheet.getView(), "从手机相册选择");
        // The gallery entry starts ACTION_PICK for a result; the test writes a small file and
        // answers with its file URI, the way a gallery app would.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // the user picks a photo
        File photo = new File(main.getCacheDir(), "me.jpg");
        byte[] bytes = "a photo of me".getBytes(StandardCharsets.UTF_8);
        Files.write(photo.toPath(), bytes);
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The upload finishes off the main thread, so the test waits until the stored photo URL
        // lies under QIUNIU_HOST + "avatar/", then downloads it to prove the bytes arrived
        // unchanged.
        AppTestSupport.idleUntil(() -> storedUser().getUser().getPhoto().startsWith(Constants.QIUNIU_HOST + "avatar/"));
        String url = storedUser().getUser().getPhoto();
        assertArrayEquals(bytes, get(url));
        // the server keeps it as the user's photo
        assertTrue(post("sms/verify", "phone=13800000103&code=1234").contains("\"photo\":\"" + url + "\""));
    }

    @Test
    public void nicknameAndSignatureChangedOnServerAndMine() {
        MainActivity main = loggedInMine("13800000104");
        // ModifyInfoActivity shows the current value: the nickname for the nickname row and empty
        // text for the signature row, since the Mine text was only a prompt; modify checks that
        // before typing.
        click(main, R.id.tvNickName);
        modify(next(ModifyInfoActivity.class), "旅行者0104", "天山客");
        click(main, R.id.tvSignature);
        modify(next(ModifyInfoActivity.class), "", "一路向西");
        // Resuming makes Mine re-read the changed user, and the server copy is then read back
        // through sms/verify.
        mMain.pause().resume();

        assertEquals("天山客", text(main, R.id.tvNickName));
        assertEquals("一路向西", text(main, R.id.tvSignature));
        String user = post("sms/verify", "phone=13800000104&code=1234");
        assertTrue(user, user.contains("\"nickName\":\"天山客\"") && user.contains("\"personSign\":\"一路向西\""));
    }

    @Test
    public void systemMessagesReadClearTheDot() {
        MainActivity main = loggedInMine("13800000105");
        View dot = main.findViewById(R.id.ivMsgCount);
        AppTestSupport.idleUntil(() -> dot.getVisibility() == View.VISIBLE);
        click(main, R.id.rlMessage);
        ActivityController<SysMessageActivity> messages = next(SysMessageActivity.class);
        RecyclerView rv = messages.get().findViewById(R.id.sysMessageRv);
        // Three unread system messages are expected; clicking each row must hide that row's own
        // dot once the read is handled.
        AppTestSupport.idleUntil(() -> rv.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            final int row = i;
            rv.getChildAt(row).performClick();
            AppTestSupport.idleUntil(() -> rv.getChildAt(row).findViewById(R.id.itemSysMessageDot).getVisibility() == View.GONE);
        }
        // Closing the message screen and resuming MainActivity makes it fetch the unread count
        // again, which should now be zero and hide the dot.
        messages.pause().stop().destroy();
        mMain.pause().resume();
        AppTestSupport.idleUntil(() -> dot.getVisibility() == View.GONE);
    }

    @Test
    public void myCollectionsListSpotsLinesAndArticles() {
        MainActivity main = loggedInMine("13800000106");
        String token = "&token=" + SPUtil.getToken();
        // Each kind of collection is added on the server first, with the token form field, so each
        // of the three pages has one item whose title the test waits for.
        post("scenic_spots/collect/add", "id=101" + token);
        post("route/collect/add", "id=801" + token);
        post("topic/collect/add", "id=23" + token);
        click(main, R.id.rlFav);
        MyCollectActivity collect = next(MyCollectActivity.class).get();
        View screen = collect.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> AppTestSupport.texts(screen).contains("天山天池"));
        ((TabLayout) collect.findViewById(R.id.tlType)).getTabAt(1).select();
        AppTestSupport.idleUntil(() -> AppTestSupport.texts(screen).contains("北疆环线·湖光山色"));
        // a swipe to the third page moves the tab strip along
        ((ViewPager) collect.findViewById(R.id.vpCollect)).setCurrentItem(2);
        AppTestSupport.idleUntil(() -> AppTestSupport.texts(screen).contains("伊犁河谷的夏天"));
        assertEquals(2, ((TabLayout) collect.findViewById(R.id.tlType)).getSelectedTabPosition());
    }

    @Test
    public void myCommentsListedAndDeleted() {
        MainActivity main = loggedInMine("13800000107");
        // The comment is published straight to the server, so the list screen must show it
        // together with the name of the place it belongs to.
        post("obs/comment/publish", "itemId=102&comment=湖水很蓝&score=5&token=" + SPUtil.getToken());
        click(main, R.id.rlComment);
        MineCommentListActivity comments = next(MineCommentListActivity.class).get();
        RecyclerView rv = comments.findViewById(R.id.mineCommentRv);
        AppTestSupport.idleUntil(() -> AppTestSupport.texts(rv).contains("湖水很蓝"));
        assertTrue(AppTestSupport.texts(rv).contains("赛里木湖"));
        // Deleting asks for confirmation; after the positive button the row vanishes and the
        // server's own list for this user reports a count of zero.
        rv.getChildAt(0).findViewById(R.id.itemMineCommentTvDelete).performClick();
        confirm();
        AppTestSupport.idleUntil(() -> rv.getChildCount() == 0);
        assertTrue(post("obs/comment/list", "qType=mine&token=" + SPUtil.getToken()).contains("\"count\":0"));
    }

    @Test
    public void feedbackSentAndComplaintDialsAndOpensSite() {
        MainActivity main = loggedInMine("13800000108");
        click(main, R.id.rlFeedback);
        ActivityController<FeedbackActivity> feedback = next(FeedbackActivity.class);
        ((EditText) feedback.get().findViewById(R.id.feedbackEtContent)).setText("希望增加更多南疆线路");
        // The send button posts the feedback; the screen finishing and the thank-you toast show
        // that the request succeeded.
        click(feedback.get(), R.id.llRightTextWithIcon);
        AppTestSupport.idleUntil(() -> feedback.get().isFinishing());
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());

        click(main, R.id.rlComplain);
        ComplainActivity complain = next(ComplainActivity.class).get();
        List<String> shown = AppTestSupport.texts(complain.getWindow().getDecorView());
        assertTrue(shown.contains(Constants.COMLPAIN_PHONE) && shown.contains(Constants.COMLPAIN_WEB));
        // The phone card must start a dial intent with a tel: URI of the complaint number, and the
        // web card an intent whose data is the complaint site.
        click(complain, R.id.cardPhone);
        assertEquals(Uri.parse("tel:" + Constants.COMLPAIN_PHONE), shadowOf(complain).getNextStartedActivity().getData());
        idle();
        click(complain, R.id.cardWeb);
        assertEquals(Constants.COMLPAIN_WEB, shadowOf(complain).getNextStartedActivity().getDataString());
    }

    @Test
    public void fellowTravellersAddedListedDeleted() {
        MainActivity main = loggedInMine("13800000109");
        click(main, R.id.rlVisiter);
        TravelerManagerActivity travelers = next(TravelerManagerActivity.class).get();
        RecyclerView rv = travelers.findViewById(R.id.travelerRv);
        click(travelers, R.id.llRightTextWithIcon);
        // The add button opens a dialog form; confirming it posts the new traveller, which must
        // then appear both in the list and in the server's list.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.travelerEtName)).setText("阿依古丽");
        ((EditText) form.findViewById(R.id.travelerEtPhone)).setText("13900000001");
        confirm();
        AppTestSupport.idleUntil(() -> AppTestSupport.texts(rv).contains("阿依古丽"));
        assertTrue(post("obs/obs/flight/link/list", "token=" + SPUtil.getToken()).contains("13900000001"));

        // The new traveller is the only row, so row 0 is deleted and the list must end empty.
        rv.getChildAt(0).findViewById(R.id.itemTravelerTvDelete).performClick();
        confirm();
        AppTestSupport.idleUntil(() -> rv.getChildCount() == 0);
    }

    @Test
    public void logoutInSettingsMakesTheGateAskAgain() {
        MainActivity main = loggedInMine("13800000110");
        // The token is read before logout so it can be tried against the server afterwards.
        String token = SPUtil.getToken();
        click(main, R.id.rlSetting);
        ActivityController<SettingsActivity> settings = next(SettingsActivity.class);
        click(settings.get(), R.id.settingsTvLogout);
        AppTestSupport.idleUntil(() -> settings.get().isFinishing());
        settings.pause().stop().destroy();

        assertNull(storedUser());
        assertNull(MyApp.getInstance().getmUserModel());
        assertEquals("", SPUtil.getToken());
        assertEquals(0, SPUtil.getUserId());
        // The old token must now get code 401 from the server, so logout ends the session there
        // too, not only on the device.
        assertTrue(post("system/countByMessage", "state=0&token=" + token).contains("\"code\":\"401\""));
        mMain.pause().resume();
        // With no stored user, resuming on the 我的 tab makes MainActivity open the login screen
        // again, this time with isFromHome true.
        assertTrue(next(LoginActivity.class).get().getIntent().getBooleanExtra("isFromHome", false));
    }

    // ---- rules

    /** The gate: no stored user starts the login screen (carrying isFromHome), a stored user passes. */
    @Test
    public void loginGateRules() {
        // A plain Activity as caller means any started intent can only come from LoginUtils.
        // Logged out, justCheckLogin starts nothing, checkLogin starts login with isFromHome
        // false, and isLogin with true passes isFromHome true.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Intent target = new Intent(from, PlanSettingActivity.class);
        assertFalse(LoginUtils.justCheckLogin(from));
        assertNull(shadowOf(from).getNextStartedActivity());
        assertFalse(LoginUtils.checkLogin(from));
        assertFalse(shadowOf(from).getNextStartedActivity().getBooleanExtra("isFromHome", true));
        LoginUtils.isLogin(from, target, true);
        Intent gate = shadowOf(from).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());
        assertTrue(gate.getBooleanExtra("isFromHome", false));

        // After logging in through the gate's own intent, both checks pass without starting any
        // screen, and isLogin starts the target intent itself.
        login(Robolectric.buildActivity(LoginActivity.class, gate).setup(), "13800000111");
        assertTrue(LoginUtils.justCheckLogin(from) && LoginUtils.checkLogin(from));
        assertNull(shadowOf(from).getNextStartedActivity());
        LoginUtils.isLogin(from, target);
        assertEquals(target, shadowOf(from).getNextStartedActivity());
    }

    /** What login stores (one user row: MyApp, SPUtil and the gate agree) and what it refuses; back from a tab's login. */
    @Test
    public void loginStoresUserTokenAndIdAndRefusesBadInput() {
        Intent fromTab = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("isFromHome", true);
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class, fromTab).setup();
        LoginActivity login = c.get();
        ((EditText) login.findViewById(R.id.loginEtPhone)).setText("1380000");
        click(login, R.id.loginTvLogin);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.loginEtPhone)).setText("13800000112");
        ((EditText) login.findViewById(R.id.loginEtCode)).setText("12");
        click(login, R.id.loginTvLogin);
        AppTestSupport.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(storedUser());
        assertEquals("", SPUtil.getToken());

        // Back from a login opened by a tab sends the user to MainActivity at position 0;
        // destroying the screen must clear isShow.
        login.onBackPressed();
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("position", -1));
        c.pause().stop().destroy();
        assertFalse(LoginActivity.isShow);

        // After a valid login the token and user id in the server's answer must match the stored
        // user, SPUtil and MyApp; the comma after the id stops 12 from matching 123.
        login(Robolectric.buildActivity(LoginActivity.class).setup(), "13800000112");
        UserModel user = storedUser();
        String answer = post("sms/verify", "phone=13800000112&code=1234");
        assertTrue(answer.contains("\"token\":\"" + user.getToken() + "\""));
        assertTrue(answer.contains("\"userId\":" + user.getUser().getExtraInfo().getUserId() + ","));
        assertEquals(user.getToken(), SPUtil.getToken());
        assertEquals(user.getUser().getExtraInfo().getUserId(), SPUtil.getUserId());
        assertEquals(user.getToken(), MyApp.getInstance().getmUserModel().getToken());
    }

    // ---- helpers

    /** MainActivity on the 我的 tab, which opens the login screen; logged in there as phone. */
    private MainActivity loggedInMine(String phone) {
        // Tab 4 is the 我的 tab; selecting it while logged out must open the login screen with
        // isFromHome true. The final idle lets Mine run its queued loads after the resume.
        mMain = Robolectric.buildActivity(MainActivity.class).setup();
        mMain.get().mTabLayout.getTabAt(4).select();
        idle();
        ActivityController<LoginActivity> login = next(LoginActivity.class);
        assertTrue(login.get().getIntent().getBooleanExtra("isFromHome", false));
        login(login, phone);
        mMain.pause().resume();
        idle();
        return mMain.get();
    }

    private static void login(ActivityController<LoginActivity> c, String phone) {
        // Destroying the login screen after signIn mirrors it closing, so the next screen the test
        // reads is the one the app opens afterwards.
        AppTestSupport.signIn(c.get(), phone);
        c.pause().stop().destroy();
    }

    /**
     * shown is the text the edit field must hold before the new value is typed; the save button
     * must finish the screen once the server accepts the change.
     */
    private static void modify(ActivityController<ModifyInfoActivity> c, String shown, String value) {
        EditText et = c.get().findViewById(R.id.modifyInfoEtContent);
        assertEquals(shown, et.getText().toString());
        et.setText(value);
        click(c.get(), R.id.llRightTextWithIcon);
        AppTestSupport.idleUntil(() -> c.get().isFinishing());
        c.pause().stop().destroy();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static UserModel storedUser() {
        // Null when no user row is stored, as the logout and refusal checks expect.
        return UserDBHelper.getInstance(MyApp.getInstance()).quertUser();
    }

    private static <T extends Activity> ActivityController<T> next(Class<T> cls) {
        // The intent is consumed by assertNextIs, so each started screen can be built only once;
        // it is then created with that intent so its extras reach it.
        Intent next = assertNextIs(cls);
        return Robolectric.buildActivity(cls, next).setup();
    }

    private static Intent assertNextIs(Class<? extends Activity> cls) {
        // The application shadow sees screens started from any activity, so the caller need not be
        // known; with nothing started, next is null and the line throws.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void idle() {
        // Runs only the tasks already queued on the main looper; work finishing later on other
        // threads needs AppTestSupport.idleUntil instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void clickText(View view, String text) {
        // Searches depth first and clicks every matching text view, not only the first one.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** a form post to the server, as the app would send it; the answer's JSON */
    private static String post(String path, String form) {
        try {
            // Sends the form with the test's own connection to the same base URL as the app.
            // HttpURLConnection throws on an error status, and every failure becomes an
            // AssertionError so the test stops at this call.
            HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.API_URL + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            return new String(read(c.getInputStream()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] get(String url) throws Exception {
        // A plain GET of the full URL, read until the end of the stream.
        return read(new URL(url).openStream());
    }

    private static byte[] read(InputStream in) throws Exception {
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1; a 10000-byte body takes 8192 and
            // then 1808, and the try block closes the stream.
            for (int n; (n = i.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
