/* Stand-in for the Megvii card SDK's DetectType: where a detected image came from (not the real library). */
package com.megvii.sdk.entity;

public enum DetectType {
    Preview,
    Picture
}
