/* Stand-in for the Aliyun short-video SDK's AliyunIThumbnailFetcher: frames of a video project at given times (not the real library). */
package com.aliyun.svideosdk.common;

import android.graphics.Bitmap;

import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;

public interface AliyunIThumbnailFetcher {

    enum CropMode {
        Mediate
    }

    interface OnThumbnailCompletion {
        void onThumbnailReady(Bitmap frameBitmap, long duration, int index);

        void onError(int errorCode);
    }

    int fromConfigJson(String configPath);

    void setFastMode(boolean fastMode);

    int setParameters(int width, int height, CropMode cropMode, VideoDisplayMode displayMode, int cacheSize);

    int requestThumbnailImage(long[] times, OnThumbnailCompletion callback);

    void release();
}
