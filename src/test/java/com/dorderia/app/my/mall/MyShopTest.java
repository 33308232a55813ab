package com.dorderia.app.my.mall;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasabex.host.Host;
import com.brasabex.server.OrderEndpoints;
import com.dorderia.app.R;
import com.dorderia.app.my.order.AreaJ;
import com.dorderia.app.my.order.MyOrderActivity;
import com.dorderia.app.my.order.MyOrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.dorderia.app.my.order.AreaJ.row;
import static com.dorderia.app.my.order.AreaJ.waitFor;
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
        AreaJ.boot();
    }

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
        waitFor("three goods on sale", () -> mall.adapter.getData().size() == 3);
        RecyclerView list = mall.findViewById(R.id.recyclerView);
        assertEquals("复古台灯", ((TextView) row(list, 0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("小鹿", ((TextView) row(list, 0).findViewById(R.id.tvName)).getText().toString());

        assertTrue(row(list, 0).findViewById(R.id.tvMore).performClick());
        assertTrue(AreaJ.dialog(mall.getSupportFragmentManager()).findViewById(R.id.tvDown).performClick());
        waitFor("the lamp is off sale", () -> "0".equals(state("5003")));
        waitFor("and off the list", () -> mall.adapter.getData().size() == 2);

        assertTrue(mall.findViewById(R.id.tvRight).performClick());
        SoldOutGoodsActivity soldOut = (SoldOutGoodsActivity) Host.launchNextStarted();
        waitFor("two goods off sale", () -> soldOut.adapter.getData().size() == 2);
        RecyclerView offList = soldOut.findViewById(R.id.recyclerView);
        assertEquals("复古台灯", ((TextView) row(offList, 1).findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(row(offList, 1).findViewById(R.id.tvMore).performClick());
        assertTrue(AreaJ.dialog(soldOut.getSupportFragmentManager()).findViewById(R.id.tvDown).performClick());
        waitFor("the lamp is on sale again", () -> "1".equals(state("5003")));
        waitFor("one left off sale", () -> soldOut.adapter.getData().size() == 1);

        assertTrue(row(offList, 0).findViewById(R.id.tvMore).performClick());
        assertTrue(AreaJ.dialog(soldOut.getSupportFragmentManager()).findViewById(R.id.tvDelete).performClick());
        waitFor("the books are deleted", () -> "deleted".equals(state("5004")));
        waitFor("none left", () -> soldOut.adapter.getData().isEmpty());
    }

    @Test
    public void theSellerClosesAnUnshippedOrderWithARefundAndTakesTheGoodsOffSale() throws Exception {
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("type", "1")).setup().get();
        waitFor("the tabs", () -> screen.getOrderStateList().size() == 6);
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(2);
        MyOrderFragment[] page = new MyOrderFragment[1];
        waitFor("the order to ship", () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyOrderFragment && "2".equals(((MyOrderFragment) f).targetId)) {
                    page[0] = (MyOrderFragment) f;
                }
            }
            return page[0] != null && page[0].orderAdapter.getData().size() == 1;
        });
        assertTrue(row(page[0].getView().findViewById(R.id.recyclerView), 0).findViewById(R.id.tvCloseOrderAndReturn).performClick());
        View dialog = AreaJ.dialog(page[0].getChildFragmentManager());
        assertEquals("是否退款2680.00元给买家？", ((TextView) dialog.findViewById(R.id.tvHint)).getText().toString());
        assertTrue(dialog.findViewById(R.id.tvLowerShelf).performClick());
        waitFor("the order is refunded", () -> "11".equals(OrderEndpoints.orderOf("20240506").detail.getOrder_state()));
        assertEquals("0", state("5001"));
        waitFor("the row goes", () -> page[0].orderAdapter.getData().isEmpty());
    }
}
