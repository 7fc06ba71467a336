/*
 * Shows a bottom sheet for choosing a part-time job category in two levels: a list of parent
 * categories on the left and a two-column grid of that parent's child categories on the right. The
 * selection lives in fields. The parent is matched by title in leftSelectedName, and the child by
 * ids and title in the rightelected fields. Each click updates these fields and rebinds, so the
 * bind code repaints the highlight. OK hands the chosen child ids and title to listener and
 * dismisses. Reset returns to the first parent and clears the child choice. The layout code
 * requires data.list to be non-null and non-empty.
 */
package com.alvatia.bundle_channel.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.user.model.GetPartjobCategoryConfigReponse

/**
 * 选择分类弹窗
 */
class PartJobCategoryDialog(var data: GetPartjobCategoryConfigReponse.Data = GetPartjobCategoryConfigReponse.Data()) : BottomSheetDialogFragment() {

    /**
     * Called only from the OK button; both arguments are null when no child was picked since
     * opening or the last reset.
     */
    var listener: OnMyClickListener? = null

    var leftAdapter: BaseRecyclerAdapter<GetPartjobCategoryConfigReponse.PartjobCategory>? = null
    var rightAdapter: BaseRecyclerAdapter<GetPartjobCategoryConfigReponse.PartjobChildCategory>? = null

    /**
     * Parents are matched by title, so two parents with the same title would both show as
     * selected.
     */
    var leftSelectedName: String? = null
    /**
     * Compared against each child's ids to choose the selected style. After a reset this is null,
     * so a child whose ids is also null would render as selected.
     */
    var rightelectedIds: String? = null
    var rightelectedName: String? = null

    interface OnMyClickListener {
        fun onclick(categoryId: String?, category: String?)
    }

    // The framework re-creates the sheet (rotation, process restore) through the no-argument
    // constructor; onCreate then reads back the categories that onSaveInstanceState kept.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState?.getSerializable("data") as GetPartjobCategoryConfigReponse.Data?)?.let { data = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The categories must be Serializable for this to work; onCreate reads them back under the
        // same "data" key.
        outState.putSerializable("data", data)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // This runs once the sheet has been laid out, so bottomSheet.height is its real content
        // height. Using that as the peek height opens the sheet fully, disabling drag keeps it
        // there, and requestLayout applies the new peek height.
        dialog?.setOnShowListener { di ->
            val d = dialog as BottomSheetDialog

            val bottomSheet = d.findViewById<FrameLayout?>(com.telnoren.base.R.id.design_bottom_sheet)
            val parent = bottomSheet!!.parent as CoordinatorLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            d.behavior.isDraggable = false
            bottomSheetBehavior.peekHeight = bottomSheet.height
            parent.parent.requestLayout()
        }

