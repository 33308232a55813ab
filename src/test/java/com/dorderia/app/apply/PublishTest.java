/*
 * Checks the article and dynamic publishing screens. An article needs a title and content, and a
 * guest is sent to the login. A dynamic needs at least one picture, chosen through the picture
 * picker or posted as a PhotoInfoEvent. Published posts are read back from ArticleEndpoints for
 * user "3". The dynamic's grid keeps an add cell while fewer than nine pictures are chosen, so its
 * item count is pictures plus one, capped at nine.
 */
package com.dorderia.app.apply;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.lib_common.entity.NewsBean;
import com.brasabex.lib_common.entity.PhotoInfo;
import com.brasabex.lib_common.entity.event.PhotoInfoEvent;
import com.brasabex.lib_common.utils.EventBusUtil;
import com.brasabex.server.ArticleEndpoints;
import com.dorderia.app.R;
import com.dorderia.app.picture.SelectPictureActivity;
import com.dorderia.app.AppDriver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.dorderia.app.AppDriver.logIn;
import static com.dorderia.app.AppDriver.open;
import static com.dorderia.app.AppDriver.rowView;
import static com.dorderia.app.AppDriver.waitFor;
import static com.dorderia.app.AppDriver.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    @Before
    public void boot() throws Exception {
        // Only boots, and each test logs in or out itself.
        AppDriver.boot();
    }

    /**
     * Sets a field's text directly, which the screens pick up because they read their fields on
     * publish.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void anArticleNeedsATitleAndContentThenIsPublished() throws Exception {
        logIn("3");
        ApplyArticleActivity activity = open(ApplyArticleActivity.class);
        activity.findViewById(R.id.tvApply).performClick();
        // The title is checked before the content.
        waitForToast("请输入标题");
        type(activity, R.id.etTitle, "我的第一篇文章");
        activity.findViewById(R.id.tvApply).performClick();
        waitForToast("请输入内容");

        // The surrounding spaces are trimmed before publishing, as the stored content shows.
        type(activity, R.id.etContent, "  分享一下拼装心得  ");
        activity.findViewById(R.id.tvApply).performClick();
        waitForToast("发布完成");
        assertTrue(activity.isFinishing());
        // get(0) is the newest post by user 3.
        NewsBean posted = ArticleEndpoints.posts("3").get(0);
        assertEquals("我的第一篇文章", posted.getTitle());
        assertEquals("分享一下拼装心得", posted.getContent());
    }

    @Test
    public void aGuestIsSentToLoginInsteadOfPublishing() throws Exception {
        GlobalContants.logOut();
        ApplyArticleActivity activity = open(ApplyArticleActivity.class);
        type(activity, R.id.etTitle, "标题");
        type(activity, R.id.etContent, "内容");
        activity.findViewById(R.id.tvApply).performClick();
        // The guest check happens on publish, after both fields are filled, and starts the login
        // screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dorderia.app.login.LoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void aDynamicNeedsAPictureThenIsPublishedWithIt() throws Exception {
        logIn("3");
        // Camera and storage are granted up front, so tapping the add cell starts the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ApplyDynamicActivity activity = open(ApplyDynamicActivity.class);
        activity.findViewById(R.id.tvApply).performClick();
        // With no picture chosen, publishing only toasts.
        waitForToast("请选择图片");

        // the add cell opens the picker; finishing it with nothing chosen keeps just the add cell
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // Cell 0 is the add cell while the grid is empty.
        rowView(grid, 0, R.id.imgPicture).performClick();
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectPictureActivity.class.getName(), picker.getComponent().getClassName());
        SelectPictureActivity select = Robolectric.buildActivity(SelectPictureActivity.class, picker).setup().get();
        // The counter shows none chosen out of a maximum of nine.
        assertEquals("完成(0/9)", ((android.widget.TextView) select.findViewById(R.id.tvComplete)).getText().toString());
        select.findViewById(R.id.tvComplete).performClick();
        assertTrue(select.isFinishing());
        // Only the add cell remains.
        assertEquals(1, grid.getAdapter().getItemCount());

        // a picture chosen in the picker (the device's gallery is empty here)
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chosen.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        List<PhotoInfo> chosen = new ArrayList<>();
        chosen.add(new PhotoInfo(picture.getPath(), picture.getName(), 1L));
        // Posted the same way the picker hands back its choice.
        EventBusUtil.post(new PhotoInfoEvent(chosen));
        // One picture plus the add cell gives 1 + 1 = 2.
        waitFor("picture in the grid", () -> grid.getAdapter().getItemCount() == 2);

        type(activity, R.id.etContent, "新作品");
        activity.findViewById(R.id.tvApply).performClick();
        waitForToast("发布完成");
        NewsBean posted = ArticleEndpoints.posts("3").get(0);
        assertEquals("新作品", posted.getContent());
        // The single chosen picture becomes the one atlas entry, and the post is typed as a
        // dynamic.
        assertEquals(1, posted.getAtlas().size());
        assertEquals(ArticleEndpoints.TYPE_DYNAMIC, posted.getShow_type());
    }

    @Test
    public void removingOneOfNinePicturesBringsBackTheAddCell() throws Exception {
        // No login here, since only the grid is exercised and nothing is published.
        ApplyDynamicActivity activity = open(ApplyDynamicActivity.class);
        List<PhotoInfo> chosen = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            // Nine pictures is the grid's maximum.
            chosen.add(new PhotoInfo("/sdcard/p" + i + ".png", "p" + i + ".png", 1L));
        }
        EventBusUtil.post(new PhotoInfoEvent(chosen));
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // At nine pictures the add cell is hidden, so the count is 9 rather than 10.
        waitFor("nine pictures, no add cell", () -> grid.getAdapter().getItemCount() == 9);
        // Each picture cell has its own remove button, and removing the first drops the grid below
        // the maximum.
        rowView(grid, 0, R.id.imgRemove).performClick();
        // eight pictures and the add cell again
        assertEquals(9, grid.getAdapter().getItemCount());
    }
}
