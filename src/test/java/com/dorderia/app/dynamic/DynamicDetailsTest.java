/*
 * Drives the details screen of a dynamic, a post with pictures. The feed hands the whole item over
 * as JSON under "dynamicString" together with "articleId". The tests build that JSON from
 * ArticleEndpoints.article("104", "2"), so the picture grid fills at once while the details still
 * load separately. addComment is shared, and each test checks the screen and the endpoint records
 * after every action.
 */
package com.dorderia.app.dynamic;

import android.app.Dialog;
import android.widget.EditText;

import com.brasabex.server.ArticleEndpoints;
import com.dorderia.app.R;
import com.google.gson.Gson;
import com.dorderia.app.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dorderia.app.AppDriver.logIn;
import static com.dorderia.app.AppDriver.open;
import static com.dorderia.app.AppDriver.rowView;
import static com.dorderia.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DynamicDetailsTest {

    @Before
    public void boot() throws Exception {
        AppDriver.boot();
    }

    /** Writes 太好看了 in the comment dialog and sends it, until the list shows it. */
    private static void addComment(DynamicDetailsActivity activity) throws InterruptedException {
        // Idling the main looper lets the dialog show before getLatestDialog reads it. The final
        // wait expects exactly one comment, so the helper only works on a dynamic that starts with
        // none, as 104 does.
        activity.findViewById(R.id.cvCommend).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etContent)).setText("太好看了");
        dialog.findViewById(R.id.btnApply).performClick();
        waitFor("comment added", () -> activity.getMCommentAdapter().getData().size() == 1);
    }

    @Test
    public void showsTheDynamicWithItsPicturesThenFollowsLikesAndComments() throws Exception {
        logIn("2");
        // the feed hands the whole item over as JSON
        String item = new Gson().toJson(ArticleEndpoints.article("104", "2"));
        DynamicDetailsActivity activity = open(DynamicDetailsActivity.class, "dynamicString", item, "articleId", "104");
        // The grid is built from the JSON extra during open, so its two pictures are already there
        // before the details wait.
        assertEquals(2, activity.getNineGridView().getChildCount());
        waitFor("details shown", () -> activity.getMArticleDetailsBean() != null);
        assertEquals("今天完成的手办，大家看看怎么样", activity.getTvArticleTitle().getText().toString());
        assertEquals("大海", activity.getTvNickName().getText().toString());
        // The like count starts at 5 and one tap makes it 6; following("2", "3") shows the author
        // of 104 is user "3".
        assertEquals("5", activity.getTvLikeArticle().getText().toString());

        activity.getCtvFocus().performClick();
        waitFor("followed", () -> "已关注".equals(activity.getCtvFocus().getText().toString()));
        assertTrue(ArticleEndpoints.following("2", "3"));

        activity.getTvLikeArticle().performClick();
        waitFor("liked", () -> "6".equals(activity.getTvLikeArticle().getText().toString()));
        assertTrue(ArticleEndpoints.liked("2", "104"));

        addComment(activity);
        // The endpoint's comment list also puts the newest comment at index 0.
        assertEquals("太好看了", ArticleEndpoints.comments("104").get(0).getContent());
    }

    @Test
    public void aCommentJustAddedCanBeLiked() throws Exception {
        logIn("2");
        String item = new Gson().toJson(ArticleEndpoints.article("104", "2"));
        DynamicDetailsActivity activity = open(DynamicDetailsActivity.class, "dynamicString", item, "articleId", "104");
        waitFor("details shown", () -> activity.getMArticleDetailsBean() != null);
        addComment(activity);

        // row 0 is the header
        rowView(activity.findViewById(R.id.commentRecyclerView), 1, R.id.llLike).performClick();
        // Row 1 is data index 0, the comment just added, because row 0 is the header; the wait
        // re-reads the adapter's bean on each poll, and the endpoint's like count must reach "1"
        // as well.
        waitFor("comment liked", () -> "1".equals(activity.getMCommentAdapter().getData().get(0).getIs_like()));
        assertEquals("1", ArticleEndpoints.comments("104").get(0).getLike_count());
    }
}
