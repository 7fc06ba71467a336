/*
 * Bottom-sheet filter for part-time job lists: the user picks one category, any number of work
 * types and one sex option, and OK hands these to the listener and closes the sheet. A caller may
 * set categoryName, typeList and sex before the view is created, and onCreateView then paints the
 * buttons to match them. Work types are kept as the visible button labels, while sex is kept as
 * the index of the chosen button. The category list loads asynchronously when the view is built,
 * and the category picker opens only after it arrives. Selected buttons get a translucent theme
 * colour and unselected ones a flat grey.
 */
package com.alvatia.bundle_channel.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.GetPartjobCategoryConfigReponse
import com.alvatia.bundle_basic.user.model.WalletConfigRequest

class PartJobFilterDialog : BottomSheetDialogFragment(){
    /**
     * Called only when OK is tapped; the close icon and reset send nothing.
     */
    var listener:OnMyClickListener?=null

    /**
     * Work-type buttons, at indices 0 to 5 in the order used by changeType's qrbList; index 0
     * (qrbTypeNo) clears the selection rather than toggling a label.
     */
    var qrbTypeNo:QMUIRoundButton?=null
    var qrbDay:QMUIRoundButton?=null
    var qrbWeek:QMUIRoundButton?=null
    var qrbMonth:QMUIRoundButton?=null
    var qrbFinish:QMUIRoundButton?=null
    var qrbFace:QMUIRoundButton?=null

    /**
     * Sex buttons, at indices 0 to 2 in this order in changeSex, so the stored sex value is the
     * position of the highlighted button.
     */
    var qrbSexNo:QMUIRoundButton?=null
    var qrbSexAll:QMUIRoundButton?=null
    var qrbSexGirl:QMUIRoundButton?=null

    var tvCategory:TextView?=null

    /**
     * Category tree from the config request; it stays null until that request succeeds, and
     * showCategory does nothing while it is null.
     */
    var categoy:GetPartjobCategoryConfigReponse.Data?=null

    /**
     * Set together by the category picker, and cleared together by reset or by an empty pick.
     */
    var categoryId:String?=null
    var categoryName:String?=null
    /**
     * Labels of the selected type buttons, matched against button text; null after changeType(0).
     */
    var typeList:MutableList<String>?=null
    /**
     * Index of the highlighted sex button; onCreateView always calls changeSex, with 0 as the
     * default.
     */
    var sex:Int?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Runs once the sheet has been laid out and its real height is known; the dialog already
        // exists here because a DialogFragment creates it before its view.
        dialog?.setOnShowListener { _ ->
            val d: BottomSheetDialog = dialog as BottomSheetDialog
            //拿到根布局
            val bottomSheet: FrameLayout =
                d.findViewById(com.telnoren.base.R.id.design_bottom_sheet)!!
            val ll: CoordinatorLayout =
                bottomSheet.parent as CoordinatorLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // A peek height equal to the whole sheet height lets the collapsed state show all of
            // the content, so the sheet opens fully rather than partly.
            bottomSheetBehavior.setPeekHeight(bottomSheet.height)
            //父类的父类
            ll.parent.requestLayout()
        }


        val root = inflater.inflate(R.layout.dialog_partjob_filter,container,false)
        val ivClose = root.findViewById<ImageView>(com.telnoren.parttime.R.id.ivClose)

        var qrlCategory = root.findViewById<QMUIRoundRelativeLayout>(R.id.qrlCategory)

        tvCategory = root.findViewById(R.id.tvCategory)

        qrbTypeNo = root.findViewById(R.id.qrbTypeNo)
        qrbDay = root.findViewById(R.id.qrbDay)
        qrbWeek = root.findViewById(R.id.qrbWeek)
        qrbMonth = root.findViewById(R.id.qrbMonth)
        qrbFinish = root.findViewById(R.id.qrbFinish)
        qrbFace = root.findViewById(R.id.qrbFace)
        qrbSexNo = root.findViewById(R.id.qrbSexNo)
        qrbSexAll = root.findViewById(R.id.qrbSexAll)
        qrbSexGirl = root.findViewById(R.id.qrbSexGirl)

        var qrlRset = root.findViewById<QMUIRoundLinearLayout>(R.id.qrlReset)
        var qrbOK = root.findViewById<QMUIRoundButton>(R.id.qrbOK)

