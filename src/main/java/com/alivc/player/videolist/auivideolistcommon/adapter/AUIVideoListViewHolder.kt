/*
 * Builds one full-screen page of the vertical video list in code: a black FrameLayout that stacks
 * the video TextureView, a cover image, the note overlay (right action column and bottom text
 * block) and, on top, an ad container. bind decides for each item whether it is a note page or an
 * ad page. Ad pages hide the note views and then either request a draw-feed ad, inflate a service
 * card, or ask mListener to drop the position. Note pages get their cover, texts, counts and click
 * handlers. Each action either starts login with a callback that carries the position and item, or
 * sends a Tina request whose callback gets this holder. The list assigns the player and hasPlay
 * before each bind.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import com.aliyun.player.AliListPlayer
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.zallevik.client.tina.Tina
import com.alvatia.adv.AdvClickUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_find.model.SaveCommentRequest
import com.alvatia.bundle_find.view.CommentPopup
import com.alvatia.bundle_find.view.EditCommentDialog
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.NoteCollectRequest
import com.alvatia.bundle_search.model.NoteFollowRequest
import com.alvatia.bundle_search.model.NotePraiseRequest
import com.alvatia.bundle_search.model.NoteShareRequest
import com.alvatia.bundle_search.model.SearchNotesResponse
import com.alvatia.bundle_server_new.model.CollectAddFavoriteRequest
import com.alvatia.bundle_server_new.model.CollectCancelFavoriteRequest
import com.alvatia.bundle_server_new.model.VideoImg
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.bundle_share.ZbjShareDialog
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.SDKInit
import kotlin.jvm.internal.Ref
import org.json.JSONArray

/**
 * One page of the short-video list: a note's video (played by the list's shared player on the
 * TextureView) with its author, title, text and the praise / comment / favorite / share / follow
 * actions, or an ad page (a draw-feed ad, or a service card) in layoutAdver.
 */
class AUIVideoListViewHolder(itemView: FrameLayout) : RecyclerView.ViewHolder(itemView) {

    /** Asks the list to redraw the page at a position. */
    interface OnUpdateListener {
        /**
         * The list's adapter implements this. It ignores positions outside its current data and
         * otherwise rebinds that item.
         */
        fun onDateUpdate(position: Int)
    }

    /** Asks the list to drop the page at a position (an ad that failed to load or was closed). */
    interface OnRemoveListener {
        /**
         * In the adapter, this removes the item from the data and shifts the current position when
         * an earlier page goes. It then selects whichever page is snapped afterwards. Out-of-range
         * positions do nothing.
         */
        fun remove(position: Int)
    }

    /** The list's shared player; the page that is current plays on its own TextureView. */
    var mAliListPlayer: AliListPlayer? = null
    /**
     * The adapter sets this to itself on every bind.
     */
    var onUpdateListener: OnUpdateListener? = null
    /**
     * The adapter sets this on every bind, together with onUpdateListener. bind calls it for an
     * ad-type item that has neither a draw-feed ad id nor a service card.
     */
    var mListener: OnRemoveListener? = null
    /**
     * This is cleared at the start of every bind, so a recycled holder starts without the previous
     * page's ad.
     */
    var feedAd: TTDrawFeedAd? = null

    /** True while the list plays, so a service card's video starts when bound. */
    var hasPlay = false

    /** The list shows the current user's own notes (the share sheet then offers the owner's actions). */
    var ismy = false

