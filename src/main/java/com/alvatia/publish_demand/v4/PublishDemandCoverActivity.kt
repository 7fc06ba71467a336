/*
 * Offers a choice between continuing a saved demand draft and starting a new demand before the
 * publish screen. The companion open() first queries drafts and launches this activity only when
 * the list is non-empty; otherwise, and when the request fails, it goes straight to
 * PublishDemandV4Activity. Inside, data holds the draft list passed through the intent and
 * checkedData holds the selected draft, which is the first one by default and then whatever
 * DraftContentDialog returns. The publish buttons start PublishDemandV4Activity either with the
 * original demandSign or with the selected draft's id. The activity is registered with EventBus
 * from onCreate to onDestroy and reacts to two string events: one closes it and one shows the
 * ivDemandac image again.
 */
package com.alvatia.publish_demand.v4

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.finance.wallet.utils.CommonUtils
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v4.model.QueryDemandDraftRequest
import com.alvatia.publish_demand.v4.model.QueryDemandDraftResponse
import com.alvatia.publish_demand.v4.view.DraftContentDialog
import com.alvatia.utils.StatusBarHelper
import com.alvatia.utils.common.ZbjCommonUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PublishDemandCoverActivity : BaseActivity() {

    /**
     * Full draft list from the draftData extra; null when the extra is missing. It is handed to
     * DraftContentDialog.
     */
    private var data: QueryDemandDraftResponse.SimpleDemandDraftItemVO? = null
    /**
     * Draft the user will continue; it defaults to the first list entry and is replaced by the
     * dialog's selection, which may be null.
     */
    private var checkedData: QueryDemandDraftResponse.SimpleDemandDraftVO? = null

    companion object {
        /**
         * sign is forwarded as the demandSign extra on every path, so a new demand started from
         * either screen keeps it.
         */
        fun open(context: Context, sign: String? = null) {
            Tina.build().call(QueryDemandDraftRequest())
                .callBack(object : TinaSingleCallBack<QueryDemandDraftResponse> {
                    override fun onSuccess(response: QueryDemandDraftResponse) {
                        // Launch the cover only when the response carries a non-null, non-empty
                        // draft list; null data or a null list falls through to openPublish.
                        if (response.data != null && response.data?.list?.isNotEmpty() == true && (response.data?.list?.size ?: 0) > 0) {
                            val intent = Intent(context, PublishDemandCoverActivity::class.java)
                            // response.data travels as a Serializable extra and is read back and
                            // cast in initData.
                            intent.putExtra("draftData", response.data)
                            intent.putExtra("demandSign", sign)
                            context.startActivity(intent)
                            // Returning here keeps the publish screen from also opening.
                            return
                        }
                        openPublish(context, sign)
                    }

                    override fun onFail(msg: TinaException) {
                        // On failure the publish screen opens directly with the supplied demandSign.
                        openPublish(context, sign)

                    }
                }).request()
        }

        private fun openPublish(context: Context, sign: String?) {
            val intent = Intent(context, PublishDemandV4Activity::class.java)
            intent.putExtra("demandSign", sign)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen layout and light status bar mode are set before the content view is
        // inflated.
        StatusBarHelper.fullScreen(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_publish_demand_cover)
        ZbjClickManager.getInstance().changePageView("publish_D_draft", null)
        // Must be paired with the unregister in onDestroy; it lets onEvent receive the string
        // events.
        EventBus.getDefault().register(this)
        initView()
        initData()
    }

    private fun initView() {
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("draft_back", null))
            finish()
        }
        // This button and tvPubDemand start a new demand with the demandSign originally passed in;
        // this activity itself is not finished here.
        findViewById<QMUIRoundRelativeLayout>(R.id.rlPubDemand).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("draft_publish", null))
            val intent = Intent(this, PublishDemandV4Activity::class.java)
            intent.putExtra("demandSign", this.intent.getStringExtra("demandSign"))
            startActivity(intent)
        }

        findViewById<TextView>(R.id.tvPubDemand).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("draft_publish", null))
            val intent = Intent(this, PublishDemandV4Activity::class.java)
            intent.putExtra("demandSign", this.intent.getStringExtra("demandSign"))
            startActivity(intent)
        }

        findViewById<TextView>(R.id.tvPubDraftDemand).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("draft_publish", null))
            val intent = Intent(this, PublishDemandV4Activity::class.java)
            // If no draft is selected the demandId extra is null; fromDraftPage marks that the
            // publish screen was opened from this page.
            intent.putExtra("demandId", checkedData?.demandId)
            intent.putExtra("fromDraftPage", true)
            startActivity(intent)
        }
        findViewById<QMUIRoundRelativeLayout>(R.id.rlDraftContent).setOnClickListener {
            // Rapid repeat taps are ignored so two dialogs are not opened at once.
            if (CommonUtils.isFastClick()){
                return@setOnClickListener
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("draft_to_list", null))
            // Hidden while the dialog is open; the DraftContentDialogDismiss event makes it
            // visible again.
            findViewById<ImageView>(R.id.ivDemandac).visibility = View.GONE
            // The callback updates both the shown tips and checkedData, so the draft publish
            // button then uses the newly chosen draft.
            DraftContentDialog(data, checkedData, this) {
                findViewById<TextView>(R.id.tvDraftContent).text = it?.simpleTips
                checkedData = it
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("draft_edit", checkedData?.demandId))
            }.show()
        }

        findViewById<TextView>(R.id.tvService).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("draft_chat", null))
            ZbjCommonUtils.openOtherAvtivity(this, ZbjStringUtils.parseInt("2"), "https://chat.example/aliyun?fr=app_fbxq")
        }
    }

    private fun initData() {
        // Without the extra, data and checkedData stay null and the layout keeps its default text.
        if (intent.getSerializableExtra("draftData") == null) {
            return
        }
        data = intent.getSerializableExtra("draftData") as QueryDemandDraftResponse.SimpleDemandDraftItemVO
        // Preselect the first draft so the draft publish button works without opening the dialog.
        if (data?.list?.isNotEmpty() == true && (data?.list?.size ?: 0) > 0) {
            findViewById<TextView>(R.id.tvDraftContent).text = data?.list?.get(0)?.simpleTips
            checkedData = data?.list?.get(0)
        }
    }

    @Subscribe
    fun onEvent(str: String) {
        if (str == "PublishDemandCoverActivityFinish") {
            finish()
        } else if (str == "DraftContentDialogDismiss") {
            findViewById<ImageView>(R.id.ivDemandac).visibility = View.VISIBLE
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Without this the bus keeps a reference to the destroyed activity and goes on delivering
        // events to it.
        EventBus.getDefault().unregister(this)
    }
}
