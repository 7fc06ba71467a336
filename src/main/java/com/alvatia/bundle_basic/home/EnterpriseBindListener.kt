package com.alvatia.bundle_basic.home

import com.github.mzule.activityrouter.router.Routers
import com.alvatia.bundle_enterprise.dialog.OneEnterpriseBindDialog

class EnterpriseBindListener internal constructor(
    private val activity: com.alvatia.bundle_basic.home.MainFragmentActivity,
) : OneEnterpriseBindDialog.OnBtnClickListener {
    override fun onSure() {
        Routers.open(activity, "zbj://telnoren.com/me/enterprise")
    }

    override fun onCancel() {}
}
