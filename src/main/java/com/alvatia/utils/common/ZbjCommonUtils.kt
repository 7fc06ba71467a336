/*
 * Static helpers for the app's screens, all reached through the companion object: formatting of
 * amounts and counts, URL redirect lookup and lenient URL decoding, view, bitmap and drawable
 * helpers, and device and channel checks. The navigation helpers read cached config from
 * ZbjDataCache or MMKV and check UserCache for a logged-in user. When no user is present they run
 * LoginMgr or LoginSDKProxy and repeat the same action in the success callback. Most pages open as
 * a "web" bundle in ZbjContainer with a "url" extra. Shared mutable state is limited to the
 * fast-click timestamp and the memoized CHANNEL string, plus one OkHttp client with redirects
 * turned off.
 */
package com.alvatia.utils.common

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast

import com.bytedance.hume.readapk.HumeSDK
import com.github.mzule.activityrouter.router.Routers
import com.google.gson.Gson
import com.meituan.android.walle.WalleChannelReader
import com.tencent.mmkv.MMKV
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.utils.JsonHelper
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.UserCity
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjFileManager
import com.telnoren.toolkit.ZbjPackageUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home.model.AIConfigResponse
import com.alvatia.bundle_basic.user.activity.UserSafeActivity
import com.alvatia.bundle_basic.user.model.ChannelConfigReponse
import com.alvatia.bundle_basic.user.model.CheckLKYRequest
import com.alvatia.bundle_basic.user.model.CheckLKYResponse
import com.alvatia.bundle_basic.user.model.GetAllConfigReponse
import com.alvatia.bundle_basic.user.model.GetKefuConfigReponse
import com.alvatia.bundle_basic.user.model.GetRealNameStatusRequest
import com.alvatia.bundle_basic.user.model.GetRealNameStatusResponse
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy
import com.alvatia.bundle_im.IMStatisticsUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_search.model.City
import com.alvatia.bundle_server_new.model.internal.ServiceFileVo
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.JDYNetConfig
import com.alvatia.config.Settings
import com.alvatia.log.ZbjLog
import com.alvatia.publish_demand.v4.PublishDemandV4Activity
import com.alvatia.publish_demand.v5.PublishDemandV5Activity
import com.alvatia.publish_demand.v6.NewReplenishDemandV6Activity
import com.alvatia.utils.BasicModeDialogUtil
import com.alvatia.utils.NavigationBarUtils
import com.alvatia.utils.QQUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import java.nio.channels.FileChannel
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Random

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Holds no instance state; callers use the companion members directly, for example
 * ZbjCommonUtils.getChannel(context).
 */
class ZbjCommonUtils {

