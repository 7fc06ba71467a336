/* Stand-in for the Pangle novel (NOV) content SDK, not the real library: it is never started here, has no books and opens no reader; requests report an error through the callbacks. */
package com.bytedance.sdk.nov.api;

import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;

public interface INovCallback<T> {
    void onSuccess(T data, DJXOthers others);

    void onError(DJXError error);
}
