/* Stand-in for Aliyun player's InfoCode: kinds of player info (not the real library). */
package com.aliyun.player.bean;

public enum InfoCode {
    Unknown,
    LoopingStart,
    BufferedPosition,
    CurrentPosition,
    AutoPlayStart
}
