/*
 * Holds a single app-wide preference store, named from the package name plus "_sceneCache",
 * exposing a demand ID key. getInstance creates it lazily under a class lock. getString returns
 * null instead of throwing, and a version change clears all entries.
 */
package com.alvatia.af;

import android.content.Context;

import net.grandcentrix.tray.TrayPreferences;

public class SceneCache extends TrayPreferences {

    public static String DEMAND_ID = "DEMAND_ID";

    private static final int VERSION = 1;

    private static SceneCache adverCache;

    private SceneCache(Context context) {
        super(context, context.getPackageName() + "_sceneCache", VERSION);
    }

    /**
     * Only the first call's context builds the store; later calls return that instance.
     */
    public static SceneCache getInstance(Context context) {
        if (adverCache == null) {
            synchronized (SceneCache.class) {
                if (adverCache == null) {
                    adverCache = new SceneCache(context);
                }
            }
        }
        return adverCache;
    }

    @Override
    public boolean put(String key, String value) {
        return super.put(key, value);
    }

    /**
     * Read failures are swallowed and reported as null.
     */
    @Override
    public String getString(String key) {
        try {
            return super.getString(key);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Both version hooks erase all stored values.
     */
    @Override
    protected void onUpgrade(int oldVersion, int newVersion) {
        clear();
    }

    @Override
    protected void onDowngrade(int oldVersion, int newVersion) {
        clear();
    }
}
