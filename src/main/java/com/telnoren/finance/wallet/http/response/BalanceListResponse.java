/*
 * Keeps its paging counters at the top level beside the Balance list, unlike OrderListResponse,
 * PlatformListResponse and TradeListResponse, which wrap them in a nested Page.
 */
package com.telnoren.finance.wallet.http.response;

import com.telnoren.finance.wallet.model.Balance;
import com.zallevik.client.tina.annotation.AutoMode;
import java.util.List;

/**
 * Reply to BalanceListRequest: one page of balance entries.
 */
@AutoMode
public class BalanceListResponse extends BaseResponse {
    private List<Balance> data;
    private int pageNum;
    /**
     * pages and total are ints, so they read 0 until set, and pageNum works the same way.
     */
    private int pages;
    private int total;

    public List<Balance> getData() {
        return data;
    }

    public void setData(List<Balance> data) {
        this.data = data;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
