/*
 * Bottom sheet that shows each gift tag from mData as a numbered row, with a close icon that
 * dismisses it. When shown, the sheet's peek height is set to its full measured height, so it
 * opens fully rather than partly collapsed. onStart clears the container background so the
 * layout's own background shows through.
 */
package com.alvatia.bundle_server.buy_service.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnoren.lite.R
import com.alvatia.bundle_server.model.BuyServiceV2Response

class GiftsDetailDialog(data: List<BuyServiceV2Response.GiveTags> = emptyList()) : BottomSheetDialogFragment(){

    /**
     * Read once in onCreateView; later changes do not redraw the rows, and a null value there
     * makes the loop's non-null assertion throw.
     */
    public var mData: List<BuyServiceV2Response.GiveTags>? = data

    /**
     * Ordinal labels for the first nine gifts; a later gift is labelled by its number (the tenth 赠品10).
     */
    var CNNum = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The show listener runs after the sheet is laid out, so bottomSheet.height is already
        // measured when it is used as the peek height.
        dialog?.apply {
            // 显示时将折叠高度设为整个底部弹窗的高度
            setOnShowListener {
                val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)!!
                val parent = bottomSheet.parent as CoordinatorLayout
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.peekHeight = bottomSheet.height
                // Requesting layout above the coordinator applies the new peek height straight
                // away.
                parent.parent.requestLayout()
            }
        }

        // 加载view
        val view = inflater.inflate(R.layout.dialog_gifts_detail,container,false )

        val mIvClose = view.findViewById<ImageView>(com.telnoren.parttime.R.id.mIvClose)
        val mLLGiftsLayout = view.findViewById<LinearLayout>(R.id.mLLGiftsLayout)

        for (i in 0 until mData!!.size){
            val inflate = LayoutInflater.from(context).inflate(R.layout.item_gifts_detail, mLLGiftsLayout, false)
            val mTvGifts = inflate.findViewById<TextView>(R.id.mTvGifts)!!
            val mTvGiftsName = inflate.findViewById<TextView>(R.id.mTvGiftsName)!!
            // Index 2 gives 赠品三; index 11 falls past CNNum and gives 赠品12.
            mTvGifts.text = "赠品" + CNNum.getOrElse(i) { "${i + 1}" }
            mTvGiftsName.text = mData!![i].tagName

            mLLGiftsLayout.addView(inflate)
        }

        mIvClose.setOnClickListener {
            dismiss()
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // The sheet container is looked up at start, once the dialog window exists, and given a
        // transparent background.
        val mBehavior = dialog!!.window?.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
        mBehavior?.setBackgroundResource(android.R.color.transparent)
    }
}
