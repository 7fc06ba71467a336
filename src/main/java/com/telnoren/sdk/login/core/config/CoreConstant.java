package com.telnoren.sdk.login.core.config;

/**
 * 返回码
 */

public class CoreConstant {

    /**
     * 绑定手机失败
     */
    public static final int BIND_PHONE_FAILUER=0x042;

    /**
     * 需要验证码
     */
    public static final int NEED_CAPTCHA = 0x1;

    /**
     * 短信验证码
     */
    public static final int NEED_VERIFY_CODE = 0x67;

    /**
     * 极验验证码
     */
    public static final int NEED_GT_CAPTCHA = 0x8F;

    /**
     * 需要绑定
     */
    public static final int NEED_BIND = 0x81;

    /**
     * 需要原因
     */
    public static final int NEED_REASON = 0x9A;

    /**
     * 新用户
     */
    public static final int IS_NEW_USER = 0x022B;

    /**
     * 需要绑定手机或邮箱
     */
    public static final int NEED_BIND_PHONE_EMAIL = 0x01BC;

    //-----------------异常类型-----S

    /**
     * 异常码
     */
    public static final int TINA_EXCEPTION_CODE = 0x10002;

    /**
     * 数据格式错误
     */
    public static final String TINA_EXCEPTION_MSG = "数据格式错误";

    //-----------------异常类型-----E

    /**
     * 页面代号
     */

    public static final int
            LoginPage = 1,
            LoginAPI = 2,
            RegisterPage = 3,
            RegisterAPI = 4,
            ForgetPasswordPage = 5,
            ForgetPasswordAPI = 6,
            ModifyBindPhonePage = 7,
            ModifyBindPhoneAPI = 8,
            ModifyBrandNamePage = 9,
            ModifyBrandNameAPI = 10,
            ModifyPasswordPage = 11,
            ModifyPasswordAPI = 12,
            AuditModifyAvatar = 13;

    /**
     * 需要从注册页跳转到登录页的 状态码
     */
    public static final int REGISTERED = 14;

    /**
     * 设置登录保护程序页面跳转参数
     */
    public static final int LOGIN_PROTECT = 6;

}
