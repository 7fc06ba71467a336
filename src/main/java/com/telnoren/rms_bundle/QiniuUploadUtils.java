/*
 * Uploads local files to Qiniu storage with tokens that setToken caches by file name, so setToken
 * has to run before any upload. doUploadFile sends one file and caches the returned key and JSON
 * by path, so a later call for the same path answers at once without uploading. doUploadFiles
 * copies the paths into a queue, and doUploadNext uploads them one at a time, each completion
 * starting the next, until the queue is empty and the maps are reported or a failure clears the
 * queue. The maps and queue are instance state, so one instance runs one batch at a time.
 */
package com.telnoren.rms_bundle;

import android.net.Uri;
import android.util.Log;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.telnoren.rms_bundle.model.QiniuUploadToken;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class QiniuUploadUtils {

    /**
     * Path to the key returned by the server; an empty string marks an upload that started but has
     * not succeeded.
     */
    private HashMap<String, String> uploadMap = new HashMap<>(0);
    /**
     * Path to the returned "data" object as a JSON string.
     */
    private HashMap<String, String> uploadJsonMap = new HashMap<>(0);
    private UploadManager uploadManager = uploadManager();
    /**
     * Paths still queued in the current batch; while it is non-empty, doUploadFiles refuses a new
     * batch.
     */
    private ArrayList<String> pathList = new ArrayList<>(0);
    /**
     * Path to the file name after the last '/', used to look up the token.
     */
    private HashMap<String, String> pathMap = new HashMap<>(0);
    /**
     * File name to token; a later token with the same name replaces the earlier one.
     */
    private HashMap<String, QiniuUploadToken> uploadTokenMap = new HashMap<>(0);

    /** An upload manager; the system property app.server (the app's server for this run) takes the uploads too. */
    public static UploadManager uploadManager() {
        return System.getProperty("app.server") == null ? new UploadManager()
                : new UploadManager(new Configuration.Builder().useHttps(false)
                .zone(new FixedZone(new String[]{Uri.parse(System.getProperty("app.server")).getAuthority()})).build());
    }

    /**
     * 按文件名缓存七牛上传token
     */
    public void setToken(List<QiniuUploadToken> uploadTokenList) {
        // A null list leaves the cache as it was.
        if (uploadTokenList != null) {
            for (QiniuUploadToken qiniuUploadToken : uploadTokenList) {
                uploadTokenMap.put(qiniuUploadToken.getName(), qiniuUploadToken);
            }
        }
    }

    public void doUploadFile(final String path, final IQiniuUploadOneListener uploadListener) {
        // Only a non-empty cached key counts, so a path whose upload failed or is still running is
        // sent again.
        if (this.uploadMap.containsKey(path) && !this.uploadMap.get(path).equals("")) {
            //已经上传过，直接返回结果
            if (uploadListener != null) {
                uploadListener.onUploadSuccess(this.uploadMap.get(path), this.uploadJsonMap.get(path));
            }
            return;
        }

        // "/sdcard/a/b.jpg" gives "b.jpg"; a path with no '/' keeps the whole path, since
        // lastIndexOf returns -1.
        String fileKey = path.substring(path.lastIndexOf("/") + 1);
        // The path is marked before the token checks, so a missing token also leaves it as not yet
        // uploaded.
        this.uploadMap.put(path, "");
        if (uploadTokenMap.get(fileKey) == null) {
            if (uploadListener != null) {
                uploadListener.onUploadFailed(null);
            }
            return;
        }
        String key = uploadTokenMap.get(fileKey).getKey();// Key 为空使用 Hash 值作为 Key
        final String token = uploadTokenMap.get(fileKey).getToken();
        if (token == null) {
            if (uploadListener != null) {
                uploadListener.onUploadFailed(null);
            }
            return;
        }

        File file = new File(path);
        uploadManager.put(file, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // Results are cached only inside this branch, so with a null listener nothing is
                // stored.
                if (uploadListener != null) {
                    if (info.isOK()) {
                        // 取返回的对象名
                        JSONObject json = response.optJSONObject("data");
                        final String name = json.optString("key");
                        uploadMap.put(path, name);
                        uploadJsonMap.put(path, json.toString());
                        Log.d("---doUploadSuccess---", "-" + uploadMap.get(path));
                        uploadListener.onUploadSuccess(name, json.toString());
                    } else {
                        Log.d("--doUploadFile-failed", "");
                        uploadListener.onUploadFailed("无法访问该文件，请确保文件保存在sdk卡公开访问位置");
                    }
                }
            }
        }, new UploadOptions(null, null, false, new UpProgressHandler() {

            // Qiniu's progress value is forwarded as it is.
            @Override
            public void progress(String key, double percent) {
                if (uploadListener != null) {
                    uploadListener.onUpdateProgress(percent);
                }
            }
        }, null, null));
    }

    public void doUploadFiles(ArrayList<String> pathList, IQiniuUploadMoreListener uploadListener) {
        // A call while the previous batch still has queued paths fails straight away and leaves
        // that batch untouched.
        if (pathList == null || pathList.size() == 0 || this.pathList.size() > 0) {
            if (uploadListener != null) {
                uploadListener.onUploadFailed(null);
            }
            return;
        }

        // The caches from single-file uploads are cleared too, so the success maps hold only this
        // batch's paths.
        uploadMap.clear();
        uploadJsonMap.clear();
        pathMap.clear();
        this.pathList.clear();
        this.pathList.addAll(pathList);
        int despart;
        for (int i = 0, size = this.pathList.size(); i < size; i++) {
            String path = this.pathList.get(i);
            despart = path.lastIndexOf("/");
            String name = path.substring(despart + 1);
            pathMap.put(path, name);
        }

        doUploadNext(uploadListener);
    }

    private void doUploadNext(final IQiniuUploadMoreListener uploadListener) {
        if (pathList.size() == 0) {
            if (uploadListener != null) {
                uploadListener.onUploadSuccess(uploadMap, uploadJsonMap);
            }
            return;
        }
        final String path = pathList.get(0);
        // A path listed twice is uploaded once: after the first succeeds, its non-empty entry
        // makes this skip the second.
        if (uploadMap.containsKey(path) && !uploadMap.get(path).equals("")) {
            pathList.remove(0);
            doUploadNext(uploadListener);
            return;
        }
        // Empty placeholders mean a path skipped for lack of a token still appears in the success
        // maps, with empty values.
        uploadMap.put(path, "");
        uploadJsonMap.put(path, "");
        String fileKey = pathMap.get(path);
        // A file name with no token from setToken() is handled like a null token below.
        QiniuUploadToken uploadToken = uploadTokenMap.get(fileKey);
        String key = uploadToken == null ? null : uploadToken.getKey();// Key 为空使用 Hash 值作为 Key
        String token = uploadToken == null ? null : uploadToken.getToken();
        // A path with no token is dropped without a failure callback, and the batch goes on.
        if (token == null) {
            pathList.remove(0);
            doUploadNext(uploadListener);
            return;
        }

        File file = new File(path);
        uploadManager.put(file, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // The head is removed only when its upload completes, so the queue stays non-empty
                // while a file is being sent.
                if (pathList.size() > 0) {
                    pathList.remove(0);
                }
                if (info.isOK()) {
                    JSONObject json = response.optJSONObject("data");
                    String name = json.optString("key");
                    uploadMap.put(path, name);
                    uploadJsonMap.put(path, json.toString());
                    Log.d("doUploadFiles-success", uploadMap.get(path));
                    doUploadNext(uploadListener);
                } else {
                    // Emptying the queue stops the remaining uploads and lets a new batch start;
                    // the listener receives Qiniu's error text.
                    pathList.clear();
                    if (uploadListener != null) {
                        uploadListener.onUploadFailed(info.error);
                    }
                    Log.d("doUploadFiles-failed", path);
                }
            }
        }, null);
    }
}
