/*
 * Holds a single codeLink string in a public field, nothing else.
 */
package com.tencent.qcloud.tim.uikit.event;

public class OpenWechatEvent {

    public String codeLink;
}
