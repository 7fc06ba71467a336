/*
 * Runs a media picker screen inside NoteMainActivity. It loads the device's albums into a spinner,
 * shows the chosen album in a child MediaSelectionFragment, and switches between a picture tab (up
 * to 9 items) and a video tab (1 item). The selection lives in the activity's mSelectedCollection,
 * which this fragment reads and clears but does not create. Pressing next, after a login if no
 * user is cached, uploads the selected images one at a time, or, for a single video, first a
 * generated cover image and then the video. When every upload has finished, it opens a router URL
 * carrying the results and the topic and category fields set through the setters, then finishes
 * the activity.
 */
package com.alvatia.bundle_note.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.aliyun.aio.avbaseui.widget.AVActionBar
import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher
import com.aliyun.svideosdk.common.impl.AliyunThumbnailFetcherFactory
import com.aliyun.svideosdk.common.struct.common.AliyunVideoClip
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode
import com.aliyun.svideosdk.common.struct.common.VideoQuality
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs
import com.aliyun.svideosdk.editor.AliyunIVodCompose
import com.aliyun.svideosdk.editor.impl.AliyunComposeFactory
import com.aliyun.svideosdk.importer.impl.AliyunImportCreator
import com.aliyun.ugsv.common.model.GetUploadVideoRequest
import com.aliyun.ugsv.common.model.GetUploadVideoResponse
import com.aliyun.ugsv.common.model.VodVideoUploadAuth
import com.aliyun.ugsv.common.utils.PermissionUtils
import com.github.mzule.activityrouter.router.Routers
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.rms_bundle.IQiniuUploadOneListener
import com.telnoren.rms_bundle.logic.QiniuUploadLogic
import com.telnoren.toolkit.ZbjToast
import com.zhihu.matisse.internal.entity.Album
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.entity.SelectionSpec
import com.zhihu.matisse.internal.loader.AlbumMediaLoader
import com.zhihu.matisse.internal.model.AlbumCollection
import com.zhihu.matisse.internal.ui.MediaSelectionFragment
import com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter
import com.zhihu.matisse.internal.ui.adapter.AlbumsAdapter
import com.zhihu.matisse.internal.ui.widget.AlbumsSpinner
import com.zhihu.matisse.internal.ui.widget.IncapableDialog
import com.zhihu.matisse.internal.utils.PathUtils
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils
import com.zhihu.matisse.model.ImageFile
import com.zhihu.matisse.ui.AVMediaSelectedAdapter
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_note.NoteMainActivity
import com.alvatia.bundle_note.view.PrograssLoading
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.Config
import com.alvatia.event.AblumTabEvent

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder
import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is itself the callback target for the album loader, spinner, tabs, media grid and
 * selected-item strip. Almost every callback reaches the selection by casting requireActivity() to
 * NoteMainActivity, so the fragment only works while attached to that activity.
 */
