/* Stand-in for the Evvitra inland ad network SDK's EvvitraBidderSource: why a bid was won or lost (not the real library). */
package cn.evvitra.ad.inland.base.adapter;

public enum EvvitraBidderSource {
    OtherReason
}
