/*
 * A bottom dialog that lists recommended shops three at a time, lets the user tick shops, and
 * opens IM chats with the ticked ones. The caller passes a response to show(), which stores the
 * shop list and settings, calls showList() to put the current page into the adapter, and applies
 * styleType to choose the visible areas and the preselected shops. The contact button checks the
 * input and requires login before calling doContact(). That method either fetches one chance id
 * and sends a single IM request through requestQQLoginFirst, or fetches a chance id per shop and
 * sends one batch request once all have arrived. The AdverCache POP_SCENE entry is written in
 * doContact and removed in dismiss.
 */
package com.alvatia.bundle_drainage.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toShown
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.databinding.PopupDrainageCBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.AdverCache
import com.alvatia.bundle_drainage.adapter.DrainageCPopAdapter
import com.alvatia.bundle_drainage.response.DrainageCServiceResponse
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement
import com.alvatia.event.BackToMsgEvent
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils
import org.greenrobot.eventbus.EventBus

/**
 * 推荐服务商弹框C，根据 styleType 展示不同的样式
 * 1.需要用户输入需求，默认选中 count 个店铺
 * 2.隐藏需求输入区域，默认选中 count 个店铺
 * 3.隐藏联系入口，店铺均不选中且不可选择
 */

class DrainageCDialog(val ctx: Context) : BottomDialog(ctx) {

    lateinit var binding: PopupDrainageCBinding     //view绑定

    /**
     * Full recommendation list; showList slices it into pages of pageSize items and never changes
     * it.
     */
    var mList: List<FShopVO>? = null    //全部推荐数据
    /**
     * Page number counted from 1; showList resets it to 1 once it passes the last page.
     */
    var page = 1    //推荐页码
    val pageSize = 3    //每页数据条数

    var categoryId: String? = null  //类目id
    var categoryName: String? = null    //类目名称
    /**
     * Default 3 applies when the response has no type; doContact caches this value under
     * AdverCache.POP_SCENE.
     */
    var type = 3    //模块类型
    var defaultMsg: String? = ""    //IM默认话术
    var promptMsg: String? = null //未选择服务商时的提示语
    /**
     * 1 makes the contact button require typed text, 2 hides the input area, and 3 hides the
     * contact row and disables selection; null skips the text check.
     */
    var styleType: Int? = 1 //样式类型

    lateinit var mAdapter: DrainageCPopAdapter  //adapter
    /**
     * Maps shop id to chance id during a multi-shop contact; the batch is sent when its size
     * equals the number of checked shops.
     */
    var chanceMap: MutableMap<String, String> = mutableMapOf()    //chanceId Map

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * 初始化相关配置
         */
        binding = PopupDrainageCBinding.inflate(LayoutInflater.from(ctx))
        setContentView(binding.root)

