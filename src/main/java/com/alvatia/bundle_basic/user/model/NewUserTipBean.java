/*
 * Serializable holder of two long timestamps for a new-user tip bubble: when it first showed and
 * when the user closed it.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;

public class NewUserTipBean implements Serializable {

    /**
     * 用户第一次显示新手气泡时间
     */
    public long firstShowTime;
    /**
     * 用户关闭新手气泡时间
     */
    public long closeTime;

    public long getFirstShowTime() {
        return firstShowTime;
    }

    public void setFirstShowTime(long firstShowTime) {
        this.firstShowTime = firstShowTime;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }
}
