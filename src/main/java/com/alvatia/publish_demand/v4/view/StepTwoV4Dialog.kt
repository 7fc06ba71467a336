/*
 * Shows a bottom dialog where the user picks skill tags for one category and adds custom tags,
 * then hands the picked list back. On create, the preselected items are copied into
 * choiceItemArrayList, and the skill groups for currentCategoryId are fetched. Any skill that
 * matches a preselected item is marked before the groups are shown. Picks and unpicks arrive
 * through onEvent, custom tags come back from a server request, and deletes happen in the
 * chosen-tag list. Every change ends in updateChoiceView. Save passes choiceItemArrayList to
 * callback, and every stop posts a dismiss string on the default EventBus.
 */
package com.alvatia.publish_demand.v4.view

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.View

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_public.dialog.DimFalseBottomDialog
import com.alvatia.bundle_public.model.PublishReqDTOX.SkillCategoryDto
import com.alvatia.bundle_public.model.SkillTaskConfigRequest
import com.alvatia.bundle_public.model.SkillTaskConfigResponse
import com.alvatia.bundle_public.model.SkillTaskConfigResponse.Skill
import com.alvatia.bundle_server_new.view.AutoLineFeedLayoutManager
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v4.adapter.ChooseTagAdapter
import com.alvatia.publish_demand.v4.adapter.PubDemandCategoryTitleAdapter
import com.alvatia.publish_demand.v4.model.AddCustomTagRequest
import com.alvatia.publish_demand.v4.model.AddCustomTagResponse

import kotlinx.android.synthetic.main.dialog_step_two_v4.*

import org.greenrobot.eventbus.EventBus

/**
 * ctx must be non-null, because the constructor asserts it with !! when passing it to the base
 * dialog. callback defaults to a no-op.
 */
