/*
 * Hands a local file to another app through a chooser. It first checks that the file exists, then
 * builds a view intent: on Android 7.0 and later the uri is a content uri from the FileProvider,
 * and on older versions it is a plain file uri. The type comes from the file's extension. A
 * missing file or a missing app ends in a toast, not an exception.
 */
package com.alvatia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.telnoren.toolkit.ZbjToast;

import java.io.File;
import java.util.Locale;

/**
 * Hands a local file to another app that can show it, chosen by the file's extension.
 */
public class ZbjFileOpenUtils {

    public static void openFile(Context context, File file) {
        // A null context can't show a toast, so that case returns without a word.
        if (context == null || file == null || !file.exists()) {
            if (context != null) {
                ZbjToast.show(context, "文件不存在");
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a provider declared under the package name plus
            // ".FileProvider". From Android 7.0, file uris may not leave the app.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", file);
            // Lets the receiving app read the content uri, which it otherwise could not open.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, getMimeType(file));
        Intent chooser = Intent.createChooser(intent, "选择打开方式");
        // Starting an activity from a context that is not an Activity needs a new task.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (Exception e) {
            ZbjToast.show(context, "没有可以打开该文件的应用");
        }
    }

    private static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0 && dot < name.length() - 1) {
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (type != null) {
                return type;
            }
        }
        return "*/*";
    }
}
