/* Stand-in for the Aliyun short-video SDK's VideoCodecs: video encoders (not the real library). */
package com.aliyun.svideosdk.common.struct.encoder;

public enum VideoCodecs {
    H264_HARDWARE
}
