/* Stand-in for the Aliyun short-video editor kit's PublishViewModel: the publish screen's state (not the real library). */
package com.aliyun.svideo.editor.publish;

import androidx.databinding.BaseObservable;

public class PublishViewModel extends BaseObservable {
}
