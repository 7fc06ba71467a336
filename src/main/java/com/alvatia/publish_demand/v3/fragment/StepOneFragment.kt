/*
 * Runs the first step of a demand-publishing form. The step collects a title, a description, a
 * category, a phone number, and either a budget or a part-time block, and it shows a row of
 * solution-mode cards. Edits and results from other screens are written into submitBaseDto and
 * submitEmployerDto, which refer to objects inside the shared submitData tree. Those edits then
 * call isFillAllData to enable or disable the next button. currentPublishMode decides which blocks
 * are shown, which price dialog opens and how allowNext turns the shown price into price fields.
 * Server calls fill the cards, predict a category, and load budget ranges and a bid minimum.
 */
package com.alvatia.publish_demand.v3.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.alvatia.bundle_parttime.bean.EmployTimeResponse
import com.alvatia.bundle_parttime.bean.EmployTimeResponse.ChoiceDate
import com.alvatia.bundle_parttime.bean.RepeatPubEvent
import com.alvatia.bundle_parttime.newprocess.EmployTimeActivity
import com.alvatia.bundle_public.DataController
import com.alvatia.bundle_public.PublicCategoryActivity
import com.alvatia.bundle_public.dialog.CompareBudgetDialog
import com.alvatia.bundle_public.dialog.NewBudgetMoneyDialog
import com.alvatia.bundle_public.model.BigaoMoneyRequest
import com.alvatia.bundle_public.model.BigaoMoneyResponse
import com.alvatia.bundle_public.model.BudgetMoneyRequest
import com.alvatia.bundle_public.model.BudgetMoneyResponse
import com.alvatia.bundle_public.model.BudgetMoneyResponse.BudgetMoneyItem
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.bundle_public.model.PublishReqDTOX.EditBaseDto
import com.alvatia.bundle_public.model.PublishReqDTOX.EditEmployerDto
import com.alvatia.bundle_public.model.PublishReqDTOX.File
import com.alvatia.event.DemandDesV3Event
import com.alvatia.publish_demand.v3.DemandDescV3Activity
import com.alvatia.publish_demand.v3.PublishDemandActivity
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.ModeTypeChangeRequest
import com.alvatia.publish_demand.v3.model.PublishDemandHeadConfigRequest
import com.alvatia.publish_demand.v3.model.PublishDemandHeadConfigResponse
import com.alvatia.publish_demand.v3.view.PublishDemandBaseZhaomuView
import com.alvatia.utils.ShowUtils
import com.alvatia.widget.LiveDialogUtils
import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Relies on state held by BasePublishDemandFragment (submitData, currentPublishMode,
 * fromDetailPage, fromComponent, fromEmploy, isBid, contentTemplateVOS, currentDemandId) and on
 * its saveDemand and toast helpers. Mode 1 is outsourcing, 2 is bid and 5 is part-time, as the
 * confirmation labels in setListener show.
 */
class StepOneFragment : BasePublishDemandFragment() {

    /**
     * Cached layout. A second onCreateView returns this same view, so typed text, view state and
     * attached listeners survive. The EventBus registration is also tied to the first inflation
     * only.
     */
    private var rootView: View? = null
    /**
     * Keeps setListener from running twice on the cached view. A second TextWatcher on the title
     * would validate, predict the category and recompute the button twice for every edit.
     */
    private var isListenerSet = false
    /**
     * Budget ranges loaded for the current category, with one extra item appended whose startPrice
     * is the custom-amount label. It is null when the server returns no ranges, and it is handed
     * to NewBudgetMoneyDialog as its option list.
     */
    var budgetMoneyItemList: List<BudgetMoneyItem>? = null
    /**
     * Category id from the previous obtainCategory event. When a new event carries a different id,
     * the price is cleared and reloaded. On the first event this field is null, so any non-null id
     * counts as a change.
     */
    var lastCategoryId: Int? = null
    /**
     * Category id for which a budget response last cleared the shown price. Outside the detail
     * page, the price is cleared only once per category change, not on every response.
     */
    var tempBudgetMoneyCategoryId: Int? = null
    /**
     * Budget range the user picked, or one rebuilt from saved priceMin and priceMax by
     * fillHaveData. When it is null, allowNext treats the price as a fixed amount parsed from the
     * price text. solveTypeLayout and a category change both reset it.
     */
    var currentBudgetMoneyItem: BudgetMoneyItem? = null
    /**
     * Title text the watcher has already handled. Text equal to it skips validation and
     * prediction. solveTypeLayout compares the field against it, and a difference there clears the
     * chosen category.
     */
    var lastTitleContent: String? = null
    /**
     * Attachment list, taken from the saved dto or from the JSON returned by DemandDescV3Activity.
     * allowNext copies it into submitBaseDto.fileList only when it is non-empty.
     */
    var fileList: MutableList<File>? = null
    /**
     * Set only on the detail-page path, from openState equal to 1. While it is true the category
     * row refuses to open, and a mode switch calls modeTypeChange, which may reset it to false.
     */
    private var isPublic: Boolean? = null
    /**
     * Minimum amount shown by CompareBudgetDialog in bid mode. It stays 0 until fetchBigaoMoney
     * receives a non-zero minimum.
     */
    var avgPriceBigao = 0

    //是否可进入下一页
    var isCannext: Boolean? = null

    //1:项目外包 2:比稿 5:招兼职
    private var headPublishModeOne: Int? = null
    /**
     * The three type/mode pairs come from positions 0, 1 and 2 of the fetchHeadInfo response, and
     * each pair is set only when its entry is switched on. While a pair is null, the matching
     * card's confirm action falls back to fixed defaults.
     */
    private var headPublishTypeOne: Int? = null
    private var headPublishModeTwo: Int? = null
    private var headPublishTypeTwo: Int? = null
    private var headPublishModeThree: Int? = null
    private var headPublishTypeThree: Int? = null
    /**
     * Stored by categoryClassify whenever the chosen category carries a flag that is neither null
     * nor "0".
     */
    private var drillingCateFlag: String? = null
    /**
     * Refers to the editBaseDto object inside submitData, so every assignment through it changes
     * the shared request tree. It is reassigned by initData and fillHaveData.
     */
    var submitBaseDto: EditBaseDto? = null
    /**
     * Employer part of the shared request. The detail-page branch of initData does not assign it,
     * so on that first pass the writes in allowNext and onActivityResult are skipped through the
     * safe calls.
     */
    private var submitEmployerDto: EditEmployerDto? = null

