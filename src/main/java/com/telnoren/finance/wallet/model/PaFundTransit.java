package com.telnoren.finance.wallet.model;

/**
 * @des 资金-未结算-model (对应库中表fund_transit)
 */
public class PaFundTransit extends BaseModel {

    //主键
    public long id;

    //用户id
    public int useId;

    //任务id
    public long cTaskId;

    //订单id
    public long orderId;

    //外部订单号
    public String outOrderNo;

    //付款方useId
    public int payerUseId;

    //付款方useName
    public String payerUseName;

    //订单总金额（单位：分）
    public String orderAmount;

    //已转中间账户金额（单位：分）
    public String transitAmount;

    //未转中间账户金额（单位：分）
    public String unConsumeAmount;

    //已消耗金额（单位：分）
    public String consumeAmount;

    //资金渠道
    public int fundChannel;

    //资金状态
    public int fundStatus;

    //支付（收款）时间
    public String paymentTime;

    //备注
    public String remark;

    //创建时间
    public String createTime;

    //更新时间
    public String updateTime;

    //创建日期
    public String createDate;

}
