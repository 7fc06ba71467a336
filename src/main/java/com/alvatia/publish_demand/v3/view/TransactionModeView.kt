/*
 * Compound view offering two selectable transaction-mode rows, rl_zhaobiao_projiect and
 * rl_zhaobiao_time. The constructors inflate publish_demand_slove_way into the view itself and
 * wire the click handlers. The caller then sets budgetVO and calls fillConfigInfo, which writes
 * the titles, icons and both rows' mode values from the first two settlement items. Tapping a row
 * highlights it through changePayModeUI and reports type code 2 or 3, plus that row's mode, to the
 * SolveWayClickListener; the edit icon reports type 1. resetOrigin clears both highlights.
 */
package com.alvatia.publish_demand.v3.view

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.telnoren.lite.R
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse

class TransactionModeView : LinearLayout {

    /**
     * Receives every click report; while unset, taps still change the highlight but report
     * nothing.
     */
    private var onItemClickListener: SolveWayClickListener? = null
    /**
     * Mode of the first settlement item, null until fillConfigInfo finds at least two items; while
     * null the first row reports typeOne instead.
     */
    private var typeOneMode : Int ? = null
    /**
     * Mode of the second settlement item, filled the same way; while null the second row reports
     * typeTwoDataType (5).
     */
    private var typeTwoMode : Int ? = null

