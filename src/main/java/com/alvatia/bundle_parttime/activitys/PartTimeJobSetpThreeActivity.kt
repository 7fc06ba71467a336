/*
 * Runs the third step of a multi-step demand publishing flow, where the employer chooses an
 * identity, fills in the fields that identity needs (industry, company name, enterprise scale),
 * and picks preferred contact methods and call time slots. On create it reads the intent extras,
 * sets up the panels and dialogs, then requests configuration through Tina; fill() turns the
 * answer into the identity list, a per-identity table of field groups, and prompt texts. It then
 * prefills in order from the cached buyer info, the saved text copy in publishAllText, and,
 * asynchronously, a fetched demand detail. Next and save both validate with isFillRight, copy the
 * chosen values into submitData and publishAllText with fetchFillData, and save a draft. On
 * success, next opens step four and save closes the flow. The adapters share topDatas and
 * bottomDatas by reference, so those lists are changed in place and then the adapters are
 * notified.
 */
package com.alvatia.bundle_parttime.activitys

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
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
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.user.model.BuyerInfoCollectConfigRequest
import com.alvatia.bundle_basic.user.utils.BuyerInfoUtils
import com.alvatia.bundle_parttime.adapters.setpthree.BottomMainPartDetailAdapter
import com.alvatia.bundle_parttime.adapters.setpthree.BottomMainPartDetailAdapter.BottomMainPartDetailListener
import com.alvatia.bundle_parttime.adapters.setpthree.TopMainPartAdapter
import com.alvatia.bundle_parttime.adapters.setpthree.TopMainPartAdapter.TopMainPartClickListener
import com.alvatia.bundle_public.dialog.ContactTypeDialog
import com.alvatia.bundle_public.dialog.TimeDialog
import com.alvatia.bundle_public.model.DemandDetailResponse
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfig
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigItem
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.PublishReqDTOXText
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.config.ClickElement
import java.util.TreeMap
import java.util.TreeSet

