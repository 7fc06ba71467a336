/* Stand-in for the Pangle novel (NOV) content SDK, not the real library: it starts with the drama SDK and serves a small fixed shelf (see NovSdk). */
package com.bytedance.sdk.nov.api;

import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.nov.api.params.NovWidgetHomeParams;
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams;

/** Builds the novel widgets; before the SDK starts it builds none (null) and opens no reader. */
public interface INovWidgetFactory {

    default IDJXWidget createStoryHome(NovWidgetHomeParams params) {
        return null;
    }

    default void openReader(NovWidgetReaderParams params) {
    }
}
