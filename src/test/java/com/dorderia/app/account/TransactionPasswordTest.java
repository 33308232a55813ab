/*
 * Walks through the pay password flow for user 1 against the server. Step one must refuse an empty
 * or wrong SMS code and pass the right one on as the "verity" extra. Step two takes the six digits
 * twice and sends them with that code, and the last page closes all three screens. sentCode and
 * stepTwo let a test start from step two with a code the server did send.
 */
package com.dorderia.app.account;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.brasabex.host.Host;
import com.brasabex.server.LoginEndpoints;
import com.brasabex.server.WalletEndpoints;
import com.dorderia.app.R;
import com.dorderia.app.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.dorderia.app.AppDriver.click;
import static com.dorderia.app.AppDriver.text;
import static com.dorderia.app.AppDriver.waitFor;
import static com.dorderia.app.AppDriver.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Setting the pay password: the SMS code (step 1), the six digits twice (step 2), the last page.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionPasswordTest {

    @Before
    public void boot() throws Exception {
        Host.boot();
        AppDriver.logIn();
    }

    @Test
    public void stepOneChecksTheSmsCodeBeforeGoingOn() throws Exception {
        TransactionPasswordActivity1 screen = Robolectric.buildActivity(TransactionPasswordActivity1.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // The mobile number of user 1 shows with its middle four digits masked.
        assertEquals("手机号码：138****0001", text(screen, R.id.tvTelHint));
        // Next with an empty code sets the hint text instead of going on.
        click(root, R.id.btnNext);
        assertEquals("请输入验证码", text(screen, R.id.tvVerityHint));

        click(root, R.id.cdbtnSendSms);
        waitForToast("验证码已发送");
        // Reads back the code the server sent to that mobile.
        String code = LoginEndpoints.smsCode("13800000001");
        ((EditText) screen.findViewById(R.id.etCheckCode)).setText("x" + code);
        // The prefixed x makes the code wrong, so the hint reports an error.
        click(root, R.id.btnNext);
        assertEquals("验证码错误，请重新输入", text(screen, R.id.tvVerityHint));

        ((EditText) screen.findViewById(R.id.etCheckCode)).setText(code);
        click(root, R.id.btnNext);
        // The right code opens step two and travels to it as the verity extra.
        assertEquals(code, AppDriver.nextStarted(TransactionPasswordActivity2.class).getStringExtra("verity"));
    }

    @Test
    public void stepTwoTakesTheSameSixDigitsTwiceThenSetsThePassword() throws Exception {
        TransactionPasswordActivity2 screen = stepTwo(sentCode());
        EditText password = screen.findViewById(R.id.pswEtText);
        View next = screen.findViewById(R.id.btnNext);
        // Six digits finish the first entry: the hint asks for confirmation and the field is
        // cleared for the second.
        password.setText("123456");
        assertEquals("请再次确认交易密码", text(screen, R.id.tvHint));
        assertEquals("", password.getText().toString());

        // A different second entry gives the mismatch toast and leaves Next disabled.
        password.setText("654321");
        waitForToast("两次输入的交易密码不一致");
        assertFalse(next.isEnabled());

        // Typing the first password again is enough to enable Next.
        password.setText("123456");
        assertTrue(next.isEnabled());
        next.performClick();
        // The server marks the pay password as set (is_pass "1") before the last page is checked
        // for.
        waitFor("the last page opens", () -> "1".equals(WalletEndpoints.authInfo("1").getIs_pass()));
        AppDriver.nextStarted(TransactionPasswordCompleteActivity.class);
    }

    @Test
    public void aWrongCodeIsRefusedByTheServer() throws Exception {
        // A code is still sent, so the server has one pending, but a different one is used below.
        sentCode();
        TransactionPasswordActivity2 screen = stepTwo("0000x");
        EditText password = screen.findViewById(R.id.pswEtText);
        password.setText("112233");
        // The same six digits twice, so the refusal below can only come from the code.
        password.setText("112233");
        screen.findViewById(R.id.btnNext).performClick();
        waitForToast("验证码错误");
        // is_pass stays "0", so no password was set.
        assertEquals("0", WalletEndpoints.authInfo("1").getIs_pass());
    }

    @Test
    public void theLastPageClosesTheWholeFlow() {
        TransactionPasswordActivity1 one = Robolectric.buildActivity(TransactionPasswordActivity1.class).setup().get();
        // Step one, step two and the last page are all open, so Next on the last page is checked
        // to finish each of them.
        TransactionPasswordActivity2 two = stepTwo("1234");
        TransactionPasswordCompleteActivity done =
                Robolectric.buildActivity(TransactionPasswordCompleteActivity.class).setup().get();
        assertEquals("设置交易密码", text(done, R.id.tvTitle));
        click(done.getWindow().getDecorView(), R.id.btnNext);
        assertTrue(done.isFinishing());
        assertTrue(two.isFinishing());
        assertTrue(one.isFinishing());
    }

    private static String sentCode() throws Exception {
        // Opens step one and sends a code, returning the code the server sent to user 1's mobile.
        TransactionPasswordActivity1 one = Robolectric.buildActivity(TransactionPasswordActivity1.class).setup().get();
        click(one.getWindow().getDecorView(), R.id.cdbtnSendSms);
        waitForToast("验证码已发送");
        return LoginEndpoints.smsCode("13800000001");
    }

    private static TransactionPasswordActivity2 stepTwo(String verity) {
        // Opens step two directly with the given code as its verity extra, skipping step one.
        return Robolectric.buildActivity(TransactionPasswordActivity2.class,
                new Intent().putExtra("verity", verity)).setup().get();
    }
}
