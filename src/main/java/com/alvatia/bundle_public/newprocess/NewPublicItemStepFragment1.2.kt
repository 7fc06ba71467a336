package com.alvatia.bundle_public.newprocess

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.telnoren.lite.R
import com.telnoren.platform.utils.CommonUtils
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_parttime.newprocess.NewPartTimeJobSetpOneActivity
import com.alvatia.bundle_public.DemandDescActivity
import com.alvatia.bundle_public.PublicCategoryActivity
import com.alvatia.bundle_public.StepInterface
import com.alvatia.bundle_public.dialog.BudgetDialog
import com.alvatia.bundle_public.dialog.CompareBudgetDialog
import com.alvatia.bundle_public.dialog.NewBudgetMoneyDialog
import com.alvatia.bundle_public.fragment.BasePublicItemStepFragment
import com.alvatia.bundle_public.model.BudgetMoneyResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_recruit.newprogress.NewQuickRecruitActivity
import com.alvatia.widget.LiveDialogUtils

/**
 * First step of the publish flow. It collects the title, category, description, budget and
 * solution mode, and keeps them in submitData until later steps use it.
 */
class NewPublicItemStepFragment1 : BasePublicItemStepFragment() {
    private var currentDemandId: Long? = null
    private var currentBudgetMoneyItem: BudgetMoneyResponse.BudgetMoneyItem? = null
    private var budgetMoneyItemList: MutableList<BudgetMoneyResponse.BudgetMoneyItem>? = null
    private var budgetEntity: BudgetDialog.BudgetEntity? = null
    private var isPublic = false
    private var avgPriceBigao = 0
    private var callback: StepInterface? = null



    private var currentRecmdMode: Int? = null
    private var currentFromDetail: Boolean? = null
        private set
    private var selectedMode: Int? = null

    private var submitData: PublishReqDTOX.EditBaseDto = PublishReqDTOX.EditBaseDto()

    private var fileList: MutableList<PublishReqDTOX.File>? = null


