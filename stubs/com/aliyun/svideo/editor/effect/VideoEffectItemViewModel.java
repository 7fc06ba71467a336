/* Stand-in for the Aliyun short-video editor kit's VideoEffectItemViewModel: one video effect offered in the effect list (not the real library). */
package com.aliyun.svideo.editor.effect;

import androidx.databinding.BaseObservable;

public class VideoEffectItemViewModel extends BaseObservable {
    private final String name;
    private final String path;

    public VideoEffectItemViewModel(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
