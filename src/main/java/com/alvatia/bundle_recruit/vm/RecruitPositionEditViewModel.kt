package com.alvatia.bundle_recruit.vm

import com.telnoren.base.ext.string
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_recruit.repository.CompanyRepository
import com.alvatia.log.ZbjLog

class RecruitPositionEditViewModel : BaseViewModel() {

    private val companyRepository by lazy { CompanyRepository() }

    fun fetchQueryPositionDetail(positionId: String) {
        launchOnUI({
        }, {
            // The success block launches no work, so this error handler only logs the error's
            // string under a debug tag.
            ZbjLog.d("test-------", it.string())
        })
    }
}
