/*
 * Holds the single shared registry of activities, used to find the top live screen and to close
 * screens. Every method reads or changes one Stack without any further locking.
 */
package com.brasabex.lib_common.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities, oldest first: BaseActivity adds each one in onCreate and removes
 * it in onDestroy. Main thread only.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /**
     * The live stack itself, not a copy; it still holds activities that are finishing but not yet
     * destroyed.
     */
    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        // Removing first keeps each activity in the stack at most once and moves a re-added one to
        // the newest end.
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The newest activity that is not finishing, so calling finish() on it twice in a row closes
     * two screens; null when there is none.
     */
    public Activity currentActivity() {
        // Walks from newest to oldest and skips activities that are already finishing. For
        // example, with [A, B] where B is finishing, A is returned.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Removes the activity from the stack and finishes it; null is ignored.
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Removed at once, so the stack stops listing it before onDestroy; the later
        // removeActivity then finds nothing and changes nothing.
        activityStack.remove(activity);
        // Avoids calling finish() again on an activity that is already finishing.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
