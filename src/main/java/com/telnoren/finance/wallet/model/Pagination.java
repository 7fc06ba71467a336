/*
 * Holds the paging figures of a list reply as plain ints. WalletPresenterImpl fills it from
 * BalanceListResponse.
 */
package com.telnoren.finance.wallet.model;

import java.io.Serializable;

/**
 * The page of a list reply: page index, page size, page count and record count.
 */
public class Pagination extends BaseModel implements Serializable {
    /**
     * WalletPresenterImpl falls back to the requested page here when the reply's pageNum is 0.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * Taken from the reply's page count as sent, with no check against pageIndex.
     */
    private int totalPage;
    private int totalRecord;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }
}
