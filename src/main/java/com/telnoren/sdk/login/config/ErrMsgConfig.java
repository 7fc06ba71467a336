/*
 * Maps integer error codes to pairs of messages. One message says what the code means, and the
 * other is an optional hint that can be shown to the user. A static initializer fills one HashMap
 * once, when the class loads, and getErrorMessage only reads it. Each ErrMessage holds its two
 * strings in final fields and has no setters, so an entry never changes after the table is built.
 * A caller that gets a code passes it to getErrorMessage and then chooses between getErrMsg and
 * getDefaultMsg. It must also handle a null result, because a code with no entry returns null.
 */
package com.telnoren.sdk.login.config;

import java.util.HashMap;
import java.util.Map;

public class ErrMsgConfig {

    /**
     * Stands for "no text" in either slot of an ErrMessage. Reusing this one constant means every
     * blank entry in the table holds the same value.
     */
    private static final String emptyMessage = "";

    /**
     * These three hints (login, register, generic operation) are the usual defaultMsg values.
     * Entries that share one point at the same constant, so editing a constant changes the hint
     * for every code that uses it.
     */
    private static final String loginFailedMessage = "登录失败，请稍后再试";
    private static final String registerFailedMessage = "注册失败，请稍后再试";
    private static final String operationFailedMessage = "操作失败，请稍后再试";

    /**
     * Hint used as defaultMsg for the password-format codes 92, 139 and 159.
     */
    private static final String passwordRuleMessage = "密码必须由长度8-16位的字母、数字或字符组成";
    /**
     * Hint used as defaultMsg for codes 113 and 154, which both ask the user to give a reason for
     * a nickname change.
     */
    private static final String modifyReasonHintMessage = "请填写修改原因";

    /**
     * Written only inside the static block below. After class initialization the shown code only
     * reads it through get, so keys and values stay fixed for the program's lifetime.
     */
    private static final Map<Integer, ErrMessage> mapErrorMessage = new HashMap<>();

