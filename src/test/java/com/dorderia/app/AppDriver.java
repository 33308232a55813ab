/*
 * Static helpers that tests combine to drive real screens under Robolectric: they build
 * activities, fill in and tap views, and read back text, list rows, dialogs and started intents.
 * Server answers arrive off the main thread, so the waiting helpers alternate short real sleeps
 * with runs of the main looper. They fail the test with a message when the condition never holds.
 * The post, call and passIdentityCheck helpers send requests straight to the server whose base URL
 * is in a system property.
 */
package com.dorderia.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasabex.host.Host;
import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.lib_common.dialog.BaseDialog;
import com.brasabex.lib_common.entity.UserInfo;
import com.brasabex.server.LoginEndpoints;
import com.brasabex.server.StandInServer;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app in tests as a user would: starts it, logs in, taps, waits for the server's
 * answers, and finds rows, dialogs and started screens.
 */
public final class AppDriver {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private AppDriver() {
    }

    /** Host.boot: the server with fresh data and a fresh start of the app. */
    public static void boot() throws IOException {
        Host.boot();
    }

    /** Logs in the server's user 1 (小鹿, mobile 13800000001). */
    public static void logIn() {
        logIn("1");
    }

    /** Logs the server's user with that id in, as a finished login does. */
    public static UserInfo logIn(String id) {
        // The user comes from the server's own records and is stored in GlobalContants, so screens
        // then see a logged-in user without going through the login screens.
        UserInfo user = LoginEndpoints.user(id);
        GlobalContants.setUserInfo(user);
        return user;
    }

