/*
 * Lets the user choose how to invite one person, identified by the userId, name, img and sign
 * extras, to a task: pick one of their existing demands, publish a new task, or publish a directed
 * task. onCreate reads the extras, initView wires the buttons and the option list, and fill shows
 * the avatar and name and then loads the user's demands. Only after that request succeeds is the
 * option config fetched, because fillConfig reads demandList to decide which row to build. The
 * selected option id is shared between the list rows, which set it, and the next button, which
 * acts on it.
 */
package com.alvatia.bundle_public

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
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseRecyclerAdapter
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

class InvitePublicActivity : BaseActivity() {


    /**
     * One option row. id is the option kind that selected and the next button switch on (0
     * existing demand, 1 new task, 2 directed task), and desc may hold HTML that bindData renders
     * with Html.fromHtml.
     */
    class Entity constructor(var id: Int = 0,
                             var title: String = "",
                             var desc: String = "")

    /**
     * Holds the id of the chosen Entity, not its list position; -1 means nothing chosen, and the
     * next button then only shows a toast.
     */
    var selected = -1
    var name = ""
    var img = ""
    var sign = ""


    /**
     * The JvmName annotations make Java callers see the accessors as getInviteUserId and
     * setInviteUserId; the value stays -1 until onCreate reads the extra.
     */
    @get:JvmName("getInviteUserId") @set:JvmName("setInviteUserId") var userId = -1

    var adapter: BaseRecyclerAdapter<Entity>? = null

    /**
     * Stays null until the demand request succeeds. While it is null or empty, the id 0 row is
     * drawn disabled, and fillConfig builds that row from a config item of type 2 instead of type
     * 1.
     */
    var demandList: List<DemandsResponse.DemandListBean>? = null


    /**
     * Default rows shown until getConfig delivers a non-empty config; the third desc carries a
     * font tag, so it must go through Html.fromHtml.
     */
    var datas = mutableListOf(
        Entity(0, "选择现有任务", "如果你希望TA参与你已发布的需求，可以直接在此选择。"),
        Entity(1, "发布新任务", "如果你希望在全站范围内公开招募人才可以选择发布新需求。"),
        Entity(2, "发布定向任务", "如果你希望需求内容<font color=\"#fd6900\">仅TA可见</font>，可以选择定向发布任务。")
    )

