/* Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not the real library: it loads no ad of its own; see TTAdSdk. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

/** Loads draw (full-screen feed) ads; callLoadSuccess(List) hands MediationCustomDrawAd objects to the host. */
public abstract class MediationCustomDrawLoader extends MediationCustomBaseLoader {
}