    /**
     * The TextureView is created once per holder and reused across binds. Its surface listener is
     * attached in init, and the controller builds the player's Surface from its SurfaceTexture
     * when the page plays.
     */
    val videoView: TextureView = TextureView(itemView.context)
    /**
     * The cover is stacked above videoView, so it hides the video until the controller sees
     * rendering start and sets it GONE.
     */
    val ivCover: ImageView = ImageView(itemView.context)
    /**
     * The ad container is added last in init, so it is drawn over every other child. bind empties
     * it each time.
     */
    val layoutAdver: FrameLayout = FrameLayout(itemView.context)
    private val layoutNote: FrameLayout = FrameLayout(itemView.context)
    private val ivAvatar: ImageView = ImageView(itemView.context)
    val mAddImageView: ImageView = ImageView(itemView.context)
    val mZanImageView: ImageView = ImageView(itemView.context)
    /**
     * The overlay texts come from the companion's actionText, which makes them white at 13sp.
     * tvTitle later overrides the size to 16.
     */
    private val tvZan: TextView = actionText(itemView.context)
    val layoutComment: LinearLayout = LinearLayout(itemView.context)
    private val layoutShare: LinearLayout = LinearLayout(itemView.context)
    val mPinlunTextView: TextView = actionText(itemView.context)
    val mCollectImageView: ImageView = ImageView(itemView.context)
    private val tvCollect: TextView = actionText(itemView.context)
    private val tvShare: TextView = actionText(itemView.context)
    private val tvAuthor: TextView = actionText(itemView.context)
    private val tvTitle: TextView = actionText(itemView.context)
    private val tvContent: TextView = actionText(itemView.context)
    private val tvWriteComment: TextView = actionText(itemView.context)

