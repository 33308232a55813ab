/*
 * Tests the order lists for buyer and seller, including the actions each row offers. The tab
 * helper is shared by all tests. It waits for the six state tabs, selects one, finds that tab's
 * fragment by its state code, and polls until the fragment lists the expected number of orders.
 * Actions are then clicked on real rows and confirmed through AppDriver. Each result is checked in
 * the order's state code in OrderEndpoints and in the emptying or shrinking adapter. Payment is
 * always answered as a failure here, so buying leaves orders unpaid.
 */
package com.dorderia.app.my.order;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasabex.host.Host;
import com.brasabex.server.OrderEndpoints;
import com.dorderia.app.R;
import com.dorderia.app.cart.ShoppingCartActivity;
import com.dorderia.app.my.address.MyAddressActivity;
import com.dorderia.app.order.GoodsOrderDetailsActivity;
import com.xgr.easypay.EasyPay;
import com.dorderia.app.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.dorderia.app.AppDriver.confirm;
import static com.dorderia.app.AppDriver.row;
import static com.dorderia.app.AppDriver.waitFor;
import static com.dorderia.app.AppDriver.waitForToast;
import static com.dorderia.app.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My orders, as buyer and as seller, against the server stand-in (user 1 buys from user 2 and sells
 * to user 3) and the billing stand-in (which answers unpaid).
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

    @Before
    public void boot() throws Exception {
        AppDriver.boot();
        AppDriver.logIn();
    }

    /**
     * Runs after every test, including a failed one, so each test starts with the same payment
     * answer.
     */
    @After
    public void unpaid() {
        EasyPay.answerForTests(null);
    }

    /**
     * Opens the order screen with the given "type" extra. The tests pass "0" for the buyer's
     * orders.
     */
    private static MyOrderActivity open(String type) {
        return Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    /** The page of the tab at that index, once it shows that many orders. */
    private static MyOrderFragment tab(MyOrderActivity screen, int index, int count) throws InterruptedException {
        // The tabs come from a request. Selecting a page before they exist would pick from an
        // empty list.
        waitFor("the tabs", () -> screen.getOrderStateList().size() == 6);
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(index);
        // The tab's state code is the only link from a pager index to its fragment, which holds
        // the same code as targetId.
        String state = screen.getOrderStateList().get(index).getState();
        MyOrderFragment[] page = new MyOrderFragment[1];
        // The count must match exactly. A tab still loading, or holding extra orders, keeps the
        // poll waiting.
        waitFor(count + " orders in tab " + index, () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyOrderFragment && state.equals(((MyOrderFragment) f).targetId)) {
                    page[0] = (MyOrderFragment) f;
                }
            }
            return page[0] != null && page[0].orderAdapter.getData().size() == count;
        });
        return page[0];
    }

    /**
     * Despite its name, it returns the row at any position of the page's RecyclerView.
     */
    private static View row0(MyOrderFragment page, int position) throws InterruptedException {
        return row(page.getView().findViewById(R.id.recyclerView), position);
    }

    @Test
    public void theBuyerSeesTheOrdersOfEachStateAndTheirDetails() throws Exception {
        MyOrderActivity screen = open(MyOrderActivity.Companion.getBuyer());
        assertEquals("买家订单", text(screen.getWindow().getDecorView(), R.id.tvTitle));
        // The buyer's "all" tab lists five orders. The first is unpaid, so its pay button shows
        // and its delete button is hidden.
        MyOrderFragment all = tab(screen, 0, 5);
        View first = row0(all, 0);
        assertEquals("待付款", text(first, R.id.tvOrderState));
        assertEquals("阿晴", text(first, R.id.llShoppingName));
        assertEquals("共1件商品 实付款：¥ 360.00", text(first, R.id.tvGoodsInfo));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvBuy).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tvDeleteOrder).getVisibility());

        assertEquals("交易完成", text(row0(tab(screen, 4, 1), 0), R.id.tvOrderState));
        // Only waits until tab 1 lists its one order. The returned page is not used.
        tab(screen, 1, 1);

        assertTrue(row0(all, 0).findViewById(R.id.llContent).performClick());
        MyOrderDetailsActivity details = (MyOrderDetailsActivity) Host.launchNextStarted();
        // The details load asynchronously. The order number appearing shows the data arrived
        // before the other fields are read.
        waitFor("the details", () -> "20240505".equals(text(details.getWindow().getDecorView(), R.id.tvOrderNo)));
        View d = details.getWindow().getDecorView();
        assertEquals("待付款", text(d, R.id.tvOrderState));
        assertEquals("小鹿", text(d, R.id.tvName));
        assertEquals("阿晴", text(d, R.id.tvNickName));
        assertEquals("360.00", text(d, R.id.tvOrderPrice));
        LinearLayout goods = details.findViewById(R.id.llGoodsParent);
        // The details show one child view per goods item, and this order holds a single item.
        assertEquals(1, goods.getChildCount());
        assertEquals("羊毛大衣 M码", text(goods, R.id.tvGoodsTitle));
        assertEquals("x 1", text(goods, R.id.tvGoodsNumber));
    }

    @Test
    public void twoGoodsOfOneSellerBoughtFromTheCartAreListedUnpaid() throws Exception {
        // The identity check, an address and two cart items are posted straight to the server
        // before the cart opens. Both goods come from one seller, so the cart shows a single row.
        AppDriver.passIdentityCheck("1");
        AppDriver.post("addAddress", "user_id", "1", "name", "小鹿", "mobile", "13800000001", "province_id", "330000",
                "city_id", "330100", "area_id", "330106", "detail", "文三路1号");
        AppDriver.post("addShoppingCart", "user_id", "1", "goods_id", "1", "num", "1");
        AppDriver.post("addShoppingCart", "user_id", "1", "goods_id", "2", "num", "1");
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        waitFor("the cart", () -> cart.adapter.getData().size() == 1);
        assertTrue(cart.findViewById(R.id.ctvAllSelected).performClick());
        assertTrue(cart.findViewById(R.id.tvGoPay).performClick());
        GoodsOrderDetailsActivity order = (GoodsOrderDetailsActivity) Host.launchNextStarted();
        assertTrue(order.findViewById(R.id.flSelectAddress).performClick());
        MyAddressActivity addresses = (MyAddressActivity) Host.launchNextStarted();
        // Choosing the first address row returns it to the order screen, and the order can then be
        // paid.
        assertTrue(row(addresses.findViewById(R.id.recyclerView), 0).performClick());
        assertTrue(order.findViewById(R.id.tvGoPay).performClick());
        // Payment fails, but the order already exists. It appears unpaid with two goods totalling
        // 296.00.
        waitForToast("支付失败");

        View bought = row0(tab(open("0"), 1, 2), 0);
        assertEquals("阿晴", text(bought, R.id.llShoppingName));
        assertEquals("共2件商品 实付款：¥ 296.00", text(bought, R.id.tvGoodsInfo));
    }

    @Test
    public void cancelsAnUnpaidOrderAndDeletesAFinishedOne() throws Exception {
        MyOrderActivity screen = open("0");
        MyOrderFragment unpaid = tab(screen, 1, 1);
        // Cancelling sets the order state to "0" and removes it from the unpaid tab.
        assertTrue(row0(unpaid, 0).findViewById(R.id.tvCancelOrder).performClick());
        confirm("是否要取消该订单？");
        waitFor("the order is cancelled", () -> "0".equals(OrderEndpoints.orderOf("20240505").detail.getOrder_state()));
        waitFor("the tab is empty again", () -> unpaid.orderAdapter.getData().isEmpty());

        MyOrderFragment done = tab(screen, 4, 1);
        // Deleting a finished order only sets deletedByBuyer on the server and removes the row
        // from the buyer's list.
        assertTrue(row0(done, 0).findViewById(R.id.tvDeleteOrder).performClick());
        confirm("是否要删除该订单？");
        waitFor("the row goes", () -> done.orderAdapter.getData().isEmpty());
        assertTrue(OrderEndpoints.orderOf("20240502").deletedByBuyer);
    }

    @Test
    public void asksForARefundWithAReason() throws Exception {
        MyOrderActivity screen = open("0");
        MyOrderFragment toShip = tab(screen, 2, 1);
        assertTrue(row0(toShip, 0).findViewById(R.id.tvDrawback).performClick());
        View dialog = AppDriver.dialog(toShip.getChildFragmentManager());
        ((TextView) dialog.findViewById(R.id.tvCause)).setText("   ");
        assertTrue(dialog.findViewById(R.id.tvOk).performClick());
        waitForToast("请填写退款原因");

        ((TextView) dialog.findViewById(R.id.tvCause)).setText("尺码不合适");
        assertTrue(dialog.findViewById(R.id.tvOk).performClick());
        // A real reason moves the order to state "7" and stores the reason text on the server.
        waitFor("the refund is asked", () -> "7".equals(OrderEndpoints.orderOf("20240504").detail.getOrder_state()));
        assertEquals("尺码不合适", OrderEndpoints.orderOf("20240504").reason);
        waitFor("the order leaves the tab", () -> toShip.orderAdapter.getData().isEmpty());
    }

    @Test
    public void payingAnUnpaidOrderIsAnsweredUnpaid() throws Exception {
        MyOrderActivity screen = open("0");
        assertTrue(row0(tab(screen, 1, 1), 0).findViewById(R.id.tvBuy).performClick());
        confirm("是否购买该订单商品？");
        waitForToast("支付失败");
        // After the failed payment the order keeps state "1", unpaid.
        assertEquals("1", OrderEndpoints.orderOf("20240505").detail.getOrder_state());
    }

    @Test
    public void anOrderChangedElsewhereCannotBeRemindedAnyMore() throws Exception {
        MyOrderActivity screen = open("0");
        View row = row0(tab(screen, 2, 1), 0);
        // The refund request is posted directly to the server after the row was drawn, so the row
        // is out of date. Reminding the seller must then be refused with the state-changed toast,
        // and the order stays in state "7".
        AppDriver.post("applyDrawback", "user_id", "1", "order_no", "20240504", "reason", "不想要了");
        assertTrue(row.findViewById(R.id.tvRemindDelivery).performClick());
        confirm("是否提醒卖家发货？");
        waitForToast("订单状态已变化，请刷新后重试");
        assertEquals("7", OrderEndpoints.orderOf("20240504").detail.getOrder_state());
    }

    @Test
    public void theSellerAgreesToARefundAndChangesAPrice() throws Exception {
        MyOrderActivity screen = open(MyOrderActivity.Companion.getSeller());
        assertEquals("卖家订单", text(screen.getWindow().getDecorView(), R.id.tvTitle));
        MyOrderFragment all = tab(screen, 0, 3);
        // Row 1 of the seller's list is the order with a refund request. The dialog shows its
        // amount and the buyer's reason, and agreeing sets the order to state "9".
        assertTrue(row0(all, 1).findViewById(R.id.tvSalesReturn).performClick());
        View dialog = AppDriver.dialog(all.getChildFragmentManager());
        assertEquals("买家申请退款2680.00元", text(dialog, R.id.tvHint));
        assertEquals("退款原因：不想要了", text(dialog, R.id.tvReson));
        assertTrue(dialog.findViewById(R.id.tvAgree).performClick());
        waitFor("the refund is made", () -> "9".equals(OrderEndpoints.orderOf("20240507").detail.getOrder_state()));
        waitFor("the row goes", () -> all.orderAdapter.getData().size() == 2);

        // Row 0's price dialog starts with the current total. An empty total is refused with a
        // toast, and 2500 is saved as "2500.00".
        assertTrue(row0(all, 0).findViewById(R.id.tvEditPrice).performClick());
        View price = AppDriver.dialog(all.getChildFragmentManager());
        assertEquals("2680.00", text(price, R.id.etTotalPrice));
        ((TextView) price.findViewById(R.id.etTotalPrice)).setText("");
        assertTrue(price.findViewById(R.id.btnOk).performClick());
        waitForToast("总价格不能为空");
        ((TextView) price.findViewById(R.id.etTotalPrice)).setText("2500");
        assertTrue(price.findViewById(R.id.btnOk).performClick());
        waitFor("the new price", () -> "2500.00".equals(OrderEndpoints.orderOf("20240508").detail.getOrder_price()));
    }
}
