/*
 * Holds one boolean foreground flag that the only constructor requires and the setter can change
 * later; there is no no-argument constructor.
 */
package com.alvatia.event;

public class AppEnterForegroundEvent {

    private boolean isForeground;

    public AppEnterForegroundEvent(boolean isForeground) {
        this.isForeground = isForeground;
    }

    public boolean isForeground() {
        return isForeground;
    }

    public void setForeground(boolean foreground) {
        isForeground = foreground;
    }
}
