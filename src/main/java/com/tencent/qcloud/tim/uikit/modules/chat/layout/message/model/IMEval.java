package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model;

/**
 * 评价密文json格式
 * 例子： {"fOpenId":"xxxxxx","tOpenId":"xxxxxx","evaluateLevel":5,"uuid":"xxxxxx"}
 */
public class IMEval {

    /**
     * 评价人id
     */
    public String fOpenId;

    /**
     * 商品卖家id-店铺id
     */
    public String tOpenId;

    /**
     * 评价等级
     */
    public int evaluateLevel;

    /**
     * 唯一标识
     */
    public String uuid;
}
