/* Stand-in for SmartGuide's SmartUtils (not the real library): dp conversion and the status bar height. */
package aiven.guide.view.util;

import android.content.Context;

public class SmartUtils {
    private SmartUtils() {
    }

    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
