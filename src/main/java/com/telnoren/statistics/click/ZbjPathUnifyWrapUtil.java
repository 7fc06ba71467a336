package com.telnoren.statistics.click;

import android.content.Context;

/**
 * Builds the unified click path of a spot on a page: its codes joined by "." in the order
 * app, page, module, element, position (e.g. "9.37.76.76.1"), logged with
 * ZbjClickManager.insertWebClickLog.
 */
public class ZbjPathUnifyWrapUtil {

    public static String wrapUnify(Context context, String app, String page, String module, String element, String position) {
        return app + "." + page + "." + module + "." + element + "." + position;
    }
}
