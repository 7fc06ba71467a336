/*
 * Represents one recommended bidder on a demand, with the shop, tender and case list shown on a
 * bidder card. The flag helpers turn string or int codes into booleans and a mark drawable.
 * getCasesStr builds two styled spans for a span renderer: a bold label followed by the case
 * names. TenderBean formats the offer, duration and reason fields, with placeholder text for
 * blanks.
 */
package com.alvatia.bundle_demand_manager.model.detail;

import android.content.res.Resources;
import android.text.TextUtils;

import com.telnoren.lite.R;
import com.alvatia.utils.span.SpanSetting;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 推荐投标人
 */
public class RecommendBidUserBean implements Serializable {

    public String sellerId;//推荐投标人id
    public int isInvalid;//是否被脱敏
    public ShopBean shopVO;//店铺信息
    public String orderId; //订单id
    public String bidId;   //投标方案id
    public int success; //中标
    public String successTime;//中标时间
    public int alternative;//备选
    public int eliminate;//淘汰

    public String hasInvite;  //是否已邀请
    public String isInvitation;  //是否是已发起邀请
    public TenderBean tender;
    public Boolean showReasons;//展开方案报价,方案案例
    public ArrayList<CasesBean> cases;
    public String type; //方案类型
    public Boolean mark; //是否标记

    /**
     * True when hasInvite is "1" or "2"; RecommendTalentBean accepts only "1".
     */
    public boolean hasRecommendInvite() {
        if (!TextUtils.isEmpty(hasInvite) && ("1".equals(hasInvite) || "2".equals(hasInvite))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only for the code "0"; null, blank or any other value gives false.
     */
    public boolean hasIsInvitation() {
        if (!TextUtils.isEmpty(isInvitation) && "0".equals(isInvitation)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Precedence is won, then alternative, then eliminated, so a bidder with both success and
     * eliminate set to 1 shows the winning icon; -1 means there is no mark to show.
     */
    public int showDemandMark() {
        if (success == 1) {
            return R.drawable.icon_mark_winbinding;
        } else if (alternative == 1) {
            return R.drawable.icon_mark_selected;
        } else if (eliminate == 1) {
            return R.drawable.icon_mark_pass;
        } else
            return -1;
    }

    public RecommendBidUserBean(Boolean mark) {
        this.mark = mark;
    }

    public RecommendBidUserBean() {
    }


    public static class TenderBean implements Serializable {
        public String tenderArr;
        public String createTime;
        public String sellerId;
        public String id;
        public String demandId;
        public String totalDay;//总天数
        public String specialSev; //质量保证
        public String afterSev;//售后服务
        public String totalOffer;//总报价
        public String reason; //方案标签、行业案例、自荐理由集合
        public String finalCompletionTime;//预计交付时间
        public String tenderCase;//投标人报价
        public String tempFlag;// 临时标识位
        public String ensure;//预存保证金
        public int processType; //过程审核
        public String rewardAmountStr;
        public String tenderPrice;


        /**
         * "0" shows "-天"; any other non-blank text gets 天 appended, so "7" gives "7天".
         */
        public String getTotalDayStr() {
            if (TextUtils.isEmpty(totalDay)) {
                return "待完善";
            }
            if ("0".equals(totalDay)) {
                return "-天";
            } else {
                return totalDay + "天";
            }
        }

        /**
         * Blank shows 待完善. intValue truncates, so any offer below 1, such as "0.5", shows "-元".
         * Other values are rounded half-up to two decimals, so "12.345" gives "12.35元". A
         * non-numeric string throws from the BigDecimal constructor, which sits outside the try.
         */
        public String getTotalOfferStr() {
            if (TextUtils.isEmpty(totalOffer)) {
                return "待完善";
            }
            BigDecimal bidValue = new BigDecimal(totalOffer);
            if (bidValue.intValue() == 0) {
                return "-元";
            }
            try {
                DecimalFormat df = new DecimalFormat("0.00");
                df.setRoundingMode(RoundingMode.HALF_UP);
                String priceR = df.format(bidValue) + "元";
                return priceR;
            } catch (Exception e) {
            }
            return "待完善";
        }

        public String getReasonStr() {
            if (TextUtils.isEmpty(reason)) {
                return "待完善";
            } else {
                return reason;
            }
        }
    }

    /**
     * Always returns two spans. When cases is null, the second span falls back to
     * shopVO.casesTitle, and gets no text if that is also blank. Otherwise the case names are
     * joined with full-width commas, so names A and B give "A，B", and an empty list gives an empty
     * string.
     */
    public List<SpanSetting> getCasesStr(Resources mResources) {
        List<SpanSetting> mList = new ArrayList<>();
        SpanSetting s = new SpanSetting(); //案例
        s.setFontSize(12);
        s.setColor(mResources.getColor(R.color._333333));
        s.setCharSequence("案例：");
        s.setBold(true);
        s.setOnClickSpan(null);
        mList.add(s);

        SpanSetting s1 = new SpanSetting(); //案例列表
        s1.setFontSize(12);
        s1.setColor(mResources.getColor(R.color._666666));
        s1.setOnClickSpan(null);
        String allCase = "";
        if (cases == null) {
            if (shopVO != null && !TextUtils.isEmpty(shopVO.casesTitle)) {
                allCase = shopVO.casesTitle;
                s1.setCharSequence(allCase);
            }
        } else {
            for (CasesBean caseBean : cases) {
                allCase = allCase + caseBean.name + "，";
            }
            if (!TextUtils.isEmpty(allCase) && allCase.contains("，")) {
                allCase = allCase.substring(0, allCase.length() - 1);
            }
            s1.setCharSequence(allCase);
        }
        mList.add(s1);
        return mList;

    }
}
