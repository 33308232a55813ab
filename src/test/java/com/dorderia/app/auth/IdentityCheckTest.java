/*
 * Walks the identity check screens against the WalletEndpoints records. The selection screen
 * starts with both kinds unchecked and opens either check screen. The personal check refuses Next
 * until the front and then the back card picture is uploaded. Its success dialog finishes the
 * screen, after which the still-open selection screen shows the checked state and stops opening
 * the kinds. The last test only builds each remaining screen and reads its title.
 */
package com.dorderia.app.auth;

import android.view.View;
import android.widget.TextView;

import com.brasabex.host.Host;
import com.brasabex.server.WalletEndpoints;
import com.dorderia.app.R;
import com.dorderia.app.account.AccountSecurityActivity;
import com.dorderia.app.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.dorderia.app.AppDriver.click;
import static com.dorderia.app.AppDriver.text;
import static com.dorderia.app.AppDriver.waitFor;
import static com.dorderia.app.AppDriver.waitForText;
import static com.dorderia.app.AppDriver.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The identity check: choosing its kind, the personal check's two card pictures, and the other
 * pages of the check.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityCheckTest {

    @Before
    public void boot() throws Exception {
        // Host.boot resets the host before the default login, so each test starts with no check
        // done.
        Host.boot();
        AppDriver.logIn();
    }

    @Test
    public void choosingAKindOpensItsCheckWhileNoneIsDone() throws Exception {
        // waitForText polls until the state label loads; the enterprise label is read only after
        // that, once the same load has filled it.
        SelectAuthTypeActivity screen = Robolectric.buildActivity(SelectAuthTypeActivity.class).setup().get();
        waitForText(screen, R.id.tvPersonalAuthState, "未认证");
        assertEquals("未认证", text(screen, R.id.tvEnterpriseAuthState));
        View root = screen.getWindow().getDecorView();
        click(root, R.id.flPersonalAuth);
        AppDriver.nextStarted(PersonalAuthActivity.class);
        click(root, R.id.flEnterpriseAuth);
        AppDriver.nextStarted(EnterpriseAuthActivity.class);
    }

    @Test
    public void bothCardSidesPassThePersonalCheckWhichIsReadBack() throws Exception {
        // The selection screen is built first and kept alive, so the end of the test can see it
        // update its label without being rebuilt.
        SelectAuthTypeActivity select = Robolectric.buildActivity(SelectAuthTypeActivity.class).setup().get();
        PersonalAuthActivity screen = Robolectric.buildActivity(PersonalAuthActivity.class).setup().get();
        // Next is refused in a fixed order: the front side's message comes first, then, after a
        // front upload, the back side's.
        click(screen.getWindow().getDecorView(), R.id.btnNext);
        waitForToast("身份证正面审核失败，请重新上传");

        AppDriver.pickPicture(screen, R.id.tvFrontCamera);
        waitForText(screen, R.id.tvFrontCamera, "重新上传");
        click(screen.getWindow().getDecorView(), R.id.btnNext);
        waitForToast("身份证反面审核失败，请重新上传");
        AppDriver.pickPicture(screen, R.id.tvBackCamera);
        waitForText(screen, R.id.tvBackCamera, "重新上传");
        // Uploading the back picture alone sets is_personal to "1" on the server, before Next is
        // pressed again.
        assertEquals("1", WalletEndpoints.authInfo("1").getIs_personal());

        click(screen.getWindow().getDecorView(), R.id.btnNext);
        AppDriver.nextStarted(AuthSuccessActivity.class);
        // Agreeing in the dialog finishes the personal screen; the selection screen then has to
        // pick up the new state on its own.
        click(AppDriver.dialog(screen), R.id.tvAgree);
        assertTrue(screen.isFinishing());
        waitForText(select, R.id.tvPersonalAuthState, "已认证");

        // Once a check is done, the kinds no longer open.
        click(select.getWindow().getDecorView(), R.id.flEnterpriseAuth);
        // A null next-started activity proves the enterprise tap opened nothing once a check was
        // done.
        assertNull(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AccountSecurityActivity account = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        waitForText(account, R.id.tvAccountAuth, "已认证");
    }

    /**
     * Each screen is built cold with no extras and no server waits, so only the titles set at
     * creation are checked; AuthDescActivity also shows a right-hand action.
     */
    @Test
    public void theOtherPagesOfTheCheckShowTheirTitles() {
        assertEquals("企业认证", title(Robolectric.buildActivity(EnterpriseAuthActivity.class).setup().get()));
        assertEquals("认证资料设置", title(Robolectric.buildActivity(EnterpriseAuthDataSettingActivity.class).setup().get()));
        assertEquals("申请成功", title(Robolectric.buildActivity(EnterpriseAuthSuccessActivity.class).setup().get()));
        assertEquals("认证资料设置", title(Robolectric.buildActivity(AuthDataSettingActivity.class).setup().get()));
        assertEquals("认证成功", title(Robolectric.buildActivity(AuthSuccessActivity.class).setup().get()));
        AuthDescActivity desc = Robolectric.buildActivity(AuthDescActivity.class).setup().get();
        assertEquals("认证说明", title(desc));
        assertEquals("保存", text(desc, R.id.tvRight));
    }

    /**
     * Throws if tvTitle is absent or is not a TextView, which would fail the calling assertion
     * with an exception rather than a mismatch.
     */
    private static String title(android.app.Activity screen) {
        return ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString();
    }
}
