/*
 * Screen for switching the user's current organization. It loads the organization list through
 * OrganRepository and shows one row per entry in mLLOrgan, with the current organization
 * preselected; alongside it a Tina request reads the user's shop activation state. Tapping a row
 * first calls setCheck and then changeOrg, which asks the server to switch. On success it updates
 * the shared OrganizedUtils.data and sets a one-shot permissions listener that posts an EventBus
 * event. It then flips the sub-account, identity type and shop-role flags, depending on the
 * current role and on whether the chosen organization's owner is the logged-in user. radioButtons
 * and textViews are filled in the same order as lists, so one index addresses all three.
 */
package com.alvatia.bundle_organ

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.zallevik.client.tina.model.TinaBaseRequest
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.user.model.OpenShopReponse
import com.alvatia.bundle_basic.user.model.OpenShopRequest
import com.alvatia.bundle_organ.api.OrganRepository
import com.alvatia.bundle_organ.model.OrganChoiceResponse
import com.alvatia.bundle_organ.model.OrganListResponse
import com.alvatia.config.Settings
import com.alvatia.event.BackToUserEvent
import com.alvatia.event.HideBackEvent
import com.alvatia.event.HomeEvent
import com.alvatia.utils.OrganizedUtils

import kotlinx.android.synthetic.main.activity_organized.*

import org.greenrobot.eventbus.EventBus

/*
 * 更换组织
 * */
class OrganizedActivity : BaseActivity() {
    /**
     * True only when the activation response reports isActivation == 1; it stays false if the
     * request fails or returns no data.
     */
    var isShop = false
    /**
     * Organization id to switch to; seeded from the current organization while rows are built and
     * replaced on each tap; changeOrg refuses to run while it is null.
     */
    private var chooseId: Int? = null
    /**
     * Owner of the chosen organization; changeOrg compares it as a string with the logged-in user
     * id to decide which role to switch to.
     */
    private var chooseShopId: Int? = null
    private var lists: List<OrganListResponse.OrgList>? = null
    private val radioButtons: MutableList<ImageView> = ArrayList()
    private val textViews: MutableList<TextView> = ArrayList()

    companion object {
        // Posted on EventBus after a successful switch when NoPermissionUtils.chooseCode is empty.
        var CHANGE_ORGAN = "changeOrgan"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_organized)

        topbar.setTitle("切换组织")
        topbar.addLeftBackImageButton().setOnClickListener { onBackPressed() }