class PartTimeJobSetpThreeActivity : PartTimeJobBaseActivity(), TopMainPartClickListener,
    BottomMainPartDetailListener {

    /**
     * Maps an identity itemId ("1", "2" or "3", from the type "2" config) to the field groups
     * shown for it. For example, "2" maps to the groups of types "3", "4" and "5". The values hold
     * the same config objects as configdatas, so a selection stored on a group is seen under every
     * identity that lists it.
     */
    private val map: HashMap<String, MutableList<EditTaskConfig>> = HashMap()

    /**
     * onCreate also copies demandIdFromDraft into this field when it is empty. A non-empty value
     * makes back close the whole flow, and any value other than "-1" triggers fetching the saved
     * demand after the config loads.
     */
    var demandIdFromDetail: String? = null                       //保存的demandid
    var demandIdFromDraft: String? = null                        //保存的demandid
    var demandIdFromModifyOld: String? = null                    //保存的demandid
    var sign: String? = null                                     //是否意向沟通过来的标记

    lateinit var adapter: BaseRecyclerAdapter<Any>
    lateinit var topAdapter: TopMainPartAdapter
    lateinit var bottomAdapter: BottomMainPartDetailAdapter

    /**
     * Holds the itemId of the chosen identity. fill() sets it to "1" by default, and fetchFillData
     * converts it with toInt into employerType.
     */
    var topSelectedId: String? = null                                   //选中的活动身份
    /**
     * Holds the chosen call time slots, sorted. The set is handed to TimeDialog as the
     * preselection, is replaced only by a non-empty dialog result, and is sent as
     * contactTimeCustoms when not empty.
     */
    var timesSet: TreeSet<String> = TreeSet()                           //限时列表
    /**
     * Holds the time slot options, loaded the first time the time row is clicked while this is
     * null or empty. Clicking the contact type row clears it so that the options are reloaded.
     */
    var timeList: List<String>? = null                                                 //限时时间列表

    var talentName: String? = null
    var talentImg: String? = null

    var currentChoiceIndustryName: String? = null                              //用户选中的行业名称
    var currentChoiceEnterpriseName: String? = null                              //用户选中的企业规模名称

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        demandIdFromDetail = intent.getStringExtra("demandIdFromDetail")
        demandIdFromDraft = intent.getStringExtra("demandIdFromDraft")
        demandIdFromModifyOld = intent.getStringExtra("demandIdFromModifyOld")
        sign = intent.getStringExtra("sign")
        talentName = intent.getStringExtra("talentName")
        talentImg = intent.getStringExtra("talentImg")

        // After this fallback, demandIdFromDetail is non-empty for both the detail route and the
        // draft route, so later checks on it cover both.
        if (TextUtils.isEmpty(demandIdFromDetail) && !TextUtils.isEmpty(demandIdFromDraft)) {
            demandIdFromDetail = demandIdFromDraft
        }
        // For a directional invite, the head reminder text is replaced before the rest of the view
        // is built.
        if (isDirectionalInvite) {
            findViewById<TextView>(R.id.tv_stepone_headremind_info).text = "方便人才更好为你服务"
        }
        //初始化当前界面的view
        initCurrentActivityView()
        //初始化当前界面的数据
        initCurrentActivityData()
    }

    /**
     * Fixed header texts that the base activity reads for this step.
     */
    override val headline: String get() {
        return "雇主信息"
    }

    override val headremindTitleInfo: String get() {
        return "增加需求可信度让更多人才响应你的任务"
    }

    override val headremindTitleName: String get() {
        return "完善雇主信息"
    }

    /**
     * Layout that all the findViewById lookups below rely on.
     */
    override fun getlayoutResID(): Int {
        return R.layout.activity_parttime_job_stepthree
    }

    /**
     * With a saved demand id, every activity of the flow is closed instead of only this one. The
     * click log is written on both paths.
     */
    override fun titleBarBack() {
        if (!TextUtils.isEmpty(demandIdFromDetail)) {
            deleteAllActivitys()
        } else {
            super.titleBarBack()
        }
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("backbtn", "3"))
    }

    /**
     * If validation fails, isFillRight has already shown a toast and nothing is saved. The save is
     * asynchronous, and super is called right after starting it whether or not validation passed.
     */
    override fun bottomNextOnClickListener() {
        if (isFillRight()) {
            fetchFillData()
            // editType 3 and header step 3 mark the submitted data as coming from this step.
            submitData?.body?.tradeCoreData?.editReqDTO?.editType = 3
            submitData?.header?.step = 3
            // The sign extra is forwarded only on the two invite routes and is left untouched
            // otherwise.
            if (isDirectionalInvite || isFromInvite) {
                submitData?.header?.sign = sign
            }
            // The next step opens only when data.isSuccess is true. A failed save shows its error
            // message.
            saveDraftReal(mContext!!, submitData!!, object : SaveDraftCallBack {
                override fun onSuccess(saveOrEditDemandResponse: SaveOrEditDemandResponse) {
                    if (saveOrEditDemandResponse.data != null) {
                        val result = saveOrEditDemandResponse.data.isSuccess
                        if (result == true) {
                            //echo pageValue
                            ZbjClickManager.getInstance().setPageValue("${submitData?.body?.tradeCoreData?.publishType}-${submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode}-${submitData?.demandId}")
                            ZbjClickManager.getInstance()
                                .insertNormalLog(ClickElement("next_step", "3"))
                            val intent = Intent(mContext, PartTimeJobSetpFourActivity::class.java)
                            // The talent name and image are passed on only for a directional
                            // invite, matching what this screen shows in its talent panel.
                            if (isDirectionalInvite){
                                intent.putExtra("talentName", talentName)
                                intent.putExtra("talentImg", talentImg)
                            }
                            startActivity(intent)
                        }
                    }
                }

                override fun onFail(tinaException: TinaException) {
                    ZbjToast.show(mContext, tinaException.errorMsg)
                }
            })
        }
        // Runs on every click, after the validation and the save request have been started.
        super.bottomNextOnClickListener()
    }


    /**
     * Sets editType and delegates to the normal next handler, which sets the same value again
     * before saving.
     */
    override fun bottomDraftorDetailNextOnClickListener() {
        submitData?.body?.tradeCoreData?.editReqDTO?.editType = 3
        bottomNextOnClickListener()
    }

    /**
     * Same validation and data copy as next, but super runs first. A successful save closes the
     * whole flow instead of opening step four, and a failed save shows its error message.
     */
    override fun bottomSaveOnClickListener() {
        super.bottomSaveOnClickListener()
        if (isFillRight()) {
            fetchFillData()
            submitData?.body?.tradeCoreData?.editReqDTO?.editType = 3
            saveDraftReal(mContext!!, submitData!!, object : SaveDraftCallBack {
                override fun onSuccess(saveOrEditDemandResponse: SaveOrEditDemandResponse) {
                    if (saveOrEditDemandResponse.data != null) {
                        val result = saveOrEditDemandResponse.data.isSuccess
                        if (result == true) {
                            //echo pageValue
                            ZbjClickManager.getInstance().setPageValue("${submitData?.body?.tradeCoreData?.publishType}-${submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode}-${submitData?.demandId}")
                            ZbjClickManager.getInstance()
                                .insertNormalLog(ClickElement("save_step", "3"))
                            deleteAllActivitys()
                        }
                    }
                }
                override fun onFail(tinaException: TinaException) {
                    ZbjToast.show(mContext, tinaException.errorMsg)
                }
            })
        }
    }

    /**
     * 初始化当前的界面view
     */
    private fun initCurrentActivityView() {
        // The draft check must come first: onCreate copies the draft id into demandIdFromDetail,
        // so testing the detail id first would also catch the draft route.
        if (!TextUtils.isEmpty(demandIdFromDraft)) {
            findViewById<LinearLayout>(R.id.parttimen_job_bottom_panel).visibility =
                View.VISIBLE
            findViewById<LinearLayout>(R.id.parttimen_job_bottom_panel_two).visibility =
                View.GONE
        } else if (!TextUtils.isEmpty(demandIdFromDetail)) {
            onlyShowSavePanel(true)
        } else {
            onlyShowSavePanel(false)
        }

        // A directional invite hides the contact section headings and shows the talent's name and
        // image. An empty name is shown when none was passed, and the default cover image is used
        // while or if the download fails.
        if (isDirectionalInvite){
            findViewById<TextView>(R.id.tv_step_view_3_contact_title).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_step_view_3_remind_info).visibility = View.GONE
            findViewById<View>(R.id.view_space_three).visibility = View.GONE
            findViewById<LinearLayout>(R.id.activity_public_directional_panel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            findViewById<TextView>(R.id.activity_public_directional_name).text = talentName?:""
            ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.activity_public_directional_img), talentImg, R.drawable.default_cover_image)
        }else{
            findViewById<TextView>(R.id.tv_step_view_3_contact_title).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_step_view_3_remind_info).visibility = View.VISIBLE
        }

        // Any non-null value hides this button, including an empty string.
        if (demandIdFromModifyOld != null) {
            findViewById<TextView>(R.id.parttimen_job_prior).visibility = View.GONE
        }
        // Both contact rows start hidden and both texts start as the "不限" placeholder. The time
        // row is shown once at least one contact method is chosen.
        findViewById<RelativeLayout>(R.id.step_view_3_contact_type).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.step_view_3_contact_time).visibility = View.GONE
        findViewById<TextView>(R.id.tv_num).text = "3"
        findViewById<TextView>(R.id.step_view_3_contact_type_text).text = "不限"
        findViewById<TextView>(R.id.step_view_3_contact_time_text).text = "不限"

        // The contact type dialog opens on every click. Only the clearing of timeList is skipped
        // on a fast click.
        findViewById<RelativeLayout>(R.id.step_view_3_contact_type).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                if (timeList != null) {
                    (timeList as ArrayList<String>).clear()
                }
            }
            // The dialog receives the current contactTreeMap as its preselection and the type "6"
            // items, with itemIds "3" and "4" removed by getItemList. Its result replaces
            // contactTreeMap, whose keys later become allowedContact.
            ContactTypeDialog(mContext!!, "选择联系方式", contactTreeMap, getItemList("6")) { treeMap ->
                //联系方式选择完成
                val sb = StringBuffer()
                contactTreeMap = treeMap
                treeMap.values.forEach { member ->
                    sb.append(member.itemName + ",")
                }
                // The chosen names are joined with commas and the trailing comma is cut off, so
                // "A,B," becomes "A,B". An empty choice resets both texts to the placeholder and
                // hides the time row again.
                if (sb.isNotEmpty()) {
                    findViewById<RelativeLayout>(R.id.step_view_3_contact_time).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.step_view_3_contact_type_text).text = sb.substring(0, sb.lastIndexOf(","))
                } else {
                    findViewById<TextView>(R.id.step_view_3_contact_type_text).text = "不限"
                    findViewById<TextView>(R.id.step_view_3_contact_time_text).text = "不限"
                    findViewById<RelativeLayout>(R.id.step_view_3_contact_time).visibility = View.GONE
                }
            }.show()

        }
        // As with the contact row, the fast-click guard covers only the loading of options. The
        // dialog opens either way.
        findViewById<RelativeLayout>(R.id.step_view_3_contact_time).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                // The options come from the comma-separated itemConfig of the first type "6" item.
                // When there are no items or that field is null, a fixed default list of slots is
                // used.
                if (timeList == null || timeList?.size!! < 1) {
                    val tempList = getItemList("6")
                    if (tempList.isNotEmpty() && getItemList("6")[0].itemConfig != null) {
                        timeList = getItemList("6")[0].itemConfig?.split(",")
                    } else {
                        timeList = "不限,09:00-12:00,12:00-15:00,15:00-18:00,18:00-20:00".split(",")
                    }
                }
            }
            // The dialog receives timesSet as its preselection and timeList as the options. Its
            // second callback argument is ignored.
            TimeDialog(mContext!!, timesSet, timeList) { strings, _ ->
                //时间段选择完成
                if (strings.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.step_view_3_contact_time_text).text =  "不限"
                    findViewById<TextView>(R.id.step_view_3_contact_time_text).tag = "不限"

                } else {
                    // The collection's text form loses its brackets. For example, [09:00-12:00,
                    // 12:00-15:00] becomes "09:00-12:00, 12:00-15:00". The same value goes into
                    // the tag.
                    findViewById<TextView>(R.id.step_view_3_contact_time_text).text =  strings.toString()
                        .replace("[", "")
                        .replace("]", "")
                    findViewById<TextView>(R.id.step_view_3_contact_time_text).tag = strings.toString()
                        .replace("[", "")
                        .replace("]", "")
                    // When slots are chosen, the contact type text is copied into that view's tag.
                    findViewById<TextView>(R.id.step_view_3_contact_type_text).tag = findViewById<TextView>(
                        R.id.step_view_3_contact_type_text
                    ).text.toString()

                    // The set is replaced rather than merged, so it always holds exactly the last
                    // non-empty choice.
                    timesSet.clear()
                    timesSet.addAll(strings)
                }
            }.show()
        }
        // The phone number shown here comes from the user cache. fetchFillData reads it back from
        // this view as the submitted mobile.
        findViewById<TextView>(R.id.tv_step_view_3_user_phone).text =
                UserCache.getInstance().user.mobile
    }

    /**
     * 初始化当前的界面数据
     */
    private fun initCurrentActivityData() {
        // Both adapters hold topDatas and bottomDatas by reference. fill and switch change those
        // lists in place and then notify, so the fields must not be reassigned after this point.
        topAdapter = TopMainPartAdapter(mContext!!, topDatas)
        topAdapter.topMainPartClickListener = this
        findViewById<RecyclerView>(R.id.step_view_3_top_recycler).layoutManager =
            LinearLayoutManager(mContext!!, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.step_view_3_top_recycler).adapter = topAdapter


        bottomAdapter = BottomMainPartDetailAdapter(mContext!!, bottomDatas)
        bottomAdapter.bottomMainPartDetailListener = this
        findViewById<RecyclerView>(R.id.step_view_3_bottom_recycler).layoutManager =
            LinearLayoutManager(mContext!!)
        findViewById<RecyclerView>(R.id.step_view_3_bottom_recycler).adapter = bottomAdapter

        // Employer config is requested with type "agility". Only a non-null, non-empty list
        // reaches fill. An empty list leaves the lists empty without a message, and a failure
        // shows its error.
        val request = BuyerInfoCollectConfigRequest()
        request.type = "agility"
        Tina.build().call(request).callBack(object :
                TinaSingleCallBack<EditTaskConfigResponse> {
            override fun onSuccess(editTaskConfigResponse: EditTaskConfigResponse) {
                if (editTaskConfigResponse.data != null && editTaskConfigResponse.data.list != null) {
                    val da = editTaskConfigResponse.data
                    val data = da.list!!
                    if (data.isNotEmpty()) {
                        fill(da.list!!)
                    }
                }
            }

            override fun onFail(tinaException: TinaException) {
                ZbjToast.show(mContext!!, tinaException.errorMsg)
            }
        }).request()

    }

    /**
     * Replaced as a whole by fill. The other lookups below search it for the first config of a
     * given type.
     */
    var configdatas: MutableList<EditTaskConfig> = ArrayList()
    var topDatas: MutableList<EditTaskConfigItem> = ArrayList()
    var bottomDatas: MutableList<EditTaskConfig> = ArrayList()
    /**
     * Keyed by contact itemId as a string, so entries stay sorted by that text. fetchFillData
     * converts each key with toInt.
     */
    var contactTreeMap: TreeMap<String, EditTaskConfigItem> = TreeMap()

    /**
     * Replaces the contents of the shared bottom list with the groups for one identity. An id with
     * no entry in map gives an empty list. Callers notify the adapter.
     */
    private fun switch(type: String) {
        bottomDatas.clear()
        bottomDatas.addAll(map[type]?: ArrayList())
    }

    /**
     * Returns the items of the first config with the given type, or an empty list. The prompt
     * items "3" and "4" are removed in place from that shared config. Because of this,
     * getItemRemindInfo has to read them before the first call here, which fill does. If removal
     * throws, the exception is printed and the items are returned as they stand.
     */
    private fun getItemList(type: String): List<EditTaskConfigItem> {
        for (config in configdatas) {
            if (config.type == type) {
                try {
                    //去掉itemId为3和4的提示项
                    val iterator = config.items?.iterator()
                    if (iterator != null) {
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            if (item.itemId == "3" || item.itemId == "4") {
                                (iterator as MutableIterator<EditTaskConfigItem>).remove()
                            }
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
                return config.items ?: emptyList()
            }
        }
        return emptyList()
    }

    /**
     * Every type "2" config adds its items to the identity list, and each known identity id gets
     * its groups. "1" gets type "3", "2" gets types "3", "4" and "5", and "3" gets types "3" and
     * "4". Any other id gets no entry, so selecting it shows no fields. Identity "1" is then
     * selected, the cached buyer info is applied, and the adapters are refreshed.
     */
    private fun fill(data: List<EditTaskConfig>) {
        configdatas = data.toMutableList()
        if (configdatas.isNotEmpty()) {
            for (config in configdatas) {
                if (config.type == "2") {
                    topDatas.addAll(config.items ?: ArrayList())
                    config.items?.forEach { item ->
                            when (item.itemId) {
                                "1" -> {
                                    map["1"] = configdatas.filter { it -> it.type == "3" }.toMutableList()
                                }
                                "2" -> {
                                    map["2"] = configdatas.filter { it -> it.type == "3" || it.type == "4" || it.type == "5" }.toMutableList()
                                }
                                "3" -> {
                                    map["3"] = configdatas.filter { it -> it.type == "3" || it.type == "4" }.toMutableList()
                                } else -> {

                                }
                            }
                    }

                }
            }
            switch("1")
            topSelectedId = "1"
            topAdapter.topSelectedId = topSelectedId

            //初始化当前用户已经填过的行业信息
            initIndustry()
            //数据准备完成之后 通知适配器更新
            topAdapter.notifyDataSetChanged()
            // The refresh follows initIndustry, so selections it stored on the groups are drawn in
            // the first pass.
            bottomAdapter.notifyDataSetChanged()

            // The contact title is the mainTitle of the type "6" config, or empty when there is
            // none.
            findViewById<TextView>(R.id.tv_step_view_3_contact_title)?.let {
                it.text = getItemTitle("6")?:""
            }
            // The reminder uses the name of item "3", and the description uses the item
            // description of item "4". Both are read here, before getItemList("6") strips those
            // items.
            findViewById<TextView>(R.id.tv_step_view_3_remind).text = getItemRemindInfo("6", "3")?:""

            // The description view is hidden when item "4" is missing or its description is empty.
            if(TextUtils.isEmpty(getItemRemindInfo("6", "4"))){
                findViewById<TextView>(R.id.tv_step_view_3_desc).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.tv_step_view_3_desc).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_step_view_3_desc).text = getItemRemindInfo("6", "4")
            }

            //如果publishAllText里保存的雇主信息不为空  用里面的信息填充
            if (publishAllText?.editEmployerDto != null) {
                // The text copy saved when this step was last left takes precedence over the buyer
                // cache applied just before.
                fillSubmitData()
            }

            // "-1" is excluded from the fetch even though it is a non-empty id.
            if (!TextUtils.isEmpty(demandIdFromDetail) && demandIdFromDetail != "-1") {
                getHistoryInfo(demandIdFromDetail!!, { response: DemandDetailResponse? ->
                    if (response != null) {
                        // The header and body of submitData are rebuilt first. The fetched data
                        // then replaces the fresh editReqDTO, while publishType 2 and header step
                        // 3 are kept.
                        initSubmitData()
                        //赋值给submiData
                        submitData?.body?.tradeCoreData?.editReqDTO = response.data
                        //修改信息或从草稿箱进来 用demandDetailResponse里的数据  填充界面
                        fromDetailAndFillinData()
                    }
                }, 4)
            }
        }
    }

    /**
     * Returns the mainTitle of the first config with the given type, or null when none matches.
     */
    private fun getItemTitle(type: String): String? {
        for (config in configdatas) {
            if (config.type == type) {
                return config.mainTitle
            }
        }
        return null
    }

    /**
     * Within the first config of the given type, a matching item gives its itemName for "3" and
     * its itemDesc for "4". Any other id, no match, or an exception gives null. The return inside
     * forEach exits the whole method.
     */
    private fun getItemRemindInfo(type: String, itemIdStr: String): String? {
         configdatas.find { it.type == type }.apply { try {
             this?.items?.forEach {
                 if (it.itemId == itemIdStr) {
                     if (itemIdStr == "3") {
                         return it.itemName
                     } else if (itemIdStr == "4") {
                         return it.itemDesc
                     }
                 }
             }
             return null
         }
         catch (e: Exception) {
             e.printStackTrace()
         }}
        return null
    }

    /**
     * Sets only the displayed text. The tag and timesSet are left unchanged.
     */
    internal fun fillTime(date: String) {
        findViewById<TextView>(R.id.step_view_3_contact_time_text).text = date
    }

    /**
     * Called by the top adapter when an identity is chosen. The list is switched at once, but the
     * refresh is posted to the main looper, so it runs in a later message rather than inside the
     * adapter's own click handling.
     */
    override fun getTopMainPartItemId(itemId: String) {
        topSelectedId = itemId
        switch(itemId)
        Handler(Looper.getMainLooper()).post{
            topAdapter.notifyDataSetChanged()
            bottomAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Remembers the last clicked industry name (group type "3") and enterprise scale name (group
     * type "5"). Any other type is ignored. fetchFillData uses these names in the text copy.
     */
    override fun bottomMainPartDetailListenerCallBack(
        type: String?,
        editTaskConfigItem: EditTaskConfigItem
    ) {
        //行业 或 企业规模
        if (type == "3") {
            currentChoiceIndustryName = editTaskConfigItem.itemName
        } else if (type == "5") {
            currentChoiceEnterpriseName = editTaskConfigItem.itemName
        }
    }

    /**
     * Checks run in a fixed order: identity, then each visible group (industry chosen, company
     * name filled, scale chosen), then contact method and time unless this is a directional
     * invite. The first failure shows its toast and returns false.
     */
    private fun isFillRight(): Boolean {
        if (TextUtils.isEmpty(topSelectedId)) {
            ZbjToast.show(mContext, "请选择身份")
            return false
        }

        for (config in bottomDatas) {
            when (config.type) {
                "3" -> {
                    if (config.selectedItem == null) {
                        ZbjToast.show(mContext, "请选择行业信息")
                        return false
                    }
                }
                "4" -> {
                    if (config.editView == null || TextUtils.isEmpty(config.editView?.text)) {
                        // The company name prompt applies only to identities "2" and "3". Any
                        // other identity gets the generic message.
                        ZbjToast.show(mContext, if (topSelectedId != "2" && topSelectedId != "3") "数据验证错误" else "请填写公司名称")
                        return false
                    }
                }
                "5" -> {
                    if (config.selectedItem == null) {
                        ZbjToast.show(mContext, "请选择企业规模")
                        return false
                    }
                }
            }
        }
        if (!isDirectionalInvite) {
            // The contact text starts as the placeholder, so this fails only when the text was
            // later set to empty.
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.step_view_3_contact_type_text).text)) {
                ZbjToast.show(mContext, "请选择偏好联系方式")
                return false
            }

            // A time slot is required only while the time row is visible.
            if (findViewById<RelativeLayout>(R.id.step_view_3_contact_time).visibility == View.VISIBLE && TextUtils.isEmpty(findViewById<TextView>(R.id.step_view_3_contact_time_text).text)) {
                ZbjToast.show(mContext, "请选择电话联系时段")
                return false
            }
        }

        return true
    }

    /**
     * Builds a fresh employer DTO from the current selections, so any field left unset here is
     * null in what gets submitted. The identity string is converted with toInt, so "2" becomes
     * employerType 2.
     */
    private fun fetchFillData() {
        val tempEditEmployerDto = PublishReqDTOX.EditEmployerDto()
        tempEditEmployerDto.employerType = topSelectedId?.toInt()

        for (config in bottomDatas) {
            when (config.type) {
                "3" -> {
                    run {
                        if (config.selectedItem != null) {
                            // The industry comes from the selected sub-item: the parent id and
                            // name fill the first level, and the item's own id and name fill the
                            // second.
                            tempEditEmployerDto.industry = config.selectedItem?.parItemId?.toInt()
                            tempEditEmployerDto.industryName = config.selectedItem?.parItemName
                            tempEditEmployerDto.industry2 = config.selectedItem?.itemId?.toInt()
                            tempEditEmployerDto.industry2Name = config.selectedItem?.itemName
                        }
                    }
                }
                "4" -> {
                    run {
                        if (config.editView != null && !TextUtils.isEmpty(config.editView?.text)) {
                            tempEditEmployerDto.employerName = config.editView?.text.toString()
                        }
                    }
                }
                "5" -> {
                    run {
                        if (config.selectedItem != null) {
                            tempEditEmployerDto.enterpriseScale = config.selectedItem?.itemId?.toInt()
                            tempEditEmployerDto.enterpriseScaleStr =
                                config.selectedItem?.itemName ?: ""
                        }
                    }
                }
            }
        }

        // Contact keys become integers, for example keys "1" and "3" give [1, 3]. An empty choice
        // is sent as [0].
        tempEditEmployerDto.allowedContact = contactTreeMap.map { it.key.toInt() }.toList()
        //contact
        if (tempEditEmployerDto.allowedContact!!.size < 1) {
            tempEditEmployerDto.allowedContact = listOf(0)
        }

        // Time slots fall back first to the slots already in submitData, then to a single
        // placeholder entry.
        if (timesSet.size > 0) {
            tempEditEmployerDto.contactTimeCustoms = timesSet.toList()
        } else {
            if (submitData?.body?.tradeCoreData?.editReqDTO?.editEmployerDto?.contactTimeCustoms != null) {
                tempEditEmployerDto.contactTimeCustoms =
                    submitData?.body?.tradeCoreData?.editReqDTO?.editEmployerDto?.contactTimeCustoms
            } else {
                tempEditEmployerDto.contactTimeCustoms = listOf("不限")
            }
        }

        //3:雇主信息 mobile contactType choseContactTime
        tempEditEmployerDto.mobile = findViewById<TextView>(R.id.tv_step_view_3_user_phone).text.toString()
        // The contact texts are read from the views, so they reflect whatever the screen currently
        // shows, including a placeholder.
        tempEditEmployerDto.contactType = findViewById<TextView>(R.id.step_view_3_contact_type_text).text.toString()
        tempEditEmployerDto.choseContactTime = findViewById<TextView>(R.id.step_view_3_contact_time_text).text.toString()
        // The employer DTO in submitData is replaced as a whole.
        submitData?.body?.tradeCoreData?.editReqDTO?.editEmployerDto = tempEditEmployerDto

        // The old text copy is dropped and rebuilt below from the same view texts and selections.
        if (publishAllText?.editEmployerDto != null) {
            publishAllText?.editEmployerDto = null
        }
        val tempEditEmployerDtoText = PublishReqDTOXText.EditEmployerDto()
        tempEditEmployerDtoText.mobile = findViewById<TextView>(R.id.tv_step_view_3_user_phone).text.toString()
        tempEditEmployerDtoText.contactType = findViewById<TextView>(R.id.step_view_3_contact_type_text).text.toString()
        tempEditEmployerDtoText.choseContactTime = findViewById<TextView>(R.id.step_view_3_contact_time_text).text.toString()
        tempEditEmployerDtoText.contactTitle = findViewById<TextView>(R.id.tv_step_view_3_contact_title).text.toString()
        tempEditEmployerDtoText.contectDesc = findViewById<TextView>(R.id.tv_step_view_3_desc).text.toString()
        tempEditEmployerDtoText.topSelectedId = topSelectedId
        tempEditEmployerDtoText.employerName = tempEditEmployerDto.employerName
        // The industry name prefers the last clicked name and falls back to the DTO value. The
        // scale name prefers the DTO value and falls back to the last clicked name.
        tempEditEmployerDtoText.industryName = if (currentChoiceIndustryName != null) currentChoiceIndustryName else tempEditEmployerDto.industry2Name
        tempEditEmployerDtoText.enterpriseScaleStr = if (tempEditEmployerDto.enterpriseScaleStr != null) tempEditEmployerDto.enterpriseScaleStr else currentChoiceEnterpriseName

        // The buyer cache gets only the fields that are present. The industry ids are read only
        // when their matching names are set, because ids and names are copied together above.
        val buyerInfoVo = BuyerInfoVo()
        if (!TextUtils.isEmpty(tempEditEmployerDto.employerName)) {
            buyerInfoVo.company = tempEditEmployerDto.employerName
        }
        if (!TextUtils.isEmpty(tempEditEmployerDto.industryName)) {
            buyerInfoVo.industryId = tempEditEmployerDto.industry!!.toLong()
            buyerInfoVo.industryName = tempEditEmployerDto.industryName!!.toString()
        }
        if (!TextUtils.isEmpty(tempEditEmployerDto.industry2Name)) {
            buyerInfoVo.industry2Id = tempEditEmployerDto.industry2!!.toLong()
            buyerInfoVo.industry2Name = tempEditEmployerDto.industry2Name
        }
        if (tempEditEmployerDto.employerType != null) {
            buyerInfoVo.identity = tempEditEmployerDto.employerType!!.toLong()
        }
        if (tempEditEmployerDto.enterpriseScale != null) {
            buyerInfoVo.scale = tempEditEmployerDto.enterpriseScale!!
        }
        // The cache is replaced only when at least one field was set, so an empty selection keeps
        // the earlier cached buyer info.
        if (!TextUtils.isEmpty(tempEditEmployerDto.employerName) || !TextUtils.isEmpty(tempEditEmployerDto.industryName) || !TextUtils.isEmpty(
                tempEditEmployerDto.industry2Name
            ) || tempEditEmployerDto.employerType != null || tempEditEmployerDto.enterpriseScale != null
        ) {
            //设置缓存
            BuyerInfoUtils.buyerInfo = buyerInfoVo
        }

        // Assigned last, so fillSubmitData sees the full text copy when this step is shown again.
        publishAllText?.editEmployerDto = tempEditEmployerDtoText

    }

    /**
     * The phone and contact texts are restored from the text copy. The field selections come from
     * the employer DTO in submitData, and the identity comes from the text copy, defaulting to
     * "1". Selecting the identity at the end switches the groups and refreshes both lists.
     */
    private fun fillSubmitData() {
        findViewById<TextView>(R.id.tv_step_view_3_user_phone).text = publishAllText?.editEmployerDto?.mobile
        findViewById<TextView>(R.id.step_view_3_contact_type_text).text = publishAllText?.editEmployerDto?.contactType
        findViewById<TextView>(R.id.step_view_3_contact_time_text).text = publishAllText?.editEmployerDto?.choseContactTime

        val editEmployerDto = submitData?.body?.tradeCoreData?.editReqDTO?.editEmployerDto
        // Without both adapters, only the texts are restored.
        if(!::topAdapter.isInitialized || !::bottomAdapter.isInitialized){
            return
        }
        fillIndustry(map, editEmployerDto)
        bottomAdapter.employerName = publishAllText?.editEmployerDto?.employerName
        topSelectedId = publishAllText?.editEmployerDto?.topSelectedId?:"1"
        topAdapter.topSelectedId = topSelectedId
        topSelectedId?.let { getTopMainPartItemId(it) }
    }

    /**
     * Starts a new header and body with step 3, editType 3 and publishType 2. A non-empty detail
     * id is parsed as a Long into demandId.
     */
    private fun initSubmitData() {
        //初始化editReqDto
        val tempEditReqDTO = PublishReqDTOX.EditReqDTO()
        if (!TextUtils.isEmpty(demandIdFromDetail)) {
            submitData?.demandId = demandIdFromDetail.toString().toLong()
        }
        tempEditReqDTO.editType = 3

        //父亲结构赋值
        val header = PublishReqDTOX.Header()
        header.step = 3
        submitData?.header = header

        val body = PublishReqDTOX.Body()
        val tradeCoreData = PublishReqDTOX.TradeCoreData()
        tradeCoreData.editReqDTO = tempEditReqDTO
        tradeCoreData.publishType = 2
        body.tradeCoreData = tradeCoreData
        submitData?.body = body
    }

    /**
     * Fills the screen from the fetched demand. Only the first allowedContact value is used to
     * choose the contact type text.
     */
    private fun fromDetailAndFillinData() {
        //UI
        val editEmployerDto = submitData?.body?.tradeCoreData?.editReqDTO?.editEmployerDto
        findViewById<TextView>(R.id.tv_step_view_3_user_phone).text = editEmployerDto?.mobile
        if (editEmployerDto?.allowedContact != null && editEmployerDto.allowedContact!!.size > 0) {
            // The first allowedContact value is matched against the itemId of the type "6" items.
            // With no match the text is left as it is.
            getItemList("6").find { it.itemId == editEmployerDto.allowedContact!![0].toString() }?.itemName?.let {
                findViewById<TextView>(R.id.step_view_3_contact_type_text).text = it
            }
        }
        // When the contact text contains neither "电话" nor "不限", the time row is hidden. Otherwise
        // the saved slots are joined with commas into its text. The row ends hidden on both paths.
        if (editEmployerDto?.contactTimeCustoms != null && editEmployerDto.contactTimeCustoms!!.size > 0) {
            if (!findViewById<TextView>(R.id.step_view_3_contact_type_text).text.contains("电话") && !findViewById<TextView>(
                    R.id.step_view_3_contact_type_text
                ).text.contains("不限")
            ) {
                findViewById<RelativeLayout>(R.id.step_view_3_contact_time).visibility = View.GONE
            } else {
                val sb = StringBuffer()
                editEmployerDto.contactTimeCustoms?.forEach {
                    sb.append("$it,")
                }
                if (sb.isNotEmpty()) {
                    findViewById<TextView>(R.id.step_view_3_contact_time_text).text = sb.substring(0, sb.lastIndexOf(","))
                    findViewById<RelativeLayout>(R.id.step_view_3_contact_time).visibility = View.GONE
                }
            }
        }
        // Without both adapters, only the texts above are filled.
        if(!::topAdapter.isInitialized || !::bottomAdapter.isInitialized){
            return
        }
        fillIndustry(map, editEmployerDto)

        bottomAdapter.employerName = editEmployerDto?.employerName
        // A null employerType keeps the identity already selected.
        topSelectedId = editEmployerDto?.employerType?.toString() ?: topSelectedId
        topAdapter.topSelectedId = topSelectedId
        // Switches the bottom list to the chosen identity and posts the refresh of both lists.
        getTopMainPartItemId(topSelectedId!!)
    }


    /**
     * Prefills from the cached buyer info when there is any. The scale codes 1, 2 and 3 get their
     * own names, and any other value, 0 included, gets the fourth name. Selections are applied to
     * the groups of the cached identity.
     */
    private fun initIndustry() {
        val buyerInfo = BuyerInfoUtils.buyerInfo
        if (buyerInfo != null) {
            val tempEditEmployerDto = PublishReqDTOX.EditEmployerDto()
            tempEditEmployerDto.employerName = buyerInfo.company
            tempEditEmployerDto.employerType = buyerInfo.identity.toInt()
            tempEditEmployerDto.industry = buyerInfo.industryId.toInt()
            tempEditEmployerDto.industryName = buyerInfo.industryName
            tempEditEmployerDto.industry2 = buyerInfo.industry2Id.toInt()
            tempEditEmployerDto.industry2Name = buyerInfo.industry2Name
            tempEditEmployerDto.enterpriseScale = buyerInfo.scale
            when (buyerInfo.scale) {
                1 -> tempEditEmployerDto.enterpriseScaleStr = "大型企业"
                2 -> tempEditEmployerDto.enterpriseScaleStr = "中型企业"
                3 -> tempEditEmployerDto.enterpriseScaleStr = "小型企业"
                else -> tempEditEmployerDto.enterpriseScaleStr = "微型企业"
            }
            /** 给企业名称赋值  */
            bottomAdapter.employerName = tempEditEmployerDto.employerName

            fillIndustry(map, tempEditEmployerDto)

        }
    }
    /**
     * Looks up the groups for the identity by its text form. For example, employerType 2 looks up
     * "2", while null looks up "null", which has no entry, so nothing changes. For the industry
     * group, the sub-item matching industry2 under the item matching industry becomes the
     * selection. For the scale group, the first item whose id equals enterpriseScale becomes the
     * selection. A value with no match leaves the earlier selection in place.
     */
    fun fillIndustry(
        currentMap: HashMap<String, MutableList<EditTaskConfig>>,
        tempEditEmployerDto: PublishReqDTOX.EditEmployerDto?
    ) {
        val tempList = currentMap[tempEditEmployerDto?.employerType.toString()]
        tempList?.forEach { config->
            if (config.type == "3") {
                if (tempEditEmployerDto?.industry != null && tempEditEmployerDto.industry2 != null) { //3:行业
                    config.items?.forEach { item->
                        if (item.itemId == tempEditEmployerDto.industry.toString()) {
                            item.subItems?.forEach { item1 ->
                                if (item1.itemId == tempEditEmployerDto.industry2.toString()) {
                                    config.selectedItem = item1
                                }
                            }
                        }
                    }
                }
            } else if (config.type == "5") { //5:企业规模
                if (tempEditEmployerDto?.enterpriseScale != null) {
                    val items = config.items ?: emptyList()
                    for (i in items) {
                        if (tempEditEmployerDto.enterpriseScale.toString() == i.itemId) {
                            config.selectedItem = i
                            break
                        }
                    }
                }
            }
        }
    }



    /**
     * onKeyDown
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // With a detail or draft id, the back key closes the flow and returns false without calling
        // super. Otherwise the default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && !TextUtils.isEmpty(demandIdFromDetail)) {
            // Closes every activity of the flow. The key is then reported as not handled.
            deleteAllActivitys()
        } else {
            return super.onKeyDown(keyCode, event)
        }
        return false
    }
}
