/*
 * Represents one recommended talent on a demand: profile, work preferences, ratings, invitation
 * flags, a tender and selection marks. The helper methods turn the string-typed ratings and counts
 * into display text, pick a mark drawable, and build two styled spans that list the skills. Its
 * TenderBean formats duration and offer by the same rules as RecommendBidUserBean.TenderBean.
 */
package com.alvatia.bundle_demand_manager.model.detail;

import android.content.res.Resources;
import android.text.TextUtils;

import com.telnoren.lite.R;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_search.model.FAdDtoBean;
import com.alvatia.utils.span.SpanSetting;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RecommendTalentBean implements Serializable {
    public int id; //推荐人才ID
    public String orderId; //订单ID
    public String bidId; //投标方案ID
    public String hasInvite;  //是否已邀请
    public String isInvitation;  //是否是已发起邀请

    public String showName;//别名
    public String name;//人才名
    public String avatar;//头像
    public int starRank;//人才星级
    public String companyName;//人才所属公司

    public String provinceName;//省名
    public String cityName;//城市名
    public String workHours; //工作时长
    public String workDays; //工作天数
    public String workYears;// 工作年限
    public String salaryUnit;// 期望工作待遇的单位
    public String salary;// 期望工作待遇
    public String education; //学历
    public String introduction; //自定义说明语

    public String employerNum;  //雇主数量
    public int isInvalid;//是否被脱敏
    public String recommendScore; //推荐度
    public String goodCommentRatio; //好评率

    public String score; //方案质量评分
    public List<Integer> workMode;//工作方式
    public int dimissionStatus;//离职状态
    public Position catalogTree; //岗位类目
    public List<String> skillTree; //技能类目

    public String positive; //积极性

    public String remindTitle;
    public String reserveConnectTimePeriod;//预约时段
    public String reserveStatus; //预约服务状态

    public String resumeName; //挂靠简历名
    public String resumeType; //简历分类

    public String contactTimeTitle; //联系信息
    public String connectStatus; //联系卖家结果

    public String pdcode;
    public String position;
    public String pst;

    public boolean isBidTop;
    public Boolean showReasons;//推荐人才展开方案
    public TenderBean tender; //投标信息
    public Boolean mark; //是否标记

    public int success; //中标
    public String successTime;//中标时间
    public int alternative;//备选
    public int eliminate;//淘汰

    public FAdDtoBean adDto;

    /**
     * Only "1" counts as invited here, whereas RecommendBidUserBean also accepts "2".
     */
    public boolean hasRecommendInvite() {
        if (!TextUtils.isEmpty(hasInvite) && ("1".equals(hasInvite))) {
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

    public RecommendTalentBean() {
    }

    public RecommendTalentBean(Boolean mark) {
        this.mark = mark;
    }

    /**
     * Blank score gives 0; any other text must parse as a float, or Float.parseFloat throws
     * NumberFormatException.
     */
    public float getScoreNum() {
        if (TextUtils.isEmpty(score)) {
            return 0f;
        } else {
            return Float.parseFloat(score);
        }
    }

    /**
     * Blank gives empty text; otherwise 分 is appended, so "4.9" gives "4.9分".
     */
    public String getScoreStr() {
        if (TextUtils.isEmpty(score)) {
            return "";
        } else {
            return score + "分";
        }
    }

    /**
     * Matches the score text exactly, not numerically: "4.8" to "5.0" give 棒, "4.5" to "4.7" give
     * 好, and anything else, including "5" or "4.85", gives an empty string.
     */
    public String getScoreName() {
        if (TextUtils.isEmpty(score)) {
            return "";
        }
        if ("5.0".equals(score)) {
            return "棒";
        } else if ("4.9".equals(score)) {
            return "棒";
        } else if ("4.8".equals(score)) {
            return "棒";
        } else if ("4.7".equals(score)) {
            return "好";
        } else if ("4.6".equals(score)) {
            return "好";
        } else if ("4.5".equals(score)) {
            return "好";
        } else {
            return "";
        }
    }

    /**
     * The ratio is a fraction scaled to a percent with trailing zeros dropped, e.g.
     * "0.5" gives 50.0, which becomes "50%". Blank shows "-%".
     */
    public String getGoodCommentRateStr() {
        if (TextUtils.isEmpty(goodCommentRatio)) {
            return "-%";
        } else {
            return BigDecimal.valueOf(ZbjStringUtils.parseDouble(goodCommentRatio)).movePointRight(2).stripTrailingZeros().toPlainString() + "%";
        }

    }

    /**
     * 雇主数量
     */
    public String getEmployerCountStr() {
        // Both blank and "0" show "-家"; otherwise the count text is shown as is, so "12" gives
        // "12家".
        if (TextUtils.isEmpty(employerNum) || "0".equals(employerNum)) {
            return "-家";
        } else {
            return employerNum + "家";
        }
    }


    /**
     * Same precedence as the bidder card: won, then alternative, then eliminated; -1 when none is
     * set.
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


    /**
     * Only the exact code "1" shows 今日活跃; every other value shows nothing.
     */
    public String getPositiveStr() {
        if (TextUtils.isEmpty(positive) || !"1".equals(positive)) {
            return "";
        } else
            return "今日活跃";
    }


    /**
     * Returns two spans: _title in bold dark text, then the skills in lighter text. A null
     * skillTree shows "-". Otherwise each skill is followed by split and one character is cut from
     * the end, so skills A and B with split "、" give "A、B"; an empty list gives an empty string.
     */
    public List<SpanSetting> getSpecailStr(Resources mResources, String _title, String split) {
        List<SpanSetting> mList = new ArrayList<>();
        SpanSetting s = new SpanSetting(); //标题
        s.setFontSize(12);
        s.setColor(mResources.getColor(R.color._333333));
        s.setCharSequence(_title);
        s.setBold(true);
        s.setOnClickSpan(null);
        mList.add(s);

        SpanSetting s1 = new SpanSetting(); //技能列表
        s1.setFontSize(12);
        s1.setColor(mResources.getColor(R.color._666666));
        s1.setOnClickSpan(null);
        String allCategory = "";
        if (skillTree == null) {
            s1.setCharSequence("-");
        } else {
            for (String temp : skillTree) {
                allCategory = allCategory + temp + split;
            }
            if (!TextUtils.isEmpty(allCategory) && allCategory.contains(split)) {
                allCategory = allCategory.substring(0, allCategory.length() - 1);
            }
            s1.setCharSequence(allCategory);
        }
        mList.add(s1);
        return mList;
    }

    /**
     * Three-level position category, each level given as an id and a name.
     */
    public static class Position implements Serializable {
        public int category1Id;
        public String category1Name;
        public int category2Id;
        public String category2Name;
        public int category3Id;
        public String category3Name;

    }

    public static class TenderBean implements Serializable {
        public String id;
        public String sellerId;
        public String demandId;
        public String tenderArr;
        public String totalDay;
        public String specialSev; //质量保证
        public String afterSev;//售后服务
        public String totalOffer;//总报价
        public String reason; //方案标签、行业案例、自荐理由集合
        public String finalCompletionTime;//预计交付时间
        public String tenderCase;//投标人报价
        public String ensure;//预存保证金
        public String createTime;
        public String tempFlag;// 临时标识位

        /**
         * Blank shows 待完善, "0" shows "-天", and any other text gets 天 appended.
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
         * Blank gives 待完善, and amounts whose integer part is 0 give "-元". Others are rounded
         * half-up to two decimals, so "99.995" gives "100.00元". A non-numeric string throws from
         * the BigDecimal constructor, which sits outside the try.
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

        /**
         * Returns reason unchanged, or 待完善 when it is blank.
         */
        public String getReasonStr() {
            if (TextUtils.isEmpty(reason)) {
                return "待完善";
            } else {
                return reason;
            }
        }

    }


}
