/*
 * Carries the server's reply to an upload request: the video id, upload address and credential as
 * one VodVideoUploadAuth.
 */
package com.aliyun.ugsv.common.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * Reply to GetUploadVideoRequest.
 */
public class GetUploadVideoResponse extends ZbjTinaBaseResponse {
    private VodVideoUploadAuth data;

    public VodVideoUploadAuth getData() {
        return data;
    }

    public void setData(VodVideoUploadAuth data) {
        this.data = data;
    }
}
