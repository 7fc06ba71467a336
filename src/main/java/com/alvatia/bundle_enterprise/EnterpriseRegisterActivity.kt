/*
 * Runs the screen where a user applies to have a company registered. onCreate sets the layout,
 * wires the click handlers, then loads the tip texts and industry list from the server and fills
 * the company type list locally. The user picks a city, an industry and a type through dialogs
 * that write back into fields and text views. submit checks those inputs and sends one
 * registration request, closing the screen only when the server answers true.
 */
package com.alvatia.bundle_enterprise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.hydra.doraemon.setStatusBarLightMode
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.finance.wallet.config.ClickElement
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.industry.view.LocationDialog
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.user.model.WalletConfigRequest
import com.alvatia.bundle_enterprise.dialog.EnterpriseRegisterIndustryDialog
import com.alvatia.bundle_enterprise.dialog.RegisterTypeDialog
import com.alvatia.bundle_enterprise.mdel.EnterpriseRegisterIndustryResponse
import com.alvatia.bundle_enterprise.mdel.EnterpriseRegisterRequest
import com.alvatia.bundle_enterprise.mdel.EnterpriseRegisterResponse
import com.alvatia.bundle_enterprise.mdel.EnterpriseRegisterTipsResponse
import com.alvatia.bundle_public.dialog.AreaDialog
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.BoldQMUITopBar

class EnterpriseRegisterActivity : BaseActivity() {

    var savedCityId = 0

    var adminCode = 0

    /**
     * Current company type. It is passed to the type dialog as the preselection, set to the first
     * local type by getTypeData, then replaced by whatever the dialog returns.
     */
    var scope: EditTaskConfigResponse.EditTaskConfigItem? =
        EditTaskConfigResponse.EditTaskConfigItem()

    /**
     * Current industry, handed to the industry dialog as its selection; submit checks tvWork's
     * text rather than this field.
     */
    var selectedItem: EnterpriseRegisterIndustryResponse.IndustryListBean? =
        EnterpriseRegisterIndustryResponse.IndustryListBean()

    /**
     * City picked in AreaDialog. submit refuses to proceed while its cityId is null, but the
     * request's city and province ids come from ZbjCommonUtils.getSelectCity().
     */
    var selectedCity: CityResponse.City? = CityResponse.City()

    /**
     * Rebuilt on every industry click from the latest industyData.
     */
    private var enterpriseRegisterIndustryDialog: EnterpriseRegisterIndustryDialog? = null
    private var cityDialg: LocationDialog? = null

    /**
     * Replaced only by a successful industry response with a non-empty list; until then the
     * industry click uses this initial object.
     */
    private var industyData: EnterpriseRegisterIndustryResponse.DataBean =
        EnterpriseRegisterIndustryResponse.DataBean()

