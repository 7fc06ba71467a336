/*
 * Shows a centred dialog that asks the user to describe a demand and offers up to three category
 * check boxes that behave as a single choice. onCreate sizes the window, wires the close and
 * submit buttons, and then calls updateCategoryUI, which builds one item per category into
 * flowLayout. Each check box carries its CategoryBehaviorData as its tag, and updateCheckBoxList
 * uses those tags to uncheck the other boxes and to copy the chosen category name into etWord.
 * Submit passes the typed text to PublishView.open. Clicks on close, submit and a category, and
 * the showing of the dialog, are logged through ZbjClickManager, and any logging exception is
 * caught.
 */
package com.alvatia.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_new.model.CategoryBehaviorData
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.config.ClickElement

class XmPubDialog : Dialog {

    /**
     * Null until onCreate assigns it. The submit handler reads it, and a category selection writes
     * into it.
     */
    var etWord: EditText? = null

    /**
     * Holds one entry per shown item, in display order. updateCategoryUI clears and refills it,
     * and updateCheckBoxList walks it to keep only one box checked.
     */
    var checkBoxList = arrayListOf<CheckBox>()

    var datas:List<CategoryBehaviorData>
    var buttonText: String? = null
    var imgUrl: String? = null
    var flowLayout: LinearLayout? = null

    /**
     * Indexed by item position. updateCategoryUI stops after index 2, so positions stay within
     * 0..2.
     */
    private val imageList = arrayOf(R.drawable.x_category_1, R.drawable.x_category_2, R.drawable.x_category_3)

