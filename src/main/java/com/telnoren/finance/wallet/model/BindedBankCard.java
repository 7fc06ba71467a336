package com.telnoren.finance.wallet.model;

/**
 * 用户绑定银行卡实体
 */

public class BindedBankCard extends BaseModel {

    public String bankCode;     //  银行code
    public String bankName;     //  银行NAME
    public String bankId;       //  银行卡id
    public String requestNo;    //  银行卡流水号
    public int isDefault = 0;       //  是否为默认银行卡  0否 1是
    /**
     * Treat 0 as not confirmed; a value the response leaves out stays 0.
     */
    public int isConfirmed = 0;     //  是否被确认为正式卡
    public String vertifyType = "SMS";

}
