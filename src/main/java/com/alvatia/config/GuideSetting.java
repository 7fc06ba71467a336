/*
 * Stores guide flags, step counters, agreement type and version, and an identity-selection flag in
 * one SharedPreferences object. Each getter reads one fixed key with a fixed default, and each
 * setter writes the same key through edit().apply(). apply() updates the in-memory values at once
 * and writes to disk in the background, so a getter called right after a setter already sees the
 * new value. Only code in this package can build an instance, and that code chooses which
 * preferences file backs it.
 */
package com.alvatia.config;

import android.content.SharedPreferences;

/**
 * Holds no state besides sp, so each read returns whatever was last applied to that
 * SharedPreferences.
 */
public class GuideSetting {
    private static final String KEY_IS_SHOWED_GUIDE = "show_guide";
    //需求业务线第一个坑-＂感兴趣＂描述卡片
    private static final String KEY_DEMAND_GUIDE_GK = "show_demand_guide_gk";
    //需求业务线第一个坑-"抢单"按钮
    private static final String KEY_DEMAND_BID = "show_demand_bid";
    //需求业务线第一个坑-"感兴趣"pop
    private static final String KEY_DEMAND_GUIDE_XB_STEP = "show_demand_guide_xb_step";
    //需求业务线第一个坑-"搜索"图标
    private static final String KEY_DEMAND_GUIDE_PP_STEP = "show_demand_guide_pp_step";

    //服务业务线第一个坑-＂感兴趣＂描述卡片
    private static final String KEY_PARTTIMR_GUIDE_GK = "show_parttime_guide_gk";
    //服务业务线第一个坑-"感兴趣"pop
    private static final String KEY_PARTTIME_GUIDE_XB_STEP = "show_parttime_guide_xb_step";
    //服务业务线第一个坑-"搜索"图标
    private static final String KEY_PARTTIMR_GUIDE_PP_STEP = "show_parttime_guide_pp_step";

    private static final String KEY_INDEX_GUIDE_STEP = "index_guide_step";
    private static final String KEY_AGREEMENT_TYPE = "agreement_type";
    private static final String KEY_AGREEMENT_VERSION = "agreementVersion";
    // 选择身份（服务者、需求者、经纪人）
    private static final String KEY_IS_SELECT_IDENTITY = "select_identity";
	//是否是第一次搜索
	private static final String KEY_IS_FIRST_ENTER_SEARCHRESULT = "first_enter_searchresult";

    /**
     * Set only by the constructor; if it is null, every getter and setter throws
     * NullPointerException.
     */
    private final SharedPreferences sp;

    /**
     * Package-private, so instances are created only by code in com.alvatia.config.
     */
    GuideSetting(SharedPreferences sp) {
        this.sp = sp;
    }

    public boolean isDemandGKShow() {
        return sp.getBoolean(KEY_DEMAND_GUIDE_GK, false);
    }

    public void setDemandGKShow(boolean isShow) {
        sp.edit().putBoolean(KEY_DEMAND_GUIDE_GK, isShow).apply();
    }

    public boolean isDemandBidShow() {
        return sp.getBoolean(KEY_DEMAND_BID, false);
    }

    public void setDemandBidShow(boolean isShow) {
        sp.edit().putBoolean(KEY_DEMAND_BID, isShow).apply();
    }

    public int getDemandXBStep() {
        // The default is -1, so a step that was never saved reads as -1, which callers can tell
        // apart from step 0.
        return sp.getInt(KEY_DEMAND_GUIDE_XB_STEP, -1);
    }

    public void setDemandXBStep(int step) {
        sp.edit().putInt(KEY_DEMAND_GUIDE_XB_STEP, step).apply();
    }

    public int getDemandPPStep() {
        return sp.getInt(KEY_DEMAND_GUIDE_PP_STEP, -1);
    }

    public void setDemandPPStep(int step) {
        sp.edit().putInt(KEY_DEMAND_GUIDE_PP_STEP, step).apply();
    }

    public boolean isPartTimeGKShow() {
        return sp.getBoolean(KEY_PARTTIMR_GUIDE_GK, false);
    }

    /**
     * Writes KEY_PARTTIMR_GUIDE_GK, the same key isPartTimeGKShow reads, so the setter and getter
     * stay paired.
     */
    public void setParTimeGKShow(boolean isShow) {
        sp.edit().putBoolean(KEY_PARTTIMR_GUIDE_GK, isShow).apply();
    }

    public int getPartTimePPStep() {
        return sp.getInt(KEY_PARTTIMR_GUIDE_PP_STEP, -1);
    }

    public void setPartTimePPStep(int step) {
        sp.edit().putInt(KEY_PARTTIMR_GUIDE_PP_STEP, step).apply();
    }

    public int getPartTimeXBStep() {
        return sp.getInt(KEY_PARTTIME_GUIDE_XB_STEP, -1);
    }

    public void setPartTimeXBStep(int step) {
        sp.edit().putInt(KEY_PARTTIME_GUIDE_XB_STEP, step).apply();
    }

    public boolean isShow() {
        // Unlike the other boolean flags here, this one defaults to true, so it reads true until
        // setShow(false) has been applied.
        return sp.getBoolean(KEY_IS_SHOWED_GUIDE, true);
    }

    public void setShow(boolean isShow) {
        sp.edit().putBoolean(KEY_IS_SHOWED_GUIDE, isShow).apply();
    }

    public int getIndexGuideStep() {
        // The default is 0, not the -1 used by the demand and part-time step getters.
        return sp.getInt(KEY_INDEX_GUIDE_STEP, 0);
    }

    public void setIndexGuideStep(int step) {
        sp.edit().putInt(KEY_INDEX_GUIDE_STEP, step).apply();
    }

    public int getAgreementType() {
        return sp.getInt(KEY_AGREEMENT_TYPE, 0);
    }

    public void setAgreementType(int type) {
        sp.edit().putInt(KEY_AGREEMENT_TYPE, type).apply();
    }

    public float getAgreementVersion() {
        // getFloat needs a float default, so the int 0 widens to 0.0f; the key agreementVersion is
        // camelCase, unlike the other keys, and must stay that way to find values already saved
        // under it.
        return sp.getFloat(KEY_AGREEMENT_VERSION, 0);
    }

    public void setAgreementVersion(float version) {
        sp.edit().putFloat(KEY_AGREEMENT_VERSION, version).apply();
    }

    public boolean isSelectIdentity() {
        return sp.getBoolean(KEY_IS_SELECT_IDENTITY, false);
    }

    public void setSelectIdentity(boolean isShow) {
        sp.edit().putBoolean(KEY_IS_SELECT_IDENTITY, isShow).apply();
    }

    /**
     * Takes a boxed Boolean; passing null makes the unboxing into putBoolean's primitive parameter
     * throw NullPointerException.
     */
    public void setIsFirstEnterSearchPage(Boolean isEnterFirst) {
        sp.edit().putBoolean(KEY_IS_FIRST_ENTER_SEARCHRESULT, isEnterFirst).apply();
    }

    /**
     * Reads the key written by setIsFirstEnterSearchPage and returns false when nothing has been
     * stored.
     */
    public boolean getEnterSearchPageStatus() {
        return sp.getBoolean(KEY_IS_FIRST_ENTER_SEARCHRESULT,false);
    }
}
