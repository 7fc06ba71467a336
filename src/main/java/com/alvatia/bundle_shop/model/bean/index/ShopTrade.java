/*
 * Holds a shop's trade figures: staff count, turnover, recent income and order counts, score,
 * completion and repurchase rates. It also holds several public fields with no accessors. Amounts
 * and scores are strings, rates and counts are boxed or primitive integers. The public fields are
 * read and written directly, while the private ones go through getters and setters.
 */
package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

public class ShopTrade implements Serializable {

    /**
     * Fixed serialVersionUID keeps serialized forms compatible while it stays unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 员工数
     */
    private int employeeNums;
    /**
     * 历史成交额
     */
    private String historyAmount;
    /**
     * 前三个月收入
     */
    private String lastQuarterIncome;
    /**
     * 近三个月交易次数
     */
    private Integer lastQuarterIncomeTimes;
    /**
     * 综合评分
     */
    private String comprehensiveScore;
    /**
     * 履约率
     */
    private Integer completionRate;
    /**
     * 复购率
     */
    private Integer repurchaseRate;

    /**
     * 经营年限
     */
    public Integer openYears = 0;
    //好评率
    public String goodCommentRate;

    //好评率
    public String goodCommentRatio_All;

    // 是否是优选店铺服务商
    public int yxTag;

    // 是否是老店服务商
    public int oldShopTag;

    /**
     * Primitive, so it reads 0 when never set.
     */
    public int getEmployeeNums() {
        return employeeNums;
    }

    public void setEmployeeNums(int employeeNums) {
        this.employeeNums = employeeNums;
    }

    public String getHistoryAmount() {
        return historyAmount;
    }

    public void setHistoryAmount(String historyAmount) {
        this.historyAmount = historyAmount;
    }

    public String getLastQuarterIncome() {
        return lastQuarterIncome;
    }

    public void setLastQuarterIncome(String lastQuarterIncome) {
        this.lastQuarterIncome = lastQuarterIncome;
    }

    /**
     * Boxed, so it returns null when never set, unlike employeeNums which reads 0.
     */
    public Integer getLastQuarterIncomeTimes() {
        return lastQuarterIncomeTimes;
    }

    public void setLastQuarterIncomeTimes(Integer lastQuarterIncomeTimes) {
        this.lastQuarterIncomeTimes = lastQuarterIncomeTimes;
    }

    /**
     * Returned as the exact text stored, with no numeric parsing.
     */
    public String getComprehensiveScore() {
        return comprehensiveScore;
    }

    public void setComprehensiveScore(String comprehensiveScore) {
        this.comprehensiveScore = comprehensiveScore;
    }

    /**
     * Boxed Integer, so null when unset. No range is enforced, so any integer, including negatives
     * or values above 100, is kept as given.
     */
    public Integer getCompletionRate() {
        return completionRate;
    }

    public void setCompletionRate(Integer completionRate) {
        this.completionRate = completionRate;
    }

    /**
     * Same rule as completionRate: null when unset, any integer accepted.
     */
    public Integer getRepurchaseRate() {
        return repurchaseRate;
    }

    public void setRepurchaseRate(Integer repurchaseRate) {
        this.repurchaseRate = repurchaseRate;
    }
}
