/*
 * Checks the block-list screen against LoginEndpoints. User "1" starts with two blocked users and
 * unblocks the first one. User "2" has none and sees the empty view. Each test compares the
 * adapter's rows with the server's record after the screen's asynchronous load.
 */
package com.dorderia.app.black;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brasabex.server.LoginEndpoints;
import com.brasabex.host.Host;
import com.dorderia.app.R;
import com.dorderia.app.black.di.adapter.BlackListAdapter;
import com.dorderia.app.AppDriver;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.boot();
    }

    /**
     * Reads the adapter from the screen's list on each call; the cast relies on the screen
     * installing a BlackListAdapter.
     */
    private static BlackListAdapter adapter(BlackListActivity activity) {
        return (BlackListAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
    }

    @Test
    public void listsTheBlockedUsersAndUnblocksOne() throws Exception {
        AppDriver.logIn("1");
        BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        BlackListAdapter adapter = adapter(activity);
        AppDriver.waitFor("the list arrives", () -> adapter.getData().size() == 2);
        // Data arriving does not mean the rows are bound, and getViewByPosition gives null until
        // they are, so this second wait is needed before reading row views.
        AppDriver.waitFor("the rows show", () -> adapter.getViewByPosition(0, R.id.tvName) != null);
        assertEquals("阿晴", ((TextView) adapter.getViewByPosition(0, R.id.tvName)).getText().toString());

        // Unblocking row 0 leaves only the second user on screen, and the server list shrinks to
        // the single id "3".
        adapter.getViewByPosition(0, R.id.cvRemoveBlackList).performClick();
        AppDriver.waitFor("the row goes", () -> adapter.getData().size() == 1);
        assertEquals("解除黑名单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("大海", adapter.getData().get(0).getName());
        assertEquals(Collections.singletonList("3"), LoginEndpoints.blocked("1"));
    }

    @Test
    public void anEmptyListSaysSo() throws Exception {
        AppDriver.logIn("2");
        BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        // The empty view is set only once the empty answer arrives, so reading it before this wait
        // could return null.
        AppDriver.waitFor("the empty view shows", () -> adapter(activity).getEmptyView() != null);
        assertEquals("暂无数据", ((TextView) adapter(activity).getEmptyView()).getText().toString());
        assertTrue(LoginEndpoints.blocked("2").isEmpty());
    }
}
