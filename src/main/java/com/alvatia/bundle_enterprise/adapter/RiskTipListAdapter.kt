/*
 * Binds a list of risk tips, each shown in one of three row styles chosen by item type: an active
 * default row, an ignored row and a handled row. convert installs a whole-row click that logs and,
 * after CheckPermissionUtils.checkPermission, opens the item's detailUrl in the "web" bundle. It
 * then fills the type-specific layout and wires the detail button to one of three targets picked
 * by jumpType. Ignoring and un-ignoring a tip are not done here: the adapter reports position,
 * operation type and id to the IgnoreListener, with ignoring gated behind a confirmation dialog.
 */
package com.alvatia.bundle_enterprise.adapter

import android.net.Uri
import android.os.Bundle
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemRiskTipDefaultLayoutBinding
import com.telnoren.lite.databinding.ItemRiskTipIgnoreLayoutBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_enterprise.EnterpriseStatusActivity
import com.alvatia.bundle_enterprise.company_main.model.RiskTipListResp
import com.alvatia.bundle_enterprise.company_main.view.IgnoreListener
import com.alvatia.bundle_enterprise.company_main.view.LabelView
import com.alvatia.bundle_enterprise.dialog.IgnoreDialog
import com.alvatia.bundle_enterprise.utils.CheckPermissionUtils
import com.alvatia.bundle_enterprise.utils.QrCodeUtils
import com.alvatia.config.ClickElement

/**
 * data may be null and is handed straight to BaseMultiItemQuickAdapter; the listener is kept in a
 * nullable field and is the only way row actions reach the caller.
 */
