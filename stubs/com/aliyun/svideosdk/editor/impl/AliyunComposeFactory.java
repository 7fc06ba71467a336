/* Stand-in for the Aliyun short-video SDK's AliyunComposeFactory: the cloud video upload service is not reachable here, so an upload reports failure through
 * its callback (not the real library). */
package com.aliyun.svideosdk.editor.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.svideosdk.editor.AliyunIVodCompose;

import java.io.File;

public class AliyunComposeFactory {
    public static final int ERR_INVALID_PARAMETER = -1;

    public static AliyunIVodCompose createAliyunVodCompose() {
        return new Compose();
    }

    private static class Compose implements AliyunIVodCompose {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public int init(Context context) {
            return 0;
        }

        @Override
        public int uploadVideoWithVod(String videoPath, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callback) {
            if (videoPath == null || !new File(videoPath).isFile() || uploadAddress == null || uploadAuth == null) {
                return ERR_INVALID_PARAMETER;
            }
            main.post(() -> callback.onUploadFailed("SERVICE_UNAVAILABLE", "the video upload service is not available"));
            return 0;
        }

        @Override
        public int pauseCompose() {
            return 0;
        }

        @Override
        public int resumeCompose() {
            return 0;
        }

        @Override
        public void release() {
            main.removeCallbacksAndMessages(null);
        }
    }
}
