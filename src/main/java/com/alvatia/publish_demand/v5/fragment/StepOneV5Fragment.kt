/*
 * Runs the first step of publishing a demand. The user types a title and a description, the
 * fragment asks the server to predict matching categories, and the user picks a category from the
 * list or from a separate category screen. Title edits, description input and category events each
 * call predictCategroy. Its callback rebuilds the adapter list and refreshes the button.
 * selectCategory is the state these paths share, and resetSubmitData copies it, with the trimmed
 * title, into submitBaseDto. toNext checks the title, category and login before saving through
 * publishDemand, and back navigation offers to save a draft when anything was entered.
 */
package com.alvatia.publish_demand.v5.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.livecode.LiveCodeManager
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_public.DataController
import com.alvatia.bundle_public.PublicCategoryActivity
import com.alvatia.bundle_public.dialog.PubDemandExitDialog
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v4.adapter.PubDemandTypeAdapter
import com.alvatia.publish_demand.v4.model.PublicDemandStepBean
import com.alvatia.publish_demand.v5.view.PubDemandDesView
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.common.ZbjCommonUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray

class StepOneV5Fragment : BasePublishDemandV5Fragment(){

    /**
     * Created in initView, which runs before setListener, so the item-click listener in
     * setListener attaches to a real adapter.
     */
    private var pubDemandTypeAdapter: PubDemandTypeAdapter? = null

    /**
     * Starts as an empty category, not null, so the field-by-field copies in initData and
     * obtainCategory land on a real object. An empty baseCategoryName or a null baseCategoryId
     * means no category has been chosen yet.
     */
    private var selectCategory: PredicCategoryResponse.PredicCategory? = PredicCategoryResponse.PredicCategory()

    private var rootView: View? = null
    private var titleWatcher: TextWatcher? = null
    /**
     * Set in fillConfigInfo from the success section of allConfigData.
     */
    var zhuanJinDemandDetailH5Url :String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated tree is cached, so a recreated view reuses the same widgets and keeps their
        // typed text.
        if(rootView == null){
            rootView = layoutInflater.inflate(R.layout.publish_demand_step_v5_one, container, false)
        }
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if an object that is already registered registers again, and
        // onViewCreated can run more than once while onDestroy unregisters only once.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // initView must create the adapter before initData, which may call predictCategroy and
        // feed the adapter, and before setListener attaches the click handler.
        initView()
        initData()
        setListener()

