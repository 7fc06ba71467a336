/*
 * Handles the outcome of an OAID lookup. Either way it logs an ad_track click element, calls
 * SDKInit.initClick with an ID and then invokes success, so initClick always comes before success.
 * On error, a freshly generated random UUID is passed to initClick in place of the OAID.
 */
package com.alvatia.utils

import android.content.Context
import com.github.gzuliyujiang.oaid.IGetter
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import java.util.UUID

internal class OaidGetterCallback(val context: Context, val success: () -> Unit) : IGetter {
    override fun onOAIDGetComplete(result: String) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("ad_track", "init-success:$result"))
        SDKInit.initClick(result, context)
        success.invoke()
    }

    override fun onOAIDGetError(error: Exception) {
        // 获取oaid失败
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("ad_track", "init-failed:${error.localizedMessage}"))
        val uuid = UUID.randomUUID().toString()
        SDKInit.initClick(uuid, context)
        success.invoke()
    }

}
