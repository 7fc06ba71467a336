/*
 * Builds a grid from beanList. rebuild turns each picture into a PicItemView and, in edit mode
 * while there are fewer than max pictures, adds the shared add cell at the end. The setters that
 * change which children exist or how they look all call rebuild. onMeasure and onLayout place the
 * children row by row, span to a row. Each cell is cellSize wide and cell × ratio tall, with space
 * between cells. Item clicks and getList hand out copies of the list, so callers cannot change
 * beanList through them.
 */
package com.alvatia.bundle_recruit.view.multiPicView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * A grid of pictures, span per row with space between cells and each cell height = width *
 * ratio. In edit mode every picture has a delete icon and, while fewer than max pictures are
 * shown, an add cell follows the last one. What the icons and cells do is left to the callbacks.
 */
class MultiPictureView : ViewGroup {

    interface ImageLoader {
        fun bind(imageView: ImageView, bean: BeanConverter)
    }

    interface AddClickCallback {
        fun onAddClick(view: View)
    }

    interface DeleteClickCallback {
        fun onDeleted(view: View, index: Int)
    }

    interface ItemClickCallback {
        fun onItemClicked(view: View, index: Int, beanList: ArrayList<BeanConverter>)
    }

    private val beanList = ArrayList<BeanConverter>()
    private var space = 0f
    private var max = 9
    private var ratio = 1f
    private var span = 3
    private var editable = false
    private var imageLoader: ImageLoader? = null
    private var addClickCallback: AddClickCallback? = null
    private var deleteClickCallback: DeleteClickCallback? = null
    private var itemClickCallback: ItemClickCallback? = null

    /**
     * The add cell is created once and added again on every rebuild. Its click reads
     * addClickCallback when it happens, which is why setting that callback needs no rebuild.
     */
    private val addView: ImageView by lazy {
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(android.R.drawable.ic_input_add)
            setBackgroundColor(0xFFF5F5F5.toInt())
            setOnClickListener { addClickCallback?.onAddClick(it) }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setSpace(space: Float) {
        this.space = space
        requestLayout()
    }

    fun setMax(max: Int) {
        this.max = max
        rebuild()
    }

    fun setRatio(ratio: Float) {
        this.ratio = ratio
        requestLayout()
    }

    fun setSpan(span: Int) {
        // A span below 1 becomes 1, so the divisions in cellSize, onMeasure and onLayout never
        // divide by zero.
        this.span = if (span > 0) span else 1
        requestLayout()
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
        rebuild()
    }

    fun setBindImageLoader(imageLoader: ImageLoader) {
        this.imageLoader = imageLoader
        rebuild()
    }

    fun setAddClickCallback(callback: AddClickCallback) {
        addClickCallback = callback
    }

    fun setDeleteClickCallback(callback: DeleteClickCallback) {
        deleteClickCallback = callback
        rebuild()
    }

    fun setItemClickCallback(callback: ItemClickCallback) {
        itemClickCallback = callback
    }

    fun addItem(bean: BeanConverter) {
        if (beanList.size >= max) return
        beanList.add(bean)
        rebuild()
    }

    fun addItem(beans: List<BeanConverter>) {
        for (bean in beans) {
            // Adds beans in order until max is reached, drops the rest, and rebuilds once at the
            // end instead of once per bean.
            if (beanList.size >= max) break
            beanList.add(bean)
        }
        rebuild()
    }

    fun removeItem(index: Int) {
        if (index in beanList.indices) {
            beanList.removeAt(index)
            rebuild()
        }
    }

    fun getCount(): Int = beanList.size

    fun getList(): ArrayList<BeanConverter> = ArrayList(beanList)

    private fun rebuild() {
        // Starts again from no children, so rebuild can run any number of times without
        // duplicating cells.
        removeAllViews()
        beanList.forEachIndexed { index, bean ->
            val item = PicItemView(context)
            item.position = index
            item.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            item.imageDelView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            item.imageDelView.visibility = if (editable) View.VISIBLE else View.GONE
            item.deleteCallbackListener = deleteClickCallback
            imageLoader?.bind(item.imageView, bean)
            // index is fixed when the item view is built. Positions stay correct after a removal
            // only because removeItem rebuilds every item.
            item.setOnClickListener { itemClickCallback?.onItemClicked(it, index, ArrayList(beanList)) }
            addView(item)
        }
        if (editable && beanList.size < max) {
            addView(addView)
        }
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cell = cellSize(width)
        val cellHeight = (cell * ratio).toInt()
        val childSpecW = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        val childSpecH = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) {
            getChildAt(i).measure(childSpecW, childSpecH)
        }
        // The row count rounds up, so 7 children with a span of 3 give (7 + 2) / 3 = 3 rows.
        val rows = (childCount + span - 1) / span
        // Space is counted only between rows. For example, 3 rows of 100 px with a space of 10
        // give 320 px plus the vertical padding. With no children the height is 0 and the padding
        // is ignored.
        val height = if (rows == 0) 0 else rows * cellHeight + ((rows - 1) * space).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cell = cellSize(r - l)
        val cellHeight = (cell * ratio).toInt()
        for (i in 0 until childCount) {
            val row = i / span
            val column = i % span
            // Example: column 2 with a cell of 100 and a space of 10 starts at paddingLeft + 220.
            val left = paddingLeft + (column * (cell + space)).toInt()
            val top = paddingTop + (row * (cellHeight + space)).toInt()
            getChildAt(i).layout(left, top, left + cell, top + cellHeight)
        }
    }

    private fun cellSize(width: Int): Int {
        // Example: width 340, no padding, span 3 and space 10 give an inner width of 320 and a
        // cell of 106. The spare pixels stay at the right edge. The result is 0 when padding and
        // gaps use up the whole width.
        val inner = width - paddingLeft - paddingRight - ((span - 1) * space).toInt()
        return if (inner > 0) inner / span else 0
    }
}
