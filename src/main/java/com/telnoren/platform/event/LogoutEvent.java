/*
 * Marker event without fields; its type alone is the signal.
 */
package com.telnoren.platform.event;

public class LogoutEvent {

    /**
     * 账户退出登录发送此事件
     */

}
