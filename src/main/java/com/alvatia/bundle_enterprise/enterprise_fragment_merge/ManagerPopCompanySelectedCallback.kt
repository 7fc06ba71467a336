/*
 * Handles picking a company in the popup: dismisses the popup, makes the pick current on the
 * fragment and in Settings, then reloads the company info.
 */
package com.alvatia.bundle_enterprise.enterprise_fragment_merge

import com.alvatia.bundle_basic.home.model.EnterprisePopResponse
import com.alvatia.config.Settings

class ManagerPopCompanySelectedCallback(private val fragment: EnterIndexFragment):(EnterprisePopResponse.Data)->Unit {
    override fun invoke(it: EnterprisePopResponse.Data) {
        fragment.managerPop?.dismiss()
        fragment.currentCompany = it
        Settings.setCurrentCompany(it.companyId)
        fragment.getCompanyInfo(true)
    }
}
