/*
 * Keeps hotword lists per hotwordsType in one shared instance and fetches missing ones from the
 * server. getData answers from dataMap when the cached list is non-empty. Otherwise it posts a
 * PublishViewRequest through Tina, stores any non-null list, and passes that list or null to the
 * callback. On failure it only logs, and the callback never runs.
 */
package com.alvatia.bundle_basic.publishview

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.log.Log

/**
 * 发布视图 数据管理类
 */

class PublishViewDataManager {

    companion object {
        private var instance: PublishViewDataManager? = null

        /**
         * Synchronized so concurrent first calls create one instance.
         */
        @Synchronized
        fun get(): PublishViewDataManager {
            if (instance == null) {
                instance = PublishViewDataManager()
            }
            return instance!!
        }
    }

    var dataMap: HashMap<String, MutableList<PublishViewResponse.List>> = hashMapOf()


    fun getData(hotwordsType: String, callback: (data: MutableList<PublishViewResponse.List>?) -> Unit = {}) {
        val result = dataMap[hotwordsType]
        // An empty cached list counts as a miss, so an empty server answer is stored but requested
        // again.
        if (result?.isNotEmpty() == true) {
            callback(result)
        } else {
            Tina.build()
                    .call(PublishViewRequest().apply {
                        this.hotwordsType = hotwordsType
                    })
                    .callBack(object : TinaSingleCallBack<PublishViewResponse?> {
                        override fun onSuccess(t: PublishViewResponse?) {
                            if (t != null && t.data != null) {
                                t.data?.list?.let { dataMap[hotwordsType] = it }
                            }
                            callback(t?.data?.list)
                        }

                        override fun onFail(e: TinaException?) {
                            Log.e("PublishView", e?.errorMsg)
                        }
                    })
                    .request()
        }
    }
}
