/*
 * Holds a single taskId string in a public field, nothing else.
 */
package com.tencent.qcloud.tim.uikit.event;

public class OpenConfirmEvent {

    public String taskId;
}
