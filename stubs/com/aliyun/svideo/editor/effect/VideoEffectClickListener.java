/* Stand-in for the Aliyun short-video editor kit's VideoEffectClickListener: told which effect was tapped (not the real library). */
package com.aliyun.svideo.editor.effect;

public interface VideoEffectClickListener {

    void onVideoEffectClick(VideoEffectItemViewModel item, int position);
}
