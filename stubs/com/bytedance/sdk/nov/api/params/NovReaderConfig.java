/* Stand-in for the Pangle novel (NOV) content SDK, not the real library: it starts with the drama SDK and serves a small fixed shelf (see NovSdk). */
package com.bytedance.sdk.nov.api.params;

import com.bytedance.sdk.nov.api.iface.INovBannerAdProvider;
import com.bytedance.sdk.nov.api.iface.INovLockerInterceptor;
import com.bytedance.sdk.nov.api.iface.INovMiddleLineAdProvider;
import com.bytedance.sdk.nov.api.iface.INovMiddlePageAdProvider;
import com.bytedance.sdk.nov.api.iface.INovReaderListener;
import com.bytedance.sdk.nov.api.iface.INovUnlockListener;

/** How the reader is set up. */
public class NovReaderConfig {

    public enum NovRewardAdMode {
        MODE_DEFAULT,
        MODE_CUSTOM
    }

    private NovRewardAdMode rewardAdMode = NovRewardAdMode.MODE_DEFAULT;
    private INovUnlockListener unlockListener;
    private INovMiddlePageAdProvider middlePageAdProvider;
    private INovMiddleLineAdProvider middleLineAdProvider;
    private INovReaderListener readerListener;
    private INovLockerInterceptor lockerInterceptor;
    private INovBannerAdProvider bannerViewAdProvider;
    private int endPageRecSize;

    public NovRewardAdMode getRewardAdMode() {
        return rewardAdMode;
    }

    public void setRewardAdMode(NovRewardAdMode rewardAdMode) {
        this.rewardAdMode = rewardAdMode;
    }

    public INovUnlockListener getUnlockListener() {
        return unlockListener;
    }

    public void setUnlockListener(INovUnlockListener unlockListener) {
        this.unlockListener = unlockListener;
    }

    public INovMiddlePageAdProvider getMiddlePageAdProvider() {
        return middlePageAdProvider;
    }

    public void setMiddlePageAdProvider(INovMiddlePageAdProvider provider) {
        middlePageAdProvider = provider;
    }

    public INovMiddleLineAdProvider getMiddleLineAdProvider() {
        return middleLineAdProvider;
    }

    public void setMiddleLineAdProvider(INovMiddleLineAdProvider provider) {
        middleLineAdProvider = provider;
    }

    public INovReaderListener getReaderListener() {
        return readerListener;
    }

    public void setReaderListener(INovReaderListener readerListener) {
        this.readerListener = readerListener;
    }

    public INovLockerInterceptor getLockerInterceptor() {
        return lockerInterceptor;
    }

    public void setLockerInterceptor(INovLockerInterceptor lockerInterceptor) {
        this.lockerInterceptor = lockerInterceptor;
    }

    public INovBannerAdProvider getBannerViewAdProvider() {
        return bannerViewAdProvider;
    }

    public void setBannerViewAdProvider(INovBannerAdProvider provider) {
        bannerViewAdProvider = provider;
    }

    public int getEndPageRecSize() {
        return endPageRecSize;
    }

    public void setEndPageRecSize(int endPageRecSize) {
        this.endPageRecSize = endPageRecSize;
    }
}
