/*
 * Shows a note in a bottom sheet: its header (author, follow button, title, text, topic tags,
 * date, location and promotion cards) above a paged comment list with nested replies. The user can
 * post comments, reply to comments and follow the author. onCreate fills the header from `note`
 * unless `type` is 1, then wires paging and the adapter and loads page 1 through bindData. pinlun
 * posts a comment: a top-level post resets pageNo and reloads, while a reply runs a callback that
 * inserts a local row. getReplay stores a comment's full reply list in replayMap, which the
 * adapter reads while that comment is expanded.
 */
package com.alvatia.bundle_find.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mzule.activityrouter.router.Routers
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.utils.UserUtils
import com.alvatia.bundle_find.model.ListCommentRequest
import com.alvatia.bundle_find.model.ListCommentResponse
import com.alvatia.bundle_find.model.SaveCommentRequest
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.bundle_search.model.FNoteVO
import com.alvatia.bundle_search.model.NoteFollowRequest
import com.alvatia.bundle_search.model.SearchNotesResponse
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.Config
import com.alvatia.utils.DateUtils
import com.alvatia.utils.DealTimeStamp
import kotlinx.android.synthetic.main.popup_comment.view.*
import org.json.JSONObject
import java.net.URLEncoder
import java.util.Date

/**
 * `note` is changed in place after successful calls (commentCount, createUserIdFollowState), so
 * any caller holding the same object sees the new values.
 */
