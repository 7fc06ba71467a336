/*
 * Collects the employer information for a publishing step. It also has a second mode in which it
 * only hosts a guarantee-selection child fragment. In the normal mode, onViewCreated builds two
 * adapters and requests the employer configuration; fill turns the response into identity tabs
 * (type "2") and a map from each identity to its field rows (types "3", "4" and "5"). againShow
 * seeds submitData from the demand detail or the cached buyer info, and fillSubmitData then pushes
 * it into the rows and the contact labels. allowNext checks the rows, writes them back into
 * submitData, updates the buyer cache and hands submitData to the step callback. In directional
 * mode, allowNext instead copies the child fragment's choices into the demand guarantee and the
 * label list.
 */
package com.alvatia.bundle_public.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.BuyerInfoVo
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.user.event.ChangeUserFaceEvent
import com.alvatia.bundle_basic.user.model.BuyerInfoCollectConfigRequest
import com.alvatia.bundle_basic.user.utils.BuyerInfoUtils
import com.alvatia.bundle_demand_manager.model.detail.EnsureLabelInfoItem
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.StepInterface
import com.alvatia.bundle_public.dialog.ContactTypeDialog
import com.alvatia.bundle_public.dialog.CustomerDialog
import com.alvatia.bundle_public.dialog.IndustryDialog
import com.alvatia.bundle_public.dialog.TimeDialog
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfig
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigItem
import com.alvatia.bundle_public.model.PublishReqDTOX.EditEmployerDto
import com.alvatia.bundle_server_new.model.EmployGuaranteeResponse
import com.alvatia.bundle_server_new.model.ServiceStandardResponse.StandCustMode

import java.util.ArrayList
import java.util.HashMap
import java.util.TreeMap
import java.util.TreeSet

import org.greenrobot.eventbus.EventBus

/**
 * 任务发布
 */
class PublicItemStepFragment3 : BasePublicItemStepFragment() {

    /**
     * Adapter declared here but never assigned in this class, so reading it throws because it is
     * lateinit.
     */
    lateinit var adapter: BaseRecyclerAdapter<Any>
    /**
     * Adapter for the horizontal identity tabs, built over topDatas; initialized only in the
     * non-directional branch of initView.
     */
    lateinit var topAdapter: BaseRecyclerAdapter<EditTaskConfigItem>
    /**
     * Adapter for the field rows of the selected identity, built over bottomDatas; like
     * topAdapter, it exists only in non-directional mode.
     */
    lateinit var bottomAdapter: BaseRecyclerAdapter<EditTaskConfig>

    /**
     * Child fragment found by tag in initView during directional mode; it stays null if the lookup
     * or the cast fails.
     */
    var step3FragmentGurantee: PublicItemStepFragmentGurantee? = null

    /**
     * Inputs for the guarantee fragment's fillSubmitData call in againShow; of these, only
     * currentAmount is assigned in this class.
     */
    var currentShopId: String? = null
    var currentAmount: String? = null
    var currentServiceId: String? = null
    /**
     * Third-level category whose category3id, parsed as a Long, becomes the category argument for
     * customization services.
     */
    var currentLevelThreeCategory: StandCustMode? = null

    /**
     * Full configuration list from the last successful request; getItemList, getItemTitle and
     * getItemRemindInfo all search it by type.
     */
    var configdatas: MutableList<EditTaskConfig> = mutableListOf() //配置数据
    /**
     * Items of the type "2" configuration, one tab per identity.
     */
    var topDatas: MutableList<EditTaskConfigItem> = mutableListOf() //头部数据
    /**
     * Rows shown for the current identity; switch_ refills it in place from map.
     */
    var bottomDatas: MutableList<EditTaskConfig> = mutableListOf() //底部数据
    /**
     * Employer data being edited; againShow may replace the whole object with the one from the
     * demand detail, and clearData resets it.
     */
    var submitData: EditEmployerDto = EditEmployerDto() //提交内容
    /**
     * Host callbacks giving the directional flag, the demand detail and guarantee objects, and the
     * submit4Step3 target; almost every method checks isDirectionalDemand on it first.
     */
    var callback: StepInterface? = null

    /**
     * Chosen contact options keyed by itemId; being a TreeMap, it orders keys as strings, so "10"
     * sorts before "2".
     */
    var contactTreeMap: TreeMap<String, EditTaskConfigItem> = TreeMap<String, EditTaskConfigItem>() //提交联系方式 map

    /**
     * 保存已选的联系时间
     */
    var timesSet: TreeSet<String> = TreeSet<String>()

