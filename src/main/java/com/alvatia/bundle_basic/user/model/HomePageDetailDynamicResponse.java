/*
 * Response model for a user's home-page detail: one PageVO carrying profile text, follow state and
 * counts, with a nested DynamicShopInfo for trade statistics. Both nested classes are
 * Serializable, and every field is public with no accessors.
 */
package com.alvatia.bundle_basic.user.model;

import com.zallevik.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class HomePageDetailDynamicResponse extends ZbjTinaBaseResponse {
    public PageVO data;


    static public class PageVO implements Serializable {

        public String userId;
        public int followId;
        public String nickname;
        public String shopName;
        public String avatarUrl;
        public String shopAvatar;
        public String selfInfo;
        public String recommendReason;
        public int providerTag;
        public int ambassadorStatus;
        public int philosopherTag;
        public int fanNum;
        public int followCount;
        public int postNum;
        public int followStatus;
        public int caseNum;
        public int serviceNum;
        /**
         * Holds the trade block; null when none was set.
         */
        public DynamicShopInfo tradeInfo;
        /**
         * Boxed Integer list, so one user may carry several identity codes, or the list may be
         * null.
         */
        public List<Integer> identityType;

    }

    static public class DynamicShopInfo implements Serializable {
        public int employeeNums;// 雇员数量
        public int openYears;// 开店年份数
        public int completionRate;// 本月完成率
        public int repurchaseRate;// 复购率
        /**
         * Per the comment, only 1 and 0 have meaning; an unset field reads 0, the non-preferred
         * case.
         */
        public int yxTag;// 优选标志（1：优选商家， 0：非优选商家）
        /**
         * Scores, rates and incomes from here down are strings, so no arithmetic is done on them
         * in this class.
         */
        public String comprehensiveScore;// 综合评分
        public String lastQuarterIncome;// 上季度收入
        public String lastQuarterIncomeTimes;// 商家近一季度收入倍率
        public String historyAmount;// 历史收入
        public String goodCommentRate;// 好评率
        /**
         * A second good-comment figure beside goodCommentRate; this class derives neither from the
         * other.
         */
        public String goodCommentRatio_All;
        public List<String> expertNameTree;
    }
}
