/*
 * Exercises the explore screens under Robolectric, each test starting from AppTestSupport.startApp
 * in setUp: a category's spot list with its audio player, the scenic-area overview grid, the
 * destination list with its POI maps and a region's spot list, the drawn map inside MainActivity,
 * and the spot map's saved state plus the music service's timer. Each test builds an activity or
 * service, waits with AppTestSupport.idleUntil until asynchronous loads have bound their views,
 * taps views, and checks the launch the shadow application recorded. Two reflective helpers read
 * the drawn map's marker list and fetch a listener registered with the map, so a marker tap can be
 * simulated.
 */
package com.peltadex.xinjiang.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.peltadex.xinjiang.AppTestSupport;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.audioPlayer.manager.PlayerManager;
import com.peltadex.xinjiang.audioPlayer.service.MusicService;
import com.peltadex.xinjiang.createPlan.activity.LineDetailActivity;
import com.peltadex.xinjiang.destination.DestinationFragment;
import com.peltadex.xinjiang.destination.activity.RegionSpotListActivity;
import com.peltadex.xinjiang.destination.viewholder.RegionSpotListHolder;
import com.peltadex.xinjiang.detail.PoiMapDetailActivity;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.detail.ScenicSpotMapDetailActivity;
import com.peltadex.xinjiang.drawingMap.DrawingMapFragment;
import com.peltadex.xinjiang.main.MainActivity;
import com.peltadex.xinjiang.scenicSpotOverview.activity.ScenicSpotOverviewListActivity;
import com.peltadex.xinjiang.spotList.activity.SpotListActivity;
import com.peltadex.xinjiang.spotList.fragment.SpotListFragment;
import com.peltadex.xinjiang.spotList.holder.SpotListRvHolder;
import com.peltadex.xinjiang.widgets.MapDetailCard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/**
 * Spots by category with audio, the scenic-area overview, the destination list with a
 * region's spots and the POI map, and the hand-drawn map hosted by MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreJobsTest {

    /**
     * Runs before every test. The provider makes every data source a shadow MediaPlayer is given
     * report a 0 ms preparation delay, so playback can start on a later looper pass without any
     * real file.
     */
    @Before
    public void setUp() {
        AppTestSupport.startApp();
        // the server's audio files play as one-second tracks
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Removes and returns one recorded started-activity intent, or null when none is left. Each
     * call therefore consumes a launch, and a later call sees a different one.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Consumes one launch and checks that it targets the spot detail screen with the expected int
     * extra "id". The default of -1 makes a missing extra fail for any id other than -1.
     */
    private static void assertOpensSpot(int id) {
        Intent detail = next();
        assertEquals(ScenicSpotDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getIntExtra("id", -1));
    }

    /**
     * Data loading and layout happen on later looper passes, and findViewHolderForAdapterPosition
     * returns null until that position is laid out. The helper therefore polls before returning
     * the holder.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        AppTestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void spotsOfACategoryPlayTheirAudioGuide() {
        // Category 1 makes the activity open its pager on page 1. That tab's custom view carries
        // the cultural category icon.
        SpotListActivity spots = Robolectric.buildActivity(SpotListActivity.class,
                SpotListActivity.getIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        TabLayout tabs = spots.findViewById(R.id.spotListTl);
        assertEquals(1, ((ViewPager) spots.findViewById(R.id.spotListVp)).getCurrentItem());
        ImageView icon = tabs.getTabAt(1).getCustomView().findViewById(R.id.ivIcon);
        assertEquals(R.drawable.ic_category_cultural, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // The fragment manager can hold several SpotListFragment pages, so the one whose
        // "position" argument is 1 is chosen. If none matches, list stays null and the call to row
        // throws.
        RecyclerView list = null;
        for (Fragment page : spots.getSupportFragmentManager().getFragments()) {
            if (page instanceof SpotListFragment && page.getArguments().getInt("position") == 1) {
                list = page.getView().findViewById(R.id.rvSpotList);
            }
        }
        SpotListRvHolder first = (SpotListRvHolder) row(list, 0);
        // The first row of the cultural page is the top-ranked spot, and the rank text names both
        // the category and the place.
        assertEquals("喀什古城", first.getTvName().getText().toString());
        assertEquals("在人文景点排名第1", first.getTvRank().getText().toString());

        // Tapping the audio label, not the row, starts playback through MusicService. Its static
        // mediaPlayer is polled until it reports playing, and the player view then shows the
        // spot's name.
        first.getTvAudio().performClick();
        AppTestSupport.idleUntil(() -> MusicService.mediaPlayer.isPlaying());
        assertTrue(PlayerManager.getInstance().getHanYuUrl().endsWith("/audio/204-1.mp3"));
        View player = spots.findViewById(R.id.spotListPlayerView);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertTrue(AppTestSupport.texts(player).contains("喀什古城"));

        // Tapping the row itself opens the detail screen for spot 204, the same id that appears in
        // the audio path.
        first.itemView.performClick();
        assertOpensSpot(204);
    }

    @Test
    public void scenicAreaOverviewListsGradedAreasAndOpensOne() {
        Activity overview = Robolectric.buildActivity(ScenicSpotOverviewListActivity.class,
                ScenicSpotOverviewListActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView grid = overview.findViewById(R.id.scenicSpotOverviewRv);
        // The grid fills asynchronously, so the row lookup waits for a non-empty adapter first.
        AppTestSupport.idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        // the 5A areas first, best rated first
        assertTrue(AppTestSupport.texts(row(grid, 0).itemView).contains("喀纳斯湖"));
        // row returns the already bound holder for position 0. Its tap opens spot 104, the same
        // area that tops the destination list below.
        row(grid, 0).itemView.performClick();
        assertOpensSpot(104);
    }

    @Test
    public void destinationListsSpotsAndOpensTheirMapAndARegionsSpots() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commitNow applies the transaction synchronously, so the fragment's views can be found
        // through the activity on the next line.
        main.switchFragment(new DestinationFragment()).commitNow();
        RecyclerView list = main.findViewById(R.id.destinationRv);
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        RegionSpotListHolder best = (RegionSpotListHolder) row(list, 0);
        assertEquals("喀纳斯湖", best.getItemRegionListTvName().getText().toString());
        // The rank is split over several text views, and part 4 holds the ordinal "第1".
        assertEquals("第1", best.getItemRegionListTvRankPart4().getText().toString());

        // the nav bar's map: the spots of the first category, as cards over markers
        main.findViewById(R.id.destinationNavBar).findViewById(R.id.ivRight).performClick();
        PoiMapDetailActivity map = AppTestSupport.follow(main);
        ViewPager cards = map.findViewById(R.id.poiMapDetailVp);
        AppTestSupport.idleUntil(() -> cards.getAdapter() != null);
        // With no region id, the map covers the first category's spots as ten cards. Its first
        // card, 喀纳斯湖, opens the same spot 104.
        assertEquals(10, cards.getAdapter().getCount());
        MapDetailCard card = (MapDetailCard) cards.getChildAt(0);
        assertEquals("喀纳斯湖", card.getMapDetailCardTvName().getText().toString());
        card.performClick();
        assertOpensSpot(104);
        // a region's map: only its spots
        PoiMapDetailActivity turpan = Robolectric.buildActivity(PoiMapDetailActivity.class,
                PoiMapDetailActivity.getIntent(RuntimeEnvironment.getApplication(), 572)).setup().get();
        ViewPager turpanCards = turpan.findViewById(R.id.poiMapDetailVp);
        AppTestSupport.idleUntil(() -> turpanCards.getAdapter() != null);
        assertEquals(1, turpanCards.getAdapter().getCount());
        assertEquals("火焰山", ((MapDetailCard) turpanCards.getChildAt(0)).getMapDetailCardTvName().getText().toString());

        // a region's spots
        Activity region = Robolectric.buildActivity(RegionSpotListActivity.class,
                RegionSpotListActivity.getIntent(RuntimeEnvironment.getApplication(), 575)).setup().get();
        RecyclerView spots = region.findViewById(R.id.regionListRv);
        AppTestSupport.idleUntil(() -> spots.getAdapter().getItemCount() > 0);
        // Region 575 lists three spots. Tapping the first row's image, not only the row, opens
        // spot 102.
        assertEquals(3, spots.getAdapter().getItemCount());
        ((RegionSpotListHolder) row(spots, 0)).getItemRegionListIvImage().performClick();
        assertOpensSpot(102);
    }

    @Test
    public void drawnMapShowsFacilitiesAndRoutesAndPlaysAStopsAudio() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawingMapFragment drawn = new DrawingMapFragment();
        // commitNow makes the mode tabs and the map view exist before they are clicked.
        main.switchFragment(drawn).commitNow();

        // Each facility mode replaces the markers rather than adding to them. After 27 restrooms,
        // the visitor-centre click leaves 9.
        main.findViewById(R.id.modeTvRestroom).performClick();
        assertEquals(27, markers(drawn).size());
        main.findViewById(R.id.modeTvVisitorCenter).performClick();
        assertEquals(9, markers(drawn).size());

        main.findViewById(R.id.modeTvRoute).performClick();
        TabLayout routes = main.findViewById(R.id.mapRouteTypeTl);
        AppTestSupport.idleUntil(() -> routes.getTabCount() > 0);
        // Route mode loads four route tabs asynchronously. It selects the first route, shows its
        // title on the route card, and puts its 8 stops on the map.
        assertEquals(4, routes.getTabCount());
        assertEquals("线路 1 · 北疆环线·湖光山色", ((TextView) main.findViewById(R.id.mapRouteCardTvTitle)).getText().toString());
        assertEquals(8, markers(drawn).size());

        // a tap on the first stop (markers are added last stop first) shows its card with audio
        List<Marker> stops = markers(drawn);
        // The marker-click listener the fragment registered is fetched and called directly with
        // the last entry of the marker list.
        mapListener(((MapView) main.findViewById(R.id.mapView)).getMap(), AMap.OnMarkerClickListener.class)
                .onMarkerClick(stops.get(stops.size() - 1));
        assertEquals(View.VISIBLE, main.findViewById(R.id.spotCardCl).getVisibility());
        assertEquals("新疆维吾尔自治区博物馆", ((TextView) main.findViewById(R.id.mapSpotCardTvTitle)).getText().toString());
        // The stop's card audio plays through the activity's shared player view, which shows the
        // museum's name just as in the category list.
        main.findViewById(R.id.mapSpotCardTvAudio).performClick();
        AppTestSupport.idleUntil(() -> MusicService.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, main.mPlayerView.getVisibility());
        assertTrue(AppTestSupport.texts(main.mPlayerView).contains("新疆维吾尔自治区博物馆"));

        // The route card opens the detail screen of the selected route.
        main.findViewById(R.id.routeCardCl).performClick();
        Intent line = next();
        assertEquals(LineDetailActivity.class.getName(), line.getComponent().getClassName());
    }

    @Test
    public void theSpotMapSavesItsStateAndTheAudioServiceStopsTickingWhenGone() {
        Bundle saved = new Bundle();
        // setup runs the full lifecycle, then saveInstanceState fills the bundle. The MAP_OPTIONS
        // key shows that the activity saved its map state.
        Robolectric.buildActivity(ScenicSpotMapDetailActivity.class, ScenicSpotMapDetailActivity.getIntent(
                RuntimeEnvironment.getApplication(), "天山天池", "s16159", 43.886, 88.131)).setup().saveInstanceState(saved);
        assertTrue(saved.containsKey("MAP_OPTIONS"));

        // The service is only created, with no start command, which is enough for startSendMsg and
        // destroy.
        ServiceController<MusicService> service = Robolectric.buildService(MusicService.class).create();
        // A one-element array lets the anonymous listener count calls, because locals captured by
        // an inner class must be effectively final.
        int[] ticks = {0};
        service.get().setMyMusicServiceListener(new MusicService.MyMusicServiceListener() {
            @Override
            public void onTime() {
                ticks[0]++;
            }

            @Override
            public void onCompletion() {
            }

            @Override
            public void onPrepared() {
            }
        });
        // startSendMsg schedules the periodic onTime callbacks on the main looper. Idling 350 ms
        // of looper time must deliver at least one of them.
        service.get().startSendMsg();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        assertTrue(ticks[0] > 0);
        // After destroy, a further 500 ms of idling must leave the count unchanged, so no
        // scheduled tick survives the service.
        service.destroy();
        int before = ticks[0];
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(before, ticks[0]);
    }

    @SuppressWarnings("unchecked")
    private static List<Marker> markers(DrawingMapFragment drawn) throws Exception {
        // the shell draws nothing and reports no marker on screen, so the fragment's own list is read
        Field f = DrawingMapFragment.class.getDeclaredField("mMarkerList");
        // The field is private, so access has to be opened first. get returns the fragment's own
        // list object, not a snapshot.
        f.setAccessible(true);
        return (List<Marker>) f.get(drawn);
    }

    /**
     * The map engine turns a tap into a call of the listener the app registered; the non-drawing
     * shell never does, so the test makes that call. AMap 3dmap 8.0.0 keeps the listeners in its
     * delegate's listener manager, keyed by the listener type's hash code.
     */
    private static <T> T mapListener(AMap map, Class<T> type) throws Exception {
        // Walks three private levels. It reads AMap's mapDelegate, reads that object's field v,
        // then invokes its method a(int) with the listener type's hashCode.
        Field delegate = AMap.class.getDeclaredField("mapDelegate");
        delegate.setAccessible(true);
        Object d = delegate.get(map);
        Field manager = d.getClass().getDeclaredField("v");
        manager.setAccessible(true);
        Object m = manager.get(d);
        List<?> listeners = (List<?>) m.getClass().getMethod("a", int.class).invoke(m, type.hashCode());
        // Only the first listener in the returned list is used. An empty list throws
        // IndexOutOfBoundsException, and a wrong element type fails in the cast.
        return type.cast(listeners.get(0));
    }
}
