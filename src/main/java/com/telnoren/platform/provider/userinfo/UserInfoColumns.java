/*
 * Column-name string constants for a user-information record, used as the keys under which each
 * user field is stored and read back. The class extends BaseColumns, so it also inherits the
 * standard row-id and count names. Most key strings are lower-case with underscores, but some are
 * camel-case ("showName", "identityType", "superMemberState", "superMemberEndTime"). Some differ
 * from their constant names, so code that matches keys by raw string must use the value, not the
 * constant name. init() has an empty body.
 */
package com.telnoren.platform.provider.userinfo;

import android.provider.BaseColumns;

/**
 * _ID is declared here with the same "_id" value that BaseColumns already provides, so
 * UserInfoColumns._ID and BaseColumns._ID resolve to the same string.
 */
public class UserInfoColumns implements BaseColumns {
    /*id*/
    public static final String _ID = "_id";

    public static final String USER_ID = "user_id";

    public static final String LEVEL = "level";
    /*用户名*/
    public static final String USERNAME = "username";
    /*用户展示名*/
    public static final String NICKNAME = "nickname";

    public static final String ABILITYDESC = "abilitydesc";

    public static final String BALANCE = "balance";

    public static final String FACE = "face";

    public static final String SIGNLEVEL = "signlevel";
    /*实名认证状态*/
    public static final String REALSTATUS = "realstatus";
    /*用户手机号码*/
    public static final String USERMOBILE = "usermobile";
    /*TOKEN*/
    public static final String TOKEN = "token";

    public static final String MOBILE = "mobile";

    public static final String BIGFACE = "bigface";

    public static final String PAYTYPE = "paytype";

    public static final String GOLDSTATUS = "goldstatus";

    public static final String ABILITY = "ability";
    /*显示的名字*/
    public static final String SHOWNAME = "showName";
    /*进度*/
    public static final String PROPORTION = "proportion";

    public static final String ABILITY_DIFF = "ability_diff";
    /*分数*/
    public static final String ABILITY_SCORE = "ability_score";
    /*数量*/
    public static final String ABILITY_NUM = "ability_num";
    /*认证类型*/
    public static final String VERIFICATION = "verification";
    //用户身份类型
    public static final String IDENTITY_TYPE = "identityType";
    //用户身份级别
    public static final String IDENTITY_ID = "identity_id";
    //用户身份名称
    public static final String IDENTITY_NAME = "identity_name";
    //用户品牌名
    public static final String BRANDNAME = "brandname";
    //是否是商城入驻状态
    public static final String IS_MALL = "is_mall";
    //超级用户状态
    public static final String SUPER_NUMBER = "superMemberState";
    //超级用户截止时间
    public static final String SUPER_NUMBER_END = "superMemberEndTime";

    public static final String JP_CODE = "jp_code";
    //用户签到等级
    public static final String SIGNLEVEL_USER_VO = "signlevel_user_vo";

    public static final String FACE_LATEST = "face_latest";

    public static final String SUMMARY = "summary";

    public static final String SUMMARY_LATEST = "summary_latest";

    public static final String NICKNAME_LATEST = "nickname_latest";

    public static final String LASTEST_INCOME = "lastest_income";

    /**
     * The four *_STAGE constants hold key strings ending in "_state", not "_stage", so always
     * reference the constant rather than retyping the key.
     */
    public static final String FACE_STAGE = "face_state";
    public static final String SUMMARY_STAGE = "summary_state";
    public static final String NICKNAME_STAGE = "nickname_state";
    public static final String SIGN_STAGE = "sign_state";

    /**
     * Empty body: a call does nothing beyond making sure the class is loaded and initialized.
     */
    public static void init(){


    }

    /**
     * Plain "sex" and "email" keys, without the "user_" prefix the constant names suggest.
     */
    public static final String USER_SEX = "sex";

    //user email
    public static final String USER_EMAIL = "email";
}
