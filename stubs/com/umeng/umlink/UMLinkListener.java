/* Stand-in for Umeng U-Link (com.umeng.umlink), not the real library: there is no U-Link server here, so a link is read from the URI itself (its path and query). */
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> queryParams);

    void onInstall(HashMap<String, String> installParams, Uri uri);

    void onError(String error);
}
