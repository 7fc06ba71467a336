/*
 * Shows one talent's bid on a demand and lets the viewer choose it as the winner, eliminate it,
 * toggle it as a backup, open an IM chat or open its order. The bid arrives in one of two ways.
 * One is a serialized bid plus a demand id in the intent extras, fetched by BidInfoRequest. The
 * other is a token, fetched by BidInfoByH5Request, whose response also supplies the bid itself.
 * loadInfo renders the profile from the shared `bid` and `bidInfo` fields, and updateButton picks
 * the action bar from the bid's success, eliminate and alternative flags. Each action request, on
 * success, changes those flags on `bid` locally, calls updateButton again and posts a
 * BidChangeEvent on EventBus.
 */
package com.alvatia.bundle_personnel

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.finance.wallet.utils.SharePreferenceUtils
import com.telnoren.lite.R
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_demand_manager.dialog.BackupTipDialog
import com.alvatia.bundle_demand_manager.dialog.BidDialog
import com.alvatia.bundle_demand_manager.dialog.BidTipDialog
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2
import com.alvatia.bundle_demand_manager.model.request.BidInfoByH5Request
import com.alvatia.bundle_demand_manager.model.request.BidInfoRequest
import com.alvatia.bundle_demand_manager.model.request.DemandBackUpRequest
import com.alvatia.bundle_demand_manager.model.request.DemandBidRequest
import com.alvatia.bundle_demand_manager.model.request.DemandDieoutRequest
import com.alvatia.bundle_demand_manager.model.response.BidInfoResponse
import com.alvatia.bundle_demand_manager.model.response.DemandBidResponse
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.bundle_public.model.EditSuccessEvent
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.event.BidChangeEvent
import com.alvatia.utils.QQUtils
import com.alvatia.widget.LiveDialogUtils

import kotlinx.android.synthetic.main.activity_personel_bid.*

import org.greenrobot.eventbus.EventBus

class PersonelBidInfoActivity : BaseActivity() {

    /**
     * Holds the talent record that every view in loadInfo and every action request reads from. The
     * token path replaces it entirely. Successful actions change its success, eliminate,
     * alternative and orderId in place, so the screen updates without a refetch.
     */
    var bid: RecommendTalentBean2? = null
    var demandId: String? = null
    /**
     * Comes from bid.bidId on the intent path and from bid.tender.id on the token path. It is sent
     * with each action request and is the SharePreferences key for the backup flag.
     */
    var bidId: String? = null
    var backPopShow = false
    /**
     * Created in onCreate before either initData runs, because both fetch paths call show() and
     * success() on it.
     */
    lateinit var mEasyLoad: EasyLoad
    /**
     * loadInfo reads only recReason from this response. Every other profile field comes from
     * `bid`.
     */
    var bidInfo: BidInfoResponse.DataBean? = null
    var qqUtils: QQUtils? = null
    /**
     * Used only when the intent lacks a demandId or a bid; it then drives initData(token).
     */
    var bidtoken: String? = null
    var demandTitle: String? = null
    /**
     * The order matters here. Extras are read first, then the loader and QQUtils are built, then
     * initView runs. initView calls updateButton, so the action bar first reflects the intent's
     * bid, or a null bid, before any response arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personel_bid)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        if (intent.extras != null) {
            // The nullable cast means a missing "bid" extra leaves the field null instead of
            // throwing.
            bid = intent.extras!!.getSerializable("bid") as RecommendTalentBean2?
            demandId = intent.extras!!.getString("demandId", null)
            demandTitle = intent.extras!!.getString("demandTitle", "")
            bidtoken = intent.extras!!.getString("bidtoken", "")
            if (bid != null) {
                bidId = bid!!.bidId
            }
            // The page value joins demand id and seller id; demandId "D1" and bid id 5 give
            // "D1-5", and a missing part is printed as "null".
            ZbjClickManager.getInstance().setPageValue("$demandId-${bid?.id}")
        }
        mEasyLoad = EasyLoad(this)
        qqUtils = QQUtils(this)
        initView()
        // A bid plus a demand id takes precedence. Otherwise a non-empty token is used. With
        // neither, nothing is fetched and the layout keeps its initial state.
        if (demandId != null && bid != null) {
            initData()
        } else if (!bidtoken.isNullOrEmpty()) {
            initData(bidtoken!!)
        }
    }

    /**
     * Fetches the bid details for the seller and demand. The loader is shown when the call starts
     * and marked successful when it ends, including after a failure.
     */
    private fun initData() {
        val request = BidInfoRequest()
        request.sellerId = bid?.id.toString()
        request.demandId = demandId
        Tina.build().call(request).startCallBack { mEasyLoad.show() }.endCallBack { mEasyLoad.success() }
            .callBack(object : TinaSingleCallBack<BidInfoResponse> {
                override fun onSuccess(bidInfoResponse: BidInfoResponse?) {
                    // A response without data renders nothing; the bid views stay as the layout
                    // defined them.
                    if (bidInfoResponse?.data != null) {
                        bidInfo = bidInfoResponse.data
                        loadInfo()
                    }
                }

                override fun onFail(e: TinaException) {
                    ZbjToast.show(this@PersonelBidInfoActivity, "加载失败，请稍后重试")
                }
            }).request()
    }

