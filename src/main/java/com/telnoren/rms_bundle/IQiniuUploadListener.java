/*
 * The failure callback shared by the single-file and multi-file upload listeners.
 */
package com.telnoren.rms_bundle;

public interface IQiniuUploadListener {

    void onUploadFailed(String errorMsg);
}
