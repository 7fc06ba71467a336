/*
 * Lets a signed-in user switch between two identities, stored as the shop-role flag being on or
 * off. initView fills the current-identity card from Settings.isShopRole and shows only the button
 * that leads to the other identity. A switch updates the cached user's identity type and the
 * shop-role flag together and broadcasts the new identity and a tab index over LiveDataBus. It
 * then closes this screen and, when a main screen exists but is not on top, routes to "main". Both
 * click handlers recheck the role, so a tap that would not change the identity does nothing.
 */
package com.alvatia.bundle_basic.user.activity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ActivitySelectIdentityBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.user.model.OpenShopReponse
import com.alvatia.bundle_organ.OrganManager
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.event.HomeEvent
import com.alvatia.utils.StatusBarHelper

class SelectIdentityActivity : BaseActivity() {

    // Inflates the binding reflectively on first access and sets it as the content view
    private val binding: ActivitySelectIdentityBinding by lazy {
        // The cast selects Activity's layoutInflater to pass to the inflate method found by
        // reflection.
        val layoutInflater = (this as Activity).layoutInflater
        val viewBinding = ActivitySelectIdentityBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySelectIdentityBinding
        setContentView(viewBinding.root)
        viewBinding
    }
    private var toOpen = false
    private var openShopData: OpenShopReponse.Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's first use in initView calls setContentView again with its own root, so the
        // views on screen are the binding's.
        setContentView(R.layout.activity_select_identity)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        initView()
    }

    override fun onResume() {
        super.onResume()
        checkInShop()
    }

    private fun initView() {
        binding.ivBack.setVisibility(View.VISIBLE)
        binding.btnIdentityChangeEmployee.setOnClickListener {
            val user = UserCache.getInstance().getUser()
            // Acts only for a cached user not already in the shop role; otherwise the tap does
            // nothing.
            if (user != null && !Settings.isShopRole()) {
                // Permission is requested before the switch to the shop role.
                OrganManager.getInstance().getPermission()
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("change_role", "person"))

                // Identity type "2" is paired with shop role true, and the employer branch pairs
                // "1" with false; the cached user and Settings are updated together to stay in
                // step.
                user.setIdentityType("2")
                UserCache.getInstance().updateUser(user)
                Settings.setShopRole(true)
                // Broadcasts identity 2 and a sticky tab change to index 0, where the employer
                // branch sends 1 and 2.
                LiveDataBus.send(HomeEvent.IdentifyChange().str, 2)
                LiveDataBus.sendStickiness(HomeEvent.TabChange().str, 0)
                ZbjToast.show(this, "身份修改成功")
                // Only this branch reports RESULT_OK to the caller; the employer branch finishes
                // without setting a result.
                setResult(Activity.RESULT_OK)
                finish()
                // Routes to "main" only when a MainFragmentActivity is registered in the container
                // and is not the last activity.
                if (ZbjContainer.getInstance().getActivity(MainFragmentActivity::class.java.simpleName) != null && ZbjContainer.getInstance().getLastActivity() !is MainFragmentActivity) {
                    ZbjContainer.getInstance().goBundle(this, "main")
                }
            }
        }

        binding.btnIdentityChangeEmployer.setOnClickListener {
            val user = UserCache.getInstance().getUser()
            // Acts only for a cached user currently in the shop role.
            if (user != null && Settings.isShopRole()) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("change_role", "employer"))

                user.setIdentityType("1")
                UserCache.getInstance().updateUser(user)
                Settings.setShopRole(false)
                LiveDataBus.send(HomeEvent.IdentifyChange().str, 1)
                LiveDataBus.sendStickiness(HomeEvent.TabChange().str, 2)
                ZbjToast.show(this, "身份修改成功")
                // Releases OrganManager state after leaving the shop role, the counterpart of
                // getPermission in the other branch.
                OrganManager.getInstance().disPose()
                finish()
                if (ZbjContainer.getInstance().getActivity(MainFragmentActivity::class.java.simpleName) != null && ZbjContainer.getInstance().getLastActivity() !is MainFragmentActivity) {
                    ZbjContainer.getInstance().goBundle(this, "main")
                }

            }
        }

        // With no cached user, the card keeps its layout defaults and both buttons keep their
        // layout visibility.
        if (UserCache.getInstance().getUser() != null) {
            if (Settings.isShopRole()) {
                binding.tvCurrentIdentity.text = "服务商"
                binding.tvCurrentIdentity.setTextColor(resources.getColor(R.color._2D68EA))
                binding.ivHeadIcon.setImageResource(R.drawable.employee_icon)
                binding.tvContent.text = "找外包 / 找服务"
                binding.btnIdentityChangeEmployee.visibility = View.GONE
                binding.btnIdentityChangeEmployer.visibility = View.VISIBLE
            } else {
                binding.tvCurrentIdentity.text = "雇主"
                binding.tvCurrentIdentity.setTextColor(resources.getColor(R.color._ff6900))
                binding.ivHeadIcon.setImageResource(R.drawable.employer_icon)
                binding.tvContent.text = "接外包 / 卖服务"
                binding.btnIdentityChangeEmployee.visibility = View.VISIBLE
                binding.btnIdentityChangeEmployer.visibility = View.GONE
            }
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun selectSeller() {
        // Performs the same switch to identity "2" without the role check, logging or routing; the
        // !! throws when no user is cached.
        val user = UserCache.getInstance().getUser()!!
        user.setIdentityType("2")
        UserCache.getInstance().updateUser(user)
        Settings.setShopRole(true)
        LiveDataBus.send(HomeEvent.IdentifyChange().str, 2)
        LiveDataBus.sendStickiness(HomeEvent.TabChange().str, 0)
        ZbjToast.show(this, "身份修改成功")
        finish()
    }

    private fun checkInShop() {}
}
