/*
 * Checks the user's tickets screen: its three pager tabs list event sign-ups, ticket orders and
 * prizes, and a tap on a row opens that row's details. The open helper logs a user in before it
 * builds the screen. The tab helper turns the ViewPager to a tab, then polls the fragment manager
 * until that tab's fragment has a view, and returns the fragment's list. The openRow helper clicks
 * a row and returns the details screen that the click started. Each assertion waits first, because
 * the server answers after the screen is set up.
 */
package com.dorderia.app.my.ticket;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasabex.host.Host;
import com.dorderia.app.R;
import com.dorderia.app.my.ticket.adapter.MyPrizeAdapter;
import com.dorderia.app.my.ticket.adapter.PrizeDetailsInfoAdapter;
import com.dorderia.app.my.ticket.fragment.ActiveFragment;
import com.dorderia.app.my.ticket.fragment.LuckFragment;
import com.dorderia.app.my.ticket.fragment.TicketFragment;
import com.dorderia.app.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.dorderia.app.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My tickets: the event, ticket and draw tabs and the details each row opens, against the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTicketTest {

    /**
     * Host.boot restarts the server with fresh data before every test, so orders that the second
     * test posts never show in the other tests.
     */
    @Before
    public void boot() throws Exception {
        Host.boot();
    }

    private static MyTicketActivity open(String userId) {
        // The login comes before the build, so the screen is set up for that user and its first
        // requests carry that user's id.
        AppDriver.logIn(userId);
        return Robolectric.buildActivity(MyTicketActivity.class).setup().get();
    }

    /** The list of the tab's fragment, once the tab is shown. */
    private static RecyclerView tab(MyTicketActivity screen, int index, Class<? extends Fragment> type) throws Exception {
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(index);
        // This is a one-element array because the lambda can capture only effectively final
        // locals; the poll writes the fragment it finds into it.
        Fragment[] found = new Fragment[1];
        AppDriver.waitFor(type.getSimpleName() + " shown", () -> {
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                // The pager can keep neighbouring tabs' fragments attached, so the type check
                // picks the wanted tab. The view check skips a fragment whose view is not created
                // yet, which would give no list. If several match, the last one with a view wins.
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return found[0].getView().findViewById(R.id.recyclerView);
    }

    private static <T extends android.app.Activity> T openRow(RecyclerView list, int position, Class<T> screen) throws Exception {
        // performClick returns true only when a click listener is set, so this assertion also
        // proves that the row reacts to taps.
        assertTrue(AppDriver.row(list, position).performClick());
        return AppDriver.launchNext(screen);
    }

    @Test
    public void showsTheThreeTabsAndTheDetailsTheirRowsOpen() throws Exception {
        // User 1's data has one event sign-up, two ticket orders and two prizes, as the waits
        // below expect.
        MyTicketActivity screen = open("1");
        RecyclerView events = tab(screen, 0, ActiveFragment.class);
        AppDriver.waitForRows(events, 1);
        assertEquals("城市草坪音乐节", text(AppDriver.row(events, 0), R.id.tvTitle));
        MyActiveDetailsActivity event = openRow(events, 0, MyActiveDetailsActivity.class);
        // The order number is filled only when the server's answer arrives, so this compares
        // inside a wait instead of reading it once.
        AppDriver.waitFor("event order shown", () -> text(event.getWindow().getDecorView(), R.id.tvOrderNo).equals("E20260001"));
        // The value "1/1" means the first of one ticket. The event details hide scrollView, while
        // the ticket details below show it.
        assertEquals("1/1", text(event.getWindow().getDecorView(), R.id.tvNumIndicator));
        assertEquals(View.GONE, event.findViewById(R.id.scrollView).getVisibility());
        assertEquals("小鹿", text(AppDriver.row(event.findViewById(R.id.recyclerView), 0), R.id.tvName));

        RecyclerView tickets = tab(screen, 1, TicketFragment.class);
        AppDriver.waitForRows(tickets, 2);
        // The second order holds two tickets. Its details give 2 × 88.00 = 176.00, the indicator
        // "1/2", and one dot in llDotParent per ticket.
        assertEquals("x 2", text(AppDriver.row(tickets, 1), R.id.tvTicketNumber));
        TicketDetailsActivity ticket = openRow(tickets, 1, TicketDetailsActivity.class);
        AppDriver.waitFor("ticket order shown", () -> text(ticket.getWindow().getDecorView(), R.id.tvOrderNo).equals("T20260001"));
        assertEquals("176.00", text(ticket.getWindow().getDecorView(), R.id.tvTotalPrice));
        assertEquals("1/2", text(ticket.getWindow().getDecorView(), R.id.tvNumIndicator));
        assertEquals(2, ((ViewGroup) ticket.findViewById(R.id.llDotParent)).getChildCount());
        assertEquals(View.VISIBLE, ticket.findViewById(R.id.scrollView).getVisibility());

        RecyclerView prizes = tab(screen, 2, LuckFragment.class);
        AppDriver.waitForRows(prizes, 2);
        assertEquals("定制帆布袋", text(AppDriver.row(prizes, 1), R.id.tvTitle));
        PrizeDetailsActivity prize = openRow(prizes, 1, PrizeDetailsActivity.class);
        // The prize details list fills asynchronously. The test waits for both rows before it
        // reads row 0's tvCount.
        AppDriver.waitForRows(prize.findViewById(R.id.recyclerView), 2);
        assertEquals("1/2", text(prize.getWindow().getDecorView(), R.id.tvNumIndicator));
        assertEquals("三等奖", text(AppDriver.row(prize.findViewById(R.id.recyclerView), 0), R.id.tvCount));
    }

    @Test
    public void aFreeSignUpAndAFreeTicketShowInTheirTabs() throws Exception {
        // User 2 passes the identity check first, and then both free orders are posted straight to
        // the server's endpoints rather than through the screens.
        AppDriver.passIdentityCheck("2");
        assertTrue(AppDriver.post("getActivityOrder", "user_id", "2", "activity_id", "102", "order_price", "0",
                "pay_type", "1", "title", "周末亲子手工课", "order_info", "[{\"name\":\"阿晴\",\"tel\":\"13800000002\"}]")
                .contains("\"code\":200"));
        // This is a free order for ticket 3021 with one attendee in member_detail. The ticket tab
        // shows it by its type name.
        assertTrue(AppDriver.post("createNewOrder", "user_id", "2", "action_id", "302", "order_price", "0.00",
                "order_type", "1", "pay_type", "1", "order_info", "[{\"id\":\"3021\",\"name\":\"亲子票\",\"num\":\"1\","
                        + "\"amount\":\"0.00\",\"member_detail\":[[{\"name\":\"姓名\",\"type\":\"1\",\"val\":\"阿晴\"}]]}]")
                .contains("\"code\":200"));

        MyTicketActivity screen = open("2");
        RecyclerView events = tab(screen, 0, ActiveFragment.class);
        AppDriver.waitForRows(events, 1);
        assertEquals("周末亲子手工课", text(AppDriver.row(events, 0), R.id.tvTitle));
        MyActiveDetailsActivity event = openRow(events, 0, MyActiveDetailsActivity.class);
        AppDriver.waitForRows(event.findViewById(R.id.recyclerView), 1);
        assertEquals("13800000002", text(AppDriver.row(event.findViewById(R.id.recyclerView), 0), R.id.tvMobileNo));

        RecyclerView tickets = tab(screen, 1, TicketFragment.class);
        AppDriver.waitForRows(tickets, 1);
        assertEquals("亲子票", text(AppDriver.row(tickets, 0), R.id.tvTicketType));
    }

    @Test
    public void anotherPhonesPrizeAndAnUnknownTicketShowNothing() throws Exception {
        // Both details screens are built straight from an Intent id while user 2 is logged in:
        // prize 501, and T404, an order number the server doesn't know.
        AppDriver.logIn("2");
        PrizeDetailsActivity prize = Robolectric.buildActivity(PrizeDetailsActivity.class,
                new Intent().putExtra("id", "501")).setup().get();
        TicketDetailsActivity ticket = Robolectric.buildActivity(TicketDetailsActivity.class,
                new Intent().putExtra("id", "T404")).setup().get();
        RecyclerView prizes = tab(open("2"), 2, LuckFragment.class);
        MyPrizeAdapter adapter = (MyPrizeAdapter) prizes.getAdapter();
        // User 2 has no prizes, so the adapter gets its empty view, whose text is checked next.
        AppDriver.waitFor("the empty view", () -> adapter.getEmptyView() != null);
        assertEquals("您还没有抽奖哦", ((TextView) adapter.getEmptyView()).getText().toString());
        // settle lets the earlier screens' requests come back, so the next two checks see the
        // final state, not one before the answer.
        AppDriver.settle();
        assertTrue(((PrizeDetailsInfoAdapter) ((RecyclerView) prize.findViewById(R.id.recyclerView)).getAdapter()).getData().isEmpty());
        assertEquals("", text(ticket.getWindow().getDecorView(), R.id.tvOrderNo));
    }

    @Test
    public void swipingATicketOrderWithNoTicketsKeepsItOpen() {
        AppDriver.logIn("1");
        TicketDetailsActivity ticket = Robolectric.buildActivity(TicketDetailsActivity.class,
                new Intent().putExtra("id", "T404")).setup().get();
        RecyclerView list = ticket.findViewById(R.id.recyclerView);
        // This sends a leftward drag of 100 px at y 50 over one second, then the finger lifts.
        // With no tickets loaded for T404, the screen must not finish.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 50, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 400, 50, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 400, 50, 0));
        assertFalse(ticket.isFinishing());
    }
}
