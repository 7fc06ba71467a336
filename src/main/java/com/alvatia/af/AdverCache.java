/*
 * Holds a single app-wide preference store, named from the package name plus "_adverCache", with
 * string keys for ad-pull, broker, popup-scene and video records. getInstance creates it lazily
 * under a class lock. getString returns null instead of throwing. Any change of the store's
 * version wipes all stored values.
 */
package com.alvatia.af;

import android.content.Context;

import net.grandcentrix.tray.TrayPreferences;

public class AdverCache extends TrayPreferences {

    public static String BJK_SHORT_CODE = "BJK_SHORT_CODE";//经纪人积分和佣金记录
    public static String BJK_NO = "BJK_NO";//经纪人积分和佣金记录
    public static String PD_POSITION = "PD_POSITION";//拉取广告的位置
    public static String PD_ID = "PD_ID";//拉取广告记录
    public static String PD_XDVERID = "PD_XDVERID";//拉取广告外部ID记录
    public static String PD_CODE = "PD_CODE";//拉取广告标记
    public static String POP_SCENE = "POP_SCENE";//弹窗场景
    public static String WDQY = "WDQY";//统计文案
    public static String NOTE_ID = "NOTE_ID";//儿童模式 视频ID

    private static final int VERSION = 1;

    private static AdverCache adverCache;

    private AdverCache(Context context) {
        super(context, context.getPackageName() + "_adverCache", VERSION);
    }

    /**
     * Only the first call's context is used to build the store; later calls return that instance
     * and ignore their argument.
     */
    public static AdverCache getInstance(Context context) {
        if (adverCache == null) {
            synchronized (AdverCache.class) {
                if (adverCache == null) {
                    adverCache = new AdverCache(context);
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
     * Any exception from the underlying read becomes null, the same value callers see for a
     * missing key.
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
     * The upgrade and downgrade hooks both clear every entry rather than migrating it.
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
