package com.peltadex.xinjiang.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.peltadex.xinjiang.AppTestSupport;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.database.UserDBHelper;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.home.activity.SearchActivity;
import com.peltadex.xinjiang.home.adapter.SearchResultAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Keyword search (plan/search/region), opening a spot, the history kept in SQLite. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @Before
    public void setUp() {
        AppTestSupport.startApp();
        // the helper is a singleton whose database outlives a test
        UserDBHelper.getInstance(RuntimeEnvironment.getApplication()).deleteSearchHistory();
    }

    /** Nothing in the app starts SearchActivity, so it is started as the manifest declares it. */
    private static SearchActivity open() {
        return Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
    }

    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.itemSearchTv)).getText().toString());
        }
        return out;
    }

    private static List<String> search(SearchActivity activity, String keyword) {
        ListView list = activity.findViewById(R.id.searchElv);
        ListAdapter before = list.getAdapter();
        ((EditText) activity.findViewById(R.id.searchEt)).setText(keyword);
        AppTestSupport.idleUntil(() -> list.getAdapter() != before && list.getAdapter() instanceof SearchResultAdapter);
        return rows(list);
    }

    @Test
    public void resultsOpenASpotAndTheSpotIsKeptInTheHistory() {
        SearchActivity search = open();
        ListView list = search.findViewById(R.id.searchElv);
        assertEquals(0, list.getAdapter().getCount());

        // every keystroke asks the server; names containing the keyword, best rated first
        assertEquals(List.of("喀纳斯湖", "赛里木湖", "白沙湖", "博斯腾湖"), search(search, "湖"));
        list.getAdapter().getView(1, null, list).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScenicSpotDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(102, detail.getIntExtra("id", -1));

        // clearing the field shows the history, also on the next visit
        ((EditText) search.findViewById(R.id.searchEt)).setText("");
        assertEquals(List.of("赛里木湖"), rows(list));
        assertEquals(List.of("赛里木湖"), rows(open().findViewById(R.id.searchElv)));
    }

    @Test
    public void historyKeepsEachSpotOnceNewestFirstAndAnEmptySearchOnlyPrompts() {
        SearchActivity search = open();
        ListView list = search.findViewById(R.id.searchElv);
        search(search, "古城");
        list.getAdapter().getView(0, null, list).performClick();   // 喀什古城
        search(search, "天池");
        list.getAdapter().getView(0, null, list).performClick();   // 天山天池
        search(search, "喀什古城");
        list.getAdapter().getView(0, null, list).performClick();   // 喀什古城 again
        ((EditText) search.findViewById(R.id.searchEt)).setText("");
        assertEquals(List.of("天山天池", "喀什古城"), rows(list));

        assertTrue(search(search, "不存在的地方").isEmpty());

        // the search key on an empty field sends nothing and prompts instead
        EditText field = search.findViewById(R.id.searchEt);
        field.setText("");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        // so does the search key of the on-screen keyboard, which sends no key event
        ShadowToast.reset();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
    }
}
