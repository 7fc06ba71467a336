package com.alvatia.af;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * The host's WebView hands its frame to the page engine's view delegate (WebView.setFrame), which Robolectric stands in for
 * with an empty proxy: every web view stayed 0x0 wherever its layout placed it. Here it takes its frame as any view does.
 */
@Implements(WebView.class)
public class FramedWebView extends ShadowWebView {
    @RealObject
    private WebView real;

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return real.new PrivateAccess().super_setFrame(left, top, right, bottom);
    }
}
