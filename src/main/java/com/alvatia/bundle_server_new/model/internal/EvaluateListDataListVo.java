/*
 * Serializable record for one evaluation entry: reviewer, amounts, times, comment text, rating
 * level, star count, auto flag and overall score.
 */
package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;

public class EvaluateListDataListVo implements Serializable {
    /**
     * These three constants line up with the isrecommend codes below, where 0 is bad, 1 is middle
     * and 2 is good.
     */
    public static final int sTBadComment = 0;
    public static final int sTNormalComment = 1;
    public static final int sTGoogComment = 2;
    public static final long serialVersionUID = 902159499822729483L;

    public String pface;
    public String title;
    public float amount;
    public float atAmount;
    public long dateline;
    public String dateStr;
    public String comment;
    public long dealTime;
    public long evaluationId;
    //0 差评 1 中评 2 好评
    public int isrecommend;
    public String pnickname;
    public String serviceInfo;
    public String provinceName;
    public int starsNum;
    //0 表示人工 1 表示 自动
    public int isAuto;
    //综合评价 1~5
    public int score;

}
