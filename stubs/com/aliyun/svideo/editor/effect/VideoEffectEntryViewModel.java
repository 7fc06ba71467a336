/* Stand-in for the Aliyun short-video editor kit's VideoEffectEntryViewModel: the effect entry panel; effects added to the video are kept in a list, and the current one
 * is valid while the list is not empty (not the real library). */
package com.aliyun.svideo.editor.effect;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel;

import java.util.ArrayList;
import java.util.List;

public class VideoEffectEntryViewModel extends BaseObservable {
    private final ActionBarViewModel actionBarViewModel = new ActionBarViewModel();
    private final MutableLiveData<Boolean> currentEffectValid = new MutableLiveData<>(false);
    private final List<VideoEffectItemViewModel> effects = new ArrayList<>();
    private VideoEffectItemViewModel chosen;
    private boolean selecting;

    public ActionBarViewModel getActionBarViewModel() {
        return actionBarViewModel;
    }

    public LiveData<Boolean> getCurrentEffectValid() {
        return currentEffectValid;
    }

    public List<VideoEffectItemViewModel> getEffects() {
        return effects;
    }

    public boolean isSelecting() {
        return selecting;
    }

    /** The effect the selection panel picked; it is added on the next add. */
    public void setChosen(VideoEffectItemViewModel chosen) {
        this.chosen = chosen;
    }

    /** Opens the selection, or adds the picked effect. */
    public void addVideoEffect(View view) {
        if (chosen == null) {
            selecting = true;
            notifyChange();
            return;
        }
        effects.add(chosen);
        chosen = null;
        selecting = false;
        currentEffectValid.setValue(true);
    }

    /** Removes the last added effect. */
    public void deleteVideoEffect(View view) {
        if (!effects.isEmpty()) {
            effects.remove(effects.size() - 1);
        }
        currentEffectValid.setValue(!effects.isEmpty());
    }
}
