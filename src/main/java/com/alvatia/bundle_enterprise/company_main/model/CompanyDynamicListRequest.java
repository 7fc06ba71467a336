/*
 * A request bean that exposes only setters: nothing here reads the fields back, and any field left
 * unset stays null.
 */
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
    /**
     * pageNum and handlerType are boxed Integers, so they stay null unless set.
     */
    private Integer pageNum;
    /**
     * The setters store the caller's list references without copying them, so later edits to those
     * lists change this request.
     */
    private List<Integer> assetModule;
    /**
     * The time bounds are boxed Longs; leaving one unset keeps it null, not 0.
     */
    private Long startTime;
    private Long endTime;
    private Integer handlerType;
    private List<Integer> itemType;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setAssetModule(List<Integer> assetModule) {
        this.assetModule = assetModule;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setHandlerType(Integer handlerType) {
        this.handlerType = handlerType;
    }

    public void setItemType(List<Integer> itemType) {
        this.itemType = itemType;
    }
}
