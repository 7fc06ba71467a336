/* Stand-in for the Aliyun short-video SDK's AliyunIVodCompose: uploads a video to the cloud video service (not the real library). */
package com.aliyun.svideosdk.editor;

import android.content.Context;

public interface AliyunIVodCompose {

    interface AliyunIVodUploadCallBack {
        void onUploadSucceed();

        void onUploadFailed(String errorCode, String errorMessage);

        void onUploadProgress(long uploadedSize, long totalSize);

        void onUploadTokenExpired();

        void onUploadRetry(String errorCode, String errorMessage);

        void onUploadRetryResume();
    }

    int init(Context context);

    int uploadVideoWithVod(String videoPath, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callback);

    int pauseCompose();

    int resumeCompose();

    void release();
}
