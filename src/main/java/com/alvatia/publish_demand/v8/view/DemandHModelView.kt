/*
 * A FrameLayout that shows one step of a demand flow. On creation it inflates its layout and fills
 * in the assistant name and avatar from cached config data. setContent then sets the title, the
 * optional question and the button text, and adds one clickable row for each option that has show
 * text. Tapping a row greys out the title, the background and every row, then passes that option
 * to the listener. Each setContent call appends rows to layout_main without removing earlier ones
 * and replaces viewList.
 */
package com.alvatia.publish_demand.v8.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.parttime.R as PartTimeR
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.GetDemandHResponse
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.utils.AgreeDialogUtils
import com.alvatia.publish_demand.v8.model.DemandHConfigResponse
import kotlinx.android.synthetic.main.view_demand_h_model.view.*

import java.util.ArrayList

public class DemandHModelView : FrameLayout {

    /**
     * Every secondary constructor runs this init block after its super call, so the layout is
     * inflated however the view is created.
     */
    init {
        initView()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Holds the rows built by the latest setContent call and stays null until a call has at least
     * one option; click handlers use it to restyle all rows at once.
     */
    var viewList : MutableList<View>? = null


    var index = 1

    var listener : OnSelectListener? = null

    interface OnSelectListener{
        fun onSelect(itemList: DemandHConfigResponse.DemandHStepModeInfo)
    }


    private fun initView() {
        View.inflate(context, R.layout.view_demand_h_model, this)

        // If the cache has no entry, the assistant name and avatar keep whatever the layout
        // defines.
        var getDemandHResponseData = ZbjDataCache.getInstance()
            .getModelData(DataCacheConfig.DEMAND_H_CONFIG) as GetDemandHResponse.Data?
        getDemandHResponseData?.let {
            tv_ai.text = it.aideName

            ZbjImageCache.getInstance().downloadImage(iv_ai,it.aideHeadImg,-1)
        }
    }


    @SuppressLint("ResourceType")
    public fun setContent(txt: String? , question : String?, data: DemandHConfigResponse.DemandHStepInfoDTO) {
        // This only hides the button; nothing here makes it visible again, so a hidden button
        // stays hidden on later calls that pass text.
        if (txt.isNullOrEmpty()) {
            qrb_pub.visibility = View.GONE
        }
        if (question.isNullOrEmpty()){
            tv_question.visibility = View.GONE
        }else{
            tv_question.visibility = View.VISIBLE
            tv_question.text = question

        }
        qrb_pub.text = txt
        tv_title.text = data.stepName
        val demandHStepModeInfos = data.demandHStepModeInfos
        // With no options, the texts are still set above, but no rows are added and viewList keeps
        // its previous value.
        if (demandHStepModeInfos.isNullOrEmpty()) {
            return
        }
        viewList = ArrayList<View>()
        for (i in 0 until demandHStepModeInfos.size) {
            val contents = demandHStepModeInfos[i]
            val showText = contents.showText
            // Options with empty show text are skipped but still take up an index i, so the margin
            // check below uses the position in the full list.
            if (!showText.isNullOrEmpty()) {
                val view = View.inflate(context, R.layout.item_demandh_select_category, null)
                view.findViewById<TextView>(PartTimeR.id.tv_content).text = contents.showText
                var params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )


                // Every row except the list's last index gets a 10dp bottom margin. With three
                // options, rows 0 and 1 get the margin; if the last option is skipped, the last
                // visible row still keeps its margin.
                if (i < demandHStepModeInfos.size-1){
                    params.bottomMargin = ZbjConvertUtils.dip2px(context, 10.0f)
                }

                layout_main.addView(view, params)
                viewList!!.add(view)
                // Each handler captures its own option, so the listener receives the tapped row's
                // data.
                view.setOnClickListener {
                    val mode = contents.mode
                    if (mode != null && mode == 2) {
                        // mode 2 requires accepting the agreement before selecting
                        var agreeDialogUtils = AgreeDialogUtils(context, "")
                        // The restyling and the listener call run only inside this callback, so
                        // nothing changes until showBigaoXieyi invokes it.
                        agreeDialogUtils.showBigaoXieyi {
                            tv_title.setTextColor(Color.parseColor("#666666"))
                            layout_bg.setBackgroundResource(R.drawable.gradient_f0f0f0_f7f7f7_8)
                            for (it in viewList!!) {
                                it.findViewById<TextView>(PartTimeR.id.tv_content)
                                    .setTextColor(Color.parseColor("#999999"))
                                it.findViewById<ImageView>(PartTimeR.id.iv_arrow)
                                    .setImageResource(R.drawable.arrow_gray)
                            }
                            listener?.onSelect(contents)
                        }
                    } else {
                        // Same steps as the mode 2 branch, run right away.
                        tv_title.setTextColor(Color.parseColor("#666666"))
                        layout_bg.setBackgroundResource(R.drawable.gradient_f0f0f0_f7f7f7_8)
                        // All rows are greyed, including the tapped one, so the choice is reported
                        // only through the listener, and nothing at all is reported when no
                        // listener is set.
                        for (it in viewList!!) {
                            it.findViewById<TextView>(PartTimeR.id.tv_content)
                                .setTextColor(Color.parseColor("#999999"))
                            it.findViewById<ImageView>(PartTimeR.id.iv_arrow)
                                .setImageResource(R.drawable.arrow_gray)
                        }
                        listener?.onSelect(contents)
                    }
                }
            }
        }
    }


}