    companion object {

        /**
         * Asks PackageManager for the application info and treats NameNotFoundException as "not
         * installed". A null packageName throws NullPointerException from the !! operator instead
         * of returning false.
         */
        fun isAvilible(context: Context, packageName: String?): Boolean {
            val packageManager = context.packageManager
            return try {
                packageManager.getApplicationInfo(packageName!!, PackageManager.GET_META_DATA)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * Returns the amount minus the app amount as a two-decimal string, or null when there is
         * no positive difference. For example, "80" and "100" give "20.00", and "100" and "80"
         * give null.
         */
        fun getDisCut(appAmountStr: String, amountStr: String): String? {
            var appAmount = 0f
            try {
                appAmount = java.lang.Float.parseFloat(appAmountStr)
                // Only an app amount that parses to exactly zero returns early. An unparseable app
                // amount leaves appAmount at 0 and falls through, so the whole amount becomes the
                // difference.
                if (appAmount == 0f)
                    return null
            } catch (e: Exception) {
            }

            // An unparseable amount counts as 0, which makes totalcut zero or negative, so the
            // result is null.
            var amount = 0f
            try {
                amount = java.lang.Float.parseFloat(amountStr)
            } catch (e: Exception) {
            }

            var discut: String? = null

            val totalcut = amount - appAmount
            if (totalcut > 0) {
                discut = String.format("%.2f", totalcut)
            }

            return discut
        }

        /**
         * Prefers the height cached in Settings. Only when that is 0 does it look up the system
         * status_bar_height dimension. The looked-up value is not written back, so each call with
         * an empty cache repeats the reflection. The result is 0 if both sources fail.
         */
        fun getStatusBarHeight(context: Context): Int {
            var statusBarHeight = Settings.getStatusBarHeight()
            if (statusBarHeight == 0) {
                try {
                    // com.android.internal.R$dimen is a hidden platform class. Its static field
                    // holds a resource id, which is then resolved to pixels through the context's
                    // resources.
                    val c = Class.forName("com.android.internal.R\$dimen")
                    val obj = c.newInstance()
                    val field = c.getField("status_bar_height")
                    val x = Integer.parseInt(field.get(obj).toString())
                    statusBarHeight = context.resources.getDimensionPixelSize(x)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            return statusBarHeight
        }

        /**
         * Time in milliseconds of the last accepted click, shared by every caller of isFastClick.
         */
        var lastClickTime: Long = 0

        @Synchronized
        fun isFastClick(): Boolean {
            val time = System.currentTimeMillis()
            val timeDifference = 50
            if (time - lastClickTime < timeDifference) {
                return true
            }
            lastClickTime = time
            return false
        }

        /**
         * In-memory memo of the resolved install channel; while it is non-empty, getChannel
         * returns it without touching any cache or SDK.
         */
        var CHANNEL: String? = null
        /**
         * Looks up the channel in order: the memo, the persisted "channel" entry, HumeSDK, then
         * the Walle channel reader. Whatever the SDK lookups return is saved under "channel", even
         * when empty. When nothing is found, the fixed fallback string is returned but not stored,
         * so later calls repeat the lookup.
         */
        fun getChannel(context: Context): String? {
            if (!TextUtils.isEmpty(CHANNEL)) return CHANNEL
            CHANNEL = ZbjDataCache.getInstance().getStringData("channel")
            if (TextUtils.isEmpty(CHANNEL)) {
                CHANNEL = HumeSDK.getChannel(context)
                if (CHANNEL.isNullOrEmpty()) {
                    CHANNEL = WalleChannelReader.getChannel(context.applicationContext)
                }
                ZbjDataCache.getInstance().saveStringData("channel", CHANNEL)
            }
            return if (TextUtils.isEmpty(CHANNEL)) "m.market.example" else CHANNEL
        }

        /**
         * Redirects are disabled so a 3xx response reaches the caller with its Location header,
         * instead of OkHttp following it.
         */
        private val client = OkHttpClient().newBuilder()
                .followRedirects(false)
                .followSslRedirects(false)
                .build()

        /**
         * Resolves one hop of a permanent redirect. On a 301 the result is the Location header,
         * which is null if the server omits it. Any other status, or any exception during the
         * call, returns the input URL unchanged.
         */
        @Throws(MalformedURLException::class)
        fun redirectPath(str: String, userAgent: String): String? {
            // Request.Builder.url throws IllegalArgumentException for a string that is not an http
            // or https URL, before the try block is reached.
            val request = Request.Builder().url(str).build()
            var result: String? = str
            try {
                // execute() is synchronous and blocks the calling thread until the response
                // arrives, so this must not run on Android's main thread.
                val response = client.newCall(request).execute()
                if (!response.isSuccessful) {
                    if (response.code == 301) {
                        result = response.header("Location")
                    }
                }
                response.close()

            } catch (e: Exception) {

            }

            return result
        }

        /**
         * Opens an HttpURLConnection with redirect following off and a 5 second connect timeout.
         * It returns the Location header of whatever response comes back, or the original path
         * when there is none. Connection and I/O errors propagate to the caller as IOException.
         */
        @Throws(IOException::class)
        fun redirectPath(path: String): String {
            val uri = URL(path)
            val conn = uri.openConnection() as HttpURLConnection
            conn.instanceFollowRedirects = false
            conn.connectTimeout = 5 * 1000
            try {
                // getHeaderField connects implicitly and reads the response headers. The finally
                // block disconnects even when that throws.
                return conn.getHeaderField("Location") ?: path
            } finally {
                conn.disconnect()
            }
        }

        /**
         * Strips trailing zeros after a decimal point, then a dangling point. For example,
         * "10.500" becomes "10.5" and "3.00" becomes "3.". That is then trimmed to "3". Strings
         * without a point after the first character, such as "100" or ".50", are returned
         * unchanged. Null or empty input becomes "0".
         */
        fun removeTailZero(detailNum: String?): String? {
            var detailNum = detailNum
            if (detailNum == null || "" == detailNum) {
                detailNum = "0"
            } else {
                if (detailNum.indexOf(".") > 0) {
                    // The reluctant 0+? is anchored by $, so the only match is the full run of
                    // trailing zeros.
                    detailNum = detailNum.replace("0+?$".toRegex(), "")
                    detailNum = detailNum.replace("[.]$".toRegex(), "")
                }
            }
            return detailNum
        }

        /**
         * 获取随机的2位小数的 float
         */
        fun randomFloatTwoDecimal(): Float {
            // nextInt(100) yields 0..99, so the result ranges from 0.00 to 0.99 in steps of 0.01.
            val randomInt = Random().nextInt(100)
            return randomInt / 100f
        }

        /**
         * Formats with thousands grouping and exactly two decimals. For example, "1234567.891"
         * becomes "1,234,567.89". Null is treated as zero and gives "0.00", as does any text that
         * does not parse. Separator symbols follow the default locale.
         */
        fun getDecimalStr(str: String?): String {

            try {
                var orderMoneyTemp = str
                if (str == null) {
                    orderMoneyTemp = "0.0"
                }
                val df = DecimalFormat("###,##0.00")
                return df.format(orderMoneyTemp!!.toDouble())
            } catch (e: Exception) {
                return "0.00"
            }

        }

        /**
         * Groups thousands and keeps at most two decimals, dropping zero ones. For example,
         * "1234.50" becomes "1,234.5". Non-numeric input gives "0".
         */
        fun getDecimalToIntStr(str: String): String {

            try {
                val df = DecimalFormat("###,###.##")
                return df.format(str.toDouble())
            } catch (e: Exception) {
                return "0"
            }

        }

        /**
         * Keeps up to two decimals with no grouping. For example, "1234.5678" becomes "1234.57"
         * and "12.0" becomes "12". Non-numeric input gives "0". formatNum9999 uses this for values
         * below ten thousand.
         */
        fun getDecimalStr2(str: String): String {

            try {

                val df = DecimalFormat("######.##")
                return df.format(str.toDouble())
            } catch (e: Exception) {
                return "0"
            }

        }

        /**
         * Uses the default locale's percent format, which multiplies by 100 and shows no decimals.
         * For example, 0.256 becomes "26%" in an English locale.
         */
        fun convertToPercent(`val`: Double): String {
            return NumberFormat.getPercentInstance().format(`val`)

        }

        /**
         * Empty or null-like text hides the view with GONE instead of showing a blank line.
         * Non-empty text makes the view visible again, so the same view can be reused.
         */
        fun setTextIfNotNull(textView: TextView, text: String) {
            if (TextUtils.isEmpty(text)) {
                textView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
                textView.text = text
            }
        }

        /**
         * 保存WebView为图片到相册
         */
        fun saveWebview(webView: WebView) {
            // Renders the whole WebView into a bitmap, writes it as a JPEG named by the current
            // time into ZbjFileManager's directory, and registers it with the gallery. It then
            // shows a toast. Write errors and a missing file during gallery insertion are silently
            // ignored. An OutOfMemoryError while allocating the bitmap aborts the whole save
            // without a toast.
            try {
                // UNSPECIFIED specs let the WebView measure to its full content size rather than
                // the visible viewport. The layout call then applies that size so draw() renders
                // everything.
                webView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                webView.layout(0, 0, webView.measuredWidth,
                        webView.measuredHeight)
                webView.isDrawingCacheEnabled = true
                webView.buildDrawingCache()
                // RGB_565 uses two bytes per pixel, half of ARGB_8888, which matters for tall
                // pages. It has no alpha channel.
                val bitmap = Bitmap.createBitmap(webView.measuredWidth,
                        webView.measuredHeight, Bitmap.Config.RGB_565)
                val canvas = Canvas(bitmap)
                val paint = Paint()
                val iHeight = bitmap.height
                canvas.drawBitmap(bitmap, 0f, iHeight.toFloat(), paint)
                webView.draw(canvas)
                //保存到本地，并通知相册扫描更新
                val title = System.currentTimeMillis().toString() + ".jpg"
                // The millisecond timestamp doubles as the gallery title, so two saves in the same
                // millisecond overwrite one file.
                val file = File(ZbjFileManager.getInstance().dir, title)
                try {
                    FileOutputStream(file).use { fos ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG,
                                100, fos)
                        fos.flush()
                    }
                } catch (e: Exception) {

                }

                try {
                    // Adds the saved file to the MediaStore images collection using the same
                    // title.
                    MediaStore.Images.Media.insertImage(
                            webView.context.contentResolver,
                            file.absolutePath, title, null)
                } catch (e: FileNotFoundException) {
                }

                // The scan broadcast asks the media scanner to index the file path so gallery apps
                // see it.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val uri = Uri.fromFile(file)
                intent.data = uri
                webView.context.sendBroadcast(intent)
                ZbjToast.show(webView.context, "图片已保存至本地", Toast.LENGTH_LONG)
            } catch (e: OutOfMemoryError) {
            }

        }

        /**
         * Packs the two amounts under the keys "orderAmount" and "hostAmount". Empty strings
         * become 0f. Non-empty text that is not a number throws NumberFormatException from
         * toFloat.
         */
        fun convertFloatOrderAmount(orderMoneyTemp: String, orderHostMoneyTemp: String): Map<String, Float> {
            val orderMoney = if (!TextUtils.isEmpty(orderMoneyTemp)) orderMoneyTemp.toFloat() else 0f
            val hostMoney = if (!TextUtils.isEmpty(orderHostMoneyTemp)) orderHostMoneyTemp.toFloat() else 0f
            val amountMap = HashMap<String, Float>()
            amountMap["orderAmount"] = orderMoney
            amountMap["hostAmount"] = hostMoney

            return amountMap
        }

        /**
         * Sizes the drawable in dp, converted to pixels. TextView compound drawables set through
         * setCompoundDrawables need explicit bounds, or they draw nothing.
         */
        fun getFixWidthHeightDrawble(context: Context, drawableId: Int, width: Int, height: Int): Drawable {
            val drawable = context.resources.getDrawable(drawableId)
            drawable.setBounds(0, 0, ZbjConvertUtils.dip2px(context, width.toFloat()), ZbjConvertUtils.dip2px(context, height.toFloat()))
            return drawable
        }

        /**
         * Same as the dp variant but with width and height taken as raw pixels.
         */
        fun getFixWidthHeightPXDrawble(context: Context, drawableId: Int, width: Int, height: Int): Drawable {
            val drawable = context.resources.getDrawable(drawableId)
            drawable.setBounds(0, 0, width, height)
            return drawable
        }

        /**
         * 格式化数字：小于1万取整；小于1亿转换成N万；否则转换成N亿（保留2位小数）
         * flag为true时，大于等于1000显示999+
         */
        fun formatNum(num: String?, kBool: Boolean?): String {
            // A null input returns "0.0" here. Unparseable input also returns "0.0" at the
            // BigDecimal step below.
            var num: String? = num ?: return "0.0"

            val numFormat = StringBuffer()

            // A null flag counts as false, which selects the unit formatting path.
            val flagB = kBool ?: false
            var result = ""

            val unit: BigDecimal
            val unitStr: String
            val bd = BigDecimal(1000)
            val bd1 = BigDecimal(10000)
            val bd2 = BigDecimal(100000000)

            var numBig: BigDecimal? = null
            try {
                numBig = BigDecimal(num)
            } catch (e: Exception) {
                return "0.0"
            }

            // With the flag set, 1000 or more becomes "999+". Smaller values are returned exactly
            // as passed in, so "12.50" stays "12.50" without rounding.
            if (flagB) {
                return if (numBig!!.compareTo(bd) == 0 || numBig.compareTo(bd) == 1) {
                    "999+"
                } else num!!
            }
            // Below ten thousand the value is rounded to an integer and appended directly. result
            // stays empty, so the final append is skipped. For example, "1234.5" becomes "1235".
            if (numBig!!.compareTo(bd1) == -1) {
                numFormat.append(numBig.setScale(0, BigDecimal.ROUND_HALF_UP).toString())
                unitStr = ""
            } else if (numBig.compareTo(bd1) == 0 && numBig.compareTo(bd1) == 1
                    || numBig.compareTo(bd2) == -1) {
                // Values from ten thousand up to below one hundred million reach this branch.
                // Dividing by 10000 always terminates, so divide without a scale cannot throw. For
                // example, 12345 becomes 1.2345, which rounds to "1.23万".
                unit = BigDecimal(10000)
                result = numBig.divide(unit).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                unitStr = "万"
            } else if (numBig.compareTo(bd2) == 0
                    || numBig.compareTo(bd2) == 1) {
                unit = BigDecimal(100000000)
                result = numBig.divide(unit).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                unitStr = "亿"
            } else {
                unitStr = ""
            }

            // Only the 万 and 亿 branches fill result. An empty result means numFormat already holds
            // the whole answer or nothing.
            if ("" != result) {
                numFormat.append(result ).append(unitStr)
            }
            return numFormat.toString()
        }

        /**
         * 格式化数字：小于1万取整并加“元”；小于1亿转换成N万；否则转换成N亿（保留2位小数）
         * flag为true时，大于等于1000显示999+
         */
        fun formatNumNuit(num: String, kBool: Boolean?): String {

            // Same thresholds and flag rule as formatNum, but a null string is not accepted.
            // Values under ten thousand get the 元 suffix, so "88.6" becomes "89元". Unparseable
            // input gives "0.0".
            val numFormat = StringBuffer()

            val flagB = kBool ?: false
            var result = ""

            val unit: BigDecimal
            val unitStr: String
            val bd = BigDecimal(1000)
            val bd1 = BigDecimal(10000)
            val bd2 = BigDecimal(100000000)

            var numBig: BigDecimal? = null
            try {
                numBig = BigDecimal(num)
            } catch (e: Exception) {
                return "0.0"
            }

            if (flagB) {
                return if (numBig!!.compareTo(bd) == 0 || numBig.compareTo(bd) == 1) {
                    "999+"
                } else num
            }
            if (numBig!!.compareTo(bd1) == -1) {
                // Unlike formatNum, the integer goes into result, so the shared append below adds
                // the "元" unit.
                result = numBig.setScale(0, BigDecimal.ROUND_HALF_UP).toString()
                unitStr = "元"
            } else if (numBig.compareTo(bd1) == 0 && numBig.compareTo(bd1) == 1
                    || numBig.compareTo(bd2) == -1) {
                unit = BigDecimal(10000)

                result = numBig.divide(unit).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                unitStr = "万"
            } else if (numBig.compareTo(bd2) == 0
                    || numBig.compareTo(bd2) == 1) {
                unit = BigDecimal(100000000)
                result = numBig.divide(unit).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                unitStr = "亿"
            } else {
                unitStr = ""
            }

            if ("" != result) {
                numFormat.append(result).append(unitStr)
            }
            return numFormat.toString()
        }

        /**
         * 格式化数字：小于1万取整；小于1亿转换成Nw；否则转换成N亿（保留1位小数）
         * flag为true时，大于等于1000显示999+
         */
        fun formatNumW9999(num: String, kBool: Boolean?): String {

            // Same thresholds as formatNum, but with one decimal and a lowercase "w" for ten
            // thousands. For example, 12345 becomes "1.2w" and 150000000 becomes "1.5亿".
            // Unparseable input gives "0.0".
            val numFormat = StringBuffer()

            val flagB = kBool ?: false
            var result = ""

            val unit: BigDecimal
            val unitStr: String
            val bd = BigDecimal(1000)
            val bd1 = BigDecimal(10000)
            val bd2 = BigDecimal(100000000)

            var numBig: BigDecimal? = null
            try {
                numBig = BigDecimal(num)
            } catch (e: Exception) {
                return "0.0"
            }

            if (flagB) {
                return if (numBig!!.compareTo(bd) == 0 || numBig.compareTo(bd) == 1) {
                    "999+"
                } else num
            }
            if (numBig!!.compareTo(bd1) == -1) {
                numFormat.append(numBig.setScale(0, BigDecimal.ROUND_HALF_UP).toString())
                unitStr = ""
            } else if (numBig.compareTo(bd1) == 0 && numBig.compareTo(bd1) == 1
                    || numBig.compareTo(bd2) == -1) {
                unit = BigDecimal(10000)
                // HALF_UP at one decimal, so 12350 becomes 1.235, which rounds to "1.2w", while
                // 12500 becomes "1.3w".
                result = numBig.divide(unit).setScale(1, BigDecimal.ROUND_HALF_UP).toString()
                unitStr = "w"
            } else if (numBig.compareTo(bd2) == 0
                    || numBig.compareTo(bd2) == 1) {
                unit = BigDecimal(100000000)
                result = numBig.divide(unit).setScale(1, BigDecimal.ROUND_HALF_UP).toString()
                unitStr = "亿"
            } else {
                unitStr = ""
            }

            if ("" != result) {
                numFormat.append(result).append(unitStr)
            }
            return numFormat.toString()
        }

        /**
         * 格式化数字：小于1万保留最多2位小数；小于100万转换成x.xw；小于1亿转换成整数w；否则转换成x.x亿
         * 小数向上取整，小数位为0时舍弃
         */
        fun formatNum9999(num: String): String {

            // Four bands: below 10,000; up to below 1,000,000; up to below 100,000,000; and above
            // that. Decimals round upward with CEILING, and a trailing ".0" is dropped.
            // Unparseable input gives "0". Traced examples follow on each branch.
            val numFormat = StringBuffer()

            var result = ""
            var end = ""  //小数点后第一位

            val unitStr: String
            val bd = BigDecimal(1000)
            val bd1 = BigDecimal(10000)
            val bd2 = BigDecimal(1000000)
            val bd3 = BigDecimal(100000000)

            var numBig: BigDecimal? = null
            try {
                numBig = BigDecimal(num)
            } catch (e: Exception) {
                return "0"
            }

            if (numBig!!.compareTo(bd1) == -1) {
                val stringnum = numBig.toString()
                // Small values, including negatives, go through getDecimalStr2, so "1234.567"
                // becomes "1234.57" with no unit. result stays empty, so the unit block below is
                // skipped.
                numFormat.append(getDecimalStr2(stringnum))
                unitStr = ""
            } else if ((numBig.compareTo(bd1) == 0 || numBig.compareTo(bd1) == 1)
                    && numBig.compareTo(bd2) == -1) {
                unitStr = "w"
                // CEILING at one decimal rounds up any remainder. For example, 12345 becomes
                // 1.2345, which rounds to "1.3w". 20000 becomes "2.0", and the zero check below
                // trims it to "2w".
                result = numBig.divide(bd1).setScale(1, BigDecimal.ROUND_CEILING).toString()

            } else if ((numBig.compareTo(bd2) == 0 || numBig.compareTo(bd2) == 1)
                    && numBig.compareTo(bd3) == -1) {
                unitStr = "w"
                val unit1 = BigDecimal(10000)
                // toLong drops the decimal kept by setScale, so this band shows whole ten
                // thousands. For example, 1234567 becomes 123.4567, then 123.5, then "123", and
                // the no-point path returns "123w".
                result = numBig.divide(unit1).setScale(1, BigDecimal.ROUND_CEILING).toLong().toString()

            } else if (numBig.compareTo(bd3) == 0 || numBig.compareTo(bd3) == 1) {
                unitStr = "亿"
                val unit1 = BigDecimal(100000000)
                // Same upward rounding in hundred millions. For example, 123456789 becomes
                // 1.23456789, which rounds to "1.3亿".
                result = numBig.divide(unit1).setScale(1, BigDecimal.ROUND_CEILING).toString()
            } else {
                unitStr = ""
            }

            if ("" != result) {
                // Every branch that fills result except the integer one has scale 1, so a point is
                // followed by exactly one digit. That digit decides whether ".x" is kept.
                val index = result.indexOf(".")
                end = if (index != -1) {
                    result.substring(index + 1, index + 2)
                } else {
                    numFormat.append(result).append(unitStr)
                    return numFormat.toString()
                }
                // A nonzero first decimal keeps "n.x"; a zero one keeps only the integer part, so
                // "2.0" becomes "2".
                if ("0" != end) {
                    numFormat.append(result.substring(0, index + 2)).append(unitStr)
                } else {
                    numFormat.append(result.substring(0, index)).append(unitStr)
                }
            }
            return numFormat.toString()
        }

        /**
         * Adds one to the parsed number, keeping its scale. For example, "2.50" becomes "3.50".
         * Unparseable input counts as 0 and gives "1".
         */
        fun addOne(num: String): String {
            var bdNum = BigDecimal(0)
            try {
                bdNum = BigDecimal(num)
            } catch (e: Exception) {
            }
            val result = bdNum.add(BigDecimal(1)).toString()
            return result
        }

        /**
         * Compares numerically after mapping null to "0", so "1.0" and "1.00" compare equal and
         * return 0. Negative means num1 is smaller.
         */
        fun compareTo(num1: String?, num2: String?): Int {
            val num1T = num1 ?: "0"

            val num2T = num2 ?: "0"

            // Non-numeric text is not caught here; the BigDecimal constructor throws
            // NumberFormatException to the caller.
            val bigDecimal1 = BigDecimal(num1T)
            val bigDecimal2 = BigDecimal(num2T)
            return bigDecimal1.compareTo(bigDecimal2)
        }

        /**
         * Returns 0f for text that is not a float. A null cannot arrive because the parameter is
         * non-null.
         */
        fun parseFloat(str: String): Float {
            var max = 0f
            try {
                max = java.lang.Float.parseFloat(str)
            } catch (e: NumberFormatException) {
            }

            return max
        }

        /**
         * view底部到屏幕底部的距离（含导航栏高度）
         */
        fun viewBottomDistant(activity: Activity, view: View): Int {
            // Computes the distance from the view's bottom edge down to the screen bottom, adding
            // the navigation bar height. For example, screen height 2000, view top 1500, view
            // height 200 and navigation bar 100 give 2000 - 1700 + 100 = 400. The top is measured
            // in window coordinates.
            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val screenHeight = windowManager.defaultDisplay.height
            val location = IntArray(2)
            view.getLocationInWindow(location)
            val viewHeight = view.height
            return screenHeight - (location[1] + viewHeight) + NavigationBarUtils.getNavigationBarHeight(activity)
        }

        /**
         * Turns a Tina error into user text. Messages that mention unknown host, unresolved host
         * or Bad Gateway map to one network hint, and any other message is shown as is. A null
         * exception or empty message falls back to defMsg.
         */
        fun parseTinaException(exception: TinaException?, defMsg: String): String {
            if (exception != null && !TextUtils.isEmpty(exception.errorMsg)) {
                val errMsg = exception.errorMsg
                return if (errMsg.contains("java.net.UnknownHostException")
                        || errMsg.contains("Unable to resolve host")
                        || errMsg.contains("Bad Gateway")) {
                    "请求失败，请检查网络连接"
                } else errMsg
            }
            return defMsg
        }

        /**
         * Looks for the process whose name equals the package name and reports background when its
         * importance is anything but IMPORTANCE_FOREGROUND. A null process list, or no matching
         * process, gives false.
         */
        fun isBackground(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appProcesses = activityManager.runningAppProcesses ?: return false
            var background = false
            // break stops at the first matching process, so other processes sharing the name are
            // not inspected.
            for (appProcess in appProcesses) {
                if (appProcess.processName == context.packageName) {
                    if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        background = true
                    }
                    break
                }
            }
            return background
        }

        /**
         * Decodes percent-escapes without failing on stray characters. A "%" not followed by two
         * hex digits is first escaped to "%25", and "+" to "%2B", so they survive decoding
         * literally. For example, "a+b%zz%41" becomes "a+b%zzA". If decoding still fails, the
         * input is returned unchanged.
         */
        fun urlEncoderFix(str: String): String {
            try {
                val outBuffer = str
                        .replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25")
                        .replace("\\+".toRegex(), "%2B")
                return URLDecoder.decode(outBuffer, "utf-8")

            } catch (e: Exception) {
                return str
            }

        }

        /**
         * Shifts the color in HSV space: saturation up by 0.08 and brightness down by 0.08, giving
         * a slightly deeper, darker shade. HSVToColor sets alpha to 0xFF, so any transparency in
         * the input is lost.
         */
        fun colorFix(color: Int): Int {
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            hsv[1] = hsv[1] + 0.08f
            hsv[2] = hsv[2] - 0.08f
            return Color.HSVToColor(hsv)
        }

        /**
         * Appends tracking parameters qidian_ex2 to qidian_ex5 to the given URL, each only when
         * its value is non-empty. These are pn, the cached PD_CODE, the click-statistics UUID and
         * the cached PD_POSITION. Each is joined with "&", so qqUrl must already contain a query
         * part, and values are appended without URL encoding. An empty qqUrl is returned as is.
         */
        fun exchangeQQUrl(context: Context, shopId: String, pn: String, qqUrl: String): String {
            var realURL = ""

            if (!TextUtils.isEmpty(qqUrl)) {
                val stringBuilder = StringBuilder()
                stringBuilder.append(qqUrl)
                if (!TextUtils.isEmpty(pn)) {
                    stringBuilder.append("&qidian_ex2=$pn")
                }

                val pdCode = AdverCache.getInstance(context).getString(AdverCache.PD_CODE)
                if (!TextUtils.isEmpty(pdCode)) {
                    stringBuilder.append("&qidian_ex3=$pdCode")
                }

                val dxId = ZbjClickManager.getInstance().getUUID(context)
                if (!TextUtils.isEmpty(dxId)) {
                    stringBuilder.append("&qidian_ex4=$dxId")
                }

                val position = AdverCache.getInstance(context).getString(AdverCache.PD_POSITION)
                if (!TextUtils.isEmpty(position)) {
                    stringBuilder.append("&qidian_ex5=$position")
                }
                realURL = stringBuilder.toString()
            } else {
                realURL = qqUrl
            }
            return realURL
        }

        /**
         * Same stray-percent and plus protection as urlEncoderFix before decoding. On failure it
         * returns the escaped string if the replacements succeeded, not the original input.
         */
        fun replacer(outBuffer: String): String {
            var realULR = outBuffer
            try {
                realULR = realULR
                        .replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25")
                        .replace("\\+".toRegex(), "%2B")
                realULR = URLDecoder.decode(realULR, "utf-8")

            } catch (e: Exception) {
            }

            return realULR

        }


        /**
         * Builds a City entry under the parent "常用" from the stored selection. When a town is set,
         * the town becomes the region and its city becomes the parent. For example, town 5 in city
         * 10 gives region_id "5" and convertParentId "10". A stored city with no name yields the
         * nationwide entry with id "0".
         */
        val selectedCity: City
            get() {
                val userCityData = getSelectCity()
                val city = City()
                city.setParent_id("0")
                city.setParent_name("常用")
                if (userCityData != null && userCityData.cityName != null) {
                    city.setRegion_id("" + userCityData.cityId)
                    city.setRegion_name(userCityData.cityName)
                    city.setConvertParentId("" + userCityData.provinceId)
                    city.setConvertParentName("" + userCityData.provinceName)
                    // town greater than 0 marks a district-level pick. Otherwise the city is the
                    // region and the province is the parent.
                    if (userCityData.town > 0) {
                        city.setRegion_name(userCityData.townName)
                        city.setRegion_id("" + userCityData.town)
                        city.setConvertParentId("" + userCityData.cityId)
                        city.setConvertParentName("" + userCityData.cityName)
                    }
                } else {
                    city.setRegion_id("0")
                    city.setRegion_name("全国")
                    city.setConvertParentId("0")
                    city.setConvertParentName("常用")
                }
                return city
            }

        fun addComma(str: String): String {
            val df = DecimalFormat("#,##0.00")
            return df.format(str.toDouble())
        }

        /**
         * A non-empty url opens directly in the web container. Otherwise it starts an IM chat with
         * the first customer-service id from the cached config. Nothing happens when that config
         * is missing, is of another type, or has empty content.
         */
        fun contactKefu(context: Context, url: String? = null) {
            if (url != null && url.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("url", url)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            } else {
                val kefuData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.KEFU_USER_ID_KEY)
                if (kefuData is GetKefuConfigReponse.Data) {
                    val content = kefuData.content
                    if (content != null && content.isNotEmpty()) {
                        // content is a comma-separated id list and only the first id is used. Text
                        // without commas yields a single element, so ids[0] always exists.
                        val ids = content.split(",")
                        val userParams = HashMap<String, String>()
                        userParams[QQUtils.KEY_USERID] = ids[0]
                        val bean = IMCloudDataMsgBean()
                        bean.setRandom(System.currentTimeMillis())
                        bean.setScene("4")
                        bean.setSubScene("0")

                        val b = IMCloudDataMsgBean.DataBean()
                        // The scene payload is nested JSON: an empty DataBean is serialized into
                        // bean.data, then the whole bean is serialized into the params map.
                        bean.data = Gson().toJson(b)
                        userParams[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
                        QQUtils(context).requestUserIm(userParams, IMStatisticsUtils.IM_FROM_MESSAGE, false)
                    }
                }
            }
        }

        /**
         * 打开其他界面
         */
        fun openOtherAvtivity(context: Context, type: Int, url: String? = null, isShop: Boolean? = false) {
            // Dispatches on type: 1 receipt, 2 customer service, 3 feedback, 4 coupons, 5 wallet,
            // 6 browsing history, 7 favourites, 8 and 9 requirements, 11 workbench. Except for
            // type 4, which opens without a login check, each branch acts at once for a logged-in
            // user or after a successful login. Login failures are ignored, and types 10 and above
            // 11 do nothing.
            if (type == 1) { //recive
                if (UserCache.getInstance().user != null) {
                    Routers.open(context, "zbj://telnoren.com/me/receipt")
                } else {
                    // The listener repeats the logged-in action on success, so a login started
                    // here ends at the same destination.
                    val loginMgr = LoginMgr()
                    loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                        override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                            Routers.open(context, "zbj://telnoren.com/me/receipt")
                        }

                        override fun loginFailed(error: String) {}
                    })
                    loginMgr.login(context)
                }
            } else if (type == 2) { //contract page
                if (UserCache.getInstance().user != null) {
                    showContractDialog(context, url)
                } else {
                    val loginMgr = LoginMgr()
                    loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                        override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                            showContractDialog(context, url)
                        }

                        override fun loginFailed(error: String) {}
                    })
                    loginMgr.login(context)
                }
            } else if (type == 3) { //意见反馈
                if (UserCache.getInstance().user != null) {
                    val bundle = Bundle()
                    bundle.putString("url", Config.FEEDBACK_URL + "?category1Id=3135&category2Id=3147")
                    // Feedback opens from the container's top activity rather than the passed
                    // context, with fixed category ids in the query.
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().topActivity, "web", bundle)
                } else {
                    val loginMgr = LoginMgr()
                    loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                        override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                            val bundle = Bundle()
                            bundle.putString("url", Config.FEEDBACK_URL + "?category1Id=3135&category2Id=3147")
                            ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().topActivity, "web", bundle)
                        }

                        override fun loginFailed(error: String) {}
                    })
                    loginMgr.login(context)
                }
            } else if (type == 4) { //代金券
                ZbjContainer.getInstance().goBundle(context, "user_coupon", null)
            } else if (type == 5) { //钱包
                if (UserCache.getInstance().user != null) {
                    Routers.open(context, "zbj://telnoren.com/me/walletDetail")
                } else {
                    val loginMgr = LoginMgr()
                    loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                        override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                            Routers.open(context, "zbj://telnoren.com/me/walletDetail")
                        }

                        override fun loginFailed(error: String) {}
                    })
                    loginMgr.login(context)
                }
            } else if (type == 6) { //浏览记录

                if (UserCache.getInstance().user != null) {
                    Routers.open(context, "zbj://telnoren.com/me/footprint")
                } else {
                    val loginMgr = LoginMgr()
                    loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                        override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                            Routers.open(context, "zbj://telnoren.com/me/footprint")
                        }

                        override fun loginFailed(error: String) {}
                    })
                    loginMgr.login(context)
                }
            } else if (type == 7) {//商品收藏
                if (UserCache.getInstance().user != null) {
                    Routers.open(context, "zbj://telnoren.com/me/collectList")
                } else {
                    val loginMgr = LoginMgr()
                    loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                        override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                            Routers.open(context, "zbj://telnoren.com/me/collectList")
                        }

                        override fun loginFailed(error: String) {}
                    })
                    loginMgr.login(context)
                }
            } else if (type == 8) {
                if (UserCache.getInstance().user != null) {
                    Routers.open(context, "zbj://telnoren.com/me/requirements")
                } else {
                    val loginMgr = LoginMgr()
                    loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                        override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                            Routers.open(context, "zbj://telnoren.com/me/requirements")
                        }

                        override fun loginFailed(error: String) {

                        }
                    })
                    loginMgr.login(context)
                }
            } else if (type == 9) {
                if (UserCache.getInstance().user != null) {
                    Routers.open(context, "zbj://telnoren.com/me/requirements")
                } else {
                    val loginMgr = LoginMgr()
                    loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                        override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                            Routers.open(context, "zbj://telnoren.com/me/requirements")
                        }

                        override fun loginFailed(error: String) {

                        }
                    })
                    loginMgr.login(context)
                }
            } else if (type == 11) { //工作台
                if (UserCache.getInstance().user != null) {
                    // A workbench link for a user who is not in the shop role is first checked
                    // with CheckLKYRequest to decide which URL to open. Other links, and shop-role
                    // users, open the given url directly.
                    if (!Settings.isShopRole() && url != null && url.startsWith("zbj://telnoren.com/seller/main")) {
                        val request = CheckLKYRequest()
                        Tina.build()
                                .host(JDYNetConfig.get().host)
                                .call(request)
                                .callBack(object : TinaSingleCallBack<CheckLKYResponse> {
                                    override fun onSuccess(response: CheckLKYResponse?) {
                                        // A null response or missing data gives a null sceneType.
                                        // That is not "3", so the else path runs and opens a null
                                        // jumpUrl.
                                        val sceneType = response?.data?.sceneType
                                        //sceneType为3时跳转原链接，否则跳转接口返回的链接
                                        if (sceneType == "3") {
                                            val bundle = Bundle()
                                            bundle.putString("url", url)
                                            ZbjContainer.getInstance().goBundle(context, "web", bundle)
                                        } else if (sceneType != "3") {
                                            val bundle = Bundle()
                                            // Any sceneType other than "3" opens the jumpUrl
                                            // returned by the server instead of the original
                                            // workbench url.
                                            bundle.putString("url", response?.data?.jumpUrl)
                                            ZbjContainer.getInstance().goBundle(context, "web", bundle)

                                        }
                                    }

                                    // A failed check opens nothing.
                                    override fun onFail(e: TinaException?) {

                                    }
                                })
                                .request()

                    } else {
                        val bundle = Bundle()
                        bundle.putString("url", url)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }

                } else {
                    val loginMgr = LoginMgr()
                    loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                        override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                            // After login, isShop == true requires BaseApplication.isShop before
                            // opening; otherwise the url opens unconditionally. The CheckLKY step
                            // above is not run on this post-login path.
                            if (isShop == true) { //需要判断当前角色
                                if (BaseApplication.isShop) {
                                    val bundle = Bundle()
                                    bundle.putString("url", url)
                                    ZbjContainer.getInstance().goBundle(context, "web", bundle)

                                }
                            } else {
                                val bundle = Bundle()
                                bundle.putString("url", url)
                                ZbjContainer.getInstance().goBundle(context, "web", bundle)
                            }
                        }

                        override fun loginFailed(error: String) {

                        }
                    })
                    loginMgr.login(context)
                }

            }
        }

        /**
         * Logs a click, then decides between the AI chatbot page and human customer service. If
         * the cached AI config has an entry for the current entrance with status 1, the chatbot
         * opens. Otherwise intelligentCustomer runs. callback is invoked synchronously in every
         * case, before any login started here has finished.
         */
        fun showContractDialog(context: Context, url: String? = null, callback: () -> Unit = {}) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("my_service", "智能客服"))
            val data = ZbjDataCache.getInstance().getModelData(DataCacheConfig.CONFIG_AI)
            if (data != null) {
                val aiConfigData = data as AIConfigResponse.DataBean
                var enableFlag = false
                // The loop does not stop at a match, so every enabled entry for the tag opens its
                // own page.
                if (!aiConfigData.list.isNullOrEmpty()) {
                    aiConfigData.list!!.forEach {
                        // The entrance tag depends on which screen is on top: the
                        // demand-publishing activities use "zbj_app_service", and every other
                        // screen uses "zbj_app_im".
                        val top = ZbjContainer.getInstance().topActivity
                        val tag = when (top) {
                            is PublishDemandV5Activity -> {
                                "zbj_app_service"
                            }
                            is NewReplenishDemandV6Activity -> {
                                "zbj_app_service"
                            }
                            is PublishDemandV4Activity -> {
                                "zbj_app_service"
                            }
                            else -> {
                                "zbj_app_im"
                            }
                        }
                        if (it.entranceId == tag) {
                            if (it.status == 1) {
                                val bundle = Bundle()
                                if (Settings.getCurrentCompany().isNullOrEmpty()) {
                                    // The base URL can be overridden with the "app.server" system
                                    // property. Without a current company the platform assistant
                                    // is used; with one, the company id goes into the
                                    // recommendation URL.
                                    bundle.putString("url", System.getProperty("app.server", "https://chatbot.${com.alvatia.config.Config.HOST}/") + "chatbot/stream?appUid=platform_assistant&fr=ZAPPANDROIDAIZNKFRGKF")
                                } else {
                                    bundle.putString("url", System.getProperty("app.server", "https://chatbot.${com.alvatia.config.Config.HOST}/") + "chatbot/stream?appUid=service_recommentd&companyId=${Settings.getCurrentCompany()}&fr=ZAPPANDROIDAIZNKFRGKF")
                                }
                                ZbjContainer.getInstance().goBundle(context, "web", bundle)
                                enableFlag = true
                            }
                        }
                    }
                }
                // enableFlag stays false when no entry matches the tag with status 1, including
                // when the list is empty.
                if (!enableFlag) {
                    //跳转客服链接
                    intelligentCustomer(context, url)
                }
            } else {
                //跳转客服链接
                intelligentCustomer(context, url)
            }
            callback()
        }

        //智能客服
        private fun intelligentCustomer(context: Context, url: String? = null) {
            // IM requires a user, so the chat starts from the login callback; a logged-in user
            // goes straight to contactKefu.
            if (UserCache.getInstance().user == null) {
                //未登录，登录成功后，才可以拉起im
                LoginSDKProxy.userLogin(context) { _, _, _ ->
                    contactKefu(context, url)
                }
            } else {
                //已经登录可以直接拉起im
                contactKefu(context, url)
            }
        }

        //跳转客服电话
        private fun phoneContract(context: Context) {
            // ACTION_DIAL only fills in the dialer and needs no call permission. A missing dialer
            // app throws, and the exception is swallowed.
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_DIAL
                intent.data = Uri.parse("tel:400-000-0000")
                context.startActivity(intent)
            } catch (e: Exception) {

            }
        }

        fun playVedio(context: Context, fileVo: ServiceFileVo) {
            // Does nothing without a video id; otherwise the video link opens in the web
            // container.
            if (TextUtils.isEmpty(fileVo.youkuVo.id)) {
                return
            }
            val bundle = Bundle()
            bundle.putString("url", fileVo.youkuVo.link)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }

        fun getSelectCity(): UserCity.UserCityData? {
            // Prefers the explicitly saved city, then the city stored under
            // "user_city_select_time". An entry counts only when its cityId is nonzero.
            var cityObj = ZbjDataCache.getInstance().getModelData("saved_city")
            if (cityObj != null && (cityObj as UserCity.UserCityData).cityId != 0)
                return cityObj

            cityObj = ZbjDataCache.getInstance().getModelData("user_city_select_time")
            if (cityObj != null && (cityObj as UserCity.UserCityData).cityId != 0)
                return cityObj
            else {
                // With neither stored, a placeholder with all ids 0 and every name set to "选择城市"
                // is returned, so this function returns a non-null value in every path.
                cityObj = UserCity.UserCityData()
                cityObj!!.cityName = "选择城市"
                cityObj.cityId = 0
                cityObj.adminCode = 0
                cityObj.provinceId = 0
                cityObj.provinceName = "选择城市"
                cityObj.town = 0
                cityObj.townName = "选择城市"
            }
            return cityObj
        }

        /**
         * 实名认证
         */
        fun realAuth(context: Context) {
            // Fetches the real-name status and hands it to dealRealName. A network failure shows a
            // retry toast.
            val getRealNameStatusRequest = GetRealNameStatusRequest()
            Tina.build().call(getRealNameStatusRequest).callBack(object : TinaSingleCallBack<GetRealNameStatusResponse> {
                override fun onSuccess(response: GetRealNameStatusResponse?) {
                    dealRealName(context, response)
                }

                override fun onFail(exception: TinaException) {
                    ZbjToast.show(context, "网络异常，请重试")
                }
            }).request()
        }

        /**
         * 中小认证
         */
        fun dealRealName(context: Context, realNameStatusResponse: GetRealNameStatusResponse?) {
            // Routes by verification level and expiry: no data, level 0, levels 1 to 19 and
            // negative levels go to the intro screen. Level 20 goes to the intro if expire is 2
            // and to the company web check otherwise. Above 20 only a toast is shown. For example,
            // level 20 with expire 1 opens the company verification page.
            val realNameInfo = realNameStatusResponse?.data
            if (realNameInfo == null) {
                goRealNameTypeActivity(context, null)
                return
            }
            val expire = realNameInfo.expire
            val realLevel = realNameInfo.realLevel
            if (realLevel == 0) {
                //未实名
                goRealNameTypeActivity(context, realNameInfo)
            } else if (realLevel > 0 && realLevel < 20) {
                goRealNameTypeActivity(context, realNameInfo)
            } else if (realLevel == 20) {
                if (expire == 2) {
                    goRealNameTypeActivity(context, realNameInfo)
                } else {
                    goCompanyVerifyWeb(context)
                }
            } else if (realLevel > 20) {
                // For fully verified users, expire 2 asks them to renew on the PC site; any other
                // value reports completion.
                if (expire == 2) {
                    ZbjToast.show(context, "去PC端更新实名")
                } else {
                    ZbjToast.show(context, "已完成实名")
                }
            } else {
                goRealNameTypeActivity(context, realNameInfo)
            }
        }

        /**
         * h5 新的企业实名认证
         */
        fun goCompanyVerifyWeb(context: Context) {
            // Opens the enterprise verification page with the "isbreak" and "isfull" flags. The
            // business id goes in the query. UserSafeActivity's request code is passed along with
            // the bundle.
            val bundle = Bundle()
            bundle.putBoolean("isbreak", true)
            bundle.putBoolean("isfull", true)
            bundle.putString("url", Config.ENTERPRISE_URL + "?app=true&businessId=" + UserSafeActivity.ENTERPRISE_BUSINESS_ID)
            ZbjContainer
                    .getInstance()
                    .goBundle(context,
                            "web",
                            bundle,
                            UserSafeActivity.REQUEST_CODE_COMPANY_ENTERPRISE)
        }


        /**
         * 实名认证前的介绍
         */
        fun goRealNameTypeActivity(context: Context, data: GetRealNameStatusResponse.RealNameInfo?) {
            // data may be null, meaning no status was returned. It goes into the bundle under
            // "realNameData" for the intro screen.
            val bundle = Bundle()
            bundle.putSerializable("realNameData", data as Serializable?)
            ZbjContainer.getInstance().goBundle(context, "activity_realname_type", bundle)
        }

        fun playTipsVoice(isDefault: Boolean) {
            // true plays SOUND_BID and false plays SOUND_DEFAULT.
            if (isDefault) {
                SoundPoolUtils.getInstance().playSound(SoundPoolUtils.SOUND_BID)
            } else {
                SoundPoolUtils.getInstance().playSound(SoundPoolUtils.SOUND_DEFAULT)
            }
        }

        fun getScreenWidth(context: Context?): Int {
            // Returns 0 instead of throwing when the context or its resources are unavailable.
            if (context == null || context.resources == null || context.resources.displayMetrics == null) {
                return 0
            }

            return context.resources.displayMetrics.widthPixels
        }

        fun dp2px(context: Context?, dpValue: Float): Int {
            if (context == null) return 0
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncation rounds to the nearest pixel. For example, 10 dp at
            // density 2.75 gives 27.5 + 0.5 = 28.
            return (dpValue * scale + 0.5f).toInt()
        }

        /**
         * 游客模式直接退出操作
         */
        fun exitVistor(context: Context) {
            // Shows the basic-mode dialog from BasicModeDialogUtil.
            BasicModeDialogUtil().showDialog(context)
        }

        /**
         * 拷贝文件 path 原文件路径  destPath 目标文件路径
         */
        fun copyFile(path: String?, destPath: String?): Boolean {
            // Returns true only when the channel transfer finishes without an exception. Null
            // paths return false before touching the disk.
            var bacResult = false
            if (path == null || destPath == null)
                return bacResult
            val destFile = File(destPath)
            // Any existing destination is deleted and recreated first, so a missing source leaves
            // an empty destination file behind.
            if (destFile.exists()) {
                destFile.delete()
            }
            try {
                destFile.createNewFile()
            } catch (e: IOException) {
            }

            var srcChannel: FileChannel? = null
            var dstChannel: FileChannel? = null
            try {
                srcChannel = FileInputStream(File(path)).getChannel()
                dstChannel = FileOutputStream(destFile).getChannel()
                // transferTo copies from position 0 for the source's full size, streaming straight
                // into the destination channel.
                srcChannel!!.transferTo(0, srcChannel.size(), dstChannel)
                bacResult = true
            } catch (e: Exception) {
            }

            // Both channels are closed after the copy whether it succeeded or not. A failure
            // closing the first one skips closing the second.
            try {
                srcChannel?.close()
                dstChannel?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return bacResult
        }

        /**
         * 把一个view控件变为灰度显示
         */
        fun setViewGray(view: View) {
            // Reads the global config JSON from MMKV. The view is grayed only when
            // buyerOverallDemandVO.globalGray is 2. A missing value counts as 1, so nothing
            // changes, and a view already grayed is not restored here.
            val str = MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIG_ALL)
            val data = JsonHelper.fromJson(str, GetAllConfigReponse.Data::class.java)
            if (data != null) {
                val allconfig = data.buyerOverallDemandVO
                val globalGray = allconfig?.globalGray ?: 1
                if (globalGray == 2) {
                    val mPaint = Paint()
                    val cm = ColorMatrix()
                    // Saturation 0 maps every color to its luminance. Applying the paint to a
                    // hardware layer grays the view and all its children together.
                    cm.setSaturation(0f)
                    mPaint.setColorFilter(ColorMatrixColorFilter(cm))
                    view.setLayerType(View.LAYER_TYPE_HARDWARE, mPaint)
                }
            }
        }

        /**
         * 添加动画效果
         */
        class ViewWrapper(var rView: View) {
            /**
             * Exposes the view's layout width and height as properties so ObjectAnimator can
             * animate them by name. Each set requests a new layout so the size change shows on the
             * next frame.
             */
            var width: Int
                get() {
                    return rView.layoutParams.width
                }
                set(width) {
                    rView.layoutParams.width = width
                    rView.requestLayout()
                }

            var height: Int
                get() {
                    return rView.layoutParams.height
                }
                set(height) {
                    rView.layoutParams.height = height
                    rView.requestLayout()
                }
        }

        fun doAnim(view: View?, po: String?, value: Int) {
            // po names the wrapper property to animate, such as "width" or "height". With a single
            // target value, ObjectAnimator reads the start value from the property's getter. The
            // animation runs over 300 ms, and a null view throws NullPointerException from !!.
            ObjectAnimator.ofInt(ViewWrapper(view!!), po, value).setDuration(300).start()
        }

        /**
         * 判断当前是否为荣耀设备(综合判断)
         */
        fun isHonorDevice(): Boolean {
            // Matches only the manufacturer string, case-insensitively, so "HONOR" and "Honor"
            // both count.
            return "honor".equals(Build.MANUFACTURER, ignoreCase = true)
        }

        /**
         * 判断当前是否为老款荣耀设备（系统版本包含MagicUI或MagicOS）
         */
        fun isHonorOldDevice(): Boolean {
            // Reads the ro.build.version.emui property and treats builds whose value mentions
            // MagicUI or MagicOS as older Honor devices. An empty value, as on devices without the
            // property, gives false.
            val honorBuild = getBuildVersion("ro.build.version.emui")
            return !TextUtils.isEmpty(honorBuild) && (honorBuild.contains("MagicUI") || honorBuild.contains("MagicOS"))
        }

        /**
         * 根据key值获取对应的build信息
         */
        fun getBuildVersion(key: String?): String {
            var ret = ""
            try {
                // android.os.SystemProperties is a hidden platform class, so it is reached by
                // reflection. Any failure is logged and an empty string is returned.
                val c = Class.forName("android.os.SystemProperties")
                val get = c.getDeclaredMethod("get", String::class.java)
                // get is static, so the receiver passed to invoke is ignored.
                ret = get.invoke(c, key) as String
            } catch (e: java.lang.Exception) {
                ZbjLog.e("HONOR", "getBuildVersion Exception" + e.message)
            }
            ZbjLog.i("HONOR", "getBuildVersion: $ret")
            return ret
        }

        fun isAdverOpen(context: Context): Boolean {
            // Looks for the cached channel config entry whose channel name equals this install's
            // channel; only the first match is used. Ads count as open when the app version
            // differs from sendVersion, or verifyStatus is not 1, or switchStatus2 is not 0. No
            // config, or no matching channel, gives false.
            val config = ZbjDataCache.getInstance()
                    .getModelData(DataCacheConfig.CHANNEL_CONFIG)
            var enableFlag = false

            if (config != null && config is ChannelConfigReponse.Data) {
                val channelTemp = config
                val list = channelTemp.list
                if (list != null) {
                    loop@ for (channelData in list) {
                        if (channelData.channleName == getChannel(context)
                        ) {
                            val realVersion = ZbjPackageUtils.getVersionName(context)
                            // For example, version equal to sendVersion, verifyStatus 1 and
                            // switchStatus2 0 is the only combination that keeps ads off for a
                            // matching channel.
                            if (realVersion != channelTemp.sendVersion
                                    || channelData.verifyStatus != 1
                                    || channelData.switchStatus2 != 0) {
                                enableFlag = true
                            }
                            break@loop
                        }
                    }
                }
            }
            return enableFlag
        }

        /**
         * Falls back to "1.0.0" when the package lookup throws NameNotFoundException.
         */
        fun getVersionName(context: Context): String? {
            return try {
                val packageManager: PackageManager = context.packageManager
                val packageInfo: PackageInfo = packageManager.getPackageInfo(context.packageName, 0)
                packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                "1.0.0"
            }
        }

        fun createGradientDrawable(context: Context, radius: Float, dir: String, sColor: String, eColor: String): GradientDrawable {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such
            // as a missing leading "#".
            val startColor = Color.parseColor(sColor)
            val endColor = Color.parseColor(eColor)
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColors(intArrayOf(startColor, endColor))
            // Only the exact string "90" gives a horizontal left-to-right gradient; every other
            // value, including "0", is vertical from top to bottom.
            if (dir == "90") {
                gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            } else {
                gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            }
            var mRadius = radius
            // radius is in dp and is converted to pixels with the display metrics before use as
            // the corner radius.
            mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mRadius, context.resources.displayMetrics)
            gradientDrawable.cornerRadius = mRadius
            return gradientDrawable
        }
    }
}
