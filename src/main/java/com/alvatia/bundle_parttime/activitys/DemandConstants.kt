package com.alvatia.bundle_parttime.activitys

/**
 * Which part of the demand detail a modify tap came from.
 */
object DemandConstants {
    const val FROM_DETAIL_BASE_MODIFY = 1
    const val FROM_DETAIL_DESC_MODIFY = 2
    const val FROM_DETAIL_TARGET_MODIFY = 3
}

/** The remind-label (basic information) section of a part-time demand. */
object DemandDetailParttimeRemindLabel {
    const val CODE = "parttimeRemindLabel"
}

/** The description section of a part-time demand. */
object DemandDetailDemandDescription {
    const val CODE = "demandDescription"
}

/** The target (talent requirements) section of a part-time demand. */
object DemandDetailTargetType {
    const val CODE = "targetType"
}
