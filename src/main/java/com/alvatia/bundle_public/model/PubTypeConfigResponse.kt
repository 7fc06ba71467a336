/*
 * Models a two-level response as immutable data classes: data holds one config whose list holds
 * items, so equality and copy come from the constructor values.
 */
package com.alvatia.bundle_public.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * data has no default, so it must be passed when constructing, though it may be null.
 */
data class PubTypeConfigResponse(val data: PubTypeConfig?
) : ZbjTinaBaseResponse() {
    data class PubTypeConfig(
            val buttonText: String? = null,
            val descText: String? = null,
            val imgUrl: String? = null,
            val list: List<PubTypeConfigItem>? = null,
            val mainTitle: String? = null,
            val pubType: String? = null,
            val subTitle: String? = null,
            val swichState: Int? = null
    )
    data class PubTypeConfigItem(
            val buttonText: String? = null,
            val descText: String? = null,
            val imgUrl: String? = null,
            val mainTitle: String? = null,
            val publishType: String? = null,
            val subTitle: String? = null,
            val swichState: Int? = null,
            val tags: String? = null
    )
}
