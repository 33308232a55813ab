/*
 * Drives user 1's goods and order screens as a seller. Each step clicks real views and then polls
 * with waitFor until both the OrderEndpoints data and the screen's adapter show the change,
 * because requests answer asynchronously. The state helper reads goods straight from
 * OrderEndpoints and is the shared check. "1" means on sale, "0" off sale, and "deleted" means the
 * goods are gone. Follow-up screens come from Host.launchNextStarted, so they are built from the
 * intent the previous screen actually started.
 */
package com.dorderia.app.my.mall;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brasabex.host.Host;
import com.brasabex.lib_common.entity.PhotoInfo;
import com.brasabex.lib_common.entity.event.CategoryEvent;
import com.brasabex.lib_common.entity.event.PhotoInfoEvent;
import com.brasabex.lib_common.utils.App;
import com.brasabex.lib_common.utils.EventBusUtil;
import com.brasabex.lib_common.utils.SharedPrefsUtils;
import com.brasabex.server.OrderEndpoints;
import com.dorderia.app.R;
import com.dorderia.app.apply.ApplyShoppingActivity;
import com.dorderia.app.main.adapter.MallAdapter;
import com.dorderia.app.my.order.MyOrderActivity;
import com.dorderia.app.my.order.MyOrderFragment;
import com.dorderia.app.search.GoodsSearchActivity;
import com.dorderia.app.shopping.ShoppingDetailsActivity;
import com.dorderia.app.AppDriver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.dorderia.app.AppDriver.row;
import static com.dorderia.app.AppDriver.waitFor;
import static com.dorderia.app.AppDriver.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My shop: the goods user 1 sells, taking them off and on sale, and closing a sold order with a
 * refund and the goods taken off sale.
 */
@RunWith(RobolectricTestRunner.class)
public class MyShopTest {

    @Before
    public void boot() throws Exception {
        // Every test begins from a newly booted host and a logged-in user. The starting data
        // relies on that reset: three goods on sale and one order to ship.
        AppDriver.boot();
        AppDriver.logIn();
    }

    /**
     * Scans user 1's goods linearly for the id. Any id not in the list, including one that never
     * existed, reports "deleted".
     */
    private static String state(String goodsId) {
        for (OrderEndpoints.Goods g : OrderEndpoints.goodsOf("1")) {
            if (g.bean.getId().equals(goodsId)) {
                return g.state;
            }
        }
        return "deleted";
    }

