/*
 * Tests the audio guide started from a spot list. A row's audio button starts playback through the
 * static MusicService player and the PlayerManager singleton, and the player bar on every screen
 * shows and controls that one shared state. Because that state is static, a MainActivity built
 * after the list sees what the list started, which is how the tests check the bar across screens.
 * A fixed clip length set on the shadow media player lets clips play and end inside the test's
 * idle loops.
 */
package com.peltadex.xinjiang.audioPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.AppTestSupport;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.audioPlayer.manager.PlayerManager;
import com.peltadex.xinjiang.audioPlayer.service.MusicService;
import com.peltadex.xinjiang.main.MainActivity;
import com.peltadex.xinjiang.spotList.activity.SpotListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AudioGuideTest {

    @Before
    public void setUp() {
        // The provider below gives every data source a 1000 ms duration and no preparation delay,
        // so a clip ends after one second of looper time and its total time reads 00:01.
        AppTestSupport.startApp();
        // The host's media engine: the server's /audio/** clips last about a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void spotAudioPlaysPausesResumesSwitchesLanguageAndClosesFromTheBar() {
        SpotListActivity list = Robolectric.buildActivity(SpotListActivity.class,
                SpotListActivity.getIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        // Waits until the server's rows are bound; the null check covers the case where
        // findViewById finds no list yet.
        AppTestSupport.idleUntil(() -> spotRows(list) != null && spotRows(list).getChildCount() > 0);
        // the best nature spot (天山天池 or another with audio) shows its audio button; tap it
        View row = spotRows(list).getChildAt(0);
        String name = ((TextView) row.findViewById(R.id.tvName)).getText().toString();
        assertTrue(row.findViewById(R.id.tvAudio).isShown());
        row.findViewById(R.id.tvAudio).performClick();
        // Playback starts asynchronously after the click, so the test idles until isPlaying
        // instead of asserting right away.
        AppTestSupport.idleUntil(() -> MusicService.mediaPlayer.isPlaying());
        View bar = list.mPlayerView;
        assertTrue(bar.isShown());
        assertEquals(name, text(bar, R.id.playerTvTitle));
        assertEquals(R.drawable.ic_player_pause, icon(bar, R.id.playerStartOrPause));
        assertEquals(R.drawable.ic_player_han_yu_selected, icon(bar, R.id.playerIvHanYu));
        // Both sides go through DataSource.toDataSource so the URL the manager holds compares
        // equal to the source the shadow recorded; 汉语 is the language selected on first play.
        assertEquals(DataSource.toDataSource(PlayerManager.getInstance().getHanYuUrl()), shadowOf(MusicService.mediaPlayer).getDataSource());

        bar.findViewById(R.id.playerStartOrPause).performClick();   // pause
        assertFalse(MusicService.mediaPlayer.isPlaying());
        assertTrue(PlayerManager.getInstance().isPaused());
        assertEquals(R.drawable.ic_player_start, icon(bar, R.id.playerStartOrPause));
        bar.findViewById(R.id.playerStartOrPause).performClick();   // resume
        assertTrue(MusicService.mediaPlayer.isPlaying());

        bar.findViewById(R.id.playerIvYueYu).performClick();        // 粤语
        AppTestSupport.idleUntil(() -> MusicService.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(PlayerManager.getInstance().getYueYuUrl()), shadowOf(MusicService.mediaPlayer).getDataSource());
        // The 粤语 clip's URL ends in -2.mp3, which tells it apart from the 汉语 URL of the same spot.
        assertTrue(PlayerManager.getInstance().getYueYuUrl().endsWith("-2.mp3"));
        assertEquals(R.drawable.ic_player_yue_yu_selected, icon(bar, R.id.playerIvYueYu));
        assertEquals("00:01", text(bar, R.id.playerTvTotalTime));

        // back on Main the bar shows the same audio, and closing it there stops it
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The MainActivity just built reads the still-running player state when it is created, so
        // its bar shows the title and language selected on the list screen.
        View mainBar = main.mPlayerView;
        assertTrue(mainBar.isShown());
        assertEquals(name, text(mainBar, R.id.playerTvTitle));
        assertEquals(R.drawable.ic_player_yue_yu_selected, icon(mainBar, R.id.playerIvYueYu));
        mainBar.findViewById(R.id.playerIvHanYu).performClick();    // 汉语
        AppTestSupport.idleUntil(() -> MusicService.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(PlayerManager.getInstance().getHanYuUrl()), shadowOf(MusicService.mediaPlayer).getDataSource());
        // Closing does more than pause: it stops playback, hides the bar and clears the paused
        // flag.
        mainBar.findViewById(R.id.playerIvClose).performClick();
        assertFalse(mainBar.isShown());
        assertFalse(MusicService.mediaPlayer.isPlaying());
        assertFalse(PlayerManager.getInstance().isPaused());
    }

    /** Spots without audio offer none; tapping the language playing doesn't restart it; the end of a clip hides the bar. */
    @Test
    public void audioBarRules() {
        SpotListActivity list = Robolectric.buildActivity(SpotListActivity.class,
                SpotListActivity.getIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        AppTestSupport.idleUntil(() -> spotRows(list) != null && spotRows(list).getChildCount() > 0);
        RecyclerView rows = spotRows(list);
        // Measuring and laying out the list 20000 px tall makes it bind every row, so the scan
        // below sees all spots and not just those on screen.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        boolean someWithout = false;
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Uses |= so that one row without a visible audio button is enough to pass.
            someWithout |= !rows.getChildAt(i).findViewById(R.id.tvAudio).isShown();
        }
        assertTrue(someWithout);

        rows.getChildAt(0).findViewById(R.id.tvAudio).performClick();
        // Waits until more than 200 ms have played, so the check after the tap can tell a restart
        // back near 0 from playback that went on.
        AppTestSupport.idleUntil(() -> MusicService.mediaPlayer.getCurrentPosition() > 200);
        int at = MusicService.mediaPlayer.getCurrentPosition();
        list.mPlayerView.findViewById(R.id.playerIvHanYu).performClick();
        assertTrue(MusicService.mediaPlayer.isPlaying());
        assertTrue(MusicService.mediaPlayer.getCurrentPosition() >= at);

        // With the 1000 ms clip this wait ends when the clip completes; by then the bar must be
        // hidden and the paused flag false.
        AppTestSupport.idleUntil(() -> !MusicService.mediaPlayer.isPlaying());
        assertFalse(list.mPlayerView.isShown());
        assertFalse(PlayerManager.getInstance().isPaused());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(main.mPlayerView.isShown());
    }

    private static RecyclerView spotRows(Activity activity) {
        return activity.findViewById(R.id.rvSpotList);
    }

    private static String text(View bar, int id) {
        return ((TextView) bar.findViewById(id)).getText().toString();
    }

    private static int icon(View bar, int id) {
        // Compares icons by the resource id the shadow records for the drawable.
        return shadowOf(((ImageView) bar.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
