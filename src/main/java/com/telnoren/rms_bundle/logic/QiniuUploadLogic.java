/*
 * Uploads a local image in two steps: it writes a copy of the source into a timestamp-named temp
 * file in the ZbjFileManager directory (a .heic source is re-encoded as JPEG), then asks the
 * server for upload tokens through QiniuUploadController.doGetKey, sending the temp file's name.
 * On a usable reply the tokens go to QiniuUploadUtils, which uploads the temp file, and results
 * are passed on to the caller's listener. The temp file is deleted on every final outcome: write
 * error, token failure, upload success or upload failure. A separate upload method posts raw bytes
 * as a multipart form on a background thread and reports through IHttpCallback.
 */
package com.telnoren.rms_bundle.logic;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.telnoren.rms_bundle.QiniuUploadUtils;
import com.telnoren.rms_bundle.controller.QiniuUploadController;
import com.telnoren.rms_bundle.model.QiniuUploadRequest;
import com.telnoren.rms_bundle.model.QiniuUploadResponse;
import com.telnoren.rms_bundle.model.QiniuUploadToken;
import com.telnoren.toolkit.ZbjFileManager;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class QiniuUploadLogic {

    /**
     * This has one worker thread, so several upload calls run one after another in the order they
     * were submitted.
     */
    public Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Passed as the first argument of every ZbjRequestEvent built for a token request.
     */
    private ZbjRequestCallBack ui;

    /**
     * Shared by all uploads made through this object; each token reply is stored on it with
     * setToken just before its doUploadFile call.
     */
    private QiniuUploadUtils qiniuUploadUtils;

    public QiniuUploadLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
        qiniuUploadUtils = new QiniuUploadUtils();
    }

    /**
     * 压缩图片并上传
     *
     * @param path     图片路径
     * @param listener 上传回调
     */
    public void doUploadFileByCompress(final String path, final IQiniuUploadOneListener listener) {
        // Uses the product-line values from ApiConfig as the domain and system.
        doUploadFileByCompress(path, listener, ApiConfig.QINIU_DOMAIN, ApiConfig.QINIU_SYSTEM);
    }

    /**
     * 压缩图片并上传，需要传入产品线信息
     *
     * @param path     图片路径
     * @param listener 上传回调
     */
    public void doUploadFileByCompress(final String path, final IQiniuUploadOneListener listener, String qiniuDomain, String qiniuSystem) {
        // The check ignores case, so "a.WEBP" is also rejected, before any temp file is written.
        if (path.toLowerCase().endsWith(".webp")) {
            listener.onUploadFailed("webp格式图片暂时不支持，请重新选择");
            return;
        }
        // The path is held in a one-element final array so the nested callbacks below can reach
        // it. Example: "/x/IMG_1.HEIC" becomes "<dir>/<millis>.jpg".
        final String[] newPath = {isValiedName(path)};//生成临时文件路径
        // Decode, write or copy errors are reported to the listener and the temp file is removed.
        if (!writeTempFile(path, newPath[0])) {
            listener.onUploadFailed("上传失败，请检查图片格式");
            return;
        }

        // The server receives only the temp file's generated name, not the source name.
        QiniuUploadRequest request = new QiniuUploadRequest();
        ArrayList<String> list = new ArrayList<>();
        list.add(new File(newPath[0]).getName());
        request.setName(list);
        request.setBelongToDomain(qiniuDomain);
        request.setBelongToSystem(qiniuSystem);
        request.setType(1);
        // Only this overload sets the note-upload flag; doUploadFile keeps the request default of
        // 0.
        request.setIsNoteUpload(1);
        ZbjDataCallBack callBack = new ZbjDataCallBack<QiniuUploadResponse>() {
            @Override
            public void onComplete(int code, QiniuUploadResponse response, String errMsg) {
                // Success requires code 0, a non-null response and non-null data; any other result
                // gives the generic message and deletes the temp file.
                if (code == 0 && response != null && response.getData() != null) {
                    List<QiniuUploadToken> tokens = response.getData().getFileUploadVos();
                    // If data is present but has no token list, the server's errorMsg (possibly
                    // null) is passed to the listener as the reason.
                    if (tokens == null) {
                        listener.onUploadFailed(response.getData().getErrorMsg());
                        new File(newPath[0]).delete();
                        return;
                    }
                    // The tokens must be stored before doUploadFile, which uploads using the
                    // utility's current tokens.
                    qiniuUploadUtils.setToken(tokens);
                    qiniuUploadUtils.doUploadFile(newPath[0], new IQiniuUploadOneListener() {
                        @Override
                        public void onUploadSuccess(String key, String filename) {
                            // The caller is told first; the temp file is deleted only after that.
                            listener.onUploadSuccess(key, filename);
                            new File(newPath[0]).delete();
                        }

                        @Override
                        public void onUpdateProgress(double progress) {
                            listener.onUpdateProgress(progress);
                        }

                        @Override
                        public void onUploadFailed(String errorMsg) {
                            listener.onUploadFailed(errorMsg);
                            new File(newPath[0]).delete();
                        }
                    });
                } else {
                    listener.onUploadFailed("上传失败，请检查图片格式");
                    new File(newPath[0]).delete();
                }
            }
        };
        // Only starts the token request; everything after it happens inside callBack.
        QiniuUploadController.getInstance().doGetKey(new ZbjRequestEvent(ui, request, callBack, false));
    }

    /**
     * 上传图片
     *
     * @param path     图片路径
     * @param listener 回调
     */
    public void doUploadFile(final String path, final IQiniuUploadOneListener listener) {
        doUploadFile(path, listener, ApiConfig.QINIU_DOMAIN, ApiConfig.QINIU_SYSTEM);
    }

    /**
     * 上传图片，需要传入产品线信息
     *
     * @param path     图片路径
     * @param listener 回调
     */
    public void doUploadFile(final String path, final IQiniuUploadOneListener listener, String qiniuDomain, String qiniuSystem) {
        // Same flow as doUploadFileByCompress, but there is no .webp check, isNoteUpload stays 0,
        // and local or request failures report a null message.
        final String[] newPath = {isValiedName(path)};//生成临时文件路径
        if (!writeTempFile(path, newPath[0])) {
            listener.onUploadFailed(null);
            return;
        }

        QiniuUploadRequest request = new QiniuUploadRequest();
        ArrayList<String> list = new ArrayList<>();
        list.add(new File(newPath[0]).getName());
        request.setName(list);
        request.setBelongToDomain(qiniuDomain);
        request.setBelongToSystem(qiniuSystem);
        request.setType(1);
        ZbjDataCallBack callBack = new ZbjDataCallBack<QiniuUploadResponse>() {
            @Override
            public void onComplete(int code, QiniuUploadResponse response, String errMsg) {
                if (code == 0 && response != null && response.getData() != null) {
                    List<QiniuUploadToken> tokens = response.getData().getFileUploadVos();
                    if (tokens == null) {
                        listener.onUploadFailed(response.getData().getErrorMsg());
                        new File(newPath[0]).delete();
                        return;
                    }
                    qiniuUploadUtils.setToken(tokens);
                    qiniuUploadUtils.doUploadFile(newPath[0], new IQiniuUploadOneListener() {
                        @Override
                        public void onUploadSuccess(String key, String filename) {
                            listener.onUploadSuccess(key, filename);
                            new File(newPath[0]).delete();
                        }

                        @Override
                        public void onUpdateProgress(double progress) {
                            listener.onUpdateProgress(progress);
                        }

                        @Override
                        public void onUploadFailed(String errorMsg) {
                            listener.onUploadFailed(errorMsg);
                            new File(newPath[0]).delete();
                        }
                    });
                } else {
                    listener.onUploadFailed(null);
                    new File(newPath[0]).delete();
                }
            }
        };
        QiniuUploadController.getInstance().doGetKey(new ZbjRequestEvent(ui, request, callBack, false));
    }

    /**
     * Writes the upload's temp file: a heic source is converted to jpg, any other is copied. On a
     * decode, write or copy error the temp file is removed and false is returned.
     */
    private boolean writeTempFile(String path, String tempPath) {
        boolean ok;
        // The extension check ignores case; the decoded image is written as JPEG at quality 100.
        if (path.toLowerCase().endsWith(".heic")) {//heic需要转换为jpg
            try {
                // decodeFile returns null for data it cannot decode; the following compress call
                // then throws, the catch sets ok to false and the temp file is removed.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                FileOutputStream fileOut = new FileOutputStream(new File(tempPath));
                try {
                    ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOut);
                    fileOut.flush();
                } finally {
                    fileOut.close();
                }
            } catch (Throwable e) {
                ok = false;
            }
        } else {
            ok = copyFile(path, tempPath);//复制文件到新的名称
        }
        // Removes any partial output, so a false result leaves no temp file behind.
        if (!ok) {
            new File(tempPath).delete();
        }
        return ok;
    }

    /**
     * Returns false for a null argument or for an I/O error while opening or transferring. An
     * existing destination is deleted and created again; an error from createNewFile is ignored
     * here, because opening the output stream then fails and sets ok.
     */
    public boolean copyFile(String src, String des) {
        if (src == null || des == null)
            return false;
        boolean ok = true;
        File destFile = new File(des);
        if (destFile.exists()) {
            destFile.delete();
        }
        try {
            destFile.createNewFile();
        } catch (IOException e) {
        }
        FileChannel srcChannel = null;
        FileChannel dstChannel = null;
        try {
            srcChannel = new FileInputStream(new File(src)).getChannel();
            dstChannel = new FileOutputStream(destFile).getChannel();
            // The copy uses a single transferTo call from position 0 for the source's full size.
            srcChannel.transferTo(0, srcChannel.size(), dstChannel);
        } catch (IOException e) {
            ok = false;
        } finally {
            // Errors while closing are only printed and do not change the returned result.
            try {
                if (srcChannel != null) srcChannel.close();
                if (dstChannel != null) dstChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ok;
    }

    /**
     * 在应用目录下生成以时间戳命名的临时文件路径，heic后缀替换为jpg
     */
    private String isValiedName(String path) {
        // Empty input gives "", which writeTempFile then uses as the destination.
        if (TextUtils.isEmpty(path)) return "";
        String dir = ZbjFileManager.getInstance().getDir();
        // If the path has no "/", lastIndexOf returns -1, so the whole path is used as the name.
        String fileName = path.substring(path.lastIndexOf("/") + 1);

        StringBuffer buffer = new StringBuffer(dir);
        buffer.append("/");
        int dixIndex = fileName.lastIndexOf(".");
        // An extension is kept only when the dot is not the first character: "a.png" gives
        // "<dir>/<millis>.png", while ".png" or "a" gives "<dir>/<millis>". The extension keeps
        // its case unless it ends in "heic", which becomes "jpg".
        if (dixIndex > 0) {
            buffer.append(System.currentTimeMillis());
            String fix = fileName.substring(dixIndex + 1);
            buffer.append(".");
            buffer.append((fix.toLowerCase().endsWith("heic") ? "jpg" : fix));
        } else {
            buffer.append(System.currentTimeMillis());
        }
        return buffer.toString();
    }

    /**
     * 多媒体上传
     *
     * @param api      接口地址
     * @param data     文件数据
     * @param fileName 文件名称
     */
    public void upload(final String api, final byte[] data, final String fileName, IHttpCallback callback) {
        // A null or empty api fails at once on the caller's thread; every other outcome is
        // reported from the executor thread.
        if (!TextUtils.isEmpty(api)) {
            executor.execute(() -> {
                try {
                    // A new client is built for each call, with connect and read timeouts of 60
                    // seconds each.
                    OkHttpClient mOkHttpClient = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();
                    //以multipart表单方式上传文件(可以上传任何文件)
                    RequestBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), data)).build();
                    // Sends the current UserCache userkey in a Cookie header and uses the api URL
                    // itself as the Referer.
                    Request request = new Request.Builder().url(api).header("Cookie", "userkey=" + UserCache.getInstance().getUserkey() + ";domain=.marketplace.example;path=/;").header("Referer", api).post(multipartBody).build();
                    Response response = mOkHttpClient.newCall(request).execute();
                    // isSuccessful accepts any 2xx code, but only exactly 200 goes on to parse the
                    // body.
                    if (response.isSuccessful() && response.code() == 200) {
                        JSONObject jsonObject = new JSONObject(new String(response.body().bytes()));
                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        // The result is the data object's domain plus "?key=" plus its key. For
                        // domain "d" and key "k" this gives "d?key=k"; optString turns a missing
                        // field into "".
                        callback.onSuccess(0, dataObject.optString("domain") + "?key=" + dataObject.optString("key"));
                    } else {
                        // The response is closed before onFail; the error text is the status code
                        // as a string, for example "404".
                        response.close();
                        callback.onFail(0, response.code() + "");
                    }
                } catch (Exception e) {
                    // Any exception, including a JSON parse error, is reported with the fixed text
                    // "00".
                    callback.onFail(0, "00");
                    Log.d("===", e.getLocalizedMessage());
                }
            });
        } else {
            callback.onFail(0, "系统繁忙，请稍后重试");
        }
    }

    /**
     * Every call made from upload passes 0 as reqCode; success gives the composed URL string and
     * failure gives a message or a status code.
     */
    public interface IHttpCallback {
        void onSuccess(int reqCode, String data);

        void onFail(int reqCode, String error);
    }
}
