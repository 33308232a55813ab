/*
 * Drives the goods publishing form as a logged-in user, choosing pictures, a category and a place,
 * setting price and count in dialogs, then checking what OrderEndpoints stored. Pictures, and in
 * one test a category, arrive as EventBus events, the same path the picture and category screens
 * use to hand back a choice. The category and place screens are started from the form and run
 * through Host.launchNextStarted, and closing them returns the choice to the form, which is still
 * open. A shared preference flag decides whether the first-entry agreement dialog appears, so
 * tests that skip it set the flag to false before opening the form.
 */
package com.dorderia.app.apply;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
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
import com.dorderia.app.AppDriver;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dorderia.app.AppDriver.row;
import static com.dorderia.app.AppDriver.waitFor;
import static com.dorderia.app.AppDriver.waitForToast;
import static com.dorderia.app.AppDriver.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Publishing goods with pictures, a category and a place chosen on their own screens, and a price.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyShoppingTest {
    /**
     * Fixed bytes written into every picked picture, so the first test can compare the stored
     * picture byte for byte.
     */
    private static final byte[] PICTURE = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};

    @Before
    public void boot() throws Exception {
        AppDriver.boot();
        AppDriver.logIn();
    }

    /**
     * The form is set up fresh for each test, so the first-entry dialog shows unless the flag was
     * set beforehand.
     */
    private static ApplyShoppingActivity open() {
        return Robolectric.buildActivity(ApplyShoppingActivity.class).setup().get();
    }

    /** Sends one picture as the picture screen does. */
    private static void pickPicture() throws Exception {
        // A real file is needed because the event carries only a path, and the stored picture is
        // compared with the file's bytes.
        File file = File.createTempFile("goods", ".png");
        Files.write(file.toPath(), PICTURE);
        List<PhotoInfo> photos = new ArrayList<>();
        photos.add(new PhotoInfo(file.getPath(), file.getName(), file.lastModified()));
        // Posting is what the picture screen does on completion, and the form subscribes and adds
        // the picture.
        EventBusUtil.post(new PhotoInfoEvent(photos));
    }

    private static View setPrice(ApplyShoppingActivity screen, String price, String handPrice) throws Exception {
        assertTrue(screen.findViewById(R.id.flPrice).performClick());
        // The price dialog is a fragment, found through the activity's support fragment manager.
        View dialog = AppDriver.dialog(screen.getSupportFragmentManager());
        ((TextView) dialog.findViewById(R.id.etPrice)).setText(price);
        ((TextView) dialog.findViewById(R.id.etHandPrice)).setText(handPrice);
        ((CheckBox) dialog.findViewById(R.id.checkBoxMail)).setChecked(true);
        assertTrue(dialog.findViewById(R.id.btnOk).performClick());
        // Returned so a caller can act on a dialog that stayed open after a failed check.
        return dialog;
    }

    @Test
    public void publishesGoodsWithACategoryAPlaceAPriceAndAPicture() throws Exception {
        ApplyShoppingActivity screen = open();
        // Agreeing closes the first-entry dialog and stores false under the flag, so the dialog
        // does not show again.
        assertTrue(AppDriver.dialog(screen.getSupportFragmentManager()).findViewById(R.id.tvAgreen).performClick());
        assertFalse(SharedPrefsUtils.getBoolean(App.getInstance(), "IS_FIRST_ENTER_APPLY_SHOPPING", true));
        pickPicture();

        assertTrue(screen.findViewById(R.id.llSelectCategory).performClick());
        // The form started the category screen, and launchNextStarted hands it back as a running
        // activity.
        SelectCategoryActivity categories = (SelectCategoryActivity) Host.launchNextStarted();
        // Four top-level categories load from the server.
        waitFor("the categories", () -> categories.categoryAdapter.getData().size() == 4);
        View camera = row(categories.findViewById(R.id.secondRecyclerView), 2);
        assertEquals("相机", ((TextView) camera.findViewById(R.id.tvCategoryName)).getText().toString());
        // Tapping marks the row checked; back then returns the choice, and the form shows its
        // name.
        assertTrue(camera.performClick());
        assertTrue(((CheckedTextView) row(categories.findViewById(R.id.secondRecyclerView), 2)
                .findViewById(R.id.tvCategoryName)).isChecked());
        categories.onBackPressed();
        assertTrue(categories.isFinishing());
        assertEquals("相机", text(screen, R.id.tvShoppingType));

        assertTrue(screen.findViewById(R.id.tvSelectedLocation).performClick());
        SelectLocationActivity places = (SelectLocationActivity) Host.launchNextStarted();
        RecyclerView list = places.findViewById(R.id.recyclerView);
        // There are four provinces: row 3 opens its cities, row 0 picks the first city, row 0
        // again picks the first district, and the screen finishes.
        waitFor("the provinces", () -> places.firstAdapter.getData().size() == 4);
        assertEquals("浙江省", ((TextView) row(list, 3).findViewById(R.id.tvName)).getText().toString());
        assertTrue(row(list, 3).performClick());
        assertTrue(row(list, 0).performClick());
        assertTrue(row(list, 0).performClick());
        assertTrue(places.isFinishing());
        // Only the province and city prefix is fixed here, and the whole text is later compared
        // with the stored place.
        String place = text(screen, R.id.tvSelectedLocation);
        assertTrue(place, place.startsWith("浙江省 杭州市 "));

        setPrice(screen, "99", "150");
        // The form shows the price as typed, while the stored price has two decimals, so 99
        // becomes 99.00.
        assertEquals("￥ 99", text(screen, R.id.tvPrice));
        ((TextView) screen.findViewById(R.id.etTitle)).setText("蓝牙耳机 九成新");
        ((TextView) screen.findViewById(R.id.etDesc)).setText("用了半年，音质很好");
        assertTrue(screen.findViewById(R.id.tvApply).performClick());
        waitForToast("商品发布成功");
        assertTrue(screen.isFinishing());

        // get(0) is the goods just published, which comes first in the user's list.
        OrderEndpoints.Goods goods = OrderEndpoints.goodsOf("1").get(0);
        assertEquals("蓝牙耳机 九成新", goods.bean.getTitle());
        assertEquals("99.00", goods.bean.getPrice());
        // The chosen category is stored as its id string.
        assertEquals("13", goods.categories);
        assertEquals(place, goods.place);
        assertEquals("1", goods.state);
        assertArrayEquals(PICTURE, OrderEndpoints.pictureAt(goods.bean.getImage()));
    }

    @Test
    public void aCategoryChosenUnderALaterTopCategoryIsKept() throws Exception {
        // Set before opening so that no first-entry dialog covers the form.
        SharedPrefsUtils.putBoolean(App.getInstance(), "IS_FIRST_ENTER_APPLY_SHOPPING", false);
        ApplyShoppingActivity screen = open();
        assertTrue(screen.findViewById(R.id.llSelectCategory).performClick());
        SelectCategoryActivity categories = (SelectCategoryActivity) Host.launchNextStarted();
        waitFor("the categories", () -> categories.categoryAdapter.getData().size() == 4);
        // Row 1 of the top list switches the second list to that category's children, and a child
        // chosen there is what the form receives.
        assertTrue(row(categories.findViewById(R.id.recyclerView), 1).performClick());
        View menswear = row(categories.findViewById(R.id.secondRecyclerView), 0);
        assertEquals("男装", ((TextView) menswear.findViewById(R.id.tvCategoryName)).getText().toString());
        assertTrue(menswear.performClick());
        categories.onBackPressed();
        assertTrue(categories.isFinishing());
        assertEquals("男装", text(screen, R.id.tvShoppingType));
    }

    @Test
    public void picturesACategoryAPriceAndATitleAreNeeded() throws Exception {
        SharedPrefsUtils.putBoolean(App.getInstance(), "IS_FIRST_ENTER_APPLY_SHOPPING", false);
        ApplyShoppingActivity screen = open();
        // Checks run in order, pictures first and then the category, and each toast names the
        // first missing part.
        assertTrue(screen.findViewById(R.id.tvApply).performClick());
        assertEquals("请选择商品图片", ShadowToast.getTextOfLatestToast());
        pickPicture();
        assertTrue(screen.findViewById(R.id.tvApply).performClick());
        assertEquals("请选择商品分类", ShadowToast.getTextOfLatestToast());

        assertTrue(screen.findViewById(R.id.llSelectCategory).performClick());
        SelectCategoryActivity categories = (SelectCategoryActivity) Host.launchNextStarted();
        waitFor("the categories", () -> categories.categoryAdapter.getData().size() == 4);
        // Backing out with nothing chosen asks for confirmation, and confirming finishes without a
        // category.
        categories.onBackPressed();
        AppDriver.confirm("还没有选择分类，是否退出？");
        assertTrue(categories.isFinishing());

        // A category event built by hand the way the category screen posts one: top id 2 mapped to
        // child ids 21 and 22, with their names joined by a comma.
        CategoryEvent category = new CategoryEvent();
        Map<String, List<String>> ids = new HashMap<>();
        ids.put("2", new ArrayList<>(Arrays.asList("21", "22")));
        category.setCategorys(ids);
        category.setName("男装,女装");
        EventBusUtil.post(category);
        assertEquals("男装,女装", text(screen, R.id.tvShoppingType));

        // An empty price keeps the dialog open with a toast, so the test cancels it.
        View price = setPrice(screen, "", "150");
        waitForToast("请填写价格");
        assertTrue(price.findViewById(R.id.btnCancel).performClick());
        assertTrue(screen.findViewById(R.id.flGoodsNumber).performClick());
        View number = AppDriver.dialog(screen.getSupportFragmentManager());
        ((TextView) number.findViewById(R.id.etGoodsNumber)).setText("0");
        // A count of 0 is refused, because at least one item must be published.
        assertTrue(number.findViewById(R.id.btnOk).performClick());
        assertEquals("至少发布一件商品", ShadowToast.getTextOfLatestToast());

        // The price was never set, yet the title's toast appears, so the title is checked before
        // the price.
        assertTrue(screen.findViewById(R.id.tvApply).performClick());
        waitForToast("请填写商品标题");
        assertFalse(screen.isFinishing());
        // Nothing was published, and the user's goods count is still four.
        assertEquals(4, OrderEndpoints.goodsOf("1").size());
    }
}
