/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: before DJXSdk.start these defaults answer every request with an error. */
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXUser;

import java.util.List;

/** Drama catalogue requests. Without a started SDK each one reports DJXError.notStarted(). */
public interface IDJXService {

    interface IDJXCallback<T> {
        void onError(DJXError error);

        void onSuccess(T data, DJXOthers others);
    }

    default void requestAllDramaByRecommend(int page, int count, IDJXCallback<List<DJXDrama>> callback) {
        DJXError.fail(callback);
    }

    default void requestDrama(List<Long> ids, IDJXCallback<List<DJXDrama>> callback) {
        DJXError.fail(callback);
    }

    default void requestDramaByCategory(String category, int page, int count, int order, IDJXCallback<List<DJXDrama>> callback) {
        DJXError.fail(callback);
    }

    default void searchDrama(String query, boolean isFuzzy, int page, int count, IDJXCallback<List<DJXDrama>> callback) {
        DJXError.fail(callback);
    }

    default void login(String params, IDJXCallback<DJXUser> callback) {
        DJXError.fail(callback);
    }

    default void logout(IDJXCallback<Boolean> callback) {
        DJXError.fail(callback);
    }
}
