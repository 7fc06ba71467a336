package com.alvatia.widget.LabelLayout

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

/**
 * Reply to NewLabelRequest: the shop's labels, or null when it has none.
 */
class NewLabelResponse : ZbjTinaBaseResponse() {
    var data: MutableList<Label>? = null

    class Label : Serializable {
        var labelId: Int? = null
        var labelName: String? = null
        var labelType: Int? = null
        var extData: String? = null
        var labelIcon: String? = null
        var explainBuyer: String? = null
    }
}
