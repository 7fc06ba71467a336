/*
 * Holds the user id and paging values for a balance-list query, next to the session fields from
 * BaseRequest; page and limit are plain ints, so they are 0 until their setters run.
 */
package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to account/balanceList: one page of the account's balance entries.
 */
@Post("account/balanceList")
public class BalanceListRequest extends BaseRequest {
    private String userId;
    /**
     * Sent as given: this class checks no range for page or limit.
     */
    private int page;
    private int limit;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

}
