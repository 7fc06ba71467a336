/*
 * Builds a quick-publish panel with a row of tabs from server config, a text field, a horizontal
 * list of suggestions and a publish button. setServiceData inflates one tab per enabled sub-item,
 * keys tabs and items by their 1-based position in viewMap and textMap1, then calls initEvent,
 * which wires the listeners and reapplies the current type. Selecting a tab, by tap or through
 * setDefaultType, goes through setType, which fills the header text, icon and suggestions through
 * setUi and then restyles every tab. Publishing, by button or keyboard search action, needs
 * non-empty text and passes the current type and text to the registered PublishListener.
 */
package com.alvatia.bundle_basic.publishview

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.config.ClickElement

import kotlinx.android.synthetic.main.layout_quick_publish_view.view.*

class QuickPublishView : FrameLayout {
    // Key of the selected tab, 1-based to match viewMap and textMap1; it is what PublishListener
    // and the click logs receive.
    private var type = 1
    private var publishListener: PublishListener? = null
    private lateinit var publishTypeAdapter: PublishTypeAdapter
    private var textMap = HashMap<Int, PublishViewResponse.List>()
    private var textMap1 = HashMap<Int, FindConfigResponse.IndexCmsSubItemV2VO>()
    private var viewMap = HashMap<Int, View>()
    // 0 makes setUi read textMap, any other value reads textMap1 and drives the suggestion list;
    // only the first constructor changes it from 1.
    private var dataType = 1
    // Set by the first initEvent so the layout listener and text watcher, which are added rather
    // than replaced, are attached once even if setServiceData runs again.
    private var eventInited = false

