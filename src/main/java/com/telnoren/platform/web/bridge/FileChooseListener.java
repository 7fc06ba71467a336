/*
 * Passes on a WebView file chooser callback, which takes the chosen file Uris, together with the
 * accepted type list.
 */
package com.telnoren.platform.web.bridge;

import android.net.Uri;
import android.webkit.ValueCallback;

public interface FileChooseListener {
    void  getFile(ValueCallback<Uri[]>filePathCallback, String[] typelist);
}
