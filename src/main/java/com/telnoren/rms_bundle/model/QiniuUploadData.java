/*
 * Data part of a token reply: fileUploadVos holds the tokens given to QiniuUploadUtils.setToken,
 * and errorMsg is passed to the listener when that list is null.
 */
package com.telnoren.rms_bundle.model;

import java.util.List;

public class QiniuUploadData {

    private List<QiniuUploadToken> fileUploadVos;
    private String errorMsg;

    public List<QiniuUploadToken> getFileUploadVos() {
        return fileUploadVos;
    }

    public void setFileUploadVos(List<QiniuUploadToken> fileUploadVos) {
        this.fileUploadVos = fileUploadVos;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
