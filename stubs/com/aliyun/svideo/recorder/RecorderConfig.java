/* Stand-in for the Aliyun short-video recorder kit's RecorderConfig: the recording settings (not the real library). */
package com.aliyun.svideo.recorder;

import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

public class RecorderConfig {
    private static final RecorderConfig INSTANCE = new RecorderConfig();

    private boolean videoFlip;
    private int maxDuration = 60000;
    private int minDuration = 2000;
    private int fps = 30;
    private int gop = 250;
    private VideoCodecs codec = VideoCodecs.H264_HARDWARE;
    private VideoQuality videoQuality = VideoQuality.HD;
    private int resolution = 720;
    /** Width over height. */
    private float ratio = 9f / 16f;
    /** -1: the recorder's own bitrate. */
    private int bitRate = -1;
    private boolean clearCache = true;
    private boolean needEdit = true;

    public static RecorderConfig getInstance() {
        return INSTANCE;
    }

    public boolean isVideoFlip() {
        return videoFlip;
    }

    public void setVideoFlip(boolean videoFlip) {
        this.videoFlip = videoFlip;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public int getMinDuration() {
        return minDuration;
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    public int getFps() {
        return fps;
    }

    public int getGop() {
        return gop;
    }

    public VideoCodecs getCodec() {
        return codec;
    }

    public VideoQuality getVideoQuality() {
        return videoQuality;
    }

    public int getResolution() {
        return resolution;
    }

    public float getRatio() {
        return ratio;
    }

    public int getBitRate() {
        return bitRate;
    }

    public boolean isClearCache() {
        return clearCache;
    }

    public boolean getNeedEdit() {
        return needEdit;
    }

    public void setNeedEdit(boolean needEdit) {
        this.needEdit = needEdit;
    }
}
