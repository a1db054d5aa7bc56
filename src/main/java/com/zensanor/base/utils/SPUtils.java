/*
 * Keeps app settings in one private preferences file. put chooses the typed setter from the
 * runtime type of the value. get reads the raw stored object and moves it toward the type of the
 * default, so a caller can cast the result to that type.
 */
package com.zensanor.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: a value is read back with the type of the default given to get.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Boolean, Integer, Long and Float keep their own types; anything else, a Double included, is
     * stored as its toString text.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory values at once and writes the file in the background.
        editor.apply();
    }

    /**
     * Reads through getAll instead of a typed getter, so a value stored with another type comes
     * back converted rather than failing with ClassCastException; for example a stored Integer 5
     * with default 0L returns 5L.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        Object stored = sp.getAll().get(key);
        // With nothing stored the default is returned; with a null default the stored object is
        // returned as is.
        if (stored == null || defaultValue == null) {
            return stored == null ? defaultValue : stored;
        }
        if (defaultValue instanceof Long && stored instanceof Integer) {
            return ((Integer) stored).longValue();
        }
        if (defaultValue instanceof Integer && stored instanceof Long) {
            return ((Long) stored).intValue();
        }
        if (defaultValue instanceof String && !(stored instanceof String)) {
            return stored.toString();
        }
        return stored;
    }
}
