/* Stand-in for the Aliyun short-video SDK's VideoDisplayMode: how a picture fits its frame (not the real library). */
package com.aliyun.svideosdk.common.struct.common;

public enum VideoDisplayMode {
    SCALE,
    FILL
}
