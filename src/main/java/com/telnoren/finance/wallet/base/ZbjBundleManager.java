/*
 * Global route table mapping path keys, such as the ZbjScheme values, to activity classes.
 * ZbjContainer.goBundle reads it to launch screens.
 */
package com.telnoren.finance.wallet.base;

import android.app.Activity;

import java.util.HashMap;

public class ZbjBundleManager {
    public static HashMap<String, Class<? extends Activity>> allBundleMap = new HashMap<String, Class<? extends Activity>>();

    public static void addBundles(HashMap<String, Class<? extends Activity>> clsMap) {
        // For a path that is already present, the new class overwrites the old one.
        allBundleMap.putAll(clsMap);
    }

    public static void addBundle(String path, Class<? extends Activity> activity) {
        allBundleMap.put(path, activity);
    }
}
