/*
 * Plain parameter holder with one getter and setter per field and no checks between them, so a
 * null localCityId, batchNo or sign stays null on the posted request.
 */
package com.alvatia.bundle_basic.industry.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * One page of recommended services for the city (ServiceConstants.SERVICE_RECOMMEND); batchNo continues a paging batch.
 */
@Post("fastService/quick/recommend")
public class ServiceRecommendRequest extends ZbjTinaBasePreRequest {

    /**
     * Held as a String here, unlike the int city id of ServiceRecommendRequestV3 and
     * ServicehotCatRecomRequest.
     */
    private String localCityId;
    /**
     * page and pageSize default to 1 and 10, so an untouched request asks for the first ten
     * services.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Null until a caller sets it.
     */
    private String batchNo;
    private String sign;

    public String getLocalCityId() {
        return localCityId;
    }

    public void setLocalCityId(String localCityId) {
        this.localCityId = localCityId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
