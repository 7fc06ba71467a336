package com.alvatia.bundle_basic.version.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

/**
 * All fields are nullable or defaulted, so a reply without data still parses; callers must
 * null-check data and items.
 */
class SkinReponse : ZbjTinaBaseResponse(),Serializable {
    var data: Data? = null

    open class Data : Serializable {
         var items: List<SkinPosition>? = null
         var buttonTextColor: SkinPosition? = null
         var commonConfig: CommonConfig? = null
    }

    open class CommonConfig{
        //任务发布--是否选中 0为任务 1为接单 5为服务
        var jobType :Int? = null

        //false 需要照片炸屏 true无需照片炸屏
        var silenceFlag :Boolean = false
    }

    /**
     * valueType and defaultSelect default to 0, outside the listed 1–3; redRemind is a string
     * code, so compare with "1" or "2".
     */
    open class SkinPosition : Serializable {
        //唯一标识
        var sign: String? = null
        //是否选中
        var checked :Boolean = false
        //标题
        var mainTitle: String? = null
        //默认值 1.文字 2.图片 3.lottie动画
        var valueType: Int = 0
        //地址链接
        var linkUrl: String? = null
        //安卓默认图片或者者文字
        var androiddefaultvalue: String? = null
        //安卓点击图片或者文字
        var androidpressvalue: String? = null

        //0:无 1:红点show 2:红点gone
        var redRemind: String = "0"
        //1为文字  2为图片  3为动画 默认文字
        var defaultSelect: Int = 0

        //ars的默认值
        var arsDefaultValue: String? = null
        var arsPressValue :String? = null

        //各个按钮有自己独立的style
        var buttonStyle: Int = 0
        //按钮类型，控制按钮的唯一性
        var buttonType: Int = 0

        //是否可以跳转
        var loginSwitch : Boolean? = false
    }
}
