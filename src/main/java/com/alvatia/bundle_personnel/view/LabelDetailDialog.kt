/*
 * Bottom dialog that explains one shop label. A LabelDialogLayout is loaded with the scene, shop
 * and label ids, and its item clicks fill in the title, the description and a certification badge.
 * setData must be called before the dialog is first shown, because onCreate reads the stored ids
 * only once. Calling it afterwards does not reload anything.
 */
package com.alvatia.bundle_personnel.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.widget.LabelLayout.LabelDialogLayout

class LabelDetailDialog(val ctx:Context):BottomDialog(ctx) {

    /**
     * Filled in by setData and read only in initData.
     */
    private var shopId:String?=null
    private var sceneID:Int?=null
    private var labelId:Int?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_label_detail)
        setCanceledOnTouchOutside(true)

        initData()
        setListener()
    }

    private fun initData() {
        // If shopId is empty or sceneID or labelId is null, nothing loads and no item listener is set.
        if(TextUtils.isEmpty(shopId)||sceneID==null||labelId==null)return
        findViewById<LabelDialogLayout>(R.id.mLabelLayout).initData(sceneID!!,shopId!!,labelId!!)
        findViewById<LabelDialogLayout>(R.id.mLabelLayout).setOnItemListener(object :LabelDialogLayout.OnItemListener{
            override fun onItemClicked(
                type: Int,
                labelName: String,
                explainBuyer: String,
                labelAuthIcon: String?
            ) {
                findViewById<TextView>(R.id.tvTitle).text=labelName
                findViewById<TextView>(R.id.tvContent).text=explainBuyer
                // Type 1 labels the item as a platform label and hides the company row. Type 3
                // labels it as a third-party label and shows the row. Any other type updates only
                // the title and content, and leaves the button text and row visibility as they
                // were.
                when(type){
                    1->{
                        findViewById<QMUIRoundButton>(R.id.btnThirdLabel).text="平台认证标签"
                        findViewById<LinearLayout>(R.id.llBiaoshiCompany).visibility= View.GONE
                    }
                    3->{
                        findViewById<QMUIRoundButton>(R.id.btnThirdLabel).text="三方认证标签"
                        findViewById<LinearLayout>(R.id.llBiaoshiCompany).visibility= View.VISIBLE
                        // When the icon URL is empty or null, nothing is loaded, so the image view
                        // keeps whatever it showed before.
                        if(!TextUtils.isEmpty(labelAuthIcon)){
                            Glide.with(context).load(labelAuthIcon).into(findViewById<ImageView>(R.id.ivIdentifyIcon))
                        }
                    }
                }
            }

        })

    }

    /**
     * Tapping the temp background view or the close icon both dismiss the dialog.
     */
    private fun setListener() {
        findViewById<View>(R.id.temp).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

    }
    /**
     * Returns this so calls can be chained, for example LabelDetailDialog(ctx).setData(id, scene,
     * label).show().
     */
    fun setData(shopId: String,sceneID:Int?,labelId:Int?):LabelDetailDialog {
        this.shopId=shopId
        this.sceneID=sceneID
        this.labelId=labelId
        return this
    }

}
