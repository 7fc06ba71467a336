/* Stand-in for the Pangle novel (NOV) content SDK, not the real library: it starts with the drama SDK and serves a small fixed shelf (see NovSdk). */
package com.bytedance.sdk.nov.api.iface;

import com.bytedance.sdk.nov.api.widget.AbsNovPageView;

/** An ad page inserted between chapters. */
public interface INovMiddlePageAdProvider {
    AbsNovPageView getView();

    int getPageInterval();
}
