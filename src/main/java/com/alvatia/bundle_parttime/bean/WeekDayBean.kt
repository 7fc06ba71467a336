package com.alvatia.bundle_parttime.bean

/**
 * One day of the week in the work-day picker: id 1 (周一) to 7 (周日), its name, and whether it is ticked.
 */
class WeekDayBean {
    var id: Int? = null

    var name: String? = null

    var mark: Boolean = false
}
