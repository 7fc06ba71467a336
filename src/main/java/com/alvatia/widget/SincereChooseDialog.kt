/*
 * Builds a bottom sheet that shows up to two intro entries, each an image, a title and a text,
 * taken from config data held in ZbjDataCache under DataCacheConfig.SINCERE_CHOOSE_KEY. All views
 * are filled once, in onCreate. If the cache holds nothing, the layout keeps whatever its views
 * show by default. The close icon and the OK text only dismiss.
 */
package com.alvatia.widget

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.SincereChooseConfigReponse
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.config.DataCacheConfig

class SincereChooseDialog(context: Context) : BottomDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_sincere_choose)
        setCanceledOnTouchOutside(true)
        val tvOk = findViewById<TextView>(R.id.tv_ok)
        val ivClode = findViewById<ImageView>(R.id.iv_close)
        val ivIntro = findViewById<ImageView>(R.id.iv_intro)
        val ivIntro1 = findViewById<ImageView>(R.id.iv_intro1)
        val tvName = findViewById<TextView>(R.id.tv_name)
        val tvIntro = findViewById<TextView>(R.id.tv_intro)
        val tvName1 = findViewById<TextView>(R.id.tv_name1)
        val tvIntro1 = findViewById<TextView>(R.id.tv_intro1)

        // The cached value is cast straight to SincereChooseConfigReponse.Data, so whatever stores
        // data under this key must store that type.
        val modelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.SINCERE_CHOOSE_KEY)
        if (modelData != null) {
            val data = modelData as SincereChooseConfigReponse.Data
            val choose = data.topic
            if (choose != null) {
                // only the first entry of dialog type 1 is shown
                for (item in choose) {
                    if (item.dialogType != 1) {
                        continue
                    }
                    val detail = item.array
                    if (!detail.isNullOrEmpty()) {
                        ZbjImageCache.getInstance().downloadImageBySize(ivIntro, detail[0].img, 200, 200, R.drawable.icon_im_intro)
                        tvName.text = detail[0].title
                        tvIntro.text = detail[0].detail
                        // The second row is filled only when a second entry exists, and entries
                        // past index 1 are ignored.
                        if (detail.size > 1) {
                            ZbjImageCache.getInstance().downloadImageBySize(ivIntro1, detail[1].img, 200, 200, R.drawable.icon_im_intro)
                            tvName1.text = detail[1].title
                            tvIntro1.text = detail[1].detail
                        }
                    }
                    // The loop stops at the first type-1 item even when its array is null or
                    // empty, so later type-1 items are never used; e.g. topics of types 2, 1, 1
                    // use only the second.
                    break
                }
            }

        }

        ivClode?.setOnClickListener {
            dismiss()
        }

        tvOk?.setOnClickListener {
            dismiss()
        }
    }
}
