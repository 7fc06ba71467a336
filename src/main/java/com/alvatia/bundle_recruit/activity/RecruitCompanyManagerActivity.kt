/*
 * Shows the admin name and phone of the current user within the cached company, loaded once when
 * the screen is created. The name and phone edit buttons appear only when the cached
 * data-authority flag is set. The phone button opens the login SDK's rebind page, and a successful
 * change runs fetchData again so the new number is displayed.
 */
package com.alvatia.bundle_recruit.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.android.hydra.doraemon.setStatusBarLightMode
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitActivityCompanyManagerBinding
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.sdk.login.LoginSDK
import com.telnoren.sdk.login.callbacks.IModifyBindPhoneCallback
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.model.request.RecruitCompanyEmpDetailAdminRequest
import com.alvatia.bundle_recruit.model.response.RecruitCompanyEmpDetailAdminResponse
import com.alvatia.bundle_recruit.utils.RecruitUserUtil

class RecruitCompanyManagerActivity : BaseActivity() {

    /**
     * Inflated by reflection on first access, and its also block sets the binding root as content.
     * The first read in initView therefore replaces the layout set in onCreate.
     */
    private val binding: RecruitActivityCompanyManagerBinding by lazy {
        RecruitActivityCompanyManagerBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
            .invoke(null, layoutInflater).also {
                setContentView((it as RecruitActivityCompanyManagerBinding).root)
            } as RecruitActivityCompanyManagerBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.recruit_activity_company_manager)
        initView()
        initData()
    }

    private fun initView() {
        binding.ivBack.clickWithTrigger {
            finish()
        }

        //不显示编辑按钮
        binding.tvChangeName.gone()
        binding.tvChangeMobile.gone()

        binding.tvChangeName.clickWithTrigger {
            RecruitHRCardEditActivity.start(this)
        }

        binding.tvChangeMobile.clickWithTrigger {
            // The rebind page opens with the light theme and the cached user's mobile number. A
            // mail change or an exit without changes does nothing here.
            LoginSDK.getInstance()
                .theme(R.style.BuyerTheme_Light)
                .openModifyBindPhonePage(
                    this,
                    object : IModifyBindPhoneCallback {
                        // Reloads so that itemPhone shows the newly bound number.
                        override fun onModifySuccess(number: String?) {
                            fetchData()
                        }

                        override fun onModifyMailSuccess(mail: String?) {

                        }

                        override fun onUnModifyExit() {

                        }

                    },
                    UserCache.getInstance().user.mobile,
                    null,
                    0
                )
        }
        // Runs after the gone calls above and overrides them.
        if (RecruitUserUtil.getIsDataAuthority(applicationContext)) {
            binding.tvChangeName.visible()
            binding.tvChangeMobile.visible()
        } else {
            binding.tvChangeName.gone()
            binding.tvChangeMobile.gone()
        }
    }

    /**
     * Loads only once, at creation. Coming back from the HR card edit screen does not refresh the
     * name; only a successful phone change triggers another load.
     */
    private fun initData() {
        fetchData()
    }

    private fun fetchData() {
        val request = RecruitCompanyEmpDetailAdminRequest()
        request.companyId = RecruitUserUtil.getCompanyId(applicationContext)
        // The employee is identified by the cached company id together with the cached user id.
        request.dutyUserId = RecruitUserUtil.getUserId(applicationContext)
        Tina.build()
            .call(request)
            .callBack(object :
                TinaSingleCallBack<RecruitCompanyEmpDetailAdminResponse> {
                override fun onSuccess(response: RecruitCompanyEmpDetailAdminResponse?) {
                    // Values are passed on as they are and are null when the response or its data
                    // is missing.
                    binding.itemName.setContentString(response?.data?.adminName)
                    binding.itemPhone.setContentString(response?.data?.mobile)
                }

                // A failure only shows the server's error message, and both rows keep their
                // earlier content.
                override fun onFail(exception: TinaException) {
                    ZbjToast.show(applicationContext, exception.errorMsg)
                }
            }).request()
    }
}