        // Theme colours are optional; any failure to read or parse one is swallowed, and the OK
        // button keeps the colour set in the layout.
        try {
            qrbOK.setTextColor(Color.parseColor(BaseApplication.theme?.colorConfig?.color2))
        }catch (e:Exception){}
        // Uses color1, or the fixed fallback string when color1 is null; only a cast or parse
        // failure leaves the layout's background.
        try {
            val drawable: QMUIRoundButtonDrawable = qrbOK.background as QMUIRoundButtonDrawable
            drawable.setBgData(
                ColorStateList.valueOf(Color.parseColor(BaseApplication.theme.colorConfig?.color1?:"#7AF07E")))
        }catch (e:Exception){}

        qrbTypeNo?.setOnClickListener {
            changeType(0)
        }
        qrbDay?.setOnClickListener {
            changeType(1)
        }
        qrbWeek?.setOnClickListener {
            changeType(2)
        }
        qrbMonth?.setOnClickListener {
            changeType(3)
        }
        qrbFinish?.setOnClickListener {
            changeType(4)
        }
        qrbFace?.setOnClickListener {
            changeType(5)
        }

        qrbSexNo?.setOnClickListener {
            changeSex(0)
        }
        qrbSexAll?.setOnClickListener {
            changeSex(1)
        }
        qrbSexGirl?.setOnClickListener {
            changeSex(2)
        }

        // Restores the defaults on screen and in the fields only; it neither notifies the listener
        // nor closes the sheet.
        qrlRset.setOnClickListener {
            tvCategory?.text = "请选择分类"
            this.categoryName = null
            this.categoryId = null
            changeType(0)
            changeSex(0)
        }
        qrlCategory.setOnClickListener {
            showCategory()
        }
        // Passes the fields as they stand, so typeList can be null or a list that toggling has
        // emptied, and the first argument is the category id.
        qrbOK.setOnClickListener {
            listener?.onclick(categoryId,categoryName,typeList ,sex)
            dismiss()
        }

        ivClose.setOnClickListener {
            dismiss()
        }

        // Sent on every view creation; success stores the data when present, and failure is
        // ignored, so any category tree loaded earlier is kept.
        val request = WalletConfigRequest()
        request.cmsKey = "getWorkHistoryIndustry"
        Tina.build().call(request).callBack(object : TinaSingleCallBack<GetPartjobCategoryConfigReponse>{
            override fun onSuccess(response: GetPartjobCategoryConfigReponse) {
                if (response.data!=null) this@PartJobFilterDialog.categoy = response.data!!
            }

            override fun onFail(exception: TinaException) {
            }
        }).request()
        // Restores state assigned before the view was created; fields set after this point are not
        // reflected until the view is created again.
        if (!categoryName.isNullOrEmpty()){
            tvCategory?.text = this.categoryName
        }
        // Repaints like changeType's toggle branch without changing the list, so a preset of two
        // labels highlights exactly the buttons with those texts and greys qrbTypeNo unless its
        // label is listed.
        if (!typeList.isNullOrEmpty()){
            val qrbList = mutableListOf<QMUIRoundButton?>(qrbTypeNo,qrbDay,qrbWeek,qrbMonth,qrbFinish,qrbFace)
            for((index,button) in qrbList.withIndex()){
                if (this.typeList!!.contains("${button?.text}")){
                    try {
                        val drawable = button!!.background as QMUIRoundButtonDrawable
                        drawable.setBgData(
                            ColorStateList.valueOf(Color.parseColor(
                                BaseApplication.theme.colorConfig?.color3?.replace("#","#4D")
                            )))
                    }catch (e:Exception){
                        val drawable = button!!.background as QMUIRoundButtonDrawable
                        drawable.setBgData(
                            ColorStateList.valueOf(Color.parseColor("#4D7AF07E")))
                    }

                }else{
                    val drawable = button!!.background as QMUIRoundButtonDrawable
                    drawable.setBgData(
                        ColorStateList.valueOf(Color.parseColor("#F4F4F4")))
                }
            }
        }else{
            // A null or empty preset falls back to the cleared state, which also sets typeList to
            // null.
            changeType(0)
        }

        // A preset outside 0 to 2 is stored but highlights no button.
        changeSex(sex?:0)

