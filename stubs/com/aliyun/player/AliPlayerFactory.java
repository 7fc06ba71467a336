/* Stand-in for Aliyun player's AliPlayerFactory: makes the stand-in list player (not the real library). */
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {

    public static AliListPlayer createAliListPlayer(Context context) {
        return new AliListPlayer();
    }
}
