/*
 * Mutable holder for a content string, with a time flag and a clicked flag that both start false.
 */
package com.alvatia.bundle_demand_manager.model.detail

class AppointmentTimeDialogBean {
    var isTime: Boolean = false
    //是否点击了
    var isClicked: Boolean = false
    var content: String? = null
}
