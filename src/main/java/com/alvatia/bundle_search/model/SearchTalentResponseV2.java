/*
 * Response body for a talent search: data holds the matched talent list together with the
 * navigation tags returned beside it.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2;

import java.util.List;

public class SearchTalentResponseV2 extends ZbjTinaBaseResponse {

    public DataBean data;


    public static class DataBean {

        public List<RecommendTalentBean2> list;
        public List<SearchNavigationTagsBean> navigationTags;
    }
}
