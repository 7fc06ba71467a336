/*
 * Shows a list of "essential service" entries as swipeable pages inside a dialog that the caller
 * supplies, with a dot indicator and a hint arrow that fades out. bindData turns every item in
 * every group into one page through bindItem. It then connects a PagerAdapter, the indicator and
 * the starting page, and resizes the dialog window after the next layout pass. A page's submit
 * button closes the dialog, logs the click and makes sure the user is logged in. goPublishDemand
 * then either asks LiveCodeManager for a code or starts demand publishing. The dialog stored by
 * bindData is shared by dismissDialog and updateView, so bindData must run before either of them.
 */
package com.alvatia.bundle_basic.user.view

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.chance.repository.ChanceRepository
import com.alvatia.bundle_basic.livecode.LiveCodeManager
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement

class UserEssentialServicesItemView(context: Context) : RelativeLayout(context) {
    private val mChanceRepository by lazy {
        ChanceRepository()
    }
    init {
        initView()
    }

    /**
     * Page views in the order bindItem adds them; the adapter reads them by index, so bindData
     * clears this list and refills it before setAdapter to keep the count and positions in step.
     */
    private var pageList = ArrayList<View>()
    /**
     * Host dialog set by bindData; while it is null, dismissDialog does nothing, but updateView
     * dereferences it with !!.
     */
    private var dialog:Dialog?=null
    private fun initView(){
        View.inflate(context,R.layout.layout_user_center_essential_paper,this)
    }

