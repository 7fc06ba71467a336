package com.alvatia.bundle_shop.activities

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.lite.R
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.adv.AdvExposureControll
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_drainage.utils.CountdownDialogManager
import com.alvatia.bundle_drainage.utils.EmployDialogManager
import com.alvatia.bundle_drainage.utils.UpLoadBehaviorUtils
import com.alvatia.bundle_drainage.view.DrainageFrameLayout
import com.alvatia.bundle_search.adapter.CasesRecommendItemAdapter
import com.alvatia.bundle_search.model.FAdDtoBean
import com.alvatia.bundle_server_new.view.BoxPopupWindow
import com.alvatia.bundle_server_new.view.BridgeWebView
import com.alvatia.bundle_shop.model.ServiceCaseResponse
import com.alvatia.bundle_shop.presenter.CaseDetailDataPresenter
import com.alvatia.config.Settings
import com.alvatia.utils.QQUtils
import com.alvatia.utils.StatusBarHelper

class ServiceCaseActivity : BaseActivity(), CaseDetailDataPresenter.View {
    var old: Boolean? = null
    private var adDto: FAdDtoBean? = null
    private var pst: String? = null
    private var shopId: String? = null
    private var mWebView: BridgeWebView? = null
    var mServiceCase: ServiceCaseResponse.CaseDetailInfoVO? = null

    private var caseId: String? = null
    private var guaranteeAmount: String? = null
    private var presenter: CaseDetailDataPresenter? = null
    private var mRecommendAdapter: CasesRecommendItemAdapter? = null

    private var advExposureControll: AdvExposureControll? = null
    var isPreview: Boolean? = null

    private var bottomDialog: Dialog? = null
    var mBoxPopup: BoxPopupWindow? = null
    var qqUtils: QQUtils? = null
    var mObjectAni: ValueAnimator? = null
    var easyLoad: EasyLoad? = null
    var scrollThreshold = 0
    var argbEvaluator = ArgbEvaluator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_case)
        StatusBarHelper.immersiveStatusBar(this, 0.0f)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        qqUtils = QQUtils(this)
        // Counts once per onCreate, so an activity recreated by a configuration change counts
        // again.
        Settings.setScanShopTimes(Settings.getScanShopTimes() + 1)
        initView()
        initData()
        addUserFoot()
        // Must run after initData, which sets caseId; logged earlier it would be null.
        ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("shopId", caseId))
    }

    fun initData() {
        presenter = CaseDetailDataPresenter(this)
        // A missing "directoryId" extra reads as 0, so caseId becomes "0" and the detail request
        // below is skipped.
        caseId = "" + intent.getLongExtra("directoryId", 0)
        ZbjClickManager.getInstance().setPageValue("" + caseId)
        easyLoad = EasyLoad(this, -1)
        easyLoad?.show()
        old = intent.getBooleanExtra("old", false)
        isPreview = intent.getBooleanExtra("isPreview", false)
        shopId = intent.getStringExtra("shopId")
        // Throws if the intent carries no extras bundle at all.
        intent.extras!!.let {
            // pst is read only when an adDto is present, so the two are set together or not at
            // all.
            if (it.getSerializable("adDto") != null) {
                adDto = it.getSerializable("adDto") as FAdDtoBean
                pst = it.getString("pst")
            }
            val noteId = it.getString("noteId")
            if (!noteId.isNullOrEmpty()) {
                AdverCache.getInstance(this).put(AdverCache.NOTE_ID, noteId)
            }
        }

        // "0" is the value left by a missing id, so no request is made for it.
        if (!TextUtils.isEmpty(caseId) && caseId != "0") {
            presenter!!.getCaseDetailInfo(caseId, shopId)
        }

        //弹窗开启倒计时
        CountdownDialogManager.getInstance().startCountdown(
            "ServiceCaseActivity",
            2
        ) {
            // mServiceCase may still be null if the detail response has not arrived, in which case
            // the category passed is null.
            EmployDialogManager.get()?.showDifferDialog(
                this@ServiceCaseActivity,
                2,
                0,
                shopId,
                mServiceCase?.basicInfoDto?.category3idzbj
            ) {
            }
        }

        val mCaseDetailContainer =
            findViewById<DrainageFrameLayout>(R.id.caseDetailContainer)
        mCaseDetailContainer?.setDownTouchListener(object :
            DrainageFrameLayout.EveryWhereTouchListener {
            override fun onTouchClicked() {
                //强制停止倒计时
                CountdownDialogManager.getInstance().stopCountdown("ServiceCaseActivity")
                EmployDialogManager.get()?.showDifferDialog(
                    this@ServiceCaseActivity,
                    2,
                    1,
                    shopId,
                    mServiceCase?.basicInfoDto?.category3idzbj,
                    null
                ) {
                }
            }
        })
        UpLoadBehaviorUtils.getInstance().upLoadBehavior(2);
    }
}
