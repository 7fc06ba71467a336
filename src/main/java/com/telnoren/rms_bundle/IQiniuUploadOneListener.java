/*
 * Single-file callbacks for success, with key and JSON, and for upload progress.
 */
package com.telnoren.rms_bundle;

public interface IQiniuUploadOneListener extends IQiniuUploadListener {

    void onUploadSuccess(String key, String uploadJsonMap);

    void onUpdateProgress(double percent);

}