    /**
     * position is the flat page index to open, counted across all groups: groups of 2 and 3 items
     * give 5 pages, and position 3 is the second item of the second group.
     */
    fun bindData(list: List<UserCenterConfigReponse.EssentialInfo>,dialog: Dialog,position:Int) {
        this.dialog = dialog
        pageList.clear()
        for (index in 0 until list.size){
            // A null group counts as zero items, so that entry adds no pages.
            val groupSize = list[index].group?.size?:0
           for (subIndex in 0 until groupSize){
               list[index].group?.let {
                   bindItem(it.get(subIndex))
               }
           }
        }
        // Returns the prebuilt views instead of inflating new ones; destroyItem detaches a view so
        // it can be added to the container again later without already having a parent.
        var adapter:PagerAdapter = object :PagerAdapter(){
            override fun getCount(): Int {
               return pageList.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = pageList[position]
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any)  {
                container.removeView(`object` as View)
            }

            // Works by identity because instantiateItem returns the view itself as the page key.
            override fun isViewFromObject(view: View, `object`: Any)= view === `object`

        }

        // Keeps up to two pages on each side of the current page attached.
        findViewById<ViewPager>(R.id.user_essential_dialog_pager).setOffscreenPageLimit(2)
        findViewById<ViewPager>(R.id.user_essential_dialog_pager).addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the indicator dot in step with user swipes.
            override fun onPageSelected(position: Int) {
                findViewById<ViewPaperPointView>(R.id.user_essential_dialog_pager_point).selectPoint(position)
            }

        })
        findViewById<ViewPager>(R.id.user_essential_dialog_pager).setAdapter(adapter)
        // One dot per page, so this must come after pageList has been filled.
        findViewById<ViewPaperPointView>(R.id.user_essential_dialog_pager_point).bindView(pageList.size)
        findViewById<ViewPaperPointView>(R.id.user_essential_dialog_pager_point).setPageIndicator(R.drawable.point_select,R.drawable.point_unselect)
        // Set directly as well, so the dot is correct even when no page change is dispatched, for
        // example when position is 0.
        findViewById<ViewPaperPointView>(R.id.user_essential_dialog_pager_point).selectPoint(position)
        findViewById<ViewPager>(R.id.user_essential_dialog_pager).setCurrentItem(position)
        // Created once and reused by later bindData calls: a fade from 1 to 0 over 1000 ms,
        // repeated once (about 2 s in total), after which the arrow is set to GONE.
        if(alphaAnima==null){
            alphaAnima = AlphaAnimation(1f,0f)
            alphaAnima!!.setDuration(1000)
            alphaAnima!!.setRepeatCount(1)
            alphaAnima!!.setRepeatMode(Animation.RESTART)
            alphaAnima!!.setAnimationListener(object :Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    findViewById<ImageView>(R.id.user_essential_right_view).visibility=View.GONE
                }

                override fun onAnimationStart(animation: Animation) {
                }

            })
        }
        findViewById<ImageView>(R.id.user_essential_right_view).setAnimation(alphaAnima)
        alphaAnima?.start()
        updateView()
    }

    private var alphaAnima:AlphaAnimation?=null

    /**
     * Builds one page and appends it to pageList; the view is inflated without a parent so the
     * pager can attach it.
     */
    fun bindItem(data:UserCenterConfigReponse.EssentialItemInfo){

        val view = View.inflate(context,R.layout.user_center_recomment_item_info,null)
        val title = view.findViewById<TextView>(R.id.recomment_item_info_title)
        val content= view.findViewById<TextView>(R.id.recomment_item_info_content)
        val ivCover = view.findViewById<ImageView>(R.id.recomment_item_info_ico)
        val btnSubmit = view.findViewById<Button>(R.id.recomment_item_info_demand)
        val todayGot = view.findViewById<TextView>(R.id.recomment_item_fabulous)
        val close = view.findViewById<ImageView>(R.id.close_view)

        btnSubmit.text = data.buttonText
        // Only the todayGot value is wrapped in the colored font tag.
        todayGot.text = Html.fromHtml("今日已获取<font color='#FF8C4F'>${data.todayGot}</font>")
        title.text = ""+data.title
        content.text = ""+data.description
        ZbjImageCache.getInstance().downloadInfoImage(ivCover,data.detailCover)
        close.setOnClickListener {
            dismissDialog()
        }
        // Closes the dialog first; a logged-out user goes through LoginMgr and reaches
        // goPublishDemand only on loginSuccess, and a failed login does nothing.
        btnSubmit.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement(
                    "submission",data.buttonText))
            dismissDialog()
            if (UserCache.getInstance().user == null) {
                val loginMgr = LoginMgr()
                loginMgr.setListener(object: LoginMgr.OnLoginFinishedListener{
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        //登录之后再做进入页面的操作
                        goPublishDemand(data)
                    }

                    override fun loginFailed(error: String) {

                    }

                })
                loginMgr.login(context)
            } else {
                goPublishDemand(data)
            }
        }
        pageList.add(view)
    }
    /**
     * Sets PublicActivity.fromMineEnterprise, then asks DemandPublishModeUtil for the publish
     * version with a fixed key and the value 1.
     */
    private fun publishDemand(title:String){
        PublicActivity.fromMineEnterprise = "Enterprise"
        val demandPublishModeUtil = DemandPublishModeUtil()
        demandPublishModeUtil.getRequestPublishVsersion(context, "APP_DEMAND_MUST_HAVE_SERVICE", 1)
    }
    /**
     * Does nothing when no dialog is bound or the dialog is already hidden.
     */
    private fun dismissDialog(){
        dialog?.let {
            if(it.isShowing){
                it.dismiss()
            }
        }
    }

    /**
     * Builds a new dialog on every call; goPublishDemand shows it from its second live-code
     * callback, and the dialog_clean_ok button dismisses it.
     */
    fun showChanceSuccessDialog(){
        val viewChanceSuccess = View.inflate(context, R.layout.dialog_commit_chance_success,null)
        val dialogChanceSuccess = Dialog(context, R.style.dialog)
        dialogChanceSuccess.setCancelable(false)
        val cleanOk = viewChanceSuccess.findViewById<TextView>(R.id.dialog_clean_ok)
        val dialogWindow = dialogChanceSuccess.window

        cleanOk.setOnClickListener {
            try {
                if (dialogChanceSuccess.isShowing) {
                    dialogChanceSuccess.dismiss()
                }
            } catch (e: Exception) {
            }

        }

        // A window feature must be requested before setContentView, as Android requires.
        dialogWindow?.requestFeature(Window.FEATURE_NO_TITLE)
        dialogChanceSuccess.setContentView(viewChanceSuccess)
        dialogChanceSuccess.setCanceledOnTouchOutside(true)
        // The layout params exist only after setContentView; the width becomes 80% of
        // BaseApplication.WIDTH, so 1080 gives 864.
        val layoutParams = viewChanceSuccess.getLayoutParams()
        layoutParams.width = (BaseApplication.WIDTH * 0.8).toInt()
        // Any exception from show is swallowed, which leaves nothing on screen.
        try {
            dialogChanceSuccess.show()
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * 根据键盘是否弹起调整对话框高度
     */
    private fun updateView() {
        // The listener removes itself on its first callback, so each updateView call resizes the
        // dialog once.
        viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewTreeObserver
                                .removeOnGlobalLayoutListener(this)
                        val r = Rect()
                        this@UserEssentialServicesItemView.getWindowVisibleDisplayFrame(r)
                        val screenHeight = BaseApplication.HEIGHT
                        // For example, HEIGHT 2340 with r.bottom 1500 gives 840, which is over
                        // 150, so a keyboard is assumed.
                        val keypadHeight = screenHeight - r.bottom
                        val params = dialog!!.window!!.attributes
                        //减掉键盘后的视图高度
                        if (keypadHeight > 150) {
                            params.height = (context
                                    .resources.displayMetrics.heightPixels * 0.62).toInt()
                        } else {
                            params.height = (context
                                    .resources.displayMetrics.heightPixels * 0.8).toInt()
                        }
                        // The attributes are assigned back because the window applies changed
                        // params only when they are set again.
                        dialog!!.window!!.attributes = params
                    }
                })
    }

    /**
     * direction "2" takes the live-code path; any other value, null included, calls publishDemand
     * when the title is not null.
     */
    internal fun goPublishDemand(item: UserCenterConfigReponse.EssentialItemInfo) {
        if (item.direction == "2") {
            // The category name comes from the first entry of logicMustService.
            var categoryName = LogicValueUtils.logicMustService[0].toString()
            // Three callbacks follow: the first gets a URL and opens the "web" bundle, the second
            // shows the success dialog, and the third toasts the message it receives; the trailing
            // arguments are the item's categoryId, a fixed code string and a description that
            // includes the title.
            LiveCodeManager.getLiveCode(categoryName, {
                val bundle = Bundle()
                bundle.putString("url", it)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            },
            {
                showChanceSuccessDialog()
            },
            {
                ZbjToast.show(context, it)
            },item.categoryId, "APPGZZXBBFW", "用户在雇主中心企业必备服务提交了【${item.title}】")
        } else {
            item.title?.let { publishDemand(it) }
        }
    }
}
