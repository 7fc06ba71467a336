/* Stand-in for the Pangle novel (NOV) content SDK, not the real library: it starts with the drama SDK and serves a small fixed shelf (see NovSdk). */
package com.bytedance.sdk.nov.api;

import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;

public interface INovCallback<T> {
    void onSuccess(T data, DJXOthers others);

    void onError(DJXError error);
}
