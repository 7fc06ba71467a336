/*
 * Shows a talent's profile page and fills it from three PersonelRepository requests: profile
 * detail, talent stats, and a paged recommendation list. onCreate reads the user id and flags from
 * the intent. In preview mode an isOpen check runs first, then getDate starts the requests, and
 * their callbacks fill the headers, banner, labels and section views. A NestedScrollView drives
 * two copies of the tab bar and personal header. Scrolling shows or hides the pinned top copies
 * and syncs the selected tab, while a tab tap scrolls to its section. The contact, invite and hire
 * buttons send users without a token to login first.
 */
package com.alvatia.bundle_personnel

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.hydra.doraemon.dp2px
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_business.view.CustomDialog
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_parttime.newprocess.NewPartTimeJobSetpOneActivity
import com.alvatia.bundle_personnel.adapter.RecommendAdapter
import com.alvatia.bundle_personnel.model.BannerModel
import com.alvatia.bundle_personnel.model.IsOpenRespon
import com.alvatia.bundle_personnel.model.PersonelInfoResponse
import com.alvatia.bundle_personnel.model.PersonelListResponse
import com.alvatia.bundle_personnel.model.RecommendRespon
import com.alvatia.bundle_personnel.model.RecommendTotalRespon
import com.alvatia.bundle_personnel.repostory.PersonelRepository
import com.alvatia.bundle_personnel.view.PersonelBarViewV2
import com.alvatia.bundle_shop.model.ShopVideo
import com.alvatia.bundle_shop.view.InviteShopDetailDialog
import com.alvatia.bundle_shop.view.VideoUiView
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.QQUtils
import com.alvatia.utils.QQUtils.Companion.KEY_NAME
import com.alvatia.utils.QQUtils.Companion.KEY_SCENE_DATA
import com.alvatia.utils.QQUtils.Companion.KEY_USERID
import com.alvatia.utils.QuickEntryDialog
import com.alvatia.utils.StatusBarHelper
import kotlinx.android.synthetic.main.activity_personel_v2_layout.*
import java.math.BigDecimal
import java.math.RoundingMode

@Deprecated("废弃")
class PersonelV2Activity : BaseActivity() {

    /**
     * 75dp in pixels. The scroll listener adds it to scrollY, and tab taps subtract it from their
     * target, so section positions are measured below the pinned top area.
     */
    private val place = dp2px(75f).toInt()

    /**
     * True only while a tab tap runs scrollTo, so the scroll listener skips its tab-sync step and
     * does not override the tab the user picked.
     */
    private var isClick = false
    /**
     * Parsed with ZbjStringUtils.parseInt from a string extra whose default text is "0".
     */
    var star: Int? = null
    var categoryId: Int? = null
    var userid: String? = null
    var goodCommentRatio: String? = null


    //底部的推荐人数据
    var list = mutableListOf<RecommendRespon>()
    /**
     * One-based page for getRecommend. Refresh resets it to 1, load-more increments it, and a
     * failed load-more steps it back so the same page is retried.
     */
    var page = 1

    /**
     * Created in initView before any request starts, so getRecommend callbacks can always use it.
     */
    lateinit var mAdapter: RecommendAdapter

    var qqUtils: QQUtils? = null
    /**
     * When true, the bottom button bar is hidden and the isOpen check runs before the profile
     * loads.
     */
    var isPreview: Boolean? = true

    /**
     * Set by the getPersonelDetail callback. setData, the invite and hire handlers and the IM
     * request read the name and photo from it.
     */
    var info: PersonelInfoResponse? = null

