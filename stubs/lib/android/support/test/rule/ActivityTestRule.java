// Stand-in for the Android Testing Support Library rules (android.support.test.rule), written for this app.
package android.support.test.rule;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launches one activity of a given class and calls afterActivityLaunched / afterActivityFinished
 * around its life. Not a JUnit rule (JUnit is test-scoped here): tests call launchActivity and
 * finishActivity themselves. The activity is started from the application context, and the
 * instance is picked up from the application's lifecycle callbacks once it is created.
 */
public class ActivityTestRule<T extends Activity> {

    private final Class<T> activityClass;
    /** Kept as given; without Instrumentation the touch mode cannot be set. */
    private final boolean initialTouchMode;
    /** Kept as given; this is not a JUnit rule, so tests call launchActivity themselves. */
    private final boolean launchActivity;

    private Application application;
    private Application.ActivityLifecycleCallbacks callbacks;
    private volatile T activity;

    public ActivityTestRule(Class<T> activityClass) {
        this(activityClass, false);
    }

    public ActivityTestRule(Class<T> activityClass, boolean initialTouchMode) {
        this(activityClass, initialTouchMode, true);
    }

    public ActivityTestRule(Class<T> activityClass, boolean initialTouchMode, boolean launchActivity) {
        this.activityClass = activityClass;
        this.initialTouchMode = initialTouchMode;
        this.launchActivity = launchActivity;
    }

    /** Called after the launch intent has been sent. */
    protected void afterActivityLaunched() {
    }

    /** Called after the activity has been told to finish. */
    protected void afterActivityFinished() {
    }

    /**
     * Starts the activity with intent (or a plain intent when null) and returns the instance if it
     * has already been created, otherwise null; getActivity() returns it once created.
     */
    public T launchActivity(Intent intent) {
        // Unlike the library rule, which starts the activity through Instrumentation and waits
        // until it is running, this starts it from the running Application and does not wait.
        Application app = currentApplication();
        if (app == null) {
            throw new IllegalStateException("No Application is running; cannot launch " + activityClass.getName());
        }
        Intent launch = intent != null ? new Intent(intent) : new Intent(Intent.ACTION_MAIN);
        launch.setClass(app, activityClass);
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        watch(app);
        app.startActivity(launch);
        afterActivityLaunched();
        // The library returns the launched activity; here this is only what onActivityCreated has
        // stored so far, so it may be null until the main looper has run.
        return activity;
    }

    /** The launched activity once it has been created, or null. */
    public T getActivity() {
        return activity;
    }

    /** Finishes the launched activity (if any) and stops tracking it. */
    public void finishActivity() {
        T current = activity;
        if (current != null) {
            current.finish();
        }
        afterActivityFinished();
        unwatch();
        activity = null;
    }

    private void watch(Application app) {
        unwatch();
        application = app;
        callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {
                if (activityClass.isInstance(created)) {
                    activity = activityClass.cast(created);
                }
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    activity = null;
                }
            }
        };
        app.registerActivityLifecycleCallbacks(callbacks);
    }

    private void unwatch() {
        if (application != null && callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        application = null;
        callbacks = null;
    }

    /** The running Application, looked up through the framework's ActivityThread. */
    private static Application currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app instanceof Application ? (Application) app : null;
        } catch (Exception e) {
            return null;
        }
    }
}
