/*
 * Response of the linked-case list: data holds the total count and one page of CaseItem rows, each
 * an id, a name and a cover.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * Cases linked to a service: the first page and the total count.
 */
public class ShopCaseNewListResponse extends ZbjTinaBaseResponse {
    private CaseData data;

    public CaseData getData() {
        return data;
    }

    public void setData(CaseData data) {
        this.data = data;
    }

    public static class CaseData {
        /**
         * Boxed, so an absent total reads as null rather than 0.
         */
        public Integer total;
        public List<CaseItem> list;
    }

    public static class CaseItem {
        public Long id;
        public String name;
        public String cover;
    }
}