    /**
     * datas must be non-empty for the dialog to appear. buttonText and imgUrl are applied in
     * onCreate only when they are non-empty.
     */
    constructor(context: Context,
                datas:List<CategoryBehaviorData>,
                buttonText:String? = null,
                imgUrl:String? = null) : super(context!!, R.style.IM_Transparent2) {
        this.datas = datas
        this.imgUrl = imgUrl
        this.buttonText = buttonText
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_xm_pub)
        val dialogWindow = window!!
        val lp = dialogWindow.attributes
        lp.gravity = Gravity.CENTER
        lp.alpha = 1f// 透明度
        lp.width = BaseApplication.WIDTH // 宽度
        // Assigning the attributes back applies the full-width, centred layout to the window.
        window!!.attributes = lp
        setCanceledOnTouchOutside(false)// 点击Dialog外部区域不关闭Dialog
        // With this and the line above, neither the back key nor an outside tap closes the dialog;
        // only the close button does.
        setCancelable(false)
        val tvSubmit = findViewById<TextView>(com.telnoren.parttime.R.id.tv_submit)
        if(!TextUtils.isEmpty(buttonText)){
            tvSubmit.text = buttonText
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            // Loads imgUrl into the background image and uses the gray drawable as the
            // placeholder.
            ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(com.telnoren.base.R.id.iv_bg),imgUrl,R.drawable.add_num_darker_gray)
        }

        flowLayout = findViewById(R.id.flow_layout)

        val ivClose = findViewById<ImageView>(R.id.img_close)
         etWord = findViewById<EditText>(R.id.demand_describe_edit)
        // The log call is wrapped so that a logging failure still lets dismiss() run.
        ivClose?.setOnClickListener {
            try {
                ZbjClickManager.getInstance().insertNormalLog( ClickElement("popup_cancel", "APP_DEMAND_XCONTACT_POPUP"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismiss()

        }
        tvSubmit?.setOnClickListener {
            val xMinDemand= etWord?.text.toString()
            // Only an empty string is rejected; text made of spaces passes and is submitted.
            if(xMinDemand.isEmpty()){
                ZbjToast.show(context,"请填写需求内容")
                return@setOnClickListener
            }
            try {
                ZbjClickManager.getInstance().insertNormalLog( ClickElement("popup_determine", "APP_DEMAND_XCONTACT_POPUP"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The dialog is not dismissed here, so it stays open behind whatever PublishView.open
            // shows.
            PublishView.open(context, "APP_DEMAND_XMIN_POPUP", 1, xMinDemand)
        }

        // Runs last because the item listeners use etWord and the items are added to flowLayout,
        // and both are assigned above.
        updateCategoryUI()
    }

    /**
     * Rebuilds the items from scratch. For example, with 5 categories, indexes 0, 1 and 2 are
     * added and the loop breaks after index 2.
     */
    private fun updateCategoryUI(){
        if (datas.isNotEmpty()) {
            flowLayout?.removeAllViews()
            checkBoxList.clear()
            val size = datas.size
            for (i in 0 until size) {
                if (null != datas[i]) {
                    getDemandItemView(i, datas[i], datas.size)
                    // The check comes after the add, so the item at index 2 is still shown before
                    // the loop stops.
                    if (i >= 2) {
                        break
                    }
                }
            }
        } else {
            // With no categories there is nothing to choose, so the dialog is closed. show() already
            // skips showing it in that case.
            this.dismiss()
        }
    }

    /**
     * 获取需求item布局
     */
    private fun getDemandItemView(position: Int, data: CategoryBehaviorData, total: Int) {
        // Inflated without a parent because its layout params are supplied at addView below.
        val demandItemView = LayoutInflater.from(context)
                .inflate(R.layout.item_demand_recommend, null)
        val demandImage = demandItemView.findViewById<ImageView>(R.id.demand_recommend_image)
        val demandTitle = demandItemView.findViewById<TextView>(R.id.demand_recommend_title)
        val demandCheckBox = demandItemView.findViewById<CheckBox>(R.id.demand_recommend_check)
        val demandLine = demandItemView.findViewById<View>(R.id.demand_recommend_line)
        demandImage.setImageResource(imageList[position])
        demandTitle.text = data.category3Name
        demandCheckBox.tag = data
        // total is the size of the whole list, not the shown count. With 2 categories, index 1
        // loses its divider; with 5, all three shown items keep theirs.
        if (position == total - 1) {
            demandLine.visibility = View.GONE
        }
        checkBoxList.add(demandCheckBox)
        demandCheckBox.setOnClickListener { updateCheckBoxList(demandCheckBox.tag as CategoryBehaviorData) }

        // 10dp is split into 5dp on each side, so adjacent items end up 10dp apart.
        val margins = ZbjConvertUtils.dip2px(context, 10f)
        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(margins / 2, 0, margins / 2, 0)
        flowLayout?.addView(demandItemView, params)
    }

    /**
     * A CheckBox toggles its own state before its click listener runs, so the clicked box already
     * holds its new state. Boxes whose tag is not equal (by equals) to the clicked one are
     * unchecked. If the clicked box is now checked, its name fills etWord and the click is logged.
     * If the click unchecked it, nothing is checked and etWord keeps its text.
     */
    private fun updateCheckBoxList(tag: CategoryBehaviorData) {
        val size = checkBoxList.size
        for (i in 0 until size) {
            if (tag != checkBoxList[i].tag) {
                checkBoxList[i].isChecked = false
            }
        }
        try {
            val length = checkBoxList.size
            for (i in 0 until length) {
                if (checkBoxList[i].isChecked) {
                    val categoryBehaviorData = checkBoxList[i].tag as CategoryBehaviorData
                    val category3Name = categoryBehaviorData.category3Name
                    etWord?.setText(category3Name)
                    // Places the cursor at the end of the inserted name; a null name gives
                    // position 0.
                    etWord?.setSelection(category3Name?.length ?: 0)
                    try {
                        ZbjClickManager.getInstance().insertNormalLog( ClickElement("popup_click", category3Name))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The first super.show() triggers onCreate. The "popup" log is sent only after show succeeds,
     * and an exception from either call is printed instead of reaching the caller.
     */
    override fun show() {
        // With no categories there is nothing to choose, so the dialog is not shown.
        if (datas.isEmpty()) {
            return
        }
        try {
            super.show()
            ZbjClickManager.getInstance().insertNormalLog( ClickElement("popup", null) )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
