package com.telnoren.rms_bundle.model;

/**
 * Upload ticket for one file: name is the file's name it was asked for, key the name to store it
 * under (empty lets Qiniu use the content hash) and token the upload token.
 */
public class QiniuUploadToken {

    private String name;
    private String key;
    private String token;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
