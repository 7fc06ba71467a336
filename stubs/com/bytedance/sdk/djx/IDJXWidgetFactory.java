/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: before DJXSdk.start these defaults answer every request with an error. */
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

/** Builds the drama widgets; without a started SDK it builds none (null). */
public interface IDJXWidgetFactory {

    default IDJXWidget createDramaHome(DJXWidgetDramaHomeParams params) {
        return null;
    }

    default IDJXWidget createDraw(DJXWidgetDrawParams params) {
        return null;
    }

    default IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
        return null;
    }
}
