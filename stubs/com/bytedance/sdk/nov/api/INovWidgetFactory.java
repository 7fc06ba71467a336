/* Stand-in for the Pangle novel (NOV) content SDK, not the real library: it is never started here, has no books and opens no reader; requests report an error through the callbacks. */
package com.bytedance.sdk.nov.api;

import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.nov.api.params.NovWidgetHomeParams;
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams;

/** Builds the novel widgets; without a started SDK it builds none (null) and opens no reader. */
public interface INovWidgetFactory {

    default IDJXWidget createStoryHome(NovWidgetHomeParams params) {
        return null;
    }

    default void openReader(NovWidgetReaderParams params) {
    }
}
