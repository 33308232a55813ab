/*
 * Covers browsing groups. The class list becomes ViewPager tabs, and each tab's fragment lists its
 * class's groups, which can be opened or joined. A guest who taps join is sent to login, and the
 * my-groups screen lists the user's own groups. groupsOf finds the tab's fragment by its "id"
 * argument and waits for its rows, because the pager builds fragments lazily after the classes
 * load.
 */
package com.dorderia.app.group;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasabex.host.Host;
import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.server.GroupEndpoints;
import com.dorderia.app.R;
import com.dorderia.app.group.fragment.GroupListFragment;
import com.dorderia.app.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorderia.app.AppDriver.logIn;
import static com.dorderia.app.AppDriver.nextStarted;
import static com.dorderia.app.AppDriver.open;
import static com.dorderia.app.AppDriver.rowView;
import static com.dorderia.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * All groups by class: the classes as tabs, each tab's groups, joining from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupBrowseTest {

    @Before
    public void boot() throws Exception {
        // Each test logs in as its own user, or logs out, after this boot.
        Host.boot();
    }

    /** The list of the shown tab's fragment, once its groups have loaded. */
    private static RecyclerView groupsOf(GroupListActivity screen, String classId, int rows) throws Exception {
        // The single-element array lets the lambda hand the found list back. Every poll rescans
        // all fragments because the pager may create or recreate them between polls. A fragment
        // counts only once it has a view and its list holds exactly the expected number of rows.
        RecyclerView[] list = new RecyclerView[1];
        waitFor("groups of class " + classId, () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof GroupListFragment && classId.equals(f.getArguments().getString("id"))
                        && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            return list[0] != null && AppDriver.rows(list[0]) == rows;
        });
        return list[0];
    }

    @Test
    public void theClassesAreTabsAndATabListsItsGroupsWhichOpenAndCanBeJoined() throws Exception {
        logIn("3");
        GroupListActivity screen = open(GroupListActivity.class);
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // Four classes load, and the pager starts on index 1, whose fragment lists class "2".
        waitFor("classes load", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView list = groupsOf(screen, "2", 2);

        assertEquals("夜跑俱乐部", ((TextView) rowView(list, 0, R.id.tvTitle)).getText().toString());
        assertEquals("今日3", ((TextView) rowView(list, 0, R.id.tvCount)).getText().toString());
        // User "3" is already in the group on row 0, so its join button is hidden; INVISIBLE
        // rather than GONE keeps the row's layout.
        assertEquals(View.INVISIBLE, rowView(list, 0, R.id.cvJoin).getVisibility());
        View join = rowView(list, 1, R.id.cvJoin);
        assertEquals(View.VISIBLE, join.getVisibility());

        join.performClick();
        // Joining gives role "0". laidOut is used to check the button after the row is rebound,
        // since the view held before the click may no longer show the row.
        waitFor("joined", () -> "0".equals(GroupEndpoints.role("202", "3")));
        waitFor("join hidden", () -> AppDriver.laidOut(list, 1, R.id.cvJoin).getVisibility() == View.INVISIBLE);

        rowView(list, 0, 0).performClick();
        // Tapping row 0 itself starts the group page with that group's id, "201".
        assertEquals("201", nextStarted(GroupContentActivity.class).getStringExtra("groupId"));
    }

    @Test
    public void aGuestWhoTapsJoinIsSentToLogin() throws Exception {
        GlobalContants.logOut();
        GroupListActivity screen = open(GroupListActivity.class);
        RecyclerView list = groupsOf(screen, "2", 2);
        rowView(list, 1, R.id.cvJoin).performClick();
        assertEquals("com.dorderia.app.login.LoginActivity",
                nextStarted(com.dorderia.app.login.LoginActivity.class).getComponent().getClassName());
        // The guest's tap must not create a role, not even under an empty user id.
        assertNull(GroupEndpoints.role("202", ""));
    }

    @Test
    public void myGroupsListsTheGroupsTheUserIsIn() throws Exception {
        logIn("2");
        MyGroupListActivity screen = open(MyGroupListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // User "2" belongs to four groups. Tapping a row finishes the screen, so it works as a
        // picker rather than opening the group.
        waitFor("my groups load", () -> AppDriver.rows(list) == 4);
        assertEquals("夜跑俱乐部", ((TextView) rowView(list, 0, R.id.tvType)).getText().toString());
        assertEquals("吃货联盟", ((TextView) rowView(list, 3, R.id.tvType)).getText().toString());
        rowView(list, 2, 0).performClick();
        assertEquals(true, screen.isFinishing());
    }
}
