/*
 * Payload of ImpressionResponse: an overall score, a good rate held as a string, a manual value
 * and the list of impression items, each behind plain getters and setters.
 */
package com.alvatia.bundle_server_new.model.internal;

import java.util.List;

public class ImpressionDataVo {
    private float comprehensiveScore;       //综合评分
    private String goodRate;         //好评率
    private int manual;

    //印象列表
    private List<ImpressionListDataVo> impressItemList;

    /**
     * The accessors are named impressList rather than after the field, so bean-style access sees a
     * property impressList while field-based access sees impressItemList.
     */
    public List<ImpressionListDataVo> getImpressList() {
        return impressItemList;
    }

    public void setImpressList(List<ImpressionListDataVo> impressItemList) {
        this.impressItemList = impressItemList;
    }

    public float getComprehensiveScore() {
        return comprehensiveScore;
    }

    public void setComprehensiveScore(float comprehensiveScore) {
        this.comprehensiveScore = comprehensiveScore;
    }

    public String getGoodRate() {
        return goodRate;
    }

    public void setGoodRate(String goodRate) {
        this.goodRate = goodRate;
    }

    public int getManual() {
        return manual;
    }

    public void setManual(int manual) {
        this.manual = manual;
    }
}