class RiskTipListAdapter(
    data: List<RiskTipListResp.RiskTipList>?,
    listener: IgnoreListener
) : BaseMultiItemQuickAdapter<RiskTipListResp.RiskTipList, BaseViewHolder>(data) {

    /**
     * Read only inside click callbacks, so a null listener makes ignore and cancel taps do nothing
     * beyond logging.
     */
    private var listener: IgnoreListener? = listener

    /**
     * Item types returned by RiskTipList; TYPE_IGNORE and TYPE_DONE share one layout and differ
     * only in which views convert shows for them.
     */
    companion object {
        val TYPE_DEFAULT = 0
        val TYPE_IGNORE = 1
        val TYPE_DONE = 2
    }

    /**
     * BaseMultiItemQuickAdapter picks each row's layout from its item type through these mappings,
     * so an item's type must be one of the three values registered here.
     */
    init {
        addItemType(TYPE_DEFAULT, R.layout.item_risk_tip_default_layout)
        addItemType(TYPE_IGNORE, R.layout.item_risk_tip_ignore_layout)
        addItemType(TYPE_DONE, R.layout.item_risk_tip_ignore_layout)
    }
    /**
     * Called for every bind, including recycled views, so each branch resets text, visibility and
     * listeners rather than relying on earlier state.
     */
    override fun convert(helper: BaseViewHolder, item: RiskTipListResp.RiskTipList?) {
        // Whole-row tap, set for every type: logs riskBody and jumpUrl under "riskDetail", then
        // navigates to detailUrl, not jumpUrl.
        helper.itemView.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "riskDetail",
                    item?.riskBody + "_" + item?.jumpUrl
                )
            )
            // The navigation is passed as the callback; the empty check inside it means a null or
            // empty detailUrl opens nothing.
            CheckPermissionUtils.checkPermission(3, item?.id, item?.companyId ?: "") {
                if (item?.detailUrl.isNullOrEmpty()) {
                    return@checkPermission
                }
                // The web bundle receives the address under the "url" key.
                ZbjContainer.getInstance().goBundle(
                    mContext,
                    "web",
                    Bundle().apply {
                        putString("url", item?.detailUrl)
                    }
                )
            }
        }
        // Only TYPE_DEFAULT and TYPE_DONE are matched by name, so TYPE_IGNORE items and any
        // unregistered type take the else branch.
        when (helper.itemViewType) {
            TYPE_DEFAULT -> {
                val binding = ItemRiskTipDefaultLayoutBinding.bind(helper.itemView)
                // Grade colours come from the item with fixed fallbacks, so a tip without colour
                // fields still gets the default red-toned label; the risk label is always grey.
                binding.mLabelView.addChild(
                    mutableListOf(
                        LabelView.Label(
                            item?.riskGrade,
                            item?.color ?: "#F13F3D",
                            item?.backColor ?: "#FCEBEA"
                        ),
                        LabelView.Label(
                            item?.riskLabel,
                            "#666666",
                            "#F2F2F2"
                        )
                    )
                )
                binding.mTvTitle.text = item?.riskBody
                binding.mTvDes.text = item?.riskContent
                // A null optBtn falls back to a fixed default caption.
                binding.mBtnDetail.text = item?.optBtn ?: "查看详情"

                // jumpType picks the target: 0 opens jumpUrl in the web bundle after the
                // permission check, 2 opens the standard-service route, and any other value,
                // including null, goes to QrCodeUtils.
                binding.mBtnDetail.setOnClickListener {


                    // In this layout the "btnDetail" click is logged only on the jumpType 0 path;
                    // the other two paths log nothing.
                    if( item?.jumpType == 0) {
                        //商品 跳转H5
                        ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement(
                                "btnDetail",
                                item.riskBody + "_" + item.jumpUrl
                            )
                        )
                        CheckPermissionUtils.checkPermission(
                            3,
                            item.id,
                            item.companyId ?: ""
                        ) {
                            if (item.jumpUrl.isNullOrEmpty()) {
                                return@checkPermission
                            }
                            ZbjContainer.getInstance().goBundle(
                                mContext,
                                "web",
                                Bundle().apply {
                                    putString("url", item.jumpUrl)
                                }
                            )
                        }
                    }else if(item?.jumpType == 2) {
                        //标品 跳转服务详情
                        var enterpriseName = "";
                        // The company name is read only when the top activity is an
                        // EnterpriseStatusActivity; otherwise the failed cast is caught and the
                        // name stays empty in both texts below.
                        try {
                            enterpriseName = (ZbjContainer.getInstance().topActivity as EnterpriseStatusActivity).companyName
                        }catch (e:Exception){
                        }
                        // String concatenation turns a null riskBody or optBtn into the literal
                        // text "null" inside these texts.
                        val productDesc ="客户企业是"+enterpriseName+"，"+"企业管家系统提醒该企业“"+item.riskBody+"”，用户通过动态列表点击"+item.optBtn+"进入服务详情；用户点击咨询";
                        var message = "我司是"+enterpriseName+"，我看到系统提示我司“"+item.riskBody+"”，我想了解以下服务";
                        // Null serviceId or shopId is written into the route as the text "null".
                        // productDesc and message are URL-encoded and appended after chanceDes= and
                        // message=.
                        Routers.open(
                            mContext,
                            "zbj://standardservice/" + item.service?.serviceId + "?shopId=" +
                                    item.service?.shopId +
                                    "&" + "WDQY=1" +
                                    "&" + "chanceDes=" +Uri.encode(productDesc)+
                                    "&" + "message=" + Uri.encode(message)
                        )

                    }else{
                        // A null jumpUrl is passed as an empty string.
                        QrCodeUtils.getQrCode(item?.jumpUrl ?: "")
                    }
                }

                // The position is read when tapped, not when bound, so it follows later inserts
                // and removals; the !! means a tip with a null id throws on this tap.
                binding.mTvIgnore.setOnClickListener {
                    ignoreItem(helper.absoluteAdapterPosition, 1, item?.id!!)
                }
                // An empty string, not the previous row's value, is shown when pushTime is null.
                binding.mTvTime.text = item?.pushTime ?: ""

                // Only emptyUrl == 1 hides the button; any other value, null included, shows it
                // again, which matters when a recycled view had it hidden.
                if (item?.emptyUrl == 1) {
                    binding.mBtnDetail.gone()
                } else {
                    binding.mBtnDetail.visible()
                }
            }
            // Handled rows use grey labels regardless of the item's colours, show the done-time
            // line and hide the ignore text.
            TYPE_DONE -> {
                val binding = ItemRiskTipIgnoreLayoutBinding.bind(helper.itemView)
                binding.mLabelView.addChild(
                    mutableListOf(
                        LabelView.Label(
                            item?.riskGrade,
                            "#666666",
                            "#F2F2F2"
                        ),
                        LabelView.Label(
                            item?.riskLabel,
                            "#666666",
                            "#F2F2F2"
                        )
                    )
                )
                binding.mTvDoneTime.visible()
                binding.mTvIgnore.gone()
                binding.mTvTitle.text = item?.riskBody
                binding.mTvDes.text = item?.riskContent
                binding.mBtnDetail.text = item?.optBtn ?: "查看详情"
                // Unlike the default branch, the "btnDetail" click is logged here before
                // branching, so every jumpType is recorded.
                binding.mBtnDetail.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "btnDetail",
                            item?.riskBody + "_" + item?.jumpUrl
                        )
                    )
                    if( item?.jumpType == 0) {
                        //商品 跳转H5

                        CheckPermissionUtils.checkPermission(
                            3,
                            item.id,
                            item.companyId ?: ""
                        ) {
                            if (item.jumpUrl.isNullOrEmpty()) {
                                return@checkPermission
                            }
                            ZbjContainer.getInstance().goBundle(
                                mContext,
                                "web",
                                Bundle().apply {
                                    putString("url", item.jumpUrl)
                                }
                            )
                        }
                    }else if(item?.jumpType == 2) {
                        //标品 跳转服务详情
                        var enterpriseName = "";
                        // Same fallback as in the default branch: a different top activity leaves
                        // the company name empty.
                        try {
                            enterpriseName = (ZbjContainer.getInstance().topActivity as EnterpriseStatusActivity).companyName
                        }catch (e:Exception){
                        }
                        val productDesc ="客户企业是"+enterpriseName+"，"+"企业管家系统提醒该企业“"+item.riskBody+"”，用户通过动态列表点击"+item.optBtn+"进入服务详情；用户点击咨询";
                        var message = "我司是"+enterpriseName+"，我看到系统提示我司“"+item.riskBody+"”，我想了解以下服务";
                        // Built the same way as the default branch's route, so null serviceId or
                        // shopId also ends up as the text "null".
                        Routers.open(
                            mContext,
                            "zbj://standardservice/" + item.service?.serviceId + "?shopId=" +
                                    item.service?.shopId +
                                    "&" + "WDQY=1" +
                                    "&" + "chanceDes=" + Uri.encode(productDesc) +
                                    "&" + "message=" + Uri.encode(message)
                        )
                    }else{
                        QrCodeUtils.getQrCode(item?.jumpUrl ?: "")
                    }
                }
                // Wired to cancelIgnore with operation type 2 even though mTvIgnore is hidden for
                // handled rows above.
                binding.mTvIgnore.setOnClickListener {
                    cancelIgnore(helper.absoluteAdapterPosition, 2, item?.id!!)

                }
                binding.mTvTime.text = item?.pushTime ?: ""
                // Starts from pushTime and appends the handled time only when overTime is
                // non-empty; with pushTime "T1" and overTime "T2" the line reads "T1 | T2" plus
                // the fixed suffix, and with no overTime it is just "T1".
                val builder = StringBuilder(item?.pushTime ?: "")
                if (!item?.overTime.isNullOrEmpty()) {
                    builder.append(" | ")
                        .append(item?.overTime)
                        .append("已处理")
                }
                binding.mTvDoneTime.text = builder.toString()
                if (item?.emptyUrl == 1) {
                    binding.mBtnDetail.gone()
                } else {
                    binding.mBtnDetail.visible()
                }
            }
            else -> {
                // Reached by TYPE_IGNORE items: grey labels, the ignore text is visible as a way
                // back, and the done-time line is hidden.
                val binding = ItemRiskTipIgnoreLayoutBinding.bind(helper.itemView)
                binding.mLabelView.addChild(
                    mutableListOf(
                        LabelView.Label(
                            item?.riskGrade,
                            "#666666",
                            "#F2F2F2"
                        ),
                        LabelView.Label(
                            item?.riskLabel,
                            "#666666",
                            "#F2F2F2"
                        )
                    )
                )
                binding.mTvIgnore.visible()
                binding.mTvDoneTime.gone()
                binding.mTvTitle.text = item?.riskBody
                binding.mTvDes.text = item?.riskContent
                binding.mBtnDetail.text = item?.optBtn ?: "查看详情"
                binding.mBtnDetail.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "btnDetail",
                            item?.riskBody + "_" + item?.jumpUrl
                        )
                    )
                    if( item?.jumpType == 0) {
                        //商品 跳转H5

                        CheckPermissionUtils.checkPermission(
                            3,
                            item.id,
                            item.companyId ?: ""
                        ) {
                            if (item.jumpUrl.isNullOrEmpty()) {
                                return@checkPermission
                            }
                            ZbjContainer.getInstance().goBundle(
                                mContext,
                                "web",
                                Bundle().apply {
                                    putString("url", item.jumpUrl)
                                }
                            )
                        }
                    }else if(item?.jumpType == 2) {
                        //标品 跳转服务详情
                        var enterpriseName = "";
                        try {
                            enterpriseName = (ZbjContainer.getInstance().topActivity as EnterpriseStatusActivity).companyName
                        }catch (e:Exception){
                        }
                        val productDesc ="客户企业是"+enterpriseName+"，"+"企业管家系统提醒该企业“"+item.riskBody+"”，用户通过动态列表点击"+item.optBtn+"进入服务详情；用户点击咨询";
                        var message = "我司是"+enterpriseName+"，我看到系统提示我司“"+item.riskBody+"”，我想了解以下服务";
                        Routers.open(
                            mContext,
                            "zbj://standardservice/" + item.service?.serviceId + "?shopId=" +
                                    item.service?.shopId +
                                    "&" + "WDQY=1" +
                                    "&" + "chanceDes=" + Uri.encode(productDesc) +
                                    "&" + "message=" + Uri.encode(message)
                        )
                    }else{
                        QrCodeUtils.getQrCode(item?.jumpUrl ?: "")
                    }
                }
                // Here the tap undoes an ignore: operation type 2 is reported directly, without
                // the confirmation dialog used for ignoring.
                binding.mTvIgnore.setOnClickListener {
                    cancelIgnore(helper.absoluteAdapterPosition, 2, item?.id!!)

                }
                binding.mTvTime.text = item?.pushTime ?: ""
                if (item?.emptyUrl == 1) {
                    binding.mBtnDetail.gone()
                } else {
                    binding.mBtnDetail.visible()
                }
            }
        }
    }

    /**
     * Logs the "cancelIgnore" click with an empty value, then forwards position, type and id
     * unchanged; the listener decides what type 2 means.
     */
    private fun cancelIgnore(position: Int, optType: Int, id: String) {
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement(
                "cancelIgnore", ""
            )
        )
        // Forwarded at once with no confirmation step.
        listener?.ignore(position, optType, id)
    }



    /**
     * Ignoring is two-step: the "ignore" click is logged as soon as it is tapped, but the listener
     * is called only when the user confirms in IgnoreDialog.
     */
    private fun ignoreItem(pos:Int, type:Int, id:String) {
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement(
                "ignore", ""
            )
        )
        val dialog = IgnoreDialog(mContext)
        // The callback captures pos, type and id from the tap, so confirming later reports the
        // values current at tap time even if the list has changed since.
        dialog.setListener(object :IgnoreDialog.OnBtnClickListener{
            override fun onSure() {
                listener?.ignore(pos,type,id)
            }

            // Cancelling closes nothing here and reports nothing, so the tip keeps its current
            // state.
            override fun onCancel() {

            }

        })
        // A new dialog is created and shown on every ignore tap.
        dialog.show()
    }

}
