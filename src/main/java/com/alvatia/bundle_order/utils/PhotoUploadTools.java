/*
 * Shows a photo picker dialog and uploads the chosen file to Qiniu, relaying progress, the
 * resulting key and failures to a PhotoUploadListener. photoUpload must run first, because it
 * stores the listener and request callback that upload2Qiniu uses. The upload logic is created on
 * the first upload and then kept.
 */
package com.alvatia.bundle_order.utils;

import android.content.Context;

import com.photoselector.ui.PhotoSeletorDialog;
import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.alvatia.net.ZbjRequestCallBack;

public class PhotoUploadTools {

    private QiniuUploadLogic uploadLogic;
    private PhotoUploadListener uploadListener;
    private ZbjRequestCallBack callBack;
    private Context context;

    public PhotoSeletorDialog photoUpload(Context context,int cameraRequestcode,int ableRequestcode, PhotoUploadListener photoUploadListener, ZbjRequestCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        uploadListener = photoUploadListener;

        final PhotoSeletorDialog dialog = new PhotoSeletorDialog(context, 1);
        // These are static fields, so the codes apply to every PhotoSeletorDialog until the next
        // call sets them again.
        PhotoSeletorDialog.PTOTO_SELETOR_FROM_CAMERA = cameraRequestcode;
        PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM = ableRequestcode;
        dialog.show();
        return dialog;
    }

    public void upload2Qiniu(String localFilePath) {
        if (uploadLogic == null) {
            // Built with whatever callBack is set at the first upload; a later photoUpload call
            // with a new callback does not reach it.
            uploadLogic = new QiniuUploadLogic(callBack);
        }

        uploadLogic.doUploadFile(localFilePath, new IQiniuUploadOneListener() {
            @Override
            public void onUpdateProgress(double percent) {
                uploadListener.onUpdateProgress(percent);
            }

            @Override
            public void onUploadSuccess(String qnkey, String jsonData) {
                // Only the key is forwarded; the upload's JSON data is dropped.
                uploadListener.onUploadSuccess(qnkey);
            }

            @Override
            public void onUploadFailed(String errMsg) {
                uploadListener.onUploadFailed(errMsg);
            }
        });
    }

    public interface PhotoUploadListener{
        void onUploadFailed(String error);
        void onUploadSuccess(String qnKey);
        void onUpdateProgress(double percent);
    }

}
