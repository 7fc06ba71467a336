/*
 * Holds a single attachId string in a public field, nothing else.
 */
package com.tencent.qcloud.tim.uikit.event;

public class SendResumeEvent {

    public String attachId;
}