    static {
        // Code 0 is the success entry. It is stored like the error codes, so a caller looking up a
        // result code gets a non-null entry for success too.
        mapErrorMessage.put(0, new ErrMessage("请求成功", emptyMessage));
        mapErrorMessage.put(1, new ErrMessage("图片验证码错误", emptyMessage));
        mapErrorMessage.put(2, new ErrMessage("请用post提交参数", operationFailedMessage));
        mapErrorMessage.put(3, new ErrMessage("操作太快，请稍后再试", emptyMessage));
        mapErrorMessage.put(4, new ErrMessage("账户不能为空", emptyMessage));
        mapErrorMessage.put(5, new ErrMessage("密码不能为空", emptyMessage));
        mapErrorMessage.put(6, new ErrMessage("开启了登录保护", loginFailedMessage));
        mapErrorMessage.put(7, new ErrMessage("参数不能为空", operationFailedMessage));
        mapErrorMessage.put(8, new ErrMessage("APPID不能为空", operationFailedMessage));
        mapErrorMessage.put(9, new ErrMessage("签名不能为空", operationFailedMessage));
        mapErrorMessage.put(10, new ErrMessage("签名错误", operationFailedMessage));
        mapErrorMessage.put(11, new ErrMessage("手机号格式错误", emptyMessage));
        mapErrorMessage.put(12, new ErrMessage("手机号未注册", emptyMessage));
        mapErrorMessage.put(13, new ErrMessage("动态码为空", emptyMessage));
        mapErrorMessage.put(14, new ErrMessage("手机号已注册", emptyMessage));
        mapErrorMessage.put(15, new ErrMessage("APPID错误", operationFailedMessage));
        mapErrorMessage.put(16, new ErrMessage("邮箱已注册", emptyMessage));
        mapErrorMessage.put(17, new ErrMessage("角色倾向为空", operationFailedMessage));

        // Codes 18 to 29 have an empty errMsg and only the generic failure hint. They still
        // resolve to an entry, so a caller gets a usable defaultMsg rather than null. The same
        // pattern repeats for 46-49, 65, 68-69, 87-89 and 98-99.
        mapErrorMessage.put(18, new ErrMessage(emptyMessage, operationFailedMessage));
        mapErrorMessage.put(19, new ErrMessage(emptyMessage, operationFailedMessage));
        mapErrorMessage.put(20, new ErrMessage(emptyMessage, operationFailedMessage));
        mapErrorMessage.put(21, new ErrMessage(emptyMessage, operationFailedMessage));
        mapErrorMessage.put(22, new ErrMessage(emptyMessage, operationFailedMessage));
        mapErrorMessage.put(23, new ErrMessage(emptyMessage, operationFailedMessage));
        mapErrorMessage.put(24, new ErrMessage(emptyMessage, operationFailedMessage));
        mapErrorMessage.put(25, new ErrMessage(emptyMessage, operationFailedMessage));
        mapErrorMessage.put(26, new ErrMessage(emptyMessage, operationFailedMessage));
        mapErrorMessage.put(27, new ErrMessage(emptyMessage, operationFailedMessage));
        mapErrorMessage.put(28, new ErrMessage(emptyMessage, operationFailedMessage));
        mapErrorMessage.put(29, new ErrMessage(emptyMessage, operationFailedMessage));

        // Codes 30 to 44 carry login-specific meanings. The internal, parameter and unknown login
        // errors (30, 42, 44) pair their text with the login-failed hint, while user-caused cases
        // such as 33 leave defaultMsg empty.
        mapErrorMessage.put(30, new ErrMessage("登录接口内部错误", loginFailedMessage));
        mapErrorMessage.put(31, new ErrMessage("当前ip禁止访问", emptyMessage));
        mapErrorMessage.put(32, new ErrMessage("账号不存在", emptyMessage));
        mapErrorMessage.put(33, new ErrMessage("账号或密码错误", emptyMessage));
        mapErrorMessage.put(34, new ErrMessage("账号异常，请联系客服", emptyMessage));
        mapErrorMessage.put(35, new ErrMessage("账号已锁定", emptyMessage));
        mapErrorMessage.put(36, new ErrMessage("账号有安全风险，重置密码", emptyMessage));
        mapErrorMessage.put(37, new ErrMessage("IP异常，限制登录", emptyMessage));
        mapErrorMessage.put(38, new ErrMessage("请重置密码", emptyMessage));
        mapErrorMessage.put(39, new ErrMessage("创建会话失败", operationFailedMessage));
        mapErrorMessage.put(40, new ErrMessage("子账号已锁定", emptyMessage));
        mapErrorMessage.put(41, new ErrMessage("子账号已停用", emptyMessage));
        mapErrorMessage.put(42, new ErrMessage("登录接口参数错误", loginFailedMessage));
        mapErrorMessage.put(43, new ErrMessage("账号存在交易风险", emptyMessage));
        mapErrorMessage.put(44, new ErrMessage("登录接口未知错误", loginFailedMessage));

        mapErrorMessage.put(45, new ErrMessage("请先获取动态码", emptyMessage));
        mapErrorMessage.put(46, new ErrMessage(emptyMessage, operationFailedMessage));
        mapErrorMessage.put(47, new ErrMessage(emptyMessage, operationFailedMessage));
        mapErrorMessage.put(48, new ErrMessage(emptyMessage, operationFailedMessage));
        mapErrorMessage.put(49, new ErrMessage(emptyMessage, operationFailedMessage));

        // Codes 50 to 61 cover rate limits and verification or SMS codes. For example,
        // getErrorMessage(58) returns the SMS-sending-failed text with operationFailedMessage as
        // the hint.
        mapErrorMessage.put(50, new ErrMessage("登录频率太快，稍后再试", emptyMessage));
        mapErrorMessage.put(51, new ErrMessage("发送频率太快，稍后再试", emptyMessage));
        mapErrorMessage.put(52, new ErrMessage("验证码已过期", emptyMessage));
        mapErrorMessage.put(53, new ErrMessage("输入验证码有误", emptyMessage));
        mapErrorMessage.put(54, new ErrMessage("超过验证次数", emptyMessage));
        mapErrorMessage.put(55, new ErrMessage("手机号无效", emptyMessage));
        mapErrorMessage.put(56, new ErrMessage("验证缓存已过期", operationFailedMessage));
        mapErrorMessage.put(57, new ErrMessage("发送安全登录验证码内部错误", operationFailedMessage));
        mapErrorMessage.put(58, new ErrMessage("短信发送失败", operationFailedMessage));
        mapErrorMessage.put(59, new ErrMessage("创建验证码失败", operationFailedMessage));
        // Code 60 has the same errMsg text and hint as code 39. The text alone cannot tell them
        // apart, so a caller that needs to know which one occurred must keep the code.
        mapErrorMessage.put(60, new ErrMessage("创建会话失败", operationFailedMessage));
        mapErrorMessage.put(61, new ErrMessage("验证码失效", emptyMessage));

        mapErrorMessage.put(62, new ErrMessage("安全登录接口错误", loginFailedMessage));
        mapErrorMessage.put(63, new ErrMessage("传入参数非法", operationFailedMessage));
        mapErrorMessage.put(64, new ErrMessage("登录过期,请重新登录", emptyMessage));

        mapErrorMessage.put(65, new ErrMessage(emptyMessage, operationFailedMessage));
        mapErrorMessage.put(66, new ErrMessage("手机号已经绑定其他Acme账号", emptyMessage));
        mapErrorMessage.put(67, new ErrMessage("邮箱已经绑定其他Acme账号", emptyMessage));

        mapErrorMessage.put(68, new ErrMessage(emptyMessage, operationFailedMessage));
        mapErrorMessage.put(69, new ErrMessage(emptyMessage, operationFailedMessage));

        // Codes 70 to 86 concern registration. Entries describing internal or missing-field
        // failures use registerFailedMessage, while limit and duplicate cases (74 to 80) leave the
        // hint empty.
        mapErrorMessage.put(70, new ErrMessage("创建账号失败", registerFailedMessage));
        mapErrorMessage.put(71, new ErrMessage("注册账号为空", registerFailedMessage));
        mapErrorMessage.put(72, new ErrMessage("未知账号类型", operationFailedMessage));
        mapErrorMessage.put(73, new ErrMessage("密码存在安全风险，请更改", emptyMessage));
        mapErrorMessage.put(74, new ErrMessage("用户名太长", emptyMessage));
        mapErrorMessage.put(75, new ErrMessage("用户名已存在", emptyMessage));
        mapErrorMessage.put(76, new ErrMessage("手机号为空", emptyMessage));
        mapErrorMessage.put(77, new ErrMessage("ip注册达到上限", emptyMessage));
        mapErrorMessage.put(78, new ErrMessage("ip注册频率过快", emptyMessage));
        mapErrorMessage.put(79, new ErrMessage("当前账号注册达到上限", emptyMessage));
        mapErrorMessage.put(80, new ErrMessage("当前账号注册频率过快", emptyMessage));
        mapErrorMessage.put(81, new ErrMessage("IP地址无效", operationFailedMessage));
        mapErrorMessage.put(82, new ErrMessage("IP管制中", operationFailedMessage));
        mapErrorMessage.put(83, new ErrMessage("注册接口内部错误", registerFailedMessage));
        mapErrorMessage.put(84, new ErrMessage("注册接口未知错误", registerFailedMessage));
        mapErrorMessage.put(85, new ErrMessage("注册渠道不能为空", registerFailedMessage));
        mapErrorMessage.put(86, new ErrMessage("注册倾向不能为空", registerFailedMessage));
        mapErrorMessage.put(87, new ErrMessage(emptyMessage, operationFailedMessage));
        mapErrorMessage.put(88, new ErrMessage(emptyMessage, operationFailedMessage));
        mapErrorMessage.put(89, new ErrMessage(emptyMessage, operationFailedMessage));

        // Codes 90 to 97 concern password and account recovery.
        mapErrorMessage.put(90, new ErrMessage("找回密码内部接口错误", operationFailedMessage));
        mapErrorMessage.put(91, new ErrMessage("当前请求无效，请重新开始", operationFailedMessage));
        // Code 92 pairs a short "enter a correct password" text with the full password rule as its
        // hint.
        mapErrorMessage.put(92, new ErrMessage("请输入正确的密码", passwordRuleMessage));
        mapErrorMessage.put(93, new ErrMessage("找回账号类型有误", operationFailedMessage));
        mapErrorMessage.put(94, new ErrMessage("找回账号次数超过限制", emptyMessage));
        mapErrorMessage.put(95, new ErrMessage("找回账号频率太快", emptyMessage));
        mapErrorMessage.put(96, new ErrMessage("无效的验证id", operationFailedMessage));
        mapErrorMessage.put(97, new ErrMessage("当前验证次数已达上限", emptyMessage));

        mapErrorMessage.put(98, new ErrMessage(emptyMessage, operationFailedMessage));
        mapErrorMessage.put(99, new ErrMessage(emptyMessage, operationFailedMessage));

        mapErrorMessage.put(100, new ErrMessage("登录会话无效，请登录后提交", emptyMessage));
        mapErrorMessage.put(101, new ErrMessage("未设置登录保护", operationFailedMessage));
        mapErrorMessage.put(102, new ErrMessage("发送验证码失败", emptyMessage));
        mapErrorMessage.put(103, new ErrMessage("需要登录保护验证", emptyMessage));
        mapErrorMessage.put(104, new ErrMessage("接口内部错误", operationFailedMessage));
        mapErrorMessage.put(105, new ErrMessage("登录保护验证失败", emptyMessage));
        mapErrorMessage.put(106, new ErrMessage("新老密码不能相同", emptyMessage));
        mapErrorMessage.put(107, new ErrMessage("当前密码不能为空", emptyMessage));
        mapErrorMessage.put(108, new ErrMessage("新密码不能为空", emptyMessage));
        mapErrorMessage.put(109, new ErrMessage("密码长度有误,密码应为8-16个字符", emptyMessage));
        mapErrorMessage.put(110, new ErrMessage("距离上次修改未满6个月，暂时不能进行修改", emptyMessage));
        // Code 111 repeats the errMsg text and hint of code 104. As with 39 and 60, the two codes
        // can only be told apart by number.
        mapErrorMessage.put(111, new ErrMessage("接口内部错误", operationFailedMessage));
        mapErrorMessage.put(112, new ErrMessage("昵称不能为空", emptyMessage));
        mapErrorMessage.put(113, new ErrMessage("修改理由不能为空", modifyReasonHintMessage));
        mapErrorMessage.put(114, new ErrMessage("昵称不能包含联系方式", emptyMessage));
        mapErrorMessage.put(115, new ErrMessage("昵称未做任何改变", emptyMessage));
        mapErrorMessage.put(116, new ErrMessage("昵称长度应在2-24字之间", emptyMessage));
        mapErrorMessage.put(117, new ErrMessage("修改昵称字数异常", operationFailedMessage));
        mapErrorMessage.put(118, new ErrMessage("昵称包含敏感词汇", emptyMessage));
        mapErrorMessage.put(119, new ErrMessage("请输入正确的邮箱", emptyMessage));
        mapErrorMessage.put(120, new ErrMessage("不支持该类型验证", operationFailedMessage));
        mapErrorMessage.put(121, new ErrMessage("验证码校验失败", emptyMessage));
        mapErrorMessage.put(122, new ErrMessage("修改用户认证信息失败", operationFailedMessage));
        mapErrorMessage.put(123, new ErrMessage("请先认证原手机号", emptyMessage));
        mapErrorMessage.put(124, new ErrMessage("请先认证原邮箱", emptyMessage));
        mapErrorMessage.put(125, new ErrMessage("认证账号不能为空", emptyMessage));
        mapErrorMessage.put(126, new ErrMessage("修改手机不能与原手机一致", emptyMessage));
        mapErrorMessage.put(127, new ErrMessage("修改邮箱不能与原邮箱一致", emptyMessage));
        mapErrorMessage.put(128, new ErrMessage("与第三方通讯失败", operationFailedMessage));
        mapErrorMessage.put(129, new ErrMessage("未绑定手机号", emptyMessage));
        mapErrorMessage.put(130, new ErrMessage("三方登录接口内部错误", operationFailedMessage));
        mapErrorMessage.put(131, new ErrMessage("认证码错误", emptyMessage));
        mapErrorMessage.put(132, new ErrMessage("认证类型不能为空", operationFailedMessage));
        mapErrorMessage.put(133, new ErrMessage("三方登录会话无效,请重新登录", emptyMessage));


        mapErrorMessage.put(134, new ErrMessage("该用户还未进行三方授权登录", emptyMessage));
        // Codes 135 to 139 have identical errMsg texts to codes 155 to 159, in the same order.
        mapErrorMessage.put(135, new ErrMessage("Acme账号已绑定其他三方账号，请更换Acme账号重新绑定", emptyMessage));
        mapErrorMessage.put(136, new ErrMessage("该三方账号已绑定Acme账号，请返回重新登录", emptyMessage));
        mapErrorMessage.put(137, new ErrMessage("不能绑定子账号", emptyMessage));
        mapErrorMessage.put(138, new ErrMessage("绑定token不能为空", operationFailedMessage));
        // Code 139 and code 159 both use passwordRuleMessage, so a format rejection under either
        // code shows the same rule to the user.
        mapErrorMessage.put(139, new ErrMessage("密码只能是数字、字母或字符", passwordRuleMessage));

        mapErrorMessage.put(140, new ErrMessage("OpenId不能为空", operationFailedMessage));
        mapErrorMessage.put(141, new ErrMessage("业务来源标识不能为空", operationFailedMessage));
        mapErrorMessage.put(142, new ErrMessage("未识别业务来源标识", operationFailedMessage));

        mapErrorMessage.put(143, new ErrMessage("请先进行验证", emptyMessage));
        mapErrorMessage.put(144, new ErrMessage("安全登录认证码错误，请返回重新登录", emptyMessage));

        mapErrorMessage.put(145, new ErrMessage("验签失败", operationFailedMessage));
        mapErrorMessage.put(146, new ErrMessage("手机型号不能为空", operationFailedMessage));
        mapErrorMessage.put(147, new ErrMessage("手机系统类型不能为空", operationFailedMessage));
        mapErrorMessage.put(148, new ErrMessage("生成设备唯一标识失败,请重试", operationFailedMessage));
        mapErrorMessage.put(149, new ErrMessage("设备唯一标识不能为空", operationFailedMessage));
        mapErrorMessage.put(150, new ErrMessage("设备唯一标识不合法", operationFailedMessage));
        mapErrorMessage.put(151, new ErrMessage("日志类型不能为空", operationFailedMessage));
        mapErrorMessage.put(152, new ErrMessage("日志记录失败", operationFailedMessage));

        // The table jumps from 152 to 154, so 153 has no key. getErrorMessage(153) therefore
        // returns null, like any code below 0 or above 159.
        mapErrorMessage.put(154, new ErrMessage("已入住类目,请输入修改昵称原因", modifyReasonHintMessage));
        mapErrorMessage.put(155, new ErrMessage("Acme账号已绑定其他三方账号，请更换Acme账号重新绑定", emptyMessage));
        mapErrorMessage.put(156, new ErrMessage("该三方账号已绑定Acme账号，请返回重新登录", emptyMessage));
        mapErrorMessage.put(157, new ErrMessage("不能绑定子账号", emptyMessage));
        // Unlike code 138, which has the same errMsg text, code 158 has an empty defaultMsg. A
        // caller falling back to the hint gets the generic failure text for 138 but nothing for
        // 158.
        mapErrorMessage.put(158, new ErrMessage("绑定token不能为空", emptyMessage));
        mapErrorMessage.put(159, new ErrMessage("密码只能是数字、字母或字符", passwordRuleMessage));
    }

