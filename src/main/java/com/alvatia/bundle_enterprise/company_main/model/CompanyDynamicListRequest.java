package com.alvatia.bundle_enterprise.company_main.model;

import java.util.List;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * One page of a company's dynamics, filtered by asset modules, time range, handled state and item types.
 */
@Post("corporate/butler/dynamics/v2/page/query")
public class CompanyDynamicListRequest extends ZbjTinaBasePreRequest {
    private String companyId;
    private Integer pageNum;
    private List<Integer> assetModule;
    private Long startTime;
    private Long endTime;
    private Integer handlerType;
    private List<Integer> itemType;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public List<Integer> getAssetModule() {
        return assetModule;
    }

    public void setAssetModule(List<Integer> assetModule) {
        this.assetModule = assetModule;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Integer getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(Integer handlerType) {
        this.handlerType = handlerType;
    }

    public List<Integer> getItemType() {
        return itemType;
    }

    public void setItemType(List<Integer> itemType) {
        this.itemType = itemType;
    }
}
