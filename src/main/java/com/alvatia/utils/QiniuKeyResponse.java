package com.alvatia.utils;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.telnoren.rms_bundle.model.QiniuUploadData;

/**
 * The Qiniu upload keys and tokens, one per file asked for in QiniuKeyRequest.
 */
public class QiniuKeyResponse extends ZbjTinaBaseResponse {
    private QiniuUploadData data;

    public QiniuUploadData getData() {
        return data;
    }

    public void setData(QiniuUploadData data) {
        this.data = data;
    }
}
