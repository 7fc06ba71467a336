/* Stand-in for the Pangle novel (NOV) content SDK, not the real library: it is never started here, has no books and opens no reader; requests report an error through the callbacks. */
package com.bytedance.sdk.nov.api;

import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.nov.api.model.NovStory;

import java.util.List;

/** Book requests. Without a started SDK each one reports an error. */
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
