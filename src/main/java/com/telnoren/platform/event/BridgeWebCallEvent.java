/*
 * Event naming a bridge web action by an integer code from the constants below, plus an untyped
 * payload.
 */
package com.telnoren.platform.event;

public class BridgeWebCallEvent {

    /**
     * Codes run from 1 to 14 with no gaps or duplicates.
     */
    public static final int PAY_HEPOSIT = 1;
    public static final int PAY_TOSERVER = 2;
    public static final int AGREE_PAY = 3;  //同意支付
    public static final int EVALUATE_SERVER = 4; //评价
    public static final int VIEW_AGREEMENT = 5; //查看跳转
    public static final int ENTER_SHOP = 6; //跳转到店铺
    public static final int REFUSE_PAY = 7;  //拒绝支付
    public static final int REMIND_AGREEMENT = 8;  //提醒使用担保交易
    public static final int CHOOSE_AGREEMENT = 9;  //选择担保交易
    public static final int AGREE_AGREEMENT = 10;  //同意担保交易
    public static final int AGREE_ADDONS_AGREEMENT = 11;  //同意增值服务协议
    public static final int PUB_ADDONS_AGREEMENT = 12;  //勾选增值服务协议
    public static final int BRIDGEWEB_EXIT = 13;  //退出bridgeweb
    public static final int CLOSE_TASK = 14;  //关闭任务

    /**
     * Public and unchecked, so values outside the constants can be stored, either directly or
     * through setType.
     */
    public int type;
    /**
     * Declared as Object, so receivers must cast it to the type they expect.
     */
    public Object params;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
