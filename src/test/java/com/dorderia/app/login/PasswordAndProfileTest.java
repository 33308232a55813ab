/*
 * Covers the screen that resets a forgotten password, the screen that sets a password for the
 * logged-in user, and the screen that completes a profile. fill runs the shared SMS step on either
 * password screen. It asks for a code, reads the issued code from LoginEndpoints, and types that
 * code or a wrong one along with the new password, leaving the submit click to the test. Results
 * are checked on the server through LoginEndpoints.passwordMatches and LoginEndpoints.user, so
 * each test proves the change was stored, not just that a screen closed.
 */
package com.dorderia.app.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.brasabex.host.Host;
import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.server.LoginEndpoints;
import com.dorderia.app.R;
import com.dorderia.app.AppDriver;

import java.io.InputStream;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.dorderia.app.AppDriver.click;
import static com.dorderia.app.AppDriver.type;
import static com.dorderia.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PasswordAndProfileTest {

    @Before
    public void setUp() throws Exception {
        Host.boot();
        // Logging out here means only tests that call logIn have a current user.
        GlobalContants.logOut();
    }

    /**
     * The number is passed in the "mobileNum" extra, the key the forgot-password screen reads.
     */
    private ForgetPasswordActivity forget(String mobile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class);
        intent.putExtra("mobileNum", mobile);
        return Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
    }

    /** Asks for a code on the screen and types it (or a wrong one) with the new password. */
    private void fill(Activity activity, String mobile, boolean rightCode, String password) throws Exception {
        // AppDriver.root takes an AppCompatActivity, so the cast requires both password screens to
        // be one.
        View root = AppDriver.root((android.support.v7.app.AppCompatActivity) activity);
        click(root, R.id.cdbtnSendSms);
        waitFor("a code is sent", () -> LoginEndpoints.smsCode(mobile) != null);
        String code = LoginEndpoints.smsCode(mobile);
        // The wrong code is 9999 minus the real one, which never equals it. For example, "1234"
        // becomes "8765" and "0123" becomes "9876".
        type(root, R.id.etCheckCode, rightCode ? code : String.valueOf(9999 - Integer.parseInt(code)));
        type(root, R.id.etPassword, password);
    }

    @Test
    public void forgotPasswordSetsANewOne() throws Exception {
        ForgetPasswordActivity activity = forget("13800000002");
        fill(activity, "13800000002", true, "newpass1");
        click(AppDriver.root(activity), R.id.btnLogin);
        waitFor("the screen closes", activity::isFinishing);
        // passwordMatches confirms the server now holds the new password.
        assertTrue(LoginEndpoints.passwordMatches("13800000002", "newpass1"));
    }

    @Test
    public void forgotPasswordRefusesAWrongCode() throws Exception {
        ForgetPasswordActivity activity = forget("13800000002");
        fill(activity, "13800000002", false, "newpass1");
        click(AppDriver.root(activity), R.id.btnLogin);
        waitFor("the error shows", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The old password "abc123" still matches, so a refused code changed nothing on the
        // server.
        assertTrue(LoginEndpoints.passwordMatches("13800000002", "abc123"));
    }

    @Test
    public void aPasswordWithoutLettersIsMarkedAndNotSent() throws Exception {
        ForgetPasswordActivity activity = forget("13800000002");
        fill(activity, "13800000002", true, "12345678");
        // The submit button stays disabled and the hint turns #FFF63719, so a password of digits
        // only is never sent.
        assertFalse(activity.findViewById(R.id.btnLogin).isEnabled());
        assertEquals(Color.parseColor("#FFF63719"), ((TextView) activity.findViewById(R.id.tvPasswordHint)).getCurrentTextColor());
    }

    @Test
    public void theLoggedInUserSetsAPassword() throws Exception {
        AppDriver.logIn("3");
        SettingPasswordActivity activity = Robolectric.buildActivity(SettingPasswordActivity.class).setup().get();
        // This screen fills in the logged-in user's number by itself, without an intent extra.
        assertEquals("13800000003", ((TextView) activity.findViewById(R.id.tvMobileNo)).getText().toString());
        fill(activity, "13800000003", true, "secret99");
        click(AppDriver.root(activity), R.id.btnLogin);
        waitFor("the screen closes", activity::isFinishing);
        assertTrue(LoginEndpoints.passwordMatches("13800000003", "secret99"));
    }

    @Test
    public void completesTheProfileWithNicknameAndAvatar() throws Exception {
        AppDriver.logIn("2");
        PerfectUserInfoActivity activity = Robolectric.buildActivity(PerfectUserInfoActivity.class).setup().get();
        View root = AppDriver.root(activity);
        // The picture upload runs in the background, so the test waits on the avatar field further
        // down before submitting.
        AppDriver.pickPicture(activity, R.id.cimgPhoto);
        type(root, R.id.etNiceName, " ");
        // A nickname that is only a space counts as empty.
        assertFalse("an empty nickname is not sent", root.findViewById(R.id.btnLogin).isEnabled());
        type(root, R.id.etNiceName, "新昵称");
        // Reads the activity's "avatar" field through AppDriver.field until the upload has filled
        // it. Submitting earlier could send the profile without the avatar.
        waitFor("the avatar is uploaded", () -> !AppDriver.field(activity, "avatar").isEmpty());
        click(root, R.id.btnLogin);
        waitFor("the screen closes", activity::isFinishing);
        assertEquals("新昵称", LoginEndpoints.user("2").getNickname());
        // Fetches the stored avatar URL. read returns -1 only for an empty stream, so reading at
        // least one byte shows the picture is served.
        try (InputStream in = new URL(LoginEndpoints.user("2").getAvatar()).openStream()) {
            assertTrue("the server serves the uploaded picture", in.read() >= 0);
        }
    }
}
