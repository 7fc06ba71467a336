/*
 * Fetches the operation config with one Tina request and, when its top-level switch is 1, builds a
 * PublicOperationView into the caller's frame. The response stays in data, so setViewVisible can
 * later map a button type to a position and show or hide the panel by that entry's own switch.
 * Once addView has run, the manager is an EventBus subscriber that forwards login, logout and show
 * events to the view. addPublicOperationView must be called first; removeView marks the manager
 * removed, unregisters it and clears the frame.
 */
package com.alvatia.bundle_basic.public_operation_view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.event.AfterGetUserInfoEvent;
import com.telnoren.platform.event.LogoutEvent;
import com.alvatia.af.BaseActivity;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublicOperationManager {

    private PublicOperationResponse data;
    private PublicOperationView view;
    private FrameLayout mFlOperation;
    /**
     * Set by removeView so that an answer arriving later does not add the view again. Each
     * addPublicOperationView call resets it.
     */
    private boolean removed;

    public void addPublicOperationView(BaseActivity baseActivity, PublicOperationView.onItemClickListener listener, int buttonType, FrameLayout mFlOperation) {
        this.mFlOperation = mFlOperation;
        removed = false;
        ZbjCommonUtils.Companion.setViewGray(mFlOperation);
        final PublicOperationRequest request = new PublicOperationRequest();
        Tina.build().call(request).callBack(new TinaSingleCallBack<PublicOperationResponse>() {
            @Override
            public void onSuccess(PublicOperationResponse response) {
                // Stored before the removed check, so setViewVisible still sees the latest answer
                // after removal.
                data = response;
                if (removed) {
                    return;
                }
                // Builds the view only when the top-level switch is exactly 1. A null or other
                // value, or a failed call, leaves the frame as it was.
                if (data != null && data.getData() != null && data.getData().getSwichState() != null && data.getData().getSwichState() == 1) {
                    addView(baseActivity, listener, response, buttonType, mFlOperation);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    private void addView(BaseActivity baseActivity, PublicOperationView.onItemClickListener listener, PublicOperationResponse response, int buttonType, FrameLayout mFlOperation) {
        if (response == null || response.getData() == null) {
            return;
        }
        // Guarded because EventBus throws when the same subscriber registers twice, and addView
        // can run once per addPublicOperationView call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view = new PublicOperationView(baseActivity);
        view.setLayoutParams(params);
        view.setOnItemClickListener(listener);
        view.setData(response);
        // Must follow setData, because setOperationVisible reads the rightView and controlView
        // that setData creates. Only while the employer's side that asked still holds: an answer that
        // lands after the role turned to the seller's leaves the frame hidden, and selectTab shows it on the way back.
        if (!Settings.isShopRole()) {
            setViewVisible(buttonType);
        }
        // Clears the frame first, so repeated calls keep a single panel in it.
        mFlOperation.removeAllViews();
        mFlOperation.addView(view);
    }

    /**
     * Returns true only when the master switch is 1 and the list entry whose position matches the
     * button type also has its own switch at 1.
     */
    public boolean setViewVisible(int buttonType) {
        // maps the button type to the operation position
        Map<String, Integer> map = new HashMap<>();
        map.put("1", 1);
        map.put("2", 2);
        map.put("4", 3);
        map.put("5", 4);
        map.put("8", 6);
        // Example: buttonType 4 gives key "4" and position 3. buttonType 3 has no key, so the
        // whole frame is hidden, but only if a view already exists.
        if (!map.containsKey(buttonType + "")) {
            if (view != null) {
                mFlOperation.setVisibility(View.GONE);
                view.setOperationVisible(View.GONE);
            }
            return false;
        }
        if (data != null && view != null) {
            if (data.getData() != null && data.getData().getSwichState() != null && data.getData().getSwichState() == 1) {
                if (data.getData().getList() != null) {
                    for (int i = 0; i < data.getData().getList().size(); i++) {
                        // The first entry whose position matches decides the result; later entries
                        // with the same position are never checked.
                        if (Objects.equals(map.get(buttonType + ""), data.getData().getList().get(i).getPosition())) {
                            if (data.getData().getList().get(i) != null && data.getData().getList().get(i).getSwichState() != null && data.getData().getList().get(i).getSwichState() == 1) {
                                mFlOperation.setVisibility(View.VISIBLE);
                                view.setOperationVisible(View.VISIBLE);
                                return true;
                            } else {
                                // A matching entry that is switched off keeps the frame visible
                                // but hides the panel and toggle inside it.
                                mFlOperation.setVisibility(View.VISIBLE);
                                view.setOperationVisible(View.GONE);
                                return false;
                            }
                        }
                    }
                }
            }
        }
        // Reached when no entry matches, data is missing or the master switch is off. The frame's
        // own visibility is left untouched.
        if (view != null) {
            view.setOperationVisible(View.GONE);
        }
        return false;
    }

    /**
     * Sets removed before clearing, so an answer still in flight is discarded. The frame is
     * cleared only if a view was built.
     */
    public void removeView(BaseActivity baseActivity) {
        removed = true;
        EventBus.getDefault().unregister(this);
        if (view != null) {
            mFlOperation.removeAllViews();
        }
    }

    /**
     * A login result reaches the view as status true; a logout arrives below as false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AfterGetUserInfoEvent event) {
        if (view != null) {
            view.setViewStatus(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        if (view != null) {
            view.setViewStatus(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OperateShowEvent event) {
        // A positive Y closes the panel and zero or negative opens it. The view ignores both once
        // the user has tapped its toggle.
        if (event.getY() > 0) {
            view.autoToClose();
        } else {
            view.autoToOpen();
        }
    }
}
