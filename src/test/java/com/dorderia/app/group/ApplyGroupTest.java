/*
 * Exercises the create-group screen. Pressing create checks the fields one at a time in a fixed
 * order (name, cover, type, description, announcement), and each missing field gives its own
 * toast. The first test therefore fills them in that order and presses create after each one.
 * Cover, type, description and announcement reach the screen as EventBus events from the picker
 * and the sub-screens; the second test posts those events directly. GroupEndpoints is then queried
 * to check what the server stored or refused.
 */
package com.dorderia.app.group;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.brasabex.host.Host;
import com.brasabex.lib_common.entity.NewsCategoryBean;
import com.brasabex.lib_common.entity.PhotoInfo;
import com.brasabex.lib_common.entity.event.GroupAnnouncementEvent;
import com.brasabex.lib_common.entity.event.GroupDescEvent;
import com.brasabex.lib_common.entity.event.GroupTypeEvent;
import com.brasabex.lib_common.entity.event.PhotoInfoEvent;
import com.brasabex.lib_common.utils.EventBusUtil;
import com.brasabex.server.GroupEndpoints;
import com.dorderia.app.R;
import com.dorderia.app.picture.SelectPictureActivity;
import com.dorderia.app.AppDriver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.dorderia.app.AppDriver.launchNext;
import static com.dorderia.app.AppDriver.logIn;
import static com.dorderia.app.AppDriver.nextStarted;
import static com.dorderia.app.AppDriver.open;
import static com.dorderia.app.AppDriver.rowView;
import static com.dorderia.app.AppDriver.text;
import static com.dorderia.app.AppDriver.waitFor;
import static com.dorderia.app.AppDriver.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Creating a group: each field it checks in turn, the cover upload, the type, description and
 * announcement screens, and the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyGroupTest {

    @Before
    public void boot() throws Exception {
        Host.boot();
        // Every test creates as user "1", which the role and group checks below assume.
        logIn("1");
    }

    /**
     * Used both for the missing-field messages and for the server's answers; only the toast text
     * tells them apart.
     */
    private static void create(ApplyGroupActivity screen, String toast) throws Exception {
        screen.findViewById(R.id.btnCreateGroup).performClick();
        waitForToast(toast);
    }

    /** Hands the screen a picture as the picker does, and waits for its upload. */
    private static void pickCover(ApplyGroupActivity screen) throws Exception {
        // Writes a few bytes to a real cache file so the upload has something to read. It posts
        // the same PhotoInfoEvent the picker would send, then waits for a non-null cover URL,
        // which marks the finished upload.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        EventBusUtil.post(new PhotoInfoEvent(Collections.singletonList(
                new PhotoInfo(picture.getPath(), picture.getName(), 1L))));
        waitFor("cover uploaded", () -> screen.getCoverUrl() != null);
    }

    @Test
    public void eachFieldIsAskedForThenTheGroupIsCreated() throws Exception {
        // With camera and storage granted up front, the cover tap is expected to start
        // SelectPictureActivity directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ApplyGroupActivity screen = open(ApplyGroupActivity.class);
        create(screen, "请输入圈子名称");
        ((EditText) screen.findViewById(R.id.etName)).setText("周末骑行");
        create(screen, "请选择圈子封面");
        screen.findViewById(R.id.imgCover).performClick();
        nextStarted(SelectPictureActivity.class);
        pickCover(screen);
        // The URL comes back from the upload and carries the stored picture's id as a query.
        assertTrue(screen.getCoverUrl().contains("picture?id="));
        create(screen, "请选择圈子类型");

        // The type list opens from the tvBlackList view and loads four types; tapping row 1
        // finishes it and hands the choice back, filling tvType.
        screen.findViewById(R.id.tvBlackList).performClick();
        GroupTypeListActivity types = launchNext(GroupTypeListActivity.class);
        RecyclerView typeList = types.findViewById(R.id.recyclerView);
        waitFor("types load", () -> AppDriver.rows(typeList) == 4);
        rowView(typeList, 1, 0).performClick();
        assertTrue(types.isFinishing());
        assertEquals("运动健身", text(screen, R.id.tvType));
        create(screen, "请输入圈子简介");

        screen.findViewById(R.id.tvCheckUpdate).performClick();
        GroupDescActivity desc = launchNext(GroupDescActivity.class);
        ((EditText) desc.findViewById(R.id.etDesc)).setText("周末一起骑车");
        // The counter shows typed length over a limit of 30; the six characters typed give "6/30".
        assertEquals("6/30", text(desc, R.id.tvIndex));
        // tvRight saves the text back to the create screen and the value shows there at once, so
        // no wait is needed.
        desc.findViewById(R.id.tvRight).performClick();
        assertEquals("周末一起骑车", text(screen, R.id.tvDesc));
        create(screen, "请输入圈子公告");

        // The announcement screen opens from flClearCache and reuses the etDesc and tvRight ids.
        screen.findViewById(R.id.flClearCache).performClick();
        GroupAnnouncementActivity notice = launchNext(GroupAnnouncementActivity.class);
        ((EditText) notice.findViewById(R.id.etDesc)).setText("周六早上七点出发");
        notice.findViewById(R.id.tvRight).performClick();
        assertEquals("周六早上七点出发", text(screen, R.id.tvNotice));

        // Success finishes the screen; the new group is then found by name, and the creator holds
        // role "2" in it.
        create(screen, "创建圈子成功");
        assertTrue(screen.isFinishing());
        String id = GroupEndpoints.groupId("周末骑行");
        assertNotNull(id);
        assertEquals("2", GroupEndpoints.role(id, "1"));
        assertEquals("运动健身", GroupEndpoints.group(id, "1").getType_name());
        assertEquals("周六早上七点出发", GroupEndpoints.group(id, "1").getNotice());
    }

    /**
     * No permissions are granted because pickCover posts the picker's event itself and never opens
     * the picker.
     */
    @Test
    public void aTakenNameIsRefusedByTheServer() throws Exception {
        ApplyGroupActivity screen = open(ApplyGroupActivity.class);
        ((EditText) screen.findViewById(R.id.etName)).setText("读书会");
        pickCover(screen);
        NewsCategoryBean type = new NewsCategoryBean();
        type.setId("1");
        type.setName("兴趣爱好");
        GroupTypeEvent typeEvent = new GroupTypeEvent();
        typeEvent.setBean(type);
        EventBusUtil.post(typeEvent);
        GroupDescEvent descEvent = new GroupDescEvent();
        descEvent.setDesc("又一个读书会");
        EventBusUtil.post(descEvent);
        GroupAnnouncementEvent noticeEvent = new GroupAnnouncementEvent();
        noticeEvent.setAnnouncement("欢迎");
        EventBusUtil.post(noticeEvent);

        // The name is already taken by group 204, so all fields pass the screen's checks and only
        // the server refuses; group 204 keeps its name and user "1" gets no role in it.
        create(screen, "圈子名称已存在");
        assertEquals("读书会", GroupEndpoints.group("204", "1").getName());
        assertNull(GroupEndpoints.role("204", "1"));
    }
}
