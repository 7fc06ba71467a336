/*
 * Holds one static table from alias string to Activity class, shared across the process and read
 * by ZbjContainer when it starts an Activity for an alias.
 */
package com.telnoren.platform.container;

import android.app.Activity;

import java.util.HashMap;

/**
 * package：com.telnoren.platform.container<br>
 * describe:bundleName与activity对应管理
 *
 */

public class ZbjBundleManager {

    public static HashMap<String, Class<? extends Activity>> allBundleMap = new HashMap<String, Class<? extends Activity>>();

    /**
     * 增加跳转集合
     *
     * @param map 别名与对象的集合
     */
    public static void addBundles(HashMap<String, Class<? extends Activity>> map) {
        allBundleMap.putAll(map);
    }

    /**
     * 增加跳转节点
     *
     * @param bundle   别名
     * @param activity 对象
     */
    public static void addBundle(String bundle, Class<? extends Activity> activity) {
        // Registering an alias again replaces its earlier class, and addBundles likewise
        // overwrites on repeated aliases.
        allBundleMap.put(bundle, activity);
    }

}
