/*
 * Holds one service provider's profile as received, with nearly every value kept as a String, and
 * turns those raw fields into display text for the UI. Each method reads fields and arguments only
 * and changes no state, so the methods can be called in any order. Empty values fall back to
 * placeholders such as "-", "--", "-%" or "". Number-like fields are parsed on demand with
 * BigDecimal, DecimalFormat, Float or Integer rather than stored as numbers. getSpecailStr is the
 * one method that builds styled spans, combining a caller-given title with the skills list.
 */
package com.alvatia.bundle_demand_manager.model.detail;

import android.content.res.Resources;
import android.text.TextUtils;

import com.telnoren.lite.R;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.utils.span.SpanSetting;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 服务商
 */
public class ShopBean implements Serializable {
    public String id;//服务商id
    public String name;//服务商名称
    public String casesTitle;//服务专长
    public String star;//平台星级5星制
    public String positive;//今日活跃 1:是; 0:否
    public String commentScore;//评价分数 无服务为空
    public String goodCommentRate;//好评率 1.00 = 100%  没有为空
    public String caseCount;//已完成作品数
    public String serviceCount;//服务次数
    public String employerCount;//服务雇主数
    public String responseScore;//响应速率 例如：5.0
    public String deliverScore;//交付质量 例如：5.0
    public String postSaleScore;//售后服务 例如：4.8
    public String fieldCertification;//是否是领域能力认证（1 : 是 ； 0: 否）
    public String deposit;//保证金
    public String avatar;//头像
    public String minPrice;//服务报价，例如：5.00（没有值为空）
    public String maxPrice;//服务报价，例如：5000.00（没有值为空）
    public String score;//平台给的分数 例如：5.0
    public String cityId;//城市id
    public String cityName;//城市名称
    public String provinceId;//省ID
    public String provinceName;//省名称
    public int userType;//服务商用户类型
    public List<SkillsBean> skills;

    /**
     * Only the exact value "1" yields the active label; any other value, or an empty one, gives an
     * empty string.
     */
    public String getPositiveStr() {
        if (!TextUtils.isEmpty(positive) && "1".equals(positive)) {
            return "今日活跃";
        }
        return "";
    }

    /**
     * Skill entry; getSpecailStr reads only its name.
     */
    public static class SkillsBean implements Serializable {
        public String id;
        public String name;
    }

    /**
     * Formats the quote as whole numbers rounded half-up. With both sides set, e.g. "4.5" and
     * "5000.00", it gives "5-5000元", while a single non-zero side gives just that number with no
     * unit. A missing side counts as zero, and both zero or both missing give "-".
     */
    public String getPriceRange() {
        if (TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) {
            return "-";
        }
        // Missing bounds become "0" so the zero checks below can pick which side to show.
        BigDecimal c1 = new BigDecimal(TextUtils.isEmpty(minPrice) ? "0" : minPrice);
        BigDecimal c2 = new BigDecimal(TextUtils.isEmpty(maxPrice) ? "0" : maxPrice);
        if (c1.doubleValue() == 0 && c2.doubleValue() == 0) {
            return "-";
        }
        try {
            DecimalFormat df0 = new DecimalFormat("0");
            df0.setRoundingMode(RoundingMode.HALF_UP);
            if (c1.doubleValue() != 0 && c2.doubleValue() == 0) {
                return df0.format(c1);
            } else if (c1.doubleValue() == 0 && c2.doubleValue() != 0) {
                return df0.format(c2);
            } else {
                return df0.format(c1) + "-" + df0.format(c2) + "元";
            }
        } catch (Exception e) {
            return "-";
        }
    }

