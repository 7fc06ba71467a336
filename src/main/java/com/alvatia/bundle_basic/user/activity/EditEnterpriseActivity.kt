/*
 * Lets the buyer edit their organization profile: account type, name, two-level industry and
 * scale. onCreate runs initData before initView; initData prefills the form from the cached
 * BuyerInfoUtils.buyerInfo and requests the "buyer" collect config, whose response builds the
 * industry dialog and the scale picker. Account type, chosen industry and chosen scale are kept in
 * fields that the dialog callback, the picker and the radio group overwrite. saveEnterpriseInfo
 * reads those fields, sends a SaveBuyerInfoRequest and, on success, replaces the cached buyer info
 * and posts ChangeUserFaceEvent.
 */
package com.alvatia.bundle_basic.user.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.provider.usercache.BuyerInfoVo
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.event.ChangeUserFaceEvent
import com.alvatia.bundle_basic.user.model.BuyerInfoCollectConfigRequest
import com.alvatia.bundle_basic.user.model.SaveBuyerInfoRequest
import com.alvatia.bundle_basic.user.utils.BuyerInfoUtils
import com.alvatia.bundle_public.dialog.IndustryDialog
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.config.ClickElement

import org.greenrobot.eventbus.EventBus

class EditEnterpriseActivity:BaseActivity() {

    /**
     * Stays null until the config response has a type "3" entry, so selectIndustry does nothing
     * until then.
     */
    var dialog:IndustryDialog? = null
    /**
     * Holds both industry levels: parItemId/parItemName are the first level, itemId/itemName the
     * second. saveEnterpriseInfo refuses to save while it is null.
     */
    var industy:EditTaskConfigResponse.EditTaskConfigItem? = null
    /**
     * Only itemId is read on save, and a null itemId is saved as 4.
     */
    var scale:EditTaskConfigResponse.EditTaskConfigItem? = null

