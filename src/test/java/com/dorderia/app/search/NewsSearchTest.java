/*
 * Checks the news search screen, built fresh before each test by AppDriver.open. The search helper
 * types into the box and fires IME_ACTION_SEARCH, as the keyboard's search key does. The results
 * helper reads the titles from the adapter's data list rather than from laid-out rows, so it
 * counts every result whether or not a row is bound.
 */
package com.dorderia.app.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brasabex.lib_common.entity.NewsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorderia.app.R;
import com.dorderia.app.AppDriver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorderia.app.AppDriver.open;
import static com.dorderia.app.AppDriver.rowView;
import static com.dorderia.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsSearchTest {
    private NewsSearchActivity activity;

    @Before
    public void boot() throws Exception {
        AppDriver.boot();
        activity = open(NewsSearchActivity.class);
    }

    private RecyclerView hotwords() {
        return activity.findViewById(R.id.hotwordRecyclerView);
    }

    @SuppressWarnings("unchecked")
    private List<String> results() {
        List<String> titles = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (Object item : ((BaseQuickAdapter<Object, ?>) list.getAdapter()).getData()) {
            // The cast assumes the adapter holds only NewsBean items; any other item type would
            // throw here.
            titles.add(((NewsBean) item).getTitle());
        }
        return titles;
    }

    private void search(String text) {
        EditText box = activity.findViewById(R.id.etSearch);
        box.setText(text);
        // onEditorAction hands the action to the box's editor-action listener, which is where the
        // screen starts its search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aHotWordSearchesForItAndBackReturnsToTheHotWords() throws Exception {
        // The server returns five hot words. Row 1 is tapped, and its word is expected in the box.
        waitFor("hot words", () -> hotwords().getAdapter().getItemCount() == 5);
        rowView(hotwords(), 1, R.id.tvHotword).performClick();
        assertEquals("高达", ((EditText) activity.findViewById(R.id.etSearch)).getText().toString());
        // Tapping a hot word fills the box and hides the hot-word list while the results load.
        assertEquals(View.GONE, hotwords().getVisibility());
        waitFor("results", () -> results().size() == 2);
        assertTrue(results().contains("高达涂装入门：从喷笔开始"));
        assertTrue(results().contains("周末模型展会见闻"));

        // Back from the results shows the hot words again and hides the results instead of closing
        // the screen.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, hotwords().getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.refreshLayout).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theSearchKeySearchesTheTypedWordButNotAnEmptyBox() throws Exception {
        // Text that is only spaces starts no search, so refreshLayout stays hidden.
        search("   ");
        assertEquals(View.GONE, activity.findViewById(R.id.refreshLayout).getVisibility());

        search("手办");
        waitFor("results", () -> results().size() == 3);
        assertTrue(results().contains("手办收纳的五个小技巧"));
    }

    @Test
    public void aWordWithNoResultShowsTheEmptyView() throws Exception {
        // A word with no matches still gets an answer: the adapter's data stays empty and its
        // empty view is set.
        search("潜水艇");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor("empty view", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getEmptyView() != null);
        assertNotNull(((BaseQuickAdapter<?, ?>) list.getAdapter()).getEmptyView());
        assertTrue(results().isEmpty());
    }
}
