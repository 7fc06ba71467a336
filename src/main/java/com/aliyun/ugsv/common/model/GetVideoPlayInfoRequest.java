package com.aliyun.ugsv.common.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

/**
 * The play info (play URL, cover, duration) of a video stored in the video-on-demand service,
 * asked of the app's server by the video id (a note's 32-character fileKey).
 */
@Post("note/vod/getVideoPlayInfo")
public class GetVideoPlayInfoRequest extends ZbjTinaBasePreRequest {
    private String videoId;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
