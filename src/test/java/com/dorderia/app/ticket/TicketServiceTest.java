/*
 * Checks the ticket service list screen, its details screen and the list fragment reached through
 * a route. Each test boots Host and logs out, so buying leads to the login screen. The open helper
 * starts the details screen with an "id" extra and treats a non-empty tvAddressName as the sign
 * that the details tab has loaded. List rows and tab rows are waited for with
 * AppDriver.waitForRows before they are read.
 */
package com.dorderia.app.ticket;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasabex.host.Host;
import com.brasabex.lib_common.base.GlobalContants;
import com.brivoza.lib_common.utils.RouteUtil;
import com.dorderia.app.R;
import com.dorderia.app.login.LoginActivity;
import com.dorderia.app.AppDriver;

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
 * The ticket service list and a service's page (head, details tab), against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketServiceTest {

    @Before
    public void boot() throws Exception {
        Host.boot();
        // Logging out is what makes the buy tap further down start LoginActivity.
        GlobalContants.logOut();
    }

    private static TicketServiceDetailsActivity open(String id) throws InterruptedException {
        TicketServiceDetailsActivity screen = Robolectric.buildActivity(TicketServiceDetailsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        // An unknown id never fills tvAddressName, so anUnknownServiceKeepsTheEmptyPage builds its
        // activity directly and does not use this helper, which would wait forever.
        AppDriver.waitFor("the details tab loaded", () -> text(screen.getWindow().getDecorView(), R.id.tvAddressName).length() > 0);
        return screen;
    }

    @Test
    public void listsTheServicesAndOpensOneWithItsDetails() throws Exception {
        TicketServiceListActivity list = Robolectric.buildActivity(TicketServiceListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        AppDriver.waitForRows(rows, 3);
        View first = AppDriver.row(rows, 0);
        assertEquals("城市草坪音乐节 门票", text(first, R.id.tvTitle));
        assertEquals("88.00起", text(first, R.id.tvPrice));
        // Row 2 is the service that is off sale, and its buy button is expected to be disabled.
        assertFalse("off sale", AppDriver.row(rows, 2).findViewById(R.id.btnRealBuy).isEnabled());

        assertTrue(first.findViewById(R.id.btnRealBuy).performClick());
        // nextStarted expects the click to have started the details screen; the "301" extra ties
        // the first row to service 301.
        Intent intent = AppDriver.nextStarted(TicketServiceDetailsActivity.class);
        assertEquals("301", intent.getStringExtra("id"));

        // Robolectric does not launch the started intent, so the details screen is built
        // separately with the same id.
        TicketServiceDetailsActivity screen = open("301");
        assertEquals("城市草坪音乐节 门票", text(screen.getWindow().getDecorView(), R.id.tvTitle));
        // The list shows the price as "88.00起", while the details header shows "￥88.00" for the
        // same service.
        assertEquals("￥88.00", text(screen.getWindow().getDecorView(), R.id.tvPrice));
        assertEquals("城市摄影", text(screen.getWindow().getDecorView(), R.id.tvGroup));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cvGroup).getVisibility());
        assertEquals("还有2个场内活动，点击查看", text(screen.getWindow().getDecorView(), R.id.tvHasAction));
        // Service 301 hides the ticket block, while 102 below shows tvTicketInfo naming service
        // 301 as the ticket that comes with it.
        assertEquals(View.GONE, screen.findViewById(R.id.clTicketLayout).getVisibility());
        assertTrue(screen.findViewById(R.id.tvRealBuy).isEnabled());

        // Buying asks a logged-out user to log in first.
        assertTrue(screen.findViewById(R.id.tvRealBuy).performClick());
        AppDriver.nextStarted(LoginActivity.class);
    }

    @Test
    public void anEventsIdOpensItsServiceAndAnOffSaleServiceCantBeBought() throws Exception {
        TicketServiceDetailsActivity craft = open("102");
        assertEquals("周末亲子手工课 入场券", text(craft.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(View.GONE, craft.findViewById(R.id.cvGroup).getVisibility());
        assertEquals("参加本次活动获赠 城市草坪音乐节 门票", text(craft.getWindow().getDecorView(), R.id.tvTicketInfo));
        assertEquals(View.GONE, craft.findViewById(R.id.tvTicketHitn).getVisibility());

        TicketServiceDetailsActivity show = open("303");
        assertEquals("春季模型展 门票", text(show.getWindow().getDecorView(), R.id.tvTitle));
        assertFalse(show.findViewById(R.id.tvRealBuy).isEnabled());
    }

    @Test
    public void theGoodsTabShowsHowManyBoughtEachGoods() throws Exception {
        TicketServiceDetailsActivity screen = open("301");
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        AppDriver.waitForRows(rows, 1);
        assertEquals("36人购买", text(AppDriver.row(rows, 0), R.id.tvBuyPeople));
    }

    @Test
    public void anUnknownServiceKeepsTheEmptyPage() throws Exception {
        TicketServiceDetailsActivity screen = Robolectric.buildActivity(TicketServiceDetailsActivity.class,
                new Intent().putExtra("id", "999")).setup().get();
        // settle is used instead of a condition wait because nothing is ever filled in for id
        // "999".
        AppDriver.settle();
        assertEquals("", text(screen.getWindow().getDecorView(), R.id.tvTitle));
        assertFalse(screen.findViewById(R.id.tvRealBuy).isEnabled());
    }

    @Test
    public void theMessagesTabShowsTheServicesFromItsRoute() throws Exception {
        Fragment fragment = RouteUtil.newFragment("/module_model/module_ticket_service_list_fragment");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rows = fragment.getView().findViewById(R.id.recyclerView);
        AppDriver.waitForRows(rows, 3);
        // Row 1 has the same title as service 102, so the fragment lists the same services as
        // TicketServiceListActivity.
        assertEquals("周末亲子手工课 入场券", text(AppDriver.row(rows, 1), R.id.tvTitle));
    }
}
