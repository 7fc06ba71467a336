package com.telnoren.toolkit;

import android.content.Context;

import com.telnoren.platform.af.ZbjBaseApplication;

import java.io.File;

/**
 * The app's own folder for downloads, shared pictures and caches.
 */
public class ZbjFileManager {

    private static volatile ZbjFileManager instance;

    public static ZbjFileManager getInstance() {
        if (instance == null) {
            synchronized (ZbjFileManager.class) {
                if (instance == null) {
                    instance = new ZbjFileManager();
                }
            }
        }
        return instance;
    }

    /** The app's external files folder (its internal one when no external storage is there), created if absent. */
    public String getDir() {
        Context context = ZbjBaseApplication.getInstance();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
