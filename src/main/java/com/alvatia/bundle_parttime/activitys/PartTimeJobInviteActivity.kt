/*
 * Lets the user pick how to invite another user: attach one of their existing demands, publish a
 * new task, or publish a task only that user can see. onCreate reads the invitee's id, name, image
 * and sign from the intent, builds a three-row option list, then chains two requests. The first
 * loads the demand list and the second loads server text that may replace the rows. The shared
 * demandList field decides whether the "existing" row is usable and which config item fills it.
 * The next button, or tapping the existing row, opens a dialog whose chosen demands are sent in an
 * invite request.
 */
package com.alvatia.bundle_parttime.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.RecyclerViewHolder
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse
import com.alvatia.bundle_public.dialog.InviteDialog
import com.alvatia.bundle_public.dialog.InvoteTipsDialog
import com.alvatia.bundle_public.model.DemandListRequest
import com.alvatia.bundle_public.model.InviteRequest
import com.alvatia.bundle_public.model.InviteResponse
import com.alvatia.bundle_public.model.PubDirectTypeConfigRequest
import com.alvatia.bundle_public.model.PubDirectTypeConfigResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.StatusBarHelper

class PartTimeJobInviteActivity : BaseActivity() {
    /**
     * The JVM accessors are named getInviteUserId and setInviteUserId instead of getUserId and
     * setUserId. The value stays -1 until onCreate reads the extra, and every request and
     * forwarded intent uses it.
     */
    @get:JvmName("getInviteUserId") @set:JvmName("setInviteUserId") var userId: Int = -1

    companion object {
        /**
         * Writes the four extras that onCreate reads back. name, img and sign must not be null,
         * because onCreate unwraps them with !!.
         */
        fun open(context: Context, userId: Int, name: String, img: String,sign:String) {
            val intent = Intent(context, PartTimeJobInviteActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("name", name)
            intent.putExtra("img", img)
            intent.putExtra("sign", sign)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the Entity.id of the chosen row, not its adapter position, with -1 meaning nothing is
     * chosen. Ids 0, 1 and 2 match the branches of the next button.
     */
    var selected = -1

    var name = ""
    var img = ""
    var sign = ""
    /**
     * Default rows shown until fillConfig supplies replacements. desc may contain a font tag,
     * because bindData renders it through Html.fromHtml.
     */
    var datas: List<Entity> = mutableListOf(
        Entity(0, "选择现有任务", "如果你希望TA参与你已发布的需求，可以直接在此选择。"),
        Entity(1, "发布新任务", "如果你希望在全站范围内公开招募人才可以选择发布新需求。"),
        Entity(2, "发布定向任务", "如果你希望需求内容<font color=\"#fd6900\">仅TA可见</font>，可以选择定向发布任务。")
    )
    /**
     * Stays null until checkHasDemand succeeds with data. While it is null or empty, row 0 is
     * drawn disabled and fillConfig picks the type-2 config item for that row.
     */
    private var demandList: List<DemandsResponse.DemandListBean>? = null

    var adapter: BaseRecyclerAdapter<Entity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_public)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        userId = intent.getIntExtra("userId", -1)
        // The !! on each extra throws NullPointerException if the activity is started without it,
        // for example not through open.
        name = intent.getStringExtra("name")!!
        img = intent.getStringExtra("img")!!
        sign = intent.getStringExtra("sign")!!

        ZbjClickManager.getInstance().setPageValue(userId.toString())
        // The views and adapter are set up before initData starts the requests, so their callbacks
        // find the recycler adapter already attached.
        initView()
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.activity_invite_public_back).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("backbtn", null))

