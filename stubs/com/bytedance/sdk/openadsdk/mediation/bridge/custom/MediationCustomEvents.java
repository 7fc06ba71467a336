/* Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not the real library: it loads no ad of its own; see TTAdSdk. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

/**
 * Where a custom adapter's call* methods go: the stand-in host (MediationHost) hands them to the
 * listeners the app registered. Event names are the call* method names without "call".
 */
public interface MediationCustomEvents {
    void onLoadSuccess(double price, java.util.List<?> ads);

    void onLoadFail(int code, String message);

    void onEvent(String event, Object... args);
}
