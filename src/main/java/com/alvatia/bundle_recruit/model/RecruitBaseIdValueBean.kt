/*
 * Holds an id/value pair and joins a list's values into one comma-separated string.
 */
package com.alvatia.bundle_recruit.model

class RecruitBaseIdValueBean() {

    var id: String? = null
    var value: String? = null

    object Utils {
        fun getValueFormat(data: List<RecruitBaseIdValueBean>?): String {
            var valueNew = ""
            if (!data.isNullOrEmpty()) {
                // Example: values "a", null, "b" give "a,,b", because a null value adds nothing
                // between its commas; a null or empty list gives "".
                data.forEachIndexed { index, valueBean ->
                    if (index > 0) {
                        valueNew += ","
                    }
                    valueNew += valueBean.value ?: ""
                }
            }
            return valueNew
        }
    }
}
