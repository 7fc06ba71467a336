/*
 * Runs the first step of a demand-publishing flow: the user types a title, each change sends the
 * title to a category prediction request, and the user picks a suggested category or opens a full
 * category picker. The current choice lives in selectCategory; changeButton copies it and the
 * trimmed title into submitBaseDto, and changeUI gives the next button its active look only when
 * the trimmed title has at least five characters and a category id is set. Two EventBus events
 * drive it: a step bean that reloads data for step 1, and an edit DTO from the picker that
 * replaces the choice. toNext checks the input, asks for login, fills submitData and saves. After
 * saving it either moves the pager to page 1 or opens the demand detail route.
 */
package com.alvatia.publish_demand.v4.fragment

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mzule.activityrouter.router.Routers
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.zallevik.client.tina.model.TinaBaseRequest
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_public.DataController
import com.alvatia.bundle_public.PublicCategoryActivity
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v4.adapter.PubDemandTipAdapter
import com.alvatia.publish_demand.v4.adapter.PubDemandTypeAdapter
import com.alvatia.publish_demand.v4.model.PublicDemandStepBean
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.common.ZbjCommonUtils

import java.util.ArrayList
import java.util.Timer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray

class StepOneV4Fragment : BasePublishDemandV4Fragment() {

    /**
     * Cached so onCreateView inflates the layout only once per fragment instance; later calls
     * return the same view and its existing state.
     */
    private var rootView: View? = null
    /**
     * Kept so setListener can remove the watcher it added before, rather than stacking a second
     * one that would fire a second prediction request per keystroke.
     */
    private var titleWatcher: TextWatcher? = null

