/*
 * Shows the pending binding applications (audit status 0) for currentCompanyId and lets a manager
 * agree to or refuse them, either one at a time or as a batch. fetChData loads the list into
 * AwaitingCheckAdapter and switches between the list and the empty layout. setListener wires up
 * pull-to-refresh, the per-item dialogs, batch mode and select-all. awaitingCheckdeleteBeans is
 * the shared selection: the adapter's add and remove callbacks, select-all and leaving batch mode
 * all edit it, and bindRefuseOrAgreed reads it when no single item is given. After a successful
 * decision the selection is cleared and both this list and the host's haveCheckFragment are
 * reloaded.
 */
package com.alvatia.bundle_enterprise.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_enterprise.BindingApplyActivity
import com.alvatia.bundle_enterprise.SingleBindingApplyActivity
import com.alvatia.bundle_enterprise.adapter.AwaitingCheckAdapter
import com.alvatia.bundle_enterprise.dialog.MannagerBindApplyDialog
import com.alvatia.bundle_enterprise.mdel.BindApplyRequest
import com.alvatia.bundle_enterprise.mdel.BindApplyResponse
import com.alvatia.bundle_enterprise.mdel.BindApplyResponse.ApplicationManagementDto
import com.alvatia.bundle_enterprise.mdel.BindRefuseOrAgreeRequest
import com.alvatia.bundle_enterprise.mdel.BindRefuseOrAgreeRequest.MemberInfo
import com.alvatia.bundle_enterprise.mdel.BindRefuseOrAgreeResponse
import com.alvatia.config.ClickElement

class AwaitingCheckFragment : BaseLazyFragment() {

    /**
     * Batch-mode flag toggled by the batch_check button. Only a value of true counts as being in
     * batch mode, so the initial null behaves like false.
     */
    private var isBatchCheckClick: Boolean? = null
    /**
     * Whether the select-all icon currently shows the checked state. As with isBatchCheckClick,
     * null is treated as unchecked.
     */
    private var llAllChoiceClicked: Boolean? = null
    private var rootView: View? = null
    /**
     * The page number and page size are sent unchanged on every fetch, and load-more is disabled,
     * so each refresh asks again for the first page of 100.
     */
    private var currentPageNumber: Int = 1
    private var currentPageSize: Int = 100
    /**
     * Stores the total from the last successful response, falling back to 0 when the server omits
     * it.
     */
    private var sumTotal: Int = 0
    private lateinit var awaitingCheckAdapter: AwaitingCheckAdapter
    /**
     * The entries currently selected for a batch decision. This list is created in
     * initFragmentData, so it must exist before setListener or any adapter callback touches it.
     */
    private lateinit var awaitingCheckdeleteBeans: ArrayList<ApplicationManagementDto>
    private var awaitingCheckBeans: ArrayList<ApplicationManagementDto>? = null
    /**
     * Sent as companyId in each list request. If it is still null when fetChData runs, the request
     * carries a null company.
     */
    var currentCompanyId: String? = null

