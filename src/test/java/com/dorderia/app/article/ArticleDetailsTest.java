/*
 * Exercises ArticleDetailsActivity against server state read through ArticleEndpoints: article 101
 * by user 1 with two comments, article 102, and an unknown 999. Most tests log in as user "2",
 * open the article through openLoaded, act on the views, then confirm each change both on screen
 * and on the server. Dialogs appear only after the main looper is idled, so those tests idle
 * before calling ShadowDialog.getLatestDialog.
 */
package com.dorderia.app.article;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.lib_common.entity.CommentBean;
import com.brasabex.server.ArticleEndpoints;
import com.dorderia.app.R;
import com.dorderia.app.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.dorderia.app.AppDriver.logIn;
import static com.dorderia.app.AppDriver.open;
import static com.dorderia.app.AppDriver.rowView;
import static com.dorderia.app.AppDriver.waitFor;
import static com.dorderia.app.AppDriver.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailsTest {

    @Before
    public void boot() throws Exception {
        // Boots a fresh server and app state for every test.
        AppDriver.boot();
    }

    /**
     * Waits until the details bean is set, so the view getters hold the loaded article. Comments
     * load on their own, so callers that need them wait again.
     */
    private ArticleDetailsActivity openLoaded(String id) throws InterruptedException {
        ArticleDetailsActivity activity = open(ArticleDetailsActivity.class, "articleId", id);
        waitFor("details shown", () -> activity.getMArticleDetailsBean() != null);
        return activity;
    }

    @Test
    public void showsTheArticleItsPageAndItsComments() throws Exception {
        logIn("2");
        ArticleDetailsActivity activity = openLoaded("101");
        assertEquals("小鹿", activity.getTvNickName().getText().toString());
        assertEquals("周末模型展会见闻", activity.getTvArticleTitle().getText().toString());
        assertEquals("3", activity.getTvLikeArticle().getText().toString());
        assertEquals("+ 关注", activity.getCtvFocus().getText().toString());
        assertNotNull(activity.getMWebView());
        // The body is loaded into the WebView as a data: URL built from the article, not fetched
        // from a remote page.
        assertTrue(activity.getMWebView().getUrl().startsWith("data:text/html"));
        waitFor("comments", () -> activity.getMCommentAdapter().getData().size() == 2);
        assertEquals("照片拍得真好", activity.getMCommentAdapter().getData().get(0).getContent());
        assertEquals("大海", activity.getMCommentAdapter().getData().get(0).getName());
    }

    @Test
    public void followsTheAuthorLikesAndCollects() throws Exception {
        logIn("2");
        ArticleDetailsActivity activity = openLoaded("101");

        activity.getCtvFocus().performClick();
        // A follow changes the label and the checked state and is recorded on the server as user 2
        // following author 1; a second click undoes all three.
        waitFor("followed", () -> "已关注".equals(activity.getCtvFocus().getText().toString()));
        assertTrue(activity.getCtvFocus().isChecked());
        assertTrue(ArticleEndpoints.following("2", "1"));
        activity.getCtvFocus().performClick();
        waitFor("unfollowed", () -> "+ 关注".equals(activity.getCtvFocus().getText().toString()));
        assertTrue(!ArticleEndpoints.following("2", "1"));

        activity.getTvLikeArticle().performClick();
        // The like count goes from the seeded 3 to 4.
        waitFor("liked", () -> "4".equals(activity.getTvLikeArticle().getText().toString()));
        assertTrue(ArticleEndpoints.liked("2", "101"));

        activity.findViewById(R.id.imgCollect).performClick();
        waitForToast("收藏成功！");
        assertTrue(ArticleEndpoints.collected("2", "101"));
        // The collect button toggles, so a second click uncollects, with its own toast.
        activity.findViewById(R.id.imgCollect).performClick();
        waitForToast("取消收藏成功！");
        assertTrue(!ArticleEndpoints.collected("2", "101"));
    }

    @Test
    public void addsACommentThenLikesIt() throws Exception {
        logIn("2");
        ArticleDetailsActivity activity = openLoaded("101");
        waitFor("comments", () -> activity.getMCommentAdapter().getData().size() == 2);

        activity.findViewById(R.id.cvCommend).performClick();
        // The comment dialog shows only after the posted work on the main looper runs.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etContent)).setText("写得真好");
        // The apply button is enabled once the box holds text.
        assertTrue(dialog.findViewById(R.id.btnApply).isEnabled());
        dialog.findViewById(R.id.btnApply).performClick();
        waitFor("comment added", () -> activity.getMCommentAdapter().getData().size() == 3);
        // A new comment goes in at index 0, under the logged-in user's name, on screen and on the
        // server.
        assertEquals("写得真好", activity.getMCommentAdapter().getData().get(0).getContent());
        assertEquals("阿晴", activity.getMCommentAdapter().getData().get(0).getName());
        assertEquals("写得真好", ArticleEndpoints.comments("101").get(0).getContent());

        // row 0 is the header; the second comment is row 2
        RecyclerView list = activity.findViewById(R.id.commentRecyclerView);
        rowView(list, 2, R.id.llLike).performClick();
        // Data index 1 is the comment at row 2, because the header shifts every adapter position
        // by one.
        CommentBean liked = activity.getMCommentAdapter().getData().get(1);
        // Waits on the bean's is_like field, which the adapter updates in place when the like
        // succeeds.
        waitFor("comment liked", () -> "1".equals(liked.getIs_like()));
        assertEquals("1", liked.getLike_count());
        assertEquals("1", ArticleEndpoints.comments("101").get(1).getLike_count());
    }

    @Test
    public void theCommentBoxOpensWithTheKeyboardShown() throws Exception {
        logIn("2");
        ArticleDetailsActivity activity = openLoaded("101");
        activity.findViewById(R.id.cvCommend).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Opening the comment box also raises the soft keyboard.
        assertTrue(shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .isSoftInputVisible());
    }

    @Test
    public void sharingReportsThatNoPlatformIsConnected() throws Exception {
        // No login here, since sharing needs none; the share fails because no platform is
        // connected.
        ArticleDetailsActivity activity = openLoaded("102");
        activity.findViewById(R.id.tvShare).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgWechatLogin).performClick();
        waitForToast("分享失败");
    }

    @Test
    public void aGuestIsSentToLoginInsteadOfCommenting() throws Exception {
        // Logged out, a tap on the comment box starts LoginActivity, and the server still holds
        // only the two seeded comments.
        GlobalContants.logOut();
        ArticleDetailsActivity activity = openLoaded("101");
        activity.findViewById(R.id.cvCommend).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dorderia.app.login.LoginActivity", next.getComponent().getClassName());
        assertEquals(2, ArticleEndpoints.comments("101").size());
    }

    @Test
    public void anUnknownArticleShowsTheServersMessage() throws Exception {
        // Opens without openLoaded, since details for 999 never arrive; only the server's error
        // toast does.
        open(ArticleDetailsActivity.class, "articleId", "999");
        waitForToast("文章不存在");
    }
}
