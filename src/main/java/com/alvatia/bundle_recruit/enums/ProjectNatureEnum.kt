/*
 * Two picker options, personal (code 0) and company (code 1), each showing its name through
 * IPickerViewData. The list getter makes new instances on every read, so match selections by code.
 */
package com.alvatia.bundle_recruit.enums

import com.contrarywind.interfaces.IPickerViewData

/**
 * The name defaults to empty, but both subclasses pass a label, so the picker text is never blank.
 */
abstract class ProjectNatureEnum private constructor(var code: Int, var name: String = "") : IPickerViewData {

    class Single : ProjectNatureEnum(0, "个人") {
        override fun getPickerViewText(): String {
            return name
        }
    }//个人

    class Company : ProjectNatureEnum(1, "公司") {
        override fun getPickerViewText(): String {
            return name
        }
    }//公司

    companion object {
        val list: List<ProjectNatureEnum> get() {
            return listOf(Single(), Company())
        }
    }

}
