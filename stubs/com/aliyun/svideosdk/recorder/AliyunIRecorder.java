/* Stand-in for the Aliyun short-video SDK's AliyunIRecorder: the camera recorder (not the real library). */
package com.aliyun.svideosdk.recorder;

import com.aliyun.svideosdk.common.struct.recorder.MediaInfo;

public interface AliyunIRecorder {

    void setMediaInfo(MediaInfo mediaInfo);

    MediaInfo getMediaInfo();

    void setIsAutoClearClipVideos(boolean autoClear);

    void destroy();
}
