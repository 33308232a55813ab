/*
 * Drives the address, order and express screens under Robolectric against the server that
 * Host.boot starts, with a user logged in through AppDriver before each test. Tests build
 * activities directly and act through AppDriver's click, row and nextStarted helpers. They then
 * check the views, or the server's stored data through MallEndpoints and OrderEndpoints. Addresses
 * are set up either through the add screen or by posting a form straight to the server with
 * addAddress, so a test can start from a known address without using the city picker. Asynchronous
 * work is awaited with waitFor and waitForToast, apart from one fixed sleep for the picker.
 */
package com.dorderia.app.mall;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brasabex.host.Host;
import com.brasabex.lib_common.entity.AddressBean;
import com.brasabex.server.MallEndpoints;
import com.brasabex.server.OrderEndpoints;
import com.brasabex.server.StandInServer;
import com.dorderia.app.R;
import com.dorderia.app.express.SelectExpressActivity;
import com.dorderia.app.my.address.AddAddressActivity;
import com.dorderia.app.my.address.EditAddressActivity;
import com.dorderia.app.my.address.MyAddressActivity;
import com.dorderia.app.order.GoodsOrderDetailsActivity;
import com.google.gson.Gson;
import com.dorderia.app.AppDriver;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dorderia.app.AppDriver.click;
import static com.dorderia.app.AppDriver.nextStarted;
import static com.dorderia.app.AppDriver.row;
import static com.dorderia.app.AppDriver.waitFor;
import static com.dorderia.app.AppDriver.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Addresses (add with the city picker, edit, choose one for an order), paying an order through
 * the billing stand-in, and choosing an express company.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyingTest {
    /**
     * One store of user "2" with one goods line of two units at 35.00 and no shipping, so the
     * orderPrice passed with it is 2 x 35.00 = 70.00.
     */
    private static final String ORDER = "[{\"user_id\":\"2\",\"store_id\":\"s2\",\"name\":\"晴天小铺\",\"is_shops\":\"1\","
            + "\"info\":[{\"goods_id\":\"5\",\"name\":\"陶瓷马克杯\",\"image\":\"\",\"price\":\"35.00\","
            + "\"goods_price\":\"35.00\",\"goods_num\":\"2\",\"is_shipping\":\"0\",\"shipping_fee\":\"0\"}]}]";

    /**
     * Kept from boot so that post can prefix its endpoint path with the server's url().
     */
    private StandInServer server;

    /**
     * Boots the server before logging in and keeps the returned server for post.
     */
    @Before
    public void boot() throws Exception {
        server = Host.boot();
        AppDriver.logIn();
    }

    @Test
    public void addsAnAddressWithTheCityPickerAndEditsIt() throws Exception {
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        add.<EditText>findViewById(R.id.etName).setText("张三");
        add.<EditText>findViewById(R.id.etPhone).setText("13900000000");
        add.<EditText>findViewById(R.id.etDetail).setText("长安街1号");
        // The first save has no region chosen yet, so it must be refused with the province_id
        // toast.
        click(add.findViewById(R.id.tvRight));
        waitForToast("province_id is required");

        Thread.sleep(300); // the picker's lists load on a worker thread
        click(add.findViewById(R.id.flAddreess));
        // getLatestDialog picks up the picker that the tap on flAddreess just opened, and
        // confirming it without scrolling accepts the entries it shows first.
        Dialog picker = ShadowDialog.getLatestDialog();
        click(button(picker.getWindow().getDecorView(), "确定"));
        // The province, city and district names are each followed by a space, which is why the
        // text ends in a space.
        assertEquals("北京市 北京市 东城区 ", add.<TextView>findViewById(R.id.tvArea).getText().toString());
        click(add.findViewById(R.id.tvRight));
        // waitFor polls until the add screen finishes, and only then is the server queried for the
        // stored address.
        waitFor("saved", add::isFinishing);
        AddressBean saved = MallEndpoints.addresses("1").get(0);
        // The stored city id shows that the picker's choice reached the server as an id, not only
        // as display text.
        assertEquals("110100", saved.getCity_id());

        // The edit screen reads the address as Gson JSON under addressBean, so serialising the
        // stored bean hands it every id and only the name is changed here.
        Intent intent = new Intent().putExtra("addressBean", new Gson().toJson(saved));
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
        edit.<EditText>findViewById(R.id.etName).setText("李四");
        click(edit.findViewById(R.id.tvRight));
        waitFor("edited", edit::isFinishing);
        AddressBean edited = MallEndpoints.addresses("1").get(0);
        assertEquals("李四", edited.getRealname());
        assertEquals("the city stays as it was", "110100", edited.getCity_id());
    }

    @Test
    public void theEditScreenNamesTheAddressRegion() throws Exception {
        // Seeds the address through the server, so this test only checks how the edit screen turns
        // the stored ids back into region names.
        addAddress();
        Intent intent = new Intent().putExtra("addressBean", new Gson().toJson(MallEndpoints.addresses("1").get(0)));
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
        // This is the same text the picker produced, now derived from the ids 110000, 110100 and
        // 110101 alone.
        assertEquals("北京市 北京市 东城区 ", edit.<TextView>findViewById(R.id.tvArea).getText().toString());
    }

    @Test
    public void editingTheDefaultAddressFromTheListKeepsItTheDefault() throws Exception {
        addAddress(); // a user's first address is the default one
        MyAddressActivity addresses = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        RecyclerView list = addresses.findViewById(R.id.recyclerView);
        waitFor("the address", () -> list.getAdapter().getItemCount() == 1);
        // Tapping the row's edit control starts the edit screen, and nextStarted returns that
        // Intent so the test can build the activity the app asked for.
        click(row(list, 0).findViewById(R.id.tvEditInfo));
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, nextStarted(EditAddressActivity.class)).setup().get();
        assertEquals("是", edit.<TextView>findViewById(R.id.tvDefault).getText().toString());
        edit.<EditText>findViewById(R.id.etName).setText("钱七");
        click(edit.findViewById(R.id.tvRight));
        waitFor("edited", edit::isFinishing);
        assertEquals("钱七", MallEndpoints.addresses("1").get(0).getRealname());
        // The stored flag must still be "1" after the save, so editing from the list must not
        // clear the default.
        assertEquals("1", MallEndpoints.addresses("1").get(0).getIsdefault());
    }

    @Test
    public void tappingAnAddressOfTheListOpenedWithoutChoosingKeepsItOpen() throws Exception {
        addAddress();
        MyAddressActivity addresses = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        RecyclerView list = addresses.findViewById(R.id.recyclerView);
        waitFor("the address", () -> list.getAdapter().getItemCount() == 1);
        // Opened without coming from an order, the list does not finish on a row tap. In the order
        // test the same tap closes it.
        click(row(list, 0));
        assertTrue(!addresses.isFinishing());
    }

    @Test
    public void editingAnAddressThatIsGoneShowsTheServersError() throws Exception {
        // Holds an id the server has no record of, with every other field filled, so only the
        // unknown id can make the save fail.
        AddressBean gone = new AddressBean();
        gone.setId("999");
        gone.setRealname("王五");
        gone.setMobile("13900000000");
        gone.setDetail("某处");
        gone.setProvince_id("110000");
        gone.setCity_id("110100");
        gone.setArea_id("110101");
        Intent intent = new Intent().putExtra("addressBean", new Gson().toJson(gone));
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
        click(edit.findViewById(R.id.tvRight));
        waitForToast("地址不存在");
    }

    @Test
    public void anOrderNeedsAnAddressThenGoesToTheBillingStandIn() throws Exception {
        // orderPrice is passed as text and is expected back unchanged on the created order at the
        // end of the test.
        Intent intent = new Intent().putExtra("orderInfo", ORDER).putExtra("orderPrice", "70.00");
        GoodsOrderDetailsActivity order = Robolectric.buildActivity(GoodsOrderDetailsActivity.class, intent).setup().get();
        assertTrue(Host.texts(order.getWindow().getDecorView()).contains("晴天小铺"));
        // Paying before any address is chosen is refused with a toast.
        click(order.findViewById(R.id.tvGoPay));
        waitForToast("请选择收货地址");

        MyAddressActivity empty = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        RecyclerView emptyList = empty.findViewById(R.id.recyclerView);
        // With no addresses the list shows its empty hint, and its right-hand button must start
        // the add screen.
        waitFor("the empty hint", () -> Host.texts(emptyList).contains("还没有添加地址"));
        click(empty.findViewById(R.id.tvRight));
        nextStarted(AddAddressActivity.class);

        addAddress();
        // Opened from the order screen, the list finishes on a row tap, and the order screen then
        // shows the chosen address's name.
        click(order.findViewById(R.id.flSelectAddress));
        Intent pick = nextStarted(MyAddressActivity.class);
        MyAddressActivity addresses = Robolectric.buildActivity(MyAddressActivity.class, pick).setup().get();
        RecyclerView list = addresses.findViewById(R.id.recyclerView);
        waitFor("the address", () -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0));
        assertTrue(addresses.isFinishing());
        assertEquals("赵六", order.<TextView>findViewById(R.id.tvName).getText().toString());

        click(order.findViewById(R.id.tvGoPay));
        // Even with an address, payment is stopped at the identity check until passIdentityCheck
        // is run for user "1".
        waitForToast("请先完成实名认证");

        AppDriver.passIdentityCheck("1");
        click(order.findViewById(R.id.tvGoPay));
        waitForToast("支付失败"); // the billing stand-in answers unpaid
        // The order was created on the server before the payment failed, and it carries the 70.00
        // passed in the intent.
        assertEquals("70.00", OrderEndpoints.ordersOf("1", true).get(0).detail.getOrder_price());
    }

    @Test
    public void choosingAnExpressCompanyClosesTheList() throws Exception {
        Intent intent = new Intent().putExtra("expressNo", "SF123456");
        SelectExpressActivity screen = Robolectric.buildActivity(SelectExpressActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor("the companies", () -> list.getAdapter().getItemCount() == 5);
        assertEquals("顺丰速运", ((TextView) row(list, 0).findViewById(R.id.tvExpress)).getText().toString());
        // A row tap chooses the company and finishes the screen.
        click(row(list, 0));
        assertTrue(screen.isFinishing());
    }

    /**
     * Posts a multipart form to the addAddress endpoint for user "1" with region ids 110000,
     * 110100 and 110101, which match the picker's first entries, so tests can compare both paths.
     */
    private void addAddress() throws Exception {
        post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("user_id", "1").addFormDataPart("name", "赵六")
                .addFormDataPart("mobile", "13900000001").addFormDataPart("province_id", "110000")
                .addFormDataPart("city_id", "110100").addFormDataPart("area_id", "110101")
                .addFormDataPart("detail", "长安街2号").build(), "addAddress");
    }

    private void post(RequestBody body, String path) throws Exception {
        // try-with-resources closes the response. The check is a substring match for code 200 in
        // the raw body, so a rejected seed fails the test at once.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).post(body).build()).execute()) {
            assertTrue(response.body().string().contains("\"code\":200"));
        }
    }

    /**
     * Searches the view tree depth first for the first Button whose label equals text, and returns
     * null when none matches. contentEquals compares the label's CharSequence without converting
     * it.
     */
    private static View button(View root, String text) {
        if (root instanceof Button && text.contentEquals(((Button) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
