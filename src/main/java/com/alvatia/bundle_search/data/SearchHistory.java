/*
 * Serializable holder for one entry in a search history list: the searched keyword, an int type, a
 * mode string, a demand title and id, a second title, a URL and an optional
 * DemandsResponse.DemandListBean. Every method only reads or writes its own field. Nothing checks
 * values or ties fields together, so callers decide which fields are set for a given type.
 */
package com.alvatia.bundle_search.data;

import com.alvatia.bundle_demand_manager.model.response.DemandsResponse;

import java.io.Serializable;

public class SearchHistory implements Serializable {
    private String mode;
    /**
     * 搜索的关键字
     */
    private String historyName;
    /**
     * 类型
     */
    private int type;
    /**
     * 需求标题
     */
    private String demandTitle;
    /**
     * 需求id
     */
    private String demandId;

    private String needTitle;

    private String url;

    /**
     * Serializing a SearchHistory also writes this bean when it is set, and that throws
     * NotSerializableException if the bean's class does not implement Serializable.
     */
    private DemandsResponse.DemandListBean demandListBean;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHistoryName() {
        return historyName;
    }

    public void setHistoryName(String historyName) {
        this.historyName = historyName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDemandTitle() {
        return demandTitle;
    }

    public void setDemandTitle(String demandTitle) {
        this.demandTitle = demandTitle;
    }

    public String getDemandId() {
        return demandId;
    }

    public void setDemandId(String demandId) {
        this.demandId = demandId;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getNeedTitle() {
        return needTitle;
    }

    public void setNeedTitle(String needTitle) {
        this.needTitle = needTitle;
    }

    public DemandsResponse.DemandListBean getDemandListBean() {
        return demandListBean;
    }

    public void setDemandListBean(DemandsResponse.DemandListBean demandListBean) {
        this.demandListBean = demandListBean;
    }
}
