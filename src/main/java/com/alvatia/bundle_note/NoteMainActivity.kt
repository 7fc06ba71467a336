/*
 * Hosts a three-tab note-creation screen: a bottom strip of tab views drives a non-swipeable pager
 * whose pages are an inspiration list, an album picker and a video recorder. Launch extras (type
 * plus topic and category strings) are read in initData on creation and again in onNewIntent,
 * forwarded to the album page, and used to choose the starting tab. Setup runs in a fixed order:
 * initTab builds the menu and tab views, initVP builds one page per menu entry, and initTabClick
 * wires the tabs, because each step reads lists the one before filled. The shooting tab is gated
 * by a camera, microphone and storage permission request whose answer arrives in
 * onRequestPermissionsResult. A recorded video result is packed into JSON and routed to a publish
 * page, and a NotePubEvent switches to the album page with a new topic.
 */
package com.alvatia.bundle_note

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.fastjson.JSONObject
import com.aliyun.ugsv.common.utils.PermissionUtils
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemNoteBottomTabBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.zhihu.matisse.AVMatisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.model.SelectedItemCollection
import com.zhihu.matisse.internal.ui.MediaSelectionFragment
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home.adapter.TabAdapter
import com.alvatia.bundle_enterprise.merge_model.BottomMenu
import com.alvatia.bundle_note.fragment.AblumFragment
import com.alvatia.bundle_note.fragment.InspirationFragment
import com.alvatia.bundle_note.fragment.VideoRecordFragment
import com.alvatia.config.ClickElement
import com.alvatia.event.NotePubEvent
import com.alvatia.log.ZbjLog
import com.alvatia.utils.StatusBarHelper
import com.alvatia.widget.QMUIViewPagerZbj

import java.net.URLEncoder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements SelectionProvider so media selection fragments can get the single
 * SelectedItemCollection this activity creates.
 */
class NoteMainActivity : BaseActivity(), MediaSelectionFragment.SelectionProvider {

