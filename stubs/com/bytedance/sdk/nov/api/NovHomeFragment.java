/* Stand-in for the Pangle novel (NOV) content SDK, not the real library: its story home and reader page. */
package com.bytedance.sdk.nov.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.nov.api.iface.INovUnlockListener;
import com.bytedance.sdk.nov.api.model.NovPage;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.bytedance.sdk.nov.api.params.NovReaderConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The shelf of books; a tap opens the book's chapters (the reader, told to the app's reader listener, as is each page read). The first
 * FREE chapters are free, later ones locked ("未解锁") unless the app's locker interceptor lets them through; a tap on
 * a locked one runs the app's unlock flow (with no user signed in to the SDK, after the app's router, NovSdk.setRouter,
 * has signed one in), and only a verified reward unlocks the book.
 */
public class NovHomeFragment extends Fragment {
    static final int FREE = 3;
    private static final Set<Long> UNLOCKED = new HashSet<>();

    NovReaderConfig config;
    private NovStory reading;
    private LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(list);
        show();
        return scroll;
    }

    private void show() {
        list.removeAllViews();
        if (reading == null) {
            for (NovStory story : NovSdk.BOOKS) {
                row(story.getTitle() + " · " + story.getCategoryName() + " · 共" + story.getTotal() + "章", v -> open(story));
            }
            return;
        }
        row(reading.getTitle() + " 第" + reading.getIndex() + "章", null);
        // the reader asks the app's ad providers for their views: the banner, a line after the chapter's first
        // paragraphs, and an ad page after every getPageInterval() chapters
        if (config != null && config.getBannerViewAdProvider() != null) {
            list.addView(config.getBannerViewAdProvider().getView());
        }
        if (config != null && config.getMiddleLineAdProvider() != null) {
            list.addView(config.getMiddleLineAdProvider().getView());
        }
        if (config != null && config.getMiddlePageAdProvider() != null
                && reading.getIndex() % Math.max(1, config.getMiddlePageAdProvider().getPageInterval()) == 0) {
            list.addView(config.getMiddlePageAdProvider().getView());
        }
        for (int i = 1; i <= reading.getTotal(); i++) {
            final int index = i;
            row("第" + i + "章" + (locked(i) ? " 未解锁" : ""), v -> read(index));
        }
    }

    private void row(String text, View.OnClickListener tap) {
        TextView view = new TextView(list.getContext());
        view.setText(text);
        view.setPadding(24, 16, 24, 16);
        if (tap != null) {
            view.setOnClickListener(tap);
        }
        list.addView(view);
    }

    private void open(NovStory story) {
        reading = story;
        story.setIndex(1);
        if (config != null && config.getReaderListener() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("storyInfo", story);
            config.getReaderListener().onEnter(map);
        }
        show();
    }

    private NovPage page(int index) {
        // chapter ids are the chapter's number in the book, 1-based
        NovPage page = new NovPage();
        page.setChapterId(String.valueOf(index));
        page.setParagraphIds(java.util.Arrays.asList(index * 100 + 1 + "", index * 100 + 2 + ""));
        return page;
    }

    boolean locked(int index) {
        if (UNLOCKED.contains(reading.getId())) {
            return false;
        }
        if (config != null && config.getLockerInterceptor() != null) {
            return config.getLockerInterceptor().onInterceptPage(page(index));
        }
        return index > FREE;
    }

    private void read(int index) {
        if (!locked(index)) {
            reading.setIndex(index);
            show();
            if (config != null && config.getReaderListener() != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("pageInfo", page(index));
                config.getReaderListener().onPageSelected(map);
            }
            return;
        }
        INovUnlockListener listener = config == null ? null : config.getUnlockListener();
        if (listener == null) {
            return;
        }
        if (NovSdk.signedIn || NovSdk.router() == null) {
            unlock(listener, index);
            return;
        }
        // an unlock is the user's: the app's router signs one in first
        NovSdk.router().onLogin(new com.bytedance.sdk.djx.IDJXService.IDJXCallback<Boolean>() {
            @Override
            public void onError(com.bytedance.sdk.djx.model.DJXError error) {
            }

            @Override
            public void onSuccess(Boolean signedIn, com.bytedance.sdk.djx.model.DJXOthers others) {
                if (Boolean.TRUE.equals(signedIn)) {
                    unlock(listener, index);
                }
            }
        });
    }

    private void unlock(INovUnlockListener listener, int index) {
        NovStory story = reading;
        NovPage page = page(index);
        listener.onUnlockStart(story, page);
        if (config.getRewardAdMode() != NovReaderConfig.NovRewardAdMode.MODE_CUSTOM) {
            // the SDK's own ad: there is no ad network behind this stand-in
            listener.onUnlockEnd(false, INovUnlockListener.UnlockErrorStatus.AD_FAILED, story, page);
            return;
        }
        listener.onShowCustomAd(new INovUnlockListener.CustomAdCallback() {
            @Override
            public void onRewardVerify(NovRewardAdResult result) {
                boolean success = result != null && result.isSuccess();
                if (success) {
                    UNLOCKED.add(story.getId());
                }
                listener.onUnlockEnd(success, success ? null : INovUnlockListener.UnlockErrorStatus.UNLOCK_ERROR, story, page);
                show();
            }

            @Override
            public void onShow(String cpm) {
            }
        });
    }
}
