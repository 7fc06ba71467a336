package com.aliyun.ugsv.common.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * Reply to GetVideoPlayInfoRequest; the lists cache data in BaseApplication.videoPlayMap by video id.
 */
public class GetVideoPlayInfoResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /** Where a video plays from: empty playURL when the video has no play info yet. */
    public static class Data {
        private String playURL;
        private String coverURL;
        /** Duration as the server gives it; 0 when unknown. */
        private Long duration;

        public String getPlayURL() {
            return playURL;
        }

        public void setPlayURL(String playURL) {
            this.playURL = playURL;
        }

        public String getCoverURL() {
            return coverURL;
        }

        public void setCoverURL(String coverURL) {
            this.coverURL = coverURL;
        }

        public Long getDuration() {
            return duration;
        }

        public void setDuration(Long duration) {
            this.duration = duration;
        }
    }
}
