/*
 * Holds one seller entry from search and bidding results as public response fields plus nested
 * Serializable value types, and derives a few display values from them. hasRecommendInvite reads
 * only the invite string, and showDemandMark reads only the three bid-result flags. The three span
 * builders each return a two-element list: a bold title span in color _333333, then a body span in
 * _666666, both at size 12. SearchSellerNewResponse.InnerDataBean extends this class to add a row
 * type for list adapters, and other responses carry it as a card field.
 */
package com.alvatia.bundle_search.model;

import android.content.res.Resources;
import android.text.TextUtils;

import com.telnoren.lite.R;
import com.alvatia.bundle_demand_manager.model.detail.RecommendBidUserBean;
import com.alvatia.utils.span.SpanSetting;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FShopVO implements Serializable {

    public boolean deepAuthentication;//外围牛人的专家认证字段

    public boolean easyBy; //判断能否易投

    public boolean isChecked = false;//是否被选中

    public boolean showReasons;//是否显示推荐理由

    /**
     * Kept private behind a getter and setter, unlike most fields here, which are public and read
     * directly.
     */
    private SaleCount saleCount;//销量对象

    public boolean authority;// 是否认证

    public boolean mark;//是否打标

    public boolean chat;

    public boolean isBidTop;

    public String traceId;
    public String pdcode;
    public String pst;

    public String memberTypeText;//会员V标签文字
    public Integer memberTypeVlog;//会员V标签id
    public String orderId;//悬赏购订单infoId,用于外围牛人跳转到工作台


    public SaleCount getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(SaleCount saleCount) {
        this.saleCount = saleCount;
    }

    /**
     * This is a non-static inner class, so each SaleCount is tied to an enclosing FShopVO and
     * serializes that outer reference too. The same holds for Leaderboard, LabelVO,
     * ShopGradeFormat, FShopGradeDTO, ExtFields, FestivalPriceFormat and FestivalBean. Expert,
     * Skill, DemandExtLabel, PriceFormat, BidAvgAmountFormat and the three number-format holders
     * are static and need no outer instance.
     */
    public class SaleCount implements Serializable {
        private String format;
        private int origin;

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public int getOrigin() {
            return origin;
        }

        public void setOrigin(int origin) {
            this.origin = origin;
        }
    }

    public int shopType;
    public String name;
    public List<LabelVO> labels;
    public String introduction;
    public String avatar;
    public FShopGradeDTO gradeDTO;
    public FloatFormat score;
    public String responseScore;
    public String deliverScore;
    public String postSaleScore;
    public int serviceCount;
    public List<FCaseVO> ftCases;
    public String caseCount;
    public int success;
    public int alternative;
    public int eliminate;
    public String caseTitles;
    public int pos;
    public int id;
    public int isInvalid;

    public BidAvgAmountFormat bidAvgAmount;//历史中标价格
    public List<SearchSellerNewResponse.ServiceItem> ftServices;//必购服务数组
    public IntegerOriFormat bidCount;//累计中标笔数
    public String bidId;//招标单ID
    public FloatFormat bidResponseRate;//必购响应率
    public List<IntegerFormat> regionAuth;//地区认证
    public boolean authorityAuthentication;//认证标志
    public Leaderboard leaderboard;//排行榜相关内容
    public String createDate;//悬赏购创建时间
    public Float commentScore;//外围牛人外包专用
    public List<Expert> skills;//外围牛人擅长技能
    public List<Skill> skillExts;//外部擅长技能
    public List<FestivalBean> activityList;//节日或拳王赛活动列表

    //通用字段
    public String hasInvite;//是否被邀请
    public String hasBid;//是否投标


    public IntegerFormat city;//商家城市
    public IntegerFormat star;//星级
    public IntegerFormat province;//商家所在省份
    public IntegerFormat oldStore;//是否老店


    public FloatFormat goodCommentRate;//综合好评率
    public IntegerFormat commentCount;//累计评价数
    public ShopGradeFormat cumulativeSaleCount;//累计销量
    public IntegerFormat userType;//商家类型
    public String employerNum;//雇主数

    public class Leaderboard implements Serializable {
        public int categoryId;
        public String rankingType;
        public String leaderboardName;
        public String ranking;
        public ShopGradeFormat heatIndex;
        public String icon;
    }

    public class LabelVO implements Serializable {

        public int labelId;
        public String labelValue;
        public String linkUrl;
        public int labelType;//1 逻辑打标 2自动打标 3按需打标
        public String format;
    }

    public static class Expert implements Serializable {
        public int id;
        public String name;
    }

    public static class Skill implements Serializable {
        public int categoryId;//1类目id
        public int id;//技能id
        public String name;//擅长技能名字
    }

    public class ShopGradeFormat implements Serializable {
        public String format;
        public String origin;
    }

    public class FShopGradeDTO implements Serializable {
        public boolean authority;
        public ShopGradeFormat brandTab;
        public boolean selfSupport;
        public ShopGradeFormat superCard;
        public boolean weChatStatus;
    }

    /**
     * Same shape as IntegerOriFormat plus an imgUrl string.
     */
    public static class IntegerFormat implements Serializable {
        public String format;
        public String imgUrl;
        public int origin;
    }

    public static class IntegerOriFormat implements Serializable {
        public String format;
        public int origin;
    }

    /**
     * proto is a boxed Float and can be null, whereas origin is primitive and reads 0 when absent.
     */
    public static class FloatFormat implements Serializable {
        public String format;
        public float origin;
        public Float proto;
    }


    public List<DemandExtLabel> demandExtLabel;

    public static class DemandExtLabel implements Serializable{
        public int skillId;
        public String skillName;

    }

    /**
     * True only when hasInvite is exactly "1", "2" or "3"; null, empty, "0" or padded text such as
     * " 1" all give false.
     */
    public boolean hasRecommendInvite() {
        if (!TextUtils.isEmpty(hasInvite) && ("1".equals(hasInvite) || "2".equals(hasInvite) || "3".equals(hasInvite))) {
            return true;
        }
        return false;
    }


    /**
     * Checks the flags in a fixed order, so success wins over alternative and alternative over
     * eliminate: success=1 with eliminate=1 still returns the win mark. Returns -1 when none of
     * the three equals 1, so callers must test for -1 before using the result as a drawable id.
     */
    public int showDemandMark() {
        if (success == 1) {
            return R.drawable.icon_mark_winbinding;//中标
        } else if (alternative == 1) {
            return R.drawable.icon_mark_selected;//入选
        } else if (eliminate == 1) {
            return R.drawable.icon_mark_pass;//淘汰
        } else {
            return -1;
        }
    }


    // 拼装出 擅长技能（最多10个）
    public List<SpanSetting> getSpecailStr(Resources resources, String _title, String split) {
        // The title comes from _title unchanged; neither span gets a click handler.
        List<SpanSetting> list = new ArrayList<>();
        SpanSetting s = new SpanSetting();
        s.setFontSize(12);
        s.setColor(resources.getColor(R.color._333333));
        s.setCharSequence(_title);
        s.setBold(true);
        s.setOnClickSpan(null);
        list.add(s);

        s = new SpanSetting();
        s.setFontSize(12);
        s.setColor(resources.getColor(R.color._666666));
        s.setOnClickSpan(null);
        // A null skills list shows "-", but an empty list falls through and yields an empty body
        // span.
        if (skills == null) {
            s.setCharSequence("-");
        } else {
            String result = "";
            // Takes at most the first ten skills and appends split after each one, including the
            // last.
            for (int i = 0; i < Math.min(10, skills.size()); i++) {
                result += (skills.get(i).name + split);
            }
            // Cuts exactly one trailing character when split occurs in the text: skills A and B
            // with split "," build "A,B," and end as "A,B".
            result = (!TextUtils.isEmpty(result) && result.contains(split)) ? result.substring(0, result.length() - 1) : result;
            s.setCharSequence(result);
        }
        list.add(s);

        return list;
    }

    // 拼装出 案例
    public List<SpanSetting> getCasesStr(Resources resources) {
        List<SpanSetting> list = new ArrayList<>();

        SpanSetting s = new SpanSetting();
        s.setFontSize(12);
        s.setColor(resources.getColor(R.color._333333));
        s.setCharSequence("案例：");
        s.setBold(true);
        s.setOnClickSpan(null);
        list.add(s);

        s = new SpanSetting();
        s.setFontSize(12);
        s.setColor(resources.getColor(R.color._666666));
        s.setOnClickSpan(null);
        // caseTitles is passed as is; unlike the skills builder, there is no "-" fallback when it
        // is null.
        s.setCharSequence(caseTitles);
        list.add(s);

        return list;
    }

    // 拼装出 亮点
    public List<SpanSetting> getPartTimeJobStr(Resources resources) {

        List<SpanSetting> list = new ArrayList<>();

        SpanSetting s = new SpanSetting();
        s.setFontSize(12);
        s.setColor(resources.getColor(R.color._333333));
        s.setCharSequence("亮点：");
        s.setBold(true);
        s.setOnClickSpan(null);
        list.add(s);

        s = new SpanSetting();
        s.setFontSize(12);
        s.setColor(resources.getColor(R.color._666666));
        s.setOnClickSpan(null);
        // introduction is passed through unchanged, with no fallback for null or empty text.
        s.setCharSequence(introduction);
        list.add(s);

        return list;
    }

    public List<String> category1Ids;
    public List<String> category2Ids;
    public String category1Id;
    public String category1Name;
    public String category2Id;
    public String category2Name;
    public String comment;
    public String category3Id;
    public String category3Name;
    public ExtFields extFields;
    public class ExtFields implements Serializable {
        public String cashDepositFormat;
    }

    public FloatFormat visitTime;//拜访时间
    public String connectStatus;//是否拜访

    public String remindTitle;
    public String contactTimeTitle;

    public String isInvitation;//是否被邀请
    public String reserveStatus;//1可以预约，0不能预约,按钮的显示情况
    public String reserveConnectTimePeriod;//期望的联系时间段

    public RecommendBidUserBean.TenderBean tender;//悬赏单上边部分信息

    public FAdDtoBean adDto;

    public PriceFormat price;


    public class FestivalPriceFormat implements Serializable {
        public String format;
        public String origin;
        public String unit;

    }


    public class FestivalBean implements Serializable {
        public String activityId;
        public String activityType;
        public FServiceVO.FestivalPriceFormat activityPrice;//服务折后价格
        public String icon;//icon
        public String priceDesc;//描述
    }

    /**
     * minPrice and maxPrice are primitive floats, so a missing bound reads as 0.
     */
    public static class PriceFormat implements Serializable {
        public String format;
        public float maxPrice;
        public float minPrice;
    }

    //历史中标价格
    public static class BidAvgAmountFormat implements Serializable {
        public FloatFormat bidAvgAmount;
        public FloatFormat bidAvgAmountAll;
        public String format;
    }

}
