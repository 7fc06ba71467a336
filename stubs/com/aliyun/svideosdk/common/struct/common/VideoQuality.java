/* Stand-in for the Aliyun short-video SDK's VideoQuality: encoding quality levels (not the real library). */
package com.aliyun.svideosdk.common.struct.common;

public enum VideoQuality {
    HD
}
