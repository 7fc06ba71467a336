/*
 * Shows a full-width dropdown popup with three linked category columns, filled from
 * DemandRepository once when the popup is built. Tapping an entry marks it selected, rebuilds the
 * next column from that entry's treeCategoryList with a leading catch-all entry at index 0, and
 * empties the columns below. The three choose fields hold the current path and are passed to
 * OnChooseListener.sure on confirm, on a catch-all pick, or on any third-column pick; reset clears
 * them and all selection flags. ClassAdapter draws rows from each item's isSelected flag, so every
 * flag change is followed by a data refresh on the adapter.
 */
package com.alvatia.bundle_business.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.color
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.lite.databinding.PopClassScreenBinding
import com.alvatia.bundle_business.model.ScreenClassResp
import com.alvatia.bundle_business.repository.DemandRepository

class ClassScreenPop(context: Context) : PopupWindow(context) {

    /**
     * Backing lists for the three columns, created in initRecycler; the click handlers and
     * callbacks read them with !!.
     */
    private var levelOneData: MutableList<ScreenClassResp>? = null
    private var levelTwoData: MutableList<ScreenClassResp>? = null
    private var levelThreeData: MutableList<ScreenClassResp>? = null

    /**
     * Current pick at each level; null means no specific entry at that level, and that is what
     * sure receives.
     */
    private var chooseLevelOne:ScreenClassResp ?=null
    private var chooseLevelTwo:ScreenClassResp ?=null
    private var chooseLevelThree:ScreenClassResp ?=null

    private var mData: List<ScreenClassResp>? = null
    private val mContext: Context = context
    private val mAdapter1 = ClassAdapter(1,ArrayList())
    private val mAdapter2 = ClassAdapter(2,ArrayList())
    /**
     * The third column uses type 2 like the second, so only the first column paints a white
     * background behind its selected row.
     */
    private val mAdapter3 = ClassAdapter(2,ArrayList())

    var listener: OnChooseListener? = null
    private var binding: PopClassScreenBinding? = null

    /**
     * initRecycler must run before initData: the callback adds to levelOneData with ?. and then
     * reads it with !!, which would throw if the list did not exist yet.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_class_screen, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(0))
        binding = PopClassScreenBinding.bind(view)
        initRecycler()
        initEvent()
        initData()
    }

    private fun initData() {
        DemandRepository().getDemandCategory(object :IResCallBack<List<ScreenClassResp>>(){
            override fun onSuccess(data: List<ScreenClassResp>?) {
                mData = data
                levelOneData?.clear()
                // The pre-selected entry always sits at index 0 ahead of the server list, so the
                // click handlers treat position 0 as "no category filter".
                levelOneData?.add(ScreenClassResp("全部类目").apply { isSelected = true })
                levelOneData?.addAll(mData!!)
                mAdapter1.replaceData(levelOneData!!)
            }

            // On error, level one holds only the "全部类目" entry, so the reset button still finds
            // index 0 for setSelected(levelOneData, 0).
            override fun onError(code: Int, msg: String?) {
                levelOneData?.clear()
                levelOneData?.add(ScreenClassResp("全部类目").apply { isSelected = true })
                mAdapter1.replaceData(levelOneData!!)
            }
        })
    }

    private fun initEvent() {
        //点击空白处关闭
        binding?.outSideLayout?.setOnClickListener { dismiss() }
        //确定
        binding?.mBtnSure?.setOnClickListener {
            dismiss()
            // Reports whatever path is chosen so far, with nulls for levels not picked.
            listener?.sure(chooseLevelOne,chooseLevelTwo,chooseLevelThree)
        }
        //重置
        binding?.mBtnReset?.setOnClickListener {
            // The listener's reset runs first. Then level one goes back to index 0 and both lower
            // columns are emptied, matching the state right after loading.
            listener?.reset()
            setSelected(levelOneData!!,0)
            mAdapter1.setNewData(levelOneData!!)

            resetLevel(levelTwoData!!,mAdapter2)
            resetLevel(levelThreeData!!,mAdapter3)
            chooseLevelOne = null
            chooseLevelTwo = null
            chooseLevelThree = null
        }
    }

    private fun initRecycler() {
        levelOneData = ArrayList()
        levelTwoData = ArrayList()
        levelThreeData = ArrayList()
        binding?.mLevel1?.layoutManager = LinearLayoutManager(mContext)
        binding?.mLevel1?.adapter = mAdapter1
        binding?.mLevel2?.layoutManager = LinearLayoutManager(mContext)
        binding?.mLevel2?.adapter = mAdapter2
        binding?.mLevel3?.layoutManager = LinearLayoutManager(mContext)
        binding?.mLevel3?.adapter = mAdapter3

        mAdapter1.setOnItemClickListener { adapter, view, position ->
            //1.重置选中
            setSelected(levelOneData!!,position)
            // Passing the same list again re-binds every row so the changed flags are redrawn.
            adapter.setNewData(levelOneData)
            //2.重置二级数据
            levelTwoData?.clear()
            // For example, tapping index 2 named "X" gives level two the entries "全部X" followed by
            // X's children.
            if (position > 0){
                levelTwoData?.add(ScreenClassResp("全部${levelOneData!![position].categoryName}"))
                if (levelOneData!![position].treeCategoryList != null){
                    levelTwoData?.addAll(levelOneData!![position].treeCategoryList!!)
                }
                chooseLevelOne = levelOneData!![position]
            }else{
                chooseLevelOne = null
                chooseLevelTwo = null
                chooseLevelThree = null
                dismiss()
                listener?.sure(chooseLevelOne,chooseLevelTwo,chooseLevelThree)
            }

            // The added entries are the same objects held in the parent's treeCategoryList, so
            // this also clears flags left over from an earlier visit to that parent.
            levelTwoData?.forEach { it.isSelected = false }

            mAdapter2.replaceData(levelTwoData!!)

            //3.重置三级数据
            resetLevel(levelThreeData!!,mAdapter3)
            // A new first-level pick makes any lower picks stale.
            chooseLevelTwo = null
            chooseLevelThree = null
        }

        mAdapter2.setOnItemClickListener { adapter, view, position ->
            //1.重置选中
            setSelected(levelTwoData!!,position)
            adapter.setNewData(levelTwoData)
            //2.重置三级数据
            levelThreeData?.clear()
            // Same pattern one level down; chooseLevelOne is kept, so a catch-all pick here
            // reports only level one.
            if (position > 0){
                levelThreeData?.add(ScreenClassResp("全部${levelTwoData!![position].categoryName}"))
                if (levelTwoData!![position].treeCategoryList != null){
                    levelThreeData?.addAll(levelTwoData!![position].treeCategoryList!!)
                }
                chooseLevelTwo = levelTwoData!![position]
            }else{
                chooseLevelTwo = null
                chooseLevelThree = null
                dismiss()
                listener?.sure(chooseLevelOne,chooseLevelTwo,chooseLevelThree)
            }

            levelThreeData?.forEach { it.isSelected = false }

            mAdapter3.replaceData(levelThreeData!!)
            chooseLevelThree  = null
        }

        mAdapter3.setOnItemClickListener { adapter, view, position ->
            //1.重置选中
            setSelected(levelThreeData!!,position)
            adapter.setNewData(levelThreeData)
            // Any tap in the third column closes the popup. An entry whose categoryId is not
            // positive leaves chooseLevelThree null, so sure receives only the first two levels.
            if (levelThreeData!![position].categoryId > 0){
                //三级分类的id大于0
                chooseLevelThree = levelThreeData!![position]
            }else{
                chooseLevelThree = null
            }
            dismiss()
            listener?.sure(chooseLevelOne,chooseLevelTwo,chooseLevelThree)
        }
    }

    /**
     * Empties the list in place and hands it back to the adapter, so the field and the adapter
     * keep sharing one list.
     */
    private fun resetLevel(data: MutableList<ScreenClassResp>,adapter:ClassAdapter){
        data.clear()
        adapter.replaceData(data)
    }