    /**
     * 1 is company, 2 is individual, 3 is government, set by the radio group. It is sent as
     * identity and decides whether a name is required.
     */
    var userType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_enterprise)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        initData()
        initView()
    }

    private fun initView(){
        findViewById<ImageView>(R.id.back).setOnClickListener{
            onBackPressed()
        }
        findViewById<TextView>(R.id.identity_name_view).setOnClickListener {
            selectIndustry()
        }
        findViewById<LinearLayout>(R.id.setting_identity).setOnClickListener {
            selectIndustry()
        }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("submit_enterprise", null))
            saveEnterpriseInfo()
        }
        // Individual hides both the company and scale rows; government hides only scale. The
        // hidden scale is still sent on save if one was set.
        findViewById<RadioGroup>(R.id.radio_user_type).setOnCheckedChangeListener { group, checkedId ->
            when(checkedId) {
                R.id.radio_user_type_company ->{
                    userType = 1
                    findViewById<LinearLayout>(R.id.setting_company).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.setting_icompany_scale).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_company_name_label).text = "企业名称"
                }
                R.id.radio_user_type_personnal -> {
                    userType = 2
                    findViewById<LinearLayout>(R.id.setting_company).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.setting_icompany_scale).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_company_name_label).text = "个人名称"
                }
                R.id.radio_user_type_goverment ->{
                    userType = 3
                    findViewById<LinearLayout>(R.id.setting_company).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.setting_icompany_scale).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_company_name_label).text = "组织名称"
                }
            }
        }
    }

    /**
     * The request is asynchronous, so the cached prefill below runs first and the dialog and
     * picker are only wired once the response arrives.
     */
    private fun initData() {
        val tina = Tina.build()
        tina.call(BuyerInfoCollectConfigRequest().apply {
            type = "buyer"
        }).callBack(object:TinaSingleCallBack<EditTaskConfigResponse> {
            override fun onSuccess(data: EditTaskConfigResponse) {
                // A success with null data leaves the industry and scale selectors inactive, with
                // no message shown.
                data.data?.let {
                    loadData(it)
                }
            }

            override fun onFail(exception: TinaException) {
                ZbjToast.show(this@EditEnterpriseActivity, "加载失败[${exception.errorMsg}]")
            }
        }).request()

        // Prefill runs only when a cached buyer exists; otherwise industy stays null and the user
        // must pick an industry before saving.
        BuyerInfoUtils.buyerInfo?.let {
            findViewById<EditText>(R.id.et_company_name).setText(BuyerInfoUtils.buyerInfo?.company?:"")
            findViewById<TextView>(R.id.identity_name_view).text = BuyerInfoUtils.buyerInfo?.industryName?:""
            // A null scale shows the same label as 4, matching the "4" default given to scale
            // below. Values outside 1 to 4 show an empty label.
            findViewById<TextView>(R.id.company_scale_view).text = when(BuyerInfoUtils.buyerInfo?.scale) {
                1 -> "大型企业"
                2 -> "中型企业"
                3 -> "小型企业"
                4, null -> "微型企业"
                else -> ""
            }
            // Seeds the selection from the cache, so saving without opening the dialog resends the
            // cached industry.
            industy=EditTaskConfigResponse.EditTaskConfigItem().apply {
                parItemId=BuyerInfoUtils.buyerInfo?.industryId.toString()
                parItemName=BuyerInfoUtils.buyerInfo?.industryName
                itemId=BuyerInfoUtils.buyerInfo?.industry2Id.toString()
                itemName=BuyerInfoUtils.buyerInfo?.industry2Name
            }
            scale = EditTaskConfigResponse.EditTaskConfigItem().apply {
                itemId= if(BuyerInfoUtils.buyerInfo?.scale==null) "4" else "${BuyerInfoUtils.buyerInfo?.scale}"
            }
        }
    }

    /**
     * Only config entries of type "3" (industry) and "5" (scale) are used. Other types are
     * ignored, and an empty list changes nothing.
     */
    private fun loadData(data:EditTaskConfigResponse.EditTaskConfigDataList) {
        val list = data.list
        if(list.isNullOrEmpty()) return
        list.forEach {
            when(it.type) {
                "3" -> {
                    // Each time the dialog is used it replaces industy with the chosen item and
                    // shows that item's name.
                    dialog = IndustryDialog(this, "选择行业", null, it.items?:ArrayList()) {
                        findViewById<TextView>(R.id.identity_name_view).text = it.itemName
                        industy = it
                    }
                }
                "5" -> {
                    loadScale(it)
                }
            }
        }
    }

    /**
     * With no scale items no click listener is attached, so the scale row cannot be changed and
     * keeps its prefilled value.
     */
    private fun loadScale(mode:EditTaskConfigResponse.EditTaskConfig) {
        val items = mode.items
        if(items.isNullOrEmpty()) return
        findViewById<TextView>(R.id.company_scale_view).setOnClickListener {

            //条件选择器初始化
            val settingWork = ArrayList<String>()
            // The labels are rebuilt on every click, so the picker index lines up with mode.items.
            // For example, choosing position 2 shows items[2].itemName and stores items[2] as
            // scale.
            mode.items.forEach {
                settingWork.add(it.itemName!!)
            }
            val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                val w = settingWork.get(options1)
                w?.let {
                    findViewById<TextView>(R.id.company_scale_view).text= it
                    // scale takes the whole config item, and its itemId is later parsed as an Int
                    // when saving.
                    scale = mode.items[options1]
                }
            })
                .setContentTextSize(18) //	设置显示文本的大小。
                .setBackgroundId(Color.TRANSPARENT) //	外部颜色
                .setCancelColor(Color.parseColor("#666666")) //	取消按钮的字体颜色。
                .setSubmitColor(Color.parseColor("#ff6900")) //	确定按钮的字体颜色。
                .build<String>()

            //添加数据
            pvOptions.setPicker(settingWork.toList())

            pvOptions.show()

        }
    }

    /**
     * Checks the form first: a name is required except for individuals, and an industry is always
     * required. Either failure shows a toast and sends nothing.
     */
    private fun saveEnterpriseInfo() {
        if(userType!=2) {
            if(findViewById<EditText>(R.id.et_company_name).text.isNullOrEmpty()) {
                ZbjToast.show(this, "请输入名称")
                return
            }
        }
        if(industy==null) {
            ZbjToast.show(this, "请选择一个行业")
            return
        }

        // Industry ids travel as strings here but are parsed to Long for the cache below.
        SaveBuyerInfoRequest().apply {
            company = findViewById<EditText>(R.id.et_company_name).text.toString()
            // qualified like scale below: a bare userType is the request's own (null) field
            identity = this@EditEnterpriseActivity.userType.toString()
            industryId = industy?.parItemId
            industryName = industy?.parItemName
            industry2Id = industy?.itemId
            industry2Name = industy?.itemName
            // Leaves the request's scale untouched when no scale was ever set. For example, itemId
            // "3" is sent as 3 and a null itemId as 4.
            this@EditEnterpriseActivity.scale?.let {
                val scaleId = it.itemId?:"4"
                scale = scaleId.toInt()
            }
        }.let {
            Tina.build().call(it).callBack(object:TinaSingleCallBack<ZbjTinaBaseResponse> {
                override fun onSuccess(data: ZbjTinaBaseResponse?) {
                    // Builds the cache from the form state instead of the server response, so the
                    // cached values are exactly what was submitted. For example, parItemId "12"
                    // becomes industryId 12L, and a missing id becomes 0L.
                    val info = BuyerInfoVo()
                    info.apply {
                        company = findViewById<EditText>(R.id.et_company_name).text.toString()
                        industryId = industy?.parItemId?.toLong()?:0L
                        industryName = industy?.parItemName?:""
                        industry2Id = industy?.itemId?.toLong()?:0L
                        industry2Name = industy?.itemName?:""
                        // Here the unqualified userType resolves to the activity's field, because
                        // BuyerInfoVo is only assigned to identity in this block.
                        identity = userType.toLong()
                        this@EditEnterpriseActivity.scale?.let {
                            val s = it.itemId?:"4"
                            scale = s.toInt()
                        }
                    }

                    info?.let {
                        BuyerInfoUtils.buyerInfo = it
                    }
                    ZbjToast.show(this@EditEnterpriseActivity, "保存成功")
                    // Posted after the cache is replaced, so subscribers that read BuyerInfoUtils
                    // see the new values. finish then closes the screen.
                    EventBus.getDefault().post(ChangeUserFaceEvent())
                    finish()
                }

                // On failure the screen stays open with the user's edits intact, so the save can
                // be retried.
                override fun onFail(exception: TinaException?) {
                    ZbjToast.show(this@EditEnterpriseActivity, "保存失败[${exception?.errorMsg}]")
                }
            }).request()
        }

    }

    /**
     * The click is logged even when the dialog is not ready yet and nothing opens.
     */
    private fun selectIndustry() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("change_industry", null))
        dialog?.show()
    }

}