    /**
     * Builds two size-12 spans for a rich-text line: the caller's title in bold with color
     * _333333, then the provider's skill names in color _666666. Neither span is clickable.
     */
    public List<SpanSetting> getSpecailStr(Resources res, String _title, String split) {
        List<SpanSetting> data = new ArrayList<>();
        SpanSetting setting1 = new SpanSetting();
        setting1.setFontSize(12);
        setting1.setColor(res.getColor(R.color._333333));
        setting1.setCharSequence(_title);
        setting1.setBold(true);
        setting1.setOnClickSpan(null);
        data.add(setting1);
        SpanSetting setting6 = new SpanSetting();
        setting6.setFontSize(12);
        setting6.setColor(res.getColor(R.color._666666));
        setting6.setOnClickSpan(null);

        // A null list shows "-", while an empty list leaves the second span with empty text.
        if (skills == null) {
            setting6.setCharSequence("-");
        } else {
            String _names = "";
            // At most the first 10 skills are joined, each followed by split; e.g. names A and B
            // with split "、" build "A、B、".
            for (int i = 0, iLen = Math.min(10, skills.size()); i < iLen; ++i) {
                _names += skills.get(i).name + split;
            }
            // Drops the last character, so "A、B、" becomes "A、B".
            if (!TextUtils.isEmpty(_names) && _names.contains(split)) {
                _names = _names.substring(0, _names.length() - 1);
            }
            setting6.setCharSequence(_names);
        }
        data.add(setting6);
        return data;
    }

    /**
     * 获取服务商星级
     */
    public int getStarNum() {
        // Empty means no rating and gives 0. Otherwise star must be an integer string, because
        // Integer.parseInt throws NumberFormatException on text such as "4.5".
        if (TextUtils.isEmpty(star)) {
            return 0;
        } else {
            return Integer.parseInt(star);
        }
    }

    /**
     * 获取服务商分数
     */
    public float getScoreNum() {
        // The literal text "null" is treated like an empty value and yields 0.
        if (!TextUtils.isEmpty(score) && !score.equals("null")) {
            return Float.parseFloat(score);
        } else {
            return 0;
        }
    }

    /**
     * 获取综合分数文案
     */
    public String getScoreStr() {

        // Appends the unit to the raw text, so "4.8" shows as "4.8分".
        if (TextUtils.isEmpty(score)) {
            return "";
        } else {
            return score + "分";
        }
    }

    /**
     * 获取分数对应等级
     */
    public String getScoreName() {
        if (TextUtils.isEmpty(score)) {
            return "";
        } else {
            // Matches exact strings, so "5" or "4.80" fall through to "" just like scores below
            // 4.5. 5.0 to 4.8 give "棒", and 4.7 to 4.5 give "好".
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
    }

    /**
     * 获取综合好评文案
     */
    public String getGoodCommentRateStr() {
        if (TextUtils.isEmpty(goodCommentRate)) {
            return "-%";
        }
        // The rate is a fraction. "0.5" gives "50%", and "1.00" gives "100%". Trailing zeros are
        // dropped.
        return BigDecimal.valueOf(ZbjStringUtils.parseDouble(goodCommentRate)).movePointRight(2).stripTrailingZeros().toPlainString() + "%";
    }

    public String getEmployerCountStr() {
        // Missing or "0" both show "-家"; any other text is shown as it is, with the unit added.
        if (TextUtils.isEmpty(employerCount) || "0".equals(employerCount)) {
            return "-家";
        }
        return employerCount + "家";
    }

    /**
     * Only "1" counts as certified; empty and other values give false, never null.
     */
    public Boolean isFieldCertification() {
        if (TextUtils.isEmpty(fieldCertification)) {
            return false;
        }
        return "1".equals(fieldCertification);
    }

    public String getDepositStr() {
        if (TextUtils.isEmpty(deposit)) {
            return "";
        }
        // A deposit equal to zero is hidden, the same as an empty one.
        if(ZbjStringUtils.parseDouble(deposit).doubleValue()==0){
            return "";
        }
        try {
            // Formats to two decimals rounded half-up, then removes ".00". "1000" becomes
            // "保证金1000", but "1000.5" keeps "1000.50".
            DecimalFormat df0 = new DecimalFormat("0.00");
            df0.setRoundingMode(RoundingMode.HALF_UP);
            return "保证金" + df0.format(new BigDecimal(deposit)).replace(".00", "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The four score getters show the raw string, or "--" when it is empty.
     */
    public String getResponseScoreStr() {
        if (TextUtils.isEmpty(responseScore)) {
            return "--";
        }
        return responseScore;
    }

    public String getDeliverScoreStr() {
        if (TextUtils.isEmpty(deliverScore)) {
            return "--";
        }
        return deliverScore;
    }

    public String getCommentScoreStr() {
        if (TextUtils.isEmpty(commentScore)) {
            return "--";
        }
        return commentScore;
    }

    public String getPostSaleScoreStr() {
        if (TextUtils.isEmpty(postSaleScore)) {
            return "--";
        }
        return postSaleScore;
    }


}
