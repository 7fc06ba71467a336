/*
 * Response with a total, a list of DemandsResponse.DemandListBean rows reused from the demands
 * list, and CheckCondition entries that each pair a type string with a boolean status.
 */
package com.alvatia.bundle_demand_manager.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class DemandConditionResponse extends ZbjTinaBaseResponse {

    public DataBean data;

    public static class CheckCondition {
        public String type;
        public boolean checkStatus;
    }

    public static class DataBean implements Serializable {

        public int total;
        public List<DemandsResponse.DemandListBean> list;
        public List<CheckCondition> checkCondition;

    }
}
