/*
 * Reply to the token request; QiniuUploadLogic checks that data is non-null before reading any
 * tokens.
 */
package com.telnoren.rms_bundle.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class QiniuUploadResponse extends JavaBaseResponse {

    private QiniuUploadData data;

    public QiniuUploadData getData() {
        return data;
    }

    public void setData(QiniuUploadData data) {
        this.data = data;
    }

}
