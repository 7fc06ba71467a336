/*
 * Shows a centred, full-width pop-up where a new buyer writes a demand and publishes it, with up
 * to three suggested categories as shortcuts. onCreate wires the views and calls updateCategoryUI,
 * which builds one row per category through getDemandItemView. Each row's check box carries its
 * CategoryBehaviorData as a tag and is kept in checkBoxList. Ticking a box runs
 * updateCheckBoxList, which keeps the boxes single-choice and copies the chosen name into the text
 * field. Submit passes that text to PublishView.open; show and the close button write click logs.
 */
package com.alvatia.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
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
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_new.model.CategoryBehaviorData
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.config.ClickElement

import java.util.ArrayList

class NewUserPubDialog(context: Context, var datas: List<CategoryBehaviorData>) : Dialog(context, R.style.IM_Transparent2) {
    var checkBoxList: ArrayList<CheckBox> = ArrayList()
    private var imageList = arrayOf(R.drawable.x_category_1, R.drawable.x_category_2, R.drawable.x_category_3)
    var etWord: EditText? = null
    var flowLayout: LinearLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_xm_pub)
        val window = this.window!!
        val lp = window.attributes
        lp.gravity = Gravity.CENTER
        lp.alpha = 1f
        lp.width = BaseApplication.WIDTH
        window.attributes = lp
        // Neither an outside touch nor back closes it, so only the close button or an empty
        // category list dismisses it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val tv_submit = findViewById<TextView>(com.telnoren.parttime.R.id.tv_submit)
        flowLayout = findViewById<LinearLayout>(R.id.flow_layout)
        val img_close = findViewById<ImageView>(R.id.img_close)
        etWord = findViewById(R.id.demand_describe_edit)

        img_close?.setOnClickListener {
            dismiss()
            try {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("popup_cancel", null))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        tv_submit?.setOnClickListener {
            val content = etWord?.text.toString()
            if(content.isEmpty()){
                ZbjToast.show(context, "请填写需求内容")
                return@setOnClickListener
            }
            // Submit does not dismiss the dialog; it stays open until the close button is tapped.
            PublishView.open(context,"APP_DEMAND_NEWBUYER_POPUP", 1,content)
        }
        updateCategoryUI()
    }

    private fun updateCategoryUI() {
        // An empty list dismisses at once. Otherwise the rows and checkBoxList are cleared first,
        // so calling this again rebuilds them without duplicates.
        if (datas.isNotEmpty()) {
            flowLayout?.removeAllViews()
            checkBoxList.clear()
            // at most three categories are shown
            for (i in 0 until datas.size) {
                if (datas[i] != null) {
                    getDemandItemView(i, datas[i], datas.size)
                    // Stopping after index 2 keeps positionIndex inside imageList, which holds
                    // three images. With five categories, rows 0, 1 and 2 are built.
                    if (i >= 2) {
                        break
                    }
                }
            }
        } else {
            dismiss()
        }
    }

    private fun getDemandItemView(
        positionIndex: Int,
        data: CategoryBehaviorData,
        dataSize: Int
    ) {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_demand_recommend, null)
        val image = itemView.findViewById<ImageView>(R.id.demand_recommend_image)
        val title = itemView.findViewById<TextView>(R.id.demand_recommend_title)
        val checkBox = itemView.findViewById<CheckBox>(R.id.demand_recommend_check)
        val line = itemView.findViewById<View>(R.id.demand_recommend_line)
        image.setImageResource(imageList[positionIndex])
        title.text = data.category3Name
        checkBox.tag = data
        // The divider is hidden only when the row index is the last of the whole list, so it
        // disappears on the last shown row only when there are three or fewer categories.
        if (positionIndex == dataSize - 1) line.visibility = View.GONE
        checkBoxList.add(checkBox)
        checkBox.setOnClickListener {
            var item = checkBox.getTag() as CategoryBehaviorData
            updateCheckBoxList(item)
        }
        // 10dp is split into 5dp margins on the left and right of each row.
        val interval = ZbjConvertUtils.dip2px(context, 10f)
        val layoutparams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutparams.setMargins(interval / 2, 0, interval / 2, 0)
        flowLayout?.addView(itemView, layoutparams)
    }

    /**
     * Unchecks every box whose tag differs from the clicked item, so at most one stays checked.
     * The clicked box keeps the state its own tap gave it, so tapping a checked box clears it and
     * leaves the text field as it was.
     */
    private fun updateCheckBoxList(item: CategoryBehaviorData) {
        for (i in checkBoxList.indices) {
            if (item != checkBoxList[i].tag) {
                checkBoxList[i].isChecked = false
            }
        }
        try {
            for (i in checkBoxList.indices) {
                // The name of the checked category replaces the field text and the cursor moves to
                // its end. A null name gives length 0, putting the cursor at the start.
                if (checkBoxList[i].isChecked()) {
                    val data = checkBoxList[i].tag as CategoryBehaviorData
                    val word = data.category3Name
                    etWord?.setText(word)
                    etWord?.setSelection(word?.length ?: 0)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The popup log is written only if super.show() returns normally, since both share one try; an
     * exception from either is printed and swallowed.
     */
    override fun show() {
        try {
            super.show()
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("popup", null))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
