/* Stand-in for the DM ad platform SDK's UnionTracker: the bidding report records (not the real library). */
package com.bririvan.sdk.common.proto;

public class UnionTracker {
    /** One channel's entry in a bidding report. */
    public static class UnionDspTracker {
        private final String channelCodeId;
        private final long price;
        private final long bidPrice;

        public UnionDspTracker(String channelCodeId, long price, long bidPrice) {
            this.channelCodeId = channelCodeId;
            this.price = price;
            this.bidPrice = bidPrice;
        }

        public String getChannelCodeId() {
            return channelCodeId;
        }

        public long getPrice() {
            return price;
        }

        public long getBidPrice() {
            return bidPrice;
        }
    }
}
