package com.alvatia.bundle_parttime.newprocess

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.user.model.BuyerInfoCollectConfigRequest
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_parttime.activitys.PartTimeJobBaseActivity
import com.alvatia.bundle_public.dialog.DemandScrollview
import com.alvatia.bundle_public.dialog.IndustryDialog
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.widget.AngleTextView

// This excerpt holds the step-three part of the step-one screen: it builds the
// top and company lists, wires company search and the relevance panel, and
// loads and fills the task configuration.
// Members used here but declared elsewhere in the class:
//   var topAdapter: BaseRecyclerAdapter<EditTaskConfigResponse.EditTaskConfigItem>
//   var companyCorrelationAdapter: BaseRecyclerAdapter<EnterpriseSearchResponse.EnterpriseInfo>
//   val submitDataEmployerDto: PublishReqDTOX.EditEmployerDto
//   fun hideRelevanceCompanyInfo()
//   fun fillEmployInfo(itemId: String)
//   private fun goSearch(keyword: String)
class NewPartTimeJobSetpOneActivity : PartTimeJobBaseActivity() {

    //第3步数据
    private lateinit var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>
    private var selectedInstryItem: EditTaskConfigResponse.EditTaskConfigItem? = null
    private var topSelectedId: String? = null
    //顶部列表数据
    private val topDatas = mutableListOf<EditTaskConfigResponse.EditTaskConfigItem>()
    //底部列表数据
    private val bottomDatas = mutableListOf<EditTaskConfigResponse.EditTaskConfig>()
    //用来装配置文件回来的数据
    val map = HashMap<String, List<EditTaskConfigResponse.EditTaskConfig>>()
    //配置请求回来以后的data
    private var configdatas = mutableListOf<EditTaskConfigResponse.EditTaskConfig>()


