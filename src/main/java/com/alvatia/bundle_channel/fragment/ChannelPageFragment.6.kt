package com.alvatia.bundle_channel.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_channel.modle.ChannelCubeItem
import com.alvatia.bundle_channel.modle.ChannelPageResponse

class ChannelPageFragment : BaseLazyFragment() {

    private var layoutAd: LinearLayout? = null

    /**
     * Builds the cube banner view from a page component: reads the cube configuration,
     * sizes and margins the tiles, loads their images and attaches the click handlers
     * that open each tile's link.
     */
    private fun createCube(component: ChannelPageResponse.PageComponents) {
        // The config string arrives with its double quotes escaped as "&#34;", so they are
        // restored first or the JSON would not parse.
        val channelCubeId = component.componentConfig?.replace("&#34;", "\"")
        val channelCubeItem: ChannelCubeItem? =
            ZbjJSONHelper.jsonToObject(channelCubeId, ChannelCubeItem::class.java)
        // Without a parsed config or its data block, nothing is added to the page.
        if (channelCubeItem?.data == null) {
            return
        }
        // The sizing below reads the first list entry, so an empty or missing list adds no view at
        // all.
        if (!channelCubeItem.data?.imageTextList.isNullOrEmpty()) {
            val viewCube = View.inflate(requireContext(), R.layout.view_channel_cube, null)
            val ivCube1 = viewCube.findViewById<ImageView>(R.id.iv1)
            val ivCube2 = viewCube.findViewById<ImageView>(R.id.iv2)
            val ivCube3 = viewCube.findViewById<ImageView>(R.id.iv3)
            val ivCube4 = viewCube.findViewById<ImageView>(R.id.iv4)
            val ivlineCube1 = viewCube.findViewById<View>(R.id.vline1)
            val ivlineCube2 = viewCube.findViewById<View>(R.id.vline2)
            val ivlineCube3 = viewCube.findViewById<View>(R.id.vline3)
            // Each spacer between tiles is imageMargin wide. Only tiles-minus-one spacers stay
            // visible, which is why each formula subtracts that many image margins.
            ivlineCube1.layoutParams.width =
                ZbjConvertUtils.dip2px(context, channelCubeItem.data?.imageMargin ?: 0)
            ivlineCube2.layoutParams.width =
                ZbjConvertUtils.dip2px(context, channelCubeItem.data?.imageMargin ?: 0)
            ivlineCube3.layoutParams.width =
                ZbjConvertUtils.dip2px(context, channelCubeItem.data?.imageMargin ?: 0)
            // Every tile takes the first entry's aspect ratio. A missing width falls back to 1 so
            // the ratio never divides by zero, and a missing height gives a zero-height row.
            val height = channelCubeItem.data?.imageTextList!![0].height?.toFloat() ?: 0f
            val width = channelCubeItem.data?.imageTextList!![0].width?.toFloat() ?: 1f
            val defaultHeight = ZbjConvertUtils.dip2px(
                context,
                channelCubeItem.data?.pageMargin ?: 0
            )  //页面边距
            val imageMargin = ZbjConvertUtils.dip2px(
                context,
                channelCubeItem.data?.imageMargin ?: 0
            ) //图片间隔边距
            // A null or unknown cubeType falls through to the else branch.
            val cubeType = channelCubeItem.data?.cubeType
            val cubeHeight: Int
            // 0: two tiles, 1: three tiles, 2: four tiles, otherwise three tiles with a wider first one
            when (cubeType) {
                0 -> {
                    ivCube3.visibility = View.GONE
                    ivCube4.visibility = View.GONE
                    ivlineCube2.visibility = View.GONE
                    ivlineCube3.visibility = View.GONE
                    // For example, with a 1080 px screen, a 30 px page margin, a 20 px image
                    // margin and a 400×200 first image, (1080 − 60 − 20) / 2 = 500 and 500 × 200 /
                    // 400 = 250 px.
                    cubeHeight =
                        ((BaseApplication.WIDTH - defaultHeight * 2 - imageMargin) / 2 * height / width).toInt()
                }
                1 -> {
                    ivCube4.visibility = View.GONE
                    ivlineCube3.visibility = View.GONE
                    cubeHeight = ((BaseApplication.WIDTH - defaultHeight * 2 - imageMargin * 2) / 3 * height / width).toInt()
                }
                2 -> {
                    cubeHeight = ((BaseApplication.WIDTH - defaultHeight * 2 - imageMargin * 3) / 4 * height / width).toInt()
                }
                else -> {
                    // The first tile gets layout weight 2, and the row height is based on half of
                    // the free width.
                    val lp = ivCube1.layoutParams as LinearLayout.LayoutParams
                    lp.weight = 2f
                    ivCube4.visibility = View.GONE
                    ivlineCube3.visibility = View.GONE
                    cubeHeight = ((BaseApplication.WIDTH - defaultHeight * 2 - imageMargin * 2) / 2 * height / width).toInt()
                }
            }
            if (!channelCubeItem.data?.imageTextList.isNullOrEmpty()) {
                ZbjImageCache.getInstance().downloadImage(
                    ivCube1,
                    channelCubeItem.data?.imageTextList!![0].imgUrl ?: "",
                    -1
                )
                // The entry is looked up again at click time rather than captured when the tile is
                // bound.
                ivCube1.setOnClickListener {
                    val line = channelCubeItem.data?.imageTextList!![0]
                    if (line.jumpUrl?.startsWith("zbj://") == true) {
                        Routers.open(context, line.jumpUrl)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("url", line.jumpUrl)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                }
                // Tiles past the end of the list get no image, no click handler and no explicit
                // height.
                if (channelCubeItem.data?.imageTextList!!.size > 1) {
                    ivCube2.layoutParams.height = cubeHeight
                    ZbjImageCache.getInstance().downloadImage(
                        ivCube2,
                        channelCubeItem.data?.imageTextList!![1].imgUrl ?: "",
                        -1
                    )
                    ivCube2.setOnClickListener {
                        val line = channelCubeItem.data?.imageTextList!![1]
                        if (line.jumpUrl?.startsWith("zbj://") == true) {
                            Routers.open(context, line.jumpUrl)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("url", line.jumpUrl)
                            ZbjContainer.getInstance().goBundle(context, "web", bundle)
                        }
                    }
                }
                if (channelCubeItem.data?.imageTextList!!.size > 2) {
                    ivCube3.layoutParams.height = cubeHeight
                    ZbjImageCache.getInstance().downloadImage(
                        ivCube3,
                        channelCubeItem.data?.imageTextList!![2].imgUrl ?: "",
                        -1
                    )
                    ivCube3.setOnClickListener {
                        val line = channelCubeItem.data?.imageTextList!![2]
                        if (line.jumpUrl?.startsWith("zbj://") == true) {
                            Routers.open(context, line.jumpUrl)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("url", line.jumpUrl)
                            ZbjContainer.getInstance().goBundle(context, "web", bundle)
                        }
                    }
                }
                if (channelCubeItem.data?.imageTextList!!.size > 3) {
                    ivCube4.layoutParams.height = cubeHeight
                    ZbjImageCache.getInstance().downloadImage(
                        ivCube4,
                        channelCubeItem.data?.imageTextList!![3].imgUrl ?: "",
                        -1
                    )
                    ivCube4.setOnClickListener {
                        val line = channelCubeItem.data?.imageTextList!![3]
                        if (line.jumpUrl?.startsWith("zbj://") == true) {
                            Routers.open(context, line.jumpUrl)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("url", line.jumpUrl)
                            ZbjContainer.getInstance().goBundle(context, "web", bundle)
                        }
                    }
                }
            }
            // The row is cubeHeight tall, with pageMargin on both sides to match the two page
            // margins taken off the width above.
            val linearLayout: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cubeHeight)
            linearLayout.setMargins(
                ZbjConvertUtils.dip2px(
                    context,
                    channelCubeItem.data?.pageMargin ?: 0
                ), 0, ZbjConvertUtils.dip2px(
                    context,
                    channelCubeItem.data?.pageMargin ?: 0
                ), 0
            )
            // If layoutAd is null, the built view is never attached.
            layoutAd?.addView(viewCube, linearLayout)
        }
    }
}
