/*
 * Stand-in for Tray's TrayPreferences (not the real library): a versioned module of string values
 * kept in SharedPreferences (one file per module; a '/' in the module name becomes '_'). Opening a module with another version than the stored one calls
 * onCreate / onUpgrade / onDowngrade first.
 */
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

public class TrayPreferences {
    private static final String VERSION_KEY = "version";

    private final SharedPreferences mPreferences;

    public TrayPreferences(Context context, String module, int version) {
        module = module.replace('/', '_');
        mPreferences = context.getSharedPreferences("tray_" + module, Context.MODE_PRIVATE);
        SharedPreferences meta = context.getSharedPreferences("tray_" + module + "_meta", Context.MODE_PRIVATE);
        int stored = meta.getInt(VERSION_KEY, 0);
        if (stored != version) {
            if (stored == 0) {
                onCreate(version);
            } else if (stored < version) {
                onUpgrade(stored, version);
            } else {
                onDowngrade(stored, version);
            }
            meta.edit().putInt(VERSION_KEY, version).commit();
        }
    }

    protected void onCreate(int initialVersion) {
    }

    protected void onUpgrade(int oldVersion, int newVersion) {
    }

    protected void onDowngrade(int oldVersion, int newVersion) {
    }

    public boolean put(String key, String value) {
        return mPreferences.edit().putString(key, value).commit();
    }

    public boolean put(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    /** The stored value, or null when the key is absent. */
    public String getString(String key) {
        return mPreferences.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public boolean contains(String key) {
        return mPreferences.contains(key);
    }

    /** Callers check contains(key) first; an absent key throws NumberFormatException here. */
    public int getInt(String key) {
        return Integer.parseInt(getString(key));
    }

    public int getInt(String key, int defaultValue) {
        String value = getString(key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public long getLong(String key, long defaultValue) {
        String value = getString(key);
        return value == null ? defaultValue : Long.parseLong(value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = getString(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public boolean remove(String key) {
        return mPreferences.edit().remove(key).commit();
    }

    public boolean clear() {
        return mPreferences.edit().clear().commit();
    }
}
