/*
 * Response whose DataBean has two lists: RecommendBidUserBean entries under bidUserVOS and
 * RecommendTalentBean entries under talents.
 */
package com.alvatia.bundle_demand_manager.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_demand_manager.model.detail.RecommendBidUserBean;
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean;

import java.util.ArrayList;

public class DemandContactSevsResponse extends ZbjTinaBaseResponse {

    public DataBean data;

    public static class DataBean {

        public ArrayList<RecommendBidUserBean> bidUserVOS;
        public ArrayList<RecommendTalentBean> talents;
    }
}
