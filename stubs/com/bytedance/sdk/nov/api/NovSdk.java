/* Stand-in for the Pangle novel (NOV) content SDK, not the real library: it starts with the drama SDK (DJXSdk) and then
 * serves a small fixed shelf of books (NovHomeFragment); chapters past the free ones stay locked until the app's unlock
 * flow ends with a reward. */
package com.bytedance.sdk.nov.api;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXRouter;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.bytedance.sdk.nov.api.params.NovWidgetHomeParams;

import java.util.ArrayList;
import java.util.List;

/** The novel SDK. Until the drama SDK has started, service() answers every request with an error and factory() opens nothing. */
public final class NovSdk {
    private static final INovService NOT_STARTED = new INovService() {
    };
    private static final INovWidgetFactory NO_WIDGETS = new INovWidgetFactory() {
    };
    static final List<NovStory> BOOKS = new ArrayList<>();
    /** Whether the app has signed its user in to the SDK (service().login). */
    static volatile boolean signedIn;
    private static volatile IDJXRouter router;

    static {
        book(60101, "都市修仙录", "玄幻", 20);
        book(60102, "我在县城开饭馆", "都市", 12);
    }

    private static void book(long id, String title, String category, int total) {
        NovStory story = new NovStory();
        story.setId(id);
        story.setTitle(title);
        story.setCategoryName(category);
        story.setTotal(total);
        story.setIndex(1);
        BOOKS.add(story);
    }

    private static final INovService SERVICE = new INovService() {
        @Override
        public void requestStoryByIds(List<Integer> ids, int page, int count, INovCallback<List<NovStory>> callback) {
            List<NovStory> out = new ArrayList<>();
            for (NovStory story : BOOKS) {
                if (ids != null && ids.contains((int) story.getId())) {
                    out.add(story);
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(out, null));
        }

        @Override
        public void login(String params, INovCallback<Boolean> callback) {
            signedIn = params != null && !params.isEmpty();
            if (callback == null) {
                return; // LoginMgr binds with no callback
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(true, null));
        }
    };

    private static final INovWidgetFactory FACTORY = new INovWidgetFactory() {
        @Override
        public IDJXWidget createStoryHome(NovWidgetHomeParams params) {
            NovHomeFragment fragment = new NovHomeFragment();
            fragment.config = params.getReaderConfig();
            return new IDJXWidget() {
                @Override
                public Fragment getFragment() {
                    return fragment;
                }

                @Override
                public void destroy() {
                }

                @Override
                public void openDramaGallery() {
                }

                @Override
                public void setCurrentDramaIndex(int index) {
                }
            };
        }
    };

    private NovSdk() {
    }

    /** The app's sign-in router, asked where the SDK needs a signed-in user (an unlock, see NovHomeFragment). */
    public static void setRouter(IDJXRouter router) {
        NovSdk.router = router;
    }

    static IDJXRouter router() {
        return router;
    }

    public static INovService service() {
        return DJXSdk.isStartSuccess() ? SERVICE : NOT_STARTED;
    }

    public static INovWidgetFactory factory() {
        return DJXSdk.isStartSuccess() ? FACTORY : NO_WIDGETS;
    }
}
