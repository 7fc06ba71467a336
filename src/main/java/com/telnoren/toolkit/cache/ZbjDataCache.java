/*
 * Keeps one shared ZbjDataCache that wraps a CacheUtils store for serializable objects, strings
 * and bitmaps. One of the init methods must run first; until then every save or remove returns
 * false and every read returns null. Each save method checks its input, then hands the put to
 * ZbjCoroutine.Companion.launchFunction and returns true, so true never reports the outcome of the
 * put itself. Reads and removes call CacheUtils directly and return its result.
 */
package com.telnoren.toolkit.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.telnoren.coroutine.ZbjCoroutine;
import com.telnoren.coroutine.ZbjCoroutineVoidFun;

import java.io.Serializable;

/**
 * 本地数据缓存类
 */
public class ZbjDataCache {

    /**
     * Null until init runs; every public method checks this field first.
     */
    private CacheUtils mCacheUtils;

    /**
     * The instance is created when ZbjDataCacheHolder is first loaded, which happens on the first
     * call here.
     */
    public static ZbjDataCache getInstance() {
        return ZbjDataCacheHolder.mInstance;
    }

    public void init(Context context) {
        mCacheUtils = CacheUtils.getInstance(context);
    }

    /**
     * A null or empty cacheName falls back to the default store, the same one init(Context) opens.
     * Calling init again replaces the store used by all later calls.
     */
    public void init(Context context, String cacheName) {
        if (TextUtils.isEmpty(cacheName)) {
            mCacheUtils = CacheUtils.getInstance(context);
        } else {
            mCacheUtils = CacheUtils.getInstance(context, cacheName);
        }
    }

    /**
     * Only obj is checked; key is passed through as given, and seconds goes straight to
     * CacheUtils.put.
     */
    public boolean saveModelData(final String key, final Serializable obj, final int seconds) {

        if (mCacheUtils == null || obj == null) {
            return false;
        }
        ZbjCoroutine.Companion.launchFunction(new ZbjCoroutineVoidFun() {
            @Override
            public void evoke() {
                mCacheUtils.put(key, obj, seconds);
            }
        });
        return true;
    }

    public boolean removeData(String key) {
        if (mCacheUtils == null) {
            return false;
        }
        return mCacheUtils.remove(key);
    }

    public boolean clear() {
        if (mCacheUtils == null) {
            return false;
        }
        mCacheUtils.clear();
        return true;
    }

    /**
     * An empty key returns null without touching the store; callers must cast the Object to the
     * type they saved.
     */
    public Object getModelData(final String key) {
        if (mCacheUtils == null || TextUtils.isEmpty(key)) {
            return null;
        }
        return mCacheUtils.getSerializable(key);
    }

    public boolean saveStringData(final String key, final String str, final int seconds) {
        // An empty string counts as invalid input, so "" is never written and false comes back.
        if (mCacheUtils == null || TextUtils.isEmpty(str)) {
            return false;
        }
        ZbjCoroutine.Companion.launchFunction(new ZbjCoroutineVoidFun() {
            @Override
            public void evoke() {
                mCacheUtils.put(key, str, seconds);
            }
        });
        return true;
    }

    /**
     * Same as the timed overload, but it calls the put without seconds.
     */
    public boolean saveStringData(final String key, final String str) {
        if (mCacheUtils == null || TextUtils.isEmpty(str)) {
            return false;
        }
        ZbjCoroutine.Companion.launchFunction(new ZbjCoroutineVoidFun() {
            @Override
            public void evoke() {
                mCacheUtils.put(key, str);
            }
        });
        return true;
    }

    public String getStringData(final String key) {
        if (mCacheUtils == null || TextUtils.isEmpty(key)) {
            return null;
        }
        return mCacheUtils.getString(key);
    }

    public boolean saveBitmapData(final String key, final Bitmap bmp) {
        if (mCacheUtils == null || bmp == null) {
            return false;
        }
        ZbjCoroutine.Companion.launchFunction(new ZbjCoroutineVoidFun() {
            @Override
            public void evoke() {
                mCacheUtils.put(key, bmp);
            }
        });
        return true;
    }

    public boolean saveBitmapData(final String key, final Bitmap bmp, final int seconds) {
        if (mCacheUtils == null || bmp == null) {
            return false;
        }
        ZbjCoroutine.Companion.launchFunction(new ZbjCoroutineVoidFun() {
            @Override
            public void evoke() {
                mCacheUtils.put(key, bmp, seconds);
            }
        });
        return true;
    }

    /**
     * Uses the same guards as getStringData and returns whatever CacheUtils.getBitmap gives for
     * the key.
     */
    public Bitmap getBitmapgData(String key) {
        if (mCacheUtils == null || TextUtils.isEmpty(key)) {
            return null;
        }
        return mCacheUtils.getBitmap(key);
    }

    /**
     * Public static field, so mInstance can also be read directly without getInstance.
     */
    public static class ZbjDataCacheHolder {
        public static ZbjDataCache mInstance = new ZbjDataCache();
    }
}