        val view = inflater.inflate(R.layout.dialog_partjob_category, container, false)
        val ivClose = view.findViewById<ImageView>(com.telnoren.parttime.R.id.ivClose)
        val rvLeft = view.findViewById<RecyclerView>(R.id.rvLeft)
        val rvRight = view.findViewById<RecyclerView>(R.id.rvRight)
        val qrlReset = view.findViewById<QMUIRoundLinearLayout>(R.id.qrlReset)
        val qrbOK = view.findViewById<QMUIRoundButton>(R.id.qrbOK)
        // parseColor throws on a null or malformed theme value. Because color2 has no fallback, a
        // missing color2 also skips the background tint, and the button keeps its layout colors.
        try {
            qrbOK.setTextColor(Color.parseColor(BaseApplication.theme?.colorConfig?.color2))
            (qrbOK.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor(BaseApplication.theme.colorConfig?.color1 ?: "#7AF07E")))
        } catch (e: Exception) {
        }
        //选中第一个tab

        leftSelectedName = data?.list!!.get(0).title
        //左边tab
        rvLeft.layoutManager = LinearLayoutManager(context)
        // The list starts empty and is filled by reset at 135.
        leftAdapter = object : BaseRecyclerAdapter<GetPartjobCategoryConfigReponse.PartjobCategory>(context, ArrayList()) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_partjob_category_root
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: GetPartjobCategoryConfigReponse.PartjobCategory?) {
                val tab = holder.getTextView(com.telnoren.base.R.id.tv_title)
                val qrbTag = holder.getView(R.id.qrbTag) as QMUIRoundButton

                try {
                    // The selected row gets color3 text, a visible marker, and is disabled. Other
                    // rows get black text.
                    if (leftSelectedName == item?.title) {
                        tab.setTextColor(Color.parseColor(BaseApplication.theme?.colorConfig?.color3))
                    } else {
                        tab.setTextColor(Color.BLACK)
                    }
                    qrbTag.background.let { (it as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor(BaseApplication.theme.colorConfig?.color3 ?: "#7AF07E"))) }
                } catch (e: Exception) {
                }

                tab.text = item?.title

                if(leftSelectedName == item?.title){
                    qrbTag.visibility = View.VISIBLE
                }else{
                    qrbTag.visibility = View.GONE
                }

                tab.isEnabled = leftSelectedName != item?.title
                qrbTag.visibility

                // Switching parent repaints the left list and swaps the right list to that
                // parent's children. The child choice is not cleared, so OK still sends a child
                // picked under the previous parent.
                tab.setOnClickListener {
                    leftSelectedName = item?.title

                    notifyDataSetChanged()
                    rightAdapter?.reset(item?.list)
                }
            }

        }

        rvLeft.adapter = leftAdapter
        // This throws if data.list is null.
        leftAdapter?.reset(data.list!!)


        //右边tab
        rightAdapter = object : BaseRecyclerAdapter<GetPartjobCategoryConfigReponse.PartjobChildCategory>(context, ArrayList()) {
            // Each position is given its own view type, but only type 0 gets the title layout.
            // Position 0 is therefore a header that shows leftSelectedName, and the title and ids
            // of element 0 of each child list are never shown or selectable.
            override fun getItemViewType(position: Int): Int {
                return position
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return if (viewType == 0) R.layout.item_partjob_category_right_title else R.layout.item_partjob_category_right
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: GetPartjobCategoryConfigReponse.PartjobChildCategory?) {
                if (position == 0) {
                    holder.getTextView(com.telnoren.base.R.id.tv_title).text = leftSelectedName

                    val progessRing = holder.getView(R.id.gradientRing) as GradientRingProgressView

                    try {

                        // The ring runs from white to color1. A missing color1 throws, which
                        // leaves the ring at its default colors.
                        progessRing.setGradientColors(Color.WHITE, Color.parseColor(BaseApplication.theme.colorConfig?.color1))

                    } catch (e1: Exception) {

                    }

                } else {
                    val titleView = holder.getTextView(R.id.level_1_item_title)

                    try {
                            // The radius is 8dp converted to pixels. Replacing "#" with "#4D" puts
                            // an alpha byte in front of a #RRGGBB value, for example "#FF0000"
                            // becomes "#4DFF0000", a translucent tint used for both the selected
                            // fill and border. Unselected chips use #F4F4F4 for both.
                            titleView.background = createBackground(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics),
                                            Color.parseColor(BaseApplication.theme.colorConfig?.color3?.replace("#", "#4D")),
                                            Color.parseColor("#F4F4F4"), Color.parseColor(BaseApplication.theme.colorConfig?.color3?.replace("#", "#4D")),
                                    rightelectedIds == item?.ids)
                    } catch (e: Exception) {
                    }
                    titleView.text = item?.title
                    // The selected chip is disabled, so clicking it again does nothing.
                    titleView.isEnabled = rightelectedIds != item?.ids
                    titleView.setOnClickListener {
                        rightelectedIds = item?.ids
                        rightelectedName = item?.title
                        notifyDataSetChanged()
                    }
                }
            }

            //右边分类标题布局
            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                // The cast relies on the GridLayoutManager being set before the adapter, which is
                // the order at 210–211.
                val manager = recyclerView.layoutManager as GridLayoutManager
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // A span of 2 equals the grid's span count from 210, so the header fills a
                    // whole row while each child takes half.
                    override fun getSpanSize(position: Int): Int {
                        //返回2表示标题占满一整行
                        return if (position == 0) 2 else 1
                    }
                }
            }

            private fun createBackground(
                    cornersRadius: Float,
                    selectedCorlor: Int,
                    normalColor: Int,
                    selectedBorderColor: Int,
                    selected: Boolean
            ): GradientDrawable {
                val normalGD = GradientDrawable()
                normalGD.cornerRadius = cornersRadius
                normalGD.setColor(ColorStateList.valueOf(if (selected) selectedCorlor else normalColor))
                // The stroke width is 1 pixel, not 1dp. Unselected chips get a stroke the same
                // color as their fill, so they show no visible border.
                normalGD.setStroke(1, if (selected) selectedBorderColor else normalColor)
                return normalGD
            }


        }

        // The span count here must stay 2 to match the header span in getSpanSize.
        rvRight.layoutManager = GridLayoutManager(context, 2)
        rvRight.adapter = rightAdapter


        //重置button
        qrlReset.setOnClickListener({
            // Reset restores the initial state built at the top of onCreateView: the first parent
            // selected, no child, and the first parent's children shown.
            leftSelectedName = data?.list!!.get(0).title
            rightelectedIds = null
            rightelectedName = null

            leftAdapter?.notifyDataSetChanged()
            rightAdapter?.reset(data?.list!!.get(0).list!!)
        })

        //确定button
        qrbOK.setOnClickListener({
            // Without a child selection the listener receives null for both arguments.
            listener?.onclick(rightelectedIds, rightelectedName)
            this.dismiss()
        })

        //关闭button
        ivClose.setOnClickListener({
            this.dismiss();
        })

        // The initial right list is the first parent's children, matching leftSelectedName. This
        // throws if that parent's list is null.
        rightAdapter?.reset(data?.list!!.get(0).list!!)

        return view
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then. Clearing the container's
        // background lets the inflated layout's own background show through.
        dialog!!.window?.findViewById<FrameLayout?>(com.telnoren.base.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)

    }
}
