/* Stand-in for the Aliyun short-video editor kit's AudioEffectClickListener: told which voice effect was tapped (not the real library). */
package com.aliyun.svideo.editor.clip.audioeffect;

public interface AudioEffectClickListener {

    void onAudioEffectClick(String name, int position);
}
