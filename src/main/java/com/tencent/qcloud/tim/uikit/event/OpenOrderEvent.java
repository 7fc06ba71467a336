/*
 * Holds a single taskId string, the same shape as OpenConfirmEvent.
 */
package com.tencent.qcloud.tim.uikit.event;

public class OpenOrderEvent {

    public String taskId;
}
