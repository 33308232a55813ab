/*
 * Runs the event sign-up screen as user "1", who has passed the identity check. Attendees are
 * added through the footer dialog and payment goes through EasyPay; the orders EventEndpoints
 * recorded are then read back. The @After step resets EasyPay's test answer to null, so each test
 * starts with the unpaid answer unless it sets paid itself. Other tests cover the attendee checks,
 * a free event, the server refusing a closed event, and the redirects for a missing identity check
 * and a guest.
 */
package com.dorderia.app.active;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.server.EventEndpoints;
import com.dorderia.app.R;
import com.dorderia.app.auth.PersonalAuthActivity;
import com.dorderia.app.login.LoginActivity;
import com.xgr.easypay.EasyPay;
import com.dorderia.app.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Signing up for an event with attendees and paying for it, against the server stand-in and the
 * billing stand-in (which answers unpaid unless a test says otherwise).
 */
@RunWith(RobolectricTestRunner.class)
public class ActivePayTest {

    @Before
    public void boot() throws Exception {
        AppDriver.boot();
        AppDriver.logIn("1");
        AppDriver.passIdentityCheck("1");
    }

    @After
    public void unpaid() {
        // The answer is shared state set through a static call, so without this reset a paid
        // answer would carry into later tests.
        EasyPay.answerForTests(null);
    }

    /**
     * Builds the pay screen as the details page starts it, with the price as a plain string and
     * count "1"; the shown count then follows the attendee list.
     */
    private static ActivePayActivity open(String id, String title, String price) {
        return Robolectric.buildActivity(ActivePayActivity.class, new Intent().putExtra("id", id)
                .putExtra("title", title).putExtra("price", price).putExtra("count", "1")).setup().get();
    }

    /** Adds an attendee through the footer's dialog. */
    private static void addAttendee(ActivePayActivity screen, String name, String tel) throws Exception {
        // The add button is found by its label, and performClick returns true only when a click
        // listener is set.
        assertTrue(AppDriver.withText(screen.getWindow().getDecorView(), "+ 添加参会人员").performClick());
        View dialog = AppDriver.dialog(screen);
        ((TextView) dialog.findViewById(R.id.etContacts)).setText(name);
        ((TextView) dialog.findViewById(R.id.etMobileNo)).setText(tel);
        // tvAgree confirms the dialog, and a rejected entry leaves the dialog open with a toast.
        assertTrue(dialog.findViewById(R.id.tvAgree).performClick());
    }

    private static String text(ActivePayActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void signsUpTwoAttendeesAndStaysWhenThePaymentIsNotMade() throws Exception {
        ActivePayActivity screen = open("101", "城市草坪音乐节", "88.00");
        // Two attendees at 88.00 each give 2 x 88.00 = 176.00.
        assertEquals("单价: ￥88.00", text(screen, R.id.tvPrice));
        addAttendee(screen, "张三", "13900000001");
        addAttendee(screen, "李四", "13900000002");
        assertEquals("人数: 2", text(screen, R.id.tvCount));
        assertEquals("总价: ￥176.00", text(screen, R.id.tvTotalPrice));

        // flWechat selects the pay type stored as "2"; without that tap the order is stored with
        // "1", as the next test shows.
        assertTrue(screen.findViewById(R.id.flWechat).performClick());
        assertTrue(screen.findViewById(R.id.tvGoPay).performClick());
        // The unpaid answer toasts and keeps the screen open, but the order has already been
        // created and stays unpaid.
        AppDriver.waitForToast("支付失败");
        assertFalse(screen.isFinishing());

        EventEndpoints.EventOrder order = EventEndpoints.orders("101").get(0);
        assertEquals("176.00", order.price);
        assertEquals("2", order.payType);
        assertEquals("13900000002", order.attendees.get(1).getTel());
        assertFalse(order.paid);
    }

    @Test
    public void aPaidAnswerEndsTheSignUp() throws Exception {
        // Paid for this test only, because the @After step resets it.
        EasyPay.answerForTests(true);
        ActivePayActivity screen = open("101", "城市草坪音乐节", "88.00");
        addAttendee(screen, "张三", "13900000001");
        assertTrue(screen.findViewById(R.id.tvGoPay).performClick());
        AppDriver.waitForToast("已报名成功，请到我的票务查看");
        assertTrue(screen.isFinishing());
        assertEquals("1", EventEndpoints.orders("101").get(0).payType);
    }

    @Test
    public void aFreeEventNeedsNoPayment() throws Exception {
        // A price of "0" skips payment, and the order is stored as paid.
        ActivePayActivity screen = open("102", "周末亲子手工课", "0");
        addAttendee(screen, "张三", "13900000001");
        assertTrue(screen.findViewById(R.id.tvGoPay).performClick());
        AppDriver.waitForToast("已报名成功，请到我的票务查看");
        assertTrue(screen.isFinishing());
        assertTrue(EventEndpoints.orders("102").get(0).paid);
    }

    @Test
    public void attendeesNeedANameAndAPhoneNumberOfTheirOwn() throws Exception {
        ActivePayActivity screen = open("101", "城市草坪音乐节", "88.00");
        // With no attendee added, the pay button only toasts.
        assertTrue(screen.findViewById(R.id.tvGoPay).performClick());
        assertEquals("请添加一位参会人员", ShadowToast.getTextOfLatestToast());

        addAttendee(screen, "", "13900000001");
        // An empty name is refused and the dialog stays open, so the same dialog is fetched again
        // and completed.
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) AppDriver.dialog(screen).findViewById(R.id.etContacts)).setText("张三");
        assertTrue(AppDriver.dialog(screen).findViewById(R.id.tvAgree).performClick());
        // Waits until the accepted attendee reaches the adapter's list.
        AppDriver.waitFor("the dialog closes", () -> screen.mContactsAdapter.getData().size() == 1);

        addAttendee(screen, "李四", "13900000001");
        // A phone number already on the list is refused whatever the name, and the count stays at
        // one.
        assertEquals("13900000001 手机号码已经存在", ShadowToast.getTextOfLatestToast());
        assertEquals(1, screen.mContactsAdapter.getData().size());
    }

    @Test
    public void theServersRefusalForAClosedEventIsShown() throws Exception {
        ActivePayActivity screen = open("103", "春季模型展", "30.00");
        addAttendee(screen, "张三", "13900000001");
        assertTrue(screen.findViewById(R.id.tvGoPay).performClick());
        AppDriver.waitForToast("活动已结束");
        // No order is stored for the refused event.
        assertTrue(EventEndpoints.orders("103").isEmpty());
    }

    @Test
    public void aUserWithoutTheIdentityCheckIsSentToIt() throws Exception {
        // User "2" did not pass the identity check, because the before step passed only user "1".
        AppDriver.logIn("2");
        ActivePayActivity screen = open("101", "城市草坪音乐节", "88.00");
        addAttendee(screen, "张三", "13900000001");
        assertTrue(screen.findViewById(R.id.tvGoPay).performClick());
        AppDriver.waitForToast("请先完成实名认证");
        AppDriver.nextStarted(PersonalAuthActivity.class);
    }

    @Test
    public void signingUpLoggedOutOpensTheLogin() throws Exception {
        GlobalContants.logOut();
        ActivePayActivity screen = open("101", "城市草坪音乐节", "88.00");
        // No attendee is added, yet the login screen starts; the login check therefore runs before
        // the attendee check, which would otherwise toast.
        assertTrue(screen.findViewById(R.id.tvGoPay).performClick());
        AppDriver.nextStarted(LoginActivity.class);
    }
}
