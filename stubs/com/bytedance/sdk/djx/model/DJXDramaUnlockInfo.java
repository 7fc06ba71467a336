/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: it serves a small fixed catalogue once the app starts it (see DJXSdk). */
package com.bytedance.sdk.djx.model;

/** The app's answer to an unlock request: which drama, how many episodes, and how. */
public class DJXDramaUnlockInfo {
    private final long dramaId;
    private final int lockSet;
    private final DJXDramaUnlockMethod method;
    private final boolean showDefaultAd;
    private final String extra;
    private final boolean cancelUnlock;
    private final DJXUnlockModeType unlockType;

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean showDefaultAd) {
        this(dramaId, lockSet, method, showDefaultAd, null, false, DJXUnlockModeType.UNLOCKTYPE_DEFAULT);
    }

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean showDefaultAd, String extra,
                              boolean cancelUnlock) {
        this(dramaId, lockSet, method, showDefaultAd, extra, cancelUnlock, DJXUnlockModeType.UNLOCKTYPE_DEFAULT);
    }

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean showDefaultAd, String extra,
                              boolean cancelUnlock, DJXUnlockModeType unlockType) {
        this.dramaId = dramaId;
        this.lockSet = lockSet;
        this.method = method;
        this.showDefaultAd = showDefaultAd;
        this.extra = extra;
        this.cancelUnlock = cancelUnlock;
        this.unlockType = unlockType;
    }

    public long getDramaId() {
        return dramaId;
    }

    public int getLockSet() {
        return lockSet;
    }

    public DJXDramaUnlockMethod getMethod() {
        return method;
    }

    public boolean isShowDefaultAd() {
        return showDefaultAd;
    }

    public String getExtra() {
        return extra;
    }

    public boolean isCancelUnlock() {
        return cancelUnlock;
    }

    public DJXUnlockModeType getUnlockType() {
        return unlockType;
    }
}