class AblumFragment : BaseLazyFragment(),AlbumCollection.AlbumCallbacks, AdapterView.OnItemSelectedListener,
        View.OnClickListener, AlbumMediaAdapter.OnMediaClickListener,
        AlbumMediaAdapter.CheckStateListener,
        TabLayout.OnTabSelectedListener, AlbumsSpinner.OnAlumsSpinnerEventListener,
        AVMediaSelectedAdapter.SelectedItemClickListener, MediaSelectionFragment.TabMediaLoadCallback {

    private var mContainer: View? = null
    private var mEmptyView: View? = null
    /**
     * Local path of the thumbnail that startVideoUpload writes. That file is then uploaded as the
     * video cover.
     */
    private var mCoverPath: String? = null
    private var videoWidth = 0
    private var videoHeight = 0
    /**
     * URL returned by the cover upload. It is prefixed with Config.QINIU_URL for the upload-auth
     * request and sent unprefixed as "cover" in the route's video JSON.
     */
    private var mImageKey: String? = null
    /**
     * Copied from the selected video item when the video upload starts. It is divided by 1000
     * before it goes into the route.
     */
    private var duration: Long = 0
    /**
     * This field and the ones after it up to topicName are copied verbatim into the route query
     * string by string concatenation, so a null one appears there as the text "null". strategyMap
     * is the exception: it is replaced by an empty string when null.
     */
    private var categoryId: String? = null
    private var categoryLevel: String? = null
    private var showName: String? = null
    private var creationType: String? = null
    private var strategyMap: String? = null
    private var topicId: String? = null
    private var topicName: String? = null
    /**
     * When this is 1, the video tab is selected once after the albums load, and the field is then
     * reset to null so later loads keep the picture tab.
     */
    private var defaultTab: Int?= null


    /**
     * The SelectionSpec singleton. This fragment changes its maxSelectable on tab switches and
     * clears its listeners in onDestroy.
     */
    private var mSpec: SelectionSpec? = null
    /**
     * Album loader tied to this fragment's lifetime: onCreate and loadAlbums run in initAblum, and
     * onDestroy runs in onDestroy.
     */
    private val mAlbumCollection = AlbumCollection()
    private var mTabLayout: TabLayout? = null
    private var mAlbumsSpinner: AlbumsSpinner? = null
    private var mAlbumsAdapter: AlbumsAdapter? = null

    private var mAVMediaSelectedAdapter: AVMediaSelectedAdapter? = null

    private var mToolbar: AVActionBar? = null
    private var mHasSelectLayout: View? = null

    private val TAG = "AVMatisseNewActivity"
    /**
     * Kept across view recreation, so initViews inflates the layout only the first time and
     * returns the same view afterwards.
     */
    private var rootView: RelativeLayout ?= null
    /**
     * Created and initialised in initData, paused and resumed with the fragment, and released and
     * set to null in onDestroy. The video upload checks for null before using it.
     */
    private var mCompose: AliyunIVodCompose? = null
    /**
     * Results of the sequential image uploads, in selection order. The next button clears it
     * before each run.
     */
    private val imgList = ArrayList<ImageFile>()
    /**
     * Position in the selection of the image currently being uploaded. It also supplies the
     * completed part of the image progress value.
     */
    private var imgIndex = 0
    /**
     * Storage permission checked in initData. It is requested with request code 1000, which
     * onRequestPermissionsResult matches.
     */
    private var permission = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Progress overlay. showLoad creates it on first use, so it stays null until an upload starts
     * unless set through the setter.
     */
    private var prograssLoading: PrograssLoading? = null
    fun getTvNext(): TextView? {
        return tvNext
    }

    fun setTvNext(tvNext: TextView?) {
        this.tvNext = tvNext
    }

    private var tvNext: TextView? = null

    private var qrlHint:QMUIRoundLinearLayout?= null
    private var tvHint:TextView?= null


    /**
     * The accessors from here down to getPrograssLoading only read or write the matching field,
     * with no other effect.
     */
    fun getMCoverPath(): String? {
        return mCoverPath
    }

    fun setMCoverPath(mCoverPath: String?) {
        this.mCoverPath = mCoverPath
    }

    fun getVideoWidth(): Int {
        return videoWidth
    }

    fun setVideoWidth(videoWidth: Int) {
        this.videoWidth = videoWidth
    }

    fun getVideoHeight(): Int {
        return videoHeight
    }

    fun setVideoHeight(videoHeight: Int) {
        this.videoHeight = videoHeight
    }

    fun getMImageKey(): String? {
        return mImageKey
    }

    fun setMImageKey(mImageKey: String?) {
        this.mImageKey = mImageKey
    }

    fun getDuration(): Long {
        return duration
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun getPermission(): Array<String> {
        return permission
    }

    fun setPermission(permission: Array<String>) {
        this.permission = permission
    }

    fun getCategoryId(): String? {
        return categoryId
    }

    fun setCategoryId(categoryId: String?) {
        this.categoryId = categoryId
    }

    fun getCategoryLevel(): String? {
        return categoryLevel
    }

    fun setCategoryLevel(categoryLevel: String?) {
        this.categoryLevel = categoryLevel
    }

    fun getShowName(): String? {
        return showName
    }

    fun setShowName(showName: String?) {
        this.showName = showName
    }

    fun getCreationType(): String? {
        return creationType
    }

    fun setCreationType(creationType: String?) {
        this.creationType = creationType
    }

    fun getStrategyMap(): String? {
        return strategyMap
    }

    fun setStrategyMap(strategyMap: String?) {
        this.strategyMap = strategyMap
    }

    fun getTopicId(): String? {
        return topicId
    }

    fun setTopicId(topicId: String?) {
        this.topicId = topicId
    }

    fun getTopicName(): String? {
        return topicName
    }

    fun setTopicName(topicName: String?) {
        this.topicName = topicName
    }

    fun getDefaultTab(): Int? {
        return defaultTab
    }

    fun setDefaultTab(defaultTab: Int?) {
        this.defaultTab = defaultTab
    }

    /**
     * Returns the same array as getPermission. initData uses it for both the permission check and
     * the request.
     */
    fun getPermissions(): Array<String>? {
        return permission
    }

    fun getPrograssLoading(): PrograssLoading? {
        return prograssLoading
    }

    fun setPrograssLoading(prograssLoading: PrograssLoading?) {
        this.prograssLoading = prograssLoading
    }

    /**
     * Inflates fragment_matisse once and reuses it. The lookups in initData all go through
     * rootView, so it must be set before initData runs.
     */
    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        if(rootView == null){
            rootView = layoutInflater.inflate(R.layout.fragment_matisse, viewGroup, false) as RelativeLayout
        }
        setPn("ablum")

        return rootView!!
    }

    /**
     * Builds the screen. The order matters: the shared spec is read first, because its flags
     * decide whether the tab layout is shown. Albums load only once storage permission is
     * confirmed, either here or in onRequestPermissionsResult.
     */
    override fun initData() {

        mSpec = SelectionSpec.getInstance();
        if (mSpec!!.needOrientationRestriction()) {
            this.requireActivity().requestedOrientation = mSpec!!.orientation
        }

        mHasSelectLayout = rootView!!.findViewById(R.id.av_matisse_has_select_layout)
        mHasSelectLayout!!.setVisibility(View.GONE)
        qrlHint = rootView!!.findViewById(R.id.qrl_hint)
        tvHint = rootView!!.findViewById(com.telnoren.parttime.R.id.tv_hint)
        // The limits in this text, 1 video or 9 images, are the maxSelectable values that
        // onTabSelected sets for the two tabs.
        rootView!!.findViewById<TextView>(com.telnoren.parttime.R.id.tv_bottom).setText(Html.fromHtml("最多能选 <font color='#ff6900'>1</font> 个视频或 <font color='#ff6900'>9</font> 张图片"))

        rootView!!.findViewById<ImageView>(R.id.iv_hint_close).setOnClickListener { qrlHint?.visibility = View.GONE }

        mTabLayout = rootView!!.findViewById(com.telnoren.parttime.R.id.tab_layout)

        // With a single media type, the tab layout is hidden. The selected-item adapter is then
        // told to show image items only when the spec does not restrict the picker to images.
        var showImageTab = true
        if (mSpec!!.showSingleMediaType) {
            mTabLayout!!.setVisibility(View.GONE)
            showImageTab = !mSpec!!.onlyShowImages()
        }

        // The compose instance is only used by the video upload path. It needs the application
        // context before any upload call.
        mCompose = AliyunComposeFactory.createAliyunVodCompose() as AliyunIVodCompose
        mCompose!!.init(this.requireContext().applicationContext)

        mAVMediaSelectedAdapter = AVMediaSelectedAdapter(showImageTab)
        mAVMediaSelectedAdapter!!.setOnItemClickListener(this)

        tvNext = rootView!!.findViewById(R.id.button_next)
        if (tvNext != null) {
            tvNext!!.setOnClickListener(this)
        }

        // This static loader type must match the first tab added below, which is the picture tab.
        AlbumMediaLoader.currentType = AlbumMediaLoader.MediaType.PICTURE
        mTabLayout!!.addTab(mTabLayout!!.newTab().setTag(AlbumMediaLoader.MediaType.PICTURE).setText(R.string.album_tab_picture))
        mTabLayout!!.addTab(mTabLayout!!.newTab().setTag(AlbumMediaLoader.MediaType.VIDEO).setText(R.string.album_tab_video))
        // The listener is attached after both tabs are added. The automatic selection of the first
        // added tab therefore does not reach onTabSelected, which would clear the selection.
        mTabLayout!!.addOnTabSelectedListener(this)

        mToolbar = rootView!!.findViewById(com.telnoren.base.R.id.toolbar)
        mToolbar!!.getLeftImageView().visibility = View.GONE
        mContainer = rootView!!.findViewById(com.telnoren.base.R.id.container)
        mEmptyView = rootView!!.findViewById(com.telnoren.parttime.R.id.empty_view)

        updateBottomToolbar()
        // Without the permission, albums are not loaded here. Loading waits for the result
        // callback with code 1000.
        if (!PermissionUtils.checkPermissionsGroup(requireContext(), getPermissions())) {
            PermissionUtils.requestPermissions(requireActivity(), getPermissions(), 1000)
        } else {
            initAblum(requireActivity().getIntent().getExtras())
            // Selecting tab 1 fires onTabSelected, which sets the limit to 1 and clears any
            // selection. The static loader type is set to VIDEO first so that grids created
            // afterwards load videos.
            if(defaultTab != null && defaultTab == 1){
                defaultTab = null
                AlbumMediaLoader.currentType = AlbumMediaLoader.MediaType.VIDEO
                val tab = mTabLayout!!.getTabAt(1)
                tab?.select()
            }
        }
    }

    /**
     * Shows the hint banner that iv_hint_close hides. The message embeds topicName as it stands,
     * so set topicName before calling this.
     */
    fun showHint(){
        if(qrlHint != null){
            qrlHint!!.visibility = View.VISIBLE
        }

        if(tvHint != null){
            tvHint!!.text = "请选择与\"$topicName\"相关的素材"
        }
    }

    /**
     * The parameter receives the activity's intent extras, not a saved fragment state. Those
     * extras are passed to AlbumCollection.onRestoreInstanceState before the albums load, so any
     * selection position stored in them is restored.
     */
    private fun initAblum(savedInstanceState: Bundle?) {
        mAlbumsAdapter = AlbumsAdapter(requireContext(), null, false)
        mAlbumsSpinner = AlbumsSpinner(requireContext())
        mAlbumsSpinner!!.setOnItemSelectedListener(this)
        mAlbumsSpinner!!.setSelectedTextView(rootView!!.findViewById<TextView>(R.id.selected_album))
        mAlbumsSpinner!!.setPopupAnchorView(rootView!!.findViewById<View>(com.telnoren.base.R.id.toolbar))
        mAlbumsSpinner!!.setAdapter(mAlbumsAdapter)
        mAlbumsSpinner!!.setOnEventListener(this)
        mAlbumCollection.onCreate(requireActivity(), this)
        if (savedInstanceState != null) {
            mAlbumCollection.onRestoreInstanceState(savedInstanceState)
        }
        mAlbumCollection.loadAlbums()

        // The adapter shares the activity's selection collection, so removals from the strip and
        // the grid act on the same list.
        mAVMediaSelectedAdapter!!.setSelectedItemCollection((requireActivity() as NoteMainActivity).mSelectedCollection)
    }

    /**
     * Loads the albums only if every result for request code 1000 is granted. An empty
     * grantResults array leaves allGranted true. After loading, it repeats the one-time
     * default-tab switch from initData.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000) {
            var allGranted = true
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false
                    break
                }
            }
            if (allGranted) {
                initAblum(requireActivity().getIntent().getExtras())
                if(defaultTab != null && defaultTab == 1){
                    defaultTab = null
                    AlbumMediaLoader.currentType = AlbumMediaLoader.MediaType.VIDEO
                    val tab = mTabLayout!!.getTabAt(1)
                    tab?.select()
                }
            }
        }
    }

    /**
     * Keeps the compose instance's paused state in step with the fragment. onPause below is the
     * matching half.
     */
    override fun onResume() {
        super.onResume()
        if (mCompose != null) {
            mCompose!!.resumeCompose()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mCompose != null) {
            mCompose!!.pauseCompose()
        }
    }

    /**
     * Clears the listeners on the shared spec and releases the compose instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAlbumCollection.onDestroy()
        mSpec!!.onCheckedListener = null
        mSpec!!.onSelectedListener = null
        if (mCompose != null) {
            mCompose!!.release()
            mCompose = null
        }
    }

    /**
     * Only refreshes the selected-item strip. The count it reads is not used.
     */
    private fun updateBottomToolbar() {
        (requireActivity() as NoteMainActivity).mSelectedCollection!!.count()
        mAVMediaSelectedAdapter!!.notifyDataSetChanged()
    }


    /**
     * Counts selected images whose size in MB is above the spec's originalMaxSize. Videos are
     * skipped. For example, images of 12 MB and 3 MB against a limit of 10 give 1.
     */
    private fun countOverMaxSize(): Int {
        var count = 0
        val selectedCount = (requireActivity() as NoteMainActivity).mSelectedCollection!!.count()
        for (i in 0 until selectedCount) {
            val item = (requireActivity() as NoteMainActivity).mSelectedCollection!!.asList()[i]
            if (item.isImage()) {
                val size = PhotoMetadataUtils.getSizeInMB(item.size)
                if (size > mSpec!!.originalMaxSize) {
                    count++
                }
            }
        }
        return count
    }

    /**
     * The next button runs the upload. If no user is cached, the upload starts from the login
     * success callback instead, and a failed login does nothing.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.button_next) {
            if (UserCache.getInstance().getUser() == null) {
                val loginMgr = LoginMgr()
                loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(loginType: Int, isNewUser: Boolean, account: String) {
                        val selecteds = (requireActivity() as NoteMainActivity).mSelectedCollection!!.asList()
                        // Exactly one selected item that is a video takes the video path. Any
                        // other non-empty selection, including a single image, takes the image
                        // path, and an empty selection does nothing.
                        if (selecteds.size == 1 && selecteds[0].isVideo()) {
                            showLoad()
                            startVideoUpload()
                        } else if (selecteds.size > 0) {
                            // imgIndex and imgList are reset before the image chain starts, so a
                            // run after an earlier failed one starts again from the first image.
                            imgIndex = 0
                            showLoad()
                            imgList.clear()
                            startImageUpload()
                        }
                    }

                    override fun loginFailed(result: String) {

                    }

                })
                loginMgr.login(requireContext())
            } else {
                val selecteds = (requireActivity() as NoteMainActivity).mSelectedCollection!!.asList()
                if (selecteds.size == 1 && selecteds[0].isVideo()) {
                    showLoad()
                    startVideoUpload()
                } else if (selecteds.size > 0) {
                    imgIndex = 0
                    showLoad()
                    imgList.clear()
                    startImageUpload()
                }
            }

        } else if (v.id == R.id.originalLayout) {
            // Tapping the original-size layout only shows a dialog naming how many images exceed
            // the limit. Nothing is shown when none do.
            val count = countOverMaxSize()
            if (count > 0) {
                IncapableDialog.newInstance("", getString(R.string.error_over_original_count, count, mSpec!!.originalMaxSize))
                        .show(childFragmentManager, IncapableDialog::class.java.name)
            }
        }
    }

    /**
     * Records the chosen position in the album collection, so a reload can restore it. It then
     * reads that album's row from the adapter cursor and shows it.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        mAlbumCollection.setStateCurrentSelection(position)
        mAlbumsAdapter!!.cursor.moveToPosition(position)
        val album = Album.valueOf(mAlbumsAdapter!!.cursor)
        onAlbumSelected(album)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * The adapter takes the new cursor at once. Restoring the saved selection and showing its
     * album is posted to the main looper, so it runs after this callback returns.
     */
    override fun onAlbumLoad(cursor: Cursor) {
        mAlbumsAdapter!!.swapCursor(cursor)
        Handler(Looper.getMainLooper()).post(Runnable {
            kotlin.run {
                cursor.moveToPosition(mAlbumCollection.getCurrentSelection())
                mAlbumsSpinner!!.setSelection(requireContext(), mAlbumCollection.getCurrentSelection())
                val album = Album.valueOf(cursor)
                onAlbumSelected(album)
            }

        })
    }

    /**
     * Detaches the cursor from the adapter when the loader resets.
     */
    override fun onAlbumReset() {
        mAlbumsAdapter!!.swapCursor(null)
    }

    /**
     * The empty view appears only for the "all" album when it has no items. Any other album, even
     * an empty one, gets a grid, and onTabMediaLoaded may still switch to the empty view.
     */
    private fun onAlbumSelected(album: Album) {
        if (album.isAll() && album.isEmpty()) {
            mContainer!!.setVisibility(View.GONE)
            mEmptyView!!.setVisibility(View.VISIBLE)
        } else {
            mContainer!!.setVisibility(View.VISIBLE)
            mEmptyView!!.setVisibility(View.GONE)

            // The old grid is removed synchronously with commitNow before the replace. Tag lookups
            // therefore find only the new fragment once the replace commits.
            var mediaSelectionFragment = childFragmentManager.findFragmentByTag(MediaSelectionFragment::class.java.simpleName);
            if (mediaSelectionFragment is MediaSelectionFragment) {
                childFragmentManager.beginTransaction().remove(mediaSelectionFragment).commitNowAllowingStateLoss()
            }
            mediaSelectionFragment = MediaSelectionFragment.newInstance(album)
            mediaSelectionFragment.setmOnMediaClickListener(this)
            // commitAllowingStateLoss lets the swap proceed even when it runs after the fragment's
            // state has been saved, for example from the posted runnable in onAlbumLoad.
            childFragmentManager.beginTransaction()
                    .replace(
                            com.telnoren.base.R.id.container,
                            mediaSelectionFragment,
                            MediaSelectionFragment::class.java.simpleName
                    )
                    .commitAllowingStateLoss()

        }
    }

    /**
     * Called when the selection changes. It refreshes the strip and forwards the selection, as
     * URIs and as path strings, to the spec's listener if one is set.
     */
    override fun onUpdate() {
        updateBottomToolbar()
        if (mSpec!!.onSelectedListener != null) {
            mSpec!!.onSelectedListener.onSelected(
                    (requireActivity() as NoteMainActivity).mSelectedCollection!!.asListOfUri(),
                    (requireActivity() as NoteMainActivity).mSelectedCollection!!.asListOfString()
            )
        }

    }

    /**
     * Every tab change clears the shared selection, because the limit changes: 9 for the picture
     * tab at position 0 and 1 for the video tab. For example, three chosen images are dropped on a
     * switch to video.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position == 0) {
            mSpec!!.maxSelectable = 9
            (requireActivity() as NoteMainActivity).mSelectedCollection!!.clear()
        } else {
            mSpec!!.maxSelectable = 1
            (requireActivity() as NoteMainActivity).mSelectedCollection!!.clear()
        }

        // An existing grid is reloaded with the tab's tag, a MediaType, and the click listener is
        // reattached. Before any grid exists, only the limit and the clearing apply.
        val mediaSelectionFragment = childFragmentManager.findFragmentByTag(MediaSelectionFragment::class.java.simpleName);
        if (mediaSelectionFragment is MediaSelectionFragment) {
            mediaSelectionFragment.refreshByMediaType(tab.tag as AlbumMediaLoader.MediaType)
            mediaSelectionFragment.setmOnMediaClickListener(this)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * The toolbar's left view is hidden while the album popup is open and shown again in
     * onAlumsSpinnerDismiss.
     */
    override fun onAlumsSpinnerShow() {
        mToolbar!!.hideLeftView()
    }

    override fun onAlumsSpinnerDismiss() {
        mToolbar!!.showLeftView()
    }

    /**
     * Only recolours the next button from the current selection: white when anything is selected
     * and grey (#666666) when nothing is. The clicked item and album are not used.
     */
    override fun onMediaClick(album: Album, item: Item, adapterPosition: Int) {
        val selecteds = (requireActivity() as NoteMainActivity).mSelectedCollection!!.asList()
        if (selecteds.size == 1 && selecteds[0].isVideo()) {
            if (tvNext != null) {
                tvNext!!.setTextColor(Color.WHITE)
            }


        } else if (selecteds.size > 0) {
            if (tvNext != null) {
                tvNext!!.setTextColor(Color.WHITE)
            }

        } else {
            if (tvNext != null) {
                tvNext!!.setTextColor(Color.parseColor("#666666"))
            }
        }

    }

    /**
     * A removal from the selected-item strip is passed to the grid, so the grid's check state
     * follows the strip.
     */
    override fun OnSelectedItemLick(item: Item?) {
        val mediaSelectionFragment = childFragmentManager.findFragmentByTag(MediaSelectionFragment::class.java.simpleName);
        if (mediaSelectionFragment is MediaSelectionFragment) {
            mediaSelectionFragment.onSelectedItemRemoved(item)
        }
    }

    /**
     * Shows the empty view when the grid's cursor has no rows. A null cursor leaves the current
     * visibility unchanged.
     */
    override fun onTabMediaLoaded(cursor: Cursor?) {
        if (cursor == null) return
        if (cursor.getCount() <= 0) {
            mContainer!!.setVisibility(View.GONE)
            mEmptyView!!.setVisibility(View.VISIBLE)
        } else {
            mContainer!!.setVisibility(View.VISIBLE)
            mEmptyView!!.setVisibility(View.GONE)
        }

    }

    /**
     * Uploads one image compressed. On success, it either starts the next image or, after the last
     * one, opens the note route. The images are therefore uploaded strictly one after another, in
     * selection order.
     */
    private fun startImageUpload(path: String?) {
        val upload = QiniuUploadLogic(null)
        upload.doUploadFileByCompress(path, object : IQiniuUploadOneListener {
            override fun onUploadSuccess(url: String, jsonData: String) {
                val file = ImageFile()
                file.vid = url
                file.fileType = 1
                // If the response JSON has no width or height, the exception is swallowed and the
                // ImageFile keeps whatever values it had.
                try {
                    val obj = JSONObject(jsonData)
                    file.width = obj.getInt("width")
                    file.height = obj.getInt("height")
                } catch (e: JSONException) {
                }
                imgList.add(file)
                imgIndex++
                if (imgIndex < (requireActivity() as NoteMainActivity).mSelectedCollection!!.asList().size) {
                    startImageUpload()
                } else {
                    hideLoad()
                    val array = JSONArray()
                    try {
                        for (ii in imgList.indices) {
                            val file = imgList.get(ii)
                            val obj = JSONObject()
                            obj.put("vid", file.vid)
                            // fileType goes into the JSON as the string "1", although the
                            // ImageFile field holds the int 1.
                            obj.put("fileType", "1")
                            obj.put("width", file.width)
                            obj.put("height", file.height)
                            array.put(obj)
                        }
                    } catch (e: JSONException) {
                    }
                    // strategyMap is URL-encoded twice before the whole path is encoded once more,
                    // so it ends up encoded three times in the final URL. The photo array is
                    // appended using its JSON text.
                    Routers.open(requireContext(), "zbj://telnoren.com/miniprogram?id=__UNI__APP_ID_PLACEHOLDER&path=" + URLEncoder.encode("/pages/note/pub/index?topicId=" + topicId + "&showName=" +
                            showName + "&categoryId=" + categoryId + "&categoryLevel=" + categoryLevel
                            + "&creationType=" + creationType + "&strategyMap=" + URLEncoder.encode(URLEncoder.encode(if (strategyMap == null) "" else strategyMap)) + "&photo=" + array))
                    requireActivity().finish()
                }
            }

            override fun onUpdateProgress(percent: Double) {
                // Each image gets an equal integer share of 100. With 3 images the share is 33, so
                // the second image at 50% reports 1 * 33 + 16 = 49.
                val max = 100 / (requireActivity() as NoteMainActivity).mSelectedCollection!!.asList().size
                updateLoad(imgIndex * max + (max * percent).toInt())

            }

            // Shows the failure message and hides the overlay. The chain stops here, and the
            // images already uploaded stay in imgList until the next run clears it.
            override fun onUploadFailed(msg: String?) {
                ZbjToast.show(requireContext(), msg ?: "")
                hideLoad()
            }

        })

    }

    /**
     * Resolves the selected item at imgIndex to a file path and uploads it.
     */
    private fun startImageUpload() {
        val item = (requireActivity() as NoteMainActivity).mSelectedCollection!!.asList().get(imgIndex)
        val path = PathUtils.getPath(requireContext(), item.contentUri)
        startImageUpload(path)
    }

    /**
     * Video flow: check the size, read the frame size, build a short project config, take one
     * thumbnail, upload it as the cover, then upload the video. Every failure along the way hides
     * the overlay.
     */
    private fun startVideoUpload() {
        val result = (requireActivity() as NoteMainActivity).mSelectedCollection!!.asList().get(0)
        // The limit is 500 * 1024 * 1024 = 524288000 bytes. A larger video gets a toast and no
        // upload.
        if (result.size > 500 * 1024 * 1024) {
            ZbjToast.show(requireActivity(), "请选择不超过500M的视频")
            hideLoad()
            return
        }
        duration = result.duration
        val videoPath = PathUtils.getPath(requireContext(), result.contentUri)
        try {
            val info = getVideoWidthHeight(videoPath)
            val vBuilder: AliyunVideoParam.Builder = AliyunVideoParam.Builder()
                    .gop(250)
                    .frameRate(30)
                    .videoQuality(VideoQuality.HD)
                    .videoCodec(VideoCodecs.H264_HARDWARE)
                    .scaleMode(VideoDisplayMode.FILL)
            var width = info[0]
            var height = info[1]
            // getVideoWidthHeight returns 0 for any value it cannot read, so a video without
            // readable metadata is treated as 720 x 1280.
            if (width == 0) {
                width = 720
            }
            if (height == 0) {
                height = 1280
            }
            // The final size is stored so the success handler can put it in the route JSON.
            videoWidth = width
            videoHeight = height
            vBuilder.outputWidth(width)
            vBuilder.outputHeight(height)
            //合成需要通过配置文件
            val mImport = AliyunImportCreator.getImportInstance(requireActivity())
            // This 0 to 3000 clip exists only to produce the project configuration that the
            // thumbnail fetcher reads. The video itself is uploaded from the original path.
            val clip = AliyunVideoClip.Builder()
                    .source(videoPath)
                    .startTime(0)
                    .endTime(3000)
                    .duration(3000)
                    .build()
            mImport.addMediaClip(clip)
            mImport.setVideoParam(vBuilder.build())
            // The configuration is generated before the importer is released. Only the returned
            // string is used afterwards.
            val config: String = mImport.generateProjectConfigure()
            mImport.release()
            val mThumbnailFetcher: AliyunIThumbnailFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher()
            mThumbnailFetcher.fromConfigJson(config)
            mThumbnailFetcher.setFastMode(true)
            // The fetcher produces one thumbnail at the video's own width and height.
            mThumbnailFetcher.setParameters(width, height, AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, 1)
            // A single time point of 1000, inside the clip's 0 to 3000 range.
            val timeElapsed: LongArray = longArrayOf(1000)
            //可以获取多个时间点的缩略图
            mThumbnailFetcher.requestThumbnailImage(timeElapsed, object : AliyunIThumbnailFetcher.OnThumbnailCompletion {
                override fun onThumbnailReady(frameBitmap: Bitmap, duration: Long, index: Int) {
                    var filePath: String? = null
                    var fos: FileOutputStream? = null
                    try {
                        // The returned configuration string is treated as a file path.
                        // thumbnail.jpg is written in the same directory and overwritten on each
                        // run.
                        val targetFile = File(config)
                        val file: File = File(targetFile.getParent(), "thumbnail.jpg")
                        filePath = file.getPath()
                        fos = FileOutputStream(file)
                        // Quality 100 writes the JPEG at the highest setting. If the write fails,
                        // filePath may still point at a missing or partial file, and the cover
                        // upload then gets that path.
                        frameBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } finally {
                        try {
                            if (fos != null) {
                                fos.close()
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    //生成完成以后，需要调用释放
                    mThumbnailFetcher.release()
                    mCoverPath = filePath
                    val upload = QiniuUploadLogic(null)
                    // Cover upload progress fills 0 to 50 of the overlay. For example, 40% of the
                    // cover reports 20.
                    upload.doUploadFileByCompress(mCoverPath, object : IQiniuUploadOneListener {
                        override fun onUploadSuccess(url: String, jsonData: String) {
                            mImageKey = url
                            // The video upload starts only after the cover URL is known, because
                            // the auth request sends that URL.
                            startVideoUpload(videoPath)
                        }

                        override fun onUpdateProgress(percent: Double) {
                            updateLoad((percent * 50).toInt())
                        }

                        override fun onUploadFailed(msg: String?) {
                            hideLoad()
                        }
                    })
                }

                override fun onError(errorCode: Int) {
                    mThumbnailFetcher.release()
                    // Thumbnail failures are posted to the main looper before the overlay is
                    // hidden.
                    handler.post(object :Runnable{
                        override fun run() {
                            hideLoad()
                        }

                    })
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            hideLoad()
        }
    }

    /**
     * Requests upload credentials for the video, then uploads it through the compose instance.
     * When the upload succeeds, it opens the note route with the video's id, cover, size and
     * duration, and finishes the activity.
     */
    fun startVideoUpload(videoPath: String) {
        val request = GetUploadVideoRequest()
        //设置视频标题
        request.setTitle("" + System.currentTimeMillis())
        //设置上传文件本地路径
        request.setFileName(videoPath)
        //设置上传文件封面
        request.setCoverURL(Config.QINIU_URL + mImageKey)

        Tina.build().call(request).callBack(object : TinaSingleCallBack<GetUploadVideoResponse> {
            override fun onSuccess(response: GetUploadVideoResponse) {
                // Without returned data, or after onDestroy has nulled mCompose, the overlay is
                // hidden and nothing is uploaded.
                if (response.data != null && mCompose != null) {
                    val uploadInfo: VodVideoUploadAuth = response.data!!
                    val videoId = uploadInfo.videoId
                    val sign: Int = mCompose!!.uploadVideoWithVod(videoPath,
                            uploadInfo.uploadAddress,
                            uploadInfo.uploadAuth,
                            object : AliyunIVodCompose.AliyunIVodUploadCallBack {
                                override fun onUploadSucceed() {
                                    // The upload callbacks touch views, so each one is posted to
                                    // the main-looper handler.
                                    handler.post(object :Runnable{
                                        override fun run() {
                                            hideLoad()
                                            try {
                                                val obj = JSONObject()
                                                obj.put("vid", videoId)
                                                obj.put("cover", mImageKey)
                                                obj.put("width", videoWidth)
                                                obj.put("height", videoHeight)
                                                // Integer division drops the remainder. For example,
                                                // a duration of 15500 is sent as 15.
                                                obj.put("duration", duration / 1000)
                                                Routers.open(requireContext(), "zbj://telnoren.com/miniprogram?id=__UNI__APP_ID_PLACEHOLDER&path=" + URLEncoder.encode("/pages/note/pub/index?topicId=" + topicId + "&showName=" +
                                                        showName + "&categoryId=" + categoryId + "&categoryLevel=" + categoryLevel
                                                        + "&creationType=" + creationType + "&strategyMap=" + URLEncoder.encode(URLEncoder.encode(if (strategyMap == null) "" else strategyMap)) + "&video=" + obj))
                                                requireActivity().finish()
                                            } catch (e: java.lang.Exception) {
                                            }
                                        }

                                    })
                                }

                                override fun onUploadFailed(errorCode: String, errorMessage: String) {
                                    handler.post(object :Runnable{
                                        override fun run() {
                                            hideLoad()
                                        }

                                    })
                                }

                                override fun onUploadProgress(uploadedSize: Long, totalSize: Long) {
                                    handler.post(object :Runnable{
                                        override fun run() {
                                            // Video progress fills 50 to 100 of the overlay, after
                                            // the cover's half. For example, 30 of 60 uploaded
                                            // units report 50 + 25 = 75.
                                            updateLoad((50 + uploadedSize * 50 / totalSize).toInt())
                                        }

                                    })
                                }

                                override fun onUploadTokenExpired() {
                                    hideLoad()
                                }

                                override fun onUploadRetry(errorCode: String, errorMessage: String) {
                                }

                                override fun onUploadRetryResume() {
                                }
                            }
                    )
                    // A negative return means the upload did not start: the loading view is hidden.
                    if (sign < 0) {
                        hideLoad()
                        Log.d(TAG, "上传参数错误 video path : $videoPath")
                    }
                } else {
                    hideLoad()
                    Log.e(TAG, "Get video upload auth info failed")
                }
            }

            override fun onFail(exception: TinaException) {
                hideLoad()
                Log.e(TAG, "Get video upload auth info failed")
            }
        }).request()
    }

    /**
     * Reads the frame width and height from the file's metadata. Any failure, including a missing
     * value, is caught, and 0 is returned for the value that was not read.
     */
    @Throws(IOException::class)
    fun getVideoWidthHeight(videoPath: String): IntArray {
        val retriever: MediaMetadataRetriever = MediaMetadataRetriever()
        val result: IntArray = IntArray(2)
        try {
            retriever.setDataSource(videoPath)
            val width: String? = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val height: String? = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            result[0] = width!!.toInt()
            result[1] = height!!.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return result
    }

    /**
     * Selects the tab index carried by the event on the main thread. A null event or tab means
     * index 0, and an index with no tab does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAblumTabEvent(event: AblumTabEvent?) {
        try {
            mTabLayout?.getTabAt(event?.tab?: 0)?.select()
        } catch (e: java.lang.Exception) {
        }

    }

    /**
     * Selects a tab by index. An index with no tab leaves the selection unchanged.
     */
    fun select(tab:Int){
        try {
            val t = mTabLayout?.getTabAt(tab)
            t?.select()
        } catch (ignored: java.lang.Exception) {}
    }

    /**
     * Creates the overlay on first use through addLoad(true), then shows it at 0 progress.
     */
    fun showLoad() {
        if (prograssLoading != null) {
            prograssLoading!!.showLoading(0)
        } else {
            addLoad(true)
            prograssLoading!!.showLoading(0)
        }
    }

    /**
     * Does nothing until the overlay exists, so progress reported before showLoad is dropped.
     */
    fun updateLoad(prograss: Int) {
        if (prograssLoading != null) {
            prograssLoading!!.showLoading(prograss)
        }
    }

    /**
     * Replaces any existing overlay with a new one tied to the current activity, and initialises
     * it with the flag and 48 - 3.
     */
    fun addLoad(isNeedToMinusTitleHeight: Boolean) {
        prograssLoading = PrograssLoading(requireActivity())
        if(prograssLoading != null){
            prograssLoading!!.initLoading(isNeedToMinusTitleHeight, 48 - 3)
        }
    }


    fun hideLoad() {
        if (prograssLoading != null) {
            prograssLoading!!.hideLoading()
        }
    }

    /**
     * Shared main-looper handler. The video and thumbnail callbacks use it to move their view
     * updates onto the main thread.
     */
    val handler = Handler(Looper.getMainLooper())
}
