/*
 * Keeps the user in static fields for fast reads and, as Gson JSON, in private shared preferences.
 * initUserInfo loads it, setUserInfo and logOut change memory and storage together, and isLogin
 * only tests the user in memory.
 */
package com.brasabex.lib_common.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.brasabex.lib_common.entity.UserInfo;
import com.brasabex.lib_common.utils.App;
import com.google.gson.Gson;

/**
 * The logged-in user, kept in shared preferences so that it outlives a restart.
 */
public class GlobalContants {
    private static final String PREFS = "global_contants";
    private static final String KEY_USER = "user_info";

    /**
     * The push service's device token, sent with login and registration; empty while none is known.
     */
    public static String deviceToken = "";

    /**
     * Null means logged out; isLogin and getUserId both read it.
     */
    private static UserInfo userInfo;

    /**
     * The user's id as a field, for Kotlin callers (GlobalContants.userId); always equal to getUserId().
     */
    public static String userId = "";

    /**
     * Reads the stored user back; called once at start.
     */
    public static void initUserInfo() {
        // When nothing is stored this is null, which leaves the user logged out.
        String json = prefs().getString(KEY_USER, null);
        userInfo = json == null ? null : new Gson().fromJson(json, UserInfo.class);
        userId = getUserId();
    }

    public static void setUserInfo(UserInfo info) {
        // userInfo is set first so that getUserId below reads the new user. apply writes to disk
        // in the background.
        userInfo = info;
        userId = getUserId();
        prefs().edit().putString(KEY_USER, new Gson().toJson(info)).apply();
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static boolean isLogin() {
        return userInfo != null;
    }

    /**
     * The user's id, or an empty string while nobody is logged in.
     */
    public static String getUserId() {
        return userInfo == null || userInfo.getUid() == null ? "" : userInfo.getUid();
    }

    public static void logOut() {
        userInfo = null;
        userId = "";
        // Removing the key makes the next initUserInfo find nothing.
        prefs().edit().remove(KEY_USER).apply();
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
