/* Stand-in for the Megvii ID-card quality SDK's ImageType: pixel layouts of a camera frame (not the real library). */
package com.megvii.megcardquality.bean;

public enum ImageType {
    MegCard_ImageType_RGB,
    MegCard_ImageType_BGR,
    MegCard_ImageType_RGBA,
    MegCard_ImageType_BGRA,
    MegCard_ImageType_NV21,
    MegCard_ImageType_NV12
}