    /**
     * Fills every profile view from `bid`. Each tag container is cleared before tags are added to
     * it, so calling this again after a refetch does not duplicate tags.
     */
    private fun loadInfo() {
        ZbjImageCache.getInstance().downloadImage(qriv_avatar, bid?.avatar, R.drawable.default_face)
        tv_name.text = bid?.nameFormat ?: "暂无"
        // The online badge shows only when activeState.format is a non-empty string.
        if (bid?.activeState?.format != null) {
            qrb_online.visibility = if (bid?.activeState?.format.isNullOrEmpty()) View.GONE else View.VISIBLE
        } else {
            qrb_online.visibility = View.GONE
        }
        ZbjImageCache.getInstance().downloadImageBySize(iv_level, bid?.star?.imgUrl, 300, 100, -1)
        if (bid?.workWays != null) {
            val workWays = bid?.workWays
            if (workWays != null && workWays.size > 0) {
                // Work ways are joined with commas, and the separator is added even for an empty
                // entry, so formats ["A", null, "C"] give "A,,C".
                val sb = StringBuilder()
                for (i in workWays.indices) {
                    if (!workWays[i]?.format.isNullOrEmpty()) {
                        sb.append(workWays[i]?.format)
                    }
                    if (i != workWays.size - 1) {
                        sb.append(",")
                    }
                }
                tv_worktype.text = sb.toString()
                tv_worktype.visibility = View.VISIBLE
            } else {
                tv_worktype.visibility = View.GONE
            }
        } else {
            tv_worktype.visibility = View.GONE
        }
        tv_xc.text = bid?.salary?.format ?: ""
        val experts = bid?.experts
        // Any of the three tag sources clears and shows fl_tag. With none of them, it is hidden
        // and left as it was.
        if (bid?.quickReply != null && bid?.quickReply!!.origin == 1) {
            fl_tag.removeAllViews()
            fl_tag.visibility = View.VISIBLE
        } else if (experts != null && !experts.isEmpty()) {
            fl_tag.removeAllViews()
            fl_tag.visibility = View.VISIBLE
        } else if (bid?.isQuality != null && bid?.isQuality!!.origin == 1) {
            fl_tag.removeAllViews()
            fl_tag.visibility = View.VISIBLE
        } else {
            fl_tag.visibility = View.GONE
        }
        // Tag order is: quick-reply tag, then quality tag, both drawn checked, then expertise tags
        // drawn unchecked.
        if (bid?.quickReply != null && bid?.quickReply!!.origin == 1) {
            val checkedTextView = View.inflate(this, R.layout.item_person_card_tag, null) as CheckedTextView
            checkedTextView.isChecked = true
            checkedTextView.text = bid?.quickReply!!.format
            fl_tag.addView(checkedTextView)
        }
        if (bid?.isQuality != null && bid?.isQuality!!.origin == 1) {
            val checkedTextView = View.inflate(this, R.layout.item_person_card_tag, null) as CheckedTextView
            checkedTextView.isChecked = true
            checkedTextView.text = bid?.isQuality!!.format
            fl_tag.addView(checkedTextView)
        }
        if (experts != null && !experts.isEmpty()) {
            // At most ten expertise tags are added; 14 experts produce 10 tags.
            val size = Math.min(10, experts.size)
            for (i in 0 until size) {
                val checkedTextView =
                    View.inflate(this, R.layout.item_person_card_tag, null) as CheckedTextView
                checkedTextView.isChecked = false
                // valueName is preferred, with name as the fallback.
                checkedTextView.text = if (experts[i].valueName != null) experts[i].valueName else experts[i].name
                fl_tag.addView(checkedTextView)
            }
            fl_tag.visibility = View.VISIBLE
        }
        if(bid?.introduction.isNullOrEmpty()){
            llSpecical.visibility = View.GONE
        }else{
            llSpecical.visibility = View.VISIBLE
            tv_special.text = bid?.introduction
        }

        // Defaults are "0%" for the ratio and "0" for the comment count when their formats are
        // missing.
        tv_eval.text = bid?.goodCommentRatio?.format ?: "0%"
        tv_gz_count.text = (bid?.commentCount?.format ?: 0).toString() + ""
        // A null score leaves the rating views untouched. A score with no proto hides the rating
        // block. With a non-empty format, proto and unit show side by side; for example, proto 4.8
        // with format "x" shows "4.8" and "x". Without a format, a single tag shows proto and is
        // hidden when proto is 0.
        if (bid?.score != null) {
            if (bid?.score?.proto != null) {
                ll_evaluate.visibility = View.VISIBLE
                if (bid?.score?.format != null && !bid?.score?.format.isNullOrEmpty()) {
                    tv_score_tag.visibility = View.GONE
                    ll_score_tag.visibility = View.VISIBLE
                    tv_score_two.text = bid?.score?.proto.toString() + ""
                    tv_score_unit.text = bid?.score?.format ?: ""
                } else {
                    ll_score_tag.visibility = View.GONE
                    tv_score_tag.visibility = if (bid?.score?.proto == 0f) View.GONE else View.VISIBLE
                    tv_score_tag.text = bid?.score?.proto.toString() + ""
                    tv_score_tag.setTextColor(Color.parseColor("#FFFFFF"))
                }
            } else {
                ll_evaluate.visibility = View.GONE
            }
        }
        tv_reason.text = "自荐理由：${bidInfo?.recReason}"
        // No related cases hides the picture row, the single case card, the case block and the
        // case-name text together.
        if (bid?.relevanceCases == null || bid?.relevanceCases!!.isEmpty()) {
            llPj.visibility = View.GONE
            rlPj1.visibility = View.GONE
            llCase.visibility = View.GONE
            tv_case.visibility = View.GONE
        } else {
            llCase.visibility = View.VISIBLE
            val relevanceCases = bid?.relevanceCases
            val length = relevanceCases!!.size
            var caseString = ""
            // Case names are joined with commas and no trailing separator; names A, B and C give
            // "A,B,C".
            for (index in 0 until length) {
                val item = bid?.relevanceCases?.get(index)
                caseString += if (index == (bid?.relevanceCases?.size ?: 0) - 1) {
                    item?.name
                } else {
                    (item?.name ?: "") + ","
                }
            }
            //图文数量小于3个
            if (length < 3) {
                llPj.visibility = View.GONE
                rlPj1.visibility = View.VISIBLE
                ZbjImageCache.getInstance()
                    .downloadImage(ivPicture, relevanceCases[0]?.cover ?: "", R.drawable.default_cover_image)
                tvPicTitle.text = relevanceCases[0]?.name ?: ""
                tvPicContent.text = relevanceCases[0]?.detail ?: ""
            } else {
                llPj.visibility = View.VISIBLE
                rlPj1.visibility = View.GONE
                llPj.removeAllViews()
                // 0..2 is inclusive, so three views are inflated, and the length check above
                // guarantees indexes 0 to 2 exist.
                for (i in 0..2) {
                    val itemView =
                        LayoutInflater.from(this).inflate(R.layout.item_pj_picture, llPj, false)
                    val ivPicture = itemView.findViewById<ImageView>(com.telnoren.parttime.R.id.ivPicture)
                    ZbjImageCache.getInstance()
                        .downloadImage(ivPicture, relevanceCases[i]?.cover ?: "", R.drawable.default_cover_image)
                    llPj.addView(itemView)
                }
            }
            tv_case.visibility = View.VISIBLE
            tv_case.text = caseString
        }
        // The trailing marker is reset on every render, before the measurement below decides
        // whether to show it again.
        tv_end.visibility = View.GONE
        if (!bid?.comment.isNullOrEmpty()) {
            tv_pj.text = "“" + bid?.comment + "”"
            val paint = tv_pj.paint
            val measureText = paint.measureText("“" + bid?.comment + "”")
            // The quoted comment is compared against twice the width left after a 100dp margin.
            // For example, a 1080px screen at density 3 gives 2 × (1080 − 300) = 1560px. A wider
            // text drops its closing quote and shows tv_end instead.
            if (measureText > (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(tv_pj.context, 100f)) * 2) {
                tv_pj.text = "“" + bid?.comment
                tv_end.visibility = View.VISIBLE
            } else {
                tv_pj.text = "“" + bid?.comment + "”"
            }
        } else {
            // With no comment, the whole comment block is hidden.
            layout_pj.visibility = View.GONE

        }

        tv_active.text = bid?.activeState?.format ?: ""
        val listTag = ArrayList<String>()
        // Only the first intention's work is used, with highlight markers removed, so
        // "<hl>Java</hl> dev" becomes "Java dev".
        if (bid?.intentions != null && bid?.intentions!!.isNotEmpty() && bid?.intentions!![0] != null && (bid?.intentions!![0].work != null
                    && !bid?.intentions!![0].work.isNullOrEmpty())
        ) {
            listTag.add(bid?.intentions!![0].work.replace("<hl>", "").replace("</hl>", ""))
        }
        if (bid?.workYears != null && !bid?.workYears?.format.isNullOrEmpty()) {
            listTag.add(bid?.workYears?.format!!)
        }
        if (bid?.city != null && !bid?.city?.format.isNullOrEmpty()) {
            // The city tag carries a fixed prefix label before the formatted city.
            listTag.add("所在地·" + bid?.city?.format)
        }
        // Cleared unconditionally so that re-rendering replaces the tags instead of appending to
        // them.
        qfl_tag.removeAllViews()
        if (listTag.isNotEmpty()) {
            qfl_tag.visibility = View.VISIBLE
            for (i in listTag.indices) {
                val textView =
                    View.inflate(qfl_tag.context, R.layout.item_provider_tag_auth, null) as QMUIRoundButton
                textView.text = listTag[i]
                qfl_tag.addView(textView)
            }
        } else {
            qfl_tag.visibility = View.GONE
        }
    }

