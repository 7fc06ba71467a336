/*
 * Response for one demand's detail view, with everything under the Serializable DataBean. It
 * gathers the flow history and current flow node, the base view, follow logs, a reminder, orders,
 * offered shops, three talent lists, tab counters, flow times, identity fields, the invited bid
 * user and two vas lists. DemandVas entries describe services with an effect status and a start
 * and end time, while PurchaseVas entries pair a vasType with a purchase state.
 */
package com.alvatia.bundle_demand_manager.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_demand_manager.model.detail.BaseViewBean;
import com.alvatia.bundle_demand_manager.model.detail.DemandOrderVO;
import com.alvatia.bundle_demand_manager.model.detail.DemandRemindVO;
import com.alvatia.bundle_demand_manager.model.detail.FlowNodeBean;
import com.alvatia.bundle_demand_manager.model.detail.FollowLogViewBean;
import com.alvatia.bundle_demand_manager.model.detail.HistoryFlowViewBean;
import com.alvatia.bundle_demand_manager.model.detail.RecommendBidUserBean;
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean;
import com.alvatia.bundle_search.model.FShopVO;

import java.io.Serializable;
import java.util.List;

public class DemandDetailResponse extends ZbjTinaBaseResponse {

    public DataBean data;

    public static class DataBean implements Serializable {

        public List<HistoryFlowViewBean> historyFlowView;
        public FlowNodeBean flowNodeView;


        public BaseViewBean baseView;
        public List<FollowLogViewBean> followLogView;

        public DemandRemindVO demandRemindVO;
        public List<DemandOrderVO> orderVOS;

        public List<FShopVO> offeredShop;
        public List<RecommendTalentBean> offeredTalents;
        public List<RecommendTalentBean> bidTalents;
        public List<RecommendTalentBean> recommendTalents;
        public List<DemandTabVOS> demandTabVOS;
        public List<Long> flowTimeList;

        public String demandId;
        /**
         * Kept as an int here, while DemandsResponse.DemandListBean keeps status as a String.
         */
        public int status;
        public String userId;
        public String userRole;
        public String newOrderType;
        public RecommendBidUserBean invited;
        public List<DemandVas> effectiveVas;
        public List<PurchaseVas> enablePurchaseVas;
    }

    /**
     * Not static, so each instance is tied to an enclosing DemandDetailResponse, unlike the other
     * nested types.
     */
    public class DemandTabVOS {
        public int total;
        public int tabType;
    }

    public static class PurchaseVas {
        public int purchaseState;
        public int vasType;
    }

    public static class DemandVas {

        public int vasType; //服务类型
        public int effectStatus;   //生效状态，0表示未生效，1表示已生效
        public long startEffectTime;    //有效开始时间
        public long endEffectTime;  //有效结束时间
        public int rightsInfoId;    //权益记录id
    }
}
