/* Stand-in for the Aliyun short-video editor kit's EnhancePanelViewModel: the picture-adjustment panel. Rows 0..5 are reset, brightness, contrast, saturation,
 * vignetting and sharpness; the chosen row's marker is visible and the seek bar edits its value. The editor engine is not
 * here, so the values are only kept (not the real library). */
package com.aliyun.svideo.editor.clip.enhance;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableInt;

import com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel;

public class EnhancePanelViewModel extends BaseObservable {
    public static final int ROW_RESET = 0;
    public static final int ROW_BRIGHTNESS = 1;
    public static final int ROW_CONTRAST = 2;
    public static final int ROW_SATURATION = 3;
    public static final int ROW_VIGNETTING = 4;
    public static final int ROW_SHARPNESS = 5;
    private static final int ROWS = 6;
    private static final int DEFAULT_PROGRESS = 50;

    private final ActionBarViewModel actionBarViewModel = new ActionBarViewModel();
    private final ObservableInt[] selected = new ObservableInt[ROWS];
    private final int[] values = new int[ROWS];
    private int current = ROW_BRIGHTNESS;
    private boolean applyToAll;
    private boolean closed;

    public EnhancePanelViewModel() {
        for (int i = 0; i < ROWS; i++) {
            selected[i] = new ObservableInt(View.INVISIBLE);
            values[i] = DEFAULT_PROGRESS;
        }
        select(ROW_BRIGHTNESS);
    }

    public ActionBarViewModel getActionBarViewModel() {
        return actionBarViewModel;
    }

    /** View.VISIBLE for the chosen row, View.INVISIBLE for the others. */
    public ObservableInt getIsSelected(int row) {
        return selected[row];
    }

    public int getProgress() {
        return values[current];
    }

    public void setProgress(int progress) {
        if (values[current] != progress) {
            values[current] = progress;
            notifyChange();
        }
    }

    public boolean isApplyToAll() {
        return applyToAll;
    }

    public boolean isClosed() {
        return closed;
    }

    private void select(int row) {
        current = row;
        for (int i = 0; i < ROWS; i++) {
            selected[i].set(i == row ? View.VISIBLE : View.INVISIBLE);
        }
        notifyChange();
    }

    /** Puts every value back to its default. */
    public void onResetClick(View view) {
        for (int i = 0; i < ROWS; i++) {
            values[i] = DEFAULT_PROGRESS;
        }
        select(ROW_RESET);
    }

    public void onBrightnessClick(View view) {
        select(ROW_BRIGHTNESS);
    }

    public void onContractClick(View view) {
        select(ROW_CONTRAST);
    }

    public void onSaturationClick(View view) {
        select(ROW_SATURATION);
    }

    public void onVignettingClick(View view) {
        select(ROW_VIGNETTING);
    }

    public void onSharpnessClick(View view) {
        select(ROW_SHARPNESS);
    }

    public void onCheckAllClick(View view) {
        applyToAll = !applyToAll;
        notifyChange();
    }

    public void onSpaceClick(View view) {
        closed = true;
        notifyChange();
    }
}
