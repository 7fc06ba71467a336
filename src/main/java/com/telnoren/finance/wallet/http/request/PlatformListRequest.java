/*
 * Filters income and expense entries by fundType and an optional time window, and pages them with
 * page and limit, the same layout as OrderListRequest.
 */
package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to platform/list: income and expense entries.
 */
@Post("platform/list")
public class PlatformListRequest extends BaseRequest {
    private int page;
    private int limit;
    /**
     * An int, so it reads 0 when never set; no set of valid values is checked here.
     */
    private int fundType;
    private String userId;
    /**
     * A Long rather than a long, so null can leave this end of the window open, and beginTime
     * works the same way.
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

    public int getFundType() {
        return fundType;
    }

    public void setFundType(int fundType) {
        this.fundType = fundType;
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
