/*
 * Serializable holder that pairs a shop with its invitation flag and a recommended bid tender.
 */
package com.alvatia.bundle_demand_manager.model.detail;

import com.alvatia.bundle_search.model.FShopVO;

import java.io.Serializable;

public class DemandFtShop implements Serializable {
    public FShopVO ftShop;
    public int hasInvite;  //是否已邀请
    public RecommendBidUserBean.TenderBean tender; // 推荐接包商投标

}
