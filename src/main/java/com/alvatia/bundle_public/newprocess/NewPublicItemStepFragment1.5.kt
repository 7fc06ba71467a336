package com.alvatia.bundle_public.newprocess

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.user.utils.BuyerInfoUtils
import com.alvatia.bundle_public.StepInterface
import com.alvatia.bundle_public.dialog.BudgetDialog
import com.alvatia.bundle_public.fragment.BasePublicItemStepFragment
import com.alvatia.bundle_public.model.BudgetMoneyResponse
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX

class NewPublicItemStepFragment1 :
    BasePublicItemStepFragment() {

    private var drillingCateFlag: String? = null
    private var selectedInstryItem: EditTaskConfigResponse.EditTaskConfigItem? = null
    private var currentFromDetail: Boolean? = null
    private var currentShowSolveType: Boolean? = null
    private var budgetEntity: BudgetDialog.BudgetEntity?= null
    private var fileList: MutableList<PublishReqDTOX.File>? = null
    private var callback: StepInterface? = null
    private var submitData:PublishReqDTOX.EditBaseDto = PublishReqDTOX.EditBaseDto()
    private var submitDataEmployerDto:PublishReqDTOX.EditEmployerDto = PublishReqDTOX.EditEmployerDto()
    private var currentDemandId: Long? = null
    private var selectedMode: Int? = null
    private var currentBudgetMoneyItem: BudgetMoneyResponse.BudgetMoneyItem?= null

    private var topSelectedId: String? = null
    lateinit var topAdapter: BaseRecyclerAdapter<EditTaskConfigResponse.EditTaskConfigItem>



    private fun fillSubmitData() {
        requireView().findViewById<EditText>(R.id.step_view_1_title).setText(submitData.demandTitle?:"")
        requireView().findViewById<TextView>(R.id.step_view_1_category_text).setText(submitData.baseCategoryName)
        requireView().findViewById<TextView>(R.id.step_view_1_desc).setText(submitData.content)

        if ((requireActivity() as NewPublicActivity).fromComponent){
            // Draft saving runs only when there is no demand id yet or the id is negative.
            if (currentDemandId==null){
                (requireActivity() as NewPublicActivity).saveDraftComponent()
            }else if (currentDemandId!! < 0) {
                (requireActivity() as NewPublicActivity).saveDraftComponent()
            }
            initYc(requireView().findViewById<EditText>(R.id.step_view_1_title).text.toString().trim(),
                submitData.demandTitle?:"")
        }else{
            requireView().findViewById<TextView>(R.id.step_view_1_desc).setText(submitData.content)
        }


        fileList = submitData.fileList

        // Directional demands are forced into mode 3, whatever publishMode says, with the solution
        // picker and the price arrow hidden.
        if(callback?.isDirectionalDemand==true){
            selectedMode = 3
            requireView().findViewById<LinearLayout>(R.id.step_view_1_solution).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.step_view_1_price_text).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.step_view_1_price_arrow).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.step_view_1_price_text).setText(submitData.price?.toString()?:"")
        }else{
            selectedMode = submitData.publishMode
        }

        requireView().findViewById<RecyclerView>(R.id.step_view_1_solution_recycler).adapter?.notifyDataSetChanged()
        // Mark "1" sets drillingCateFlag and hides the solution, price and step-3 sections.
        if (submitData.mark=="1"){
            drillingCateFlag="1"
            requireView().findViewById<LinearLayout>(R.id.step_view_1_solution).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.step_view_1_price).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_step3_container)?.visibility = View.GONE
        }else{
            drillingCateFlag=null
            if (callback?.isDirectionalDemand==false){//定向不展示
                if (currentShowSolveType==false){
                    requireView().findViewById<LinearLayout>(R.id.step_view_1_solution).visibility = View.GONE
                }else{
                    // Recommended modes are fetched only when a base category id is present; the
                    // section is shown either way.
                    submitData.baseCategoryId?.let { fetchRecmdMode(it) }
                    requireView().findViewById<LinearLayout>(R.id.step_view_1_solution).visibility = View.VISIBLE
                }
                requireView().findViewById<RelativeLayout>(R.id.step_view_1_price).visibility = View.VISIBLE
            }
        }

        // In mode 1, only price types 1 and 2 write the price text; any other type leaves it
        // unchanged.
        if (selectedMode == 1) {
            if (submitData.priceType!=null&& (submitData.priceType==1)) {
                // With a fixed price type but no price, return before writing anything, so the
                // price text keeps whatever it already showed.
                submitData.price?: run {
                    return
                }
                var price=submitData.price.toString()
                // Drops everything from the last dot onward, so "1500.0" shows as "1500" and
                // "1500.75" as "1500"; the fraction is cut off, not rounded.
                if (price.contains(".")){
                    //截取价格最前面数字
                    val end= price.lastIndexOf(".")
                    price=price.subSequence(0,end).toString()
                }

                if (!TextUtils.isEmpty(submitData.unit)) {
                    requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = price+submitData.unit
                } else {
                    requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = "${price}元"
                }
                return
            }

            if (submitData.priceType!=null&& (submitData.priceType==2)){
                if (submitData.priceMin == null || submitData.priceMax == null) {
                    return
                }
                // Reuse the existing budget item if there is one; create one only on first fill so
                // the bounds below always have a target.
                if (currentBudgetMoneyItem==null){
                    currentBudgetMoneyItem= BudgetMoneyResponse.BudgetMoneyItem()
                }

                var priceMin=submitData.priceMin.toString()
                var priceMax=submitData.priceMax.toString()

                if (priceMin.contains(".")){
                    //截取价格最前面数字
                    val end= priceMin.lastIndexOf(".")
                    priceMin=priceMin.subSequence(0,end).toString()
                }

                if (priceMax.contains(".")){
                    //截取价格最前面数字
                    val end= priceMax.lastIndexOf(".")
                    priceMax=priceMax.subSequence(0,end).toString()
                }

                if (!TextUtils.isEmpty(submitData.priceText)) {
                    requireView().findViewById<TextView>(R.id.step_view_1_price_text).text =
                        submitData.priceText
                    currentBudgetMoneyItem?.unit = submitData?.unit?: "元"
                    currentBudgetMoneyItem?.priceText = submitData.priceText
                } else {
                    // With no preset price text, the range is built from the trimmed bounds, e.g.
                    // 1000.0 and 5000.0 with no unit show "1000-5000元".
                    requireView().findViewById<TextView>(R.id.step_view_1_price_text).text ="${priceMin}-${priceMax}${submitData?.unit ?: "元"}"
                    currentBudgetMoneyItem?.unit = submitData?.unit?: "元"
                }

                // The trimmed strings are stored, so the budget item holds whole-number bounds.
                currentBudgetMoneyItem?.startPrice = priceMin
                currentBudgetMoneyItem?.endPrice = priceMax

                return
            }
        } else if (selectedMode == 3) {
            // Without a price type the panel is filled from an empty budget entity.
            if (submitData.priceType==null) {
                fillPricePanel(BudgetDialog.BudgetEntity())
                return
            }else if ((submitData.priceType==1)) {
                // toInt() drops any fraction, so 1999.9 becomes 1999.
                budgetEntity=BudgetDialog.BudgetEntity(submitData.priceType!!, null,submitData.price?.toInt())
                fillPricePanel(budgetEntity!!)
                return
            } else if ((submitData.priceType==2)) {
                budgetEntity=BudgetDialog.BudgetEntity(submitData.priceType!!, submitData.priceMin?.toInt(),submitData.priceMax?.toInt())
                fillPricePanel(budgetEntity!!)
                return
            }
        }else{
            // Other modes show the price as a whole number plus "元", or clear the text when there
            // is no price.
            if (submitData.price != null) {
                requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = "${submitData.price?.toInt()?:""}元"
            } else {
                requireView().findViewById<TextView>(R.id.step_view_1_price_text).setText("")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun fillStep3SubmitData() {
        if (submitDataEmployerDto == null) {
            val userInfo = BuyerInfoUtils.getBuyerInfo()
            submitDataEmployerDto.employerName = userInfo?.company
            submitDataEmployerDto.employerType = userInfo?.identity?.toInt()
            submitDataEmployerDto.industry = userInfo?.industryId?.toInt()
            submitDataEmployerDto.industryName = userInfo?.industryName
            submitDataEmployerDto.industry2 = userInfo?.industry2Id?.toInt()
            submitDataEmployerDto.industry2Name = userInfo?.industry2Name
            submitDataEmployerDto.enterpriseScale = userInfo?.scale;
            submitDataEmployerDto.enterpriseScaleStr = when (userInfo?.scale) {
                1 -> "大型企业"
                2 -> "中型企业"
                3 -> "小型企业"
                else -> "微型企业"
            }
        }

        // topAdapter is lateinit, so employer-type handling is skipped until the adapter exists.
        if (this::topAdapter.isInitialized){
            // A missing employer type becomes "-1" so switch_ and fillEmployInfo always get a
            // non-null id.
            topSelectedId = (submitDataEmployerDto.employerType?:-1).toString()
            switch_(topSelectedId!!)
            // Cleared before fillEmployInfo so the emptied name is what gets rendered.
            if (currentFromDetail == true && topSelectedId == "1") {
                submitDataEmployerDto.employerName = ""
            }
            fillEmployInfo(topSelectedId!!)
            topAdapter.notifyDataSetChanged()
        }

        if (selectedInstryItem == null) {
            selectedInstryItem = EditTaskConfigResponse.EditTaskConfigItem()
        }
        // The industry item is overwritten only when a second-level industry name exists;
        // otherwise it keeps its earlier values.
        if (!TextUtils.isEmpty(submitDataEmployerDto.industry2Name)) {
            selectedInstryItem?.itemName = submitDataEmployerDto.industry2Name
            selectedInstryItem?.itemId = submitDataEmployerDto.industry2?.toString()
            selectedInstryItem?.parItemName = submitDataEmployerDto.industryName
            selectedInstryItem?.parItemId = submitDataEmployerDto.industry?.toString() ?: null
        }

        if (callback?.isDirectionalDemand==true){//定向时隐藏标题和提示
            requireView().findViewById<TextView>(R.id.tv_step_view_3_contact_title)?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_step_view_3_remind_info)?.visibility = View.GONE
            requireView().findViewById<View>(R.id.view_space_three)?.visibility = View.GONE
        }else{
            requireView().findViewById<TextView>(R.id.tv_step_view_3_contact_title)?.visibility =View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_step_view_3_remind_info)?.visibility = View.VISIBLE
        }

        // Contact type and contact time rows are always hidden in this step.
        requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_type)?.visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time)?.visibility = View.GONE
        // An empty mobile falls back to the cached user's mobile, or "" when there is none.
        if (TextUtils.isEmpty(submitDataEmployerDto.mobile)) {
            requireView().findViewById<TextView>(R.id.tv_step_view_3_user_phone)?.text = "${UserCache.getInstance().user?.mobile?:""}"
        } else {
            requireView().findViewById<TextView>(R.id.tv_step_view_3_user_phone)?.text = submitDataEmployerDto.mobile
        }
    }

}
