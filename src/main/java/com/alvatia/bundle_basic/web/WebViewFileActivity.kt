/*
 * Shows a document either from a local path passed in the intent or from a URL, which is
 * downloaded into the public Downloads folder first unless a file of the same name is already
 * there. onCreate reads the extras and branches: a filePath goes straight to displayFile(String),
 * while a URL goes through parseName, isLocalExist and then either displayFile() or startDownload.
 * During a download, a ContentObserver on the downloads provider calls queryDownloadStatus, which
 * updates the progress views and calls displayFile() on success. Both display paths choose by
 * extension between ViewImgView and the TbsFileInterfaceImpl reader, and both render into the
 * rl_tbsView frame. mFileName is shared state: it fixes both the Downloads file name (localFile)
 * and the format, so it must be set before any display or download.
 */
package com.alvatia.bundle_basic.web

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.DialogInterface
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.tencent.tbs.reader.ITbsReaderCallback
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.industry.view.ViewImgView
import com.alvatia.log.ZbjLog
import com.alvatia.utils.ZbjFileOpenUtils
import java.io.File
import java.net.URLDecoder
import java.text.DecimalFormat

class WebViewFileActivity : BaseActivity() {
    /**
     * fileNameFromUrl
     */
    private var mFileName: String? = null
    /**
     * localFilePath
     */
    private var filePath: String? = null
    /**
     * fileUrl
     */
    private var mFileUrl: String? = ""
    /**
     * Obtained in startDownload; queryDownloadStatus uses it and assumes a download was started.
     */
    private var mDownloadManager: DownloadManager? = null
    /**
     * Zero until startDownload enqueues a request; queryDownloadStatus filters on this id.
     */
    private var mRequestId: Long = 0
    /**
     * Set only by startDownload; stays null, and is skipped in onDestroy, when the file is shown
     * without downloading.
     */
    private var mDownloadObserver: DownloadObserver? = null

