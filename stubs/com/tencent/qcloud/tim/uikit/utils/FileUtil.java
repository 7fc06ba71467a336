/* Stand-in for the chat UI kit's (TUIKit) FileUtil: only the path-to-Uri helper the code calls (not the real library). */
package com.tencent.qcloud.tim.uikit.utils;

import android.net.Uri;

import java.io.File;

public class FileUtil {

    public static Uri getUriFromPath(String path) {
        if (path == null) {
            return null;
        }
        if (path.startsWith("content://") || path.startsWith("file://")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }
}
