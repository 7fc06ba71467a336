package com.aliyun.ugsv.common.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

/**
 * Asks the app's server for a video-on-demand upload address and credential (VodVideoUploadAuth)
 * for a local video, with its title and cover.
 */
@Post("note/vod/getUploadVideo")
public class GetUploadVideoRequest extends ZbjTinaBasePreRequest {
    private String title;
    /** Local path of the file to upload. */
    private String fileName;
    private String coverURL;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getCoverURL() {
        return coverURL;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }
}
