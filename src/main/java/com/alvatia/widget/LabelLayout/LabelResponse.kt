package com.alvatia.widget.LabelLayout

import java.io.Serializable

/**
 * Labels of a person or a case. labelType 6 is a text label drawn from extData_2; any other type
 * is shown as its labelIcon.
 */
class LabelResponse {

    class LabelList : Serializable {
        var labelType: Int? = null
        var labelIcon: String? = null
        var extData_2: ExtData? = null
    }

    /**
     * A text label: title, in which amount is drawn in varFontColor, on bgColor in fontColor.
     */
    class ExtData : Serializable {
        var title: String? = null
        var amount: String? = null
        var bgColor: String? = null
        var fontColor: String? = null
        var varFontColor: String? = null
    }
}
