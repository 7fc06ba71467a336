/*
 * Lets the user pick a third-level publishing category from a cached category tree and returns the
 * choice by filling the passed-in EditBaseDto, posting it on the default EventBus and finishing.
 * onCreate reads the launch extras written by open, builds the three adapters in initView, then
 * loads the tree in initData. initData flattens each top-level category's children into
 * leftDataMap and builds a path-keyed search index for doSearch. Unless the launch is directional,
 * initYc also asks the server for predicted categories. Tapping a prediction, a third-level grid
 * item or a search result all end the same way: copy the ids and names into baseDto, log a click,
 * post and finish.
 */
package com.alvatia.bundle_public

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.model.CategoryResponse
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.utils.StatusBarHelper

import org.greenrobot.eventbus.EventBus
import com.telnoren.toolkit.cache.getModelData

class PublicCategoryActivity : BaseActivity() {
    /**
     * Shows the top-level categories; tapping one swaps rightAdapter's list for that category's
     * entry in leftDataMap.
     */
    lateinit var leftAdapter: BaseRecyclerAdapter<CategoryResponse.Category>
    /**
     * Holds one top-level category's flattened children: each second-level header is followed by
     * its third-level items.
     */
    lateinit var rightAdapter: BaseRecyclerAdapter<CategoryResponse.Category>
    /**
     * Lists search hits from doSearch, each showing its full first/second/third path.
     */
    lateinit var resultAdapter: BaseRecyclerAdapter<CategoryResponse.Category>
    var keyword = ""
    var fromDirectional = false
    var publishType: Int?=null
    var demandId: Long?=null
    /**
     * Id of the highlighted top-level category; -1 until initData picks one, and 0 when the chosen
     * category has a null id.
     */
    var leftSelectedId = -1
    /**
     * Last non-empty search text, kept so resultAdapter can highlight it in every bound row.
     */
    var key = ""
    var demandTitle = ""
    var content = ""
    /**
     * Owned by the caller and edited in place by every selection handler before it is posted; when
     * null, selections only log and finish.
     */
    var baseDto: PublishReqDTOX.EditBaseDto?=null
    /**
     * Maps a top-level id, with null ids stored under 0, to its flattened child list; categories
     * without children get no entry, so lookups for them return null.
     */
    var leftDataMap = HashMap<Int?, MutableList<CategoryResponse.Category>>()
    var currentVersion : String? = null;
    /**
     * Keys are "first/second/third" name paths, each pointing at its third-level category object;
     * doSearch matches against the keys.
     */
    private var searchResourceDatas = HashMap<String, CategoryResponse.Category>()
    var activityTitle: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_public_category)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Each extra is read only when present, so a field keeps its default when the launcher
        // omitted it.
        if (intent.hasExtra("baseDto")) {
            baseDto = intent.getSerializableExtra("baseDto") as PublishReqDTOX.EditBaseDto?
        }
        if (intent.hasExtra("fromDirectional")) {
            fromDirectional = intent.getBooleanExtra("fromDirectional", false)
        }
        if (intent.hasExtra("demandTitle")) {
            // open always writes a non-null string here (it falls back to ""), so the non-null
            // assertion holds for launches made through it.
            demandTitle = intent.getStringExtra("demandTitle")!!
        }
        if (intent.hasExtra("content")) {
            content = intent.getStringExtra("content")!!
        }
        if (intent.hasExtra("publishType")) {
            // A missing or null boxed value makes getIntExtra return the default -1, which initYc
            // maps back to null.
            publishType = intent.getIntExtra("publishType", -1)
        }
        if (intent.hasExtra("demandId")) {
            // As with publishType, a null demandId arrives as -1; the logging branches treat any
            // value of 0 or less as absent.
            demandId = intent.getLongExtra("demandId", -1)
        }
        if (intent.hasExtra("currentVersion")) {
            currentVersion = intent.getStringExtra("currentVersion")
        }
        if (intent.hasExtra("activityTitle")) {
            activityTitle = intent.getStringExtra("activityTitle")
            if (!TextUtils.isEmpty(activityTitle)) {
                findViewById<TextView>(R.id.activity_public_title).setText(activityTitle)
            }
        }
        // initView must run first: initData calls reset on the lateinit adapters that initView
        // assigns.
        initView()
        initData()
        // Only non-directional launches request predictions; directional ones hide the search box
        // and the prediction section instead.
        if (!fromDirectional) {
            initYc()
        } else {
            //定向发布不需要预测分类以及分类查找
            findViewById<View>(R.id.layout_search).visibility = View.GONE
            findViewById<View>(R.id.tv_yc_title).visibility = View.GONE
            findViewById<QMUIFloatLayout>(R.id.fl_yc).visibility = View.GONE
            findViewById<View>(R.id.line_1).visibility = View.GONE
        }
        // The page-entry log joins ids as "demandId-categoryId" when both are positive, e.g.
        // demand 42 and category 7 log "42-7"; with only the category it logs "7", and with
        // neither it logs null.
        val baseCategoryId = baseDto?.baseCategoryId
        if (baseCategoryId != null && baseCategoryId > 0) {
            if (demandId != null && demandId!! > 0) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("enterCategoryPage", demandId.toString() + "-" + baseDto?.baseCategoryId.toString()))
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("enterCategoryPage", baseDto?.baseCategoryId.toString()))
            }
        } else {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("enterCategoryPage", null))
        }
    }

    /**
     * 发单预测
     */
    private fun initYc() {
        // Sends the title, content, publish type and baseDto's publishMode to the prediction
        // service; the callback either fills fl_yc with one tappable chip per prediction or hides
        // the prediction title and layout.
        val tina = Tina.build()
        val request = PredicCategoryRequest()
        request.demandTitle = demandTitle
        request.content = content
        // Turns the -1 sentinel from onCreate back into null so the request carries no type.
        request.publishType = if (publishType != -1) publishType else null
        request.mode = baseDto?.publishMode
        tina.call(request)
                .callBack(object : TinaSingleCallBack<PredicCategoryResponse> {
                    override fun onSuccess(response: PredicCategoryResponse) {
                        if (response.data != null && response.data!!.isNotEmpty()) {
                            val ycFL = findViewById<QMUIFloatLayout>(R.id.fl_yc)
                            ycFL.removeAllViews()
                            // For publishType 2 the chips are capped at the first three
                            // predictions; other types show the full list.
                            var yList: List<PredicCategoryResponse.PredicCategory> = response.data!!
                            //发需求只取前3个
                            if (publishType != null && publishType == 2) {
                                if (response.data!!.size > 3) {
                                    yList = response.data!!.subList(0, 3)
                                }
                            }
                            for (item in yList) {
                                val view = LayoutInflater.from(this@PublicCategoryActivity).inflate(R.layout.item_yc_category, null)
                                val keyWord = view.findViewById<TextView>(R.id.tv_keyword)
                                keyWord.setTextColor(view.resources.getColor(R.color._ff6900))
                                keyWord.text = item.baseCategoryName
                                // A chip copies the prediction's three levels of ids and names
                                // plus drillingCateFlag into baseDto, so the caller receives the
                                // same fields as from a grid or search selection.
                                view.setOnClickListener {
                                    baseDto?.baseCategoryId = item.baseCategoryId
                                    baseDto?.baseCategoryName = item.baseCategoryName
                                    baseDto?.baseCategory2Id = item.baseCategory2Id
                                    baseDto?.baseCategory2Name = item.baseCategory2Name
                                    baseDto?.baseCategory1Id = item.baseCategory1Id
                                    baseDto?.baseCategory1Name = item.baseCategory1Name
                                    baseDto?.drillingCateFlag = item.drillingCateFlag
                                    if (item.baseCategoryId != null && item.baseCategoryId!! > 0) {
                                        if (demandId != null && demandId!! > 0) {
                                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("categoryPagePredicted", demandId.toString() + "-" + item.baseCategoryId.toString()))
                                        } else {
                                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("categoryPagePredicted", item.baseCategoryId.toString()))
                                        }
                                    }
                                    // The activity finishes even when baseDto is null and nothing
                                    // was posted.
                                    baseDto?.let { EventBus.getDefault().post(it) }
                                    finish()
                                }
                                ycFL.addView(view)
                            }
                        } else {
                            findViewById<View>(R.id.tv_yc_title).visibility = View.GONE
                            findViewById<View>(R.id.fl_yc).visibility = View.GONE
                        }
                    }

                    // A failed request leaves no empty prediction section on screen, matching the
                    // empty-data branch.
                    override fun onFail(exception: TinaException) {
                        findViewById<View>(R.id.tv_yc_title).visibility = View.GONE
                        findViewById<View>(R.id.fl_yc).visibility = View.GONE
                    }
                })
                .request()
    }

    private fun initView() {
        // Tags click logs with the publish type; a null type becomes the string "null".
        ZbjClickManager.getInstance().setPageValue(publishType.toString())
        findViewById<ImageView>(R.id.activity_public_category_back).setOnClickListener{
            // The log label comes from a resource lookup; the catch keeps a failed lookup or log
            // call from blocking the finish() below.
            try {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("backbtn",  Settings.resources.getString(com.telnoren.face.R.string.back)))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            finish()
        }
        findViewById<EditText>(R.id.activity_public_category_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Searches on every edit, so clearing the field empties the result list at once.
            override fun afterTextChanged(editable: Editable) {
                doSearch(editable.toString())
            }
        })
        leftAdapter = object : BaseRecyclerAdapter<CategoryResponse.Category>(this, ArrayList()) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_public_category_left_item
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: CategoryResponse.Category?) {
                val title = holder.getTextView(R.id.activity_public_category_left_item_title)
                title.text = item?.name

                // The selected top-level row is drawn disabled, which is how the current selection
                // is shown.
                title.isEnabled = !(item != null && leftSelectedId == item!!.id)
                        title.setOnClickListener {
                            leftSelectedId = item?.id ?: 0
                            // The rebind and right-list swap are posted to the main looper, so
                            // they run after the click handler returns rather than while the row
                            // is being handled.
                            Handler(Looper.getMainLooper()).post { notifyDataSetChanged()
                            rightAdapter.reset(leftDataMap[item?.id ?: 0])

                            }
                        }
            }
        }
        findViewById<RecyclerView>(R.id.activity_public_category_recycler_left).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.activity_public_category_recycler_left).adapter = leftAdapter
        rightAdapter = object : BaseRecyclerAdapter<CategoryResponse.Category>(this, ArrayList()) {
            // An item's level is its view type, with null treated as 2, the header layout.
            override fun getItemViewType(position: Int): Int {
                return dataList[position].level ?: 2
            }

            // Needs the RecyclerView to already have a GridLayoutManager, which is why the layout
            // manager is set before the adapter below; a different manager would fail the cast.
            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                val manager = recyclerView.layoutManager as GridLayoutManager
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Level-3 items take one of the two columns, while headers and any other
                        // level fill the whole row, so items sit two per row under their header.
                        return (if (mData[position].level == 3) 1 else manager.spanCount)
                    }
                }
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return if (viewType == 2) R.layout.activity_public_category_right_level_0_item else R.layout.activity_public_category_right_level_1_item
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: CategoryResponse.Category) {
                // Rows with a non-null level other than 2 are selectable leaves; their parents
                // come from the parentCategory links set in initData.
                if (item.level != null && item.level != 2) {
                    val title = holder.getTextView(R.id.level_1_item_title)
                    title.text = item.name
                    // The currently chosen category is shown disabled, so reopening the page marks
                    // the earlier choice.
                    title.isEnabled = baseDto?.baseCategoryId!=item.id
                    title.setOnClickListener {
                        baseDto?.baseCategoryId = item.id
                        baseDto?.baseCategoryName = item.name
                        // The item's parent gives the second-level fields and its grandparent the
                        // first-level ones; either stays null if that link was never set.
                        baseDto?.baseCategory2Id = item.parentCategory?.id
                        baseDto?.baseCategory2Name = item.parentCategory?.name
                        baseDto?.baseCategory1Id = item.parentCategory?.parentCategory?.id
                        baseDto?.baseCategory1Name = item.parentCategory?.parentCategory?.name
                        baseDto?.drillingCateFlag = item.drillingCateFlag
                        if (item.id != null && item.id!! > 0) {
                            if (demandId != null && demandId!! > 0) {
                                ZbjClickManager.getInstance().insertNormalLog(ClickElement("categoryItem", demandId.toString() + "-" + item.id.toString()))
                            } else {
                                ZbjClickManager.getInstance().insertNormalLog(ClickElement("categoryItem", item.id.toString()))
                            }
                        }
                        baseDto?.let { EventBus.getDefault().post(it) }
                        finish()
                    }
                } else {
                    val title = holder.getTextView(R.id.level_0_item_title)
                    title.text = item.name
                    // The margin is set in both branches because recycled views keep their
                    // previous layout params: headers after position 1 get 5dp of top spacing, the
                    // first two get none.
                    if (position > 1) {
                        val layoutParams = title.layoutParams as RelativeLayout.LayoutParams
                        layoutParams.topMargin = ZbjConvertUtils.dip2px(this@PublicCategoryActivity, 5f)
                    } else {
                        (title.layoutParams as RelativeLayout.LayoutParams).topMargin = 0
                    }
                }
            }
        }
        // Two spans, matching getSpanSize above.
        findViewById<RecyclerView>(R.id.activity_public_category_recycler_right).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.activity_public_category_recycler_right).adapter = rightAdapter
        resultAdapter = object : BaseRecyclerAdapter<CategoryResponse.Category>(this, ArrayList()) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_public_category_result_item
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: CategoryResponse.Category?) {
                // Wraps each occurrence of the keyword in an orange font tag, e.g. key "log" turns
                // "logo" into "<font color=\"#FF6900\">log</font>o". The replace is case-sensitive
                // while doSearch matches ignoring case, so a hit in a different case shows no
                // highlight.
                val replacement = "<font color=\"#FF6900\">$key</font>"
                holder.getTextView(R.id.result_item_title).text = Html.fromHtml(item?.name?.replace(key, replacement))
                holder.getTextView(R.id.result_item_desc).text = Html.fromHtml(item?.allName?.replace(key, replacement))
                holder.itemView.setOnClickListener {
                    // The same field copy as the grid handler, taken from a search hit's parent
                    // links.
                    baseDto?.baseCategoryId = item?.id
                    baseDto?.baseCategoryName = item?.name
                    baseDto?.baseCategory2Id = item?.parentCategory?.id
                    baseDto?.baseCategory2Name = item?.parentCategory?.name
                    baseDto?.baseCategory1Id = item?.parentCategory?.parentCategory?.id
                    baseDto?.baseCategory1Name = item?.parentCategory?.parentCategory?.name
                    baseDto?.drillingCateFlag = item?.drillingCateFlag

                    if (item != null && item.id != null && item.id!! > 0) {
                        if (demandId != null && demandId!! > 0) {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("categorySearchResult", demandId.toString() + "-" + item.id.toString()))
                        } else {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("categorySearchResult", item.id.toString()))
                        }
                    }
                    baseDto?.let { EventBus.getDefault().post(it) }
                    finish()
                }
            }
        }
        findViewById<RecyclerView>(R.id.activity_public_category_recycler_result).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.activity_public_category_recycler_result).adapter = resultAdapter
    }

    private fun initData() {
        // The cache key is chosen by flow: currentVersion "v4" uses the V4 key, otherwise
        // directional launches use the seller key and the rest the default key. A missing cache
        // entry leaves every list empty.
        val categoryResponse: CategoryResponse? = if (!currentVersion.isNullOrEmpty() && currentVersion.equals("v4")) {
            //新发布流程
            ZbjDataCache.getInstance().getModelData<Any>(DataCacheConfig.PUB_SOME_CATEGORY_KEY_V4) as CategoryResponse?
        } else {
            if (fromDirectional) {
                ZbjDataCache.getInstance().getModelData<Any>(DataCacheConfig.PUB_SOME_CATEGORY_FOR_SELLER_KEY) as CategoryResponse?
            } else {
                ZbjDataCache.getInstance().getModelData<Any>(DataCacheConfig.PUB_SOME_CATEGORY_KEY) as CategoryResponse?
            }
        }
        if (categoryResponse != null) {
            val categories = categoryResponse.data
            val leftData: MutableList<CategoryResponse.Category> = ArrayList()
            var currentRightData: MutableList<CategoryResponse.Category> = ArrayList()
            if (categories != null) {
                // Every top-level category goes into the left list, even when it has no children
                // and so no right-hand entry.
                for (category in categories) {
                    leftData.add(category)
                    if (category.categoryVOList.isNullOrEmpty()) {
                        continue
                    }
                    val rightData: MutableList<CategoryResponse.Category> = ArrayList()
                    for (secCategory in category.categoryVOList ?: emptyList()) {
                        // Parent links let selection handlers recover the second and first level
                        // from a third-level item alone.
                        secCategory.parentCategory = category
                        rightData.add(secCategory)
                        if (category.categoryVOList.isNullOrEmpty()) {
                            continue
                        }
                        for (thirdCategory in secCategory.categoryVOList ?:emptyList()) {
                            thirdCategory.parentCategory = secCategory
                            rightData.add(thirdCategory)
                            // A third-level category gets its search key here, so only third-level
                            // entries can be found by search.
                            val key = category.name + "/" + secCategory.name + "/" + thirdCategory.name
                            searchResourceDatas[key] = thirdCategory
                            // When baseDto's three ids match this path, this top-level category
                            // becomes the initial selection and its list is shown on the right.
                            if (baseDto != null
                                    && baseDto?.baseCategoryId == thirdCategory.id
                                    && baseDto?.baseCategory2Id == secCategory.id
                                    && baseDto?.baseCategory1Id == category.id) {
                                currentRightData.clear()
                                leftSelectedId = baseDto?.baseCategory1Id ?: 0
                                currentRightData = rightData
                            }
                        }
                    }
                    // Stored only after the inner loops finish, so the list already holds every
                    // second- and third-level child.
                    leftDataMap[category.id ?: 0] = rightData
                }
            }
            // When baseDto is null or lacks any of the three ids, the first top-level category is
            // selected instead; if all three ids are set but match nothing, the right list starts
            // empty.
            if ((baseDto?.baseCategoryId == null || baseDto?.baseCategory2Id == null || baseDto?.baseCategory1Id == null) && (categories != null && categories.isNotEmpty())) {
                leftSelectedId = categories[0].id ?: -1
                currentRightData.clear()
                currentRightData.addAll(leftDataMap[categories[0].id ?: 0] ?: emptyList())
            }
            // Both lists are replaced in one pass, after the tree is fully built.
            leftAdapter.reset(leftData)
            rightAdapter.reset(currentRightData)
        }
    }

    /**
     * Matches the keyword as a case-insensitive substring of each "first/second/third" path, so
     * typing a top-level name lists all of its leaves.
     */
    private fun doSearch(key: String) {
        if (!TextUtils.isEmpty(key)) {
            this.key = key
            val resultData: MutableList<CategoryResponse.Category> = ArrayList()
            // Results come in HashMap key order, not tree order.
            for (name in searchResourceDatas.keys) {
                if (name.contains(key, ignoreCase = true)) {
                    val category = searchResourceDatas[name]
                    // allName is written on the shared category object, so the grid and search
                    // lists see the same value.
                    category?.allName = name
                    category?.let { resultData.add(it) }
                }
            }
            resultAdapter.reset(resultData)
            // The result list is made visible only when something matched; an empty result clears
            // the adapter without changing visibility here.
            if (resultData.isNotEmpty()) {
                findViewById<View>(R.id.activity_public_category_recycler_result).visibility = View.VISIBLE
            }
        } else {
            // Empty input clears the results and leaves the last keyword in key.
            resultAdapter.reset(null)
        }
    }

    companion object {
        /**
         * Starts the picker. The context must be an Activity or the cast throws; null title and
         * content are sent as empty strings.
         */
        fun open(context: Context, demandTitle: String?, content: String?, baseDto: PublishReqDTOX.EditBaseDto?=null, fromDirectional: Boolean=false, publishType: Int?=null, demandId:Long?=null, currentVersion: String?=null, activityTitle: String?=null) {
            val activity = context as Activity
            val intent = Intent(context, PublicCategoryActivity::class.java)
            intent.putExtra("fromDirectional", fromDirectional)
            intent.putExtra("demandTitle", demandTitle ?: "")
            intent.putExtra("content", content ?: "")
            intent.putExtra("publishType", publishType)
            intent.putExtra("demandId", demandId)
            intent.putExtra("currentVersion", currentVersion)
            intent.putExtra("activityTitle", activityTitle)
            if (baseDto != null) {
                // baseDto is only put when it is non-null, so onCreate leaves the field null
                // otherwise, and the click handlers then post nothing.
                intent.putExtra("baseDto", baseDto )
            }
            // Uses request code 10000; the chosen category reaches the caller through the EventBus
            // post, and this activity sets no result of its own.
            activity.startActivityForResult(intent, 10000)
        }
    }
}
