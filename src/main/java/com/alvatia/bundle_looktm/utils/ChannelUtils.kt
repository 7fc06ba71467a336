/*
 * Maps a store or host name to a fixed numeric channel code string, falling back to "999" for any
 * name not in the table.
 */
package com.alvatia.bundle_looktm.utils

import com.telnoren.base.ext.string

class ChannelUtils {

    companion object {

        /**
         * Each listed name matches only as a whole string, so "android" catches just that exact
         * value and not "android.vivo.com"; every listed code is distinct.
         */
        fun getChannelNo(name: String?) = when (name.string()) {
            "m.alvatia.com" -> "21"
            "app.xiaomi.com" -> "24"
            "zhushou.360.cn" -> "22"
            "m2app.telnoren.com" -> "36"
            "android.douyin.com" -> "43"
            "android.appgionee.com" -> "40"
            "android.samsung.com" -> "35"
            "android.baidupz.com" -> "37"
            "store.nearme.com.cn" -> "23"
            "eoemarket.com" -> "25"
            "android.myapp.com" -> "26"
            "as.baidu.com" -> "27"
            "app.vmall.com" -> "28"
            "android.vivo.com" -> "29"
            "anzhi.com" -> "30"
            "plus.uc.cn" -> "31"
            "app.meizu.com" -> "32"
            "app.lenovo.com" -> "33"
            "android.smartisan.com" -> "34"
            "android.myapp1.com" -> "42"
            "android" -> "38"
            "android.shenma.com" -> "39"
            "baiduxzh.com" -> "41"
            else -> "999"

        }
    }
}
