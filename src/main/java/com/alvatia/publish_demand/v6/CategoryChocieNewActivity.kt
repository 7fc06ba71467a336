/*
 * Runs a three-level service category picker for publishing a demand. It loads the category tree
 * from the backend, splits it into an optional hot-list group plus business, life and leisure
 * groups for the left list, shows the chosen level-1 item's subcategories in the right list, and
 * offers keyword search. The isShowBottom extra picks how a choice is reported. Without the bottom
 * panel, a pick is posted on EventBus as an ExtraParamsObject and the screen closes. With it, the
 * pick is stored in choicedCategoryLevel3, its predicted price range fills the drag slider, and
 * the publish button submits through DemandPublishModeUtil. The lighten methods fill the default
 * positions from the intent's ids, and the scroll methods read them.
 */
package com.alvatia.publish_demand.v6

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.loopeer.shadow.ShadowView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.publishmode.PublishModeRequest
import com.alvatia.bundle_basic.publishmode.PublishModeResponse
import com.alvatia.bundle_basic.user.model.WalletConfigRequest
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.publish_demand.v6.adapter.PubCategoryLeftListAdapter
import com.alvatia.publish_demand.v6.adapter.ResultCategroyAdapter
import com.alvatia.publish_demand.v6.adapter.RightCategroyAdapter
import com.alvatia.publish_demand.v6.model.CategoryPredictPriceRequest
import com.alvatia.publish_demand.v6.model.CategoryPredictPriceResponse
import com.alvatia.publish_demand.v6.model.CategorySearchRequest
import com.alvatia.publish_demand.v6.model.CategorySearchResponse
import com.alvatia.publish_demand.v6.model.ChoiceCategoryRequest
import com.alvatia.publish_demand.v6.model.ChoiceCategoryResponse
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.publish_demand.v6.model.GetPubAIConfigReponse
import com.alvatia.publish_demand.v6.model.QueryDetailCategroyRequest
import com.alvatia.publish_demand.v6.model.QueryDetailCategroyResponse
import com.alvatia.publish_demand.v6.model.RootDemandCategoryItem
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.SoftWareUtil
import com.alvatia.utils.StatusBarHelper
import com.alvatia.widget.DragRangeView

import org.greenrobot.eventbus.EventBus

/**
 * Screen state is filled in stages by separate Tina callbacks. The intent ids come first, then the
 * tree built by splitCatgeroy, then the highlight positions. The price and search responses can
 * land at any point after that.
 */
class CategoryChocieNewActivity : BaseActivity() {
    private var demandVersion: String? = null
    private var publishSign: String? = null
    /**
     * Intent defaults are 0 for level 1 and -1 for levels 2 and 3. They become null if the parent
     * lookup in initOrigin fails. A level-1 value of 0 also marks the hot-list group in
     * splitCatgeroy.
     */
    private var categoryLevel1ID: Int? = null
    private var categoryLevel2ID: Int? = null
    private var categoryLevel3ID: Int? = null
    /**
     * Index of the top group in list that holds the item to highlight.
     * leftRecyclerViewScrollToPosition only acts when this is above 0.
     */
    private var defaultPostion1: Int? = null
    /**
     * Index of the level-1 item inside the group at defaultPostion1.
     */
    private var defaultPostion2: Int? = null
    /**
     * Index of the level-2 entry to scroll the right list to. Set by lightenLevel2 and
     * lightenLevel3.
     */
    private var defaultRightPostion: Int? = null
    /**
     * The level-3 category picked in bottom-panel mode, or the preset one found while building the
     * tree. submitDemand reads its nativelevel fields. A nativelevel1id of 0 marks an item that
     * came from the hot list.
     */
    var choicedCategoryLevel3: ChoiceCategoryResponse.Category? = null
    /**
     * Range last shown or dragged on the slider. These stay null until a price response arrives,
     * and the price text and submitDemand both test that.
     */
    var minPrice: Int? = null
    var maxPrice: Int? = null

