/*
 * Serializable provider record for communication lists, holding profile and rating fields,
 * formatted number wrappers, skill lists, invitation and bid flags, tracking fields and demand
 * marks. Two methods turn fields into lists of SpanSetting styling pieces for display: a title
 * span followed by a body span, with colours taken from app resources. Two more derive UI state
 * from string and int flags: whether the provider was recommended by the B side, and which mark
 * drawable to show. The nested format classes pair a raw value with a display string.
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

public class CommunicationFShopVO implements Serializable {
    public int id;//威客Id
    public IntegerFormat userType;
    public String name;//威客name
    public String avatar;//头像
    public String introduction;//头衔
    public IntegerFormat commentCount;//评论数量
    public String comment;
    /**
     * Boxed, so it stays null when absent, unlike the primitive fields, which default to 0.
     */
    public Float commentScore;
    public FloatFormat goodCommentRate;
    public PriceFormat price;
    public IntegerFormat star;//等级
    public String contactTimeTitle;  //联系时间标题
    public FloatFormat visitTime;//联系时间
    public String reserveConnectTimePeriod;
    public String reserveStatus;
    public String responseScore;//响应评分
    public String deliverScore;//交付分数
    public String connectStatus;//接触状态
    public boolean isBidTop;//是否置顶

    /**
     * 匹配技能
     */
    public List<Skill> skillExts;

    /**
     * Matched skill with its id, name and category id, kept in skillExts; the span builders read
     * skills instead.
     */
    public static class Skill implements Serializable {
        public int id;
        public String name;
        public int categoryId;
    }

    public Integer memberTypeVlog;
    public String memberTypeText;

    //业务数据
    /**
     * 案例标题
     */
    public String caseTitles;
    /**
     * 服务个数
     */
    public int serviceCount;

    public String pdcode;
    public String traceId;
    public String bidId;
    public int pos;

    /**
     * Name and id entry of the skills list; getSpecailStr joins these names into text.
     */
    public static class Expert implements Serializable {
        public String name;
        public int id;
    }

    public List<Expert> skills;
    public boolean showReasons;
    public boolean mark;
    public String orderId;
    /**
     * 成单
     */
    public int success;
    /**
     * 明确入围
     */
    public int alternative;
    /**
     * 明确淘汰
     */
    public int eliminate;


    /**
     * 邀请提醒text
     */
    public String remindTitle;

    public int isInvalid;//邀请是否超时
    public String isInvitation;//服务商是否被邀请

    public String pst;
    public String hasInvite;//邀请轮次
    public String postSaleScore;//售后分
    /**
     * 基础数据字段
     */
    public IntegerFormat oldStore;//老店标志
    public IntegerFormat province;//省
    public IntegerFormat city;//市

    public FAdDtoBean adDto;
    public String caseCount;
    public List<FCaseVO> ftCases;
    public List<IntegerFormat> regionAuth;

    /**
     * 标题加技能列表（最多10个）
     */
    public List<SpanSetting> getSpecailStr(Resources resources, String _title, String split) {
        // Builds two 12-size spans. The first is the caller's title in bold with the _333333
        // colour. The second takes the first 10 skill names at most, adds split after each one,
        // then cuts off the final character; e.g. names A and B with split "," give "A,B," and
        // then "A,B". A null skills list shows "-", while an empty list leaves the text empty.
        List<SpanSetting> spanSettingList = new ArrayList<>();

        SpanSetting spanSetting1 = new SpanSetting();
        spanSetting1.setFontSize(12);
        spanSetting1.setColor(resources.getColor(R.color._333333));
        spanSetting1.setCharSequence(_title);
        spanSetting1.setBold(true);
        spanSetting1.setOnClickSpan(null);
        spanSettingList.add(spanSetting1);


        SpanSetting spanSetting6 = new SpanSetting();
        spanSetting6.setFontSize(12);
        spanSetting6.setColor(resources.getColor(R.color._666666));
        spanSetting6.setOnClickSpan(null);
        if (null == skills) {
            spanSetting6.setCharSequence("-");
        } else {


            String itemStr = "";
            for (int i = 0; i < Math.min(10, skills.size()); i++) {
                Expert expert = skills.get(i);
                itemStr += (expert.name + split);
            }
            if (!TextUtils.isEmpty(itemStr)) {
                if (itemStr.contains(split)) {
                    itemStr = itemStr.substring(0, itemStr.length() - 1);
                }

            }

            spanSetting6.setCharSequence(itemStr);

        }
        spanSettingList.add(spanSetting6);


        return spanSettingList;
    }

    /**
     * 案例 展示案例标题
     */
    public List<SpanSetting> getCasesStr(Resources resources) {
        // Builds a fixed bold "案例：" label span followed by caseTitles as given, both at size 12,
        // with no null or empty check on caseTitles.
        List<SpanSetting> spanSettingList = new ArrayList<>();

        SpanSetting spanSetting1 = new SpanSetting();
        spanSetting1.setFontSize(12);
        spanSetting1.setColor(resources.getColor(R.color._333333));
        spanSetting1.setCharSequence(("案例：" ));
        spanSetting1.setBold(true);
        spanSetting1.setOnClickSpan(null);
        spanSettingList.add(spanSetting1);


        SpanSetting spanSetting6 = new SpanSetting();
        spanSetting6.setFontSize(12);
        spanSetting6.setColor(resources.getColor(R.color._666666));
        spanSetting6.setOnClickSpan(null);
        spanSetting6.setCharSequence(caseTitles);
        spanSettingList.add(spanSetting6);


        return spanSettingList;
    }

    public RecommendBidUserBean.TenderBean tender;//投标信息

    /**
     * 是否被B 方推荐
     */
    public boolean hasRecommendInvite() {
        // True only when hasInvite is exactly "1" or "2"; null, empty or any other value, such as
        // "0" or "3", gives false.
        if (TextUtils.isEmpty(hasInvite)) {
            return false;
        } else {
            if ("1".equals(hasInvite) || "2".equals(hasInvite)) {
                return true;
            } else {
                return false;
            }

        }
    }

    /**
     * 需求标记图标，无标记返回-1
     */
    public int showDemandMark() {
        // Checks the flags in the order success, alternative, eliminate, each only for the value
        // 1, and the first match wins; e.g. success 0, alternative 1, eliminate 1 returns
        // icon_mark_selected. Returns -1 when none is 1, so callers must test for it before using
        // the result as a drawable id.
        int drawableId;
        if (success == 1) {
            drawableId = R.drawable.icon_mark_winbinding;

        } else if (alternative == 1) {
            drawableId = R.drawable.icon_mark_selected;
        } else if (eliminate == 1) {
            drawableId = R.drawable.icon_mark_pass;
        } else {
            drawableId = -1;
        }
        return drawableId;
    }

    /**
     * Raw float in origin with its ready-made display string in format; IntegerFormat and
     * PriceFormat below follow the same pairing, PriceFormat with a min and a max price.
     */
    public static class FloatFormat implements Serializable {
        public float origin;
        public String format;
    }

    public static class IntegerFormat implements Serializable {
        public int origin;
        public String format;

    }

    public static class PriceFormat implements Serializable {
        public float minPrice;
        public float maxPrice;
        public String format;
    }
}
