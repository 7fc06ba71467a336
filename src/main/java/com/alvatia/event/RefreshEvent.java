/*
 * Wraps one int, isRefresh, which the only constructor requires and the getter and setter read or
 * replace afterwards.
 */
package com.alvatia.event;

/**
 * Description: 我的能力页面刷新列表
 **/
public class RefreshEvent {
    private int isRefresh;


    public RefreshEvent(int isRefresh) {
        this.isRefresh = isRefresh;
    }

    public int getIsRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(int isRefresh) {
        this.isRefresh = isRefresh;
    }
}
