/*
 * Drives the goods details and cart screens under Robolectric against the server booted before
 * each test, checking what the screens show and what the server's cart holds afterwards. details
 * opens a goods screen from an id and a price and waits until its title has loaded, and every
 * details-based test starts there. The guest test checks that adding to the cart sends the user to
 * login. Logged-in tests add to the cart, open a chat with the seller and total the cart. The
 * buy-now tests read the order price that the details screen hands to the order screen.
 */
package com.dorderia.app.mall;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasabex.host.Host;
import com.brasabex.lib_common.dialog.BaseDialog;
import com.brasabex.server.MallEndpoints;
import com.dorderia.app.R;
import com.dorderia.app.cart.ShoppingCartActivity;
import com.dorderia.app.chat.C2CChatActivity;
import com.dorderia.app.login.LoginActivity;
import com.dorderia.app.order.GoodsOrderDetailsActivity;
import com.dorderia.app.shopping.ShoppingDetailsActivity;
import com.dorderia.app.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.dorderia.app.AppDriver.click;
import static com.dorderia.app.AppDriver.nextStarted;
import static com.dorderia.app.AppDriver.row;
import static com.dorderia.app.AppDriver.waitFor;
import static com.dorderia.app.AppDriver.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Goods details (chat with the seller, add to the cart, buy now) and the cart with its totals.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingTest {

    @Before
    public void boot() throws Exception {
        Host.boot();
    }

    /**
     * goodsPrice is passed as text with the id. Waiting for a non-empty title keeps tests from
     * reading the screen before the goods reply has filled it.
     */
    private ShoppingDetailsActivity details(String goodsId, String price) throws Exception {
        Intent intent = new Intent().putExtra("goodsId", goodsId).putExtra("goodsPrice", price);
        ShoppingDetailsActivity screen = Robolectric.buildActivity(ShoppingDetailsActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.tvTitle);
        waitFor("the details", () -> title.getText().length() > 0);
        return screen;
    }

    @Test
    public void detailsShowTheGoodsAndAskGuestsToLogIn() throws Exception {
        ShoppingDetailsActivity screen = details("1", "199.00");
        // containsAll ignores order, so only the presence of each text is checked.
        assertTrue(Host.texts(screen.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("蓝牙耳机", "199.00", "￥299.00", "128人购买")));
        click(screen.findViewById(R.id.tvAdd2ShoppingCart));
        nextStarted(LoginActivity.class);
        // A guest tap leads to login, and the server's cart count for user "1" and goods "1" stays
        // 0.
        assertEquals(0, MallEndpoints.cartNum("1", "1"));
    }

    @Test
    public void addsToTheCartAndChatsWithTheSeller() throws Exception {
        AppDriver.logIn();
        ShoppingDetailsActivity screen = details("1", "199.00");
        click(screen.findViewById(R.id.tvAdd2ShoppingCart));
        waitForToast("已添加到购物车");
        // The count is read back from the server, so this proves the add reached it.
        assertEquals(1, MallEndpoints.cartNum("1", "1"));

        // Camera and storage are granted up front so the chat tap is not held by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen.findViewById(R.id.tvShoppingCommend));
        // The chat intent must carry the seller's identifier.
        assertEquals("user2", nextStarted(C2CChatActivity.class).getStringExtra("identifier"));
    }

    @Test
    public void buyingNowOrdersTheChosenNumberWithTheShippingFee() throws Exception {
        ShoppingDetailsActivity screen = details("1", "199.00");
        click(screen.findViewById(R.id.tvRealBuy));
        View dialog = null;
        // Finds the buy dialog among the screen's fragments. If several BaseDialog fragments exist
        // the last one wins, and if none exists dialog stays null.
        for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseDialog) {
                dialog = f.getView();
            }
        }
        click(dialog.findViewById(R.id.cvMinux));
        // Minus at the starting count of 1 is refused with a toast, so the count stays at 1 and
        // one plus makes it 2.
        waitForToast("购买商品数量不能小于1");
        click(dialog.findViewById(R.id.cvPlus));
        click(dialog.findViewById(R.id.tvOk));
        Intent order = nextStarted(GoodsOrderDetailsActivity.class);
        assertEquals("406.00", order.getStringExtra("orderPrice")); // 2 x 199.00 + 8 shipping
        // orderInfo carries the chosen count as a quoted string.
        assertTrue(order.getStringExtra("orderInfo").contains("\"goods_num\":\"2\""));
    }

    @Test
    public void aTypedZeroBuysOne() throws Exception {
        ShoppingDetailsActivity screen = details("1", "199.00");
        click(screen.findViewById(R.id.tvRealBuy));
        View dialog = AppDriver.dialog(screen);
        ((TextView) dialog.findViewById(R.id.etCount)).setText("0");
        click(dialog.findViewById(R.id.tvOk));
        // A typed 0 is bought as one unit: 1 x 199.00 + 8 shipping = 207.00.
        assertEquals("207.00", nextStarted(GoodsOrderDetailsActivity.class).getStringExtra("orderPrice"));
    }

    @Test
    public void theCartTotalsTheChosenGoodsAndChangesNumbers() throws Exception {
        AppDriver.logIn();
        MallEndpoints.putInCart("1", "1", 1); // 199.00, shipping 8
        MallEndpoints.putInCart("1", "3", 2); // 59.00, no shipping
        ShoppingCartActivity screen = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        TextView price = screen.findViewById(R.id.tvPrice);
        // The two goods belong to different sellers, so the adapter shows two rows.
        waitFor("two sellers", () -> screen.adapter.getData().size() == 2);

        click(screen.findViewById(R.id.tvGoPay));
        // Paying with nothing ticked is refused.
        waitForToast("请选择商品");

        click(screen.findViewById(R.id.ctvAllSelected));
        // Selecting all gives 199.00 + 8 + 2 x 59.00 = 325.00.
        assertEquals("325.00", price.getText().toString());

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        View goods = ((LinearLayout) row(list, 0).findViewById(R.id.llGoodsContent)).getChildAt(0);
        click(goods.findViewById(R.id.cvPlus));
        // The total updates at once to 2 x 199.00 + 8 + 118.00 = 524.00, with the shipping counted
        // once rather than per unit. The server's count follows asynchronously, hence the waitFor.
        assertEquals("524.00", price.getText().toString());
        waitFor("the server's number", () -> MallEndpoints.cartNum("1", "1") == 2);

        View other = ((LinearLayout) row(list, 1).findViewById(R.id.llGoodsContent)).getChildAt(0);
        click(other.findViewById(R.id.checkGoods)); // untick the T-shirts
        // 524.00 - 118.00 = 406.00 leaves goods 1 with its shipping.
        assertEquals("406.00", price.getText().toString());

        click(screen.findViewById(R.id.tvGoPay));
        Intent order = nextStarted(GoodsOrderDetailsActivity.class);
        // The order screen receives the same total the cart showed.
        assertEquals("406.00", order.getStringExtra("orderPrice"));
        assertTrue(order.getStringExtra("orderInfo").contains("蓝牙耳机"));
    }

    @Test
    public void theCartAddsTheShippingFeeOfEachStoreOfOneSeller() throws Exception {
        AppDriver.logIn();
        MallEndpoints.putInCart("1", "1", 1); // 199.00, shipping 8, store s2 of user 2
        MallEndpoints.putInCart("1", "8", 1); // 69.00, shipping 6, store s3 of user 2
        ShoppingCartActivity screen = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        TextView price = screen.findViewById(R.id.tvPrice);
        waitFor("two stores", () -> screen.adapter.getData().size() == 2);
        click(screen.findViewById(R.id.ctvAllSelected));
        // Both goods belong to user 2 but to different stores, and each store's fee counts: 199.00
        // + 8 + 69.00 + 6 = 282.00.
        assertEquals("282.00", price.getText().toString());
    }
}
