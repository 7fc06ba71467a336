/*
 * Holds one coded option that a picker shows by its name.
 */
package com.alvatia.bundle_recruit.model

import com.contrarywind.interfaces.IPickerViewData

class RecruitOptionBean(
        var code: Int?,   //id
        var name: String?
) : IPickerViewData {
    /**
     * A null name gives null picker text.
     */
    override fun getPickerViewText(): String? {
        return name
    }

}
