/* Stand-in for the DM ad platform SDK's DMAdBiddingCode: why a channel's bid lost (not the real library). */
package com.bririvan.sdk.common.code;

public enum DMAdBiddingCode {
    LOW_PRICE,
    OTHER
}
