/*
 * Serializable holder for two values with plain accessors: the time a dialog was last opened, kept
 * as a long, and a last update time, kept as a string.
 */
package com.alvatia.bundle_basic.home.model;

import java.io.Serializable;

public class UserCenterAdMode implements Serializable {
    private long lastOpenDialogTime;
    private String lastUpdateTime;

    public long getLastOpenDialogTime() {
        return lastOpenDialogTime;
    }

    public void setLastOpenDialogTime(long lastOpenDialogTime) {
        this.lastOpenDialogTime = lastOpenDialogTime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}
