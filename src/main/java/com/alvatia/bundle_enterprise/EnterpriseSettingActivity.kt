/*
 * Builds the settings screen from a view binding, routes each of its three rows to a container
 * bundle by name, and refreshes two counters every time the screen comes back to the front.
 * onCreate only sets up the layout and the click routes. onResume sends two independent requests
 * whose callbacks write straight into the binding, so the binding must exist before any resume.
 * Because of this, changes made on the screens opened from here show up as soon as the user
 * returns.
 */
package com.alvatia.bundle_enterprise

import android.os.Bundle
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.databinding.ActivityEnterpriseSettingBinding
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.mdel.BindApplyRequest
import com.alvatia.bundle_enterprise.mdel.BindApplyResponse
import com.alvatia.bundle_enterprise.mdel.BindEnterpriseRequest
import com.alvatia.bundle_enterprise.mdel.EnterpriseBindingResponse
import com.alvatia.bundle_enterprise.view.BindAgreementView

/**
 * Enterprise settings (bundle enterprise_setting): entries for the binding applications (with the
 * number still awaiting review), the bound companies (with their count) and the binding agreement.
 */
class EnterpriseSettingActivity : BaseActivity() {
    /**
     * Set in onCreate; the network callbacks read it too, so reading it before onCreate would
     * throw an UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityEnterpriseSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterpriseSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        binding.topbarSetting.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        binding.topbarSetting.setTitle("设置")
        // The rows open their bundles with an empty Bundle, except the agreement row, which passes
        // a url.
        binding.llBingdApply.setOnClickListener {
            ZbjContainer.getInstance().goBundle(this, "enterprise_binding_apply", Bundle())
        }
        binding.llBingdingEnterprise.setOnClickListener {
            ZbjContainer.getInstance().goBundle(this, "bind_enterprise_manager", Bundle())
        }
        binding.llBingdingAgreement.setOnClickListener {
            // The agreement row reuses the generic web bundle, handing it the agreement link
            // constant under the key "url".
            ZbjContainer.getInstance().goBundle(this, "web", Bundle().apply {
                putString("url", BindAgreementView.AGREEMENT_1)
            })
        }
    }

    /**
     * Reloading here rather than in onCreate makes both counts reflect applications handled or
     * companies unbound on the screens opened from here; each resume sends both requests again.
     */
    override fun onResume() {
        super.onResume()
        loadApplyCount()
        loadBindingCount()
    }

    /**
     * Asks for the first page of up to 100 applications with auditStatus 0.
     */
    private fun loadApplyCount() {
        Tina.build().call(BindApplyRequest().apply {
            auditStatus = 0
            pageNum = 1
            pageSize = 100
        }).callBack(object : TinaSingleCallBack<BindApplyResponse> {
            override fun onSuccess(response: BindApplyResponse?) {
                // Prefers the server's total; when total is missing it counts the returned list,
                // and with no data it uses 0. For example, a total of 150 shows "99+", while a
                // null total with 3 items shows "3".
                val count = response?.data?.total ?: response?.data?.applicationManagementDtos?.size ?: 0
                if (count > 0) {
                    binding.applyNum.text = if (count > 99) "99+" else count.toString()
                    binding.applyNum.visible()
                } else {
                    binding.applyNum.gone()
                }
            }

            override fun onFail(exception: TinaException?) {
                // A failure hides the badge rather than leaving a stale number on it.
                binding.applyNum.gone()
            }
        }).request()
    }

    private fun loadBindingCount() {
        Tina.build().call(BindEnterpriseRequest())
            .callBack(object : TinaSingleCallBack<EnterpriseBindingResponse> {
                override fun onSuccess(response: EnterpriseBindingResponse?) {
                    // The count is the size of the returned list, so a missing list shows "0家".
                    val count = response?.data?.bindEnterpriseManageDtoList?.size ?: 0
                    binding.tvBindingCount.text = "${count}家"
                }

                // On failure the label keeps whatever text it already had, from the layout or from
                // an earlier resume.
                override fun onFail(exception: TinaException?) {
                }
            }).request()
    }
}
