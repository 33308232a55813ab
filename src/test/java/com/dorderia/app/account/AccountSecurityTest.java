/*
 * Runs AccountSecurityActivity against the server as user 1. It checks the labels filled from the
 * server, the screens its rows open, the account binding dialog's checks and the confirmed logout.
 */
package com.dorderia.app.account;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.brasabex.host.Host;
import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.server.WalletEndpoints;
import com.dorderia.app.R;
import com.dorderia.app.auth.SelectAuthTypeActivity;
import com.dorderia.app.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dorderia.app.AppDriver.click;
import static com.dorderia.app.AppDriver.text;
import static com.dorderia.app.AppDriver.waitFor;
import static com.dorderia.app.AppDriver.waitForText;
import static com.dorderia.app.AppDriver.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The account security screen: its state from getAuthInfo, its rows, the Alipay binding and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    @Before
    public void boot() throws Exception {
        Host.boot();
        AppDriver.logIn();
    }

    @Test
    public void showsTheAccountStateAndOpensItsRows() throws Exception {
        // Sets user 1's pay password on the server before the screen loads, so the pay password
        // row reads as set.
        WalletEndpoints.payPassword("1", "123456");
        AccountSecurityActivity screen = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        // The labels fill in only after the server answers, so the first check waits; the other
        // two are read once it has answered.
        waitForText(screen, R.id.tvPayPassword, "已设置");
        assertEquals("未认证", text(screen, R.id.tvAccountAuth));
        assertEquals("去绑定", text(screen, R.id.tvAliPassword));

        View root = screen.getWindow().getDecorView();
        click(root, R.id.flPayPassword);
        // nextStarted consumes the intent, so the next tap's check sees only the screen that tap
        // started.
        AppDriver.nextStarted(TransactionPasswordActivity1.class);
        click(root, R.id.flAccountAuth);
        AppDriver.nextStarted(SelectAuthTypeActivity.class);
    }

    @Test
    public void bindsAnAlipayAccountEnteredTwiceAlike() throws Exception {
        AccountSecurityActivity screen = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        waitForText(screen, R.id.tvAliPassword, "去绑定");
        click(screen.getWindow().getDecorView(), R.id.flBindZhiFu);
        View dialog = AppDriver.dialog(screen);

        // An empty account gives the first toast.
        click(dialog, R.id.btnOk);
        waitForToast("请输入支付宝账号");
        ((EditText) dialog.findViewById(R.id.etTotalPrice)).setText("lu@example.com");
        ((EditText) dialog.findViewById(R.id.etConfirm)).setText("lv@example.com");
        // Two different accounts give the mismatch toast, and the server stores nothing.
        click(dialog, R.id.btnOk);
        waitForToast("两次输入支付宝账号不一致");
        assertNull(WalletEndpoints.alipay("1"));

        ((EditText) dialog.findViewById(R.id.etConfirm)).setText("lu@example.com ");
        // The confirmation now differs only by a trailing space; the bind goes through, the server
        // keeps the account without the space, and the dialog closes.
        click(dialog, R.id.btnOk);
        waitForText(screen, R.id.tvAliPassword, "已绑定");
        assertEquals("lu@example.com", WalletEndpoints.alipay("1"));
        assertFalse(AppDriver.dialogShown(screen));
    }

    @Test
    public void logoutAsksFirstThenForgetsTheUser() throws Exception {
        AccountSecurityActivity screen = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        click(screen.getWindow().getDecorView(), R.id.btnLogout);
        // The tap shows an AlertDialog asking to confirm; its positive button logs out.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls until isLogin turns false, then expects the screen to be finishing.
        waitFor("logged out", () -> !GlobalContants.isLogin());
        assertTrue(screen.isFinishing());
    }
}
