/*
 * Reads, writes and removes single values in a named private SharedPreferences file; every method
 * opens the file through prefs, so callers pass the file name on each call.
 */
package com.dalvilix.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具：fileName 为文件名
 */
public class SharedPrefsUtils {

    /**
     * Returns whatever type was stored under the key, or null when the key is absent.
     */
    public static Object get(Context context, String fileName, String key) {
        return prefs(context, fileName).getAll().get(key);
    }

    /**
     * Without a context (the activity is gone) the default comes back, so the caller can report it.
     */
    public static Object get(Context context, String fileName, String key, Object defaultValue) {
        Object value = context == null ? null : get(context, fileName, key);
        return value == null ? defaultValue : value;
    }

    /**
     * Stores ints only; apply writes to disk in the background.
     */
    public static void put(Context context, String fileName, String key, int value) {
        prefs(context, fileName).edit().putInt(key, value).apply();
    }

    public static void remove(Context context, String fileName, String key) {
        prefs(context, fileName).edit().remove(key).apply();
    }

    private static SharedPreferences prefs(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
