/*
 * Serializable user details for adding a card: name, ID card, phone, captcha and verification
 * type.
 */
package com.telnoren.finance.wallet.model;

import java.io.Serializable;

/**
 * 添加银行卡时候的用户信息数据模型
 */

public class AddCardConvertModel implements Serializable{

    public String userName;
    public String idCard;
    public String mobilePhone;
    public String mobileCaptcha;
    public String vertifyType;

}
