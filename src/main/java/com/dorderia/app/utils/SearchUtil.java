package com.dorderia.app.utils;

import com.brasabex.lib_common.utils.App;
import com.brasabex.lib_common.utils.SharedPrefsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Search words kept on the device, one list per key, newest first and without repeats.
 */
public class SearchUtil {

    private static final Gson GSON = new Gson();

    private SearchUtil() {
    }

    /** The words saved under the key, newest first; empty when there are none. */
    public static List<String> getSearchHistory(String key) {
        String json = SharedPrefsUtils.getString(App.getInstance(), key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<String> list = GSON.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<String>() : list;
    }

    /** Puts the word first in the key's list, taking it out of its older place. */
    public static void saveSearchHistory(String key, String word) {
        List<String> list = getSearchHistory(key);
        list.remove(word);
        list.add(0, word);
        put(key, list);
    }

    public static void removeSearchHistory(String key, String word) {
        List<String> list = getSearchHistory(key);
        list.remove(word);
        put(key, list);
    }

    public static void clearSearchHistory(String key) {
        put(key, new ArrayList<String>());
    }

    private static void put(String key, List<String> list) {
        SharedPrefsUtils.putString(App.getInstance(), key, GSON.toJson(list));
    }
}
