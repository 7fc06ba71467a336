/* Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not the real library: it loads no ad of its own; see TTAdSdk. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

/** Loads feed ads; callLoadSuccess(List) hands MediationCustomNativeAd objects to the host. */
public abstract class MediationCustomNativeLoader extends MediationCustomBaseLoader {
}
