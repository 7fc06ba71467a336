package com.telnoren.finance.wallet.model;

/**
 * @des 资金-平台-model (对应库中表fund_platform)
 */
public class PaFundPlatform extends BaseModel {

    /**
     * 主键
     */
    public long id;

    /**
     * 用户id
     */
    public int useId;

    /**
     * 任务id
     */
    public long cTaskId;

    /**
     * 订单id
     */
    public long orderId;

    /**
     * 标题
     */
    public String title;

    /**
     * 资金方向
     */
    public int fundDirection;

    /**
     * 资金类型
     */
    public int fundType;

    /**
     * 支付（收款）时间
     */
    public String paymentTime;

    /**
     * 资金（单位：分）
     */
    public String amount;

    /**
     * 备注
     */
    public String remark;

    /**
     * 显示状态
     */
    public int showStatus;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 更新时间
     */
    public String updateTime;

    /**
     * 创建日期
     */
    public String createDate;
}
