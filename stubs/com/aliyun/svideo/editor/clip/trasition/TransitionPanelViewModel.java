/* Stand-in for the Aliyun short-video editor kit's TransitionPanelViewModel: the transition panel's state (not the real library). */
package com.aliyun.svideo.editor.clip.trasition;

import androidx.databinding.BaseObservable;

public class TransitionPanelViewModel extends BaseObservable {
}
