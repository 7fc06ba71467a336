/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: it serves a small fixed catalogue once the app starts it (see DJXSdk). */
package com.bytedance.sdk.djx;

/** Lets the app sign its user in when the SDK asks for it. */
public interface IDJXRouter {
    void onLogin(IDJXService.IDJXCallback<Boolean> callback);
}
