/*
 * Sets up a short-video recording screen inside a tabbed note activity: it configures the recorder
 * view and an encoder from RecorderConfig, then sends each finished clip either to an editor,
 * asking for login first when no user is cached, or to the device gallery. A background task
 * copies recorder resources, shows a loading dialog only if copying is slow, then sets the
 * face-track path on the view. A phone-state listener mutes recording while a call rings or is
 * active. initViews must run before initData, which reads rootView, and lifecycle callbacks show,
 * hide, stop and destroy the recorder view.
 */
package com.alvatia.bundle_note.fragment

import android.media.MediaScannerConnection
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import com.aliyun.aio.avbaseui.widget.AVLoadingDialog
import com.aliyun.svideo.recorder.AUIVideoRecorderRouter
import com.aliyun.svideo.recorder.RecorderConfig
import com.aliyun.svideo.recorder.utils.PhoneStateManger
import com.aliyun.svideo.recorder.utils.RecordCommon
import com.aliyun.svideo.recorder.views.AUIRecorderView
import com.aliyun.svideo.recorder.views.control.AUIRecordState
import com.aliyun.svideosdk.common.struct.recorder.MediaInfo
import com.aliyun.svideosdk.recorder.impl.AliyunRecorderCreator
import com.aliyun.ugsv.common.utils.ThreadUtils
import com.aliyun.ugsv.common.utils.ToastUtils
import com.aliyun.ugsv.common.utils.UriUtils
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_note.NoteMainActivity
import com.alvatia.client.login.LoginMgr

import java.io.File
import java.lang.ref.WeakReference

class VideoRecordFragment : BaseLazyFragment(){
    /**
     * Cached so repeated initViews calls reuse the one inflated layout instead of inflating again.
     */
    private var rootView: LinearLayout? = null
    private var isUseMusic = false
    /**
     * Assigned in initData; onStop, onDestroy and CopyAssetsTask check isInitialized because they
     * can run before initData has assigned it.
     */
    lateinit var mVideoRecordView: AUIRecorderView
    /**
     * Kept so onDestroy can cancel a copy that is still running.
     */
    private var copyAssetsTask : CopyAssetsTask? = null

