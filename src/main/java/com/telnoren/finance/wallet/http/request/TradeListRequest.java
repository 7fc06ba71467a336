/*
 * Filters trades by payType and an optional time window; unlike OrderListRequest and
 * PlatformListRequest it pages with pageNum and pageSize rather than page and limit.
 */
package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to trade/list: the trade details.
 */
@Post("trade/list")
public class TradeListRequest extends BaseRequest {
    /**
     * 0 when unset, as with every int field here; no range of valid values is checked in this
     * class.
     */
    private int payType;
    private int pageSize;
    private int pageNum;
    private String userId;
    /**
     * A Long, so null leaves the end of the window open, and beginTime works the same way.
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

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
