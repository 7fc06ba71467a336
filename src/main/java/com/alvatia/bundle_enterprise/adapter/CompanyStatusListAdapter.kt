/*
 * Shows a company's status feed as list rows and lets the user mark entries read or ignored.
 * convert() binds each row from a CompanyStatusList item: title, time, an HTML block built from
 * its field list, a type label, an ignore button and a dot marker. Tapping a row calls setRead()
 * and then, through a permission check, opens the item's jumpUrl in the web container. The ignore
 * button calls ignore(). Both requests update the item's read/ignore flags and hide views only
 * when the response's data is true, so a later rebind shows the same state.
 */
package com.alvatia.bundle_enterprise.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemCompanyStatusListLayoutBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_enterprise.company_main.model.CompanyDynamicListResponse.CompanyStatusList
import com.alvatia.bundle_enterprise.company_main.model.CompanyStatusIgnoreRequest
import com.alvatia.bundle_enterprise.company_main.model.CompanyStatusReadRequest
import com.alvatia.bundle_enterprise.company_main.model.IgnoreResp
import com.alvatia.bundle_enterprise.utils.CheckPermissionUtils
import com.alvatia.config.ClickElement

/**
 * mCompanyId is sent as the company id in every read and ignore request built here.
 */
class CompanyStatusListAdapter(var mCompanyId: String?, data: MutableList<CompanyStatusList>?) : BaseMultiItemQuickAdapter<CompanyStatusList, BaseViewHolder>(data) {
    companion object {
        val TYPE_DEFAULT = 0
    }

    init {
        // Only TYPE_DEFAULT has a layout registered, so every row uses
        // item_company_status_list_layout.
        addItemType(TYPE_DEFAULT, R.layout.item_company_status_list_layout)
    }

