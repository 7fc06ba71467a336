package com.alvatia.bundle_basic.recommend

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.telnoren.lite.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SwitchConfig

class QrqmServiceCardAdapter(
    context:Context,
    data: List<SearchServicesNewBResponse.InnerDataBean>?,
    scean:Array<Int>,
    pubSignIm: String = "APP_DEMAND_FIND_RECOMMEND_INSERT",
    currentLiveCode:String?=null
) :
    BaseRecyclerAdapter<SearchServicesNewBResponse.InnerDataBean>(
        context,data
    ) {

    companion object{


            private val TYPE_SERVICE = 1001//服务
            private val TYPE_SHOP = 1002//店铺
            private val TYPE_CASE = 1003//案例
            private val TYPE_NOTE = 1004//笔记
            private val TYPE_PARTJOB = 1005//兼职
            private val TYPE_PUBLISH=5;//发布
            private val TYPE_BANNER = 6;//banner
            private val TYPE_CASE_LIST=7;//案例列表
            private val TYPE_HOTSALE = 9    //热销单
            private val TYPE_INFORMATION = 10    //资料
            private val TYPE_NEED = 11    //需求
            private val TYPE_QA = 12    //问答
            private val TYPE_CSJ = 13
             private val TYPE_CHANNEL = 14
            private val TYPE_CIRCLE = 15
             private val TYPE_TOPIC = 16
            private val TYPE_TASK = 17    //任务
            private val TYPE_PLAYLET = 18    //短剧
            private val TYPE_BILLBOARD = 19    //榜单案例
            private val TYPE_CHANCE = 20    //商机

    }
    /**
     * One video card's play state. pos is the position that pauseVideo rebinds.
     */
    inner class MyVideo{
        var pos:Int =0
        var state:Int =0//0等待播放，1正在播放
        var url:String? =null
    }
    var context:Context = context
    var scean:Array<Int> =scean
    var pubSignIm:String = pubSignIm
    var currentLiveCode:String? = currentLiveCode

    var showItemLine = false;    //是否显示分割线
    var isServiceList = false;//是否是服务列表
    var lastClickDataId = -1//最后浏览的作品数据

    var source: String? = null      //来源
    var currentPreferentialTypeList: List<Int>? = null//有权限的活动类型

    var isNeedMoreUi = true
    var isFromHomePage: Int? = null

    var switchConfig:SwitchConfig?=SwitchConfig();

    var officeDesStr:String?=null
    var publishDemandSign:String?=null
    var videoMap:MutableMap<Int,MyVideo>? =mutableMapOf<Int,MyVideo>()
    var hasPlay = false
    var playPosition = -1
    var sign:String? = null
    // 视频比例的最大值
    var maxRat  = 1.3274853f
    // 视频比例的最小值
    var minRat  = 0.7017544f
    var mAliListPlayer: AliListPlayer? = null
    /**
     * A failure while creating the player is swallowed and leaves mAliListPlayer null. Every use
     * below goes through ?., so video calls then do nothing.
     */
    init {
        try {
            mAliListPlayer = AliPlayerFactory.createAliListPlayer(BaseApplication.weakTopActivity.get())
            mAliListPlayer?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
            mAliListPlayer?.setLoop(true)
            mAliListPlayer?.setMute(true)
            mAliListPlayer?.setAutoPlay(false)
        }catch (e: Exception){}

    }
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Only positions registered in videoMap can play. The item is rebound so its view can pick up
     * state 1.
     */
    fun playVideo(position:Int){
        if (videoMap.isNullOrEmpty()){
            return
        }
        if (videoMap!!.containsKey(position) ){
            hasPlay= true
            var o = videoMap!![position]!!
            o.state = 1
             playPosition = position
            notifyItemChanged(position)

        }
    }
    /**
     * Does nothing unless playVideo has marked something playing. Every entry in state 1 goes back
     * to 0 and is rebound at its pos, then playPosition resets to -1.
     */
    fun pauseVideo(){
        if (!hasPlay){
            return
        }
        hasPlay = false
        for (myVideo in videoMap!!.values) {
            if ( myVideo.state == 1){
                myVideo.state = 0
                notifyItemChanged(myVideo.pos)
                mAliListPlayer?.pause()
            }
        }
        playPosition = -1
    }

    fun releaseVideo(){
        mAliListPlayer?.release()
    }
    fun isLoadingFinish() = mFooter_state == -1
    /**
     * mData.size is the footer position, so only the footer row is rebound after its state
     * changes.
     */
    fun changeState(state: Int) {
        this.mFooter_state = state
        notifyItemChanged(mData.size)
    }

    /**
     * Only the footer (view type 1) spans every column of a staggered grid, while all other cards
     * take one column.
     */
    override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.fullSpan = holder.itemViewType == 1
        }
    }

    /**
     * The footer check must come first, because the last position equals mData.size and indexing
     * mData there would go out of range. Any module_id not listed, including TYPE_SERVICE, falls
     * through to 0 and gets the service card layout.
     */
    override fun getItemViewType(position: Int): Int {
        // 最后一个为FooterView
        return if ( position + 1 == itemCount) {
            1
        } else {
            if (mData[position].module_id == TYPE_BANNER) {
                return TYPE_BANNER
            } else   if (mData[position].module_id == TYPE_CSJ) {
                return TYPE_CSJ
            } else   if (mData[position].module_id == TYPE_CASE_LIST) {
                return TYPE_CASE_LIST
            }else   if (mData[position].module_id == TYPE_HOTSALE) {
                return TYPE_HOTSALE
            }else   if (mData[position].module_id == TYPE_INFORMATION) {
                return TYPE_INFORMATION
            }else   if (mData[position].module_id == TYPE_NEED) {
                return TYPE_NEED
            }else   if (mData[position].module_id == TYPE_PUBLISH) {
                return TYPE_PUBLISH
            }else   if (mData[position].module_id == TYPE_QA) {
                return TYPE_QA
            } else   if (mData[position].module_id == TYPE_CHANNEL) {
                return TYPE_CHANNEL
            }
            else   if (mData[position].module_id == TYPE_CIRCLE) {
                return TYPE_CIRCLE
            }
            else   if (mData[position].module_id == TYPE_TOPIC) {
                return TYPE_TOPIC
            }
            else   if (mData[position].module_id == TYPE_TASK) {
                return TYPE_TASK
            }
            else   if (mData[position].module_id == TYPE_PLAYLET) {
                return TYPE_PLAYLET
            }
            else if (mData[position].module_id == TYPE_CASE) {
                return TYPE_CASE
            }else if (mData[position].module_id == TYPE_NOTE) {
                return TYPE_NOTE
            } else  if (mData[position].module_id == TYPE_BILLBOARD) {
                return TYPE_BILLBOARD
            } else  if (mData[position].module_id == TYPE_PARTJOB) {
                return TYPE_PARTJOB
            }else{
                0
            }
        }

    }

    /**
     * View type 1, the footer, has no case of its own and reaches the else branch for the
     * load-more layout. No type constant may equal 0 or 1, or it would clash with the service card
     * or the footer.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return when (viewType) {
            0 -> R.layout.item_recommend_card_service
            TYPE_BANNER -> R.layout.item_recommend_card_banner
            TYPE_CSJ -> R.layout.item_recommend_card_csj
            TYPE_CASE_LIST -> R.layout.item_recommend_card_case
            TYPE_HOTSALE -> R.layout.item_recommend_card_hotsale
            TYPE_INFORMATION -> R.layout.item_recommend_card_information
            TYPE_NEED -> R.layout.item_recommend_card_need
            TYPE_PUBLISH -> R.layout.item_recommend_card_publish
            TYPE_QA -> R.layout.item_recommend_card_qa
            TYPE_CHANNEL -> R.layout.item_recommend_channel_card
            TYPE_CIRCLE -> R.layout.item_recommend_circle_card
            TYPE_TOPIC -> R.layout.item_search_topic_card
            TYPE_TASK -> R.layout.item_search_task_card
            TYPE_PLAYLET -> R.layout.item_search_playlet_card
            TYPE_CASE -> R.layout.item_search_case_card
            TYPE_NOTE -> R.layout.item_search_note_card
            TYPE_BILLBOARD-> R.layout.item_billboard_case_layout
            TYPE_PARTJOB -> R.layout.item_search_partjob_card
            else -> R.layout.layout_vistor_load_more
        }
    }

    /**
     * One extra slot for the load-more footer, so the count is at least 1 even when mData is
     * empty.
     */
    override fun getItemCount(): Int {
        return mData.size+1

    }
}
