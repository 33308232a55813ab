/*
 * Checks the mall's goods screens under Robolectric against the server booted before each test,
 * without logging in. Category screens are built from a title extra and read through their
 * adapter's data. titles reduces that data to goods titles so that whole orderings can be compared
 * with list. The search screen is driven through its text field's search action, with the results,
 * the history view and the history stored by SearchUtil checked. The map screen is checked only
 * for its title and the page its WebView loads.
 */
package com.dorderia.app.mall;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.brasabex.host.Host;
import com.brasabex.lib_common.entity.MyGoods;
import com.dorderia.app.R;
import com.dorderia.app.main.adapter.MallAdapter;
import com.dorderia.app.map.MapActivity;
import com.dorderia.app.search.GoodsSearchActivity;
import com.dorderia.app.search.adapters.SearchAdapter;
import com.dorderia.app.utils.SearchUtil;
import com.dorderia.app.AppDriver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.dorderia.app.AppDriver.click;
import static com.dorderia.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A category's goods with their sort order, the goods search with its history, and the map.
 */
@RunWith(RobolectricTestRunner.class)
public class MallGoodsTest {

    @Before
    public void boot() throws Exception {
        Host.boot();
    }

    @Test
    public void aCategoryShowsItsGoodsAndSortsThemByPrice() throws Exception {
        Intent intent = new Intent().putExtra("title", "家居");
        MallCategoryDetailsActivity screen = Robolectric.buildActivity(MallCategoryDetailsActivity.class, intent).setup().get();
        // The category is chosen only by its title extra, and waitFor polls until both of its
        // goods have arrived.
        waitFor("the category's goods", () -> titles(screen.adapter).size() == 2);
        assertEquals("家居", screen.<android.widget.TextView>findViewById(R.id.tvTitle).getText().toString());

        click(screen.findViewById(R.id.llPrice)); // price, lowest first
        // Waiting for the settled order before the second click matters, because the same price
        // tab flips direction on each click.
        waitFor("sorted by price", () -> titles(screen.adapter).equals(list("陶瓷马克杯", "复古台灯")));
        click(screen.findViewById(R.id.llPrice)); // then highest first
        waitFor("sorted the other way", () -> titles(screen.adapter).equals(list("复古台灯", "陶瓷马克杯")));
    }

    @Test
    public void theNewTabSortsACategoryByNewness() throws Exception {
        Intent intent = new Intent().putExtra("title", "服饰");
        MallCategoryDetailsActivity screen = Robolectric.buildActivity(MallCategoryDetailsActivity.class, intent).setup().get();
        // The category holds four goods, and the newness tab is clicked once.
        waitFor("the category's goods", () -> titles(screen.adapter).size() == 4);

        click(screen.findViewById(R.id.llNew)); // oldest first
        waitFor("sorted by newness", () -> titles(screen.adapter).equals(list("纯棉T恤", "帆布鞋", "音乐节帆布袋", "羊毛大衣 M码")));
    }

    @Test
    public void aCategoryWithoutGoodsShowsTheEmptyHint() throws Exception {
        Intent intent = new Intent().putExtra("title", "没有这类");
        MallCategoryDetailsActivity screen = Robolectric.buildActivity(MallCategoryDetailsActivity.class, intent).setup().get();
        // A title with no goods makes the adapter set an empty view carrying the hint. waitFor
        // polls for the view itself because it only appears after the empty reply arrives.
        waitFor("the empty view", () -> screen.adapter.getEmptyView() != null);
        assertTrue(Host.texts(screen.adapter.getEmptyView()).contains("暂无该类型商品"));
    }

    @Test
    public void searchFindsGoodsAndKeepsTheWord() throws Exception {
        GoodsSearchActivity screen = Robolectric.buildActivity(GoodsSearchActivity.class).setup().get();
        EditText field = screen.findViewById(R.id.etSearch);
        View results = screen.findViewById(R.id.recyclerView);
        View history = screen.findViewById(R.id.hotwordRecyclerView);

        field.setText("  ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A whitespace-only word must leave the goods_history list empty.
        assertTrue("a blank search is not kept", SearchUtil.getSearchHistory("goods_history").isEmpty());

        field.setText("耳机");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results become visible only after the search reply. While they show, the history list is
        // hidden but already holds the word just searched.
        waitFor("the results", () -> results.getVisibility() == View.VISIBLE);
        MallAdapter adapter = (MallAdapter) ((android.support.v7.widget.RecyclerView) results).getAdapter();
        assertEquals(list("蓝牙耳机"), titles(adapter));
        assertEquals(View.GONE, history.getVisibility());
        SearchAdapter words = (SearchAdapter) ((android.support.v7.widget.RecyclerView) history).getAdapter();
        assertEquals(list("耳机"), words.getData());

        // Back while results show returns to the history view, and the word is stored exactly
        // once.
        screen.onBackPressed();
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(list("耳机"), SearchUtil.getSearchHistory("goods_history"));
    }

    @Test
    public void theMapLoadsItsPage() {
        Intent intent = new Intent().putExtra("lng", "116.39").putExtra("lat", "39.90");
        MapActivity screen = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        assertEquals("查看地图", screen.<android.widget.TextView>findViewById(R.id.tvTitle).getText().toString());
        FrameLayout parent = screen.findViewById(R.id.webViewParent);
        // The WebView is the first child of webViewParent and loads the page bundled in the app's
        // assets.
        assertEquals("file:///android_asset/map/map.html",
                shadowOf((android.webkit.WebView) parent.getChildAt(0)).getLastLoadedUrl());
    }

    /**
     * Reduces an adapter's goods to their titles in display order, so ordering checks compare
     * plain lists.
     */
    static List<String> titles(MallAdapter adapter) {
        List<String> titles = new ArrayList<>();
        for (MyGoods goods : adapter.getData()) {
            titles.add(goods.getTitle());
        }
        return titles;
    }

    @SafeVarargs
    static <T> List<T> list(T... items) {
        return new ArrayList<>(java.util.Arrays.asList(items));
    }
}