    /**
     * Shown in initView before the first request. It is dismissed by showEmpty or after setData
     * succeeds.
     */
    lateinit var mEasyLoad: EasyLoad
    var repository = PersonelRepository()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personel_v2_layout)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Created before initView, which calls show() on it.
        mEasyLoad = EasyLoad(this, 0)
        qqUtils = QQUtils(this)
        // If reading the extras throws, the empty state is shown and onCreate returns before any
        // view is wired or request started.
        try {
            val bundle = intent.extras
            // getString with a default yields "" when the key is absent, and null only when there
            // are no extras at all.
            userid = bundle?.getString("userid", "")
            categoryId = ZbjStringUtils.parseInt(bundle?.getString("categoryId", "0"))
            star = ZbjStringUtils.parseInt(bundle?.getString("star", "0"))
            goodCommentRatio = bundle?.getString("good", "0")
            isPreview = bundle?.getBoolean("isPreview", true)
        } catch (e: Exception) {
            showEmpty("该主页暂未公开")
            return
        }
        // The template turns a null id into the text "null" for the click log page value.
        ZbjClickManager.getInstance().setPageValue("$userid")
        // initView starts the network requests, and initEvent then wires the listeners. Both need
        // userid, which is read above.
        initView()
        initEvent()
    }

    private fun showMorePopwindow() {
        val dialog = QuickEntryDialog(
            this,
            true
        )
        // Types 0 and 4 keep the page open, and every other type the dialog reports finishes this
        // activity.
        dialog.setClickListenerCallBackListener(object : QuickEntryDialog.ClickListenerCallBack { override fun callBack(type: Int) {
            if (type == 0 || type == 4) {
                return
            }
            finish()
        } }).show()
    }

    /**
     * Each toolbar action exists twice, a dark and a white copy for the two top bars, and both
     * copies log the same click element.
     */
    private fun initEvent() {
        mIvBack.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("backbtn", null))
            onBackPressed()
        }
        mIvBackWhite.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("backbtn", null))
            onBackPressed()
        }
        mIvMore.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("menu", "菜单"))
            showMorePopwindow()
        }
        mIvMoreWhite.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("menu", "菜单"))
            showMorePopwindow()
        }



        // Handles taps on the pinned top bar. For example, with mJJView.top=1200, header height
        // 300, bar height 120, 20dp=60 and place=225, the target is 1200-300-120+60-225=615. After
        // scrolling, the inline bar is set to the same tab.
        mTopBarView.apply {
            setOnTabClickListener(object : PersonelBarViewV2.OnTabClickListener {
                override fun onTabClicked(pos: Int) {
                    isClick = true
                    when (pos) {
                        0 -> {
                            val  y = mJJView.top - mPersonelView.height - mBarView.height+dp2px(20f).toInt() - place
                            scorll.scrollTo(0, y)
                            mBarView.setCurrentItem(0)
                        }
                        1 -> {
                            val  y = mZPView.top - mPersonelView.height - mBarView.height+dp2px(20f).toInt() - place
                            scorll.scrollTo(0,y)

                            mBarView.setCurrentItem(1)
                        }
                        2 -> {
                            val  y = mPJView.top - mPersonelView.height - mBarView.height+dp2px(20f).toInt() - place
                            scorll.scrollTo(0,y)

                            mBarView.setCurrentItem(2)
                        }
                    }
                    // scrollTo runs the scroll-change listener synchronously through
                    // onScrollChanged, so the listener has already seen isClick=true by the time
                    // it is cleared here.
                    isClick = false

                }


            })
        }


        // Same scroll targets as the top bar, but here the pinned top bar is updated to mirror the
        // inline one.
        mBarView.apply {
            setOnTabClickListener(object : PersonelBarViewV2.OnTabClickListener {
                override fun onTabClicked(pos: Int) {
                    isClick = true
                    when (pos) {
                        0 -> {
                            val  y = mJJView.top - mPersonelView.height - mBarView.height+dp2px(20f).toInt() - place
                            scorll.scrollTo(0, y)

                            mTopBarView.setCurrentItem(0)
                        }
                        1 -> {
                            val  y = mZPView.top - mPersonelView.height - mBarView.height+dp2px(20f).toInt() - place
                            scorll.scrollTo(0, y)

                            mTopBarView.setCurrentItem(1)
                        }
                        2 -> {
                            val  y = mPJView.top - mPersonelView.height - mBarView.height+dp2px(20f).toInt() - place
                            scorll.scrollTo(0, y)

                            mTopBarView.setCurrentItem(2)
                        }
                    }
                    isClick = false

                }
            })
        }



        // Runs on every scroll. It first decides which pinned copies are visible, then, unless a
        // tab tap caused the scroll, picks the tab whose section range contains the adjusted
        // position y.
        scorll.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val  y = scrollY + place

            // Once the header's top reaches the line place pixels below the viewport top, the
            // white top bar and pinned header copy appear.
            val num = mPersonelView.top - y
            if (num <= 0) {
                mLLTopView.visibility = View.VISIBLE
                mTopbarWhite.visibility = View.VISIBLE
                mTopPersonelView.visibility = View.VISIBLE
            } else {
                mLLTopView.visibility = View.GONE
                mTopbarWhite.visibility = View.GONE
                mTopPersonelView.visibility = View.GONE

            }

            // The pinned tab bar shows once the inline bar, plus 20dp, is within one header height
            // of that line. For example, bar top 900, y 700 and 20dp=60 give 260, and with a 300px
            // header the pinned bar is visible.
            val num2 = mBarView.top - y + dp2px(20f)
            if (num2 <= mPersonelView.height) {
                mTopBarView.visibility = View.VISIBLE
            } else {
                mTopBarView.visibility = View.GONE
            }
            // When a tab tap caused the scroll, only the visibility above is updated.
            if (isClick) {
                return@setOnScrollChangeListener
            }

            // The ranges are checked in order and later matches win. Where the 20dp-extended upper
            // bound of one range overlaps the next, the later tab is selected. Positions above the
            // first section change no selection.
            if (y >= mJJView.top - mPersonelView.height - mBarView.height && y <= mZPView.top - mPersonelView.height - mBarView.height+dp2px(20f).toInt()) {
                mBarView.setCurrentItem(0)

                mTopBarView.setCurrentItem(0)
            }
            if (y >= mZPView.top - mPersonelView.height - mBarView.height&& y <= mPJView.top - mPersonelView.height - mBarView.height+dp2px(20f).toInt()) {
                mBarView.setCurrentItem(1)

                mTopBarView.setCurrentItem(1)
            }
            // The last range has no upper bound, so everything past the evaluation section's start
            // selects tab 2.
            if (y >= mPJView.top - mPersonelView.height - mBarView.height+dp2px(20f).toInt()) {
                mBarView.setCurrentItem(2)

                mTopBarView.setCurrentItem(2)
            }

        }
        // Without a token the login flow opens and nothing else happens. isFastClick drops rapid
        // repeat taps before the IM request.
        rl_contact.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("IM", null))
            if (UserCache.getInstance().getToken() == null) {
                LoginMgr().login(ZbjContainer.getInstance().getTopActivity())
                return@setOnClickListener
            }
            if (QQUtils.isFastClick()) return@setOnClickListener
            requestQQLoginFirst()
        }
        rl_invite.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("invitation", null))

            if (UserCache.getInstance().getToken() == null) {
                LoginMgr().login(ZbjContainer.getInstance().getTopActivity())
                return@setOnClickListener
            }

            // userid is converted to Int, with -1 when it is null. The name and photo come from
            // info, which is null until the profile detail arrives.
            InviteShopDetailDialog(this)
                .setUserId(
                    userid?.toInt() ?: -1
                )
                .setShopInfo(
                    info?.resume?.name ?: "",
                    info?.resume?.photo
                )
                .setType(9)
                .show()
        }
        rl_employ.setOnClickListener{
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("hire", null))
            if (UserCache.getInstance().getToken() == null) {
                LoginMgr().login(ZbjContainer.getInstance().getTopActivity())
                return@setOnClickListener
            }
            // Opens the first job-creation step as a directed invite to this talent, passing id,
            // name and photo.
            val intent = Intent(this, NewPartTimeJobSetpOneActivity::class.java)
            intent.putExtra("isDirectionalInvite", true)
            intent.putExtra("userId", userid?.toInt() ?: -1)
            intent.putExtra("sign", "APP_DEMAND_FLEXIBLE_INVITE_NEW_INDEX")
            intent.putExtra("talentName", info?.resume?.name ?: "")
            intent.putExtra("talentImg", info?.resume?.photo)
            startActivity(intent)
        }
    }

    /**
     * Builds the IM request. The map holds the user id, the talent name, and a JSON scene payload.
     * Inside that payload, the data field is itself a JSON string of the id and name, so the name
     * is encoded twice. The scene, subscene and extscene values are elements 0, 1 and 2 of
     * scean_8_230_307, and element 2 is also passed to requestUserIm. Returns early when userid is
     * null or empty.
     */
    private fun requestQQLoginFirst() {
        if (TextUtils.isEmpty(userid)) {
            return
        }
        val talentName: String = info?.resume?.name ?: ""

        val hashMap: HashMap<String, String?> = HashMap()
        hashMap[KEY_USERID] = "" + userid
        hashMap[KEY_NAME] = talentName
        val imCloudDataMsgBean =
            IMCloudDataMsgBean()
        // A timestamp is used as the message's random value.
        imCloudDataMsgBean.setRandom(System.currentTimeMillis())
        imCloudDataMsgBean.setScene(FasterIMSceanUtils().scean_8_230_307[0].toString() + "")
        imCloudDataMsgBean.setSubScene(FasterIMSceanUtils().scean_8_230_307[1].toString() + "")
        imCloudDataMsgBean.setExtScene(FasterIMSceanUtils().scean_8_230_307[2].toString() + "")
        imCloudDataMsgBean.dataId = "$userid"
        val dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.dataId = "$userid"
        dataBean.name = talentName
        imCloudDataMsgBean.data = Gson().toJson(dataBean)
        hashMap[KEY_SCENE_DATA] = Gson().toJson(imCloudDataMsgBean)
        qqUtils!!.requestUserIm(
            hashMap,
            FasterIMSceanUtils().scean_8_230_307
                .get(2), false
        )
    }

    private fun initView() {
        mTopBarView.setElevation()
        // A pull-to-refresh reloads from page 1. Load-more increments page first, and onError
        // undoes that if the request fails.
        smart_layout.setOnRefreshListener {
            page = 1
            getRecommend()
        }
        smart_layout.setOnLoadMoreListener {
            page++
            getRecommend()
        }
        qrb_jyb.setOnClickListener {
            showGuaranreeDialog()
        }
        // Preview mode hides the contact, invite and hire buttons.
        if (isPreview!!) {
            layout_button.visibility = View.GONE
        }

        val manger = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Starts empty. getRecommend replaces the adapter's data with the accumulated list on each
        // success.
        mAdapter = RecommendAdapter(mutableListOf())
        recyclerView?.apply {
            layoutManager = manger
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            recyclerView.adapter = mAdapter
        }

        mEasyLoad.show()
        // In preview the open flag decides the path: null or an error shows the empty state, true
        // loads the profile, and false shows the completion dialog, which finishes the page on
        // dismiss.
        if (isPreview!!) {
            repository.isOpen(object : IResCallBack<IsOpenRespon>() {
                override fun onSuccess(data: IsOpenRespon?) {
                    val isOpen = data?.isOpen
                    if (isOpen == null) {
                        showEmpty("该主页暂未公开")
                        return
                    }
                    if (isOpen) {
                        getDate()
                    } else {
                        showEmptyDialog()
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    showEmpty("该主页暂未公开")
                }
            })
        } else {
            getDate()
        }
    }

    /**
     * Hides the loader and shows the empty layout with the message. That layout has its own back
     * and more buttons, which are wired here with the same logging as the main ones.
     */
    private fun showEmpty(content: String) {
        mEasyLoad.success()
        this.layoutEmpty.visibility = View.VISIBLE
        mTvEmptyDes.text = content
        mIvBackEmpty.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("backbtn", null))
            onBackPressed()
        }
        mIvMoreEmpty.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("menu", "菜单"))
            showMorePopwindow()
        }
    }


    /**
     * Starts three independent requests for detail, talent stats and the first recommendation
     * page. Their callbacks may arrive in any order, and each touches only its own views.
     */
    private fun getDate() {

        userid!!.apply {
            repository.getPersonelDetail(this, object : IResCallBack<PersonelInfoResponse>() {
                override fun onSuccess(data: PersonelInfoResponse?) {
                    info = data
                    // A null payload counts as a private page, the same as a request error.
                    if (info == null) {
                        showEmpty("该主页暂未公开")
                        return
                    }
                    setData()

                    mEasyLoad.success()
                }

                override fun onError(code: Int, msg: String?) {
                    showEmpty("该主页暂未公开")
                }
            })
        }

        userid!!.apply {
            repository.getTalentList(this, object : IResCallBack<MutableList<PersonelListResponse>>() {
                override fun onSuccess(data: MutableList<PersonelListResponse>?) {
                    // Only the first element is used. An empty or null list leaves the layout's
                    // default texts.
                    if (data.isNullOrEmpty()) return
                    data[0].employerCount?.let {
                        // Counts from 10000 up are shown in units of ten thousand, truncated to
                        // one decimal with a trailing ".0" dropped. For example, 12345 becomes
                        // 1.2345, then 1.2, giving "1.2万", and 20000 gives "2万". Dividing by 10000
                        // always terminates, so the exact BigDecimal divide cannot throw.
                        if (it >= 10000) {
                            mTvNumOne.text = "${
                                BigDecimal((data[0].employerCount ?: 0))
                                    .divide(BigDecimal(10000))
                                    .setScale(1, RoundingMode.DOWN).toString()
                                    .replace(".0", "")
                            }万"
                        } else {
                            mTvNumOne.text = data[0].employerCount.toString()
                        }
                    } ?: let {
                        mTvNumOne.text = "0"
                    }
                    // The position is given a " | " separator and bound to both header copies.
                    data[0].position?.apply {
                        mPersonelView.bindPosition("${this} | ")
                        mTopPersonelView.bindPosition(
                            "${this} | "
                        )
                    }
                }

                override fun onError(code: Int, msg: String?) {}
            })
        }


        getRecommend()
    }


    /**
     * Requests the current page of recommendations and merges it into list, then sets the counts
     * and the empty state.
     */
    private fun getRecommend() {
        userid!!.apply {
            repository.getRecommendList(
                this,
                page,
                object : IResCallBack<RecommendTotalRespon>() {
                    override fun onSuccess(data: RecommendTotalRespon?) {

                        // a refresh reloads the first page
                        if (page == 1) {
                            // A new first page replaces earlier results, and later pages append to
                            // them.
                            list.clear()
                        }
                        list.addAll(data?.dataList ?: mutableListOf())
                        mAdapter.replaceData(list)

                        // A page with fewer than five items is treated as the last. For example, 3
                        // results turn load-more off and 5 keep it on.
                        if ((data?.dataList?.size ?: 0) < 5) {
                            smart_layout.setEnableLoadMore(false)
                        } else {
                            smart_layout.setEnableLoadMore(true)
                        }


                        // total drives both tab-bar counts and the empty text, independent of how
                        // many items are loaded.
                        mBarView.setRecommendNum(data!!.total!!)
                        mTopBarView.setRecommendNum(data!!.total!!)

                        if (data.total == 0) {
                            mTvPJEmpty.visibility = View.VISIBLE
                            recyclerView.visibility = View.GONE
                        } else {
                            recyclerView.visibility = View.VISIBLE
                            mTvPJEmpty.visibility = View.GONE

                        }
                        // Both finish calls run because either gesture may have started this
                        // request.
                        smart_layout.finishRefresh()
                        smart_layout.finishLoadMore()
                    }

                    override fun onError(code: Int, msg: String?) {
                        if (page > 1) page--
                        smart_layout.finishRefresh()
                        smart_layout.finishLoadMore()
                        // The empty text appears only when nothing has loaded yet, so earlier
                        // pages stay visible after a failed load-more.
                        if (list.size == 0) {
                            mTvPJEmpty.visibility = View.VISIBLE
                            recyclerView.visibility = View.GONE
                        }

                    }
                }
            )
        }
    }

    /**
     * Loads the guarantee badge and sizes its view to 61dp high with width scaled to keep the
     * aspect ratio. For example, a 300x100 bitmap with 61dp=183px gets width 300*183/100=549.
     */
    private fun setProtectImage(url: String?) {
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap?>?
                ) {
                    // Skipping zero-height bitmaps avoids a division by zero. Multiplying before
                    // dividing keeps integer precision.
                    if (resource.height > 0) {
                        val layoutParams = RelativeLayout.LayoutParams(
                            (resource.width *
                                    dp2px(61f).toInt() / resource.height),
                            dp2px(61f).toInt()
                        )
                        mIvProtect.layoutParams = layoutParams
                        mIvProtect.setImageBitmap(resource)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }


    private fun setData() {

        // setShare receives userid and info unwrapped, and getDate calls setData only after info
        // is non-null.
        mPersonelView.setShare(
            userid!!, info!!
        )
        mTopPersonelView.setShare(
            userid!!, info!!
        )


        info?.apply {
            //保障
            talentGuaranteeVo?.apply {
                // The guarantee badge is hidden when there is no guarantee object or its image is
                // empty.
                if (!bigimg.isNullOrEmpty()) {
                    setProtectImage(bigimg)
                } else {
                    qrb_jyb.visibility = View.GONE
                }
            } ?: let {
                qrb_jyb.visibility = View.GONE
            }
            talentThreeDto?.goodEvalCnt180day?.apply {
                // Same ten-thousand formatting as the employer count. Smaller values are shown as
                // a truncated integer.
                if (this.toFloat() >= 10000) {
                    mTvNumTwo.text = "${
                        BigDecimal(this)
                            .divide(BigDecimal(10000))
                            .setScale(1, RoundingMode.DOWN).toString()
                            .replace(".0", "")
                    }万"
                } else {
                    mTvNumTwo.text =
                        (this.toFloat() * 100 / 100).toInt().toString()
                }
            } ?: let {
                mTvNumTwo.text = "0"
            }

            // A missing reply rate is shown as "0%".
            val html = "${talentThreeDto?.imResponseRate ?: 0}%"
            val start = SpannableStringBuilder(html)

            mTvNumThree.text = start

            if (positions != null && positions!!.isNotEmpty()) {
                // The first position's salary is converted to Double and then truncated to Int, so
                // "99.9" shows as 99. With no positions the price is blank and the unit keeps its
                // layout text.
                mTvPrice.text = "${positions!![0].salary?.toDouble()?.toInt()}"
                mTvUnit.text = "元/${positions!![0].salaryUnit}"
            } else {
                mTvPrice.text = ""
            }
            //工作方式
            resume?.apply {
                workMode?.apply {
                    // Entry "1" maps to the on-site label and every other value to remote, joined
                    // by "、". For example, ["1","2"] gives "驻场办公 、远程办公 ".
                    if (isNotEmpty()) {
                        val mode = StringBuilder()
                        for (index in workMode!!.indices) {
                            if (index > 0) {
                                mode.append("、")
                            }
                            if (workMode?.get(index) == "1") {
                                mode.append("驻场办公 ")
                            } else {
                                mode.append("远程办公 ")
                            }
                        }
                        mTvWorkWay.text = mode.toString()
                    }
                }
            }

            //工作时间
            val workTime = StringBuilder()
            // Weekday entries come first, then weekend entries, each followed by a comma. The
            // trailing comma is trimmed below.
            if (resume?.workHours != null && resume!!.workHours!!.isNotEmpty()) {
                for (s: String in resume!!.workHours!!.iterator()) {
                    workTime.append("工作日").append(s).append(",")
                }
            }
            if (resume?.weekendHours != null && resume!!.weekendHours!!.isNotEmpty()) {
                for (s: String in resume!!.weekendHours!!.iterator()) {
                    workTime.append("周末").append(s).append(",")
                }
            }

            // Codes 0, 1 and 2 map to daily, weekly and monthly settlement, and any other value
            // leaves the text blank.
            mTvPayWay.text = when (resume?.payWay) {
                0 -> {
                    "日结"
                }
                1 -> {
                    "周结"
                }
                2 -> {
                    "月结"
                }
                else -> {
                    ""
                }
            }

            if (workTime.isNotEmpty()) {
                mTvWorkTime.text = workTime.substring(0, workTime.length - 1)
            } else {
                mTvWorkTime.text = workTime.toString()
            }

            mTvResumeName.text = resume?.introductionReplenish


        }

        // Both header copies are bound before the sections are filled. setZPView reads info.cases
        // directly.
        mPersonelView.bindView(info!!)
        mTopPersonelView.bindView(info!!)
        setBannerView()
        setJJView()
        addLabelView()
        setGZView()
        setZPView()
        setTeachView()
        setPJView()

    }

    private fun setJJView() {

        mJJView.setContent(info?.resume?.introduction.toString())
    }


    private fun setZPView() {
        info?.apply {
            cases?.apply {
                // The work-count badges are set only when cases is present. Otherwise they keep
                // their previous values.
                mBarView.setZpNum(cases!!.size)
                mTopBarView.setZpNum(cases!!.size)
            }
        }

        mZPView.bindView(info!!.cases)
    }

    /**
     * Shows the quality icon when isQuality is "1". The quick-reply label comes first in orange,
     * then one grey label per skill. Labels are appended without clearing mLabelLayout, so a
     * second setData call would add duplicates.
     */
    private fun addLabelView() {

        if (info?.talentState?.isQuality == "1") {
            mIvVip.visibility = View.VISIBLE
        } else {
            mIvVip.visibility = View.GONE
        }

        if (info?.talentThreeDto?.timelyReplyShowState == 1) {
            addLaberItemView("回复迅速", true)
        }
        if (info?.skills != null) {
            for (i in info!!.skills!!.iterator()) {
                addLaberItemView(i.skillName!!, false)
            }
        }

    }

    /**
     * Builds one 20dp-high chip with 10dp side padding and 5dp right, top and bottom margins. The
     * system flag picks orange colours over grey.
     */
    private fun addLaberItemView(content: String, system: Boolean) {

        val textView = TextView(this)
        val lp = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            dp2px(20f).toInt()
        )
        textView.setPadding(dp2px(10f).toInt(), 0, dp2px(10f).toInt(), 0)
        textView.gravity = Gravity.CENTER
        lp.rightMargin = dp2px(5f).toInt()
        lp.topMargin = dp2px(5f).toInt()
        lp.bottomMargin = dp2px(5f).toInt()
        if (system) {
            textView.setTextColor(ActivityCompat.getColor(this, R.color._ff6900))
            textView.setBackgroundResource(R.drawable.shape_orange_4)
        } else {
            textView.setTextColor(ActivityCompat.getColor(this, R.color._999999))
            textView.setBackgroundResource(R.drawable.shape_gray_4)
        }
        textView.layoutParams = lp
        textView.text = content
        mLabelLayout.addView(textView)
    }

    private fun showGuaranreeDialog() {
        val bundle = Bundle()
        bundle.putString("url", "https://m.vendor.example/ensurance")
        // Opens the guarantee explanation in the web bundle.
        ZbjContainer.getInstance().goBundle(this, "web", bundle)
    }

    private fun showEmptyDialog() {
        // Showing a dialog on a finishing activity would fail, so it is skipped.
        if (isFinishing) return
        val dialog = CustomDialog(this, false)
        dialog.setTitle("")
        dialog.setContent("你的主页信息还有内容待完善\n完善后即可去需求大厅接兼职(云员工)哦~")
        dialog.setSure("立即完善")
        dialog.setCancel("取消")
        dialog.setOnBtnClickListener(object : CustomDialog.OnBtnClickListener {
            override fun onSure() {
                // Sends the user to the profile-management page from Config.INDEX_MANAGE_URL.
                ZbjContainer.getInstance().goBundle(this@PersonelV2Activity,
                    "web",
                    Bundle().also {
                        it.putString("url", Config.INDEX_MANAGE_URL)
                    })
            }

            override fun onCancel() {}
        })
        dialog.show()
        // Any dismissal, from either button or otherwise, closes this activity.
        dialog.setOnDismissListener {
            finish()
        }

    }
    /**
     * Builds banner pages with the intro video first, when present, then the first file of each
     * case, up to six images. urlList holds only the image URLs, for the full-screen viewer. With
     * no pages the banner is hidden and the white bar and placeholder take its place.
     */
    private fun setBannerView() {

        val lists = mutableListOf<BannerModel>()
        val urlList = mutableListOf<String>()
        var hasPersional: Boolean = false
        info?.apply {
            //添加视频
            resume?.personalUrl?.apply {
                if (isNotEmpty()) {
                    hasPersional = true
                    val bannerModel = BannerModel()
                    bannerModel.type = 0
                    bannerModel.url = resume?.personalUrl
                    bannerModel.videoCover = resume?.videoCover
                    lists.add(bannerModel)
                }


            }
            //添加作品
            cases?.apply {
                for (index in cases!!.indices) {
                    // Stops once six image URLs are collected, so with a video there are at most
                    // seven pages.
                    if (urlList.size == 6) break
                    cases!![index].files?.apply {
                        if (isNotEmpty()) {
                            val bannerModel = BannerModel()
                            bannerModel.type = 1
                            bannerModel.url = this[0].fileUrl
                            lists.add(bannerModel)
                            urlList.add(this[0].fileUrl!!)
                        }
                    }
                }
            }
        }
        if (lists.size == 0) {
            topBanner.gone()
            mTopbarWhite.visible()
            mPlaceHolder.visible()
            return
        }
        topBanner.visible()

        val holderCreator =
            CBViewHolderCreator { BannerHolderView() }
        (topBanner as ConvenientBanner<BannerModel>).setPages(holderCreator, lists)
        topBanner.setOnItemClickListener { position ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("banner", null))
            // The video page opens nothing. Taps on image pages open the viewer.
            if (hasPersional&&position == 0) return@setOnItemClickListener

            val bundle = Bundle()
            // With a video at page 0, image indexes shift by one. For example, page 3 opens image
            // 2.
            bundle.putInt(
                DynamicViewImageActivity.IMG_POSTION,
                if (hasPersional) {position - 1} else {position }
            )
            bundle.putStringArrayList(
                DynamicViewImageActivity.IMAGE_PATH_LIST,
                urlList as ArrayList<String>
            )
            bundle.putBoolean(DynamicViewImageActivity.WATER_MARK, true)

            ZbjContainer.getInstance()
                .goBundle(this, "dynamic_image_view", bundle)
        }

        // Multiple pages get a centred indicator. A single page has looping turned off.
        if (lists.size > 1) {
            topBanner
                .setPageIndicator(
                    intArrayOf(
                        R.drawable.bg_banner_rect_gray,
                        R.drawable.bg_banner_rect_orange
                    )
                )
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        } else {
            topBanner.setCanLoop(false)
        }

    }
    /**
     * Holder for one banner page. createView keeps references to both the video view and the image
     * view, and UpdateUI switches between them for each page.
     */
    private class BannerHolderView : Holder<BannerModel?> {
        private var ivBg: ImageView? = null
        private var videoView: VideoUiView? = null
        override fun createView(context: Context): View {
            val contentView = LayoutInflater.from(context).inflate(R.layout.item_banner_view, null)
            ivBg = contentView.findViewById(com.telnoren.parttime.R.id.iv_banner_bg)
            videoView = contentView.findViewById(R.id.videoView)
            return contentView
        }

        override fun UpdateUI(context: Context, position: Int, data: BannerModel?) {
            when (data?.type) {
                // Type 0 is the intro video, which is played through VideoUiView with its cover as
                // the thumbnail.
                0 -> {
                    videoView?.setVisibility(View.VISIBLE)
                    ivBg?.setVisibility(View.GONE)
                    val shopVideo = ShopVideo()
                    shopVideo.link = data.url
                    shopVideo.thumbnail = data.videoCover
                    videoView?.setDefaultImage(R.drawable.icon_default_empty)
                    videoView?.setViewUi(shopVideo, false)
                }
                else -> {
                    videoView?.setVisibility(View.GONE)
                    ivBg?.setVisibility(View.VISIBLE)
                    // An image page with no URL keeps its image view visible but starts no
                    // download.
                    if (data == null || TextUtils.isEmpty(data.url)) return
                    // The image is downloaded sized to the screen width by 200dp, with a
                    // placeholder drawable.
                    ZbjImageCache.getInstance().downloadImageBySize(
                        ivBg,
                        data!!.url,
                        BaseApplication.WIDTH,
                        dp2px(200f).toInt(),
                        R.drawable.icon_default_pig
                    )
                }
            }
        }
    }

    private fun setGZView() {


    }

    private fun setTeachView() {


    }

    private fun setPJView() {


    }
}