        SoftKeyBoardListener.setListener(requireActivity(), object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // Hides the bottom bar while the keyboard is up, so the bar does not ride above the
            // keyboard.
            override fun keyBoardShow(softKeyBoardHeight: Int) {
                //代表软键盘出现
                requireView().findViewById<LinearLayout>(R.id.rl_demand_buttom).visibility = View.GONE
            }

            override fun keyBoardHide() {
                // Restores the bar after 50 ms. It uses the nullable view rather than requireView
                // because the fragment's view may be gone by the time the delayed task runs, and
                // then the call does nothing.
                Handler().postDelayed({
                    this@StepOneV5Fragment.view?.findViewById<LinearLayout>(R.id.rl_demand_buttom)?.visibility = View.VISIBLE
                }, 50)

            }
        })
    }

    private fun initView() {
        pubDemandTypeAdapter = PubDemandTypeAdapter()
        requireView().findViewById<RecyclerView>(R.id.rlvTypeContent).run {
            layoutManager = LinearLayoutManager(this@StepOneV5Fragment.context)
            adapter = pubDemandTypeAdapter
        }
    }

    /**猜你想做 */
    private fun predictCategroy(demandTitle: String, contentDes: String? = null){
        // The prediction header and tip are shown before the request, so they stay visible even
        // when nothing can be predicted.
        requireView().findViewById<TextView>(R.id.tvTypeTitle).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llTip).visibility = View.VISIBLE
        var tina = Tina.build()
        var request = PredicCategoryRequest()
        request.demandTitle = demandTitle
        // The description is sent only when it is non-empty; otherwise only the title is used for
        // prediction.
        if(!TextUtils.isEmpty(contentDes)){//标题+描述
            request.content = contentDes
        }
        // The request is asynchronous, so onSuccess may run after the view is destroyed. The null
        // check below covers that case.
        tina.call(request)
            .callBack(object : TinaSingleCallBack<PredicCategoryResponse>{
                override fun onSuccess(response: PredicCategoryResponse) {
                    if (this@StepOneV5Fragment.view == null) return
                    if(!response.data.isNullOrEmpty() && response.data!!.size > 0){
                        requireView().findViewById<View>(R.id.lineSpacePredict).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.rlvTypeContent).visibility = View.VISIBLE
                        var palceHolderData = mutableListOf<PredicCategoryResponse.PredicCategory>()

                        // With no selection, the first prediction becomes the selection and all
                        // predictions are listed. Otherwise the current selection goes first,
                        // followed by at most two other predictions with a different
                        // baseCategoryName. Example: selection A and predictions [B, A, C, D] give
                        // the list [A, B, C]. A is skipped as a duplicate, and D is dropped
                        // because the list already holds 3.
                        if (selectCategory?.baseCategoryName.isNullOrEmpty()){//尚未选择分类
                            selectCategory = response.data!![0]

                            // changeButton also calls resetSubmitData, so an automatically picked
                            // first prediction is written to submitBaseDto at once.
                            changeButton(selectCategory?.drillingCateFlag)
                            palceHolderData.addAll(response.data!!)
                        }else{
                            palceHolderData.add(selectCategory!!)
                            response.data?.forEach {
                                if(it.baseCategoryName != selectCategory!!.baseCategoryName && palceHolderData.size < 3){
                                    palceHolderData.add(it)
                                }
                            }
                        }
                        // The current selection is set before the new data, so the rows are drawn
                        // with the right one highlighted.
                        pubDemandTypeAdapter?.setCurrentSelectCategory(selectCategory)
                        pubDemandTypeAdapter?.setNewData(palceHolderData)

                        requireView().findViewById<TextView>(R.id.tvChooseOtherTitle).text = "没有满意的分类？"
                        changeUI()
                        return
                    }

                    // With no predictions, the list is hidden if nothing is chosen. Otherwise it
                    // shows only the chosen category. Both branches show the same "cannot guess"
                    // text.
                    if(selectCategory?.baseCategoryName.isNullOrEmpty()){
                        requireView().findViewById<RecyclerView>(R.id.rlvTypeContent).visibility = View.GONE
                        requireView().findViewById<View>(R.id.lineSpacePredict).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tvChooseOtherTitle).text = "抱歉猜不到你想做的分类"

                    }else{
                        requireView().findViewById<RecyclerView>(R.id.rlvTypeContent).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.lineSpacePredict).visibility = View.VISIBLE
                        pubDemandTypeAdapter?.setCurrentSelectCategory(selectCategory)
                        var palceHolderData = mutableListOf<PredicCategoryResponse.PredicCategory> ()
                        palceHolderData.add(selectCategory!!)
                        pubDemandTypeAdapter?.setNewData(palceHolderData)
                        requireView().findViewById<TextView>(R.id.tvChooseOtherTitle).text = "抱歉猜不到你想做的分类"
                    }
                    changeUI()
                }

                // A failure only shows the error message in a toast. The list and the selection
                // stay as they were.
                override fun onFail(exception: TinaException) {
                   ToastUtil.toastShortMessage(exception.errorMsg)
                }

            }).request()
    }

    /**
     * Loads state from submitBaseDto. It is called from onViewCreated and again whenever a
     * PublicDemandStepBean event for step 1 arrives.
     */
    private fun initData() {
        DataController.getPublicAllCategoryV4()
        // Copies a previously saved category into selectCategory field by field, keeping the same
        // object the adapter may already hold.
        if(submitBaseDto != null && !submitBaseDto?.baseCategoryName.isNullOrEmpty()){ //存在已填写分类
            selectCategory?.baseCategory1Name = submitBaseDto?.baseCategory1Name
            selectCategory?.baseCategoryName = submitBaseDto?.baseCategoryName
            selectCategory?.baseCategory2Name = submitBaseDto?.baseCategory2Name
            selectCategory?.baseCategoryId = submitBaseDto?.baseCategoryId
            selectCategory?.baseCategory1Id = submitBaseDto?.baseCategory1Id
            selectCategory?.baseCategory2Id = submitBaseDto?.baseCategory2Id
            selectCategory?.drillingCateFlag = submitBaseDto?.drillingCateFlag
        }

        if(submitBaseDto!= null && !submitBaseDto?.demandTitle.isNullOrEmpty()){
            // On the first call from onViewCreated the title watcher is not yet attached, so
            // nothing else fires. On later calls from onEvent the watcher is attached, and setText
            // triggers it, which sends a prediction request.
            requireView().findViewById<EditText>(R.id.etName).run {
                setText(submitBaseDto?.demandTitle)
            }

            // Uses the same 5-character threshold as the title watcher and toNext.
            if(submitBaseDto?.demandTitle!!.length >=  5){
                requireView().findViewById<TextView>(R.id.tvTip).visibility = View.GONE
                if(selectCategory?.baseCategoryId != null){
                    changeUI()
                }
            }else{
                requireView().findViewById<TextView>(R.id.tvTip).visibility = View.VISIBLE
                changeUI()
            }
        }


        if(submitBaseDto!= null && !submitBaseDto?.content.isNullOrEmpty()){
            requireView().findViewById<PubDemandDesView>(R.id.pubDemandDesView)?.inputDesContent(submitBaseDto?.content!!)
        }

        // Predicts when the saved title or the saved description is non-empty.
        if(submitBaseDto!= null && !(submitBaseDto?.demandTitle.isNullOrEmpty() && submitBaseDto?.content.isNullOrEmpty())){
            var titleContent = submitBaseDto?.demandTitle.toString().trim()
            // A null description becomes an empty string, so predictCategroy leaves
            // request.content unset.
            var desContent = if(submitBaseDto?.content == null) "" else submitBaseDto?.content.toString().trim()
            predictCategroy(titleContent, desContent)
        }
        // Hands the shared templates and DTOs to the description view so it can read and fill
        // them.
        requireView().findViewById<PubDemandDesView>(R.id.pubDemandDesView)?.contentTemplateVOS = contentTemplateVOS
        requireView().findViewById<PubDemandDesView>(R.id.pubDemandDesView)?.submitBaseDto = submitBaseDto
        requireView().findViewById<PubDemandDesView>(R.id.pubDemandDesView)?.submitEmployerDto = submitEmployerDto
        // Final refresh of the button's background, label and arrow for whatever state was
        // restored.
        changeUI()
        changeButton(selectCategory?.drillingCateFlag)
    }

    private fun setListener() {
        requireView().findViewById<TextView>(R.id.tvChooseOtherType).setOnClickListener {
            // Ignores rapid repeated taps, so the category screen is not opened twice.
            if(CommonUtils.isFastClick()){
                return@setOnClickListener
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("step1_choose_other_categroy", null))
            // Opens the category screen with the current title. A category chosen elsewhere
            // reaches this fragment through obtainCategory as an EditBaseDto event.
            PublicCategoryActivity.open(requireContext(), requireView().findViewById<EditText>(R.id.etName).text.toString(),
                null, submitBaseDto, false, 1, submitData?.demandId, "v4", "任务类型")

        }

        pubDemandTypeAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == com.telnoren.base.R.id.llRoot) {
                // After this assignment, selectCategory and the tapped list item are the same
                // object. Later field writes in obtainCategory and initData therefore change that
                // item too.
                if (!pubDemandTypeAdapter?.data.isNullOrEmpty()) {
                    selectCategory = pubDemandTypeAdapter?.data?.get(position)
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("step1_checked_categroy", selectCategory?.baseCategoryId.toString()))

                    //修改submitData
                    changeButton(selectCategory?.drillingCateFlag)
                    pubDemandTypeAdapter?.setCurrentSelectCategory(selectCategory)
                    pubDemandTypeAdapter?.notifyDataSetChanged()
                    changeUI()
                }
            }
        }

        // setListener runs on every onViewCreated, and the EditText is reused from the cached
        // view. Removing the old watcher first keeps watchers from piling up and firing
        // predictions more than once.
        titleWatcher?.let { requireView().findViewById<EditText>(R.id.etName).removeTextChangedListener(it) }
        val watcher = object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Empty title: the tip is hidden, and the prediction list is hidden only if the
                // description is empty as well.
                if(TextUtils.isEmpty(s)){
                    requireView().findViewById<TextView>(R.id.tvTip).visibility = View.GONE
                    changeUI()
                    if(!requireView().findViewById<PubDemandDesView>(R.id.pubDemandDesView).isInputContent()){
                        if(requireView().findViewById<RecyclerView>(R.id.rlvTypeContent).visibility == View.VISIBLE){
                            requireView().findViewById<RecyclerView>(R.id.rlvTypeContent).visibility = View.GONE
                        }
                    }
                }else{

                    // Titles of 5 or more characters hide the short-title warning; shorter ones
                    // show it.
                    if(s!!.length >=  5){
                        requireView().findViewById<TextView>(R.id.tvTip).visibility = View.GONE
                        if(selectCategory?.baseCategoryId != null){
                            changeUI()
                        }
                    }else{
                        requireView().findViewById<TextView>(R.id.tvTip).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvTip).text = "任务标题过短，服务商可能无法理解你的意思"

                        changeUI()
                    }
                }

                // Runs after both branches; an empty title has length 0 and is skipped. The length
                // is counted on the untrimmed text, but the trimmed text is sent. Example: "abcd"
                // (length 4) shows the warning and still requests a prediction. Each edit from 3
                // characters on sends a new request.
                if(s!!.length >= 3){
                    predictCategroy(s.toString().trim(), requireView().findViewById<PubDemandDesView>(R.id.pubDemandDesView)?.fetchExcludeLabelContent())
                }
            }
        }
        titleWatcher = watcher
        requireView().findViewById<EditText>(R.id.etName).addTextChangedListener(watcher)

        requireView().findViewById<TextView>(R.id.activity_public_v4_next_one).setOnClickListener {
            toNext()
        }

        requireView().findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("step1_back", null))
            //标题为空且描述未填写时直接关闭页面，否则弹出保存提示
            if(!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etName).text) ||
                (requireView().findViewById<PubDemandDesView>(R.id.pubDemandDesView)?.isInputContent() != false)){
                // The step, edit type, description content and category are all written into the
                // submit objects before the dialog, so a save sends the current state.
                submitData?.header?.step = 1
                submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
                submitData?.body?.tradeCoreData?.editReqDTO?.step = 1
                requireView().findViewById<PubDemandDesView>(R.id.pubDemandDesView)?.fetchAllContent()
                resetSubmitData()
                // One callback saves and finishes the activity on success, hiding the keyboard on
                // error. The other callback finishes without saving.
                PubDemandExitDialog(requireContext(), null, { saveDemand({ requireActivity().finish() }, false, { hideSoft() }, contentTemplateVOS) }, { requireActivity().finish() }).show()
            }else{
                requireActivity().finish()
            }
        }

        requireView().findViewById<TextView>(R.id.tvService).setOnClickListener {
            // Logs the click and opens an external page through ZbjCommonUtils.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("step1_chat", null))
            ZbjCommonUtils.openOtherAvtivity(requireContext(), ZbjStringUtils.parseInt("2"),  "https://service-chat.example/aliyun?fr=app_fbxq")
        }

        requireView().findViewById<PubDemandDesView>(R.id.pubDemandDesView).setPredictCategroyListener(object :
            PubDemandDesView.PredictCategroyListener {

            override fun getInputContent(contentDes: String) {
                // A description of at least 3 characters re-runs prediction with the current
                // trimmed title.
                if(!TextUtils.isEmpty(contentDes) && contentDes.length >= 3){
                    predictCategroy(requireView().findViewById<EditText>(R.id.etName).text.toString().trim(), contentDes)
                }
            }
        })
    }

    /**下一步 */
    private fun toNext(){
        // The checks run in this order: empty title, trimmed title under 5 characters, no category
        // id, no login token, and finally the description view's allowNext.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("step1_next", null))
        if(TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etName).text)){
            ZbjToast.show( requireContext(), "请填写需求标题")
            return
        }

        // Example: "  ab  " passes the emptiness check, but it trims to 2 characters, so the
        // short-title toast appears.
        if (requireView().findViewById<EditText>(R.id.etName).text.toString().trim().length < 5) {
            ZbjToast.show(requireContext(), "任务标题过短")
            return
        }

        // Returns without a message when no category id is set.
        if(selectCategory?.baseCategoryId == null){
            return
        }

        // With no token, the login dialog opens, and a successful login calls toNext again so
        // every check runs afresh.
        if (UserCache.getInstance().token == null){
            DemandLoginDialogUtil.showDemandLoginDialog(requireContext(), {
                if (it){
                    toNext()
                }
            })
            return
        }

        requireView().findViewById<PubDemandDesView>(R.id.pubDemandDesView)?.allowNext { allow ->
            if(allow){
                submitData?.header?.step = 1
                // A mark that is present and not "0" selects edit type 4; otherwise the edit type
                // is 1.
                if(submitBaseDto?.mark != null && submitBaseDto?.mark != "0"){
                    submitData?.body?.tradeCoreData?.editReqDTO?.editType = 4
                }else{
                    submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
                }
                resetSubmitData()

                // After resetSubmitData, mark equals the selected category's drillingCateFlag, so
                // this branch follows the category. The first two LiveCodeManager callbacks both
                // publish; the third shows its argument in a toast.
                if(submitBaseDto?.mark != null && submitBaseDto?.mark != "0"){
                    LiveCodeManager.getLiveCode(LogicValueUtils.logicPublicStep1.get(0), {
                        publishDemand()
                    }, {
                        publishDemand()
                    }, {
                        ToastUtil.toastShortMessage(it.toString())
                    }, null, null, null)

                }else{
                    publishDemand()
                }
            }
        }
    }

    private fun changeUI(){
        // The button gets the bg_d8d8d8_25 background only when the title is empty, no category id
        // is set and the description is empty. Any one of the three switches it to bg_ff6900_25.
        if(TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etName).text) && selectCategory?.baseCategoryId == null && requireView().findViewById<PubDemandDesView>(R.id.pubDemandDesView).isInputContent() == false){
            requireView().findViewById<TextView>(R.id.activity_public_v4_next_one).setBackgroundResource(R.drawable.bg_d8d8d8_25)
        }else{
            requireView().findViewById<TextView>(R.id.activity_public_v4_next_one).setBackgroundResource(R.drawable.bg_ff6900_25)
        }
    }

    private fun changeButton(drillingCateFlag: String?){
        // Each label change first syncs the selection into submitBaseDto. A null or "0"
        // drillingCateFlag shows "预算" with the arrow; any other value shows "确定" without the
        // arrow.
        resetSubmitData()
        if(drillingCateFlag == null || drillingCateFlag == "0"){
            requireView().findViewById<TextView>(R.id.activity_public_v4_next_one).text = "预算"
            requireView().findViewById<ImageView>(R.id.ivNextOne).visibility = View.VISIBLE
        }else{
            requireView().findViewById<TextView>(R.id.activity_public_v4_next_one).text = "确定"
            requireView().findViewById<ImageView>(R.id.ivNextOne).visibility = View.GONE
        }
    }



    override fun onKeyDown(keyCode: Int, event: KeyEvent) {
        super.onKeyDown(keyCode, event)

        // Uses the same prompt condition and DTO preparation as the back button, including
        // treating a missing description view as input.
        if(!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etName).text) ||
            requireView().findViewById<PubDemandDesView>(R.id.pubDemandDesView)?.isInputContent() != false){
            submitData?.header?.step = 1
            submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
            submitData?.body?.tradeCoreData?.editReqDTO?.step = 1
            requireView().findViewById<PubDemandDesView>(R.id.pubDemandDesView)?.fetchAllContent()
            resetSubmitData()
            // This path checks user, not token. Without a user, a successful login then saves the
            // draft.
            PubDemandExitDialog(requireContext(), null,  { if (UserCache.getInstance().user == null) {
                DemandLoginDialogUtil.showDemandLoginDialog(requireContext(), {
                    if (it) {
                        saveDemand({ requireActivity().finish() }, false, onError = {
                            hideSoft()
                        }, contentTemplateVOS)
                    }
                })
            }else{
                saveDemand({ requireActivity().finish() }, false, onError = {
                    hideSoft()
                }, contentTemplateVOS)
            } }, { requireActivity().finish() }).show()
        }else{
            requireActivity().finish()
        }
    }

    override fun fillConfigInfo() {
        super.fillConfigInfo()
        // Fills the page titles, the title hint and the description hint from allConfigData. A
        // null description title becomes an empty hint.
        requireView().findViewById<TextView>(R.id.tvMainTitle).text = allConfigData?.titleVO?.mainTitle
        requireView().findViewById<TextView>(R.id.tvDescTitle).text = allConfigData?.titleVO?.subTitle
        requireView().findViewById<EditText>(R.id.etName).hint = allConfigData?.titleVO?.defaultText
        requireView().findViewById<PubDemandDesView>(R.id.pubDemandDesView).setTvMainboyHint(allConfigData?.titleVO?.descTitle?:"")
        zhuanJinDemandDetailH5Url = allConfigData?.successVO?.h5Url
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun obtainCategory(category: PublishReqDTOX.EditBaseDto){
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("step1_checked_other_categroy", category.baseCategoryId.toString()))
        selectCategory?.baseCategory1Id = category.baseCategory1Id
        selectCategory?.baseCategory1Name = category.baseCategory1Name
        selectCategory?.baseCategory2Id = category.baseCategory2Id
        selectCategory?.baseCategory2Name = category.baseCategory2Name
        selectCategory?.baseCategoryId = category.baseCategoryId
        selectCategory?.baseCategoryName = category.baseCategoryName
        selectCategory?.drillingCateFlag = category.drillingCateFlag
        changeButton(selectCategory?.drillingCateFlag)
        predictCategroy(requireView().findViewById<EditText>(R.id.etName).text.toString().trim(), requireView().findViewById<PubDemandDesView>(R.id.pubDemandDesView)?.fetchExcludeLabelContent())
        changeUI()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in onViewCreated, so the subscription lasts for the
        // fragment's whole life.
        EventBus.getDefault().unregister(this)

    }

    @Subscribe
    fun onEvent(item: PublicDemandStepBean) {
        if (item.step == 1) {
            initData()
        }
    }

    fun upLoadFile( requestCode: Int, resultCode: Int, data: Intent?){
        // Only results with request code 10002 are forwarded to the description view; all others
        // are ignored here.
        if (requestCode == 10002){
            requireView().findViewById<PubDemandDesView>(R.id.pubDemandDesView)?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun resetSubmitData(){
        // Copies all seven category fields and the trimmed title into submitBaseDto, and sets mark
        // to drillingCateFlag. Example: flag "1" makes mark "1", so toNext chooses edit type 4 and
        // the LiveCodeManager path.
        submitData?.body?.tradeCoreData?.editReqDTO?.step = 1
        submitBaseDto?.baseCategory1Name = selectCategory?.baseCategory1Name
        submitBaseDto?.baseCategoryName = selectCategory?.baseCategoryName
        submitBaseDto?.baseCategory2Name = selectCategory?.baseCategory2Name
        submitBaseDto?.baseCategory1Id = selectCategory?.baseCategory1Id
        submitBaseDto?.baseCategory2Id = selectCategory?.baseCategory2Id
        submitBaseDto?.baseCategoryId = selectCategory?.baseCategoryId
        submitBaseDto?.drillingCateFlag = selectCategory?.drillingCateFlag
        submitBaseDto?.demandTitle = requireView().findViewById<EditText>(R.id.etName).text.toString().trim()
        submitBaseDto?.mark = selectCategory?.drillingCateFlag
    }

    fun hideSoft(){
        // Uses the focused view's window token. If no view has focus, the token is null and the
        // keyboard is not hidden.
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireActivity().getCurrentFocus()?.windowToken, 0)
    }

    fun publishDemand(chanceIDCllBack: (String)->Unit = {}){
        // Saves with the error toast turned off. On success the response goes to
        // PublishDemandResultHandler along with chanceIDCllBack. On error the message is read as
        // JSON, and any parse failure is silently ignored.
        saveDemand(
            onSuccess = {
                hideSoft()
                PublishDemandResultHandler(chanceIDCllBack, this).invoke(it)
            },
            showErrorMessage = false,
            onError = {
                hideSoft()
                try {
                    // Example: [{"type":1,"content":"x"}] shows "x" in the tip. A plain-text
                    // message throws, nothing is shown, and other type values are ignored.
                    val jsonArray = JSONArray(it)
                    val jsonObject = jsonArray.getJSONObject(0)
                    if (jsonObject.optInt("type", 0) == 1) {
                        requireView().findViewById<TextView>(R.id.tvTip).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvTip).text = jsonObject.optString("content", "")
                    }
                }catch (jsonException: java.lang.Exception){}
            },
            tempContentTemplateVOS = contentTemplateVOS, isRmendingDemandStep = 2
        )
    }
}