    @Test
    public void takesGoodsOffSaleAndPutsThemBackFromTheSoldOutList() throws Exception {
        MyMallActivity mall = Robolectric.buildActivity(MyMallActivity.class).setup().get();
        assertEquals("我的商品", ((TextView) mall.findViewById(R.id.tvTitle)).getText().toString());
        // The list loads asynchronously, so it is polled until it holds all three goods.
        waitFor("three goods on sale", () -> mall.adapter.getData().size() == 3);
        RecyclerView list = mall.findViewById(R.id.recyclerView);
        assertEquals("复古台灯", ((TextView) row(list, 0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("小鹿", ((TextView) row(list, 0).findViewById(R.id.tvName)).getText().toString());

        assertTrue(row(list, 0).findViewById(R.id.tvMore).performClick());
        // On the on-sale screen, tvDown in the row's menu dialog takes the goods off sale. The
        // goods state must become "0" before the row leaves the list.
        assertTrue(AppDriver.dialog(mall.getSupportFragmentManager()).findViewById(R.id.tvDown).performClick());
        waitFor("the lamp is off sale", () -> "0".equals(state("5003")));
        waitFor("and off the list", () -> mall.adapter.getData().size() == 2);

        assertTrue(mall.findViewById(R.id.tvRight).performClick());
        // tvRight opens the off-sale list. It is built from the intent MyMallActivity started.
        SoldOutGoodsActivity soldOut = (SoldOutGoodsActivity) Host.launchNextStarted();
        waitFor("two goods off sale", () -> soldOut.adapter.getData().size() == 2);
        RecyclerView offList = soldOut.findViewById(R.id.recyclerView);
        // Row 1 is the goods just taken off sale. On this screen the same tvDown entry puts it
        // back on sale, setting the state to "1".
        assertEquals("复古台灯", ((TextView) row(offList, 1).findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(row(offList, 1).findViewById(R.id.tvMore).performClick());
        assertTrue(AppDriver.dialog(soldOut.getSupportFragmentManager()).findViewById(R.id.tvDown).performClick());
        waitFor("the lamp is on sale again", () -> "1".equals(state("5003")));
        waitFor("one left off sale", () -> soldOut.adapter.getData().size() == 1);

        assertTrue(row(offList, 0).findViewById(R.id.tvMore).performClick());
        // The remaining row, goods 5004, is deleted through tvDelete. It then disappears from
        // OrderEndpoints altogether.
        assertTrue(AppDriver.dialog(soldOut.getSupportFragmentManager()).findViewById(R.id.tvDelete).performClick());
        waitFor("the books are deleted", () -> "deleted".equals(state("5004")));
        waitFor("none left", () -> soldOut.adapter.getData().isEmpty());
    }

    @Test
    public void takingTwoGoodsOffSaleBeforeTheFirstAnswerRemovesThoseTwo() throws Exception {
        MyMallActivity mall = Robolectric.buildActivity(MyMallActivity.class).setup().get();
        waitFor("three goods on sale", () -> mall.adapter.getData().size() == 3);
        // Calls downGoods directly, so the timing is under the test's control. The server handles
        // the first request before the second is sent, while its answer has not yet reached the
        // adapter.
        mall.downGoods(0); // the lamp
        // Polls the server until the first goods are off sale, so the second request is sent
        // strictly after the first was handled.
        while (!"0".equals(state("5003"))) {
            Thread.sleep(10);
        }
        Thread.sleep(200); // its answer waits on the main thread
        // Position 1 is still the second goods because the list has not yet shrunk. Only the two
        // requested goods may leave the list, whatever order the answers arrive in.
        mall.downGoods(1); // the keyboard
        waitFor("both off sale and off the list", () -> "0".equals(state("5002")) && mall.adapter.getData().size() == 1);
        // The single goods left must be the one never taken off sale.
        assertEquals("二手微单相机 九成新", mall.adapter.getData().get(0).getTitle());
    }

    @Test
    public void publishedGoodsAreFoundInTheMallAndOpenWithTheirDetails() throws Exception {
        // The IS_FIRST_ENTER_APPLY_SHOPPING flag is set to false before the screen is built, so
        // the publish screen starts on its non-first-entry path.
        SharedPrefsUtils.putBoolean(App.getInstance(), "IS_FIRST_ENTER_APPLY_SHOPPING", false);
        ApplyShoppingActivity publish = Robolectric.buildActivity(ApplyShoppingActivity.class).setup().get();
        File picture = File.createTempFile("goods", ".png");
        // the picture and category screens answer so
        PhotoInfo photo = new PhotoInfo(picture.getPath(), picture.getName(), 0);
        EventBusUtil.post(new PhotoInfoEvent(new ArrayList<>(Arrays.asList(photo))));
        CategoryEvent category = new CategoryEvent();
        // One parent id mapped to a one-element list of child ids.
        category.setCategorys(Collections.singletonMap("1", Collections.singletonList("13")));
        EventBusUtil.post(category);
        // The price dialog takes price 99, hand price 150 and the mail option. The details screen
        // later shows the price as "99.00".
        assertTrue(publish.findViewById(R.id.flPrice).performClick());
        View price = AppDriver.dialog(publish.getSupportFragmentManager());
        ((TextView) price.findViewById(R.id.etPrice)).setText("99");
        ((TextView) price.findViewById(R.id.etHandPrice)).setText("150");
        ((CheckBox) price.findViewById(R.id.checkBoxMail)).setChecked(true);
        assertTrue(price.findViewById(R.id.btnOk).performClick());
        ((TextView) publish.findViewById(R.id.etTitle)).setText("拍立得 九成新");
        assertTrue(publish.findViewById(R.id.tvApply).performClick());
        // Searching starts only after the success toast, so the new goods already exist on the
        // server.
        waitForToast("商品发布成功");

        GoodsSearchActivity search = Robolectric.buildActivity(GoodsSearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.etSearch);
        field.setText("拍立得");
        // Sends IME_ACTION_SEARCH to the field, which runs the search the way the keyboard's
        // search key does.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.recyclerView);
        waitFor("the goods are found", () -> ((MallAdapter) results.getAdapter()).getData().size() == 1);
        assertTrue(row(results, 0).performClick());
        ShoppingDetailsActivity details = (ShoppingDetailsActivity) Host.launchNextStarted();
        // The details load asynchronously. Every text in the window is collected until both the
        // title and the formatted price appear.
        waitFor("their details", () -> Host.texts(details.getWindow().getDecorView()).containsAll(
                Arrays.asList("拍立得 九成新", "99.00")));
    }

    @Test
    public void theSellerClosesAnUnshippedOrderWithARefundAndTakesTheGoodsOffSale() throws Exception {
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("type", "1")).setup().get();
        // The six state tabs arrive from a request, so a page can be selected only after they
        // exist.
        waitFor("the tabs", () -> screen.getOrderStateList().size() == 6);
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(2);
        MyOrderFragment[] page = new MyOrderFragment[1];
        // Pager fragments are created lazily, so every poll searches the fragment manager for the
        // page whose targetId is "2". The one-element array lets the lambda hand out the fragment
        // it found.
        waitFor("the order to ship", () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyOrderFragment && "2".equals(((MyOrderFragment) f).targetId)) {
                    page[0] = (MyOrderFragment) f;
                }
            }
            return page[0] != null && page[0].orderAdapter.getData().size() == 1;
        });
        assertTrue(row(page[0].getView().findViewById(R.id.recyclerView), 0).findViewById(R.id.tvCloseOrderAndReturn).performClick());
        View dialog = AppDriver.dialog(page[0].getChildFragmentManager());
        // The refund amount in the hint is the order's price, formatted with two decimals.
        assertEquals("是否退款2680.00元给买家？", ((TextView) dialog.findViewById(R.id.tvHint)).getText().toString());
        // Closing the order this way both refunds the order, setting its state to "11", and takes
        // goods 5001 off sale, setting its state to "0".
        assertTrue(dialog.findViewById(R.id.tvLowerShelf).performClick());
        waitFor("the order is refunded", () -> "11".equals(OrderEndpoints.orderOf("20240506").detail.getOrder_state()));
        assertEquals("0", state("5001"));
        waitFor("the row goes", () -> page[0].orderAdapter.getData().isEmpty());
    }
}
