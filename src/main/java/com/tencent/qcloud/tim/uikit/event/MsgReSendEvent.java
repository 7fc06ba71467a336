/*
 * Pairs a MessageInfo with an int position, both public and unvalidated.
 */
package com.tencent.qcloud.tim.uikit.event;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MsgReSendEvent {

    public MessageInfo msg;
    public int position;
}
