package com.dorderia.app.active;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasabex.host.Host;
import com.brasabex.lib_common.dialog.BaseDialog;
import com.brasabex.server.StandInServer;

import java.io.IOException;
import java.time.Duration;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of area G's tests (events and lucky draws).
 */
public final class AreaG {
    private AreaG() {
    }

    /** Boots the host: the server with fresh data and a fresh start of the app. */
    public static void boot() throws Exception {
        Host.boot();
    }

    /**
     * Runs the main looper, 10 ms of its clock at a time, until the condition holds (the server
     * answers on an io thread).
     */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** Passes the user's personal identity check on the server, both sides of the card. */
    public static void passIdentityCheck(String userId) throws IOException {
        for (String side : new String[]{"1", "2"}) {
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("user_id", userId).addFormDataPart("type", side)
                    .addFormDataPart("image", "card.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1}))
                    .build();
            String url = System.getProperty(StandInServer.URL_PROPERTY) + "personAuth";
            try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).execute()) {
                assertTrue(answer.body().string().contains("\"code\":200"));
            }
        }
    }

    /** Waits for a toast with exactly this text. */
    public static void waitForToast(String text) throws InterruptedException {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks the row at the position once the list has laid it out. */
    public static void clickRow(RecyclerView list, int position) throws InterruptedException {
        waitFor("row " + position + " laid out", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        assertTrue(list.findViewHolderForAdapterPosition(position).itemView.performClick());
    }

    /** The shown view under root whose text is exactly this, once it is there. */
    public static View withText(View root, String text) throws InterruptedException {
        View[] found = new View[1];
        waitFor("a view reading " + text, () -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next activity the app started, which must be the given screen. */
    public static Intent nextStarted(Class<?> screen) throws InterruptedException {
        waitFor("a screen is started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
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

    private static BaseDialog findDialog(AppCompatActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseDialog && fragment.getView() != null && !fragment.isRemoving()) {
                return (BaseDialog) fragment;
            }
        }
        return null;
    }
}
