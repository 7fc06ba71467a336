package cn.evvitra.ad.gromore.adapter;

import android.util.Log;

/**
 * The adapters' log: lines go to logcat only while the SDK log is switched on
 * (EvvitraCustomInit.setOpenLog, applied in initializeADN).
 */
public class LogEvvitraDemo {
    private static final String TAG = "EvvitraAdapter";
    private static boolean sdkOpenLog;

    public static void setSdkOpenLog(boolean openLog) {
        sdkOpenLog = openLog;
    }

    public static void e(String msg) {
        if (sdkOpenLog) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
