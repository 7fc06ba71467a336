/* Stand-in for the DM ad platform SDK's ChannelAdTracker: one channel slot of a request and its price (not the real library). */
package com.bririvan.sdk.platform.bean;

public class ChannelAdTracker {
    private String channelCodeId;
    private float discountRate;
    private float priceRatio;
    private long price;
    private long bidPrice;
    private long bidTs;

    public ChannelAdTracker(String channelCodeId, float discountRate, float priceRatio) {
        this.channelCodeId = channelCodeId;
        this.discountRate = discountRate;
        this.priceRatio = priceRatio;
    }

    public String getChannelCodeId() {
        return channelCodeId;
    }

    public float getDiscountRate() {
        return discountRate;
    }

    public float getPriceRatio() {
        return priceRatio;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(long bidPrice) {
        this.bidPrice = bidPrice;
    }

    public long getBidTs() {
        return bidTs;
    }

    public void setBidTs(long bidTs) {
        this.bidTs = bidTs;
    }
}
