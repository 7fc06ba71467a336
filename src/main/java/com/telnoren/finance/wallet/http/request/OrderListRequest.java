/*
 * Filters the in-transit list by fundStatus and an optional time window given by beginTime and
 * endTime, and pages it with page and limit.
 */
package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to order/list: in-transit entries.
 */
@Post("order/list")
public class OrderListRequest extends BaseRequest {
    private int page;
    private int limit;
    /**
     * An int, so it is 0 when never set and cannot mark absence the way the Long fields can.
     */
    private int fundStatus;
    private String userId;
    /**
     * A boxed Long, so null means this bound was not set; the unit of the value is not fixed by
     * this class.
     */
    private Long endTime;
    private Long beginTime;

    public Long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getFundStatus() {
        return fundStatus;
    }

    public void setFundStatus(int fundStatus) {
        this.fundStatus = fundStatus;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