    // dataType defaults to 1, so a caller passing only a context gets the textMap1 path.
    constructor(context: Context, dataType: Int = 1) : super(context) {
        this.dataType = dataType
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_quick_publish_view, this, true)
    }

    // Rebuilds every tab from scratch so keys from an earlier call cannot linger; data.items needs
    // a first entry with non-null subItems, or the !! throws.
    fun setServiceData(data: FindConfigResponse.IndexCmsItemV2VO) {
        mTabLayout.removeAllViews()
        viewMap.clear()
        textMap1.clear()
        // 获取 items 的第一个元素的 subItems 列表
        val subItemsList = data.items!![0].subItems!!.toMutableList()

        // 过滤掉 swichState 值为 0 的项
        val filteredList = subItemsList.filter { it.swichState != 0 }

        // 填充UI
        filteredList.forEachIndexed { index, item ->
            val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_quick_publish_tab, mTabLayout, false)
            // Keys follow the filtered order: switch states 1, 0, 2 keep the first and third
            // items, which become tabs 1 and 2.
            viewMap[index + 1] = view
            textMap1[index + 1] = item
            view.findViewById<TextView>(com.telnoren.parttime.R.id.tv_wb).text = item.mainTitle
            view.findViewById<TextView>(R.id.tv_wb1).text = item.mainTitle
            mTabLayout.addView(view)
        }

        // Also reapplies the stored type, which may exceed the new tab count; setUi then falls
        // back to tab 1's data.
        initEvent()
    }

    //设置默认type
    fun setDefaultType(type: Int) {
        // Bounded by viewMap.size, so call it after setServiceData: with 3 tabs a value of 5
        // becomes 1, and with no tabs yet every positive value becomes 1.
        this@QuickPublishView.type = type
        if (this@QuickPublishView.type > viewMap.size) {
            this@QuickPublishView.type = 1
        }
        setType(this@QuickPublishView.type)
    }

    //按类型刷新界面数据
    private fun setUi(type: Int) {
        if (dataType == 0) {
            // A missing key falls back to the entry for tab 1; both branches fill the same header
            // fields.
            val data = textMap[type] ?: textMap[1]
            et_text.hint = data?.boxSubTitle
            ZbjImageCache.getInstance()
                    .downloadImage(iv_desc, data?.icon, R.drawable.icon_tips)
            tv_mainTitle.text = data?.boxMainTitle
            tv_des.text = data?.subTitle
            tv_publish.text = data?.buttonText
        } else {
            val data = textMap1[type] ?: textMap1[1]
            et_text.hint = data?.boxSubTitle
            ZbjImageCache.getInstance()
                    .downloadImage(iv_desc, data?.icon, R.drawable.icon_tips)
            tv_mainTitle.text = data?.boxMainTitle
            tv_des.text = data?.subTitle
            tv_publish.text = data?.buttonText
            // The suggestion row is hidden when the item has no subList, so the adapter only
            // receives non-empty lists.
            if (data?.subList.isNullOrEmpty()) {
                rlvType.visibility = View.GONE
            } else {
                rlvType.visibility = View.VISIBLE
                publishTypeAdapter.setNewData(data?.subList)
            }
        }
    }

    // Runs on every setServiceData; the click and editor listeners set here replace earlier ones,
    // and a new adapter is built each time.
    private fun initEvent() {
        rlvType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        publishTypeAdapter = PublishTypeAdapter(1)
        rlvType.adapter = publishTypeAdapter
        // Tapping a suggestion copies its mainTitle into the input instead of publishing.
        publishTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.llProviderType -> {
                    val data = publishTypeAdapter.data[position]
                    et_text.setText(data.mainTitle)
                }
            }
        }
        // Comes after the adapter is created because setUi may hand it the selected item's
        // subList, and the lateinit field would throw before assignment.
        setType(type)
        et_text.setOnEditorActionListener(
                object : TextView.OnEditorActionListener{
                    override fun onEditorAction(
                        v: TextView?,
                        actionId: Int,
                        event: KeyEvent?
                    ): Boolean {
                        // Only the search action publishes, yet true is returned for every action,
                        // so all of them are consumed.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            val content = et_text.text.toString()
                            if (content.isEmpty()) {
                                ToastUtil.toastShortMessage("请填写需求内容")
                                return true
                            }
                            publishListener?.publish(type, et_text.text.toString())
                        }
                        return true
                    }
                })
        if (!eventInited) {
        eventInited = true
        // Infers keyboard state on each layout pass from BaseApplication.HEIGHT minus the top
        // activity's visible frame bottom: with 2000 and a bottom of 1950 the gap is 50, read as
        // hidden; a bottom of 1200 gives 800, read as shown.
        et_text.getViewTreeObserver().addOnGlobalLayoutListener {
            // 判断键盘是否被收起
            try {
                val r = Rect()
                val activity = ZbjContainer.getInstance().topActivity
                activity?.window?.decorView?.getWindowVisibleDisplayFrame(r)
                val heightDiff: Int = BaseApplication.HEIGHT - r.bottom
                // On hide the clear icon goes and focus is dropped; on show the icon returns only
                // if the field is focused and holds text.
                if (heightDiff < 200) {//键盘隐藏
                    iv_clear.visibility = View.GONE
                    if(et_text.hasFocus()) {
                        et_text.clearFocus()
                    }
                } else {//键盘显示
                    if (et_text.hasFocus()){
                        if (et_text.text.length > 0){
                            iv_clear.visibility = View.VISIBLE
                        }
                    }
                }
            }catch (e : Exception){
                // 布局监听中的异常直接忽略
            }


        }

        // Keeps the clear icon in step with typing: empty text hides it, any other text shows it.
        et_text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.isEmpty()) {
                        iv_clear.visibility = View.GONE
                    } else {
                        iv_clear.visibility = View.VISIBLE
                    }
                } else {
                    iv_clear.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        }
        // Logs the tap with the current type, and only once the field has text.
        tv_publish.setOnClickListener {
            if (et_text.text.isEmpty()) {
                ToastUtil.toastShortMessage("请填写需求内容")
                return@setOnClickListener
            }
            ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("quickPub", "publish_$type"))
            publishListener?.publish(type, et_text.text.toString())
        }
        // Each tab's click stores its key as type, so later publishes and logs carry the tab last
        // picked.
        viewMap.forEach { (key, value) ->
            value.setOnClickListener {
                type = key
                setType(type)
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("quickPub", "type_$type"))
            }
        }
        // Emptying the field fires the text watcher, which then hides this icon.
        iv_clear.setOnClickListener {
            et_text.setText("")
        }
    }

    /**
     * 设置类型参数
     */
    private fun setType(type: Int) {
        setUi(type)
        // Each tab holds two labels with the same title; the selected tab shows tv_wb and both
        // images, the others only tv_wb1, and INVISIBLE keeps their layout space unchanged.
        viewMap.forEach { (key, value) ->
            if (key != type) {
                value.findViewById<ImageView>(R.id.iv_wb).visibility = View.INVISIBLE
                value.findViewById<ImageView>(R.id.iv_wb_bac).visibility = View.INVISIBLE
                value.findViewById<TextView>(R.id.tv_wb1).visibility = View.VISIBLE
                value.findViewById<TextView>(com.telnoren.parttime.R.id.tv_wb).visibility = View.INVISIBLE
            } else {
                value.findViewById<ImageView>(R.id.iv_wb).visibility = View.VISIBLE
                value.findViewById<ImageView>(R.id.iv_wb_bac).visibility = View.VISIBLE
                value.findViewById<TextView>(R.id.tv_wb1).visibility = View.INVISIBLE
                value.findViewById<TextView>(com.telnoren.parttime.R.id.tv_wb).visibility = View.VISIBLE
            }
        }
    }

    interface PublishListener {
        /**
         * type is the selected tab's 1-based key and keyword the non-empty input text.
         */
        fun publish(type: Int, keyword: String)
    }

    fun setPublishListener(publishListener: PublishListener) {
        this.publishListener = publishListener
    }

    /**
     * 设置默认内容回传到页面中
     */
    fun setTextContent(content: String): QuickPublishView {
        // Empty content leaves the current text untouched; the view is returned so calls can be
        // chained.
        if (!TextUtils.isEmpty(content)) {
            et_text.setText(content)
        }
        return this
    }

}
