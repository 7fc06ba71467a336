/*
 * A quick-publish input panel with a row of tabs, a text box, a clear icon, a publish button, a
 * horizontal row of sub-type chips and a scrolling report ticker. setServiceData drives it: it
 * builds one tab per enabled config entry, keyed from 1, wires the listeners, then loads the
 * ticker. The selected tab key held in type chooses which entry fills the hint, the title and the
 * button text. It is also passed with the typed text to the PublishListener. setDefaultType
 * belongs after setServiceData, because it checks against the tabs built there.
 */
package com.alvatia.bundle_basic.home_v3.view

import android.annotation.SuppressLint
import android.app.Activity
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
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.bundle_basic.industry.model.ReportListRequest
import com.alvatia.bundle_basic.industry.model.ReportListResponse
import com.alvatia.bundle_basic.publishview.PublishTypeAdapter
import com.alvatia.bundle_basic.publishview.PublishViewResponse
import com.alvatia.bundle_basic.user.view.UpRollView
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.layout_quick_publish_view_v3.view.*

class QuickPublishViewV3 : FrameLayout {
    // Selected tab key, 1-based to match viewMap and textMap1; it is sent with every publish and
    // appears in the click logs.
    private var type = 1
    private val textMap = HashMap<Int, PublishViewResponse.List>()
    // Tab key (1..n) to its config entry, rebuilt by setServiceData; setUi reads it whenever
    // dataType is not 0.
    private val textMap1 = HashMap<Int, FindConfigResponse.IndexCmsSubItemV2VO>()
    // Tab key to its inflated view; its size is the highest key setDefaultType accepts.
    private val viewMap = HashMap<Int, View>()
    private var publishListener: PublishListener? = null
    private lateinit var publishTypeAdapter: PublishTypeAdapter
    // 0 makes setUi read textMap, any other value reads textMap1 and shows chips; only the first
    // constructor sets it, so XML inflation keeps 1.
    private var dataType = 1
    // Guards the add-style listeners (global layout, text watcher) so repeated setServiceData
    // calls don't stack them; the set-style listeners are simply replaced.
    private var inputListenersAdded = false


