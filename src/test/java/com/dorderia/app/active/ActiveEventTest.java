/*
 * Checks the event list and an event's details page while logged out. The list must load the
 * server's three events and pass a tapped event's id and state on. The details page must show the
 * price, the ticket times and a web page with a JavaScript picture bridge. Buying is blocked
 * before the details load or when the event is closed.
 */
package com.dorderia.app.active;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasabex.lib_common.base.GlobalContants;
import com.dorderia.app.R;
import com.dorderia.app.article.ShowPicRelation;
import com.dorderia.app.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The event list and an event's details page, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ActiveEventTest {

    @Before
    public void boot() throws Exception {
        AppDriver.boot();
        // Logged out on purpose, since browsing events and their details works for a guest.
        GlobalContants.logOut();
    }

    @Test
    public void listShowsTheServersEventsAndOpensTheDetailsOfATappedOne() throws Exception {
        ActiveListActivity screen = Robolectric.buildActivity(ActiveListActivity.class).setup().get();
        // The first event is id 101, which the details tests below reuse.
        AppDriver.waitFor("the events load", () -> screen.mActiveListAdapter.getData().size() == 3);
        assertEquals("城市草坪音乐节", screen.mActiveListAdapter.getData().get(0).getName());

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        AppDriver.clickRow(list, 0);
        Intent details = AppDriver.nextStarted(ActiveDetailsActivity.class);
        // The state travels as a string: "1" for the open event 101, while the closed event 103 is
        // opened with "0".
        assertEquals("101", details.getStringExtra("id"));
        assertEquals("1", details.getStringExtra("state"));
    }

    @Test
    public void detailsShowTheEventItsTimesAndItsWebPageWithThePictureBridge() throws Exception {
        ActiveDetailsActivity screen = Robolectric.buildActivity(ActiveDetailsActivity.class,
                new Intent().putExtra("id", "101").putExtra("state", "1")).setup().get();
        TextView title = screen.findViewById(R.id.tvTitle);
        AppDriver.waitFor("the details load", () -> "城市草坪音乐节".equals(title.getText().toString()));
        // The price has a fullwidth currency sign prefix and two decimals.
        assertEquals("\uffe588.00", ((TextView) screen.findViewById(R.id.tvPrice)).getText().toString());
        // There is one child view per ticket time, and event 101 has two.
        assertEquals(2, ((LinearLayout) screen.findViewById(R.id.llTicketTime)).getChildCount());

        // The WebView is added at run time as the first child of its parent frame, hence
        // getChildAt(0).
        WebView web = (WebView) ((FrameLayout) screen.findViewById(R.id.webViewParent)).getChildAt(0);
        assertEquals("https://events.example/active/101.html", shadowOf(web).getLastLoadedUrl());
        // The page's script reaches the ShowPicRelation object under the name picbridge.
        assertTrue(shadowOf(web).getJavascriptInterface("picbridge") instanceof ShowPicRelation);

        // Buying passes the id, the title, the price without its currency sign and a count of 1 to
        // the pay screen.
        assertTrue(screen.findViewById(R.id.tvRealBuy).performClick());
        Intent pay = AppDriver.nextStarted(ActivePayActivity.class);
        assertEquals("101", pay.getStringExtra("id"));
        assertEquals("城市草坪音乐节", pay.getStringExtra("title"));
        assertEquals("88.00", pay.getStringExtra("price"));
        assertEquals("1", pay.getStringExtra("count"));
    }

    @Test
    public void buyingBeforeTheDetailsLoadedStaysOnTheDetails() {
        ActiveDetailsActivity screen = Robolectric.buildActivity(ActiveDetailsActivity.class,
                new Intent().putExtra("id", "404").putExtra("state", "1")).setup().get();
        // Id 404 never loads, so the click is handled (performClick returns true) but starts
        // nothing and the page stays.
        assertTrue(screen.findViewById(R.id.tvRealBuy).performClick());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aClosedEventCannotBeBoughtFromItsDetails() throws Exception {
        ActiveDetailsActivity screen = Robolectric.buildActivity(ActiveDetailsActivity.class,
                new Intent().putExtra("id", "103").putExtra("state", "0")).setup().get();
        View buy = screen.findViewById(R.id.tvRealBuy);
        // State 0 disables the buy button as soon as the page is set up, without waiting for a
        // load.
        assertFalse(buy.isEnabled());
    }
}