    /**
     * Returns the entry straight from the map, or null when the code has no key. The entry is the
     * shared instance, not a copy, which is harmless only because ErrMessage cannot be changed.
     * For example, getErrorMessage(30) yields the internal-login-error text with
     * loginFailedMessage as its hint, and getErrorMessage(200) yields null.
     */
    public static ErrMessage getErrorMessage(int errCode) {
        return mapErrorMessage.get(errCode);
    }



    /**
     * Immutable pair of strings, built only through its constructors. Both fields are final and
     * there are no setters, so entries can be shared by every caller of getErrorMessage.
     */
    public static class ErrMessage {

        /**
         * 错误信息, 记录错误码定义所对应的信息.
         */
        private final String errMsg;

        /**
         * 默认信息, 用于提示给用户的信息, 并不表示错误码的意思
         */
        private final String defaultMsg;

        /**
         * Leaves defaultMsg set to emptyMessage. Every entry in the static table uses the
         * two-argument constructor instead, so this form is available only to other callers.
         */
        public ErrMessage(String errMsg) {
            this.errMsg = errMsg;
            this.defaultMsg = emptyMessage;
        }

        /**
         * Stores both arguments as given, with no null check, so a null passed here comes back
         * unchanged from the getters.
         */
        public ErrMessage(String errMsg, String defaultMsg) {
            this.errMsg = errMsg;
            this.defaultMsg = defaultMsg;
        }

        /**
         * Returns the text describing what the code means. For the blank codes such as 18 it
         * returns emptyMessage, so a caller wanting something to display should fall back to
         * getDefaultMsg.
         */
        public String getErrMsg() {
            return errMsg;
        }

        /**
         * Returns the user-facing hint. It is emptyMessage for most entries where errMsg is
         * already a specific message, and one of the shared hint constants for internal or generic
         * failures.
         */
        public String getDefaultMsg() {
            return defaultMsg;
        }
    }

}
