/*
 * Shows one step of a demand form as a titled list of skill attributes, lets the user pick one or
 * several of them, and writes the picks into the shared submission data. setData chooses the
 * adapter style and single or multiple choice from the step. It then wires each item click to
 * update the summary label, the isChoiceItem flag and the outer listener, and to call fillSubmit.
 * hideDisplayUI and showNeedDisplayUI collapse and expand the list against the header's right
 * area, and a tap on that area reports back through EditOnClickedListener. stepJump is read in
 * setData and submitData on every click, so the owner sets them first.
 */
package com.alvatia.publish_demand.v7.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v7.adapter.AttributeDemandV7StyleOneAdapter
import com.alvatia.publish_demand.v7.adapter.AttributeDemandV7StyleTwoAdapter
import com.alvatia.publish_demand.v7.model.StepDemandResponse

class AttributeDemandView : BaseDemandView {


    /**
     * Runs from the base-class constructor, before this class's field initializers, so it only
     * inflates and wires views; any of these fields set here would be reset to null afterwards.
     */
    override fun initView() {
        LayoutInflater.from(context).inflate(R.layout.attribute_demand_view, this)
        setListener()
    }

    /**
     * Group from the last setData that got past the empty check; fillSubmit uses its id to replace
     * only this group's entries.
     */
    private var skillSortGroup: StepDemandResponse.SkillSortGroup? = null
    /**
     * True when the group's inputType is "checkbox", which means multiple choice; it stays null
     * until setData passes the empty check.
     */
    private var isCanMoreItem: Boolean? = null
    internal var onItemClickedListener: EditOnClickedListener? = null

    constructor(context: Context) : super(context)

