/*
 * Drives the label list screen and the add-label screen through AppDriver, then checks the result
 * in GroupEndpoints. The tests cover showing the list, adding a new label, refusing a duplicate
 * and picking a row. Each test boots Host and logs in as user "1" first. Each then opens the list
 * and waits for exactly five rows before acting, so every assertion assumes the server starts with
 * those five labels.
 */
package com.dorderia.app.group;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.brasabex.host.Host;
import com.brasabex.server.GroupEndpoints;
import com.dorderia.app.R;
import com.dorderia.app.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorderia.app.AppDriver.launchNext;
import static com.dorderia.app.AppDriver.logIn;
import static com.dorderia.app.AppDriver.open;
import static com.dorderia.app.AppDriver.rowView;
import static com.dorderia.app.AppDriver.waitFor;
import static com.dorderia.app.AppDriver.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The labels to pick from, and adding one.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupLabelTest {

    @Before
    public void boot() throws Exception {
        // The host is booted before logIn, so the login of user "1" runs against freshly booted
        // state in every test.
        Host.boot();
        logIn("1");
    }

    private static GroupLabelActivity openLabels() throws Exception {
        GroupLabelActivity labels = open(GroupLabelActivity.class);
        RecyclerView list = labels.findViewById(R.id.recyclerView);
        // Waits for exactly five bound rows. The add test relies on this count and expects the new
        // label at index 5, right after them.
        waitFor("labels load", () -> AppDriver.rows(list) == 5);
        return labels;
    }

    @Test
    public void aNewLabelIsAddedAndBothScreensClose() throws Exception {
        GroupLabelActivity labels = openLabels();
        assertEquals("旅行", ((TextView) rowView(labels.findViewById(R.id.recyclerView), 0, R.id.tvType))
                .getText().toString());
        labels.findViewById(R.id.tvRight).performClick();
        AddLabelActivity add = launchNext(AddLabelActivity.class);
        // The first save happens with the field still empty, so it must only raise the toast and
        // leave the screen open.
        add.findViewById(R.id.tvRight).performClick();
        waitForToast("请输入标签名称");

        ((EditText) add.findViewById(R.id.etLabel)).setText("  登山 ");
        // The typed name has spaces around it. The assertion below expects the stored label to be
        // trimmed.
        add.findViewById(R.id.tvRight).performClick();
        // One save must finish both screens, the add screen and the list it was launched from.
        waitFor("both close", () -> add.isFinishing() && labels.isFinishing());
        // Index 5 is the slot after the five labels that existed before, so the new label is
        // appended at the end.
        assertEquals("登山", GroupEndpoints.labels().get(5));
    }

    @Test
    public void aLabelThatExistsIsRefused() throws Exception {
        GroupLabelActivity labels = openLabels();
        labels.findViewById(R.id.tvRight).performClick();
        AddLabelActivity add = launchNext(AddLabelActivity.class);
        ((EditText) add.findViewById(R.id.etLabel)).setText("美食");
        add.findViewById(R.id.tvRight).performClick();
        waitForToast("标签已存在");
        // A refused name keeps the add screen open so the user can correct it.
        assertFalse(add.isFinishing());
        // The count is still 5, which shows the duplicate never reached the server.
        assertEquals(5, GroupEndpoints.labels().size());
    }

    @Test
    public void tappingALabelPicksItAndCloses() throws Exception {
        GroupLabelActivity labels = openLabels();
        // Tapping the third row is enough to finish the list screen. Nothing else about the pick
        // is checked here.
        rowView(labels.findViewById(R.id.recyclerView), 2, 0).performClick();
        assertTrue(labels.isFinishing());
    }
}