    private fun initView() {

        // The usage-type and title sections are hidden when editing an existing demand (id > 0),
        // when coming from the enterprise entry, when opened from detail, or when the demand is
        // directional.
        if (currentFromDetail != true) {
            if (currentDemandId != null && currentDemandId!! > 0) {
                view!!.findViewById<LinearLayout>(R.id.ll_use_type).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.ll_basetitle_info).visibility = View.GONE
            } else if (!TextUtils.isEmpty(NewPublicActivity.fromMineEnterprise)) {
                view!!.findViewById<LinearLayout>(R.id.ll_use_type).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.ll_basetitle_info).visibility = View.GONE
            }
        } else if (currentFromDetail == true) {
            view!!.findViewById<LinearLayout>(R.id.ll_use_type).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.ll_basetitle_info).visibility = View.GONE
        }
        if ((requireActivity() as NewPublicActivity).fromDirectional) {
            view!!.findViewById<LinearLayout>(R.id.ll_use_type).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.ll_basetitle_info).visibility = View.GONE
        }
        // Each of the four fields gets a watcher built for that specific view.
        view!!.findViewById<EditText>(R.id.step_view_1_title).addTextChangedListener(getWatch(view!!.findViewById<EditText>(R.id.step_view_1_title)))
        view!!.findViewById<TextView>(R.id.step_view_1_category_text).addTextChangedListener(getWatch(view!!.findViewById<TextView>(R.id.step_view_1_category_text)))
        view!!.findViewById<TextView>(R.id.step_view_1_desc).addTextChangedListener(getWatch(view!!.findViewById<TextView>(R.id.step_view_1_desc)))
        view!!.findViewById<TextView>(R.id.step_view_1_price_text).addTextChangedListener(getWatch(view!!.findViewById<TextView>(R.id.step_view_1_price_text)))


        view!!.findViewById<RelativeLayout>(R.id.step_view_1_category).setOnClickListener {
            // Once the task is public, its category is locked.
            if (isPublic) {
                toast("任务已公开不可再更换类型")
            } else {
                if (!CommonUtils.isFastClick()) {
                    // Elvis binds tighter than ">", so a null mode counts as 0 and only a positive
                    // mode is copied into submitData before the category screen opens.
                    if (selectedMode ?: 0 > 0) {
                        submitData.publishMode = selectedMode
                    }
                }
                PublicCategoryActivity.open(
                    requireContext(),
                    view!!.findViewById<EditText>(R.id.step_view_1_title).text.toString(),
                    view!!.findViewById<TextView>(R.id.step_view_1_desc).text.toString(),
                    submitData, callback?.isDirectionalDemand() ?: false, 1, currentDemandId
                )
            }
        }

        view!!.findViewById<RelativeLayout>(R.id.step_view_1_price).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                // Any set mode other than 1 or 3 gets the comparison dialog seeded with
                // avgPriceBigao. Mode 3 gets BudgetDialog. A null mode or mode 1 falls through to
                // the preset money list.
                if (selectedMode != null && selectedMode != 1 && selectedMode != 3) {
                    CompareBudgetDialog(requireContext()) { selectedBudget: String ->
                        view!!.findViewById<TextView>(R.id.step_view_1_price_text).text = selectedBudget
                    }.setBigaoMoney(avgPriceBigao)
                        .show()
                } else if (selectedMode == 3) {
                    // selectedMode is known to be 3 here, so the !! cannot throw.
                    BudgetDialog(
                        this@NewPublicItemStepFragment1.requireContext(), budgetEntity,
                        selectedMode!!,
                        { result: BudgetDialog.BudgetEntity ->
                            view!!.findViewById<TextView>(R.id.step_view_1_price_text).text = result.budget
                        }).show()
                } else {
                    NewBudgetMoneyDialog(requireContext(), "任务预算", currentBudgetMoneyItem, budgetMoneyItemList) {
                        view!!.findViewById<TextView>(R.id.step_view_1_price_text).text = it.budget
                    }.show()
                }
            }
        }

        // Solution modes are shown as a horizontal list, where the item matching the recommended
        // mode gets a badge.
        view!!.findViewById<RecyclerView>(R.id.step_view_1_solution_recycler)
            .layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view!!.findViewById<RecyclerView>(R.id.step_view_1_solution_recycler).adapter =
            object : BaseRecyclerAdapter<ModeEntity>(context, modeList) {
                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.activity_public_step_view_1_solution_item
                }

                override fun bindData(holder: RecyclerViewHolder, position: Int, item: ModeEntity) {
                    holder.getTextView(com.telnoren.parttime.R.id.solution_item_title).text = item.title
                    holder.getTextView(com.telnoren.parttime.R.id.solution_item_desc).text = item.desc
                    val rootView = holder.getView<View?>(R.id.solution_item_root)
                    val imageView = holder.getImageView(com.telnoren.parttime.R.id.solution_item_ck)
                    val viewImage = holder.getImageView(R.id.solution_item_tuijian)

                    if (item.mode == getCurrentRecmdMode()) {
                        viewImage.visibility = View.VISIBLE
                    } else {
                        viewImage.visibility = View.GONE
                    }
                    if (item.mode == getSelectedMode()) {
                        imageView.setImageResource(R.drawable.icon_ck_true)
                        rootView.setBackgroundResource(R.drawable.bg_fcefe6_5_side_ff6900_1)
                    } else {
                        imageView.setImageResource(R.drawable.icon_ck_false)
                        rootView.setBackgroundResource(R.drawable.bg_f7f7f7_5_side_1)
                    }
                    // The tips text turns grey as soon as any mode of 0 or above is chosen. It
                    // stays dark while nothing is selected.
                    if (getSelectedMode() != null && getSelectedMode()!! > -1) {
                        view!!.findViewById<TextView>(R.id.step_view_1_solution_tips).setTextColor(
                            resources.getColor(
                                R.color._a1a1a1
                            )
                        )
                    } else {
                        view!!.findViewById<TextView>(R.id.step_view_1_solution_tips).setTextColor(
                            resources.getColor(
                                R.color._333333
                            )
                        )
                    }
                    // Rebinding repeats the save-button rule, so a detail edit that already has
                    // mode 2 keeps the button hidden without a click.
                    if (getCurrentFromDetail() == true && getCurrentShowSolveType() == true) {
                        if (getSelectedMode() == 2) {
                            (requireActivity() as NewPublicActivity).hideSaveButton()
                        }
                    }
                    holder.itemView.setOnClickListener {
                        setSelectedMode(item.mode)
                        if (item.mode == 2) {
                            view!!.findViewById<LinearLayout>(R.id.ll_price_range_container).visibility = View.GONE
                        }
                        // Only an explicit false triggers this. A null from-detail flag skips the
                        // call.
                        if (getCurrentFromDetail() == false) {
                            (requireActivity() as NewPublicActivity).displayStyleBigao(getSelectedMode()!!)
                        }
                        // 切换方案后刷新列表并清空已填的价格
                        Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
                        // Each mode opens a different budget dialog, so a price picked under the
                        // old mode is dropped.
                        view!!.findViewById<TextView>(R.id.step_view_1_price_text).text = ""
                        // In detail edit, mode 2 hides the save button and mode 1 shows it again.
                        // Other modes leave it unchanged.
                        if (getCurrentFromDetail() == true && getCurrentShowSolveType() == true) {
                            if (item.mode == 2) {
                                (requireActivity() as NewPublicActivity).hideSaveButton()
                            } else if (item.mode == 1) {
                                (requireActivity() as NewPublicActivity).visibilitySaveButton()
                            }

                        }

                    }
                }
            }
        view!!.findViewById<LinearLayout>(R.id.ll_demand_desc).setOnClickListener(View.OnClickListener {
            val intent = Intent(requireContext(), DemandDescActivity::class.java)
            // Attachments are sent as a JSON string only when the list has items.
            if (fileList != null && fileList?.size ?: 0 > 0) {
                intent.putExtra("fileList", Gson().toJson(fileList))
            }
            // The description is trimmed, and a blank one is not passed at all.
            if (!TextUtils.isEmpty(view!!.findViewById<TextView>(R.id.step_view_1_desc).text.trim().toString())) {
                intent.putExtra(
                    "desc",
                    view!!.findViewById<TextView>(R.id.step_view_1_desc).text.trim().toString()
                )
            }

            // The edited text and files come back through this request code.
            startActivityForResult(intent, DemandDescActivity.DEMAND_DESC_FORRESULT_CODE)
        })

        view!!.findViewById<LinearLayout>(R.id.tv_waibao).setOnClickListener {
        }
        view!!.findViewById<LinearLayout>(R.id.tv_jianzhi).setOnClickListener {
            LiveDialogUtils(requireContext()).showDialogPulish2(resources.getString(R.string.changeDemandMode),
                "取消",
                "确定",
                {


                },
                {
                    // The current sign is carried into the part-time flow.
                    val intent = Intent(requireActivity(), NewPartTimeJobSetpOneActivity::class.java)
                    intent.putExtra("sign", (requireActivity() as NewPublicActivity).sign)
                    // Finishing this screen keeps Back from returning to the abandoned publish
                    // form.
                    startActivity(intent)
                    (requireActivity() as NewPublicActivity).finish()
                })

        }
        view!!.findViewById<LinearLayout>(R.id.tv_zhaopin).setOnClickListener {
            LiveDialogUtils(requireContext()).showDialogPulish2(resources.getString(R.string.changeDemandMode),
                "取消",
                "确定",
                {


                },
                {

                    // Switching to recruitment also finishes this screen, and nothing from the
                    // current form is carried over.
                    NewQuickRecruitActivity.start(requireContext())
                    (requireActivity() as NewPublicActivity).finish()
                })
        }
    }
}
