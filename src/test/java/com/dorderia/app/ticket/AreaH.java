package com.dorderia.app.ticket;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasabex.server.StandInServer;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of area H's tests (ticket services and my tickets).
 */
public final class AreaH {
    private AreaH() {
    }

    /** Runs the main looper until the condition holds (the server answers on an io thread). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** Lets the server's answers arrive for a while, when there is nothing to wait for. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    public static void waitForToast(String text) throws InterruptedException {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the list shows this many rows. */
    public static void waitForRows(RecyclerView list, int rows) throws InterruptedException {
        waitFor(rows + " rows", () -> list.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == rows);
    }

    /** The row's view once the list has laid it out. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        waitFor("row " + position + " laid out", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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

    /** Posts a form (name, value, ...) to the server's endpoint and returns its answer. */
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

    /** The next activity the app started (ARouter starts it after a hop), which must be the given screen. */
    public static Intent nextStarted(Class<?> screen) throws InterruptedException {
        waitFor("a screen was started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Launches the next activity the app started, which must be the given screen. */
    public static <T extends Activity> T launchNext(Class<T> screen) throws InterruptedException {
        return Robolectric.buildActivity(screen, nextStarted(screen)).setup().get();
    }
}
