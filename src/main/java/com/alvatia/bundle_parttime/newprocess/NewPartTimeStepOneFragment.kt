/*
 * Runs the employer-details step of a part-time task publish flow: an identity choice in a
 * horizontal list, industry and company-name rows below it, and a preferred contact method and
 * contact time. initCurrentData builds the adapters and requests the config with type "agility".
 * On success, fill turns type "2" items into identity chips and fills map, which links each
 * identity itemId to its config rows; switch_ copies one entry into bottomDatas. isFillRight
 * checks the rows, and fetchFillData writes them into submitData and publishAllText and caches
 * them in BuyerInfoUtils. The init methods call requireView, so they must run after the view
 * exists.
 */
package com.alvatia.bundle_parttime.newprocess

import kotlin.jvm.internal.Ref
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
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
import com.alvatia.bundle_basic.user.model.BuyerInfoCollectConfigRequest
import com.alvatia.bundle_basic.user.utils.BuyerInfoUtils
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse.EnterpriseInfo
import com.alvatia.bundle_parttime.adapters.setpthree.TopMainPartAdapter
import com.alvatia.bundle_public.dialog.ContactTypeDialog
import com.alvatia.bundle_public.dialog.CustomerDialog
import com.alvatia.bundle_public.dialog.IndustryDialog
import com.alvatia.bundle_public.dialog.TimeDialog
import com.alvatia.bundle_public.model.DemandDetailRequest
import com.alvatia.bundle_public.model.DemandDetailResponse
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfig
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigItem
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.PublishReqDTOX.EditEmployerDto
import com.alvatia.bundle_public.model.PublishReqDTOXText
import com.alvatia.widget.AngleTextView
import com.alvatia.widget.ClearEditText
import java.util.TreeMap
import java.util.TreeSet

/**
 * Implements TopMainPartClickListener so that topAdapter reports identity taps through
 * getTopMainPartItemId.
 */
class NewPartTimeStepOneFragment : Fragment(), TopMainPartAdapter.TopMainPartClickListener {
    /**
     * Holds the full config list from the last successful request. getItemTitle, getItemRemindInfo
     * and getItemList scan it in order and use the first config whose type matches.
     */
    var configdatas: List<EditTaskConfig> = ArrayList()
    /**
     * topAdapter holds this same list instance, so it is changed in place (fill uses addAll) and
     * never reassigned.
     */
    var topDatas: MutableList<EditTaskConfigItem> = ArrayList()
    /**
     * bottomAdapter holds this same list instance; switch_ clears and refills it, and the adapter
     * shows the change after notifyDataSetChanged.
     */
    var bottomDatas: MutableList<EditTaskConfig> = ArrayList()
    /**
     * This map is handed to ContactTypeDialog. fetchFillData turns its keys into allowedContact
     * with toInt, so every key must be a numeric string. Keys sort as strings, so "10" comes
     * before "2".
     */
    var contactTreeMap: TreeMap<String, EditTaskConfigItem> = TreeMap()
    private lateinit var currentView: View
    /**
     * Options for TimeDialog. On a contact-time click it is filled from the first filtered type
     * "6" item's comma-separated itemConfig. If that is missing, a built-in list is used.
     */
    var timeList: List<String>? = null

    lateinit var adapter: BaseRecyclerAdapter<Any>

    lateinit var topAdapter: TopMainPartAdapter

    lateinit var bottomAdapter: BaseRecyclerAdapter<EditTaskConfig>

    /**
     * ItemId of the chosen identity ("1", "2" or "3" in the map built by fill). fetchFillData
     * converts it with toInt, so it has to be numeric.
     */
    var topSelectedId: String? = null

    var topAdapterClickItemListener: TopAdapterClickItemListener? = null

    var buyerInfoCompanyNameListener: BuyerInfoCompanyNameListener? = null

    /**
     * Time slots selected in TimeDialog. When it is non-empty, fetchFillData submits it as
     * contactTimeCustoms.
     */
    var timesSet = TreeSet<String>()

    //企业信息搜索信息集合
    var companyCorrelationDatas: ArrayList<EnterpriseInfo>? = null
    /**
     * Built in initCurrentData over companyCorrelationDatas, with this fragment passed in.
     */
    lateinit var companyCorrelationAdapter: BaseRecyclerAdapter<EnterpriseInfo>

    /**
     * When set, these names take priority in the display text that fetchFillData builds: the
     * industry name for identities "1" and "3". For identity "2", the enterprise name is used only
     * as a fallback for the scale text.
     */
    var currentChoiceIndustryName: String? = null
    var currentChoiceEnterpriseName: String? = null

    /**
     * Copied into EditEmployerDto only when the company-name row has text.
     */
    var entityCods: String? = null
    var entityCompanyId: String? = null
    var companyIndustry: String? = null


