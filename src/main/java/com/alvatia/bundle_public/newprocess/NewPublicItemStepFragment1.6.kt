package com.alvatia.bundle_public.newprocess

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mzule.activityrouter.router.Routers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnoren.lite.R
import com.alvatia.bundle_public.DemandDescActivity
import com.alvatia.bundle_public.dialog.BudgetDialog
import com.alvatia.bundle_public.fragment.BasePublicItemStepFragment
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.utils.MoneyEditView
import com.alvatia.widget.LiveDialogUtils
import java.lang.reflect.Type

/**
 * The first publish step covers title, description, category and budget, along with their tips
 * colours, sensitive-word errors and the result from the description screen.
 */
class NewPublicItemStepFragment1 : BasePublicItemStepFragment() {
    private var fileList: List<PublishReqDTOX.File>? = null
    private var averageMinPrice: String? = null
    private var averageMaxPrice: String? = null
    private var isPublic = false

    /**
     * 构建watcher
     *
     * @return 返回watcher
     */
    private fun getWatch(v: View): TextWatcher {
        return object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // A tips label uses _333333 while its field is empty and _a1a1a1 once it has text.
            val textColor = if (TextUtils.isEmpty(s)) resources.getColor(com.telnoren.lite.R.color._333333) else resources.getColor(com.telnoren.lite.R.color._a1a1a1)

            // 视图 id 来自 parttime 模块的资源
            when (v.id) {
                com.telnoren.parttime.R.id.step_view_1_title -> {
                    requireView().findViewById<TextView>(R.id.step_view_1_title_tips).setTextColor(textColor)
                    // Any edit that makes the title differ from the title that raised the dialog
                    // clears the skip flag, so the keyword check runs again. The comparison is
                    // case-sensitive.
                    if (submitData.isNotCheckServiceKeyword && !titleContent.equals(s.toString(), ignoreCase = false)) submitData.isNotCheckServiceKeyword = false
                    TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.step_view_1_title).getText().toString().trim())
                }
                com.telnoren.parttime.R.id.step_view_1_desc -> requireView().findViewById<TextView>(R.id.step_view_1_desc_tips).setTextColor(textColor)
                com.telnoren.parttime.R.id.step_view_1_category_text -> requireView().findViewById<TextView>(R.id.step_view_1_category_text_tips).setTextColor(textColor)
                com.telnoren.parttime.R.id.step_view_1_price_text -> requireView().findViewById<TextView>(R.id.step_view_1_price_text_tips).setTextColor(textColor)
                // The money input shares the price tips label with the price text.
                MoneyEditView.INPUT_ID -> requireView().findViewById<TextView>(R.id.step_view_1_price_text_tips).setTextColor(textColor)
            }
        }
    }}

    /**
     * 填充价格
     *
     * @param entity
     */
    fun fillPricePanel(entity: BudgetDialog.BudgetEntity) {
        when (entity.budgetType) {
            //预算类型: 1-固定预算 2-预算范围
            1 -> {
                // A fixed budget of 0 means the provider quotes the price, so no amount is shown.
                if (entity.priceMax != null && entity.priceMax == 0) {
                    requireView().findViewById<TextView>(R.id.step_view_1_price_text).setText("需服务商报价")
                } else {
                    requireView().findViewById<TextView>(R.id.step_view_1_price_text).setText(entity.priceMax.toString() + "元")
                    // The suggestion panel shows only when an average minimum is known and the
                    // budget is below it. With averageMinPrice "500", a budget of 300 shows it and
                    // 800 hides it. Integer.valueOf throws on a non-numeric string.
                    if (averageMinPrice != null && entity.priceMax!! < Integer.valueOf(averageMinPrice)) {
                        requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_min_price).setText(averageMinPrice)
                        requireView().findViewById<TextView>(R.id.tv_max_price).setText(averageMaxPrice)
                        requireView().findViewById<TextView>(R.id.tv_price_range).setText(Html.fromHtml("建议设置<font color=\"#ff6900\">" + averageMinPrice + "-" + averageMaxPrice + "</font>元的预算，可以吸引TOP10的优质人才参与你的任务"))
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).setVisibility(View.GONE)
                    }
                }
            }

            2 -> {
                requireView().findViewById<TextView>(R.id.step_view_1_price_text).setText(entity.priceMin.toString() + "元" + " - " + entity.priceMax + "元")
                // For a range, only the lower bound is compared against the average minimum.
                if (averageMinPrice != null && entity.priceMin!! < Integer.valueOf(averageMinPrice)) {
                    requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).setVisibility(View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.tv_min_price).setText(averageMinPrice)
                    requireView().findViewById<TextView>(R.id.tv_max_price).setText(averageMaxPrice)
                    requireView().findViewById<TextView>(R.id.tv_price_range).setText(Html.fromHtml("建议设置<font color=\"#ff6900\">" + averageMinPrice + "-" + averageMaxPrice + "</font>元的预算，可以吸引TOP10的优质人才参与你的任务"))
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).setVisibility(View.GONE)
                }
            }

            else -> requireView().findViewById<TextView>(R.id.step_view_1_price_text).setText("")
        }
    }
    /**
     * 处理返回结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DemandDescActivity.DEMAND_DESC_FORRESULT_CODE && resultCode == Activity.RESULT_OK) {
            // With isCloseCurrentPage, the inputs are collected, the draft is saved and the host
            // finishes. The host must be a NewPublicActivity, or the cast throws.
            if (data != null && data.getBooleanExtra("isCloseCurrentPage", false)) {
                requireView().findViewById<TextView>(R.id.step_view_1_desc).setText(data.getStringExtra("desc_text") ?: "")
                //描述里的图片信息也要提交
                if (!TextUtils.isEmpty(data.getStringExtra("fileList"))) {
                    val type: Type = object : TypeToken<List<PublishReqDTOX.File>>() {
                    }.type
                    // fileList is replaced only when the extra is non-empty; otherwise the earlier
                    // list is kept.
                    fileList = Gson().fromJson(data.getStringExtra("fileList"), type)
                }
                getInputData()
                (requireActivity() as NewPublicActivity).saveDraftComponent()
                (requireActivity() as NewPublicActivity).finish()
            } else {
                requireView().findViewById<TextView>(R.id.step_view_1_desc).setText(data?.getStringExtra("desc_text") ?: "")
                // initYc runs only while isPublic is false, using the trimmed title and
                // description.
                if (!isPublic) {
                    initYc(requireView().findViewById<EditText>(R.id.step_view_1_title).getText().toString().trim(), requireView().findViewById<TextView>(R.id.step_view_1_desc).getText().toString().trim())
                }
                //描述里的图片信息也要提交
                if (!TextUtils.isEmpty(data?.getStringExtra("fileList"))) {
                    val type: Type = object : TypeToken<List<PublishReqDTOX.File>>() {
                    }.type
                    fileList = Gson().fromJson(data?.getStringExtra("fileList"), type)
                }
            }
        }
    }

    /**
     * 返回step1的实体
     *
     * @return
     */
    override fun getStepEntity(): BasePublicItemStepFragment.StepEntity {
        return BasePublicItemStepFragment.StepEntity(
            "基本信息",
                "发布基本信息",
                    "提交基本信息后可公开需求为你推荐服务商",
                        "下一步，详细信息",
                            "让人才了解你的基本任务")
    }

    /**
     * 显示敏感词提示信息
     * 敏感词类型 1标题 2需求描述
     */
    fun showMgWord(errorType: Int, errMsg: String, preCheckType: Int) {
        when (errorType) {
            1 -> {
                requireView().findViewById<TextView>(R.id.step_view_1_title_error).setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.step_view_1_title_error).setText(errMsg)

                if (preCheckType == 5) { //是服务关键词
                    // An unchanged title returns here, so the service-keyword dialog appears only
                    // once for each distinct title, and the skip flag set below stays in place.
                    if (titleContent != null && titleContent.equals(requireView().findViewById<EditText>(R.id.step_view_1_title).getText().trim().toString(), ignoreCase = false)) return
                    titleContent = requireView().findViewById<EditText>(R.id.step_view_1_title).getText().trim().toString()

                    LiveDialogUtils(requireContext())
                        .showDialogDemandDes(true, errMsg, "请确认你是否想入驻猪八戒平台成为在线人才？", "成为人才", "继续发布任务", { v -> Routers.open(context, "zbj://telnoren.com/seller/main?position=0") }, { a -> })
                    // This is set after the dialog is shown, so later submits skip the
                    // service-keyword check until the title text changes (see the title watcher).
                    submitData.isNotCheckServiceKeyword = true
                }
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.step_view_1_title_des_error).setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.step_view_1_title_des_error).setText(errMsg)
            }
            else -> {
            }
        }
    }

    /**
     * Returns "fillin" only when title, description, price and category are all empty. Every other
     * path returns "fillin2", including any exception.
     */
    fun fillinOrPublish(): String {
        try {
            // Title and description are checked by raw length, while price and category are
            // trimmed first, so a price of only spaces counts as empty.
            if (requireView().findViewById<EditText>(R.id.step_view_1_title).getText().length == 0 && requireView().findViewById<TextView>(R.id.step_view_1_desc).getText().length == 0 && TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.step_view_1_price_text).getText().trim()) && TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.step_view_1_category_text).getText().trim())) {
                return "fillin"
            } else if (!(requireView().findViewById<EditText>(R.id.step_view_1_title).getText().length != 0 && requireView().findViewById<TextView>(R.id.step_view_1_desc).getText().length != 0 && requireView().findViewById<TextView>(R.id.step_view_1_desc).getText().length >= 10 && !TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.step_view_1_price_text).getText().trim()))) {
                return "fillin2"
            }
        } catch (e: Exception) {
            // Any exception here, for example requireView() with no view attached, falls back to
            // "fillin2".
            e.printStackTrace()
            return "fillin2"
        }
        return "fillin2"
    }

    /**
     * The last title that raised the service-keyword dialog; null until it first appears.
     */
    var titleContent: String? = null

    /**
     * The shared edit DTO; its isNotCheckServiceKeyword flag is toggled by the dialog and the
     * title watcher.
     */
    val submitData: PublishReqDTOX.EditBaseDto =     PublishReqDTOX.EditBaseDto()
}
