package com.dorderia.app.group;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasabex.lib_common.base.GlobalContants;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brasabex.server.LoginEndpoints;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of area F's tests (groups).
 */
final class AreaF {
    private AreaF() {
    }

    /** Logs the server's user with that id in. */
    static void login(String userId) {
        GlobalContants.setUserInfo(LoginEndpoints.user(userId));
    }

    /** Starts the screen with the string extras given as name, value pairs. */
    static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper, clock included, until the condition holds (the server answers on an io thread). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    static void waitForToast(String text) throws InterruptedException {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void waitForText(Activity activity, int id, String text) throws InterruptedException {
        TextView view = activity.findViewById(id);
        waitFor(text, () -> text.equals(view.getText().toString()));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view with that id in the list's row at the position, once the list has laid it out. */
    /** The number of items of the list's adapter, without its header, footer and load-more rows. */
    static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static View rowView(RecyclerView list, int position, int id) throws InterruptedException {
        waitFor("row " + position + " laid out", () -> laidOut(list, position, id) != null);
        return laidOut(list, position, id);
    }

    /** Lays the list out and gives the view with that id in the row at the position, or null (id 0: the row). */
    static View laidOut(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }

    /** The next activity the app started, which must be the given screen. */
    static Intent nextStarted(Class<?> screen) throws InterruptedException {
        // ARouter may start it from the main looper, after its interceptors ran on another thread
        Intent[] started = new Intent[1];
        waitFor("a screen was started",
                () -> started[0] != null
                        || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent intent = started[0];
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Launches the next activity the app started, which must be the given screen. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T launchNext(Class<T> screen) throws InterruptedException {
        return Robolectric.buildActivity(screen, nextStarted(screen)).setup().get();
    }
}
