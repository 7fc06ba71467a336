package com.telnoren.face.log;

import android.util.Log;

import com.telnoren.face.config.Config;

/**
 * The face SDK's trace of its network calls, written to the Android log outside release mode.
 */
public class RunningInfo {

    private static final String TAG = "ZBJFace";

    public static void out(String message) {
        if (!Config.isRelase) {
            Log.d(TAG, String.valueOf(message));
        }
    }
}