    //是否正在通话中
    private var isCalling = false
    /**
     * Non-null only while registered; onStop unregisters it and clears it to null.
     */
    private var phoneStateManger: PhoneStateManger? = null
    private var phoningToast: Toast? = null
    /**
     * Passed to the editor launch as its request code.
     */
    val REQUEST_CODE_VIDEO = 1002

    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_video_record, viewGroup, false)
                as LinearLayout
        }
        // Tags this screen with the "video_record" name on every call.
        setPn("video_record")
        return this.rootView!!
    }

    override fun initData() {
        // Must be found before initRecord, which uses the view on its first line.
        mVideoRecordView = rootView!!.findViewById(R.id.ugsv_recorder_recordview)

        initRecord()

        initPhoneStateManger()
    }

    private fun initRecord(){
        mVideoRecordView.setActivity(requireActivity())

        mVideoRecordView.isUseFlip(RecorderConfig.getInstance().isVideoFlip)

        //设置视频录制时长，毫秒
        mVideoRecordView.setMaxRecordTime(RecorderConfig.getInstance().maxDuration)
        mVideoRecordView.setMinRecordTime(RecorderConfig.getInstance().minDuration)

        val mAlivcRecorder = AliyunRecorderCreator.getRecorderInstance(requireContext())

        val mediaInfo = MediaInfo()
        mediaInfo.fps = RecorderConfig.getInstance().fps
        mediaInfo.gop = RecorderConfig.getInstance().gop
        mediaInfo.videoCodec = RecorderConfig.getInstance().codec
        mediaInfo.videoQuality = RecorderConfig.getInstance().videoQuality
        val width = RecorderConfig.getInstance().resolution
        // Height comes from width and the configured ratio, e.g. width 720 with ratio 0.5625 gives
        // 720 / 0.5625 = 1280; toInt drops any fraction.
        val height = (width / RecorderConfig.getInstance().ratio).toInt()
        mediaInfo.videoWidth = width
        mediaInfo.videoHeight = height
        val bitrate = RecorderConfig.getInstance().bitRate
        // -1 leaves videoBitrate as MediaInfo holds it; any other value is applied.
        if (bitrate != -1) {
            mediaInfo.videoBitrate = bitrate
        }
        mAlivcRecorder.setMediaInfo(mediaInfo)
        mAlivcRecorder.setIsAutoClearClipVideos(RecorderConfig.getInstance().isClearCache)

        // Runs after setMediaInfo so the view receives a recorder that is already configured.
        mVideoRecordView.init(mAlivcRecorder)
        mVideoRecordView.hideBack()

        // 拷贝assets文件异步操作
        copyAssets()

        mVideoRecordView.setOnMusicSelectListener { bean, _ ->
            val path = bean.path
            // True only for a non-empty path whose file exists.
            isUseMusic = !TextUtils.isEmpty(path) && File(path).exists()
        }

        // Any state change shows the bottom view and hides the activity's tab bar; reset does the
        // reverse. Both casts require the host activity to be NoteMainActivity.
        mVideoRecordView.setStateListener(object :AUIRecorderView.OnStateChangeListener{
            override fun onStateChange(state: AUIRecordState) {
                rootView!!.findViewById<View>(com.telnoren.parttime.R.id.v_bottom).visibility = View.VISIBLE
                (requireActivity() as NoteMainActivity).hideTab()
            }

            override fun reset() {
                rootView!!.findViewById<View>(com.telnoren.parttime.R.id.v_bottom).visibility = View.GONE
                (requireActivity() as NoteMainActivity).showTab()
            }

        })
        // On completion, needEdit chooses between opening the editor and saving the clip straight
        // to the gallery.
        mVideoRecordView.setCompleteListener { path, duration ->
            if (RecorderConfig.getInstance().needEdit){
                // With no cached user, the editor opens only after login succeeds; a failed login
                // only discards the clip by clicking delete.
                if (UserCache.getInstance().user ==null){
                    val login = LoginMgr()
                    login.setListener(object : LoginMgr.OnLoginFinishedListener{
                        override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                            AUIVideoRecorderRouter.jumpEditor(requireActivity(), path, duration, REQUEST_CODE_VIDEO)
                            //自动点一下删除按钮
                            mVideoRecordView.getmControlView().getmDeleteBtn().performClick()
                        }

                        override fun loginFailed(error: String) {
                            mVideoRecordView.getmControlView().getmDeleteBtn().performClick()
                        }

                    })
                    login.login(requireContext())
                }else{
                    AUIVideoRecorderRouter.jumpEditor(requireActivity(), path, duration, REQUEST_CODE_VIDEO)
                    //自动点一下删除按钮
                    mVideoRecordView.getmControlView().getmDeleteBtn().performClick()
                }
            }else{//只录，不剪，自行保存
                //保存到相册
                if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q){
                    // MediaStore writing runs off the main thread; the toast and finish are posted
                    // back to the UI thread only after the save returns.
                    ThreadUtils.runOnSubThread {
                        UriUtils.saveVideoToMediaStore(requireContext(), path)
                        ThreadUtils.runOnUiThread {
                            ToastUtils.show(requireContext(), "已保存到相册")
                            requireActivity().finish()
                        }
                    }
                }else{
                    // Below Q the file is only queued for media scanning with a null callback, so
                    // the toast and finish follow at once without waiting for the scan.
                    MediaScannerConnection.scanFile(
                        requireContext().applicationContext,
                        arrayOf(path),
                        arrayOf("video/mp4"),
                        null
                    )
                    ToastUtils.show(requireContext(), "已保存到相册")
                    requireActivity().finish()
                }
            }
        }
    }

    private fun copyAssets(){
        // Starts the copy task on the UI thread 700 ms later, using the shared thread pool so it
        // does not queue behind other AsyncTasks.
        ThreadUtils.runOnUiThread({
            // 拷贝assets文件异步操作
            copyAssetsTask = CopyAssetsTask(this)
            copyAssetsTask!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }, 700)
    }

    private fun initPhoneStateManger(){
        // The null check keeps a second call from registering another listener.
        if (phoneStateManger==null){
            phoneStateManger = PhoneStateManger(requireContext())
            phoneStateManger?.registPhoneStateListener()
            phoneStateManger!!.setOnPhoneStateChangeListener(object :PhoneStateManger.OnPhoneStateChangeListener{
                // Idle unmutes recording; off-hook and ringing both mute it and mark a call in
                // progress.
                override fun stateIdel() {
                    mVideoRecordView.setRecordMute(false)
                    isCalling = false
                }

                override fun stateOff() {
                    mVideoRecordView.setRecordMute(true)
                    isCalling = true
                }

                override fun stateRinging() {
                    mVideoRecordView.setRecordMute(true)
                    isCalling = true
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        mVideoRecordView.show()
    }

    override fun onPause() {
        // The recorder view is hidden before super.onPause, the reverse of onResume, which shows
        // it after super.
        mVideoRecordView.hide()
        super.onPause()
        if (phoningToast!=null){
            phoningToast!!.cancel()
            phoningToast = null
        }
    }

    override fun onStop() {
        super.onStop()
        if (phoneStateManger!=null){
            // The listener is cleared before unregistering so no callback reaches the view after
            // this point.
            phoneStateManger!!.setOnPhoneStateChangeListener(null)
            phoneStateManger!!.unRegistPhoneStateListener()
            phoneStateManger = null
        }
        if (this::mVideoRecordView.isInitialized){
            mVideoRecordView.onStop()
        }
    }

    override fun onDestroy() {
        if (this::mVideoRecordView.isInitialized) {
            // The recorder is destroyed before super.onDestroy; the copy task is cancelled
            // afterwards.
            mVideoRecordView.destroyRecorder()
        }
        super.onDestroy()
        if (copyAssetsTask != null) {
            // Once cancelled, AsyncTask does not call onPostExecute, so the face-track step is
            // skipped; onCancelled dismisses the dialog.
            copyAssetsTask!!.cancel(true)
            copyAssetsTask = null
        }
    }

    /**
     * Holds the fragment only through a WeakReference, so a long copy does not keep the fragment
     * from being collected.
     */
    class CopyAssetsTask(fragment: VideoRecordFragment): AsyncTask<Void, Void, Void>() {
        @Volatile
        private var mIsLoading = false

        private val weakReference = WeakReference(fragment)

        private var mLoadingDialog: AVLoadingDialog? = null

        override fun onPreExecute() {
            super.onPreExecute()
            mIsLoading = true
            // The dialog appears only if copying is still running after 500 ms and the task was
            // not cancelled; copies that finish sooner show no dialog.
            ThreadUtils.runOnUiThread({
                if (!mIsLoading || isCancelled){
                    return@runOnUiThread
                }
                val fragment = weakReference.get()
                val context = fragment?.requireActivity()
                // Skips the dialog when the fragment is gone or its activity is finishing.
                if (context != null && !context.isFinishing()) {
                    val tip = context.getString(R.string.ugsv_recorder_resource_loading)
                    mLoadingDialog = AVLoadingDialog(context)
                        .tip(tip)
                    mLoadingDialog!!.show()
                }
            }, 500)
        }

        override fun onCancelled() {
            super.onCancelled()
            // Dismisses the dialog only if it was created and is still showing, then drops the
            // reference either way.
            if (mLoadingDialog != null && mLoadingDialog!!.isShowing()) {
                mLoadingDialog!!.dismiss()
            }
            mLoadingDialog = null
        }

        override fun doInBackground(vararg params: Void?): Void? {
            val fragment = weakReference.get()
            val context = fragment?.activity
            // Resources are copied only while the fragment still has an activity; mIsLoading is
            // cleared either way, which stops a pending dialog from appearing.
            if (context != null) {
                RecordCommon.copyAll(context)
                RecordCommon.copyQueen(context)
            }
            mIsLoading = false
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            val fragment = weakReference.get()
            val context = fragment?.requireActivity()
            if (context != null && !context.isFinishing()) {
                // Closes the dialog if the delayed runnable managed to show it.
                if (mLoadingDialog != null && mLoadingDialog!!.isShowing()) {
                    mLoadingDialog!!.dismiss()
                    mLoadingDialog = null
                }
                val fragment1 = weakReference.get()
                fragment1?.let {
                    // The face-track path is set only once the fragment's view field is assigned.
                    if (fragment1::mVideoRecordView.isInitialized) {
                        fragment1.mVideoRecordView.setFaceTrackModePath()
                    }
                }
            }
        }
    }
}
