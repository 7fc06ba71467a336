/*
 * Runs one step of a demand-publishing pager in which the user picks skill tags for the demand's
 * base category and can add custom tags. Selections come from three places: previously saved tags
 * re-matched against a freshly fetched skill list, skill toggle events received over EventBus, and
 * custom tags created on the server. Every path edits the same choiceItemArrayList and then calls
 * updateChoiceView. On confirm the list is copied into submitDetailDto, saved through saveDemand,
 * and the pager moves to page 3. The back controls return to page 1.
 */
package com.alvatia.publish_demand.v5.fragment

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SkillTaskConfigRequest
import com.alvatia.bundle_public.model.SkillTaskConfigResponse
import com.alvatia.bundle_server_new.view.AutoLineFeedLayoutManager
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v4.adapter.ChooseTagAdapter
import com.alvatia.publish_demand.v4.adapter.PubDemandCategoryTitleAdapter
import com.alvatia.publish_demand.v4.model.AddCustomTagRequest
import com.alvatia.publish_demand.v4.model.AddCustomTagResponse
import com.alvatia.publish_demand.v4.model.PublicDemandStepBean
import com.alvatia.utils.common.ZbjCommonUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StepThreeV5Fragment: BasePublishDemandV5Fragment()  {

    private var rootView: View? = null
    private var pubDemandCategoryTitleAdapter: PubDemandCategoryTitleAdapter? = null
    private var chooseTagAdapter: ChooseTagAdapter? = null
    /**
     * Holds the current tag selection. The chooseTagAdapter is given this list once in initData,
     * so later edits reach the screen only through notifyDataSetChanged inside updateChoiceView.
     */
    private var choiceItemArrayList:ArrayList<PublishReqDTOX.SkillCategoryDto> = ArrayList()
    private var currentCategoryId:Int? = null
    private var isPageUnShow = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only once per fragment instance, so the same root view, with its adapters and
        // listeners, is returned if the view is requested again.
        if (rootView == null) {
            rootView =
                layoutInflater.inflate(R.layout.publish_demand_step_v4_two, container, false)
        }
        return rootView!!
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The registration lasts until onDestroy, while this method can run again for the same
        // instance, so the guard keeps a second register call from being made.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
        initData()
        setListener()
        SoftKeyBoardListener.setListener(requireActivity(), object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // Hides the bottom button bar while the soft keyboard is open, so it does not sit
            // above the keyboard.
            override fun keyBoardShow(softKeyBoardHeight: Int) {
                requireView().findViewById<LinearLayout>(R.id.rl_demand_buttom).visibility =
                    View.GONE
            }

            override fun keyBoardHide() {
                // The bar comes back 50 ms after the keyboard closes. The nullable view lookup
                // lets the callback do nothing if the fragment's view is gone by then.
                Handler().postDelayed({
                    this@StepThreeV5Fragment.view?.findViewById<LinearLayout>(R.id.rl_demand_buttom)?.visibility =
                        View.VISIBLE
                }, 50)
            }
        })
    }

    private fun initView() {
        // Sets the labels for this step. The skip control stays hidden and the confirm button gets
        // the same background that updateChoiceView applies in both of its branches.
        requireView().findViewById<TextView>(R.id.tv_prior).text = "预算"
        requireView().findViewById<TextView>(R.id.activity_public_v4_next_two).text = "确认"
        requireView().findViewById<TextView>(R.id.tv_skip_step).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.activity_public_v4_next_two)
            .setBackgroundResource(R.drawable.bg_ff6900_25)
    }


    private fun initData() {
        pubDemandCategoryTitleAdapter = PubDemandCategoryTitleAdapter()
        requireView().findViewById<RecyclerView>(R.id.rlvContent).layoutManager =
            AutoLineFeedLayoutManager()

        requireView().findViewById<RecyclerView>(R.id.rlvContent).adapter = pubDemandCategoryTitleAdapter

        requireView().findViewById<RecyclerView>(R.id.rlvChooseTag).layoutManager = AutoLineFeedLayoutManager()

        chooseTagAdapter = ChooseTagAdapter()

        requireView().findViewById<RecyclerView>(R.id.rlvChooseTag).adapter = chooseTagAdapter

        chooseTagAdapter?.setNewData(choiceItemArrayList)

        // Loads the skill list for the saved base category and re-marks any skills already held in
        // submitDetailDto.
        setCtegoryData(submitBaseDto?.baseCategoryId, submitDetailDto?.skillCategoryDto)
    }

    private fun setCtegoryData(
        baseCategoryId: Int? = null,
        skillCategoryDto: ArrayList<PublishReqDTOX.SkillCategoryDto>? = null,
        callBack: (Boolean) -> Unit = {}
    ) {
        currentCategoryId = baseCategoryId
        fetchData(baseCategoryId, skillCategoryDto, callBack)
    }


    private fun fetchData(
        baseCategoryId: Int? = null,
        skillCategoryDto: ArrayList<PublishReqDTOX.SkillCategoryDto>? = null,
        callBack: (Boolean) -> Unit = {}
    ) {
        // A missing category id or -1 means no request is sent and callBack is never invoked.
        if (baseCategoryId == null || baseCategoryId == -1) {
            return
        }
        val request = SkillTaskConfigRequest(baseCategoryId)
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<SkillTaskConfigResponse> {
                override fun onSuccess(response: SkillTaskConfigResponse) {
                    // the page is gone when a publish has already closed it (a drilling category opens its demand)
                    if (view == null) {
                        return
                    }
                    if (response.data != null) {
                        // The current selection is cleared and rebuilt only when the response has
                        // at least one skill group. With null data or an empty group list, the
                        // selection, the adapters and callBack are all left untouched.
                        if (response.data.skillSorts != null && response.data.skillSorts.size > 0) {
                            choiceItemArrayList.clear()
                            if (skillCategoryDto != null && skillCategoryDto.isNotEmpty() && skillCategoryDto.size > 0) {
                                //大标签
                                for (skillBig in response.data.skillSorts) {
                                    //小标签
                                    for (skillSmall in skillBig.skills) {
                                        for (itemData in skillCategoryDto) {
                                            // A saved tag is kept only if both its group id and
                                            // skill id appear in the response. For example, a
                                            // saved tag {group 5, skill 12} survives when group 5
                                            // lists skill 12: that skill is marked and one copy is
                                            // added. A saved tag whose group or skill is absent
                                            // from the response is dropped from the rebuilt
                                            // selection.
                                            if (itemData.skillSortGroupId == skillBig.skillSortId
                                                && itemData.skillId == skillSmall.skillId
                                            ) {
                                                skillSmall.mark = true

                                                // A new dto is built from the saved entry's fields,
                                                // so the rebuilt selection holds separate objects
                                                // from submitDetailDto's list, which is cleared and
                                                // refilled on confirm.
                                                val skillCategoryDto =
                                                    PublishReqDTOX.SkillCategoryDto()

                                                skillCategoryDto.skillName = itemData.skillName

                                                skillCategoryDto.skillId = itemData.skillId

                                                skillCategoryDto.skillSortGroupId =
                                                    itemData.skillSortGroupId

                                                skillCategoryDto.skillSortGroupName =
                                                    itemData.skillSortGroupName

                                                skillCategoryDto.categoryId = itemData.categoryId
                                                choiceItemArrayList.add(skillCategoryDto)
                                            }

                                        }
                                    }
                                }
                            }

                            updateChoiceView()
                            pubDemandCategoryTitleAdapter?.setNewData(response.data.skillSorts)
                            callBack(true)
                        }
                    }

                }

                override fun onFail(exception: TinaException) {
                    // Failure only reports false to the caller. The current selection and the
                    // lists on screen stay as they were.
                    callBack(false)
                }

            }).request()
    }

    private fun addCustomTag(customName: String) {
        // Asks the server to create a custom tag under the current base category. The returned dto
        // is appended to the selection as is.
        Tina.build().call(AddCustomTagRequest().apply {
            customAttrName = customName
            category3Id = submitBaseDto?.baseCategoryId
        }).callBack(object : TinaSingleCallBack<AddCustomTagResponse> {
            override fun onSuccess(response: AddCustomTagResponse) {
                if (view == null) {
                    return
                }

                if (response.data != null) {

                    choiceItemArrayList.add(response.data!!)
                    updateChoiceView()
                    // The input box is cleared only after the server accepts the tag, so on
                    // failure the user's text stays in the box and the error message is shown as a
                    // toast.
                    requireView().findViewById<EditText>(R.id.etAddType).setText("")
                }
            }

            override fun onFail(exception: TinaException) {
                ToastUtil.toastShortMessage(exception.errorMsg)
            }
        }).request()
    }


    private fun updateChoiceView() {
        // The two branches differ only in whether the chosen-tag area or the plain content divider
        // is shown. In both, the skip control is hidden and the confirm button gets the same
        // background.
        if (choiceItemArrayList.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llChooseTag).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.vChooseTag).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.vContentLine).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_skip_step).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.activity_public_v4_next_two)
                .setBackgroundResource(R.drawable.bg_ff6900_25)
            chooseTagAdapter?.notifyDataSetChanged()
        } else {
            requireView().findViewById<LinearLayout>(R.id.llChooseTag).visibility = View.GONE
            requireView().findViewById<View>(R.id.vChooseTag).visibility = View.GONE
            requireView().findViewById<View>(R.id.vContentLine).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_skip_step).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.activity_public_v4_next_two)
                .setBackgroundResource(R.drawable.bg_ff6900_25)
        }
    }

    @Subscribe
    fun onEvent(item: SkillTaskConfigResponse.Skill) {
        // A marked skill is appended as a new entry with no check for an existing one, so the list
        // grows by one on each selected event. Its categoryId comes from the current base
        // category, not from the event.
        if (item.mark) {
            //选中
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("d_step2_skill_select", item.skillName))
            val skillCategoryDto = PublishReqDTOX.SkillCategoryDto()
            skillCategoryDto.skillSortGroupId = item.skillSortGroupId
            skillCategoryDto.skillSortGroupName = item.skillSortGroupName
            skillCategoryDto.skillName = item.skillName
            skillCategoryDto.skillId = item.skillId
            skillCategoryDto.categoryId = submitBaseDto?.baseCategoryId
            choiceItemArrayList.add(skillCategoryDto)
            updateChoiceView()
        } else {
            // Remove through the iterator so the list can shrink while it is walked
            val iterator = choiceItemArrayList.iterator()
            while (iterator.hasNext()) {
                // Unselecting removes every entry with this skillId, whatever its group, and
                // refreshes the views after each removal.
                if (iterator.next().skillId == item.skillId) {
                    iterator.remove()
                    updateChoiceView()
                }
            }
        }
    }

    @Subscribe
    fun onEvent(item: PublicDemandStepBean) {
        // Step value 2 triggers a reload from the latest saved category and tags. Any other step
        // value is ignored.
        if (item.step == 2) {
            setCtegoryData(submitBaseDto?.baseCategoryId, submitDetailDto?.skillCategoryDto)
        }
    }

    private fun setListener() {
        requireView().findViewById<QMUIRoundButton>(R.id.btnAddType).setOnClickListener {
            val etAddType = requireView().findViewById<EditText>(R.id.etAddType)
            // 3 to 8 characters are required, counted after trimming. The trimmed text is what
            // gets sent.
            if (etAddType.text.toString().trim().length in 3..8) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step2_add", null))
                addCustomTag(etAddType.text.toString().trim())
            } else {
                ToastUtil.toastShortMessage("标签需3-8个字")
            }

        }

        requireView().findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step2_back", null))
            // The back button and the previous button both jump to page 1 without animation and
            // without saving the selection.
            viewPager?.setCurrentItem(1, false)
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_public_v4_prior).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step2_previous", null))
            viewPager?.setCurrentItem(1, false)
        }

        chooseTagAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvDeleteTag) {
                // position indexes choiceItemArrayList directly, because the adapter was given
                // this same list.
                choiceItemArrayList.removeAt(position)
                pubDemandCategoryTitleAdapter?.data?.let { v4CategorySkillList ->
                    if (!v4CategorySkillList.isNullOrEmpty()) {
                        // After a deletion, every skill's mark is rebuilt from scratch. Each mark
                        // is first reset to false, then set to true only if a remaining choice
                        // matches both its group id and its skill id. This way a deleted tag also
                        // appears unselected in the category list.
                        v4CategorySkillList.forEach {
                            it?.skills?.forEach { skill ->
                                skill.mark = false
                                choiceItemArrayList.forEach { choieItem ->
                                    if (choieItem.skillSortGroupId == it.skillSortId
                                        && choieItem.skillId == skill.skillId
                                    ) {
                                        skill.mark = true
                                    }
                                }
                            }
                        }
                    }
                }
                pubDemandCategoryTitleAdapter?.notifyDataSetChanged()
                updateChoiceView()
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_public_v4_next_two).setOnClickListener {
            // With no tags chosen, the pager moves straight to page 3 without saving and without
            // logging the click.
            if (choiceItemArrayList.isEmpty()) {
                viewPager?.setCurrentItem(3, false)
                return@setOnClickListener
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step2_next", null))

            // Step 3 is written into both the header and the edit request, and edit type 1 is set,
            // before the tags are copied in.
            submitData?.header?.step = 3
            submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
            submitData?.body?.tradeCoreData?.editReqDTO?.step = 3

            // The saved list is replaced rather than merged: an existing list is cleared and
            // refilled, and a missing one is created. If submitDetailDto itself is null, the tags
            // are not stored anywhere.
            if (submitDetailDto?.skillCategoryDto == null) {
                submitDetailDto?.skillCategoryDto = ArrayList()
            } else {
                submitDetailDto?.skillCategoryDto?.clear()
            }
            submitDetailDto?.skillCategoryDto?.addAll(choiceItemArrayList)

            // The move to page 3 is handed to saveDemand as its first argument instead of running
            // here, so the page changes through that method.
            saveDemand({
                viewPager?.setCurrentItem(3, false)
            })
        }

        requireView().findViewById<TextView>(R.id.tvService).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step2_chat", null))
            // Logs the click and opens another screen through ZbjCommonUtils, with a parsed type
            // value and a link.
            ZbjCommonUtils.openOtherAvtivity(requireContext(), ZbjStringUtils.parseInt("2"), "https://chat.example/aliyun?fr=app_fbxq")
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent) {
        // After the base handling, this step always returns to page 1, whatever the key.
        super.onKeyDown(keyCode, event)
        viewPager?.setCurrentItem(1, false)
    }

    override fun fillConfigInfo() {
        super.fillConfigInfo()
        // The titles come from the loaded config. A null labelVO leaves both text views empty.
        requireView().findViewById<TextView>(R.id.tvMainTitle).text =
            allConfigData?.labelVO?.mainTitle
        requireView().findViewById<TextView>(R.id.tvSubDescript).text =
            allConfigData?.labelVO?.subTitle
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here, and not when the view is destroyed, matches the guarded registration
        // in onViewCreated: the subscription spans every view this instance creates.
        EventBus.getDefault().unregister(this)
    }
}
