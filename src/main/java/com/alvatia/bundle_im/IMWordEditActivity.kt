/*
 * Shows the current user's saved common phrases and lets them be deleted, edited or added. The
 * list is fetched from the server in onResume, so it reloads on first display, on every return
 * from another screen and after each delete. onSuccess builds the list from the cached COMMON_WORD
 * response's data first, then appends the server's data, and hands it to setUsualWords. That
 * method binds a fresh UsefulWordAdapter. Rows of type 1 get a trailing icon and cannot be edited
 * or swiped. Add and edit both open IMWordAddActivity.
 */
package com.alvatia.bundle_im

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.layout.usefulword.IMGetWordResponse
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.bundle_im.model.IMDelWordRequest
import com.alvatia.bundle_im.model.IMGetWordRequest
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings

import java.io.Serializable

import org.jios.elemt.swipe.SwipeMenuLayout

//常用语编辑
class IMWordEditActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        setContentView(R.layout.activity_im_word_edit)
        // Only the top bar and the add button are set up here; the list is loaded in onResume,
        // which runs after onCreate.
        initView()
    }

    private fun initData() {
        val tina = Tina.build()
        val iMGetWordRequest = IMGetWordRequest()
        val imCommonWords = IMGetWordRequest.ImCommonWords()
        // The request is scoped to the logged-in IM user through the user id held in the TUIKit
        // general config.
        imCommonWords.openId = TUIKitConfigs.getConfigs().generalConfig.userId
        iMGetWordRequest.imCommonWords = imCommonWords
        tina.call(iMGetWordRequest).callBack(object : TinaSingleCallBack<IMGetWordResponse> {
            override fun onSuccess(iMGetWordResponse: IMGetWordResponse?) {
                val list = ArrayList<IMGetWordResponse.Data>()
                // Cached entries go first in the list, and server entries follow them. When the
                // server returns nothing, the list is just the cached data, or empty.
                val response: Any? = ZbjDataCache.getInstance().getModelData(DataCacheConfig.COMMON_WORD)
                if (response != null) {
                    val data = (response as IMGetWordResponse).data
                    if (data != null && !data.isEmpty()) {
                        list.addAll(data)
                    }
                }
                if (iMGetWordResponse?.data != null && iMGetWordResponse.data?.isNotEmpty() == true) {
                    list.addAll(iMGetWordResponse.data!!)
                }
                setUsualWords(list)
            }

            override fun onFail(tinaException: TinaException?) {
                ZbjToast.show(this@IMWordEditActivity, tinaException!!.errorMsg ?: "")
            }
        }).request()
    }

    private fun setUsualWords(list: List<IMGetWordResponse.Data>) {
        // A new adapter is bound on each load, so the RecyclerView always shows exactly the list
        // just built.
        val usefulWordAdapter = UsefulWordAdapter()
        usefulWordAdapter.setNewData(list)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        if (recyclerView != null) {
            // setUsualWords runs on every resume and after each delete. The divider is added only
            // while no decoration exists, so dividers do not stack up on repeated loads.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(recyclerView.context)
                        .color(Color.parseColor("#EEEEEE"))
                        .size(ZbjConvertUtils.dip2px(recyclerView.context, 0.5f))
                        .build())
            }
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = usefulWordAdapter
        }
    }

    /**
     * Reloading here picks up phrases added or edited in IMWordAddActivity once the user comes
     * back to this screen.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initView() {
        findViewById<QMUITopBar>(R.id.topbar).setTitle("常用语")
        findViewById<QMUITopBar>(R.id.topbar)
            .addRightTextButton("完成", R.id.tag_first)
            .setOnClickListener { finish() }
        findViewById<QMUITopBar>(R.id.topbar)
            .addLeftBackImageButton()
            .setOnClickListener { onBackPressed() }
        // The add button's background gradient depends on whether the current role is the shop
        // role.
        findViewById<TextView>(R.id.tv_add).setOnClickListener { startActivity(Intent(this@IMWordEditActivity, IMWordAddActivity::class.java)) }
        //角色切换
        if (!Settings.isShopRole()) {
            findViewById<TextView>(R.id.tv_add).setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_circle)
        } else {
            findViewById<TextView>(R.id.tv_add).setBackgroundResource(R.drawable.bg_2d68ea_5c8fff_gradient)
        }
    }

    /**
     * After the server confirms the delete, initData refetches the whole list instead of removing
     * the row locally. On failure, the server's error message is shown as a toast.
     */
    private fun delWord(id: Int) {
        val iMDelWordRequest = IMDelWordRequest()
        iMDelWordRequest.id = id
        Tina.build().call(iMDelWordRequest)
            .callBack(object : TinaSingleCallBack<IMBooleanResponse> {
                override fun onSuccess(iMBooleanResponse: IMBooleanResponse?) {
                    initData()
                }

                override fun onFail(tinaException: TinaException?) {
                    ZbjToast.show(this@IMWordEditActivity, tinaException!!.errorMsg ?: "")
                }
            }).request()
    }

    /**
     * Each row shows a phrase's content, a delete action and an edit action. The click listeners
     * are set on every bind, so they always act on the item currently bound to the row.
     */
    inner class UsefulWordAdapter : BaseQuickAdapter<IMGetWordResponse.Data, BaseViewHolder>(R.layout.item_im_word_edit, null) {
        override fun convert(helper: BaseViewHolder?, item: IMGetWordResponse.Data?) {
            helper?.setText(R.id.tv_name, item?.content)

            // 删除
            helper?.getView<TextView>(R.id.tv_delete)?.setOnClickListener {
                if (item?.id != null) {
                    delWord(item.id!!)
                }
            }

            // 界面控制隐藏编辑按钮
            if (item?.type == 1) {
                helper?.getView<TextView>(R.id.tv_edit)?.visibility = View.INVISIBLE
                helper?.getView<SwipeMenuLayout>(R.id.swipeMenuLayout)?.setSwipeEnable(false)
                var drawable: Drawable? = null
                if (!Settings.isShopRole()) {
                    drawable = resources.getDrawable(R.drawable.icon_word_gf)
                } else {
                    drawable = resources.getDrawable(R.drawable.icon_word_gf_s)
                }
                // The icon drawable depends on the role, in the same way as the add button's
                // background.
                drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight); //必须设置图片大小，否则不显示
                val imageSpan = ImageSpan(drawable)
                // Two spaces are appended, and the image span covers only the last one, so one
                // space separates the text from the icon. For content "Hi" the text is "Hi  " with
                // length 4, and the icon replaces index 3.
                val text = item.content + "  "
                val length = text.length
                val spannableString = SpannableString(text);
                spannableString.setSpan(imageSpan, length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //核心代码
                // subSequence over the full length returns the whole text with the span kept.
                helper?.setText(R.id.tv_name, spannableString.subSequence(0, length))
            } else {
                // Views are recycled between rows, so a non-type-1 row must turn the edit button
                // and swipe back on after a type-1 row used the same holder.
                helper?.getView<TextView>(R.id.tv_edit)?.visibility = View.VISIBLE
                helper?.getView<SwipeMenuLayout>(R.id.swipeMenuLayout)?.setSwipeEnable(true)
            }

            // 编辑
            helper?.getView<TextView>(R.id.tv_edit)?.setOnClickListener {
                if (item?.id != null) {
                    val intent = Intent(this@IMWordEditActivity, IMWordAddActivity::class.java)
                    // The id and content are passed as extras named "id" and "content" for
                    // IMWordAddActivity to read.
                    intent.putExtra("id", (item.id ?: "") as Serializable)
                    intent.putExtra("content", item.content ?: "")
                    startActivity(intent)
                }
            }
        }
    }

}
