/*
 * Parameter holder for the floor recommendation post, with one getter and setter per field and no
 * checks between them. Primitive fields fall back to 0 or to their defaults. The boxed and
 * reference fields (positionCode, selfSupport, the lists and the strings) stay null until set, so
 * a caller can leave any of those filters out entirely.
 */
package com.alvatia.bundle_basic.industry.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

/**
 * One page of the recommended service floor (ServiceConstants.FAST_SERVICE_RECOMMEND): positionCode names the floor, layoutType 0 card / 1 list, xsType the category scope, batchNo and offsetStr continue the paging.
 */
@Post("fastService/recommend")
public class ServiceRecommendRequestV3 extends ZbjTinaBasePreRequest {

    /**
     * An int, so an unset city reads as 0 rather than null.
     */
    private int localCityId;
    private int page = 1;
    private int pageSize = 10;
    /**
     * Boxed Integer so the floor can be left unset as null, unlike the int layoutType.
     */
    private Integer positionCode;
    /**
     * Defaults to 0, the card layout, when not set.
     */
    private int layoutType;
    private String xsType;
    /**
     * Category ids are held as integers here, while category2Id is a single String; both stay null
     * unless set.
     */
    private List<Integer> categories;
    private String category2Id;
    /**
     * batchNo and offsetStr both carry the paging continuation and are null on an untouched
     * request.
     */
    private String batchNo;
    private String offsetStr;
    private String sign;
    /**
     * Boxed Boolean, so null leaves self-support unspecified, as distinct from false.
     */
    private Boolean selfSupport;
    private List<String> labels;

    public int getLocalCityId() {
        return localCityId;
    }

    public void setLocalCityId(int localCityId) {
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

    public Integer getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(Integer positionCode) {
        this.positionCode = positionCode;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public String getXsType() {
        return xsType;
    }

    public void setXsType(String xsType) {
        this.xsType = xsType;
    }

    public List<Integer> getCategories() {
        return categories;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
    }

    public String getCategory2Id() {
        return category2Id;
    }

    public void setCategory2Id(String category2Id) {
        this.category2Id = category2Id;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getOffsetStr() {
        return offsetStr;
    }

    public void setOffsetStr(String offsetStr) {
        this.offsetStr = offsetStr;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public Boolean getSelfSupport() {
        return selfSupport;
    }

    public void setSelfSupport(Boolean selfSupport) {
        this.selfSupport = selfSupport;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }
}
