/*
 * Holds one public msg string with no validation or behaviour.
 */
package com.tencent.qcloud.tim.uikit.event;

public class SendMsgEvent {

    public String msg;
}
