/*
 * Exercises the profile editing screens under Robolectric, with a freshly booted host and user "2"
 * logged in before every test. Each test builds a real activity and drives its views through the
 * AppDriver helpers. Background requests are awaited with waitFor. The checks then cover both what
 * the screen shows and what LoginEndpoints and GlobalContants hold, so an edit must reach the
 * server record and the cached user info. The nickname test links two activities by hand. The
 * intent the data screen starts for a result opens the nickname screen, and that screen's result
 * is handed back through receiveResult.
 */
package com.dorderia.app.my.data;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brasabex.host.Host;
import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.server.LoginEndpoints;
import com.dorderia.app.R;
import com.dorderia.app.my.about.AboutUsActivity;
import com.dorderia.app.my.nickname.SettingNickNameActivity;
import com.dorderia.app.my.singnature.SettingSingnatureActivity;
import com.dorderia.app.AppDriver;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.dorderia.app.AppDriver.click;
import static com.dorderia.app.AppDriver.type;
import static com.dorderia.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileDataTest {

    /**
     * Runs before every test. It boots the host and then logs in user "2", whose server record the
     * assertions read through LoginEndpoints.user("2").
     */
    @Before
    public void setUp() throws Exception {
        Host.boot();
        AppDriver.logIn("2");
    }

    /**
     * Casts the found view to TextView. An id missing from the layout gives null here, so the test
     * fails with an exception instead of comparing text.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void savesAvatarGenderAndBirthday() throws Exception {
        DataSettingActivity activity = Robolectric.buildActivity(DataSettingActivity.class).setup().get();
        View root = AppDriver.root(activity);
        assertEquals("女", text(activity, R.id.tvGender));
        AppDriver.pickPicture(activity, R.id.flPhoto);

        // Confirming the gender dialog with its preselected choice changes the shown gender. The
        // sex code "1" checked after saving must match that new value.
        click(root, R.id.flGender);
        click(AppDriver.dialog(activity), R.id.btnOk);
        assertEquals("男", text(activity, R.id.tvGender));

        click(root, R.id.flBirthday);
        // The date picker is taken as the latest dialog, and its confirm button is found by the
        // tag "submit". performClick returns true only when a click listener is attached, so the
        // assert also proves the button is wired.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(picker.findViewWithTag("submit").performClick());
        // Confirming without scrolling keeps the picker on the current day. The expected label is
        // therefore today formatted with the same yyyy-MM-dd pattern.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(activity, R.id.tvBirthday));

        // The avatar upload runs in the background. Save is pressed only once the activity's
        // mAvatar field, read through AppDriver.field, holds a picture?id= URL, so the saved
        // avatar has a value to check.
        waitFor("the avatar is uploaded", () -> AppDriver.field(activity, "mAvatar").contains("picture?id="));
        click(root, R.id.tvRight);
        waitFor("the screen closes", activity::isFinishing);
        // Sex, birthday and avatar are read back from the server record, and sex also from
        // GlobalContants. Saving must therefore send the request and also refresh the local cache.
        assertEquals("1", LoginEndpoints.user("2").getSex());
        assertEquals(today, LoginEndpoints.user("2").getBirthday());
        assertTrue(LoginEndpoints.user("2").getAvatar().contains("picture?id="));
        assertEquals("1", GlobalContants.getUserInfo().getSex());
    }

    @Test
    public void setsTheNickname() throws Exception {
        DataSettingActivity data = Robolectric.buildActivity(DataSettingActivity.class).setup().get();
        click(AppDriver.root(data), R.id.flNickName);
        ShadowActivity shadow = shadowOf(data);
        // The data screen must start the nickname screen for a result, passing the current
        // nickname under the "nickName" extra.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals("阿晴", request.getStringExtra("nickName"));

        // Building the nickname screen from the captured intent gives it exactly the extras the
        // data screen sent.
        SettingNickNameActivity activity = Robolectric.buildActivity(SettingNickNameActivity.class, request).setup().get();
        type(AppDriver.root(activity), R.id.etNickName, "晴天");
        click(AppDriver.root(activity), R.id.btnSave);
        waitFor("the screen closes", activity::isFinishing);
        assertEquals("晴天", LoginEndpoints.user("2").getNickname());

        // Robolectric does not pass results between activities by itself. This hands the nickname
        // screen's result code and intent to the data screen, whose result handling must then
        // update both its label and the cached user.
        shadow.receiveResult(request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals("晴天", text(data, R.id.tvNickName));
        assertEquals("晴天", GlobalContants.getUserInfo().getNickname());
    }

    @Test
    public void setsTheSignatureWithinThirtyCharacters() throws Exception {
        // Starts from an empty signature, passed under the "singnature" key the screen reads.
        Intent intent = new Intent().putExtra("singnature", "");
        SettingSingnatureActivity activity = Robolectric.buildActivity(SettingSingnatureActivity.class, intent).setup().get();
        type(AppDriver.root(activity), R.id.etSingnature, "今天也要开心");
        // The counter shows the typed length over the 30-character limit: six characters give
        // "6/30".
        assertEquals("6/30", text(activity, R.id.tvTextNumber));
        click(AppDriver.root(activity), R.id.btnSave);
        waitFor("the screen closes", activity::isFinishing);
        assertEquals("今天也要开心", LoginEndpoints.user("2").getSignature());
        // The saved text is also returned to the caller under the "result" extra.
        assertEquals("今天也要开心", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void aProfileOfAnUnknownUserIsRefused() throws Exception {
        // A uid the server has no user for makes the save request fail. The screen must show the
        // server's error toast and stay open.
        GlobalContants.getUserInfo().setUid("999");
        Intent intent = new Intent().putExtra("nickName", "阿晴");
        SettingNickNameActivity activity = Robolectric.buildActivity(SettingNickNameActivity.class, intent).setup().get();
        click(AppDriver.root(activity), R.id.btnSave);
        waitFor("the error shows", () -> "用户不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aboutUsShowsTheVersion() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Only the "v - " prefix is asserted, so the test does not depend on the version number
        // that follows it.
        assertTrue(text(activity, R.id.tvVersion).startsWith("v - "));
        assertEquals("关于我们", text(activity, R.id.tvTitle));
    }
}
