/*
 * Lets the user replace their avatar with either a server-supplied default image from a grid or a
 * cropped photo picked on the device, then uploads it and asks the login SDK to modify the avatar.
 * onCreate wires the top bar and buttons and starts the default-image request. Grid taps toggle
 * the adapter's chosen position, and the path returned in onActivityResult is kept in mNewHeader.
 * On submit, a remote image is first downloaded to a file through Glide, and either file goes to
 * QiniuUtils. The returned key reaches checkFace, and on success it is stored in the cached user
 * before the activity finishes.
 */
package com.alvatia.bundle_basic.user.activity

import android.Manifest.permission
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.AdapterView
import android.widget.Button
import android.widget.GridView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.dorrevio.photoselector.PhotoSelector
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.widget.CircleImageView
import com.telnoren.sdk.login.core.LoginSDKCore
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack
import com.telnoren.sdk.login.core.model.ModifyAvatarResponse
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.industry.model.DefaultHeaderRequest
import com.alvatia.bundle_basic.industry.model.DefaultHeaderResponse
import com.alvatia.bundle_basic.user.adapter.FaceDefaultAdapter
import com.alvatia.bundle_basic.user.event.ChangeUserFaceEvent
import com.alvatia.config.ClickElement
import com.alvatia.utils.QiniuUtils
import java.io.File
import java.util.ArrayList
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback
import me.weyye.hipermission.PermissionItem
import org.greenrobot.eventbus.EventBus

class SetUserFaceActivity : BaseActivity() {

