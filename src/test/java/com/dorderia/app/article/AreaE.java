package com.dorderia.app.article;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasabex.host.Host;
import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.server.LoginEndpoints;
import com.brasabex.server.StandInServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of area E's tests (articles, dynamics and my content).
 */
public final class AreaE {
    private AreaE() {
    }

    /** Host.boot: the server with fresh data and a fresh start of the app. */
    public static void boot() throws IOException {
        Host.boot();
    }

    /** Logs the server's user with that id in. */
    public static void login(String userId) {
        GlobalContants.setUserInfo(LoginEndpoints.user(userId));
    }

    /** Starts the screen with the string extras given as name, value pairs. */
    public static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (the server answers on an io thread). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    public static void waitForToast(String text) throws InterruptedException {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The view with that id in the list's row at the position, once the list has laid it out. */
    public static View rowView(RecyclerView list, int position, int id) throws InterruptedException {
        waitFor("row " + position + " laid out", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    /** Calls the server directly with a form, as another device would; fails unless it answers ok. */
    public static void call(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        String url = System.getProperty(StandInServer.URL_PROPERTY) + path;
        try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            assertTrue(path, answer.body().string().contains("\"code\":200"));
        }
    }
}
