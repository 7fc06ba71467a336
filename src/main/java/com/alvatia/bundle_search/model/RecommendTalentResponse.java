/*
 * Response wrapper for recommended talent: data holds a list of RecommendTalentBean2 items
 * alongside an int total.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2;

import java.util.List;

/**
 * @description 推荐人才
 **/
public class RecommendTalentResponse extends ZbjTinaBaseResponse {

    public DataBean data;

    public static class DataBean {

        public List<RecommendTalentBean2> list;
        public int total;
    }
}
