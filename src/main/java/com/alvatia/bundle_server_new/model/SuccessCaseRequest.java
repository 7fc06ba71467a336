package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

/**
 * Successful cases of a service, paged (seller host).
 */
@Post("case/getSuccessCaseByService")
public class SuccessCaseRequest extends ZbjTinaBasePreRequest {
    private String serviceId;
    private Integer pageNum = 1;
    private Integer pageSize = 10;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
