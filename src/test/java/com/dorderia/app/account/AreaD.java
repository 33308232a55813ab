package com.dorderia.app.account;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.lib_common.dialog.BaseDialog;
import com.brasabex.server.LoginEndpoints;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of area D's tests (wallet, account security, identity checks).
 */
public final class AreaD {
    private AreaD() {
    }

    /** Logs in the server's user 1 (mobile 13800000001). */
    public static void logIn() {
        GlobalContants.setUserInfo(LoginEndpoints.user("1"));
    }

    /** Runs the main looper, clock included, until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    public static void waitForText(TextView view, String text) throws InterruptedException {
        waitFor(text, () -> text.equals(view.getText().toString()));
    }

    public static void waitForToast(String text) throws InterruptedException {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    public static void click(View root, int id) {
        assertTrue(root.findViewById(id).performClick());
    }

    /**
     * The next activity the app started, which must be the given screen. ARouter starts it after
     * its interceptors have run on another thread.
     */
    public static Intent nextStarted(Class<?> screen) throws InterruptedException {
        waitFor("a screen was started",
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The view of the dialog fragment the activity shows. */
    public static View dialog(AppCompatActivity activity) throws InterruptedException {
        waitFor("a dialog shows", () -> findDialog(activity) != null);
        return findDialog(activity).getView();
    }

    public static boolean dialogShown(AppCompatActivity activity) {
        ShadowLooper.idleMainLooper();
        return findDialog(activity) != null;
    }

    private static BaseDialog findDialog(AppCompatActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseDialog && fragment.getView() != null && !fragment.isRemoving()) {
                return (BaseDialog) fragment;
            }
        }
        return null;
    }

    /** Taps the view, picks the album in the dialog, and hands back a small PNG as the pick. */
    public static void pickPicture(AppCompatActivity activity, int viewId) throws IOException, InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity.getWindow().getDecorView(), viewId);
        click(dialog(activity), com.dorderia.app.R.id.btnAbumn);
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        File picture = new File(app.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(app).clearNextStartedActivities();
    }
}