class StepTwoV4Dialog(val ctx: Activity?, var currentCategoryId: Int?,
                      var itemArrayList: ArrayList<SkillCategoryDto>?,
                      var callback: ( item: ArrayList<SkillCategoryDto>) -> Unit ={}) :
    DimFalseBottomDialog(ctx!!) {

    private var chooseTagAdapter: ChooseTagAdapter? = null
    private var pubDemandCategoryTitleAdapter: PubDemandCategoryTitleAdapter? = null

    // The dialog keeps its own ArrayList, so adding or removing picks never changes the list
    // passed in as itemArrayList. The element objects are shared, though, because addAll copies
    // references.
    private var choiceItemArrayList: ArrayList<SkillCategoryDto>? = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_step_two_v4)
        initData()
        setListener()
    }

    private fun initData() {
        if (!itemArrayList.isNullOrEmpty()) {
            choiceItemArrayList?.addAll(itemArrayList!!)
        }
        pubDemandCategoryTitleAdapter = PubDemandCategoryTitleAdapter()
        rlvContent.layoutManager = AutoLineFeedLayoutManager()
        rlvContent.adapter = pubDemandCategoryTitleAdapter

        rlvChooseTag.layoutManager = AutoLineFeedLayoutManager()
        chooseTagAdapter = ChooseTagAdapter()
        rlvChooseTag.adapter = chooseTagAdapter
        // After this call, changes to choiceItemArrayList reach the screen only through
        // notifyDataSetChanged in updateChoiceView. The data is never set a second time.
        chooseTagAdapter?.setNewData(choiceItemArrayList)

        setCtegoryData(currentCategoryId,itemArrayList)

    }

    /**
     * 设置分类数据
     * @params baseCategoryId 基础分类Id
     */
    private fun setCtegoryData(baseCategoryId: Int? = null, skillCategoryDto: ArrayList<SkillCategoryDto>? = null,
                               callBack: (Boolean) -> Unit = {}) {
        // currentCategoryId is stored before fetching, because addCustomTag and onEvent read it
        // later.
        currentCategoryId = baseCategoryId
        fetchData(baseCategoryId,skillCategoryDto,callBack)
    }


    /**
     * 获取分类的技能列表
     * @params categoryId 基础分类Id
     */
    private fun fetchData(categoryId: Int? = null, skillCategoryDto: ArrayList<SkillCategoryDto>? = null,
                          callBack: (Boolean) -> Unit = {}) {
        categoryId?.let { baseCategoryId ->
            if (baseCategoryId == -1) {
                // A category id of -1, or a null id, sends no request, and the callBack is never
                // called.
                return
            }
            val skillCate = categoryId?.let { SkillTaskConfigRequest(it) }
            Tina.build().call(skillCate)
                .callBack(object : TinaSingleCallBack<SkillTaskConfigResponse> {
                    override fun onSuccess(skillTaskConfigResponse: SkillTaskConfigResponse) {
                        if (skillTaskConfigResponse.data != null &&
                            skillTaskConfigResponse.data.skillSorts != null &&
                            skillTaskConfigResponse.data.skillSorts.size > 0) {
                            // A skill is marked only when some preselected item matches both its
                            // group id (skillSortGroupId against skillSortId) and its skillId. For
                            // example, a pick with group 5 and skill 12 marks skill 12 only under
                            // group 5.
                            if (!skillCategoryDto.isNullOrEmpty() && skillCategoryDto.size > 0) {
                                //说明已有选中
                                skillTaskConfigResponse.data.skillSorts.forEach{
                                    it ->
                                    it.skills.forEach { its ->
                                           skillCategoryDto.forEach { itc ->
                                               if (itc.skillSortGroupId == it.skillSortId && itc.skillId == its.skillId) {
                                                   its.mark = true
                                               }
                                           }
                                    }
                                }
                            }
                            // The groups list is refreshed only when the response has at least one
                            // group. A successful response with no groups leaves the list
                            // unchanged and calls neither callBack(true) nor callBack(false).
                            updateChoiceView()
                            pubDemandCategoryTitleAdapter?.setNewData(skillTaskConfigResponse.data.skillSorts)
                            callBack(true)
                        }
                    }

                    override fun onFail(e: TinaException) {
                        callBack(false)
                    }
                })
                .request()
        }
    }

    /*添加自定义标签*/
    private fun addCustomTag(customName: String) {
        Tina.build()
            .call(AddCustomTagRequest().also { it.customAttrName = customName;it.category3Id = currentCategoryId })
            .callBack(object : TinaSingleCallBack<AddCustomTagResponse> {
                override fun onSuccess(t: AddCustomTagResponse) {
                    if (t.data != null) {
                        // The returned tag is appended with no duplicate check. The input field is
                        // cleared only on success, so on failure the typed text stays for another
                        // try.
                        choiceItemArrayList?.add(t.data!!)
                        updateChoiceView()
                        etAddType.setText( "")
                    }
                }

                override fun onFail(exception: TinaException) {
                   ToastUtil.toastShortMessage(exception.errorMsg)
                }
            })
            .request()
    }

    //更新列表
    internal fun updateChoiceView() {
        // When nothing is picked, the chosen-tag area is hidden, the content divider is shown, and
        // the save button gets its inactive background. The adapter is refreshed only in the
        // non-empty branch, because the hidden list does not need it.
        if (choiceItemArrayList.isNullOrEmpty()) {
            llChooseTag.visibility = View.GONE
            vChooseTag.visibility = View.GONE
            vContentLine.visibility = View.VISIBLE
            tvSave.setBackgroundResource(R.drawable.bg_d8d8d8_25)
        } else {
            llChooseTag.visibility = View.VISIBLE
            vChooseTag.visibility = View.VISIBLE
            vContentLine.visibility = View.GONE
            tvSave.setBackgroundResource(R.drawable.bg_ff6900_25)
            chooseTagAdapter?.notifyDataSetChanged()
        }
    }

    private fun setListener() {
        btnAddType.setOnClickListener {
            // The length is checked after trimming, and only the trimmed text is sent.
            val tagName = etAddType.text.toString().trim()
            // The allowed range is 3 to 8 characters inclusive. For example, "  abc  " trims to 3
            // and is sent, while "ab" is rejected with a toast and no request is made.
            if (tagName.length < 3 || tagName.length > 8) {
                ToastUtil.toastShortMessage("标签需3-8个字")
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step2_add", null))
                addCustomTag(tagName)
            }
        }

        //取消选择
        chooseTagAdapter?.setOnItemChildClickListener({ adapter, view, position ->
            when (view.id) {
                R.id.tvDeleteTag -> {
                    // position is the row in the chosen-tag adapter, and that adapter shows
                    // choiceItemArrayList, so the same index is removed from the backing list.
                    choiceItemArrayList?.removeAt(position)
                    //遍历所有数据 check 是否有选中的
                    pubDemandCategoryTitleAdapter?.data?.forEach {
                         // Marks are rebuilt from scratch. Each skill is cleared and then marked
                         // again if any remaining pick still matches its group id and skillId. For
                         // example, deleting the only pick of skill 12 leaves skill 12 unmarked.
                         i -> i?.skills?.forEach { its ->
                           its.mark = false
                           choiceItemArrayList?.forEach { itc ->
                                if (itc.skillSortGroupId ==i.skillSortId && itc.skillId == its.skillId) {
                                    its.mark = true
                                }
                            }
                        }
                    }
                    pubDemandCategoryTitleAdapter?.notifyDataSetChanged()
                    updateChoiceView()
                }
            }
        })
        
        //保存
        tvSave.setOnClickListener {
            // With no picks, tapping save does nothing: it sends no log, does not call callback,
            // and does not dismiss. This matches the inactive background set in updateChoiceView.
            if (!choiceItemArrayList.isNullOrEmpty()) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step2_save", null))
                choiceItemArrayList?.let { it1 -> callback(it1) }
                dismiss()
            }
        }
        
        //关闭
        ivClose.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step2_close", null))
            dismiss()
        }


        // The bottom bar is hidden while the soft keyboard is open. It is shown again 50 ms after
        // the keyboard hides.
        SoftKeyBoardListener.setListener(ctx, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                rl_demand_buttom.visibility = View.GONE
            }

            override fun keyBoardHide() {
                Handler().postDelayed(Runnable {
                rl_demand_buttom.visibility = View.VISIBLE
                }, 50)
            }
        })
    }


    /**
     * 多选监听
     */
    fun onEvent(item: Skill) {
        // item.mark already holds the new state when the event arrives. true means the skill was
        // just picked, and false means it was unpicked.
        if (item.mark) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step2_skill_select", item.skillName))

            //选中
            val skillCategoryDto = SkillCategoryDto().also {
                it.skillSortGroupId = item.skillSortGroupId
                it.skillSortGroupName = item.skillSortGroupName
                it.skillName = item.skillName
                it.skillId = item.skillId
                it.categoryId = currentCategoryId
            }
            // The pick is appended with no duplicate check. It takes its categoryId from
            // currentCategoryId rather than from the item itself.
            choiceItemArrayList?.add(skillCategoryDto)
            updateChoiceView()
        } else {
            //移除
            if (choiceItemArrayList?.removeAll { it.skillId == item.skillId } == true) {
                updateChoiceView()
            }

        }
    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop, whether the dialog was saved, closed, or left for another
        // screen.
        EventBus.getDefault().post("StepDialogDismiss")
    }
}