    companion object {
        // The extra keys must match the ones onCreate reads back.
        fun open(context: Context, userId: Int, name: String, img: String, sign: String) {
            val intent = Intent(context, InvitePublicActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("name", name)
            intent.putExtra("img", img)
            intent.putExtra("sign", sign)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_public)
        StatusBarHelper.immersiveStatusBar(this, 0.0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        userId = intent.getIntExtra("userId", -1)
        // The !! calls throw if an extra is missing, so any launcher other than open must still
        // supply name, img and sign.
        name = intent.getStringExtra("name")!!
        img = intent.getStringExtra("img")!!
        sign = intent.getStringExtra("sign")!!

        // Sets the page value before initView registers any click that logs an event.
        ZbjClickManager.getInstance().setPageValue(userId.toString())
        initView()
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.activity_invite_public_back).setOnClickListener {
            finish()
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("backbtn", null))
        }
        findViewById<TextView>(R.id.activity_invite_public_tips).setOnClickListener {
            InvoteTipsDialog(this).show()
        }
        findViewById<TextView>(R.id.activity_invite_public_next).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("next_step", null))
            // Dispatches on the Entity id, so a config-driven list still works as long as
            // addEntity was given ids 0 to 2.
            if (selected >= 0) {
                when (selected) {
                    0 -> {
                        showDemands()
                    }
                    1 -> {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("new_publish", null))
                        PublicActivity.open(this, null, 1, userId.toLong(),"APP_DEMAND_INVITE_NEW_INDEX")
                    }
                    2 -> {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("directional", null))
                        PublicActivity.open4Directional(this,userId.toLong(),name,img,"APP_DEMAND_INVITE_NEW_INDEX")
                    }
                }
            } else {
                ZbjToast.show(this, "请选择邀请方式")
            }
        }
        findViewById<RecyclerView>(R.id.activity_invite_public_recycler).layoutManager = LinearLayoutManager(this)
        // Starts from datas; fillConfig later swaps in a new list through reset.
        adapter = object : BaseRecyclerAdapter<Entity>(this, datas) {


            override fun bindData(holder: RecyclerViewHolder, position: Int, item: Entity) {
                var textView = holder.getTextView(R.id.activity_invite_public_item_title)
                holder.getTextView(R.id.activity_invite_public_item_tips1).text = Html.fromHtml(item.desc)
                textView.text = item.title

                // The chosen row gets a disabled title and the highlighted background, and every
                // other row has its background cleared.
                if (selected == item.id) {
                    textView.isEnabled = false
                    holder.getView<View>(R.id.activity_invite_public_item_panel).setBackgroundResource(R.drawable.bg_ff7b22_round_transparency)
                } else {
                    textView.isEnabled = true
                    holder.getView<View>(R.id.activity_invite_public_item_panel).background = null

                }
                // Without existing demands the "choose existing task" option is disabled
                if (demandList.isNullOrEmpty() && item.id == 0) {
                    holder.getView<View>(R.id.activity_invite_public_item_panel).setBackgroundResource(R.drawable.bg_ff7b22_round_enable)
                    // The row view itself is disabled here and re-enabled in the else branch,
                    // because recycled holders keep the state of their last binding.
                    holder.itemView.isEnabled = false
                }else{
                    holder.itemView.isEnabled = true
                }
                holder.itemView.let {
                    it.setOnClickListener {
                        // A click records the id and not the position, which is why selected keeps
                        // its meaning after the list is reset.
                        selected = item.id
                        // Posts the refresh to the main looper, so rows are rebound on a later
                        // turn of the message loop instead of inside this click callback.
                        Handler(Looper.getMainLooper()).post {
                            notifyDataSetChanged()
                        }
                        // Choosing option 0 opens the demand dialog at once; the next button opens
                        // it again for the same choice.
                        if (item.id == 0) {
                            showDemands()
                        }
                    }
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
     * Copies the header texts, then turns each config group into rows: a group of type 1 gives id
     * 0 rows from items of type 1 when the user has demands, and from items of type 2 otherwise;
     * type 2 and type 3 groups give id 1 and id 2 from their first item. Other group types are
     * ignored. For example, groups [type 1 with items of types 1 and 2, type 2 with item A, type 3
     * with item B] and a non-empty demandList give rows (0, type-1 item), (1, A), (2, B).
     */
    private fun fillConfig(data: PubDirectTypeConfigResponse.PubDirectTypeConfig) {

        findViewById<TextView>(R.id.activity_public_title2).text = data.mainTitle
        findViewById<TextView>(R.id.activity_public_tips).text = data.subTitle
        findViewById<TextView>(R.id.activity_invite_public_next).text = data.buttonText
        if (data.list != null && !data.list.isNullOrEmpty()) {
            val list = ArrayList<Entity>()
            data.list!!.forEach() {
                when (it.type) {
                    1 -> {
                        if (!it.items.isNullOrEmpty()) {
                            for (item in it.items!!) {
                                // Every matching item in a type 1 group is added, so several items
                                // of the same type give several id 0 rows.
                                if (!demandList.isNullOrEmpty()) {
                                    if (item.type == 1) {
                                        addEntity(list, item, 0)
                                    }
                                }else{
                                    if (item.type == 2) {
                                        addEntity(list, item, 0)
                                    }
                                }
                            }
                        }
                    }

                    2 -> {

                        if (!it.items.isNullOrEmpty()) {
                            addEntity(list, it.items!![0], 1)
                        }
                    }

                    3 -> {
                        if (!(it.items.isNullOrEmpty())) {
                            addEntity(list, it.items!![0], 2)
                        }
                    }


                }

            }
            // An empty result keeps the current rows rather than clearing the list.
            if (list.isNotEmpty()) {
                adapter?.reset(list)
            }
        }

    }


    /**
     * Builds one option row and colours the first match of `words` inside subTitle. For example,
     * with subTitle "only TA sees it", words "TA" and fontColor "#fd6900", desc becomes `only
     * <font color="#fd6900">TA</font> sees it`. If words is empty or not in subTitle, or fontColor
     * does not start with "#", subTitle is used unchanged.
     */
    fun addEntity(newDatas: MutableList<Entity>, item: PubDirectTypeConfigResponse.PubDirectTypeConfigItem, type: Int) {
        var subTitle = item.subTitle ?: ""
        val words = item.words ?: ""
        if (!words.isNullOrEmpty()) {
            val fontColor = item.fontColor ?: ""
            if (!fontColor.isNullOrEmpty() && fontColor.startsWith("#") && subTitle.contains(words)) {
                // Only the first occurrence of words is wrapped, because indexOf returns the
                // earliest match.
                val indexOf = subTitle.indexOf(words)
                val startStr = subTitle.substring(0, indexOf)
                val endStr = subTitle.substring(indexOf + words.length)

                val newSubTitle = startStr + "<font color=\"" + fontColor + "\">" + words + "</font>" + endStr

                newDatas.add(Entity(type, item.mainTitle ?: "", newSubTitle))
                return
            }
        }
        newDatas.add(Entity(type, item.mainTitle ?: "", item.subTitle ?: ""))
    }

    private fun fill() {
        // Loads the avatar into the header with a default cover drawable, then starts the demand
        // check that drives the rest of the loading.
        ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.activity_invite_public_img), img, R.drawable.default_cover_image)
        findViewById<TextView>(R.id.activity_invite_public_name).text = name


        checkHasDemand()


    }

    private fun checkHasDemand() {
        // The loading indicator is shown for the whole demand request and hidden when it ends.
        Tina.build().startCallBack { showLoading() }
            .endCallBack { hideLoading() }
            .call(DemandListRequest(userId, 0, 3))
            .callBack(object : TinaSingleCallBack<DemandsResponse> {


                override fun onSuccess(response: DemandsResponse) {
                    // A response without data leaves demandList as it was, but the list is still
                    // refreshed and the config is still requested.
                    if (response.data != null) {

                        demandList = response.data!!.data
                    }

                    // Rebinds the rows so the id 0 row picks up the enabled or disabled state for
                    // the new demandList.
                    findViewById<RecyclerView>(R.id.activity_invite_public_recycler).adapter?.notifyDataSetChanged()
                    // Requesting the config only here makes sure fillConfig sees the loaded
                    // demands; if the demand request fails, the config is never fetched and the
                    // default rows stay.
                    getConfig()
                }

                override fun onFail(exception: TinaException) {
                    ZbjToast.show(this@InvitePublicActivity, exception.errorMsg)
                }

            }).request()

    }

    private fun getConfig() {
        Tina.build()
            .call(PubDirectTypeConfigRequest())
            .callBack(object : TinaSingleCallBack<PubDirectTypeConfigResponse> {


                override fun onSuccess(response: PubDirectTypeConfigResponse) {
                    if (response.data != null) {
                        try {
                            // Any exception thrown while filling the config is caught, and the
                            // screen keeps whatever rows it already shows.
                            fillConfig(response.data!!)
                        } catch (e: Exception) {
                        }

                    }
                }

                // A failed config request shows nothing and leaves the current rows.
                override fun onFail(exception: TinaException) {

                }

            }).request()
    }

    /**
     * Does nothing while demandList is null; an empty list still opens the dialog. The dialog
     * passes the demands the user picked to invite.
     */
    fun showDemands() {
        if (demandList != null) {
            InviteDialog(this, demandList!!) {
                invite(it)
            }.show()
        }
    }

    /**
     * Sends the ids of all picked demands together with the invited userId in one request, and
     * closes the screen only when the response carries data; a failure shows the server's error
     * message.
     */
    private fun invite(item: List<DemandsResponse.DemandListBean>) {

        Tina.build()
            .startCallBack { showLoading() }
            .endCallBack { hideLoading() }
            .call(InviteRequest(item.map { it.id }.toMutableList(), userId))
            .callBack(object : TinaSingleCallBack<InviteResponse> {

                override fun onSuccess(response: InviteResponse) {
                    if (response.data != null) {
                        toast("邀请成功")
                        finish()
                    }
                }

                override fun onFail(exception: TinaException) {
                    ZbjToast.show(this@InvitePublicActivity, exception.errorMsg)
                }

            }).request()
    }

    /**
     * Shows a short message through the app's toast helper.
     */
    private fun toast(str: String) {
        ZbjToast.show(this, str)
    }


}
