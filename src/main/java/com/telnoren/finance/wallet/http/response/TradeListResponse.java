/*
 * Wraps paging in a nested Page: the outer data holds one Page, and that Page holds the Trade
 * entries with pageNum, pageSize, pages and total.
 */
package com.telnoren.finance.wallet.http.response;

import com.telnoren.finance.wallet.model.Trade;
import java.util.List;
import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to TradeListRequest.
 */
@AutoMode
public class TradeListResponse extends BaseResponse {

    /**
     * Null until set, so reading the trades through getData().getList() needs both levels present.
     */
    private Page data;

    public Page getData() {
        return data;
    }

    public void setData(Page data) {
        this.data = data;
    }

    /**
     * One page of Trade.
     */
    public static class Page {
        /**
         * Named list, as in PlatformListResponse.Page, not data as in OrderListResponse.Page.
         */
        private List<Trade> list;
        private int pageNum;
        private int pageSize;
        private int pages;
        private int total;

        public List<Trade> getList() {
            return list;
        }

        public void setList(List<Trade> list) {
            this.list = list;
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
}
