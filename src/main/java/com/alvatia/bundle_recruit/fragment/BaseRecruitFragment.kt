/*
 * Formats dates for recruit fragments: "至今" and values shorter than six characters pass through
 * unchanged, and others are converted from yyyyMM to yyyy, separator, MM.
 */
package com.alvatia.bundle_recruit.fragment

import com.telnoren.base.utils.DateUtils
import com.alvatia.af.BaseLazyFragment

abstract class BaseRecruitFragment : BaseLazyFragment() {


    /**
     * 如果返回为至今，那么只返回至今
     */
    @JvmOverloads
    protected fun dateTo_(date: String, split: String? = "-"): String {

        if (date == "至今") return date
        if (date.length < 6) return date
        // A null separator falls back to the default "-" by calling itself again without the
        // second argument.
        if(split==null) return dateTo_(date)
        return DateUtils.str2str(date, "yyyyMM", "yyyy${split}MM")
    }


}