    /**
     * The child order here is the drawing order, because FrameLayout draws later children over
     * earlier ones: video, cover, note overlay, then the ad container.
     */
    init {
        val context = itemView.context
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        // The page fills the RecyclerView, so with the list's PagerSnapHelper one item is one
        // screen.
        itemView.layoutParams = RecyclerView.LayoutParams(match, match)
        itemView.setBackgroundColor(Color.BLACK)
        itemView.addView(videoView, FrameLayout.LayoutParams(match, match, Gravity.CENTER))
        ivCover.scaleType = ImageView.ScaleType.FIT_CENTER
        itemView.addView(ivCover, FrameLayout.LayoutParams(match, match))
        videoView.surfaceTextureListener = PlayerSurfaceListener(this)

        val dp = { value: Float -> ZbjConvertUtils.dip2px(context, value) }
        // Right column: author avatar with the follow button, then praise, comment, favorite, share.
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val avatarBox = FrameLayout(context)
        avatarBox.addView(ivAvatar, FrameLayout.LayoutParams(dp(44f), dp(44f), Gravity.CENTER_HORIZONTAL))
        mAddImageView.setImageResource(R.drawable.note_focus)
        // The avatar is top-aligned in the 54dp box and this 18dp button is bottom-aligned. The
        // button therefore spans 36 to 54dp and overlaps the avatar's lowest 8dp.
        avatarBox.addView(mAddImageView, FrameLayout.LayoutParams(dp(18f), dp(18f), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        column.addView(avatarBox, LinearLayout.LayoutParams(wrap, dp(54f)))
        column.addView(actionItem(context, mZanImageView, tvZan, dp))
        // Comment and share are built inline rather than with actionItem because they show a text
        // label instead of an icon. The whole LinearLayout becomes the click target in bind.
        layoutComment.orientation = LinearLayout.VERTICAL
        layoutComment.gravity = Gravity.CENTER_HORIZONTAL
        val ivComment = TextView(context).apply {
            text = "评论"
            setTextColor(Color.WHITE)
        }
        layoutComment.addView(ivComment)
        layoutComment.addView(mPinlunTextView)
        column.addView(layoutComment, LinearLayout.LayoutParams(wrap, wrap).apply { topMargin = dp(16f) })
        column.addView(actionItem(context, mCollectImageView, tvCollect, dp))
        layoutShare.orientation = LinearLayout.VERTICAL
        layoutShare.gravity = Gravity.CENTER_HORIZONTAL
        layoutShare.addView(TextView(context).apply {
            text = "分享"
            setTextColor(Color.WHITE)
        })
        layoutShare.addView(tvShare)
        column.addView(layoutShare, LinearLayout.LayoutParams(wrap, wrap).apply { topMargin = dp(16f) })
        // The column is anchored bottom-right, 12dp from the right edge and 120dp from the bottom.
        layoutNote.addView(column, FrameLayout.LayoutParams(wrap, wrap, Gravity.END or Gravity.BOTTOM).apply {
            rightMargin = dp(12f)
            bottomMargin = dp(120f)
        })

        // Bottom block: author, title, text, and the field that opens the comment editor.
        val bottom = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        tvTitle.textSize = 16f
        // Long note text is cut at three lines.
        tvContent.maxLines = 3
        tvWriteComment.text = "说点什么..."
        tvWriteComment.setPadding(dp(12f), dp(8f), dp(12f), dp(8f))
        bottom.addView(tvAuthor)
        bottom.addView(tvTitle)
        bottom.addView(tvContent)
        bottom.addView(tvWriteComment, LinearLayout.LayoutParams(match, wrap).apply { topMargin = dp(8f) })
        // The 72dp right margin keeps the text block out of the lower right. The action column
        // there is at least 56dp wide: the 44dp avatar plus its 12dp margin.
        layoutNote.addView(bottom, FrameLayout.LayoutParams(match, wrap, Gravity.BOTTOM).apply {
            leftMargin = dp(12f)
            rightMargin = dp(72f)
            bottomMargin = dp(16f)
        })
        itemView.addView(layoutNote, FrameLayout.LayoutParams(match, match))
        itemView.addView(layoutAdver, FrameLayout.LayoutParams(match, match))
    }

    /** Shows the page of item at position. */
    fun bind(item: SearchNotesResponse.InnerDataBean, position: Int, showTitleContent: Boolean) {
        // A recycled holder may still hold the previous page's ad views or service card, so both
        // are cleared before this item is classified.
        layoutAdver.removeAllViews()
        feedAd = null
        // An item is an ad page when module_id is 5, when it has a csjAdId, or when it has a
        // serviceVO. A csjAdId takes precedence over a service card. For example, module_id 5 with
        // neither set is removed through mListener, since there is nothing to show.
        if (item.module_id == 5 || !item.csjAdId.isNullOrEmpty() || item.serviceVO != null) {
            layoutNote.visibility = View.GONE
            videoView.visibility = View.GONE
            ivCover.visibility = View.GONE
            layoutAdver.visibility = View.VISIBLE
            if (!item.csjAdId.isNullOrEmpty()) {
                loadDrawAd(item.csjAdId, position)
            } else if (item.serviceVO != null) {
                bindService(item.serviceVO)
            } else {
                mListener?.remove(position)
            }
            // Ad pages skip all note binding, so their hidden note views keep whatever the
            // previous bind left.
            return
        }
        // Note pages must undo the visibility that an earlier ad bind may have set on this
        // recycled holder.
        layoutAdver.visibility = View.GONE
        layoutNote.visibility = View.VISIBLE
        videoView.visibility = View.VISIBLE
        ivCover.visibility = View.VISIBLE
        val context = itemView.context
        val fileKey = item.video?.fileKey
        // The cover is chosen in this order: the coverURL cached in BaseApplication.videoPlayMap
        // under the video's fileKey, then Config.QINIU_URL plus the note's coverImg fileKey,
        // otherwise no cover.
        val cover = if (fileKey != null && BaseApplication.videoPlayMap[fileKey]?.coverURL != null) {
            BaseApplication.videoPlayMap[fileKey]?.coverURL
        } else if (item.coverImg?.fileKey != null) {
            Config.QINIU_URL + item.coverImg?.fileKey
        } else {
            null
        }
        if (cover != null) {
            val ref = Ref.ObjectRef<ImageView>()
            ref.element = ivCover
            Glide.with(context).load(cover).into(BlurImageTarget(ref, this, context))
        } else {
            // Clearing is needed on a recycled holder, which would otherwise show the previous
            // note's cover.
            ivCover.setImageDrawable(null)
        }

        ZbjImageCache.getInstance().downloadImage(ivAvatar, item.createUserAvatar, R.drawable.default_cover_image)
        // A null author, title or text falls back to an empty string, so the views never print
        // "null".
        tvAuthor.text = "@" + (item.createUserName ?: "")
        tvTitle.text = item.title ?: ""
        tvContent.text = item.content ?: ""
        // Title and text show only when the list asks for them and they are non-empty. For
        // example, showTitleContent true with an empty title hides only the title.
        tvTitle.visibility = if (showTitleContent && !item.title.isNullOrEmpty()) View.VISIBLE else View.GONE
        tvContent.visibility = if (showTitleContent && !item.content.isNullOrEmpty()) View.VISIBLE else View.GONE

        // Own notes and followed authors show no follow button.
        val followed = item.createUserIdFollowState == 1 || BaseApplication.followList.contains(item.createUserId)
                || item.createUserId?.toString() == UserCache.getInstance().userId
        mAddImageView.visibility = if (followed) View.INVISIBLE else View.VISIBLE
        // Scale, alpha and image are reset because a recycled holder may carry changed values from
        // an earlier page.
        mAddImageView.scaleX = 1f
        mAddImageView.scaleY = 1f
        mAddImageView.alpha = 1f
        mAddImageView.setImageResource(R.drawable.note_focus)
        // The listener captures this bind's position and item. Without a logged-in user, the login
        // flow gets a callback that carries them; otherwise doFocus runs at once. Praise and
        // favorite below follow the same pattern.
        mAddImageView.setOnClickListener {
            if (UserCache.getInstance().user == null) {
                LoginMgr().apply { setListener(LoginFocusListener(this@AUIVideoListViewHolder, position, item)) }.login(context)
            } else {
                doFocus(position, item)
            }
        }

        // The icon follows praiseState (1 shows the liked icon). doPraise uses the same test to
        // choose between praising and cancelling.
        mZanImageView.setImageResource(if (item.praiseState == 1) R.drawable.note_like else R.drawable.note_dislike)
        tvZan.text = item.praiseCount.toString()
        mZanImageView.setOnClickListener {
            if (UserCache.getInstance().user == null) {
                LoginMgr().apply { setListener(PraiseLoginCallback(this@AUIVideoListViewHolder, position, item)) }.login(context)
            } else {
                doPraise(position, item)
            }
        }

        // favoriteState 1 shows the collected icon. doFavorite uses the same test to send a
        // cancel.
        mCollectImageView.setImageResource(if (item.favoriteState == 1) R.drawable.note_collect else R.drawable.note_discollect)
        tvCollect.text = item.favoriteCount.toString()
        mCollectImageView.setOnClickListener {
            if (UserCache.getInstance().user == null) {
                LoginMgr().apply { setListener(FavoriteLoginCallback(this@AUIVideoListViewHolder, position, item)) }.login(context)
            } else {
                doFavorite(position, item)
            }
        }

        mPinlunTextView.text = item.commentCount.toString()
        layoutComment.setOnClickListener {
            CommentPopup(context, item, 1).apply { listener = CommentCallback(this@AUIVideoListViewHolder, item) }.show()
        }
        tvWriteComment.setOnClickListener {
            // The dialog is created before its listener, and the listener receives the Ref that
            // points at this dialog.
            val editPopup = Ref.ObjectRef<EditCommentDialog>()
            editPopup.element = EditCommentDialog(context, null)
            editPopup.element.listener = PinlunCommentListener(this, editPopup, item)
            editPopup.element.show()
        }

        tvShare.text = item.shareCount.toString()
        layoutShare.setOnClickListener {
            // The share SDK is initialised on every share click, just before the dialog opens.
            SDKInit.initShare(context)
            // The link is Config.FIND_URL plus the video-details path and the noteId. For example,
            // noteId 42 ends in "note_id=42". cover is the same value picked for the page image
            // and may be null.
            val url = Config.FIND_URL + "web/pages/note/details/video-details?note_id=" + item.noteId
            ZbjShareDialog(context).showShare(item.title, item.content, item.title, cover, url, ismy,
                ShareListener(this, item), null, item)
        }
    }

    /** Loads the draw-feed ad of adId into layoutAdver; a failure drops the page. */
    private fun loadDrawAd(adId: String, position: Int) {
        val context = itemView.context
        // This requests one ad with an image size equal to the screen in pixels. The listener gets
        // the ad id, the container, this holder and the position.
        val slot = AdSlot.Builder().setCodeId(adId).setAdCount(1)
            .setImageAcceptedSize(context.resources.displayMetrics.widthPixels, context.resources.displayMetrics.heightPixels)
            .build()
        TTAdSdk.getAdManager().createAdNative(context)
            .loadDrawFeedAd(slot, CsjDrawFeedAdListener(adId, layoutAdver, this, position))
    }

    /** A service card in layoutAdver: its pictures (and video), name, shop, collect and consult. */
    private fun bindService(item: FServiceVO) {
        val context = itemView.context
        // The card is inflated without attaching, then added centered at wrap height with its own
        // params.
        val card = LayoutInflater.from(context).inflate(R.layout.item_service_list, layoutAdver, false)
        layoutAdver.addView(card, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val pages = mutableListOf<VideoImg>()
        // Pages: the service video (first entry of videoCovers, when there is one), the cover, the images.
        val video = try {
            // A parse error or a missing first element leaves video null, and the card then simply
            // has no video page.
            JSONArray(item.videoCovers ?: "").optJSONObject(0)
        } catch (e: Exception) {
            null
        }
        // Only an entry with a non-empty videoUrl becomes a page. Type 1 marks a video page and
        // type 0 an image page.
        if (video != null && video.optString("videoUrl").isNotEmpty()) {
            pages.add(VideoImg().also {
                it.url = video.optString("videoUrl")
                it.coverUrl = video.optString("imgUrl")
                it.type = 1
            })
        }
        if (item.coverPic != null) {
            pages.add(VideoImg().also {
                it.url = item.coverPic
                it.type = 0
            })
        }
        item.images?.forEach { url ->
            pages.add(VideoImg().also {
                it.url = url
                it.type = 0
            })
        }
        val tvCount = card.findViewById<TextView>(R.id.tv_count)
        // The counter starts at 1/n. For example, a video, a cover and two images give "1/4".
        // PageChangeListener gets the same list so it can update the counter.
        tvCount.text = "1/${pages.size}"
        // The banner calls this factory for its page views. Each view gets fresh, empty Ref
        // holders plus this holder and the service.
        card.findViewById<ConvenientBanner<VideoImg>>(R.id.banner_image).setPages({
            ServiceAdverHolderView(Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(),
                Ref.ObjectRef<QMUIRoundRelativeLayout>(), Ref.ObjectRef(), Ref.ObjectRef(), this, item)
        }, pages as List<VideoImg>).setOnPageChangeListener(PageChangeListener(tvCount, pages))
        card.findViewById<View>(R.id.tv_ad).visibility = View.VISIBLE
        card.findViewById<TextView>(R.id.tv_service_name).apply {
            text = item.name ?: ""
            setOnClickListener { toServiceDetail(context, item) }
        }
        card.findViewById<View>(R.id.ll_shop).setOnClickListener { ShopClickHandler(item, this).invoke(it) }
        val ctvCollect = card.findViewById<CheckedTextView>(R.id.ctv_collect)
        // A favId above 0 shows the box as checked. The collect handler is given the same item and
        // checked view.
        ctvCollect.isChecked = item.favId > 0
        card.findViewById<View>(R.id.ll_collection).setOnClickListener { CollectClickHandler(item, ctvCollect, this).invoke(it) }
        card.findViewById<View>(R.id.tv_call).setOnClickListener { ImClickHandler(item, this).invoke(it) }
    }

    /** Opens the detail page of a service card, after reporting the ad click. */
    fun toServiceDetail(context: Context, item: FServiceVO) {
        // The ad click is reported before navigating, with "shopId-id" as the object; for example,
        // shop 7 and service 12 give "7-12".
        AdvClickUtils.onAdServiceClick(context, item.adDto, item.pdcode, "service_detail", "${item.shopId}-${item.id}", item.pst)
        // Standard services open the detail page with standardVersion and leaderboard as well.
        // Other services use the shorter open overload.
        if (item.standard) {
            ServiceDetailStandardActivity.open(context, item.id.toString(), false, item.shopId.toString(), false,
                item.standardVersion, item.leaderboard, item.adDto, item.pst)
        } else {
            ServiceDetailStandardActivity.open(context, item.id.toString(), false, item.shopId.toString(), item.adDto, item.pst)
        }
    }

    /**
     * This logs the click, then asks the server to favorite the service by its id.
     * AddCollectCallback receives the response.
     */
    fun addCollect(context: Context, item: FServiceVO) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("addCollect", null))
        val request = CollectAddFavoriteRequest().also { it.objectId = item.id }
        Tina.build().call(request).callBack(AddCollectCallback(item, context)).request()
    }

    /**
     * Cancelling uses favId, the same value that decides whether the collect box is checked, and
     * the click log records it as its extra.
     */
    fun cancelCollect(context: Context, item: FServiceVO) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("deleteCollect", item.favId.toString()))
        val request = CollectCancelFavoriteRequest().also { it.favId = item.favId }
        Tina.build().call(request).callBack(CancelCollectCallback(item, context)).request()
    }

    /** The consult chance of a service card; callback gets the IM user id and the chance id. */
    fun fetChanceId(item: FServiceVO, callback: (String?, String?, Boolean?) -> Unit) {
        // An empty or non-numeric category3Id passes null. ensureType is 4 only when the shop's
        // shopType is 1, otherwise -1. The two scene values are the first two entries of
        // scean_5_2113_788. The ChanceIdCallback passes its three values to callback unchanged.
        ChanceIDManager().fetChanceId(
            layoutAdver.context,
            categoryId = if (item.category3Id.isNullOrEmpty()) null else item.category3Id.toIntOrNull(),
            category3Name = item.category3Name,
            shopId = "${item.shopId}",
            objectId = "${item.id}",
            objectType = 2,
            fChanceSource = 1,
            fChannelType = 4,
            ensureType = if (item.shopVO != null && item.shopVO.shopType == 1) 4 else -1,
            mainScene = FasterIMSceanUtils().scean_5_2113_788[0],
            subScene = FasterIMSceanUtils().scean_5_2113_788[1],
            mainTitle = item.name,
            liveCOde = LogicValueUtils.logicFastpublic[0],
            chandeIdCallback = ChanceIdCallback { userId, chanceId, shopCard -> callback(userId, chanceId, shopCard) }
        )
    }

    /** Praises the note, or takes the praise back when it is praised (type 1 praise, 2 cancel). */
    fun doPraise(position: Int, item: SearchNotesResponse.InnerDataBean) {
        // praiseType follows the current state: praiseState 1 sends 2 (cancel), and any other
        // value sends 1.
        val request = NotePraiseRequest().also {
            it.noteId = item.noteId
            it.praiseType = if (item.praiseState == 1) 2 else 1
        }
        Tina.build().call(request).callBack(PraiseCallback(item, this, position)).request()
    }

    /** Follows the note's author. */
    fun doFocus(position: Int, item: SearchNotesResponse.InnerDataBean) {
        // followType is fixed at 1 here, so this call only follows. bind hides the button for
        // followed authors and the user's own notes.
        val request = NoteFollowRequest().also {
            it.followUserId = item.createUserId
            it.followType = 1
        }
        Tina.build().call(request).callBack(FocusCallback(item, this, position)).request()
    }

    /** Adds the note to the favorites, or removes it when it is one (type 1 add, 2 cancel). */
    fun doFavorite(position: Int, item: SearchNotesResponse.InnerDataBean) {
        // This uses the same toggle rule as doPraise, but on favoriteState.
        val request = NoteCollectRequest().also {
            it.noteId = item.noteId
            it.favoriteType = if (item.favoriteState == 1) 2 else 1
        }
        Tina.build().call(request).callBack(DoFavoriteCallback(item, this, position)).request()
    }

    /** Posts a top-level comment on the note; success runs after the server took it. */
    fun pinlun(msg: String, noteId: Int, success: () -> Unit) {
        // replayType 0 marks a top-level comment. Nothing on the holder changes here; the caller's
        // success lambda handles that.
        val request = SaveCommentRequest().also {
            it.noteId = noteId
            it.content = msg
            it.replayType = 0
        }
        Tina.build().call(request).callBack(PinlunCallback(success)).request()
    }

    /** Records a finished share of the note with the platform it went to. */
    fun share(videoInfo: SearchNotesResponse.InnerDataBean, platform: Platform?, hashMap: HashMap<String, Any>?) {
        // noteId and createUserId are sent as strings, and shareTime is the current epoch
        // milliseconds as a string. A null or unknown platform sends channel 0.
        val request = NoteShareRequest().also {
            it.noteId = videoInfo.noteId.toString()
            it.noteUserId = videoInfo.createUserId?.toString()
            it.shareChannel = shareChannel(platform?.name)
            it.shareTime = System.currentTimeMillis().toString()
        }
        Tina.build().call(request).callBack(ShareCallback(videoInfo, this)).request()
    }

    /** 1 WeChat, 2 Moments, 3 QQ, 4 QZone, 0 anything else. */
    private fun shareChannel(name: String?): Int = when (name) {
        "Wechat" -> 1
        "WechatMoments" -> 2
        "QQ" -> 3
        "QZone" -> 4
        else -> 0
    }

    /** A blurred copy of image, for the background behind a cover that does not fill the page. */
    fun blurImage(context: Context?, image: Bitmap?): Bitmap {
        // The blur reads the original bitmap and writes into a mutable ARGB_8888 copy, so the
        // passed bitmap itself is not changed. A radius of 20 lies within the 0–25 range
        // ScriptIntrinsicBlur accepts.
        val rs = RenderScript.create(context)
        val bitmap = image!!.copy(Bitmap.Config.ARGB_8888, true)
        val inAllocation = Allocation.createFromBitmap(rs, image)
        val outAllocation = Allocation.createFromBitmap(rs, bitmap)
        val blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        blur.setRadius(20f)
        blur.setInput(inAllocation)
        blur.forEach(outAllocation)
        outAllocation.copyTo(bitmap)
        // A new RenderScript context is made on each call, so its allocations and the context are
        // destroyed before returning.
        inAllocation.destroy()
        outAllocation.destroy()
        rs.destroy()
        return bitmap
    }

    /**
     * This builds one icon-over-count item for the right column: a 36dp icon with 16dp of space
     * above the item. The layoutParams set here are the ones used when column.addView is called
     * without params.
     */
    private fun actionItem(context: Context, icon: ImageView, count: TextView, dp: (Float) -> Int): View {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(icon, LinearLayout.LayoutParams(dp(36f), dp(36f)))
            addView(count)
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { topMargin = dp(16f) }
        }
    }

    companion object {
        /**
         * Properties initialised before init call this, which is why it needs only a context and
         * no holder state.
         */
        private fun actionText(context: Context): TextView = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 13f
        }

        /**
         * Every holder gets a fresh FrameLayout root. parent only supplies the context, so init
         * sets the root's LayoutParams.
         */
        fun create(parent: ViewGroup): AUIVideoListViewHolder = AUIVideoListViewHolder(FrameLayout(parent.context))
    }
}
