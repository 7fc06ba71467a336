package com.tencent.qcloud.tim.uikit.modules.message;

/**
 * type is expected to equal MessageCustom.TYPE_VIEW_MSG. Keep the field name connersation_openid
 * as it is spelled.
 */
public class MessageView {
    public String fOpenId;//"string", //事件发送者的openid(会话的 l会话 r消费者)
    public String tOpenId;//"string", //事件接受者的openid(会话的 l会话 r消费者)
    public String type;//"MsgViewed", //固定值"MsgViewed"
    public String connersation_openid;//"string"//服务人
}
