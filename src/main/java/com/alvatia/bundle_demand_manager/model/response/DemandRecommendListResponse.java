/*
 * Recommendation list response: Data holds a count plus talents, ftalents and shops lists, with
 * the same bean types as the bid users response but typed as List.
 */
package com.alvatia.bundle_demand_manager.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean;
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2;
import com.alvatia.bundle_search.model.FShopVO;

import java.util.List;

public class DemandRecommendListResponse extends ZbjTinaBaseResponse {
    public Data data;

    public static class Data {
        public int count;
        public List<RecommendTalentBean> talents;
        public List<RecommendTalentBean2> ftalents;
        public List<FShopVO> shops;
    }
}
