/*
 * Holds one brand store as plain public fields with no logic: summary values, a tracking code and
 * one list per tab, each list of a small nested item type. Every nested type is Serializable as
 * well, so the whole object can be serialized as long as its lists can be.
 */
package com.alvatia.bundle_basic.brand_shop.model;

import java.io.Serializable;
import java.util.List;

/**
 * One brand store of the brand-store list, with the content of its four tabs (brand advantages,
 * typical cases, well-known clients, team members).
 */
public class BrandStoreTabInfoVo implements Serializable {

    public long shopId;
    public String shopName;
    public String shopPhoto;
    public String cityName;
    public String comment;
    public String abilityName;
    /** 显示的综合得分 */
    public String comprehensiveScore;
    public double cashDeposit;
    public int openYears;
    /**
     * This field is boxed, so unlike the int and long fields it stays null when nothing sets it.
     */
    public Integer oldShopTag;
    public int userType;
    public List<String> skillList;
    public SpreadType spreadType;

    /**
     * Each tab list is null until it is set. CaseTabModel and CustomTabModel regroup the items two
     * and four per page.
     */
    public List<BrandSuperiorVo> brandSuperior;
    public List<CaseItemVo> caseList;
    public List<FamousClientVo> kehuList;
    public List<StaffVo> staffList;

    /** Exposure tracking codes of the placement. */
    public static class SpreadType implements Serializable {
        public String pdCode;
        public String refreshId;
    }

    public static class BrandSuperiorVo implements Serializable {
        public String img;
        public String href;
    }

    public static class CaseItemVo implements Serializable {
        public long caseId;
        public String title;
        public String coverFileUrl;
    }

    public static class FamousClientVo implements Serializable {
        public String img;
        public String href;
    }

    public static class StaffVo implements Serializable {
        public String name;
        public String position;
        public String desc;
        public String img;
        public String href;
    }
}
