/* Stand-in for the Pangle novel (NOV) content SDK, not the real library: it is never started here, has no books and opens no reader; requests report an error through the callbacks. */
package com.bytedance.sdk.nov.api.iface;

import com.bytedance.sdk.nov.api.widget.AbsNovPageView;

/** An ad page inserted between chapters. */
public interface INovMiddlePageAdProvider {
    AbsNovPageView getView();

    int getPageInterval();
}
