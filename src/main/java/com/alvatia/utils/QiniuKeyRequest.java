package com.alvatia.utils;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

import java.util.List;

/**
 * Asks for the Qiniu upload key and token of each file named in name (文件上传——获取key信息).
 * type defaults to 1; status stays unset unless a caller sets it.
 */
@Post("fileUpload/getFileUploadParam")
public class QiniuKeyRequest extends ZbjTinaBasePreRequest {
    private List<String> name;
    private String belongToDomain;
    private String belongToSystem;
    private int type = 1;
    private Integer status;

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
