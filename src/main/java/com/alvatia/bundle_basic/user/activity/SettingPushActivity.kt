/*
 * Manages notification preferences. It shows whether system notifications are enabled and keeps
 * three switches (in-app popup, sound, vibration) in sync with the values stored in Settings. On
 * every onResume, checkNoticeSwitch reads the system state, rebinds the notice row's click action,
 * and pushes the stored values into the switches while mRestoring is raised, so those programmatic
 * changes are not treated as user input. Real user toggles go to onCheckedChanged, which logs,
 * saves, and previews the effect. Turning sound on plays a tone through the single mMediaPlayer,
 * and turning vibration on vibrates for one second. stopPlay releases the player in onDestroy.
 */
package com.alvatia.bundle_basic.user.activity

import android.app.Service
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.NotificationsUtils
import kotlinx.android.synthetic.main.activity_mine_setting_push.*
import java.io.IOException

/**
 * @Description: 消息通知设置
 */
class SettingPushActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {

    /**
     * There is at most one player at a time. playTipsVoice replaces it on each preview, and
     * stopPlay releases it and sets it back to null.
     */
    private var mMediaPlayer: MediaPlayer? = null

    /**
     * This is true only while checkNoticeSwitch writes stored values into the switches. It keeps
     * onCheckedChanged from logging, re-saving, playing a tone, or vibrating for changes the user
     * did not make.
     */
    private var mRestoring = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_setting_push)
        window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color._f2f2f2)))
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        initViews()
        topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        topBar.setTitle("消息通知设置")
    }


    override fun onResume() {
        super.onResume()
        checkNoticeSwitch()
    }

    override fun onDestroy() {
        stopPlay()
        super.onDestroy()
    }

    private fun initViews() {

        // The activity itself is the listener for all three switches. onCheckedChanged tells them
        // apart by view id.
        findViewById<Switch>(R.id.mine_notice_item_windowns_switch).setOnCheckedChangeListener(this)
        findViewById<Switch>(R.id.mine_notice_item_voice_switch).setOnCheckedChangeListener(this)
        findViewById<Switch>(R.id.mine_notice_item_shake_switch).setOnCheckedChangeListener(this)

    }

    /**
     * Both branches rebind the notice row's click listener, so its action follows the state read
     * on this resume. When notifications are enabled, it opens notification settings directly.
     * When they are off, it first logs "popup_notice", and the separator line is shown.
     */
    private fun checkNoticeSwitch() {

        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {

            findViewById<TextView>(R.id.setting_notice_right_view).text = "已开启"
            findViewById<ImageView>(R.id.setting_notice_line_view).visibility = View.GONE
            setting_news_voice!!.setOnClickListener(View.OnClickListener {
                NotificationsUtils.toSetNotification(this)
            })
        } else {
            findViewById<TextView>(R.id.setting_notice_right_view).text = "一键开启"
            findViewById<ImageView>(R.id.setting_notice_line_view).visibility = View.VISIBLE
            setting_news_voice!!.setOnClickListener(View.OnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("popup_notice", null))
                setNotice()
            })
        }
        // The flag is raised around the three setChecked calls. Without it, restoring a saved "on"
        // would replay the tone or the vibration on every resume.
        mRestoring = true
        mine_notice_item_windowns_switch!!.setChecked(Settings.getInAppNotifiaction())
        mine_notice_item_shake_switch!!.setChecked(Settings.isShakeSelected())
        mine_notice_item_voice_switch!!.setChecked(Settings.isDefaultNotificationSelected())
        mRestoring = false
    }

    private fun setNotice() {
        NotificationsUtils.toSetNotification(this)
    }

    /**
     * Windows switch: a click is logged only when it is enabled. Voice and shake switches: a click
     * is logged on any toggle. Every branch saves the new state to Settings. Enabling voice also
     * plays a preview, and enabling shake vibrates.
     */
    override fun onCheckedChanged(bv: CompoundButton, isChecked: Boolean) {
        if (mRestoring) return
        if (bv.id == com.telnoren.parttime.R.id.mine_notice_item_windowns_switch) {
            if (isChecked) {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("push_notice", null))
                Settings.setInAppNotifiaction(true)
            } else {
                Settings.setInAppNotifiaction(false)
            }
        } else if (bv.id == com.telnoren.parttime.R.id.mine_notice_item_voice_switch) {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("push_vioce", null))
            if (isChecked) {
                playTipsVoice(false)
                Settings.saveDefaultNotificationSelected(true)
            } else {
                Settings.saveDefaultNotificationSelected(false)
            }
        } else if (bv.id == com.telnoren.parttime.R.id.mine_notice_item_shake_switch) {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("push_shock", null))
            if (isChecked) {
                val vibrator = getSystemService(Service.VIBRATOR_SERVICE) as Vibrator
                // The argument is a duration in milliseconds, so this vibrates for one second.
                vibrator.vibrate(1000)
                Settings.saveShakeSelected(true)
            } else {
                Settings.saveShakeSelected(false)
            }
        }
    }

    /**
     * Any previous player is stopped if it is playing and then released. A fresh one is created,
     * and one of two resource URIs is chosen by isDefault; the only call shown passes false.
     * prepare() runs synchronously and then start() begins playback. Argument, state, and IO
     * errors from these calls are caught and printed.
     */
    private fun playTipsVoice(isDefault: Boolean) {

        try {

            if (mMediaPlayer != null) {
                if (mMediaPlayer!!.isPlaying) {
                    mMediaPlayer!!.stop()
                    mMediaPlayer!!.release()
                    mMediaPlayer = null
                } else {
                    mMediaPlayer!!.release()
                    mMediaPlayer = null
                }
            }

            // reset() leaves the new player in the idle state, which is the state setDataSource
            // requires.
            mMediaPlayer = MediaPlayer()
            mMediaPlayer!!.reset()

            if (isDefault) {
                mMediaPlayer!!.setDataSource(
                    this, Uri.parse(
                        "android.resource://" + packageName
                                + "/2131755031"
                    )
                )
            } else {
                mMediaPlayer!!.setDataSource(
                    this, Uri.parse(
                        "android.resource://" + packageName
                                + "/2131755032"
                    )
                )
            }

            mMediaPlayer!!.prepare()
            mMediaPlayer!!.start()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        mMediaPlayer!!.setOnCompletionListener { }
    }

    /**
     * stop() is called only while the player is playing, and release() is always called.
     * Exceptions from either are swallowed, and the finally block clears the field so later calls
     * do nothing.
     */
    fun stopPlay() {
        if (mMediaPlayer != null) {
            try {
                if (mMediaPlayer!!.isPlaying) {
                    mMediaPlayer!!.stop()
                }
                mMediaPlayer!!.release()
            } catch (ex: java.lang.Exception) {
            } finally {
                mMediaPlayer = null
            }
        }
    }
}
