/*
 * Checks the main ModelActivity across its areas: splash to main screen, tab switching,
 * recreation, home channel persistence, feed paging, the version dialog, feed actions, the mine
 * tab, the browse page and C2C chat. Each test boots a server, and feeds are seeded by posting
 * through AppDriver.post. Helpers walk the fragment managers to find the feed, channel pager and
 * dialogs, returning null while nothing fits. waitFor pumps the main looper in 10 ms steps until a
 * helper returns a value, so such helpers double as wait conditions.
 */
package com.dorderia.app.main;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.brasabex.host.Host;
import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.lib_common.dialog.BaseDialog;
import com.brasabex.lib_common.entity.NewsBean;
import com.brasabex.lib_common.entity.NewsCategoryBean;
import com.brasabex.lib_common.entity.event.NewsCategoryEvent;
import com.brasabex.lib_common.utils.EventBusUtil;
import com.brasabex.lib_common.entity.UserInfo;
import com.brasabex.myapp.SplashActivity;
import com.brasabex.server.ArticleEndpoints;
import com.brasabex.server.LoginEndpoints;
import com.brasabex.server.MainEndpoints;
import com.brasabex.server.StandInServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorderia.app.R;
import com.dorderia.app.chat.C2CChatActivity;
import com.dorderia.app.common.BrowseActivity;
import com.dorderia.app.main.fragment.ActionFragment;
import com.dorderia.app.main.fragment.HomeFragment;
import com.dorderia.app.main.fragment.MessageFragment;
import com.dorderia.app.main.fragment.MineFragment;
import com.dorderia.app.main.fragment.ShoppingFragment;
import com.tencent.imsdk.TIMManager;
import com.dorderia.app.AppDriver;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static com.dorderia.app.AppDriver.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Kept for its url(), which the browse test uses to build a page address.
     */
    private StandInServer server;

    @Before
    public void boot() throws Exception {
        server = Host.boot();
    }

    @Test
    public void splashOpensTheMainScreenWhoseTabsEachShowTheirFragment() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the looper clock by 1500 ms so the splash's delayed start of the main screen
        // runs before launchNextStarted builds it.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        ModelActivity main = (ModelActivity) Host.launchNextStarted();
        assertNotNull(main);

        int[] tabs = {R.id.tvTabHome, R.id.tvTabShopping, R.id.tvTabAction, R.id.tvTabMessage, R.id.tvTabMine};
        Class<?>[] shown = {HomeFragment.class, ShoppingFragment.class, ActionFragment.class, MessageFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            idle();
            Fragment visible = null;
            // Keeps the last visible fragment found, and the assertion then requires it to be the
            // tab's type.
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                visible = fragment.isVisible() ? fragment : visible;
            }
            assertTrue(shown[i].isInstance(visible));
            // The clicked tab also has to be marked selected.
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
    }

    @Test
    public void aRecreatedMainScreenShowsOneTabOnly() {
        ActivityController<ModelActivity> controller = Robolectric.buildActivity(ModelActivity.class).setup();
        controller.get().findViewById(R.id.tvTabMine).performClick();
        idle();
        // Recreation restores the added fragments, so a screen that added its tabs again would
        // show two in flContent; exactly one must be unhidden.
        ModelActivity main = controller.recreate().get();
        idle();
        int shown = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            shown += fragment.getId() == R.id.flContent && !fragment.isHidden() ? 1 : 0;
        }
        assertEquals(1, shown);
    }

    @Test
    public void aDefaultChannelTheUserRemovedStaysRemovedAfterARestart() {
        // A first start shows 4 channels in the home pager.
        waitFor(() -> tabs(Robolectric.buildActivity(ModelActivity.class).setup().get(), 4));
        // Posts the channel-edit event with three channels, 1, 3 and 4, left showing out of the
        // first start's four.
        NewsCategoryEvent event = new NewsCategoryEvent();
        event.setUpdate(true);
        event.setType(0);
        event.setData(new java.util.ArrayList<>());
        for (String[] kept : new String[][]{{"1", "推荐"}, {"3", "涂装"}, {"4", "手办"}}) {
            NewsCategoryBean channel = new NewsCategoryBean();
            channel.setId(kept[0]);
            channel.setName(kept[1]);
            channel.setIs_show("1");
            event.getData().add(channel);
        }
        EventBusUtil.post(event);
        idle();

        // A new activity counts as a restart; after a second of looper time its pager must hold
        // only the three kept channels.
        ModelActivity restarted = Robolectric.buildActivity(ModelActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(waitFor(() -> tabs(restarted, 3)));
    }

    /** The home screen's channel pager once it holds that many tabs. */
    private static ViewPager tabs(ModelActivity main, int count) {
        // Returns null until the home fragment has a view whose pager adapter holds exactly count
        // pages.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            ViewPager pager = fragment instanceof HomeFragment && fragment.getView() != null
                    ? fragment.getView().findViewById(R.id.viewPager) : null;
            if (pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() == count) {
                return pager;
            }
        }
        return null;
    }

    @Test
    public void homeFeedShowsTheServersItemsAndLoadsTheNextPage() throws Exception {
        // Posts 21 articles; the first page shows 20 with the last posted, number 20, at the top.
        for (int i = 0; i < 21; i++) {
            post("commitArticle", "user_id", "1", "title", "展会快讯 " + i, "content", "内容", "category_id", "展会");
        }
        ModelActivity main = Robolectric.buildActivity(ModelActivity.class).setup().get();
        RecyclerView list = waitFor(() -> feed(main));
        assertEquals(20, adapter(list).getData().size());
        assertEquals("展会快讯 20", adapter(list).getData().get(0).getTitle());

        // Scrolling to the last loaded row fetches the next page, which brings the list to 22.
        list.scrollToPosition(19);
        waitFor(() -> adapter(list).getData().size() == 22 ? list : null);
    }

    @Test
    public void aNewerVersionIsOfferedAndTheSameOneIsNot() {
        // With the server's version equal to the app's, no dialog with tvVersion appears after
        // idling.
        ModelActivity same = Robolectric.buildActivity(ModelActivity.class).setup().get();
        idle();
        assertNull(versionDialog(same));

        // Publishing 1.10 makes the server's version newer, so the next start offers it in a
        // dialog.
        MainEndpoints.publishVersion("1.10");
        ModelActivity main = Robolectric.buildActivity(ModelActivity.class).setup().get();
        BaseDialog dialog = waitFor(() -> versionDialog(main));
        assertEquals("发现新版本 1.10", ((TextView) dialog.getView().findViewById(R.id.tvVersion)).getText().toString());
    }

    @Test
    public void followLikeShieldAndBlackChangeWhatTheServerHolds() throws Exception {
        post("commitArticle", "user_id", "2", "title", "展会预告", "content", "内容", "category_id", "展会");
        UserInfo user = new UserInfo();
        user.setUid("9");
        // A UserInfo with only a uid counts as user 9 for the feed's actions.
        GlobalContants.setUserInfo(user);
        ModelActivity main = Robolectric.buildActivity(ModelActivity.class).setup().get();
        RecyclerView list = waitFor(() -> feed(main));
        String articleId = adapter(list).getData().get(0).getId();
        String authorId = adapter(list).getData().get(0).getUser_id();

        // Each action is checked on the server, not on screen: following the author, then liking
        // the article.
        click(list, R.id.ctvFocus);
        waitFor(() -> ArticleEndpoints.following("9", authorId) ? list : null);
        click(list, R.id.tvLike);
        waitFor(() -> ArticleEndpoints.liked("9", articleId) ? list : null);

        click(list, R.id.imgLoseInterest);
        BaseDialog dialog = waitFor(() -> dialog(main));
        // cvContent in the lose-interest dialog shields the article for user 9.
        dialog.getView().findViewById(R.id.cvContent).performClick();
        waitFor(() -> MainEndpoints.shielded("9", articleId) ? list : null);

        // The first row is read again after shielding, and blocking is checked against that row's
        // author.
        String nextAuthor = adapter(list).getData().get(0).getUser_id();
        click(list, R.id.imgLoseInterest);
        waitFor(() -> dialog(main)).getView().findViewById(R.id.cvBlackUser).performClick();
        waitFor(() -> LoginEndpoints.blocked("9").contains(nextAuthor) ? list : null);
    }

    @Test
    public void theMineTabShowsTheLoggedInUserTheFirstTimeItIsShown() {
        AppDriver.logIn("1");
        ModelActivity main = Robolectric.buildActivity(ModelActivity.class).setup().get();
        main.findViewById(R.id.tvTabMine).performClick();
        idle();
        // The mine fragment is looked up by its tag string.
        View mine = main.getSupportFragmentManager().findFragmentByTag("/module_model/module_mine_fragment").getView();
        assertEquals("小鹿", ((TextView) mine.findViewById(R.id.tvNickName)).getText().toString());
        assertEquals("热爱生活，热爱音乐", ((TextView) mine.findViewById(R.id.tvSingature)).getText().toString());
    }

    @Test
    public void aRowOfAFollowedAuthorReadsFollowed() throws Exception {
        post("commitArticle", "user_id", "2", "title", "展会预告", "content", "内容", "category_id", "展会");
        // User 9 already follows author 2 before the screen opens, so the first row must show the
        // followed label and be checked.
        post("follow", "user_id", "9", "follow_id", "2", "action", "1");
        UserInfo user = new UserInfo();
        user.setUid("9");
        GlobalContants.setUserInfo(user);
        ModelActivity main = Robolectric.buildActivity(ModelActivity.class).setup().get();
        CheckedTextView focus = row(waitFor(() -> feed(main))).findViewById(R.id.ctvFocus);
        assertEquals("已关注", focus.getText().toString());
        assertTrue(focus.isChecked());
    }

    @Test
    public void likingAnArticleOthersLikeRaisesItsCount() throws Exception {
        post("commitArticle", "user_id", "2", "title", "展会预告", "content", "内容", "category_id", "展会");
        // User 3's like makes the count 1, so user 9's like must raise it to 2.
        post("likeArticle", "user_id", "3", "article_id", ArticleEndpoints.posts("2").get(0).getId());
        UserInfo user = new UserInfo();
        user.setUid("9");
        GlobalContants.setUserInfo(user);
        ModelActivity main = Robolectric.buildActivity(ModelActivity.class).setup().get();
        RecyclerView list = waitFor(() -> feed(main));
        click(list, R.id.tvLike);
        waitFor(() -> "2".equals(((TextView) row(list).findViewById(R.id.tvLike)).getText().toString()) ? list : null);
    }

    @Test
    public void theBrowsePageLoadsItsUrl() {
        // Any server URL will do; the test checks only that the page loads it and shows the title
        // extra.
        Intent intent = new Intent().putExtra("url", server.url() + "getVersion").putExtra("title", "用户协议");
        BrowseActivity browse = Robolectric.buildActivity(BrowseActivity.class, intent).setup().get();
        WebView webView = browse.findViewById(R.id.webView);
        assertEquals(server.url() + "getVersion", shadowOf(webView).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) browse.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void aChatMessageIsSentOnlyWhenSignedInAndListedInTheMessages() {
        C2CChatActivity chat = Robolectric.buildActivity(C2CChatActivity.class,
                new Intent().putExtra("identifier", "seller")).setup().get();
        ((TextView) chat.findViewById(R.id.etMessage)).setText("还有货吗");
        chat.findViewById(R.id.tvSend).performClick();
        // Before login, sending adds nothing to the conversation.
        assertTrue(TIMManager.getInstance().getConversation("seller").getMessages().isEmpty());

        // Logs in with a null callback; after that the same send is stored.
        TIMManager.getInstance().login("9", "sig-9", null);
        chat.findViewById(R.id.tvSend).performClick();
        assertEquals("还有货吗", TIMManager.getInstance().getConversation("seller").getMessages().get(0).getText());

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        // The messages screen lists the one conversation.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // TIMManager is a singleton, so the test logs out to avoid leaving a login behind for
        // later tests.
        TIMManager.getInstance().logout(null);
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<NewsBean, ?> adapter(RecyclerView list) {
        // The feed adapter holds NewsBean items; the cast is unchecked.
        return (BaseQuickAdapter<NewsBean, ?>) list.getAdapter();
    }

    /** The home page's news list once it holds items. */
    private static RecyclerView feed(ModelActivity main) {
        // Looks inside each top-level fragment's child fragments for the page marked user-visible
        // whose list already holds items.
        for (Fragment home : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : home.getChildFragmentManager().getFragments()) {
                if (page.getUserVisibleHint() && page.getView() != null) {
                    RecyclerView list = page.getView().findViewById(R.id.recyclerView);
                    if (list != null && list.getAdapter() != null && adapter(list).getData().size() > 0) {
                        return list;
                    }
                }
            }
        }
        return null;
    }

    private static void click(RecyclerView list, int viewId) {
        row(list).findViewById(viewId).performClick();
    }

    /** The first row, laid out. */
    private static View row(RecyclerView list) {
        // A fixed 720x1280 layout gives adapter position 0 a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static BaseDialog versionDialog(ModelActivity main) {
        BaseDialog dialog = dialog(main);
        // The version dialog is told from other BaseDialogs by having a tvVersion view.
        return dialog != null && dialog.getView() != null && dialog.getView().findViewById(R.id.tvVersion) != null ? dialog : null;
    }

    /** The dialog shown by the screen or any of its fragments. */
    private static BaseDialog dialog(ModelActivity main) {
        return dialog(main.getSupportFragmentManager().getFragments());
    }

    private static BaseDialog dialog(java.util.List<Fragment> fragments) {
        // Searches depth first. Dialogs that are being removed are skipped, so a dismissed dialog
        // is not found.
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseDialog && fragment.isAdded() && !fragment.isRemoving()) {
                return (BaseDialog) fragment;
            }
            // Only added fragments are searched for child dialogs.
            BaseDialog child = fragment.isAdded() ? dialog(fragment.getChildFragmentManager().getFragments()) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition gives a value; at most about five seconds. */
    private static <T> T waitFor(Callable<T> condition) {
        try {
            // Each of the 500 rounds advances the looper 10 ms, then sleeps 10 ms so other threads
            // can post their results.
            for (int i = 0; i < 500; i++) {
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                T value = condition.call();
                if (value != null) {
                    return value;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("timed out");
    }
}