        initData()
        initEvent()
    }

    private fun initData() {
        val repository = OrganRepository()
        // On success the whole response is kept in OrganizedUtils.data so changeOrg can later
        // rewrite its currentOrgId and identityKey; rows are built only when the data is non-null.
        repository.getOrganList(object : IResCallBack<OrganListResponse>() {
            override fun onSuccess(data: OrganListResponse?) {
                content.visibility = View.VISIBLE
                error.visibility = View.GONE
                OrganizedUtils.data = data
                data?.let {
                    lists = data.orgList
                    addOrgan(data)
                }
            }

            override fun onError(code: Int, msg: String?) {
                content.visibility = View.GONE
                error.visibility = View.VISIBLE
            }
        })

        // A failure here is ignored, which leaves isShop false.
        Tina.build().call(OpenShopRequest().apply {
            id = UserCache.getInstance().userId
        }).callBack(object : TinaSingleCallBack<OpenShopReponse> {
            override fun onSuccess(response: OpenShopReponse?) {
                response?.data?.let {
                    isShop = (it.isActivation == 1)
                }
            }

            override fun onFail(exception: TinaException?) {
            }

        }).request()
    }

    private fun initEvent() {
        // The retry button on the error view reruns both requests.
        btn_next.setOnClickListener { initData() }
    }

    fun changeOrg() {
        if (chooseId == null) {
            ToastUtil.toastShortMessage("切换失败，组织id异常");
            return
        }
        var repository = OrganRepository()
        repository.changeOrgan(chooseId!!, object : IResCallBack<OrganChoiceResponse>() {
            override fun onSuccess(data: OrganChoiceResponse?) {
                data?.let {
                    if (it.organizeId != null) {//切换组织成功
                        OrganizedUtils.data?.currentOrgId = chooseId
                        OrganizedUtils.data?.identityKey = it.identityKey
                        // The listener removes itself before doing anything else, so it fires only
                        // once for this switch; it is set before getData() is triggered.
                        OrganManager.getInstance().setOnPermissionsListener {
                            OrganManager.getInstance().setOnPermissionsListener(null)
                            ToastUtil.toastShortMessage("切换成功")
                            if (TextUtils.isEmpty(NoPermissionUtils.chooseCode)) {
                                EventBus.getDefault().post(CHANGE_ORGAN)
                            } else {
                                EventBus.getDefault().post(NoPermissionUtils.chooseCode)
                            }
                        }
                        OrganManager.getInstance().getData()
                        // Example: userId "42" and chooseShopId 42 gives "42" == "42", so the
                        // organization is the user's own; a null chooseShopId becomes "null" and
                        // never matches, so it counts as another owner's organization.
                        if (Settings.isShopRole()) {//店铺来回切换
                            if (UserCache.getInstance().userId != chooseShopId.toString()) {
                                Settings.setSubAccount(true)
                                EventBus.getDefault().post(HideBackEvent())
                                finish()
                            } else {
                                // Back on the user's own organization while in the shop role: the
                                // user returns to the plain user role with identityType "1" and
                                // IdentifyChange 1.
                                Settings.setSubAccount(false)
                                OrganManager.getInstance().getPermission()
                                UserCache.getInstance().user.identityType = "1"
                                Settings.setShopRole(false)
                                LiveDataBus.send(HomeEvent.IdentifyChange().str, 1)
                                // BackToUserEvent goes out 300 ms later through mHandler, after
                                // finish() has already been called.
                                mHandler.postDelayed({
                                    EventBus.getDefault().post(BackToUserEvent())
                                }, 300)
                                finish()
                            }
                        } else {//用户来回切换
                            // In the user role, switching to another owner's organization makes
                            // the user a sub-account in the shop role with identityType "2", and
                            // sends a sticky TabChange 0.
                            if (UserCache.getInstance().userId != chooseShopId.toString()) {
                                Settings.setSubAccount(true)
                                OrganManager.getInstance().getPermission()
                                UserCache.getInstance().user.identityType = "2"
                                Settings.setShopRole(true)
                                LiveDataBus.send(HomeEvent.IdentifyChange().str, 2)
                                LiveDataBus.sendStickiness(HomeEvent.TabChange().str, 0)
                                finish()
                                // If MainFragmentActivity is in the container but not on top, the
                                // "main" bundle is opened to bring it forward.
                                if (ZbjContainer.getInstance().getActivity(MainFragmentActivity::class.java.simpleName) != null && ZbjContainer.getInstance().lastActivity !is MainFragmentActivity) {
                                    ZbjContainer.getInstance().goBundle(this@OrganizedActivity, "main")
                                }
                            } else {
                                // Picking the user's own organization while in the user role only
                                // clears the sub-account flag.
                                Settings.setSubAccount(false)
                                finish()
                            }
                        }
                    }
                }
            }

            override fun onError(code: Int, msg: String?) {
                // The server's message is shown as is, and no local state has been changed yet.
                ToastUtil.toastShortMessage(msg);
            }

        })
    }

    /**
     * The rows come from lists; orgList is used only for its currentOrgId. Example: with
     * currentOrgId 7 and entries with ids 3 and 7, the second row starts selected and chooseId
     * becomes 7.
     */
    private fun addOrgan(orgList: OrganListResponse) {
        lists?.let {
            for (i in 0 until it.size) {
                val listItemView = LayoutInflater.from(this).inflate(R.layout.item_organ_list, mLLOrgan, false)
                val mTvOrganName = listItemView.findViewById<TextView>(R.id.mTvOrganName)
                val mTvName = listItemView.findViewById<TextView>(com.telnoren.parttime.R.id.mTvName)
                val mRbCheck = listItemView.findViewById<ImageView>(R.id.mRbCheck)
                val qrivIcon = listItemView.findViewById<QMUIRadiusImageView2>(R.id.qriv_icon)
                mTvOrganName.text = it[i].organizeName
                mTvName.text = it[i].nickName
                // R.drawable.ic_org_default is passed to downloadImage together with the row's
                // logoUrl.
                ZbjImageCache.getInstance().downloadImage(qrivIcon, it[i].logoUrl, R.drawable.ic_org_default)
                // These two views are added in the same order as lists, so index i matches row i
                // for setCheck.
                radioButtons.add(mRbCheck)
                textViews.add(mTvOrganName)
                if (it[i].organizeId == orgList.currentOrgId) {
                    mRbCheck.isSelected = true
                    mTvOrganName.isSelected = true
                    chooseId = it[i].organizeId
                    chooseShopId = it[i].organizeOwner
                }
                // The click captures this row's index i, and selection is applied before the
                // switch request is sent.
                listItemView.setOnClickListener {
                    setCheck(i)
                    changeOrg()
                }
                mLLOrgan.addView(listItemView)
            }
        }
    }

    /**
     * Precondition: lists is non-null and index lies within it and within radioButtons and
     * textViews; exactly the tapped row ends up selected.
     */
    private fun setCheck(index: Int) {
        chooseId = lists!![index].organizeId
        chooseShopId = lists!![index].organizeOwner
        for (i in 0 until lists!!.size) {
            if (i != index) {
                radioButtons[i].isSelected = false
                textViews[i].isSelected = false
            } else {
                radioButtons[i].isSelected = true
                textViews[i].isSelected = true
            }
        }
    }
}
