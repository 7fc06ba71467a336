/*
 * Applies the more popup's day range, budget bounds and service type to the fragment's demand
 * request. It mirrors them on the tab and filter buttons, then refetches. A negative day with both
 * budget strings empty counts as no filter and clears the time and budget fields. reset clears
 * those four fields and the tab state but leaves requireSellerType and the buttons as they are.
 */
package com.alvatia.bundle_business.fragmentv2

import com.alvatia.bundle_business.view.MoreScreenPop

import java.util.Calendar

internal class MoreChooseListener(private val fragment: DispatchListV2Fragment) : MoreScreenPop.OnItemClickListener {
    override fun sure(day: Int, low: String, height: String, serviceType: Boolean) {
        // Budget strings are copied as given. Once any other filter is set, an empty low or high
        // is sent as an empty string, not null.
        if (day < 0 && low.isEmpty() && height.isEmpty()) {
            fragment.binding.mTvMore.isSelected = false
            fragment.demandRequest.beginTime = null
            fragment.demandRequest.endTime = null
            fragment.demandRequest.minBudgetAmount = null
            fragment.demandRequest.maxBudgetAmount = null
        } else {
            fragment.binding.mTvMore.isSelected = true
            fragment.demandRequest.minBudgetAmount = low
            fragment.demandRequest.maxBudgetAmount = height
            if (fragment.todayButton != null) {
                fragment.todayButton?.isSelected = day == 0
                fragment.setBtnSelected(fragment.todayButton!!, day == 0)
            }
            // Times are epoch seconds for the device's local day: 0 is today, 1 is yesterday, and
            // 2 is the three days ending today. Any other value, and a negative day given with a
            // budget, leave beginTime and endTime as they were. Milliseconds are never zeroed, but
            // dividing by 1000 drops them.
            if (day >= 0) {
                val calendar = Calendar.getInstance()
                when (day) {
                    0 -> {
                        //点击今天的情况
                        calendar.set(Calendar.HOUR_OF_DAY, 23)
                        calendar.set(Calendar.MINUTE, 59)
                        calendar.set(Calendar.SECOND, 59)
                        fragment.demandRequest.endTime = (calendar.timeInMillis / 1000).toString()
                        calendar.set(Calendar.HOUR_OF_DAY, 0)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.set(Calendar.SECOND, 0)
                        fragment.demandRequest.beginTime = (calendar.timeInMillis / 1000).toString()
                    }
                    1 -> {
                        // 点击昨天的情况
                        calendar.add(Calendar.DATE, -1)
                        calendar.set(Calendar.HOUR_OF_DAY, 23)
                        calendar.set(Calendar.MINUTE, 59)
                        calendar.set(Calendar.SECOND, 59)
                        fragment.demandRequest.endTime = (calendar.timeInMillis / 1000).toString()
                        calendar.set(Calendar.HOUR_OF_DAY, 0)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.set(Calendar.SECOND, 0)
                        fragment.demandRequest.beginTime = (calendar.timeInMillis / 1000).toString()
                    }
                    2 -> {
                        calendar.set(Calendar.HOUR_OF_DAY, 23)
                        calendar.set(Calendar.MINUTE, 59)
                        calendar.set(Calendar.SECOND, 59)
                        fragment.demandRequest.endTime = (calendar.timeInMillis / 1000).toString()
                        // endTime is taken from today before the calendar moves back. The range
                        // therefore runs from 00:00:00 two days ago to 23:59:59 today, so a pick
                        // made on the 10th spans the 8th to the 10th.
                        calendar.add(Calendar.DATE, -2)
                        calendar.set(Calendar.HOUR_OF_DAY, 0)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.set(Calendar.SECOND, 0)
                        fragment.demandRequest.beginTime = (calendar.timeInMillis / 1000).toString()
                    }
                }
            }
        }
        // Runs in both branches, so the service type filter applies even when time and budget are
        // cleared. true sends requireSellerType 1, and false removes it.
        if (fragment.serviceTypeButton != null) {
            fragment.serviceTypeButton?.isSelected = serviceType
            fragment.setBtnSelected(fragment.serviceTypeButton!!, serviceType)
        }
        if (serviceType) {
            fragment.demandRequest.requireSellerType = 1
        } else {
            fragment.demandRequest.requireSellerType = null
        }
        fragment.viewModel.fetchV2List(fragment.demandRequest)
    }

    override fun reset() {
        fragment.binding.mTvMore.isSelected = false
        fragment.demandRequest.beginTime = null
        fragment.demandRequest.endTime = null
        fragment.demandRequest.minBudgetAmount = null
        fragment.demandRequest.maxBudgetAmount = null
        fragment.viewModel.fetchV2List(fragment.demandRequest)
    }
}