    /** Starts the screen with the string extras given as name, value pairs. */
    public static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // extras alternate name and value; an odd count makes the last name read past the array
        // and throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup drives the activity through create, start and resume, so its views exist on
        // return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs the main looper, 10 ms of its clock at a time, until the condition holds (the server
     * answers on an io thread).
     */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // At most 500 passes, about 5 s of real time and 5 s of looper clock; each pass sleeps so
        // other threads can deliver, then runs the main looper's tasks due within the next 10 ms.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // Checked once more after the loop, so a condition that never held fails with the given
        // description.
        assertTrue(what, condition.getAsBoolean());
    }

    /** Lets the server's answers arrive for a while, when there is nothing to wait for. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            // 30 passes advance the looper clock by 3 s in all while sleeping about 300 ms of real
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Waits for a toast with exactly this text. */
    public static void waitForToast(String text) throws InterruptedException {
        // Compares only the latest toast, so an older one with this text does not count.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void waitForText(TextView view, String text) throws InterruptedException {
        waitFor(text, () -> text.equals(view.getText().toString()));
    }

    public static void waitForText(Activity activity, int id, String text) throws InterruptedException {
        waitForText((TextView) activity.findViewById(id), text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, without focus or key events.
     */
    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static void click(View root, int id) {
        // performClick is false when the view has no click listener, so this fails with the view's
        // resource name; unlike click(View), it does not run the looper afterwards.
        assertTrue("clickable " + root.getResources().getResourceEntryName(id), root.findViewById(id).performClick());
    }

    /** Taps the view and lets the main looper run what the tap posted. */
    public static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A private field of the screen, as a String, such as an uploaded picture's URL it keeps. */
    public static String field(Object screen, String name) {
        try {
            // getDeclaredField looks only at the screen's own class, not its superclasses; a
            // missing name ends in IllegalStateException.
            java.lang.reflect.Field field = screen.getClass().getDeclaredField(name);
            field.setAccessible(true);
            // A null field comes back as the text "null".
            return String.valueOf(field.get(screen));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The number of items of the list's adapter, without its header, footer and load-more rows. */
    public static int rows(RecyclerView list) {
        // Assumes the list uses a BaseQuickAdapter; a different adapter fails with
        // ClassCastException.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Waits until the list shows this many rows. */
    public static void waitForRows(RecyclerView list, int rows) throws InterruptedException {
        // The adapter may still be unset while the screen waits for its data, so it is checked
        // before rows counts it.
        waitFor(rows + " rows", () -> list.getAdapter() != null && rows(list) == rows);
    }

    /** Lays the list out and gives the view with that id in the row at the position, or null (id 0: the row). */
    public static View laidOut(RecyclerView list, int position, int id) {
        // A fixed 1080 by 1920 pass, since nothing else lays the list out here; a position beyond
        // what fits on that screen has no holder and gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // With a holder, id 0 gives the row itself and any other id the child found by it, or null
        // when the row has none.
        return holder == null ? null : id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }

    /** The view with that id in the list's row at the position, once the list has laid it out (id 0: the row). */
    public static View rowView(RecyclerView list, int position, int id) throws InterruptedException {
        // Lays the list out again after the wait to return the view, since the lambda's result is
        // not kept.
        waitFor("row " + position + " laid out", () -> laidOut(list, position, id) != null);
        return laidOut(list, position, id);
    }

    /** The row's view once the list has laid it out. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        return rowView(list, position, 0);
    }

    /** Clicks the row at the position once the list has laid it out. */
    public static void clickRow(RecyclerView list, int position) throws InterruptedException {
        assertTrue(row(list, position).performClick());
    }

    /** The shown view under root whose text is exactly this, once it is there. */
    public static View withText(View root, String text) throws InterruptedException {
        // A one-slot array lets the lambda hand back the view it found, as a lambda can only
        // capture effectively final locals.
        View[] found = new View[1];
        waitFor("a view reading " + text, () -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    /**
     * Depth-first: the view itself, then each child in order; the first TextView whose text equals
     * the given text wins, and buttons and edit fields count as TextViews.
     */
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

    /**
     * The next activity the app started, which must be the given screen. ARouter starts it after
     * its interceptors have run on another thread.
     */
    public static Intent nextStarted(Class<?> screen) throws InterruptedException {
        // peek leaves the intent queued so the wait can poll; getNextStartedActivity then removes
        // it, so the next call sees the following start.
        waitFor("a screen was started",
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Launches the next activity the app started, which must be the given screen. */
    public static <T extends Activity> T launchNext(Class<T> screen) throws InterruptedException {
        return Robolectric.buildActivity(screen, nextStarted(screen)).setup().get();
    }

    /** The view of the dialog fragment the activity shows. */
    public static View dialog(AppCompatActivity activity) throws InterruptedException {
        return dialog(activity.getSupportFragmentManager());
    }

    /** The view of the dialog fragment shown through that fragment manager. */
    public static View dialog(FragmentManager manager) throws InterruptedException {
        // Runs pending main-thread work first, so fragment transactions posted by a tap are
        // carried out before the search.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor("a dialog shows", () -> findDialog(manager) != null);
        return findDialog(manager).getView();
    }

    public static boolean dialogShown(AppCompatActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return findDialog(activity.getSupportFragmentManager()) != null;
    }

    /**
     * Keeps the last match in the manager's list order, a BaseDialog fragment with a view that is
     * not being removed; null when there is none.
     */
    private static BaseDialog findDialog(FragmentManager manager) {
        BaseDialog last = null;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof BaseDialog && fragment.getView() != null && !fragment.isRemoving()) {
                last = (BaseDialog) fragment;
            }
        }
        return last;
    }

    /** Answers the alert on top with its positive button, after checking its message. */
    public static void confirm(String message) throws InterruptedException {
        // Waits until the latest dialog is an AlertDialog that is showing; the message is checked
        // after that with contains, so the expected text may be part of the message.
        waitFor("alert " + message, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(message, message(alert).contains(message));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the button's handler posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of an alert, read from its message view. */
    private static String message(Dialog dialog) {
        View message = dialog.findViewById(android.R.id.message);
        // An alert without a message view reads as an empty string, which only an empty expected
        // message matches.
        return message == null ? "" : ((TextView) message).getText().toString();
    }

    /** Taps the view, picks the album in the dialog, and hands back a small PNG as the pick. */
    public static void pickPicture(AppCompatActivity activity, int viewId) throws IOException, InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front, so the app's permission checks pass without a
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(root(activity), viewId);
        click(dialog(activity), R.id.btnAbumn);
        ShadowActivity shadow = shadowOf(activity);
        // The intent the album button started for a result; it is sent back below as the request
        // being answered.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        File picture = new File(app.getCacheDir(), "picked.png");
        // An 8 by 8 red PNG written to the cache directory serves as the picked picture.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers that request with RESULT_OK and the file's Uri as data, as an album app would.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Clears the recorded starts so a later nextStarted does not find the album intent.
        shadowOf(app).clearNextStartedActivities();
    }

    /** Posts a form (name, value, ...) to the server, as another device would, and returns its answer. */
    public static String post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        // The path is appended to the base URL as it stands, with no separator added.
        String url = System.getProperty(StandInServer.URL_PROPERTY) + path;
        // try-with-resources closes the response after its body is read.
        try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            return answer.body().string();
        }
    }

    /** Posts a form to the server, as another device would; fails unless it answers ok. */
    public static void call(String path, String... fields) throws IOException {
        // Passes when the answer contains "code":200 anywhere in its text.
        assertTrue(path, post(path, fields).contains("\"code\":200"));
    }

    /** Passes the user's personal identity check on the server, both sides of the card. */
    public static void passIdentityCheck(String userId) throws IOException {
        // Sides "1" and "2" are sent one after another, each a multipart form with the user id,
        // the side and a one-byte PNG part; every answer must contain "code":200.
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
}