    /**
     * Created in initVP and fed pageList; the pager shows pages in list order.
     */
    lateinit var adapter: TabAdapter
    /**
     * Null until initTab fills it with three entries whose types 0, 1 and 2 match their list
     * positions, so a type can be used as a page index.
     */
    private var bottomMenu: MutableList<BottomMenu>? = null
    /**
     * topicId and the five string fields after it come from the launch extras; they are handed to
     * the album page and later built into the publish route in onActivityResult.
     */
    var topicId: String? = null
    var categoryId: String? = null
    var categoryLevel:String? = null
    var showName:String? = null
    var creationType:String? = null
    var strategyMap:String? = null
    /**
     * Created in onCreate and restored from the saved instance state, so picked items survive
     * recreation.
     */
    var mSelectedCollection: SelectedItemCollection? = null
    /**
     * Every entry must be granted before the shooting tab opens without asking.
     */
    var permission: Array<String> = arrayOf(Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Built once on the first denial and reused, so repeated denials never stack dialogs.
     */
    var openAppDetDialog: AlertDialog? = null


    /**
     * Tag for the permission request, matched in onRequestPermissionsResult.
     */
    val PERMISSION_REQUEST_CODE = 1000

    fun getPermissions(): Array<out String> {
        return permission
    }

    /**
     * The layout must be set before any findViewById, and the EventBus registration here is paired
     * with the unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_note_main)
        StatusBarHelper.fullScreen(this)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        EventBus.getDefault().register(this)

        findViewById<ImageView>(R.id.mIvBack).setOnClickListener {
            onBackPressed()
        }
        mSelectedCollection = SelectedItemCollection(this)
        mSelectedCollection?.onCreate(savedInstanceState)

        // Sets picker options (any MIME type, numbered picks, at most 9 items, 0.85 thumbnail
        // scale, Glide loading, no preview); the chain starts no picker here.
        AVMatisse.from(this)
            .choose(MimeType.ofAll(), false)
            .countable(true)
            .maxSelectable(9)
            .restrictOrientation(-1)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showPreview(false)
        // Runs last because it looks up views from the layout set above.
        initData()
    }

    /**
     * Runs when an existing instance receives a new intent; it re-reads the extras and reselects a
     * tab but reuses the pages already built.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val type = intent?.extras?.getInt("type", 0)
        topicId = intent?.extras?.getString("topicId")
        categoryId = intent?.extras?.getString("categoryId")
        categoryLevel = intent?.extras?.getString("categoryLevel")
        showName= intent?.extras?.getString("showName")
        creationType = intent?.extras?.getString("creationType")
        strategyMap = intent?.extras?.getString("strategyMap")

        // type is null when the intent has no extras, which falls to the default branch; for
        // example type 4 opens the album page on its inner tab 1.
        when (type) {
            1 -> {
                setSelected(0)
            }
            2 -> {
                // performClick goes through the listener from initTabClick, so the permission
                // check still applies.
                bottomView[2].performClick()
            }
            // pageList[1] is the AblumFragment because initVP adds pages in menu order.
            3 -> {
                (pageList[1] as AblumFragment).setDefaultTab(0)
                (pageList[1] as AblumFragment).setTopicId(topicId)
                (pageList[1] as AblumFragment).setCategoryId(categoryId)
                (pageList[1] as AblumFragment).setCategoryLevel(categoryLevel)
                (pageList[1] as AblumFragment).setShowName(showName)
                (pageList[1] as AblumFragment).setCreationType(creationType)
                (pageList[1] as AblumFragment).setStrategyMap(strategyMap)
                // The click logs the page view and calls setSelected(1).
                bottomView[1].performClick()
            }
            4 -> {
                (pageList[1] as AblumFragment).setDefaultTab(1)
                (pageList[1] as AblumFragment).setTopicId(topicId)
                (pageList[1] as AblumFragment).setCategoryId(categoryId)
                (pageList[1] as AblumFragment).setCategoryLevel(categoryLevel)
                (pageList[1] as AblumFragment).setShowName(showName)
                (pageList[1] as AblumFragment).setCreationType(creationType)
                (pageList[1] as AblumFragment).setStrategyMap(strategyMap)
                bottomView[1].performClick()
            }
            else -> {
                setSelected(0)
            }
        }
    }

    /**
     * Same type mapping as onNewIntent, but it first builds the tabs and pages that the branches
     * index into.
     */
    fun initData() {
        val type = intent.extras?.getInt("type", 0)
        topicId = intent.extras?.getString("topicId")
        categoryId = intent.extras?.getString("categoryId")
        categoryLevel = intent.extras?.getString("categoryLevel")
        showName= intent.extras?.getString("showName")
        creationType = intent?.extras?.getString("creationType")
        strategyMap = intent?.extras?.getString("strategyMap")

        // initTab must run first: initVP reads bottomMenu, and initTabClick needs both bottomView
        // and pageList.
        initTab()
        initVP()
        initTabClick()
        when (type) {
            1 -> {
                setSelected(0)
            }
            2 -> {
                bottomView[2].performClick()
            }
            3 -> {
                (pageList[1] as AblumFragment).setDefaultTab(0)
                (pageList[1] as AblumFragment).setTopicId(topicId)
                (pageList[1] as AblumFragment).setCategoryId(categoryId)
                (pageList[1] as AblumFragment).setCategoryLevel(categoryLevel)
                (pageList[1] as AblumFragment).setShowName(showName)
                (pageList[1] as AblumFragment).setCreationType(creationType)
                (pageList[1] as AblumFragment).setStrategyMap(strategyMap)
                bottomView[1].performClick()
            }
            4 -> {
                (pageList[1] as AblumFragment).setDefaultTab(1)
                (pageList[1] as AblumFragment).setTopicId(topicId)
                (pageList[1] as AblumFragment).setCategoryId(categoryId)
                (pageList[1] as AblumFragment).setCategoryLevel(categoryLevel)
                (pageList[1] as AblumFragment).setShowName(showName)
                (pageList[1] as AblumFragment).setCreationType(creationType)
                (pageList[1] as AblumFragment).setStrategyMap(strategyMap)
                bottomView[1].performClick()
            }
            else -> {
                setSelected(0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun provideSelectedItemCollection(): SelectedItemCollection? {
        return mSelectedCollection
    }

    fun hideTab() {
        findViewById<LinearLayout>(R.id.mBottomTab)?.visibility = View.GONE
    }

    fun showTab() {
        findViewById<LinearLayout>(R.id.mBottomTab)?.visibility = View.VISIBLE
    }

    /**
     * One inflated view per menu entry in menu order; each view's tag holds its menu type.
     */
    private var bottomView: MutableList<View> = ArrayList()
    /**
     * Attaches one click listener per tab; index i is shared by bottomView, pageList and
     * bottomMenu.
     */
    private fun initTabClick() {
        for (i in 0 until bottomView!!.size) {
            bottomView!![i].setOnClickListener { v ->
                if (ZbjStringUtils.parseInt(v.tag.toString()) == 2) {
                    // If any permission is missing, an explanation dialog is shown first and the
                    // system request is made only from its action; the answer comes back in
                    // onRequestPermissionsResult.
                    if (!PermissionUtils.checkPermissionsGroup(this,
                            getPermissions())) {

                        QMUIDialog.MessageDialogBuilder(this)
                            .setMessage("相机：八戒兼职需要申请你的摄像头拍摄权限，以便你在发布笔记、更换头像、发布（完善、补充）需求、发布服务或案例、申请验收、交稿、发起合同、人脸识别、实名认证、扫一扫、举报、进行意见反馈时使用扫码、拍摄功能。\n" +
                                    "\n" +
                                    "麦克风：八戒兼职需要申请麦克风权限，以便您能正常使用音视频录制功能。")
                            .addAction(
                                "知道了") { dialog, index ->
                                PermissionUtils.requestPermissions(this,
                                    getPermissions(),
                                    PERMISSION_REQUEST_CODE);
                                dialog.dismiss();
                            }
                            .create(com.telnoren.base.R.style.QMUI_Dialog).show();
                    } else {
                        // All permissions already held, so switch straight to the recorder page.
                        changeVideo()
                    }
                } else {
                    // Analytics failures, including a failed BaseLazyFragment cast, are swallowed
                    // so the tab still switches.
                    try {
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement((pageList[i] as BaseLazyFragment).pn, null))
                        ZbjClickManager.getInstance()
                            .changePageView(this, (pageList[i] as BaseLazyFragment).pn, null);
                    } catch (e: Exception) {

                    }
                    // The menu type equals the page index, for example type 1 selects pager item
                    // 1.
                    setSelected(bottomMenu!![i].type)
                }

            }
        }
    }

    var pageList: MutableList<Fragment> = ArrayList()
    /**
     * With the three menu entries, pageList becomes inspiration, album, recorder at indices 0, 1
     * and 2.
     */
    private fun initVP() {
        bottomMenu?.forEach {
            when (it.type) {
                0 -> {
                    pageList.add(InspirationFragment())

                }
                1 -> {
                    // The album page gets the launch topic fields at construction; onNewIntent
                    // updates them later through the same setters.
                    pageList.add(AblumFragment().apply {
                        setTopicId(topicId)
                        setCategoryId(categoryId)
                        setCategoryLevel(categoryLevel)
                        setShowName(showName)
                        setCreationType(creationType)
                        setStrategyMap(strategyMap)
                    })
                }
                2 -> {
                    pageList.add(VideoRecordFragment())
                }
            }
        }

        adapter = TabAdapter(supportFragmentManager)
        adapter?.setList(pageList)
        findViewById<QMUIViewPagerZbj>(R.id.frameContent)?.setAdapter(adapter)
        // A limit of 3 keeps all three pages alive while switching, and swiping is disabled so
        // only the tab strip changes pages.
        findViewById<QMUIViewPagerZbj>(R.id.frameContent)?.offscreenPageLimit = 3
        findViewById<QMUIViewPagerZbj>(R.id.frameContent).setSwipeable(false)

    }


    /**
     * Builds the menu in order and inflates one tab view per entry; inflating with attachToRoot
     * false and then calling addView keeps each view for bottomView.
     */
    private fun initTab() {
        bottomMenu = ArrayList()
        bottomMenu?.also {
            it.add(BottomMenu().apply {
                title = "灵感"
                type = 0
            })
        }
        bottomMenu?.also {
            it.add(BottomMenu().apply {
                title = "相册"
                type = 1
            })
        }
        bottomMenu?.also {
            it.add(BottomMenu().apply {
                title = "拍摄"
                type = 2
            })
        }
        bottomMenu?.forEach {
            var itemView =
                LayoutInflater.from(this).inflate(R.layout.item_note_bottom_tab,
                    findViewById<LinearLayout>(R.id.mBottomTab),
                    false)
            ItemNoteBottomTabBinding.bind(itemView).run {
                mTvTabText.text = it.title
                // Stores the type so the click listener can tell the shooting tab apart.
                itemView.tag = it.type
                bottomView.add(itemView)
                findViewById<LinearLayout>(R.id.mBottomTab).addView(itemView)
            }
        }

    }

    /**
     * index is used both as a tab position and a pager item: the matching tab text turns white and
     * the others grey.
     */
    private fun setSelected(index: Int) {
        for (i in 0 until bottomView.size) {
            (ItemNoteBottomTabBinding.bind(bottomView[i])).run {
                if (index == i) {
                    mTvTabText.setTextColor(ContextCompat.getColor(this@NoteMainActivity,
                        com.kwad.sdk.R.color.white))
                } else {
                    mTvTabText.setTextColor(ContextCompat.getColor(this@NoteMainActivity,
                        R.color._b5b5b5))
                }
            }
        }

        findViewById<QMUIViewPagerZbj>(R.id.frameContent)?.setCurrentItem(index)
    }

    /**
     * An empty grantResults leaves isGranted true, so the recorder page opens; any single denial
     * shows the settings dialog.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            var isGranted = true
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false
                    break
                }
            }
            if (isGranted) { //已全部授权
                changeVideo()
            } else {
                showPermissionDialog()
            }
        }
    }

    /**
     * Logs the recorder page view, ignoring errors, then switches to the page of menu entry 2.
     */
    fun changeVideo() {
        try {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement((pageList[2] as BaseLazyFragment).pn, null))
            ZbjClickManager.getInstance()
                .changePageView(this, (pageList[2] as BaseLazyFragment).pn, null);
        } catch (e: Exception) {

        }
        setSelected(bottomMenu!![2].type)
    }

    /**
     * Offers to open this app's system details screen so the user can grant permissions there; the
     * dialog can't be dismissed by back or outside taps.
     */
    private fun showPermissionDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(com.qq.e.R.string.app_name) + resources.getString(R.string.ugsv_recorder_permission_remind))
        builder.setPositiveButton(
            resources.getString(
                R.string.alivc_record_request_permission_positive_btn_text
            )
        ) { dialog: DialogInterface, which: Int ->
            val intent: Intent = Intent()
            // NEW_TASK, EXCLUDE_FROM_RECENTS and NO_HISTORY open settings as a separate task that
            // leaves no history or recents entry.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            startActivity(intent)
        }
        builder.setCancelable(false)
        builder.setNegativeButton(
            resources.getString(
                R.string.ugsv_recorder_permission_not_set
            )
        ) { dialog: DialogInterface?, which: Int -> }
        // Only the first call's builder is used; later calls show the cached dialog if it isn't
        // already showing.
        if (openAppDetDialog == null) {
            openAppDetDialog = builder.create()
        }
        openAppDetDialog?.let {
            if (!it.isShowing) {
                openAppDetDialog!!.show()
            }
        }

    }

    /**
     * Handles only request code 1002 with RESULT_OK; other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            ZbjLog.e("VideoRecordFragment", "onActivityResult--")
            val jo: JSONObject = JSONObject()
            // If data is null every field is null; if an extra is missing the defaults 720, 1280
            // and 5000 are used.
            jo["vid"] = data?.getStringExtra("vid")
            jo["cover"] = data?.getStringExtra("cover")
            jo["width"] = data?.getIntExtra("width", 720)
            jo["height"] = data?.getIntExtra("height", 1280)
            jo["duration"] = data?.getLongExtra("duration", 5000)
            // the path is encoded once more as a whole; strategyMap is encoded twice inside it
            Routers.open(this,
                "zbj://host.example/miniprogram?id=__UNI__APP_ID&path=" +
                        URLEncoder.encode("/pages/note/pub/index?topicId=${topicId}&showName=${showName}&categoryId=${categoryId}&categoryLevel=${categoryLevel}&creationType=${creationType}&strategyMap=" +
                                URLEncoder.encode(URLEncoder.encode(strategyMap ?: "")) +
                                "&video="
                                + jo))
            // The activity closes once the publish route has been opened.
            finish()
        }
    }

    /**
     * Delivered on the main thread; the album page is found by type and then selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notePubEvent(notePubEvent: NotePubEvent?) {
        pageList.forEachIndexed { index, fragment ->
            if (fragment is AblumFragment) {
                // A null event or topicId becomes the text "null" through toString.
                setSelected(index)
                (pageList[index] as AblumFragment).setTopicId(notePubEvent?.topicId.toString())
                (pageList[index] as AblumFragment).setTopicName(notePubEvent?.topicName)
                (pageList[index] as AblumFragment).showHint()
            }
        }
    }
}
