package com.alvatia.bundle_basic.home_v3.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.bundle_basic.industry.model.ReportListRequest
import com.alvatia.bundle_basic.industry.model.ReportListResponse
import com.alvatia.bundle_basic.publishview.PublishTypeAdapter
import com.alvatia.bundle_basic.publishview.PublishViewResponse
import com.alvatia.bundle_basic.user.view.UpRollView
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v6.model.ExtraParamsObject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 快速发布框：分类标签、需求输入、发布按钮和交易播报
 */
class QuickPublishViewV4 : FrameLayout {

    /**
     * Set only through setPublishListener; publishing does nothing while it is null.
     */
    private var publishListener: PublishListener? = null
    /**
     * 1-based index of the selected tab, matching the keys of viewMap and textMap1; setUi falls
     * back to key 1 when the index has no entry.
     */
    private var type = 1
    /**
     * The value 0 makes setUi read textMap; any other value makes it read textMap1 and drive the
     * type chip list.
     */
    private var dataType = 1
    private val textMap: HashMap<Int, PublishViewResponse.List> = HashMap()
    private val textMap1: HashMap<Int, FindConfigResponse.IndexCmsSubItemV2VO> = HashMap()
    private val viewMap: HashMap<Int, View> = HashMap()
    private lateinit var publishTypeAdapter: PublishTypeAdapter
    private var extraParamsObject: ExtraParamsObject? = null
    /**
     * Level-3 category picked from a chip or from keyword prediction. When it is positive it takes
     * priority over extraParamsObject in both the publish and the category-picker handlers.
     */
    private var currentChocieLabelCategroyId: Int? = null
    /**
     * Level-1 category given to setSpecialServiceData. The picker uses it only when neither a
     * level-3 id nor extraParamsObject is set.
     */
    private var currentChocieLabelCategroyOneId: Int? = null
    private var publishSign: String? = null

    /**
     * With the default dataType of 1, the tab config comes from textMap1.
     */
    constructor(context: Context, dataType: Int = 1) : super(context) {
        this.dataType = dataType
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Attaches the inflated layout to this view, so every later findViewById looks inside it.
        LayoutInflater.from(context).inflate(R.layout.layout_quick_publish_view_v4, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the unregister in onDetachedFromWindow, so the bus holds this view only
        // while it is attached. Attaching again after a detach registers again without a duplicate
        // registration.
        EventBus.getDefault().register(this)
    }


    @Subscribe
    fun onMyEvent(event: ExtraParamsObject) {
        if (!TextUtils.isEmpty(event.baseCategoryName)) {
            // Clears the label ids, so the publish handler and the picker fall through to the
            // extraParamsObject built below.
            currentChocieLabelCategroyId = null
            currentChocieLabelCategroyOneId = null
            findViewById<TextView>(R.id.et_text).text = event.baseCategoryName
            val searchPredictDataBo = ExtraParamsObject().apply {
                // Level-1 and level-2 ids are copied only when they are positive, so the picker
                // never receives a null or non-positive level id from this object.
                if (event.baseCategory1Id != null && event.baseCategory1Id!! > 0) {
                    this.baseCategory1Id = event.baseCategory1Id
                    this.baseCategory1Name = event.baseCategory1Name
                }

                if (event.baseCategory2Id != null && event.baseCategory2Id!! > 0) {
                    this.baseCategory2Id = event.baseCategory2Id
                    this.baseCategory2Name = event.baseCategory2Name
                }

                this.baseCategoryId = event.baseCategoryId
                this.baseCategoryName = event.baseCategoryName
                // Example: a baseCategoryName of "设计" gives a title of "我需要设计". A null name leaves
                // only the prefix.
                this.demandTitle =
                    "我需要" + (event.baseCategoryName ?: "")
                this.drillingCateFlag = event.drillingCateFlag
                this.priceText = event.priceText
            }

            this.extraParamsObject = searchPredictDataBo
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }


    fun setServiceData(
        data: FindConfigResponse.IndexCmsItemV2VO,
        category: String?,
        publishSign: String? = null
    ) {
        // Clears the old tabs and their maps before rebuilding, so a repeated call never leaves
        // stale keys behind.
        findViewById<LinearLayout>(R.id.mTabLayout).removeAllViews()
        viewMap.clear()
        textMap1.clear()
        this.publishSign = publishSign
        // 当前状态开启的tab按钮集合（过滤掉存在但是关掉了的tab）
        val list = data.items!![0].subItems!!.toMutableList()
        run outer@{
            // Removing from the end keeps the indices that are still to be visited valid. Example:
            // switch states [1,0,1] become two entries, and the first and third items become tabs
            // 1 and 2.
            for (i in list.size - 1 downTo 0) {//反向遍历
                if (list[i].swichState == 0) {
                    list.removeAt(i)
                }
            }
        }

        for (i in list.indices) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_quick_publish_tab, findViewById<LinearLayout>(R.id.mTabLayout), false)
            // Keys start at 1 so they line up with type and setDefaultType's range check.
            viewMap[i + 1] = view
            textMap1[i + 1] = list[i]
            view.findViewById<TextView>(com.telnoren.parttime.R.id.tv_wb).text = list[i].mainTitle
            view.findViewById<TextView>(R.id.tv_wb1).text = list[i].mainTitle
            findViewById<LinearLayout>(R.id.mTabLayout).addView(view)
        }
        // Must run after the tabs are in viewMap, because initEvent attaches click listeners to
        // exactly those views. It also creates the adapter that setUi uses.
        initEvent()
        // Loads the trade report list for this category, or the default list if that one comes
        // back empty.
        initTradeReport(category)
    }

