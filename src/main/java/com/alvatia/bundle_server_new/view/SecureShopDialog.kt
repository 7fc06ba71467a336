/*
 * Builds a bottom sheet that lists the guarantees a service supports and those it does not, all
 * taken from the GuaranteeMoneyBean in flags. onCreateView sets a header image and text, then
 * splits labelList by status into a supported list and an unsupported list. It feeds three
 * RecyclerViews: base labels and supported labels go in the support section, and the rest go in
 * the not-supported section. Any section with nothing to show is hidden. A show listener opens the
 * sheet at full height, and onStart clears the container's background.
 */
package com.alvatia.bundle_server_new.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.adapter.SecureShopAdapter
import com.alvatia.bundle_server_new.adapter.SecureShopBaseAdapter
import com.alvatia.bundle_server_new.adapter.ServiceGuaranteeNotSupportAdapter
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse

class SecureShopDialog : BottomSheetDialogFragment {

    /**
     * Read only in onCreateView, so set it before the view is created; the view is built from it
     * once and is not refreshed if it changes later.
     */
    var flags: GuaranteeMoneyResponse.GuaranteeMoneyBean? = null

    /**
     * The system recreates fragments through this constructor, so flags is null then and every
     * flags?.… read gives null or a default.
     */
    constructor() : super()

    constructor(flags: GuaranteeMoneyResponse.GuaranteeMoneyBean?) : super() {
        this.flags = flags
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Open the sheet at its full height once shown
        dialog?.setOnShowListener {
            // Runs only once the dialog is shown and laid out, so bottomSheet.height is the
            // measured height; using it as peekHeight makes the collapsed state show the whole
            // sheet. The casts throw if the container is not a FrameLayout inside a
            // CoordinatorLayout.
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.telnoren.base.R.id.design_bottom_sheet) as FrameLayout
            val coordinator = bottomSheet.parent as CoordinatorLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = bottomSheet.height
            coordinator.parent.requestLayout()
        }
        val view = inflater.inflate(R.layout.dialog_secure_shop, container, false)
        val ivClose = view.findViewById<ImageView>(com.telnoren.parttime.R.id.ivClose)
        val btCancel = view.findViewById<Button>(com.telnoren.parttime.R.id.bt_cancel)
        val rlvBase = view.findViewById<RecyclerView>(com.telnoren.parttime.R.id.rlvBase)
        val tvContent = view.findViewById<TextView>(com.telnoren.parttime.R.id.tvContent)
        val ivPac  = view.findViewById<ImageView>(com.telnoren.parttime.R.id.ivPac )
        val mTvSupportTitle  = view.findViewById<TextView>(com.telnoren.parttime.R.id.mTvSupportTitle )
        val mTvNotSupportTitle  = view.findViewById<TextView>(com.telnoren.parttime.R.id.mTvNotSupportTitle )
        val llSupport  = view.findViewById<LinearLayout>(com.telnoren.parttime.R.id.llSupport )
        val llNotSupport  = view.findViewById<LinearLayout>(com.telnoren.parttime.R.id.llNotSupport )
        val llBtnBac = view.findViewById<LinearLayout>(R.id.llBtnBac)

        // picUrl may be null; default_face is passed to the cache as the fallback image.
        ZbjImageCache.getInstance().downloadImage(ivPac, flags?.sceneInfo?.picUrl, R.drawable.default_face)
        tvContent.text = flags?.sceneInfo?.titleExplain

        // The elvis operator catches only null; an empty string from the server is shown as an
        // empty title.
        val ensureText = flags?.sceneInfo?.ensureText ?: "此服务支持以下保障："
        mTvSupportTitle.text = ensureText
        val noEnsureText = flags?.sceneInfo?.noEnsureText ?: "此服务不支持以下保障："
        mTvNotSupportTitle.text = noEnsureText

        rlvBase.layoutManager = LinearLayoutManager(context)
        val baseAdapter = SecureShopBaseAdapter()
        rlvBase.adapter = baseAdapter

        val rlv = view.findViewById<RecyclerView>(com.telnoren.parttime.R.id.rlv)
        rlv.layoutManager = LinearLayoutManager(context)
        val shopAdapter = SecureShopAdapter()
        rlv.adapter = shopAdapter

        val rlvNotSupport = view.findViewById<RecyclerView>(com.telnoren.parttime.R.id.rlvNotSupport)
        rlvNotSupport.layoutManager = LinearLayoutManager(context)
        val notSupportAdapter = ServiceGuaranteeNotSupportAdapter()
        rlvNotSupport.adapter = notSupportAdapter
        val list = mutableListOf<GuaranteeMoneyResponse.LabelList>()
        val notList = mutableListOf<GuaranteeMoneyResponse.LabelList>()
        val labelList = flags?.labelList
        // Status 1 means supported; any other status, null included, means not supported, and null
        // entries are skipped. Example: statuses [1, 0, 2] give list one item and notList two.
        for (i in 0 until (labelList?.size ?: 0)) {
            val labelYesOrNoBean = labelList?.get(i)
            if (labelYesOrNoBean?.status == 1) {
                list.add(labelYesOrNoBean!!)
            }else if (labelYesOrNoBean != null) {
                notList.add(labelYesOrNoBean)
            }
        }
        // The support section is hidden only when both the base labels and the supported labels
        // are empty; a null flags counts as empty.
        if ((flags?.baseLabelList.isNullOrEmpty() && list.isNullOrEmpty())) {
            llSupport.visibility = View.GONE
        } else {
            llSupport.visibility = View.VISIBLE
            baseAdapter.setNewData(flags?.baseLabelList)
            shopAdapter.setNewData(list)
        }
        if (notList.isNullOrEmpty()) {
            llNotSupport.visibility = View.GONE
        } else {
            llNotSupport.visibility = View.VISIBLE
            notSupportAdapter!!.setNewData(notList)
        }
        // The button bar turns white only when the support section shows and the not-supported
        // section is hidden; otherwise it keeps the layout's background.
        if (llSupport.visibility == View.VISIBLE) {
            if (llNotSupport.visibility != View.VISIBLE) {
                llBtnBac.setBackgroundColor(Color.parseColor("#ffffff"))
            }
        }
        // Uses the same test as the llSupport block above, so the support title is shown exactly
        // when its section is.
        if ((flags?.baseLabelList?.isNullOrEmpty() ?: true) && list.isNullOrEmpty()) {
            mTvSupportTitle.visibility = View.GONE
        } else {
            mTvSupportTitle.visibility = View.VISIBLE
        }
        btCancel.setOnClickListener {
            dismiss()
        }
        ivClose.setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // By onStart the fragment's dialog exists, so the assertion holds. Making the container
        // transparent leaves only the inflated layout's own background visible.
        val d = dialog!!
        val bottomSheet = d.window?.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
    }
}
