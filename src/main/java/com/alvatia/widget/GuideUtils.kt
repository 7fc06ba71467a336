/*
 * Builds and shows a multi-step on-screen guide on a SmartGuide passed in by the caller. Each
 * showGuide overload sets a translucent base color and stacks one to three layers. Each layer has
 * a highlighted clip area described by a GuidePosition and, in some layers, an image panel
 * described by a GuideImg. The top activity from ZbjContainer is read only for an application
 * context, which feeds the dp-to-pixel and status-bar lookups. Null fields fall back to fixed
 * defaults, one click listener is attached for the whole guide, and show() is called last. The
 * overloads differ in how many layers they stack, which layer carries which image, which listeners
 * a click can reach and whether a click dismisses the guide.
 */
package com.alvatia.widget

import aiven.guide.view.SmartGuide
import aiven.guide.view.SmartGuide.AlignX
import aiven.guide.view.SmartGuide.AlignY
import aiven.guide.view.clip.CustomClip
import aiven.guide.view.face.IntroPanel
import aiven.guide.view.layer.GuidView
import aiven.guide.view.util.SmartUtils

import android.view.View

import com.telnoren.platform.container.ZbjContainer
import com.alvatia.log.ZbjLog

/**
 * The class holds no state and keeps all its behaviour in the companion object, so callers use
 * GuideUtils.showGuide without creating an instance.
 */
class GuideUtils{

    /**
     * Describes one image panel, and every field is optional. A null src falls back to 0, a null
     * alignment to ALIGN_LEFT or ALIGN_TOP, and a null offset or size to 0f. Offsets and sizes are
     * in dp and are converted to pixels when the panel is built. The listener is invoked with a
     * null View when the guide reports an intro click, so it must not rely on its argument.
     */
    class GuideImg(var src:Int? = null,var alignX: AlignX? = null,
                   var alignY:AlignY? = null,var offsetX: Float? = null,
                   var offsetY: Float? = null,var width:Float? = null,
                   var height:Float? = null,var listener: View.OnClickListener? = null)

    /**
     * Describes one highlighted clip area, with the same null defaults and dp units as GuideImg.
     * The tag names the layer, and the multi-layer overloads compare it in clipClicked. A null tag
     * still yields a layer, tagged with an empty string, but the comparison uses the raw field, so
     * a null position2.tag never equals the non-null tag the callback receives. passThrough starts
     * as true and goes straight to setEventPassThrough. clipRadius rounds the clip corners and
     * becomes 0f when null. The listener receives a null View.
     */
    class GuidePosition(var tag:String? = null,var alignX: AlignX? = null,
                        var alignY:AlignY? = null,var offsetX: Float? = null,
                        var offsetY: Float? = null,var width:Float? = null,
                        var height:Float? = null,var passThrough:Boolean = true,var clipRadius:Float? = null,var listener: View.OnClickListener? = null)

