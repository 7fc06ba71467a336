/*
 * Shows whether four runtime permissions (location, camera, external storage for the album,
 * microphone) are granted and gives each a row that either requests it or opens this app's system
 * settings page. A row click logs a click event, then asks HiPermission for the permission if it
 * is missing, or calls goSetting if it is already granted. Results come back through
 * PermissionCallback, where a grant updates the row label at once and a denial sends the user to
 * settings. checkNoticeSwitch redraws all four labels at setup and on every onResume, so changes
 * made in system settings show when the user returns. Each "web" link opens the container's "web"
 * bundle with a URL taken from Config.
 */
package com.alvatia.bundle_basic.user.activity

import android.Manifest
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.config.Config
import kotlinx.android.synthetic.main.activity_mine_setting_permission.*
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

/**
 * @Description: 系统权限管理
 */
class SettingPermissionActivity : BaseActivity() {
    /**
     * setContentView must run before initViews and the topBar calls. The synthetic view properties
     * look up their views in the content view, so calling them earlier would give null and the
     * `!!` would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_setting_permission)
        window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color._f2f2f2)))
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        initViews()
        topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        topBar.setTitle("系统权限管理")

        initData()
    }

    private fun initData() {

    }

    /**
     * goSetting leaves this screen for the system settings page. Coming back resumes this
     * activity, so the labels are recomputed here to pick up any permission the user turned on or
     * off there.
     */
    override fun onResume() {
        super.onResume()
        checkNoticeSwitch()
    }

    private fun initViews() {
        // This is the location row. If the permission is missing, it is requested. If it is
        // already granted, the only place left to change it is the app's system settings page, so
        // that page is opened instead.
        layoutLoc!!.setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ZbjClickElement("location_set", null))
            if (!HiPermission.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                HiPermission.create(this)
                    .checkSinglePermission(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        object : PermissionCallback {
                            override fun onClose() {}
                            // Unlike the other three rows, location also opens the settings page
                            // when the request flow finishes, not only on denial.
                            override fun onFinish() {
                                goSetting()
                            }

                            override fun onDeny(permission: String?, position: Int) {
                                goSetting()
                            }

                            // The label is set right away on grant. The next onResume sets the
                            // same value again through checkNoticeSwitch.
                            override fun onGuarantee(permission: String?, position: Int) {
                                tvLocOp!!.text = "已开启"
                            }
                        })
            } else {
                goSetting()
            }
        }
        // The camera row follows the location pattern, but its onFinish does nothing, so only a
        // denial leads to the settings page.
        layoutCamera!!.setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ZbjClickElement("camera_set", null))
            if (!HiPermission.checkPermission(this, Manifest.permission.CAMERA)) {
                HiPermission.create(this)
                    .checkSinglePermission(
                        Manifest.permission.CAMERA,
                        object : PermissionCallback {
                            override fun onClose() {}
                            override fun onFinish() {

                            }

                            override fun onDeny(permission: String?, position: Int) {
                                goSetting()
                            }

                            override fun onGuarantee(permission: String?, position: Int) {
                                tvCameraOp!!.text = "已开启"
                            }
                        })
            } else {
                goSetting()
            }
        }
        // The album row is gated on WRITE_EXTERNAL_STORAGE rather than a read permission.
        layoutAblum!!.setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ZbjClickElement("album_set", null))
            if (!HiPermission.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                HiPermission.create(this)
                    .checkSinglePermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        object : PermissionCallback {
                            override fun onClose() {}
                            override fun onFinish() {

                            }

                            override fun onDeny(permission: String?, position: Int) {
                                goSetting()
                            }

                            override fun onGuarantee(permission: String?, position: Int) {
                                tvAblumOp!!.text = "已开启"
                            }
                        })
            } else {
                goSetting()
            }
        }
        // The microphone row uses the same request, deny, and grant handling with RECORD_AUDIO.
        layoutMic!!.setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ZbjClickElement("mic_set", null))
            if (!HiPermission.checkPermission(this, Manifest.permission.RECORD_AUDIO)) {
                HiPermission.create(this)
                    .checkSinglePermission(
                        Manifest.permission.RECORD_AUDIO,
                        object : PermissionCallback {
                            override fun onClose() {}
                            override fun onFinish() {

                            }

                            override fun onDeny(permission: String?, position: Int) {
                                goSetting()
                            }

                            override fun onGuarantee(permission: String?, position: Int) {
                                tvMicOp!!.text = "已开启"
                            }
                        })
            } else {
                goSetting()
            }
        }
        // Each explanation link builds a Bundle with the key "url" and hands it to the container's
        // "web" bundle. There is one URL constant per permission.
        tvLocWeb!!.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", Config.PERMISSION_LOC)
            ZbjContainer.getInstance().goBundle(this, "web", bundle)
        }
        tvCameraWeb!!.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", Config.PERMISSION_CAMERA)
            ZbjContainer.getInstance().goBundle(this, "web", bundle)
        }
        tvAblumWeb!!.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", Config.PERMISSION_ABLUM)
            ZbjContainer.getInstance().goBundle(this, "web", bundle)
        }
        tvMicWeb!!.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", Config.PERMISSION_MIC)
            ZbjContainer.getInstance().goBundle(this, "web", bundle)
        }
        // This sets the first labels during onCreate. onResume then repeats the same check.
        checkNoticeSwitch()
    }

    /**
     * The intent uses ACTION_APPLICATION_DETAILS_SETTINGS with a URI built as "package:" plus this
     * app's package name, so it opens this app's own system info page rather than a general
     * settings screen.
     */
    fun goSetting() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    /**
     * Each label is derived from the current grant state alone: granted gives "已开启" and anything
     * else gives "去设置". This overwrites whatever a callback set earlier.
     */
    private fun checkNoticeSwitch() {
        tvLocOp!!.text = if (HiPermission.checkPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) "已开启" else "去设置"
        tvCameraOp!!.text = if (HiPermission.checkPermission(
                this,
                Manifest.permission.CAMERA
            )
        ) "已开启" else "去设置"
        tvAblumOp!!.text = if (HiPermission.checkPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) "已开启" else "去设置"
        tvMicOp!!.text = if (HiPermission.checkPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            )
        ) "已开启" else "去设置"
    }
}
