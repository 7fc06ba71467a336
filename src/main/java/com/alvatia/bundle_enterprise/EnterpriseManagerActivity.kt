/*
 * Shows an EnterpriseManagerFragment as its own screen and passes the launching intent's companyId
 * extra to it under the key deliveryCompanyID. onCreate sets up the layout, status bar and back
 * button before initView places the fragment.
 */
package com.alvatia.bundle_enterprise

import android.os.Bundle

import androidx.fragment.app.FragmentTransaction

import com.android.hydra.doraemon.setStatusBarLightMode
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.enterprise_fragment_merge.EnterpriseManagerFragment
import com.alvatia.utils.StatusBarHelper

import kotlinx.android.synthetic.main.activity_enterprise_manager.*

import org.greenrobot.eventbus.EventBus

class EnterpriseManagerActivity : BaseActivity() {

    private var deliveryCompanyID : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enterprise_manager)
        //设置页面状态栏
        StatusBarHelper.immersiveStatusBar(this, 0F)
        setStatusBarLightMode(this)
        mIvBack.setOnClickListener {
            onBackPressed()
        }
        // The value is null when the extra is absent, and that null is passed on in the fragment
        // arguments.
        deliveryCompanyID = intent.extras?.getString("companyId")
        initView()
    }

    private fun initView() {
        // The arguments are set before the transaction is committed, so the fragment has them when
        // it is created.
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val draftRequirementFragment = EnterpriseManagerFragment()
        val bundle = Bundle()
        bundle.putString("deliveryCompanyID", deliveryCompanyID)
        draftRequirementFragment.setArguments(bundle)
        // replace removes any fragment already in the root container before adding this one;
        // commit schedules the change and does not apply it immediately.
        transaction.replace(com.kwad.sdk.R.id.root, draftRequirementFragment)
        transaction.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
