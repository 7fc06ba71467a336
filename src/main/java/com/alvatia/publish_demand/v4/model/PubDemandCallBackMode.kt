/*
 * Pairs a nullable title string with a nullable TextView, both unset until assigned.
 */
package com.alvatia.publish_demand.v4.model

import android.widget.TextView

class PubDemandCallBackMode {
    var titleName: String? = null

    var tvTip : TextView? = null
}
