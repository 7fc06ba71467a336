/*
 * PublishView is a FrameLayout that shows a quick-publish box: a row of tabs, an input field with
 * a clear button, a rotating subtitle strip and a horizontal row of hot-word chips. initData loads
 * tab entries from PublishViewDataManager, drops those whose swichState is 0, and builds one tab
 * per remaining entry under 1-based keys; it then calls initEvent, which wires all listeners and
 * renders the current type through setType and setUi. Picking a tab changes type and re-renders
 * titles, hint, button text and chips, and submitting passes type and text to the PublishListener.
 * The companion's open makes sure a user is logged in, then goToPublishPage resolves a category
 * (from the caller or a prediction request) and hands over to DemandPublishModeUtil.
 */
package com.alvatia.bundle_basic.publishview

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mzule.activityrouter.router.Routers
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.publishmode.PublishViewDesMode
import com.alvatia.bundle_public.model.ExtendAttributesBean
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SaveOrEditDemandRequest
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v6.model.ExtraParamsObject

import kotlinx.android.synthetic.main.item_publish_tab.view.*
import kotlinx.android.synthetic.main.layout_publish_view.view.*

public class PublishView : FrameLayout {
    // 1-based key of the selected tab into textMap and viewMap. Submissions read this field at the
    // moment they fire, so it must be updated before a tab re-renders.
    private var type: Int = 1

    // Tab entries keyed 1..n in display order after filtering; read by setUi when dataType is 0.
    private val textMap : HashMap<Int,PublishViewResponse.List> = HashMap()
    // Looked up by the same type key in setUi when dataType is not 0.
    private val textMap1 : HashMap<Int,FindConfigResponse.IndexCmsSubItemV2VO> = HashMap()
    // Inflated tab views keyed like textMap. Its size bounds setDefaultType, initEvent attaches
    // click listeners to its views and setType sets their selected state.
    private val viewMap : HashMap<Int,View> = HashMap()
    // Receives publish requests; while it is null, valid submissions still pass the empty check
    // and log but go nowhere.
    private var publishListener : PublishListener? = null
    // Created only in initEvent and used by setUi, so setUi, setType and setDefaultType throw
    // UninitializedPropertyAccessException if they run before initEvent has run once.
    private lateinit var publishTypeAdapter: PublishTypeAdapter
    // Set only by the first constructor; the XML constructor leaves it 0. The value 0 enables the
    // fetch in initData and makes setUi read textMap.
    private var dataType: Int = 0
    // Holds the listener added by the last initEvent so the next run can remove it; initEvent can
    // run several times and would otherwise stack listeners on the same field.
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    // Kept for the same reason as layoutListener: a later initEvent removes it before adding a new
    // watcher.
    private var textWatcher: TextWatcher? = null

