/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: its catalogue. */
package com.bytedance.sdk.djx;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

import java.util.ArrayList;
import java.util.List;

/** A few dramas, answered by id, category, keyword and page as the real service answers them (on the main thread). */
final class DJXCatalogue {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final List<DJXDrama> DRAMAS = new ArrayList<>();
    /** Whether the app has signed its user in to the SDK (service().login). */
    static volatile boolean signedIn;

    static {
        // The catalogue is these three fixed dramas held in memory, and the service below answers
        // every request from this list with no network call, whereas the SDK's real service
        // fetches its dramas from its server.
        add(50101, "逆袭人生", "都市", 10, "外卖小哥意外继承公司，一路逆袭。");
        add(50102, "重生之商业帝国", "逆袭", 8, "重回二十岁，这一次他要抓住每个机会。");
        add(50103, "乡村医生", "乡村", 6, "年轻医生回到家乡开诊所。");
    }

    private static void add(long id, String title, String type, int total, String desc) {
        DJXDrama drama = new DJXDrama();
        drama.id = id;
        drama.groupId = id;
        drama.title = title;
        drama.type = type;
        drama.total = total;
        drama.index = 1;
        drama.status = 1;
        drama.desc = desc;
        DRAMAS.add(drama);
    }

    static DJXDrama byId(long id) {
        for (DJXDrama drama : DRAMAS) {
            if (drama.id == id) {
                return drama;
            }
        }
        return null;
    }

    private static <T> void answer(IDJXService.IDJXCallback<T> callback, T data) {
        MAIN.post(() -> {
            if (callback != null) {
                callback.onSuccess(data, null);
            }
        });
    }

    private static List<DJXDrama> page(List<DJXDrama> list, int page, int count) {
        int from = Math.max(0, (Math.max(1, page) - 1) * Math.max(1, count));
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + Math.max(1, count), list.size())));
    }

    static final IDJXService SERVICE = new IDJXService() {
        @Override
        public void requestAllDramaByRecommend(int page, int count, IDJXCallback<List<DJXDrama>> callback) {
            answer(callback, page(DRAMAS, page, count));
        }

        @Override
        public void requestDrama(List<Long> ids, IDJXCallback<List<DJXDrama>> callback) {
            List<DJXDrama> out = new ArrayList<>();
            for (Long id : ids) {
                DJXDrama drama = id == null ? null : byId(id);
                if (drama != null) {
                    out.add(drama);
                }
            }
            answer(callback, out);
        }

        @Override
        public void requestDramaByCategory(String category, int page, int count, int order, IDJXCallback<List<DJXDrama>> callback) {
            List<DJXDrama> out = new ArrayList<>();
            for (DJXDrama drama : DRAMAS) {
                if (category == null || category.equals(drama.type)) {
                    out.add(drama);
                }
            }
            answer(callback, page(out, page, count));
        }

        @Override
        public void searchDrama(String query, boolean isFuzzy, int page, int count, IDJXCallback<List<DJXDrama>> callback) {
            List<DJXDrama> out = new ArrayList<>();
            for (DJXDrama drama : DRAMAS) {
                if (query != null && !query.isEmpty() && (drama.title.contains(query) || drama.type.contains(query) || drama.desc.contains(query))) {
                    out.add(drama);
                }
            }
            answer(callback, page(out, page, count));
        }

        @Override
        public void login(String params, IDJXCallback<com.bytedance.sdk.djx.model.DJXUser> callback) {
            if (params == null || params.isEmpty()) {
                MAIN.post(() -> callback.onError(new DJXError(-2, "empty login params")));
                return;
            }
            signedIn = true;
            answer(callback, new com.bytedance.sdk.djx.model.DJXUser());
        }

        @Override
        public void logout(IDJXCallback<Boolean> callback) {
            signedIn = false;
            answer(callback, true);
        }
    };

    static final IDJXWidgetFactory FACTORY = new IDJXWidgetFactory() {
        @Override
        public IDJXWidget createDramaHome(DJXWidgetDramaHomeParams params) {
            return widget(DJXDetailFragment.home(params));
        }

        @Override
        public IDJXWidget createDraw(DJXWidgetDrawParams params) {
            // The draw params are ignored here. The draw widget is the same catalogue list as the
            // home widget without home params, whereas the SDK's draw widget is a feed of playing
            // videos.
            return widget(DJXDetailFragment.home(null));
        }

        @Override
        public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
            DJXDrama drama = byId(params.id);
            return drama == null ? null : widget(DJXDetailFragment.detail(drama, params));
        }
    };

    private static IDJXWidget widget(DJXDetailFragment fragment) {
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
                fragment.play(index);
            }
        };
    }
}