            finish()
        }
        findViewById<TextView>(R.id.activity_invite_public_tips).setOnClickListener {
            InvoteTipsDialog(this).show()
        }
        findViewById<TextView>(R.id.activity_invite_public_next).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("next_step", null))
            // With no row chosen, only a toast is shown. Otherwise the branch runs on the chosen
            // id, and an id outside 0 to 2 does nothing.
            if(selected>=0){
                when(selected){
                    0->{
                        // Opens the demand dialog, or does nothing while demandList is still null.
                        showDemands()
                    }
                    1->{
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("new_publish", null))
                        // Branches 1 and 2 start the same activity with userId and sign. They
                        // differ only in which boolean flag they set, isFromInvite here and
                        // isDirectionalInvite in branch 2.
                        PartTimeJobSetpOneActivity::class.java.let {
                            val intent = Intent(this, it)
                            intent.putExtra("isFromInvite",true)
                            intent.putExtra("userId",userId)
                            intent.putExtra("sign",sign)
                            startActivity(intent)
                        }
                    }
                    2->{
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("directional", null))
                        PartTimeJobSetpOneActivity::class.java.let {
                            val intent = Intent(this, it)
                            intent.putExtra("isDirectionalInvite",true)
                            intent.putExtra("userId",userId)
                            intent.putExtra("sign",sign)
                            startActivity(intent)
                        }
                    }
                }
            }else{
                ZbjToast.show(this,"请选择邀请方式")
            }
        }

        findViewById<RecyclerView>(R.id.activity_invite_public_recycler).layoutManager = LinearLayoutManager(this)


        // Binds each Entity to a row. Every selection change redraws all rows, so the highlight
        // always follows the current selected value.
        adapter = object : BaseRecyclerAdapter<Entity>(this, datas) {
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: Entity) {
                val title = holder.getTextView(R.id.activity_invite_public_item_title)

                holder.getTextView(R.id.activity_invite_public_item_tips1).text = Html.fromHtml(item.desc)
                title.text = item.title


                if (selected == item.id) {
                    title.isEnabled = false
                    holder.getView<View>(R.id.activity_invite_public_item_panel).setBackgroundResource(R.drawable.bg_ff7b22_round_transparency)
                } else {
                    title.isEnabled = true
                    holder.getView<View>(R.id.activity_invite_public_item_panel).background = null
                }

                // This runs after the selection styling, so when there are no demands, row 0
                // always gets the disabled background, even while it is selected. Its itemView is
                // marked disabled and the other rows are re-enabled.
                demandList.run {
                    if (this.isNullOrEmpty()) {
                        if (item.id == 0) {
                            holder.getView<View>(R.id.activity_invite_public_item_panel).setBackgroundResource(R.drawable.bg_ff7b22_round_enable)
                            holder.itemView.isEnabled = false
                        } else {
                            holder.itemView.isEnabled = true
                        }
                    } else {
                        holder.itemView.isEnabled = true
                    }
                }

                // selected is set immediately, but notifyDataSetChanged is posted to the main
                // looper. The rebind therefore runs after this click callback returns instead of
                // inside it. Tapping row 0 also opens the demand dialog straight away.
                holder.itemView.setOnClickListener {
                    selected = item.id
                    Handler(Looper.getMainLooper()).post {
                        notifyDataSetChanged()
                    }
                    if (item.id == 0)
                        showDemands()
                }
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_invite_public_item
            }

        }

        findViewById<RecyclerView>(R.id.activity_invite_public_recycler).adapter = adapter


    }
    private fun initData() {
        fill()
    }
    /**
     * Replaces the header texts and rebuilds the rows from the config tabs, keeping tab order. Tab
     * type 1 maps to id 0, type 2 to id 1 and type 3 to id 2, and unknown types are skipped. If no
     * rows are built, the current list stays.
     */
    private fun fillConfig(data: PubDirectTypeConfigResponse.PubDirectTypeConfig) {
        findViewById<TextView>(R.id.activity_public_title2).text = data.mainTitle
        findViewById<TextView>(R.id.activity_public_tips).text = data.subTitle
        findViewById<TextView>(R.id.activity_invite_public_next).text = data.buttonText
        data.list.let { list->
            if(list.isNullOrEmpty()) return@let

            val newDatas = ArrayList<Entity>()
            list.forEach { tab ->
                when (tab.type) {
                    1 -> { //选择已有需求
                        tab.items.let {
                            if (it.isNullOrEmpty()) return@let
                            for (item in it) {
                                // Every matching item in a type-1 tab is added, not just the
                                // first. For example, with no demands and item types [1, 2, 2],
                                // two rows with id 0 are added, from the two type-2 items.
                                if (demandList.isNullOrEmpty()) {
                                    if(item.type==2){
                                        addEntity(newDatas, item, 0)
                                    }
                                } else {
                                    if(item.type==1){
                                        addEntity(newDatas, item, 0)
                                    }
                                }
                            }
                        }
                    }
                    2 -> {//发布新需求
                        tab.items.let {
                            if (it.isNullOrEmpty()) return@let
                            // Tabs of type 2 and 3 use only their first item, and an empty item
                            // list adds no row for that tab.
                            addEntity(newDatas, it[0], 1)
                        }
                    }
                    3 -> {//发布定向
                        tab.items.let {
                            if (it.isNullOrEmpty()) return@let
                            addEntity(newDatas, it[0], 2)
                        }
                    }
                }
            }
            // selected is not reset here. Because the new rows reuse ids 0 to 2, an earlier choice
            // still applies to the row with the same id.
            if (newDatas.isNotEmpty()) {
                adapter?.reset(newDatas)
            }
        }


    }

    /**
     * Appends an entry whose description is the subtitle with the configured words wrapped in a
     * font tag. The plain subtitle is used when the words or colour are missing, when the words
     * do not occur in the subtitle, or when the colour does not start with "#".
     */
    fun addEntity(
        newDatas: MutableList<Entity>,
        item: PubDirectTypeConfigResponse.PubDirectTypeConfigItem,
        entityType: Int
    ) {
        val subTitle = item.subTitle ?: ""

        val words = item.words
        if (words.isNullOrEmpty()) {
            newDatas.add(Entity(entityType, item.mainTitle ?: "", item.subTitle ?: ""))
            return
        }
        val fontColor = item.fontColor
        if (fontColor.isNullOrEmpty()) {
            newDatas.add(Entity(entityType, item.mainTitle ?: "", item.subTitle ?: ""))
            return
        }
        if (!fontColor.startsWith("#")) {
            newDatas.add(Entity(entityType, item.mainTitle ?: "", item.subTitle ?: ""))
            return
        }

        // Highlight the configured words inside the subtitle with the configured colour
        val i3 = subTitle.indexOf(words)
        if (i3 < 0) {
            newDatas.add(Entity(entityType, item.mainTitle ?: "", item.subTitle ?: ""))
            return
        }
        val s1 = subTitle.substring(0, i3)
        val s2 = subTitle.substring(i3 + words.length, subTitle.length)
        val s3 = "$s1<font color=\"$fontColor\">$words</font>$s2"
        newDatas.add(Entity(entityType, item.mainTitle ?: "", s3))
    }
    /**
     * Shows the invitee's image, with a placeholder, and their name, then starts the request
     * chain.
     */
    private fun fill() {
        ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.activity_invite_public_img), img, R.drawable.default_cover_image)
        findViewById<TextView>(R.id.activity_invite_public_name).text = name
        checkHasDemand()

    }

    /**
     * Requests the demand list with userId and a page size of 9, showing a loading state around
     * the call. getConfig is called only from onSuccess, because fillConfig reads demandList.
     * After a failure only a toast appears, and the default rows remain.
     */
    private fun checkHasDemand() {
        Tina.build()
            .startCallBack {
                showLoading()
            }
            .endCallBack {
                hideLoading()
            }
            .call(
                DemandListRequest(
                    userId, pageSize = 9
                )
            )
            .callBack(object : TinaSingleCallBack<DemandsResponse> {
                override fun onSuccess(response: DemandsResponse) {
                    if (response.data != null) {
                        // When data is null, the previous demandList is kept. The rows are still
                        // refreshed, so row 0 picks up its enabled or disabled state.
                        demandList = response.data!!.data
                    }
                    findViewById<RecyclerView>(R.id.activity_invite_public_recycler).adapter?.notifyDataSetChanged()

                    getConfig()
                }

                override fun onFail(exception: TinaException) {
                    ZbjToast.show(this@PartTimeJobInviteActivity, exception.errorMsg)
                }
            })
            .request()
    }
    /**
     * Runs without a loading state. A failure, or any exception thrown while applying the
     * response, is swallowed, so the screen keeps whatever rows and texts it already had.
     */
    private fun getConfig() {
        Tina.build()
            .call(PubDirectTypeConfigRequest())
            .callBack(object : TinaSingleCallBack<PubDirectTypeConfigResponse> {
                override fun onSuccess(response: PubDirectTypeConfigResponse) {
                    if (response.data != null) {
                        try {
                            fillConfig(response.data!!)
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onFail(exception: TinaException) {
                }
            })
            .request()
    }

    /**
     * The dialog receives the current demandList and is shown only when the list is non-null. It
     * passes the chosen demands to invite.
     */
    fun showDemands() {
        demandList?.let {
            val dialog = InviteDialog(this, it) { item ->
                invite(item)
            }
            dialog.show()
        }
    }

    /**
     * Sends the ids of all chosen demands together with userId. The screen closes only when the
     * response carries data; a failure shows the error message and leaves the screen open.
     */
    private fun invite(item: List<DemandsResponse.DemandListBean>) {
        Tina.build()
            .startCallBack { showLoading() }
            .endCallBack {
                hideLoading()
            }
            .call(InviteRequest(item.map { it.id }.toMutableList(), userId))
            .callBack(object : TinaSingleCallBack<InviteResponse> {
                override fun onSuccess(response: InviteResponse) {
                    if (response.data != null) {
                        toast("邀请成功")
                        finish()
                    }
                }

                override fun onFail(exception: TinaException) {
                    ZbjToast.show(this@PartTimeJobInviteActivity, exception.errorMsg)
                }
            })
            .request()
    }

    private fun toast(str: String) {
        ZbjToast.show(this, str)
    }

    /**
     * id selects the branch in the next button and is matched against selected. desc may hold HTML
     * markup.
     */
    class Entity(
        var id: Int = 0,
        var title: String = "",
        var desc: String = ""
    )
}
