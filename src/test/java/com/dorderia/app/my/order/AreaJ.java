package com.dorderia.app.my.order;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasabex.host.Host;
import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.lib_common.dialog.BaseDialog;
import com.brasabex.server.LoginEndpoints;
import com.brasabex.server.StandInServer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

/**
 * Helpers of area J's tests (my orders and my shop).
 */
public final class AreaJ {
    private AreaJ() {
    }

    /** Host.boot, and user 1 (小鹿) logged in as the login screen would. */
    public static void boot() throws IOException {
        Host.boot();
        GlobalContants.setUserInfo(LoginEndpoints.user("1"));
    }

    /** Runs the main looper, with its clock, until the condition holds (the server answers on an io thread). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    public static void waitForToast(String text) throws InterruptedException {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The row view at the position, once the list has laid it out. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        waitFor("row " + position + " laid out", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of the dialog fragment shown through that fragment manager. */
    public static View dialog(FragmentManager manager) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        waitFor("a dialog shows", () -> findDialog(manager) != null);
        return findDialog(manager).getView();
    }

    private static BaseDialog findDialog(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof BaseDialog && fragment.getView() != null && !fragment.isRemoving()) {
                return (BaseDialog) fragment;
            }
        }
        return null;
    }

    /** Answers the alert on top with its positive button, after checking its message. */
    public static void confirm(String message) throws InterruptedException {
        waitFor("alert " + message, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(message, message(alert).contains(message));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Sends a form to the server stand-in, as another device of the user would. */
    public static String post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        String url = System.getProperty(StandInServer.URL_PROPERTY) + path;
        try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            return answer.body().string();
        }
    }

    /** The message of an alert, read from its message view. */
    private static String message(Dialog dialog) {
        View message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : ((TextView) message).getText().toString();
    }
}
