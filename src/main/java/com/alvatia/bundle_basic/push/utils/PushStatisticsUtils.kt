/*
 * Keeps one shared instance that sends push statistics and visit logs to the server and keeps a
 * local push log on disk. init must run first: it sets ROOT_DIR and FILE_NAME, empties the pushlog
 * directory and starts an OutputTask thread on the log file. addPush then queues lines into
 * WriterQueue for that thread, and pushList reads the same file back line by line. Both network
 * methods send their request through Tina and do nothing with the result.
 */
package com.alvatia.bundle_basic.push.utils

import android.text.TextUtils

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjFileManager
import com.alvatia.bundle_basic.push.model.PushLogRequest
import com.alvatia.bundle_basic.push.model.PushStatisticsRequest

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.ArrayList

/**
 * Push日志
 */
class PushStatisticsUtils private constructor() {

    /**
     * 上报类型 1访问相应页面,2,页面展示上报, 3, 用户行为上报
     */
    var reportType: Int? = 0

    /**
     * 预留数据
     */
    var extData: String? = null
    /**
     * 业务ID
     */
    var sceneId: String? = null

    /**
     * 具体页面
     */
    var locationHref: String? = null

    val JOB_ID = "job_id"
    val BATCH_PUSH = "batch_push"


    /**
     * 上报
     * @param pushType 1-抢任务 2-抢方案
     * @param batchPush true:批量推送
     * @param jobId 如果type为1 则填写任务雇佣id 如果type为2 则填写方案id
     */
    fun pushStatistics(pushType: Int, batchPush: Boolean, jobId: Int) {
        // An id of zero or below sends nothing, so jobId 0 returns here.
        if (jobId <= 0) {
            return
        }
        // One Data entry goes into the list, so each call reports a single job.
        val list = ArrayList<PushStatisticsRequest.Data>()
        val data = PushStatisticsRequest.Data()
        data.setBatchPush(batchPush)
        data.setJobId(jobId)
        data.setType(pushType)
        list.add(data)
        val request = PushStatisticsRequest()
        request.setList(list)
        // Both callbacks are empty, so neither success nor failure is acted on.
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
            override fun onSuccess(zbjTinaBaseResponse: ZbjTinaBaseResponse) {}

            override fun onFail(e: TinaException) {}
        }).request()
    }


    /**
     * 日志统计
     */
    fun pushLog(reportType: Int, sceneId: String, locationHref: String, extData: String?) {
        // With no cached user, no log is sent.
        if (UserCache.getInstance().user == null) {
            return
        }
        val request = PushLogRequest()
        request.reportType = reportType
        request.sceneId = sceneId
        request.locationHref = locationHref
        request.extData = extData
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
            override fun onSuccess(zbjTinaBaseResponse: ZbjTinaBaseResponse) {
            }

            override fun onFail(e: TinaException) {
            }
        }).request()
    }

    /**
     * 单利模式实例化
     */
    object PushStatisticsHolder {
        /**
         * Created the first time PushStatisticsHolder is touched, which getInstance does.
         */
        var mInstance = PushStatisticsUtils()
    }

    companion object {
        /**
         * Both stay empty until init runs, and addPush checks them so that it does nothing before
         * then.
         */
        var ROOT_DIR: String = ""
        var FILE_NAME: String = ""
        val CACHDIR = "pushlog"

        fun getInstance(): PushStatisticsUtils = PushStatisticsHolder.mInstance
    }

    /**
     * 异步写代理类的初始化
     */
    fun init() {
        ROOT_DIR = ZbjFileManager.getInstance().dir
        FILE_NAME = "zbjbuyer"
        // Every file in the cache directory is deleted on each init, so the log starts empty each
        // time.
        val cacheDir = File(PushStatisticsUtils.ROOT_DIR + "/" + PushStatisticsUtils.CACHDIR)
        if (cacheDir.isDirectory) {
            for (f in cacheDir.listFiles()!!) {
                f.delete()
            }
        }

        // This path must match the one pushList reads, or the reader will not see what the writer
        // thread appends.
        val task = OutputTask(ROOT_DIR + "/" + CACHDIR + "/." + FILE_NAME + "-push.jpg")
        val pth = Thread(task)
        pth.start()
    }

    /**
     * 添加日志
     *
     */
    fun addPush(push: String) {
        // Before init, both values are empty, so the line is dropped rather than queued.
        if (TextUtils.isEmpty(ROOT_DIR) || TextUtils.isEmpty(FILE_NAME)) {
            return
        }
        WriterQueue.getQueue().put(push)
    }


    /**
     * 读取日志文件内容
     *
     */
    val pushList: List<String>
        get() {
            val msgList = ArrayList<String>()
            try {
                val inputStreamReader = InputStreamReader(FileInputStream(ROOT_DIR + "/" + CACHDIR + "/." + FILE_NAME + "-push.jpg"))
                val bufferedReader = BufferedReader(inputStreamReader)
                try {
                    while (true) {
                        // readLine returns null at the end of the file, which ends the loop.
                        val content = bufferedReader.readLine() ?: break
                        msgList.add(content)
                    }
                } finally {
                    bufferedReader.close()
                }
                // A missing file throws at the FileInputStream above, so the catch below returns
                // an empty list.
                return msgList
            } catch (e: Exception) {
                // Any failure, including a missing file,
                // returns the lines gathered so far.
                return msgList
            }

        }

}
