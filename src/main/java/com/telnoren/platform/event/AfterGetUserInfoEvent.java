/*
 * Event with a single public isFromWeb flag, false by default.
 */
package com.telnoren.platform.event;

public class AfterGetUserInfoEvent {

    public boolean isFromWeb ;

}
