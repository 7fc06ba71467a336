package com.alvatia.bundle_enterprise

import android.os.Bundle
import android.view.View
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.enterprise_fragment_merge.EnterpriseStatusFragment

/**
 * Enterprise monitoring status page (route enterpriseMonitor, bundle enterprise_status): hosts the
 * company's dynamics list for the companyId it is opened with. companyName is read by the risk-tip
 * list when it builds the consult message.
 */
class EnterpriseStatusActivity : BaseActivity() {
    var companyName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enterprise_status)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        companyName = intent.extras?.getString("companyName") ?: ""
        findViewById<View>(R.id.mIvBack)?.setOnClickListener { onBackPressed() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.root, EnterpriseStatusFragment().apply {
                    arguments = Bundle().apply {
                        putString("companyId", intent.extras?.getString("companyId"))
                    }
                })
                .commit()
        }
    }
}
