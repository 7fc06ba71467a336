/* Stand-in for the Pangle novel (NOV) content SDK, not the real library: it starts with the drama SDK and serves a small fixed shelf (see NovSdk). */
package com.bytedance.sdk.nov.api;

import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.nov.api.model.NovStory;

import java.util.List;

/** Book requests. Before the SDK starts each one reports an error. */
public interface INovService {

    default void requestStoryByIds(List<Integer> ids, int page, int count, INovCallback<List<NovStory>> callback) {
        if (callback != null) {
            callback.onError(new DJXError(DJXError.NOT_STARTED, "novel SDK not started (stand-in: no novel service)"));
        }
    }

    default void login(String params, INovCallback<Boolean> callback) {
        if (callback != null) {
            callback.onError(new DJXError(DJXError.NOT_STARTED, "novel SDK not started (stand-in: no novel service)"));
        }
    }
}
