/* Stand-in for the Megvii liveness SDK's ThrowableFormatter: a throwable as text with its stack (not the real library). */
package com.megvii.meglive_sdk.util;

import android.util.Log;

public class ThrowableFormatter {

    public static String format(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
