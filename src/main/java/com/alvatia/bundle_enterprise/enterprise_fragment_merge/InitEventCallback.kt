/*
 * Stores a fetched company list on the fragment, moves the company id saved in Settings to the
 * front, and points the fragment's current company at the matching list entry, marking it. A
 * response without data, or a failed call, leaves the fragment unchanged.
 */
package com.alvatia.bundle_enterprise.enterprise_fragment_merge

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.home.model.EnterprisePopResponse
import com.alvatia.config.Settings

class InitEventCallback(private val fragment: EnterIndexFragment) : TinaSingleCallBack<EnterprisePopResponse> {
    override fun onSuccess(response: EnterprisePopResponse?) {
        if (response?.data != null) {
            fragment.enterpriseList = response
            // Reordering happens only when a saved company id is non-empty and the list has
            // entries.
            if (Settings.getCurrentCompany().isNotEmpty()) {
                if (!fragment.enterpriseList?.data.isNullOrEmpty()) {
                    // Move the currently selected company to the front of the list
                    val list = ArrayList<EnterprisePopResponse.Data>()
                    fragment.enterpriseList?.data?.let {
                        for (data in it) {
                            if (data.companyId == Settings.getCurrentCompany()) {
                                // Inserting at 0 puts a match first, e.g. [A, B, C] with B saved
                                // becomes [B, A, C]; if several entries match, the last one ends
                                // up first.
                                list.add(0, data)
                            } else {
                                list.add(data)
                            }
                        }
                    }
                    fragment.enterpriseList?.data = list
                }
            }
            fragment.enterpriseList?.data?.let {
                for (data in it) {
                    if (fragment.currentCompany != null && fragment.currentCompany?.companyId == data.companyId) {
                        // Replaces the held object with the list's own entry so the mark lands on
                        // the object the list contains; other entries are not unmarked here.
                        fragment.currentCompany = data
                        fragment.currentCompany?.mark = true
                    }
                }
            }
        }
    }

    override fun onFail(exception: TinaException?) {}
}