    /**
     * Read once from the intent and never changed. true turns on the price panel, the publish
     * button and the store-instead-of-close behaviour on item clicks.
     */
    private var isShowBottom: Boolean? = null
    /**
     * Level-1 items sorted by their isLife and isFun flags. They are filled only in splitCatgeroy
     * and become the lists of the top groups.
     */
    private var workList: ArrayList<ChoiceCategoryResponse.Category>? = null
    private var funList: ArrayList<ChoiceCategoryResponse.Category>? = null
    private var lifeList: ArrayList<ChoiceCategoryResponse.Category>? = null
    /**
     * Top groups shown in the left list, in this order: hot list if present, business, then life
     * and leisure if non-empty.
     */
    private var list: ArrayList<RootDemandCategoryItem>? = null
    private var mLeftAdapter: PubCategoryLeftListAdapter? = null
    private var rightAdapter: RightCategroyAdapter? = null
    private var resultCategroyAdapter: ResultCategroyAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_choice_categroy_new)
        StatusBarHelper.immersiveStatusBar(this, 0F)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Registers the page with the click log. finish() below removes it again.
        ZbjClickManager.getInstance().addPage(this)
        ZbjContainer.getInstance().addActivity(this)
        initOrigin()
        setListener()
    }

    /**
     * Reads the intent and starts loading. When only a level-3 id is given, it first asks the
     * backend for that category's parents. This lets initData highlight and price with a full id
     * chain.
     */
    private fun initOrigin() {
        workList = ArrayList()
        funList = ArrayList()
        lifeList = ArrayList()
        demandVersion = intent.getStringExtra("version")
        categoryLevel1ID = intent.getIntExtra("categoryLevel1ID", 0)
        categoryLevel2ID = intent.getIntExtra("categoryLevel2ID", -1)
        categoryLevel3ID = intent.getIntExtra("categoryLevel3ID", -1)
        publishSign = intent.getStringExtra("publishSign")
        isShowBottom = intent.getBooleanExtra("isShowBottom", false)
        // Example: level1 0, level2 -1, level3 57 takes the lookup branch. If level1 is also
        // given, the ids are used as they came.
        if (categoryLevel1ID!! <= 0 && categoryLevel2ID!! <= 0 && categoryLevel3ID!! > 0)
            queryByCategory3Id(categoryLevel3ID!!.toString()) {
                // On lookup failure, it is null and all three ids become null. initData still runs
                // and falls back to the plain layout.
                categoryLevel1ID = it?.category1Id
                categoryLevel2ID = it?.category2Id
                categoryLevel3ID = it?.category3Id
                // initData runs inside the callback, so building the lists waits for the lookup to
                // return.
                initData()
            }
        else
            initData()
    }

    /**
     * Sets up the lists and adapters, and starts the price and tree requests. These two requests
     * run in parallel. The tree response leads to splitCatgeroy, which builds the left list and
     * applies the preset highlight.
     */
    private fun initData() {
        // A price range is fetched up front only for a known level-3 id in bottom-panel mode.
        // Otherwise the panel starts in layout 1, with the publish bar and no price row.
        if (categoryLevel3ID != null && categoryLevel3ID!! > 0 && isShowBottom == true) {
            predictionPrice(categoryLevel3ID!!){
                if (it?.data != null) {
                    findViewById<DragRangeView>(R.id.choicePriceView).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvPredictRemaindLabel).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvUnitRemaindLabel).visibility = View.VISIBLE
                    // Shown text prefers the selected range and falls back to the full end price.
                    // Example: selectedStartPrice null, selectedEndPrice null, endPrice 5000 gives
                    // "0-5000", with minPrice 0 and maxPrice 5000.
                    findViewById<TextView>(R.id.tvResultPrice).text = (it?.data?.selectedStartPrice ?: 0).toString() + '-' + (it?.data?.selectedEndPrice ?: it?.data?.endPrice)
                    minPrice = it?.data?.selectedStartPrice ?: 0
                    maxPrice = it?.data?.selectedEndPrice ?: it?.data?.endPrice
                    // The slider gets the full range as its bounds and the selected range as its
                    // initial thumbs, each defaulting to the bounds and then to 0.
                    findViewById<DragRangeView>(R.id.choicePriceView).setupData(
                        it?.data?.startPrice ?: 0, it?.data?.endPrice ?: 0,
                        100, it?.data?.selectedStartPrice ?: it?.data?.startPrice ?: 0,
                        it?.data?.selectedEndPrice ?: it?.data?.endPrice ?: 0, "￥", ""
                    ) { minPrice: Int, maxPrice: Int ->
                        if (!findViewById<CheckBox>(R.id.priceCheckbox).isChecked) {
                            findViewById<TextView>(R.id.tvResultPrice).text = minPrice.toString() + '-' + maxPrice
                            this@CategoryChocieNewActivity.minPrice = minPrice
                            this@CategoryChocieNewActivity.maxPrice = maxPrice
                        }
                    }
                    // Layout 2 adds the price row and slider and anchors the category area above
                    // the slider. When there is no data, layout 1 hides them.
                    changeCategroyContainerHeight(2)
                } else {
                    changeCategroyContainerHeight(1)
                }
            }
        } else {
            changeCategroyContainerHeight(1)
        }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val decoration = HorizontalDividerItemDecoration
            .Builder(this)
            .colorResId(com.telnoren.base.R.color.transparent)
            .size(ZbjConvertUtils.dip2px(this, 15F))
            .build()
        findViewById<RecyclerView>(R.id.rightRecyclerView).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rightRecyclerView).addItemDecoration(decoration)
        findViewById<RecyclerView>(R.id.rightRecyclerView).setHasFixedSize(true)
        // The divider decorations are added here, once per initData call, so running initData
        // again would add a second spacing.
        findViewById<RecyclerView>(R.id.rightRecyclerView).isNestedScrollingEnabled = true

        // The search adapter is built before the tree request, so searching works while the tree
        // is still loading.
        resultCategroyAdapter = ResultCategroyAdapter(this)
        resultCategroyAdapter?.setItemClickListener(object : ResultCategroyAdapter.OnItemClickListener {
            override fun clickCallBack(category: CategorySearchResponse.Category) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("searchlist_item", "${category.category3Name},${category.category3Id}"))
                // Closes the keyboard before acting on the hit, because the result list covers the
                // category lists until it is hidden.
                SoftWareUtil(findViewById<EditText>(R.id.etSearch), this@CategoryChocieNewActivity).hideSoftInput()
                findViewById<RecyclerView>(R.id.resultRecyclerView).visibility = View.GONE
                // Clearing the adapter as well as hiding it means the old hits do not flash back
                // on the next search.
                resultCategroyAdapter?.reset(null)
                // Search hits carry the full id and name chain, so they can be posted at once,
                // unlike hot-list items in the right list.
                if (isShowBottom == false) {
                    EventBus.getDefault()
                        .post(
                            ExtraParamsObject()
                                .apply { baseCategory1Id = category.category1Id }
                                .apply { baseCategory1Name = category.category1Name }
                                .apply { baseCategory2Id = category.category2Id }
                                .apply { baseCategory2Name = category.category2Name }
                                .apply { baseCategoryId = category.category3Id }
                                .apply { baseCategoryName = category.category3Name }
                                .apply { drillingCateFlag = category.drillingCateFlag }
                        )
                    finish()
                } else {
                    // With the bottom panel, a search hit only moves the highlight, stores the
                    // selection and loads that category's price. It does not close the screen.
                    choicedCategoryLevel3 = ChoiceCategoryResponse.Category().apply {
                        nativelevel1id = category.category1Id
                        nativelevel1Name = category.category1Name
                        nativelevel2id = category.category2Id
                        nativelevel2Name = category.category2Name
                        id = category.category3Id
                        name = category.category3Name
                        setDrillingCateFlag(category.drillingCateFlag)
                    }
                    // Moves the marks in the tree to the hit and scrolls both lists there, through
                    // the same path as a preset level-3 id.
                    lightenLevel3(category)
                    predictionPrice(category.category3Id){
                        predictionPriceCallBack(it)
                    }
                }
            }
        })
        val layoutManager1 = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val decoration1 = HorizontalDividerItemDecoration
            .Builder(this)
            .colorResId(com.telnoren.base.R.color.transparent)
            .size(ZbjConvertUtils.dip2px(this, 8F))
            .build()
        findViewById<RecyclerView>(R.id.resultRecyclerView).layoutManager = layoutManager1
        findViewById<RecyclerView>(R.id.resultRecyclerView).addItemDecoration(decoration1)
        findViewById<RecyclerView>(R.id.resultRecyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.resultRecyclerView).isNestedScrollingEnabled = true
        findViewById<RecyclerView>(R.id.resultRecyclerView).adapter = resultCategroyAdapter
        // The callback gets null on failure. In that case the headers and lists stay as in the
        // layout.
        fetData { data ->
            if (null != data) {
                findViewById<TextView>(R.id.tvHeaderDes1).text = data.title
                findViewById<TextView>(R.id.tvHeaderDes2).text = data.subTitle
                splitCatgeroy(data)
                // The scroll runs again here, after the highlight that splitCatgeroy applies. It
                // only acts if a lighten method already stored a group index above 0.
                leftRecyclerViewScrollToPosition()
            }
        }
    }

    // 预测价格返回后刷新价格区间
    private fun predictionPriceCallBack(response: CategoryPredictPriceResponse?) {
        // Shared handling for price responses after a user pick. The logic matches the inline
        // handler in initData: a null response or missing data switches back to layout 1 without
        // clearing minPrice or maxPrice.
        if (response?.data != null) {
            findViewById<DragRangeView>(R.id.choicePriceView).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvPredictRemaindLabel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvUnitRemaindLabel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvResultPrice).text = (response.data?.selectedStartPrice ?: 0).toString() + '-' + (response.data?.selectedEndPrice ?: response.data?.endPrice)
            minPrice = response.data?.selectedStartPrice ?: 0
            maxPrice = response.data?.selectedEndPrice ?: response.data?.endPrice
            findViewById<DragRangeView>(R.id.choicePriceView).setupData(
                response.data?.startPrice ?: 0, response.data?.endPrice ?: 0,
                100, response.data?.selectedStartPrice ?: response.data?.startPrice ?: 0,
                response.data?.selectedEndPrice ?: response.data?.endPrice ?: 0, "￥", ""
            ) { minPrice: Int, maxPrice: Int ->
                if (!findViewById<CheckBox>(R.id.priceCheckbox).isChecked) {
                    findViewById<TextView>(R.id.tvResultPrice).text = minPrice.toString() + '-' + maxPrice
                    this@CategoryChocieNewActivity.minPrice = minPrice
                    this@CategoryChocieNewActivity.maxPrice = maxPrice
                }
            }
            changeCategroyContainerHeight(2)
        } else {
            changeCategroyContainerHeight(1)
        }
    }

    /**
     * Wires the back, AI, search, price checkbox, live search and publish actions. It also fetches
     * the AI entry config once per creation.
     */
    private fun setListener() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("cancel", null))
            finish()
        }
        val request = WalletConfigRequest()
        // Reads the AI entry config through the wallet config request, keyed by this cms key. Only
        // the first array entry is used.
        request.cmsKey = "pub_demand_AI_enter_config"
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<GetPubAIConfigReponse> {
                override fun onSuccess(response: GetPubAIConfigReponse) {
                    // The icon is shown only when the first entry's switch is true. Failure or any
                    // other value leaves the icon as the layout has it, and no click handler is
                    // set.
                    if (response.data != null && !response.data!!.array.isNullOrEmpty() &&
                        response.data!!.array!![0].switch == true) {
                        findViewById<ImageView>(R.id.ivAi).visibility = View.VISIBLE
                        ZbjImageCache.getInstance().downloadImage(
                            findViewById<ImageView>(R.id.ivAi),
                            response.data!!.array!![0].img,
                            R.drawable.icon_pub_ai
                        )
                        findViewById<ImageView>(R.id.ivAi).setOnClickListener{
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("AI", null))
                            val bundle = Bundle()
                            // The link is read when the icon is tapped, from the response captured
                            // in this callback.
                            bundle.putString("url", response.data!!.array!![0].linkUrl)
                            ZbjContainer.getInstance().goBundle(this@CategoryChocieNewActivity, "web", bundle)
                        }
                    }
                }

                override fun onFail(e: TinaException) {

                }
            })
            .request()


        // Unlike live search, the button trims the text and shows a toast prompt when nothing is
        // left.
        findViewById<QMUIRoundButton>(R.id.tvSearch).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("search", findViewById<EditText>(R.id.etSearch).text.toString().trim()))
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.etSearch).text.toString().trim())) {
                doSearch(findViewById<EditText>(R.id.etSearch).text.toString().trim())
            } else {
                ToastUtil.toastShortMessage("请您输入搜索内容")
            }
        }
        // Tapping the price row toggles the checkbox in code. Setting isChecked does not fire the
        // checkbox's click listener, so this branch does the same UI work itself. The branches
        // mirror the checkbox listener with the states swapped.
        findViewById<LinearLayout>(R.id.llChoicePriceContainer).setOnClickListener {
            if (findViewById<CheckBox>(R.id.priceCheckbox).isChecked) {
                findViewById<CheckBox>(R.id.priceCheckbox).isChecked = false
                // With no price fetched yet, the row shows a select-a-category prompt instead of a
                // range, and the unit labels stay hidden.
                if (minPrice != null && maxPrice != null) {
                    findViewById<TextView>(R.id.tvPredictRemaindLabel).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvUnitRemaindLabel).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvResultPrice).text = minPrice.toString() + '-' + maxPrice
                } else {
                    findViewById<TextView>(R.id.tvPredictRemaindLabel).visibility = View.GONE
                    findViewById<TextView>(R.id.tvUnitRemaindLabel).visibility = View.GONE
                    findViewById<TextView>(R.id.tvResultPrice).text = "请先选择服务分类"
                }
                // Dragging is allowed again only when the quote option is off. submitDemand then
                // uses the slider's range.
                findViewById<DragRangeView>(R.id.choicePriceView).setCanDrag(true)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("noprice", "0"))
            } else {
                findViewById<CheckBox>(R.id.priceCheckbox).isChecked = true
                findViewById<TextView>(R.id.tvPredictRemaindLabel).visibility = View.GONE
                findViewById<TextView>(R.id.tvUnitRemaindLabel).visibility = View.GONE
                findViewById<TextView>(R.id.tvResultPrice).text = "需服务商报价"
                findViewById<DragRangeView>(R.id.choicePriceView).setCanDrag(false)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("noprice", "1"))
            }
        }
        // By the time the checkbox's own click listener runs, the click has already flipped
        // isChecked. So this reads the new state, which is the opposite of the row handler's test.
        findViewById<CheckBox>(R.id.priceCheckbox).setOnClickListener {
            if (findViewById<CheckBox>(R.id.priceCheckbox).isChecked) {
                findViewById<TextView>(R.id.tvPredictRemaindLabel).visibility = View.GONE
                findViewById<TextView>(R.id.tvUnitRemaindLabel).visibility = View.GONE
                findViewById<TextView>(R.id.tvResultPrice).text = "需服务商报价"
                findViewById<DragRangeView>(R.id.choicePriceView).setCanDrag(false)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("noprice", "1"))
            } else {
                if (minPrice != null && maxPrice != null) {
                    findViewById<TextView>(R.id.tvPredictRemaindLabel).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvUnitRemaindLabel).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvResultPrice).text = minPrice.toString() + '-' + maxPrice
                } else {
                    findViewById<TextView>(R.id.tvPredictRemaindLabel).visibility = View.GONE
                    findViewById<TextView>(R.id.tvUnitRemaindLabel).visibility = View.GONE
                    findViewById<TextView>(R.id.tvResultPrice).text = "请先选择服务分类"
                }
                findViewById<DragRangeView>(R.id.choicePriceView).setCanDrag(true)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("noprice", "0"))
            }
        }
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            // Searches on every edit, with the raw untrimmed text. Clearing the field hides and
            // empties the result list without a request.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    findViewById<RecyclerView>(R.id.resultRecyclerView).visibility = View.GONE
                    resultCategroyAdapter?.reset(null)
                } else {
                    doSearch(s.toString())
                }
            }
        })
        findViewById<QMUIRoundButton>(R.id.tvPublishDemand).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("publish", null))
            // Submission runs in the dialog helper's callback, which is given submitDemand to call
            // after the login step.
            DemandLoginDialogUtil.showDemandLoginDialog(
                this, { submitDemand() }
            )
        }
    }

    /**
     * Loads the category tree for demandVersion. When there is no version but there is a
     * publishSign, it first resolves the version from the publish mode of that sign. callBack gets
     * the tree data or null.
     */
    private fun fetData(callBack: (data: ChoiceCategoryResponse.Data?) -> Unit) {
        // Direct load when a version was given or there is no sign. In the second case the request
        // goes out with a null or empty version.
        if (!demandVersion.isNullOrEmpty() || publishSign.isNullOrEmpty()) {
            val tinaRequest = ChoiceCategoryRequest()
            tinaRequest.demandVersion = demandVersion
            Tina.build().call(tinaRequest)
                .callBack(object : TinaSingleCallBack<ChoiceCategoryResponse> {
                    override fun onSuccess(response: ChoiceCategoryResponse) {
                        callBack(response?.data)
                    }

                    override fun onFail(e: TinaException) {
                        callBack(null)
                    }
                })
                .request()
        } else {
            Tina.build().call(
                PublishModeRequest().apply { this.sign = publishSign }
            ).callBack(object : TinaSingleCallBack<PublishModeResponse> {
                override fun onSuccess(response: PublishModeResponse) {
                    // The resolved flow version is kept in demandVersion, so later doSearch calls
                    // use it. If the response carries no flow version, no tree request is made and
                    // callBack is not called.
                    if (!response.data?.flowVersion.isNullOrEmpty()) {
                        demandVersion = response.data!!.flowVersion
                        val tinaRequest = ChoiceCategoryRequest()
                        tinaRequest.demandVersion = demandVersion
                        Tina.build().call(tinaRequest)
                            .callBack(object : TinaSingleCallBack<ChoiceCategoryResponse> {
                                override fun onSuccess(response: ChoiceCategoryResponse) {
                                    callBack(response?.data)
                                }

                                override fun onFail(e: TinaException) {
                                    callBack(null)
                                }
                            })
                            .request()
                    }
                }

                // When resolving the mode fails, it still tries the tree with the current
                // demandVersion, which is null or empty on this branch.
                override fun onFail(e: TinaException) {
                    val tinaRequest = ChoiceCategoryRequest()
                    tinaRequest.demandVersion = demandVersion
                    Tina.build().call(tinaRequest)
                        .callBack(object : TinaSingleCallBack<ChoiceCategoryResponse> {
                            override fun onSuccess(response: ChoiceCategoryResponse) {
                                callBack(response?.data)
                            }

                            override fun onFail(e: TinaException) {
                                callBack(null)
                            }
                        })
                        .request()
                }
            }).request()
        }
    }

    /**
     * Copies the response into the tree the adapters use. Each level-2 and level-3 copy gets its
     * ancestors' ids and names, and items matching the intent ids get isNativeMark. After that it
     * builds the left adapter, opens the first category in the right list and applies the preset
     * highlight.
     */
    private fun splitCatgeroy(data: ChoiceCategoryResponse.Data) {
        list = ArrayList()
        if (data.recommendList != null && data.recommendList!!.isNotEmpty()) {
            // Hot-list root has id 0, and every copy below it has nativelevel1id 0. resetContent
            // and submitDemand use that 0 to tell hot items apart and look up their real parents.
            val firstCategoryItem = ChoiceCategoryResponse.Category()
            firstCategoryItem.name = "热门品类"
            firstCategoryItem.level = 1
            firstCategoryItem.id = 0
            // The default level-1 extra is 0, so with no level-1 id passed the hot group is the
            // one marked.
            if (categoryLevel1ID != null && categoryLevel1ID == 0) {
                firstCategoryItem.isNativeMark = true
            }
            firstCategoryItem.categoryVOList = ArrayList()
            data.recommendList?.forEach { it1 ->
                val sendCategoryItem = ChoiceCategoryResponse.Category()
                sendCategoryItem.name = it1.categoryName
                sendCategoryItem.id = 0
                sendCategoryItem.nativelevel1id = 0
                if (it1.itemList != null && it1.itemList!!.isNotEmpty()) {
                    sendCategoryItem.categoryVOList = ArrayList()
                    it1.itemList?.forEach { it2 ->
                        val thirdCategoryItem = ChoiceCategoryResponse.Category()
                        thirdCategoryItem.name = it2.category3Name
                        // Hot-list ids arrive as strings, and a null id becomes 0. Their parent
                        // ids are left at 0 on purpose, because the hot list does not give them.
                        thirdCategoryItem.id = Integer.parseInt(it2.category3Id ?: "0")
                        thirdCategoryItem.category3Icon = it2.category3Icon
                        thirdCategoryItem.nativelevel1id = 0
                        thirdCategoryItem.nativelevel2id = 0
                        sendCategoryItem.categoryVOList!!.add(thirdCategoryItem)
                    }
                }
                firstCategoryItem.categoryVOList!!.add(sendCategoryItem)
            }
            list!!.add(RootDemandCategoryItem().apply { name = "热门品类" }
                .apply { this.list = mutableListOf(firstCategoryItem) })
        }
        if (null != data.list && data.list!!.isNotEmpty()) {
            // Each top-level category goes into exactly one of the three groups. A category with
            // isLife is placed in the life group even when isFun is also set.
            data.list?.forEachIndexed { _, category1 ->
                val firstCategoryItem = ChoiceCategoryResponse.Category()
                firstCategoryItem.name = category1.name
                firstCategoryItem.id = category1.id
                firstCategoryItem.level = category1.level
                firstCategoryItem.setDrillingCateFlag(category1.drillingCateFlag);
                if (categoryLevel1ID == category1.id)
                    firstCategoryItem.isNativeMark = true
                firstCategoryItem.isJoin = category1.isJoin
                if (null != category1.categoryVOList && category1.categoryVOList!!.isNotEmpty()) {
                    firstCategoryItem.categoryVOList = ArrayList()
                    category1.categoryVOList?.forEach { category2 ->
                        val sendCategoryItem = ChoiceCategoryResponse.Category()
                        sendCategoryItem.name = category2.name
                        sendCategoryItem.id = category2.id
                        sendCategoryItem.level = category2.level
                        sendCategoryItem.nativelevel1id = category1.id
                        sendCategoryItem.nativelevel2Name = category1.name
                        sendCategoryItem.setDrillingCateFlag(category2.drillingCateFlag);

                        if (categoryLevel2ID == category2.id)
                            sendCategoryItem.isNativeMark = true
                        if (null != category2.categoryVOList && category2.categoryVOList!!.isNotEmpty()) {
                            sendCategoryItem.categoryVOList = ArrayList()
                            category2.categoryVOList?.forEach { category3 ->
                                val thirdCategoryItem = ChoiceCategoryResponse.Category()
                                thirdCategoryItem.name = category3.name
                                thirdCategoryItem.id = category3.id
                                thirdCategoryItem.level = category3.level
                                thirdCategoryItem.nativelevel1id = category1.id
                                thirdCategoryItem.nativelevel1Name = category1.name
                                thirdCategoryItem.nativelevel2id = category2.id
                                thirdCategoryItem.nativelevel2Name = category2.name
                                thirdCategoryItem.setDrillingCateFlag(category3.drillingCateFlag);

                                // A preset level-3 id fills choicedCategoryLevel3 from the copy
                                // with its ancestor chain. An existing object is reused, so a
                                // selection made earlier keeps its identity and gets these fields.
                                if (categoryLevel3ID == category3.id) {
                                    thirdCategoryItem.isNativeMark = true
                                    choicedCategoryLevel3 = choicedCategoryLevel3 ?: ChoiceCategoryResponse.Category()
                                    choicedCategoryLevel3?.nativelevel1id = thirdCategoryItem.nativelevel1id
                                    choicedCategoryLevel3?.nativelevel1Name = thirdCategoryItem.nativelevel1Name
                                    choicedCategoryLevel3?.nativelevel2id = thirdCategoryItem.nativelevel2id
                                    choicedCategoryLevel3?.nativelevel2Name = thirdCategoryItem.nativelevel2Name
                                    choicedCategoryLevel3?.id = category3.id
                                    choicedCategoryLevel3?.name = category3.name
                                }
                                sendCategoryItem.categoryVOList!!.add(thirdCategoryItem)
                            }
                        }
                        firstCategoryItem.categoryVOList!!.add(sendCategoryItem)
                    }

                }

                if (category1.isLife)
                    lifeList!!.add(firstCategoryItem)
                else if (category1.isFun)
                    funList!!.add(firstCategoryItem)
                else
                    workList!!.add(firstCategoryItem)
            }
            // The business group is always added, even when empty. The life and leisure groups are
            // added only when they have items.
            list!!.add(RootDemandCategoryItem().apply { name = "商务服务" }.apply { this.list = workList })
            if (lifeList!!.isNotEmpty()) list!!.add(
                RootDemandCategoryItem().apply { name = "生活服务" }
                    .apply { this.list = lifeList })
            if (funList!!.isNotEmpty()) list!!.add(
                RootDemandCategoryItem().apply { name = "休闲趣玩" }
                    .apply { this.list = funList })
            mLeftAdapter = PubCategoryLeftListAdapter(this, list)
            // Group index 1 starts expanded. With a hot list that is the business group, and
            // without one it is the group after business.
            mLeftAdapter!!.expendIndex = 1
            mLeftAdapter!!.setOnEventListener { i, i1, firstCategoryItem ->
                findViewById<ListView>(R.id.leftListView).smoothScrollToPositionFromTop(i, -i1 * ZbjConvertUtils.dip2px(this, 55F))
                resetContent(firstCategoryItem, i)
            }
            findViewById<ListView>(R.id.leftListView).adapter = mLeftAdapter
            //右列表默认选中第一个服务子类
            resetContent((list!![0].list!![0]), 0)
            //高亮传入的分类
            if ((categoryLevel1ID ?: 0) > 0 && ((categoryLevel2ID ?: 0) > 0) && (categoryLevel3ID
                    ?: 0) > 0
            ) {
                lightenLevel3(CategorySearchResponse.Category().apply {
                    this.category1Id = categoryLevel1ID
                    this.category2Id = categoryLevel2ID
                    this.category3Id = categoryLevel3ID
                })
            } else if ((categoryLevel2ID ?: 0) > 0) {
                lightenLevel2(categoryLevel2ID ?: 0)
            } else if ((categoryLevel1ID ?: 0) > 0) {
                lightenLevel1(categoryLevel1ID ?: 0)
            }

        }

    }

    /**
     * Marks only the level-1 item with this id across all groups and clears the rest. It records
     * the item's group and index for the scroll, then scrolls the left list.
     */
    private fun lightenLevel1(categoryLevel1ID: Int) {
        list!!.forEachIndexed { index, serverCategorysBean ->
            serverCategorysBean.list?.forEachIndexed { index2, firstCategoryItem ->
                if (firstCategoryItem.id != null && firstCategoryItem.id == categoryLevel1ID) {
                    firstCategoryItem.isNativeMark = true
                    defaultPostion1 = index
                    defaultPostion2 = index2
                } else {
                    firstCategoryItem.isNativeMark = false
                }
            }
        }
        leftRecyclerViewScrollToPosition()
    }

    /**
     * Finds the level-1 item that owns this level-2 id, marks it and records its group, index and
     * the level-2 position. It clears level-3 marks everywhere but does not clear other level-1
     * marks. Then it scrolls both lists.
     */
    private fun lightenLevel2(categoryLevel2ID: Int) {
        list!!.forEachIndexed { index, serverCategorysBean ->
            serverCategorysBean.list?.forEachIndexed { index2, firstCategoryItem ->
                firstCategoryItem.categoryVOList?.forEachIndexed { index3, category2 ->
                    if (category2.id != null && category2.id == categoryLevel2ID) {
                        firstCategoryItem.isNativeMark = true
                        defaultPostion1 = index
                        defaultPostion2 = index2
                        defaultRightPostion = index3
                        if (defaultRightPostion!! < firstCategoryItem.categoryVOList!!.size)
                            defaultRightPostion = index3
                        category2.categoryVOList?.forEach {
                            it.isNativeMark = false
                        }
                    } else {
                        category2.categoryVOList?.forEach {
                            it.isNativeMark = false
                        }
                    }
                }
            }
        }
        leftRecyclerViewScrollToPosition()
        rightRecyclerViewScrollToPosition()
    }

    /**
     * Replaces the right list's adapter with one built from the given level-1 item's level-2 list.
     * The click handler is attached to each new adapter, so taps always act on the list now shown.
     */
    private fun resetContent(
        categoryItem: ChoiceCategoryResponse.Category?,
        pageIndex: Int
    ) {
        rightAdapter = RightCategroyAdapter(categoryItem!!.categoryVOList)
        rightAdapter!!.setItemClickListener(object : RightCategroyAdapter.OnItemClickListener {
            override fun clickCallBack(category: ChoiceCategoryResponse.Category) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("category3list_item", "${category.name},${category.id}"))
                SoftWareUtil(findViewById<EditText>(R.id.etSearch), this@CategoryChocieNewActivity).hideSoftInput()
                // Without the bottom panel the pick is posted and the screen closes. Items with a
                // real level-1 id post their own fields. Hot-list items, with nativelevel1id 0 or
                // null, are first looked up by id to get the full chain.
                if (isShowBottom == false) {
                    val ref = ExtraParamsObject()
                    if (category.nativelevel1id != null && category.nativelevel1id != 0) {
                        ref.baseCategory1Id = category.nativelevel1id
                        ref.baseCategory1Name = category.nativelevel1Name
                        ref.baseCategory2Id = category.nativelevel2id
                        ref.baseCategory2Name = category.nativelevel2Name
                        ref.baseCategoryId = category.id
                        ref.baseCategoryName = category.name
                        ref.drillingCateFlag = category.drillingCateFlag
                        // The demand title is the fixed prefix plus the level-3 name, and the name
                        // becomes empty when missing.
                        ref.demandTitle= "我需要" + (category.name ?: "")
                        EventBus.getDefault().post(ref)
                        finish()
                    } else {
                        // On lookup failure, it is null, so an event with null fields is still
                        // posted and the screen still closes.
                        queryByCategory3Id(category.id!!.toString()) {
                            ref.baseCategory1Id = it?.category1Id
                            ref.baseCategory1Name = it?.category1Name
                            ref.baseCategory2Id = it?.category2Id
                            ref.baseCategory2Name = it?.category2Name
                            ref.baseCategoryId = it?.category3Id
                            ref.baseCategoryName = it?.category3Name
                            ref.drillingCateFlag = it?.drillingCateFlag
                            ref.demandTitle = "我需要" + (it?.category3Name ?: "")
                            EventBus.getDefault().post(ref)
                            finish()
                        }
                    }
                } else {
                    // In bottom-panel mode, a tap only stores the item and loads its price. The
                    // hot-list parent lookup is left to submitDemand.
                    choicedCategoryLevel3 = category
                    predictionPrice(category.id){
                        predictionPriceCallBack(it)
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.rightRecyclerView).adapter = rightAdapter
    }

    /**
     * Marks the level-1 item with the search hit's level-1 id, and marks inside it the level-3
     * item with the hit's level-3 id. It records the group, index and level-2 position, clears the
     * marks in every other level-1 item, then scrolls both lists.
     */
    private fun lightenLevel3(category: CategorySearchResponse.Category) {
        list!!.forEachIndexed { index, serverCategorysBean ->
            serverCategorysBean.list?.forEachIndexed { index2, category1 ->
                if (category1.id == category.category1Id) {
                    category1.isNativeMark = true
                    defaultPostion1 = index
                    defaultPostion2 = index2
                    // This index shadows the outer group index, so defaultRightPostion gets the
                    // level-2 position, not the group's.
                    category1.categoryVOList?.forEachIndexed { index, category2 ->
                        if (category2.id == category.category2Id) {
                            defaultRightPostion = index
                            if (defaultRightPostion!! < category1.categoryVOList!!.size)
                                defaultRightPostion = index
                            category2.categoryVOList?.forEach {
                                // Only the level-3 item with the hit's id stays marked under the
                                // matching level-2 entry, and its siblings are cleared.
                                it.isNativeMark = it.id == category.category3Id
                            }
                        } else {
                            category2.categoryVOList?.forEach {
                                it.isNativeMark = false
                            }
                        }
                    }
                } else {
                    category1.isNativeMark = false
                    category1.categoryVOList?.forEach { category2 ->
                        category2.isNativeMark = false
                        if (category2.id == category.category2Id) {
                            category2.categoryVOList?.forEach {
                                it.isNativeMark = false
                            }
                        }
                    }
                }
            }
        }
        leftRecyclerViewScrollToPosition()
        rightRecyclerViewScrollToPosition()
    }

    /**
     * Asks for the predicted price range of one category. A null id returns without calling
     * callBack, so the price UI stays as it was. Failure passes null.
     */
    private fun predictionPrice(currentCategoryId: Int?, callBack: (response: CategoryPredictPriceResponse?) -> Unit) {
        if (currentCategoryId == null) return

        Tina.build().call(CategoryPredictPriceRequest().apply { this.categoryId = currentCategoryId })
            .callBack(object : TinaSingleCallBack<CategoryPredictPriceResponse> {
                override fun onSuccess(response: CategoryPredictPriceResponse?) {
                    callBack(response)
                }

                override fun onFail(e: TinaException?) {
                    callBack(null)
                }
            }).request()
    }

    /**
     * Switches the bottom panel between layout 1 (publish bar only) and layout 2 (price row and
     * slider too). It does nothing outside bottom-panel mode or for any other type value.
     */
    fun changeCategroyContainerHeight(type: Int) {
        if(isShowBottom !=true)return
        when(type){
            1 ->{
                findViewById<RelativeLayout>(R.id.llPublshDemandContainer).visibility= View.VISIBLE
                findViewById<LinearLayout>(R.id.llChoicePriceContainer).visibility= View.GONE
                findViewById<DragRangeView>(R.id.choicePriceView).visibility= View.GONE

                val layoutParams = findViewById<LinearLayout>(R.id.llCategroyContainer).layoutParams as RelativeLayout.LayoutParams
                // The ABOVE rule is replaced, not stacked, because RelativeLayout keeps one anchor
                // per rule. Assigning the params back makes the view lay out again.
                layoutParams.addRule(RelativeLayout.ABOVE, findViewById<ShadowView>(R.id.shadowView).id)
                findViewById<LinearLayout>(R.id.llCategroyContainer).layoutParams=layoutParams
            }
            2 ->{
                findViewById<RelativeLayout>(R.id.llPublshDemandContainer).visibility= View.VISIBLE
                findViewById<LinearLayout>(R.id.llChoicePriceContainer).visibility= View.VISIBLE
                findViewById<DragRangeView>(R.id.choicePriceView).visibility= View.VISIBLE

                val layoutParams = findViewById<LinearLayout>(R.id.llCategroyContainer).layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.ABOVE, findViewById<DragRangeView>(R.id.choicePriceView).id)
                findViewById<LinearLayout>(R.id.llCategroyContainer).layoutParams=layoutParams
            }
        }

    }

    /**
     * Searches categories by keyword within the current demandVersion. Results show in the overlay
     * list.
     */
    private fun doSearch(currentKeyWord: String) {
        Tina.build().call(CategorySearchRequest().apply {
            this.keyword = currentKeyWord
            this.demandVersion = this@CategoryChocieNewActivity.demandVersion
        }).callBack(object : TinaSingleCallBack<CategorySearchResponse> {
            override fun onSuccess(response: CategorySearchResponse?) {
                // Drops the response if the field has changed since the request. Out-of-order
                // replies from fast typing therefore cannot overwrite newer results.
                if (findViewById<EditText>(R.id.etSearch).text.toString().trim() != currentKeyWord.trim()) return
                // An empty result leaves the overlay as it was. Only a failure hides it.
                if (response?.data != null && response.data!!.isNotEmpty()) {
                    findViewById<RecyclerView>(R.id.resultRecyclerView).visibility = View.VISIBLE
                    resultCategroyAdapter?.keyWord = currentKeyWord
                    resultCategroyAdapter?.reset(response.data)
                }
            }

            override fun onFail(msg: TinaException?) {
                findViewById<RecyclerView>(R.id.resultRecyclerView).visibility = View.GONE
            }

        }).request()
    }

    /**
     * Expands and highlights the stored group and item in the left adapter, then fires its select
     * callback. That scrolls the list and rebuilds the right list through resetContent. It is
     * skipped when the group index is 0 or unset.
     */
    private fun leftRecyclerViewScrollToPosition() {
        if (defaultPostion1 != null && defaultPostion1!! > 0 && defaultPostion2 != null && defaultPostion2!! >= 0) {
            mLeftAdapter!!.expendIndex = defaultPostion1!!
            mLeftAdapter!!.targetPostion = defaultPostion1!!
            mLeftAdapter!!.childPostion = defaultPostion2!!
            mLeftAdapter!!.notifyDataSetChanged()
            // The group at defaultPostion1 is read from the adapter, and defaultPostion2 indexes
            // into that group's own list.
            val item = mLeftAdapter!!.getItem(defaultPostion1!!) as RootDemandCategoryItem
            mLeftAdapter!!.onEventListener.onListItemSelected(
                defaultPostion1!!, defaultPostion2!!,
                item.list!![defaultPostion2!!]
            )
        }
    }

    private fun rightRecyclerViewScrollToPosition() {
        // Position 0 is not scrolled to, because the right list already starts at its top.
        if (defaultRightPostion != null && defaultRightPostion!! > 0) {
            findViewById<RecyclerView>(R.id.rightRecyclerView)?.scrollToPosition(defaultRightPostion!!)
        }
    }

    /**
     * Fetches the full level-1 to level-3 id and name chain for a level-3 id. callBack gets the
     * response data, or null on failure.
     */
    fun queryByCategory3Id(cateGroy3ID: String, callBack: (category: QueryDetailCategroyResponse.Category?) -> Unit) {
        Tina.build().call(QueryDetailCategroyRequest().apply { categoryId = cateGroy3ID })
            .callBack(object : TinaSingleCallBack<QueryDetailCategroyResponse> {
                override fun onSuccess(response: QueryDetailCategroyResponse) {
                    callBack(response.data)
                }

                override fun onFail(e: TinaException?) {
                    callBack(null)
                }

            }).request()
    }

    /**
     * Builds the publish parameters from the category and price panel, then hands them to
     * DemandPublishModeUtil for the sign's publish flow. A passed category is used as is.
     * Otherwise choicedCategoryLevel3 is used, and a hot-list pick is first resolved through
     * queryByCategory3Id.
     */
    fun submitDemand(category: QueryDetailCategroyResponse.Category? = null) {
        val demandPublishModeUtil = DemandPublishModeUtil()
        val ref = ExtraParamsObject()
        if (category != null) {
            ref.baseCategory1Id = category.category1Id
            ref.baseCategory1Name = category.category1Name
            ref.baseCategory2Id = category.category2Id
            ref.baseCategory2Name = category.category2Name
            ref.baseCategoryId = category.category3Id
            ref.baseCategoryName = category.category3Name
            ref.demandTitle = "我需要" + (category.category3Name ?: "")
            ref.drillingCateFlag = category.drillingCateFlag

        } else {
            val selected = choicedCategoryLevel3
            // A hot-list pick has nativelevel1id 0, so its real chain is fetched and this method
            // runs again with it. If that lookup fails, nothing is submitted.
            if (selected != null && selected.id != null && selected.nativelevel1id == 0) {
                queryByCategory3Id(selected.id!!.toString()) {
                    if (it != null) submitDemand(it)
                }
                return
            }
            // With no selection at all these fields stay null, and the request still goes out.
            ref.baseCategory1Id = choicedCategoryLevel3?.nativelevel1id
            ref.baseCategory1Name = choicedCategoryLevel3?.nativelevel1Name
            ref.baseCategory2Id = choicedCategoryLevel3?.nativelevel2id
            ref.baseCategory2Name = choicedCategoryLevel3?.nativelevel2Name
            ref.baseCategoryId = choicedCategoryLevel3?.id
            ref.baseCategoryName = choicedCategoryLevel3?.name
            ref.demandTitle = "我需要" + (choicedCategoryLevel3?.name ?: "")
            ref.drillingCateFlag = choicedCategoryLevel3?.drillingCateFlag
        }
        // A ticked checkbox sends price type 1 with price 0 and the provider-quote text. So does
        // an unticked one when no range was ever loaded.
        if (findViewById<CheckBox>(R.id.priceCheckbox).isChecked) {
            ref.price = 0
            ref.priceText = "需服务商报价"
            ref.priceType = 1
        } else {
            if (minPrice != null) {
                ref.priceMin = minPrice
                ref.priceMax = maxPrice
                // Example: min 200 and max 800 give "200-800元". Max 0 or null gives "200元".
                ref.priceText =
                    if (ref.priceMax != null && ref.priceMax!! > 0) ref.priceMin.toString() + '-' + ref.priceMax + "元" else ref.priceMin.toString() + "元"
                ref.priceType = 2
            } else {
                ref.price = 0
                ref.priceText = "需服务商报价"
                ref.priceType = 1
            }
        }
        val demandPublishModeUtil1 = demandPublishModeUtil.addExtraParams(ref).setRequestListener(object : DemandPublishModeUtil.QequestInterfaceListener {
            // The screen stays open when the request reports failure.
            override fun requestOK(isSuccess: Boolean) {
                if (isSuccess) {
                    finish()
                }
            }

        })
        demandPublishModeUtil1.getRequestPublishVsersion(
            this, publishSign ?: "APP_DEMAND_NO_SCENE", 1
        )
    }

    /**
     * Runs on every close path of this screen, so the page is removed from the click log whether
     * the user picks, submits or goes back.
     */
    override fun finish() {
        ZbjClickManager.getInstance().removePage(this)
        super.finish()
    }

    override fun onBackPressed() {
        // Logs the system back press separately from the on-screen back icon, which logs "cancel".
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement("backbtn", Settings.resources.getString(com.telnoren.face.R.string.back))
        )
        super.onBackPressed()
    }
}
