package com.zallevik.client.tina.callback;

/** Runs on the main thread before the first request goes out. */
public interface TinaStartCallBack {
    void start();
}
