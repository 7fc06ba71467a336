/*
 * Finds a cached notification by filter values. It returns the first list entry that matches every
 * filter, or null when no notify data is cached or nothing matches.
 */
package com.alvatia.utils

import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_basic.user.model.GetNotifyReponse
import com.alvatia.config.DataCacheConfig

class NotifyTextUtils {
    companion object {
        fun getLoadText(
            signType: Int = -1,
            actionType: Int = -1,
            notifyType: Int = -1,
            demandStatus: Int = -1,
            mode: Int = -1
        ): GetNotifyReponse.Notify? {
            val obj = ZbjDataCache.getInstance().getModelData(DataCacheConfig.NOTIFY_TEXT)
            val data = obj as? GetNotifyReponse.Data ?: return null
            if (!data.list.isNullOrEmpty()) {
                data.list!!.forEach {
                    // A value of -1 turns off its filter, and mode 5 also turns off the mode
                    // check. demandStatus is shifted by one before the contains check, so status 2
                    // looks for "3" in the entry's demandStatus.
                    if ((it.signType == signType || signType == -1)
                        && (it.actionType == actionType || actionType == -1)
                        && (it.notifyType == notifyType || notifyType == -1)
                        && ((it.demandStatus?.contains(
                            (demandStatus + 1).toString()
                        ) ?: false) || demandStatus == -1)
                        && ((it.mode?.contains(mode.toString()) ?: false) || mode == -1 || mode == 5)
                    ) {
                        // The loop stops at the first match, so a match without notifyContent
                        // returns null even if a later entry would also match.
                        return if (it.notifyContent == null) {
                            null
                        } else {
                            it
                        }
                    }
                }
            }
            return null
        }
    }
}
