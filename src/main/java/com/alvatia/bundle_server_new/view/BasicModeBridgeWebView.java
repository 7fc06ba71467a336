package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The detail WebView of the basic mode (agreement not accepted): the same page and image list as
 * BridgeWebView, without keeping any web storage.
 */
public class BasicModeBridgeWebView extends BridgeWebView {

    public BasicModeBridgeWebView(Context context) {
        this(context, null);
    }

    public BasicModeBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setDomStorageEnabled(false);
    }
}
