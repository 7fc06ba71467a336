/*
 * Response of the successful-case list, shaped like ShopCaseNewListResponse but with its own field
 * names: caseList, caseId, title and imgUrl.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * Successful cases of a service: the first page and the total count.
 */
public class SuccessCaseResponse extends ZbjTinaBaseResponse {
    public CaseData data;

    public static class CaseData {
        public Integer total;
        public List<CaseItem> caseList;
    }

    public static class CaseItem {
        public Long caseId;
        public String title;
        public String imgUrl;
        /**
         * Only userId is private with accessors; the other fields are read directly.
         */
        private Long userId;

        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }
    }
}
