/* Stand-in for the Aliyun short-video editor kit's AudioEffectPanelViewModel: the voice-effect panel; the voice effects are the editor engine's, which is not here, so
 * the list is empty (not the real library). */
package com.aliyun.svideo.editor.clip.audioeffect;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

public class AudioEffectPanelViewModel extends BaseObservable {
    private final List<String> listViewModel = new ArrayList<>();

    /** Names of the voice effects offered. */
    public List<String> getListViewModel() {
        return listViewModel;
    }
}
