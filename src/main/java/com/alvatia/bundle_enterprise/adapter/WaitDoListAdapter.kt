/*
 * Binds to-do list items into three row types for a multi-item RecyclerView adapter. The default
 * and ignore rows share one layout, and the done rows use it too. Each row logs the click, runs a
 * permission check and then opens a web page. The action button either opens its jump URL the same
 * way or hands that URL to QrCodeUtils. Ignore and un-ignore actions go back to the owning screen
 * through IgnoreListener, and only ignoring asks for confirmation first.
 */
package com.alvatia.bundle_enterprise.adapter

import android.os.Bundle
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemWaitDoDefaultLayoutBinding
import com.telnoren.lite.databinding.ItemWaitDoIgnoreLayoutBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_enterprise.company_main.model.WaitDoListResp
import com.alvatia.bundle_enterprise.company_main.view.IgnoreListener
import com.alvatia.bundle_enterprise.dialog.IgnoreDialog
import com.alvatia.bundle_enterprise.utils.CheckPermissionUtils
import com.alvatia.bundle_enterprise.utils.QrCodeUtils
import com.alvatia.config.ClickElement

/**
 * The item list may be null. The view type of each row comes from the item's own type, so the
 * values in the companion object must match what the items report.
 */
class WaitDoListAdapter(
    data: MutableList<WaitDoListResp.WaitDoList>?,
    listener: IgnoreListener
) : BaseMultiItemQuickAdapter<WaitDoListResp.WaitDoList, BaseViewHolder>(data) {

    /**
     * Every ignore and un-ignore action goes through this listener. The calls use a safe call, so
     * a null listener quietly drops them.
     */
    private var listener: IgnoreListener? = listener

    init {
        addItemType(TYPE_DEFAULT, R.layout.item_wait_do_default_layout)
        addItemType(TYPE_IGNORE, R.layout.item_wait_do_ignore_layout)
        // TYPE_IGNORE and TYPE_DONE use the same layout. That is why both branches below bind
        // ItemWaitDoIgnoreLayoutBinding.
        addItemType(TYPE_DONE, R.layout.item_wait_do_ignore_layout)
    }

    /**
     * Views are recycled between items and between the two types that share the ignore layout. So
     * each branch sets every visibility, text and listener again rather than relying on the view's
     * earlier state.
     */
    override fun convert(helper: BaseViewHolder, item: WaitDoListResp.WaitDoList?) {
        helper.itemView.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("todoDetail", item?.jumpUrl))
            // Passes permission code 1, the item id and the company id, with an empty string for a
            // missing company id. The page opens only from the callback, and only when detailUrl
            // is not empty.
            CheckPermissionUtils.checkPermission(1, item?.id!!, item?.companyId ?: ""){
                if (!item?.detailUrl.isNullOrEmpty()) {
                    ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply { putString("url", item?.detailUrl) })
                }
            }
        }
        if (helper.itemViewType == TYPE_DEFAULT) {
            ItemWaitDoDefaultLayoutBinding.bind(helper.itemView).apply {
                // A null optBtn falls back to a fixed default label.
                mBtnBook.text = item?.optBtn ?: "去预约"
                mBtnBook.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("btnDetail", item?.jumpUrl))
                    // A jumpType of 0 opens jumpUrl in the web bundle after the same permission
                    // check. Any other value, null included, passes the URL to QrCodeUtils
                    // instead.
                    if (item?.jumpType == 0) {
                        CheckPermissionUtils.checkPermission(1, item?.id!!, item?.companyId ?: ""){
                            if (!item?.jumpUrl.isNullOrEmpty()) {
                                ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply { putString("url", item?.jumpUrl) })
                            }
                        }
                    } else {
                        QrCodeUtils.getQrCode(item?.jumpUrl ?: "")
                    }
                }
                mTvIgnore.setOnClickListener {
                    // absoluteAdapterPosition is read when the click happens, not when the row is
                    // bound, so it reflects the row's current place. Operation type 1 means ignore
                    // here.
                    ignoreItem(helper.absoluteAdapterPosition, 1, item?.id ?: "")
                }
                mTvTime.text = item?.pushTime ?: ""
                // Puts the category in 【】 in front of the content. For example, category "A" and
                // content "B" give "【A】B". An empty category adds no prefix.
                val s = if (!item?.todoCategory.isNullOrEmpty()) {
                    "【${item?.todoCategory}】"
                } else {
                    ""
                }
                mTvContent.text = "${s}${item?.content}"
                // An emptyUrl of 1 hides the action button. Any other value shows it, which undoes
                // a hide left over from a recycled view.
                if (item?.emptyUrl == 1) {
                    mBtnBook.gone()
                } else {
                    mBtnBook.visible()
                }
            }
        } else if (helper.itemViewType == TYPE_DONE) {
            ItemWaitDoIgnoreLayoutBinding.bind(helper.itemView).apply {
                mBtnBook.text = item?.optBtn ?: "去预约"
                // Done rows hide the ignore text. The else branch has to show it again because the
                // two types share this layout.
                mTvIgnore.gone()
                mBtnBook.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("btnDetail", item?.jumpUrl))
                    if (item?.jumpType == 0) {
                        CheckPermissionUtils.checkPermission(1, item?.id!!, item?.companyId ?: ""){
                            if (!item?.jumpUrl.isNullOrEmpty()) {
                                ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply { putString("url", item?.jumpUrl) })
                            }
                        }
                    } else {
                        QrCodeUtils.getQrCode(item?.jumpUrl ?: "")
                    }
                }
                mTvIgnore.setOnClickListener {
                    cancelIgnore(helper.absoluteAdapterPosition, 2, item?.id!!)
                }
                // When overTime is present, the time line reads pushTime, then " | ", then
                // overTime followed by a fixed suffix. Otherwise it shows pushTime alone.
                mTvTime.text = if (!item?.overTime.isNullOrEmpty()) "${item?.pushTime ?: ""} | ${item?.overTime}已处理" else item?.pushTime ?: ""
                val s = if (!item?.todoCategory.isNullOrEmpty()) {
                    "【${item?.todoCategory}】"
                } else {
                    ""
                }
                mTvContent.text = "${s}${item?.content}"
                if (item?.emptyUrl == 1) {
                    mBtnBook.gone()
                } else {
                    mBtnBook.visible()
                }
            }
        } else {
            ItemWaitDoIgnoreLayoutBinding.bind(helper.itemView).apply {
                mTvIgnore.visible()
                mBtnBook.text = item?.optBtn ?: "去预约"
                mBtnBook.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("btnDetail", item?.jumpUrl))
                    if (item?.jumpType == 0) {
                        CheckPermissionUtils.checkPermission(1, item?.id!!, item?.companyId ?: ""){
                            if (!item?.jumpUrl.isNullOrEmpty()) {
                                ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply { putString("url", item?.jumpUrl) })
                            }
                        }
                    } else {
                        QrCodeUtils.getQrCode(item?.jumpUrl ?: "")
                    }
                }
                mTvIgnore.setOnClickListener {
                    cancelIgnore(helper.absoluteAdapterPosition, 2, item?.id!!)
                }
                mTvTime.text = item?.pushTime ?: ""
                val s = if (!item?.todoCategory.isNullOrEmpty()) {
                    "【${item?.todoCategory}】"
                } else {
                    ""
                }
                mTvContent.text = "${s}${item?.content}"
                if (item?.emptyUrl == 1) {
                    mBtnBook.gone()
                } else {
                    mBtnBook.visible()
                }
            }
        }
    }

    /**
     * Logs the click and calls the listener straight away, with no confirmation dialog.
     */
    private fun cancelIgnore(pos: Int, opratype: Int, id: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("cancelIgnore", ""))
        listener?.ignore(pos, opratype, id)
    }

    /**
     * Logs the click and then shows IgnoreDialog. Only onSure forwards the position, the operation
     * type and the id to the listener; onCancel does nothing.
     */
    private fun ignoreItem(pos: Int, opratype: Int, id: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("ignore", ""))
        IgnoreDialog(mContext).apply {
            setListener(object : IgnoreDialog.OnBtnClickListener {
                override fun onSure() {
                    listener?.ignore(pos, opratype, id)
                }

                override fun onCancel() {

                }
            })
            show()
        }
    }

    companion object {
        val TYPE_DEFAULT = 0
        val TYPE_IGNORE = 1
        val TYPE_DONE = 2
    }
}
