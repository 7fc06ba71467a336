/*
 * Event holding one public isShow flag that starts false.
 */
package com.telnoren.platform.event;

public class AppRecommendShowEvent {

    public boolean isShow;

}