    override fun convert(helper: BaseViewHolder, companyStatusList: CompanyStatusList?) {
        val binding = ItemCompanyStatusListLayoutBinding.bind(helper.itemView)
        // The first row hides its top connector line; every other row shows it.
        if (helper.absoluteAdapterPosition == 0) {
            gone(binding.mLineTop)
        } else {
            visible(binding.mLineTop)
        }
        binding.mTvTime.text = companyStatusList?.showTimeStr
        binding.mTvTitle.text = companyStatusList?.title.toString()

        // The click handler keeps the binding and item from this bind, so ignore() hides the views
        // of this row.
        binding.mQrbIgnore.setOnClickListener { ignore(binding, companyStatusList) }
        // Type 2 items never show the ignore button; other items hide it once ignore is 1.
        val isType2 = companyStatusList?.itemTypeValue == 2
        if (isType2) {
            binding.mQrbIgnore.visibility = View.GONE
        } else if (companyStatusList?.ignore == 1) {
            binding.mQrbIgnore.visibility = View.GONE
        } else {
            binding.mQrbIgnore.visibility = View.VISIBLE
        }

        // Each field adds a leading break. An empty fieldName with a non-empty fieldKey adds the
        // key alone, and entries where both are empty add nothing. For fields (A, x) and (B, null)
        // the text is "<br>grey A：x<br>grey B", and the first break is then removed.
        val builder = StringBuilder()
        companyStatusList?.eventFieldVos?.let {
            for (content in it) {
                if (content.fieldName.isNullOrEmpty()) {
                    if (!content.fieldKey.isNullOrEmpty()) {
                        builder.append("<br>" + content.fieldKey)
                    }
                    continue
                }
                if (content.fieldKey.isNullOrEmpty()) {
                    builder.append("<br><font color='#999999'>${content.fieldName}</font>")
                } else {
                    builder.append("<br><font color='#999999'>${content.fieldName}：</font>${content.fieldKey}")
                }
            }
        }
        // Removing only the first break keeps the content from starting with a blank line while
        // breaks between fields stay.
        binding.mTvContent.text = Html.fromHtml(builder.toString().replaceFirst("<br>",""))

        // Dot marker: unread change items, or unhandled items of other types
        if (isType2 && companyStatusList?.read == 0) {
            visible(binding.mFocus)
        } else if (isType2 || companyStatusList?.handle != 0 || companyStatusList?.ignore == 1 || companyStatusList?.read == 1) {
            gone(binding.mFocus)
        } else {
            visible(binding.mFocus)
        }

        // A null itemTypeValue, or any value other than 1 or 2, gets the risk label.
        when (companyStatusList?.itemTypeValue) {
            1 -> {
                binding.mLabel.text = "建议"
                (binding.mLabel.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#E6F1FF")))
                binding.mLabel.setTextColor(Color.parseColor("#308DFF"))
            }
            2 -> {
                binding.mLabel.text = "变动"
                (binding.mLabel.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#E5F8F4")))
                binding.mLabel.setTextColor(Color.parseColor("#00BF90"))
            }
            else -> {
                binding.mLabel.text = "风险"
                (binding.mLabel.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FFF0F0")))
                binding.mLabel.setTextColor(Color.parseColor("#F44955"))
            }
        }

        helper.itemView.setOnClickListener {
            // The click is logged before the read request and the permission check.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("trendsDetail", ""))
            setRead(binding, companyStatusList)
            // The !! operators throw if the item or its id is null; a null companyId is sent as an
            // empty string.
            CheckPermissionUtils.checkPermission(2, companyStatusList!!.id!!, companyStatusList?.companyId ?: "") {
                // If jumpUrl is null or empty, nothing opens even after the permission check
                // passes.
                if (!companyStatusList?.jumpUrl.isNullOrEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("url", companyStatusList!!.jumpUrl)
                    ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                }
            }
        }
    }

    /**
     * Sends a read request with a one-entry list holding this item's type and unionId.
     */
    fun setRead(binding: ItemCompanyStatusListLayoutBinding, companyStatusList: CompanyStatusList?) {
        val tina = Tina.build()
        val puserCompanyStatusListRequest = CompanyStatusReadRequest()
        puserCompanyStatusListRequest.companyId = mCompanyId

        val dynamicsReadList = CompanyStatusReadRequest.DynamicsReadList()
        dynamicsReadList.itemType = companyStatusList?.itemTypeValue
        dynamicsReadList.unionId = companyStatusList?.unionId
        puserCompanyStatusListRequest.readListRequestList = arrayListOf(dynamicsReadList)

        tina.call(puserCompanyStatusListRequest).callBack(object : TinaSingleCallBack<IgnoreResp> {
            override fun onSuccess(ignoreResp: IgnoreResp?) {
                if (true == ignoreResp?.data) {
                    // Setting read to 1 on the model makes the dot logic in convert() keep the dot
                    // hidden when the row is rebound.
                    companyStatusList?.read = 1
                    gone(binding.mFocus)
                }
            }

            override fun onFail(e: TinaException?) {
                // On failure the toast shows the error message and the item's flags stay
                // unchanged.
                ToastUtil.toastShortMessage(e?.errorMsg)
            }
        }).request()
    }

    /**
     * Sends an ignore request for this item's type and unionId under mCompanyId.
     */
    fun ignore(binding: ItemCompanyStatusListLayoutBinding, companyStatusList: CompanyStatusList?) {
        val tina = Tina.build()
        val puserCompanyStatusListRequest = CompanyStatusIgnoreRequest()
        puserCompanyStatusListRequest.companyId = mCompanyId
        puserCompanyStatusListRequest.itemType = companyStatusList?.itemTypeValue
        puserCompanyStatusListRequest.unionId = companyStatusList?.unionId
        tina.call(puserCompanyStatusListRequest).callBack(object : TinaSingleCallBack<IgnoreResp?> {
            override fun onSuccess(ignoreResp: IgnoreResp?) {
                if (true == ignoreResp?.data) {
                    ZbjToast.show(mContext, "操作成功")
                    // Setting both ignore and read keeps the button and dot hidden on rebind,
                    // through the ignore check on the button and the dot conditions.
                    companyStatusList?.ignore = 1
                    companyStatusList?.read = 1
                    gone(binding.mQrbIgnore)
                    gone(binding.mFocus)
                }
            }

            override fun onFail(e: TinaException?) {
                ToastUtil.toastShortMessage(e?.errorMsg)
            }
        }).request()
    }
}
