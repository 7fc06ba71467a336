/*
 * Builds a dialog-style publish screen whose content comes from one server config call. onCreate
 * sets up the full-screen window and the close control, then initData sends a
 * ConfigWinPubV2Request through Tina. On success it fills fixed slots of the layout from the head
 * guide, task, service, note and show-off areas. Each slot is shown, hidden or left as inflated,
 * depending on whether its data is present and on the numeric type and show flags. Every tap goes
 * through openOther, which opens the web bundle with a url and closes this screen.
 */
package com.alvatia.bundle_basic.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.ConfigWinPubV2Request
import com.alvatia.bundle_basic.user.model.ConfigWinPubV2Response
import com.alvatia.utils.StatusBarHelper

/**
 * 首页发布邀约对话框
 */
class IndexPubDialogActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //全屏 并恢复状态栏文字颜色
        StatusBarHelper.fullScreen(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // The layout must be set before any findViewById below, because the close listener and all
        // of initData look views up by id in it.
        setContentView(R.layout.activity_index_pub)

        // Closing here finishes the screen without opening anything, unlike the content taps,
        // which go through openOther.
        this.findViewById<QMUIRoundRelativeLayout>(R.id.ivClose).setOnClickListener {
            finish()
        }

        // The request is only started once the views exist. Its callback writes straight into
        // them.
        initData()
    }


    /**
     * Sends the config request and fills the views inside the callback. Views are looked up again
     * on every use, not cached. If the response arrives with null data or fails, the layout keeps
     * its inflated defaults.
     */
    fun initData() {
        val request = ConfigWinPubV2Request()
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<ConfigWinPubV2Response> {
                override fun onSuccess(response: ConfigWinPubV2Response) {
                    val configWinPubV2ResponseData = response.data
                    if (configWinPubV2ResponseData != null) {
                        val headGuideArea = configWinPubV2ResponseData.headGuideArea
                        if (headGuideArea != null) {
                            // Only show == 1 loads the top image and wires its tap. Any other
                            // value, such as 0 or 2, leaves iv_top as inflated.
                            if (headGuideArea.show != 1) {
                                //do nothing
                            } else {
                                ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.iv_top), headGuideArea.imageUrl, -1)
                                findViewById<ImageView>(R.id.iv_top).setOnClickListener {
                                    // A null url becomes "", which openOther ignores, so the tap
                                    // does nothing and the dialog stays open.
                                    openOther(headGuideArea.url ?: "")
                                }
                            }
                        }


                        val sendTaskArea = configWinPubV2ResponseData.sendTaskArea
                        // A null or empty list hides the whole task block.
                        if (sendTaskArea == null || sendTaskArea.isEmpty()) {
                            findViewById<LinearLayout>(R.id.ll_task).visibility = View.GONE
                        } else {
                            findViewById<LinearLayout>(R.id.ll_task).visibility = View.VISIBLE
                            // Every entry writes into the same fixed views, picked by type. With
                            // two type-1 entries, the second one's titles, colour, icon and click
                            // target overwrite the first's.
                            for (dto in sendTaskArea) {
                                // Type 1 fills the text row. Every other type, including 0 or 3,
                                // fills the single iv_ai_task image.
                                if (dto.type == 1) {
                                    findViewById<RelativeLayout>(R.id.rl_task).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tvTaskTitle).text = dto.mainTitle
                                    findViewById<TextView>(R.id.tvTaskSubTitle).text = dto.subTitle
                                    (findViewById<QMUIRoundLinearLayout>(R.id.qrl_pub_Task).background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(try { Color.parseColor(dto.color ?: "#FFE9D9") } catch (e: RuntimeException) { Color.parseColor("#FFE9D9") }))
                                    ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.iv_task_right), dto.ico, -1)
                                    findViewById<RelativeLayout>(R.id.rl_task).setOnClickListener {
                                        openOther(dto.url ?: "")
                                    }
                                    // The row is filled first and hidden afterwards when show ==
                                    // 2. Any other show value keeps it visible.
                                    if (dto.show == 2) {
                                        findViewById<RelativeLayout>(R.id.rl_task).visibility = View.GONE
                                    }
                                } else {
                                    findViewById<ImageView>(R.id.iv_ai_task).visibility = View.VISIBLE
                                    ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.iv_ai_task), dto.ico, -1)
                                    findViewById<ImageView>(R.id.iv_ai_task).setOnClickListener {
                                        openOther(dto.url ?: "")
                                    }
                                    if (dto.show == 2) {
                                        findViewById<ImageView>(R.id.iv_ai_task).visibility = View.GONE
                                    }
                                }
                            }
                        }

                        val sendServiceArea = configWinPubV2ResponseData.sendServiceArea
                        // With no service entries, both the regular service block and the
                        // hot-category block are hidden.
                        if (sendServiceArea == null || sendServiceArea.isEmpty()) {
                            findViewById<LinearLayout>(R.id.ll_service).visibility = View.GONE
                            findViewById<QMUIRoundLinearLayout>(R.id.qrl_hot_service).visibility = View.GONE
                        } else {
                            for (dto in sendServiceArea) {
                                // Type 1 is the text card, type 2 the image banner, and any other
                                // type supplies the category chips.
                                if (dto.type == 1) {
                                    findViewById<LinearLayout>(R.id.ll_service).visibility = View.VISIBLE
                                    // The card is only made visible when there is a title.
                                    // Otherwise it stays as inflated, even though its texts and
                                    // listener are still set below.
                                    if (!dto.mainTitle.isNullOrEmpty()) {
                                        findViewById<QMUIRoundLinearLayout>(R.id.qrl_pub_service).visibility = View.VISIBLE
                                    }
                                    findViewById<TextView>(R.id.tvServiceTitle).text = dto.mainTitle
                                    findViewById<TextView>(R.id.tvServiceSubTitle).text = dto.subTitle
                                    ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.iv_service_right), dto.ico, -1)
                                    findViewById<QMUIRoundLinearLayout>(R.id.qrl_pub_service).setOnClickListener {
                                        // url wins over jumpUrl. For example, with url null and
                                        // jumpUrl "x", the tap opens "x".
                                        openOther(dto.url ?: dto.jumpUrl ?: "")
                                    }
                                    if (dto.show == 2) {
                                        findViewById<QMUIRoundLinearLayout>(R.id.qrl_pub_service).visibility = View.GONE
                                    }
                                } else if (dto.type == 2) {
                                    findViewById<ImageView>(R.id.iv_ai_service).visibility = View.VISIBLE
                                    findViewById<QMUIRoundRelativeLayout>(R.id.iv_ai_bottom).visibility = View.VISIBLE
                                    findViewById<ImageView>(R.id.iv_ai_cor).visibility = View.VISIBLE
                                    // The image is requested at 109 × 40 dp, converted to pixels
                                    // for this screen's density.
                                    ZbjImageCache.getInstance().downloadImageBySize(findViewById(R.id.iv_ai_service), dto.ico, ZbjConvertUtils.dip2px(this@IndexPubDialogActivity, 109f), ZbjConvertUtils.dip2px(this@IndexPubDialogActivity, 40f), -1)
                                    findViewById<ImageView>(R.id.iv_ai_service).setOnClickListener {
                                        openOther(dto.url ?: dto.jumpUrl ?: "")
                                    }
                                    // show == 2 hides the banner and its two companion views
                                    // together. Otherwise the else branch squares only the
                                    // bottom-right corner of qrl_pub_service and rounds the other
                                    // three at 12 dp. The radii array goes in pairs of top-left,
                                    // top-right, bottom-right, bottom-left, so the zeros at
                                    // positions 4 and 5 are bottom-right. That cast also needs a
                                    // QMUIRoundButtonDrawable background, and it applies even when
                                    // no type-1 entry exists.
                                    if (dto.show == 2) {
                                        findViewById<ImageView>(R.id.iv_ai_service).visibility = View.GONE
                                        findViewById<QMUIRoundRelativeLayout>(R.id.iv_ai_bottom).visibility = View.GONE
                                        findViewById<ImageView>(R.id.iv_ai_cor).visibility = View.GONE
                                    } else {
                                        //右下角不做圆角
                                        val radius = ZbjConvertUtils.dip2px(this@IndexPubDialogActivity, 12f).toFloat()
                                        (findViewById<QMUIRoundLinearLayout>(R.id.qrl_pub_service).background as QMUIRoundButtonDrawable).setCornerRadii(floatArrayOf(radius, radius, radius, radius, 0f, 0f, radius, radius))
                                    }
                                } else {
                                    val categoryList = dto.categoryList
                                    // An empty or null category list leaves qrl_hot_service as
                                    // inflated, unless show == 2 hides it below.
                                    if (categoryList == null || categoryList.isEmpty()) {
                                        //do nothing
                                    } else {
                                        findViewById<QMUIRoundLinearLayout>(R.id.qrl_hot_service).visibility = View.VISIBLE
                                        // Only the first three categories are used. Any further
                                        // ones are ignored.
                                        val category = categoryList[0]
                                        findViewById<TextView>(R.id.tv_category1).text = category.categoryName
                                        findViewById<TextView>(R.id.tv_category1).setOnClickListener {
                                            // A category's own url is preferred, then the entry's
                                            // jumpUrl.
                                            openOther(category.url ?: dto.jumpUrl ?: "")
                                        }
                                        if (categoryList.size > 1) {
                                            findViewById<TextView>(R.id.tv_category2).visibility = View.VISIBLE
                                            val category = categoryList[1]
                                            findViewById<TextView>(R.id.tv_category2).text = category.categoryName
                                            findViewById<TextView>(R.id.tv_category2).setOnClickListener {
                                                openOther(category.url ?: dto.jumpUrl ?: "")
                                            }
                                        } else {
                                            // INVISIBLE rather than GONE keeps the chip's space,
                                            // so the chips that are shown keep their positions.
                                            findViewById<TextView>(R.id.tv_category2).visibility = View.INVISIBLE
                                        }
                                        if (categoryList.size > 2) {
                                            findViewById<TextView>(R.id.tv_category3).visibility = View.VISIBLE
                                            val category = categoryList[2]
                                            findViewById<TextView>(R.id.tv_category3).text = category.categoryName
                                            findViewById<TextView>(R.id.tv_category3).setOnClickListener {
                                                openOther(category.url ?: dto.jumpUrl ?: "")
                                            }
                                        } else {
                                            findViewById<TextView>(R.id.tv_category3).visibility = View.INVISIBLE
                                        }
                                    }

                                    // This runs after the chips are filled, so show == 2 hides the
                                    // block even when categories were present.
                                    if (dto.show == 2) {
                                        findViewById<QMUIRoundLinearLayout>(R.id.qrl_hot_service).visibility = View.GONE
                                    }
                                }
                            }
                        }


                        val sendNoteArea = configWinPubV2ResponseData.sendNoteArea
                        // Unlike the task and service areas, a null or empty note list does not
                        // hide l_note. It stays as inflated.
                        if (sendNoteArea != null && !sendNoteArea.isEmpty()) {
                            findViewById<QMUIRoundRelativeLayout>(R.id.l_note).visibility = View.VISIBLE

                            // Notes map by position into three fixed slots. A slot is made visible
                            // only when its note has show == 1, so a note with any other show
                            // value leaves its slot as inflated.
                            val note = sendNoteArea[0]
                            if (note.show == 1) {
                                findViewById<RelativeLayout>(R.id.rl_note1).visibility = View.VISIBLE
                                ZbjImageCache.getInstance().downloadImage(findViewById<QMUIRadiusImageView2>(R.id.qriv_note1), note.ico, -1)
                                // Type 1 and type 2 get their own labels. Every other type,
                                // including null, falls to the third label.
                                findViewById<TextView>(R.id.tv_note1).text = when (note.type) {
                                    1 -> "秀·案例"
                                    2 -> "秀·技能"
                                    else -> "秀·口碑"
                                }
                                findViewById<RelativeLayout>(R.id.rl_note1).setOnClickListener {
                                    openOther(note.url ?: "")
                                }

                            }

                            // These size checks keep the index reads inside the list. A list of
                            // one fills only the first slot.
                            if (sendNoteArea.size > 1) {
                                val note1 = sendNoteArea[1]
                                if (note1.show == 1) {
                                    findViewById<RelativeLayout>(R.id.rl_note2).visibility = View.VISIBLE
                                    ZbjImageCache.getInstance().downloadImage(findViewById<QMUIRadiusImageView2>(R.id.qriv_note2), note1.ico, -1)
                                    findViewById<TextView>(R.id.tv_note2).text = when (note1.type) {
                                        1 -> "秀·案例"
                                        2 -> "秀·技能"
                                        else -> "秀·口碑"
                                    }
                                    findViewById<RelativeLayout>(R.id.rl_note2).setOnClickListener {
                                        openOther(note1.url ?: "")
                                    }
                                }
                            }

                            // Entries past the third are never read.
                            if (sendNoteArea.size > 2) {
                                val note2 = sendNoteArea[2]
                                if (note2.show == 1) {
                                    findViewById<RelativeLayout>(R.id.rl_note3).visibility = View.VISIBLE
                                    ZbjImageCache.getInstance().downloadImage(findViewById<QMUIRadiusImageView2>(R.id.qriv_note3), note2.ico, -1)
                                    findViewById<TextView>(R.id.tv_note3).text = when (note2.type) {
                                        1 -> "秀·案例"
                                        2 -> "秀·技能"
                                        else -> "秀·口碑"
                                    }
                                    findViewById<RelativeLayout>(R.id.rl_note3).setOnClickListener {
                                        openOther(note2.url ?: "")
                                    }
                                }
                            }

                        }

                        val showOff = configWinPubV2ResponseData.showOff
                        // Without showOff, tv_title_note keeps its inflated text and has no tap
                        // handler.
                        if (showOff != null) {
                            findViewById<TextView>(R.id.tv_title_note).text = showOff.title
                            findViewById<TextView>(R.id.tv_title_note).setOnClickListener {
                                // The url is read from the response when the title is tapped. If
                                // it is null or empty, openOther returns, so the tap does nothing.
                                openOther(configWinPubV2ResponseData.showOff!!.url)
                            }
                        }


                    }

                }

                // Failures are ignored. The screen stays with its inflated content, and only the
                // close control and layout defaults remain active.
                override fun onFail(exception: TinaException) {

                }
            })
            .request()
    }

    /**
     * Opens url in the web bundle on top of the current top activity, then finishes this screen.
     * Both steps happen only for a non-empty url.
     */
    private fun openOther(url: String?) {
        // An empty or null url returns before finish, so the dialog stays open.
        if (url.isNullOrEmpty()) {
            return
        }
        // The url is passed under the key "url". The web bundle is started from the top activity
        // given by ZbjContainer, not from this activity directly.
        ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "web", Bundle().apply {
            putString("url", url)
        })
        // Finishing after the jump closes the dialog, so returning from the web page does not show
        // it again.
        finish()
    }
}
