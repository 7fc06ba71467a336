/*
 * Uploads one local file to Qiniu through QiniuUploadLogic and relays progress, success and
 * failure to a FileUploadListener. The upload logic is created on first use with the callback
 * passed to the constructor and is reused for later uploads.
 */
package com.alvatia.bundle_order.utils;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.alvatia.net.ZbjRequestCallBack;

public class FileUploadTools {

    private QiniuUploadLogic uploadLogic;
    private FileUploadListener uploadListener;
    private ZbjRequestCallBack callBack;

    public FileUploadTools(Context context, FileUploadListener uploadListener, ZbjRequestCallBack callBack) {
        this.callBack = callBack;
        this.uploadListener = uploadListener;
    }

    public void upload2Qiniu(String localFilePath) {
        // A null or empty path returns without calling the listener, so a caller waiting for a
        // result gets none.
        if (TextUtils.isEmpty(localFilePath)) {
            return;
        }
        if (uploadLogic == null) {
            // Created lazily and kept, so later uploads reuse the same instance and the
            // constructor's callback.
            uploadLogic = new QiniuUploadLogic(callBack);
        }

        uploadLogic.doUploadFile(localFilePath, new IQiniuUploadOneListener() {
            @Override
            public void onUpdateProgress(double percent) {
                uploadListener.onUpdateProgress(percent);
            }

            @Override
            public void onUploadSuccess(String qnkey, String jsonData) {
                uploadListener.onUploadSuccess(qnkey, jsonData);
            }

            @Override
            public void onUploadFailed(String errMsg) {
                // A null or empty error message is replaced with a generic upload-failed text, so
                // the listener always receives something to show.
                if (TextUtils.isEmpty(errMsg)) {
                    errMsg = "上传文件失败";
                }
                uploadListener.onUploadFailed(errMsg);
            }
        });
    }

    public interface FileUploadListener{
        void onUploadFailed(String error);
        void onUploadSuccess(String qnKey, String jsonData);
        void onUpdateProgress(double percent);
    }

}
