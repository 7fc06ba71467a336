/*
 * Shows a user's profile page. onCreate reads the user id, category, rating and ad extras from the
 * intent and treats the page as a self-preview when that id matches the cached logged-in user,
 * then builds the views and handlers. getData fetches the profile detail and the first comments
 * page through PersonelRepository. setData fills the stats, intro, skill tags and history
 * sections, then looks up the shop's main category and keeps it in mainCategoryID for the employ
 * dialogs. A countdown keyed "PersonelV3Activity" starts in getData and is stopped by a touch on
 * the container or in onDestroy.
 */
package com.alvatia.bundle_personnel

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView

import com.android.hydra.doraemon.dp2px
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_business.view.CustomDialog
import com.alvatia.bundle_drainage.request.ShopCateRequest
import com.alvatia.bundle_drainage.response.ShopCateResponse
import com.alvatia.bundle_drainage.utils.CountdownDialogManager
import com.alvatia.bundle_drainage.utils.EmployDialogManager
import com.alvatia.bundle_drainage.utils.UpLoadBehaviorUtils
import com.alvatia.bundle_drainage.view.DrainageLinearLayout
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_personnel.model.PersonelCommentResponse
import com.alvatia.bundle_personnel.model.PersonelInfoV2Response
import com.alvatia.bundle_personnel.repostory.PersonelRepository
import com.alvatia.bundle_personnel.view.EmployTypeDialog
import com.alvatia.bundle_personnel.view.PersonelBarViewV3
import com.alvatia.bundle_search.model.FAdDtoBean
import com.alvatia.bundle_shop.view.InviteShopDetailDialog
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.QQUtils
import com.alvatia.utils.QuickEntryDialog
import com.alvatia.utils.StatusBarHelper

import kotlinx.android.synthetic.main.activity_personel_v3_layout.*

import java.util.HashMap

/**
 * 用户主页-v3样式
 */
class PersonelV3Activity : BaseActivity() {
    /**
     * 用户id
     */
    var userid:String?=null
    /**
     * 品类id
     */
    var categoryId: Int? = null
    /**
     * 是否是主页预览
     */
    var isPreview: Boolean? = true
    /**
     * 仓库类
     */
    var repository = PersonelRepository()

    /**
     * 详情数据
     */
    var info: PersonelInfoV2Response? = null

    /**
     * 星级星星
     */
    var star: Int? = null
    /**
     * 好评率
     */
    var goodCommentRatio: String? = null

    /**
     * Whether the skill tag list is expanded; the "more" row flips it, and it picks the arrow
     * icon, the label text and the line limit.
     */
    private var isOpen: Boolean = false
    private var adDto: FAdDtoBean? = null
    private var pst: String? = null