    /**
     * Put into the company-name input each time that row is bound. It is set from the cache, from
     * edit text or from the detail bean before the adapters refresh.
     */
    var employerNameBottom: String? = null
    var talentImg: String? = null
    var talentName: String? = null
    var userId: Int? = null
    /**
     * When isDirectionalInvite is true, isFillRight skips the contact type and contact time
     * checks.
     */
    var isFromInvite = false
    var isDirectionalInvite = false

    var demandIdFromDetail: String? = null
    /**
     * The request being built. fetchFillData replaces its nested editEmployerDto, and the safe
     * calls skip that assignment if any link in the path is null.
     */
    var submitData: PublishReqDTOX? = null
    /**
     * Display-text form of the same data. If its editEmployerDto is non-null when fill runs, the
     * page is treated as an edit and fillSubmitData restores it.
     */
    var publishAllText: PublishReqDTOXText? = null
    /**
     * Links an identity itemId to the config rows shown for that identity. It stays empty until
     * the config request succeeds, so switch_ before then leaves the bottom list empty.
     */
    private val map = HashMap<String, List<EditTaskConfig>>()

    /**
     * Only inflates the layout. The views are looked up later by initCurrentView and
     * initCurrentData, which the host calls after creation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        currentView = inflater.inflate(R.layout.activity_parttime_job_stepthree_new, container, false)
        return currentView
    }

    /**
     * Both contact rows start hidden with the text "不限". isFillRight checks the time text only
     * while the time row is visible.
     */
    fun initCurrentView() {
        requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_type).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text).setText("不限")
        requireView().findViewById<TextView>(R.id.step_view_3_contact_time_text).setText("不限")
        requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.step_view_3_contact_time_text).text = "不限"
        requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_type).setOnClickListener {
            // A click that is not a fast repeat empties timeList, so the next contact-time click
            // rebuilds it from the current type "6" config.
            if (!CommonUtils.isFastClick()) {
                if (timeList != null) {
                    (timeList as ArrayList<String>).clear()
                }
            }
            // contactTreeMap is passed by reference. Whatever keys it holds are what fetchFillData
            // later sends as allowedContact.
            val contactTypeDialog = ContactTypeDialog(requireContext(), "选择联系方式", contactTreeMap, getItemList("6"), ContactTypeSelected(this@NewPartTimeStepOneFragment))
            contactTypeDialog.show()
        }
        requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                // The options are rebuilt only when they are missing or empty. For example,
                // itemConfig "不限,09:00-12:00" gives ["不限", "09:00-12:00"]. configItems[0] is the
                // first item left after getItemList removes itemIds "3" and "4".
                if (timeList == null || timeList!!.isEmpty()) {
                    val configItems = getItemList("6")
                    timeList = if (configItems.isNotEmpty() && configItems[0].itemConfig != null) {
                        configItems[0].itemConfig!!.split(",")
                    } else {
                        "不限,09:00-12:00,12:00-15:00,15:00-18:00,18:00-20:00".split(",")
                    }
                }
            }
            // timesSet is shared with the dialog. An earlier selection is therefore passed in
            // again and is also what fetchFillData submits.
            val timeDialog = TimeDialog(requireContext(), timesSet, timeList, TimeSetSelected(this@NewPartTimeStepOneFragment))
            timeDialog.show()
        }
        val view2: TextView = requireView().findViewById<TextView>(R.id.tv_step_view_3_user_phone)
        // Shows an empty string when there is no cached user or mobile number.
        view2.setText(UserCache.getInstance().user?.mobile ?: "")
    }

    /**
     * Creates the identity, bottom and enterprise adapters over the shared lists, then requests
     * the config. fill runs only when the response has a non-empty list; a failure shows the error
     * message as a toast. fillSubmitData and fromDetailAndFillinData do nothing to the rows until
     * this method has created the adapters.
     */
    fun initCurrentData() {

        companyCorrelationDatas = ArrayList()
        topAdapter = TopMainPartAdapter(requireContext(), topDatas)
        topAdapter.topMainPartClickListener = this
        requireView().findViewById<RecyclerView>(R.id.step_view_3_top_recycler).run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            requireView().findViewById<RecyclerView>(R.id.step_view_3_top_recycler).adapter = topAdapter
        }
        bottomAdapter = object : BaseRecyclerAdapter<EditTaskConfig>(requireContext(), bottomDatas) {
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: EditTaskConfig) {
                val mainTitle = holder.getTextView(R.id.bottom_item_title)
                val editText = holder.getTextView(R.id.bottom_item_title_text)
                val clearInput = holder.getView(R.id.bottom_item_title_input) as ClearEditText
                val rightArrow = holder.getImageView(R.id.iv_arrow_right)
                // Bound views are recycled, so each rebind swaps the old watcher for a new one
                // tied to this row's title. The watchers are attached before the texts below are
                // set, so those setText calls also reach the new watcher.
                rebindWatch(editText, mainTitle)
                rebindWatch(clearInput, mainTitle)
                mainTitle.text = item.mainTitle
                if (bottomDatas != null) {
                    // Hides the divider under the last row only. With 3 rows, position 2 gives 3
                    // == size, so the divider is GONE.
                    if (position + 1 == bottomDatas!!.size) {
                        holder.getView<View>(com.telnoren.parttime.R.id.view_line).visibility = View.GONE
                    } else {
                        holder.getView<View>(com.telnoren.parttime.R.id.view_line).visibility = View.VISIBLE
                    }
                }
                // Type "4" is the company-name row and uses the editable input instead of a
                // picker. Focus is requested only when identity "2" is selected.
                if (item.type == "4") {
                    clearInput.visibility = View.VISIBLE
                    if (topSelectedId == "2") {
                        clearInput.isFocusable = true
                        clearInput.requestFocus()
                        clearInput.isFocusableInTouchMode = true
                    }
                    rightArrow.visibility = View.GONE
                    editText.visibility = View.GONE
                    clearInput.setText(employerNameBottom)
                    // Saves the bound input so that isFillRight and fetchFillData read its live
                    // text. The stored view is whichever input most recently bound this row.
                    item.editView = clearInput
                } else {
                    clearInput.visibility = View.GONE
                    rightArrow.visibility = View.VISIBLE
                    editText.visibility = View.VISIBLE
                    // Cleared first so that a recycled view never shows the previous row's
                    // selection when this row has none.
                    editText.text = ""
                    if (item.selectedItem != null) {
                        editText.text = item.selectedItem!!.itemName
                    }
                }
                holder.itemView.setOnClickListener {
                    // Type "4" reports true to buyerInfoCompanyNameListener, and types "3" and "5"
                    // report false before opening their picker dialogs. The pickers are skipped on
                    // fast repeat clicks.
                    when (item.type) {
                        "3" -> {
                            if (buyerInfoCompanyNameListener != null) {
                                buyerInfoCompanyNameListener!!.buyerInfoCompanyNameCallBack(false)
                            }
                            //行业
                            if (!CommonUtils.isFastClick()) {
                                // The label view is wrapped in a Ref.ObjectRef and handed to the
                                // selection callback together with this fragment and the row.
                                IndustryDialog(requireContext(), "选择行业", item.selectedItem, item.items ?: ArrayList(), IndustryItemSelected(Ref.ObjectRef<TextView>().apply { element = editText }, this@NewPartTimeStepOneFragment, item)).show()
                            }
                        }
                        "4" -> {
                            //企业名称
                            if (buyerInfoCompanyNameListener != null) {
                                buyerInfoCompanyNameListener!!.buyerInfoCompanyNameCallBack(true)
                            }
                        }
                        "5" -> {
                            //规模
                            if (buyerInfoCompanyNameListener != null) {
                                buyerInfoCompanyNameListener!!.buyerInfoCompanyNameCallBack(false)
                            }
                            if (!CommonUtils.isFastClick()) {
                                CustomerDialog(requireContext(), "选择规模", item.selectedItem, item.items ?: ArrayList(), EnterpriseItemSelected(Ref.ObjectRef<TextView>().apply { element = editText }, item, this@NewPartTimeStepOneFragment)).show()
                            }
                        }
                    }
                }

            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_public_step_view_3_bottom_item
            }
        }
        requireView().findViewById<RecyclerView>(R.id.step_view_3_bottom_recycler).run {
            layoutManager = LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.step_view_3_bottom_recycler).adapter = bottomAdapter
        }

        //企业搜索适配器
        companyCorrelationAdapter = EnterpriseAdapter(this, requireContext(), companyCorrelationDatas!!)

        val tina = Tina.build()
        val request = BuyerInfoCollectConfigRequest()
        // The "agility" type picks which collect config the server returns for this page.
        request.type = "agility"
        tina.call(request).callBack(object : TinaSingleCallBack<EditTaskConfigResponse> {
            override fun onSuccess(response: EditTaskConfigResponse) {
                // An empty or missing list leaves the page with no identities and no rows; the
                // defaults and edit restore in fill are skipped.
                if (response.data != null && response.data.list != null) {
                    if (response.data.list!!.isNotEmpty()) {
                        fill(response.data.list!!)
                    }
                }
            }

            override fun onFail(exception: TinaException) {
                ZbjToast.show(requireContext(), exception.errorMsg)
            }
        }).request()
    }

    private fun getWatch(view: TextView): TextWatcher {
        return ColorTextWatcher(view, this@NewPartTimeStepOneFragment)
    }

    /**
     * The current watcher is stored on the input under the R.id.bottom_item_title tag so that the
     * next bind can find and remove it. Without this, every rebind would add one more watcher.
     */
    private fun rebindWatch(input: TextView, title: TextView) {
        (input.getTag(R.id.bottom_item_title) as? TextWatcher)?.let { input.removeTextChangedListener(it) }
        val watcher = getWatch(title)
        input.setTag(R.id.bottom_item_title, watcher)
        input.addTextChangedListener(watcher)
    }

    /**
     * Fills topDatas and map from type "2" configs, then selects identity "1". It applies cached
     * buyer info through initIndustry and refreshes both adapters. Next it sets the contact title,
     * remind text and description from type "6", and finally restores edit data. initIndustry
     * comes after switch_: it marks selectedItem on config objects shared with bottomDatas, so the
     * following refresh shows the selection.
     */
    private fun fill(datas: List<EditTaskConfig>) {
        configdatas = ArrayList(datas)
        if (configdatas.isNotEmpty()) {
            for (config in configdatas) {
                if (config.type == "2") {
                    topDatas.addAll(config.items ?: ArrayList())
                    requireView().findViewById<TextView>(R.id.tv_contact_remiand_label).text = config.mainTitle
                            ?: "主体类型"
                    (config.items ?: ArrayList()).forEach {
                        when (it.itemId) {
                            "1" -> {
                                // For example, configs of types 2, 3, 4 and 6 with identities "1",
                                // "2" and "3" give map "1" = [type 3], "2" = [type 4] and "3" =
                                // [type 3, type 4]. The same config objects are shared between
                                // entries, so a selection on a row shows under every identity that
                                // lists it.
                                map["1"] = configdatas.filter {
                                    it.type == "3"
                                }
                            }
                            "2" -> {
                                map["2"] = configdatas.filter {
                                    it.type == "4"
                                }
                            }
                            "3" -> {
                                map["3"] = configdatas.filter {
                                    it.type == "3" || it.type == "4"
                                }
                            }
                        }
                    }
                }
            }
            //默认显示类型 1
            switch_("1")
            topSelectedId = "1"
            topAdapter.topSelectedId = topSelectedId
            //初始化默认的行业信息
            initIndustry()
            topAdapter.notifyDataSetChanged()
            bottomAdapter.notifyDataSetChanged()

            requireView().findViewById<TextView>(R.id.tv_step_view_3_contact_title)?.let {
                // Empty when no type "6" config exists.
                it.text = getItemTitle("6") ?: ""
            }


            requireView().findViewById<TextView>(R.id.tv_step_view_3_remind)?.let {
                // Item "3" supplies the remind text through itemName, and item "4" supplies the
                // description through itemDesc. These reads must run before getItemList("6"),
                // because that call deletes both items from the same list.
                it.text = getItemRemindInfo("6", "3") ?: ""
            }

            // The description view is shown only when item "4" has a non-empty itemDesc.
            if (TextUtils.isEmpty(getItemRemindInfo("6", "4"))) {
                requireView().findViewById<AngleTextView>(R.id.tv_step_view_3_desc)?.let {
                    it.visibility = View.GONE
                }
            } else {
                requireView().findViewById<AngleTextView>(R.id.tv_step_view_3_desc)?.let {
                    it.visibility = View.VISIBLE
                }

                requireView().findViewById<AngleTextView>(R.id.tv_step_view_3_desc)?.let {
                    it.text = getItemRemindInfo("6", "4")
                }
            }

            //编辑态 获取发包人信息 并进行填充
            if (publishAllText?.editEmployerDto != null) {
                fillSubmitData()
            }
        }
    }


    /**
     * 根据type 获取title
     */
    private fun getItemTitle(type: String): String? {
        // Returns the first matching config's mainTitle, or null when no config has this type.
        for (config in configdatas) {
            if (config.type == type) {
                return config.mainTitle
            }
        }
        return null
    }

    /**
     * Only itemIds "3" and "4" can give a value: "3" returns itemName and "4" returns itemDesc.
     * The return inside the inline forEach leaves the whole function at the first item whose id
     * matches.
     */
    private fun getItemRemindInfo(type: String, itemIdStr: String): String? {
        val config = configdatas.firstOrNull { it.type == type } ?: return null
        try {
            config.items?.forEach {
                if (it.itemId == itemIdStr) {
                    return if (itemIdStr == "3") {
                        it.itemName
                    } else if (itemIdStr == "4") {
                        it.itemDesc
                    } else {
                        null
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 根据传入的身份类型进行填充
     */
    fun fillTopMainPartItemId(itemId: String) {
        // Selects an identity from code. Unlike getTopMainPartItemId, it does not notify
        // topAdapterClickItemListener.
        topSelectedId = itemId
        switch_(itemId)
        // The refresh is posted, so both adapters redraw on the main thread after the current
        // message rather than inside this call.
        Handler(Looper.getMainLooper()).post {
            topAdapter.notifyDataSetChanged()
            bottomAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Called by topAdapter when an identity is tapped. It swaps in that identity's rows and
     * reports their count only if map has an entry. For example, identity "3" gives 2.
     */
    override fun getTopMainPartItemId(itemId: String) {
        topSelectedId = itemId
        switch_(itemId)
        map[itemId]?.let {
            topAdapterClickItemListener?.topAdapterClickItemCallBack(it.size)
        }
        Handler(Looper.getMainLooper()).post {
            topAdapter.notifyDataSetChanged()
            bottomAdapter.notifyDataSetChanged()
        }

    }


    fun isFillRight(): Boolean {
        // The checks run in order, and the first one that fails shows a toast and returns false.
        if (TextUtils.isEmpty(topSelectedId)) {
            ZbjToast.show(requireContext(), "请选择身份")
            return false
        }
        if (bottomDatas != null) {
            for (bottomData in bottomDatas) {
                when (bottomData.type) {
                    "3" -> if (bottomData.selectedItem == null) {
                        ZbjToast.show(requireContext(), "请选择行业信息")
                        return false
                    }
                    "4" -> {
                        // The company-name row counts as filled only through its bound input's
                        // current text.
                        if (bottomData.editView == null || TextUtils.isEmpty(bottomData.editView!!.text)) {
                            ZbjToast.show(requireContext(), if ("2" == topSelectedId || "3" == topSelectedId) "请填写公司名称" else "数据验证错误")
                            return false
                        }
                    }
                    "5" -> if (bottomData.selectedItem == null) {
                        ZbjToast.show(requireContext(), "请选择企业规模")
                        return false
                    }
                }
            }
        }
        // The contact type text starts as "不限", so it fails this check only if it has been set
        // empty. The time text is checked only while its row is visible.
        if (!isDirectionalInvite) {
            if (TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text).text)) {
                ZbjToast.show(requireContext(), "请选择偏好联系方式")
                return false
            }
            if (requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time).visibility == View.VISIBLE) {
                if (TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.step_view_3_contact_time_text).text)) {
                    ZbjToast.show(requireContext(), "请选择电话联系时段")
                    return false
                }
            }
        }
        return true
    }


    /**
     * 根据type将底部集合进行替换
     */
    private fun switch_(type: String) {
        // Clears and refills in place to keep the adapter's list instance. An id with no entry in
        // map leaves the list empty.
        bottomDatas.clear()
        bottomDatas.addAll(map[type] ?: ArrayList())
    }


    /**
     * 根据type 获取选项列表，并移除 itemId 为 3、4 的选项
     */
    private fun getItemList(type: String): List<EditTaskConfigItem> {
        // Returns the items of the first config with this type, or an empty list. As a side effect
        // it permanently removes itemIds "3" and "4" from that config's items. If removal throws,
        // the error is printed and the list is returned as it stands.
        configdatas.forEach {
            if (it.type == type) {
                try {
                    val iterator = it.items?.iterator()
                    iterator?.forEach { item ->
                        if (item.itemId == "3" || item.itemId == "4") {
                            (iterator as MutableIterator<EditTaskConfigItem>).remove()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return it.items
                        ?: emptyList()
            }
        }
        return emptyList()
    }


    fun fillTime(date: String) {
        // Changes only the displayed text. timesSet holds the slots that fetchFillData submits.
        requireView().findViewById<TextView>(R.id.step_view_3_contact_time_text).text = date
    }

    /**
     * Builds EditEmployerDto from the identity, the bottom rows and the contact views, and stores
     * it in submitData. It then replaces publishAllText's text snapshot and updates the cached
     * buyer info. The cache is replaced only when at least one employer field is present.
     */
    fun fetchFillData() {
        val editEmployerDto = EditEmployerDto()
        // A null identity stays null, and a non-numeric id makes toInt throw.
        editEmployerDto.employerType = topSelectedId?.toInt()
        var employername: String? = null
        var industryTextLabel: String? = null
        var enterpriseScaleStrLabel: String? = null

        if (bottomDatas != null) {
            for (item in bottomDatas) {
                when (item.type) {
                    "3" -> {
                        if (item.selectedItem != null) {
                            // The selected industry is a second-level item. Its parItemId and
                            // parItemName give the first level, and its own id and name give the
                            // second. For example, parItemId "3" and itemId "12" give industry 3
                            // and industry2 12.
                            editEmployerDto.industry = item.selectedItem?.parItemId?.toInt()
                            editEmployerDto.industryName = item.selectedItem?.parItemName
                            editEmployerDto.industry2 = item.selectedItem?.itemId?.toInt()
                            editEmployerDto.industry2Name = item.selectedItem?.itemName
                            industryTextLabel = item.mainTitle
                        }
                    }
                    "4" -> {
                        if (item.editView != null && !TextUtils.isEmpty(item.editView!!.text)) {
                            editEmployerDto.employerName = item.editView!!.text.toString()
                            // The company details go out only together with a non-empty company
                            // name.
                            editEmployerDto.entityCods = entityCods
                            editEmployerDto.entityCompanyId = entityCompanyId
                            editEmployerDto.companyIndustry = companyIndustry
                            employername = item.mainTitle
                        }
                    }
                    "5" -> {
                        if (item.selectedItem != null) {
                            editEmployerDto.enterpriseScale = item.selectedItem?.itemId?.toInt()
                            editEmployerDto.enterpriseScaleStr = item.selectedItem?.itemName ?: ""
                            enterpriseScaleStrLabel = item.mainTitle
                        }
                    }
                }
            }
        }

        // For example, keys "1" and "3" give [1, 3]. No keys falls back to [0].
        editEmployerDto.allowedContact = contactTreeMap.map {
            it.key.toInt()
        }.toList()
        if (editEmployerDto.allowedContact!!.size < 1) {
            editEmployerDto.allowedContact = listOf(0)
        }
        // Falls back to the times already in submitData, then to ["不限"]. These reads happen before
        // the dto in submitData is replaced below.
        if (timesSet.size > 0) {
            editEmployerDto.contactTimeCustoms = timesSet.toList()
        } else {
            if (submitData?.body?.tradeCoreData?.editReqDTO?.editEmployerDto?.contactTimeCustoms != null) {
                editEmployerDto.contactTimeCustoms = submitData?.body?.tradeCoreData?.editReqDTO?.editEmployerDto?.contactTimeCustoms
            } else {
                editEmployerDto.contactTimeCustoms = listOf("不限")
            }

        }
        editEmployerDto.mobile = requireView().findViewById<TextView>(R.id.tv_step_view_3_user_phone).text.toString()
        editEmployerDto.contactType = requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text).text.toString()
        editEmployerDto.choseContactTime = requireView().findViewById<TextView>(R.id.step_view_3_contact_time_text).text.toString()
        // Skipped by the safe calls when any link of the nested path is null.
        this.submitData?.body?.tradeCoreData?.editReqDTO?.editEmployerDto = editEmployerDto

        if (this.publishAllText?.editEmployerDto != null) {
            this.publishAllText?.editEmployerDto = null
        }
        val tempTextEditEmployer = PublishReqDTOXText.EditEmployerDto()
        tempTextEditEmployer.mobile = requireView().findViewById<TextView>(R.id.tv_step_view_3_user_phone).text.toString()
        tempTextEditEmployer.contactType = requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text).text.toString()
        tempTextEditEmployer.choseContactTime = requireView().findViewById<TextView>(R.id.step_view_3_contact_time_text).text.toString()
        tempTextEditEmployer.contactTitle = requireView().findViewById<TextView>(R.id.tv_step_view_3_contact_title).text.toString()
        tempTextEditEmployer.contectDesc = requireView().findViewById<AngleTextView>(R.id.tv_step_view_3_desc).text.toString()

        // identityinfoName comes from the topDatas item whose itemId matches the selection. The
        // row labels fall back to fixed text when that row was absent or left empty.
        tempTextEditEmployer.topSelectedId = topSelectedId
        if (!TextUtils.isEmpty(topSelectedId)) {
            for (idInfo in topDatas) {
                if (topSelectedId == idInfo.itemId) {
                    tempTextEditEmployer.identityinfoName = idInfo.itemName
                }
            }
            tempTextEditEmployer.employerNameLabel = employername ?: "企业名称"
            tempTextEditEmployer.industryTextLabel = industryTextLabel ?: "行业信息"
            tempTextEditEmployer.enterpriseScaleStrLabel = enterpriseScaleStrLabel ?: "企业规模"

            // Each identity shows a different set of fields. Identity "1" shows only an industry.
            // Identity "2" shows the company name, companyIndustry and a scale text. Identity "3"
            // shows the company name and an industry.
            if (topSelectedId == "1") {
                tempTextEditEmployer.employerName = ""
                tempTextEditEmployer.industryName = if (currentChoiceIndustryName != null) currentChoiceIndustryName else editEmployerDto.industry2Name
                tempTextEditEmployer.enterpriseScaleStr = ""
            } else if (topSelectedId == "2") {
                tempTextEditEmployer.employerName = editEmployerDto.employerName
                tempTextEditEmployer.industryName = editEmployerDto.companyIndustry
                tempTextEditEmployer.enterpriseScaleStr = editEmployerDto.enterpriseScaleStr?.let { it } ?: currentChoiceEnterpriseName
            } else if (topSelectedId == "3") {
                tempTextEditEmployer.employerName = editEmployerDto.employerName
                tempTextEditEmployer.industryName = if (currentChoiceIndustryName != null) currentChoiceIndustryName else editEmployerDto.industry2Name
                tempTextEditEmployer.enterpriseScaleStr = ""
            }
        }

        //在答题完成后，缓存用户信息 下次可以继续作为上次答题信息
        val buyerInfo = BuyerInfoVo()
        if (!TextUtils.isEmpty(editEmployerDto.employerName)) {
            buyerInfo.company = editEmployerDto.employerName
            buyerInfo.entityCods = editEmployerDto.entityCods
            buyerInfo.entityCompanyId = editEmployerDto.entityCompanyId
            buyerInfo.companyIndustry = editEmployerDto.companyIndustry
        }
        // industry and industryName are set together from the same selected item in the type "3"
        // branch above.
        if (!TextUtils.isEmpty(editEmployerDto.industryName)) {
            buyerInfo.industryId = editEmployerDto.industry!!.toLong()
            buyerInfo.industryName = editEmployerDto.industryName
        }
        if (!TextUtils.isEmpty(editEmployerDto.industry2Name)) {
            buyerInfo.industry2Id = editEmployerDto.industry2!!.toLong()
            buyerInfo.industry2Name = editEmployerDto.industry2Name
        }
        if (editEmployerDto.employerType != null) {
            buyerInfo.identity = editEmployerDto.employerType!!.toLong()
        }
        if (editEmployerDto.enterpriseScale != null) {
            buyerInfo.scale = editEmployerDto.enterpriseScale!!
        }
        if (!TextUtils.isEmpty(editEmployerDto.employerName) ||
                !TextUtils.isEmpty(editEmployerDto.industryName) ||
                !TextUtils.isEmpty(editEmployerDto.industry2Name) ||
                editEmployerDto.employerType != null ||
                editEmployerDto.enterpriseScale != null) {
            // If none of the fields are present, the previous cached buyer info is kept.
            BuyerInfoUtils.buyerInfo = buyerInfo
        }
        publishAllText?.editEmployerDto = tempTextEditEmployer
    }


    private fun fillSubmitData() {
        // The contact views are restored even before the adapters exist. The rows are restored
        // only after both adapters have been created.
        requireView().findViewById<TextView>(R.id.tv_step_view_3_user_phone).setText(publishAllText?.editEmployerDto?.mobile)
        requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text).setText(publishAllText?.editEmployerDto?.contactType)
        requireView().findViewById<TextView>(R.id.step_view_3_contact_time_text).setText(publishAllText?.editEmployerDto?.choseContactTime)

        val bean = submitData?.body?.tradeCoreData?.editReqDTO?.editEmployerDto

        if (!::topAdapter.isInitialized || !::bottomAdapter.isInitialized) {
            return
        }
        // Marks the saved selections using the dto in submitData. The rows are found through map
        // under that dto's employerType.
        fillIndustry(map, bean)
        employerNameBottom = publishAllText?.editEmployerDto?.employerName

        // Defaults to identity "1" when the text snapshot has no selection.
        topSelectedId = publishAllText?.editEmployerDto?.topSelectedId
                ?: "1"
        topAdapter.topSelectedId = topSelectedId
        fillTopMainPartItemId(topSelectedId!!)
    }

    fun fromDetailAndFillinData() {
        // Restores the page from the dto in submitData, for example when it was loaded from a
        // demand detail.
        val bean = submitData?.body?.tradeCoreData?.editReqDTO?.editEmployerDto
        requireView().findViewById<TextView>(R.id.tv_step_view_3_user_phone).setText(bean?.mobile)

        //联系方式回显
        if (bean?.allowedContact != null) {
            // The getItemList calls here remove itemIds "3" and "4" from the type "6" config,
            // after fill has already read them.
            if (bean.allowedContact!!.isNotEmpty() && getItemList("6").isNotEmpty()) {
                try {
                    // The first saved contact type is matched against the itemId of the filtered
                    // type 6 items. With no match the text stays unchanged.
                    getItemList("6").find { it.itemId == bean.allowedContact!![0].toString() }?.itemName?.let {
                        requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text).text = it
                    }
                } catch (e: Exception) {
                    //防止数组角标越界
                }
            }
        }

        //联系方式为电话或不限时回显联系时间
        if (bean?.contactTimeCustoms?.isNotEmpty() == true && bean.contactTimeCustoms?.size!! > 0) {
            // Times are restored only when the contact type text contains "电话" or "不限". For
            // example, ["09:00-12:00", "12:00-15:00"] is shown as "09:00-12:00,12:00-15:00",
            // because the last comma is cut off. The time row is set GONE in both branches.
            val contactType = requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text).text
            if (contactType.contains("电话") || contactType.contains("不限")) {
                val buffer = StringBuffer()
                bean.contactTimeCustoms?.forEach {
                    buffer.append(it + ",")
                }
                if (buffer.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.step_view_3_contact_time_text).text = buffer.substring(0, buffer.lastIndexOf(","))
                    requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time).visibility = View.GONE
                }
            } else {
                requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time).visibility = View.GONE
            }
        }

        // Without the adapters, only the phone, contact and time texts are restored.
        if (!::topAdapter.isInitialized || !::bottomAdapter.isInitialized) {
            return
        }
        fillIndustry(map, bean)
        employerNameBottom = bean?.employerName
        // A null bean or employerType keeps the identity already selected.
        this.topSelectedId = bean?.employerType?.toString() ?: this.topSelectedId
        topAdapter.topSelectedId = this.topSelectedId
        fillTopMainPartItemId(topSelectedId!!)
    }

    /**
     * 用缓存的发包人信息初始化默认的行业信息
     */
    private fun initIndustry() {
        // A null cache leaves the rows untouched. fillIndustry reads employerType, industry,
        // industry2 and enterpriseScale from the dto built here. For example, cached identity 3
        // with industry 5 and industry2 51 marks sub-item 51 under item 5 on the type "3" row in
        // map["3"]. fill still selects identity "1" afterwards, so that row appears once an
        // identity listing it is chosen.
        val buyerInfo = BuyerInfoUtils.buyerInfo ?: return
        val tempEditEmployer = EditEmployerDto()
        tempEditEmployer.employerName = buyerInfo.company
        tempEditEmployer.employerType = buyerInfo.identity.toInt()
        tempEditEmployer.industry = buyerInfo.industryId.toInt()
        tempEditEmployer.industryName = buyerInfo.industryName
        tempEditEmployer.industry2 = buyerInfo.industry2Id.toInt()

        tempEditEmployer.industry2Name = buyerInfo.industry2Name
        tempEditEmployer.enterpriseScale = buyerInfo.scale
        // Scale 1, 2 and 3 map to large, medium and small; any other value, including 0, maps to
        // micro.
        tempEditEmployer.enterpriseScaleStr = when (buyerInfo.scale) {
            1 -> {
                "大型企业"
            }
            2 -> {
                "中型企业"
            }
            3 -> {
                "小型企业"
            }
            else -> {
                "微型企业"
            }
        }
        employerNameBottom = tempEditEmployer.employerName
        fillIndustry(map, tempEditEmployer)
    }

    /**
     * 数据回显在适配器上
     */
    fun fillIndustry(currentMap: HashMap<String, List<EditTaskConfig>>, tempEditEmployer: EditEmployerDto?) {
        // The key is employerType as a string. A null dto or null type gives the key "null", which
        // matches no entry, so nothing is marked.
        val data = currentMap[tempEditEmployer?.employerType.toString()]
        data?.forEach {
            when (it.type) {
                "3" -> {
                    //行业信息
                    if (tempEditEmployer?.industry != null && tempEditEmployer.industry2 != null) {
                        // The industry is marked only when both levels match: the first-level
                        // itemId, and then a sub-item with the industry2 id.
                        it.items?.forEach { item ->
                            if (item.itemId == tempEditEmployer.industry.toString()) {
                                item.subItems?.forEach { find ->
                                    if (find.itemId == tempEditEmployer.industry2.toString()) {
                                        it.selectedItem = find
                                    }
                                }
                            }
                        }
                    }
                }
                "5" -> {
                    if (tempEditEmployer?.enterpriseScale != null) {
                        // The scale row takes the first item whose itemId equals the enterprise
                        // scale as a string.
                        for (find in it.items ?: emptyList()) {
                            if (tempEditEmployer.enterpriseScale.toString() == find.itemId) {
                                it.selectedItem = find
                                break
                            }
                        }
                    }

                }
            }
        }
    }

    fun getHistoryInfo(demandId: String, response: (DemandDetailResponse) -> Unit, editType: Int = 4) {
        // editType defaults to 4. HistoryInfoCallback wraps the response lambda for the request.
        val demandInfoRequest = DemandDetailRequest(demandId, editType)
        Tina.build().call(demandInfoRequest)
                .callBack(HistoryInfoCallback(response))
                .request()
    }

    /**
     * 选择身份类型后的回调
     */
    interface TopAdapterClickItemListener {
        /**
         * itemCount is the number of bottom rows shown for the chosen identity.
         */
        fun topAdapterClickItemCallBack(itemCount: Int)
    }

    /**
     * 设置身份类型点击回调
     */
    fun setToPItemClickListener(topAdapterClickItemListener: TopAdapterClickItemListener) {
        this.topAdapterClickItemListener = topAdapterClickItemListener
    }

    /**
     * 获取联系方式title 和 雇佣方式title 在屏幕上的位置
     */
    fun getContactsTitleLocation(): IntArray {
        // Returns the x and y of the contact title on screen. The values are meaningful only after
        // the view has been laid out.
        val location = IntArray(2)
        requireView().findViewById<TextView>(R.id.tv_step_view_3_contact_title).getLocationOnScreen(location)
        return location
    }

    fun getEmployTitleLocation(): IntArray {
        val location = IntArray(2)
        // Same as getContactsTitleLocation, but for the identity label.
        requireView().findViewById<TextView>(R.id.tv_contact_remiand_label).getLocationOnScreen(location)
        return location
    }


    interface BuyerInfoCompanyNameListener {
        /**
         * visible is true when the company-name row is tapped and false when the industry or scale
         * row is tapped.
         */
        fun buyerInfoCompanyNameCallBack(visible: Boolean)
    }

    fun setBuyerCompanyNameListener(buyerInfoCompanyNameListener: BuyerInfoCompanyNameListener) {
        this.buyerInfoCompanyNameListener = buyerInfoCompanyNameListener
    }
}
