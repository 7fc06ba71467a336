/*
 * Drives the employer-information step of a multi-step flow. It fetches a "task" collect config,
 * shows identity choices in a horizontal top list and the fields for the chosen identity in a
 * vertical bottom list, and lets the user pick contact methods and contact times. fill splits the
 * config by type into map, keyed by identity id, and switch_ copies the selected identity's
 * entries into bottomDatas, which the bottom adapter renders. againShow seeds submitData from the
 * demand detail or from cached buyer info, and fillSubmitData pushes it into the lists and contact
 * rows. allowNextData validates the rows, writes them back into submitData and the cached buyer
 * info, and hands the result to callback.
 */
package com.alvatia.bundle_public.newprocess

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.zallevik.client.tina.model.TinaBaseRequest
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
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse.EnterpriseInfo
import com.alvatia.bundle_public.StepInterface
import com.alvatia.bundle_public.dialog.ContactTypeDialog
import com.alvatia.bundle_public.dialog.CustomerDialog
import com.alvatia.bundle_public.dialog.IndustryDialog
import com.alvatia.bundle_public.dialog.TimeDialog
import com.alvatia.bundle_public.fragment.BasePublicItemStepFragment
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigItem
import com.alvatia.bundle_public.model.PublishReqDTOX.EditEmployerDto
import com.alvatia.widget.AngleTextView
import com.alvatia.widget.ClearEditText

import java.util.ArrayList
import java.util.HashMap
import java.util.TreeMap
import java.util.TreeSet

import org.greenrobot.eventbus.EventBus

class NewPublicItemStepFragment3 : BasePublicItemStepFragment() {
    /**
     * Host of the step. It supplies the demand detail in againShow and the directional-demand flag
     * that controls the contact rows, and it receives the result of allowNextData through
     * submit4Step3.
     */
    var callback: StepInterface? = null

