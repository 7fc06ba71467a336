package com.tencent.qcloud.tim.uikit.modules.message;

/**
 * Transfer event payload. silent defaults to false, so the message is displayed unless the sender
 * sets it.
 */
public class MessageTransfer {
    public String fOpenId;//"string", //事件发送者的openid(会话的 l会话 r消费者)
    public String tOpenId;//"string", //事件接受者的openid(会话的 l会话 r消费者)
    public String nickname;//转单消息信息体要放个nickname 展示， fOpenId的nickname
    public String transferOpenId;//"string", //转单操作人的openid
    public String type;//"CustomerTransfer" //固定值"CustomerTransfer"
    public String transferDescription;
    public String direction;
    //silent为true，表示该消息是静默的，不需要在聊天界面显示
    public boolean silent;
}