    /**
     * The Handler is created inside startDownload, so onChange runs on that thread's looper. Any
     * change under the downloads URI, including other apps' downloads, triggers a re-query of this
     * request only.
     */
    private inner class DownloadObserver(handler: Handler) :
        ContentObserver(handler) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            queryDownloadStatus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_web_view_file)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        // The extras must be read first, because the branch below depends on whether filePath is
        // empty.
        getFileUrlByIntent()
        if (TextUtils.isEmpty(filePath)) {
            if (null != mFileUrl && !mFileUrl!!.isEmpty()) {
                if (TextUtils.isEmpty(mFileName)) {
                    mFileName = parseName(URLDecoder.decode(mFileUrl!!))
                }
                findViewById<QMUITopBar>(R.id.topbar).setTitle(mFileName)
                // A Downloads file with the same name is reused as is, with no download and no
                // check of its content.
                if (isLocalExist()) {
                    findViewById<TextView>(R.id.tv_download).text = "打开文件"
                    findViewById<TextView>(R.id.tv_download).visibility = View.GONE
                    findViewById<ProgressBar>(R.id.progressBar_download).visibility = View.GONE
                    displayFile() //显示文件
                } else {
                    //不存在,判断url是否包含http
                    if (!mFileUrl!!.contains("http")) {
                        // Any URL without the substring "http" stops here with a dialog, and the
                        // screen stays open with nothing loaded.
                        AlertDialog.Builder(this)
                            .setTitle("温馨提示:")
                            .setMessage("文件的url地址不合法哟，无法进行加载").setCancelable(false)
                            .setPositiveButton("确定") { _: DialogInterface?, _: Int -> }.create().show()
                        return
                    }
                    startDownload()
                }
            } else {
                ZbjToast.show(this, "获取文件url出错了")
            }
            // Returning here keeps the local-path branch below from running.
            return
        }

        //其他方式打开文件
        findViewById<QMUITopBar>(R.id.topbar)
            .addRightTextButton("其他方式打开", R.id.tag_first)
            .setOnClickListener {
                // Hands the same local file to ZbjFileOpenUtils.openFile as an alternative to the
                // in-app viewer.
                ZbjFileOpenUtils.openFile(this, File(filePath))
            }
        findViewById<QMUITopBar>(R.id.topbar).setTitle(mFileName)
        // In this branch mFileName comes only from the fileName extra, and displayFile(String)
        // requires it to be non-null.
        displayFile(filePath!!)
    }

    /**
     * Keeps chars 0..255 as they are and percent-encodes each char above 255 as its UTF-8 bytes,
     * so ASCII and URL syntax such as "/" and "?" pass through. Example: U+4E2D encodes to bytes
     * E4 B8 AD, giving "%E4%B8%AD", while "a/b?c" is unchanged.
     */
    private fun toUtf8String(url: String): String {
        val sb = StringBuffer()
        for (i in 0 until url.length) {
            val c = url[i]
            if (c.toInt() in 0..255) {
                sb.append(c)
            } else {
                var b: ByteArray
                try {
                    b = c.toString().toByteArray(charset("utf-8"))

                } catch (ex: Exception) {
                    println(ex)
                    b = ByteArray(0)
                }

                for (j in b.indices) {
                    var k = b[j].toInt()
                    // Bytes are signed, so -28 becomes 228; toHexString then gives "e4",
                    // uppercased to "E4", rather than "ffffffe4".
                    if (k < 0) k += 256
                    sb.append(
                        "%" + Integer.toHexString(k).uppercase()
                    )
                }
            }
        }
        return sb.toString()
    }

    private fun getFileUrlByIntent() {
        val intent = intent
        mFileUrl = intent.getStringExtra("url")
        if (mFileUrl != null) {
            if (mFileUrl!!.startsWith("//")) {
                mFileUrl = "https:$mFileUrl"
            } else {
                mFileUrl = URLUtil.guessUrl(mFileUrl)
            }
        }
        mFileName = intent.getStringExtra("fileName")
        filePath = intent.getStringExtra("filePath")
    }

    /**
     * 显示文件
     */
    private fun displayFile() {
        // Shows the Downloads copy at localFile. The text after the last dot of mFileName picks
        // the viewer, and matching is case-sensitive, so "JPG" takes the reader path.
        val parseFormat = parseFormat(mFileName!!)
        when (parseFormat) {
            "bmp", "gif", "jpg", "png", "jpeg", "webp" -> {
                // Images are rendered by ViewImgView, added full-size into the same frame the
                // reader uses, with the path passed under the "url" key.
                val viewImgView = ViewImgView(this)
                val layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                findViewById<FrameLayout>(R.id.rl_tbsView).addView(viewImgView, layoutParams)
                val bundle = Bundle()
                bundle.putString("url", localFile.path)
                viewImgView.renderView(bundle)
            }
            else -> openFile(localFile.path, parseFormat)
        }
    }

    /**
     * Same dispatch as displayFile(), but for a path given by the caller instead of the Downloads
     * copy.
     */
    private fun displayFile(filePath:String) {
        val parseFormat = parseFormat(mFileName!!)
        when (parseFormat) {
            "bmp", "gif", "jpg", "png", "jpeg", "webp" -> {
                val viewImgView = ViewImgView(this)
                val layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                findViewById<FrameLayout>(R.id.rl_tbsView).addView(viewImgView, layoutParams)
                val bundle = Bundle()
                bundle.putString("url", filePath)
                viewImgView.renderView(bundle)
            }
            else -> {
                openFile(filePath, parseFormat)
                Log.i("displayFile: ",mFileName!!)
            }

        }
    }

    /**
     * 打开文件
     */
    private fun openFile(filePath: String, fileExt: String) {
        // When the reader rejects the extension, the file goes to ZbjFileOpenUtils.openFile and
        // this screen closes.
        if (!TbsFileInterfaceImpl.canOpenFileExt(fileExt)) {
            ZbjFileOpenUtils.openFile(this, File(filePath))
            finish()
            return
        }
        val callback = ITbsReaderCallback { actionType, args, result ->
            ZbjLog.i("WebViewFileActivity==", "actionType=" + actionType + "，args=" + args + "，result=" + result)
            // Only a callback whose args Bundle carries typeId 1 closes the activity; every other
            // callback is just logged.
            if (args is Bundle && 1 == args.getInt("typeId")) {
                finish()
            }
        }
        val bundle = Bundle()
        bundle.putString("filePath", filePath)
        bundle.putString("fileExt", fileExt)
        // The reader receives the path, the extension and a temp directory under the app's
        // external files dir.
        bundle.putString("tempPath", getExternalFilesDir("temp")!!.absolutePath)

        // Posting waits until the frame has been laid out, so the height passed to the reader is
        // its measured size rather than 0 during onCreate.
        findViewById<FrameLayout>(R.id.rl_tbsView).post {
            bundle.putInt("set_content_view_height", findViewById<FrameLayout>(R.id.rl_tbsView).height)
            TbsFileInterfaceImpl.getInstance().openFileReader(this, bundle, callback, findViewById<FrameLayout>(R.id.rl_tbsView))
        }
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}
    /**
     * 解析文件格式
     *
     * @param fileName 文件名字
     * @return
     */
    private fun parseFormat(fileName: String): String {
        // With no dot, lastIndexOf returns -1, so the whole name comes back. "a.tar.gz" gives
        // "gz".
        return fileName.substring(fileName.lastIndexOf(".") + 1)
    }

    /**
     * 解析文件名
     */
    private fun parseName(url: String): String {
        return try {
            val path = url.substringBefore("?")
            path.substring(path.lastIndexOf("/") + 1)
        } catch (e: Exception) {
            System.currentTimeMillis().toString()
        }
    }

    /**
     * 判断文件是否存在
     */
    private fun isLocalExist(): Boolean {
        // The match is by name only in public Downloads, so any earlier file with this name counts
        // as present.
        return localFile.exists()
    }

    /**
     * 获取要保存的文件
     *
     * @return
     */
    private val localFile: File
        get() = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            mFileName
        )

    /**
     * 下载文件
     */
    private fun startDownload() {
        // The observer is registered before enqueue so that no change for this request is missed.
        // The true flag also watches descendant URIs.
        mDownloadObserver = DownloadObserver(Handler())
        contentResolver.registerContentObserver(
            Uri.parse("content://downloads/my_downloads"),
            true,
            mDownloadObserver!!
        )
        mDownloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager

        // Encoded so that non-Latin characters in the path survive Uri.parse.
        val url = toUtf8String(mFileUrl!!)
        try {
            val request = DownloadManager.Request(Uri.parse(url))
            // Saves under the same Downloads name that localFile and isLocalExist check, which
            // lets a later launch find the file.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mFileName)
            request.allowScanningByMediaScanner()
            // No system notification is shown, so progress appears only on this screen.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            mRequestId = mDownloadManager!!.enqueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
            // Enqueue errors, such as an unsupported scheme, land here; the observer stays
            // registered until onDestroy.
            findViewById<TextView>(R.id.tv_download).text = "下载失败"
            findViewById<ProgressBar>(R.id.progressBar_download).visibility = View.GONE
            ZbjToast.show(this, "文件下载失败")
        }
    }

    /**
     * Runs on every downloads change. It reads the one row for mRequestId, shows bytes as text and
     * a percentage on the bar, and on success hides the views and displays the file.
     */
    private fun queryDownloadStatus() {
        val query = DownloadManager.Query().setFilterById(mRequestId)
        var cursor: Cursor? = null

        try {
            cursor = mDownloadManager!!.query(query)
            if (cursor != null && cursor.moveToFirst()) {
                val downloadSoFar =
                    cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val totalSize =
                    cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                findViewById<TextView>(R.id.tv_download).text =
                    "下载中...(${formatKMGByBytes(downloadSoFar)}/${formatKMGByBytes(totalSize)})"
                // Example: 512000 of 2048000 bytes gives 0.25 * 100 = 25.
                val progress: Int = (downloadSoFar * 1.0 / totalSize * 100).toInt()
                if (findViewById<ProgressBar>(R.id.progressBar_download) != null) {
                    findViewById<ProgressBar>(R.id.progressBar_download).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.progressBar_download).progress = progress
                }
                Log.i(
                    "downloadUpdate: ",
                    downloadSoFar.toString() + " " + totalSize + " " + status + " " + progress
                )
                if (DownloadManager.STATUS_SUCCESSFUL == status) {
                    // The visibility check makes success handling run once: it hides the text
                    // first, so later notifications for the same finished row skip this block.
                    if (findViewById<TextView>(R.id.tv_download).visibility == View.VISIBLE) {
                        findViewById<TextView>(R.id.tv_download).visibility = View.GONE
                        findViewById<ProgressBar>(R.id.progressBar_download).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_download).performClick()
                        // The finished file sits at the destination set in startDownload, which is
                        // exactly what localFile points to.
                        if (isLocalExist()) {
                            findViewById<TextView>(R.id.tv_download).visibility = View.GONE
                            findViewById<ProgressBar>(R.id.progressBar_download).visibility =
                                View.GONE
                            displayFile()
                        }
                        ZbjToast.show(
                            this,
                            "图片已保存至:内部存储/Download/$mFileName",
                            Toast.LENGTH_LONG
                        )
                    }
                } else if (DownloadManager.STATUS_FAILED == status) {
                    findViewById<TextView>(R.id.tv_download).text = "下载失败"
                    findViewById<ProgressBar>(R.id.progressBar_download).visibility = View.GONE
                    ZbjToast.show(this, "文件下载失败")
                }
            }
        } finally {
            // The cursor is closed even when a column lookup throws.
            if (cursor != null) {
                cursor.close()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only set when a download was started.
        if (mDownloadObserver != null) {
            contentResolver.unregisterContentObserver(mDownloadObserver!!)
        }
        findViewById<FrameLayout>(R.id.rl_tbsView).removeAllViews()
        try {
            // Exceptions from closing the reader are swallowed so that teardown finishes.
            TbsFileInterfaceImpl.getInstance().closeFileReader()
        } catch (e: Exception) {
        }
    }

    /**
     * Picks the largest unit the size reaches, with "###.00" giving two decimals: 1536 gives
     * "1.50KB", 5242880 gives "5.00MB", 1023 gives "1023B", and 0 or a negative size gives "0B".
     */
    private fun formatKMGByBytes(size: Long): String {
        val formatSize = StringBuffer()
        val df = DecimalFormat("###.00")
        if (size >= 1024 * 1024 * 1024) {
            formatSize.append(df.format(size / 1024.0 / 1024.0 / 1024)).append("GB")
        } else if (size >= 1024 * 1024) {
            formatSize.append(df.format(size / 1024.0 / 1024.0)).append("MB")
        } else if (size >= 1024) {
            formatSize.append(df.format(size / 1024.0)).append("KB")
        } else if (size < 1024) {
            if (size <= 0) {
                formatSize.append("0B")
            } else {
                formatSize.append(size.toInt()).append("B")
            }
        }
        return formatSize.toString()
    }
}
