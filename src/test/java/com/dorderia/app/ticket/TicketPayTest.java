/*
 * Checks paying for one ticket service's order. The pay screen is built straight from an Intent
 * carrying ticket 3011's title, times, type, unit price and count, the way a buy screen would pass
 * them. Each test starts logged out with a fresh server. The tests then log in, pass the identity
 * check or not, press pay and read the user's goods orders back from the server.
 */
package com.dorderia.app.ticket;

import android.content.Intent;

import com.brasabex.host.Host;
import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.server.TicketEndpoints;
import com.dorderia.app.R;
import com.dorderia.app.auth.PersonalAuthActivity;
import com.dorderia.app.login.LoginActivity;
import com.dorderia.app.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.dorderia.app.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Paying a ticket service's order (getPayOrder) through the billing stand-in, which answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketPayTest {

    @Before
    public void boot() throws Exception {
        Host.boot();
        GlobalContants.logOut();
    }

    /**
     * Price and count go into the Intent as strings. The screen multiplies them, so "88.00" and
     * "2" show as 176.00.
     */
    private static TicketServicerPayActivity open(String price, String count) {
        return Robolectric.buildActivity(TicketServicerPayActivity.class, new Intent().putExtra("id", "3011")
                .putExtra("title", "城市草坪音乐节 门票").putExtra("time", "2027-05-01 14:00-22:00")
                .putExtra("price", price).putExtra("count", count).putExtra("type", "单日票")
                .putExtra("start_time", "2027-05-01 14:00").putExtra("end_time", "2027-05-01 22:00")).setup().get();
    }

    @Test
    public void ordersByWechatAndStaysWhenThePaymentIsNotMade() throws Exception {
        TicketServicerPayActivity screen = open("88.00", "2");
        assertEquals("176.00", text(screen.getWindow().getDecorView(), R.id.tvOrderPrice));
        // While the user is logged out, pay starts LoginActivity instead of placing an order.
        assertTrue(screen.findViewById(R.id.tvGoPay).performClick());
        AppDriver.nextStarted(LoginActivity.class);

        AppDriver.logIn("1");
        AppDriver.passIdentityCheck("1");
        // flWechat picks WeChat, which the order records as payType "2". The payment then fails,
        // so the order stays unpaid and the screen stays open.
        assertTrue(screen.findViewById(R.id.flWechat).performClick());
        assertTrue(screen.findViewById(R.id.tvGoPay).performClick());
        AppDriver.waitForToast("支付失败");
        assertFalse(screen.isFinishing());
        TicketEndpoints.GoodsOrder order = TicketEndpoints.goodsOrders("1").get(0);
        assertEquals("176.00", order.price);
        assertEquals("2", order.payType);
        assertEquals("3011", order.goods.get(0).getGoods_id());
        assertFalse(order.paid);
    }

    @Test
    @Config(qualifiers = "de") // a locale whose decimal separator is a comma: the amount sent stays "0.00"
    public void aFreeOrderIsDoneAtOnce() throws Exception {
        AppDriver.logIn("2");
        AppDriver.passIdentityCheck("2");
        TicketServicerPayActivity screen = open("0", "1");
        assertTrue(screen.findViewById(R.id.tvGoPay).performClick());
        AppDriver.waitForToast("已购买成功，请到我的票务查看");
        assertTrue(screen.isFinishing());
        assertTrue(TicketEndpoints.goodsOrders("2").get(0).paid);
    }

    @Test
    public void anUncheckedUserIsSentToTheIdentityCheck() throws Exception {
        // User 3 has not passed the identity check, so pay shows a toast, starts
        // PersonalAuthActivity and places no order.
        AppDriver.logIn("3");
        TicketServicerPayActivity screen = open("88.00", "1");
        assertTrue(screen.findViewById(R.id.tvGoPay).performClick());
        AppDriver.waitForToast("请先完成实名认证");
        AppDriver.nextStarted(PersonalAuthActivity.class);
        assertTrue(TicketEndpoints.goodsOrders("3").isEmpty());
    }
}