    /**
     * 设置特殊服务的顶端数据展示
     */
    fun setSpecialServiceData(
        data: FindConfigResponse.IndexCmsItemV2VO,
        category: String?,
        publishSign: String? = null, categroyOneId: Int? = null
    ) {
        // Same rebuild as setServiceData. The only difference is the optional reset to a level-1
        // selection below.
        findViewById<LinearLayout>(R.id.mTabLayout).removeAllViews()
        viewMap.clear()
        textMap1.clear()
        this.publishSign = publishSign
        // Passing a level-1 id discards any level-3 or event selection, so the picker opens at
        // that level-1 category.
        if (categroyOneId != null) {
            this.currentChocieLabelCategroyOneId = categroyOneId
            this.currentChocieLabelCategroyId = null
            this.extraParamsObject = null
        }
        // 当前状态开启的tab按钮集合（过滤掉存在但是关掉了的tab）
        val list = data.items!![0].subItems!!.toMutableList()
        run outer@{
            for (i in list.size - 1 downTo 0) {//反向遍历
                if (list[i].swichState == 0) {
                    list.removeAt(i)
                }
            }
        }

        for (i in list.indices) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_quick_publish_tab, findViewById<LinearLayout>(R.id.mTabLayout), false)
            viewMap[i + 1] = view
            textMap1[i + 1] = list[i]
            view.findViewById<TextView>(com.telnoren.parttime.R.id.tv_wb).text = list[i].mainTitle
            view.findViewById<TextView>(R.id.tv_wb1).text = list[i].mainTitle
            findViewById<LinearLayout>(R.id.mTabLayout).addView(view)
        }
        initEvent()
        initTradeReport(category)
    }


    fun setDefaultText(label: String? = null, placeholder: String? = null) {
        // Null or empty arguments keep whatever the layout or the tab config already shows.
        if (!label.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_mainTitle).text = label
        }

        if (!placeholder.isNullOrEmpty()) {
            findViewById<TextView>(R.id.et_text).hint = placeholder
        }
    }

    fun setDefaultType(type: Int) {
        this.type = type
        // Indices above the tab count fall back to 1. Example: with 3 tabs, setDefaultType(5)
        // selects tab 1. Values of 0 or below pass this check, and setUi then falls back to tab
        // 1's config.
        if (type > viewMap.size) {
            this.type = 1
        }
        setType(this.type)
    }


    private fun setUi(type: Int) {
        if (dataType == 0) {
            // Falls back to tab 1's config when the selected index has no entry. The null-safe
            // reads leave fields empty when neither key exists.
            var list = textMap[type]
            if (list == null) {
                list = textMap[1]
            }
            findViewById<TextView>(R.id.et_text).hint = list?.boxSubTitle
            findViewById<TextView>(R.id.tv_mainTitle).text = list?.boxMainTitle
            findViewById<QMUIRoundButton>(R.id.tv_publish).text = list?.buttonText
        } else {
            var list = textMap1[type]
            if (list == null) {
                list = textMap1[1]
            }
            findViewById<TextView>(R.id.et_text).hint = list?.boxSubTitle
            findViewById<TextView>(R.id.tv_mainTitle).text = list?.boxMainTitle
            findViewById<QMUIRoundButton>(R.id.tv_publish).text = list?.buttonText
            val subList = list?.subList
            // The type chip list is hidden when the tab has no sub-items, and otherwise shows that
            // tab's sub-items.
            if (list == null || subList == null || subList.isEmpty()) {
                findViewById<RecyclerView>(R.id.rlvType).visibility = View.GONE
            } else {
                findViewById<RecyclerView>(R.id.rlvType).visibility = View.VISIBLE
                publishTypeAdapter.setNewData(subList)
            }
        }

    }

    private fun initEvent() {
        // Builds a new adapter on every call. This replaces any earlier one, so chip clicks are
        // handled only by the current listener.
        findViewById<RecyclerView>(R.id.rlvType).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        publishTypeAdapter = PublishTypeAdapter(1)
        findViewById<RecyclerView>(R.id.rlvType).adapter = publishTypeAdapter
        // Only clicks on the llProviderType child act. The chip's title becomes the input text,
        // and its categoryId becomes the level-3 selection.
        publishTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.llProviderType) {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("quickPub", "type_${publishTypeAdapter.data[position].mainTitle}"))
                val tvWb = findViewById<TextView>(R.id.et_text)
                tvWb.text = publishTypeAdapter.data[position].mainTitle
                // An empty categoryId leaves the previous level-3 id in place, while the event and
                // level-1 state are still cleared below.
                if (!TextUtils.isEmpty(publishTypeAdapter.data[position].categoryId)) {
                    this.currentChocieLabelCategroyId =
                        publishTypeAdapter.data[position].categoryId!!.toInt()
                }

                //不是下钻的情况
                this.extraParamsObject = null
                this.currentChocieLabelCategroyOneId = null
            }
        }

        // The adapter must be assigned before this call, because setUi may call setNewData on it.
        setType(type)

        // Checks run in order: the text must not be empty, then a category must be chosen. Only
        // then is the click logged and the listener called.
        findViewById<QMUIRoundButton>(R.id.tv_publish).setOnClickListener {
            val publishContent = findViewById<TextView>(R.id.et_text).text
            if (publishContent.isNullOrEmpty()) {
                ToastUtil.toastShortMessage("请填写需求内容")
                return@setOnClickListener
            }

            if (this.currentChocieLabelCategroyId == null && this.extraParamsObject == null) {
                ToastUtil.toastShortMessage("请选中服务类型")
                return@setOnClickListener
            }
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("quickPub", "publish_${type}"))
            // When no listener is set, the click is still logged but nothing is published.
            publishListener?.let {
                // A positive level-3 id replaces any event object with one built from the current
                // input text. Otherwise the event's object is passed on unchanged.
                if (this.currentChocieLabelCategroyId != null && this.currentChocieLabelCategroyId!! > 0) {
                    val searchPredictDataBo = ExtraParamsObject().apply {
                        this.baseCategoryId = this@QuickPublishViewV4.currentChocieLabelCategroyId
                        this.demandTitle =
                            "我需要" + findViewById<TextView>(R.id.et_text).text.toString()
                        this.baseCategoryName =
                            findViewById<TextView>(R.id.et_text).text.toString()
                        this.price = 0
                        this.priceType = 1
                        this.publishMode = 1
                    }
                    this.extraParamsObject = searchPredictDataBo
                }

                publishListener?.publish(
                    type,
                    findViewById<TextView>(R.id.et_text).text.toString(),
                    extraParamsObject
                )

            }
        }


        // Each tab's click selects its key and refreshes the texts and chips. The current type is
        // also sent with the next publish.
        for ((k, v) in viewMap) {
            v.setOnClickListener {
                type = k
                setType(type)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("quickPub", "type_${type}"))
            }
        }

        // Opens the category picker. It starts from the most specific selection available, in this
        // order: a level-3 id, then the event's category path, then a level-1 id, or no category
        // at all.
        findViewById<LinearLayout>(R.id.llChoiceCategroyContainer).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("quick_publush_view", findViewById<TextView>(R.id.et_text).text.toString().trim()))

            val containerInstance = ZbjContainer.getInstance()

            val params = Bundle()
            params.putBoolean("isShowBottom", false)
            // publishSign is passed on only when the service data call supplied one.
            publishSign?.let { params.putString("publishSign", it) }
            if (this.currentChocieLabelCategroyId != null && this.currentChocieLabelCategroyId!! > 0) {
                params.putInt("categoryLevel3ID", this.currentChocieLabelCategroyId!!)
                containerInstance.goBundle(context, "categroy_choice_config", params)
            } else if (this.extraParamsObject != null) {
                // 事件只在分类 id 有效时才写入一、二级分类，缺失的不传
                this@QuickPublishViewV4.extraParamsObject?.baseCategory1Id?.let { params.putInt("categoryLevel1ID", it) }
                this@QuickPublishViewV4.extraParamsObject?.baseCategory2Id?.let { params.putInt("categoryLevel2ID", it) }
                this@QuickPublishViewV4.extraParamsObject?.baseCategoryId?.let { params.putInt("categoryLevel3ID", it) }
                containerInstance.goBundle(context, "categroy_choice_config", params)
            } else {
                if (this.currentChocieLabelCategroyOneId != null && this.currentChocieLabelCategroyOneId!! > 0) {
                    params.putInt("categoryLevel1ID", this@QuickPublishViewV4.currentChocieLabelCategroyOneId!!)
                }

                containerInstance.goBundle(context, "categroy_choice_config", params)
            }


        }


    }

    private fun setType(type: Int) {
        // All tab switching goes through here, so setUi is the single place that applies a tab's
        // config.
        setUi(type)
    }

    fun setPublishListener(publishListener: PublishListener) {
        this.publishListener = publishListener
    }

    interface PublishListener {
        /**
         * keyword is the raw input text. extraParamsObject is null only when no event or level-3
         * selection produced one.
         */
        fun publish(type: Int, keyword: String, extraParamsObject: ExtraParamsObject? = null)
    }

    fun setTextContent(content: String): QuickPublishViewV4 {
        // Empty content is ignored. Returning this allows setup calls to be chained.
        if (!TextUtils.isEmpty(content)) {
            findViewById<TextView>(R.id.et_text).text = content
        }
        return this
    }


    fun setReportVisibility(visilibily: Int) {
        // Expects one of View.VISIBLE, INVISIBLE or GONE.
        findViewById<UpRollView>(com.telnoren.parttime.R.id.tradeUpRollView).visibility = visilibily
    }

    private fun initTradeReport(category: String?) {
        val tina = Tina.build()
        val reportListRequest = ReportListRequest()
        reportListRequest.categoryId = category
        tina.call(reportListRequest)
            .callBack(object : TinaSingleCallBack<ReportListResponse> {
                override fun onSuccess(reportListResponse: ReportListResponse?) {
                    var list = reportListResponse?.data?.list
                    // An empty result for a specific category triggers one retry with a null
                    // category. The null call does not retry again, so the recursion stops after
                    // two requests.
                    if (list.isNullOrEmpty()) {
                        //如果没有找到指定行业的最下面那条，请求默认的行业,这里categoryId 设为null即可
                        if (category != null) {
                            initTradeReport(null)
                        }
                    } else {
                        bindTradeReport(list)
                    }
                }

                // Failures are silent, so the roll view keeps whatever it showed before.
                override fun onFail(exception: TinaException?) {}
            })
            .request()
    }

    private fun bindTradeReport(tradeList: List<ReportListResponse.TradeExpressItemVO>?) {
        val tradeViews: MutableList<View> = ArrayList()
        // A null or empty list leaves the roll view unchanged.
        if (tradeList != null && !tradeList.isEmpty()) {
            for (tradeExpressItemVO in tradeList) {
                // Inflated without a parent, so each row's root layout_ attributes are not applied
                // here. The roll view decides how the rows are laid out.
                val v = LayoutInflater.from(this.context).inflate(R.layout.item_trade_report, null) as LinearLayout
                val tvTradeTitle = v.findViewById<TextView>(R.id.tv_trade_title)
                tvTradeTitle.text = tradeExpressItemVO.tips
                tradeViews.add(v)
            }
            val upRollView = findViewById<UpRollView>(com.telnoren.parttime.R.id.tradeUpRollView)
            upRollView?.setViews(tradeViews)
        }
    }

    /**
     * Asks the server to predict a category for the typed text. The first prediction is used only
     * if its id is positive.
     */
    fun inputKeyWord(keyWord: String? = null) {
        val tina = Tina.build()
        val predicCategoryRequest = PredicCategoryRequest()
        predicCategoryRequest.demandTitle = keyWord
        predicCategoryRequest.publishType = 1
        tina.call(predicCategoryRequest)
            .callBack(object : TinaSingleCallBack<PredicCategoryResponse> {
                override fun onSuccess(response: PredicCategoryResponse) {
                    val predicCategoryDetailBoList = response.data
                    if (predicCategoryDetailBoList != null && predicCategoryDetailBoList.isNotEmpty()) {
                        if (predicCategoryDetailBoList[0]?.baseCategoryId != null && predicCategoryDetailBoList[0]?.baseCategoryId!! > 0) {
                            // A predicted category counts as a level-3 selection. It clears the
                            // event and level-1 state, the same way a chip click does.
                            this@QuickPublishViewV4.currentChocieLabelCategroyId = predicCategoryDetailBoList[0]?.baseCategoryId
                            //不是下钻的情况
                            this@QuickPublishViewV4.extraParamsObject = null
                            this@QuickPublishViewV4.currentChocieLabelCategroyOneId = null
                            // The input text is replaced with the predicted category's name, which
                            // the publish handler then sends as the keyword.
                            findViewById<TextView>(R.id.et_text).text = predicCategoryDetailBoList[0]?.baseCategoryName
                        }
                    }
                }

                // When the prediction fails, the current selection and input text stay unchanged.
                override fun onFail(exception: TinaException) {}
            })
            .request()
    }

}