    /**
     * Created in onCreate; every later use dereferences it with !!, so nothing touching it may run
     * before onCreate.
     */
    private var mDefaultHeaderAdapter: FaceDefaultAdapter? = null
    /**
     * Local path of the cropped photo from onActivityResult; it starts empty, so changeFace
     * ignores it until a photo has been picked.
     */
    private var mNewHeader: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_user_face)
        window.setBackgroundDrawable(ColorDrawable(-1))
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // The back arrow goes through onBackPressed, so leaving this way never reaches setResult.
        findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton().setOnClickListener { onBackPressed() }
        findViewById<QMUITopBar>(R.id.topbar).setBottomDividerAlpha(255)
        findViewById<QMUITopBar>(R.id.topbar).setTitle("更改头像")
        findViewById<CircleImageView>(R.id.choose_head_photo).setOnClickListener { selectPhoto() }
        findViewById<Button>(R.id.btn_change).setOnClickListener { changeFace() }
        mDefaultHeaderAdapter = FaceDefaultAdapter(this)
        // The adapter must exist before the request answers, because setImages attaches it to the
        // grid.
        loadDefaultHeader()
    }

    /**
     * 加载默认头像
     */
    private fun loadDefaultHeader() {
        val request = DefaultHeaderRequest()
        Tina.build()
                .call(request)
                .callBack(object : TinaSingleCallBack<DefaultHeaderResponse> {
                    override fun onSuccess(response: DefaultHeaderResponse) {
                        setImages(response.data)
                    }

                    // Failures are ignored; the grid stays without an adapter, and submitting a
                    // picked photo still works.
                    override fun onFail(exception: TinaException) {

                    }

                }).request()
    }

    /**
     * 设置列表默认头像
     */
    private fun setImages(images: DefaultHeaderResponse.Images?) {

        // A null or empty list returns before the adapter and click listener are attached, leaving
        // the grid blank.
        if (images == null || images.list == null || images.list.size == 0)
            return

        findViewById<GridView>(R.id.default_photos_grid).adapter = mDefaultHeaderAdapter
        // Tapping the already chosen cell passes -1 to clear the choice; tapping another cell
        // moves it. For example, with cell 2 chosen, tapping 2 clears it and tapping 5 chooses 5.
        // Each tap logs the tapped item's image, or an empty string when the adapter has no item.
        findViewById<GridView>(R.id.default_photos_grid).onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (mDefaultHeaderAdapter!!.chosenPosition == position)
                mDefaultHeaderAdapter!!.setChosenState(-1)
            else
                mDefaultHeaderAdapter!!.setChosenState(position)
            val item = mDefaultHeaderAdapter!!.getItem(position)
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("headpicture_choose", if (item == null) "" else item.image))
        }

        // Data is set after the adapter is attached, so the grid fills as soon as setData runs.
        mDefaultHeaderAdapter!!.setData(images.list)
    }

    /**
     * 头像上传
     */
    private fun updateHeader(newHeader: String) {
        // Values starting with "http" are default images from the server; anything else is treated
        // as a local file path from the photo picker.
        if (newHeader.startsWith("http")) {
            showLoading()
            // downloadOnly writes the remote image into a local file so the same file-based upload
            // path can be used for both sources.
            Glide.with(this).load(newHeader).downloadOnly(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    // If the downloaded file is missing, the spinner is hidden and no upload or
                    // tip happens.
                    if (resource.exists())
                        QiniuUtils.upLoadFaceFile(resource.path, object : QiniuUtils.UploadCallBack {

                            override fun onStart() {

                            }

                            override fun onSuccess(key: String) {
                                checkFace(key)
                            }

                            override fun onFail() {
                                showTip("头像上传失败！")
                            }

                            override fun onEnd() {
                                // hideLoading is pushed onto the UI thread here, so this callback
                                // is not assumed to run on the main thread.
                                runOnUiThread { hideLoading() }
                            }
                        })
                    else
                        hideLoading()
                }
                // A failed download only hides the spinner; the user gets no tip.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    hideLoading()
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        } else {
            showLoading()
            QiniuUtils.upLoadFaceFile(newHeader, object : QiniuUtils.UploadCallBack {
                override fun onStart() {
                }

                override fun onSuccess(key: String) {
                    checkFace(key)
                }

                override fun onFail() {
                    showTip("头像上传失败！")
                    // Posted through the inherited mHandler for the same reason as runOnUiThread
                    // in the remote branch.
                    mHandler.post { hideLoading() }
                }

                override fun onEnd() {
                    mHandler.post { hideLoading() }
                }
            })
        }
    }

    /**
     * Runs after a successful upload. The SDK call receives only the callback; the key is used
     * locally once the call succeeds. hideLoading runs both in the outcome handlers and in onEnd.
     */
    fun checkFace(key: String) {
        LoginSDKCore.getInstance().modifyAvatar(object : SimpleBaseCallBack<ModifyAvatarResponse>() {

            public override fun onSuccess(modifyAvatarResponse: ModifyAvatarResponse) {
                hideLoading()
                toUpdateUserInfo(key)
                showTip("头像修改成功")
            }

            override fun onFailure(code: Int, message: String) {
                hideLoading()
                showTip("头像审核请求失败！")
            }

            override fun onEnd() {
                super.onEnd()
                hideLoading()
            }

        })
    }

    private fun toUpdateUserInfo(key: String) {
        // Posts the change event, then records the key as the latest face with face state 0, but
        // only when a user is cached. The activity then finishes either way.
        EventBus.getDefault().post(ChangeUserFaceEvent())
        val user = UserCache.getInstance().user
        if (user != null) {
            user.setFaceLatest(key)
            user.setFaceState(0)
            UserCache.getInstance().setUser(user)
        }
        setResult(0)
        finish()
    }

    private fun showSelectDialog() {
        // Runtime permissions exist only from API 23; older versions open the picker straight
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = ArrayList<PermissionItem>()
            permissions.add(PermissionItem(permission.WRITE_EXTERNAL_STORAGE,
                    "存储",
                    com.telnoren.base.R.drawable.permission_ic_storage))
            HiPermission.create(this).title("使用此功能需要存储权限")
                    .permissions(permissions)
                    .checkMutiPermission(object : PermissionCallback {

                        override fun onClose() {

                        }

                        // Only onFinish opens the picker; a close or denial leaves the screen
                        // unchanged.
                        override fun onFinish() {
                            selectPortraitPhoto()
                        }

                        override fun onDeny(permission: String, position: Int) {

                        }

                        override fun onGuarantee(permission: String, position: Int) {

                        }
                    })
        }else{
            selectPortraitPhoto()
        }
    }


    private fun selectPortraitPhoto() {
        // Allows a single photo with cropping enabled; request code 999 is what onActivityResult
        // matches.
        PhotoSelector.builder()
                .setShowCamera(true)
                .setMaxSelectCount(1)
                .setGridColumnCount(4)
                .setCrop(true)
                .setSingle(true)
                .start(this@SetUserFaceActivity, 999)
    }

    private fun changeFace() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("submission", null))
        // A grid choice takes precedence over a picked photo. If neither exists, the click is
        // logged and nothing else happens.
        val item = mDefaultHeaderAdapter!!.chosenData
        if (item != null) {
            updateHeader(item.image)
        } else if (!mNewHeader.isNullOrEmpty())
            updateHeader(mNewHeader!!)
    }

    private fun selectPhoto() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("headpicture_upload", null))
        showSelectDialog()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked; the crop is accepted whenever the returned intent
        // carries extras.
        if (requestCode == 999 && data != null && data.extras != null) {
            val uri = PhotoSelector.getCropImageUri(data)
            if (uri != null) {
                mNewHeader = uri.path
                ZbjImageCache.getInstance().downloadImage(findViewById<CircleImageView>(R.id.choose_head_photo), "file://" + mNewHeader, 0)
            }
        }
    }
}
