package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

/**
 * CMS texts (key "demandGListText") of the "publish a task" card inserted into search results;
 * data is cached under DataCacheConfig.SEARCH_DEMAND.
 */
public class GetDemandGConfigReponse extends ZbjTinaBaseResponse {

    private DemandG data;

    public DemandG getData() {
        return data;
    }

    public void setData(DemandG data) {
        this.data = data;
    }

    public static class DemandG implements Serializable {
        public String title;
        public String tips;
        public String submit;
        public String icon;
    }
}