    /**
     * Runs whenever the step is shown again. Directional mode forwards the price and the category
     * to the guarantee fragment and returns early; otherwise it rebuilds submitData and refills
     * the form.
     */
    override fun againShow() {
        super.againShow()
        // In directional mode the employer form is not used, so only the guarantee fragment is
        // prepared and the method returns before submitData is touched.
        if (this.callback != null && this.callback!!.isDirectionalDemand) {
            if (requireActivity() is PublicActivity) {
                (requireActivity() as PublicActivity).showStep3Label()
            }
            val editBaseDto =
                callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.editBaseDto
            // A fixed price takes precedence; priceMax is used only when price is null, and
            // currentAmount keeps its old value if both are null.
            if (editBaseDto != null) {
                if (editBaseDto.price != null) {
                    currentAmount = editBaseDto.price.toString()
                } else {
                    if (editBaseDto.priceMax != null) {
                        currentAmount = editBaseDto.priceMax.toString()
                    }
                }
            }

            val editDetailDto =
                callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.editDetailDto
            val ensureLabelList = editDetailDto?.ensureLabelList
            // Only a non-empty label list from the saved demand is pushed into the guarantee
            // fragment.
            if (ensureLabelList != null && ensureLabelList.size > 0) {
                step3FragmentGurantee?.fillEnsureLabelList(ensureLabelList)
            }
            // Customization services pass the service id and the third-level category; other
            // services pass a null service id and the base category from editBaseDto.
            if ((requireActivity() as PublicActivity).isCustomizationService) {
                step3FragmentGurantee?.isCustomization = true
                var l: Long? = null
                // Example: a category3id of "42" becomes 42L; a missing category3id leaves l null.
                if (currentLevelThreeCategory != null && currentLevelThreeCategory!!.category3id != null) {
                    l = currentLevelThreeCategory!!.category3id!!.toLong()
                }
                step3FragmentGurantee?.fillSubmitData(
                    currentServiceId,
                    currentShopId,
                    currentAmount,
                    125,
                    l
                )
                // beforeIsCustomization is set after fillSubmitData, so the call above still sees
                // the value set in the previous pass.
                step3FragmentGurantee?.beforeIsCustomization = true
            } else {
                step3FragmentGurantee?.isCustomization = false
                var categoryId: Long? = null
                // categoryId stays null when there is no editBaseDto or no baseCategoryId.
                if (editBaseDto != null) {

                    if (editBaseDto.baseCategoryId != null) {
                        categoryId = editBaseDto!!.baseCategoryId!!.toLong()
                    }
                }
                step3FragmentGurantee?.fillSubmitData(
                    null,
                    currentShopId,
                    currentAmount,
                    125,
                    categoryId
                )
                step3FragmentGurantee?.beforeIsCustomization = false
            }

            return

        }
        // A saved employer block in the demand detail wins; without one, the fields are seeded
        // from the cached buyer info.
        val editEmployerDto =
            callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.editEmployerDto
        if (editEmployerDto == null) {
            // Every field read here is null-safe, so an absent cache leaves all of them null.
            val buyerInfo = BuyerInfoUtils.buyerInfo
            submitData.employerName = buyerInfo?.company
            submitData.employerType = buyerInfo?.identity?.toInt()
            submitData.industry = buyerInfo?.industryId?.toInt()
            submitData.industryName = buyerInfo?.industryName
            submitData.industry2 = buyerInfo?.industry2Id?.toInt()
            submitData.industry2Name = buyerInfo?.industry2Name
            submitData.enterpriseScale = buyerInfo?.scale
            // Scale codes 1, 2 and 3 map to the large, medium and small labels; any other value,
            // including null, gives the micro label while enterpriseScale itself stays null.
            when (buyerInfo?.scale) {
                1 -> submitData.enterpriseScaleStr = "大型企业"
                2 -> submitData.enterpriseScaleStr = "中型企业"
                3 -> submitData.enterpriseScaleStr = "小型企业"
                else -> submitData.enterpriseScaleStr = "微型企业"
            }
        } else {
            // Assigns the demand's own object, so later edits in allowNext write straight into it.
            submitData = editEmployerDto
        }

        // Quietly does nothing if the adapters were never built, which covers directional mode and
        // a call before initView.
        fillSubmitData()


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.activity_public_step_view_3, container, false)
    }

    /**
     * initView must come first: it creates the adapters that the config response in initData will
     * notify.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()

    }

    /**
     * Sets up either the guarantee container (directional mode) or the identity tabs, field rows
     * and contact rows (normal mode).
     */
    private fun initView() {
        if (this.callback != null && this.callback!!.isDirectionalDemand) {
            // Swaps the employer scroll view for the container that hosts the guarantee fragment.
            requireView().findViewById<View>(R.id.scroll_container).visibility = View.GONE
            requireView().findViewById<View>(R.id.scroll_fragment_container).visibility =
                View.VISIBLE
            try {

                // A missing fragment makes this non-null cast throw; the exception is printed and
                // step3FragmentGurantee stays null, so later ?. calls on it skip.
                step3FragmentGurantee =
                    childFragmentManager.findFragmentByTag("step3_fragmentGurantee") as PublicItemStepFragmentGurantee
                if (requireActivity() is PublicActivity) {
                    step3FragmentGurantee?.isCustomization = (requireActivity() as PublicActivity).isCustomizationService
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return

        }
        // Each tab is bound with the clicked identity id; topAdapter and bottomAdapter are
        // referenced from the click handler, so they must be assigned before any click.
        topAdapter = object :
            BaseRecyclerAdapter<EditTaskConfigItem>(requireContext(), topDatas) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_public_step_view_3_top_item
            }

            override fun bindData(
                holder: RecyclerViewHolder,
                position: Int,
                item: EditTaskConfigItem,
            ) {
                val top_item_title = holder.getTextView(R.id.top_item_title)
                top_item_title.text = item.itemName
                // The selected tab is shown disabled; every other tab stays enabled and can be
                // clicked.
                top_item_title.isEnabled = !topSelectedId.equals(item.itemId)
                top_item_title.setOnClickListener {
                    topSelectedId = item.itemId ?: ""
                    switch_(item.itemId ?: "")
                    // The notifications are posted as a later main-thread message, so both lists
                    // redraw after the click handler has returned, with bottomDatas already
                    // switched.
                    Handler(Looper.getMainLooper()).post {
                        topAdapter.notifyDataSetChanged()
                        bottomAdapter.notifyDataSetChanged()
                    }
                }
            }

        }
        requireView().findViewById<RecyclerView>(R.id.step_view_3_top_recycler).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.step_view_3_top_recycler).adapter = topAdapter

        bottomAdapter = object :
            BaseRecyclerAdapter<EditTaskConfig>(requireContext(), bottomDatas) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_public_step_view_3_bottom_item
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: EditTaskConfig) {
                val item_title = holder.getTextView(R.id.bottom_item_title)
                val item_title_text = holder.getTextView(R.id.bottom_item_title_text)
                val item_title_input = holder.getEditText(R.id.bottom_item_title_input)
                val iv_arrow = holder.getImageView(R.id.iv_arrow_right)

                // Both the value label and the input drive the row title's enabled state through
                // TitleTextWatcher; setWatch swaps out any watcher left over from an earlier
                // binding.
                setWatch(item_title_text, item_title)
                setWatch(item_title_input, item_title)

                item_title.text = item.mainTitle
                if (bottomDatas != null) {
                    // The divider is hidden only on the last row; for example, with 3 rows,
                    // position 2 has no line.
                    if (position + 1 == bottomDatas.size) {
                        holder.getView<View>(com.telnoren.parttime.R.id.view_line).visibility = View.GONE
                    } else {
                        holder.getView<View>(com.telnoren.parttime.R.id.view_line).visibility = View.VISIBLE
                    }

                }
                if ("4" == item.type) {
                    item_title_input.visibility = View.VISIBLE
                    iv_arrow.visibility = View.GONE
                    item_title_text.visibility = View.GONE

                    // Text already typed into an earlier bound input wins; only when it is empty
                    // does the saved employerName fill the field.
                    item_title_input.setText(item.editView?.text?.toString().takeUnless { it.isNullOrEmpty() } ?: submitData.employerName)
                    // The live EditText is kept on the config item, so allowNext and the watcher
                    // read the current input from it.
                    item.editView = item_title_input

                } else {
                    item_title_input.visibility = View.GONE
                    iv_arrow.visibility = View.VISIBLE
                    item_title_text.visibility = View.VISIBLE
                    // The label is cleared before binding so a recycled row never shows another
                    // row's selection.
                    item_title_text.text = ""
                    if (item.selectedItem != null) {
                        item_title_text.text = item.selectedItem?.itemName
                    }


                }

                // Only type "3" (industry) and type "5" (scale) open a picker; type "4" rows are
                // edited inline, and other types ignore clicks.
                holder.itemView.setOnClickListener {
                    when (item.type) {
                        "3" -> {
                            // isFastClick guards against opening two dialogs from a double tap.
                            if (!CommonUtils.isFastClick()) {
                                IndustryDialog(requireContext(),
                                    "选择行业",
                                    item.selectedItem,
                                    item.items ?: ArrayList(),
                                    object : Function1<EditTaskConfigItem, Unit> {
                                        // The label text is set before selectedItem, so watchers
                                        // fired by that text change still see the old selection.
                                        override fun invoke(p1: EditTaskConfigItem) {
                                            item_title_text.text = p1.itemName
                                            item.selectedItem = p1
                                        }

                                    }).show()
                            }

                        }
                        "5" -> {
                            if (!CommonUtils.isFastClick()) {
                                CustomerDialog(requireContext(),
                                    "选择规模",
                                    item.selectedItem,
                                    item.items ?: ArrayList(),
                                    object : Function1<EditTaskConfigItem, Unit> {
                                        override fun invoke(p1: EditTaskConfigItem) {
                                            item_title_text.text = p1.itemName
                                            item.selectedItem = p1
                                        }

                                    }).show()
                            }
                        }
                    }

                }
            }

        }
        requireView().findViewById<RecyclerView>(R.id.step_view_3_bottom_recycler).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.step_view_3_bottom_recycler).adapter =
            bottomAdapter

        //联系方式
        requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_type)
            .setOnClickListener {
                // Clearing timeList makes the time picker rebuild its options on the next open.
                if (!CommonUtils.isFastClick()) {
                    timeList = null
                    ContactTypeDialog(requireContext(),
                        "选择联系方式",
                        contactTreeMap,
                        getItemList("6"),
                        ContactTypeSelectCallback()).show()
                }

            }
        requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time)
            .setOnClickListener {
                if (!CommonUtils.isFastClick()) {
                    // The options are built only when timeList is empty. The first type "6" item's
                    // itemConfig is split on commas, for example "09:00-12:00,12:00-15:00" gives
                    // two entries; otherwise the fixed fallback list is used.
                    if (timeList.isNullOrEmpty()) {
                        timeList =
                            if (getItemList("6").isNotEmpty() && getItemList("6")[0].itemConfig != null)
                                getItemList("6")[0].itemConfig?.split(",")
                            else "不限,09:00-12:00,12:00-15:00,15:00-18:00,18:00-20:00".split(",") //兜底数据
                    }
                    // timesSet is handed to the dialog as the current selection, and
                    // TimeSelectCallback receives the result.
                    TimeDialog(requireContext(), timesSet, timeList, TimeSelectCallback()).show()
                }

            }

    }

    /**
     * Only non-directional mode requests the employer configuration; directional mode needs
     * nothing from it.
     */
    override fun initData() {
        if (this.callback != null && this.callback!!.isDirectionalDemand) {
            return
        }
        getBuyerInfoCollectConfig()
    }

    /**
     * Only submitData is reset; the selections, contact map and times kept on the fragment are
     * left as they are.
     */
    override fun clearData() {
        submitData = EditEmployerDto()
    }

    /**
     * Returns 1 to let the flow move on and 0 to stop it. Directional mode copies the guarantee
     * choices and always returns 1, even after an exception; normal mode checks the form, writes
     * submitData and submits.
     */
    override fun allowNext(): Int {
        if (this.callback != null && this.callback!!.isDirectionalDemand) {
            // The demand's guarantee list is emptied first, so the adds below replace it rather
            // than append to it.
            try {
                (callback?.obtainDemandGurantee()?.data as ArrayList<EmployGuaranteeResponse>).clear()
                // The scene info fields are copied one by one, and only when the child fragment
                // has scene info.
                callback?.obtainDemandGurantee()?.ensureType = step3FragmentGurantee?.ensureType
                if (step3FragmentGurantee?.sceneInfo != null) {
                    callback?.obtainDemandGurantee()?.sceneInfo?.shieldIcon = step3FragmentGurantee?.sceneInfo?.shieldIcon
                    callback?.obtainDemandGurantee()?.sceneInfo?.shieldTitle = step3FragmentGurantee?.sceneInfo?.shieldTitle
                    callback?.obtainDemandGurantee()?.sceneInfo?.shieldDesc = step3FragmentGurantee?.sceneInfo?.shieldDesc
                    callback?.obtainDemandGurantee()?.sceneInfo?.ensureText = step3FragmentGurantee?.sceneInfo?.ensureText
                    callback?.obtainDemandGurantee()?.sceneInfo?.noEnsureText = step3FragmentGurantee?.sceneInfo?.noEnsureText
                    callback?.obtainDemandGurantee()?.sceneInfo?.titleExplain = step3FragmentGurantee?.sceneInfo?.titleExplain
                }
                var ensureLabelList =
                    callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.ensureLabelList
                // Creates the label list when it is missing, so that the re-read further down
                // finds a list to clear and fill.
                if (ensureLabelList == null) {
                    callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.ensureLabelList =
                        ArrayList()
                }

                // Every guarantee the child fragment reports as chosen is added to the cleared
                // list.
                val fetchChoseData = step3FragmentGurantee?.fetchChoseData()
                fetchChoseData?.let {
                    for (r in it) {
                        (callback?.obtainDemandGurantee()?.data as ArrayList<EmployGuaranteeResponse>).add(
                            r)
                    }
                }

                ensureLabelList = callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.ensureLabelList
                // The saved labels are replaced only when the child fragment has optimization
                // choices; with none, the existing labels are left untouched.
                if (step3FragmentGurantee?.fetchChoseOptimizationData()!!.size > 0) {
                    (ensureLabelList as ArrayList<EnsureLabelInfoItem>).clear()
                    step3FragmentGurantee?.fetchChoseOptimizationData()?.let {
                        for (resp in it) {
                            var labelInfoItem = EnsureLabelInfoItem()
                            if (resp.labelId != null) {
                                labelInfoItem.labelId = resp.labelId.toString()
                            }

                            ensureLabelList.add(labelInfoItem)
                        }
                    }
                }
                // Marks the demand detail with edit type 3 after the guarantee data has been
                // copied.
                callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.editType = 3
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            return 1
        }
        try {
            // An identity must be chosen before the field rows are checked; the first failing
            // check shows its toast and returns 0.
            if (TextUtils.isEmpty(topSelectedId)) {
                toast("请选择身份")
                return 0
            }
            // Rows are checked in display order, so the toast names the first missing field.
            bottomDatas?.apply {
                for (editTaskConfig: EditTaskConfig in this) {
                    when (editTaskConfig.type) {
                        "3" -> {
                            if (editTaskConfig.selectedItem == null) {
                                toast("请选择行业")
                                return 0
                            }
                        }
                        "4" -> {
                            // The input is counted as missing when the row was never bound
                            // (editView null) or when its text is empty.
                            if (editTaskConfig.editView == null || TextUtils.isEmpty(editTaskConfig.editView!!.text)) {
                                var txt = when (topSelectedId) {
                                    "1" -> "请填写企业名"
                                    "3" -> "请填写组织名"
                                    else -> "数据验证错误"
                                }
                                toast(txt)
                                return 0
                            }
                        }
                        "5" -> {
                            if (editTaskConfig.selectedItem == null) {
                                toast("请选择规模")
                                return 0
                            }
                        }
                    }
                }
            }
            // topSelectedId must parse as an Int; a non-numeric id throws, which the catch below
            // turns into a failed step.
            submitData.employerType = topSelectedId?.toInt()
            bottomDatas?.forEach { it ->
                when (it.type) {
                    "3" -> {
                        if (it.selectedItem != null) {
                            // The picked item is a second-level industry: parItemId and
                            // parItemName give the first level, and itemId and itemName give the
                            // second.
                            submitData.industry = it.selectedItem?.parItemId?.toInt()
                            submitData.industryName = it.selectedItem?.parItemName
                            submitData.industry2 = it.selectedItem?.itemId?.toInt()
                            submitData.industry2Name = it.selectedItem?.itemName
                        }
                    }
                    "4" -> {
                        if (it.editView != null && !TextUtils.isEmpty(it.editView?.text)) {
                            submitData.employerName = it.editView?.text.toString()
                        }
                    }
                    "5" -> {
                        if (it.selectedItem != null) {
                            submitData.enterpriseScale = it.selectedItem?.itemId?.toInt()
                            submitData.enterpriseScaleStr = it.selectedItem?.itemName ?: ""
                        }
                    }
                }
            }
            // A fresh BuyerInfoVo is filled only from the submitData fields that are set, so
            // fields that are absent stay at their defaults.
            val buyerInfoVo = BuyerInfoVo()
            if (!TextUtils.isEmpty(submitData.employerName)) {
                buyerInfoVo.company = submitData.employerName
            }
            if (!TextUtils.isEmpty(submitData.industryName)) {
                // An industry name without an industry id makes this !! throw, and allowNext then
                // returns 0 with the error toast.
                buyerInfoVo!!.industryId = submitData.industry!!.toLong()
                buyerInfoVo!!.industryName = submitData.industryName!!.toString()
            }
            if (!TextUtils.isEmpty(submitData.industry2Name)) {
                buyerInfoVo!!.industry2Id = submitData.industry2!!.toLong()
                buyerInfoVo!!.industry2Name = submitData.industry2Name
            }
            if (submitData.employerType != null) {
                buyerInfoVo!!.identity = submitData.employerType!!.toLong()
            }
            if (submitData.enterpriseScale != null) {
                buyerInfoVo!!.scale = submitData.enterpriseScale!!
            }
            // The buyer cache is overwritten only when at least one employer field is set; an
            // entirely empty submitData leaves the cache as it was.
            if (
                !TextUtils.isEmpty(submitData.employerName)
                ||
                !TextUtils.isEmpty(submitData.industryName)
                ||
                !TextUtils.isEmpty(submitData.industry2Name)
                ||
                submitData.employerType != null
                ||
                submitData.enterpriseScale != null
            ) {
                BuyerInfoUtils.buyerInfo = buyerInfoVo
            }
            if (callback == null || !callback!!.isDirectionalDemand) {
                var contactList: List<Int> = mutableListOf()
                // The keys come out in TreeMap string order and are parsed to Int; for example,
                // keys "1" and "2" give [1, 2].
                for (i: MutableMap.MutableEntry<String, EditTaskConfigItem> in contactTreeMap.entries) {
                    contactList += i.key.toInt()
                }
                submitData.allowedContact = contactList
                // With no times chosen, the unrestricted label is submitted as the only entry.
                if (timesSet.size > 0) {
                    submitData.contactTimeCustoms = timesSet.toList()
                } else {
                    submitData.contactTimeCustoms = listOf("不限")
                }
            }

            // The contact type and time are taken from the shown labels, which fillContact and
            // fillTime keep in step with the selections.
            submitData.contactType = requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text).text.toString()
            submitData.choseContactTime = requireView().findViewById<TextView>(R.id.step_view_3_contact_time_text).text.toString()
            // Submission is followed by an EventBus event so that listeners can refresh the user's
            // profile display.
            callback?.submit4Step3(submitData)
            EventBus.getDefault().post(ChangeUserFaceEvent())
        } catch (e: Exception) {
            // Any exception in checking or copying, such as a failed number parse, ends in a
            // generic error toast and keeps the user on this step.
            toast("验证异常")
            return 0
        }
        return 1
    }

    /**
     * Id of the selected identity tab; it is also the key into map for the rows and the value of
     * employerType.
     */
    var topSelectedId: String? = null

    /**
     * 按身份切换底部数据
     */
    private fun switch_(iden: String) {
        // The list is changed in place because bottomAdapter was built over this same bottomDatas
        // object; an unknown identity leaves it empty.
        bottomDatas.clear()
        bottomDatas.addAll(map[iden] ?: mutableListOf())
    }

    /**
     * Identity id to field rows, filled by fill; until the configuration request succeeds it is
     * empty, so switch_ yields no rows.
     */
    private var map = HashMap<String, List<EditTaskConfig>>()

    /**
     * 根据 身份信息 填写页面
     */
    private fun fillSubmitData() {
        // Without the adapters (directional mode, or before initView) nothing is filled.
        if (!this::topAdapter.isInitialized || !this::bottomAdapter.isInitialized) {
            return
        }
        // A null employerType leaves topSelectedId null and switches to "-1". No identity has that
        // key in map, so the bottom list comes out empty.
        topSelectedId = submitData.employerType?.toString()
        switch_(((submitData.employerType) ?: -1).toString())
        // The same rows that switch_ just copied into bottomDatas, so selections set here show up
        // in the bound rows.
        val mutableList = map[submitData.employerType.toString()] ?: mutableListOf()

        mutableList.forEach {
            when (it.type) {
                "3" -> {
                    // Industry matching needs both levels; matching is done by name, the first
                    // level against industryName and the second against industry2Name.
                    if (submitData.industry != null && submitData.industry2 != null) {
                        it.items?.forEach { byt ->
                            run {
                                // Example: industryName "IT" and industry2Name "Software" select
                                // the "Software" sub-item under "IT" and give it "IT" as its
                                // parent name.
                                if (byt.itemName != null && byt.itemName == submitData.industryName.toString()) {
                                    byt.subItems?.forEach { byt2 ->
                                        run {
                                            if (byt2.itemName != null && byt2.itemName == submitData.industry2Name.toString()) {
                                                byt2.parItemName = submitData.industryName
                                                it.selectedItem = byt2
                                            }
                                        }
                                    }

                                }
                            }
                        }
                        // When no name matched, a selection is built from the cached buyer info
                        // instead, which may hold null ids and names.
                        if (it.selectedItem == null && BuyerInfoUtils.buyerInfo != null) {
                            val buyerInfo = BuyerInfoUtils.buyerInfo
                            it.selectedItem = EditTaskConfigItem()
                            it.selectedItem?.parItemId = buyerInfo?.industryId?.toString()
                            it.selectedItem?.parItemName = buyerInfo?.industryName
                            it.selectedItem?.itemId = buyerInfo?.industry2Id?.toString()
                            it.selectedItem?.itemName = buyerInfo?.industry2Name
                        }
                    }
                }
                "5" -> {
                    // Scale matches by id as a string; for example, enterpriseScale 2 selects the
                    // item whose itemId is "2".
                    if (submitData.enterpriseScale != null) {
                        for (i in it.items ?: listOf()) {
                            if (submitData.enterpriseScale.toString() == i.itemId) {
                                it.selectedItem = i
                                break
                            }
                        }
                    }
                }
            }
        }


        topAdapter?.notifyDataSetChanged()
        bottomAdapter?.notifyDataSetChanged()

        // Contacts are rebuilt from scratch. A saved list puts back only its first entry; with no
        // saved list, every required or default-selected option is chosen.
        contactTreeMap.clear()
        // getItemList("6") also strips items 3 and 4 from the type "6" configuration, so the
        // reminder texts in fill must already have been read.
        if (submitData.allowedContact != null && submitData.allowedContact!!.isNotEmpty()) {
            val get = submitData.allowedContact!!.get(0)
            val find =
                getItemList("6").find { it.itemId == get.toString() }
            if (find != null) {
                contactTreeMap.put(get.toString(), find)
            }
        } else {
            // A blank itemId is stored under the empty-string key.
            for (i: EditTaskConfigItem in getItemList("6")) {
                if (i.required == "1" || i.defaultSelect == "1") {
                    contactTreeMap.put(i.itemId ?: "", i)
                }
            }
        }
        fillContact(contactTreeMap)
        //按第一个联系方式填充时间列表
        if (contactTreeMap.isNotEmpty()) {
            // The time options come from the contact with the smallest key in string order.
            contactTreeMap.get(contactTreeMap.firstKey())?.let { fillTimeList(it) }
        }

        // Saved times are added to timesSet, which is never cleared here, so times from an earlier
        // pass remain; null entries are dropped.
        timesSet.addAll(
            submitData.contactTimeCustoms?.takeIf { it.isNotEmpty() }?.filterNotNull()?.toSet() ?: setOf()
        )
        fillTime(timesSet.joinToString(","))

        // The saved mobile number is preferred; without one, the logged-in user's number is shown.
        if (TextUtils.isEmpty(submitData.mobile))
            requireView().findViewById<TextView>(R.id.tv_step_view_3_user_phone).text =
                UserCache.getInstance().getUser().mobile
        else
            requireView().findViewById<TextView>(R.id.tv_step_view_3_user_phone).text =
                submitData.mobile


        // Directional mode hides the contact title, the reminder block and the spacer; the other
        // mode shows the first two and leaves the spacer as it is.
        if (this.callback != null && callback!!.isDirectionalDemand) {
            requireView().findViewById<TextView>(R.id.tv_step_view_3_contact_title).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_step_view_3_remind_info).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.view_space_three).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tv_step_view_3_contact_title).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_step_view_3_remind_info).visibility =
                View.VISIBLE
        }
        //隐藏联系方式
        requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_type).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time).visibility =
            View.GONE
    }

    /***
     * 获取用户配置信息
     */
    private fun getBuyerInfoCollectConfig() {
        // Requests the employer configuration of type "task". A successful response with a
        // non-empty list goes to fill; an empty list changes nothing.
        Tina.build()
            .call(BuyerInfoCollectConfigRequest().also {
                it.type = "task"
            })
            .callBack(object : TinaSingleCallBack<EditTaskConfigResponse> {
                override fun onSuccess(t: EditTaskConfigResponse) {
                    t.data?.list?.takeIf { it.isNotEmpty() }?.apply {
                        fill(this)
                    }
                }

                // The error toast is wrapped in a try because requireContext throws once the
                // fragment is detached from its activity.
                override fun onFail(e: TinaException) {
                    try {
                        ZbjToast.show(requireContext(), e.errorMsg ?: "")
                    } catch (ex: java.lang.Exception) {
                    }

                }
            }).request()
    }

    /**
     * 填充配置数据
     */
    private fun fill(datas: List<EditTaskConfig>) {
        // The response is copied into a new mutable list, so that getItemList can later remove
        // items from the type "6" entry.
        configdatas = datas.toMutableList()
        if (configdatas.isNotEmpty()) {
            configdatas.forEach {
                when (it.type) {
                    "2" -> {
                        // Each type "2" item becomes a tab and is added to topDatas without
                        // clearing it first.
                        topDatas.addAll(it.items ?: mutableListOf())
                        it.items?.forEach { i ->
                            run {
                                // Identity "1" gets the industry row only; "2" gets industry, name
                                // and scale; "3" gets industry and name. Any other identity id
                                // gets no entry.
                                when (i.itemId) {
                                    "1" -> map.put("1", configdatas.filter { it.type == "3" })
                                    "2" -> map.put("2",
                                        configdatas.filter { it.type == "3" || it.type == "4" || it.type == "5" })
                                    "3" -> map.put("3",
                                        configdatas.filter { it.type == "3" || it.type == "4" })
                                }
                            }
                        }
                    }
                }
            }
            // The rows for identity "1" are shown by default, while topSelectedId is left unset.
            bottomDatas.addAll(map["1"] ?: mutableListOf())
            topAdapter?.notifyDataSetChanged()
            bottomAdapter?.notifyDataSetChanged()
            // The title and the reminders come from the type "6" configuration. Item "3" supplies
            // the reminder name and item "4" the description, and the description view is hidden
            // when it is empty.
            requireView().findViewById<TextView>(R.id.tv_step_view_3_contact_title)
                ?.apply { this.text = getItemTitle("6") ?: "" }
            requireView().findViewById<TextView>(R.id.tv_step_view_3_remind)
                ?.apply { this.text = getItemRemindInfo("6", "3") ?: "" }
            if (TextUtils.isEmpty(getItemRemindInfo("6", "4"))) {
                requireView().findViewById<TextView>(R.id.tv_step_view_3_desc)?.visibility =
                    View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_step_view_3_desc)?.visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_step_view_3_desc)
                    ?.apply { this.text = getItemRemindInfo("6", "4") }
            }
        }
    }

    /**
     * The watcher holds the fragment as well as the title view, so it can read bottomDatas each
     * time the text changes.
     */
    private fun getWatch(view: TextView): TextWatcher {
        return TitleTextWatcher(view, this@PublicItemStepFragment3)
    }

    /**
     * The current watcher is kept as a view tag keyed by the title id. A rebound view drops its
     * old watcher before getting a new one, so watchers never stack up on a recycled view.
     */
    private fun setWatch(target: TextView, title: TextView) {
        (target.getTag(R.id.bottom_item_title) as? TextWatcher)?.let { target.removeTextChangedListener(it) }
        val watcher = getWatch(title)
        target.setTag(R.id.bottom_item_title, watcher)
        target.addTextChangedListener(watcher)
    }

    /**
     * Step titles and button texts: directional mode uses the guarantee-selection texts, and every
     * other case uses the employer-information texts.
     */
    override fun getStepEntity(): BasePublicItemStepFragment.StepEntity {
        if (this.callback != null && this.callback!!.isDirectionalDemand) {
            return BasePublicItemStepFragment.StepEntity(
                "雇主信息",
                "选择服务保障",
                "在平台交易，下单后可享受以下保障或赔付",
                "下一步，确认任务",
                "在平台交易，下单后可享受以下保障或赔付",
                "上一步，详细信息"
            )
        }
        return BasePublicItemStepFragment.StepEntity(
            "雇主信息",
            "完善雇主信息",
            "增加需求可信度让更多服务商响应你的任务",
            "下一步",
            "增加需求可信度，服务商接单更积极",
            "上一步"
        )
    }

    /**
     * 填写联系方式
     */
    private fun fillContact(contact: TreeMap<String, EditTaskConfigItem>) {
        // Names are joined with commas in key order; an empty map gives an empty label.
        val str = contact.map { it.value.itemName ?: "" }.toList().joinToString(",")
        requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text).text = str
        // If the label contains the phone or unrestricted text, the time row is hidden only in
        // non-directional mode. For any other selection the time options and chosen times are also
        // cleared.
        if (requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text).text.contains(
                "电话"
            ) || requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text).text.contains(
                "不限"
            )
        ) {
            if (callback != null && !callback!!.isDirectionalDemand) {
                requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time)
                    .visibility = View.GONE
            }
        } else {
            timeList = null
            timesSet.clear()
            requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time).visibility =
                View.GONE
        }
    }

    /**
     * Options for the time picker; null or empty means they are rebuilt on the next open.
     */
    var timeList: List<String>? = null

    /**
     * 获取选项内容，去掉 id 为 3、4 的选项
     */
    private fun getItemList(type: String): List<EditTaskConfigItem> {
        // Only the first configuration of the given type is used; with none, an empty list is
        // returned.
        configdatas.forEach {
            if (it.type == type) {

                try {
                    // Items with id "3" or "4" are removed from the stored list itself, so every
                    // later caller sees the list without them.
                    val iter = it.items?.iterator()
                    iter?.also {
                        while (it.hasNext()) {
                            val item = it.next();
                            if (item.itemId == "3" || item.itemId == "4") {
                                (it as MutableIterator<EditTaskConfigItem>).remove();
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // If removal throws, the exception is printed and the list is returned as it
                // stands, possibly still holding those items.
                return it.items ?: listOf()
            }
        }
        return listOf()
    }

    /**
     * 填写时间
     */
    fun fillTime(date: String) {
        // An empty string shows the unrestricted label, which is how ContactTypeSelectCallback
        // resets the time text.
        if (TextUtils.isEmpty(date)) {
            requireView().findViewById<TextView>(R.id.step_view_3_contact_time_text).text = "不限"
        } else {
            requireView().findViewById<TextView>(R.id.step_view_3_contact_time_text).text = date
        }
    }

    /**
     * 获取标题
     */
    private fun getItemTitle(type: String): String? {
        // Returns the mainTitle of the first configuration of the given type, or null when no
        // configuration has that type.
        configdatas.forEach {
            if (it.type == type) {
                return it.mainTitle
            }
        }
        return null
    }

    /**
     * 获取提示信息
     * @param type 配置类型
     * @param itemIdStr 选项 id，3 取名称，4 取描述
     */
    private fun getItemRemindInfo(type: String, itemIdStr: String): String? {
        // Only the first configuration of the type is searched. Id "3" returns the item name, id
        // "4" returns its description, and any other id gives null.
        val configdata =
            configdatas.firstOrNull { type == it.type }
                ?: return null
        return try {
            configdata.items?.forEach {
                if (it.itemId == itemIdStr) {
                    if (itemIdStr == "3") {
                        return it.itemName
                    }
                    if (itemIdStr == "4") {
                        return it.itemDesc
                    }
                }
            }
            null
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }

    }

    /**
     * 填写时间列表
     */
    fun fillTimeList(item: EditTaskConfigItem) {
        // A contact without itemConfig leaves timeList null, so the picker falls back to the type
        // "6" options or the built-in list.
        timeList = null
        if (!TextUtils.isEmpty(item.itemConfig)) {
            timeList = item.itemConfig?.split(",")
        }
    }


    /**
     * 联系方式 选择回调
     */
    private inner class ContactTypeSelectCallback : Function1<TreeMap<String, EditTaskConfigItem>, Unit> {
        /**
         * Receives the dialog's selection, copied first so that clearing the shared contactTreeMap
         * cannot empty it.
         */
        override fun invoke(p1: TreeMap<String, EditTaskConfigItem>) {

            val contactTreeMap = TreeMap(p1)
            // The field is refilled in place because the same map object was passed to
            // ContactTypeDialog as its current selection.
            this@PublicItemStepFragment3.contactTreeMap.clear()
            this@PublicItemStepFragment3.contactTreeMap.putAll(contactTreeMap)
            this@PublicItemStepFragment3.fillContact(this@PublicItemStepFragment3.contactTreeMap)
            //按第一个联系方式填充时间列表
            if (contactTreeMap.isNotEmpty()) {
                contactTreeMap.get(contactTreeMap.firstKey())?.let { p -> fillTimeList(p) }
            }
            // The time row is shown only when option "2" is in the selection map.
            if (contactTreeMap.containsKey("2")) {
                requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time).visibility = View.VISIBLE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time).visibility = View.GONE
            }
            // The time text is reset to the unrestricted label, even though timesSet may still
            // hold earlier picks.
            this@PublicItemStepFragment3.fillTime("");

        }
    }


    /**
     * Receives the picked times and replaces timesSet with them; the second argument is not read.
     */
    private inner class TimeSelectCallback : Function2<Set<String>, String, Unit> {
        override fun invoke(p1: Set<String>, p2: String) {
            // The dialog must return a TreeSet; any other Set type makes this cast throw.
            this@PublicItemStepFragment3.timesSet = p1 as TreeSet<String>
            val datas = this@PublicItemStepFragment3.timesSet
            // Example: picks "09:00-12:00" and "12:00-15:00" show as "09:00-12:00,12:00-15:00"; no
            // picks show the unrestricted label.
            fillTime(if (!datas.isNullOrEmpty()) {
                datas.joinToString(",")
            } else {
                "不限"
            })
        }
    }


    /**
     * 根据底部选项的填写情况控制标题状态
     */
    private class TitleTextWatcher(
        val title: TextView,
        val stepFragment: PublicItemStepFragment3,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Counts the filled rows in bottomDatas: rows of types "3" and "5" need a selection, and
         * type "4" needs input text.
         */
        override fun afterTextChanged(s: Editable?) {

            // Rows of any other type never count as filled, so one such row keeps the title
            // disabled.
            val size = stepFragment.bottomDatas.filter {
                when (it.type) {
                    "3" -> {
                        it.selectedItem != null
                    }
                    "4" -> {
                        it.editView?.text?.isNotEmpty() ?: false
                    }
                    "5" -> {
                        it.selectedItem != null
                    }
                    else -> {
                        false
                    }
                }

            }.size

            // The title is enabled only when every row is filled; for example, 2 filled rows out
            // of 3 leave it disabled.
            title.isEnabled = size == stepFragment.bottomDatas.size

        }

    }
}
