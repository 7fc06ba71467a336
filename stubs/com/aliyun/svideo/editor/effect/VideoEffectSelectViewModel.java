/* Stand-in for the Aliyun short-video editor kit's VideoEffectSelectViewModel: the effect selection panel's state (not the real library). */
package com.aliyun.svideo.editor.effect;

import androidx.databinding.BaseObservable;

public class VideoEffectSelectViewModel extends BaseObservable {
}