        return root
    }

    private fun showCategory(){
        // Taps made before the config request succeeds do nothing.
        if (this.categoy!=null){
            var dialog = PartJobCategoryDialog(categoy!!)
            dialog.listener = object : PartJobCategoryDialog.OnMyClickListener {
                override fun onclick(cId: String?, category: String?) {
                    // An empty or null name from the picker clears the category, whatever id comes
                    // with it.
                    if (!category.isNullOrEmpty()){
                        this@PartJobFilterDialog.categoryId = cId
                        this@PartJobFilterDialog.categoryName = category
                        tvCategory?.text = category
                    }else{
                        this@PartJobFilterDialog.categoryId = null
                        this@PartJobFilterDialog.categoryName = null
                        tvCategory?.text = "请选择分类"
                    }
                }
            }
            dialog.show(childFragmentManager,"jobcategorydialog")
        }
    }

    /**
     * Type 0 clears all types; types 1 to 5 toggle one label and then repaint every button from
     * typeList. Example: tapping Day then Week gives a list of the Day and Week labels, highlights
     * those two buttons and greys the rest, including qrbTypeNo; tapping Day again leaves only the
     * Week label.
     */
    private fun changeType(type:Int){
        val qrbList = mutableListOf<QMUIRoundButton?>(qrbTypeNo,qrbDay,qrbWeek,qrbMonth,qrbFinish,qrbFace)
        if (type==0){
            this.typeList = null
            try {
                // Replacing "#" with "#4D" puts an alpha byte in front of the colour in #AARRGGBB
                // form, so "#336699" becomes "#4D336699"; a null colour, or one that already has
                // alpha, fails to parse and the fixed translucent fallback is used.
                val drawable = qrbList[0]!!.background as QMUIRoundButtonDrawable
                drawable.setBgData(
                    ColorStateList.valueOf(Color.parseColor(
                        BaseApplication.theme.colorConfig?.color3?.replace("#","#4D")
                    )))
            }catch (e:Exception){
                val drawable = qrbList[0]!!.background as QMUIRoundButtonDrawable
                drawable.setBgData(
                    ColorStateList.valueOf(Color.parseColor("#4D7AF07E")))
            }
            for ((index,button) in qrbList.withIndex()){
                if (index==0)continue
                val drawable = button!!.background as QMUIRoundButtonDrawable
                drawable.setBgData(
                    ColorStateList.valueOf(Color.parseColor("#F4F4F4")))
            }
        }else{
            // Because a label is removed when present and added when absent, the list never holds
            // the same label twice.
            val btnText = qrbList[type]!!.text.toString()
            if (typeList.isNullOrEmpty()){
                typeList = ArrayList()
            }
            if (this.typeList!!.contains(btnText)){
                this.typeList!!.remove(btnText)
            }else{
                this.typeList!!.add(btnText)
            }

            for((index,button) in qrbList.withIndex()){
                if (this.typeList!!.contains("${button?.text}")){
                    try {
                        val drawable = button!!.background as QMUIRoundButtonDrawable
                        drawable.setBgData(
                            ColorStateList.valueOf(Color.parseColor(
                                BaseApplication.theme.colorConfig?.color3?.replace("#","#4D")
                            )))
                    }catch (e:Exception){
                        val drawable = button!!.background as QMUIRoundButtonDrawable
                        drawable.setBgData(
                            ColorStateList.valueOf(Color.parseColor("#4D7AF07E")))
                    }
                }else{
                    val drawable = button!!.background as QMUIRoundButtonDrawable
                    drawable.setBgData(
                        ColorStateList.valueOf(Color.parseColor("#F4F4F4")))
                }
            }
        }
    }
    /**
     * Single choice: the index is stored even when no button matches it, and only the button at
     * that index is highlighted.
     */
    private fun changeSex(type:Int){
        this.sex = type
        val qrbList = mutableListOf<QMUIRoundButton?>(qrbSexNo,qrbSexAll,qrbSexGirl)

        for((index,button) in qrbList.withIndex()){
            if (index==type){
                try {
                    val drawable = button!!.background as QMUIRoundButtonDrawable
                    drawable.setBgData(
                        ColorStateList.valueOf(Color.parseColor(
                            BaseApplication.theme.colorConfig?.color3?.replace("#","#4D")
                        )))
                }catch (e:Exception){
                    val drawable = button!!.background as QMUIRoundButtonDrawable
                    drawable.setBgData(
                        ColorStateList.valueOf(Color.parseColor("#4D7AF07E")))
                }
            }else{
                val drawable = button!!.background as QMUIRoundButtonDrawable
                drawable.setBgData(
                    ColorStateList.valueOf(Color.parseColor("#F4F4F4")))
            }
        }
    }

    /**
     * The sheet container can be found here because the dialog's views exist by onStart; with its
     * background cleared, only the inflated layout's own background shows.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.window?.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)?.setBackgroundResource(
            android.R.color.transparent)//设置背景色为透明
    }

    /**
     * Despite its name, the first parameter receives the category id; type carries the selected
     * button labels and sex the sex button index.
     */
    interface OnMyClickListener{
        fun onclick(category:String?,categoryName:String?,type:MutableList<String>?,sex:Int?)
    }
}