    var qqUtils: QQUtils? = null
    /**
     * True while line-count changes come from the expand or collapse click or from the delayed
     * re-collapse, so the line-count listener ignores them; addLabelLayout resets it to false
     * before rebuilding the tags.
     */
    private var isClickChangeLayout: Boolean = false
    /**
     * Filled later by getCategroy, so it stays null until that request returns, and any employ
     * dialog shown before then receives null.
     */
    private var mainCategoryID: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personel_v3_layout)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        qqUtils = QQUtils(this)
        try {
            // Missing extras fall back to defaults: userid becomes "", and categoryId and star are
            // parsed from "0". With no extras bundle at all, the !! below throws, the catch shows
            // the empty state, and onCreate returns before initView, so no data is requested.
            userid = intent?.extras?.getString("userid", "")
            categoryId = ZbjStringUtils.parseInt(intent.extras?.getString("categoryId", "0"))
            star = ZbjStringUtils.parseInt(intent.extras?.getString("star", "0"))
            goodCommentRatio = intent.extras?.getString("good", "0")
            isPreview = intent.extras?.getBoolean("isPreview", true)
            if (intent.extras!!.getSerializable("adDto") != null) {
                adDto = intent.extras!!.getSerializable("adDto") as FAdDtoBean
                pst = intent.extras!!.getString("pst")
            }
        }catch (e:Exception){
            showEmpty("出错了，请返回上一页后重试")
            return
        }

        //判断入口
        if (UserCache.getInstance().getUser() != null) {
            // With a cached user, the intent flag is replaced: the page is a preview exactly when
            // the viewed id equals the cached user id. Without a cached user, the intent value is
            // kept, which defaults to true.
            isPreview = userid == UserCache.getInstance().getUserId()
        }
        //埋点
        ZbjClickManager.getInstance().setPageValue(userid.toString())
        initView()
        initEvent()
    }

    private fun initView() {
        smart_layout.setEnableLoadMore(false)
        //下拉刷新
        smart_layout.setOnRefreshListener { getData() }

        // In preview mode the whole button row is hidden, so the contact, invite and hire handlers
        // set in initEvent cannot be reached from it.
        if (isPreview!!) {
            layout_button.visibility = View.GONE
        }
        //显示加载框
        loading_layout.visible()
        //刷新数据
        getData()
    }

    /**
     * 获取数据
     */
    private fun getData() {
        //获取详情数据
        repository.getPersonelDetailV2(userid!!, object : IResCallBack<PersonelInfoV2Response>() {
            // Finishes the pull-to-refresh animation on success and on error alike. A null body
            // counts as a failure and shows the empty state.
            override fun onSuccess(data: PersonelInfoV2Response?) {
                smart_layout.finishRefresh()
                info = data
                if (info == null) {
                    //获取失败
                    showEmpty("出错了，请返回上一页后重试")
                    return
                }
                //数据赋值
                setData()
                // The loading overlay stays up until the data is bound; on failure showEmpty hides
                // it instead.
                loading_layout.gone()
            }

            override fun onError(code: Int, msg: String?) {
                smart_layout.finishRefresh()
                showEmpty("出错了，请返回上一页后重试")
            }

        })
        //加载评论信息
        repository.getRecommendV2List(userid!!, 1, 3, 0, object : IResCallBack<PersonelCommentResponse>() {
            // The comment request runs alongside the detail request, so setPJView may run before
            // or after setData. It reads only its own data and userid, never info.
            override fun onSuccess(data: PersonelCommentResponse?) {
                setPJView(data)
            }

            override fun onError(code: Int, msg: String?) {
                setPJView(null)
            }
        })

        //服务信息
        setServiceView()
        //案例信息
        setCaseView()
        //商家转化逻辑
        CountdownDialogManager.getInstance().startCountdown("PersonelV3Activity", 2) {
            // The callback reads info and mainCategoryID when the countdown fires, not when it
            // starts, so values loaded in the meantime are used. A result of "D" opens the
            // question card.
            EmployDialogManager.get()?.showDifferDialog(this, 2, 0, info?.baseDto?.shopId, mainCategoryID, null) {
                if (it == "D") {
                    drainageQuestionView.openQuestUI(4)
                }
            }
        }
        personalDetailContainer?.setDownTouchListener(object : DrainageLinearLayout.EveryWhereTouchListener {
            override fun onTouchClicked() {
                CountdownDialogManager.getInstance().stopCountdown("PersonelV3Activity")
                // A touch anywhere in the container cancels the pending countdown and shows the
                // same dialog at once, with 1 instead of 0 as the third argument.
                EmployDialogManager.get()?.showDifferDialog(this@PersonelV3Activity, 2, 1, info?.baseDto?.shopId, mainCategoryID, null) {
                    if (it == "D") {
                        drainageQuestionView.openQuestUI(4)
                    }
                }
            }
        })
        UpLoadBehaviorUtils.getInstance().upLoadBehavior(2)
    }

    /**
     * 数据赋值
     */
    private fun setData() {
        // Each stat shows "-" for null, "0" or "0.0". Rates are fractions scaled by 100 and
        // truncated, so "0.956" becomes 95.6, then 95, then "95%". Counts are shown as the raw
        // string.
        mTvNumOne.text = if (info?.serveDto?.srvEmployerNum == null || info?.serveDto?.srvEmployerNum == "0" || info?.serveDto?.srvEmployerNum == "0.0") "-" else info?.serveDto?.srvEmployerNum
        mTvNumTwo.text = if (info?.serveDto?.goodCommentRate == null || info?.serveDto?.goodCommentRate == "0" || info?.serveDto?.goodCommentRate == "0.0") "-"
        else "${(info?.serveDto?.goodCommentRate!!.toFloat() * 100).toInt()}%"
        mTvNumThree.text = if (info?.serveDto?.replyRate == null || info?.serveDto?.replyRate == "0" || info?.serveDto?.replyRate == "0.0") "-"
        else "${(info?.serveDto?.replyRate!!.toFloat() * 100).toInt()}%"
        mTvNumFour.text = if (info?.serveDto?.partakeOrderNum == null || info?.serveDto?.partakeOrderNum == "0" || info?.serveDto?.partakeOrderNum == "0.0") "-" else info?.serveDto?.partakeOrderNum
        //【简介】
        mTvResumeName.text = info?.baseDto?.intro
        mTvResume.text = info?.baseDto?.introDetail
        //头像昵称等相关信息
        mPersonelView.bindView(info!!)
        //【工作履历】
        setGZView()
        //【教育履历】
        setTeachView()
        //【自然人证书】
        setNaturalView()
        //标签初始化
        addLabelLayout()
        // The category lookup runs only when a shopId exists. A non-null result sets
        // mainCategoryID and refreshes the question card, and a "0" reply from that refresh hides
        // the card.
        info?.baseDto?.shopId?.let { shopID ->
            getCategroy(shopID){
                if (it!=null){
                    mainCategoryID = it.mainCategory?.categoryId
                    drainageQuestionView.refreshView(info?.baseDto?.shopId!!, info?.baseDto?.name, 1, it.mainCategory?.categoryId) {
                        if (it == "0") {
                            drainageQuestionView.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * 给标签添加相应的view
     */
    private fun addLabelLayout() {
        // Resetting the flag lets the line-count listener judge the freshly built tags. Clearing
        // the views first stops a pull-to-refresh from adding the tags twice.
        isClickChangeLayout = false
        mSkillLayout.removeAllViews()
        if (info?.skillList == null || info?.skillList!!.isEmpty()) {
            mSkillLayout.visibility = View.GONE
            return
        }
        mSkillLayout.visibility = View.VISIBLE
         info?.skillList?.forEach {
            addLaberItemView(it.categoryName!!)
        }
    }

    /**
     * 标签item
     */
    private fun addLaberItemView(laber: String) {
        // Each tag is a 20dp-high TextView with 10dp horizontal padding, wrapping its text width,
        // added in skillList order.
        val textView = TextView(this)
        val layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                dp2px(20f).toInt()
        )
        textView.setPadding(dp2px(10f).toInt(), 0, dp2px(10f).toInt(), 0)
        textView.gravity = Gravity.CENTER
        textView.textSize = 12f
        textView.setTextColor(ActivityCompat.getColor(this, R.color._999999))
        textView.setBackgroundResource(R.drawable.shape_gray_4)
        textView.layoutParams = layoutParams
        textView.text = laber
        mSkillLayout.addView(textView)
    }

    /**
     * 事件相关
     */
    private fun initEvent() {
        //回退
        mIvBackWhite.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("backbtn", null))
            onBackPressed()
        }
        //右上方菜单
        mIvMoreWhite.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("menu", "菜单"))
            showMorePopwindow()
        }
        //tab
        mBarView.setOnTabClickListener(object : PersonelBarViewV3.OnTabClickListener {
            override fun onTabClicked(pos: Int) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickTab", pos.toString()))
                // Each tab scrolls its section to that view's top minus the bar height, so the
                // section lands just below the tab bar. For example, a service section at top 1200
                // with a 120px bar gives scrollTo(0, 1080).
                if (pos == PersonelBarViewV3.POS_JJ) {
                    scorll.scrollTo(0, mTvResumeName.top - mBarView.height)
                } else if (pos == PersonelBarViewV3.POS_FW) {
                    scorll.scrollTo(0, mServiceView.top - mBarView.height)
                } else if (pos == PersonelBarViewV3.POS_AL) {
                    scorll.scrollTo(0, mCaseView.top - mBarView.height)
                } else if (pos == PersonelBarViewV3.POS_GZ) {
                    scorll.scrollTo(0, mGZView.top - mBarView.height)
                } else if (pos == PersonelBarViewV3.POS_PJ) {
                    scorll.scrollTo(0, mPJView.top - mBarView.height)
                }
            }
        })
        //滑动监听
        scorll.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldSCrollY: Int ->
            if (mTvResumeName.top - scrollY - mBarView.height <= 0) {
                // Once the intro heading has passed under the bar, the title shows the user's name
                // (or the default title when the name is null) and the tab bar appears. Before
                // that point the default title shows and the bar is hidden.
                mTvTitle.text = (info?.baseDto?.name ?: "云员工主页")
                mBarView.visibility = View.VISIBLE
            } else {
                mTvTitle.text = "云员工主页"
                mBarView.visibility = View.GONE
            }
            // Both ends of each range are inclusive, so at a boundary two checks match and the
            // later one wins. For example, scrollY equal to mServiceView.top minus the bar height
            // selects 1, not 0. Above the intro no item is set.
            if (scrollY >= mTvResumeName.top - mBarView.height && scrollY <= mServiceView.top - mBarView.height) mBarView.setCurrentItem(0)
            if (scrollY >= mServiceView.top - mBarView.height && scrollY <= mCaseView.top - mBarView.height) mBarView.setCurrentItem(1)
            if (scrollY >= mCaseView.top - mBarView.height && scrollY <= mGZView.top - mBarView.height) mBarView.setCurrentItem(2)
            if (scrollY >= mGZView.top - mBarView.height && scrollY <= mPJView.top - mBarView.height) mBarView.setCurrentItem(3)
            if (scrollY >= mPJView.top - mBarView.height) mBarView.setCurrentItem(4)
        }
        // Moving a finger hides the question card and lifting it shows the card again.
        scorll.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                //不显示答题卡
                drainageQuestionView.hideHalfAnim()
            } else if (event.action == MotionEvent.ACTION_UP) {
                //显示答题卡
                drainageQuestionView.showHalfAnim()
            }
            // Returning false leaves the event to the scroll view, so scrolling still works.
            false
        }
        //给标签多的时候展开更多
        mLLLabelMore.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickTagExpand", null))
            isOpen = !isOpen
            // Set before changing maxLines, so the line-count change this click causes is ignored
            // by the listener.
            isClickChangeLayout = true
            if (isOpen) {
                mIvArrow.setImageResource(R.drawable.person_arrow_up)
                mTvShow.text = "收起"
                mSkillLayout.maxLines = Integer.MAX_VALUE
            } else {
                mIvArrow.setImageResource(R.drawable.person_arrow_down)
                mTvShow.text = "展开更多"
                mSkillLayout.maxLines = 2
            }
        }
        mSkillLayout.setOnLineCountChangeListener(object : QMUIFloatLayout.OnLineCountChangeListener {
            override fun onChange(oldLineCount: Int, newLineCount: Int) {
                // Ignores changes marked as coming from the toggle. Since nothing but
                // addLabelLayout clears the flag, later changes are skipped until the tags are
                // rebuilt.
                if (isClickChangeLayout) return
                // When the tags first lay out on more than 2 lines, the toggle is shown, and after
                // 50 ms the list is clamped back to 2 lines. The flag is raised first so the
                // clamp's own line-count change is not handled again.
                if (newLineCount > 2) {
                    // 2. 只有两行以上才显示展开，收起布局
                    mLLLabelMore.visibility = View.VISIBLE
                    // 3. 再次改变保证之前2行
                    val handler = Handler()
                    handler.postDelayed({
                        isClickChangeLayout = true
                        mSkillLayout.maxLines = 2
                    }, 50)
                } else {
                    // 4. 小于2行默认就是收起的，可以直接隐藏
                    mLLLabelMore.visibility = View.GONE
                }
            }
        })
        /**IM*/
        rl_contact.setOnClickListener {
            // Repeated taps within QQUtils' fast-click window are dropped before logging or the IM
            // request.
            if (QQUtils.isFastClick()) {
                return@setOnClickListener
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("IM", null))
            // Without a token, login is opened on the top activity and the IM request is skipped.
            if (UserCache.getInstance().token == null) {
                LoginMgr().login(ZbjContainer.getInstance().topActivity)
                return@setOnClickListener
            }

            requestQQLoginFirst()

        }

        /** 邀请*/
        rl_invite.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("invitation", null))
            if (UserCache.getInstance().getToken() == null) {
                LoginMgr().login(ZbjContainer.getInstance().topActivity)
                return@setOnClickListener
            }
            // The user id is sent as an Int, or -1 when null; a missing shop name becomes "".
            InviteShopDetailDialog(this)
                    .setUserId(userid?.toInt() ?: -1)
                    .setShopInfo(info?.baseDto?.name ?: "", info?.baseDto?.shopAvatar)
                    .setType(9)
                    .show()
        }
        /** 雇佣*/
        rl_employ.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("hire", null))
            if (UserCache.getInstance().getToken() == null) {
                LoginMgr().login(ZbjContainer.getInstance().topActivity)
                return@setOnClickListener
            }
            EmployTypeDialog(this, object : EmployTypeDialog.OnChooseTypeClick {
                override fun chooseType(type: Int) {
                    // The user id is passed as a Long, or 0 when null; a missing name and avatar
                    // become "".
                    PublicActivity.open4Directional(this@PersonelV3Activity, userid?.toLong()?:0, info?.baseDto?.name ?: "", info?.baseDto?.shopAvatar
                            ?: "", "APP_DEMAND_SHOP_SERVICE_DETAIL_EM", true)
                }
            }).show()
        }
    }

    // 第一次点击时先判断是否登录QQ
    private fun requestQQLoginFirst() {
        // A null or empty user id returns here, before the userid!! uses below.
        if (TextUtils.isEmpty(userid)) return
        var name = info?.baseDto?.name ?: ""
        val extInfo = HashMap<String, String?>()
        extInfo[QQUtils.KEY_USERID] = userid!!
        extInfo[QQUtils.KEY_NAME] = name
        val scene = IMCloudDataMsgBean()
        // random is set to the current time in milliseconds.
        scene.random = System.currentTimeMillis()
        // Scene, sub-scene and ext-scene come from the first three elements of scean_8_230_307,
        // and element 2 is also passed directly to requestUserIm.
        scene.scene = FasterIMSceanUtils().scean_8_230_307[0].toString()
        scene.subScene = FasterIMSceanUtils().scean_8_230_307[1].toString()
        scene.extScene = FasterIMSceanUtils().scean_8_230_307[2].toString()
        scene.dataId = userid!!

        val sceneData = IMCloudDataMsgBean.DataBean()
        sceneData.dataId = userid!!
        sceneData.name = name
        // The inner data is turned into a JSON string and stored in scene, and scene is then
        // serialized again below. The inner JSON therefore travels as an escaped string inside the
        // outer JSON.
        scene.data = Gson().toJson(sceneData)

        extInfo[QQUtils.KEY_SCENE_DATA] = Gson().toJson(scene)
        qqUtils!!.requestUserIm(extInfo, FasterIMSceanUtils().scean_8_230_307[2], false)
    }

    /**
     * Hides the loader and shows the empty layout with the given message; it is shared by the
     * intent, detail and network failure paths.
     */
    private fun showEmpty(text: String) {
        loading_layout.gone()
        mEmptyLayout.visibility = View.VISIBLE
        mTvEmptyDes.text = text
    }

    //点击更多
    private fun showMorePopwindow() {
        val dialog = QuickEntryDialog(this, true)
        dialog.setClickListenerCallBackListener(object : QuickEntryDialog.ClickListenerCallBack {
            override fun callBack(type: Int) {
                // Any type other than 0 or 4 closes this page after the dialog handles the choice.
                if (type != 0 && type != 4) {
                    finish()
                }
            }
        })
        dialog.show()
    }

    private fun showEmptyDialog() {
        // A finishing activity gets no dialog. Either button dismisses it, and dismissal finishes
        // this page; "sure" opens the web bundle at Config.INDEX_MANAGE_URL first.
        if (this.isFinishing) return
        //如果页面被回收了，就不弹出来了
        val dialog = CustomDialog(this, false)
        dialog.setTitle("")
        dialog.setContent("你的主页信息还有内容待完善\n完善后即可去需求大厅接兼职(云员工)哦~")
        dialog.setSure("立即完善")
        dialog.setCancel("取消")

        dialog.setOnBtnClickListener(object : CustomDialog.OnBtnClickListener {
            override fun onSure() {
                ZbjContainer.getInstance().goBundle(this@PersonelV3Activity, "web", Bundle().apply {
                    putString("url", Config.INDEX_MANAGE_URL)
                })
            }

            override fun onCancel() {
            }
        })
        dialog.show()
        dialog.setOnDismissListener { finish() }
    }

    //【工作履历】
    private fun setGZView() {
        // The work section is hidden when the list is null or empty, but bindView still receives
        // the list either way.
        if (info?.workList == null || info?.workList!!.isEmpty()) {
            layout_gz.gone()
        } else {
            layout_gz.visible()
        }
        mGZView.bindView(info?.workList)
    }

    //【教育履历】
    private fun setTeachView() {
        mTeachView.bindView(info?.educList)
    }

    /**
     * 【评价】模块
     */
    private fun setPJView(data: PersonelCommentResponse?) {
        // The comments section is hidden when the response, its list, or the list's contents are
        // missing; bindView still gets the data and userid.
        if (data == null || data.commentList == null || data.commentList!!.isEmpty()) {
            layout_pj.gone()
        } else {
            layout_pj.visible()
        }
        mPJView.bindView(data, userid!!)
    }

    /**
     * 【服务】
     */
    private fun setServiceView() {
        // The service and case sections load their own data through the shared repository on every
        // getData call, including pull-to-refresh.
        mServiceView.refresh(repository, userid!!)
    }

    /**
     * 【案例】
     */
    private fun setCaseView() {
        mCaseView.refresh(repository, userid!!)
    }

    /**
     * 【自然人证书】
     */
    private fun setNaturalView() {
        this.mNaturalView.bindView(info?.certificateList)
    }

    /**
     * Calls back with null when the request fails or when both mainCategory and categoryList are
     * null. If data itself is null, both checks read null and null is passed, so the !! branch
     * runs only with non-null data.
     */
    private fun getCategroy(currentShopID: String?,callBack:(((ShopCateResponse.Data?) -> Unit))) {
        Tina.build().call(ShopCateRequest().apply {
                    shopId = currentShopID
                })
                .callBack(object : TinaSingleCallBack<ShopCateResponse> {
                    override fun onSuccess(response: ShopCateResponse) {
                        if (response.data?.mainCategory==null && response.data?.categoryList==null) callBack(null)
                        else callBack(response.data!!)
                    }
                    override fun onFail(msg: TinaException) {
                        callBack(null)
                    }
                }).request()
    }

    override fun onDestroy() {
        // Stops the countdown under the same key used in getData, so its dialog cannot fire after
        // the page is destroyed.
        CountdownDialogManager.getInstance().stopCountdown("PersonelV3Activity")
        super.onDestroy()
    }
}
