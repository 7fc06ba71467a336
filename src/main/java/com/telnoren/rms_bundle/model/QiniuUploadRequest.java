/*
 * Body of the token request built by QiniuUploadLogic: name holds the temp file's name (always a
 * single entry in the callers shown), domain and system come from the caller or ApiConfig, type is
 * set to 1, and isNoteUpload stays 0 unless the ...ByCompress path sets it to 1.
 */
package com.telnoren.rms_bundle.model;

import com.telnoren.platform.af.BaseRequest;

import java.util.List;

public class QiniuUploadRequest extends BaseRequest {

    private List<String> name;
    private String belongToDomain;
    private String belongToSystem;
    private int type = 1;
    private int isNoteUpload = 0;

    public List<String> getName() {
        return name;
    }

    public void setName(List<String> name) {
        this.name = name;
    }

    public String getBelongToDomain() {
        return belongToDomain;
    }

    public void setBelongToDomain(String belongToDomain) {
        this.belongToDomain = belongToDomain;
    }

    public String getBelongToSystem() {
        return belongToSystem;
    }

    public void setBelongToSystem(String belongToSystem) {
        this.belongToSystem = belongToSystem;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsNoteUpload() {
        return isNoteUpload;
    }

    public void setIsNoteUpload(int isNoteUpload) {
        this.isNoteUpload = isNoteUpload;
    }

}
