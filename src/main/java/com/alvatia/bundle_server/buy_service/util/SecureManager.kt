/*
 * Holds one shared SecureManager instance, created on the first get() call, whose iconData field
 * any caller can read or replace.
 */
package com.alvatia.bundle_server.buy_service.util

import com.alvatia.bundle_server.buy_service.views.SecureBuyServiceView

class SecureManager {

    /**
     * 类变量数据，可在各地方存放
     */
    var iconData: SecureBuyServiceView.NotifyIconEvent? = null

    companion object {
        private var instance: SecureManager? = null

        /**
         * 单例访问返回实例
         */
        @Synchronized
        fun get(): SecureManager {
            // get() is synchronized, so two concurrent first calls cannot each create an instance.
            if (null == instance)
                instance = SecureManager()

            return instance!!
        }
    }
}
