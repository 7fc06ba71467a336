/*
 * Runnable that loads the stored URL into the activity's webView when run, so the load can be
 * queued and carried out later.
 */
package com.alvatia.bundle_basic.web;

class LoadUrlRunnable implements Runnable {

    final BaseBridgeWebActivity activity;
    final String url;

    LoadUrlRunnable(final BaseBridgeWebActivity activity, final String str) {
        this.activity = activity;
        this.url = str;
    }

    @Override
    public void run() {
        activity.webView.loadUrl(url);
    }
}
