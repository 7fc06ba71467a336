/*
 * A bottom dialog for switching a demand between a tender flow (publish modes 1 and 5) and a bid
 * flow (mode 2), editing the matching price data in the shared `submit` object. When the dialog is
 * created it snapshots the current trade fields, fills the two mode cards from `allConfigData`,
 * and starts server requests for priority, recommended price and whether the bid mode is allowed.
 * Each mode button asks the server through `modeTypeChange` before it updates `isZhaoBiao`,
 * `currentPublishMode` and `currentPublishType` and redraws the cards and the mode views. Saving
 * clears the price fields, lets the visible mode view refill them through `allowNext`, and then
 * calls `callBack`. Closing or cancelling writes the snapshot back into `submit`.
 */
package com.alvatia.publish_demand.v4.view

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.publish_demand.v3.model.ModeTypeChangeRequest
import com.alvatia.publish_demand.v3.model.ModeTypeChangeResponse
import com.alvatia.publish_demand.v3.model.RecommendPriceRequest
import com.alvatia.publish_demand.v3.model.RecommendPriceResponse
import com.alvatia.publish_demand.v4.model.CachPubshDemandSubmitBean
import com.alvatia.publish_demand.v4.model.DemandPriorityModeRequest
import com.alvatia.publish_demand.v4.model.DemandPriorityModeResponse
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse

/**
 * The dialog edits `submit` in place rather than a copy, so the caller sees every change;
 * `callBack` runs only after the active mode view's `allowNext` returns true, and `isBid == true`
 * blocks every mode switch made from the buttons.
 */
