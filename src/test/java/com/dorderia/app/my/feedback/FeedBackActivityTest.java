/*
 * Tests the feedback screen for user "1". A non-blank entry is trimmed, stored through
 * LoginEndpoints, and closes the screen with a success toast. A blank entry only raises a toast.
 * setUp builds a new activity and root view for each test, so no screen state carries over between
 * tests.
 */
package com.dorderia.app.my.feedback;

import android.view.View;

import com.brasabex.server.LoginEndpoints;
import com.brasabex.host.Host;
import com.dorderia.app.R;
import com.dorderia.app.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dorderia.app.AppDriver.click;
import static com.dorderia.app.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private FeedBackActivity activity;
    private View root;

    @Before
    public void setUp() throws Exception {
        Host.boot();
        AppDriver.logIn("1");
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        root = AppDriver.root(activity);
    }

    @Test
    public void sendsTheFeedback() throws Exception {
        // The entry is padded with spaces, and the stored entry checked below must come back
        // without them.
        type(root, R.id.tvFeedback, "  希望增加夜间模式  ");
        click(root, R.id.btnCommit);
        AppDriver.waitFor("the screen closes", activity::isFinishing);
        assertEquals("意见提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("希望增加夜间模式", LoginEndpoints.feedback("1").get(0));
    }

    @Test
    public void blankFeedbackIsNotSent() throws Exception {
        type(root, R.id.tvFeedback, "   ");
        click(root, R.id.btnCommit);
        assertEquals("请填写意见反馈", ShadowToast.getTextOfLatestToast());
        // The short sleep gives any stray background send time to happen before the test checks
        // that the screen stayed open and nothing was stored.
        Thread.sleep(100);
        assertFalse(activity.isFinishing());
        assertTrue(LoginEndpoints.feedback("1").isEmpty());
    }
}