    private fun initStep3View() {
        // The list is created here, before the adapter that wraps it. companyCorrelationDatas is
        // lateinit, so reading it before this line throws.
        companyCorrelationDatas = arrayListOf()
        topAdapter = TopItemAdapter(this, topDatas)
        findViewById<RecyclerView>(R.id.step_view_3_top_recycler).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.step_view_3_top_recycler).adapter = topAdapter
        companyCorrelationAdapter =
            CompanyCorrelationItemAdapter(this, companyCorrelationDatas)
        findViewById<RecyclerView>(R.id.rl_company_correct).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rl_company_correct).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#F1F1F1"))
                .size(ZbjConvertUtils.dip2px(this, 1f))
                .build()
        )
        findViewById<RecyclerView>(R.id.rl_company_correct).adapter = companyCorrelationAdapter


        //行业选择弹框
        findViewById<RelativeLayout>(R.id.rl_industry).setOnClickListener {
            // isFastClick drops rapid repeat taps, so only one dialog opens.
            if (!CommonUtils.isFastClick()) {
                if (topSelectedId == "-1") {
                    ZbjToast.show(this, "请您先选择主体类型")
                    return@setOnClickListener
                }
                // The dialog lists the items of the first bottom config. With no bottom data the
                // tap does nothing.
                if (bottomDatas.size > 0) {
                    val list = bottomDatas.get(0).items ?: arrayListOf()
                    val dialog = IndustryDialog(
                        this, "选择行业", selectedInstryItem, list,
                        IndustrySelectedCallback(this)
                    )
                    dialog.show()
                }
            }
        }

        findViewById<ImageView>(R.id.iv_close_filter_conpany).setOnClickListener {
            findViewById<EditText>(R.id.et_company_name).setText("")
            findViewById<TextView>(R.id.tv_cover_company_name).text = ""
            ZbjToast.show(this, "请输入企业名称")
            hideRelevanceCompanyInfo()
        }
        findViewById<EditText>(R.id.et_company_name).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Text that matches the saved employer name, or empty text such as the clear
                // button sets, starts no search.
                if (!TextUtils.isEmpty(s) && s.toString() != submitDataEmployerDto.employerName) {
                    goSearch(s.toString())
                }
            }
        })
        //滑动监听
        findViewById<DemandScrollview>(R.id.scroll_step_one).setOnScrollChangedListener(
            object :
                DemandScrollview.OnScrollChangedListener {
                // Scrolling up while the search panel is open closes it.
                override fun onScrollChangedUp(isUp: Boolean) {
                    if (isUp && findViewById<LinearLayout>(R.id.ll_research_container) != null && findViewById<LinearLayout>(
                            R.id.ll_research_container
                        ).visibility == View.VISIBLE
                    )
                        hideRelevanceCompanyInfo()
                }
            })
        findViewById<RelativeLayout>(R.id.rl_company_name).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                if (topSelectedId == "-1") {
                    ZbjToast.show(this, "请您先选择主体类型")
                    return@setOnClickListener
                }
                if (findViewById<LinearLayout>(R.id.ll_research_container).visibility != View.VISIBLE) {
                    showRelevanceCompanyInfo()
                }
            }
        }
        findViewById<TextView>(R.id.tv_cover_company_name).setOnClickListener {
            if (findViewById<LinearLayout>(R.id.ll_research_container).visibility != View.VISIBLE) {
                showRelevanceCompanyInfo()
            }
        }
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(softKeyBoardHeight: Int) {
                // The panel-open check combined with the view_compatibility check makes this
                // padding-and-scroll step run once, until view_compatibility is hidden again.
                if (softKeyBoardHeight <= 884) {
                    if (findViewById<LinearLayout>(R.id.ll_research_container).visibility == View.VISIBLE && findViewById<View>(R.id.view_compatibility).visibility != View.VISIBLE) {
                        findViewById<View>(R.id.view_compatibility).visibility = View.VISIBLE
                        // This is posted so the scroll runs after the newly shown
                        // view_compatibility is laid out.
                        findViewById<DemandScrollview>(R.id.scroll_step_one).post(Runnable {
                            findViewById<DemandScrollview>(R.id.scroll_step_one).scrollTo(
                                0,
                                ZbjConvertUtils.dip2px(this@NewPartTimeJobSetpOneActivity, 1040f)
                            )
                        })
                    }
                }
            }

            override fun keyBoardHide() {

            }
        })
    }

    /**
     * 获取信息收集配置
     */
    private fun getBuyerInfoCollectConfig() {
        val tina = Tina.build()
        val buyerInfoCollectConfigRequest = BuyerInfoCollectConfigRequest()
        buyerInfoCollectConfigRequest.type = "task"
        tina.call(buyerInfoCollectConfigRequest)
            .callBack(object : TinaSingleCallBack<EditTaskConfigResponse>() {
                override fun onSuccess(response: EditTaskConfigResponse) {
                    // fill is called only for a non-null, non-empty list. Otherwise the screen
                    // keeps its current data.
                    if (response.data?.list != null) {
                        val list = response.data.list!!
                        if (!list.isEmpty()) {
                            fill(response.data.list!!)
                        }
                    }
                }

                override fun onFail(exception: TinaException) {
                    // A toast is shown only when the error has a non-empty message. Any exception
                    // thrown while showing it is ignored.
                    if (exception.errorMsg != null && exception.errorMsg?.length != 0) {
                        try {
                            ZbjToast.show(this@NewPartTimeJobSetpOneActivity, exception.errorMsg)

                        } catch (e: java.lang.Exception) {

                        }
                    }
                }
            })
            .request()
    }

    private fun fill(data: List<EditTaskConfigResponse.EditTaskConfig>) {
        configdatas = data.toMutableList()
        if (!configdatas.isEmpty()) {
            for (config in configdatas) {
                // Only type "2" configs feed the top list. Each of their items picks which configs
                // become bottom data: itemId "1" maps to type "3" configs, "2" to type "4", and
                // "3" to both.
                if (config.type.equals("2", false)) {
                    // This appends and never clears, so calling fill again adds the same top items
                    // a second time.
                    topDatas.addAll(config.items ?: mutableListOf())
                    config.items?.forEach { item ->
                        when (item.itemId) {
                            "1" -> {
                                map.put("1", configdatas.filter {
                                    it.type.equals(
                                        "3",
                                        false
                                    )
                                })
                            }
                            "2" -> {
                                map.put("2", configdatas.filter {
                                    it.type.equals(
                                        "4",
                                        false
                                    )
                                })
                            }
                            "3" -> {
                                //类型3与类型4的集合
                                map.put("3", configdatas.filter { config ->
                                    config.type.equals("3", false) || config.type.equals(
                                        "4",
                                        false
                                    )
                                })
                            }
                        }
                    }

                }
            }
            // The bottom list starts with the itemId "1" set, so with items "1" and "2" present it
            // holds only the type "3" configs.
            bottomDatas.addAll(map.get("1") ?: arrayListOf())
            topAdapter.notifyDataSetChanged()

            // The title comes from the first type "6" config. The remind text comes from its item
            // "3" name.
            findViewById<TextView>(R.id.tv_step_view_3_contact_title)?.text =
                getItemTitle("6") ?: ""
            findViewById<TextView>(R.id.tv_step_view_3_remind)?.text =
                getItemRemindInfo("6", "3") ?: ""
            // The description row is hidden when type "6" has no item "4" description, or that
            // description is empty.
            if (TextUtils.isEmpty(getItemRemindInfo("6", "4"))) {
                findViewById<AngleTextView>(R.id.tv_step_view_3_desc)?.visibility = View.GONE
            } else {
                findViewById<AngleTextView>(R.id.tv_step_view_3_desc)?.visibility = View.VISIBLE
                findViewById<AngleTextView>(R.id.tv_step_view_3_desc)?.text =
                    getItemRemindInfo("6", "4")
            }
        }
        // This runs even when the list is empty. "-1" means no subject type is chosen yet, and the
        // industry and company-name rows refuse to open until topSelectedId holds another value.
        topSelectedId = "-1"
        fillEmployInfo("-1")
    }


    private fun getItemTitle(s: String): String? {
        configdatas?.let {
            for (config in it) {
                // Matching is case-sensitive, and the first config of the given type wins.
                if (config.type.equals(s, false)) {
                    return config.mainTitle
                }
            }
        }
        return null
    }

    private fun getItemRemindInfo(s: String, itemIdStr: String): String? {

        configdatas?.let {
            for (config in it) {
                if (config.type.equals(s, false)) {
                    try {
                        config?.items?.iterator()?.let {
                            while (it.hasNext()) {
                                val next = it.next()
                                if (next.itemId.equals(itemIdStr, false)) {
                                    // Item "3" yields its name and item "4" its description. Any
                                    // other id gives null.
                                    if (itemIdStr == "3") {
                                        return next.itemName
                                    } else if (itemIdStr == "4") {
                                        return next.itemDesc
                                    }


                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // only the first config of the given type is searched
                    return null
                }
            }
        }

        return null
    }



    fun showRelevanceCompanyInfo() {
        val editCompanyName = findViewById<EditText>(R.id.et_company_name)
        // This puts the cursor after any existing text.
        if (editCompanyName.text.length > 0) {
            editCompanyName.setSelection(editCompanyName.text.length)
        }
        findViewById<TextView>(R.id.tv_cover_company_name).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_research_container).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_header_flag).visibility = View.GONE
        findViewById<EditText>(R.id.et_company_name).requestFocus()
        // The 100 ms delay lets the visibility changes and focus request settle before the
        // keyboard is asked for. The flag 1 is InputMethodManager.SHOW_IMPLICIT. The scroll offset
        // of 1040 dp is the same one the keyboard listener uses.
        findViewById<LinearLayout>(R.id.ll_research_container).postDelayed(Runnable {
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(findViewById<EditText>(R.id.et_company_name), 1)
            findViewById<DemandScrollview>(R.id.scroll_step_one).scrollTo(
                0,
                ZbjConvertUtils.dip2px(this, 1040f)
            )
        }, 100)
    }
}
