/* Stand-in for the Pangle novel (NOV) content SDK, not the real library: it starts with the drama SDK and serves a small fixed shelf (see NovSdk). */
package com.bytedance.sdk.nov.api.iface;

import com.bytedance.sdk.nov.api.model.NovPage;

/** Decides which pages are locked. */
public interface INovLockerInterceptor {
    boolean onInterceptPage(NovPage page);
}
