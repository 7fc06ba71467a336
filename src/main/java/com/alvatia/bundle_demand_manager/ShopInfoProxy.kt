/*
 * Fetches a shop's info and lets callers asking for the same shop share one request. Each listener
 * is filed under the shop id. The first caller sends the Tina request, and later callers for that
 * id join its list until the answer comes. Then all of them are notified in order and the entry is
 * removed.
 */
package com.alvatia.bundle_demand_manager

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_shop.model.request.ShopGetRequest
import com.alvatia.bundle_shop.model.response.ShopGetReponse

class ShopInfoProxy private constructor() {
    companion object {
        val instance: ShopInfoProxy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ShopInfoProxy()
        }

        interface IShopInfoListener {
            fun onSuccess(response: ShopGetReponse?)
            fun onFail(exception: TinaException)
        }
    }

    var listenerMap: MutableMap<String, MutableList<IShopInfoListener>>? = linkedMapOf()

    /**
     * 获取商铺信息
     */
    fun getShopInfo(shopId: String?, listener: IShopInfoListener) {
        // Kotlin's toString on a null id gives "null", so all null-id calls share one key.
        val key = shopId.toString()
        // No time is in this key, so merging lasts exactly as long as the request is pending.
        if (listenerMap!!.containsKey(key)) {
            listenerMap!![key]!!.add(listener)
        } else {
            listenerMap!!.put(key, mutableListOf(listener))
            Tina.build()
                    .call(ShopGetRequest().apply {
                        setId(shopId)
                    })
                    .callBack(object : TinaSingleCallBack<ShopGetReponse> {
                        override fun onSuccess(response: ShopGetReponse?) {
                            for (listenerTemp in listenerMap!![key]!!) {
                                listenerTemp.onSuccess(response)
                            }
                            // Removal after the loop means a later call sends a fresh request
                            // instead of reusing this result.
                            listenerMap!!.remove(key)
                        }

                        override fun onFail(exception: TinaException) {
                            for (listenerTemp in listenerMap!![key]!!) {
                                listenerTemp.onFail(exception)
                            }
                            listenerMap!!.remove(key)
                        }
                    })
                    .request()
        }

    }
}
