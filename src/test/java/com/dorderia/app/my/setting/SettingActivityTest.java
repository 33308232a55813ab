/*
 * Tests the settings screen in both logged-in and logged-out states, checking which screen each
 * entry launches and what logging out clears. Every test starts logged out, and this instance is
 * registered on the default EventBus so it can count the LoginEvent posts it receives. Launched
 * screens are read from the application's queue of started intents, one intent per call.
 */
package com.dorderia.app.my.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.brasabex.host.Host;
import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.lib_common.entity.event.LoginEvent;
import com.dorderia.app.R;
import com.dorderia.app.black.BlackListActivity;
import com.dorderia.app.login.LoginActivity;
import com.dorderia.app.my.data.DataSettingActivity;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.imsdk.TIMManager;
import com.dorderia.app.AppDriver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.dorderia.app.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Counts the LoginEvent posts received between setUp and tearDown.
     */
    private int loginEvents;

    @Subscribe
    public void onLogin(LoginEvent event) {
        loginEvents++;
    }

    @Before
    public void setUp() throws Exception {
        Host.boot();
        // Every test starts logged out, and a test that needs a user logs in itself. Registering
        // only after logOut keeps any event that call posts out of the count.
        GlobalContants.logOut();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default EventBus outlives the test, so unregistering stops this instance from
        // receiving later tests' events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Takes the next started intent off the application's queue, so each call sees a new launch.
     * It returns null when nothing was started.
     */
    private static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void itsEntriesOpenTheirScreens() {
        AppDriver.logIn("1");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View root = AppDriver.root(activity);
        click(root, R.id.tvEditInfo);
        assertEquals(DataSettingActivity.class.getName(), nextStarted());
        click(root, R.id.tvBlackList);
        assertEquals(BlackListActivity.class.getName(), nextStarted());
    }

    @Test
    public void loggedOutItsEntriesOpenTheLogin() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Logged out, the logout button is hidden and entries route to the login screen.
        assertEquals(View.GONE, activity.findViewById(R.id.btnLogout).getVisibility());
        click(AppDriver.root(activity), R.id.tvEditInfo);
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void logsOut() throws Exception {
        AppDriver.logIn("1");
        // Logs in to the IM SDK as well, so the test can check that logging out clears that
        // session too.
        TUIKit.login("user1", "sig-1", null);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(AppDriver.root(activity), R.id.btnLogout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        AppDriver.waitFor("the screen closes", activity::isFinishing);
        assertFalse(GlobalContants.isLogin());
        // Reloading the stored user info and still finding no login proves the logout cleared the
        // saved user as well as memory.
        GlobalContants.initUserInfo();
        assertFalse("the stored user is gone", GlobalContants.isLogin());
        assertNull(TIMManager.getInstance().getLoginUser());
        // Exactly one LoginEvent must be posted over the whole logout.
        assertEquals(1, loginEvents);
    }
}
