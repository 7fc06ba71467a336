/*
 * Builds a service code string from an integer scene id. The id 5 maps directly to "11". Any other
 * id becomes its first digit, then a type marker ("8" when isDemand is true, "9" when it is false
 * or null), then its remaining digits zero-padded to three places.
 */
package com.alvatia.utils

import android.text.TextUtils

class ImTranscodeUtil {
    companion object {
        /**
         * 服务转码
         */
        fun transcode(imChildeScenId: Int, isDemand: Boolean? = false): String {
            if (imChildeScenId == 5) {
                return "11"
            }
            var str = imChildeScenId.toString()
            if (TextUtils.isEmpty(str) && str.isEmpty()) {
                return ""
            }
            val utypeString: String
            val c: Char = str[0]

            if (isDemand == true) {
                utypeString = "8"
            } else {
                utypeString = "9"
            }
            // pad the remaining digits to three places after the first digit and type marker
            if (str.length < 5) {
                // For example, id 23 with isDemand false has one remaining digit, so it becomes
                // "2" + "9" + "00" + "3" = "29003". A one-digit id such as 7 takes the else branch
                // and becomes "79000". Ids of five or more digits skip this block and come back
                // unchanged.
                when (str.length - 1) {
                    3 -> {
                        str = c.toString() + utypeString + str.substring(1, str.length)
                    }
                    2 -> {
                        str = c.toString() + utypeString + "0" + str.substring(1, str.length)
                    }
                    1 -> {
                        str = c.toString() + utypeString + "00" + str.substring(1, str.length)
                    }
                    else -> {
                        str = c.toString() + utypeString + "000"
                    }
                }
            }
            return str
        }
    }
}
