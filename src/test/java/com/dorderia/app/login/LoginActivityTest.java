/*
 * Exercises the login screen end to end. It covers password and SMS-code login, when the login
 * button is enabled, offering registration to an unknown number, rollback when the IM login fails,
 * and links to other screens. Every test starts logged out of both GlobalContants and the IM
 * manager, with the test object registered on EventBus so onLogin can count LoginEvent posts.
 * tearDown unregisters it. assertLoggedIn treats a login as successful only when the screen
 * finishes, the stored user id and the IM user both match, and exactly one event was posted.
 */
package com.dorderia.app.login;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brasabex.host.Host;
import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.lib_common.entity.event.LoginEvent;
import com.brasabex.server.LoginEndpoints;
import com.dorderia.app.R;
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
import org.robolectric.shadows.ShadowToast;

import static com.dorderia.app.AppDriver.click;
import static com.dorderia.app.AppDriver.dialog;
import static com.dorderia.app.AppDriver.type;
import static com.dorderia.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;
    private View root;
    /**
     * JUnit builds a new instance for each test, so this count starts at 0 every time.
     */
    private int loginEvents;

    /**
     * Called by EventBus only while this object is registered, that is between setUp and tearDown.
     */
    @Subscribe
    public void onLogin(LoginEvent event) {
        loginEvents++;
    }

    @Before
    public void setUp() throws Exception {
        Host.boot();
        // Both the app session and the IM session are cleared, so a login left over from another
        // test cannot close the screen or skew the checks.
        GlobalContants.logOut();
        TIMManager.getInstance().logout(null);
        // Registration happens before the activity is built, so an event posted during its setup
        // is counted too.
        EventBus.getDefault().register(this);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        root = AppDriver.root(activity);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private void passwordMode(String mobile, String password) {
        // The mode toggle is clicked first, so the number and password go into the fields of
        // password mode.
        click(root, R.id.tvLoginType);
        type(root, R.id.etMobileNo, mobile);
        type(root, R.id.etPassword, password);
    }

    private void assertLoggedIn(String uid) throws Exception {
        waitFor("the login screen closes", activity::isFinishing);
        assertEquals(uid, GlobalContants.getUserId());
        // The IM user name is "user" plus the uid, for example "user1" for uid "1".
        assertEquals("user" + uid, TIMManager.getInstance().getLoginUser());
        // Exactly one event is expected; a second post would mean the login was reported twice.
        assertEquals(1, loginEvents);
    }

    @Test
    public void logsInWithPhoneAndPassword() throws Exception {
        // The number contains spaces yet must log in as user "1", the same account as
        // "13800000001" in the other tests.
        passwordMode("138 0000 0001", "abc123");
        assertEquals("快捷登录", ((TextView) root.findViewById(R.id.tvLoginType)).getText().toString());
        click(root, R.id.btnLogin);
        assertLoggedIn("1");
        assertEquals("小鹿", GlobalContants.getUserInfo().getNickname());
    }

    @Test
    public void aWrongPasswordIsShownAndNobodyIsLoggedIn() throws Exception {
        passwordMode("13800000001", "abc999");
        click(root, R.id.btnLogin);
        TextView error = root.findViewById(R.id.tvErrorMsg);
        // The error arrives after the asynchronous login call, so the test waits for any text
        // before comparing it.
        waitFor("the error shows", () -> error.getText().length() > 0);
        assertEquals("密码错误", error.getText().toString());
        // The same message must appear both in the inline error view and as a toast.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(GlobalContants.isLogin());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loginStaysOffUntilPhoneAndPasswordAreValid() {
        // Ten digits keep the button off. Eleven digits with "abc123" turn it on. A digits-only
        // password such as "123456" turns it off again.
        passwordMode("1380000000", "abc123");
        assertFalse(root.findViewById(R.id.btnLogin).isEnabled());
        type(root, R.id.etMobileNo, "13800000001");
        assertTrue(root.findViewById(R.id.btnLogin).isEnabled());
        type(root, R.id.etPassword, "123456");
        assertFalse(root.findViewById(R.id.btnLogin).isEnabled());
    }

    @Test
    public void logsInWithPhoneAndSmsCode() throws Exception {
        type(root, R.id.etMobileNo, "13800000002");
        click(root, R.id.cdbtnSendSms);
        waitFor("a code is sent", () -> LoginEndpoints.smsCode("13800000002") != null);
        // Once a code is sent, the send button stays disabled.
        assertFalse(root.findViewById(R.id.cdbtnSendSms).isEnabled());
        // The code typed is the one the server issued, read back through LoginEndpoints.
        type(root, R.id.etCheckCode, LoginEndpoints.smsCode("13800000002"));
        click(root, R.id.btnLogin);
        assertLoggedIn("2");
    }

    @Test
    public void noCodeIsAskedForAWrongNumber() throws Exception {
        type(root, R.id.etMobileNo, "12345");
        click(root, R.id.cdbtnSendSms);
        // Five digits fail the number check, so only a toast appears and the send button stays
        // enabled.
        assertEquals("手机号不能为空，请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(root.findViewById(R.id.cdbtnSendSms).isEnabled());
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        type(root, R.id.etMobileNo, "13800000002");
        click(root, R.id.cdbtnSendSms);
        waitFor("a code is sent", () -> LoginEndpoints.smsCode("13800000002") != null);
        // Chooses a code that can never match: "1111" when the real code is "0000", and "0000"
        // otherwise.
        String wrong = LoginEndpoints.smsCode("13800000002").equals("0000") ? "1111" : "0000";
        type(root, R.id.etCheckCode, wrong);
        click(root, R.id.btnLogin);
        waitFor("the error shows", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(GlobalContants.isLogin());
    }

    @Test
    public void anUnknownNumberIsOfferedRegistrationAndRegisters() throws Exception {
        // This number has no account, so a correct code leads to the registration dialog rather
        // than a login.
        type(root, R.id.etMobileNo, "13900000009");
        click(root, R.id.cdbtnSendSms);
        waitFor("a code is sent", () -> LoginEndpoints.smsCode("13900000009") != null);
        type(root, R.id.etCheckCode, LoginEndpoints.smsCode("13900000009"));
        click(root, R.id.btnLogin);
        View dialog = dialog(activity);
        assertEquals("13900000009还未注册，是否注册成为新账号？",
                ((TextView) dialog.findViewById(R.id.tvHint)).getText().toString());
        click(dialog, R.id.tvRegist);
        waitFor("the login screen closes", activity::isFinishing);
        assertNotNull(LoginEndpoints.userByTel("13900000009"));
        // The new account must exist on the server, and its uid must be the one now stored
        // locally.
        assertEquals(LoginEndpoints.userByTel("13900000009").getUid(), GlobalContants.getUserId());
        assertEquals("13900000009", GlobalContants.getUserInfo().getTel());
    }

    @Test
    public void aLoginIsNotKeptWhenTheImLoginFails() throws Exception {
        // For this account the login must fail during the IM step. The app login is then undone:
        // no session, no IM user, no event and the screen stays open.
        passwordMode("13800000004", "abc123");
        click(root, R.id.btnLogin);
        waitFor("the failure shows", () -> "登录失败,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(GlobalContants.isLogin());
        assertNull(TIMManager.getInstance().getLoginUser());
        assertFalse(activity.isFinishing());
        assertEquals(0, loginEvents);
    }

    @Test
    public void opensForgotPasswordForTheNumber() throws Exception {
        // The password is empty. Only the number has to be carried over to the forgot-password
        // screen.
        passwordMode("13800000001", "");
        click(root, R.id.tvForgetPassword);
        ForgetPasswordActivity forget = (ForgetPasswordActivity) Host.launchNextStarted();
        assertEquals("13800000001", ((TextView) forget.findViewById(R.id.tvMobileNo)).getText().toString());
    }

    @Test
    public void opensTheGuideAndThePrivacyPages() {
        click(root, R.id.tvUserAgreement);
        // getNextStartedActivity returns the started Intent and consumes it. The clicks and reads
        // must therefore alternate in this order, and the extras are checked on the Intent.
        Intent guide = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("用户协议", guide.getStringExtra("title"));
        assertTrue(guide.getStringExtra("url").contains("/guide"));
        click(root, R.id.tvPrivacyPolicy);
        Intent privacy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        assertTrue(privacy.getStringExtra("url").contains("/privacy"));
    }
}
