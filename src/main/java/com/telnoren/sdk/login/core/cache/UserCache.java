/*
 * Preference store built on Tray, opened by name with schema version 1. Whenever the stored
 * version differs, whether higher or lower, every value is cleared.
 */
package com.telnoren.sdk.login.core.cache;

import android.content.Context;

import net.grandcentrix.tray.TrayPreferences;

public class UserCache extends TrayPreferences {
    private static final int VERSION = 1;

    public UserCache(Context context, String name) {
        super(context, name, VERSION);
    }

    @Override
    protected void onUpgrade(int oldVersion, int newVersion) {
        clear();
    }

    @Override
    protected void onDowngrade(int oldVersion, int newVersion) {
        clear();
    }
}
