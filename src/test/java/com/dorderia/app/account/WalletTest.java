/*
 * Drives the wallet screens under Robolectric against a StandInServer booted before each test,
 * with a user logged in. Each test builds an activity and waits on the main looper for the seeded
 * state: a 1280.50 balance and a first page of ten records. It then acts through views and checks
 * both the screen and the server's own state through WalletEndpoints. Lists get rows only after
 * layOut forces a fixed-size measure and layout. The refresh listener is read by reflection, since
 * SwipeRefreshLayout offers no getter for it.
 */
package com.dorderia.app.account;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brasabex.host.Host;
import com.brasabex.server.StandInServer;
import com.brasabex.server.WalletEndpoints;
import com.dorderia.app.R;
import com.dorderia.app.account.adapter.WalletBalanceAdapter;
import com.dorderia.app.AppDriver;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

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
 * The wallet: balance and records (refresh, next page), withdrawing and a withdrawal's result.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Kept from boot so a test can replace an endpoint's handler with register, as the no-data
     * test does.
     */
    private StandInServer server;

    @Before
    public void boot() throws Exception {
        // Several tests expect the 1280.50 starting balance even though another test withdraws
        // 100, so each boot has to hand back the seeded server state.
        server = Host.boot();
        AppDriver.logIn();
    }

    @Test
    public void balanceShowsTheRecordsPageByPageAndRefreshes() throws Exception {
        WalletBalanceActivity screen = Robolectric.buildActivity(WalletBalanceActivity.class).setup().get();
        WalletBalanceAdapter adapter = screen.adapter;
        // Waiting for the balance text means the first page has arrived, so the frozen balance and
        // the ten rows can be read directly after it.
        waitForText(screen.tvBalance, "1280.50");
        assertEquals("200.00", screen.tvFreezeBalance.getText().toString());
        assertEquals(10, adapter.getData().size());

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Each attempt lays the list out and scrolls to its last row. The wait ends once the
        // second page has been appended, giving 10 + 2 = 12 rows.
        waitFor("the next page", () -> {
            layOut(list);
            list.scrollToPosition(adapter.getItemCount() - 1);
            return adapter.getData().size() == 12;
        });

        SwipeRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        // Calls the listener as a swipe would. The wait needs both 10 rows and a stopped spinner,
        // so the refresh must replace the data, not append to it.
        refreshListener(refresh).onRefresh();
        waitFor("the refreshed page", () -> adapter.getData().size() == 10 && !refresh.isRefreshing());
    }

    @Test
    public void aWithdrawalRecordOpensItsResultAndTheHeaderOpensWithdrawing() throws Exception {
        WalletBalanceActivity screen = Robolectric.buildActivity(WalletBalanceActivity.class).setup().get();
        waitForText(screen.tvBalance, "1280.50");
        // The header's withdraw card opens WithdrawDetailsActivity; nextStarted checks the intent
        // that was started.
        screen.cvWithdraw.performClick();
        AppDriver.nextStarted(WithdrawDetailsActivity.class);

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        int row = 1 + 9; // the header, then nine sales and refunds before the first withdrawal
        // Lays out before and after the scroll so the list has a size first and then puts position
        // 10 on screen; the loop ends only once that row has a view holder.
        waitFor("row laid out", () -> {
            layOut(list);
            list.scrollToPosition(row);
            layOut(list);
            return list.findViewHolderForAdapterPosition(row) != null;
        });
        assertTrue(list.findViewHolderForAdapterPosition(row).itemView.performClick());
        Intent result = AppDriver.nextStarted(WithdrawResultActivity.class);
        // The "from" extra names the screen that opened the result page: WalletBalanceActivity
        // here, WithdrawDetailsActivity after a new withdrawal.
        assertEquals("WalletBalanceActivity", result.getStringExtra("from"));

        // Replays the captured intent, so the result page loads the withdrawal that the tapped row
        // named.
        WithdrawResultActivity page = Robolectric.buildActivity(WithdrawResultActivity.class, result).setup().get();
        waitForText(page, R.id.tvWithdrawMoney, "100.00");
        // The fee of 1.00 is 1% of the 100.00 withdrawn.
        assertEquals("1.00", text(page, R.id.tvProcedureMoney));
        assertEquals("支付宝", text(page, R.id.tvWithdrawType));
        // btnNext just closes the result page.
        click(page.getWindow().getDecorView(), R.id.btnNext);
        assertTrue(page.isFinishing());
    }

    @Test
    public void withdrawingTakesTheAmountOffAfterThePayPassword() throws Exception {
        // Gives user "1" the pay password 123456 on the server before the screen loads.
        WalletEndpoints.payPassword("1", "123456");
        WithdrawDetailsActivity screen = Robolectric.buildActivity(WithdrawDetailsActivity.class).setup().get();
        waitForText(screen, R.id.tvBalanceMoney, "钱包余额 ¥1280.50");
        EditText money = screen.findViewById(R.id.etMoney);
        // An amount of 5 is below the minimum, so the click only shows a toast and opens no
        // dialog.
        money.setText("5");
        click(screen.getWindow().getDecorView(), R.id.tvWithdraw);
        waitForToast("提款金额最低10元");

        // A value with three decimals is rejected whole: the field ends up empty rather than cut
        // to fewer digits.
        money.setText("100.456");
        assertEquals("", money.getText().toString());
        money.setText("100");
        click(screen.getWindow().getDecorView(), R.id.tvWithdraw);
        View dialog = AppDriver.dialog(screen);
        // The hint's fee follows the same 1%: 1.0% of 100 is 1.0.
        assertEquals("每笔提现金额收取 1.0% 手续费，需支付 ¥1.0 元",
                ((TextView) dialog.findViewById(R.id.tvHint)).getText().toString());
        ((EditText) dialog.findViewById(R.id.pswEtText)).setText("123456");
        // Typing the six digits submits with no further click. The shown balance drops by exactly
        // the 100 asked, 1280.50 to 1180.50, not by the fee as well.
        waitForText(screen, R.id.tvBalanceMoney, "钱包余额 ¥1180.50");
        Intent result = AppDriver.nextStarted(WithdrawResultActivity.class);
        assertEquals("WithdrawDetailsActivity", result.getStringExtra("from"));

        WithdrawResultActivity page = Robolectric.buildActivity(WithdrawResultActivity.class, result).setup().get();
        waitForText(page, R.id.tvWithdrawMoney, "100.00");
        // A new withdrawal gets a server-made number starting with "TX".
        assertTrue(text(page, R.id.tvNo).startsWith("TX"));
    }

    @Test
    public void withoutAPayPasswordWithdrawingOffersToSetOne() throws Exception {
        // No pay password is set here, so the dialog offers a settings link instead of a password
        // field.
        WithdrawDetailsActivity screen = Robolectric.buildActivity(WithdrawDetailsActivity.class).setup().get();
        waitForText(screen, R.id.tvBalanceMoney, "钱包余额 ¥1280.50");
        ((EditText) screen.findViewById(R.id.etMoney)).setText("20");
        click(screen.getWindow().getDecorView(), R.id.tvWithdraw);
        click(AppDriver.dialog(screen), R.id.gotoSettings);
        AppDriver.nextStarted(TransactionPasswordActivity1.class);
    }

    @Test
    public void theServerRefusesMoreThanTheBalance() throws Exception {
        // 5000 is above the 1280.50 balance, so only the server can refuse it; the client check
        // passes.
        withdrawalIsRefused("5000", "123456", "余额不足");
    }

    @Test
    public void aWrongPayPasswordIsRefusedAndTheBalanceStays() throws Exception {
        withdrawalIsRefused("100", "654321", "交易密码错误");
    }

    /** With pay password 123456 set, withdraws the amount with the password typed; the server refuses and the balance stays. */
    private static void withdrawalIsRefused(String amount, String password, String error) throws Exception {
        // The password set is always 123456; only the typed password and the amount vary between
        // callers.
        WalletEndpoints.payPassword("1", "123456");
        WithdrawDetailsActivity screen = Robolectric.buildActivity(WithdrawDetailsActivity.class).setup().get();
        waitForText(screen, R.id.tvBalanceMoney, "钱包余额 ¥1280.50");
        ((EditText) screen.findViewById(R.id.etMoney)).setText(amount);
        click(screen.getWindow().getDecorView(), R.id.tvWithdraw);
        ((EditText) AppDriver.dialog(screen).findViewById(R.id.pswEtText)).setText(password);
        waitForToast(error);
        // Reads the balance from the server itself, so a refused request must leave it unchanged.
        assertEquals("1280.50", WalletEndpoints.balance("1"));
    }

    @Test
    public void withdrawingOpensWhenTheServerAnswersNoData() throws Exception {
        // Makes the endpoint answer with no data. RxSchedulers.compose passes this through as null
        // in onNext rather than failing the stream.
        server.register("getWithdrawInfo", r -> null);
        AtomicReference<Throwable> crash = new AtomicReference<>();
        // The plugin handler receives errors that reach no subscriber; recording them instead of
        // letting them crash lets the test assert that none occurred.
        RxJavaPlugins.setErrorHandler(crash::set);
        WithdrawDetailsActivity screen = Robolectric.buildActivity(WithdrawDetailsActivity.class).setup().get();
        AppDriver.settle();
        // Resets the global handler before asserting, so a failing assertion cannot leave it set
        // for later tests.
        RxJavaPlugins.reset();
        assertNull(crash.get());
        // With null data, the balance label stays empty instead of being filled.
        assertEquals("", text(screen, R.id.tvBalanceMoney));
    }

    @Test
    public void anUnknownWithdrawalShowsTheServersError() throws Exception {
        // The server knows no withdrawal "nope" and answers with an error, which the page shows as
        // a toast.
        Robolectric.buildActivity(WithdrawResultActivity.class,
                new Intent().putExtra("id", "nope").putExtra("from", "WalletBalanceActivity")).setup();
        waitForToast("提现记录不存在");
    }

    @Test
    public void balanceDetailsShowsItsPage() {
        WalletBalanceDetailsActivity screen = Robolectric.buildActivity(WalletBalanceDetailsActivity.class).setup().get();
        assertEquals("提现详情", text(screen, R.id.tvTitle));
        click(screen.getWindow().getDecorView(), R.id.imgBack);
        assertTrue(screen.isFinishing());
    }

    private static void layOut(RecyclerView list) {
        // Exact 1080x1920 specs give the list a real size so rows near the scrolled position get
        // view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout layout) throws Exception {
        // getDeclaredField throws NoSuchFieldException if SwipeRefreshLayout holds no field of
        // this name.
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) field.get(layout);
    }
}