    /**
     * Cancelled when the user leaves the screen and after a successful save.
     */
    private var timeCountDown: Timer? = null
    private var pubDemandTypeAdapter: PubDemandTypeAdapter? = null
    /**
     * Starts as an empty category object, not null, so the field-by-field copies in initData and
     * obtainCategory have a target. An empty baseCategoryName means "nothing chosen yet" in
     * predictCategroy.
     */
    private var selectCategory: PredicCategoryResponse.PredicCategory? =
        PredicCategoryResponse.PredicCategory()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflates only on the first call; the cached view is returned as is afterwards.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.publish_demand_step_v4_one, container, false)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again for the cached root view, and EventBus throws if the same
        // subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Order matters: initView creates the type adapter that setListener attaches its item
        // listener to. initData runs before setListener, so restoring the title in initData does
        // not trigger the title watcher the first time.
        initView()
        initData()
        setListener()
        // Hide the bottom bar while the soft keyboard is shown
        SoftKeyBoardListener.setListener(
            requireActivity(),
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(softKeyBoardHeight: Int) {
                    requireView().findViewById<LinearLayout>(R.id.rl_demand_buttom)
                        .setVisibility(View.GONE)
                }

                override fun keyBoardHide() {
                    // The bottom bar comes back 50 ms after the keyboard hides. The null-safe view
                    // lookup covers the case where the fragment's view is gone when the delayed
                    // action runs.
                    Handler().postDelayed(
                        {
                            this@StepOneV4Fragment.view?.findViewById<LinearLayout>(R.id.rl_demand_buttom)
                                ?.setVisibility(View.VISIBLE)
                        }, 50
                    )
                }
            })

    }

    /**
     * Must run before setListener, which registers the item click listener on this adapter.
     */
    private fun initView() {
        pubDemandTypeAdapter = PubDemandTypeAdapter()
        requireView().findViewById<RecyclerView>(R.id.rlvTypeContent)
            .setLayoutManager(LinearLayoutManager(context))
        requireView().findViewById<RecyclerView>(R.id.rlvTypeContent).adapter = pubDemandTypeAdapter
    }

    /**
     * Shows the type section, sends the title for prediction and rebuilds the suggestion list. For
     * example, with nothing chosen and a response [A, B, C, D], A becomes the choice and all four
     * are listed. With X already chosen and a response [X, A, B, C], the list is [X, A, B].
     */
    private fun predictCategroy(demandTitle: String) {
        requireView().findViewById<TextView>(R.id.tvTypeTitle).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llTip).visibility = View.VISIBLE

        val tina = Tina.build()
        val request = PredicCategoryRequest()
        request.demandTitle = demandTitle

        tina.call((request as TinaBaseRequest))
            .callBack(
                object : TinaSingleCallBack<PredicCategoryResponse> {
                    override fun onSuccess(response: PredicCategoryResponse) {
                        // The response can arrive after the view is destroyed; returning here
                        // keeps the requireView calls below from throwing.
                        if (this@StepOneV4Fragment.view == null) {
                            return
                        }
                        // With no suggestions, the list is hidden if nothing is chosen; otherwise
                        // it shows just the current choice as a single item. Both cases set the
                        // same fallback heading.
                        if (response.data.isNullOrEmpty() || response.data!!.size <= 0) {
                            if (selectCategory?.baseCategoryName.isNullOrEmpty()) {
                                requireView().findViewById<RecyclerView>(R.id.rlvTypeContent)
                                    .visibility = View.GONE
                                requireView().findViewById<TextView>(R.id.tvChooseOtherTitle)
                                    .setText("抱歉猜不到你想做的分类")

                            } else {
                                requireView().findViewById<RecyclerView>(R.id.rlvTypeContent)
                                    .visibility = View.VISIBLE
                                pubDemandTypeAdapter?.setCurrentSelectCategory(selectCategory)
                                val list = ArrayList<PredicCategoryResponse.PredicCategory>()
                                list.add(selectCategory!!)
                                pubDemandTypeAdapter?.setNewData(list)
                                requireView().findViewById<TextView>(R.id.tvChooseOtherTitle)
                                    .setText("抱歉猜不到你想做的分类")
                            }
                            changeUI()
                            return
                        }

                        requireView().findViewById<RecyclerView>(R.id.rlvTypeContent)
                            .visibility = View.VISIBLE
                        val list = ArrayList<PredicCategoryResponse.PredicCategory>()

                        // With no prior choice, the first suggestion is picked automatically and
                        // written into submitBaseDto through changeButton.
                        if (selectCategory?.baseCategoryName.isNullOrEmpty()) {
                            selectCategory = response.data!![0]
                            changeButton(selectCategory?.drillingCateFlag)
                            list.addAll(response.data!!)
                        } else {
                            // Keep the current choice first, then up to two other suggestions
                            list.add(selectCategory!!)
                            // Suggestions are compared by name to skip the current choice, and the
                            // list stops growing at three entries.
                            response.data?.forEach {
                                if (it.baseCategoryName != selectCategory!!.baseCategoryName && list.size < 3) {
                                    list.add(it)
                                }
                            }
                        }
                        pubDemandTypeAdapter?.setCurrentSelectCategory(selectCategory)
                        pubDemandTypeAdapter?.setNewData(list)
                        requireView().findViewById<TextView>(R.id.tvChooseOtherTitle)
                            .setText("没有满意的分类？")
                        changeUI()

                    }

                    // A failed prediction only shows a toast; the list and selection keep their
                    // previous state.
                    override fun onFail(exception: TinaException) {
                        ToastUtil.toastShortMessage(exception.getErrorMsg())
                    }
                }
            ).request()


    }

    /**
     * Reloads the form when step 1 is announced and this fragment still has a view. Without a
     * thread mode, EventBus delivers on the posting thread.
     */
    @Subscribe
    fun onEvent(item: PublicDemandStepBean) {
        val step = item.step;
        // A null step or any step other than 1 is ignored.
        if (step != null && step.toInt() == 1 && view != null) {
            initData()
        }
    }

    /**
     * The login dialog is shown but does not block the rest of the method. A saved category and
     * title in submitBaseDto are restored into selectCategory and the form, and a prediction is
     * started for the saved title.
     */
    private fun initData() {
        if (UserCache.getInstance().user == null) {
            DemandLoginDialogUtil.showDemandLoginDialog(requireContext())
        }
        DataController.getPublicAllCategoryV4()

        // Copies only when a category name is present, so an empty DTO does not clear the current
        // choice.
        if (submitBaseDto != null && !submitBaseDto?.baseCategoryName.isNullOrEmpty()) {
            selectCategory?.baseCategory1Name = submitBaseDto?.baseCategory1Name
            selectCategory?.baseCategoryName = submitBaseDto?.baseCategoryName
            selectCategory?.baseCategory2Name = submitBaseDto?.baseCategory2Name
            selectCategory?.baseCategoryId = submitBaseDto?.baseCategoryId
            selectCategory?.baseCategory1Id = submitBaseDto?.baseCategory1Id
            selectCategory?.baseCategory2Id = submitBaseDto?.baseCategory2Id
            selectCategory?.drillingCateFlag = submitBaseDto?.drillingCateFlag
        }
        if (submitBaseDto != null && !submitBaseDto?.demandTitle.isNullOrEmpty()) {
            // On reloads through onEvent the title watcher is already attached, so this setText
            // also runs the watcher's counter, tip and prediction logic.
            requireView().findViewById<EditText>(R.id.etName).setText(submitBaseDto?.demandTitle)

            if(submitBaseDto?.demandTitle.isNullOrEmpty()){
                requireView().findViewById<TextView>(R.id.tvNum).text =
                    "0/20字"
            }else{
                requireView().findViewById<TextView>(R.id.tvNum).text =
                    "${submitBaseDto?.demandTitle?.length}/20字"
            }

            // Same five-character threshold as the watcher: a four-character title shows the tip,
            // the red input background and the description tips.
            if (submitBaseDto?.demandTitle!!.length >= 5) {
                requireView().findViewById<TextView>(R.id.tvTip).visibility = View.GONE
                requireView().findViewById<EditText>(R.id.etName)
                    .setBackgroundResource(R.drawable.bg_f1f1f1_4)
                requireView().findViewById<TextView>(R.id.tvDescriptTitle).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rlvTipeContent).visibility = View.GONE

                if (selectCategory?.baseCategoryId != null) {
                    changeUI()

                }

            } else {

                requireView().findViewById<TextView>(R.id.tvTip).visibility = View.VISIBLE

                requireView().findViewById<EditText>(R.id.etName)
                    .setBackgroundResource(R.drawable.bg_ffbcbb_4)
                requireView().findViewById<TextView>(R.id.tvDescriptTitle).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rlvTipeContent).visibility = View.VISIBLE
                changeUI()

            }
            predictCategroy(
                submitBaseDto?.demandTitle.toString().trim()
            )
        }
        // The final changeUI and changeButton run even without a saved title. changeButton writes
        // selectCategory back into submitBaseDto, so the two stay in step.
        changeUI()
        changeButton(selectCategory?.drillingCateFlag)
    }

    private fun setListener() {
        // Ignores fast repeat taps, then opens the full category picker with the current title,
        // the DTO and the demand id. The picked category returns through obtainCategory.
        requireView().findViewById<TextView>(R.id.tvChooseOtherType).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "d_step1_choose_other_categroy",
                        null
                    )
                )
                PublicCategoryActivity.open(
                    this@StepOneV4Fragment.requireContext(),
                    requireView().findViewById<EditText>(R.id.etName).text.toString(),
                    null,
                    submitBaseDto,
                    false,
                    1,
                    submitData?.demandId,
                    "v4",
                    "任务类型"
                )
            }
        }

        // Tapping a suggestion makes it the choice, logs its id, syncs the DTO, marks it in the
        // adapter and redraws the list.
        pubDemandTypeAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == com.telnoren.base.R.id.llRoot) {

                // Guards the data lookup by position when the adapter holds no data.
                if (pubDemandTypeAdapter?.data.isNullOrEmpty()) {
                    return@setOnItemChildClickListener
                }
                selectCategory = pubDemandTypeAdapter?.data?.get(position)
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "d_step1_checked_categroy",
                        selectCategory?.baseCategoryId.toString()
                    )
                )

                changeButton(selectCategory?.drillingCateFlag)

                pubDemandTypeAdapter?.setCurrentSelectCategory(selectCategory)
                pubDemandTypeAdapter?.notifyDataSetChanged()
                changeUI()
            }
        }
        // Removes any watcher added by an earlier call before adding a new one.
        titleWatcher?.let { requireView().findViewById<EditText>(R.id.etName).removeTextChangedListener(it) }
        requireView().findViewById<EditText>(R.id.etName)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Runs on every edit: updates the n/20 counter, switches the hint and error
                // styling at five characters and sends a new prediction request. Typing "abcde"
                // reaches 5 and hides the tip.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.isNullOrEmpty()) {
                        requireView().findViewById<TextView>(R.id.tvNum).text = "0/20字"
                    } else {
                        requireView().findViewById<TextView>(R.id.tvNum).text = "${s.length}/20字"
                    }
                    if (s?.length!! >= 5) {
                        requireView().findViewById<TextView>(R.id.tvTip).visibility = View.GONE
                        requireView().findViewById<EditText>(R.id.etName)
                            .setBackgroundResource(R.drawable.bg_f1f1f1_4)
                        requireView().findViewById<TextView>(R.id.tvDescriptTitle).visibility =
                            View.GONE
                        requireView().findViewById<RecyclerView>(R.id.rlvTipeContent).visibility =
                            View.GONE

                        // With five or more characters, the button look is recomputed only when a
                        // category id is set.
                        if (selectCategory?.baseCategoryId != null) {
                            changeUI()

                        }

                    } else {

                        requireView().findViewById<TextView>(R.id.tvTip).visibility = View.VISIBLE

                        requireView().findViewById<TextView>(R.id.tvTip).text =
                            "任务标题过短，服务商可能无法理解你的意思"
                        requireView().findViewById<EditText>(R.id.etName)
                            .setBackgroundResource(R.drawable.bg_ffbcbb_4)
                        requireView().findViewById<TextView>(R.id.tvDescriptTitle).visibility =
                            View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.rlvTipeContent).visibility =
                            View.VISIBLE
                        changeUI()
                    }

                    // The prediction request is sent on every change, including when the title is
                    // empty or shorter than five characters.
                    predictCategroy(
                        s.toString().trim()
                    )
                }

            }.also { titleWatcher = it })

        // The next button stays tappable even when it has the inactive look; toNext does its own
        // checks.
        requireView().findViewById<TextView>(R.id.activity_public_v4_next_one).setOnClickListener {
            toNext()
        }

        // Leaving logs the event, cancels the timer and closes the whole activity.
        requireView().findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("d_step1_back", null))

            timeCountDown?.cancel()
            requireActivity().finish()
        }

        // Logs the chat click and opens the support page with the type value parsed from "2".
        requireView().findViewById<TextView>(R.id.tvService).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("d_step1_chat", null))
            ZbjCommonUtils.openOtherAvtivity(
                requireContext(),
                ZbjStringUtils.parseInt("2"),
                "https://support.example/aliyun?fr=app_fbxq"
            )
        }

    }


    /**
     * Returns silently on the same conditions that give the button its inactive look: a title "
     * hi  " trims to 2 characters and stops here, as does a missing category id.
     */
    private fun toNext() {
        if (requireView().findViewById<EditText>(R.id.etName).text.toString().trim()
                .isNullOrEmpty() || requireView().findViewById<EditText>(
                R.id.etName
            ).text.toString().trim().length < 5 || selectCategory?.baseCategoryId == null
        ) {
            return
        }

        // Without a token, the login dialog calls toNext again on success, which repeats every
        // check from the top.
        if (UserCache.getInstance().token == null) {
            // Retry once the login dialog reports success
            DemandLoginDialogUtil.showDemandLoginDialog(
                requireContext(),
                { success: Boolean ->
                    if (success) {
                        toNext()
                    }
                })
            return
        }

        ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step1_next", null))
        submitData?.header?.step = 1

        // editType is chosen from the mark stored in the DTO before this save (1 when absent or
        // "0", otherwise 4). That mark is overwritten a few lines below.
        if (submitBaseDto?.mark == null || submitBaseDto?.mark == "0") {
            submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
        } else {
            submitData?.body?.tradeCoreData?.editReqDTO?.editType = 4
        }

        // The chosen category and trimmed title are copied into submitBaseDto just before saving,
        // so the saved data matches the screen.
        submitData?.body?.tradeCoreData?.editReqDTO?.step = 1
        submitBaseDto?.baseCategory1Name = selectCategory?.baseCategory1Name
        submitBaseDto?.baseCategoryName = selectCategory?.baseCategoryName
        submitBaseDto?.baseCategory2Name = selectCategory?.baseCategory2Name
        submitBaseDto?.baseCategory1Id = selectCategory?.baseCategory1Id
        submitBaseDto?.baseCategory2Id = selectCategory?.baseCategory2Id
        submitBaseDto?.baseCategoryId = selectCategory?.baseCategoryId
        submitBaseDto?.drillingCateFlag = selectCategory?.drillingCateFlag
        submitBaseDto?.demandTitle =
            requireView().findViewById<EditText>(R.id.etName).text.toString().trim()
        // The new mark is the category's drilling flag, and the success callback reads this value
        // to pick where to go next.
        submitBaseDto?.mark = selectCategory?.drillingCateFlag
        // The first lambda runs after a successful save, and the second receives error text.
        saveDemand(
            {
                // A marked demand opens its detail page, otherwise continue to the next step
                if (submitBaseDto?.mark == null || submitBaseDto?.mark == "0") {
                    // Shows the pager's second page without animation.
                    viewPager?.setCurrentItem(1, false)
                } else {
                    Routers.open(
                        requireContext(),
                        "zbj://telnoren.com/me/requirementsdetail?demandId=${submitData?.demandId}"
                    )
                    requireActivity().finish()
                }
                timeCountDown?.cancel()
            },
            false,
            {
                // Expects the error text to be a JSON array. When its first object has type 1, its
                // content is shown in the tip view, e.g. [{"type":1,"content":"..."}]. Any parse
                // failure is ignored.
                try {
                    val json = JSONArray(it)
                    val jsonObject = json.getJSONObject(0)
                    if (jsonObject.optInt("type", 0) == 1) {
                        requireView().findViewById<TextView>(R.id.tvTip).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvTip)
                            .setText(jsonObject.optString("content", ""))
                    }
                } catch (e: java.lang.Exception) {
                }
            },
            null,
            2
        )

    }


    /**
     * Sets only the button background: grey when the trimmed title is under five characters or no
     * category id is set, active otherwise. For example, "Logo design" (11 characters) with an id
     * set gives the active background.
     */
    private fun changeUI() {
        if (requireView().findViewById<EditText>(R.id.etName) == null || requireView().findViewById<EditText>(
                R.id.etName
            ).text.toString().trim().length < 5 || selectCategory?.baseCategoryId == null
        ) {
            requireView().findViewById<TextView>(R.id.activity_public_v4_next_one)
                .setBackgroundResource(R.drawable.bg_d8d8d8_25)
        } else {
            requireView().findViewById<TextView>(R.id.activity_public_v4_next_one)
                .setBackgroundResource(R.drawable.bg_ff6900_25)
        }
    }

    /**
     * Syncs submitBaseDto from selectCategory and the current title, then sets the button label
     * and arrow icon from the flag argument. A null or "0" flag gives the first label with the
     * arrow; any other value gives the second label without it.
     */
    private fun changeButton(drillingCateFlag:String?) {
        submitBaseDto?.baseCategory1Name = selectCategory?.baseCategory1Name
        submitBaseDto?.baseCategoryName = selectCategory?.baseCategoryName
        submitBaseDto?.baseCategory2Name = selectCategory?.baseCategory2Name
        submitBaseDto?.baseCategory1Id = selectCategory?.baseCategory1Id
        submitBaseDto?.baseCategory2Id = selectCategory?.baseCategory2Id
        submitBaseDto?.baseCategoryId = selectCategory?.baseCategoryId
        submitBaseDto?.drillingCateFlag = selectCategory?.drillingCateFlag
        submitBaseDto?.demandTitle =
            requireView().findViewById<EditText>(R.id.etName).text.toString().trim()
        submitBaseDto?.mark = selectCategory?.drillingCateFlag


        if (drillingCateFlag == null || drillingCateFlag == "0") {
            requireView().findViewById<TextView>(R.id.activity_public_v4_next_one).text = "标签"
            requireView().findViewById<ImageView>(R.id.ivNextOne).visibility = View.VISIBLE

        } else {
            requireView().findViewById<TextView>(R.id.activity_public_v4_next_one).text = "确定"
            requireView().findViewById<ImageView>(R.id.ivNextOne).visibility = View.GONE

        }
    }

    /**
     * Any key passed here closes the activity after cancelling the timer.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent) {
        super.onKeyDown(keyCode, event)
        timeCountDown?.cancel()
        requireActivity().finish()
    }

    /**
     * Fills the headings, input hint and description tips from allConfigData.titleVO. A new tip
     * adapter is created on each call.
     */
    override fun fillConfigInfo() {
        super.fillConfigInfo()
        requireView().findViewById<TextView>(R.id.tvMainTitle)
            .setText(allConfigData?.titleVO?.mainTitle)
        requireView().findViewById<TextView>(R.id.tvDescTitle)
            .setText(allConfigData?.titleVO?.subTitle)
        requireView().findViewById<EditText>(R.id.etName)
            .setHint(allConfigData?.titleVO?.defaultText)
        requireView().findViewById<TextView>(R.id.tvDescriptTitle)
            .setText(allConfigData?.titleVO?.descTitle)

        val adapter = PubDemandTipAdapter()
        requireView().findViewById<RecyclerView>(R.id.rlvTipeContent)
            .setLayoutManager(LinearLayoutManager(context))
        requireView().findViewById<RecyclerView>(R.id.rlvTipeContent).adapter = adapter
        adapter.setNewData(allConfigData?.titleVO?.descTexts)
    }

    /**
     * Receives the category chosen in the full picker on the main thread and copies its fields
     * into the existing selectCategory object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun obtainCategory(category: PublishReqDTOX.EditBaseDto) {
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement(
                "d_step1_checked_other_categroy",
                category.baseCategoryId.toString()
            )
        )
        selectCategory?.baseCategory1Id = category.baseCategory1Id
        selectCategory?.baseCategory1Name = category.baseCategory1Name
        selectCategory?.baseCategory2Id = category.baseCategory2Id
        selectCategory?.baseCategory2Name = category.baseCategory2Name
        selectCategory?.baseCategoryId = category.baseCategoryId
        selectCategory?.baseCategoryName = category.baseCategoryName
        selectCategory?.drillingCateFlag = category.drillingCateFlag

        // The choice is kept even without a view, but UI updates and prediction need one.
        if (view == null) {
            return
        }
        // Syncing first means the new prediction list leads with the picked category, because its
        // name is now set.
        changeButton(selectCategory?.drillingCateFlag)
        predictCategroy(
            requireView().findViewById<EditText>(R.id.etName).text.toString().trim()
        )
        changeUI()
    }

    /**
     * Unregistration happens in onDestroy, not when the view is destroyed, so registration
     * outlives view recreation; that is why onViewCreated checks isRegistered first.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
