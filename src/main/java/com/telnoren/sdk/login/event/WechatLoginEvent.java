/*
 * Holds one public, mutable code string as its only state.
 */
package com.telnoren.sdk.login.event;

public class WechatLoginEvent {

    public String code;
}
