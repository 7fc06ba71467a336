/*
 * Runs as a background loop that wakes every ten seconds, takes whatever WriterQueue.takeAll
 * returns and appends those lines, one per line, to the file named at construction.
 * PushStatisticsUtils.init starts it on its own thread and addPush feeds the queue, so lines reach
 * disk in batches rather than on each call.
 */
package com.alvatia.bundle_basic.push.utils

import android.os.Environment

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.LinkedList

/**
 * 写数据到sdcard中间代理
 */
class OutputTask
/**
 * 传入文件名到文件创建路径
 *
 * @param fileName
 */
(private val fileName: String) : Runnable {

    override fun run() {
        //noinspection InfiniteLoopStatement
        while (true) {
            // An interrupt only cuts the current wait short; the loop carries on and writes at
            // once.
            try {
                Thread.sleep(10000)
            } catch (ignore: InterruptedException) {
                // 线程sleep容易被中断
            }

            write2Disk(WriterQueue.getQueue().takeAll())
        }
    }

    /**
     * [功能说明]写到磁盘中
     *
     * @param strList
     */
    private fun write2Disk(strList: LinkedList<String>?) {
        // With nothing queued, no file is opened.
        if (strList == null || strList.size == 0) {
            return
        }

        val sdState = Environment.getExternalStorageState()
        // Without mounted external storage this batch is not written.
        if (sdState != Environment.MEDIA_MOUNTED) {
            return
        }

        val cacheCateDir = PushStatisticsUtils.ROOT_DIR + "/" + PushStatisticsUtils.CACHDIR
        val cacheDir = File(cacheCateDir)
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }

        val file = File(fileName)

        var fs: FileOutputStream? = null
        try {
            // Passing true opens the file in append mode, so lines from earlier batches stay in
            // the file.
            fs = FileOutputStream(file, true)
            for (str in strList) {
                val bytes = str.toByteArray()
                fs.write(bytes)
                // The platform line separator ends each entry, and pushList splits on it when
                // reading back.
                fs.write(System.getProperty("line.separator")!!.toByteArray(Charsets.ISO_8859_1))
            }

        } catch (e: IOException) {
        } finally {
            if (fs != null) {
                try {
                    fs.close()
                } catch (e: IOException) {
                }

            }
        }
    }

}
