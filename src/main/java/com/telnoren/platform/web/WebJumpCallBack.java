/*
 * Holds empty success and failure hooks; callers override whichever ones they need.
 */
package com.telnoren.platform.web;

public class WebJumpCallBack {
    public void success(){}
    public void failed(){}

}
