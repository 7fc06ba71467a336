/* Stand-in for the Aliyun short-video editor kit's ActionBarViewModel: state of a panel's action bar (not the real library). */
package com.aliyun.svideo.editor.common.panel.viewmodel;

import androidx.databinding.BaseObservable;

public class ActionBarViewModel extends BaseObservable {
}
