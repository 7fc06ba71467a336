/* Stand-in for the Aliyun short-video editor kit's SpeedPanelViewModel: the speed panel's state; the editor engine is not here, so the chosen speed is only kept (not the real library). */
package com.aliyun.svideo.editor.clip.speed;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel;

public class SpeedPanelViewModel extends BaseObservable {
    public static final float NORMAL_SPEED = 1f;

    private final ActionBarViewModel actionBarViewModel = new ActionBarViewModel();
    private float speed = NORMAL_SPEED;
    private boolean closed;

    public ActionBarViewModel getActionBarViewModel() {
        return actionBarViewModel;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        notifyChange();
    }

    public boolean isClosed() {
        return closed;
    }

    public void onResetClick(View view) {
        setSpeed(NORMAL_SPEED);
    }

    /** A tap outside the panel closes it. */
    public void onSpaceClick(View view) {
        closed = true;
        notifyChange();
    }
}