        binding.ivClose.clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("retentionAlertC", "close"))
            dismiss()
        }

        binding.rbtnChange.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "retentionAlertC",
                    "switchShop"
                )
            )
            // Advances the page and redraws it; showList wraps back to page 1 after the last page,
            // so the button cycles through the list.
            page++
            showList()
        }

        mAdapter = DrainageCPopAdapter(arrayListOf()).apply {
            listener = (object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Toggles the flag on the shared FShopVO object, so a tick stays on that
                    // object even after the page is switched away.
                    mAdapter.data[position].isChecked =  !mAdapter.data[position].isChecked
                    notifyItemChanged(position)
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "retentionAlertC",
                            "selectShop"
                        )
                    )
                }
            })
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // A transparent 10dp divider only adds spacing between rows.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context).run {
                    color(Color.TRANSPARENT)
                    size(ZbjConvertUtils.dip2px(context, 10f))
                }.build()
            )
        }

        binding.tvContact.clickWithTrigger {
            if (styleType != null) {
                // Only style 1 demands text; an empty field shows a toast and stops before the
                // click is logged.
                if (styleType == 1 && binding.etGuess.text.isEmpty()) {
                    ZbjToast.show(context, "请输入你想咨询的需求")
                    return@clickWithTrigger
                }
            }
            ZbjClickManager.getInstance()
                .insertNormalLog(
                    ClickElement(
                        "retentionAlertC",
                        "oneKeyChat"
                    )
                )
            // A guest must log in first; doContact runs only if the login dialog reports success,
            // and nothing happens on failure.
            if (UserCache.getInstance().user == null) {
                DemandLoginDialogUtil.showDemandLoginDialog(ctx, { success: Boolean ->
                    if (success) {
                        doContact()
                    }
                })
                return@clickWithTrigger

            } else {
                doContact()
            }
        }
    }

    /**
     * 显示弹框
     */
    fun show(data: DrainageCServiceResponse.DataBean) {
        // On the first call Dialog.show runs onCreate, which creates binding and mAdapter before
        // the lines below use them.
        super.show()
        mList = data.shopList
        // Each show starts again from the first page.
        page = 1
        type = data.type ?: 3
        categoryId = data.categoryId
        categoryName = data.categoryName
        defaultMsg = data.inputText
        // The adapter must hold the current page before the styleType branch below, because that
        // branch edits mAdapter.data in place.
        showList()

        if (data.title.string().isNullOrEmpty().not()) {
            binding.tvTitle.text = data.title.string()
        }

        if (data.subTitle.string().isNullOrEmpty().not()) {
            binding.tvSubtitle.text = data.subTitle.string()
        }

        if (data.inputText.isNullOrEmpty().not()) {
            binding.etGuess.setText(data.inputText)
        }

        // The switch button appears only when there are more than three shops, that is, more than
        // one page.
        binding.rbtnChange.visibility = (mList?.size ?: 0 > 3).toShown()

        promptMsg = data.promptMsg

        // Stored so the contact button can apply the style 1 text check.
        styleType = data.styleType
        when (data.styleType) {
            // Preselection applies to the current page only, which is the first page here.
            // Example: with count 2 and three shops shown, the first two are ticked; a null count
            // ticks none.
            2 -> {
                binding.tvGuess.visibility = View.GONE
                binding.qrlMsg.visibility = View.GONE
                //默认选中count个店铺
                mAdapter.data.forEachIndexed { index, fShopVO ->
                    if (index < (data.count ?: 0)) {
                        fShopVO.isChecked = true
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
            // Style 3 clears every tick on the page and turns off selection in the adapter.
            3 -> {
                binding.tvGuess.visibility = View.GONE
                binding.llContact.visibility = View.GONE
                //均不选中
                mAdapter.data.forEachIndexed { _, fShopVO ->
                    fShopVO.isChecked = false
                }
                // Unlike style 3, this branch also covers style 1, a null style and any other
                // value, all using the same preselection as style 2.
                mAdapter.canselect = false
                mAdapter.notifyDataSetChanged()
            }
            else -> {
                //默认选中count个店铺
                mAdapter.data.forEachIndexed { index, fShopVO ->
                    if (index < (data.count?:0)) {
                        fShopVO.isChecked = true
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only shops on the page now shown are considered, because the checked list is taken from
     * mAdapter.data and not from mList.
     */
    private fun doContact() {
        //选中的服务商
        val checkList = mAdapter.data.filter { it.isChecked }
        if (checkList.isEmpty()) {
            // The server prompt is used when present; otherwise a fixed default message is shown.
            ZbjToast.show(context, promptMsg ?: "请至少选择一个服务商")
            return
        }

        /**
         * 缓存弹框来源场景
         */
        AdverCache.getInstance(context).put(AdverCache.POP_SCENE, type)
        // Exactly one checked shop takes the single-chat path; two or more take the batch path
        // below.
        if (checkList.size == 1) {
            // A rapid repeat tap returns here before any ad click is reported or any chance id is
            // requested.
            if (QQUtils.isFastClick()) {
                return
            }
            var shop = checkList[0]
            // An ad click is reported only when the shop carries an ad object with an ad id.
            if (shop.adDto != null && shop.adDto.adId != null) {
                AdvClickUtils.onAdvClick(shop.adDto, shop.pst)
            }
            UnionJsonUtils.addTraceId(shop.traceId)
            // When shopType is 1, both scene values pass through ImTranscodeUtil.transcode and
            // toInt; otherwise they are passed unchanged. The callback forwards the chance id, the
            // demand flag and the typed text to requestQQLoginFirst.
            ChanceIDManager().fetChanceId(
                context, "4438", ZbjStringUtils.parseInt(categoryId),
                categoryName, shop.id.toString(),
                mutableListOf(1450, 1461),
                shop.id.toString(),
                1, 11,
                8,
                if (shop.shopType == 1) 4 else -1,
                "APP推荐服务商弹框-一键咨询",
                if (shop.shopType == 1) ImTranscodeUtil.transcode(
                    FasterIMSceanUtils().scean_5_23_300[0]
                ).toInt()
                else FasterIMSceanUtils().scean_5_23_300[0],
                if (shop.shopType == 1) ImTranscodeUtil.transcode(
                    FasterIMSceanUtils().scean_5_23_300[1]
                ).toInt()
                else FasterIMSceanUtils().scean_5_23_300[1],
                shop.name,
                FetIMUrlManager().getImUrl(
                    1, shop.id.toString(), null, null, shop.name
                ),
                LogicValueUtils.shopDetailZxZx[0],
                null, "APP-dp-details-bottom-consult",
                chandeIdCallback = { _, s, demand ->
                    requestQQLoginFirst(shop, s, binding.etGuess.text.toString(), demand = demand)
                })
            // The dialog closes right after the request starts, without waiting for the callback.
            dismiss()
        } else {
            // Clearing the map keeps ids from an earlier attempt from filling up the completion
            // count.
            chanceMap.clear()
            //发起多个IM会话
            val imList = arrayListOf<HashMap<String, String>>()
            mAdapter.data.forEach {
                if (it.isChecked) {
                    if (it.adDto != null && it.adDto.adId != null) {
                        AdvClickUtils.onAdvClick(it.adDto, it.pst)
                    }
                    val map = HashMap<String, String>()
                    map[QQUtils.KEY_USERID] = it.id.toString()
                    map[QQUtils.KEY_NAME] = it.name ?: ""

                    // Only the first second-level category id is sent, and only when the list is
                    // not empty.
                    if (it.category2Ids.isNullOrEmpty().not()) {
                        map[QQUtils.KEY_CATEGORYID] = it.category2Ids[0]
                    }

                    // The scene, subScene and extScene values come from the three entries of
                    // scean_5_2105_780, stored as strings.
                    val baseBean = IMCloudDataMsgBean()
                    baseBean.random = System.currentTimeMillis()
                    baseBean.scene =
                        FasterIMSceanUtils().scean_5_2105_780[0].toString()
                    baseBean.subScene =
                        FasterIMSceanUtils().scean_5_2105_780[1].toString()
                    baseBean.extScene =
                        FasterIMSceanUtils().scean_5_2105_780[2].toString()
                    baseBean.dataId = it.id.string()
                    val dataBean = IMCloudDataMsgBean.DataBean()
                    dataBean.dataId = it.id.string()
                    dataBean.name = it.name
                    baseBean.data = JsonHelper.toJson(dataBean)

                    map[QQUtils.KEY_SCENE_DATA] =
                        JsonHelper.toJson(baseBean)

                    // Message priority is the typed text, then defaultMsg, then a fixed greeting.
                    if (binding.etGuess.text.isNotEmpty()) {
                        map[QQUtils.KEY_MSG] = binding.etGuess.text.toString()
                    } else {
                        map[QQUtils.KEY_MSG] = defaultMsg ?: "您好，我有需求想沟通一下"
                    }

                    // The map is queued before its chance id is known; the chance id is filled in
                    // once every callback has arrived.
                    imList.add(map)

                    UnionJsonUtils.addTraceId(it.traceId)
                    ChanceIDManager().fetChanceId(
                        context, "4438", ZbjStringUtils.parseInt(categoryId),
                        categoryName, it.id.toString(),
                        mutableListOf(1450, 1461),
                        it.id.toString(),
                        1, 11,
                        8,
                        if (it.shopType == 1) 4 else -1,
                        "APP推荐服务商弹框-一键咨询",
                        if (it.shopType == 1) ImTranscodeUtil.transcode(
                            FasterIMSceanUtils().scean_5_23_300[0]
                        ).toInt()
                        else FasterIMSceanUtils().scean_5_23_300[0],
                        if (it.shopType == 1) ImTranscodeUtil.transcode(
                            FasterIMSceanUtils().scean_5_23_300[1]
                        ).toInt()
                        else FasterIMSceanUtils().scean_5_23_300[1],
                        it.name,
                        FetIMUrlManager().getImUrl(
                            1, it.id.toString(), null, null, it.name
                        ),
                        LogicValueUtils.shopDetailZxZx[0],
                        null, "APP-dp-details-bottom-consult",
                        chandeIdCallback = { _, s, demand ->
                            chanceMap[it.id.toString()] = s.toString()
                            //chanceId 都已经获取到的时候调用IM
                            if (checkList.size == chanceMap.size) {
                                // Completion depends on each checked shop having its own id.
                                // Example: with three checked shops, the third callback brings
                                // chanceMap to size 3 and the batch is sent.
                                if (imList.isNotEmpty()) {
                                    imList.forEach { map ->
                                        map[QQUtils.KEY_CHANCEID] = map[QQUtils.KEY_USERID]?.let { it1 ->
                                            chanceMap[it1]
                                        } ?: ""
                                        map[QQUtils.KEY_QWFORM] =
                                            LogicValueUtils.shopDetailZxZx[0]
                                        // Every batch entry is sent with demand set to false,
                                        // whereas the single path passes the callback's demand
                                        // value.
                                        map[QQUtils.KEY_DEMAND] = "false"
                                    }
                                    QQUtils(context).requestUserImBatch(
                                        imList,
                                        FasterIMSceanUtils().scean_5_2105_780[2]
                                    )
                                }
                                // The app switches to the main bundle, and BackToMsgEvent is
                                // posted 500 ms later on the main looper.
                                ZbjContainer.getInstance().goBundle(context, "main")
                                Handler(Looper.getMainLooper()).postDelayed({
                                    EventBus.getDefault().post(BackToMsgEvent())
                                }, 500)
                                dismiss()
                            }
                        })
                }
            }
        }

    }

    /**
     * Example with 7 shops: page 1 shows items 0 to 2 and page 2 shows items 3 to 5. Page 3
     * computes a range of 6 to 9, which is cut to 6 to 7 and shows one shop. Page 4 starts at 9,
     * past index 6, so it resets to page 1. The recursive call ends because a non-empty list
     * always has index 0.
     */
    private fun showList() {
        if (mList.isNullOrEmpty()) {
            return
        }
        var fi = (page - 1) * pageSize
        var li = page * pageSize
        if ((mList?.size ?: 0) - 1 < fi) {
            page = 1
            showList()
            return
        }

        if ((mList?.size ?: 0) < li) {
            li = mList?.size ?: 0
        }
        // The sublist shares its FShopVO objects with mList, so tick changes made through the
        // adapter also appear in mList.
        mAdapter.setNewData(mList!!.subList(fi, li))
    }

    /**
     * Closing is skipped while the host activity is finishing, and the POP_SCENE cache entry is
     * then left in place.
     */
    override fun dismiss() {
        //在Activity结束后，不能进行弹框的关闭操作
        if (isFinishing) {
            return
        }
        /**
         * 移除弹框来源场景缓存
         */
        AdverCache.getInstance(context).remove(AdverCache.POP_SCENE)
        super.dismiss()
    }

    /**
     * For an Activity context this returns its finishing flag, for a Fragment it checks the host
     * activity, and otherwise it returns false.
     */
    private val isFinishing: Boolean
        get() {
            if (ctx is Activity) {
                return ctx.isFinishing
            }
            (ctx as? Fragment)?.run {
                return requireActivity().isFinishing
            }
            return false
        }


    /**
     * Builds one IM request for a shop and sends it through QQUtils.requestUserIm with the
     * third-level scene and false.
     */
    private fun requestQQLoginFirst(
        shop: FShopVO? = null,
        chanceID: String? = null,
        msg: String? = null,
        mainScen: Int? = null,
        subScen: Int? = null,
        level3Scen: Int? = null,
        demand: Boolean? = false
    ) {

        // A null shop sends nothing.
        if (shop == null) {
            return
        }
        // Any scene argument left null falls back to the matching entry of scean_5_2105_780; the
        // only caller here passes none of them.
        val mainScene = mainScen ?: FasterIMSceanUtils().scean_5_2105_780[0]
        val subScene = subScen ?: FasterIMSceanUtils().scean_5_2105_780[1]
        val level3Scene = level3Scen ?: FasterIMSceanUtils().scean_5_2105_780[2]
        // An empty name is treated as missing, so the request is sent with an empty string for the
        // name.
        val shopName: String? = if (shop.name.isNullOrEmpty()) null else shop.name
        val map = HashMap<String, String>()
        map[QQUtils.KEY_USERID] = shop.id.toString()
        map[QQUtils.KEY_NAME] = shopName ?: ""
        if (shop.category2Ids.isNullOrEmpty().not()) {
            map[QQUtils.KEY_CATEGORYID] = shop.category2Ids[0]
        }
        map[QQUtils.KEY_CHANCEID] = chanceID ?: ""
        map[QQUtils.KEY_QWFORM] = LogicValueUtils.shopDetailZxZx[0]
                map[QQUtils.KEY_DEMAND] = "$demand"

        if (!msg.isNullOrEmpty()) {
            map[QQUtils.KEY_MSG] = msg
        } else {
            map[QQUtils.KEY_MSG] = defaultMsg ?: "您好，我有需求想沟通一下"
        }
        val baseBean = IMCloudDataMsgBean()
        baseBean.random = System.currentTimeMillis()
        // For shopType 1, the scene is transcoded and the subScene is transcoded together with the
        // demand flag; other shop types send the plain numbers as strings.
        baseBean.scene = if (shop.shopType==1)  ImTranscodeUtil.transcode(mainScene) else mainScene.toString()
        baseBean.subScene = if (shop.shopType==1)  ImTranscodeUtil.transcode(subScene, demand) else subScene.toString()
        baseBean.extScene = level3Scene.toString()
        baseBean.dataId = shop.id.toString()
        baseBean.shopId = shop.id.toString()
        val dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.dataId = shop.id.toString()
        dataBean.name = shopName ?: ""
        baseBean.data = Gson().toJson(dataBean)
        map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(baseBean)
        QQUtils(context).requestUserIm(map, level3Scene, false)
    }

}
