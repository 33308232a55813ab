/*
 * Drives the personal content lists (my articles, collections, likes, footprints and comments)
 * under Robolectric as user "2". Some tests first change that user's data through call(...), then
 * open a screen and wait until its list adapter holds an exact number of items. The tests then
 * check the order of the ids, the title, the empty view, the like being undone on the server, or
 * the intent a row tap starts. The helpers build on one another: openLoaded calls openList, which
 * opens the screen and runs its delayed main-looper work, and ids reads the adapter's NewsBean
 * ids.
 */
package com.dorderia.app.my.article;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brasabex.lib_common.entity.NewsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorderia.app.R;
import com.dorderia.app.my.collect.MyCollectActivity;
import com.dorderia.app.my.commend.MyCommendActivity;
import com.dorderia.app.my.foot.MyFootActivity;
import com.dorderia.app.my.like.MyLikeActivity;
import com.brasabex.server.ArticleEndpoints;
import com.dorderia.app.AppDriver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static com.dorderia.app.AppDriver.call;
import static com.dorderia.app.AppDriver.logIn;
import static com.dorderia.app.AppDriver.open;
import static com.dorderia.app.AppDriver.rowView;
import static com.dorderia.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyContentTest {

    @Before
    public void boot() throws Exception {
        AppDriver.boot();
        // Login comes after boot, so each test starts as user "2", the same user_id that the
        // seeding calls below pass.
        logIn("2");
    }

    @SuppressWarnings("unchecked")
    private static List<String> ids(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> ids = new ArrayList<>();
        // The cast assumes the adapter is a BaseQuickAdapter of NewsBean items; any other item
        // type throws ClassCastException instead of failing an assertion.
        for (Object item : ((BaseQuickAdapter<Object, ?>) list.getAdapter()).getData()) {
            ids.add(((NewsBean) item).getId());
        }
        return ids;
    }

    /** Opens the screen and lets the 800 ms before its first load pass. */
    private static <T extends Activity> T openList(Class<T> type) {
        T activity = open(type);
        // The main looper is advanced by hand so that work posted with a delay of up to 800 ms
        // runs; without this the list would never start loading and every wait would time out.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        return activity;
    }

    /** Opens the screen and waits for its first load. */
    private static <T extends Activity> T openLoaded(Class<T> type, int count) throws InterruptedException {
        T activity = openList(type);
        // The condition is exact equality, so a screen that loads more rows than count also fails
        // the wait instead of passing.
        waitFor(type.getSimpleName() + " loaded", () -> ids(activity).size() == count);
        return activity;
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void myArticlesListWhatIPublished() throws Exception {
        MyArticleActivity activity = openLoaded(MyArticleActivity.class, 4);
        assertEquals("我的文章", title(activity));
        // Only the first two of the four rows are checked, and "103" must come before "102".
        assertEquals("103", ids(activity).get(0));
        assertEquals("102", ids(activity).get(1));
    }

    @Test
    public void myCollectionsListWhatICollected() throws Exception {
        // The collect is seeded before the screen opens because the screen's first load is the one
        // waited on; seeding afterwards would leave the count at 0.
        call("collectArticle", "user_id", "2", "article_id", "101", "type", "1");
        MyCollectActivity activity = openLoaded(MyCollectActivity.class, 1);
        assertEquals("我的收藏", title(activity));
        assertEquals("101", ids(activity).get(0));
    }

    @Test
    public void myLikesListWhatILikedAndATapTakesTheLikeBack() throws Exception {
        call("likeArticle", "user_id", "2", "article_id", "104");
        MyLikeActivity activity = openLoaded(MyLikeActivity.class, 1);
        assertEquals("104", ids(activity).get(0));
        // The tap on the like control of row 0 is checked on the server side through
        // ArticleEndpoints.liked, not in the list.
        rowView(activity.findViewById(R.id.recyclerView), 0, R.id.tvLike).performClick();
        waitFor("like taken back", () -> !ArticleEndpoints.liked("2", "104"));
    }

    @Test
    public void myLikesShowTheEmptyViewWhenIHaveNone() throws Exception {
        // openList is used instead of openLoaded because the item count stays at 0 here; the
        // adapter's empty view appearing is the sign that loading finished.
        MyLikeActivity activity = openList(MyLikeActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor("empty view", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getEmptyView() != null);
        assertEquals("您还没喜欢过文章/动态",
                ((TextView) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getEmptyView()).getText().toString());
    }

    @Test
    public void myFootprintsListWhatILookedAt() throws Exception {
        call("getArticleDetails", "user_id", "2", "article_id", "101");
        call("getArticleDetails", "user_id", "2", "article_id", "104");
        // Article 101 is viewed before 104, and 104 is expected first, so the most recent view is
        // listed first.
        MyFootActivity activity = openLoaded(MyFootActivity.class, 2);
        assertEquals("我的足迹", title(activity));
        assertEquals("104", ids(activity).get(0));
    }

    @Test
    public void myCommentsListWhatICommentedOnAndOpenTheArticle() throws Exception {
        MyCommendActivity activity = openLoaded(MyCommendActivity.class, 1);
        assertEquals("我的评论", title(activity));
        assertEquals("101", ids(activity).get(0));
        rowView(activity.findViewById(R.id.recyclerView), 0, 0).performClick();
        // The click's startActivity is read back from the shadow application, since Robolectric
        // records the intent and does not launch the activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dorderia.app.article.ArticleDetailsActivity", next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("articleId"));
    }

    @Test
    public void aDynamicICommentedOnOpensTheDynamicDetails() throws Exception {
        call("addCommend", "user_id", "2", "article_id", "104", "content", "好看");
        MyCommendActivity activity = openLoaded(MyCommendActivity.class, 2);
        // The row is found with indexOf because this test does not fix the order of the two
        // comments; the 104 row is expected to open the dynamic details screen, while the 101 row
        // opens the article details screen.
        rowView(activity.findViewById(R.id.recyclerView), ids(activity).indexOf("104"), 0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dorderia.app.dynamic.DynamicDetailsActivity", next.getComponent().getClassName());
        assertEquals("104", next.getStringExtra("articleId"));
    }

    @Test
    public void withoutAUserTheListStaysEmptyAndStopsRefreshing() throws Exception {
        com.brasabex.lib_common.base.GlobalContants.logOut();
        // open is used without the looper advance so that the refresh indicator can be seen as
        // already running before any load.
        MyArticleActivity activity = open(MyArticleActivity.class);
        android.support.v4.widget.SwipeRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        assertTrue(refresh.isRefreshing());
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        waitFor("refresh stopped", () -> !refresh.isRefreshing());
        assertTrue(ids(activity).isEmpty());
        // With no user the list stays empty and the refresh stops, but the screen is not closed.
        assertFalse(activity.isFinishing());
    }
}