    constructor(context: Context, dataType: Int = 1) : super(context) {
        this.dataType = dataType
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }


    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_quick_publish_view_v3, this, true)
    }


    // Only the first item's subItems are used; items, its first element and subItems must be
    // non-null or the !! throws.
    fun setServiceData(data: FindConfigResponse.IndexCmsItemV2VO, category: String?) {
        mTabLayout.removeAllViews()
        viewMap.clear()
        textMap1.clear()
        val list = data.items!![0].subItems!!.toMutableList()
        // Walks backwards so removeAt never shifts an index not yet visited; states [1,0,1] leave
        // two tabs, keyed 1 and 2.
        for (i in list.size - 1 downTo 0) {
            if (list[i].swichState == 0) {
                list.removeAt(i)
            }
        }
        for (i in list.indices) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_quick_publish_tab, mTabLayout, false)
            viewMap[i + 1] = view
            textMap1[i + 1] = list[i]
            val textView = view.findViewById<TextView>(com.telnoren.parttime.R.id.tv_wb)
            textView.text = list[i].mainTitle
            val textView1 = view.findViewById<TextView>(R.id.tv_wb1)
            textView1.text = list[i].mainTitle
            mTabLayout.addView(view)
        }
        // Runs on every call so the freshly inflated tabs get click listeners and the labels
        // refresh.
        initEvent()
        initTradeReport(category)

    }


    // Null or empty arguments leave the current text; a later setUi call overwrites both fields
    // anyway.
    fun setDefaultText(label: String? = null, placeholder: String? = null) {
        if (!label.isNullOrEmpty()) {
            tv_mainTitle.text = label
        }
        if (!placeholder.isNullOrEmpty()) {
            et_text.hint = placeholder
        }
    }

    // Only keys above the tab count are reset; with 3 tabs, 5 becomes 1. A key of 0 is kept, but
    // setUi falls back to entry 1 for its labels.
    fun setDefaultType(type: Int) {
        this.type = type
        if (type > viewMap.size) {
            this.type = 1
        }
        setType(this.type)
    }

    private fun setUi(publishType: Int) {
        if (dataType == 0) {
            // An unknown key falls back to key 1; if that is missing too, the fields are set to
            // null.
            val list = textMap[publishType] ?: textMap[1]
            et_text.hint = list?.boxSubTitle
            tv_mainTitle.text = list?.boxMainTitle
            tv_publish.text = list?.buttonText
        } else {
            val vo = textMap1[publishType] ?: textMap1[1]
            et_text.hint = vo?.boxSubTitle
            tv_mainTitle.text = vo?.boxMainTitle
            tv_publish.text = vo?.buttonText
            val subList = vo?.subList

            // Chips are shown only for a non-empty sub list, which needs publishTypeAdapter
            // already created by initEvent.
            if (subList?.isNotEmpty() == true) {
                rlvType.visibility = View.VISIBLE
                publishTypeAdapter.setNewData(subList)
            } else {
                rlvType.visibility = View.GONE
            }
        }


    }

    private fun initEvent() {
        rlvType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        publishTypeAdapter = PublishTypeAdapter(1)
        rlvType.adapter = publishTypeAdapter
        // Tapping a chip copies its title into the text box; it does not change type.
        publishTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.llProviderType) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement(
                    "quickPub", "type_" + publishTypeAdapter.data[position].mainTitle))
                val text: EditText = et_text
                text.setText(publishTypeAdapter.data[position].mainTitle)

            }
        }
        // Reapplies labels for the current selection now that the adapter exists.
        setType(type)
        et_text.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action publishes, but true is returned for every action, so
                // all of them are consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val text: String = et_text.text.toString()
                    if (text.isEmpty()) {
                        ToastUtil.toastShortMessage("请填写需求内容")
                        return true
                    }

                    publishListener?.let {
                        publishListener?.publish(type, et_text.text.toString())
                    }
                }
                return true
            }
        })
        if (!inputListenersAdded) {
        inputListenersAdded = true
        // Treats a gap of 200 px or more between the screen height and the visible frame bottom as
        // an open keyboard. With a height of 2000 and a bottom of 1200, the gap is 800, so it
        // counts as open. If there is no top activity, rect stays zeroed and the gap equals the
        // full height.
        et_text.getViewTreeObserver().addOnGlobalLayoutListener {
            try {
                val rect = Rect()
                //获取当前界面可视部分
                val topActivity: Activity? = ZbjContainer.getInstance().topActivity
                if (topActivity != null) {
                    topActivity.window?.decorView?.getWindowVisibleDisplayFrame(rect)
                }
                //获取屏幕的高度
                val screenHeight: Int = BaseApplication.HEIGHT
                //此处就是用来获取键盘的高度的，在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数 （设置200）
                val heightDifference = screenHeight - rect.bottom
                // Keyboard closed: the clear icon is hidden and focus dropped; when it is open,
                // the icon appears only for focused, non-empty text.
                if (heightDifference < 200) {
                    iv_clear.visibility = View.GONE
                    if (et_text.hasFocus()) {
                        et_text.clearFocus()
                    }
                } else {
                    if (et_text.hasFocus()) {
                        val text = et_text.getText()
                        if (text.length > 0) {
                            iv_clear.setVisibility(View.VISIBLE)
                        }
                    }
                }
            } catch (e: Exception) {

            }

        }

        et_text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence falls to the else branch and shows the icon.
                if (s != null && s.isEmpty()) {
                    iv_clear.visibility = View.GONE
                } else {
                    iv_clear.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        }
        // Unlike the search action, the button logs publish_<type> before notifying the listener.
        tv_publish.setOnClickListener {
            if (et_text.text.isNullOrEmpty()) {
                ToastUtil.toastShortMessage("请填写需求内容")
                return@setOnClickListener
            }
            ZbjClickManager.getInstance()
                .insertNormalLog(
                    ClickElement
                        ("quickPub", "publish_" + type)
                )
            publishListener?.publish(type, et_text.text.toString())
        }
        // A tab click updates type and the labels, then logs the new key.
        for ((key, value) in viewMap) {
            value.setOnClickListener {
                type = key
                setType(key)
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement
                        ("quickPub", "type_" + type)
                )
            }
        }
        iv_clear.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement
                    ("quickPub", "clear")
            )
            // Clearing the text fires the text watcher, which hides the icon.
            et_text.setText("")
        }
    }



    private fun setType(type: Int) {
        setUi(type)
    }


    fun setPublishListener(publishListener: PublishListener) {
        this.publishListener = publishListener
    }

    // Empty content is ignored; returns this so calls can be chained.
    fun setTextContent(content: String): QuickPublishViewV3 {
        if (!TextUtils.isEmpty(content)) {
            et_text.setText(content)
        }
        return this
    }

    // A null or empty list leaves the ticker untouched; the safe call skips binding if the ticker
    // view isn't found.
    @SuppressLint("InflateParams")
    private fun bindTradeReport(tradeList: MutableList<ReportListResponse.TradeExpressItemVO>?) {
        val views: MutableList<View?> = ArrayList()
        if (tradeList.isNullOrEmpty()) {
        } else {
            for (tradeModel in tradeList) {
                val view = LayoutInflater.from(context).inflate(R.layout.item_trade_report, null)
                val itemView = view as LinearLayout
                val textView = itemView.findViewById<TextView>(R.id.tv_trade_title)
                textView.text = tradeModel.tips
                views.add(itemView)
            }
            findViewById<UpRollView>(com.telnoren.parttime.R.id.tradeUpRollView)?.setViews(views)
        }
    }


    // An empty result for a non-null category retries once with null; the null call cannot recurse
    // again. Failures are ignored and leave the ticker as it was.
    private fun initTradeReport(category: String?) {
        val tinaV3 = Tina.build()
        tinaV3.call(ReportListRequest().apply {
            this.categoryId = category
        })
            .callBack(object : TinaSingleCallBack<ReportListResponse?> {
                public override fun onSuccess(response: ReportListResponse?) {
                    val data = response?.data
                    if (data?.list.isNullOrEmpty()) {
                        // fall back to the default category once
                        if (category != null) {
                            initTradeReport(null)
                        }
                    } else {
                        bindTradeReport(data?.list?.toMutableList())
                    }

                }

                public override fun onFail(exception: TinaException) {
                }

            }).request()
    }

    // Same as setTextContent, but with a nullable argument and no return value.
    fun inputKeyWord(keyWord: String? = null) {
        if (!TextUtils.isEmpty(keyWord)) {
            et_text.setText(keyWord)
        }
    }

    // Receives the selected tab key and the non-empty text from the button or the search action.
    interface PublishListener {
        fun publish(type: Int, keyword: String)
    }
}