    constructor(context: Context, dataType: Int = 0) : super(context){
        this.dataType = dataType
        initView()
    }
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet){
        initView()
    }

    // Inflates into this view with attachToRoot true; the synthetic references such as et_text,
    // mTabLayout and rlvType resolve against this inflated layout.
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_publish_view, this, true)
    }
    // Only wires listeners and renders the stored type by running initEvent.
    public fun setServiceData(data : FindConfigResponse.IndexCmsItemV2VO){
        initEvent()
    }

    // Returns this at once for chaining; the tabs are built later inside the data callback. When
    // dataType is not 0, or the manager from get() is null, nothing is fetched.
    public fun initData(HotwordsType: String): PublishView {
        if (dataType == 0) {
            PublishViewDataManager.get()?.getData(HotwordsType) {
                // A null result keeps whatever tabs were built before.
                if (it == null) {
                    return@getData
                }
                // Clears old tabs and both maps so a repeated fetch rebuilds the row instead of
                // appending to it.
                mTabLayout.removeAllViews()
                textMap.clear()
                viewMap.clear()

                // Walks backwards so removeAt does not shift entries not yet checked. For example
                // [A(1), B(0), C(1)] becomes [A, C]; the list is changed in place.
                for (i in it.size - 1 downTo 0) {
                    if (it[i].swichState == 0) it.removeAt(i)
                }

                // Keys start at 1, so continuing the example A gets key 1 and C key 2, matching
                // the default type of 1.
                it.forEachIndexed { index, list ->
                    val typeIndex = index + 1
                    textMap.put(typeIndex, list)

                    // Passing the parent with attachToRoot false gives the tab layout params from
                    // mTabLayout; the view is added explicitly below.
                    val view = LayoutInflater.from(context).inflate(R.layout.item_publish_tab, mTabLayout, false)
                    viewMap.put(typeIndex, view)

                    view.tv_wb.text = list.mainTitle
                    mTabLayout.addView(view)
                }
                // Runs after both maps are filled so the new tab views get click listeners and the
                // current type is rendered from the new data.
                initEvent()
            }
        }
        return this
    }

    // A type above the number of tabs falls back to 1; with 3 tabs, 5 becomes 1, and before any
    // data arrives the map is empty so every positive value becomes 1. Zero or negative values
    // pass through: setUi then hides the subtitle strip, takes the texts from entry 1 and no tab
    // is marked selected. Must be called after initEvent.
    fun setDefaultType(type: Int) {
        this.type = type
        if (type > viewMap.size) {
            this.type = 1
        }

        setType(this.type)
    }

    // The subtitle strip uses only the exact entry for the type, while hint, main title, button
    // text and chips fall back to entry 1 when the type has no entry. The two branches differ only
    // in which map they read.
    private fun setUi(type: Int) {
        if (dataType == 0) {
            val bigTitle: PublishViewResponse.List? = textMap[type]
            desRollView(bigTitle?.boxSubTitleList)

            val boxList = bigTitle ?: textMap[1]
            et_text.hint = boxList?.boxSubTitle
            tv_mainTitle.text = boxList?.boxMainTitle
            tv_publish.text = boxList?.buttonText

            val typeList = boxList?.subList
            // The chip row is shown only when the entry has sub items; otherwise it is hidden and
            // the adapter keeps its previous data.
            if (boxList != null && typeList != null && typeList.isNotEmpty()) {
                rlvType.visibility = View.VISIBLE
                publishTypeAdapter.setNewData(typeList)
            } else {
                rlvType.visibility = View.GONE
            }
        } else {
            val bigTitle: FindConfigResponse.IndexCmsSubItemV2VO? = textMap1[type]
            desRollView(bigTitle?.boxSubTitleList)

            val boxList = bigTitle ?: textMap1[1]
            et_text.hint = boxList?.boxSubTitle
            tv_mainTitle.text = boxList?.boxMainTitle
            tv_publish.text = boxList?.buttonText

            val typeList = boxList?.subList
            if (boxList != null && typeList != null && typeList.isNotEmpty()) {
                rlvType.visibility = View.VISIBLE
                publishTypeAdapter.setNewData(typeList)
            } else {
                rlvType.visibility = View.GONE
            }
        }

    }

    // Can run more than once (after every fetch in initData and from setServiceData). Each run
    // builds a new layout manager and adapter, replaces the click and editor listeners, and
    // removes the previous layout listener and text watcher before adding new ones.
    private fun initEvent() {
        rlvType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        publishTypeAdapter = PublishTypeAdapter(2)
        rlvType.adapter = publishTypeAdapter
        // The cast requires every adapter item to be a FindConfigResponse.SubListBean, otherwise
        // the click throws ClassCastException. Filling the field also fires the text watcher,
        // which shows the clear button.
        publishTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.llProviderType -> {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("quickPub", "hotWord-" + (publishTypeAdapter.data[position] as FindConfigResponse.SubListBean).mainTitle))
                    et_text.setText((publishTypeAdapter.data[position] as FindConfigResponse.SubListBean).mainTitle)
                }
            }
        }
        // Must come after the adapter is created, because setUi hands the chip list to it.
        setType(type)

        // Only the keyboard search action submits, but the lambda returns true for every action,
        // so other actions are consumed as well. Empty text shows a toast and nothing is sent;
        // unlike the publish button, this path writes no click log.
        et_text.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = et_text.text.toString()
                if (content.isEmpty()) {
                    ToastUtil.toastShortMessage("请填写需求内容")
                    return@setOnEditorActionListener true
                }
                publishListener?.publish(type, et_text.text.toString())
            }
            true
        }



        // Drops the listener from an earlier initEvent before registering a fresh one.
        layoutListener?.let { et_text.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        // Estimates the keyboard height as BaseApplication.HEIGHT minus the bottom of the top
        // activity's visible frame. With HEIGHT 2000 and bottom 1900 the difference is 100, under
        // 200, so the keyboard counts as closed: the clear button hides and the field loses focus.
        // With bottom 1200 the difference is 800, so a focused, non-empty field shows the clear
        // button. With no top activity the rect stays all zeros and the difference equals HEIGHT.
        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Any exception during the check is swallowed and the visibility stays as it was.
            try {
                val rect = Rect()
                ZbjContainer.getInstance().topActivity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
                val hight = BaseApplication.HEIGHT - rect.bottom
                if (hight < 200) {
                    iv_clear.visibility = GONE
                    if (et_text.hasFocus()) {
                        et_text.clearFocus()
                    }
                } else {
                    if (et_text.hasFocus()) {
                        if (et_text.text.isNotEmpty()) iv_clear.visibility = VISIBLE
                    }
                }
            } catch (e: Exception) {
            }
        }
        layoutListener = globalLayoutListener
        et_text.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // Same removal rule as for the layout listener.
        textWatcher?.let { et_text.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Tracks emptiness on every change, including setText calls from chips, the clear
            // button and setTextContent.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 0) {
                    iv_clear.visibility = GONE
                } else {
                    iv_clear.visibility = VISIBLE
                }
            }

        }
        textWatcher = watcher
        et_text.addTextChangedListener(watcher)

        // Empty text shows a toast and stops; otherwise a click log tagged with the current type
        // is written before the listener is called.
        tv_publish.setOnClickListener {
            if (et_text.text.isEmpty()) {
                ToastUtil.toastShortMessage("请填写需求内容")
                return@setOnClickListener
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("quickPub", "publish_" + type))
            publishListener?.publish(type, et_text.text.toString())
        }

        // Each tab writes its key to type before re-rendering, so a following submission reports
        // the tab the user just picked.
        viewMap.forEach { (index, view) ->
            view.setOnClickListener {
                type = index
                setType(index)

                ZbjClickManager.getInstance().insertNormalLog(ClickElement("quickPub", "type_" + type))
            }
        }

        // Setting empty text fires the watcher, which hides the clear button.
        iv_clear.setOnClickListener {
            et_text.setText("")
        }
    }

    // Renders the content for index and marks only the tab with the matching key as selected; it
    // does not write the type field, which its callers set.
    private fun setType(index : Int){
        setUi(index)
        viewMap.forEach { (type, view) ->
            view.tv_wb.isSelected = type == index
        }
    }

    public fun setPublishListener(publishListener: PublishListener) {
        this.publishListener = publishListener
    }


    // type is the 1-based tab key; keyword is the raw text, checked only for being non-empty, so
    // text made only of spaces is passed on untrimmed.
    public interface PublishListener {
        fun publish(type: Int, keyword: String)
    }

    /**
     * 设置输入框文本
     */
    public fun setTextContent(content: String): PublishView {
        // An empty string leaves the current text untouched. Returns this for chaining.
        if (!TextUtils.isEmpty(content)) {
            et_text.setText(content)
        }

        return this

    }

    // Builds one item view per subtitle, inflated without a parent, and hands them to the strip; a
    // null or empty list hides the strip.
    private fun desRollView(boxSubTitleList:List<PublishViewDesMode>? = null) {
        if (boxSubTitleList != null && boxSubTitleList.isNotEmpty()) {
            qucikLabelRollView.visibility = View.VISIBLE
            val views = ArrayList<View>()
            for (desMode in boxSubTitleList.iterator()) {
                val view = LayoutInflater.from(context).inflate(R.layout.quick_label_rollview_item, null) as LinearLayout
                view.findViewById<TextView>(com.telnoren.parttime.R.id.tv_des).text = desMode.boxSubTitle
                views.add(view)
            }
            qucikLabelRollView.setViews(views)
            // Stops flipping only after setViews, so a single subtitle stays still instead of
            // rotating.
            if (boxSubTitleList.size==1){
                qucikLabelRollView.stopFlipping()
            }
        } else {
            qucikLabelRollView.visibility = View.GONE
        }
    }
    companion object {
        /**
         * Without a cached user it starts login and continues only from loginSuccess; a failed
         * login ends the flow. The return keeps the page from opening before login finishes.
         */
        fun open(context: Context, sign: String?, publishType: Int, title: String,extraParamsObject:ExtraParamsObject?=null) {
            if (UserCache.getInstance().user == null) {
                var loginMgr = LoginMgr()
                loginMgr.setListener(object :LoginMgr.OnLoginFinishedListener{
                    override fun loginSuccess(loginPattern: Int, isNewZbjUser: Boolean, identity: String) {
                        goToPublishPage(context, sign, publishType, title,extraParamsObject)
                    }

                    override fun loginFailed(message: String) {
                    }

                })
                loginMgr.login(context)
                return
            }
            goToPublishPage(context, sign, publishType, title,extraParamsObject)
        }

        /**
         * When extraParamsObject carries all three category ids, it builds a one-entry response
         * from them and calls back at once with no network call. Otherwise it sends a prediction
         * request with the title, content and publishType 1. A failure calls back with a freshly
         * built response whose data is not set here, so callers get one callback either way and
         * take their no-prediction path.
         */
        private fun predictCategroy(predictContent: String?, currentContent: String? = null,extraParamsObject: ExtraParamsObject? =null,callBack: (PredicCategoryResponse) -> Unit = {  }) {
            if (extraParamsObject!=null){
              if (extraParamsObject.baseCategory1Id != null &&extraParamsObject.baseCategory2Id!=null && extraParamsObject.baseCategoryId!=null){
                  val predicCategoryList: ArrayList<PredicCategoryResponse.PredicCategory> = ArrayList<PredicCategoryResponse.PredicCategory>()
                  val data: PredicCategoryResponse.PredicCategory = PredicCategoryResponse.PredicCategory()
                  data.baseCategory1Id = extraParamsObject.baseCategory1Id
                  data.baseCategory1Name = extraParamsObject.baseCategory1Name
                  data.baseCategory2Id = extraParamsObject.baseCategory2Id
                  data.baseCategory2Name = extraParamsObject.baseCategory2Name
                  data.baseCategoryId = extraParamsObject.baseCategoryId
                  data.baseCategoryName = extraParamsObject.baseCategoryName
                  data.drillingCateFlag = extraParamsObject.drillingCateFlag
                  predicCategoryList.add(data)
                  val predicCategoryResponse = PredicCategoryResponse()
                  predicCategoryResponse.data = predicCategoryList
                  callBack.invoke(predicCategoryResponse)
                  return
              }
            }
            Tina.build().call(PredicCategoryRequest().apply {
                this.demandTitle = predictContent
                this.content = currentContent
                this.publishType = 1
            }).callBack(object : TinaSingleCallBack<PredicCategoryResponse> {
                override fun onSuccess(predicCategoryResponse: PredicCategoryResponse) {
                    callBack.invoke(predicCategoryResponse)
                }

                override fun onFail(exception: TinaException) {
                    callBack.invoke(PredicCategoryResponse())
                }

            }).request()
        }



        /**
         * Builds a PublishReqDTOX (header step 3, version v5; body with edit type 4 and the given
         * category) and sends it. On success with a demandId it opens either the web bundle or the
         * requirement detail route for that demand.
         */
        private fun saveDemand(demandTitle: String? = null, sign: String? = null, predicCategoryResponse: PredicCategoryResponse.PredicCategory, mContext: Context, liveCodeUrl: String? = null) {
            val demandRequest: PublishReqDTOX = PublishReqDTOX()
            val header: PublishReqDTOX.Header = PublishReqDTOX.Header()
            header.sign = sign
            header.step = 3
            header.unionJson = UnionJsonUtils.getData()
            header.version = "v5"
            header.unionJson = UnionJsonUtils.getData()
            demandRequest.header = header


            // let only scopes the body-building block.
            this.let {
                val editReqDTO: PublishReqDTOX.EditReqDTO = PublishReqDTOX.EditReqDTO()
                editReqDTO.editType = 4
                val editBaseDto: PublishReqDTOX.EditBaseDto = PublishReqDTOX.EditBaseDto()
                editBaseDto.demandTitle = demandTitle
                editBaseDto.mark = "1"
                editBaseDto.publishMode = 1
                editBaseDto.baseCategory1Id = predicCategoryResponse.baseCategory1Id
                editBaseDto.baseCategory1Name = predicCategoryResponse.baseCategory1Name
                editBaseDto.baseCategory2Id = predicCategoryResponse.baseCategory2Id
                editBaseDto.baseCategory2Name = predicCategoryResponse.baseCategory2Name
                editBaseDto.baseCategoryId = predicCategoryResponse.baseCategoryId
                editBaseDto.baseCategoryName = predicCategoryResponse.baseCategoryName
                editReqDTO.editBaseDto = editBaseDto
                val body: PublishReqDTOX.Body = PublishReqDTOX.Body()
                val tradeCoreData: PublishReqDTOX.TradeCoreData = PublishReqDTOX.TradeCoreData()
                tradeCoreData.editReqDTO = editReqDTO
                tradeCoreData.publishType = 1
                body.tradeCoreData = tradeCoreData
                if (!liveCodeUrl.isNullOrEmpty()) {
                    val extendAttributesBean = ExtendAttributesBean()
                    body.jsonExtendAttributes = Gson().toJson(extendAttributesBean)
                }
                demandRequest.body = body

                Tina.build().call(SaveOrEditDemandRequest(demandRequest)).callBack(object : TinaSingleCallBack<SaveOrEditDemandResponse> {
                    override fun onSuccess(saveOrEditDemandResponse: SaveOrEditDemandResponse) {
                        if (saveOrEditDemandResponse.data?.demandId != null) {
                            if (!liveCodeUrl.isNullOrEmpty() && !saveOrEditDemandResponse.data.bjsChanceId.isNullOrEmpty()){
                                // Replaces the CHANCEID placeholder with the returned chance id;
                                // with id 77, a url containing CHANCEID gets 77 in its place.
                                val codeUrl = liveCodeUrl.replace("CHANCEID", saveOrEditDemandResponse.data.bjsChanceId!!)
                                ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply { putString("url", codeUrl) })
                            }else{
                                Routers.open(mContext, "app://host.example/me/requirementsdetail?demandId=" + saveOrEditDemandResponse.data.demandId)
                            }
                        }

                    }

                    override fun onFail(e: TinaException) {
                        // Code 505 opens the progress bundle with the sign only when the message
                        // starts with a brace; with any other message nothing happens. All other
                        // codes show the server message as a toast.
                        if (e.getCode() == 505) {
                            if (!TextUtils.isEmpty(e.errorMsg) && e.errorMsg.startsWith("{")) { //是不是json
                                ZbjContainer.getInstance().goBundle(mContext, "publish_demand_progress_v5", Bundle().apply { putString("demandSign", sign) })

                            }
                        } else {
                            // Uses the application context for the toast.
                            Toast.makeText(mContext.applicationContext, e.errorMsg, Toast.LENGTH_SHORT).show()
                        }
                    }

                }).request()
            }
        }



        /**
         * If the caller supplies baseCategoryId, prediction is skipped. Otherwise the prediction
         * always goes to the network, because predictCategroy's shortcut needs baseCategoryId too.
         * A null sign falls back to APP_DEMAND_QUICK on every path.
         */
        private fun goToPublishPage(context: Context, sign: String?, publishType: Int, title: String,extraParamsObject:ExtraParamsObject? = null) {
            if(extraParamsObject?.baseCategoryId != null){
                val didPublishModeUtil = DemandPublishModeUtil()
                didPublishModeUtil.addExtraParams(extraParamsObject).getRequestPublishVsersion(
                    context,
                    sign?:"APP_DEMAND_QUICK",
                    1,null,title
                )
            }else{
                predictCategroy(title, extraParamsObject = extraParamsObject, callBack = { predicCategoryResponse ->
                    if (!predicCategoryResponse.data.isNullOrEmpty()) {
                        if (extraParamsObject?.baseCategory1Id!=null && extraParamsObject.baseCategoryId!=null){
                            val didPublishModeUtil = DemandPublishModeUtil()
                            didPublishModeUtil.addExtraParams(extraParamsObject).getRequestPublishVsersion(
                                context,
                                sign?:"APP_DEMAND_QUICK",
                                1,null,title
                            )
                        }else{
                            // Copies the first predicted category into a new ExtraParamsObject for
                            // the hand-off; any exception while building or handing off is caught
                            // and only printed, so the page does not open.
                            try {
                                val extraParamsObject = ExtraParamsObject()
                                extraParamsObject.baseCategory1Id = predicCategoryResponse.data?.get(0)?.baseCategory1Id
                                extraParamsObject.baseCategory1Name = predicCategoryResponse.data?.get(0)?.baseCategory1Name
                                extraParamsObject.baseCategory2Id = predicCategoryResponse.data?.get(0)?.baseCategory2Id
                                extraParamsObject.baseCategory2Name = predicCategoryResponse.data?.get(0)?.baseCategory2Name
                                extraParamsObject.baseCategoryId = predicCategoryResponse.data?.get(0)?.baseCategoryId
                                extraParamsObject.baseCategoryName = predicCategoryResponse.data?.get(0)?.baseCategoryName
                                extraParamsObject.drillingCateFlag = predicCategoryResponse.data?.get(0)?.drillingCateFlag
                                val didPublishModeUtil = DemandPublishModeUtil().addExtraParams(extraParamsObject)
                                didPublishModeUtil.getRequestPublishVsersion(
                                        context,
                                        sign?:"APP_DEMAND_QUICK",
                                    1,null,title
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }else{
                        // With no prediction the hand-off happens without extra params, so no
                        // category is passed on.
                        val didPublishModeUtil : DemandPublishModeUtil? = DemandPublishModeUtil()
                        didPublishModeUtil?.getRequestPublishVsersion(
                            context,
                            sign?:"APP_DEMAND_QUICK",
                            1,null,title
                        )
                    }
                })
            }
        }
    }
}