    /**
     * All four overloads repeat the same mapping from a GuidePosition to a clip and from a
     * GuideImg to a panel. Any change to that mapping, such as a new default or a different offset
     * rule, has to be made in every overload to keep them consistent.
     */
    companion object {

        /**
         * 绘制一个引导图
         */
        fun showGuide(smartGuide: SmartGuide, position: GuidePosition, guideImg: GuideImg) {
            // The activity is used only for its applicationContext. Dp conversion and status-bar
            // height are read from that context on every call, so the values match the display at
            // the time the guide is built.
            val act = ZbjContainer.getInstance().topActivity
            // 半透明黑色遮罩
            smartGuide.initBaseColor(0x80000000.toInt())
                    .newLayer(position.tag?:"")
                    .buildCustomClip {
                        // The Y offset adds the status-bar height to the converted dp offset, so
                        // offsetY is measured from below the status bar, while offsetX gets no
                        // such term. For example, if dip2px turns 10f into 30 and the status-bar
                        // height is 72, the clip's Y offset is 102. If width and height are unset,
                        // both become 0f and give a clip of zero size.
                        CustomClip.newClipPos()
                                .setAlignX(position.alignX?:SmartGuide.AlignX.ALIGN_LEFT)
                                .setAlignY(position.alignY?:SmartGuide.AlignY.ALIGN_TOP)
                                .setEventPassThrough(position.passThrough!!)
                                .setOffsetX(SmartUtils.dip2px(act.applicationContext, position.offsetX?:0f))
                                .setOffsetY(SmartUtils.getStatusBarHeight(act.applicationContext) + SmartUtils.dip2px(act.applicationContext, position.offsetY?:0f))
                                .setClipSize(SmartUtils.dip2px(act.applicationContext, position.width?:0f), SmartUtils.dip2px(act.applicationContext, position.height?:0f))
                                .clipRadius(SmartUtils.dip2px(act.applicationContext, position.clipRadius?:0f))

                    }
                    .buildIntroPanel {
                        // The panel's offsets are only converted from dp, and no status-bar height
                        // is added here as it is for the clip. An image and a clip given the same
                        // offsetY are therefore positioned by different rules. A null src is
                        // passed on as resource 0.
                        IntroPanel.newIntroPanel(act.applicationContext)
                                .setIntroBmp(guideImg.src?:0)
                                .setAlign(guideImg.alignX?:SmartGuide.AlignX.ALIGN_LEFT, guideImg.alignY?:SmartGuide.AlignY.ALIGN_TOP)
                                .setSize(SmartUtils.dip2px(act.applicationContext, guideImg.width?:0f), SmartUtils.dip2px(act.applicationContext, guideImg.height?:0f))
                                .setOffset(SmartUtils.dip2px(act.applicationContext, guideImg.offsetX?:0f).toFloat(), SmartUtils.dip2px(act.applicationContext, guideImg.offsetY?:0f))
                    }
                    .setOnGuidClickListener(object : SmartGuide.OnGuidClickListener() {
                        // In this single-layer form, a click on the image first runs
                        // guideImg.listener and then dismisses the guide, so the listener runs
                        // while the guide is still showing.
                        override fun introClicked(guide: SmartGuide, view: GuidView, tag: String) {
                            guideImg.listener?.onClick(null)
                            smartGuide.dismiss()
                            ZbjLog.d("guide", "introClicked")
                        }

                        // Every overload returns false from this empty-area callback and adds no
                        // handling of its own for that case.
                        override fun emptyErrorClicked(smartGuide: SmartGuide): Boolean {
                            return false
                        }

                        // With only one layer, the tag is not checked. Any clip click runs
                        // position.listener and then dismisses the guide.
                        override fun clipClicked(guide: SmartGuide, view: GuidView, tag: String) {
                            position.listener?.onClick(null)
                            smartGuide.dismiss()
                            ZbjLog.d("guide", "clipClicked")
                        }
                    })
                    .show()

        }

        /**
         * 绘制一个引导图
         * 绘制两个引导位
         */
        fun showGuide(smartGuide: SmartGuide, position: GuidePosition,position2: GuidePosition, guideImg: GuideImg) {
            // Builds two layers in order. The first holds position's clip plus the image panel,
            // and the second holds only position2's clip. over() sits between the two so that the
            // chain can start the next newLayer.
            val act = ZbjContainer.getInstance().topActivity
            smartGuide.initBaseColor(0x80000000.toInt())
                    .newLayer(position.tag?:"")
                    .buildCustomClip {
                        CustomClip.newClipPos()
                                .setAlignX(position.alignX?:SmartGuide.AlignX.ALIGN_LEFT)
                                .setAlignY(position.alignY?:SmartGuide.AlignY.ALIGN_TOP)
                                .setEventPassThrough(position.passThrough!!)
                                .setOffsetX(SmartUtils.dip2px(act.applicationContext, position.offsetX?:0f))
                                .setOffsetY(SmartUtils.getStatusBarHeight(act.applicationContext) + SmartUtils.dip2px(act.applicationContext, position.offsetY?:0f))
                                .setClipSize(SmartUtils.dip2px(act.applicationContext, position.width?:0f), SmartUtils.dip2px(act.applicationContext, position.height?:0f))
                                .clipRadius(SmartUtils.dip2px(act.applicationContext, position.clipRadius?:0f))
                    }
                    .buildIntroPanel {
                        IntroPanel.newIntroPanel(act.applicationContext)
                                .setIntroBmp(guideImg.src?:0)
                                .setAlign(guideImg.alignX?:SmartGuide.AlignX.ALIGN_LEFT, guideImg.alignY?:SmartGuide.AlignY.ALIGN_TOP)
                                .setSize(SmartUtils.dip2px(act.applicationContext, guideImg.width?:0f), SmartUtils.dip2px(act.applicationContext, guideImg.height?:0f))
                                .setOffset(SmartUtils.dip2px(act.applicationContext, guideImg.offsetX?:0f).toFloat(), SmartUtils.dip2px(act.applicationContext, guideImg.offsetY?:0f))
                    }
                    .over()
                    .newLayer(position2.tag?:"")
                    .buildCustomClip {
                        // The second layer's clip uses the same defaults, dp conversion and
                        // status-bar adjustment as the first.
                        CustomClip.newClipPos()
                                .setAlignX(position2.alignX?:SmartGuide.AlignX.ALIGN_LEFT)
                                .setAlignY(position2.alignY?:SmartGuide.AlignY.ALIGN_TOP)
                                .setEventPassThrough(position2.passThrough!!)
                                .setOffsetX(SmartUtils.dip2px(act.applicationContext, position2.offsetX?:0f))
                                .setOffsetY(SmartUtils.getStatusBarHeight(act.applicationContext) + SmartUtils.dip2px(act.applicationContext, position2.offsetY?:0f))
                                .setClipSize(SmartUtils.dip2px(act.applicationContext, position2.width?:0f), SmartUtils.dip2px(act.applicationContext, position2.height?:0f))
                                .clipRadius(SmartUtils.dip2px(act.applicationContext, position2.clipRadius?:0f))
                    }
                    .setOnGuidClickListener(object : SmartGuide.OnGuidClickListener() {
                        // Neither callback in this overload calls dismiss, so the guide stays on
                        // screen after a click. An image click runs only guideImg.listener.
                        override fun introClicked(guide: SmartGuide, view: GuidView, tag: String) {
                            guideImg.listener?.onClick(null)
                            ZbjLog.d("guide", "introClicked")
                        }

                        override fun emptyErrorClicked(smartGuide: SmartGuide): Boolean {
                            return false
                        }

                        override fun clipClicked(guide: SmartGuide, view: GuidView, tag: String) {
                            // A listener runs only when the clicked tag equals position2.tag.
                            // Clicks on position's clip are just logged, and position.listener is
                            // not read in this overload. If both positions share a tag, a click on
                            // either one matches and runs position2.listener.
                            if (tag == position2.tag) {
                                position2.listener?.onClick(null)
                            }
                            ZbjLog.d("guide", "clipClicked")
                        }
                    })
                    .show()

        }


        /**
         * 绘制一个引导图
         * 绘制三个引导位
         */
        fun showGuide(smartGuide: SmartGuide, position: GuidePosition,position1: GuidePosition,position2: GuidePosition, guideImg: GuideImg) {
            // Builds three layers in the order position, position1, position2. The image panel is
            // attached to the middle layer built from position1, while the first and last layers
            // carry only clips.
            val act = ZbjContainer.getInstance().topActivity
            smartGuide.initBaseColor(0x80000000.toInt())
                    .newLayer(position.tag?:"")
                    .buildCustomClip {
                        CustomClip.newClipPos()
                                .setAlignX(position.alignX?:SmartGuide.AlignX.ALIGN_LEFT)
                                .setAlignY(position.alignY?:SmartGuide.AlignY.ALIGN_TOP)
                                .setEventPassThrough(position.passThrough!!)
                                .setOffsetX(SmartUtils.dip2px(act.applicationContext, position.offsetX?:0f))
                                .setOffsetY(SmartUtils.getStatusBarHeight(act.applicationContext) + SmartUtils.dip2px(act.applicationContext, position.offsetY?:0f))
                                .setClipSize(SmartUtils.dip2px(act.applicationContext, position.width?:0f), SmartUtils.dip2px(act.applicationContext, position.height?:0f))
                                .clipRadius(SmartUtils.dip2px(act.applicationContext, position.clipRadius?:0f))
                    }
                    .over()
                    .newLayer(position1.tag?:"")
                    .buildCustomClip {
                        // The middle clip follows the same mapping as the other two. Its values
                        // come from position1 and are independent of the surrounding layers.
                        CustomClip.newClipPos()
                                .setAlignX(position1.alignX?:SmartGuide.AlignX.ALIGN_LEFT)
                                .setAlignY(position1.alignY?:SmartGuide.AlignY.ALIGN_TOP)
                                .setEventPassThrough(position1.passThrough!!)
                                .setOffsetX(SmartUtils.dip2px(act.applicationContext, position1.offsetX?:0f))
                                .setOffsetY(SmartUtils.getStatusBarHeight(act.applicationContext) + SmartUtils.dip2px(act.applicationContext, position1.offsetY?:0f))
                                .setClipSize(SmartUtils.dip2px(act.applicationContext, position1.width?:0f), SmartUtils.dip2px(act.applicationContext, position1.height?:0f))
                                .clipRadius(SmartUtils.dip2px(act.applicationContext, position1.clipRadius?:0f))
                    }
                    .buildIntroPanel {
                        // This panel belongs to position1's layer because buildIntroPanel follows
                        // that layer's buildCustomClip before the next over().
                        IntroPanel.newIntroPanel(act.applicationContext)
                                .setIntroBmp(guideImg.src?:0)
                                .setAlign(guideImg.alignX?:SmartGuide.AlignX.ALIGN_LEFT, guideImg.alignY?:SmartGuide.AlignY.ALIGN_TOP)
                                .setSize(SmartUtils.dip2px(act.applicationContext, guideImg.width?:0f), SmartUtils.dip2px(act.applicationContext, guideImg.height?:0f))
                                .setOffset(SmartUtils.dip2px(act.applicationContext, guideImg.offsetX?:0f).toFloat(), SmartUtils.dip2px(act.applicationContext, guideImg.offsetY?:0f))
                    }
                    .over()
                    .newLayer(position2.tag?:"")
                    .buildCustomClip {
                        CustomClip.newClipPos()
                                .setAlignX(position2.alignX?:SmartGuide.AlignX.ALIGN_LEFT)
                                .setAlignY(position2.alignY?:SmartGuide.AlignY.ALIGN_TOP)
                                .setEventPassThrough(position2.passThrough!!)
                                .setOffsetX(SmartUtils.dip2px(act.applicationContext, position2.offsetX?:0f))
                                .setOffsetY(SmartUtils.getStatusBarHeight(act.applicationContext) + SmartUtils.dip2px(act.applicationContext, position2.offsetY?:0f))
                                .setClipSize(SmartUtils.dip2px(act.applicationContext, position2.width?:0f), SmartUtils.dip2px(act.applicationContext, position2.height?:0f))
                                .clipRadius(SmartUtils.dip2px(act.applicationContext, position2.clipRadius?:0f))
                    }
                    .setOnGuidClickListener(object : SmartGuide.OnGuidClickListener() {
                        // As in the two-position overload, no callback here dismisses the guide.
                        // An image click only runs guideImg.listener and logs.
                        override fun introClicked(guide: SmartGuide, view: GuidView, tag: String) {
                            guideImg.listener?.onClick(null)
                            ZbjLog.d("guide", "introClicked")
                        }

                        override fun emptyErrorClicked(smartGuide: SmartGuide): Boolean {
                            return false
                        }

                        override fun clipClicked(guide: SmartGuide, view: GuidView, tag: String) {
                            // Only position2's tag leads to a listener call. position.listener and
                            // position1.listener are not read by this callback.
                            if (tag == position2.tag) {
                                position2.listener?.onClick(null)
                            }
                            ZbjLog.d("guide", "clipClicked")
                        }
                    })
                    .show()

        }

        /**
         * 绘制两个引导图
         * 绘制三个引导位
         */
        fun showGuide(smartGuide: SmartGuide, position: GuidePosition,position1: GuidePosition,position2: GuidePosition,guideImg: GuideImg,skipImg: GuideImg) {
            // Uses the same three-layer order as the previous overload. A second panel built from
            // skipImg is placed on position2's layer, so the middle and last layers each carry a
            // clip and an image.
            val act = ZbjContainer.getInstance().topActivity
            smartGuide.initBaseColor(0x80000000.toInt())
                    .newLayer(position.tag?:"")
                    .buildCustomClip {
                        CustomClip.newClipPos()
                                .setAlignX(position.alignX?:SmartGuide.AlignX.ALIGN_LEFT)
                                .setAlignY(position.alignY?:SmartGuide.AlignY.ALIGN_TOP)
                                .setEventPassThrough(position.passThrough!!)
                                .setOffsetX(SmartUtils.dip2px(act.applicationContext, position.offsetX?:0f))
                                .setOffsetY(SmartUtils.getStatusBarHeight(act.applicationContext) + SmartUtils.dip2px(act.applicationContext, position.offsetY?:0f))
                                .setClipSize(SmartUtils.dip2px(act.applicationContext, position.width?:0f), SmartUtils.dip2px(act.applicationContext, position.height?:0f))
                                .clipRadius(SmartUtils.dip2px(act.applicationContext, position.clipRadius?:0f))
                    }
                    .over()
                    .newLayer(position1.tag?:"")
                    .buildCustomClip {
                        CustomClip.newClipPos()
                                .setAlignX(position1.alignX?:SmartGuide.AlignX.ALIGN_LEFT)
                                .setAlignY(position1.alignY?:SmartGuide.AlignY.ALIGN_TOP)
                                .setEventPassThrough(position1.passThrough!!)
                                .setOffsetX(SmartUtils.dip2px(act.applicationContext, position1.offsetX?:0f))
                                .setOffsetY(SmartUtils.getStatusBarHeight(act.applicationContext) + SmartUtils.dip2px(act.applicationContext, position1.offsetY?:0f))
                                .setClipSize(SmartUtils.dip2px(act.applicationContext, position1.width?:0f), SmartUtils.dip2px(act.applicationContext, position1.height?:0f))
                                .clipRadius(SmartUtils.dip2px(act.applicationContext, position1.clipRadius?:0f))
                    }
                    .buildIntroPanel {
                        // guideImg's panel sits on the middle layer, as in the three-position
                        // overload.
                        IntroPanel.newIntroPanel(act.applicationContext)
                                .setIntroBmp(guideImg.src?:0)
                                .setAlign(guideImg.alignX?:SmartGuide.AlignX.ALIGN_LEFT, guideImg.alignY?:SmartGuide.AlignY.ALIGN_TOP)
                                .setSize(SmartUtils.dip2px(act.applicationContext, guideImg.width?:0f), SmartUtils.dip2px(act.applicationContext, guideImg.height?:0f))
                                .setOffset(SmartUtils.dip2px(act.applicationContext, guideImg.offsetX?:0f).toFloat(), SmartUtils.dip2px(act.applicationContext, guideImg.offsetY?:0f))
                    }
                    .over()
                    .newLayer(position2.tag?:"")
                    .buildCustomClip {
                        CustomClip.newClipPos()
                                .setAlignX(position2.alignX?:SmartGuide.AlignX.ALIGN_LEFT)
                                .setAlignY(position2.alignY?:SmartGuide.AlignY.ALIGN_TOP)
                                .setEventPassThrough(position2.passThrough!!)
                                .setOffsetX(SmartUtils.dip2px(act.applicationContext, position2.offsetX?:0f))
                                .setOffsetY(SmartUtils.getStatusBarHeight(act.applicationContext) + SmartUtils.dip2px(act.applicationContext, position2.offsetY?:0f))
                                .setClipSize(SmartUtils.dip2px(act.applicationContext, position2.width?:0f), SmartUtils.dip2px(act.applicationContext, position2.height?:0f))
                                .clipRadius(SmartUtils.dip2px(act.applicationContext, position2.clipRadius?:0f))
                    }
                    .buildIntroPanel {
                        // skipImg goes through the same defaults and dp conversion as guideImg.
                        // Its alignment and offsets apply to the last layer, not the middle one.
                        IntroPanel.newIntroPanel(act.applicationContext)
                                .setIntroBmp(skipImg.src?:0)
                                .setAlign(skipImg.alignX?:SmartGuide.AlignX.ALIGN_LEFT, skipImg.alignY?:SmartGuide.AlignY.ALIGN_TOP)
                                .setSize(SmartUtils.dip2px(act.applicationContext, skipImg.width?:0f), SmartUtils.dip2px(act.applicationContext, skipImg.height?:0f))
                                .setOffset(SmartUtils.dip2px(act.applicationContext, skipImg.offsetX?:0f).toFloat(), SmartUtils.dip2px(act.applicationContext, skipImg.offsetY?:0f))
                    }
                    .setOnGuidClickListener(object : SmartGuide.OnGuidClickListener() {
                        // introClicked does not look at the tag, so a click on either panel runs
                        // guideImg.listener and then dismisses the guide. skipImg.listener is not
                        // read by this callback.
                        override fun introClicked(guide: SmartGuide, view: GuidView, tag: String) {
                            guideImg.listener?.onClick(null)
                            smartGuide.dismiss()
                            ZbjLog.d("guide", "introClicked")
                        }

                        override fun emptyErrorClicked(smartGuide: SmartGuide): Boolean {
                            return false
                        }

                        override fun clipClicked(guide: SmartGuide, view: GuidView, tag: String) {
                            // Clip clicks work as in the other multi-layer overloads and never
                            // dismiss the guide. After position2's listener runs, the guide stays
                            // up until an image click or other code dismisses it.
                            if (tag == position2.tag) {
                                position2.listener?.onClick(null)
                            }
                            ZbjLog.d("guide", "clipClicked")
                        }
                    })
                    .show()

        }
    }
}