    /**
     * The click lambda reads onItemClickedListener at tap time, so a listener assigned after
     * construction is still called.
     */
    private fun setListener() {
        findViewById<RelativeLayout>(R.id.llHeaderRightContainer)?.apply {
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("edit_attr", ""))
                onItemClickedListener?.onEditClickListener()
            }
        }

    }


    fun setData(stepInfo: StepDemandResponse.StepInfo) {
        // With no group or no attributes the whole view is hidden and nothing else is set up, so
        // any earlier adapter and label stay as they were.
        if (stepInfo.skillSortGroup == null || stepInfo.skillSortGroup?.skillAttrs == null || stepInfo.skillSortGroup?.skillAttrs?.size!! < 1) {
            visibility = View.GONE
            return
        }

        // The divider line stays hidden while the list is expanded; hideDisplayUI shows it again.
        findViewById<View>(R.id.viewSpaceLine)?.visibility = View.GONE

        skillSortGroup = stepInfo.skillSortGroup?.apply {
            findViewById<TextView>(R.id.tvLabeName).text = stepInfo.stepName ?: ""
            findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // A transparent 12dp divider serves only as vertical spacing between rows.
            val space = HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(com.telnoren.base.R.color.transparent)
                    .size(ZbjConvertUtils.dip2px(context, 12f)).build()
            findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(space)


            // Style 2 is chosen if any attribute has a non-empty skillImgUrl; for example, three
            // attributes where only one has an image URL still give style 2.
            var currentStyle = 1
            skillAttrs?.forEach {
                if (!TextUtils.isEmpty(it.skillImgUrl)) {
                    currentStyle = 2
                }
            }

            isCanMoreItem = stepInfo.skillSortGroup?.inputType == "checkbox"
            if (isCanMoreItem == true) {
                findViewById<TextView>(R.id.tvMoreLabel)?.visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tvMoreLabel)?.visibility = View.GONE
            }

            if (currentStyle == 1) {
                var adapter = AttributeDemandV7StyleOneAdapter(isCanMoreItem, stepInfo.skillSortGroup?.skillAttrs)
                adapter.itemClickListener = object : AttributeDemandV7StyleOneAdapter.OnItemClickListener {
                    override fun onItemClicked(item: StepDemandResponse.SkillAttrs) {
                        // In single choice, one pick collapses the list and counts as a choice.
                        if (adapter.isCanMoreItem != true) {
                            hideDisplayUI()
                            isChoiceItem = true
                            // This text is replaced by the joined marked names below.
                            findViewById<TextView>(R.id.tvLabelDes).text = item.skillName
                        } else {
                            // In multiple choice the flag ends true if any attribute is marked and
                            // false if none is. For example, marks [false, true] set it false,
                            // then true and break. An empty list leaves it unchanged.
                            stepInfo.skillSortGroup?.skillAttrs?.let { attrs ->
                                for (attr in attrs) {
                                    if (attr.mark == true) {
                                        isChoiceItem = true
                                        break
                                    }
                                    isChoiceItem = false
                                }
                            }
                        }

                        // Joins the marked names and drops the trailing comma, e.g. "A,B," becomes
                        // "A,B". If nothing is marked, the label is cleared.
                        var strSkillName = StringBuffer()
                        stepInfo.skillSortGroup?.skillAttrs?.forEach { it ->
                            if (it.mark == true) {
                                strSkillName.append(it.skillName).append(",")
                            }
                        }

                        if (strSkillName.isNotEmpty()) {
                            findViewById<TextView>(R.id.tvLabelDes).text = strSkillName.substring(0, strSkillName.lastIndexOf(","))
                        } else {
                            findViewById<TextView>(R.id.tvLabelDes).text = ""
                        }

                        // Reports the mode to the owner, then rebuilds this group's entries in
                        // submitData from the adapter's marks.
                        onItemClickedListener?.onItemClickListener(adapter.isCanMoreItem)
                        fillSubmit(adapter)
                    }
                }
                findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            } else {
                // Same flow as the style-one branch; here the clicked item is nullable.
                var adapter = AttributeDemandV7StyleTwoAdapter(isCanMoreItem, stepInfo.skillSortGroup?.skillAttrs)
                adapter.itemClickListener = object : AttributeDemandV7StyleTwoAdapter.OnItemClickListener {
                    override fun onItemClicked(item: StepDemandResponse.SkillAttrs?) {
                        if (adapter.isCanMoreItem != true) {
                            hideDisplayUI()
                            isChoiceItem = true
                            findViewById<TextView>(R.id.tvLabelDes).text = item?.skillName
                        } else {
                            stepInfo.skillSortGroup?.skillAttrs?.let { attrs ->
                                for (attr in attrs) {
                                    if (attr.mark == true) {
                                        isChoiceItem = true
                                        break
                                    }
                                    isChoiceItem = false
                                }
                            }
                        }

                        // Same comma join as in the style-one handler.
                        var strSkillName = StringBuffer()
                        stepInfo.skillSortGroup?.skillAttrs?.forEach { it ->
                            if (it.mark == true) {
                                strSkillName.append(it.skillName).append(",")
                            }
                        }


                        if (strSkillName.isNotEmpty()) {
                            findViewById<TextView>(R.id.tvLabelDes).text = strSkillName.substring(0, strSkillName.lastIndexOf(","))
                        } else {
                            findViewById<TextView>(R.id.tvLabelDes).text = ""
                        }

                        onItemClickedListener?.onItemClickListener(adapter.isCanMoreItem)
                        fillSubmit(adapter)
                    }
                }
                findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                // Only in style two, stepJump 1 starts the view collapsed and already counted as
                // chosen.
                stepJump?.let {
                    if (it == 1) {
                        hideDisplayUI()
                        isChoiceItem = true
                    }

                }


            }


        }

    }

    /**
     * Assigns the same field as the internal onItemClickedListener property.
     */
    fun setOnEditClickedListener(onClickedListener: EditOnClickedListener) {
        onItemClickedListener = onClickedListener
    }

    /**
     * onEditClickListener fires on a header tap after the "edit_attr" click log.
     * onItemClickListener fires after every item click with the current choice mode.
     */
    interface EditOnClickedListener {
        fun onEditClickListener()
        fun onItemClickListener(isCanMoreItem:Boolean?)
    }


    /**
     * Collapsed state: the list is hidden, the header's right area is shown as the tap target, and
     * the divider is shown.
     */
    override fun hideDisplayUI() {
        findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.llHeaderRightContainer)?.visibility = View.VISIBLE

        //透出分割线
        findViewById<View>(R.id.viewSpaceLine)?.visibility = View.VISIBLE
    }

    /**
     * Toggles the list: the header's right area is always the opposite of the list's visibility,
     * and the divider is hidden either way.
     */
    override fun showNeedDisplayUI() {

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        if (recyclerView?.visibility == View.VISIBLE) {
            recyclerView.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.llHeaderRightContainer)?.visibility = View.VISIBLE
        } else {
            recyclerView?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.llHeaderRightContainer)?.visibility = View.GONE
        }

        findViewById<View>(R.id.viewSpaceLine)?.visibility = View.GONE

    }

    internal fun fillSubmit(adapter: BaseQuickAdapter<StepDemandResponse.SkillAttrs, BaseViewHolder>) {
        // The safe calls make this assignment do nothing if any link down to editDetailDto is
        // null. tempSkillCategoryDto is then null and the !! below throws, so submitData must be
        // filled in before any item click.
        if (submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.skillCategoryDto == null) {
            submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.skillCategoryDto = arrayListOf()
        }

        var tempSkillCategoryDto = submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.skillCategoryDto

        //先删除记录
        tempSkillCategoryDto!!.apply {
            val iterator = iterator()
            while (iterator.hasNext()) {
                val demandDto = iterator.next()
                if (demandDto.skillSortGroupId == skillSortGroup?.skillSortGroupId) {
                    iterator.remove()
                }

            }
        }
        var editSkillCategoryDtoList = arrayListOf<PublishReqDTOX.SkillCategoryDto>()
        // Adds one DTO per marked attribute, tagged with the base category and this group. For
        // example, for group A, [B:y, A:x] with p and q marked becomes [B:y, A:p, A:q].
        adapter.data.forEach {
            if (it.mark == true) {
                var mPublishReqDTOX = PublishReqDTOX.SkillCategoryDto()
                mPublishReqDTOX.categoryId = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId
                mPublishReqDTOX.skillSortGroupId = skillSortGroup?.skillSortGroupId
                mPublishReqDTOX.skillSortGroupName = skillSortGroup?.skillSortGroupName
                mPublishReqDTOX.skillId = it.skillId
                mPublishReqDTOX.skillName = it.skillName
                editSkillCategoryDtoList.add(mPublishReqDTOX)
            }
        }
        //重新赋值新纪录
        if (editSkillCategoryDtoList.size > 0) {
            tempSkillCategoryDto.addAll(editSkillCategoryDtoList)
        }

    }

    override fun locationYScreen(): Int {
        // getLocationOnScreen overwrites both starting 1s with [x, y]; only the header's y in
        // screen pixels is returned.
        var intArray = Array<Int>(2) { 1 }.toIntArray()
        findViewById<RelativeLayout>(R.id.rlHeaderContainer).getLocationOnScreen(intArray)
        return intArray[1]
    }
}
