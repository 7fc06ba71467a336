/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: it serves a small fixed catalogue once the app starts it (see DJXSdk). */
package com.bytedance.sdk.djx.interfaces.listener;

/** Playback events of the drama feed (draw) widget. */
public abstract class IDJXDrawListener extends IDJXDramaListener {
}
