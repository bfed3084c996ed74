/*
 * Drives the spot and point-of-interest detail screens under Robolectric as a user would: it
 * clicks views, follows the activities they start, and waits with idleUntil until server-loaded
 * content appears. Each test opens a screen through openSpot or an explicit intent, then checks
 * shown texts, started intents, toasts, and the server's own answers fetched through the network
 * services. Some state outlives a test in this JVM: the signed-in user, the login screen's static
 * flag and the selection managers' singletons. For that reason setUp starts the app and tearDown
 * clears the user and the flag. Results of finished screens are handed back by hand through
 * returnTo, and image picks are answered by answerPick.
 */
package com.peltadex.xinjiang.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.peltadex.xinjiang.AppTestSupport;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.comment.activity.CommentListActivity;
import com.peltadex.xinjiang.comment.activity.WriteCommentActivity;
import com.peltadex.xinjiang.createPlan.activity.RegionSelectActivity;
import com.peltadex.xinjiang.createPlan.manager.SelectFavManager;
import com.peltadex.xinjiang.createPlan.manager.TempSelectSpotManager;
import com.peltadex.xinjiang.createPlan.model.SelectedFavModel;
import com.peltadex.xinjiang.database.UserDBHelper;
import com.peltadex.xinjiang.gallery.activity.CommonGalleryActivity;
import com.peltadex.xinjiang.gallery.activity.StaggerGridActivity;
import com.peltadex.xinjiang.gallery.activity.UploadImageActivity;
import com.peltadex.xinjiang.login.LoginActivity;
import com.peltadex.xinjiang.mall.activity.MallActivity;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ObsNetwork;
import com.peltadex.xinjiang.share.dialog.ShareDialog;
import com.peltadex.xinjiang.utils.SPUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the spot and POI detail screens, against the server in stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class DetailJobsTest {
    /**
     * The running application, used to build intents, reach the package manager and open the user
     * database.
     */
    private Application app;

    @Before
    public void setUp() {
        // The app is started before it is fetched and before any screen is built.
        AppTestSupport.startApp();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // the signed-in user and the finished (never destroyed) login screen's flag outlive a test in this JVM
        UserDBHelper.getInstance(app).deleteUser();
        LoginActivity.isShow = false;
    }

    // ---- the jobs ----

    @Test
    public void spotDetailShowsInfoRankSubSpotsNearbyByDistanceAndNewestComments() {
        ScenicSpotDetailActivity a = openSpot(101);
        RecyclerView nearby = a.findViewById(R.id.nearbyRv);
        RecyclerView comments = a.findViewById(R.id.commentRecyclerView);
        // openSpot has already waited for the name; this wait covers the lists that load
        // separately: at least three nearby rows, some comments and some sub-spots.
        AppTestSupport.idleUntil(() -> nearby.getChildCount() >= 3 && comments.getAdapter().getItemCount() > 0
                && ((RecyclerView) a.findViewById(R.id.poiDetailSubScenicSpotRv)).getChildCount() > 0);
        List<String> t = AppTestSupport.texts(a.getWindow().getDecorView());
        // Every expected string must appear somewhere on the screen; their order is not checked
        // here.
        assertTrue(t.containsAll(Arrays.asList("天山天池", "在自然景点排名第 3", "评分9.4", "3张", "旺季门票95元，区间车60元",
                "0994-3264002", "西小天池", "定海神针", "查看全部评论")));
        // The text shows 评分9.4, and 9.4 / 2 = 4.7 lands on the half star 4.5.
        assertEquals(4.5f, ((RatingBar) a.findViewById(R.id.ratingBar)).getRating(), 0.01f);   // score / 2 in half stars
        // nearby: nearest first
        List<Double> km = AppTestSupport.texts(nearby).stream().filter(s -> s.startsWith("距离")).map(s -> Double.valueOf(s.substring(2, s.length() - 2))).collect(Collectors.toList());
        // Comparing a sorted copy with the shown order proves the list is ascending; equal
        // distances still pass.
        assertEquals(km.stream().sorted().collect(Collectors.toList()), km);
        // the three newest of four comments
        assertEquals(3, comments.getAdapter().getItemCount());
        // The flat text list follows screen order, so the newer comment's date must come earlier
        // in it.
        assertTrue(t.indexOf("2024-08-02") < t.indexOf("2024-07-21"));
    }

    @Test
    public void collectAndUncollectSpotAsTheSignedInUser() throws Exception {
        // Starts signed out, so the first click on collect hits the login gate instead of
        // collecting.
        UserDBHelper.getInstance(app).deleteUser();
        ScenicSpotDetailActivity a = openSpot(102);
        View collect = a.findViewById(R.id.shareNavBarIvCollect);
        collect.performClick();   // the login gate
        // follow returns the screen the click started, here the login screen, which signIn fills
        // in with the given number.
        AppTestSupport.signIn(AppTestSupport.follow(a), "13900001001");
        collect.performClick();
        // The collect request is asynchronous, so the test waits for its success toast before
        // asking the server.
        AppTestSupport.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(collectedSpots().contains(102));
        // the collection is the signed-in user's own (the form post carries the token)
        AppTestSupport.signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13900001002");
        // Signing in as another number switches the token that collectedSpots sends, so the same
        // spot must be missing from that user's list.
        assertFalse(collectedSpots().contains(102));
        // A freshly opened detail reads the collection state for the new user and shows the plain
        // icon.
        assertEquals(R.drawable.ic_nav_collect, iconOf(openSpot(102), R.id.shareNavBarIvCollect));

        AppTestSupport.signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13900001001");
        // Back as the first user, the icon must be the collected one, and one click removes the
        // spot again.
        ScenicSpotDetailActivity again = openSpot(102);
        assertEquals(R.drawable.ic_nav_collected, iconOf(again, R.id.shareNavBarIvCollect));
        again.findViewById(R.id.shareNavBarIvCollect).performClick();
        AppTestSupport.idleUntil(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(collectedSpots().contains(102));
    }

    @Test
    public void addAndRemoveSpotOfThePlanBeingBuilt() {
        // Reaches the detail the way the plan builder does: the region list, then the spot list of
        // the first region, then the first spot shown.
        Activity regions = Robolectric.buildActivity(RegionSelectActivity.class, RegionSelectActivity.getIntent(app)).setup().get();
        RecyclerView regionRv = regions.findViewById(R.id.regionSelectRv);
        AppTestSupport.idleUntil(() -> regionRv.getChildCount() > 0);
        regionRv.getChildAt(0).findViewById(R.id.itemCreatePlanRegionListIvImage).performClick();
        Activity spots = AppTestSupport.follow(regions);
        RecyclerView matched = spots.findViewById(R.id.spotSelectRvMatched);
        RecyclerView other = spots.findViewById(R.id.spotSelectRvOther);
        AppTestSupport.idleUntil(() -> matched.getChildCount() + other.getChildCount() > 0);
        (matched.getChildCount() > 0 ? matched.getChildAt(0).findViewById(R.id.itemSpotListPreferIvImage)
                : other.getChildAt(0).findViewById(R.id.itemSpotListNoPreferIvImage)).performClick();
        ScenicSpotDetailActivity detail = AppTestSupport.follow(spots);
        AppTestSupport.idleUntil(() -> loaded(detail));
        // The id comes from the intent the spot list built, because which spot is first depends on
        // the server's data.
        int id = detail.getIntent().getIntExtra("id", -1);
        // The selection may already hold this spot, so the expected label and outcome are derived
        // from it rather than fixed.
        boolean picked = TempSelectSpotManager.getInstance().isSelected(id);
        TextView add = detail.findViewById(R.id.scenicSpotDetailAddTv);
        assertEquals(picked ? "移除此兴趣点" : "添加此兴趣点", add.getText().toString());
        // The click toggles the selection and closes the detail.
        add.performClick();
        assertTrue(detail.isFinishing());
        assertEquals(!picked, TempSelectSpotManager.getInstance().isSelected(id));

        // Reopening with the same intent shows the flipped label, and a second click restores the
        // starting state, leaving the singleton as it was found.
        ScenicSpotDetailActivity again = Robolectric.buildActivity(ScenicSpotDetailActivity.class, detail.getIntent()).setup().get();
        AppTestSupport.idleUntil(() -> loaded(again));
        assertEquals(picked ? "添加此兴趣点" : "移除此兴趣点", ((TextView) again.findViewById(R.id.scenicSpotDetailAddTv)).getText().toString());
        again.findViewById(R.id.scenicSpotDetailAddTv).performClick();
        assertEquals(picked, TempSelectSpotManager.getInstance().isSelected(id));
    }

    @Test
    public void subSpotDetailAndSpotOnFullMaps() {
        // Spot 104 has sub-spots; the sub-spot detail loads its own name and its parent's name
        // separately, so the test waits for both.
        ScenicSpotDetailActivity parent = openSpot(104);
        RecyclerView subs = parent.findViewById(R.id.poiDetailSubScenicSpotRv);
        AppTestSupport.idleUntil(() -> subs.getChildCount() > 0);
        subs.getChildAt(0).performClick();
        SubScenicSpotDetailActivity sub = AppTestSupport.follow(parent);
        AppTestSupport.idleUntil(() -> loaded(sub) && ((TextView) sub.findViewById(R.id.parentSpotTvName)).length() > 0);
        List<String> t = AppTestSupport.texts(sub.getWindow().getDecorView());
        assertTrue(t.toString(), t.containsAll(Arrays.asList("月亮湾", "喀纳斯湖")));
        // The map cover opens the full map with the sub-spot named on it.
        sub.findViewById(R.id.poiDetailLocationMapCover).performClick();
        ScenicSpotMapDetailActivity map = AppTestSupport.follow(sub);
        assertTrue(AppTestSupport.texts(map.getWindow().getDecorView()).contains("月亮湾"));
        sub.findViewById(R.id.parentSpotBannerIv).performClick();   // opened from the parent: back to it
        assertTrue(sub.isFinishing());
        // a point given by lat/lon (nothing in the app starts this screen); without them it closes
        Intent point = new Intent(app, SubScenicSpotMapDetailActivity.class);
        assertFalse(Robolectric.buildActivity(SubScenicSpotMapDetailActivity.class, new Intent(point).putExtra("lat", 48.7).putExtra("lon", 87.0)).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(SubScenicSpotMapDetailActivity.class, point).setup().get().isFinishing());
    }

    @Test
    public void poiDetailOfEachTypeFromServer() {
        // Each row holds a detail screen class, the id the server knows the item by, and a name
        // that must appear once the screen has loaded.
        Object[][] cases = {{CateDetailActivity.class, 401, "五一星光夜市"}, {ExperienceDetailActivity.class, 301, "丝绸之路滑雪场"},
                {RecreationDetailActivity.class, 303, "高台民居"}, {ShoppingDetailActivity.class, 501, "新疆国际大巴扎"}};
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) c[0];
            // from is 2 for every type; setup runs the lifecycle up to a visible screen.
            Activity a = Robolectric.buildActivity(cls, new Intent(app, cls).putExtra("id", (int) c[1]).putExtra("from", 2)).setup().get();
            RecyclerView items = a.findViewById(R.id.poiDetailRecommendRv);
            // The wait ends once the recommendation list has an adapter; the name and the
            // facilities are checked after that.
            AppTestSupport.idleUntil(() -> items.getAdapter() != null);
            assertTrue(AppTestSupport.texts(a.getWindow().getDecorView()).contains(c[2]));
            assertTrue(((RecyclerView) a.findViewById(R.id.poiDetailFacilityRv)).getAdapter().getItemCount() > 0);
        }
    }

    @Test
    public void photosGridGalleryAndUploadThatThenShowsInTheGrid() throws Exception {
        // Uploading needs a signed-in user, so one signs in before the spot opens.
        AppTestSupport.signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13900001003");
        ScenicSpotDetailActivity a = openSpot(103);
        // Spot 103 starts with two photos; clicking the banner's first clickable image opens them
        // as a grid.
        clickFirstImage(a.findViewById(R.id.spotDetailBanner));
        StaggerGridActivity grid = AppTestSupport.follow(a);
        RecyclerView rv = grid.findViewById(R.id.staggerGridRv);
        assertEquals(2, rv.getAdapter().getItemCount());
        AppTestSupport.idleUntil(() -> rv.getChildCount() > 0);
        // The second cell opens the gallery at index 1, the same position.
        rv.getChildAt(1).performClick();
        CommonGalleryActivity gallery = AppTestSupport.follow(grid);
        assertEquals(1, ((ViewPager) gallery.findViewById(R.id.commonGalleryVp)).getCurrentItem());

        // The title bar's right button leads to the upload screen.
        grid.findViewById(R.id.llRightTextWithIcon).performClick();
        UploadImageActivity upload = AppTestSupport.follow(grid);
        RecyclerView picked = upload.findViewById(R.id.UploadImageCommentRv);
        AppTestSupport.idleUntil(() -> picked.getChildCount() > 0);
        // The first cell of the picker list starts the system image pick, which answerPick then
        // answers.
        picked.getChildAt(0).findViewById(R.id.itemCommentListIv).performClick();
        answerPick(upload);
        // The upload screen uses the same right-bar id to send the photo; the test waits until
        // that screen finishes.
        upload.findViewById(R.id.llRightTextWithIcon).performClick();
        AppTestSupport.idleUntil(upload::isFinishing);
        // Robolectric does not deliver these results on its own, so each finished screen's result
        // is handed to its caller in turn, and the grid finishes on the upload's result.
        returnTo(grid, upload);
        assertTrue(grid.isFinishing());
        returnTo(a, grid);   // the detail reloads its photos
        // Two photos plus the uploaded one give 3张 on the banner counter, and a reopened grid then
        // holds three cells.
        AppTestSupport.idleUntil(() -> "3张".equals(((TextView) a.findViewById(R.id.poiDetailBannerTv)).getText().toString()));
        clickFirstImage(a.findViewById(R.id.spotDetailBanner));
        StaggerGridActivity grid2 = AppTestSupport.follow(a);
        assertEquals(3, ((RecyclerView) grid2.findViewById(R.id.staggerGridRv)).getAdapter().getItemCount());
    }

    @Test
    public void commentsFullListAndWriteOneWithScoreTextAndPhoto() throws Exception {
        // Spot 101 shows three comments on its detail, so the show-all link must be visible, and
        // the full list reaches at least four.
        ScenicSpotDetailActivity all = openSpot(101);
        AppTestSupport.idleUntil(() -> ((RecyclerView) all.findViewById(R.id.commentRecyclerView)).getAdapter().getItemCount() == 3);
        assertTrue(shown(all, R.id.commentShowAllTv));
        all.findViewById(R.id.commentShowAllTv).performClick();
        CommentListActivity list = AppTestSupport.follow(all);
        RecyclerView rv = list.findViewById(R.id.commentListRv);
        AppTestSupport.idleUntil(() -> rv.getAdapter().getItemCount() >= 4);

        // A fresh user writes on spot 204, so the new comment can be found by that user's display
        // name.
        AppTestSupport.signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13900001004");
        ScenicSpotDetailActivity a = openSpot(204);
        AppTestSupport.idleUntil(() -> ((RecyclerView) a.findViewById(R.id.commentRecyclerView)).getAdapter().getItemCount() > 0);
        a.findViewById(R.id.commentPenTv).performClick();
        WriteCommentActivity write = AppTestSupport.follow(a);
        ((RatingBar) write.findViewById(R.id.writeCommentRatingBar)).setRating(4);
        assertEquals("还不错", ((TextView) write.findViewById(R.id.writeCommentTvRating)).getText().toString());
        ((EditText) write.findViewById(R.id.writeCommentEt)).setText("古城的夜晚很安静");
        RecyclerView picked = write.findViewById(R.id.writeCommentRv);
        AppTestSupport.idleUntil(() -> picked.getChildCount() > 0);
        picked.getChildAt(0).findViewById(R.id.itemCommentListIv).performClick();
        // One photo is attached; sending finishes the writer, and its result makes the detail
        // reload its comments.
        answerPick(write);
        write.findViewById(R.id.llRightTextWithIcon).performClick();
        AppTestSupport.idleUntil(write::isFinishing);
        returnTo(a, write);
        AppTestSupport.idleUntil(() -> AppTestSupport.texts(a.findViewById(R.id.commentRecyclerView)).contains("古城的夜晚很安静"));
        RecyclerView shownComments = a.findViewById(R.id.commentRecyclerView);
        // The new comment must be the first row, with its author's name as the first text in the
        // list.
        assertEquals(0, AppTestSupport.texts(shownComments).indexOf("旅行者1004"));
        // That first row carries exactly the one attached photo.
        assertEquals(1, ((RecyclerView) shownComments.getChildAt(0).findViewById(R.id.itemCommentListImageRv)).getAdapter().getItemCount());
        // The server is asked directly for one comment of item 204, and that comment must carry
        // the score of 4 given in the writer.
        HashMap<String, String> q = new HashMap<>();
        q.put("itemId", "204");
        q.put("limit", "1");
        assertEquals(4f, ObsNetwork.getInstance().getService().getCommentList(q).execute().body().getData().getList().get(0).getScore(), 0f);
    }

    @Test
    public void shareFromTheSpotWithNoSharingClientShowsEveryTargetDisabled() {
        ScenicSpotDetailActivity a = openSpot(105);
        a.findViewById(R.id.shareNavBarIvShare).performClick();
        // The dialog is added under an empty tag, so lookups use ""; the wait covers its
        // asynchronous commit.
        AppTestSupport.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag("") instanceof ShareDialog);
        View dialog = ((ShareDialog) a.getSupportFragmentManager().findFragmentByTag("")).getView();
        for (int id : new int[]{R.id.tvWeChat, R.id.tvWeChatCircle, R.id.tvQQ, R.id.tvSina}) {
            assertEquals(View.VISIBLE, dialog.findViewById(id).getVisibility());
            assertFalse(dialog.findViewById(id).hasOnClickListeners());
        }
    }

    // ---- rules these jobs rest on ----

    @Test
    public void callWebsiteAndNavigateAsTheCodeSays() {
        // The phone, website and navigation rows each start an outside activity;
        // getNextStartedActivity takes them one at a time, so each must be consumed before the
        // next click.
        ScenicSpotDetailActivity a = openSpot(101);
        a.findViewById(R.id.poiDetailInformationTvTel).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0994-3264002", dial.getDataString());
        a.findViewById(R.id.poiDetailInformationTvWebsite).performClick();
        assertEquals("http://127.0.0.1/tianchi", shadowOf(app).getNextStartedActivity().getDataString());
        a.findViewById(R.id.poiDetailLocationNavi).performClick();   // no AutoNavi app
        assertEquals("请先安装高德地图后再重试", ShadowToast.getTextOfLatestToast());
        // When the app is missing, only the toast appears and nothing is started.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Installing a package with the name the code checks for makes the navigation row launch
        // that app.
        PackageInfo autoNavi = new PackageInfo();
        autoNavi.packageName = "com.autonavi.minimap";
        shadowOf(app.getPackageManager()).installPackage(autoNavi);
        a.findViewById(R.id.poiDetailLocationNavi).performClick();
        Intent navi = shadowOf(app).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        // The coordinates in the URI are those of spot 101.
        assertTrue(navi.getDataString(), navi.getDataString().startsWith("androidamap://navi?") && navi.getDataString().contains("lat=43.886&lon=88.131"));

        ScenicSpotDetailActivity sayram = openSpot(102);   // bookable: 预订 opens the server's booking page
        sayram.findViewById(R.id.tvBooking).performClick();
        MallActivity booking = AppTestSupport.follow(sayram);
        // Only the end of the loaded URL is compared, so the host part may vary.
        assertTrue(shadowOf((WebView) booking.findViewById(R.id.wvMall)).getLastLoadedUrl().endsWith("/h5/booking?id=102"));
    }

    @Test
    public void pointOfInterestFlowPicksGoToItsOwnSelectionAndComeBackAsRemove() {
        // Seeding the fav-point selection with 104 makes the detail, opened with from 2, read that
        // manager instead of the plan's spot selection.
        SelectedFavModel kanas = new SelectedFavModel();
        kanas.setId(104);
        SelectFavManager.getInstance().addSingleSelect(kanas);
        // as ModifyFavPointActivity and ConfirmFavPointActivity open a chosen point
        Intent open = new Intent(app, ScenicSpotDetailActivity.class).putExtra("id", 104).putExtra("from", 2);
        ScenicSpotDetailActivity detail = Robolectric.buildActivity(ScenicSpotDetailActivity.class, open).setup().get();
        AppTestSupport.idleUntil(() -> loaded(detail));
        assertEquals("移除此兴趣点", ((TextView) detail.findViewById(R.id.scenicSpotDetailAddTv)).getText().toString());
        // Removing clears the selection and returns a result with remove set, so the opener can
        // drop the point.
        detail.findViewById(R.id.scenicSpotDetailAddTv).performClick();
        assertTrue(detail.isFinishing());
        assertFalse(SelectFavManager.getInstance().isSelected(104));
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("remove", false));

        // The same intent now shows the add label, and adding puts 104 back; clearData then
        // empties the singleton, so later tests start without it.
        ScenicSpotDetailActivity again = Robolectric.buildActivity(ScenicSpotDetailActivity.class, open).setup().get();
        AppTestSupport.idleUntil(() -> loaded(again));
        assertEquals("添加此兴趣点", ((TextView) again.findViewById(R.id.scenicSpotDetailAddTv)).getText().toString());
        again.findViewById(R.id.scenicSpotDetailAddTv).performClick();
        assertTrue(SelectFavManager.getInstance().isSelected(104));
        SelectFavManager.getInstance().clearData();
    }

    // ---- helpers ----

    private ScenicSpotDetailActivity openSpot(int id) {
        // getIntent builds the intent the app itself uses for this spot id; the helper returns
        // only once loaded holds.
        ScenicSpotDetailActivity a = Robolectric.buildActivity(ScenicSpotDetailActivity.class,
                ScenicSpotDetailActivity.getIntent(app, id)).setup().get();
        AppTestSupport.idleUntil(() -> loaded(a));
        return a;
    }


    /** The spot's detail arrived (the content layout shows from the start, so it tells nothing). */
    private static boolean loaded(Activity a) {
        return ((TextView) a.findViewById(R.id.tvName)).length() > 0;
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static int iconOf(Activity a, int id) {
        // getCreatedFromResId gives the resource the drawable was created from, so icons are
        // compared by resource id rather than by pixels.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static List<Integer> collectedSpots() throws Exception {
        HashMap<String, String> q = new HashMap<>();
        // The token stored at sign-in decides whose list the server returns, which is how the
        // tests tell users apart.
        q.put("token", SPUtil.getToken());
        // execute runs the call synchronously on the test thread.
        return MyNetwork.getInstance().getService().getSpotCollectList(q).execute().body().getData().getList()
                .stream().map(x -> x.getId()).collect(Collectors.toList());
    }

    private static void clickFirstImage(View v) {
        // Banner images arrive after loading, so the search repeats until a clickable image
        // exists.
        AppTestSupport.idleUntil(() -> firstImage(v) != null);
        firstImage(v).performClick();
    }

    /**
     * Depth-first search in child order; returns the first ImageView that has a click listener, or
     * null when there is none.
     */
    private static View firstImage(View v) {
        if (v instanceof ImageView && v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = firstImage(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Answers the image pick the screen started with a photo file, as the system's picker would. */
    private void answerPick(Activity picker) throws Exception {
        ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // nanoTime keeps each photo's file name distinct within a run.
        File photo = new File(app.getCacheDir(), "photo-" + System.nanoTime() + ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The result is sent with the pick's own intent, so the screen gets it under the request
        // code it started the pick with.
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void returnTo(Activity caller, Activity finished) {
        // The finished screen's intent is the one it was started with, which lets the caller match
        // the result to its request; the code and data are those the screen set before finishing.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
