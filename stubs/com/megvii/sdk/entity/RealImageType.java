/* Stand-in for the Megvii card SDK's RealImageType: pixel layouts as the detector numbers them (not the real library). */
package com.megvii.sdk.entity;

public enum RealImageType {
    ImageFormat_RGB,
    ImageFormat_BGR,
    ImageFormat_RGBA,
    ImageFormat_BGRA,
    ImageFormat_YUVNV21,
    ImageFormat_YUVNV12
}
