/* Stand-in for the Aliyun short-video SDK's AliyunRecorderCreator: the recorder is a camera and encoder device that is not here; it only keeps its settings (not
 * the real library). */
package com.aliyun.svideosdk.recorder.impl;

import android.content.Context;

import com.aliyun.svideosdk.common.struct.recorder.MediaInfo;
import com.aliyun.svideosdk.recorder.AliyunIRecorder;

public class AliyunRecorderCreator {

    public static AliyunIRecorder getRecorderInstance(Context context) {
        return new Recorder();
    }

    private static class Recorder implements AliyunIRecorder {
        private MediaInfo mediaInfo;

        @Override
        public void setMediaInfo(MediaInfo mediaInfo) {
            this.mediaInfo = mediaInfo;
        }

        @Override
        public MediaInfo getMediaInfo() {
            return mediaInfo;
        }

        @Override
        public void setIsAutoClearClipVideos(boolean autoClear) {
        }

        @Override
        public void destroy() {
        }
    }
}
