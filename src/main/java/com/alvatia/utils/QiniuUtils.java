/*
 * Uploads local files to Qiniu storage in two steps. A Tina request sends the file name with the
 * user token and the fixed domain and system tags to get an upload key and token. The Qiniu
 * UploadManager then puts the file using the first returned pair. The UploadCallBack gets onStart
 * before the request; on a completed upload onEnd runs before onSuccess with the key or onFail.
 * upLoadFaceFile also copies files whose names hold non-printable-ASCII characters to an escaped
 * name, uploads the copy, deletes it afterwards and reports failures to the crash reporter.
 */
package com.alvatia.utils;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.telnoren.rms_bundle.QiniuUploadUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.telnoren.toolkit.ZbjStringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QiniuUtils {
    /**
     * Sent as the belong-to system and domain tags on every key request.
     */
    public static final String QINIU_SYSTEM = "buyer";
    public static final String QINIU_DOMAIN = "mobile";

    public interface UploadCallBack {
        void onSuccess(String fileUrl);

        void onFail();

        void onStart();

        void onEnd();
    }

    public static void upLoadFile(final String picturePath, final UploadCallBack callBack) {
        // onStart fires before the key request; a failed key request calls onFail without onEnd.
        callBack.onStart();
        QiniuKeyRequest request = new QiniuKeyRequest();
        List<String> name = new ArrayList<>();
        name.add(new File(picturePath).getName());
        request.setName(name);
        request.setToken(UserCache.getInstance().getToken());
        request.setBelongToDomain(QINIU_DOMAIN);
        request.setBelongToSystem(QINIU_SYSTEM);

        Tina.build().call(request).callBack(new TinaSingleCallBack<QiniuKeyResponse>() {
            @Override
            public void onSuccess(QiniuKeyResponse qiniuKeyResponse) {
                // Only the first file entry is used, matching the single name sent in the request.
                if (!qiniuKeyResponse.getData().getFileUploadVos().isEmpty()) {
                    String key = qiniuKeyResponse.getData().getFileUploadVos().get(0).getKey();
                    String token = qiniuKeyResponse.getData().getFileUploadVos().get(0).getToken();
                    UploadManager uploadManager = QiniuUploadUtils.uploadManager();
                    uploadManager.put(picturePath, key, token, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            callBack.onEnd();
                            if (info.isOK()) {
                                // The value passed is the storage key returned for the upload.
                                callBack.onSuccess(key);
                            } else {
                                callBack.onFail();
                            }
                        }
                    }, null);

                }
            }

            @Override
            public void onFail(TinaException exception) {
                callBack.onFail();
            }
        }).request();

    }

    public static void upLoadFaceFile(final String path, final UploadCallBack uploadCallBack) {
        // Held in a one-element final array so the anonymous callback and the lambda can read it;
        // it differs from path only when the name needed escaping.
        final String[] newPath = {isValiedName(path)};
        if(!path.equals(newPath[0])){
            // The file is copied, not renamed, so the original stays untouched and only the copy
            // is deleted later.
            copyFile(path, newPath[0]);
        }
        uploadCallBack.onStart();
        QiniuKeyRequest request = new QiniuKeyRequest();
        List<String> name = new ArrayList<>();
        name.add(new File(newPath[0]).getName());
        request.setName(name);
        request.setStatus(1);
        request.setType(4);
        request.setToken(UserCache.getInstance().getToken());
        request.setBelongToDomain(QINIU_DOMAIN);
        request.setBelongToSystem(QINIU_SYSTEM);

        Tina.build().call(request).callBack(new TinaSingleCallBack<QiniuKeyResponse>() {
            @Override
            public void onSuccess(QiniuKeyResponse qiniuKeyResponse) {
                if (qiniuKeyResponse.getData().getFileUploadVos()!=null && !qiniuKeyResponse.getData().getFileUploadVos().isEmpty()) {
                    String key = qiniuKeyResponse.getData().getFileUploadVos().get(0).getKey();
                    String token = qiniuKeyResponse.getData().getFileUploadVos().get(0).getToken();
                    UploadManager uploadManager = QiniuUploadUtils.uploadManager();
                    // Runs when the put completes; the copy is deleted after either the success or
                    // the failure branch.
                    uploadManager.put(newPath[0], key, token, (key1, info, res) -> {
                            uploadCallBack.onEnd();
                            if (info.isOK()) {
                                uploadCallBack.onSuccess(key1);
                            } else {
                                try {
                                    // Crash reporting is wrapped in a catch that ignores its
                                    // errors, so onFail still runs afterwards.
                                    CrashReport.postCatchedException(new ZBJException("头像上传七牛云失败:" + UserCache.getInstance().getUserId() + "," + res.toString()));
                                } catch (Exception e) {

                                }
                                uploadCallBack.onFail();
                            }

                        // Removes the escaped copy after the upload; the no-key and
                        // network-failure branches below do the same.
                        if(!path.equals(newPath[0])){
                            new File(newPath[0]).delete();
                        }
                    }, null);

                } else {
                    // No key was returned, so the whole response is serialized into the crash
                    // report together with the user id.
                    try {
                        String spm = ZbjJSONHelper.objToJson(qiniuKeyResponse);//未获取到七牛云token上报
                        CrashReport.postCatchedException(new ZBJException("头像获取七牛云token失败:" + UserCache.getInstance().getUserId() + "," + spm));
                    } catch (Exception e) {

                    }
                    if(!path.equals(newPath[0])){
                        new File(newPath[0]).delete();
                    }
                }
            }

            @Override
            public void onFail(TinaException exception) {
                CrashReport.postCatchedException(new ZBJException("头像获取七牛云网络异常:" + UserCache.getInstance().getUserId()));
                uploadCallBack.onFail();
                if(!path.equals(newPath[0])){
                    new File(newPath[0]).delete();
                }
            }
        }).request();

    }

    /**
     * Replaces newPath with a copy of oldPath using a single FileChannel.transferTo call; returns
     * true only if the transfer ran without an IOException, and false when either path is null.
     */
    public static boolean copyFile(String oldPath, String newPath) {
        boolean isok = false;
        if(oldPath != null && newPath != null) {
            File newFile = new File(newPath);
            // An existing target is deleted and recreated so the copy starts empty; a
            // createNewFile failure is ignored because FileOutputStream creates the file anyway.
            if(newFile.exists()) {
                newFile.delete();
            }

            try {
                newFile.createNewFile();
            } catch (IOException e) {
            }

            FileChannel outChannel = null;
            FileChannel inChannel = null;

            try {
                inChannel = (new FileInputStream(new File(oldPath))).getChannel();
                outChannel = (new FileOutputStream(newFile)).getChannel();
                inChannel.transferTo(0L, inChannel.size(), outChannel);
                isok = true;
            } catch (IOException e) {
            }

            // Each channel is closed in its own try, so a failure closing one still closes the
            // other.
            try {
                if (inChannel != null) inChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (outChannel != null) outChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return isok;
    }

    private static String isValiedName(String fileName) {
        if (ZbjStringUtils.isEmpty(fileName))
            return fileName;
        String folder = fileName.substring(0,fileName.lastIndexOf("/"));
        StringBuffer sbr = new StringBuffer(folder);
        // A trailing slash means there is no file name, and the folder is returned without that
        // slash; e.g. /x/y/ gives /x/y.
        if (fileName.lastIndexOf("/") + 1 >= fileName.length()) {
            return sbr.toString() ;
        }
        String subNameAgain = fileName.substring(fileName.lastIndexOf("/") + 1);
        sbr.append("/");
        // 非可打印ASCII字符转成\\uXXXX形式
        for(int i = 0, n = subNameAgain.length(); i < n; i++) {
            char c = subNameAgain.charAt(i);
            if(c > 31 && c < 127) {
                sbr.append(c);
            } else
                sbr.append(String.format("\\u%04x", ((int) c)));
        }
        return sbr.toString();
    }
}