    /**
     * Filled once by getTypeData from onCreate, so it holds two entries.
     */
    private val erTypeList: ArrayList<EditTaskConfigResponse.EditTaskConfigItem> = ArrayList()

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, EnterpriseRegisterActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_enterprise_register)
        // setContentView must come first: both initView and initData look up views by id, and
        // getTypeData writes into tvType right away.
        initView()
        initData()
    }

    private fun initView() {
        val topBar = findViewById<BoldQMUITopBar>(com.telnoren.parttime.R.id.topbar)
        topBar.setTitle("注册公司")
        topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        topBar.addRightImageButton(
            R.drawable.register_search,
            R.id.iv_arrow_right
        ).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("register_search", null))
            ZbjContainer.getInstance().goBundle(this, "company_search", Bundle())
        }

        findViewById<RelativeLayout>(R.id.rlLocal).setOnClickListener {
            // isFastClick drops rapid repeat taps so a second area dialog is not stacked.
            if (!CommonUtils.isFastClick())
                AreaDialog(this, selectedCity) {
                    selectedCity = it
                    findViewById<TextView>(R.id.tvLocal).text = it.cityName
                }.show()
        }

        findViewById<RelativeLayout>(R.id.rlWork).setOnClickListener {
            // The let yields null when industryList is null, so the field becomes null and the
            // show call below does nothing.
            enterpriseRegisterIndustryDialog =
                industyData.industryList?.let { industryList ->
                    EnterpriseRegisterIndustryDialog(
                        this, "选择行业", selectedItem, industryList
                    ) { selectdData ->
                        findViewById<TextView>(R.id.tvWork)?.text = selectdData.title
                        selectedItem = selectdData
                    }
                }
            enterpriseRegisterIndustryDialog?.show()
        }

        findViewById<RelativeLayout>(R.id.rlType).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                RegisterTypeDialog(this, "选择类型", scope, erTypeList) { data ->
                    findViewById<TextView>(R.id.tvType).text = data.itemName
                    scope = data
                }.show()
            }
        }
        findViewById<TextView>(R.id.tvGetName).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("get_name", null))
            DemandPublishModeUtil().getRequestPublishVsersion(this, "APP_ENTERPRISE_REGISTER", 1, null, "公司取名", "")
        }

        findViewById<Button>(R.id.btn).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("transact_register_enterprise", null))
            submit()
        }
    }

    private fun initData() {
        // Tips and industry requests are asynchronous and may finish in any order; getTypeData
        // runs synchronously.
        getTipsData()
        getIndustryData()
        getTypeData()
    }

    private fun getTipsData() {
        // WalletConfigRequest is used here as a config fetch keyed by cmsKey.
        Tina.build().call(WalletConfigRequest().apply { cmsKey = "registerCompanyTips" })
            .callBack(object : TinaSingleCallBack<EnterpriseRegisterTipsResponse> {
                override fun onSuccess(response: EnterpriseRegisterTipsResponse) {
                    // All four texts are set only when data is present; tvGetName is also the tap
                    // target that opens the naming flow.
                    response.data?.let {
                        findViewById<TextView>(R.id.tvTitle).text = response.data?.title
                        findViewById<TextView>(R.id.tvSubtitle).text = response.data?.des
                        findViewById<TextView>(R.id.tvGetTips).text = response.data?.nameTip
                        findViewById<TextView>(R.id.tvGetName).text = response.data?.nameLightTip
                    }
                }

                // A failure is ignored, leaving the layout's own texts.
                override fun onFail(exception: TinaException) {
                }
            }).request()
    }

    /**
     * Both types have defaultSelect "0", and the first is preselected. Calling this again would
     * append duplicates to erTypeList.
     */
    private fun getTypeData() {
        val scoItem1 = EditTaskConfigResponse.EditTaskConfigItem()
        scoItem1.itemName = "有限公司"
        scoItem1.defaultSelect = "0"
        erTypeList.add(scoItem1)
        val scoItem2 = EditTaskConfigResponse.EditTaskConfigItem()
        scoItem2.itemName = "合伙企业"
        scoItem2.defaultSelect = "0"
        erTypeList.add(scoItem2)

        scope = scoItem1
        findViewById<TextView>(R.id.tvType).text = scope?.itemName
    }

    private fun submit() {
        // Checks run in order city, industry, name, and stop at the first failure with a toast.
        // Type is not checked because getTypeData always preselects one.
        if (selectedCity?.cityId == null) {
            ToastUtil.toastShortMessage("请选择城市！")
            return
        } else if (findViewById<TextView>(R.id.tvWork).text.toString().trim().isEmpty()) {
            ToastUtil.toastShortMessage("请选择行业！")
            return
        } else if (findViewById<EditText>(R.id.tvName).text.toString().trim().isEmpty()) {
            ToastUtil.toastShortMessage("请填写名称！")
            return
        }
        // The !! throws if no selected city has been stored, even when selectedCity passed the
        // check above.
        val spLocal =
            ZbjCommonUtils.getSelectCity()!!
        Tina.build()
            .call(EnterpriseRegisterRequest().apply {
                cityId = spLocal.cityId.toString()
                cityName = spLocal.cityName
                provinceId = spLocal.provinceId.toString()
                provinceName = spLocal.provinceName
                // The four texts are joined with no separator: local "A", name "B", industry "C",
                // type "有限公司" yield a suffix of "AB C" without the space, i.e. "ABC有限公司".
                description =
                    "由“我的企业”APP引流申请注册公司的用户，企业名称" + findViewById<TextView>(R.id.tvLocal).text.toString().trim() + findViewById<EditText>(R.id.tvName).text.toString()
                        .trim() + findViewById<TextView>(R.id.tvWork).text.toString().trim() + findViewById<TextView>(R.id.tvType).text.toString().trim()
            })
            .callBack(object : TinaSingleCallBack<EnterpriseRegisterResponse> {
                // A failure is ignored; the screen stays open and the button can be pressed again.
                override fun onFail(exception: TinaException) {
                }

                override fun onSuccess(response: EnterpriseRegisterResponse) {
                    // Only data == true closes the screen; false or null leaves it open with no
                    // message.
                    if (response.data == true) {
                        ToastUtil.toastShortMessage("申请已提交，稍后顾问将联系您")
                        finish()
                    }
                }
            }).request()
    }

    private fun getIndustryData() {
        Tina.build().call(WalletConfigRequest().apply { cmsKey = "registerCompanyIndustry" })
            .callBack(object : TinaSingleCallBack<EnterpriseRegisterIndustryResponse> {
                override fun onSuccess(response: EnterpriseRegisterIndustryResponse) {
                    // Only a non-null, non-empty list replaces industyData; otherwise the previous
                    // value stays.
                    if (response.data != null && response.data!!.industryList?.isNotEmpty() == true && response.data!!.industryList?.size!! > 0
                    ) {
                        industyData = response.data!!
                        if (industyData.industryList != null) {
                            // Each sub-item is appended to the item's own industryList, so if that
                            // list is null nothing is added. split keeps empty parts: "x#y" gives
                            // titles x and y, while "x#" gives x and an empty title.
                            for (item in industyData.industryList!!) {
                                // Expand the "#"-separated industry names into sub-items
                                item.industry?.takeIf { it.isNotEmpty() }?.let {
                                    val arrs = it.split("#").toTypedArray()
                                    for (arr in arrs) {
                                        val itm = EnterpriseRegisterIndustryResponse.IndustryListBean()
                                        itm.title = arr
                                        item.industryList?.add(itm)
                                    }
                                }
                            }
                        }
                    }
                }

                // A failure leaves industyData unchanged, so the industry dialog keeps whatever
                // list it had.
                override fun onFail(exception: TinaException) {
                }
            }).request()
    }

}
