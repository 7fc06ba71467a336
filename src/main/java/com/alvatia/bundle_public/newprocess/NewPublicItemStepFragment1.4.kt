package com.alvatia.bundle_public.newprocess

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_public.StepInterface
import com.alvatia.bundle_public.dialog.BudgetDialog
import com.alvatia.bundle_public.fragment.BasePublicItemStepFragment
import com.alvatia.bundle_public.model.BudgetMoneyResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import java.math.BigDecimal

// Step-one form: checks the title, description and budget inputs, then fills the submit data
// and hands it on.
class NewPublicItemStepFragment1 : BasePublicItemStepFragment() {

    private var submitData: PublishReqDTOX.EditBaseDto = PublishReqDTOX.EditBaseDto()

    private var callback: StepInterface? = null

    private var fileList: List<PublishReqDTOX.File>? = null

    private var drillingCateFlag: String? = null

    private var budgetEntity: BudgetDialog.BudgetEntity? = null

    private var currentBudgetMoneyItem: BudgetMoneyResponse.BudgetMoneyItem? = null

    private var selectedMode: Int? = null

    /**
     * Returns 0 to stay on this step. It returns 2 when drillingCateFlag is set or the mode is 2,
     * and 1 otherwise.
     */
    override fun allowNext(): Int {
        if (requireView().findViewById<EditText>(R.id.step_view_1_title)?.text.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.step_view_1_title_tips).setTextColor(ContextCompat.getColor(requireContext(),R.color._F13F3D))
            toast("请填写需求标题")
            return 0
        }else{
            requireView().findViewById<TextView>(R.id.step_view_1_title_tips).setTextColor(ContextCompat.getColor(requireContext(),R.color._333333))
        }
        if ( 0==requireView().findViewById<TextView>(R.id.step_view_1_desc).text.length){
            requireView().findViewById<TextView>(R.id.step_view_1_desc_tips).setTextColor(ContextCompat.getColor(requireContext(),R.color._F13F3D))
            toast("请填写需求描述")
            return 0
        }else if (requireView().findViewById<TextView>(R.id.step_view_1_desc)?.text!=null && requireView().findViewById<TextView>(R.id.step_view_1_desc).text.length <10){
            requireView().findViewById<TextView>(R.id.step_view_1_desc_tips).setTextColor(ContextCompat.getColor(requireContext(),R.color._F13F3D))
            toast("任务描述至少10个字")
            return 0
        }else{
            requireView().findViewById<TextView>(R.id.step_view_1_desc_tips).setTextColor(ContextCompat.getColor(requireContext(),R.color._333333))
            if ( requireView().findViewById<TextView>(R.id.step_view_1_desc).text.length <10){
                toast("任务描述至少10个字")
                return 0
            }
        }
        // With drillingCateFlag set, the mode and budget checks are skipped. Mark "1" and publish
        // mode 1 are forced, and the price is later fixed at type 1, amount 0.
        if (drillingCateFlag==null){
            submitData.mark=null
            if (selectedMode==null || selectedMode!! < 0){
                toast("请选择解决方式")
                return 0
            }else if (TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.step_view_1_price_text).text)){
                requireView()
                    .findViewById<TextView>(R.id.step_view_1_price_text_tips)
                    .setTextColor(ContextCompat.getColor(requireContext(),R.color._F13F3D))
                scrollToPosition(requireView().findViewById(R.id.step_view_1_price_text_tips))
                toast("请填写预算")
                return 0
            }else{
                requireView().findViewById<TextView>(R.id.step_view_1_price_text_tips)
                    .setTextColor(ContextCompat.getColor(requireContext(),R.color._333333))
            }
        }else{
            submitData.mark="1"
            submitData.publishMode=1
        }
        // Mark and publish mode may already be written when this rejects. Title, content, files
        // and price are written only after it passes.
        if (allowNextData().not()) return 0;
        submitData.demandTitle = requireView().findViewById<EditText>(R.id.step_view_1_title)
            .text.toString()
        submitData.content = requireView().findViewById<android.widget.TextView>(R.id.step_view_1_desc)
            .text.toString()
        val fileListC = fileList
        // Only a non-empty list replaces the stored files. A null or empty list leaves the
        // previous submitData.fileList as it was.
        if (fileListC != null) {
            if (fileListC.size > 0) {
                if (submitData.fileList == null) {
                    submitData.fileList = ArrayList()
                }
                submitData.fileList?.clear()
                submitData.fileList?.addAll(fileListC)
            }
        }


        /**价格相关逻辑 */
        if (drillingCateFlag==null){
            submitData.publishMode=selectedMode
            // With no budget entity or budget type, the price type defaults to 1 (single price).
            submitData!!.priceType = if (budgetEntity?.budgetType==null) 1 else budgetEntity?.budgetType!!
            // For directional demands outside mode 1, the price is read back from the displayed
            // budget text, not from the budget item.
            if (callback?.isDirectionalDemand() == true  && (selectedMode==null || selectedMode!=1)) {
                submitData!!.priceType=1
                val price: String = requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.toString().trim()
                if (!TextUtils.isEmpty(price) && price.contains("-")) {
                    submitData!!.priceType=2
                    // Range text is split around the first "元", the "-" and the last "元". For
                    // example, "100元 - 200元" gives 100 and 200. The "+ 2" skips the dash and the
                    // one character after it. Non-integer bounds make toInt throw.
                    val priceStart = price.substring(0, price.indexOf("元"))
                    val priceEnd = price.substring(price.indexOf("-") + 2, price.lastIndexOf("元"))
                    submitData!!.priceMin = BigDecimal(priceStart.toInt())
                    submitData!!.priceMax = BigDecimal(priceEnd.toInt())
                }else{
                    // Text without "元" is stored as price 0, type 1.
                    if (price.contains("元")){
                        submitData!!.priceType=1
                        val priceEnd = price.substring(0, price.lastIndexOf("元"))
                        submitData!!.price = BigDecimal(priceEnd)
                    }else{
                        submitData!!.priceType=1
                        submitData!!.price = BigDecimal("0")
                    }

                }
            } else {
                if ((selectedMode==null || selectedMode!= 1)){
                    var price: String = requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.toString()
                    if (price.contains("元")) {
                        price = price.substring(0, price.lastIndexOf("元"))
                    } else if (price == "需服务商报价") {
                        price = "0"
                    }
                    // Text that parses to 0.0 is stored as BigDecimal(0).
                    if (ZbjStringUtils.parseDouble(price) == 0.0) {
                        submitData!!.price = BigDecimal(0)
                    } else {
                        submitData!!.price = BigDecimal(price)
                    }
                }else{
                    if (currentBudgetMoneyItem!=null){
                        // A range is sent only when both bounds are present. The unit then
                        // defaults to "元" and the price text to empty.
                        if (!TextUtils.isEmpty(currentBudgetMoneyItem?.startPrice) && !TextUtils.isEmpty(currentBudgetMoneyItem?.endPrice)){
                            submitData!!.priceMin = BigDecimal(currentBudgetMoneyItem?.startPrice)
                            submitData!!.priceMax = BigDecimal(currentBudgetMoneyItem?.endPrice)
                            submitData!!.priceType = 2
                            submitData!!.unit = currentBudgetMoneyItem?.unit?:"元"
                            submitData!!.priceText = currentBudgetMoneyItem?.priceText?:""
                        }else{
                            val price: String = requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.toString()
                            var priceEnd="0"
                            if (price.contains("元")) {
                                priceEnd = price.substring(0, price.lastIndexOf("元"))
                            }
                            submitData!!.price = BigDecimal(priceEnd)
                            submitData!!.priceType = 1
                            submitData!!.unit = "元"
                            submitData!!.priceText = ""
                        }
                    }else{
                        // Mode 1 without a chosen budget item sends price 0.
                        submitData!!.price = BigDecimal(0)
                    }
                }
            }
        }else{
            submitData!!.priceType = 1
            submitData!!.price = BigDecimal(0)
        }
        requireView().findViewById<TextView>(R.id.step_view_1_title_error).visibility = View.GONE
        // The second argument is true exactly when drillingCateFlag is set.
        callback?.submit4Step1(submitData, drillingCateFlag!=null || false)
        if (drillingCateFlag!=null){
            return 2
        }else{
            // Only mode 2 is recorded on NewPublicActivity. Every other mode resets it to -1.
            if (selectedMode==null || selectedMode!=2){
                NewPublicActivity.setSelectedMode(-1)
                return 1
            }else{
                NewPublicActivity.setSelectedMode(2)
                return 2
            }
        }
    }

}
