/*
 * Serializable model of one recommended seller, read directly by the chat UI through its public
 * fields. The fields cover identity, labels, ratings, invitation and contact status. Several
 * nested format holders pair a raw value (origin) with its display text (format). Only saleCount
 * is private; it goes through its getter and setter. hasRecommendInvite derives a yes/no answer
 * from the hasInvite string code. Some nested types are inner (non-static) classes, so making one
 * needs an enclosing RecomSellerVO instance; the static nested types can be created on their own.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 *推荐卖家列表对象
 */
public class RecomSellerVO implements Serializable {

    //卖家类型
    public String pdcode;
    //卖家名称
    public String name;
    //卖家头像
    public String avatar;
    //会员类型文案
    public String memberTypeText;
    //标签列表
    public List<LabelVO> labels;

    /**
     * Inner (non-static) class, so each label holds a reference to its enclosing RecomSellerVO.
     * Because both are Serializable, serializing a label also writes that outer object.
     */
    public class LabelVO implements Serializable {
        //标签id
        public int labelId;
        //格式化的文案
        public String format;
        //跳转链接
        public String linkUrl;
        //标签类型
        public int labelType;
        //文字类标签颜色
        public String labelValue;
    }

    //秒推荐卖家列表用
    public int success;

    public int id;

    public int pos;

    public String comment;

    public int eliminate;

    /**
     * Unlike the other fields it is private, and it is reached only through getSaleCount and
     * setSaleCount below.
     */
    private SaleCount saleCount;

    public String hasBid;

    public int serviceCount;

    //选中状态
    public boolean isChecked = true;

    public boolean easyBy;

    /**
     * Boxed Integer, so it stays null when no value is given, while the int fields default to 0.
     */
    public Integer memberTypeVlog;

    public List<IntegerFormat> regionAuth;

    //店铺类型
    public int shopType;

    public String caseCount;
    public String caseTitles;
    //保证金是否达标
    public int alternative;
    //是否执行推荐邀约
    public String isInvitation;
    //1：邀标成功，2：接受邀约，3:推荐邀约
    public String hasInvite;
    //bidId
    public String bidId;
    //是否拒绝邀约，是否是互斥命中
    public String connectStatus;
    //是否在联系时间内 在联系时间内则可以联系 Y 在联系时间内 N不在联系时间内
    public String reserveConnectTimePeriod;
    public String reserveStatus;
    public int isInvalid;
    //是否实名 是否深度 保证金
    public boolean authority;//是否实名
    public boolean authorityAuthentication;//是否深度
    public float cashDeposit;//保证金
    public ExtFields extFields;//额外字段

    /**
     * Inner class like LabelVO: an instance needs an enclosing RecomSellerVO.
     */
    public class ExtFields implements Serializable {
        public String cashDepositFormat;//保证金描述
    }

    public String remindTitle;

    public String contactTimeTitle;

    public String createDate;

    public List<DemandExtLabel> demandExtLabel;

    public class ShopGradeFormat implements Serializable {
        public String origin;
        public String format;
    }

    //热度对象
    public class Leaderboard implements Serializable {
        //排行榜类型
        public String rankingType;
        //排行榜名称
        public String leaderboardName;
        //图标
        public String icon;
        //排名文字
        public String ranking;
        //分类id
        public int categoryId;
        //维度值
        public ShopGradeFormat heatIndex;
    }

    public Leaderboard leaderboard;

    //基础会员权益模块用
    public boolean showReasons;
    public FShopGradeDTO gradeDTO;
    public String orderId;
    public String employerNum;
    public boolean isBidTop;
    public String postSaleScore;
    public String responseScore;
    public String deliverScore;
    //认证（实名）
    public boolean deepAuthentication;
    //保证金
    public boolean mark;
    //技能插件
    public List<Skill> skillExts;
    //技能库显示
    public List<Expert> skills;
    //报价模块用
    public FloatFormat bidResponseRate;
    public String pst;
    //好评率展示
    public FloatFormat goodCommentRate;
    public IntegerFormat commentCount;
    /**
     * Boxed Float that may be null; unboxing it into a float without a null check throws
     * NullPointerException.
     */
    public Float commentScore;
    public String introduction;
    public IntegerFormat city;
    public IntegerFormat userType;
    public IntegerFormat province;
    public IntegerFormat star;
    public FloatFormat score;
    public PriceFormat price;
    public String category3Name;
    public IntegerFormat oldStore;
    public IntegerOriFormat bidCount;
    public BidAvgAmountFormat bidAvgAmount;
    public FloatFormat visitTime;

    public ShopGradeFormat cumulativeSaleCount;

    public String category1Id;
    public String category2Id;
    public String category3Id;

    public String category1Name;

    public String category2Name;

    public String traceId;

    public static class Expert implements Serializable {
        public String name;
        public int id;
    }

    public static class Skill implements Serializable {
        public String name;
        public int id;
        public int categoryId;
    }

    public static class DemandExtLabel implements Serializable {
        public String skillName;
        public int skillId;
    }

    public class FestivalPriceFormat implements Serializable {
        public String origin;
        public String format;
        public String unit;
    }

    /**
     * Holds one number in three forms: proto is a nullable boxed Float, origin is a primitive
     * float that defaults to 0, and format is its display text.
     */
    public static class FloatFormat implements Serializable {

        public Float proto;
        public float origin;
        public String format;
    }

    /**
     * Static nested type, so it can be built without a RecomSellerVO; besides the int value and
     * its text it carries an image URL.
     */
    public static class IntegerFormat implements Serializable {

        public int origin;
        public String imgUrl;
        public String format;
    }

    public static class IntegerOriFormat implements Serializable {

        public int origin;
        public String format;
    }

    public static class PriceFormat implements Serializable {

        public String format;
        public float minPrice;
        public float maxPrice;
    }

    /**
     * Groups two FloatFormat averages, plus its own display text.
     */
    public static class BidAvgAmountFormat implements Serializable {
        public FloatFormat bidAvgAmount;
        public FloatFormat bidAvgAmountAll;
        public String format;
    }

    /**
     * Inner class that bundles the seller's grade flags with two ShopGradeFormat display values;
     * like LabelVO, it needs an enclosing instance.
     */
    public class FShopGradeDTO implements Serializable {
        //实名
        public boolean authority;
        //蓝v
        public boolean weChatStatus;
        //深度
        public boolean selfSupport;
        //超级名片 ShopGradeFormat
        public ShopGradeFormat superCard;
        //品牌标签 ShopGradeFormat
        public ShopGradeFormat brandTab;
    }

    /**
     * Inner class with private fields and plain accessors; it is kept in the private saleCount
     * field of the outer object.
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

    /**
     * Returns true only for the codes "1", "2" or "3". Null, empty or any other code gives false.
     * For example, hasInvite "2" returns true and "4" returns false.
     */
    public boolean hasRecommendInvite() {
        // TextUtils.isEmpty covers both null and the empty string, so the equals checks below only
        // ever see a non-empty code.
        if (TextUtils.isEmpty(hasInvite)) {
            return false;
        } else {
            return "1".equals(hasInvite) || "2".equals(hasInvite) || "3".equals(hasInvite);
        }
    }

    /**
     * Returns null when nothing has been set or deserialized into saleCount.
     */
    public SaleCount getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(SaleCount saleCount) {
        this.saleCount = saleCount;
    }
}