    private fun setSelected(data: List<ScreenClassResp>, position: Int) {
        data.forEach { it.isSelected = false }
        // A negative position leaves every entry unselected; a position past the end throws.
        if (position >= 0) {
            data[position].isSelected = true
        }
    }

    override fun showAsDropDown(anchor: View?) {
        //下面是弹出PopupWindow的高度，我这里是用屏幕高度减去anchor的底部坐标，以产生弹出后遮罩高度刚好是anchor的底部坐标
        val frame = Rect()
        anchor?.getGlobalVisibleRect(frame)
        val mActivity: Activity = anchor?.context as Activity
        val outMetrics = Rect()
        mActivity.window.decorView.getWindowVisibleDisplayFrame(outMetrics)
        // The height is the decor view's visible frame bottom minus the anchor's bottom (frame.bottom); for example 1920
        // - 1800 gives a 120 px popup. The anchor must be non-null and belong to an Activity, or
        // this cast throws.
        val h = outMetrics.bottom - frame.bottom
        height = h
        super.showAsDropDown(anchor)
    }


    /**
     * Uses a single item type. mType only changes how a selected row's background is painted: 1
     * for the first column, anything else for the lower ones.
     */
    class ClassAdapter(private val mType:Int,data:MutableList<ScreenClassResp>) :BaseMultiItemQuickAdapter<ScreenClassResp, BaseViewHolder>(data) {

        companion object {
            val TYPE_DEFAULT = 0
        }
        init {
            addItemType(TYPE_DEFAULT, R.layout.item_screen_class_layout)
        }

        override fun convert(holder: BaseViewHolder, item: ScreenClassResp?) {
            val title = holder.getView<TextView>(com.telnoren.parttime.R.id.mTvTitle)
            val itemFrame = holder.getView<FrameLayout>(R.id.itemView)
            title.text = item?.categoryName
            // Selected rows get the blue text colour, and a white background only when mType is 1.
            // Unselected rows always get grey text on a transparent background.
            if (item!!.isSelected){
                //已经选中
                title.setTextColor(mContext.color(R.color._2D68EA))
                if (mType == 1){
                    //一级目录的type为1,二级三级目录的type为2
                    itemFrame.setBackgroundColor(mContext.color(com.kwad.sdk.R.color.white))
                }else{
                    itemFrame.setBackgroundColor(Color.TRANSPARENT)
                }
            }else{
                //未被选中状态
                title.setTextColor(mContext.color(R.color._666666))
                itemFrame.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * sure carries the chosen path, with null for any level left unpicked; reset is called when
     * the reset button is pressed, before the popup clears its own state.
     */
    interface OnChooseListener{
        fun sure(levelOne:ScreenClassResp?,levelTwo:ScreenClassResp?,levelThree:ScreenClassResp?)
        fun reset()
    }
}
