/*
 * Holds the header statistics of a shop's evaluations: a user level object, good, middle and poor
 * scores, percentages, counts, two ratings and the top impression tags. Every numeric statistic is
 * a String, so values pass through as text with no range checks or arithmetic. Each field is
 * private and reached only through a plain getter and setter pair, with no cross-field rules
 * between them.
 */
package com.alvatia.bundle_shop.model;

import java.io.Serializable;
import java.util.List;

public class ShopEvaluationHeadInfo implements Serializable {
    /**
     * Fixed serialVersionUID keeps serialized instances readable across builds as long as it stays
     * the same. Changing it makes earlier serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -3289013702206206778L;

    private ShopEvaluationUseLevel userEvalLevel;

    /**
     * Stored as text, for example "98%" or "0.98", exactly as supplied; no format is enforced.
     */
    private String goodCommentRate;//好评率

    private String recommendCount;//推荐次数

    private String attitudePer;//服务态度百分比

    /**
     * The system rating and the manual rating are independent fields; neither is derived from or
     * overrides the other here.
     */
    private String auto;//系统评级

    private String goodScore;//好评分

    private String manual;//手动评级

    private String middleScore;//中评分

    private String poorScore;//差评分

    private String qualityPer;//产品质量百分比

    private String speedPer;//交易速度百分比

    /**
     * A count held as a String, so a caller must parse it before comparing or summing.
     */
    private String total;//总数
    /**
     * 印象前三标签
     */
    private List<ShopEvaluationImpression> impressionTopList;


    /**
     * Returns the held list itself, so changes a caller makes to it also change this object's
     * list.
     */
    public List<ShopEvaluationImpression> getImpressionTopList() {
        return impressionTopList;
    }

    public void setImpressionTopList(List<ShopEvaluationImpression> impressionTopList) {
        this.impressionTopList = impressionTopList;
    }

    public ShopEvaluationUseLevel getUserEvalLevel() {
        return userEvalLevel;
    }

    public void setUserEvalLevel(ShopEvaluationUseLevel userEvalLevel) {
        this.userEvalLevel = userEvalLevel;
    }


    /**
     * Returns whatever the setter last stored, or null if it was never set.
     */
    public String getGoodCommentRate() {
        return goodCommentRate;
    }

    public void setGoodCommentRate(String goodCommentRate) {
        this.goodCommentRate = goodCommentRate;
    }

    public String getRecommendCount() {
        return recommendCount;
    }

    public void setRecommendCount(String recommendCount) {
        this.recommendCount = recommendCount;
    }

    public String getAttitudePer() {
        return attitudePer;
    }

    public void setAttitudePer(String attitudePer) {
        this.attitudePer = attitudePer;
    }

    public String getAuto() {
        return auto;
    }

    public void setAuto(String auto) {
        this.auto = auto;
    }

    public String getGoodScore() {
        return goodScore;
    }

    public void setGoodScore(String goodScore) {
        this.goodScore = goodScore;
    }

    public String getManual() {
        return manual;
    }

    public void setManual(String manual) {
        this.manual = manual;
    }

    public String getMiddleScore() {
        return middleScore;
    }

    public void setMiddleScore(String middleScore) {
        this.middleScore = middleScore;
    }

    public String getPoorScore() {
        return poorScore;
    }

    public void setPoorScore(String poorScore) {
        this.poorScore = poorScore;
    }

    public String getQualityPer() {
        return qualityPer;
    }

    public void setQualityPer(String qualityPer) {
        this.qualityPer = qualityPer;
    }

    public String getSpeedPer() {
        return speedPer;
    }

    public void setSpeedPer(String speedPer) {
        this.speedPer = speedPer;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
