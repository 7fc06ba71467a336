/*
 * Holds one public data string; its format is not checked here.
 */
package com.tencent.qcloud.tim.uikit.event;

public class SendCardEvent {

    public String data;
}