    /**
     * Sets the title and back button, builds the action bar once from the current bid, and binds
     * the contact and order buttons. Both contact views log the same "IM" click and start the same
     * IM request.
     */
    private fun initView() {
        topbar.setTitle("自荐信")
        topbar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        updateButton()
        layout_contact.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "IM",
                    null
                )
            )
            requestQQLoginFirst()
        }
        tv_contact.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "IM",
                    null
                )
            )
            requestQQLoginFirst()
        }
        qrb_order.setOnClickListener {
            // Order clicks are refused for 2000 ms after a successful bid. With bidTime 10000, a
            // click at 11500 gives 1500 < 2000 and shows the toast. bidTime stays 0 until a bid
            // succeeds, so earlier clicks pass.
            if (System.currentTimeMillis() - bidTime < 2000) {
                ZbjToast.show(this, "订单正在生成中，请稍后点击查看")
                return@setOnClickListener
            }
            val bundle = Bundle()
            // orderId comes from the intent or token bid, or from the first order returned by a
            // successful bid().
            val url = Config.TASK_URL + bid?.orderId
            bundle.putString("url", url)
            bundle.putString("title", "订单详情")
            bundle.putBoolean("isbreak", false)
            ZbjContainer.getInstance().goBundle(this, "ten_order_web", bundle)
        }
    }

    /**
     * Chooses the action bar by priority: success == 1 shows the winner mark and the bid-result
     * layout, eliminate == 1 shows the pass mark, and anything else shows the pending actions. It
     * runs from initView, from the token fetch and after every successful action. Each run sets
     * the pending listeners again, replacing the earlier ones.
     */
    fun updateButton() {
        if (bid?.success == 1) {
            iv_bid_tag.visibility = View.VISIBLE
            iv_bid_tag.setImageResource(R.drawable.icon_mark_winbinding)
            layout_bid_op.visibility = View.VISIBLE
            layout_op.visibility = View.GONE
        } else if (bid?.eliminate == 1) {
            iv_bid_tag.visibility = View.VISIBLE
            iv_bid_tag.setImageResource(R.drawable.icon_mark_pass)
            layout_op.visibility = View.GONE
            layout_op.visibility = View.GONE
        } else {
            layout_bid_op.visibility = View.GONE
            layout_dieout.visibility = View.VISIBLE
            layout_backup.visibility = View.VISIBLE
            try {
                if (!SharePreferenceUtils.getData(this, bidId).isNullOrEmpty()) {
                    if (SharePreferenceUtils.getData(this, bidId).equals("0")) {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            layout_dieout.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "eliminate",
                        null
                    )
                )
                showDieoutDialog()
            }
            // The confirm label depends on alternative: 0 gives the "ack" string, anything else
            // the "cancel" string. Confirming sends backup(1 − alternative), which toggles 0 to 1
            // and 1 to 0; a null alternative counts as 0.
            layout_backup.setOnClickListener { v ->
                ZbjClickManager.getInstance()
                    .insertNormalLog(
                        ClickElement(
                            "alternative",
                            null
                        )
                    )
                val btnOk = if (bid != null && bid!!.alternative == 0) {
                    this@PersonelBidInfoActivity.resources.getString(R.string.backup_dialog_ack)
                } else {
                    this@PersonelBidInfoActivity.resources.getString(R.string.backup_dialog_cancel)
                }
                val liveDialogUtils = LiveDialogUtils(this)
                liveDialogUtils.showDialog(
                    btnOk,
                    "是否确认" + tv_backup.text + " 【" + (bid?.name ?: "") + "】为你服务？",
                    "取消",
                    "确定"
                ) { backup(1 - (bid?.alternative ?: 0)) }
            }

            tv_bid.text = "选TA中标"
            layout_bid.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "win",
                        null
                    )
                )
                val bidDialog = BidDialog(this)
                // The talent's name is wrapped in a font-colour tag inside the dialog message.
                val sb = "是否确认选择 <font color='#ff6900'>" + (bid?.name ?: "") + "</font> 为你服务？"
                bidDialog.showDialog(sb, object : BidDialog.onMyCheckListener {
                    override fun onClick(choose: Int) {
                        // The dialog's choice is passed straight to bid(), which maps 0 to
                        // afterBidSuccess 2 and any other value to 1.
                        bid(choose)
                    }

                })
            }
            // alternative 0 hides the mark and offers "select as backup". Any other value,
            // including a null bid, shows the selected mark and offers cancelling.
            if (bid != null && bid!!.alternative == 0) {
                iv_bid_tag.visibility = View.GONE
                tv_backup.text = "备选"
            } else {
                iv_bid_tag.setImageResource(R.drawable.icon_mark_selected)
                iv_bid_tag.visibility = View.VISIBLE
                tv_backup.text = "取消备选"
            }
        }

    }

    /**
     * Time of the last successful bid in epoch millis. The order button uses it to enforce its
     * 2000 ms wait; it is 0 until then.
     */
    var bidTime: Long = 0

    internal fun bid(choose: Int) {
        val request = DemandBidRequest()
        request.bidId = bidId
        request.demandId = demandId
        request.sellerId = bid?.id.toString()
        // choose 0 becomes afterBidSuccess 2, and every other choose value becomes 1.
        request.afterBidSuccess = if (choose == 0) 2 else 1
        Tina.build().startCallBack { showLoading() }.endCallBack { hideLoading() }
            .call(request)
            .callBack(object : TinaSingleCallBack<DemandBidResponse> {

                override fun onSuccess(bidResponse: DemandBidResponse?) {
                    // The first-bid tip appears once. The flag is stored before the dialog is
                    // shown, so later bids skip it.
                    val isPersonBidShow = Settings.isPersonBidShow()
                    if (!isPersonBidShow) {
                        Settings.setIsPersonBidShow(true)
                        BidTipDialog(this@PersonelBidInfoActivity).show()
                    }
                    // Setting success locally lets updateButton switch to the winner layout
                    // without refetching the bid.
                    bid?.success = 1
                    bidTime = System.currentTimeMillis()
                    val data = bidResponse?.data
                    if (data != null) {
                        val orderVOS = data.orderVOS
                        if (orderVOS != null && orderVOS.isNotEmpty()) {
                            // Only the first returned order's id is kept, and it is what the order
                            // button opens.
                            bid?.orderId = orderVOS[0].orderId
                        }
                    }
                    updateButton()
                    // Of the actions in this class, only bidding posts EditSuccessEvent as well as
                    // BidChangeEvent.
                    EventBus.getDefault().post(BidChangeEvent())
                    EventBus.getDefault().post(EditSuccessEvent())
                }

                // Failures show nothing; endCallBack still hides the loading indicator.
                override fun onFail(e: TinaException?) {}
            }).request()

    }

    /**
     * type comes in as 1 − eliminate from the dieout dialog. allowOthers is attached only when
     * type is 1 and is ignored otherwise.
     */
    private fun dieout(type: Int, allowOthers: Int) {
        val request = DemandDieoutRequest()
        request.bidId = bidId
        request.demandId = demandId
        request.dieoutTtype = type
        request.sellerId = bid?.id.toString()
        if (type == 1) {
            request.allowOthers = allowOthers
        }
        Tina.build().call(request).startCallBack { showLoading() }.endCallBack { hideLoading() }
            .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
                override fun onSuccess(baseResponse: ZbjTinaBaseResponse?) {
                    // With type 1, updateButton now takes the eliminated branch and shows the pass
                    // mark.
                    bid?.eliminate = type
                    updateButton()
                    EventBus.getDefault().post(BidChangeEvent())
                }

                override fun onFail(e: TinaException?) {}
            }).request()
    }

    /**
     * type 1 marks the bid as a backup and type 0 cancels it. On success, "1" or "0" is stored
     * under bidId in SharePreferences when bidId is non-empty.
     */
    private fun backup(type: Int) {
        val request = DemandBackUpRequest()
        request.bidId = bidId
        request.demandId = demandId
        request.type = type
        request.sellerId = bid?.id.toString()
        Tina.build().call(request).startCallBack { showLoading() }.endCallBack { hideLoading() }
            .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
                override fun onSuccess(baseResponse: ZbjTinaBaseResponse?) {
                    if (type == 1) {
                        // 备选成功
                        if (!android.text.TextUtils.isEmpty(bidId)) {
                            SharePreferenceUtils.saveData(this@PersonelBidInfoActivity, bidId, "1")
                        }
                        ZbjToast.show(this@PersonelBidInfoActivity, "备选成功")
                        // The backup tip is shown only the first time, guarded by a persisted
                        // Settings flag set just before it opens.
                        if (!Settings.isPersonBackShow()) {
                            Settings.setIsPersonBackShow(true)
                            BackupTipDialog(this@PersonelBidInfoActivity).show()
                        }
                    } else {
                        if (!android.text.TextUtils.isEmpty(bidId)) {
                            SharePreferenceUtils.saveData(this@PersonelBidInfoActivity, bidId, "0")
                        }
                        ZbjToast.show(this@PersonelBidInfoActivity, "取消备选")
                    }
                    // alternative is updated before updateButton so the button label and mark flip
                    // to the new state.
                    bid?.alternative = type
                    updateButton()
                    EventBus.getDefault().post(BidChangeEvent())
                }

                override fun onFail(e: TinaException?) {}
            }).request()
    }

    /**
     * Builds the IM request parameters: the seller's id and name, plus a JSON scene payload. The
     * payload's scene, subScene and extScene come from the first three elements of scean_8_22_596,
     * and the same list's third element is also passed to requestUserIm.
     */
    private fun requestQQLoginFirst() {
        val param = HashMap<String, String?>()
        param[QQUtils.KEY_USERID] = bid?.id.toString()
        param[QQUtils.KEY_NAME] = bid?.name ?: ""
        val bean = IMCloudDataMsgBean()
        // The current time in millis is used as the payload's random value.
        bean.random = System.currentTimeMillis()
        bean.scene = FasterIMSceanUtils().scean_8_22_596?.get(0).toString()
        bean.subScene = FasterIMSceanUtils().scean_8_22_596?.get(1).toString()
        bean.extScene = FasterIMSceanUtils().scean_8_22_596?.get(2).toString()
        bean.dataId = demandId
        val dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.dataId = demandId
        dataBean.name = demandTitle
        // The demand id and title are serialized to a JSON string and stored in bean.data. The
        // bean is then serialized again, so data travels as a string nested inside JSON.
        bean.data = Gson().toJson(dataBean)
        param[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
        // qqUtils is created in onCreate before initView binds the contact listeners, so it is set
        // by the time this runs.
        qqUtils!!.requestUserIm(param, FasterIMSceanUtils().scean_8_22_596[2], false)
    }


    /**
     * Opens a bottom sheet that only its own buttons can dismiss. OK maps radio rb_1 to
     * allowOthers 1, and any other selection, including none (-1), to 2. The request is started
     * before the sheet is dismissed, and exceptions in either button are swallowed.
     */
    fun showDieoutDialog() {
        val view = View.inflate(this, R.layout.dialog_bid_dieout, null)
        val dialog = BottomDialog(this)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        val title = view.findViewById<TextView>(com.telnoren.base.R.id.dialog_title)
        val rb = view.findViewById<View>(R.id.rb)
        val btnCancel = view.findViewById<TextView>(com.telnoren.parttime.R.id.dialog_cancel)
        val btnOk = view.findViewById<TextView>(com.telnoren.parttime.R.id.dialog_ok)

        title.text = "淘汰TA"
        btnCancel.setOnClickListener {
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (ignored: Exception) {
            }
        }

        btnOk.setOnClickListener {
            try {
                val checked = (rb as RadioGroup).checkedRadioButtonId
                if (checked == R.id.rb_1) {
                    // The type is 1 − eliminate; from the pending state with eliminate 0, this
                    // sends type 1.
                    dieout(1 - (bid?.eliminate ?: 0), 1)
                } else {
                    dieout(1 - (bid?.eliminate ?: 0), 2)
                }
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (ignored: Exception) {
            }
        }

        // Errors raised while showing the sheet are swallowed, so it may simply not appear.
        try {
            dialog.show()
        } catch (ignored: Exception) {
        }

    }

    /**
     * Loads the bid from a token alone, adopting the demand id, the bid and the bid id from the
     * response. The title is reset to empty. updateButton runs before loadInfo because initView
     * built the action bar while bid was still null. A missing data block, a missing userVO or a
     * failed call all show the same no-permission toast and change no state.
     */
    fun initData(token: String) {
        val request = BidInfoByH5Request()
        request.demandToken = token
        Tina.build().call(request).startCallBack { mEasyLoad.show() }.endCallBack { mEasyLoad.success() }
            .callBack(object : TinaSingleCallBack<BidInfoResponse> {
                override fun onSuccess(bidInfoResponse: BidInfoResponse?) {
                    val data = bidInfoResponse?.data
                    if (data != null) {
                        if (data.userVO == null) {
                            ZbjToast.show(this@PersonelBidInfoActivity, "没有权限：不能查看非本人需求的标书内容")
                        } else {
                            bidInfo = data
                            bid = data.userVO?.bidFTalent
                            demandId = data.demandId
                            demandTitle = ""
                            // On this path the bid id comes from the bid's tender record, not from
                            // bid.bidId.
                            bidId = bid?.tender?.id
                            updateButton()
                            loadInfo()
                        }
                    } else {
                        ZbjToast.show(this@PersonelBidInfoActivity, "没有权限：不能查看非本人需求的标书内容")
                    }
                }

                override fun onFail(e: TinaException) {
                    ZbjToast.show(this@PersonelBidInfoActivity, "没有权限：不能查看非本人需求的标书内容")
                }
            }).request()
    }


    /**
     * After closing, the "main" bundle is opened when ZbjContainer has no MainFragmentActivity
     * registered, so the app returns to its main screen.
     */
    override fun finish() {
        super.finish()
        if (ZbjContainer.getInstance().getActivity(MainFragmentActivity::class.java.simpleName) == null) {
            ZbjContainer.getInstance().goBundle(this, "main")
        }
    }

}
