/*
 * Detects whether the on-screen navigation bar is showing and, if so, reads its height from the
 * system dimension resource. On API 17 and later it compares the display's real height with its
 * usable height; on earlier versions it infers a soft bar from the absence of hardware menu and
 * back keys.
 */
package com.alvatia.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public class NavigationBarUtils {

    /**
     * 判断底部navigationBar是否显示
     */
    public static boolean isNavigationBarShow(Activity activity) {
        if (Build.VERSION.SDK_INT >= 17) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point realPoint = new Point();
            Point point = new Point();
            display.getSize(point);
            display.getRealSize(realPoint);
            // getSize excludes system decoration such as the navigation bar while getRealSize does
            // not, so any height difference counts as the bar shown; e.g. a real height of 2340
            // against 2214 returns true.
            return realPoint.y == point.y ? false : true;
        } else {
            boolean hasMenuKey = ViewConfiguration.get(activity)
                    .hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap
                    .deviceHasKey(KeyEvent.KEYCODE_BACK);
            // A device with neither a permanent menu key nor a back key is taken to use a software
            // bar.
            return !hasMenuKey && !hasBackKey;
        }

    }

    /**
     * 获取底部navigationBar的高度
     */
    public static int getNavigationBarHeight(Activity activity) {
        if (isNavigationBarShow(activity)) {
            Resources resources = activity.getResources();
            // Looks up the platform dimen navigation_bar_height by name; getDimensionPixelSize
            // returns it in pixels for the current configuration.
            int resourceId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
            int height = resources.getDimensionPixelSize(resourceId);
            return height;
        } else {
            return 0;
        }
    }
}