class DemandModeModificationsDialog(
    val ctx: Context,
    var submit: PublishReqDTOX? = null,
    var allConfigData:FacilitatorConfigResponse.Data? = null,
    var callBack: () -> Unit = {},
    var isBid:Boolean? = null
) :
    BottomDialog(ctx) {
    // Copy of the original trade values, restored when the dialog is closed without saving
    private lateinit var cachPubshDemandSubmitBean: CachPubshDemandSubmitBean
    // Read from `editBaseDto.baseCategoryId`; mode switches are only tried when it is non-null and
    // above 0.
    private var categoryID: Int? = null
    // 1 means the tender card is selected (modes 1 or 5), 2 means the bid card (mode 2); set in
    // `copySubmit` and on each allowed switch.
    var isZhaoBiao:Int? = null
    // Remembers the last tender sub-mode (1 or 5), so selecting the tender card again restores it;
    // null when the demand started in the bid flow.
    var zhaoBiaoPublishMode:Int? = null
    // The mode that `saveSubmit` and `mainBodChangeUI` act on: 1, 2 or 5.
    var currentPublishMode:Int? = null
    // Sent as `publishType` and written into `tradeCoreData` on save; the switches set it to 2
    // only together with mode 5, and to 1 otherwise.
    var currentPublishType:Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.publish_demand_mode_modification)
        // Touching outside or system back cancels, restoring like the close and back buttons.
        setCanceledOnTouchOutside(true)
        // The guard is needed because `initData` returns before `copySubmit` when `submit` is
        // null, which leaves the lateinit snapshot unset.
        setOnCancelListener { if (::cachPubshDemandSubmitBean.isInitialized) recoverOrgin() }
        initData()
        setLinstener()
    }

    // Does nothing when `submit` is null, so the snapshot, the mode cards and the server checks
    // are all skipped in that case.
    private fun initData() {
        if (null == submit) {
            return
        }
        // The cast requires `ctx` to be an Activity. The save bar is hidden while the soft
        // keyboard is open so it does not sit over the input, and it is shown again 50 ms after
        // the keyboard closes.
        SoftKeyBoardListener.setListener(ctx as Activity,object :SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            override fun keyBoardShow(softKeyBoardHeight: Int) {
                findViewById<RelativeLayout>(R.id.rl_demand_buttom_save).visibility = View.GONE
            }

            override fun keyBoardHide() {
                Handler().postDelayed(Runnable { findViewById<RelativeLayout>(R.id.rl_demand_buttom_save).visibility = View.VISIBLE  },50)
            }
        })

        categoryID = submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId

        // Must run before anything else that changes `submit`, because it records the values that
        // `recoverOrgin` restores and sets up the current mode fields.
        copySubmit()

        initTradeModeData()
        // The two requests run one after the other: the recommended-price fetch starts only after
        // the priority request calls back, on either success or failure, and its result is dropped
        // by the empty lambda.
        bigoPriorityRequest {
            fetchCategoryRecommendPrice { }
        }
        categoryID?.let {
            // Checks whether bid mode 2 is allowed for this category with the current publish
            // type, falling back to 1. An answer of false, null or a failed request hides the bid
            // card.
            modeTypeChange(it, 2, currentPublishType ?: 1, callBack = { allowed ->
                if (allowed != true) {
                    findViewById<RelativeLayout>(R.id.rl_bigao)?.visibility = View.GONE
                }
            })
        }
    }

    private fun setLinstener() {
        findViewById<TextView>(R.id.tvClose).setOnClickListener {
            recoverOrgin()
            dismiss()
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            recoverOrgin()
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.rl_demand_buttom_save).setOnClickListener {
            saveSubmit()
        }
        // Each mode button follows the same steps: a toast if the demand already has bids, nothing
        // if that mode is already selected, a server check when the category ID is above 0, and a
        // toast when it is not. State and UI change only when the server answers true.
        findViewById<RelativeLayout>(R.id.rl_zhaobiao).setOnClickListener {
            if(isBid == true){
                ZbjToast.show(ctx,"您的需求已被投标，无法进行模式转换")
                return@setOnClickListener
            }
            if (isZhaoBiao == 1) {
                return@setOnClickListener
            } else {
                categoryID?.let {
                    if (it > 0) {

                        // The tender card goes back to the remembered sub-mode. For example,
                        // `zhaoBiaoPublishMode` 5 gives mode 5 with type 2, and null gives mode 1
                        // with type 1.
                        var currentPublishType = if (zhaoBiaoPublishMode == 5) 2 else 1
                        var publishMode = zhaoBiaoPublishMode ?: 1

                        modeTypeChange(it, publishMode, currentPublishType, callBack = { allowed ->
                            if (allowed == true) {
                                // The local `currentPublishType` shadows the field, so the
                                // qualified `this@` form is needed to store the value in the
                                // dialog's field.
                                this@DemandModeModificationsDialog.currentPublishType = currentPublishType
                                currentPublishMode = publishMode
                                isZhaoBiao = 1
                                modeChangeUI(1)
                                mainBodChangeUI(publishMode)
                            }
                        })
                        return@setOnClickListener
                    }
                }
                ZbjToast.show(ctx, "无法进行模式转换")
            }
        }
        findViewById<RelativeLayout>(R.id.rl_bigao).setOnClickListener {
            if(isBid == true){
                ZbjToast.show(ctx,"您的需求已被投标，无法进行模式转换")
                return@setOnClickListener
            }
            if (isZhaoBiao == 2) {
                return@setOnClickListener
            } else {
                categoryID?.let {
                    if (it > 0) {

                        var currentPublishType = 1
                        var publishMode = 2

                        modeTypeChange(it, publishMode, currentPublishType, callBack = { allowed ->
                            if (allowed == true) {
                                this@DemandModeModificationsDialog.currentPublishType = currentPublishType
                                currentPublishMode = publishMode
                                isZhaoBiao = 2
                                modeChangeUI(2)
                                mainBodChangeUI(publishMode)
                            }
                        })
                        return@setOnClickListener
                    }
                }
                ZbjToast.show(ctx, "无法进行模式转换")
            }
        }
        // The two solve options sit in `ll_solve_container`, which `modeChangeUI(1)` shows and
        // `modeChangeUI(2)` hides. That is why these options compare `currentPublishMode` and
        // leave `isZhaoBiao` as it is.
        findViewById<LinearLayout>(R.id.ll_solve_project).setOnClickListener {
            if(isBid == true){
                ZbjToast.show(ctx,"您的需求已被投标，无法进行模式转换")
                return@setOnClickListener
            }
            if (currentPublishMode == 1) {
                return@setOnClickListener
            } else {
                categoryID?.let {
                    if (it > 0) {

                        var currentPublishType = 1
                        var publishMode = 1

                        modeTypeChange(it, publishMode, currentPublishType, callBack = { allowed ->
                            if (allowed == true) {
                                this@DemandModeModificationsDialog.currentPublishType = currentPublishType
                                currentPublishMode = publishMode
                                // Storing the sub-mode here lets a later tap on the tender card
                                // return to project mode 1.
                                zhaoBiaoPublishMode = publishMode
                                solveChangeUI(1)
                                mainBodChangeUI(publishMode)
                            }
                        })
                        return@setOnClickListener
                    }
                }
                ZbjToast.show(ctx, "无法进行模式转换")
            }
        }
        findViewById<LinearLayout>(R.id.ll_solve_time).setOnClickListener {
            if(isBid == true){
                ZbjToast.show(ctx,"您的需求已被投标，无法进行模式转换")
                return@setOnClickListener
            }
            if (currentPublishMode == 5) {
                return@setOnClickListener
            } else {
                categoryID?.let {
                    if (it > 0) {
                        var currentPublishType = 2
                        var publishMode = 5
                        modeTypeChange(it, publishMode, currentPublishType, callBack = { allowed ->
                            if (allowed == true) {
                                this@DemandModeModificationsDialog.currentPublishType = currentPublishType
                                currentPublishMode = publishMode
                                // Storing the sub-mode here lets a later tap on the tender card
                                // return to time mode 5.
                                zhaoBiaoPublishMode = publishMode
                                solveChangeUI(2)
                                mainBodChangeUI(publishMode)
                            }
                        })
                        return@setOnClickListener
                    }
                }
                ZbjToast.show(ctx, "无法进行模式转换")
            }
        }
        // All three mode views report through these listeners whether their inputs are complete,
        // and that result only recolours the save button.
        findViewById<WaiBaoModeViewV2>(R.id.ll_waibao).setZhaobiaoClickListener(object : WaiBaoModeViewV2.ZhaobiaoClickListener {
            override fun onItemEditClick(type: Int) {

            }

            override fun isFillAllData(isFillAll: Boolean) {
                changeSaveUI(isFillAll)
            }

            // An offer made from inside the tender view saves right away, with the same steps as
            // the save bar.
            override fun facilitatorMakeOffer() {
                saveSubmit()
            }

            // Switches to bid mode locally without the `modeTypeChange` server check the buttons
            // use, then passes the entered amount to the bid view as a draft.
            override fun changeToBigao(strMoney: String) {
                currentPublishType = 1
                currentPublishMode = 2
                modeChangeUI(currentPublishMode!!)
                mainBodChangeUI(currentPublishMode!!)
                findViewById<BigaoModeView>(R.id.ll_bigao).insertDraftData(strMoney)
                isZhaoBiao = 2
            }
        })
        findViewById<JianzhiModeView>(R.id.ll_jianzhi).setJianZhiClickListener(object : JianzhiModeView.JianZhiClickListener {
            override fun onItemEditClick(type: Int) {

            }

            override fun facilitatorMakeOffer() {

            }

            override fun isFillAllData(isFillAll: Boolean) {
                changeSaveUI(isFillAll)
            }
        })
        findViewById<BigaoModeView>(R.id.ll_bigao).setBigaoModeClickListener(object : BigaoModeView.BigaoModeClickListener {
            override fun onItemEditClick(type: Int) {

            }

            override fun isFillAllData(isFillAll: Boolean) {
                changeSaveUI(isFillAll)
            }
        })
    }

    // Requires `editBaseDto` and its `publishMode` to be non-null; the `!!` throws otherwise. It
    // copies exactly the fields that `saveSubmit` clears, plus the publish type and mode.
    private fun copySubmit() {
        cachPubshDemandSubmitBean = CachPubshDemandSubmitBean()
        val editBaseDto = submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto
        currentPublishType = submit?.body?.tradeCoreData?.publishType
        cachPubshDemandSubmitBean.publishType = currentPublishType
        currentPublishMode = editBaseDto?.publishMode!!
        cachPubshDemandSubmitBean.publishMode = currentPublishMode!!
        // Modes 1 and 5 belong to the tender flow, every other mode to the bid flow
        if(currentPublishMode == 1 || currentPublishMode == 5){
            isZhaoBiao = 1
            zhaoBiaoPublishMode = currentPublishMode
        }else{
            isZhaoBiao = 2
        }
        cachPubshDemandSubmitBean.price = editBaseDto!!.price
        cachPubshDemandSubmitBean.priceText = editBaseDto!!.priceText
        cachPubshDemandSubmitBean.priceType = editBaseDto!!.priceType
        cachPubshDemandSubmitBean.unit = editBaseDto!!.unit
        cachPubshDemandSubmitBean.priceMin = editBaseDto!!.priceMin
        cachPubshDemandSubmitBean.priceMax = editBaseDto!!.priceMax
        cachPubshDemandSubmitBean.rewardAmount = editBaseDto!!.rewardAmount
        cachPubshDemandSubmitBean.dayAverageTime = editBaseDto!!.dayAverageTime
        cachPubshDemandSubmitBean.dayAverageTimeDesc = editBaseDto!!.dayAverageTimeDesc
        cachPubshDemandSubmitBean.settleManner = editBaseDto!!.settleManner
        cachPubshDemandSubmitBean.employDuration = editBaseDto!!.employDuration
        cachPubshDemandSubmitBean.employDurationUnit = editBaseDto!!.employDurationUnit
        cachPubshDemandSubmitBean.employDurationDesc = editBaseDto!!.employDurationDesc
    }

    // Writes every snapshotted value back into the same `submit` objects, undoing both mode
    // switches and any price edits, including fields that a failed save left cleared.
    private fun recoverOrgin() {
        var editBaseDto = submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto
        submit?.body?.tradeCoreData?.publishType = cachPubshDemandSubmitBean.publishType
        editBaseDto?.publishMode = cachPubshDemandSubmitBean.publishMode
        editBaseDto?.price = cachPubshDemandSubmitBean.price
        editBaseDto?.priceText = cachPubshDemandSubmitBean.priceText
        editBaseDto?.priceType = cachPubshDemandSubmitBean.priceType
        editBaseDto?.unit = cachPubshDemandSubmitBean.unit
        editBaseDto?.priceMin = cachPubshDemandSubmitBean.priceMin
        editBaseDto?.priceMax = cachPubshDemandSubmitBean.priceMax
        editBaseDto?.rewardAmount = cachPubshDemandSubmitBean.rewardAmount
        editBaseDto?.dayAverageTime = cachPubshDemandSubmitBean.dayAverageTime
        editBaseDto?.dayAverageTimeDesc = cachPubshDemandSubmitBean.dayAverageTimeDesc
        editBaseDto?.settleManner = cachPubshDemandSubmitBean.settleManner
        editBaseDto?.employDuration = cachPubshDemandSubmitBean.employDuration
        editBaseDto?.employDurationUnit = cachPubshDemandSubmitBean.employDurationUnit
        editBaseDto?.employDurationDesc = cachPubshDemandSubmitBean.employDurationDesc
        submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto = editBaseDto
    }

    // Needs at least two entries in `modeVOs` and uses only the first two. An entry with mode 1
    // fills the tender card, and an entry with any other mode fills the bid card. Empty or null
    // texts and icons leave the layout's defaults in place.
    private fun initTradeModeData() {
        var budgetVO = allConfigData?.budgetVO
        if (budgetVO?.modeVOs == null || budgetVO?.modeVOs?.size!! < 2) {
            return
        }
        budgetVO?.modeVOs?.forEachIndexed() { index, it ->
            if (index == 0 || index == 1) {
                if (!it.icon.isNullOrEmpty()) {
                    if (it.mode == 1) {
                        // Glide loads the icon URL into the card's ImageView.
                        Glide.with(ctx).load(it.icon).into(findViewById<ImageView>(R.id.iv_icon_zhaobiao))
                    } else {
                        Glide.with(ctx).load(it.icon).into(findViewById<ImageView>(R.id.iv_icon_bigao))
                    }
                }

                if (!it.mainTitle.isNullOrEmpty()) {
                    if (it.mode == 1) {
                        findViewById<TextView>(R.id.tv_item_zhaobiao_title1)!!.text = it.mainTitle
                    } else {
                        findViewById<TextView>(R.id.tv_item_bigao_title1)!!.text = it.mainTitle
                    }
                }

                if (!it.secondaryTitle.isNullOrEmpty()) {
                    if (it.mode == 1) {
                        findViewById<TextView>(R.id.tv_item_zhaobiao_title2)!!.text = it.secondaryTitle
                    } else {
                        findViewById<TextView>(R.id.tv_item_bigao_title2)!!.text = it.secondaryTitle
                    }
                }

                if (!it.subTitle.isNullOrEmpty()) {
                    if (it.mode == 1) {
                        findViewById<TextView>(R.id.tv_zhaobiao_subtitle)!!.text = it.subTitle
                    } else {
                        findViewById<TextView>(R.id.tv_bigao_subtitle)!!.text = it.subTitle
                    }
                }

                if (!it.descText.isNullOrEmpty()) {
                    if (it.mode == 1) {
                        findViewById<TextView>(R.id.tv_zhaobiao_desc)!!.text = it.descText
                    } else {
                        findViewById<TextView>(R.id.tv_bigao_desc)!!.text = it.descText
                    }
                }
            }
        }
    }


    // Passes `allowCategory` to `callBack` on success, which may be null, and false on failure.
    // Callers treat only true as permission to switch.
    private fun modeTypeChange(currentCategoryId: Int, publishMode: Int, currentPublishType: Int, callBack: (Boolean?) -> Unit = {}) {
        Tina.build()
            .call(ModeTypeChangeRequest().apply {
                this.categoryId = currentCategoryId
                this.mode = publishMode
                this.publishType = currentPublishType
            })
            .callBack(object : TinaSingleCallBack<ModeTypeChangeResponse> {
                override fun onSuccess(response: ModeTypeChangeResponse) {
                    callBack(response.data?.allowCategory)
                }

                override fun onFail(msg: TinaException) {
                    callBack(false)
                }
            })
            .request()
    }

    // Type 1 highlights the tender card and shows the solve options, and type 2 highlights the bid
    // card and hides them; any other value changes nothing.
    fun modeChangeUI(type: Int) {
        if (type == 1) {
            findViewById<RelativeLayout>(R.id.rl_zhaobiao)?.setBackgroundResource(R.drawable.bg_ff6900_8_fff9f5_1)
            findViewById<RelativeLayout>(R.id.rl_bigao)?.setBackgroundResource(R.drawable.bg_ffffff_8_edf0f5_1)
            findViewById<LinearLayout>(R.id.ll_solve_container).visibility = View.VISIBLE
        } else if (type == 2) {
            findViewById<RelativeLayout>(R.id.rl_zhaobiao)?.setBackgroundResource(R.drawable.bg_ffffff_8_edf0f5_1)
            findViewById<RelativeLayout>(R.id.rl_bigao)?.setBackgroundResource(R.drawable.bg_ff6900_8_fff9f5_1)
            findViewById<LinearLayout>(R.id.ll_solve_container).visibility = View.GONE
        }
    }

    // Type 1 marks the first solve option (project, mode 1) as chosen and type 2 marks the second
    // (time, mode 5). The bitmaps are decoded again on each call, and an image whose decode
    // returns null keeps its old bitmap.
    fun solveChangeUI(type: Int) {
        if (type == 1) {
            var bitmap = BitmapFactory.decodeResource(ctx.resources, R.drawable.zhaobiao_choice)
            bitmap?.let { findViewById<ImageView>(R.id.iv_choice_solve_one).setImageBitmap(bitmap) }

            var bitmap2 = BitmapFactory.decodeResource(ctx.resources, R.drawable.zhaobiao_nochoice)
            bitmap2?.let { findViewById<ImageView>(R.id.iv_choice_solve_two).setImageBitmap(bitmap2) }
        } else if (type == 2) {
            var bitmap = BitmapFactory.decodeResource(ctx.resources, R.drawable.zhaobiao_nochoice)
            bitmap?.let { findViewById<ImageView>(R.id.iv_choice_solve_one).setImageBitmap(bitmap) }

            var bitmap2 = BitmapFactory.decodeResource(ctx.resources, R.drawable.zhaobiao_choice)
            bitmap2?.let { findViewById<ImageView>(R.id.iv_choice_solve_two).setImageBitmap(bitmap2) }
        }
    }

    // Shows exactly one of the three mode views, for example `ll_jianzhi` for mode 5. It does
    // nothing if the target view is already visible, and any mode other than 1, 2 or 5 leaves the
    // visibility as it was.
    fun mainBodChangeUI(publishMode: Int) {
        when (publishMode) {
            1 -> {
                if (findViewById<WaiBaoModeViewV2>(R.id.ll_waibao).visibility != View.VISIBLE) {
                    findViewById<WaiBaoModeViewV2>(R.id.ll_waibao).visibility = View.VISIBLE
                    findViewById<BigaoModeView>(R.id.ll_bigao).visibility = View.GONE
                    findViewById<JianzhiModeView>(R.id.ll_jianzhi).visibility = View.GONE
                }
            }
            2 -> {
                if (findViewById<BigaoModeView>(R.id.ll_bigao).visibility != View.VISIBLE) {
                    findViewById<WaiBaoModeViewV2>(R.id.ll_waibao).visibility = View.GONE
                    findViewById<BigaoModeView>(R.id.ll_bigao).visibility = View.VISIBLE
                    findViewById<JianzhiModeView>(R.id.ll_jianzhi).visibility = View.GONE
                }
            }
            5 -> {
                if (findViewById<JianzhiModeView>(R.id.ll_jianzhi).visibility != View.VISIBLE) {
                    findViewById<WaiBaoModeViewV2>(R.id.ll_waibao).visibility = View.GONE
                    findViewById<BigaoModeView>(R.id.ll_bigao).visibility = View.GONE
                    findViewById<JianzhiModeView>(R.id.ll_jianzhi).visibility = View.VISIBLE
                }
            }
        }
    }

    // Price fields are cleared before the active mode view's allowNext runs. They stay cleared if
    // it returns false; only closing the dialog (buttons, back, outside) restores them from the snapshot.
    private fun saveSubmit() {
        val editBaseDto = submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto
        // The publish type is written before validation, so a failed `allowNext` still leaves the
        // new type in `submit` until the dialog is closed.
        submit?.body?.tradeCoreData?.publishType = currentPublishType

        editBaseDto?.price = null
        editBaseDto?.priceText = null
        editBaseDto?.priceType = null
        editBaseDto?.unit = null
        editBaseDto?.priceMin = null
        editBaseDto?.priceMax = null
        editBaseDto?.rewardAmount = null
        editBaseDto?.dayAverageTime = null
        editBaseDto?.dayAverageTimeDesc = null
        editBaseDto?.settleManner = null
        editBaseDto?.employDuration = null
        editBaseDto?.employDurationUnit = null
        editBaseDto?.employDurationDesc = null
        // Only the view for the current mode fills the cleared fields, so values from the other
        // modes cannot be carried over. An unknown mode gives false and the dialog stays open.
        var flag = when (currentPublishMode) {
            1 -> {
                findViewById<WaiBaoModeViewV2>(R.id.ll_waibao).allowNext()
            }
            2 -> {
                findViewById<BigaoModeView>(R.id.ll_bigao).allowNext()
            }
            5 -> {
                findViewById<JianzhiModeView>(R.id.ll_jianzhi).allowNext()
            }
            else -> false
        }
        if (flag) {
            callBack.invoke()
            // `dismiss` does not fire the cancel listener, so a successful save keeps the edited
            // values rather than restoring the snapshot.
            dismiss()
        }
    }

    // Only changes the button's background; `saveSubmit` runs on tap either way and relies on
    // `allowNext` instead.
    private fun changeSaveUI(isClicked: Boolean) {
        if (isClicked) {
            findViewById<TextView>(R.id.tv_save).setBackgroundResource(R.drawable.bg_ff6900_25)
        } else {
            findViewById<TextView>(R.id.tv_save).setBackgroundResource(R.drawable.bg_d8d8d8_25)
        }
    }

  // Always asks for mode 2, using the category from `submit`. It passes `lowestPrice`, which may
  // be null, on success and null on failure; the only call in this dialog ignores the value.
  fun fetchCategoryRecommendPrice(callBack: (Int?) -> Unit = {}) {
        Tina.build()
            .call(RecommendPriceRequest().apply {
                categoryId = submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId
                mode = 2
            })
            .callBack(object : TinaSingleCallBack<RecommendPriceResponse> {
                override fun onSuccess(response: RecommendPriceResponse) {
                    callBack(response.data?.lowestPrice)
                }

                override fun onFail(msg: TinaException) {
                    callBack(null)
                }
            })
            .request()
    }

    // Always calls `callBack` on both success and failure, so the chained price request in
    // `initData` still runs if this request fails.
    private fun bigoPriorityRequest(callBack: () -> Unit = {}) {
        Tina.build()
            .call(DemandPriorityModeRequest().apply {
                categoryId = submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId
                mode = 0
                tagType = 1
            })
            .callBack(object : TinaSingleCallBack<DemandPriorityModeResponse> {
                override fun onSuccess(response: DemandPriorityModeResponse) {
                    var priority = false
                    // Only status 1 marks the tender view as bid-priority. The flag is never set
                    // back to false here, so any other status leaves the view's own value
                    // unchanged.
                    if (response.data?.status == 1) {
                        priority = true
                    }
                    if (priority) {
                        findViewById<WaiBaoModeViewV2>(R.id.ll_waibao).isBigaoPriority = true
                    }
                    callBack()
                }

                override fun onFail(msg: TinaException) {
                    callBack()
                }
            })
            .request()
    }
}
