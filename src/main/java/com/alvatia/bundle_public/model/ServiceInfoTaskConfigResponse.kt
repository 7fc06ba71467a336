/*
 * Model for the queryServiceAsk reply, where data is a list of ServiceInfoConfigItem entries and
 * each item may hold TagOption entries in tagOptions.
 */
package com.alvatia.bundle_public.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ServiceInfoTaskConfigResponse: ZbjTinaBaseResponse() {
    /**
     * A read-only list that may be null, so callers must check it before iterating.
     */
    val data: List<ServiceInfoConfigItem>? = null

    class ServiceInfoConfigItem {
        var choiceItemType: String? = null
        /**
         * isMust, numberMax, numberMin and the other flags are held as strings, so callers must
         * parse them before comparing numbers.
         */
        var isMust: String? = null
        var numberMax: String? = null
        var numberMin: String? = null
        var numberType: String? = null
        var optionChoiceType: String? = null
        var optionValue: String? = null
        var tagId: String? = null
        var tagName: String? = null
        var tagOptions: List<TagOption>? = null
        var tagSysType: String? = null
        var tagSysTypeDes: String? = null
        var unit: String? = null
    }

    /**
     * Each option carries its own tagId, which can be matched against the tagId of its
     * ServiceInfoConfigItem.
     */
    class TagOption {
        var optionKey: String? = null
        var optionName: String? = null
        var tagId: String? = null
    }

}
