/*
 * Shows a dialog that lists remaining counts per category, one inflated row per NumBean, with an
 * optional title and a count line. Content comes from a binding inflated lazily through
 * reflection. Init sets the layout resource first; the first binding access in initView then
 * inflates the binding and makes its root the content view. Setters update both a cached field and
 * the bound view.
 */
package com.alvatia.bundle_business.view

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.LayoutInflater
import android.widget.TextView

import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogShopLeftBinding
import com.alvatia.bundle_business.model.response.NumBean

class ShopLeftDialog(context: Context) : Dialog(context, R.style.WorkDialog) {

    // Inflates the binding reflectively and makes its root the dialog content
    private val bindingLazy = lazy {
        val inflated = DialogShopLeftBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogShopLeftBinding
        inflated.apply {
            setContentView(root)
        }
    }

    /**
     * Delegates to bindingLazy, so the first read anywhere in the class triggers inflation and
     * setContentView.
     */
    private val binding: DialogShopLeftBinding by bindingLazy


    private var titleTxt: CharSequence? = null
    private var sureTxt: String?=null
    private var cancelTxt: String?=null
    private var countTxt: String?=null

    var onClickListener: OnBtnClickListener? = null

    init {
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_shop_left)
        initView()
    }

    private fun initView() {
        binding.tvTitle.text = titleTxt
        binding.tvCount.text = countTxt

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        // Passing 0 selects the default width of four fifths of the screen.
        setWidth((0))
    }

    fun setCount(count: String){
        countTxt = count
        binding.tvCount.text = count
    }

    /**
     * 设置弹框的内容宽度*/
    fun setWidth(width: Int){
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window!!.attributes;
        val d: Display = window!!.windowManager.defaultDisplay
        // Zero means use the default ratio. Integer math multiplies before dividing, so a
        // 1080-pixel display gives 1080 * 4 / 5 = 864.
        if (width == 0){
            layoutParams.width = d.width * 4/5  // 表示宽度占屏幕比例
        }else{
            layoutParams.width = width
        }

    }

    override fun setTitle(title: CharSequence?) {
        titleTxt = title
        binding.tvTitle.text = title

        // Null or empty titles hide the title view; any other text shows it.
        if (title == null || title.isEmpty()) {
            binding.tvTitle.gone()
        } else {
            binding.tvTitle.visible()
        }
    }

    fun setData(list: List<NumBean>,typeName: String){
        // Old rows are removed first so repeated calls replace the list instead of appending; an
        // empty list leaves the container empty.
        binding.llContent.removeAllViews()

        if (list.isNotEmpty()){
            list.forEach{
                val view = layoutInflater.inflate(R.layout.item_shop_left_num, null)
                view.findViewById<TextView>(io.dcloud.base.R.id.tv_name).text = it.categoryName
                view.findViewById<TextView>(com.telnoren.parttime.R.id.tv_type).text = typeName
                view.findViewById<TextView>(com.telnoren.parttime.R.id.tv_count).text = it.leftNum.string()
                binding.llContent.addView(view)
            }

        }

    }


    interface OnBtnClickListener {
        fun onSure()
        fun onCancel()
    }

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        onClickListener = listener
    }

}
