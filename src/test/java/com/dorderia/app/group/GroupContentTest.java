/*
 * Covers a group's page and its introduction against the GroupEndpoints and ArticleEndpoints
 * records. openGroup logs in and waits for the group name, proving the details loaded. tab
 * switches the pager and waits for that tab's fragment to hold a given row count. The tests check
 * joining and leaving, the owner's right to mark essence, likes and follows on posts, paged and
 * refreshed member lists, and a dynamic posted from the group page. Because openGroup logs in
 * again, one test can open the same group as two users in turn.
 */
package com.dorderia.app.group;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasabex.host.Host;
import com.brasabex.lib_common.entity.PhotoInfo;
import com.brasabex.lib_common.entity.event.PhotoInfoEvent;
import com.brasabex.lib_common.utils.EventBusUtil;
import com.brasabex.server.ArticleEndpoints;
import com.brasabex.server.GroupEndpoints;
import com.dorderia.app.R;
import com.dorderia.app.apply.ApplyDynamicActivity;
import com.dorderia.app.group.fragment.GroupContentFragmnet;
import com.dorderia.app.AppDriver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.dorderia.app.AppDriver.logIn;
import static com.dorderia.app.AppDriver.nextStarted;
import static com.dorderia.app.AppDriver.open;
import static com.dorderia.app.AppDriver.rowView;
import static com.dorderia.app.AppDriver.text;
import static com.dorderia.app.AppDriver.waitFor;
import static com.dorderia.app.AppDriver.waitForText;
import static com.dorderia.app.AppDriver.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A group's page (details, joining and leaving, its posts by tab with essence, likes and follows)
 * and its introduction with the members.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupContentTest {

    @Before
    public void boot() throws Exception {
        // Restores the stock groups before each test, which the fixed member counts and roles
        // below rely on.
        Host.boot();
    }

    /**
     * Logs in before opening, so the screen loads as that user; waiting for the name text proves
     * the details have loaded.
     */
    private static GroupContentActivity openGroup(String userId, String groupId, String name) throws Exception {
        logIn(userId);
        GroupContentActivity screen = open(GroupContentActivity.class, "groupId", groupId);
        waitForText(screen, R.id.tvName, name);
        return screen;
    }

    /** The list of the tab (1 全部, 2 最新, 3 精华), once it holds that many rows. */
    private static RecyclerView tab(GroupContentActivity screen, int position, int rows) throws Exception {
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(position - 1);
        // Tabs are numbered from 1 like the fragment's "position" argument, while the pager index
        // starts at 0, hence position - 1. Each poll rescans the fragments because the pager
        // builds them lazily, and a match counts only once its list has exactly the given rows.
        RecyclerView[] list = new RecyclerView[1];
        waitFor("tab " + position, () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof GroupContentFragmnet && f.getArguments().getInt("position") == position
                        && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            return list[0] != null && AppDriver.rows(list[0]) == rows;
        });
        return list[0];
    }

    /**
     * Throws if the row view is not a TextView, so callers pass only ids of text views.
     */
    private static String rowText(RecyclerView list, int position, int id) throws Exception {
        return ((TextView) rowView(list, position, id)).getText().toString();
    }

    @Test
    public void detailsShowTheGroupAndItsTabsListThePostsWithTheNotice() throws Exception {
        // User "1" has already joined group 201, which has three members.
        GroupContentActivity screen = openGroup("1", "201", "夜跑俱乐部");
        assertEquals("圈子成员3人", text(screen, R.id.tvGroupCount));
        assertEquals("已加入", text(screen, R.id.tvJoin));

        // Row 0 of the all tab is the group notice, not a post; row 1 is a post already marked
        // essence.
        RecyclerView all = tab(screen, 1, 3);
        assertEquals("本周三晚八点，滨江公园集合。", rowText(all, 0, R.id.text_view));
        assertEquals("小鹿", rowText(all, 1, R.id.tvName));
        assertEquals(View.VISIBLE, rowView(all, 1, R.id.imgJJ).getVisibility());

        RecyclerView newest = tab(screen, 2, 3);
        assertEquals("今晚的江边风景真好", rowText(newest, 0, R.id.tvContent));
        RecyclerView essence = tab(screen, 3, 1);
        // The essence title is expected with its leading spaces, exactly as the row shows it.
        assertEquals("      夜跑第一周打卡", rowText(essence, 0, R.id.tvTitle));
    }

    @Test
    public void theOwnerMarksAPostEssenceAndLikesAndFollowsAreSent() throws Exception {
        // User "1" may mark essence here, as the test shows. Row 1 of the newest tab is post g2,
        // not yet marked.
        GroupContentActivity screen = openGroup("1", "201", "夜跑俱乐部");
        RecyclerView newest = tab(screen, 2, 3);
        assertEquals(View.GONE, rowView(newest, 1, R.id.imgJJ).getVisibility());

        rowView(newest, 1, R.id.imgMore).performClick();
        // The row's menu is a PopupWindow, so it is read through the application shadow rather
        // than as a dialog.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.flJJ).performClick();
        waitFor("essence", () -> GroupEndpoints.essence("g2"));
        // laidOut re-reads the row after it is rebound; a view fetched before the click may no
        // longer show this post.
        waitFor("essence shown", () -> AppDriver.laidOut(newest, 1, R.id.imgJJ).getVisibility() == View.VISIBLE);

        // Row 0 is post g3 with one like; a tap should make it two, both on the server and on the
        // rebound row.
        assertEquals("1", rowText(newest, 0, R.id.tvLike));
        rowView(newest, 0, R.id.tvLike).performClick();
        waitFor("liked", () -> ArticleEndpoints.liked("1", "g3"));
        waitFor("count", () -> "2".equals(((TextView) AppDriver.laidOut(newest, 0, R.id.tvLike)).getText().toString()));

        assertEquals("关注", rowText(newest, 0, R.id.tvFocus));
        rowView(newest, 0, R.id.cvFocus).performClick();
        // The author of g3 is user "3", whom user "1" follows from the row's button.
        waitFor("following", () -> ArticleEndpoints.following("1", "3"));
        waitFor("shown followed", () -> "已关注".equals(((TextView) AppDriver.laidOut(newest, 0, R.id.tvFocus)).getText().toString()));
    }

    @Test
    public void aPlainMemberMayNotMarkEssence() throws Exception {
        // User "3" is a plain member of 201, so the server refuses essence with a toast and g2
        // stays unmarked.
        GroupContentActivity screen = openGroup("3", "201", "夜跑俱乐部");
        RecyclerView newest = tab(screen, 2, 3);
        rowView(newest, 1, R.id.imgMore).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.flJJ).performClick();
        waitForToast("只有圈主和管理员可以加精");
        assertFalse(GroupEndpoints.essence("g2"));
    }

    @Test
    public void aUserJoinsFromTheGroupPageAndAMemberLeavesIt() throws Exception {
        // User "1" joins 203 and gets role "0"; the label changes straight after the toast, so no
        // extra wait is needed.
        GroupContentActivity screen = openGroup("1", "203", "城市摄影");
        assertEquals("加入", text(screen, R.id.tvJoin));
        screen.findViewById(R.id.cvJoin).performClick();
        waitForToast("加入圈子成功");
        assertEquals("已加入", text(screen, R.id.tvJoin));
        assertEquals("0", GroupEndpoints.role("203", "1"));

        // openGroup logs in again as user "3", who is already a member, and leaving clears that
        // role to null.
        GroupContentActivity member = openGroup("3", "203", "城市摄影");
        assertEquals("已加入", text(member, R.id.tvJoin));
        member.findViewById(R.id.cvJoin).performClick();
        waitForToast("退出圈子成功");
        assertEquals("加入", text(member, R.id.tvJoin));
        assertNull(GroupEndpoints.role("203", "3"));
    }

    @Test
    public void theOwnerCannotLeave() throws Exception {
        // User "2" owns 203 (role "2"), so leaving is refused and the role is unchanged.
        GroupContentActivity screen = openGroup("2", "203", "城市摄影");
        screen.findViewById(R.id.cvJoin).performClick();
        waitForToast("圈主不能退出圈子");
        assertEquals("2", GroupEndpoints.role("203", "2"));
    }

    @Test
    public void theIntroductionShowsMembersAndAdminsAndJoinsAndLeaves() throws Exception {
        logIn("3");
        // User "3" is a member of 201, so the button starts on the leave text; each tap flips it,
        // and waitForText waits for the server's answer.
        GroupDetailActivity screen = open(GroupDetailActivity.class, "groupId", "201");
        waitForText(screen, R.id.tvGroupName, "夜跑俱乐部");
        assertEquals("运动健身", text(screen, R.id.tvLabel));
        assertEquals("3人", text(screen, R.id.tvCount));
        assertEquals(3, AppDriver.rows(screen.findViewById(R.id.recyclerView)));
        // The admin list shows the owner first and the other admin second.
        RecyclerView admins = screen.findViewById(R.id.mainRecyclerView);
        assertEquals("小鹿", rowText(admins, 0, R.id.tvName));
        assertEquals("阿晴", rowText(admins, 1, R.id.tvName));

        assertEquals("退出", text(screen, R.id.tvJoin));
        screen.findViewById(R.id.cvJoin).performClick();
        waitForText(screen, R.id.tvJoin, "加入");
        assertNull(GroupEndpoints.role("201", "3"));
        screen.findViewById(R.id.cvJoin).performClick();
        waitForText(screen, R.id.tvJoin, "已加入");
        assertEquals("0", GroupEndpoints.role("201", "3"));

        screen.findViewById(R.id.cvImage).performClick();
        // The image opens the group page with the same id.
        assertEquals("201", nextStarted(GroupContentActivity.class).getStringExtra("groupId"));
    }

    @Test
    public void anUnknownGroupShowsTheServersError() throws Exception {
        logIn("1");
        open(GroupContentActivity.class, "groupId", "999");
        // An unknown id makes the server's error message show as a toast.
        waitForToast("圈子不存在");
    }

    @Test
    public void tappingAgainRightAfterJoiningLeaves() throws Exception {
        // The second tap must act on the joined state the first tap produced, not on the details
        // loaded at open; it leaves, and no role remains.
        GroupContentActivity screen = openGroup("1", "203", "城市摄影");
        screen.findViewById(R.id.cvJoin).performClick();
        waitForToast("加入圈子成功");
        screen.findViewById(R.id.cvJoin).performClick();
        waitForToast("退出圈子成功");
        assertEquals("加入", text(screen, R.id.tvJoin));
        assertNull(GroupEndpoints.role("203", "1"));
    }

    @Test
    public void theMembersScreenListsTheMembersAndPagesOnScroll() throws Exception {
        // Adds users 10 to 19 to group 201, giving 13 members with the three stock ones.
        for (int id = 10; id < 20; id++) {
            AppDriver.call("applyAddGroup", "user_id", String.valueOf(id), "group_id", "201");
        }
        logIn("3");
        // The members screen is opened through its ARouter path, as the app does, and launchNext
        // builds the activity that was started.
        ARouter.getInstance().build("/module_model/module_activity_group_member_activity")
                .withString("groupId", "201").navigation();
        RecyclerView list = AppDriver.launchNext(GroupMemberActivity.class).findViewById(R.id.recyclerView);
        waitFor("first page", () -> AppDriver.rows(list) == 10);
        assertEquals("小鹿", rowText(list, 0, R.id.tvName));
        // A page holds 10 rows; scrolling to row 9 and binding it through rowView triggers the
        // next page, which adds the remaining 3, ending with user 19.
        list.scrollToPosition(9);
        rowView(list, 9, 0);
        waitFor("second page", () -> AppDriver.rows(list) == 13);
        assertEquals("用户19", rowText(list, 12, R.id.tvName));
    }

    @Test
    public void pullingTheMembersListReloadsItAndStopsTheSpinner() throws Exception {
        logIn("3");
        ARouter.getInstance().build("/module_model/module_activity_group_member_activity")
                .withString("groupId", "201").navigation();
        GroupMemberActivity screen = AppDriver.launchNext(GroupMemberActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor("first page", () -> AppDriver.rows(list) == 3);
        AppDriver.call("applyAddGroup", "user_id", "10", "group_id", "201");
        SwipeRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        // SwipeRefreshLayout offers no public call that fires its listener, so the private
        // mListener field is read by reflection; the test breaks if the support library renames
        // it.
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        // Setting refreshing first lets the wait prove the screen turns the spinner off after
        // reloading 4 members, 3 stock plus user 10.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(refresh)).onRefresh();
        waitFor("reloaded", () -> AppDriver.rows(list) == 4 && !refresh.isRefreshing());
    }

    @Test
    public void aDynamicPostedFromTheGroupPageIsListedThere() throws Exception {
        // The floating button on the group page opens the publish screen.
        openGroup("3", "201", "夜跑俱乐部").findViewById(R.id.fab).performClick();
        ApplyDynamicActivity publish = AppDriver.launchNext(ApplyDynamicActivity.class);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "run.png");
        // An empty file is enough, since the event needs only a real path for the picture.
        new FileOutputStream(picture).close();
        EventBusUtil.post(new PhotoInfoEvent(new ArrayList<>(Arrays.asList(new PhotoInfo(picture.getPath(), "run.png", 1L)))));
        ((EditText) publish.findViewById(R.id.etContent)).setText("夜跑打卡");
        publish.findViewById(R.id.tvApply).performClick();
        waitForToast("发布完成");
        // Reopening the group shows the new post first in the newest tab, which grows from 3 rows
        // to 4.
        RecyclerView newest = tab(openGroup("3", "201", "夜跑俱乐部"), 2, 4);
        assertEquals("夜跑打卡", rowText(newest, 0, R.id.tvContent));
    }
}
