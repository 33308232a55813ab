package com.dorderia.app.login;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.lib_common.dialog.BaseDialog;
import com.brasabex.lib_common.entity.UserInfo;
import com.brasabex.server.LoginEndpoints;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of area C's tests (login, profile and settings).
 */
public final class AreaC {
    private AreaC() {
    }

    /**
     * Runs the main looper, its clock moving along, until the condition holds (the server answers
     * on an io thread).
     */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** Logs the server's user in, as a finished login does. */
    public static UserInfo logIn(String id) {
        UserInfo user = LoginEndpoints.user(id);
        GlobalContants.setUserInfo(user);
        return user;
    }

    /** A private String field of the screen, such as an uploaded picture's URL it keeps. */
    public static String field(Object screen, String name) {
        try {
            java.lang.reflect.Field field = screen.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return String.valueOf(field.get(screen));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void type(View activityOrView, int id, String text) {
        ((TextView) activityOrView.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        assertTrue("clickable " + root.getResources().getResourceEntryName(id), root.findViewById(id).performClick());
    }

    public static View root(AppCompatActivity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The view of the dialog fragment the activity shows. */
    public static View dialog(AppCompatActivity activity) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        waitFor("a dialog shows", () -> findDialog(activity) != null);
        return findDialog(activity).getView();
    }

    private static BaseDialog findDialog(AppCompatActivity activity) {
        BaseDialog last = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseDialog && fragment.getView() != null) {
                last = (BaseDialog) fragment;
            }
        }
        return last;
    }

    /** Taps the photo, picks the album in the dialog, and hands back a small PNG as the pick. */
    public static void pickPicture(AppCompatActivity activity, int photoId) throws IOException, InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(root(activity), photoId);
        click(dialog(activity), com.dorderia.app.R.id.btnAbumn);
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        File picture = new File(app.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
