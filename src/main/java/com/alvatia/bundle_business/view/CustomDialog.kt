/*
 * Builds a confirm dialog with a title, content, optional extra lines and either a one-button or a
 * two-button footer, chosen once from showCancel at construction. Callers fill it through setters
 * that write both a cached field and the bound view, and they receive presses through
 * OnBtnClickListener. Both sure views call onSure, and both the cancel text and the close icon
 * call onCancel. The dialog never dismisses itself on a press, so the listener decides.
 */
package com.alvatia.bundle_business.view

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogCustomBinding

/**
 * showCancel is read only in initView, so changing it after construction does not swap the
 * footers.
 */
class CustomDialog(context: Context,var showCancel: Boolean? = false) :
    Dialog(context, R.style.WorkDialog) {

    // 首次访问时创建绑定并设为内容视图
    private val binding by lazy {
        DialogCustomBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    init {
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_custom)
        initView()
    }

    /**
     * These initializers run after the init block, so initView sees these fields as null and binds
     * empty texts; values given later through the setters go straight to the views.
     */
    private var titleTxt:CharSequence? = null
    private var contentTxt:CharSequence? = null
    private var sureTxt:String? = null
    private var cancelTxt:String? = null

    var onClickListener:OnBtnClickListener? =null

    private fun initView() {

        // True shows the two-button row; false or null shows the single button.
        if (showCancel == true){
            binding.llOneBtn.visibility=View.GONE
            binding.llTwoBtn.visibility=View.VISIBLE
        }else{
            binding.llOneBtn.visibility=View.VISIBLE
            binding.llTwoBtn.visibility=View.GONE
        }


        binding.tvSure.text = sureTxt
        binding.btnSure.text = sureTxt
        binding.tvCancel.text = cancelTxt
        binding.tvTitle.text = titleTxt
        binding.tvContent.text = contentTxt

        // The listener is read at click time, so it can be set after construction; with none set,
        // a press does nothing.
        binding.btnSure.clickWithTrigger {
            onClickListener?.onSure()
        }

        binding.tvSure.clickWithTrigger{
            onClickListener?.onSure()
        }

        binding.tvCancel.clickWithTrigger{
            onClickListener?.onCancel()
        }

        binding.mIvClose.clickWithTrigger {
            onClickListener?.onCancel()
        }


        setWidth(0)

    }

    fun setWidth(width:Int){
        val widgets = window
        widgets!!.setBackgroundDrawableResource(android.R.color.transparent)
        val lp = widgets.attributes
        val display = widgets.windowManager.defaultDisplay
        //设置宽，为 0 时取屏幕宽度的 4/5
        if (width == 0) {

            // For example, a 1080 px wide display gives 1080 * 4 / 5 = 864 px; integer division
            // drops any remainder.
            lp.width  = display.width * 4 / 5
        } else {
            lp.width = width
        }
    }

    override fun setTitle(title: CharSequence?) {
        titleTxt = title
        binding.tvTitle.text = title
        // A null or empty title hides the title view instead of leaving a blank line.
        if (title.isNullOrEmpty()){
            binding.tvTitle.gone()
        }else{
            binding.tvTitle.visible()
        }
    }

    fun setContent(content:CharSequence){
        contentTxt =content
        binding.tvContent.text = content
        // LinkMovementMethod lets link spans in the content respond to taps.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * Unlike setContent, this secondary line is not cached, and setting it always makes it
     * visible.
     */
    fun setContent1(content:String){
        binding.tvContent1.text = content
        binding.tvContent1.visible()
    }

    fun setTips(tips:String){
        binding.mTvTips.text = tips
        binding.mTvTips.visible()
    }

    fun setContentHtml(content:String){
        contentTxt = content
        // Html.fromHtml turns the markup into spans, while contentTxt keeps the raw markup string
        // rather than the parsed text.
        binding.tvContent.text =  Html.fromHtml(content)
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance())
    }

    fun setSure(sure:String){
        sureTxt = sure
        binding.tvSure.text = sure
        binding.btnSure.text = sure
    }

    fun setCancel(cancel:String){
        cancelTxt =cancel
        binding.tvCancel.text = cancel
    }

    fun setOnBtnClickListener(listener:OnBtnClickListener){
        onClickListener = listener
    }

    /**
     * The close icon shows only when a caller asks for it, and pressing it calls onCancel.
     */
    fun setClose(){
        binding.mIvClose.visible()
    }

    interface OnBtnClickListener{
        fun onSure()
        fun onCancel()
    }


}
