/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: it serves a small fixed catalogue once the app starts it (see DJXSdk). */
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

/** Playback events of the drama detail widget. */
public abstract class IDJXDramaListener {
    public void onDJXRequestStart(Map<String, Object> params) {
    }

    public void onDJXRequestFail(int code, String msg, Map<String, Object> params) {
    }

    public void onDJXPageChange(int position, Map<String, Object> params) {
    }

    public void onDJXVideoPlay(Map<String, Object> params) {
    }

    public void onDJXVideoPause(Map<String, Object> params) {
    }

    public void onDJXVideoContinue(Map<String, Object> params) {
    }

    public void onDJXVideoCompletion(Map<String, Object> params) {
    }

    public void onDJXVideoOver(Map<String, Object> params) {
    }

    public void onDJXSeekTo(int position, long time) {
    }
}
