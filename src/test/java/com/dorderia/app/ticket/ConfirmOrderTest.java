/*
 * Walks a ticket purchase end to end. The confirm helper opens a service's page, waits for its
 * details, presses buy and returns the order screen once its sessions are laid out. The form
 * helper opens the attendee form and waits for its field rows, and fill types into one row. Each
 * test logs in user 1. Orders the screen places are read back through TicketEndpoints to check
 * their price, paid flag and attendee fields. EasyPay's test answer is reset after every test.
 */
package com.dorderia.app.ticket;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brasabex.host.Host;
import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.lib_common.dialog.BaseDialog;
import com.brasabex.lib_common.entity.ConfirmTicketInfoBean;
import com.brasabex.lib_common.entity.UserInfo;
import com.brasabex.server.TicketEndpoints;
import com.dorderia.app.R;
import com.dorderia.app.ticket.adapter.ApplyNameAdapter;
import com.dorderia.app.my.ticket.TicketDetailsActivity;
import com.xgr.easypay.EasyPay;
import com.dorderia.app.AppDriver;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.dorderia.app.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Confirming a ticket order with the attendees' names, placing it and paying it through the billing
 * stand-in (which answers unpaid unless a test says otherwise).
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {

    @Before
    public void boot() throws Exception {
        Host.boot();
        AppDriver.logIn("1");
    }

    @After
    public void unpaid() {
        EasyPay.answerForTests(null);
    }

    /** Opens the service's page and buys from it, which opens the order screen. */
    private static ConfirmOrderActivity confirm(String serviceId) throws Exception {
        TicketServiceDetailsActivity page = Robolectric.buildActivity(TicketServiceDetailsActivity.class,
                new Intent().putExtra("id", serviceId)).setup().get();
        // The address name is filled only when the details arrive. Pressing buy before that could
        // start an order for a page with nothing loaded.
        AppDriver.waitFor("details loaded", () -> text(page.getWindow().getDecorView(), R.id.tvAddressName).length() > 0);
        assertTrue(page.findViewById(R.id.tvRealBuy).performClick());
        ConfirmOrderActivity screen = AppDriver.launchNext(ConfirmOrderActivity.class);
        // Sessions are added to llSession as child views when they load. Later tests pick a
        // session by child index.
        AppDriver.waitFor("sessions shown", () -> ((ViewGroup) screen.findViewById(R.id.llSession)).getChildCount() > 0);
        return screen;
    }

    /** Opens the sign-up form and returns it. */
    private static ApplyNameActivity form(ConfirmOrderActivity screen, int rows) throws Exception {
        // The rows argument is the number of fields the chosen ticket type asks for: 2 for the
        // default type, 3 for the second type.
        assertTrue(screen.findViewById(R.id.llAddPerson).performClick());
        ApplyNameActivity form = AppDriver.launchNext(ApplyNameActivity.class);
        AppDriver.waitForRows(form.findViewById(R.id.recyclerView), rows);
        return form;
    }

    private static void fill(ApplyNameActivity form, int row, String value) throws Exception {
        ((EditText) AppDriver.row(form.findViewById(R.id.recyclerView), row).findViewById(R.id.etValue)).setText(value);
    }

    @Test
    public void addsAnAttendeeAndOrdersWhichStaysUnpaidThenPaidOpensTheTickets() throws Exception {
        ConfirmOrderActivity screen = confirm("301");
        // There are two ticket types; the default costs 88.00, so one ticket totals 88.00.
        assertEquals(2, ((ViewGroup) screen.findViewById(R.id.flTicketType)).getChildCount());
        assertEquals("88.00", text(screen.getWindow().getDecorView(), R.id.tvTicketPrice));
        assertEquals("88.00", text(screen.getWindow().getDecorView(), R.id.tvPrice));

        // With no attendee added, buying shows a toast and places no order.
        assertTrue(screen.findViewById(R.id.tvRealBuy).performClick());
        AppDriver.waitForToast("请添加参会人员");

        ApplyNameActivity form = form(screen, 2);
        // An empty form is refused with a toast and stays open. After both fields are filled,
        // submitting it finishes the form and adds one attendee to llMemberParent.
        assertTrue(form.findViewById(R.id.tvRight).performClick());
        AppDriver.waitForToast("请输入/选择姓名");
        fill(form, 0, "张三");
        fill(form, 1, "13900000001");
        assertTrue(form.findViewById(R.id.tvRight).performClick());
        assertTrue(form.isFinishing());
        AppDriver.waitFor("attendee shown", () -> ((ViewGroup) screen.findViewById(R.id.llMemberParent)).getChildCount() == 1);
        assertEquals("张三", text(screen.findViewById(R.id.llMemberParent), R.id.tvUserName));

        // Two tickets need two attendees.
        assertTrue(screen.findViewById(R.id.cvPlus).performClick());
        // cvPlus raises the count to 2, so the total becomes 2 × 88.00 = 176.00. One attendee for
        // two tickets blocks buying, and cvMinux returns the count to 1.
        assertEquals("176.00", text(screen.getWindow().getDecorView(), R.id.tvPrice));
        assertTrue(screen.findViewById(R.id.tvRealBuy).performClick());
        AppDriver.waitForToast("参会人员数量与票数量不符");
        assertTrue(screen.findViewById(R.id.cvMinux).performClick());

        assertTrue(screen.findViewById(R.id.tvRealBuy).performClick());
        // With the payment answer null, payment fails. The order is still placed but unpaid, and
        // the screen stays open.
        AppDriver.waitForToast("支付失败");
        assertFalse(screen.isFinishing());
        List<TicketEndpoints.TicketOrder> orders = TicketEndpoints.orders("1");
        // The last order in the list is the one just placed: 88.00 for one ticket.
        TicketEndpoints.TicketOrder order = orders.get(orders.size() - 1);
        assertEquals("88.00", order.price);
        assertFalse(order.paid);
        // member_detail holds one list of fields per attendee. Field 1 is the phone field, of type
        // "2", holding what was typed into form row 1.
        ConfirmTicketInfoBean.MemberDetailBean tel = order.tickets.get(0).getMember_detail().get(0).get(1);
        assertEquals("2", tel.getType());
        assertEquals("13900000001", tel.getVal());

        EasyPay.answerForTests(true);
        // This second attempt, with payment answering true, places another order, finishes the
        // screen and starts TicketDetailsActivity for it.
        assertTrue(screen.findViewById(R.id.tvRealBuy).performClick());
        AppDriver.waitFor("paid", screen::isFinishing);
        // The orders list was read before this attempt, so index orders.size() is the new order.
        // For example, if 3 orders existed then, the paid one is at index 3.
        String orderNo = TicketEndpoints.orders("1").get(orders.size()).orderNo;
        Intent tickets = AppDriver.nextStarted(TicketDetailsActivity.class);
        assertEquals(orderNo, tickets.getStringExtra("id"));
    }

    @Test
    public void aChoiceFieldTakesThePickedOption() throws Exception {
        ConfirmOrderActivity screen = confirm("301");
        // The second ticket type costs 188.00, and its form has a third field, which is a choice
        // field.
        assertTrue(((ViewGroup) screen.findViewById(R.id.flTicketType)).getChildAt(1).performClick());
        assertEquals("188.00", text(screen.getWindow().getDecorView(), R.id.tvTicketPrice));

        ApplyNameActivity form = form(screen, 3);
        RecyclerView rows = form.findViewById(R.id.recyclerView);
        assertTrue(AppDriver.row(rows, 2).findViewById(R.id.llUpload).performClick());
        // This one-element array holds the OK button the lambda finds, once a BaseDialog fragment
        // in the form has a view.
        View[] ok = new View[1];
        AppDriver.waitFor("the choice dialog", () -> {
            for (Fragment fragment : form.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseDialog && fragment.getView() != null) {
                    ok[0] = fragment.getView().findViewById(R.id.btnOk);
                }
            }
            return ok[0] != null;
        });
        // Confirming without changing the choice takes the option the dialog starts on, and the
        // test expects that option to be 男. The row's data and its tvValue both show it.
        assertTrue(ok[0].performClick());
        AppDriver.waitFor("男 picked", () -> "男".equals(((ApplyNameAdapter) rows.getAdapter()).getData().get(2).getVal()));
        assertEquals("男", text(AppDriver.row(rows, 2), R.id.tvValue));
        fill(form, 0, "李四");
        fill(form, 1, "13900000002");
        assertTrue(form.findViewById(R.id.tvRight).performClick());
        assertTrue(form.isFinishing());
    }

    @Test
    public void anEndedTicketCantBeBoughtAndTheServersRefusalShows() throws Exception {
        ConfirmOrderActivity screen = confirm("301");
        // Session 1 has ended: the buy button changes its text and is disabled. Picking session 0
        // makes buying possible again.
        assertTrue(((ViewGroup) screen.findViewById(R.id.llSession)).getChildAt(1).performClick());
        assertEquals("售票结束", text(screen.getWindow().getDecorView(), R.id.tvRealBuy));
        assertFalse(screen.findViewById(R.id.tvRealBuy).isEnabled());

        assertTrue(((ViewGroup) screen.findViewById(R.id.llSession)).getChildAt(0).performClick());
        ApplyNameActivity form = form(screen, 2);
        fill(form, 0, "王五");
        fill(form, 1, "13900000003");
        assertTrue(form.findViewById(R.id.tvRight).performClick());
        // The logged-in user is swapped for uid 99 just before buying, so the server refuses the
        // order and its message shows as a toast.
        UserInfo unknown = new UserInfo();
        unknown.setUid("99");
        GlobalContants.setUserInfo(unknown);
        assertTrue(screen.findViewById(R.id.tvRealBuy).performClick());
        AppDriver.waitForToast("用户不存在");
    }
}