    /**
     * Inflates the layout on the first call only and returns the cached view afterwards. The
     * fragment therefore keeps one view for its whole life.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.publish_demand_step_one, container, false)
            // EventBus throws when the same subscriber is registered twice, for example. The catch
            // prints the trace so that view creation still succeeds.
            try {
                EventBus.getDefault().register(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run before setListener. On the first pass its setText calls on the title
        // then fire before the TextWatcher is attached, so they trigger no validation or prediction.
        // The listeners are attached once, since the cached view keeps them.
        initData()
        if (!isListenerSet) {
            setListener()
            isListenerSet = true
        }
    }

    /**
     * Prepares the form for one of three entry paths: editing from the detail page, arriving
     * prefilled from a component, or a fresh publish. All three paths then set the phone, load the
     * mode cards and hook the part-time view's date picker.
     */
    private fun initData() {
        requireView().findViewById<TextView>(R.id.tv_stepone_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color._ff6900))
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.arrow_38)
        bitmap?.apply {
            requireView().findViewById<ImageView>(R.id.iv_stepone_arrow)
                .setImageBitmap(bitmap)
        }
        // Marks the shared request as being on step 1 each time the view is set up.
        submitData?.header?.step = 1
        // Defaults the edit type to 1 only when none is present, so a value already in submitData
        // is kept.
        if (submitData?.body?.tradeCoreData?.editReqDTO?.editType == null) {
            submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
        }
        // Takes a reference to the shared base dto. fillHaveData reads it again before filling
        // fields.
        submitBaseDto = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto
        if (fromDetailPage == true) {
            // The Elvis operator binds tighter than ==, so a missing openState counts as 0 and the
            // task is treated as not public.
            isPublic = submitData?.body?.tradeCoreData?.editReqDTO?.openState ?: 0 == 1
            // The detail page swaps the normal bottom bar for the save bar, which holds the
            // save-modification and save-exit buttons.
            requireView().findViewById<RelativeLayout>(R.id.rl_demand_buttom_save).visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_demand_buttom).visibility = View.GONE
            // A publishType of 2 means the part-time layout. The phone and price rows are hidden,
            // the part-time view is shown and given the shared dto, and categories are loaded for
            // type 2 and mode 5.
            if (submitData?.body?.tradeCoreData?.publishType == 2) {
                DataController.getPublicAllCategory(2, 5)
                requireView().findViewById<RelativeLayout>(R.id.step_view_1_phone).visibility =
                    View.GONE
                requireView().findViewById<RelativeLayout>(R.id.step_view_1_price).visibility =
                    View.GONE
                requireView().findViewById<PublishDemandBaseZhaomuView>(R.id.ll_jianzhi_exclusive).visibility =
                    View.VISIBLE
                requireView().findViewById<PublishDemandBaseZhaomuView>(R.id.ll_jianzhi_exclusive)
                    .submitBaseDto = submitBaseDto
                solveTypeLayout()
            } else {
                // Any other publishType loads categories for type 1 and mode 1.
                DataController.getPublicAllCategory(1, 1)
            }
            // Runs after solveTypeLayout in the part-time case, so the restored values are not
            // wiped by that layout reset.
            fillHaveData()
        } else if (fromComponent == true) {
            // Prefills the title from the component data. Recording it in lastTitleContent makes a
            // later watcher call with the same text do nothing.
            requireView().findViewById<EditText>(R.id.step_view_1_title)
                .setText(submitBaseDto?.demandTitle ?: "")
            lastTitleContent = submitBaseDto?.demandTitle ?: ""
            requireView().findViewById<TextView>(R.id.step_view_1_title_tips)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color._a1a1a1))
            submitEmployerDto = submitData?.body?.tradeCoreData?.editReqDTO?.editEmployerDto
            // Mode 1 forces publishType 1 and mode 5 forces publishType 2, each with its matching
            // category load. Any other mode, such as 2, leaves publishType and categories
            // untouched.
            if (currentPublishMode != null && currentPublishMode == 1) {
                submitData?.body?.tradeCoreData?.publishType = 1
                DataController.getPublicAllCategory(1, 1)
            } else if (currentPublishMode != null && currentPublishMode == 5) {
                submitData?.body?.tradeCoreData?.publishType = 2
                DataController.getPublicAllCategory(2, 5)
            }
            // The title field now equals lastTitleContent, so this call keeps the prefilled
            // category and only resets budget and layout for the current mode.
            solveTypeLayout()
            // Predicts a category from the prefilled title alone, with empty content, because no
            // description exists yet.
            if (requireView().findViewById<EditText>(R.id.step_view_1_title).text.toString().isNotEmpty()) {
                initYc(
                    requireView().findViewById<EditText>(R.id.step_view_1_title).text.toString(), ""
                )
            }
        } else {
            // A fresh publish defaults the dto mode to 1 and starts with the next button disabled
            // until isFillAllData enables it.
            if (submitBaseDto?.publishMode == null) {
                submitBaseDto?.publishMode = 1
            }
            submitEmployerDto = submitData?.body?.tradeCoreData?.editReqDTO?.editEmployerDto
            okButtonUI(false)
        }

        // The phone shows the employer's saved mobile. If that is empty, it falls back to the
        // cached user's mobile, and then to an empty string.
        if (TextUtils.isEmpty(submitEmployerDto?.mobile)) {
            requireView().findViewById<TextView>(R.id.step_view_1_phone_text)
                .setText(UserCache.getInstance().user?.mobile ?: "")
        } else {
            requireView().findViewById<TextView>(R.id.step_view_1_phone_text)
                .setText(submitEmployerDto?.mobile)
        }

        // Loads the solution-mode cards on every initData. Its fromComponent step may highlight
        // the first card once the response arrives.
        fetchHeadInfo()

        //兼职 点击监听
        requireView().findViewById<PublishDemandBaseZhaomuView>(R.id.ll_jianzhi_exclusive)
            .setEmployChoiceListener(object :
                PublishDemandBaseZhaomuView.EmployCutsomListener {
                // Called by the part-time view when its date row is tapped. It opens
                // EmployTimeActivity with the current options and choice when present, and
                // onActivityResult applies the returned choice.
                override fun callBackChoiceData(
                    employTimeResponse: EmployTimeResponse.Data?,
                    choiceDate: ChoiceDate?
                ) {
                    val intent = Intent(requireContext(), EmployTimeActivity::class.java)
                    if (employTimeResponse != null) {
                        intent.putExtra("employTimeData", employTimeResponse as Serializable)
                    }
                    if (choiceDate != null) {
                        intent.putExtra("currentChoiceDate", choiceDate as Serializable)
                    }
                    startActivityForResult(intent, EmployTimeActivity.EMPLOY_TIME_FORRESULT_CODE)
                }
            })
    }

    /**
     * Attaches every click listener and the title watcher, once per cached view. Each submit
     * button first runs allowNext, which both validates and copies the fields into the dto, and
     * then debounces with isFastClick.
     */
    private fun setListener() {
        requireView().findViewById<ImageView>(R.id.activity_public_back).setOnClickListener {
            // Back arrow: asks before leaving. The first callback saves a draft without error
            // messages, except when editing from the detail page, and then finishes the activity.
            // The second callback does nothing.
            LiveDialogUtils(requireContext()).showDialogPulish(false,
                "切换解决方式",
                resources.getString(R.string.fillinPiublishRequirement),
                "放弃填写",
                "继续填写",
                { _ ->
                    if (fromDetailPage != true) {
                        saveDemand(showErrorMessage = false, tempContentTemplateVOS = contentTemplateVOS)
                    }
                    requireActivity().finish()
                },
                { _ -> })
        }

        //下一步
        requireView().findViewById<TextView>(R.id.activity_public_next_one).setOnClickListener {
            // allowNext must pass first, because it writes the title, description, phone and price
            // into the dto that saveDemand sends. Clearing focus ends any editing on the title
            // before saving.
            if (allowNext()) {
                if (!CommonUtils.isFastClick()) {
                    requireView().findViewById<EditText>(R.id.step_view_1_title).clearFocus()
                    saveDemand(SubmitSuccessHandler(this), tempContentTemplateVOS = contentTemplateVOS, onError = { _ -> })
                }
            }
        }

        //保存修改
        requireView().findViewById<TextView>(R.id.step_nextone_save).setOnClickListener {
            // Save button on the detail-page bar: saves with the current templates and closes the
            // activity through the success callback.
            if (allowNext()) {
                if (!CommonUtils.isFastClick()) {
                    saveDemand({ _ ->
                        requireActivity().finish()
                    }, tempContentTemplateVOS = contentTemplateVOS)
                }
            }
        }
        //保存退出
        requireView().findViewById<TextView>(R.id.step_save_exit).setOnClickListener {
            // Behaves the same as the save-modification button: it validates, saves and finishes
            // on success.
            if (allowNext()) {
                if (!CommonUtils.isFastClick()) {
                    saveDemand({ _ ->
                        requireActivity().finish()
                    }, tempContentTemplateVOS = contentTemplateVOS)
                }
            }
        }

        //比稿 下一步
        requireView().findViewById<LinearLayout>(R.id.publish_bottom_next_bigao)
            .setOnClickListener {
                // Bid-mode next button: the same validation and save, but the success goes to
                // EditStepJumpHandler and no template list is passed.
                if (allowNext()) {
                    if (!CommonUtils.isFastClick()) {
                        requireView().findViewById<EditText>(R.id.step_view_1_title)
                            .clearFocus()
                        saveDemand(EditStepJumpHandler(this), onError = { _ -> })
                    }
                }
            }

        //外包
        requireView().findViewById<RelativeLayout>(R.id.rl_waibao_container)
            .setOnClickListener { v: View? ->
                if (currentPublishMode != headPublishModeOne) {
                    // A tap acts only when this card's mode differs from the current mode. The
                    // label reads 2 as bid and 5 as part-time, and anything else, null included,
                    // as outsourcing. Confirming applies the card's type and mode, falling back to
                    // 1 and 1, reloads categories and resets the layout.
                    LiveDialogUtils(requireContext()).showDialogPulish1(true, "切换解决方式", "LEFT",
                        "因不同解决方式有不同的预算金额要求，切换解决方式需要你更新需求预算。" + " 是否确认解决方式为「" + (if (headPublishModeOne != null && headPublishModeOne == 2) "比稿" else if (headPublishModeOne != null && headPublishModeOne == 5) "招兼职" else "项目外包") + "」？",
                        "取消",
                        "确定",
                        {},
                        { _ ->
                            submitData?.body?.tradeCoreData?.publishType = headPublishTypeOne ?: 1
                            // The mode is written to the dto and to currentPublishMode together,
                            // because solveTypeLayout and the price logic read currentPublishMode
                            // while the request carries the dto value.
                            submitBaseDto?.publishMode = headPublishModeOne ?: 1
                            currentPublishMode = headPublishModeOne ?: 1
                            DataController.getPublicAllCategory(
                                headPublishTypeOne ?: 1, headPublishModeOne ?: 1
                            )
                            // Resets budget, detail configs and visible rows for the new mode, and
                            // clears the category if the title changed since it was last handled.
                            solveTypeLayout()
                        })
                }
            }

        //兼职
        requireView().findViewById<RelativeLayout>(R.id.rl_jianzhi_container)
            .setOnClickListener { v: View? ->
                if (currentPublishMode != headPublishModeTwo) {
                    // Second card. Its label defaults to part-time, and confirming falls back to
                    // type 2 and mode 5 when the card data is missing.
                    LiveDialogUtils(requireContext()).showDialogPulish1(
                        true,
                        "切换解决方式",
                        "LEFT",
                        "因不同解决方式有不同的预算金额要求，切换解决方式需要你更新需求预算。"+
                                " 是否确认解决方式为「" +
                                (if (headPublishModeTwo != null && headPublishModeTwo == 2) "比稿" else if (headPublishModeTwo != null && headPublishModeTwo == 1) "项目外包" else "招兼职") +
                                "」？",
                        "取消",
                        "确定",
                        {},
                        { _ ->
                            submitData?.body?.tradeCoreData?.publishType = headPublishTypeTwo ?: 2
                            submitBaseDto?.publishMode = headPublishModeTwo ?: 5
                            currentPublishMode = headPublishModeTwo ?: 5
                            DataController.getPublicAllCategory(
                                headPublishTypeTwo ?: 2, headPublishModeTwo ?: 5
                            )
                            solveTypeLayout()
                        })
                }
            }

        //比稿
        requireView().findViewById<RelativeLayout>(R.id.rl_bigao_container)
            .setOnClickListener { v: View? ->
                if (currentPublishMode != headPublishModeThree) {
                    // Third card. Its label defaults to bid, and confirming falls back to type 1
                    // and mode 2.
                    LiveDialogUtils(requireContext()).showDialogPulish1(
                        true,
                        "切换解决方式",
                        "LEFT",
                        "因不同解决方式有不同的预算金额要求，切换解决方式需要你更新需求预算。"+
                                " 是否确认解决方式为「" +
                                (if (headPublishModeThree != null && headPublishModeThree == 5) "招兼职" else if (headPublishModeThree != null && headPublishModeThree == 1) "项目外包" else "比稿") +
                                "」？",
                        "取消",
                        "确定",
                        {},
                        { _ ->
                            if (currentPublishMode == null || currentPublishMode != 2) {
                                // Runs before the mode fields change, so currentPublishMode still
                                // holds the old mode. Entering bid from another mode empties the
                                // price here, because the mode-2 branch of solveTypeLayout does
                                // not clear the price text itself.
                                requireView().findViewById<TextView>(R.id.step_view_1_price_text)
                                    .text = ""
                            }
                            submitData?.body?.tradeCoreData?.publishType = headPublishTypeThree ?: 1
                            submitBaseDto?.publishMode = headPublishModeThree ?: 2
                            currentPublishMode = headPublishModeThree ?: 2
                            DataController.getPublicAllCategory(
                                headPublishTypeThree ?: 1, headPublishModeThree ?: 2
                            )
                            solveTypeLayout()
                        })
                }
            }

        //详细描述
        requireView().findViewById<LinearLayout>(R.id.ll_demand_desc).setOnClickListener {
            // Opens the description editor. The file and template lists are sent as JSON only when
            // non-empty, along with the top-level category id and the mode, with -1 when no mode
            // is set. The result is handled in onActivityResult.
            if (!CommonUtils.isFastClick()) {
                val intent = Intent(requireContext(), DemandDescV3Activity::class.java)
                if (fileList != null) {
                    if (fileList?.size!! > 0) {
                        intent.putExtra("fileList", Gson().toJson(fileList))
                    }
                }
                if (contentTemplateVOS != null && contentTemplateVOS?.size!! > 0) {
                    intent.putExtra("contentTemplateList", Gson().toJson(contentTemplateVOS))
                }
                intent.putExtra("categoryId", submitBaseDto?.baseCategory1Id)
                intent.putExtra("publishMode", currentPublishMode ?: -1)
                startActivityForResult(intent, DemandDescV3Activity.DEMAND_DESC_FORRESULT_CODE)
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.step_view_1_category).setOnClickListener {
            // Once the task is public, the category row only shows a toast.
            if (isPublic == true) {
                toast("任务已公开不可再更换类型")
                return@setOnClickListener
            }
            if (!CommonUtils.isFastClick()) {
                // Opens the category picker with the current title, description and dto.
                // publishType is always 1 here, and the demand id is converted with toLong only
                // when currentDemandId is non-empty.
                PublicCategoryActivity.open(
                    requireContext(), requireView().findViewById<EditText>(R.id.step_view_1_title).text.toString(), requireView().findViewById<TextView>(R.id.step_view_1_desc).text.toString(), submitBaseDto, fromEmploy
                        ?: false, publishType = 1, demandId = if(!TextUtils.isEmpty(currentDemandId) && currentDemandId != null) currentDemandId!!.toLong() else null
                )
            }
        }

        // Picks the dialog by mode. Mode 2 opens the bid dialog, mode 1 opens the budget-range
        // dialog, and any other mode, including 5 and null, opens nothing.
        requireView().findViewById<RelativeLayout>(R.id.step_view_1_price).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                if (currentPublishMode == null || currentPublishMode != 1) {
                    if (currentPublishMode != null && currentPublishMode == 2) {
                        // The bid dialog starts from avgPriceBigao. A returned "500" is shown as
                        // "500元", which allowNext later strips back to a fixed price of 500.
                        CompareBudgetDialog(requireContext()) { price ->
                            requireView().findViewById<TextView>(R.id.step_view_1_price_text).text =
                                price + "元"
                            requireView().findViewById<TextView>(R.id.step_view_1_price_text_tips)
                                .setTextColor(ContextCompat.getColor(requireContext(), R.color._a1a1a1))
                            isFillAllData()
                        }.setBigaoMoney(
                            avgPriceBigao
                        ).show()
                    }
                } else {
                    // Receives the current item and the loaded ranges. A null list simply means
                    // the dialog gets no options from here.
                    NewBudgetMoneyDialog(requireContext(),
                        "任务预算",
                        currentBudgetMoneyItem,
                        budgetMoneyItemList) { item ->
                        currentBudgetMoneyItem = item
                        // Shows the item's priceText when present, otherwise start, dash, end and
                        // unit. For example, start "1000", end "3000" and no unit show
                        // "1000-3000元".
                        requireView().findViewById<TextView>(R.id.step_view_1_price_text).text =
                            if (!TextUtils.isEmpty(item?.priceText)) item?.priceText
                            else item?.startPrice + "-" + item?.endPrice + (item?.unit ?: "元")
                        requireView().findViewById<TextView>(R.id.step_view_1_price_text_tips)
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color._a1a1a1))
                        isFillAllData()
                    }.show()
                }
            }
        }

        //监听标题输入内容
        requireView().findViewById<EditText>(R.id.step_view_1_title).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Runs only for non-empty text that differs from the last handled title. Lengths
                // under 5 and over 19 show an error. Lengths 5 to 14 show a hint to add 15 minus
                // the length characters, so 9 characters asks for 6 more. Lengths 15 to 19 show
                // nothing.
                override fun afterTextChanged(s: Editable?) {
                    if (!TextUtils.isEmpty(s) && s.toString() != lastTitleContent) {
                        val length = s!!.toString().length
                        if (length < 5) {
                            requireView().findViewById<TextView>(R.id.step_view_1_title_error).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.step_view_1_title_tishi).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.step_view_1_title_error)
                                .setText("标题字数过短，建议超过5个字")
                        } else if (length > 19) {
                            requireView().findViewById<TextView>(R.id.step_view_1_title_error).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.step_view_1_title_tishi).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.step_view_1_title_error)
                                .setText("标题字数过长，建议不超过20个字")
                        } else if (length in 5..14) {
                            requireView().findViewById<TextView>(R.id.step_view_1_title_error).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.step_view_1_title_tishi).visibility =
                                View.VISIBLE
                            // The number is wrapped in the highlight tags, so ShowUtils colours
                            // it. At 12 characters the hint asks for 3 more.
                            requireView().findViewById<TextView>(R.id.step_view_1_title_tishi).text =
                                ShowUtils.getHighLightShowV3(
                                    "再填<hl>" + (15 - length) + "</hl>个字，可免费加速匹配优质服务商",
                                    "#FF6900",
                                    "<hl>",
                                    "</hl>"
                                )
                        } else {
                            requireView().findViewById<TextView>(R.id.step_view_1_title_error).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.step_view_1_title_tishi).visibility =
                                View.GONE
                        }
                        // A title identical to the description shows the duplicate error and sets
                        // isCannext to false, so allowNext refuses to continue even when every
                        // field is filled.
                        if (requireView().findViewById<TextView>(R.id.step_view_1_desc)
                                .text == s.toString()
                        ) {
                            requireView().findViewById<TextView>(R.id.step_view_1_title_des_error).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.step_view_1_title_des_error)
                                .setText("任务标题和描述不可以一模一样")
                            isCannext = false
                        } else {
                            requireView().findViewById<TextView>(R.id.step_view_1_title_des_error).visibility =
                                View.GONE
                            isCannext = true
                        }
                        // Recorded before prediction, so any later watcher call with the same text
                        // skips this whole branch.
                        lastTitleContent = s.toString()
                        // On the detail page the title never triggers a new category prediction,
                        // so the saved category is kept.
                        if (fromDetailPage != true) {
                            //获取预测分类
                            initYc(
                                s.toString(),
                                requireView().findViewById<TextView>(R.id.step_view_1_desc).text.toString()
                            )
                        }
                        requireView().findViewById<TextView>(R.id.step_view_1_title_tips)
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color._a1a1a1))
                    } else {
                        // Empty text, or text unchanged since the last run, hides both length
                        // messages and turns the title label back to the unfilled colour.
                        requireView().findViewById<TextView>(R.id.step_view_1_title_error).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.step_view_1_title_tishi).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.step_view_1_title_tips)
                            .setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color._333333
                                )
                            )
                    }
                    // Runs on every title change, including empty and unchanged text, so the next
                    // button always follows the current field state.
                    isFillAllData()
                }
            })
    }

    /**
     * Copies the saved dto into the form when editing from the detail page: title, description,
     * category name and attachments, then the price for modes 1 and 2 and the part-time block for
     * mode 5.
     */
    private fun fillHaveData() {
        submitBaseDto = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto
        requireView().findViewById<EditText>(R.id.step_view_1_title)
            .setText(submitBaseDto?.demandTitle ?: "")
        requireView().findViewById<TextView>(R.id.step_view_1_desc)
            .setText(submitBaseDto?.content ?: "")
        requireView().findViewById<TextView>(R.id.step_view_1_category_text)
            .setText(submitBaseDto?.baseCategoryName ?: "")
        fileList = submitBaseDto?.fileList
        // Price restore applies only to outsourcing and bid. priceType 1 is a fixed amount and
        // priceType 2 a range, and each needs its amount fields present.
        if (currentPublishMode == 1 || currentPublishMode == 2) {
            if (submitBaseDto?.priceType != null && submitBaseDto?.priceType == 1 && submitBaseDto?.price != null) {
                //固定金额
                var price = submitBaseDto?.price.toString()
                if (price.contains(".")) {
                    price = price.subSequence(0, price.lastIndexOf(".")).toString()
                }
                if (!TextUtils.isEmpty(submitBaseDto?.unit)) {
                    requireView().findViewById<TextView>(R.id.step_view_1_price_text)
                        .setText(price + "" + submitBaseDto?.unit)
                } else {
                    requireView().findViewById<TextView>(R.id.step_view_1_price_text)
                        .setText("$price" + "元")
                }
            } else if (submitBaseDto?.priceType != null && submitBaseDto?.priceType == 2 && submitBaseDto?.priceMin != null && submitBaseDto?.priceMax != null) {
                //金额区间
                if (currentBudgetMoneyItem == null) {
                    // Rebuilds a budget item so that allowNext takes the range path again on save.
                    // endPrice holds the truncated priceMin and maxPrice the truncated priceMax,
                    // and they become the item's startPrice and endPrice. For example, 2000.00 and
                    // 5000.00 give "2000-5000元".
                    currentBudgetMoneyItem = BudgetMoneyItem()
                }
                var endPrice = submitBaseDto?.priceMin.toString()
                if (endPrice.contains(".")) {
                    endPrice = endPrice.subSequence(0, endPrice.lastIndexOf(".")).toString()
                }
                var maxPrice = submitBaseDto?.priceMax.toString()
                if (maxPrice.contains(".")) {
                    maxPrice = maxPrice.subSequence(0, maxPrice.lastIndexOf(".")).toString()
                }
                // A saved priceText is shown as it is and kept on the item, so saving sends it
                // back unchanged.
                if (!TextUtils.isEmpty(submitBaseDto?.priceText)) {
                    requireView().findViewById<TextView>(R.id.step_view_1_price_text)
                        .setText(submitBaseDto?.priceText)
                    currentBudgetMoneyItem?.unit =
                        if (submitBaseDto != null && submitBaseDto!!.unit != null) submitBaseDto!!.unit else "元"
                    currentBudgetMoneyItem?.priceText =
                        if (submitBaseDto?.priceText != null) submitBaseDto?.priceText else null
                } else {
                    requireView().findViewById<TextView>(R.id.step_view_1_price_text)
                        .setText(endPrice + "-" + maxPrice + if (submitBaseDto?.unit != null) submitBaseDto!!.unit else "元")
                    currentBudgetMoneyItem?.unit =
                        if (submitBaseDto != null && submitBaseDto!!.unit != null) submitBaseDto!!.unit else "元"
                }
                currentBudgetMoneyItem?.startPrice = endPrice
                currentBudgetMoneyItem?.endPrice = maxPrice
            }
            // Loads the data each price dialog needs: the bid minimum for any mode other than 1,
            // and the budget ranges for mode 1.
            if (fromDetailPage == true) {
                if (currentPublishMode == null || currentPublishMode != 1) {
                    fetchBigaoMoney()
                } else {
                    fetchBudgetMoney()
                }
            }
        }
        // The part-time view restores its own fields from the dto it was given earlier.
        if (currentPublishMode != null && currentPublishMode == 5) {
            requireView().findViewById<PublishDemandBaseZhaomuView>(R.id.ll_jianzhi_exclusive) .fillHaveData()
        }
    }

    //获取解决方案信息
    fun fetchHeadInfo() {
        // Fills the cards from the response list by position: entry 0 feeds the outsourcing
        // container, 1 the part-time container and 2 the bid container. An entry is shown only
        // when its swichState is 1, otherwise its container is hidden. An empty list hides the
        // whole header, a null list changes nothing, and a failure is ignored.
        val request = PublishDemandHeadConfigRequest()
        Tina.build().call(request).callBack(object :
            TinaSingleCallBack<PublishDemandHeadConfigResponse> {
            override fun onSuccess(response: PublishDemandHeadConfigResponse) {
                // The response can arrive after the fragment's view is destroyed, and requireView
                // would then throw.
                if (view == null) return
                if (response.data != null) {
                    // With three or more entries only the first three are used, and any further
                    // entries are ignored.
                    if (response.data!!.size >= 3) {
                        if (response.data?.get(0) != null) {
                            // The subtitle is rendered as HTML, and the entry's type and mode are
                            // kept for that card's click handler.
                            if (response.data?.get(0)?.swichState != null && response.data!![0].swichState == 1) {
                                requireView().findViewById<TextView>(R.id.solution_item_title)?.text =
                                    response.data!![0].mainTitle
                                requireView().findViewById<TextView>(R.id.solution_item_desc)?.text =
                                    Html.fromHtml(response.data!![0].subTitle)
                                headPublishTypeOne = response.data!![0].publishType
                                headPublishModeOne = response.data!![0].mode
                            } else {
                                requireView().findViewById<RelativeLayout>(R.id.rl_waibao_container).visibility =
                                    View.GONE
                            }
                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.rl_waibao_container).visibility =
                                View.GONE
                        }
                        if (response.data?.get(1) != null) {
                            if (response.data?.get(1)?.swichState != null && response.data!![1].swichState == 1) {
                                requireView().findViewById<TextView>(R.id.solution_item_title_two)?.text =
                                    response.data!![1].mainTitle
                                requireView().findViewById<TextView>(R.id.solution_item_desc_two)?.text =
                                    Html.fromHtml(response.data!![1].subTitle)
                                headPublishTypeTwo = response.data!![1].publishType
                                headPublishModeTwo = response.data!![1].mode
                            } else {
                                requireView().findViewById<RelativeLayout>(R.id.rl_jianzhi_container).visibility =
                                    View.GONE
                            }
                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.rl_jianzhi_container).visibility =
                                View.GONE
                        }
                        if (response.data!![2] != null) {
                            if (response.data?.get(2)?.swichState != null && response.data!![2].swichState == 1) {
                                requireView().findViewById<TextView>(R.id.solution_item_title_three)?.text =
                                    response.data!![2].mainTitle
                                requireView().findViewById<TextView>(R.id.solution_item_three)?.text =
                                    Html.fromHtml(response.data!![2].subTitle)
                                headPublishTypeThree = response.data!![2].publishType
                                headPublishModeThree = response.data!![2].mode
                            } else {
                                requireView().findViewById<RelativeLayout>(R.id.rl_bigao_container)
                                    ?.visibility = View.GONE
                            }
                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.rl_bigao_container)?.visibility =
                                View.GONE
                        }
                    } else if (response.data!!.size == 2) {
                        // With exactly two entries, the bid card keeps its layout state and
                        // headPublishModeThree keeps any earlier value.
                        if (response.data?.get(0) != null) {
                            if (response.data?.get(0)?.swichState != null && response.data!![0].swichState == 1) {
                                requireView().findViewById<TextView>(R.id.solution_item_title)?.text =
                                    response.data!![0].mainTitle
                                requireView().findViewById<TextView>(R.id.solution_item_desc)?.text =
                                    Html.fromHtml(response.data!![0].subTitle)
                                headPublishTypeOne = response.data!![0].publishType
                                headPublishModeOne = response.data!![0].mode
                            } else {
                                requireView().findViewById<RelativeLayout>(R.id.rl_waibao_container).visibility =
                                    View.GONE
                            }
                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.rl_waibao_container).visibility =
                                View.GONE
                        }
                        if (response.data?.get(1) != null) {
                            if (response.data?.get(1)?.swichState != null && response.data!![1].swichState == 1) {
                                requireView().findViewById<TextView>(R.id.solution_item_title_two)?.text =
                                    response.data!![1].mainTitle
                                requireView().findViewById<TextView>(R.id.solution_item_desc_two)?.text =
                                    Html.fromHtml(response.data!![1].subTitle)
                                headPublishTypeTwo = response.data!![1].publishType
                                headPublishModeTwo = response.data!![1].mode
                            } else {
                                requireView().findViewById<RelativeLayout>(R.id.rl_jianzhi_container).visibility =
                                    View.GONE
                            }
                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.rl_jianzhi_container).visibility =
                                View.GONE
                        }
                    } else if (response.data!!.size == 1) {
                        // With one entry, only the outsourcing card is updated, and the other two
                        // keep their layout state.
                        if (response.data?.get(0) != null) {
                            if (response.data?.get(0)?.swichState != null && response.data!![0].swichState == 1) {
                                requireView().findViewById<TextView>(R.id.solution_item_title)?.text =
                                    response.data!![0].mainTitle
                                requireView().findViewById<TextView>(R.id.solution_item_desc)?.text =
                                    Html.fromHtml(response.data!![0].subTitle)
                                headPublishTypeOne = response.data!![0].publishType
                                headPublishModeOne = response.data!![0].mode
                            } else {
                                requireView().findViewById<RelativeLayout>(R.id.rl_waibao_container).visibility =
                                    View.GONE
                            }
                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.rl_waibao_container).visibility =
                                View.GONE
                        }
                    } else {
                        // Reached only for an empty list: the whole solution header is hidden.
                        requireView().findViewById<LinearLayout>(R.id.ll_head_info)?.visibility = View.GONE
                    }
                }
                // For component entries, highlights the first card when its mode matches the dto
                // mode, without changing currentPublishMode.
                if (fromComponent == true) {
                    response.data?.apply {
                        if (isNotEmpty() && get(0).mode == submitBaseDto?.publishMode) {
                            //项目外包
                            solveTypeClickedUI(1)
                        }
                    }
                }

            }

            // A failed request leaves the cards as laid out, with every head type and mode still
            // null.
            override fun onFail(exception: TinaException) {

            }

        }).request()
    }

    /**
     * Resets the form for the current mode. Outside the detail page a changed title clears all six
     * category fields. The budget item and three detail configs are always cleared, and the rows
     * and the highlighted card are then set per mode. On the detail page, and when not bidding, it
     * also switches the bottom bars and reloads price data.
     */
    private fun solveTypeLayout() {
        if (fromDetailPage != true) {
            if (requireView().findViewById<EditText>(R.id.step_view_1_title).text.toString()
                    .toString() != lastTitleContent
            ) {
                // Clears the category when the title no longer matches the one it was predicted or
                // chosen for.
                submitBaseDto?.baseCategory1Id = null
                submitBaseDto?.baseCategory1Name = null
                submitBaseDto?.baseCategory2Id = null
                submitBaseDto?.baseCategory2Name = null
                submitBaseDto?.baseCategoryId = null
                submitBaseDto?.baseCategoryName = null
            }
        }
        currentBudgetMoneyItem = null
        // Removes detail-step choices that belonged to the previous mode or category.
        submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.categoryConfigDto = null
        submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.opportunityItems = null
        submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.skillConfigDto = null

        // Outsourcing shows the phone and price rows, empties the price and detaches the part-time
        // view from this fragment.
        if (currentPublishMode == 1) {
            requireView().findViewById<RelativeLayout>(R.id.step_view_1_phone).visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.step_view_1_price).visibility =
                View.VISIBLE
            //外包
            requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = ""
            requireView().findViewById<TextView>(R.id.step_view_1_price_text_tips)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color._333333))
            requireView().findViewById<PublishDemandBaseZhaomuView>(R.id.ll_jianzhi_exclusive).visibility =
                View.GONE
            requireView().findViewById<PublishDemandBaseZhaomuView>(R.id.ll_jianzhi_exclusive)
                .parentFragment = null
            solveTypeClickedUI(1)
        } else if (currentPublishMode == 5) {
            requireView().findViewById<RelativeLayout>(R.id.step_view_1_phone).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(R.id.step_view_1_price).visibility =
                View.GONE
            //兼职
            requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = ""
            requireView().findViewById<TextView>(R.id.step_view_1_price_text_tips)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color._333333))
            requireView().findViewById<PublishDemandBaseZhaomuView>(R.id.ll_jianzhi_exclusive).visibility =
                View.VISIBLE
            requireView().findViewById<PublishDemandBaseZhaomuView>(R.id.ll_jianzhi_exclusive)
                .submitBaseDto = submitBaseDto
            requireView().findViewById<PublishDemandBaseZhaomuView>(R.id.ll_jianzhi_exclusive)
                .parentFragment = this
            solveTypeClickedUI(2)
        } else if (currentPublishMode == 2) {
            requireView().findViewById<RelativeLayout>(R.id.step_view_1_phone).visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.step_view_1_price).visibility =
                View.VISIBLE
            //比稿
            requireView().findViewById<PublishDemandBaseZhaomuView>(R.id.ll_jianzhi_exclusive).visibility =
                View.GONE
            requireView().findViewById<PublishDemandBaseZhaomuView>(R.id.ll_jianzhi_exclusive)
                .parentFragment = null
            solveTypeClickedUI(3)
            fetchBigaoMoney()
        }
        // Only on the detail page when not bidding: part-time and outsourcing use the normal bar,
        // bid uses the bid bar, and each mode reloads its price data.
        if (fromDetailPage == true && isBid != true) {
            if (currentPublishMode == null || currentPublishMode != 1) {
                if (currentPublishMode != null && currentPublishMode == 5) {
                    requireView().findViewById<LinearLayout>(R.id.publish_bottom_next).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.publish_bottom_next_bigao).visibility =
                        View.GONE
                } else if (currentPublishMode != null && currentPublishMode == 2) {
                    requireView().findViewById<LinearLayout>(R.id.publish_bottom_next).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.publish_bottom_next_bigao).visibility =
                        View.VISIBLE
                    fetchBigaoMoney()
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.publish_bottom_next).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.publish_bottom_next_bigao).visibility =
                    View.GONE
                fetchBudgetMoney()
            }
            // For a public task, the mode change is reported to the server. A failure clears the
            // category and sets isPublic to false, which unlocks the category row.
            if (isPublic == true) {
                modeTypeChange { b ->
                    if (!b) {
                        requireView().findViewById<TextView>(R.id.step_view_1_category_text).text =
                            ""
                        requireView().findViewById<TextView>(R.id.step_view_1_category_text_tips)
                            .setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color._333333
                                )
                            )
                        isPublic = false
                    }
                }
            }
        }
    }

    /**
     * Highlights one of three cards. Id 1 is the outsourcing card, 2 the part-time card and 3 the
     * bid card, matching modes 1, 5 and 2 in solveTypeLayout. Each card is set on its own, so any
     * other id leaves all three unhighlighted.
     */
    private fun solveTypeClickedUI(typeId: Int) {
        if (typeId == 1) {
            requireView().findViewById<LinearLayout>(R.id.ll_waibao)
                .setBackgroundResource(R.drawable.bg_fffcfa_fff8f3_gradient_5)
            requireView().findViewById<TextView>(R.id.solution_item_title)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color._ff6900))
            requireView().findViewById<TextView>(R.id.solution_item_desc)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color._ff6900))
            // decodeResource returns null for a resource it cannot decode, and the apply block
            // then leaves the image as it was.
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_v3_true)
            bitmap?.apply {
                requireView().findViewById<ImageView>(R.id.solution_item_ck)
                    .setImageBitmap(bitmap)
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_waibao)
                .setBackgroundResource(R.drawable.bg_fcfcfc_f8f8f8_gradient_5)
            requireView().findViewById<TextView>(R.id.solution_item_title)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color._666666))
            requireView().findViewById<TextView>(R.id.solution_item_desc)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color._999999))
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_v3_false)
            bitmap?.apply {
                requireView().findViewById<ImageView>(R.id.solution_item_ck)
                    .setImageBitmap(bitmap)
            }
        }
        if (typeId == 2) {
            requireView().findViewById<LinearLayout>(R.id.ll_jianzhi)
                .setBackgroundResource(R.drawable.bg_fffcfa_fff8f3_gradient_5)
            requireView().findViewById<TextView>(R.id.solution_item_title_two)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color._ff6900))
            requireView().findViewById<TextView>(R.id.solution_item_desc_two)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color._ff6900))
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_v3_true)
            bitmap?.apply {
                requireView().findViewById<ImageView>(R.id.solution_item_ck_two)
                    .setImageBitmap(bitmap)
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_jianzhi)
                .setBackgroundResource(R.drawable.bg_fcfcfc_f8f8f8_gradient_5)
            requireView().findViewById<TextView>(R.id.solution_item_title_two)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color._666666))
            requireView().findViewById<TextView>(R.id.solution_item_desc_two)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color._999999))
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_v3_false)
            bitmap?.apply {
                requireView().findViewById<ImageView>(R.id.solution_item_ck_two)
                    .setImageBitmap(bitmap)
            }
        }
        if (typeId == 3) {
            requireView().findViewById<LinearLayout>(R.id.ll_zhaopin)
                .setBackgroundResource(R.drawable.bg_fffcfa_fff8f3_gradient_5)
            requireView().findViewById<TextView>(R.id.solution_item_title_three)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color._ff6900))
            requireView().findViewById<TextView>(R.id.solution_item_three)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color._ff6900))
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_v3_true)
            bitmap?.apply {
                requireView().findViewById<ImageView>(R.id.solution_item_ck_three)
                    .setImageBitmap(bitmap)
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_zhaopin)
                .setBackgroundResource(R.drawable.bg_fcfcfc_f8f8f8_gradient_5)
            requireView().findViewById<TextView>(R.id.solution_item_title_three)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color._666666))
            requireView().findViewById<TextView>(R.id.solution_item_three)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color._999999))
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_v3_false)
            bitmap?.apply {
                requireView().findViewById<ImageView>(R.id.solution_item_ck_three)
                    .setImageBitmap(bitmap)
            }
        }
    }

    /**
     * EventBus subscriber on the main thread for a chosen category. It copies the six category
     * fields into the shared dto, applies the category flag, shows the name and updates the
     * button. When the id differs from the previous event, it also clears the price and budget
     * item and reloads budget data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun obtainCategory(category: EditBaseDto) {
        submitBaseDto?.baseCategory1Id = category.baseCategory1Id
        submitBaseDto?.baseCategory1Name = category.baseCategory1Name
        submitBaseDto?.baseCategory2Id = category.baseCategory2Id
        submitBaseDto?.baseCategory2Name = category.baseCategory2Name
        submitBaseDto?.baseCategoryId = category.baseCategoryId
        submitBaseDto?.baseCategoryName = category.baseCategoryName
        categoryClassify(category)
        requireView().findViewById<TextView>(R.id.step_view_1_category_text)
            .setText(category.baseCategoryName)
        // The label turns grey once a name is shown, and stays dark when the name is null or
        // empty.
        if (requireView().findViewById<TextView>(R.id.step_view_1_category_text).text == null || requireView().findViewById<TextView>(
                R.id.step_view_1_category_text
            ).text.isEmpty()
        ) {
            requireView().findViewById<TextView>(R.id.step_view_1_category_text_tips)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color._333333))
        } else {
            requireView().findViewById<TextView>(R.id.step_view_1_category_text_tips)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color._a1a1a1))
        }
        isFillAllData()
        // Bid mode also reloads its minimum, because that amount depends on the category.
        if (submitBaseDto?.baseCategoryId != lastCategoryId) {
            requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = ""
            currentBudgetMoneyItem = null
            fetchBudgetMoney()
            if (currentPublishMode != null && currentPublishMode == 2) {
                fetchBigaoMoney()
            }
        }
        // Updated after the comparison, so the next event is compared with this one.
        lastCategoryId = submitBaseDto?.baseCategoryId
    }

    /**
     * A repeat-publish event with pubType 2 closes the host activity, and other values are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun repeatDemand(event: RepeatPubEvent) {
        if (event.pubType == 2) {
            requireActivity().finish()
        }
    }

    /**
     * Reads the template list and the bid flag from the host, which must be a
     * PublishDemandActivity, because the cast throws otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun repeatDemandDes(event: DemandDesV3Event) {
        contentTemplateVOS = (requireActivity() as PublishDemandActivity).contentTemplateVOS
        isBid = (requireActivity() as PublishDemandActivity).isBid
        // When bidding, the solution cards and their label are hidden, so the mode can no longer
        // be switched from this step.
        if (isBid == true) {
            requireView().findViewById<HorizontalScrollView>(R.id.horizontal_scrollView_headinfo).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.tv_label_solve).visibility = View.GONE
        }
    }

    /**
     * Predicts a category from a title and content, except for employ entries. The first
     * prediction fills the six category fields and the label, applies the category flag and
     * reloads budget data, plus the bid minimum in mode 2. An empty result leaves the category as
     * it is, and a failure is ignored.
     */
    private fun initYc(tempTitle: String, tempContent: String) {
        if (fromEmploy != true) {
            val request = PredicCategoryRequest()
            request.demandTitle = tempTitle
            request.content = tempContent
            // publishType and mode both default to 1 when unset.
            request.publishType = submitData?.body?.tradeCoreData?.publishType ?: 1
            request.mode = currentPublishMode ?: 1
            Tina.build().call(request).callBack(object : TinaSingleCallBack<PredicCategoryResponse> {
                override fun onSuccess(response: PredicCategoryResponse) {
                    if (view == null) return
                    if (response.data != null && response.data!!.size > 0) {
                        requireView().findViewById<TextView>(R.id.step_view_1_category_text)
                            .setText(response.data!![0].baseCategoryName)
                        requireView().findViewById<TextView>(R.id.step_view_1_category_text_tips)
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color._a1a1a1))
                        submitBaseDto?.baseCategory1Id = response.data!![0].baseCategory1Id
                        submitBaseDto?.baseCategory1Name = response.data!![0].baseCategory1Name
                        submitBaseDto?.baseCategory2Id = response.data!![0].baseCategory2Id
                        submitBaseDto?.baseCategory2Name = response.data!![0].baseCategory2Name
                        submitBaseDto?.baseCategoryId = response.data!![0].baseCategoryId
                        submitBaseDto?.baseCategoryName = response.data!![0].baseCategoryName
                        // Passes the dto, which now holds the predicted fields, so the flag on the
                        // predicted category decides whether the price row is shown.
                        categoryClassify(submitBaseDto!!)
                        fetchBudgetMoney()
                        if (currentPublishMode != null && currentPublishMode == 2) {
                            fetchBigaoMoney()
                        }
                    }
                }

                override fun onFail(exception: TinaException) {}
            }).request()
        }
    }

    /**
     * Loads budget ranges for the current category, and only when the category label has non-blank
     * text. The request sends baseCategoryId, and the results feed the budget dialog.
     */
    private fun fetchBudgetMoney() {
        if (!TextUtils.isEmpty(
                requireView().findViewById<TextView>(R.id.step_view_1_category_text).text.toString().trim()
            )
        ) {
            val request = BudgetMoneyRequest()
            request.categoryId = submitBaseDto?.baseCategoryId
            Tina.build().call(request).callBack(object : TinaSingleCallBack<BudgetMoneyResponse> {
                override fun onSuccess(response: BudgetMoneyResponse?) {
                    if (response?.data != null && response.data!!.size > 0) {
                        budgetMoneyItemList = response.data
                        val filterItem = BudgetMoneyItem()
                        // The appended item carries only a startPrice label and no endPrice, so
                        // choosing it makes allowNext take the fixed-price path.
                        filterItem.startPrice = "自定义金额"
                        (budgetMoneyItemList as ArrayList<BudgetMoneyItem>).add(filterItem)
                    } else {
                        budgetMoneyItemList = null
                    }
                    // Outside the detail page, the first response for a new category empties the
                    // shown price and the picked item, so a range from the old category is not
                    // kept. On the detail page the saved price stays.
                    if (fromDetailPage != true) {
                        if (tempBudgetMoneyCategoryId != submitBaseDto?.baseCategoryId) {
                            view?.findViewById<TextView>(R.id.step_view_1_price_text)?.text =
                                ""
                            currentBudgetMoneyItem = null
                            tempBudgetMoneyCategoryId = submitBaseDto?.baseCategoryId
                        }
                    }
                }

                // A failure still empties the price once for a new category, but it leaves the
                // picked item and the previous list in place.
                override fun onFail(exception: TinaException) {
                    if (fromDetailPage != true) {
                        if (tempBudgetMoneyCategoryId != submitBaseDto?.baseCategoryId) {
                            view?.findViewById<TextView>(R.id.step_view_1_price_text)?.text =
                                ""
                            tempBudgetMoneyCategoryId = submitBaseDto?.baseCategoryId
                        }
                    }
                }
            }).request()
        }
    }

    /**
     * Validates the form, then writes it into the dto and returns whether saving may go on. The
     * checks run in order: duplicate title, title, description, category, and budget for modes 1
     * and 2 unless mark is "1". The first failure shows a toast and returns false before anything
     * is written.
     */
    private fun allowNext(): Boolean {
        if (isCannext == false) {
            toast("请按规则填写")
            return false
        }
        if (requireView().findViewById<EditText>(R.id.step_view_1_title)?.text.isNullOrEmpty()) {
            toast("请填写需求标题")
            return false
        }
        if (requireView().findViewById<TextView>(R.id.step_view_1_desc).text.isEmpty()) {
            toast("请填写需求描述")
            return false
        }
        if (requireView().findViewById<TextView>(R.id.step_view_1_category_text)?.text.isNullOrEmpty()) {
            toast("请选择任务分类")
            return false
        }
        if (currentPublishMode == 1 || currentPublishMode == 2) {
            if (requireView().findViewById<TextView>(R.id.step_view_1_price_text)?.text.isNullOrEmpty()) {
                if (submitBaseDto?.mark != "1") {
                    toast("请选择需求预算")
                    return false
                }
            }
        }
        // The writes happen only after every check above has passed. The title and description are
        // copied as plain strings.
        submitBaseDto?.demandTitle =
            requireView().findViewById<EditText>(R.id.step_view_1_title).text.toString()
        submitBaseDto?.content =
            requireView().findViewById<TextView>(R.id.step_view_1_desc).text.toString()
        // Sets the phone from the shown text, with contact option 0 and a contact time of "不限",
        // whenever an employer dto exists.
        submitEmployerDto?.let {
            it.mobile = requireView().findViewById<TextView>(R.id.step_view_1_phone_text)
                .getText().toString()
            it.allowedContact = mutableListOf(0)
            it.contactTimeCustoms = mutableListOf("不限")
        }
        // Only a non-empty list replaces the dto's attachments. An empty or null fileList leaves
        // the saved attachments untouched.
        if (fileList != null) {
            if (fileList!!.size > 0) {
                if (submitBaseDto?.fileList == null) {
                    submitBaseDto?.fileList = ArrayList()
                }
                // fileList may be the same list instance as submitBaseDto.fileList
                val files = ArrayList(fileList!!)
                submitBaseDto?.fileList?.clear()
                submitBaseDto?.fileList?.addAll(files)
            }
        }
        // Outsourcing and bid clear the part-time fields, then set a fixed price or a range from
        // the picked item.
        if (currentPublishMode == 1 || currentPublishMode == 2) {
            //外包、比稿
            submitBaseDto?.rewardAmount = null
            submitBaseDto?.price = null
            submitBaseDto?.dayAverageTime = null
            submitBaseDto?.dayAverageTimeDesc = null
            submitBaseDto?.unit = null
            submitBaseDto?.settleManner = null
            submitBaseDto?.priceType = null
            submitBaseDto?.employDuration = null
            submitBaseDto?.employDurationDesc = null
            submitBaseDto?.workTime = null
            // An item that lacks a start or an end, such as the custom-amount entry, is saved as a
            // fixed price. The text before the last "元" becomes the amount, so "800元" gives 800,
            // and text without "元" gives 0.
            if (currentBudgetMoneyItem != null) {
                if (TextUtils.isEmpty(currentBudgetMoneyItem?.startPrice) || TextUtils.isEmpty(
                        currentBudgetMoneyItem?.endPrice
                    )
                ) {
                    var price = "0"
                    val price1 =
                        requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.toString()
                    if (price1.contains("元")) {
                        price = price1.substring(0, price1.lastIndexOf("元"))
                    }
                    submitBaseDto?.price = BigDecimal(price)
                    submitBaseDto?.priceType = 1
                    submitBaseDto?.unit = "元"
                    submitBaseDto?.priceText =
                        requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.toString()
                } else {
                    // A full range is saved as priceType 2. For example, start "2000" and end
                    // "5000" give priceMin 2000 and priceMax 5000, with the item's unit or "元" and
                    // its priceText or an empty string.
                    submitBaseDto?.priceMin = BigDecimal(currentBudgetMoneyItem?.startPrice)
                    submitBaseDto?.priceMax = BigDecimal(currentBudgetMoneyItem?.endPrice)
                    submitBaseDto?.priceType = 2
                    submitBaseDto?.unit =
                        if (currentBudgetMoneyItem != null && currentBudgetMoneyItem!!.unit != null) currentBudgetMoneyItem!!.unit else "元"
                    submitBaseDto?.priceText =
                        if (currentBudgetMoneyItem?.priceText != null) currentBudgetMoneyItem?.priceText else ""
                }
            } else {
                // With no budget item selected, the price is always fixed in "元". In bid mode (2)
                // and when editing from the detail page it is parsed from the displayed text the
                // same way as above. Otherwise outsourcing (1) sends 0, which happens when the
                // budget step is skipped because mark is "1".
                submitBaseDto?.priceType = 1
                submitBaseDto?.unit = "元"
                if ((currentPublishMode != null && currentPublishMode == 2) || fromDetailPage == true) {
                    var price = "0"
                    val price1 =
                        requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.toString()
                    if (price1.contains("元") == true) {
                        price = price1.substring(0, price1.lastIndexOf("元"))
                    }
                    submitBaseDto?.price = BigDecimal(price)
                } else {
                    submitBaseDto?.price = BigDecimal(0)
                }
            }
        }
        // Part-time clears every budget field and then lets its own view validate. Because the
        // shared fields above are already written, a false result here still leaves those writes
        // in the dto.
        if (currentPublishMode != null && currentPublishMode == 5) {
            submitBaseDto?.priceMin = null
            submitBaseDto?.priceMax = null
            submitBaseDto?.priceType = null
            submitBaseDto?.unit = null
            submitBaseDto?.priceText = null
            if (!requireView().findViewById<PublishDemandBaseZhaomuView>(R.id.ll_jianzhi_exclusive)
                    .allowNext()
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Handles two results. The employ-time picker returns a date choice for the part-time view.
     * The description editor returns the description, attachments, templates and employer details.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EmployTimeActivity.EMPLOY_TIME_FORRESULT_CODE && resultCode == RESULT_OK) {
            // Gson returns null for a null JSON string. The choice is applied only when its id,
            // unit and name are all present.
            val currentChoiceDate = Gson().fromJson(data?.getStringExtra("currentChoiceDate"), ChoiceDate::class.java)
            if(currentChoiceDate?.id != null && currentChoiceDate.unit != null && currentChoiceDate.name != null){
                requireView().findViewById<PublishDemandBaseZhaomuView>(R.id.ll_jianzhi_exclusive) .currentChoiceDate = currentChoiceDate
                requireView().findViewById<PublishDemandBaseZhaomuView>(R.id.ll_jianzhi_exclusive) .callBackChoiceDate()
            }
        } else if (requestCode == DemandDescV3Activity.DEMAND_DESC_FORRESULT_CODE && resultCode == RESULT_OK) {
            // With the close flag set, only the description is stored before the activity
            // finishes. Attachments, templates and employer fields are skipped.
            if (data != null && data.getBooleanExtra("isCloseCurrentPage", false)) {
                requireView().findViewById<TextView>(R.id.step_view_1_desc)
                    .setText(data.getStringExtra("desc_text") ?: "")
                requireActivity().finish()
                isFillAllData()
                return
            }
            // A missing description becomes empty text, and the label colour follows whether it is
            // empty.
            requireView().findViewById<TextView>(R.id.step_view_1_desc)
                .setText(data?.getStringExtra("desc_text") ?: "")
            if (requireView().findViewById<TextView>(R.id.step_view_1_desc).text == null || requireView().findViewById<TextView>(
                    R.id.step_view_1_desc
                ).text.isEmpty()
            ) {
                requireView().findViewById<TextView>(R.id.step_view_1_desc_tips)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color._333333))
            } else {
                requireView().findViewById<TextView>(R.id.step_view_1_desc_tips)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color._a1a1a1))
            }
            // Attachments are replaced only when the extra is non-empty, so a result without files
            // keeps the previous list.
            if (!TextUtils.isEmpty(data?.getStringExtra("fileList"))) {
                val listType = object : TypeToken<MutableList<File>>() {}.type
                fileList = Gson().fromJson(data?.getStringExtra("fileList"), listType)
            }
            if (!TextUtils.isEmpty(data?.getStringExtra("contentTemplateList"))) {
                val listType = object : TypeToken<MutableList<ContentTemplateVOS>>() {}.type
                // The old list is emptied in place before the reference is replaced, so any other
                // holder of that same list instance sees it emptied.
                if (contentTemplateVOS != null) {
                    (contentTemplateVOS as ArrayList<ContentTemplateVOS>).clear()
                }
                contentTemplateVOS =
                    Gson().fromJson(data?.getStringExtra("contentTemplateList"), listType)
            }
            // Each employer extra that is absent or empty is stored as null rather than an empty
            // string.
            if (data?.getStringExtra("entityCods").isNullOrEmpty()) {
                submitEmployerDto?.entityCods = null
            } else {
                submitEmployerDto?.entityCods = data?.getStringExtra("entityCods")
            }
            if (data?.getStringExtra("entityCompanyId").isNullOrEmpty()) {
                submitEmployerDto?.entityCompanyId = null
            } else {
                submitEmployerDto?.entityCompanyId = data?.getStringExtra("entityCompanyId")
            }
            if (data?.getStringExtra("companyIndustry").isNullOrEmpty()) {
                submitEmployerDto?.companyIndustry = null
            } else {
                submitEmployerDto?.companyIndustry = data?.getStringExtra("companyIndustry")
            }
            // With no employer name the type falls back to 1. With a name, the returned type is
            // used, and -1 when it is absent.
            if (data?.getStringExtra("employerName").isNullOrEmpty()) {
                submitEmployerDto?.employerName = null
                submitEmployerDto?.employerType = 1
            } else {
                submitEmployerDto?.employerName = data?.getStringExtra("employerName")
                submitEmployerDto?.employerType = data?.getIntExtra("employerType", -1)
            }
            // Repeats the title/description duplicate check, because only the title watcher ran it
            // before, and a new description can create or remove a match.
            if (requireView().findViewById<TextView>(R.id.step_view_1_desc)
                    .getText().toString() == requireView().findViewById<EditText>(R.id.step_view_1_title)
                    .getText().toString()
            ) {
                requireView().findViewById<TextView>(R.id.step_view_1_title_des_error).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.step_view_1_title_des_error)
                    .setText("任务标题和描述不可以一模一样")
                isCannext = false
            } else {
                requireView().findViewById<TextView>(R.id.step_view_1_title_des_error).visibility =
                    View.GONE
                isCannext = true
            }
            isFillAllData()
        }
    }

    //根据分类标记调整预算项和下一步按钮文案
    fun categoryClassify(editBaseDto: EditBaseDto) {
        // A category flag other than null and "0" sets mark to "1". allowNext and isFillAllData
        // then skip the budget, the price row is hidden and the next button reads as a direct
        // publish. Otherwise the price row shows only for modes 1 and 2, mark is cleared and the
        // button leads to detailed requirements.
        if (editBaseDto.drillingCateFlag != null && editBaseDto.drillingCateFlag != "0") {
            drillingCateFlag = editBaseDto.drillingCateFlag
            submitBaseDto?.mark = "1"
            requireView().findViewById<RelativeLayout>(R.id.step_view_1_price).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.activity_public_next_one)
                .setText("下一步，发布任务")
        } else {
            if (currentPublishMode == 1) {
                requireView().findViewById<RelativeLayout>(R.id.step_view_1_price).visibility =
                    View.VISIBLE
            } else {
                if (currentPublishMode != null && currentPublishMode == 2) {
                    requireView().findViewById<RelativeLayout>(R.id.step_view_1_price).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.step_view_1_price).visibility =
                        View.GONE
                }
            }
            requireView().findViewById<TextView>(R.id.activity_public_next_one)
                .setText("下一步，详细要求")
            submitBaseDto?.mark = null
        }
    }

    /**
     * Loads the bid minimum for the current category. A non-zero mode2MinPrice wins. Otherwise a
     * mode3MinPrice of 0 leaves the value unchanged, and any other non-null mode3MinPrice is used.
     * For example, mode2 0 and mode3 300 give 300. When both are null, or the request fails, the
     * earlier value stays.
     */
    fun fetchBigaoMoney() {
        val request = BigaoMoneyRequest()
        request.categoryId = submitBaseDto?.baseCategoryId
        Tina.build().call(request).callBack(object : TinaSingleCallBack<BigaoMoneyResponse> {
            override fun onSuccess(response: BigaoMoneyResponse) {
                if (response.data?.mode2MinPrice != null && response.data?.mode2MinPrice != 0) {
                    avgPriceBigao = response.data?.mode2MinPrice!!
                    return
                }
                if (response.data?.mode3MinPrice != null && response.data?.mode3MinPrice == 0
                ) {
                    return
                }
                if (response.data?.mode3MinPrice != null) {
                    avgPriceBigao = response.data?.mode3MinPrice!!
                    return
                }
            }

            override fun onFail(exception: TinaException) {}
        }).request()
    }

    /**
     * Checks whether the required fields are filled and returns the result. Unless isPurity is
     * true, it also enables or disables the next button. Modes 1 and 2 need title, description,
     * category and price, with the price waived when mark is "1". Mode 5 needs the first three
     * plus the part-time view's own check. Any other mode returns false and leaves the button
     * alone.
     */
    fun isFillAllData(isPurity: Boolean? = null): Boolean {
        if (currentPublishMode == 1 || currentPublishMode == 2) {
            var c_p = requireView().findViewById<TextView>(R.id.step_view_1_price_text)?.text.isNullOrEmpty()
            if (submitBaseDto?.mark == "1") {
                c_p = false
            }
            if (!requireView().findViewById<EditText>(R.id.step_view_1_title)?.text.isNullOrEmpty() && requireView().findViewById<TextView>(
                    R.id.step_view_1_desc
                ).getText().toString() != "" && !requireView().findViewById<TextView>(R.id.step_view_1_category_text)?.text.isNullOrEmpty() && !c_p
            ) {
                if (isPurity != true) {
                    okButtonUI(true)
                }
                return true
            }
            if (isPurity != true) {
                okButtonUI(false)
            }
        } else if (currentPublishMode == 5) {
            if (!requireView().findViewById<EditText>(R.id.step_view_1_title)?.text.isNullOrEmpty() && requireView().findViewById<TextView>(
                    R.id.step_view_1_desc
                ).getText().toString() != "" && !requireView().findViewById<TextView>(R.id.step_view_1_category_text)?.text.isNullOrEmpty() && requireView().findViewById<PublishDemandBaseZhaomuView>(R.id.ll_jianzhi_exclusive) .isFillAllData()
            ) {
                if (isPurity != true) {
                    okButtonUI(true)
                }
                return true
            }
            if (isPurity != true) {
                okButtonUI(false)
            }
        }
        return false
    }

    /**
     * Keeps the next button's enabled state and background in step: the orange gradient when it
     * can be tapped, the grey one when it cannot.
     */
    private fun okButtonUI(isCanClicked: Boolean) {
        if (isCanClicked) {
            requireView().findViewById<TextView>(R.id.activity_public_next_one).isEnabled = true
            requireView().findViewById<TextView>(R.id.activity_public_next_one)
                .setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_circle)
        } else {
            requireView().findViewById<TextView>(R.id.activity_public_next_one).isEnabled = false
            requireView().findViewById<TextView>(R.id.activity_public_next_one)
                .setBackgroundResource(R.drawable.bg_d8d8d8_20)
        }
    }

    /**
     * Shows the same leave dialog as the back arrow for whatever key it receives, after the base
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent) {
        super.onKeyDown(keyCode, event)
        LiveDialogUtils(requireContext()).showDialogPulish(false,
            "切换解决方式",
            resources.getString(R.string.fillinPiublishRequirement),
            "放弃填写",
            "继续填写",
            { _ ->
                if (fromDetailPage != true) {
                    saveDemand(showErrorMessage = false, tempContentTemplateVOS = contentTemplateVOS)
                }
                requireActivity().finish()
            },
            { _ -> })
    }

    /**
     * Reports the mode and type for the current category. The callback runs with true on success
     * and with false on failure while the view still exists.
     */
    private fun modeTypeChange(callBack: (Boolean) -> Unit = {}) {
        // Sends the current category id, mode and publishType. The success callback runs without
        // checking the view, while solveTypeLayout's callback acts only on false.
        val request = ModeTypeChangeRequest()
        request.categoryId = submitBaseDto?.baseCategoryId
        request.mode = currentPublishMode
        request.publishType = submitData?.body?.tradeCoreData?.publishType
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
            override fun onSuccess(response: ZbjTinaBaseResponse) {
                callBack.invoke(true)
            }

            override fun onFail(exception: TinaException) {
                if (view != null) callBack.invoke(false)
            }
        }).request()
    }

    /**
     * Unregisters when the fragment itself is destroyed, not when its view is. This matches the
     * single registration made when the cached view was first inflated.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
