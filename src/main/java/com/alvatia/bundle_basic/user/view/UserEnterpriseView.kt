/*
 * Shows an enterprise panel in the user center: a header bar, plus either a "not bound"
 * placeholder with a rotating risk label or a banner of bound companies with health scores and
 * statistics. initData drives it. It checks the cached user and requests the enterprise list
 * through Tina, then either binds the list to the ConvenientBanner through bindEnters or falls
 * back to the placeholder. Details for later companies are fetched as pages are selected and
 * written into the shared enterList entries, which EnterHolderView reads when a page is redrawn. A
 * main-looper Handler runs the label animation on message 0, pausing and resuming with window
 * attachment, and openGjAPP routes clicks, logging the user in first when needed.
 */
package com.alvatia.bundle_basic.user.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bigkoo.convenientbanner.listener.OnItemClickListener
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse.UserCenterData
import com.alvatia.bundle_enterprise.company_main.model.UserCenterEnterpriseListRequest
import com.alvatia.bundle_enterprise.company_main.model.UserCenterEnterpriseListResp
import com.alvatia.bundle_enterprise.company_main.model.UserCenterEnterpriseListResp.CompanyCenterBindVO
import com.alvatia.bundle_enterprise.company_main.model.UserCenterEnterpriseListResp.StatisticsDtos
import com.alvatia.bundle_enterprise.dialog.AbilityAuthApplyDialog
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.log.ZbjLog
import com.alvatia.widget.AnimationBoardButton
import com.alvatia.widget.RingView

/**
 * Kotlin runs init blocks and property initializers in declaration order. So the layout is
 * inflated first, and mHandler is only assigned in the last init block; nothing may post to
 * mHandler before construction completes.
 */
class UserEnterpriseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr),
    OnItemClickListener {

    /**
     * Holds the companies from the last non-empty list response. The banner pages are given this
     * same list object, so details written into its elements show up once the banner is notified.
     * It stays null until a logged-in request returns at least one company.
     */
    private var enterList: List<CompanyCenterBindVO>? = null
    var banner: ConvenientBanner<CompanyCenterBindVO>? = null
    /**
     * Created on the first bindEnters call and reused on every later rebind.
     */
    private var holderView: CBViewHolderCreator<EnterHolderView?>? = null

    init {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.item_user_enterprise, this)
    }

    /**
     * Must be called after construction to fill the panel. Calling it again is allowed: message 0
     * is removed and the paused flag cleared before either branch, so repeated calls never run two
     * label loops at once.
     */
    fun initData(data: UserCenterData?) {
        findViewById<View>(R.id.layout_bar)
            .setOnClickListener {
                // The header bar opens the first company's id when the list has entries; otherwise
                // it passes null, which leads openGjAPP to the add-enterprise page or the login
                // flow.
                val s: String? = if (enterList.isNullOrEmpty()) null else enterList!![0]
                    .bindEnterpriseDto!!
                    .companyId
                openGjAPP(s)
            }
        findViewById<View>(R.id.layout_nobind).setOnClickListener { v ->
            openGjAPP(null)
        }
        findViewById<View>(R.id.user_order_ing_root).setOnClickListener { v ->
            openGjAPP(null)
        }
        // Without config data, the divider and header bar are hidden; otherwise they show the type
        // description and link text.
        if (data == null) {
            findViewById<View>(R.id.v_line).visibility = GONE
            findViewById<View>(R.id.layout_bar).visibility = GONE
        } else {
            findViewById<View>(R.id.v_line).visibility = VISIBLE
            findViewById<View>(R.id.layout_bar).visibility = VISIBLE
            findViewById<TextView>(R.id.tv_title).text = data.typeDesc
            findViewById<TextView>(R.id.tv_more_title).text = data.urlText
        }

        mHandler.removeMessages(0)
        labelLoopPaused = false
        // Logged-out path: show the placeholder. lIndex is reset so tv_label starts at title[0],
        // and the first fade begins 750 ms later.
        if (UserCache.getInstance().user == null) {
            findViewById<View>(R.id.layout_nobind).visibility = VISIBLE
            findViewById<RingView>(R.id.mRingView).setStatus(-1)
            findViewById<RingView>(R.id.mRingView).setProgress(100)
            (findViewById<View>(R.id.mAnimationBtn) as AnimationBoardButton).startAnimation()
            findViewById<View>(R.id.user_order_ing_root).visibility = GONE
            lIndex = 0
            mHandler.sendEmptyMessageDelayed(0, 750)
            findViewById<TextView>(R.id.tv_label).text = title[0]
        } else {
            // Logged-in path. The label loop was stopped above and is restarted only when the
            // response has no companies or no data.
            Tina.build()
                .call(UserCenterEnterpriseListRequest())
                .callBack(object :
                    TinaSingleCallBack<UserCenterEnterpriseListResp?> {
                    override fun onSuccess(response: UserCenterEnterpriseListResp?) {
                        if (response != null && null != response.data) {
                            val data = response.data!!
                            val companyCenterBindVOS = data.companyCenterBindVOS
                            if (!companyCenterBindVOS.isNullOrEmpty()) {
                                findViewById<View>(R.id.layout_nobind).visibility =
                                    GONE
                                findViewById<View>(R.id.user_order_ing_root).visibility =
                                    VISIBLE
                                enterList = response.data!!.companyCenterBindVOS!!
                                // With two or more companies, a second request for the company at
                                // index 1 fills in that entry's statistics and diagnosis.
                                // bindEnters is attached through endCallBack on that request
                                // instead of being called here.
                                if (enterList!!.size > 1) {
                                    // load the second company's details before showing the banner
                                    Tina.build()
                                        .call(
                                            UserCenterEnterpriseListRequest()
                                                .apply { companyId = enterList!![1].bindEnterpriseDto?.companyId }
                                        )
                                        .endCallBack { bindEnters(enterList!!) }
                                        .callBack(object : TinaSingleCallBack<UserCenterEnterpriseListResp?> {
                                            override fun onSuccess(response: UserCenterEnterpriseListResp?) {
                                                if (response != null && null != response.data) {
                                                    // Only the first company of the detail response is
                                                    // read; its two fields overwrite those of
                                                    // enterList[1].
                                                    val statCompanies = response.data!!.companyCenterBindVOS
                                                    if (!statCompanies.isNullOrEmpty()) {
                                                        enterList!![1].statisticsDtos =
                                                            statCompanies[0].statisticsDtos
                                                        enterList!![1].healthDiagnosis =
                                                            statCompanies[0].healthDiagnosis
                                                    }
                                                }
                                            }

                                            // A failed detail request is ignored, so entry 1 keeps
                                            // the fields that came with the list response.
                                            override fun onFail(e: TinaException?) {
                                            }
                                        }).request()
                                } else {
                                    // A single company is bound straight away; no detail request
                                    // is made.
                                    bindEnters(companyCenterBindVOS)
                                }
                            } else {
                                // An empty company list shows the same placeholder as the
                                // logged-out state, restarting the label loop at title[0].
                                findViewById<View>(R.id.layout_nobind).visibility =
                                    VISIBLE
                                findViewById<View>(R.id.user_order_ing_root).visibility =
                                    GONE
                                findViewById<RingView>(R.id.mRingView).setStatus(-1)
                                findViewById<RingView>(R.id.mRingView).setProgress(100)
                                (findViewById<View>(R.id.mAnimationBtn) as AnimationBoardButton).startAnimation()
                                findViewById<View>(R.id.user_order_ing_root).visibility =
                                    GONE
                                lIndex = 0
                                mHandler.removeMessages(0)
                                mHandler.sendEmptyMessageDelayed(0, 750)
                                findViewById<TextView>(R.id.tv_label).text = title[0]
                            }
                        } else {
                            // A null response or missing data is handled exactly like an empty
                            // list.
                            findViewById<View>(R.id.layout_nobind).visibility =
                                VISIBLE
                            findViewById<View>(R.id.user_order_ing_root).visibility =
                                GONE
                            findViewById<RingView>(R.id.mRingView).setStatus(-1)
                            findViewById<RingView>(R.id.mRingView).setProgress(100)
                            (findViewById<View>(R.id.mAnimationBtn) as AnimationBoardButton).startAnimation()
                            findViewById<View>(R.id.user_order_ing_root).visibility =
                                GONE
                            lIndex = 0
                            mHandler.removeMessages(0)
                            mHandler.sendEmptyMessageDelayed(0, 750)
                            findViewById<TextView>(R.id.tv_label).text = title[0]
                        }


                    }

                    // A failed list request changes nothing on screen, and the label loop stays
                    // stopped because message 0 was removed earlier.
                    override fun onFail(e: TinaException?) {
                    }
                }).request()
        }
    }

    /**
     * s is the company id to open; only the logged-in branch uses it.
     */
    private fun openGjAPP(s: String?) {
        if (UserCache.getInstance().user == null) {
            val mgr = LoginMgr()
            // After a successful login, enterList is not consulted. A fresh list request decides
            // the target: the add-enterprise web page if no companies come back, otherwise the
            // enterprise route without a companyId.
            mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                    Tina.build()
                        .call(UserCenterEnterpriseListRequest())
                        .callBack(object :
                            TinaSingleCallBack<UserCenterEnterpriseListResp?> {
                            override fun onSuccess(response: UserCenterEnterpriseListResp?) {
                                val companyCenterBindVOS = response?.data?.companyCenterBindVOS
                                if (companyCenterBindVOS.isNullOrEmpty()) {
                                    ZbjContainer.getInstance().goBundle(
                                        context, "web",
                                        Bundle().apply {
                                            putString("url", Config.FIND_URL + "housekeeper/addenterprise?scene=old")
                                        }
                                    )
                                } else {
                                    Routers.open(
                                        ZbjContainer.getInstance().topActivity,
                                        "zbj://telnoren.com/me/enterprise"
                                    )
                                }
                            }

                            override fun onFail(e: TinaException?) {
                            }
                        })
                        .request()
                }

                // A failed login leaves the view as it is.
                override fun loginFailed(error: String) {
                }
            })
            mgr.login(context)
        } else {
            // Logged in: the cached enterList decides the target. A null s is sent as an empty
            // companyId parameter.
            if (enterList.isNullOrEmpty()) {
                ZbjContainer.getInstance()
                    .goBundle(
                        context, "web", Bundle().apply {
                            putString(
                                "url",
                                Config.FIND_URL + "housekeeper/addenterprise?scene=old"
                            )
                        }
                    )
            } else {
                Routers.open(
                    ZbjContainer.getInstance().topActivity,
                    "zbj://telnoren.com/me/enterprise?companyId=" + (s ?: "")
                )
            }
        }
    }

    /**
     * Switches the panel to the not-bound state after logout. Unlike initData, it waits 2000 ms
     * before the first label fade; the header bar visibility is left as initData set it.
     */
    fun updateLogoutUI() {
        findViewById<View>(R.id.layout_nobind).visibility = VISIBLE
        findViewById<View>(R.id.user_order_ing_root).visibility = GONE
        findViewById<RingView>(R.id.mRingView).setStatus(-1)
        findViewById<RingView>(R.id.mRingView).setProgress(100)
        (findViewById<View>(R.id.mAnimationBtn) as AnimationBoardButton).startAnimation()
        findViewById<View>(R.id.user_order_ing_root).visibility = GONE
        lIndex = 0
        mHandler.removeMessages(0)
        mHandler.sendEmptyMessageDelayed(0, 2000)

        findViewById<TextView>(R.id.tv_label).text = title[0]
    }

    /**
     * Binds the company list to the banner: page holder, indicator drawables, item clicks, and a
     * page listener that fetches the next company's details. It then sizes the container and sets
     * looping by list size.
     */
    private fun bindEnters(data: List<CompanyCenterBindVO>) {
        if (holderView == null) {
            holderView = CBViewHolderCreator { EnterHolderView() }
        }

        // The banner is looked up with an id from a different R class than the other views.
        banner = findViewById(com.telnoren.parttime.R.id.user_order_ing_layout)
        banner!!.setPages(holderView, data)
            .setPageIndicator(intArrayOf(R.drawable.bg_indicator_no1, R.drawable.bg_indicator_yes1))
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnItemClickListener(this)
            .setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // When a page is selected, details for the company after it are fetched and copied
                // in, then the banner is refreshed. Example with three companies: selecting page 0
                // fetches index 1, page 1 fetches index 2, and page 2 fetches nothing because
                // getOrNull returns null.
                override fun onPageSelected(position: Int) {
                    // preload the details of the following company
                    val vo = enterList!!.getOrNull(position + 1)
                    if (vo != null) {
                        Tina.build()
                            .call(
                                UserCenterEnterpriseListRequest()
                                    .apply { companyId = vo.bindEnterpriseDto?.companyId }
                            )
                            .callBack(object : TinaSingleCallBack<UserCenterEnterpriseListResp?> {
                                override fun onSuccess(response: UserCenterEnterpriseListResp?) {
                                    if (response != null && null != response.data) {
                                        val statCompanies = response.data!!.companyCenterBindVOS
                                        if (!statCompanies.isNullOrEmpty()) {
                                            // The callback uses the position captured at selection
                                            // time, so the result lands in that same entry even if
                                            // the user has since moved on.
                                            enterList!![position + 1].statisticsDtos =
                                                statCompanies[0].statisticsDtos
                                            enterList!![position + 1].healthDiagnosis =
                                                statCompanies[0].healthDiagnosis
                                            banner!!.notifyDataSetChanged()
                                        }
                                    }
                                }

                                override fun onFail(e: TinaException?) {
                                }
                            }).request()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

        // One company: 150 dp tall, no indicator dots, no looping. Two or more: 160 dp with dots
        // and looping enabled.
        if (data.size == 1) {
            findViewById<View>(R.id.user_order_ing_root).layoutParams.height =
                ZbjConvertUtils.dip2px(context, 150f)
            findViewById<ConvenientBanner<*>>(R.id.user_order_ing_layout).setPointViewVisible(false)
            banner!!.setCanLoop(false)
        } else {
            findViewById<View>(R.id.user_order_ing_root).layoutParams.height =
                ZbjConvertUtils.dip2px(context, 160f)
            findViewById<ConvenientBanner<*>>(R.id.user_order_ing_layout).setPointViewVisible(true)
            banner!!.setCanLoop(true)
        }
    }

    /**
     * A page click opens the enterprise route for that page's company, using an empty string when
     * its companyId is null.
     */
    override fun onItemClick(position: Int) {
        openGjAPP(
            enterList?.get(position)?.bindEnterpriseDto!!.companyId ?: ""
        )
    }

    /**
     * Banner page holder. createView inflates the item layout and caches its child views, and
     * UpdateUI fills them for one company. UpdateUI can run again on the same views after
     * notifyDataSetChanged, so each call overwrites text and click listeners.
     */
    class EnterHolderView : Holder<CompanyCenterBindVO?> {
        var view: View? = null
        private var mTvCompany: TextView? = null
        private var mRingView: RingView? = null
        private var mTvScoreTitle: TextView? = null
        private var mTvTotalScoreWhite: TextView? = null
        private var mTvScoreDes: TextView? = null
        private var mScoreDecode: QMUIRoundButton? = null

        private var mTvTitle1: TextView? = null
        private var mTvTitle2: TextView? = null
        private var mTvTitle3: TextView? = null
        private var mTvCount1: TextView? = null
        private var mTvCount2: TextView? = null
        private var mTvCount3: TextView? = null

        override fun createView(context: Context): View {
            view = FrameLayout.inflate(context, R.layout.item_user_center_enter, null)
            mTvCompany = view!!.findViewById(com.telnoren.parttime.R.id.mTvCompany)
            mRingView = view!!.findViewById(com.telnoren.parttime.R.id.mRingView)
            mTvScoreTitle = view!!.findViewById(com.telnoren.parttime.R.id.mTvScoreTitle)
            mTvTotalScoreWhite = view!!.findViewById(com.telnoren.parttime.R.id.mTvTotalScoreWhite)
            mTvScoreDes = view!!.findViewById(com.telnoren.parttime.R.id.mTvScoreDes)
            mScoreDecode = view!!.findViewById(com.telnoren.parttime.R.id.mScoreDecode)

            mTvTitle1 = view!!.findViewById(R.id.tv_title1)
            mTvTitle2 = view!!.findViewById(R.id.tv_title2)
            mTvTitle3 = view!!.findViewById(R.id.tv_title3)
            mTvCount1 = view!!.findViewById(R.id.tv_count1)
            mTvCount2 = view!!.findViewById(R.id.tv_count2)
            mTvCount3 = view!!.findViewById(R.id.tv_count3)
            return view!!
        }

        override fun UpdateUI(context: Context, position: Int, data: CompanyCenterBindVO?) {
            if (null != data) {
                if (mTvCompany != null) {
                    mTvCompany!!.text = data.bindEnterpriseDto?.companyName ?: ""
                }

                // The subtitle is shown only when present. Its {diagnosisAllNum} placeholder
                // becomes the count wrapped in an orange font tag, then rendered as HTML. Example:
                // "Found {diagnosisAllNum} items" with count 5 shows the 5 in orange.
                if (data.healthDiagnosis?.panelSubTitle.isNullOrEmpty().not() && mTvScoreDes != null) {
                    mTvScoreDes!!.text = Html.fromHtml(
                        data.healthDiagnosis?.panelSubTitle?.replace(
                            "{diagnosisAllNum}",
                            "<font color='#FF6900'>" + (data.healthDiagnosis?.diagnosisAllNum
                                ?: "") + "</font>"
                        )
                    )
                }

                var nMaxScore: Int
                // A missing score counts as "0", so the ring reads 0 progress.
                var totalScore = data.healthDiagnosis?.diagnosisScore ?: "0"
                // The maximum score defaults to 100 when missing, and falls back to 100 when the
                // conversion throws.
                nMaxScore = try {
                    (data.healthDiagnosis?.allScore ?: 100).toInt()
                } catch (e: Exception) {
                    100
                }
                // A zero maximum is replaced by 100, because the progress below divides by it.
                if (nMaxScore == 0) {
                    nMaxScore = 100
                }
                val status: Int?
                var grade = 0
                status = data.healthDiagnosis?.diagnosisStatus
                // Diagnosis status 1 or 2 becomes the ring grade; any other value, including null,
                // leaves grade 0.
                when (status) {
                    1 -> grade = 1
                    2 -> grade = 2
                }
                // Only status 2 shows the score number, with the fraction cut at the first dot:
                // "87.5" shows "87". Because the check is indexOf > 0, a score starting with "."
                // is shown as it is.
                if (status == 2) {
                    mTvTotalScoreWhite?.visible()
                    if (totalScore.indexOf(".") > 0) {
                        mTvTotalScoreWhite?.text = totalScore.substring(0, totalScore.indexOf("."))
                    } else {
                        mTvTotalScoreWhite?.text = totalScore
                    }
                } else {
                    mTvTotalScoreWhite?.gone()
                }
                // Status 0 gets one button label; every other status, including null, gets the
                // other.
                if (status == 0) {
                    mScoreDecode?.text = "立即检测"
                } else {
                    mScoreDecode?.text = "指数解读"
                }
                // Everything in this block is guarded: a score that cannot be parsed, or a color
                // list with a single entry, is only logged, and the ring steps after the failing
                // one are skipped.
                try {
                    // Only the first two colors are used, as the start and end of the progress
                    // color.
                    if (!data.healthDiagnosis?.scoreColors.isNullOrEmpty()) {
                        mRingView?.setProgressColor(
                            data.healthDiagnosis?.scoreColors!![0],
                            data.healthDiagnosis?.scoreColors!![1]
                        )
                    }

                    mRingView?.setStatus(grade)
                    // Progress is an integer percentage of the maximum. Example: score "150.9"
                    // with maximum 200 becomes "150", and 150 * 100 / 200 gives 75.
                    if (totalScore.contains(".")) {
                        totalScore = totalScore.substring(0, totalScore.indexOf("."))
                        mRingView?.setProgress(totalScore.toInt() * 100 / nMaxScore)
                    } else {
                        mRingView?.setProgress(totalScore.toInt() * 100 / nMaxScore)
                    }
                } catch (e: Exception) {
                    ZbjLog.d(e.toString())
                }

                // The panel title falls back to a fixed default when the diagnosis has none.
                mTvScoreTitle?.text = data.healthDiagnosis?.panelTitle ?: "企业健康指数"

                // Every click is logged first. With hasDiagnosisAuth equal to 1, the panel's web
                // URL opens. Otherwise the auth dialog is shown on the top activity, which must be
                // a BaseActivity for the cast to succeed.
                mScoreDecode?.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("interpretation", null))
                    if (data.healthDiagnosis?.hasDiagnosisAuth == 1) {
                        ZbjContainer.getInstance().goBundle(
                            context,
                            "web",
                            Bundle().apply { putString("url", data.healthDiagnosis?.panelBtnUrl) }
                        )
                    } else {
                        val dialog = AbilityAuthApplyDialog(
                            data.bindEnterpriseDto?.companyId,
                            data.bindEnterpriseDto?.taxId,
                            data.healthDiagnosis
                        )
                        dialog.show(
                            (ZbjContainer.getInstance().topActivity as BaseActivity)
                                .getSupportFragmentManager(),
                            "svipdialog"
                        )
                    }
                }


                // Statistics fill up to three title/count slots by index; entries after the third
                // are skipped by the when. A null typeName or quantity displays "0".
                if (data.statisticsDtos.isNullOrEmpty().not()) {
                    val statisticsDtos = data.statisticsDtos!!
                    for (index in 0 until statisticsDtos.size) {
                        val dto: StatisticsDtos?
                        when (index) {
                            0 -> {
                                dto = statisticsDtos[0]

                                mTvTitle1?.text = dto.typeName ?: "0"
                                mTvCount1?.text = (dto.quantity ?: "0").toString()

                            }
                            1 -> {
                                dto = statisticsDtos[1]
                                mTvTitle2?.text = dto.typeName ?: "0"
                                mTvCount2?.text = (dto.quantity ?: "0").toString()
                            }
                            2 -> {
                                dto = statisticsDtos[2]
                                mTvTitle3?.text = dto.typeName ?: "0"
                                mTvCount3?.text = (dto.quantity ?: "0").toString()
                            }
                        }
                    }
                }

                // The whole page opens the enterprise route for this company, with an empty
                // companyId when it is missing.
                view?.setOnClickListener {
                    Routers.open(
                        ZbjContainer.getInstance().topActivity,
                        "zbj://telnoren.com/me/enterprise?companyId=" +
                            (data.bindEnterpriseDto?.companyId ?: "")
                    )
                }
            }
        }
    }

    /**
     * Nine labels, shown one after another in tv_label while the placeholder is visible.
     */
    var title: List<String> =
        listOf("财务\n风险", "税务\n风险", "采销\n风险", "资质\n风险", "营销\n风险", "版权\n风险", "专利\n风险", "品牌\n风险", "工商\n风险")
    /**
     * lIndex grows by one per cycle; the modulo in the handler keeps the lookup in range.
     */
    var lIndex = 0

    /**
     * Set when the loop was interrupted by detaching, so onAttachedToWindow knows whether to
     * restart it.
     */
    private var labelLoopPaused = false

    /**
     * The loop resumes only if detaching paused it, and the first fade comes 750 ms after
     * reattaching.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (labelLoopPaused) {
            labelLoopPaused = false
            mHandler.removeMessages(0)
            mHandler.sendEmptyMessageDelayed(0, 750)
        }
    }

    /**
     * The pause is recorded only if a message was waiting. If the view detaches during a fade
     * instead, the end of the fade-in sees isAttachedToWindow false and sets the flag there.
     */
    override fun onDetachedFromWindow() {
        if (mHandler.hasMessages(0)) {
            labelLoopPaused = true
        }
        mHandler.removeMessages(0)
        super.onDetachedFromWindow()
    }

    lateinit var mHandler: Handler

    /**
     * Message 0 starts one label cycle: a 250 ms fade to 0.3 alpha, a text change, a 250 ms fade
     * back, then a 750 ms wait. That gives about 1250 ms per label.
     */
    init {
        // cycles the risk labels in tv_label with a fade out / fade in animation
        mHandler = object :
            Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)

                val animator = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.tv_label), "alpha", 1f, 0.3f)
                animator.setDuration(250).start()
                animator.addListener(object :
                    Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    // The text changes while the label is dimmed. Example: lIndex 8 becomes 9, and
                    // 9 % 9 is 0, so the first label follows the ninth.
                    override fun onAnimationEnd(animation: Animator) {
                        lIndex++
                        findViewById<TextView>(R.id.tv_label)
                            .text = title[lIndex % title.size]

                        val animator = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.tv_label), "alpha", 0.3f, 1f)
                        animator.setDuration(250).start()
                        animator.addListener(object :
                            Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            // Removing message 0 before posting keeps only one cycle queued. A
                            // detached view does not post; it records the pause instead.
                            override fun onAnimationEnd(animation: Animator) {
                                removeMessages(0)
                                if (isAttachedToWindow) {
                                    sendEmptyMessageDelayed(0, 750)
                                } else {
                                    labelLoopPaused = true
                                }
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })

            }
        }
    }
}
