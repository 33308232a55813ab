/*
 * Tests the lucky-draw list (LuckListActivity and LuckListFragment), the events tab shown beside
 * it, and the draw page LuckH5Activity. Every test starts logged out, and those needing a user log
 * in through AppDriver or GlobalContants.setUserInfo. The server seeds two draws, 201 and 202, and
 * three events. The page test also calls the page's JavaScript bridge directly and checks the URL
 * handed to ShareAction.
 */
package com.dorderia.app.luck;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.lib_common.entity.UserInfo;
import com.brasabex.server.LoginEndpoints;
import com.dorderia.app.R;
import com.dorderia.app.active.ActiveListFragment;
import com.dorderia.app.login.LoginActivity;
import com.dorderia.app.AppDriver;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The lucky draws: their list (screen and tab) and a draw's page, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckTest {

    @Before
    public void boot() throws Exception {
        AppDriver.boot();
        // Logs out after boot so every test starts as a guest unless it logs in.
        GlobalContants.logOut();
    }

    @Test
    public void listShowsTheDrawsAndOpensATappedOnesPage() throws Exception {
        AppDriver.logIn("1");
        LuckListActivity screen = Robolectric.buildActivity(LuckListActivity.class).setup().get();
        AppDriver.waitFor("the draws load", () -> screen.myTicketAdapter.getData().size() == 2);
        assertEquals("新春幸运大抽奖", screen.myTicketAdapter.getData().get(0).getName());

        // Row 1 is the second draw, so its page opens with id 202.
        AppDriver.clickRow(screen.findViewById(R.id.recyclerView), 1);
        assertEquals("202", AppDriver.nextStarted(LuckH5Activity.class).getStringExtra("id"));
    }

    @Test
    public void aLoggedOutTapOpensTheLoginInstead() throws Exception {
        LuckListActivity screen = Robolectric.buildActivity(LuckListActivity.class).setup().get();
        AppDriver.waitFor("the draws load", () -> screen.myTicketAdapter.getData().size() == 2);
        // A guest's tap starts LoginActivity instead of the draw page.
        AppDriver.clickRow(screen.findViewById(R.id.recyclerView), 0);
        AppDriver.nextStarted(LoginActivity.class);
    }

    @Test
    public void theTabsOfDrawsAndEventsLoadWhenShown() throws Exception {
        // A plain FragmentActivity hosts both fragments in android.R.id.content; commitNow
        // attaches them at once, so each loads without a pager showing it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LuckListFragment draws = new LuckListFragment();
        ActiveListFragment events = new ActiveListFragment();
        for (Fragment tab : new Fragment[]{draws, events}) {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        }
        AppDriver.waitFor("both tabs load", () -> draws.myTicketAdapter.getData().size() == 2
                && events.mActiveListAdapter.getData().size() == 3);
    }

    @Test
    public void aDrawsPageLoadsWithTheUsersTokenAndItsAppBridgeSharesWithoutIt() throws Exception {
        UserInfo user = LoginEndpoints.user("1");
        // The login_code becomes the accessToken parameter of the loaded URL.
        user.setLogin_code("token-1");
        GlobalContants.setUserInfo(user);
        LuckH5Activity screen = Robolectric.buildActivity(LuckH5Activity.class,
                new Intent().putExtra("id", "201")).setup().get();
        assertEquals("抽奖活动", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        FrameLayout parent = screen.findViewById(R.id.webViewParent);
        // The WebView is added to webViewParent after setup, so the test waits for it.
        AppDriver.waitFor("the page opens", () -> parent.getChildCount() == 1);
        WebView web = (WebView) parent.getChildAt(0);
        assertEquals("https://events.example/luck/index.html?id=201&accessToken=token-1",
                shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("app") instanceof LuckH5Activity.AndroidAndJSInterface);

        ((LuckH5Activity.AndroidAndJSInterface) shadowOf(web).getJavascriptInterface("app")).h5Action();
        AppDriver.click(AppDriver.dialog(screen), R.id.imgWechatLogin);
        // The shared URL holds the draw id and inviteCode=1, but no accessToken.
        assertEquals("the share carries no login token", "https://events.example/share/luck?id=201&inviteCode=1",
                ShareAction.lastSharedForTests().toUrl());
    }

    @Test
    public void anUnknownDrawShowsTheServersMessage() throws Exception {
        AppDriver.logIn("1");
        Robolectric.buildActivity(LuckH5Activity.class, new Intent().putExtra("id", "999")).setup();
        // The unknown draw 999 ends in the server's error shown as a toast.
        AppDriver.waitForToast("抽奖活动不存在");
    }
}
