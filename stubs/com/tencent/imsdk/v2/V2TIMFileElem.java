/* Stand-in for the Tencent IM SDK's V2TIMFileElem: a file element; the file stays at the sender's local path, and a download copies it (not the real library). */
package com.tencent.imsdk.v2;

import java.io.File;

public class V2TIMFileElem extends V2TIMElem {
    private final String path;
    private final String fileName;

    V2TIMFileElem(String path, String fileName) {
        this.path = path;
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileSize() {
        return (int) new File(path).length();
    }

    public void downloadFile(String destPath, V2TIMDownloadCallback callback) {
        V2TIMManager.copyFile(path, destPath, callback);
    }
}
