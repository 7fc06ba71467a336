/* Stand-in for the Pangle novel (NOV) content SDK, not the real library: it starts with the drama SDK and serves a small fixed shelf (see NovSdk). */
package com.bytedance.sdk.nov.api.iface;

import android.app.Activity;

import com.bytedance.sdk.nov.api.model.NovStory;

import java.util.Map;

import kotlin.Pair;

/** Reader events; the maps carry "storyInfo" (NovStory) and "pageInfo" (NovPage). */
public interface INovReaderListener {

    interface INovBackCallback {
        void onShelf();

        void onFinished();
    }

    default void onEnter(Map<String, Object> map) {
    }

    default void onExit(Map<String, Object> map) {
    }

    default void onPageSelected(Map<String, Object> map) {
    }

    default Pair<Boolean, String> onChapterSelected(Map<String, Object> map) {
        return null;
    }

    default void onBookEnd(Map<String, Object> map) {
    }

    default boolean isDelegateBackPressed() {
        return false;
    }

    default void onBackPressed(Activity activity, NovStory story, INovBackCallback callback) {
        callback.onFinished();
    }
}