    /**
     * Read only by fillConfigInfo; assigning it alone does not update the view.
     */
    var budgetVO : FacilitatorConfigResponse.BudgetVO? = null


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()

    }

    /**
     * Inflating with this view as root attaches the layout to it, so every later findViewById
     * resolves against it. setListener depends on that inflation having happened first.
     */
    private fun initView() {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.publish_demand_slove_way, this)

        initData()
        setListener()

    }

    private fun setListener() {
        val iv_edit = findViewById<ImageView>(R.id.iv_edit)
        iv_edit.setOnClickListener {
            // The edit icon reports type 1 with mode -1, carrying no row mode.
            onItemClickListener?.onItemEditClick(1,-1)

        }

        val rl_zhaobiao_projiect = findViewById<RelativeLayout>(R.id.rl_zhaobiao_projiect)
        rl_zhaobiao_projiect.setOnClickListener {
            // The highlight changes before the listener runs. Example: before fillConfigInfo a tap
            // reports (2, 1); once the first item's mode is 7 it reports (2, 7).
            changePayModeUI(typeOne)
            onItemClickListener?.onItemEditClick(2,typeOneMode ?: typeOne)
        }

        val rl_zhaobiao_time = findViewById<RelativeLayout>(R.id.rl_zhaobiao_time)
        rl_zhaobiao_time.setOnClickListener {
            changePayModeUI(typeTwo)
            // The fallback is typeTwoDataType (5), not typeTwo, so a tap before any mode is loaded
            // reports (3, 5).
            onItemClickListener?.onItemEditClick(3,typeTwoMode ?: typeTwoDataType)
        }
    }

    interface SolveWayClickListener{
        fun onItemEditClick(type : Int, mode : Int)
    }
    fun setSolveWayClickListener(solveWayClickListener: SolveWayClickListener){
        this.onItemClickListener = solveWayClickListener
    }
    fun againShow(){

    }
    /**
     * Puts both rows in the unselected state: the bg_f1f1f1_4 background and the no-choice icon.
     * If a bitmap fails to decode (decodeResource returns null), that row's icon is left as it
     * was.
     */
    fun resetOrigin(){
        val rl_zhaobiao_projiect = findViewById<RelativeLayout>(R.id.rl_zhaobiao_projiect)
        rl_zhaobiao_projiect.setBackgroundResource(R.drawable.bg_f1f1f1_4)
        val projiect_decodeResource =
                BitmapFactory.decodeResource(resources, R.drawable.publish_mode_no_choice)
        if (projiect_decodeResource != null){
            val iv_zhaobiao_projiect_icon = findViewById<ImageView>(R.id.iv_zhaobiao_projiect_icon)
            iv_zhaobiao_projiect_icon.setImageBitmap(projiect_decodeResource)
        }
        val rl_zhaobiao_time = findViewById<RelativeLayout>(R.id.rl_zhaobiao_time)
        rl_zhaobiao_time.setBackgroundResource(R.drawable.bg_f1f1f1_4)
        val time_decodeResource =
                BitmapFactory.decodeResource(resources, R.drawable.publish_mode_no_choice)
        if (time_decodeResource != null){
            val iv_zhaobiao_time_icon = findViewById<ImageView>(R.id.iv_zhaobiao_time_icon)
            iv_zhaobiao_time_icon.setImageBitmap(time_decodeResource)
        }
    }

    /**
     * Each level is guarded: a null budgetVO, bidVO or settlementVO stops filling there, and an
     * empty title leaves the layout's existing text. Call it after budgetVO is set and before
     * relying on the modes the rows report.
     */
    fun fillConfigInfo(){
        val bidVO = budgetVO?.bidVO
        if (bidVO != null){
            if (!bidVO.mainTitle.isNullOrEmpty()){
                val tv_title = findViewById<TextView>(R.id.tv_title)
                tv_title.text = bidVO.mainTitle
            }
            val settlementVO : FacilitatorConfigResponse.SettlementVO? = bidVO.settlementVO
            if (settlementVO != null){
                if (!settlementVO.mainTitle.isNullOrEmpty()){
                    val tv_slove_subtitle = findViewById<TextView>(R.id.tv_slove_subtitle)
                    tv_slove_subtitle.text = settlementVO.mainTitle
                }
                // Items are used only when there are at least two; with one item nothing from the
                // list is applied and both modes stay null. Index 0 fills the first row, index 1
                // the second, and any further items are ignored.
                if (settlementVO.items != null && settlementVO.items!!.size >=2){
                    val settlementItems = settlementVO.items
                    settlementItems?.forEachIndexed { index, item ->
                        if (index == 0 || index == 1){
                            if (!item.icon.isNullOrEmpty()){
                                if (index == 0){
                                    // Glide loads the icon asynchronously, so the image can appear
                                    // after this method returns.
                                    Glide.with(context)
                                            .load(item.icon)
                                            .into(findViewById<ImageView>(R.id.iv_project_icon))
                                }else{
                                    Glide.with(context)
                                            .load(item.icon)
                                            .into(findViewById<ImageView>(R.id.iv_time_icon))
                                }

                            }
                            if (!item.mainTitle.isNullOrEmpty()){
                                if (index == 0){
                                    val tv_item_project_mainTitle = findViewById<TextView>(R.id.tv_item_project_mainTitle)
                                    tv_item_project_mainTitle.text = item.mainTitle
                                }else{
                                    val tv_item_time_mainTitle = findViewById<TextView>(R.id.tv_item_time_mainTitle)
                                    tv_item_time_mainTitle.text = item.mainTitle
                                }
                            }
                            if (!item.subTitle.isNullOrEmpty()){
                                if (index == 0){
                                    val tv_item_project_subtitle = findViewById<TextView>(R.id.tv_item_project_subtitle)
                                    tv_item_project_subtitle.text = item.subTitle
                                }else{
                                    val tv_item_time_subtitle = findViewById<TextView>(R.id.tv_item_time_subtitle)
                                    tv_item_time_subtitle.text = item.subTitle
                                }
                            }
                            // The stored mode is the value a later tap on this row reports to the
                            // listener.
                            if (index == 0){
                                typeOneMode = item.mode
                            }else{
                                typeTwoMode = item.mode
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * GONE removes the edit icon from the layout rather than only hiding it, so neighbouring views
     * can shift.
     */
    fun isCanModeChangeUI(canChange : Boolean){
        val iv_edit = findViewById<ImageView>(R.id.iv_edit)
        if (canChange){
            iv_edit.visibility = View.VISIBLE
        }else{
            iv_edit.visibility = View.GONE
        }
    }

    /**
     * Highlights one row with the bg_fff9f5_4 background and the chosen icon, and resets the other
     * row. Only typeOne and typeTwo match; any other value, including typeTwoDataType, leaves both
     * rows unchanged. Bitmaps are decoded again on every call.
     */
    fun changePayModeUI(type : Int){
        when(type){
            typeOne ->{
                val rl_zhaobiao_projiect = findViewById<RelativeLayout>(R.id.rl_zhaobiao_projiect)
                rl_zhaobiao_projiect.setBackgroundResource(R.drawable.bg_fff9f5_4)
                val projiect_decodeResource =
                        BitmapFactory.decodeResource(resources, R.drawable.publish_mode_choiced)
                if (projiect_decodeResource != null){
                    val iv_zhaobiao_projiect_icon = findViewById<ImageView>(R.id.iv_zhaobiao_projiect_icon)
                    iv_zhaobiao_projiect_icon.setImageBitmap(projiect_decodeResource)
                }
                val rl_zhaobiao_time = findViewById<RelativeLayout>(R.id.rl_zhaobiao_time)
                rl_zhaobiao_time.setBackgroundResource(R.drawable.bg_f1f1f1_4)
                val time_decodeResource =
                        BitmapFactory.decodeResource(resources, R.drawable.publish_mode_no_choice)
                if (time_decodeResource != null){
                    val iv_zhaobiao_time_icon = findViewById<ImageView>(R.id.iv_zhaobiao_time_icon)
                    iv_zhaobiao_time_icon.setImageBitmap(time_decodeResource)
                }
            }
            typeTwo ->{
                val rl_zhaobiao_projiect = findViewById<RelativeLayout>(R.id.rl_zhaobiao_projiect)
                rl_zhaobiao_projiect.setBackgroundResource(R.drawable.bg_f1f1f1_4)
                val projiect_decodeResource =
                        BitmapFactory.decodeResource(resources, R.drawable.publish_mode_no_choice)
                if (projiect_decodeResource != null){
                    val iv_zhaobiao_projiect_icon = findViewById<ImageView>(R.id.iv_zhaobiao_projiect_icon)
                    iv_zhaobiao_projiect_icon.setImageBitmap(projiect_decodeResource)
                }
                val rl_zhaobiao_time = findViewById<RelativeLayout>(R.id.rl_zhaobiao_time)
                rl_zhaobiao_time.setBackgroundResource(R.drawable.bg_fff9f5_4)
                val time_decodeResource =
                        BitmapFactory.decodeResource(resources, R.drawable.publish_mode_choiced)
                if (time_decodeResource != null){
                    val iv_zhaobiao_time_icon = findViewById<ImageView>(R.id.iv_zhaobiao_time_icon)
                    iv_zhaobiao_time_icon.setImageBitmap(time_decodeResource)
                }
            }
        }
    }

    private fun initData() {



    }

    companion object{
        /**
         * typeOne and typeTwo identify rows for changePayModeUI; typeOne also serves as the first
         * row's fallback mode.
         */
        private const val typeOne = 1
        private const val typeTwo = 2
        /**
         * Fallback mode reported for the second row when no mode has been loaded.
         */
        private const val typeTwoDataType = 5
    }
}
