/*
 * Stores and reads string, boolean and long values in one private SharedPreferences file named
 * after the app's package name. Every method opens that same file, so a value saved here under a
 * key can be read back here with the same key and matching type. Writes use commit, so they finish
 * on the calling thread and report whether the write reached storage.
 */
package com.telnoren.finance.wallet.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtils {

    public static boolean saveData(Context context, String key, String value) {

        SharedPreferences.Editor preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        preferences.putString(key, value);
        // commit blocks until the write is done and returns false if it could not be saved;
        // callers can check this result.
        return preferences.commit();

    }

    public static boolean saveBooleanData(Context context, String key, Boolean value) {

        SharedPreferences.Editor preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        // value must not be null, because putBoolean takes a primitive and the Boolean is unboxed.
        preferences.putBoolean(key, value);
        return preferences.commit();

    }

    public static boolean saveLongData(Context context, String key, Long value) {

        SharedPreferences.Editor preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        // value must not be null, because putLong takes a primitive and the Long is unboxed.
        preferences.putLong(key, value);
        return preferences.commit();

    }

    public static String getData(Context context, String key) {

        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // A key that was never saved reads as null.
        String value = preferences.getString(key, null);
        return value;

    }

    public static Boolean getBooleanData(Context context, String key) {

        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // A missing key reads as false, so an unset flag and a saved false look the same to
        // callers.
        Boolean value = preferences.getBoolean(key, false);
        return value;

    }

    public static Long getLongData(Context context, String key) {

        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // A missing key reads as 0, so it cannot be told apart from a saved 0.
        Long value = preferences.getLong(key, 0l);
        return value;

    }
}
