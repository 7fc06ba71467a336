/*
 * Shows a full-screen dialog for inviting talent to a demand, with three pickers and an invite
 * button. Opening the dialog builds the talent-scale and settled-years option lists from the
 * cached invite config. Each picker stores its choice in one of the public selection fields and
 * updates its label. The invite button checks those fields, then sends one request with demandId
 * and the choices. On success it dismisses, shows a confirmation, and reaches the caller through
 * InviteCallBack.
 */
package com.alvatia.bundle_demand_manager.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_basic.user.model.InviteConfigReponse
import com.alvatia.bundle_demand_manager.model.request.InviteUseRequest
import com.alvatia.bundle_demand_manager.model.response.RefreshUseResponse
import com.alvatia.bundle_public.dialog.AreaDialog
import com.alvatia.bundle_public.dialog.CustomerDialog
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.config.DataCacheConfig
import com.alvatia.widget.LiveDialogUtils

class UseInviteDialog(context: Context?, demandId: String, callBack: InviteCallBack) :
    Dialog(context!!, R.style.dialog) {
    /**
     * Selection fields start null and are set only by the picker callbacks; invite reads them
     * after the button has checked all three are non-null.
     */
    var selectType: EditTaskConfigResponse.EditTaskConfigItem? = null
    var selectCity: CityResponse.City? = null
    var selectYear: EditTaskConfigResponse.EditTaskConfigItem? = null

    init {
        init(demandId, callBack)
    }

    private fun init(demandId: String, callBack: InviteCallBack) {
        val inflate = View.inflate(context, R.layout.dialog_use_yy, null)
        val window = window
        // requestFeature has to run before setContentView, or Android throws, so the window
        // feature is set first.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Showing happens inside the constructor, so creating the dialog is enough to display it.
        show()
        setContentView(inflate)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val tv_title: TextView = inflate.findViewById(com.telnoren.base.R.id.tv_title)
        val tv_des: TextView = inflate.findViewById(com.telnoren.parttime.R.id.tv_des)
        val tv_person: TextView = inflate.findViewById(R.id.tv_person)
        val tv_city: TextView = inflate.findViewById(R.id.tv_city)
        val tv_year: TextView = inflate.findViewById(com.telnoren.parttime.R.id.tv_year)
        val qrb_invite: TextView = inflate.findViewById(R.id.qrb_invite)
        val ivClose: ImageView = inflate.findViewById(com.telnoren.parttime.R.id.ivClose)
        // If nothing is cached under this key, both option lists stay empty and the title and
        // description keep their layout defaults.
        val inviteConfig = ZbjDataCache.getInstance().getModelData(DataCacheConfig.INVITE_CONFIG_KEY)
        val personList = ArrayList<EditTaskConfigResponse.EditTaskConfigItem>()
        val yearList = ArrayList<EditTaskConfigResponse.EditTaskConfigItem>()
        // Build the talent-scale and settled-years options from the cached invite config
        if (inviteConfig != null) {
            // Unchecked cast: a cached value of any other type throws ClassCastException here.
            val data= inviteConfig as InviteConfigReponse.Data
            tv_title.text = data.cmsMainTitle
            tv_des.text = data.cmsDescription
            if (data.list.isNullOrEmpty().not()) {
                data.list?.forEach {
                    // Entries are matched by returnKey; other keys are ignored, and repeated keys
                    // append more options to the same list.
                    if (it.returnKey == "userType") {
                        if (!it.optionsDtos.isNullOrEmpty()) {
                            it.optionsDtos?.forEach {
                                val item = EditTaskConfigResponse.EditTaskConfigItem()
                                item.itemName = it.name
                                item.itemId = it.key
                                personList.add(item)
                            }
                        }
                    } else if (it.returnKey == "openYears") {
                        if (!it.optionsDtos.isNullOrEmpty()) {
                            it.optionsDtos?.forEach {
                                val item = EditTaskConfigResponse.EditTaskConfigItem()
                                item.itemName = it.name
                                item.itemId = it.key
                                yearList.add(item)
                            }
                        }
                    }
                }
            }
        }
        tv_person.setOnClickListener {
            // The current selection is passed in so the picker can open with it chosen; the
            // callback replaces both the field and the label text.
            CustomerDialog(context, "人才规模", selectType, personList) {
                selectType = it
                tv_person.text = it.itemName
            }.show()
        }
        tv_city.setOnClickListener {
            AreaDialog(context, selectCity) {
                selectCity = it
                tv_city.text = it.cityName
            }.show()
        }
        tv_year.setOnClickListener {
            CustomerDialog(context, "入驻年限", selectYear, yearList) {
                selectYear = it
                tv_year.text = it.itemName
            }.show()
        }
        qrb_invite.setOnClickListener {
            // Checks run in order scale, city, years; the first missing one shows its toast and
            // stops the click without sending anything.
            if (selectType == null) {
                ZbjToast.show(context, "请选择人才规模")
                return@setOnClickListener
            }
            if (selectCity == null) {
                ZbjToast.show(context, "请选择人才地域")
                return@setOnClickListener
            }
            if (selectYear == null) {
                ZbjToast.show(context, "请选择入驻年限")
                return@setOnClickListener
            }
            invite(demandId, callBack)
        }
        ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Called only from the invite button after validation, so the selections are non-null and
     * toString never yields "null" here.
     */
    private fun invite(demandId: String, callBack: InviteCallBack) {
        Tina.build().call(InviteUseRequest().apply {
            this.demandId = demandId
            // The scale goes as a single id, while city and years are each wrapped in a
            // one-element list.
            userTypes = selectType?.itemId
            citys =mutableListOf(selectCity?.cityId.toString())
            openYears = mutableListOf(selectYear?.itemId.toString())
        }).callBack(object : TinaSingleCallBack<RefreshUseResponse> {
            override fun onSuccess(response: RefreshUseResponse) {
                // A null data or a false success leaves the dialog open with no message.
                if (response.data != null) {
                    if (response.data!!.success) {
                        dismiss()
                        // Missing title or description fall back to the default success texts;
                        // onInvite runs from the confirmation dialog's callback, not directly on
                        // success.
                        LiveDialogUtils(context).showSureDialog(response.data!!.title ?: "邀约成功", response.data!!.desc ?: "你已成功邀约人才，人才正在赶来的路上。", "知道了") {
                            callBack.onInvite()
                        }

                    }
                }
            }

            override fun onFail(exception: TinaException) {
                // A failure with a null or empty errorMsg is silent.
                if (exception.errorMsg.isNullOrEmpty()
                        .not()
                ) ZbjToast.show(context, exception.errorMsg!!)
            }
        }).request()
    }

    /**
     * Lets the caller react after a successful invite, for example to refresh its data.
     */
    interface InviteCallBack {
        fun onInvite()
    }
}
