/* Stand-in for the Aliyun short-video recorder kit's RecordCommon: would copy the kit's beauty and face-tracking resources out of the assets; those resources belong to
 * the recorder engine, which is not here, so there is nothing to copy (not the real library). */
package com.aliyun.svideo.recorder.utils;

import android.content.Context;

public class RecordCommon {

    public static void copyAll(Context context) {
    }

    public static void copyQueen(Context context) {
    }
}
