/*
 * Carries an upload token, file key and other image-store fields next to BaseEntity's result code.
 * isSuccess judges the store's own status field, apart from resCode.
 */
package com.telnoren.face.network.entity;

/**
 * Upload token and file key of the image store.
 */
public class QiniuEntity extends BaseEntity {
    private String dlUrl;
    private String storage;
    private String prokey;
    private String token;
    private String key;
    private String des;
    /**
     * Read only by isSuccess. Null counts as failure, since both comparisons are called on the
     * constants.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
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

    public String getProkey() {
        return prokey;
    }

    public void setProkey(String prokey) {
        this.prokey = prokey;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getDlUrl() {
        return dlUrl;
    }

    public void setDlUrl(String dlUrl) {
        this.dlUrl = dlUrl;
    }

    /**
     * Whether the image store accepted the call (status "success", or "1").
     */
    public boolean isSuccess() {
        // For example, "SUCCESS" and "Success" pass the case-blind match, "1" passes only exactly,
        // and "0", "" or null give false.
        return "success".equalsIgnoreCase(status) || "1".equals(status);
    }
}
