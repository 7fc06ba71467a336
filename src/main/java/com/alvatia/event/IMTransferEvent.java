/*
 * Wraps one MessageTransfer object in the public field data, initially null.
 */
package com.alvatia.event;

import com.tencent.qcloud.tim.uikit.modules.message.MessageTransfer;

public class IMTransferEvent {

    public MessageTransfer data;
}
