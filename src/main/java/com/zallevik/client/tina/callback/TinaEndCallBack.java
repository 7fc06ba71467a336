package com.zallevik.client.tina.callback;

/** Runs on the main thread after the last result was delivered, success or not. */
public interface TinaEndCallBack {
    void end();
}
