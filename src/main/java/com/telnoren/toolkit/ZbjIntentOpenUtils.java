/*
 * Builds ACTION_VIEW intents that open a local file as a given MIME type. Each intent has the
 * default category and FLAG_ACTIVITY_NEW_TASK, so it can be started from a context that is not an
 * activity. The pdf, ppt, word and video methods go through viewFile; the text method builds its
 * own intent so it can also take a URI string.
 */
package com.telnoren.toolkit;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Intents that open a local file in another app that views its type.
 */
public class ZbjIntentOpenUtils {

    public static Intent getPdfFileIntent(String path) {
        return viewFile(path, "application/pdf");
    }

    public static Intent getPptFileIntent(String path) {
        return viewFile(path, "application/vnd.ms-powerpoint");
    }

    public static Intent getWordFileIntent(String path) {
        return viewFile(path, "application/msword");
    }

    public static Intent getVideoFileIntent(String path) {
        // Same view intent as the documents, with CLEAR_TOP added and two integer extras set to 0.
        Intent intent = viewFile(path, "video/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        return intent;
    }

    /**
     * @param isUri true when path is already a URI, false when it is a file path
     */
    public static Intent getTextFileIntent(String path, boolean isUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With isUri the string is parsed as it stands, for example a content or file URI;
        // otherwise it is taken as a file path and turned into a file URI.
        Uri uri = isUri ? Uri.parse(path) : Uri.fromFile(new File(path));
        intent.setDataAndType(uri, "text/plain");
        return intent;
    }

    private static Intent viewFile(String path, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Uri.fromFile yields a file-scheme URI; a null path fails here, since new File(null)
        // throws NullPointerException.
        intent.setDataAndType(Uri.fromFile(new File(path)), mimeType);
        return intent;
    }
}