class CommentPopup(context: Context, var note:SearchNotesResponse.InnerDataBean,
                   var type:Int): BottomPopupView(context) {

    /**
     * 1-based page sent by bindData. It goes up by one before each load-more, is reset to 1 before
     * a full reload, and is stepped back when a load-more fails so the next attempt asks for the
     * same page.
     */
    var pageNo = 1

    /**
     * Created in onCreate. bindData, getReplay and the list rows all use it, so none of them may
     * run before onCreate.
     */
    lateinit var adapter: CommonListAdapter

    /**
     * Optional observer, called after a comment is posted and after a follow succeeds.
     */
    var listener: CommentListener? = null

    /**
     * Maps a main comment's id, as a string, to the full reply list fetched by getReplay. A row
     * shows this list only while its comment also has expand == true. Collapsing the row removes
     * the entry.
     */
    lateinit var replayMap:MutableMap<String, List<ListCommentResponse.Comment>>

    override fun onCreate() {
        super.onCreate()
        // Created before bindData runs at the end of onCreate, so rows bound from the first page
        // can already look it up.
        replayMap = mutableMapOf<String, List<ListCommentResponse.Comment>>()
        // Type 1 hides every header section and leaves only the comment list. Any other type fills
        // the header from `note`.
        if (type==1){
            this.layout_top.visibility = View.GONE
            this.tv_title.visibility = View.GONE
            this.tv_content.visibility = View.GONE
        this.qfl_ht.visibility = View.GONE
        this.rl_promotions.visibility = View.GONE
        this.layout_time.visibility = View.GONE
        this.tv_mz.visibility = View.GONE
        }else{
            ZbjImageCache.getInstance().downloadImage(qriv_face, note.createUserAvatar, R.drawable.default_cover_image)
            tv_name.setText(note.createUserName)

            // The follow button shows only when the state is exactly 0. A null or any other value
            // (for example 1 after doFocus) hides it.
            note.createUserIdFollowState.let {
                if (it ==null || it!=0){
                    this.qrb_follow.visibility = View.GONE
                }else{
                    this.qrb_follow.visibility = View.VISIBLE
                    this.qrb_follow.setOnClickListener {
                        // With no cached user, the login flow runs first and the follow happens
                        // only in loginSuccess. A failed login leaves the button as it is.
                        if (UserCache.getInstance().user == null) {
                            var mgr = LoginMgr()
                            mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                                    doFocus(note)
                                }

                                override fun loginFailed(error: String) {

                                }
                            })
                            mgr.login(context)
                        } else {
                            doFocus(note)
                        }
                    }
                }
            }
            if (note.title.isNullOrEmpty()){
                this.tv_title.visibility = View.GONE
            }else{
                this.tv_title.visibility = View.VISIBLE
                this.tv_title.text = note.title
            }
            this.tv_content.text = note.originalContent
            // Each topic is split on '#': part 0 is the topic id used in the route and part 1 is
            // the shown name. For example "12#Design" shows "#Design" and opens topicId=12. A null
            // or empty list hides the tag row through the elvis branch.
            note.topics?.takeIf { it.isNotEmpty() }?.let {
                for (s in it) {
                    var view = View.inflate(context, R.layout.item_ht_tag, null) as TextView
                    var list = s.split("#")
                    view.text = "#" + list[1]
                    this.qfl_ht.addView(view)
                    view.setOnClickListener {
                        // The topic path is URL-encoded so that its own '?' and '=' travel as part
                        // of the single `path` query value.
                        Routers.open(context, "app://router.example/miniprogram?id=__UNI_APP_ID__&path=" + URLEncoder.encode("/pages/note/topic?topicId=${list[0]}"))
                    }
                }
                this.qfl_ht.visibility = View.VISIBLE
            }?:kotlin.run {
                this.qfl_ht.visibility = View.GONE
            }

            //编辑时间
            this.tv_time.text = DealTimeStamp.timeStamp2Date(((note.editTime?:0L) * 1000).toString(),"yyyy-MM-dd")
            //地址
            note.location?.let {
                if (it.isNullOrEmpty()){
                    this.tv_address.visibility = View.GONE
                }else{
                    this.tv_address.visibility = View.VISIBLE
                    this.tv_address.text = note.location
                }
            }?:kotlin.run {
                this.tv_address.visibility = View.GONE
            }
            //推广
            if (note.promotions.isNullOrEmpty()){
                this.rl_promotions.visibility = View.GONE
            }else{
                this.rl_promotions.visibility = View.VISIBLE
                // Old cards are cleared first, so filling the row again never stacks duplicate
                // cards.
                this.rl_promotions.removeAllViews()
                // A single card is the screen width minus 24dp. With two or more cards, each is
                // the screen width minus 97dp and gets an 8dp right margin.
                var w = BaseApplication.WIDTH-ZbjConvertUtils.dip2px(context, 24f)
                if (this.note.promotions!!.size>1){
                    w = BaseApplication.WIDTH-ZbjConvertUtils.dip2px(context, 97f)
                }
                for (vo in note.promotions!!) {
                    var view = createPromotion(vo)

                    var params = LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT)
                    if (this.note.promotions!!.size>1){
                        params.rightMargin = ZbjConvertUtils.dip2px(context, 8f)
                    }
                    this.rl_promotions.addView(view,params)
                }
            }
        }
        // The header count comes from note.commentCount. pinlun rewrites this same text after a
        // top-level post.
        this.tv_dis_count.text = "全部评论（${note.commentCount}）"
        // Pull-to-refresh is off, so new pages load only through load-more.
        this.smartRefreshLayout.setEnableRefresh(false)
        this.smartRefreshLayout.setOnLoadMoreListener {
            pageNo++
            bindData(true)
        }
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.isNestedScrollingEnabled =true
        this.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = CommonListAdapter(context)
        this.recyclerView.adapter = adapter

        // A top-level comment passes null for every reply field, so pinlun sends replayType 0 and
        // reloads page 1 itself; the empty success lambda is never invoked on that path.
        this.btnComment.setOnClickListener {
            var editPopup = EditCommentDialog(context, null)
            editPopup.listener = object : EditCommentDialog.CommentListener {
                override fun onSuccess() {
                    pinlun(editPopup.comment.toString(), null,null,null) {

                    }
                }

            }
            editPopup.show()
        }
        // Starts from page 1. The non-loadmore branch of bindData also switches load-more back on.
        pageNo = 1
        bindData(false)
    }

    /**
     * Inflates one card layout that holds four sections and makes visible only the one matching
     * promotionType. For a type other than 1, 2, 3, 4, 7 or 8, no section is touched and no click
     * handler is set.
     */
    private fun createPromotion(promotionVO:FNoteVO.ContentNotePromotionVO):View {
        var view = View.inflate(context, R.layout.item_comment_promotion, null)
        var service: QMUIRoundRelativeLayout = view.findViewById(R.id.rl_service)
        var case: QMUIRoundRelativeLayout = view.findViewById(R.id.rl_case)
        var shop:QMUIRoundRelativeLayout = view.findViewById(R.id.rl_shop)
        var jl: QMUIRoundRelativeLayout = view.findViewById(R.id.rl_jl)

        // Types 1 and 7 share the service section. On click, type 7 opens bjkShareUrl in the web
        // bundle, and type 1 opens the service detail screen with the note id attached.
        when(promotionVO.promotionType){
            1, 7->{
                service.visibility = View.VISIBLE
                service.findViewById<TextView>(R.id.tv_service).text = promotionVO.title
                //标签
                var layout_tags =service.findViewById<QMUIFloatLayout>(com.telnoren.parttime.R.id.qfl_tag)
                // The tag row is cleared before tags are added, so each card shows only its own
                // tags.
                layout_tags.removeAllViews()
                if (!promotionVO.tags.isNullOrEmpty()){
                    layout_tags.visibility = View.VISIBLE
                    promotionVO.tags!!.forEach {
                        // Each tag is a JSON object string, and only its valueTag field is
                        // displayed.
                        var json = JSONObject(it)
                        val itemView = View.inflate(layout_tags.context, R.layout.new_item_auth_tag_v2, null) as LinearLayout
                        itemView.findViewById<TextView>(R.id.tv_lable_content).text = json.optString("valueTag")
                        layout_tags.addView(itemView)
                    }

                }else{
                    // INVISIBLE rather than GONE keeps the tag row's space, so a card without tags
                    // keeps the same height.
                    layout_tags.visibility = View.INVISIBLE
                }

                ZbjImageCache.getInstance().downloadImage(
                        service.findViewById<ImageView>(R.id.iv_service),
                        promotionVO.coverPic, R.drawable.default_cover_image
                )
                service.findViewById<TextView>(R.id.tv_service_price).text = promotionVO.price
                // A non-empty unit is shown as "/unit". Otherwise a fixed suffix is shown after
                // the price.
                if (!promotionVO.unit.isNullOrEmpty()){
                    service.findViewById<TextView>(R.id.tv_service_unit).text = "/"+promotionVO.unit
                }else{
                    service.findViewById<TextView>(R.id.tv_service_unit).text = "起"
                }

                service.setOnClickListener {
                    if (promotionVO.promotionType == 7){
                        ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                            this.putString("url", promotionVO.bjkShareUrl?:"")
                        })
                    }else{
                        ServiceDetailStandardActivity.open(context, promotionVO.promotionId?:"", promotionVO.shopId?:"",false,1,note.noteId.toString())
                    }

                }
            }

            // Types 2 and 8 share the case section. Type 8 hides the corner icon, shows the
            // description and opens linkUrl. Type 2 shows the shop name and opens the shop case
            // detail, passing promotionId parsed as a long.
            2,8->{
                case.visibility = View.VISIBLE
                case.findViewById<TextView>(com.telnoren.parttime.R.id.tv_case).text = promotionVO.title
                ZbjImageCache.getInstance().downloadImage(
                        case.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_case),
                        promotionVO.coverPic, R.drawable.default_cover_image
                )

                if (promotionVO.promotionType == 8){
                    case.findViewById<ImageView>(R.id.ic_case_jiao).visibility = View.GONE
                    case.findViewById<TextView>(R.id.tv_provider).text = promotionVO.description
                }else{
                    case.findViewById<TextView>(R.id.tv_provider).text = promotionVO.shopName
                }
                case.setOnClickListener {
                    if (promotionVO.promotionType==8){
                        ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                            this.putString("url", promotionVO.linkUrl?:"")
                        })
                    }else{
                        ZbjContainer.getInstance().goBundle(context, "shopcase_detail", Bundle().apply {
                            this.putLong("directoryId", ZbjStringUtils.parseLong(promotionVO.promotionId?:""))
                            this.putString("noteId", note.noteId.toString())
                            this.putString("shopId", promotionVO.shopId?:"")
                        })
                    }
                }
            }

            3->{
                shop.visibility = View.VISIBLE
                shop.findViewById<TextView>(R.id.tv_shop).text = promotionVO.title
                ZbjImageCache.getInstance().downloadImage(
                        shop.findViewById<ImageView>(R.id.iv_shop),
                        promotionVO.coverPic, R.drawable.default_cover_image)

                shop.findViewById<QMUIRoundButton>(R.id.qrb_score).setText(promotionVO.score)

                // Each tag's text after its first '#' is appended behind a '·' separator, and
                // substring(1) then drops the leading separator. For example, tags "1#A" and "2#B"
                // build "·A·B", shown as "A·B". A tag with no '#' throws inside the try, so it
                // adds only its separator.
                var builder = StringBuilder()
                promotionVO.tags.let {
                    if (!it.isNullOrEmpty()) {
                        for (s in it) {
                            builder.append("·")
                            try{
                                builder.append(s.split("#")[1])
                            }catch (e:Exception){}
                        }
                        shop.findViewById<TextView>(com.telnoren.parttime.R.id.tv_intro)
                                .setText(builder.toString().substring(1))
                    }
                }
                // A null sales value shows as "0". commentCount is shown as it is.
                shop.findViewById<TextView>(R.id.tv_shopcount).text = "销量："+ (promotionVO.sales?:"0") +
                        "    评价："+ promotionVO.commentCount

                shop.setOnClickListener {
                    // Stores the note id under AdverCache.NOTE_ID before the shop detail bundle
                    // opens.
                    AdverCache.getInstance(context).put(AdverCache.NOTE_ID, note.noteId.toString())
                    ZbjContainer.getInstance().goBundle(context, "shop_detail", Bundle().apply {
                        this.putString("user_id", promotionVO.shopId?:"")
                    })
                }

            }

            4->{
                jl.visibility = View.VISIBLE
                jl.findViewById<TextView>(R.id.tv_jl).text = promotionVO.title
                ZbjImageCache.getInstance().downloadImage(
                        jl.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_jl),
                        promotionVO.coverPic, R.drawable.default_cover_image
                )

                // The address reads "province·city", or just the city when provinceName is null or
                // empty.
                if (promotionVO.provinceName.isNullOrEmpty()){
                    jl.findViewById<TextView>(com.telnoren.parttime.R.id.tv_address).text =promotionVO.cityName
                }else{
                    jl.findViewById<TextView>(com.telnoren.parttime.R.id.tv_address).text =promotionVO.provinceName + "·"+promotionVO.cityName
                }
                // The click opens a web page built from Config.HOST and the shopId (empty when
                // null) with platform=1.
                jl.setOnClickListener {
                    ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                        this.putString("url", "https://shop."+ Config.HOST +"/detail/shop/${promotionVO.shopId?:""}?platform=1")
                    })
                }
            }
        }


        return view
    }

    /**
     * Both branches send the same page; only a first load re-enables load-more, which an earlier
     * last page or empty state may have turned off. On success, a non-empty list replaces the
     * adapter data on a first load or is appended on load-more.
     */
    fun bindData(loadmore:Boolean){
        var request = ListCommentRequest()
        request.noteId = note.noteId
        if (loadmore) {
            request.page = pageNo
        } else {
            this.smartRefreshLayout.setEnableLoadMore(true)
            request.page = pageNo
        }
        Tina.build()
                .call(request)
                .callBack(object : TinaSingleCallBack<ListCommentResponse> {
                    override fun onSuccess(t: ListCommentResponse?) {
                        // The load-more footer is finished on every outcome, so its spinner stops
                        // even when the list is empty.
                        this@CommentPopup.smartRefreshLayout.finishLoadMore()
                        if (!t?.data?.data.isNullOrEmpty()) {
                            if (!loadmore) {
                                this@CommentPopup.recyclerView.visibility = View.VISIBLE
                                this@CommentPopup.tv_empty.visibility = View.GONE
                                adapter.setData(t?.data?.data!!)
                            } else {
                                adapter.addAllData(t?.data?.data!!)
                            }
                            // A page with fewer than 10 items turns load-more off. For example,
                            // with 25 comments the pages hold 10, 10 and 5, and paging stops after
                            // the third page.
                            if (t!!.data?.data!!.size < 10) {
                                this@CommentPopup.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        } else {
                            // An empty first page shows the empty state. An empty load-more page
                            // only turns paging off and keeps the rows already shown.
                            if (!loadmore) {
                                showEmpty()
                            } else {
                                this@CommentPopup.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }

                    // A failed first load shows the empty state. A failed load-more steps pageNo
                    // back, so the next load-more requests the same page again.
                    override fun onFail(e: TinaException?) {
                        this@CommentPopup.smartRefreshLayout.finishLoadMore()
                        if (!loadmore) {
                            showEmpty()
                        } else {
                            pageNo--
                        }
                    }
                }).request()
    }

    /**
     * Hides the list, shows the empty text and turns load-more off, because there is nothing to
     * page.
     */
    private fun showEmpty() {
        this@CommentPopup.recyclerView.visibility = View.GONE
        this@CommentPopup.smartRefreshLayout.setEnableLoadMore(false)
        this@CommentPopup.tv_empty.visibility = View.VISIBLE
    }


    /**
     * The request is sent as a reply (replayType 1) only when both mainCommentId and
     * parentCommentId are non-null. In that case, replayUserId is parsed from userId. Any other
     * combination is sent as a top-level comment (replayType 0).
     */
    fun pinlun(msg:String,mainCommentId:Int?,parentCommentId:Int?,userId:String?,success:()->Unit){
        var tina = Tina.build()
        var request = SaveCommentRequest()
        request.noteId = note.noteId
        request.content = msg
        if (mainCommentId !=null && parentCommentId !=null){
            request.replayType = 1
            request.replayUserId = ZbjStringUtils.parseInt(userId)
            request.mainCommentId = mainCommentId
            request.parentCommentId = parentCommentId
        }else{
            request.replayType = 0
        }
        tina.call(request)
                .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
                    override fun onSuccess(t: ZbjTinaBaseResponse?) {
                        // With no mainCommentId, the count is raised locally, the header is
                        // updated and page 1 is reloaded from the top. Otherwise, only the
                        // caller's callback runs. The listener is notified in both cases, and a
                        // failure does nothing.
                        if (mainCommentId ==null){
                            // The count is raised by one locally instead of refetching the note.
                            note.commentCount +=1
                            this@CommentPopup.tv_dis_count.text = "全部评论（${note.commentCount}）"
                            // Scrolls the outer scroll view to the top before page 1 replaces the
                            // list.
                            this@CommentPopup.scroll.smoothScrollTo(0,0)
                            pageNo = 1
                            bindData(false)
                        }else{
                                success()
                        }
                        listener?.onPinlunSuccess()
                    }

                    override fun onFail(e: TinaException) {

                    }

                }).request()

    }

    /**
     * Sends a follow request (followType 1) for the note's author. On success, the state is set to
     * 1, which matches the hiding rule in onCreate, and the button is hidden. The author id is
     * also added once to the shared BaseApplication.followList, where the contains check stops
     * duplicates. A failure leaves everything unchanged.
     */
    fun doFocus(item:SearchNotesResponse.InnerDataBean){
        var tina = Tina.build()
        var request = NoteFollowRequest()
        request.followUserId = item.createUserId
        request.followType = 1
        tina.call(request)
                .callBack(object : TinaSingleCallBack<IMBooleanResponse> {
                    override fun onSuccess(t: IMBooleanResponse?) {
                        item.createUserIdFollowState = 1
                        this@CommentPopup.qrb_follow.visibility = View.GONE
                        if (!BaseApplication.followList.contains(item.createUserId)){
                            BaseApplication.followList.add(item.createUserId)
                        }
                        listener?.onFollowSuccess()
                    }

                    override fun onFail(e: TinaException?) {

                    }

                }).request()
    }

    /**
     * Fetches every reply of one main comment in a single request: page 1 with pageSize 1000,
     * filtered by mainCommentId. An empty result or a failure leaves the row collapsed.
     */
    private fun getReplay(comment: ListCommentResponse.Comment,position:Int) {
        var tina = Tina.build()
        var request = ListCommentRequest()
        request.noteId = note.noteId
        request.mainCommentId = comment.id
        request.page = 1
        request.pageSize =1000
        tina.call(request)
                .callBack(object : TinaSingleCallBack<ListCommentResponse> {
                    override fun onSuccess(t: ListCommentResponse?) {
                        if (!t?.data!!.data.isNullOrEmpty()){
                            comment.expand = true
                            // children becomes the first two fetched replies, so after a later
                            // collapse the preview shows those two. The full list goes into
                            // replayMap for the expanded view.
                            comment.children = t!!.data!!.data!!.take(2)
                            replayMap.put(comment.id.toString(), t.data!!.data!!)
                            // Rebinds only the row at the position captured when the toggle was
                            // bound, which redraws it from replayMap.
                            adapter.notifyItemChanged(position)
                        }
                    }

                    override fun onFail(e: TinaException?) {

                    }

                })
                .request()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_comment
    }

    /**
     * Caps the sheet at 70% of the app screen height; for example, 2000px gives 1400px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppScreenHeight(context) * .7f).toInt()
    }

    /**
     * Callbacks for the two server actions that succeed from this popup.
     */
    interface CommentListener {
        fun onPinlunSuccess()
        fun onFollowSuccess()
    }

    /**
     * Declared inner so rows can read replayMap and call the popup's pinlun and getReplay.
     */
    inner class CommonListAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var items = mutableListOf<ListCommentResponse.Comment>()

        /**
         * A null list is ignored. Otherwise the rows are replaced and every row is rebound.
         */
        fun setData(items: List<ListCommentResponse.Comment>?) {
            if (items == null) {
                return
            }
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        /**
         * A null list is ignored. Otherwise the items are appended, but notifyDataSetChanged still
         * rebinds every row.
         */
        fun addAllData(items: List<ListCommentResponse.Comment>?) {
            if (items == null) {
                return
            }
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        /**
         * Only one view type exists, and every row uses the item_comment layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false)
            return ItemViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ItemViewHolder) {
                if (items.size == 0) {
                    return
                }
                var comment = items.get(position)!!
                holder.let {
                    ZbjImageCache.getInstance().downloadImage(
                            it.qiv_icon,
                            comment.userAvatar,
                            R.drawable.default_cover_image
                    )
                    it.tv_name.text = comment.userName ?: "未知昵称"
                    it.tv_content.text = comment.content ?: "未知内容"
                    // Uses the preformatted time when present. Otherwise it formats createTime,
                    // and a null createTime is treated as 0.
                    it.tv_time.text = comment.getFormattedCreateTime()
                            ?: DateUtils.getPubTimeShow(Date(comment.createTime ?: 0L))

                    // Holders are recycled, so reply views from the comment previously shown in
                    // this holder must be removed first.
                    it.l_replay.removeAllViews()
                    // Reply rows are built only when there is a children preview.
                    if (!comment.children.isNullOrEmpty()) {
                        lateinit var replays: List<ListCommentResponse.Comment>
                        // When expanded and cached, the full list is shown with a collapse label
                        // and an up arrow. Otherwise the preview is shown with a label that
                        // includes replayNum and a down arrow.
                        if (comment.expand == true && replayMap.containsKey(comment.id.toString())) {
                            replays = replayMap.get(comment.id.toString())!!
                            it.tv_replay_op.text = "收起"
                            var drawable = context.resources.getDrawable(R.drawable.arrow_up_black)
                            // setCompoundDrawables draws a drawable at its current bounds, so the
                            // bounds are set to its intrinsic minimum size first.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            it.tv_replay_op.setCompoundDrawables(null, null, drawable, null);
                        } else {
                            replays = comment.children!!
                            it.tv_replay_op.text = "展开全部${comment.replayNum}条回复"
                            var drawable = context.resources.getDrawable(R.drawable.arrow_down_black)
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            it.tv_replay_op.setCompoundDrawables(null, null, drawable, null);
                        }
                        for (child in replays) {
                            // Each reply reuses the item_comment layout, and each has its own
                            // reply button.
                            var view = View.inflate(context, R.layout.item_comment, null)
                            val qiv_icon = view.findViewById<QMUIRadiusImageView>(R.id.qiv_icon)
                            val tv_name = view.findViewById<TextView>(io.dcloud.base.R.id.tv_name)
                            val tv_content = view.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
                            val tv_time = view.findViewById<TextView>(com.telnoren.base.R.id.tv_time)
                            val tv_replay = view.findViewById<TextView>(R.id.tv_replay)
                            ZbjImageCache.getInstance().downloadImage(
                                    qiv_icon,
                                    child.userAvatar,
                                    R.drawable.default_cover_image
                            )
                            // This compares replayType as the string "1", even though the save
                            // request sets it as an int. When it matches, the name line joins the
                            // sender and replayUserName.
                            if (child.replayType == "1") {
                                tv_name.text = (child.userName ?: "未知昵称") + " 回复 " + child.replayUserName
                            } else {
                                tv_name.text = child.userName ?: "未知昵称"
                            }
                            tv_content.text = child.content ?: "未知内容"
                            tv_time.text = child.getFormattedCreateTime()
                                    ?: DateUtils.getPubTimeShow(Date(child.createTime ?: 0L))
                            it.l_replay.addView(view)

                            // Replying to a reply sends the row's comment id as mainCommentId, the
                            // child's id as parentCommentId, and the child's userId as the reply
                            // target.
                            tv_replay.setOnClickListener {
                                var editPopup = EditCommentDialog(context, child.userName)
                                editPopup.listener = object : EditCommentDialog.CommentListener {
                                    override fun onSuccess() {
                                        // On success a local row with the current user's avatar
                                        // and name is added without refetching. replayNum goes up
                                        // by one (for example 3 becomes 4) and the toggle label is
                                        // rewritten.
                                        pinlun(editPopup.comment.toString(), comment.id,child.id,child.userId) {
                                            var view = View.inflate(context, R.layout.item_comment, null)
                                            val qiv_icon = view.findViewById<QMUIRadiusImageView>(R.id.qiv_icon)
                                            val tv_name = view.findViewById<TextView>(io.dcloud.base.R.id.tv_name)
                                            val tv_content = view.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
                                            val tv_time = view.findViewById<TextView>(com.telnoren.base.R.id.tv_time)

                                            ZbjImageCache.getInstance().downloadImage(
                                                    qiv_icon,
                                                    UserCache.getInstance().user.face,
                                                    R.drawable.default_cover_image
                                            )
                                            tv_name.text = UserUtils.getUserShowName()+ " 回复 " + child.userName
                                            tv_content.text = editPopup.comment.toString()
                                            tv_time.text = DateUtils.getPubTimeShow(Date(System.currentTimeMillis()))
                                            // A reply to a reply is inserted at the top of the
                                            // reply list.
                                            holder.l_replay.addView(view,0)
                                            comment.replayNum = (comment.replayNum?:0) +1
                                            holder.tv_replay_op.text = "展开全部${comment.replayNum}条回复"
                                        }
                                    }

                                }
                                editPopup.show()
                            }
                        }
                    }
                    // Replying to the main comment uses its own id as both mainCommentId and
                    // parentCommentId, and its userId as the reply target.
                    it.tv_replay.setOnClickListener {
                        var editPopup = EditCommentDialog(context, comment.userName)
                        editPopup.listener = object : EditCommentDialog.CommentListener {
                            override fun onSuccess() {
                                pinlun(editPopup.comment.toString(), comment.id,comment.id,comment.userId) {
                                    var view = View.inflate(context, R.layout.item_comment, null)
                                    val qiv_icon = view.findViewById<QMUIRadiusImageView>(R.id.qiv_icon)
                                    val tv_name = view.findViewById<TextView>(io.dcloud.base.R.id.tv_name)
                                    val tv_content = view.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
                                    val tv_time = view.findViewById<TextView>(com.telnoren.base.R.id.tv_time)

                                    ZbjImageCache.getInstance().downloadImage(
                                            qiv_icon,
                                            UserCache.getInstance().user.face,
                                            R.drawable.default_cover_image
                                    )
                                    tv_name.text = UserUtils.getUserShowName() + " 回复 " + comment.userName
                                    tv_content.text = editPopup.comment.toString()
                                    tv_time.text = DateUtils.getPubTimeShow(Date(System.currentTimeMillis()))
                                    // A reply to the main comment is appended at the end of the
                                    // reply list, unlike a reply to a reply, which goes first.
                                    holder.l_replay.addView(view)
                                    comment.replayNum = (comment.replayNum?:0) +1
                                    holder.tv_replay_op.text = "展开全部${comment.replayNum}条回复"
                                }
                            }

                        }
                        editPopup.show()
                    }

                    // The toggle is shown only when replayNum is above 2, with null counted as 0.
                    // Tapping it while collapsed calls getReplay. Tapping it while expanded clears
                    // expand, drops the cached list and rebinds the row so it shows the preview
                    // again.
                    if ((comment.replayNum ?: 0) > 2) {
                        it.tv_replay_op.visibility = View.VISIBLE
                        it.tv_replay_op.setOnClickListener {
                            if (comment.expand != true) {
                                getReplay(comment, position)
                            } else {
                                comment.expand = false
                                replayMap.remove(comment.id.toString())
                                notifyItemChanged(position)
                            }
                        }
                    } else {
                        it.tv_replay_op.visibility = View.GONE
                    }
                }
            }
        }
        /**
         * Looks up each row view once per holder. The ids are referenced through several modules'
         * R classes, and the reply rows above use the same ids.
         */
        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var qiv_icon: QMUIRadiusImageView = itemView.findViewById(R.id.qiv_icon)
            var tv_name: TextView = itemView.findViewById(io.dcloud.base.R.id.tv_name)
            var tv_content: TextView = itemView.findViewById(com.telnoren.parttime.R.id.tv_content)
            var tv_time: TextView = itemView.findViewById(com.telnoren.base.R.id.tv_time)
            var tv_replay: TextView = itemView.findViewById(R.id.tv_replay)
            var tv_replay_op: TextView = itemView.findViewById(R.id.tv_replay_op)
            var l_replay: LinearLayout = itemView.findViewById(R.id.l_replay)
        }
    }
}
