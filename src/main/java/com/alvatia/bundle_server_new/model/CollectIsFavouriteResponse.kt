/*
 * Response for the favourite check. It wraps a Serializable value object with the flag and the
 * favourite id.
 */
package com.alvatia.bundle_server_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

/**
 * 收藏服务是否采并返回再次收藏ID
 */
class CollectIsFavouriteResponse : ZbjTinaBaseResponse() {
    /**
     * A null here means no result was given, which is distinct from a flag of 0.
     */
    var data:IsFavouriteVO?=null

    class IsFavouriteVO:Serializable{
        //0:未收藏 ； 1：已收藏
        var flag:Int?=null
        /**
         * Shares its name and type with the favId field that CollectCancelFavoriteRequest sends.
         */
        var favId:Int?=null
    }
}