    lateinit var adapter: BaseRecyclerAdapter<Any>
    /**
     * Full config list from the last successful request. getItemList, getItemTitle and
     * getItemRemindInfo search it by type and always take the first config of that type.
     */
    var configdatas: List<EditTaskConfigResponse.EditTaskConfig> = ArrayList()
    /**
     * Backing list of topAdapter. It holds the items of every type "2" config, appended in fill,
     * and each item's itemId is an identity id such as "1", "2" or "3".
     */
    var topDatas: MutableList<EditTaskConfigResponse.EditTaskConfigItem> = ArrayList()
    /**
     * Backing list of bottomAdapter, which was constructed with this instance. switch_ clears and
     * refills this same instance rather than assigning a new list.
     */
    var bottomDatas: MutableList<EditTaskConfigResponse.EditTaskConfig> = ArrayList()
    var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>? = null
    /**
     * Employer data being edited. It is replaced in againShow and clearData and filled from the
     * rows in allowNextData.
     */
    var submitData: EditEmployerDto = EditEmployerDto()
    /**
     * Selected contact methods, keyed by item id. A TreeMap orders keys as strings, so "10" sorts
     * before "2"; fillSubmitData uses firstKey to pick the item whose time config is loaded.
     */
    var contactTreeMap: TreeMap<String, EditTaskConfigItem> =
        TreeMap<String, EditTaskConfigItem>()
    /**
     * When true, fillSubmitData copies employerName into companyName so that the name row is
     * prefilled.
     */
    var currentFromDetail: Boolean? = null
    /**
     * Time options offered by TimeDialog, split from a comma-separated config. Null or empty means
     * the next contact-time tap rebuilds it.
     */
    var timeList: List<String>? = null
    /**
     * Fallback text for the type "4" row, used when the row's previous edit view holds no text.
     */
    var companyName: String? = null
    /**
     * Maps an identity id to the bottom configs shown for it; fill builds it. Id "1" gets the type
     * "3" configs, "2" gets type "4", and "3" gets both. Ids not listed have no entry, so switch_
     * shows an empty list for them.
     */
    private val map: HashMap<String, List<EditTaskConfigResponse.EditTaskConfig>> = HashMap()
    /**
     * itemId of the chosen identity. The top row with this id is drawn disabled, and allowNextData
     * converts it into employerType.
     */
    var topSelectedId: String? = null
    /**
     * Told how many bottom configs belong to the identity just tapped. It is not called when map
     * has no entry for that identity.
     */
    var topAdapterClickItemListener: TopAdapterClickItemListener? = null
    /**
     * Called at the end of fill, after the lists and contact texts have been updated.
     */
    var buyerInfoCollectConfigListener: BuyerInfoCollectConfigListener? = null
    /**
     * Set to true when a type "4" row is tapped.
     */
    var isTouched = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.activity_public_step_view_new_3, container, false)
    }


    /**
     * initView runs before initData because the request started by initData ends in fill, which
     * notifies topAdapter and bottomAdapter; both must be initialized by then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }


    override fun initData() {
        getBuyerInfoCollectConfig()
    }


    override fun clearData() {
        // Only the DTO is reset. topSelectedId, contactTreeMap, timesSet and the selections stored
        // on the row configs keep their values.
        submitData = EditEmployerDto()
    }



    override fun againShow() {
        // 界面上面的数据用 submitData 填充
        val detail = callback?.obtainDemandDetail()
        // An editEmployerDto in the demand detail takes precedence. Otherwise submitData keeps its
        // other fields, and only the employer fields below are overwritten from the cached buyer
        // info.
        var submitData1 = detail?.body?.tradeCoreData?.editReqDTO?.editEmployerDto
        if (submitData1 == null) {
            val buyerInfo = BuyerInfoUtils.buyerInfo
            submitData.employerName = buyerInfo?.company
            submitData.employerType = buyerInfo?.identity?.toInt()
            submitData.industry = buyerInfo?.industryId?.toInt()
            submitData.industryName = buyerInfo?.industryName
            submitData.industry2 = buyerInfo?.industry2Id?.toInt()
            submitData.industry2Name = buyerInfo?.industry2Name
            submitData.enterpriseScale = buyerInfo?.scale
            val buyerInfo1 = buyerInfo?.scale
            // Scales 1, 2 and 3 map to the large, medium and small labels; any other value, null
            // included, gives the micro label. For example, scale 2 yields the medium label.
            submitData.enterpriseScaleStr = if (buyerInfo1 != null && buyerInfo1 == 1)  "大型企业" else if (buyerInfo1 != null && buyerInfo1 == 2) "中型企业"  else if (buyerInfo1 != null && buyerInfo1 == 3)  "小型企业" else "微型企业"
        } else {
            // From here on, the detail's DTO instance itself is the object edited and later
            // submitted.
            submitData = submitData1!!
        }
        // fillSubmitData does nothing unless initView has already created both adapters.
        fillSubmitData()
    }

    lateinit var bottomAdapter: BaseRecyclerAdapter<EditTaskConfigResponse.EditTaskConfig>
    lateinit var topAdapter: BaseRecyclerAdapter<EditTaskConfigResponse.EditTaskConfigItem>
    lateinit var companyCorrelationAdapter: BaseRecyclerAdapter<EnterpriseInfo>
    var timesSet: TreeSet<String> = TreeSet<String>()

    /**
     * Builds the top, bottom and related-company adapters and the contact row handlers. It calls
     * requireView, so it must run after the view exists.
     */
    private fun initView() {
        companyCorrelationDatas = ArrayList<EnterpriseInfo>()
        topAdapter = object : BaseRecyclerAdapter<EditTaskConfigItem>(requireContext(), topDatas) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_public_step_view_3_top_item
            }


            override fun bindData(holder: RecyclerViewHolder, position: Int, item: EditTaskConfigItem) {
                val tv: TextView = holder.getTextView(R.id.top_item_title)
                tv.text = item.itemName
                // The nullable String.equals treats two nulls as equal, so a null topSelectedId
                // matches only an item whose itemId is also null.
                val equals = topSelectedId.equals(item.itemId)
                // The selected identity is drawn disabled, and a disabled view does not fire its
                // click listener.
                tv.isEnabled = !equals
                tv.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        topSelectedId = item.itemId ?: ""
                        // Swaps bottomDatas to the configs of the tapped identity. A null itemId
                        // becomes the empty key, which has no entry and leaves the bottom list
                        // empty.
                        switch_(item.itemId ?: "")
                        if (item.itemId != null && map.get(item.itemId) != null) {
                            if (topAdapterClickItemListener != null) {
                                topAdapterClickItemListener!!.topAdapterClickItemCallBack(map.get(item.itemId!!)!!.size)
                            }
                        }
                        // Both refreshes are posted to the main looper, so they run after this
                        // click handler returns rather than inside it.
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            topAdapter.notifyDataSetChanged()
                            bottomAdapter.notifyDataSetChanged()
                        }
                    }
                })
            }
        }
        requireView().findViewById<RecyclerView>(R.id.step_view_3_top_recycler)
            .setLayoutManager(
                LinearLayoutManager(
                    requireContext()
                    , LinearLayoutManager.HORIZONTAL, false
                )
            )
        requireView().findViewById<RecyclerView>(R.id.step_view_3_top_recycler)
            .setAdapter(topAdapter)
        bottomAdapter = object : BaseRecyclerAdapter<EditTaskConfigResponse.EditTaskConfig>(requireContext(), bottomDatas) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_public_step_view_3_bottom_item
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: EditTaskConfigResponse.EditTaskConfig) {
                val tv: TextView = holder.getTextView(R.id.bottom_item_title)
                val tvText: TextView = holder.getTextView(R.id.bottom_item_title_text)
                val edittext = holder.getView(R.id.bottom_item_title_input) as ClearEditText
                val iv: ImageView = holder.getImageView(R.id.iv_arrow_right)
                // Rows are recycled, so setWatch replaces the watcher left by the previous bind
                // instead of adding another one on top of it.
                setWatch(tvText, tv)
                setWatch(edittext, tv)

                tv.text = item.mainTitle

                if (bottomDatas != null) {
                    // The divider is hidden only on the last row. With three configs, for example,
                    // only position 2 loses it.
                    if (position + 1 == bottomDatas!!.size) {
                        holder.getView<View>(com.telnoren.parttime.R.id.view_line).visibility = View.GONE
                    } else {
                        holder.getView<View>(com.telnoren.parttime.R.id.view_line).visibility = View.VISIBLE
                    }
                }
                if (item.type.equals("4")) {
                    // 类型 4 是个 edittext
                    edittext.visibility = View.VISIBLE
                    iv.visibility = View.GONE
                    tvText.visibility = View.GONE
                    // Typed text lives in the edit view stored on the item, so it survives
                    // rebinding. When a recycled row brings a different view, the text is copied
                    // into it; when the item is bound to the same view again, setText is skipped
                    // and the field is not rewritten.
                    val typedName = item.editView?.text?.toString()
                    if (!TextUtils.isEmpty(typedName)) {
                        if (item.editView !== edittext) edittext.setText(typedName)
                    } else if (!TextUtils.isEmpty(companyName)) {
                        edittext.setText(companyName)
                    }
                    // Remembers this field so that allowNextData and later binds can read its
                    // text.
                    item.editView = edittext
                } else {
                    edittext.visibility = View.GONE
                    iv.visibility = View.VISIBLE
                    tvText.visibility = View.VISIBLE
                    // Cleared first so that a recycled row never shows the previous item's choice.
                    tvText.text = ""
                    if (item.selectedItem != null) {
                        tvText.text = item.selectedItem!!.itemName
                    }
                }
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (item.type != null) {
                            when (item.type) {
                                "3" -> {
                                    // Fast repeated taps are dropped so that only one dialog
                                    // opens.
                                    if (CommonUtils.isFastClick()) {
                                        return
                                    }
                                    // When an industry is picked, the row text updates at once and
                                    // selectedItem is stored for allowNextData.
                                    IndustryDialog(
                                        this@NewPublicItemStepFragment3.context!!,
                                        "选择行业",
                                        item.selectedItem,
                                        item.items ?: ArrayList(),
                                        {
                                            tvText.text = it.itemName
                                            item.selectedItem = it
                                        }
                                    ).show()
                                }
                                "4" -> {
                                    // Rebinds every row of the bottom adapter.
                                    isTouched = true
                                    notifyDataSetChanged()
                                }
                                "5" -> {
                                    if (CommonUtils.isFastClick()) {
                                        return
                                    }
                                    // Works like the industry dialog but for the scale row; the
                                    // picked item becomes selectedItem.
                                    CustomerDialog(
                                        this@NewPublicItemStepFragment3.context!!, "选择规模",
                                        item.selectedItem,
                                        item.items ?: ArrayList(),
                                        {
                                            tvText.text = it.itemName
                                            item.selectedItem = it
                                        }
                                    ).show()
                                }
                            }
                        }
                    }
                })
            }

        }
        requireView().findViewById<RecyclerView>(R.id.step_view_3_bottom_recycler)
            .setLayoutManager(LinearLayoutManager(requireContext()))
        requireView().findViewById<RecyclerView>(R.id.step_view_3_bottom_recycler)
            .setAdapter(bottomAdapter)
        // Built over companyCorrelationDatas, which is created empty at the start of initView.
        companyCorrelationAdapter =
            // The rows write the employer fields that the step-two fragment (stepViews[1]) holds.
            CompanyCorrelationAdapter((requireActivity() as NewPublicActivity).stepViews[1] as NewPublicItemStepFragment1, requireContext(), companyCorrelationDatas!!)

        requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_type)
            .setOnClickListener {
                // Only the reset is gated by the fast-click check; the dialog opens on every tap.
                if (!CommonUtils.isFastClick()) {
                    // 重新选择联系方式之后需要重置联系时间
                    timeList = null
                }
                // getItemList("6") removes the items with id 3 and 4 before the dialog receives
                // the list.
                ContactTypeDialog(
                    requireContext(),"选择联系方式", contactTreeMap, getItemList("6"),
                    { contactTreeMap1: TreeMap<String, EditTaskConfigResponse.EditTaskConfigItem> ->
                        // 延时显示
                        val handler = Handler(Looper.getMainLooper())
                        // The picked map replaces contactTreeMap only after 300 ms, so reads of
                        // contactTreeMap in that window still see the old selection.
                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                contactTreeMap = contactTreeMap1
                                fillContact(contactTreeMap)
                            }
                        }, 300)
                    })
                    .show()
            }

        requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time)
            .setOnClickListener {
                // The options are rebuilt only when timeList is null or empty and the tap is not a
                // repeat. getItemList("6") must then hold at least one item, because its first
                // item's itemConfig is read.
                if (!CommonUtils.isFastClick() && !(timeList != null && timeList!!.size >= 1)) {
                    if (getItemList("6")[0].itemConfig != null) {
                        timeList =
                            getItemList("6")[0].itemConfig!!.split(",")
                    } else {
                        // Fallback options. Split on commas, this gives five entries, the first
                        // being the no-limit label.
                        timeList =
                            "不限,09:00-12:00,12:00-15:00,15:00-18:00,18:00-20:00".split(",")
                    }
                }
                // TimeDialog receives timesSet itself. The picked values come back and are joined
                // with commas; two picks, for example, show as "09:00-12:00,12:00-15:00" on the
                // time row.
                TimeDialog(
                    requireContext(),timesSet,timeList,
                    { objects, _ ->
                        fillTime(TextUtils.join(",", objects as Iterable<*>))
                    })
                    .show()
            }
    }

    /**
     * The current watcher is stored in the view's tag under R.id.bottom_item_title so that the
     * next call can remove it. Without this, each rebind would add one more watcher to a recycled
     * view.
     */
    private fun setWatch(target: TextView, title: TextView) {
        (target.getTag(R.id.bottom_item_title) as? TextWatcher)?.let { target.removeTextChangedListener(it) }
        val watcher = getWatch(title)
        target.setTag(R.id.bottom_item_title, watcher)
        target.addTextChangedListener(watcher)
    }

    private fun getWatch(view: TextView): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            /**
             * Restyles the title view passed to getWatch, not the edited field. Empty text gives
             * 15sp with color_text_33, and any text gives 12sp with color_text_99.
             */
            override fun afterTextChanged(editable: Editable) {
                if (editable.isEmpty()) {
                    view.textSize = 15f
                    view.setTextColor(resources.getColor(R.color.color_text_33))
                } else {
                    view.textSize = 12f
                    view.setTextColor(resources.getColor(R.color.color_text_99))
                }
            }
        }
    }

    /**
     * Always returns 0; the actual checks and the submission happen in allowNextData.
     */
    override fun allowNext(): Int {
        return 0
    }

    /**
     * Checks the rows, then copies them into submitData, updates the cached buyer info and submits
     * through callback. It returns false after a toast on the first failed check. Any exception
     * inside, such as a non-numeric topSelectedId, gives the generic error toast and false.
     */
    fun allowNextData(): Boolean {
        try {
            if (TextUtils.isEmpty(topSelectedId)) {
                toast("请选择身份")
                return false
            } else if (bottomDatas != null && !bottomDatas!!.isEmpty()) {
                for (bottomData: EditTaskConfigResponse.EditTaskConfig in bottomDatas!!) {
                    if (bottomData.type != null) {
                        when (bottomData.type) {
                            "4" -> {
                                // A type 4 row that was never bound has no editView and counts as
                                // empty. The message depends on the identity: ids 1 and 3 have
                                // their own prompts, and any other id gets the generic one.
                                if (bottomData.editView == null || TextUtils.isEmpty(bottomData.editView!!.getText())) {
                                    if (topSelectedId == "1") {
                                        toast("请填写企业名")
                                    } else if (topSelectedId == "3") {
                                        toast("请填写组织名")
                                    } else {
                                        toast("数据验证错误")
                                    }
                                    return false
                                }
                            }

                            "3" -> {
                                if (bottomData.selectedItem == null) {
                                    toast("请选择行业")
                                    return false
                                }
                            }

                            "5" -> {
                                if (bottomData.selectedItem == null) {
                                    toast("请选择规模")
                                    return false
                                }
                            }
                        }
                    }
                }
            }
            // Reached only with a non-empty topSelectedId. toInt throws on a non-numeric id, and
            // the catch turns that into false.
            submitData.employerType = topSelectedId!!.toInt()

            for (bottomData: EditTaskConfigResponse.EditTaskConfig in bottomDatas!!) {
                if (bottomData.type != null) {
                    when (bottomData.type) {
                        "4" -> {
                            // Blank text leaves employerName unchanged, although the validation
                            // above has already rejected it.
                            if (bottomData!!.editView != null && !TextUtils.isEmpty(bottomData.editView!!.getText()))
                                submitData.employerName =
                                    bottomData.editView!!.getText().toString()
                        }

                        "3" -> {
                            if (bottomData.selectedItem != null) {
                                // Industry comes from the selected item's parent fields, and the
                                // second-level industry comes from the item itself.
                                submitData.industry =
                                    bottomData.selectedItem!!.parItemId?.toInt()
                                submitData.industryName = bottomData.selectedItem!!.parItemName
                                submitData.industry2 =
                                    bottomData.selectedItem!!.itemId?.toInt()
                                submitData.industry2Name = bottomData.selectedItem!!.itemName
                            }
                        }

                        "5" -> {
                            if (bottomData.selectedItem != null) {
                                submitData.enterpriseScale =
                                    bottomData.selectedItem!!.itemId?.toInt()
                                submitData.enterpriseScaleStr =
                                    if (bottomData.selectedItem!!.itemName != null) bottomData.selectedItem!!.itemName else ""
                            }
                        }
                    }
                }
            }
            // A fresh buyer info object holding only the fields that have values. It replaces the
            // cached object whole, but only if at least one of those fields is set, so an empty
            // form keeps the old cache.
            val buyerInfo = BuyerInfoVo()
            if (!TextUtils.isEmpty(submitData.employerName)) {
                buyerInfo.company = submitData.employerName
                buyerInfo.entityCods = submitData.entityCods
                buyerInfo.entityCompanyId = submitData.entityCompanyId
                buyerInfo.companyIndustry = submitData.companyIndustry
            }

            if (!TextUtils.isEmpty(submitData.industryName)) {
                // A present industry name requires a non-null industry id; a null id throws here
                // and ends in the catch.
                buyerInfo.industryId = submitData.industry!!.toLong()
                buyerInfo.industryName = submitData.industryName!!.toString()
            }


            if (!TextUtils.isEmpty(submitData.industry2Name)) {
                buyerInfo.industry2Id = submitData.industry2!!.toLong()
                buyerInfo.industry2Name = submitData.industry2Name
            }


            if (submitData.employerType != null) {
                buyerInfo.identity = submitData.employerType!!.toLong()
            }


            if (submitData.enterpriseScale != null) {
                buyerInfo.scale = submitData.enterpriseScale!!
            }

            if (!TextUtils.isEmpty(submitData.employerName) || !TextUtils.isEmpty(submitData.industryName) || !TextUtils.isEmpty(
                    submitData.industry2Name
                )
                || submitData.employerType != null || submitData.enterpriseScale != null
            ) {
                BuyerInfoUtils.buyerInfo = buyerInfo
            }

            // Contact choices are written only when callback is null or the demand is not
            // directional. Keys become ints, so keys "1" and "2" give [1, 2]. An empty time set is
            // sent as the single no-limit label.
            if (!(callback != null && callback!!.isDirectionalDemand)) {
                submitData.allowedContact = contactTreeMap.keys.map { it.toInt() }.toList()
                if (timesSet.size > 0) {
                    submitData.contactTimeCustoms = timesSet.toList()
                } else {
                    submitData.contactTimeCustoms = listOf("不限")
                }
            }
            // The displayed texts of the two contact rows are copied as they stand.
            submitData.contactType =
                requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text)?.text.toString()
            submitData.choseContactTime =
                requireView().findViewById<TextView>(R.id.step_view_3_contact_time_text)?.text.toString()

            callback?.submit4Step3(submitData)
            // After submission, a ChangeUserFaceEvent is posted on the default EventBus.
            EventBus.getDefault().post(ChangeUserFaceEvent())
        } catch (e: Exception) {
            toast("验证异常")
            return false
        }
        return true
    }

    /**
     * Pushes submitData into the identity list, the bottom rows and the contact rows. A type 3 or
     * type 5 row with no match keeps whatever selectedItem it already had.
     */
    private fun fillSubmitData() {

        if (currentFromDetail == true) {
            companyName = submitData.employerName
        }

        if (this::topAdapter.isInitialized && this::bottomAdapter.isInitialized) {
            // A null employerType leaves topSelectedId null. No map entry has that key, so the
            // bottom list ends up empty and no top item is shown as selected.
            topSelectedId = submitData.employerType?.toString()
            switch_(topSelectedId)

            // Only the configs of the stored identity are updated. Industry is matched by name:
            // first the top-level item whose itemName equals industryName, then its sub-item equal
            // to industry2Name, which becomes selectedItem with parItemName set.
            for (config: EditTaskConfigResponse.EditTaskConfig in map[submitData.employerType.toString()] ?: emptyList()) {
                if (config.type == "3") {
                    //分类
                    if (submitData.industry != null && submitData.industry2 != null) {
                        if (config.items != null && !config.items!!.isEmpty()) {
                            for (item: EditTaskConfigResponse.EditTaskConfigItem in config.items!!) {
                                if (item.itemName !=null&& item.itemName == submitData.industryName.toString()) {
                                    for (subItem: EditTaskConfigResponse.EditTaskConfigItem in item.subItems ?: emptyList()) {
                                        if(subItem.itemName !=null&&subItem.itemName == submitData.industry2Name.toString()){
                                                subItem.parItemName =   submitData.industryName
                                                config.selectedItem = subItem
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // When nothing matched, a selection is built from the cached buyer info, if
                    // any; some of its fields may be null.
                    if (config.selectedItem == null) {
                        if (BuyerInfoUtils.buyerInfo != null) {
                            val buyerInfo1 = BuyerInfoUtils.buyerInfo
                            config.selectedItem = EditTaskConfigResponse.EditTaskConfigItem()
                            config.selectedItem?.parItemId = buyerInfo1?.industryId?.toString()
                            config.selectedItem?.parItemName = buyerInfo1?.industryName
                            config.selectedItem?.itemId = buyerInfo1?.industry2Id?.toString()
                            config.selectedItem?.itemName = buyerInfo1?.industry2Name
                        }
                    }
                } else if (config.type == "5") {
                    //规模
                    if (submitData.enterpriseScale != null) {
                        for (item: EditTaskConfigResponse.EditTaskConfigItem in config.items ?: emptyList()) {
                            // Scale is matched by id, so enterpriseScale 2 selects the item whose
                            // itemId is "2".
                            if (item != null && submitData.enterpriseScale.toString() == item.itemId) {
                                config.selectedItem = item
                                break
                            }
                        }
                    }
                }
            }
            topAdapter.notifyDataSetChanged()
            bottomAdapter.notifyDataSetChanged()

            // Rebuilt from scratch. A stored allowedContact uses only its first id, so [2, 1]
            // selects just the item with id "2". Without one, every item marked required "1" or
            // defaultSelect "1" is taken.
            contactTreeMap.clear()
            if (submitData.allowedContact != null && !submitData.allowedContact!!.isEmpty()) {
                val allowedContactInt = submitData.allowedContact!![0]
                for (item: EditTaskConfigResponse.EditTaskConfigItem in getItemList("6")) {
                    if (item.itemId == allowedContactInt.toString()) {
                        contactTreeMap[allowedContactInt.toString()] = item
                        break
                    }
                }
            } else {
                for (item: EditTaskConfigResponse.EditTaskConfigItem in getItemList("6")) {
                    if ("1" == item.required || item.defaultSelect.equals("1")) {
                        // An item with a null id is stored under the empty key.
                        contactTreeMap[if(item.itemId==null) "" else item.itemId!!] = item
                    }
                }
            }

            // Directional demands hide the contact title, the reminder block and the spacer.
            // Otherwise the first two are shown and the spacer is left unchanged.
            if (callback != null && callback!!.isDirectionalDemand) {
                val tv: TextView? =
                    requireView().findViewById<TextView>(R.id.tv_step_view_3_contact_title)
                if (tv != null) {
                    tv.visibility = View.GONE
                }
                val remindInfo: LinearLayout? =
                    requireView().findViewById<LinearLayout>(R.id.ll_step_view_3_remind_info)
                if (remindInfo != null) {
                    remindInfo.visibility = View.GONE
                }
                val viewSpaceThree: View? =
                    requireView().findViewById<View>(R.id.view_space_three)
                if (viewSpaceThree != null) {
                    viewSpaceThree.visibility = View.GONE
                }
            } else {
                val tv: TextView? =
                    requireView().findViewById<TextView>(R.id.tv_step_view_3_contact_title)
                if (tv != null) {
                    tv.visibility = View.VISIBLE
                }
                val remindInfo: LinearLayout? =
                    requireView().findViewById<LinearLayout>(R.id.ll_step_view_3_remind_info)
                if (remindInfo != null) {
                    remindInfo.visibility = View.VISIBLE
                }
            }


            // Both contact rows are hidden here in either mode.
            val typeLayout: RelativeLayout? =
                requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_type)

            if (typeLayout != null) {
                typeLayout.visibility = View.GONE
            }

            val timeLayout: RelativeLayout? =
                requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time)
            if (timeLayout != null) {
                timeLayout.visibility = View.GONE
            }


            fillContact(contactTreeMap)

            // Loads the time options of the contact whose key sorts first as a string.
            if (contactTreeMap != null && !contactTreeMap.isEmpty() && contactTreeMap[contactTreeMap!!.firstKey()] != null) {
                fillTimeList(contactTreeMap[contactTreeMap!!.firstKey()]!!)
            }

            // Stored times are added without clearing timesSet first, so earlier picks remain in
            // it.
            timesSet.addAll(if (submitData.contactTimeCustoms != null && !submitData.contactTimeCustoms!!.isEmpty()) submitData.contactTimeCustoms!!
                .toSet() as Set<String> else emptySet<String>())
            // An empty set shows the no-limit label through fillTime.
            fillTime(TextUtils.join(",", timesSet))

            // The phone row shows submitData.mobile, or the cached user's mobile when that is
            // empty. A missing phone view ends the method.
            if (TextUtils.isEmpty(submitData.mobile)) {
                val tv: TextView? =
                    requireView().findViewById<TextView>(R.id.tv_step_view_3_user_phone)
                if (tv == null) {
                    return
                }
                tv.text = UserCache.getInstance().getUser()?.mobile ?: ""
            } else {
                val tv: TextView? =
                    requireView().findViewById<TextView>(R.id.tv_step_view_3_user_phone)
                if (tv == null) {
                    return
                }
                tv.text = submitData.mobile
            }
        }
    }


    /**
     * 请求编辑任务的配置
     */
    private fun getBuyerInfoCollectConfig() {
        // Requests the config of type "task"; the result arrives in the callback below.
        Tina.build().call(
            BuyerInfoCollectConfigRequest().also{ it1 -> it1.setType("task") } as TinaBaseRequest
        ).callBack(object : TinaSingleCallBack<EditTaskConfigResponse> {
            public override fun onSuccess(result: EditTaskConfigResponse) {
                // Results that arrive after the view is gone are dropped, because fill calls
                // requireView, which throws without a view.
                if (view == null) {
                    return
                }
                // A missing or empty list leaves the screen unchanged and skips fill, so
                // buyerInfoCollectConfigListener is not notified.
                if (result.data != null && result.data!!.list != null && !result.data!!.list!!.isEmpty()) {
                    fill(
                        result.data!!.list!!)
                }
            }

            public override fun onFail(error: TinaException) {
                // Errors with a message are shown as a toast. Exceptions from showing it, such as
                // requireActivity throwing when detached, are swallowed.
                if (!TextUtils.isEmpty(error.errorMsg)) {
                    try {
                        ZbjToast.show(requireActivity(), error.errorMsg)
                    } catch (e: Exception) {
                    }
                }
            }
        }).request()
    }

    /**
     * Appends to topDatas and bottomDatas without clearing them first.
     */
    private fun fill(data: List<EditTaskConfigResponse.EditTaskConfig>) {
        this.configdatas = data.toMutableList()
        if (!configdatas.isEmpty()) {
            for (config: EditTaskConfigResponse.EditTaskConfig in this.configdatas) {
                if (config.type.equals("2")) {
                    val datas: List<EditTaskConfigResponse.EditTaskConfigItem> =
                        config.items ?: ArrayList<EditTaskConfigResponse.EditTaskConfigItem>()
                    this.topDatas.addAll(datas)
                    val items = config.items ?: ArrayList<EditTaskConfigResponse.EditTaskConfigItem>()

                    // Each identity id found among the type 2 items decides which configs its
                    // bottom list shows.
                    for (item: EditTaskConfigResponse.EditTaskConfigItem in items) {
                        when (item.itemId) {
                            "1" -> {
                                map["1"] =
                                    this.configdatas.filter { o: EditTaskConfigResponse.EditTaskConfig ->
                                        o.type.equals("3")
                                    }
                            }

                            "2" -> {
                                map["2"] =
                                    this.configdatas.filter { o: EditTaskConfigResponse.EditTaskConfig ->
                                        o.type.equals("4")
                                    }
                            }

                            "3" -> {
                                map["3"] =
                                    this.configdatas.filter { o: EditTaskConfigResponse.EditTaskConfig ->
                                        o.type.equals("3") || o.type.equals(
                                            "4"
                                        )
                                    }
                            }
                        }
                    }
                }
            }

            // The bottom list starts with identity 1's configs, before any identity is selected.
            bottomDatas.addAll(map["1"] ?: ArrayList())
            topAdapter.notifyDataSetChanged()
            bottomAdapter.notifyDataSetChanged()

            // The contact texts come from the type 6 config: the title from mainTitle, the
            // reminder from item 3's itemName and the description from item 4's itemDesc. The
            // description view is hidden when that text is empty.
            val title: TextView? =
                requireView().findViewById<TextView>(R.id.tv_step_view_3_contact_title)
            if (title != null) {
                title.text = getItemTitle("6") ?: ""
            }

            val remindTip: TextView? =
                requireView().findViewById<TextView>(R.id.tv_step_view_3_remind)
            if (remindTip != null) {
                // These lookups need the type 6 items with ids 3 and 4. getItemList("6") removes
                // those items in place, so the lookups only find them before the first
                // getItemList("6") call.
                remindTip.text = getItemRemindInfo("6", "3") ?: ""
            }
            if (TextUtils.isEmpty(getItemRemindInfo("6", "4"))) {
                val tv: AngleTextView? =
                    requireView().findViewById<AngleTextView>(R.id.tv_step_view_3_desc)
                if (tv != null) {
                    tv.visibility = View.GONE
                }
            } else {
                val tv: AngleTextView? =
                    requireView().findViewById<AngleTextView>(R.id.tv_step_view_3_desc)
                if (tv != null) {
                    tv.visibility = View.VISIBLE
                }
                val tv1: AngleTextView? =
                    requireView().findViewById<AngleTextView>(R.id.tv_step_view_3_desc)
                if (tv1 != null) {
                    tv1.text = getItemRemindInfo("6", "4")
                }
            }
        }
        // Called every time fill runs, after the views have been updated.
        if (buyerInfoCollectConfigListener != null) {
            buyerInfoCollectConfigListener!!.buyerInfoCollectConfigCallBack()
        }
    }


    /**
     * Replaces the contents of bottomDatas with map[type]; a null or unknown type leaves it empty.
     * The adapters are not notified here.
     */
    private fun switch_(type: String?) {
        bottomDatas.clear()
        bottomDatas.addAll(map[type] ?: ArrayList())
    }

    /**
     * Returns five fixed strings for this step.
     */
    override fun getStepEntity(): BasePublicItemStepFragment.StepEntity {
        return BasePublicItemStepFragment.StepEntity("雇主信息", "完善雇主信息", "增加需求可信度让更多人才响应你的任务", "下一步", "方便人才更好为你服务")
    }

    /**
     * Shows the picked method names joined by commas; items named A and B, for example, give
     * "A,B". If the text contains the phone or no-limit label, the time row is hidden only for a
     * non-directional demand with a callback. Otherwise timeList and timesSet are cleared and the
     * row is hidden, so the next time tap rebuilds its options.
     */
    private fun fillContact(contact: TreeMap<String, EditTaskConfigItem>) {
        if (requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text) != null) {
            requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text).text = contact
                .map { t -> t.value.itemName?:"" }.toTypedArray().joinToString(",")
        }
        if (requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text)?.text != null && (requireView().findViewById<TextView>(
                R.id.step_view_3_contact_type_text
            ).text.contains("电话") ||
                    requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text).text.contains(
                        "不限"
                    ))
        ) {
            if (callback != null && !callback!!.isDirectionalDemand) {
                requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time)
                    ?.visibility = View.GONE
            }
        } else {
            timeList=null
            timesSet.clear()
            requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time)?.visibility =
                View.GONE
        }
    }

    /**
     * Returns the items of the first config of the given type, after removing in place every item
     * whose id is "3" or "4". If the list does not support removal, the exception is printed and
     * the list is returned as it stands.
     */
    private fun getItemList(type: String): List<EditTaskConfigResponse.EditTaskConfigItem> {
        if (configdatas != null) {
            for (config: EditTaskConfigResponse.EditTaskConfig in configdatas!!) {
                if (config != null && config.type.equals(type)) {
                    try {
                        val iterator = config.items?.iterator() as MutableIterator<EditTaskConfigItem>?
                        if (iterator != null) {
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                if (item.itemId.equals("3") || item.itemId.equals(
                                        "4"
                                    )
                                ) {
                                    // 避免遍历时进行删除， 这样会报java.util.ConcurrentModificationException
                                    iterator.remove()
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    return config.items ?: emptyList()
                }
            }
        }
        return emptyList<EditTaskConfigResponse.EditTaskConfigItem>()
    }

    /**
     * An empty or null value shows the no-limit label.
     */
    fun fillTime(date: String?) {
        if (TextUtils.isEmpty(date)) {
            requireView().findViewById<TextView>(R.id.step_view_3_contact_time_text)?.text = "不限"
        } else {
            requireView().findViewById<TextView>(R.id.step_view_3_contact_time_text)?.text = date
        }
    }

    /**
     * Returns the mainTitle of the first config of the given type, or null if there is none.
     */
    private fun getItemTitle(type: String): String? {
        if (configdatas != null) {
            for (config: EditTaskConfigResponse.EditTaskConfig in configdatas!!) {
                if (config != null && config.type.equals(type)) {
                    return config.mainTitle
                }
            }
        }
        return null
    }

    /**
     * Searches only the first config of the given type. Id 3 yields itemName and id 4 yields
     * itemDesc; any other id, or no matching item, gives null.
     */
    private fun getItemRemindInfo(type: String, itemIdStr: String): String? {
        if (configdatas != null) {
            for (config: EditTaskConfigResponse.EditTaskConfig in configdatas!!) {
                if (config != null && config.type.equals(type)) {
                    try {
                        val iterator: Iterator<EditTaskConfigItem>? = config.items?.iterator()
                        if (iterator != null) {
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                if (item.itemId.equals(itemIdStr)) {
                                    if (itemIdStr == "3") {
                                        return item.itemName
                                    } else if (itemIdStr == "4") {
                                        return item.itemDesc
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return null
                }
            }
        }
        return null
    }

    /**
     * Resets timeList first, so an empty itemConfig leaves it null and the next time tap falls
     * back to the config or the default list. For example, "09:00-12:00,12:00-15:00" gives two
     * options.
     */
    fun fillTimeList(item: EditTaskConfigItem) {
        timeList = null
        if (!TextUtils.isEmpty(item.itemConfig)) {
            timeList = item.itemConfig!!.split(",")
        }
    }

    interface TopAdapterClickItemListener {
        /**
         * Receives the number of bottom configs for the identity just tapped.
         */
        fun topAdapterClickItemCallBack(itemCount: Int)
    }

    fun setToPItemClickListener(topAdapterClickItemListener: TopAdapterClickItemListener) {
        this.topAdapterClickItemListener = topAdapterClickItemListener
    }

    /**
     * Screen x and y of the contact title, in that order. It needs the view, since it calls
     * requireView.
     */
    val contactsTitleLocation: IntArray
        get() {
            val location = IntArray(2)
            requireView().findViewById<TextView>(R.id.tv_step_view_3_contact_title)
                .getLocationOnScreen(location)
            return location
        }

    interface BuyerInfoCollectConfigListener {
        /**
         * Invoked at the end of fill.
         */
        fun buyerInfoCollectConfigCallBack()
    }

    fun SetBuyerInfoConfigListener(buyerInfoCollectConfigListener: BuyerInfoCollectConfigListener) {
        this.buyerInfoCollectConfigListener = buyerInfoCollectConfigListener
    }


}
