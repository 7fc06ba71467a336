/* Stand-in for the Megvii ID-card demo's CommonUtils: screen helpers, including the fold-phone checks (a wide, nearly square screen) (not the real library). */
package com.megvii.megcard.demo.utils;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

public class CommonUtils {

    /** An OPPO Find N unfolded: an OPPO whose screen sides differ by less than a third. */
    public static boolean isOppoFindNFullScreen(Activity activity) {
        if (!"OPPO".equalsIgnoreCase(Build.MANUFACTURER)) {
            return false;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        float shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        return shortSide > 0 && longSide / shortSide < 4f / 3f;
    }

    /** The unfolded fold phone held in landscape. */
    public static boolean isOppoFindNHorizontal(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return isOppoFindNFullScreen(activity) && metrics.widthPixels > metrics.heightPixels;
    }

    /** Hides the system bars for a full-screen camera view. */
    public static void toggleHideyBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