    override fun initViews(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The inflated view is cached, so a recreated fragment view reuses the same root.
        // onViewCreated still runs again, however, and builds a fresh adapter and a fresh
        // selection list.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_awaiting_check, container, false)
        }
        return rootView!!
    }

    /**
     * Order matters here. initFragmentData creates the lateinit adapter and selection that
     * setListener needs, and fetChData runs last so that its callback fills an adapter that is
     * already attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragmentData()
        setListener()
        fetChData()
    }

    fun initFragmentData() {
        awaitingCheckdeleteBeans = ArrayList()
        awaitingCheckAdapter = AwaitingCheckAdapter(requireContext())
        // Sets a vertical list layout and attaches the adapter to the RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = awaitingCheckAdapter
    }

    /**
     * 请求待审核列表，无权限时交给页面处理
     */
    fun fetChData() {
            Tina.build()
                    .call(BindApplyRequest().also {
                        it.auditStatus = 0
                        it.pageNum = currentPageNumber
                        it.pageSize = currentPageSize
                        it.companyId = this.currentCompanyId
                    })
                    .callBack(object :
                            TinaSingleCallBack<BindApplyResponse> {
                        override fun onSuccess(response: BindApplyResponse) {
                            // Only an explicit false counts as no permission; a null flag falls
                            // through to the normal handling. When the host is not
                            // SingleBindingApplyActivity, the method returns without changing the
                            // screen.
                            if (response.data?.isAuthority == false) {
                                if (requireContext() is SingleBindingApplyActivity) {
                                    (requireContext() as SingleBindingApplyActivity).noPermission()
                                }
                                return
                            }
                            // A missing data block, a missing list or an empty list are all
                            // treated as empty. In that case the count label and the host's
                            // counter are set to 0, and the adapter's list is emptied.
                            if (response.data == null || response.data?.applicationManagementDtos == null
                                    || response.data?.applicationManagementDtos!!.size <= 0
                            ) {
                                requireView().findViewById<LinearLayout>(R.id.mEmptyLayout)
                                        ?.visible()
                                requireView().findViewById<RecyclerView>(R.id.recyclerView)?.gone()

                                if (requireContext() is SingleBindingApplyActivity) {
                                    (requireContext() as SingleBindingApplyActivity).setCheckNum(
                                            "0")
                                }
                                requireView().findViewById<TextView>(R.id.tv_data_count)
                                        ?.setText(Html.fromHtml("共 <font color='#FF6900'>${0}</font> 条数据"))
                                awaitingCheckAdapter.checkList.clear()
                                awaitingCheckAdapter.notifyDataSetChanged()
                                return
                            }
                            val list = response.data!!.applicationManagementDtos!!
                            // From here on, the count label and the host's counter use the size of
                            // the adapter's checkList after it has been set, not the server's
                            // total. For example, 3 returned entries display as 3 even if total
                            // reports 7.
                            awaitingCheckAdapter.setCurrentCheckList(list)
                            requireView().findViewById<TextView>(R.id.tv_data_count)
                                    ?.let {
                                        it.setText(Html.fromHtml(
                                                "共 <font color='#FF6900'>${awaitingCheckAdapter.checkList.size}</font> 条数据"))
                                    }
                            if (requireContext() is SingleBindingApplyActivity) {
                                (requireContext() as SingleBindingApplyActivity).setCheckNum(
                                        awaitingCheckAdapter.checkList.size.toString())
                            }
                            requireView().findViewById<LinearLayout>(R.id.mEmptyLayout)?.gone()
                            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                                    ?.visible()
                            sumTotal = response.data!!.total ?: 0
                        }

                        // On failure the list is emptied and the empty layout is shown, but the
                        // count label and the host's counter keep their previous values.
                        override fun onFail(error: TinaException) {
                            awaitingCheckAdapter.checkList.clear()
                            awaitingCheckAdapter.notifyDataSetChanged()

                            requireView().findViewById<LinearLayout>(R.id.mEmptyLayout)?.visible()
                            requireView().findViewById<RecyclerView>(R.id.recyclerView)?.gone()
                        }
                    })
                    .startCallBack {
                        // The loading indicator shown here is hidden in endCallBack, which also
                        // stops the pull-to-refresh animation started by the user.
                        showLoading()
                    }
                    .endCallBack {
                        hideLoading()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                ?.finishRefresh()
                    }
                    .request()
        }

    private fun setListener() {

    // Only pull-to-refresh is enabled; there is no paging.
    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            ?.setEnableLoadMore(false)

    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            ?.setOnRefreshListener {
                fetChData()
            }

    awaitingCheckAdapter.setOnCheckClickListener(object :
            AwaitingCheckAdapter.OnCheckedClickListener {
        override fun onAddItem(waitingCheckBean: ApplicationManagementDto) {
            // An item is skipped when the same entry is already selected.
            // Matching is by entry, not by companyId.
            if (awaitingCheckdeleteBeans.size == 0) {
                awaitingCheckdeleteBeans.add(waitingCheckBean)
            } else {
                var contains = false
                // Uses == on the entries, so it relies on the equals of ApplicationManagementDto.
                for (i in awaitingCheckdeleteBeans) {
                    if (i == waitingCheckBean) {
                        contains = true
                    }
                }
                if (!contains) {
                    awaitingCheckdeleteBeans.add(waitingCheckBean)
                }
            }

            // When the selection reaches the full list size while the batch container is visible,
            // the select-all icon switches to checked. For example, selecting the 4th of 4 items
            // checks it and the label reads 4/4.
            if (awaitingCheckdeleteBeans.size == awaitingCheckAdapter.checkList.size && requireView().findViewById<LinearLayout>(
                        R.id.ll_batch_container).visibility == View.VISIBLE) {
                val checkBitmap = BitmapFactory.decodeResource(resources, R.drawable.hadchoice)
                if (checkBitmap != null) {
                    requireView().findViewById<ImageView>(R.id.iv_all_choice)
                            .setImageBitmap(checkBitmap)
                }
                llAllChoiceClicked = true
            }
            requireView().findViewById<TextView>(R.id.tv_choice_count_label).setText("${awaitingCheckdeleteBeans.size}/${awaitingCheckAdapter.checkList.size}")
        }

        override fun onRemoveItem(waitingCheckBean: ApplicationManagementDto) {
            // Removing an entry that is not in the selection leaves the list unchanged.
            awaitingCheckdeleteBeans.remove(waitingCheckBean)
            // The select-all icon returns to unchecked only when the selection becomes empty.
            // Deselecting one item from a full selection leaves llAllChoiceClicked true, so the
            // next tap on select-all clears everything.
            if (awaitingCheckdeleteBeans.size == 0 && requireView().findViewById<LinearLayout>(
                        R.id.ll_batch_container).visibility == View.VISIBLE) {
                // 未选中
                val checkBitmap = BitmapFactory.decodeResource(resources, R.drawable.nocheckchoice)
                if (checkBitmap != null) {
                    requireView().findViewById<ImageView>(R.id.iv_all_choice)
                            .setImageBitmap(checkBitmap)
                }
                llAllChoiceClicked = false
            }
            requireView().findViewById<TextView>(R.id.tv_choice_count_label).setText("${awaitingCheckdeleteBeans.size}/${awaitingCheckAdapter.checkList.size}")
        }

    })
    awaitingCheckAdapter.setRefuseOrAgreeClickListener(object :
            AwaitingCheckAdapter.OnRefuseOrAgreeClickListener {
        override fun onRefuseOrAgreeItem(
                refuseOrAgree: Int,
                waitingCheckBean: ApplicationManagementDto
        ) {
            // Code 1 opens the dialog in display type 2 and reacts only to onAgree; code 2 opens
            // display type 1 and reacts only to onRefuse. The other buttons do nothing.
            if (refuseOrAgree == 1) {
                val checkDialog = MannagerBindApplyDialog(requireContext())
                checkDialog.setListener(object :
                        MannagerBindApplyDialog.OnBtnClickListener {
                    override fun onCancel() {
                    }

                    override fun onRefuse(reason: String?) {
                    }

                    override fun onAgree(reason: String?, isAuthAssets: Boolean) {
                        // This is the only call that passes the dialog's asset-authorisation
                        // choice through to the request.
                        bindRefuseOrAgreed(1, waitingCheckBean, reason, isAuthAssets)
                    }
                })
                if (waitingCheckBean.approveType == 4) {
                    // 审批类型为4时显示资产授权选项
                    checkDialog.setIsShowCheckButton(true)
                }
                checkDialog.show()
                checkDialog.setDisplayType(2).show()
            } else if (refuseOrAgree == 2) {
                val refuseDialog = MannagerBindApplyDialog(requireContext())
                refuseDialog.setListener(object :
                        MannagerBindApplyDialog.OnBtnClickListener {
                    override fun onCancel() {
                    }

                    override fun onRefuse(reason: String?) {
                        bindRefuseOrAgreed(2, waitingCheckBean, reason)
                    }

                    override fun onAgree(reason: String?, isAuthAssets: Boolean) {

                    }
                })
                refuseDialog.show()
                refuseDialog.setDisplayType(1).show()
            }
        }
    })

    // This toggles batch mode by showing or hiding the container, relabelling the button and
    // setting isBatch on every item. The adapter is then redrawn.
    requireView().findViewById<TextView>(R.id.batch_check).setOnClickListener {
        if (isBatchCheckClick == true) {
            requireView().findViewById<LinearLayout>(R.id.ll_batch_container).visibility =
                    View.GONE
            requireView().findViewById<TextView>(R.id.batch_check).setText("批量审核")
            isBatchCheckClick = false
            // Leaving batch mode hides the checkboxes and clears each item's mark.
            // awaitingCheckdeleteBeans is cleared as well.
            awaitingCheckdeleteBeans.clear()
            // Item marks are cleared only when leaving batch mode, so entering batch mode again
            // starts with nothing marked.
            for (i in awaitingCheckAdapter.checkList) {
                i.isBatch = false
                i.mark = false
            }
            awaitingCheckAdapter.notifyDataSetChanged()
        } else {
            // Entering batch mode resets the select-all icon and shows the label as 0/N. It does
            // not clear awaitingCheckdeleteBeans; that list was emptied on the previous exit, or
            // by a successful decision.
            requireView().findViewById<LinearLayout>(R.id.ll_batch_container).visibility =
                    View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_choice_count_label)
                    .setText("0/${awaitingCheckAdapter.checkList.size}")
            requireView().findViewById<TextView>(R.id.batch_check).setText("退出批量审核")
            // 未选中
            val checkBitmap = BitmapFactory.decodeResource(resources, R.drawable.nocheckchoice)
            if (checkBitmap != null) {
                requireView().findViewById<ImageView>(R.id.iv_all_choice).setImageBitmap(checkBitmap)
            }
            llAllChoiceClicked = false
            isBatchCheckClick = true
            for (i in awaitingCheckAdapter.checkList) {
                i.isBatch = true
            }
            awaitingCheckAdapter.notifyDataSetChanged()
        }
    }
    // 全部拒绝
    requireView().findViewById<LinearLayout>(R.id.ll_batch_refuse).setOnClickListener {
        // The click is logged before the empty check, so a tap with nothing selected is still
        // recorded.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_all_refuse", null))
        // With an empty selection no dialog opens. This means bindRefuseOrAgreed is only reached
        // from here with at least one selected entry.
        if (awaitingCheckdeleteBeans.size == 0) {
            return@setOnClickListener
        }
        val refuseDialog = MannagerBindApplyDialog(requireContext())
        refuseDialog.setListener(object : MannagerBindApplyDialog.OnBtnClickListener {
            override fun onCancel() {
            }

            override fun onRefuse(reason: String?) {
                // Called without the item, so the request covers the whole selection and
                // carries the dialog text as the reason.
                bindRefuseOrAgreed(2, null, reason)
            }

            override fun onAgree(reason: String?, isAuthAssets: Boolean) {

            }
        })
        refuseDialog.show()
        refuseDialog.setDisplayType(1).show()
    }
    // 全部同意
    requireView().findViewById<LinearLayout>(R.id.ll_batch_agree).setOnClickListener {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_all_agree", null))
        // Like batch refuse, this logs the tap and then does nothing when the selection is empty.
        if (awaitingCheckdeleteBeans.size == 0) {
            return@setOnClickListener
        }
        val checkDialog = MannagerBindApplyDialog(requireContext())
        checkDialog.setListener(object : MannagerBindApplyDialog.OnBtnClickListener {
            override fun onCancel() {
            }

            override fun onRefuse(reason: String?) {
            }

            override fun onAgree(reason: String?, isAuthAssets: Boolean) {
                // Called without the item or the asset flag, so every selected entry is approved
                // with the dialog text as remarks and without asset authorisation.
                bindRefuseOrAgreed(1, null, reason)
            }
        })
        checkDialog.show()
        checkDialog.setDisplayType(2).show()
    }

    // Select-all toggles between two states. Clearing unmarks every item and empties the
    // selection. Selecting rebuilds the selection from checkList, marking each item, so no entry
    // ends up in it twice.
    requireView().findViewById<LinearLayout>(R.id.ll_all_choice).setOnClickListener {
        if (llAllChoiceClicked == true) {
            // 未选中
            val checkBitmap = BitmapFactory.decodeResource(resources, R.drawable.nocheckchoice)
            if (checkBitmap != null) {
                requireView().findViewById<ImageView>(R.id.iv_all_choice).setImageBitmap(checkBitmap)
            }
            llAllChoiceClicked = false
            awaitingCheckdeleteBeans.clear()
            for (i in awaitingCheckAdapter.checkList) {
                i.mark = false
            }
            awaitingCheckAdapter.notifyDataSetChanged()
            requireView().findViewById<TextView>(R.id.tv_choice_count_label)
                    .setText("0/${awaitingCheckAdapter.checkList.size}")
        } else {
            // 选中
            val checkBitmap = BitmapFactory.decodeResource(resources, R.drawable.hadchoice)
            if (checkBitmap != null) {
                requireView().findViewById<ImageView>(R.id.iv_all_choice).setImageBitmap(checkBitmap)
            }
            llAllChoiceClicked = true
            // The selection is cleared first so that items chosen earlier are not added again. For
            // example, with 2 of 5 already selected, the list ends with 5 entries and the label
            // reads 5/5.
            awaitingCheckdeleteBeans.clear()
            for (i in awaitingCheckAdapter.checkList) {
                i.mark = true
                awaitingCheckdeleteBeans.add(i)
            }
            awaitingCheckAdapter.notifyDataSetChanged()
            requireView().findViewById<TextView>(R.id.tv_choice_count_label).setText("${awaitingCheckdeleteBeans.size}/${awaitingCheckAdapter.checkList.size}")
        }
    }
}

    /**
     * 批量同意或拒绝绑定申请的接口
     * @param refuseOrAgree 是拒绝或者同意，同意为1，拒绝为2
     * @param waitingCheckBean 如果为空，则为全量拒绝或者同意
     * @param refuseDes 拒绝意见或者是同意意见 同意为备注字段 拒绝为拒绝理由字段
     * @param isAuthAssets 是否资产授权
     */
    internal fun bindRefuseOrAgreed(refuseOrAgree: Int, waitingCheckBean: ApplicationManagementDto? = null, refuseDes: String? = null, isAuthAssets: Boolean? = null) {
        // The request list comes from exactly one source. It is the given item when its companyId
        // is non-empty, and otherwise every entry in awaitingCheckdeleteBeans. A given item with
        // an empty companyId therefore falls back to the selection.
        val mList: ArrayList<MemberInfo> = ArrayList()
        if (!TextUtils.isEmpty(waitingCheckBean?.companyId)) {
            val memberInfo = MemberInfo()
            memberInfo.phone = waitingCheckBean?.phone ?: ""
            memberInfo.userName = waitingCheckBean?.name
            memberInfo.appId = waitingCheckBean?.appId
            memberInfo.companyId = waitingCheckBean?.companyId
            memberInfo.companyName = waitingCheckBean?.companyName
            // Asset authorisation is set only on this single-item path; batch entries never get
            // it.
            if (isAuthAssets == true) {
                memberInfo.setEmpowerAllPropertyAuth(1)
            }
            mList.add(memberInfo)
        } else {
            // An empty selection produces an empty passOrRejectRequests, and the request is still
            // sent.
            if (awaitingCheckdeleteBeans.size > 0) {
                // 全部拒绝或者同意
                for (i in awaitingCheckdeleteBeans) {
                    val memberInfo = MemberInfo()
                    // A missing phone is sent as an empty string, while name, appId, companyId and
                    // companyName are copied as they are.
                    memberInfo.phone = i.phone ?: ""
                    memberInfo.userName = i.name
                    memberInfo.appId = i.appId
                    memberInfo.companyId = i.companyId
                    memberInfo.companyName = i.companyName
                    mList.add(memberInfo)
                }
            }
        }
        Tina.build()
                .call(BindRefuseOrAgreeRequest().also {
                    // The same code (1 to agree, 2 to refuse) is used as auditStatus, and it also
                    // picks the field that receives the dialog text. For example, code 2 with text
                    // "x" sets reason to "x" and leaves remarks unset. Empty text sets neither
                    // field.
                    it.auditStatus = refuseOrAgree
                    if (!TextUtils.isEmpty(refuseDes) && refuseOrAgree == 1) {
                        it.remarks = refuseDes
                    }
                    if (!TextUtils.isEmpty(refuseDes) && refuseOrAgree == 2) {
                        it.reason = refuseDes
                    }
                    it.passOrRejectRequests = mList
                })
                .callBack(object : TinaSingleCallBack<BindRefuseOrAgreeResponse> {
                    override fun onSuccess(response: BindRefuseOrAgreeResponse) {
                        // Only an errCode of 0 counts as success. On success the selection is
                        // cleared, this list is reloaded, and the host activity's
                        // haveCheckFragment is reloaded for either host type. Any other code
                        // changes nothing.
                        if (response.errCode == 0) {
                            awaitingCheckdeleteBeans.clear()
                            fetChData()
                            when (val host = requireContext()) {
                                is SingleBindingApplyActivity -> host.haveCheckFragment.fetChData()
                                is BindingApplyActivity -> host.haveCheckFragment.fetChData()
                            }
                        }
                    }

                    // A failed request leaves the selection and the list as they were.
                    override fun onFail(error: TinaException) {

                    }
                })
                .request()
    }

    /**
     * Left empty; loading starts from onViewCreated through fetChData instead.
     */
    override fun initData() {
    }
}
