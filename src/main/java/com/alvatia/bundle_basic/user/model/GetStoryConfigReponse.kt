/*
 * Response model for reader configuration: Data groups five optional sections, each its own
 * Serializable class. Enabled flags start at false rather than null, while every numeric setting
 * starts null, so callers must still null-check numbers before use.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetStoryConfigReponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    /**
     * Any section may be null on its own, and a null section is a different state from a section
     * whose enabled flag is false, so both cases must be handled.
     */
    class Data : Serializable {

        var unlockPoint: UnlockPoint? = null //解锁点
        var chapterAdPage: ChapterAdPage? = null //章节广告页
        var paragraphAd: ParagraphAd? = null //段落广告
        var readerBanner: ReaderBanner? = null //阅读页内广告
        /**
         * ReaderRecommend has no enabled flag and only configures a count.
         */
        var readerRecommend: ReaderRecommend? = null //阅读页底部推荐位
    }

    /**
     *  解锁点配置
     */
    class UnlockPoint : Serializable {
        /**
         * 开关状态 true=开启 false=关闭
         */
        var enabled: Boolean? = false

        /**
         * 第几章触发解锁弹窗
         */
        var chapterIndex: Int? = null
    }

    /**
     *  章节广告页配置
     */
    class ChapterAdPage : Serializable {
        /**
         * 开关状态 true=开启 false=关闭
         */
        var enabled: Boolean? = false

        /**
         * 每隔N章显示
         */
        var chapterInterval: Int? = null
    }

    /**
     *  段落广告配置
     */
    class ParagraphAd : Serializable {
        /**
         * 开关状态 true=开启 false=关闭
         */
        var enabled: Boolean? = false

        /**
         * 第几页开始触发广告
         */
        var pageFrequency: Int? = null

        /**
         * 段落广告展示位置N段后
         */
        var insertAfterLines: Int? = null
    }

    /**
     *  阅读页内广告配置
     */
    class ReaderBanner : Serializable {
        /**
         * 开关状态 true=开启 false=关闭
         */
        var enabled: Boolean? = false
    }

    /**
     *  阅读页底部推荐位配置
     */
    class ReaderRecommend : Serializable {
        /**
         * 推荐阅读条数
         */
        var count: Int? = null
    }
}
