/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: its widgets' page. No video is decoded:
 * "playing" an episode reports it to the app's drama listener. */
package com.bytedance.sdk.djx;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The home widget lists the catalogue (a tap enters a drama through the app's delegate or listener); the detail
 * widget lists a drama's episodes: the first freeSet are free, later ones are locked ("未解锁") until the app's unlock
 * flow ends with a verified reward, which opens lockSet episodes; with no user signed in to the SDK, the app's router
 * (DJXSdk.setRouter) is asked to sign one in first.
 */
public class DJXDetailFragment extends Fragment {
    /** Episodes unlocked so far, "dramaId:index", for the run. */
    private static final Set<String> UNLOCKED = new HashSet<>();

    private DJXWidgetDramaHomeParams homeParams;
    private DJXDrama drama;
    private DJXDramaDetailConfig config;
    private int playing;
    private LinearLayout list;

    static DJXDetailFragment home(DJXWidgetDramaHomeParams params) {
        DJXDetailFragment fragment = new DJXDetailFragment();
        fragment.homeParams = params;
        return fragment;
    }

    static DJXDetailFragment detail(DJXDrama drama, DJXWidgetDramaDetailParams params) {
        DJXDetailFragment fragment = new DJXDetailFragment();
        fragment.drama = drama;
        fragment.config = params.detailConfig;
        fragment.playing = Math.max(1, params.index);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.BLACK);
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(list);
        if (homeParams == null && drama == null) { // the draw feed: a full-screen video, its titles at its foot below the host's header
            scroll.setFillViewport(true);
            list.setGravity(android.view.Gravity.BOTTOM);
        }
        show();
        if (drama != null) {
            play(playing);
        }
        return scroll;
    }

    private void show() {
        if (list == null) {
            return;
        }
        list.removeAllViews();
        if (drama == null) {
            for (DJXDrama item : DJXCatalogue.DRAMAS) {
                row(item.title + " · " + item.type + " · 共" + item.total + "集", v -> enter(item));
            }
            return;
        }
        row(drama.title + " 第" + playing + "集", null);
        for (int i = 1; i <= drama.total; i++) {
            final int index = i;
            row("第" + i + "集" + (locked(i) ? " 未解锁" : ""), v -> {
                if (locked(index)) {
                    unlock(index);
                } else {
                    play(index);
                }
            });
        }
    }

    private void row(String text, View.OnClickListener tap) {
        TextView view = new TextView(list.getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 16, 24, 16);
        if (tap != null) {
            view.setOnClickListener(tap);
        }
        list.addView(view);
    }

    private void enter(DJXDrama item) {
        if (homeParams != null && homeParams.enterDelegate != null) {
            homeParams.enterDelegate.onEnter(getContext(), item, 0);
        } else if (homeParams != null && homeParams.listener != null) {
            homeParams.listener.onItemClick(item, params(item, 1));
        }
    }

    boolean locked(int index) {
        return config != null && index > config.freeSet && !UNLOCKED.contains(drama.id + ":" + index);
    }

    /** Plays an episode that is not locked; a locked one starts the unlock flow instead. */
    void play(int index) {
        if (drama == null || index < 1 || index > drama.total) {
            return;
        }
        if (locked(index)) {
            unlock(index);
            return;
        }
        playing = index;
        drama.index = index;
        show();
        if (config != null && config.listener != null) {
            config.listener.onDJXVideoPlay(params(drama, index));
        }
    }

    private void unlock(int index) {
        IDJXDramaUnlockListener listener = config.unlockListener;
        drama.index = index;
        Map<String, Object> params = params(drama, index);
        if (listener == null) {
            return;
        }
        Runnable start = () -> listener.unlockFlowStart(drama, info -> confirmed(listener, index, info, params), params);
        if (DJXCatalogue.signedIn || DJXSdk.router() == null) {
            start.run();
            return;
        }
        // an unlock is the user's: the app's router signs one in first
        DJXSdk.router().onLogin(new IDJXService.IDJXCallback<Boolean>() {
            @Override
            public void onError(com.bytedance.sdk.djx.model.DJXError error) {
            }

            @Override
            public void onSuccess(Boolean signedIn, com.bytedance.sdk.djx.model.DJXOthers others) {
                if (Boolean.TRUE.equals(signedIn)) {
                    start.run();
                }
            }
        });
    }

    private void confirmed(IDJXDramaUnlockListener listener, int index, DJXDramaUnlockInfo info, Map<String, Object> params) {
        if (info.isCancelUnlock()) {
            listener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.CANCEL, params);
            return;
        }
        if (info.getMethod() != DJXDramaUnlockMethod.METHOD_AD || info.isShowDefaultAd()) {
            // the SDK's own ad: there is no ad network behind this stand-in
            listener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.AD_FAILED, params);
            return;
        }
        listener.showCustomAd(drama, new IDJXDramaUnlockListener.CustomAdCallback() {
            private boolean ended;

            @Override
            public void onRewardVerify(DJXRewardAdResult result) {
                if (ended) {
                    return;
                }
                ended = true;
                if (result != null && result.isSuccess()) {
                    for (int i = index; i < index + Math.max(1, info.getLockSet()); i++) {
                        UNLOCKED.add(drama.id + ":" + i);
                    }
                    listener.unlockFlowEnd(drama, null, params);
                    play(index);
                } else {
                    listener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.UNLOCK_ERROR, params);
                }
            }

            @Override
            public void onShow(String cpm) {
            }

            @Override
            public void onError() {
                if (!ended) {
                    ended = true;
                    listener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.AD_FAILED, params);
                }
            }
        });
    }

    private static Map<String, Object> params(DJXDrama drama, int index) {
        Map<String, Object> params = new HashMap<>();
        params.put("drama_id", drama.id);
        params.put("index", index);
        params.put("title", drama.title);
        params.put("total", drama.total);
        return params;
    }
}
