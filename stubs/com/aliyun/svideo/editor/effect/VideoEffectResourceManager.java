/* Stand-in for the Aliyun short-video editor kit's VideoEffectResourceManager: the effect resources ship with the editor engine, which is not here, so no effects are
 * offered (not the real library). */
package com.aliyun.svideo.editor.effect;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class VideoEffectResourceManager {

    public static List<VideoEffectItemViewModel> loadVideoEffects(Context context) {
        return new ArrayList<>();
    }
}
