/*
 * Hosts the employer user-center screen, which inflates a layout holding two alternative views.
 * When BaseApplication.version is 2 the B view is shown; for any other value the other view is
 * shown. initData calls loadData, which sets the visibility of both views and calls bindView on
 * the chosen one. refresh, onVisible, onLogin and onLogout each look up the chosen view again and
 * forward to its updateView, onLogin or onLogout. Every method dereferences view with !!, so each
 * one may run only while the fragment's view exists.
 */
package com.alvatia.bundle_basic.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telnoren.lite.R
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.user.view.EmployerUserCenterBView
import com.alvatia.bundle_basic.user.view.EmployerUserCenterView

class UserCenterFragment : BaseLazyFragment() {


    /**
     * This is assigned when the view is inflated, but the other methods use the fragment's view
     * property rather than this field.
     */
    var parentView: View? = null

    init {
        // The inherited pn is set at construction, before any lifecycle callback runs.
        pn = "hirer_center"
    }

    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        // Unlike a cached root view, a fresh layout is inflated on every call.
        parentView = layoutInflater.inflate(R.layout.layout_usercenter, viewGroup, false)
        return parentView as View
    }

    /**
     * This follows the same branch as onVisible, letting callers outside the lifecycle trigger
     * updateView.
     */
    fun refresh() {
        if (BaseApplication.version == 2) {
            // The null check skips the update when the layout has no view with this id, whereas
            // loadData assumes both ids are present.
            if (view!!.findViewById<View>(R.id.employerUserCenterBView) != null) {
                val employerUserCenterB = view!!.findViewById<View>(R.id.employerUserCenterBView) as EmployerUserCenterBView
                employerUserCenterB.updateView()
            }
        } else {
            if (view!!.findViewById<View>(R.id.employerUserCenterView) != null) {
                val employerUserCenterView = view!!.findViewById<View>(R.id.employerUserCenterView) as EmployerUserCenterView
                employerUserCenterView.updateView()
            }
        }
    }

    /**
     * updateView is called on the chosen view each time the fragment becomes visible.
     */
    override fun onVisible() {
        super.onVisible()
        if (BaseApplication.version == 2) {
            if (view!!.findViewById<View>(R.id.employerUserCenterBView) != null) {
                val employerUserCenterB = view!!.findViewById<View>(R.id.employerUserCenterBView) as EmployerUserCenterBView
                employerUserCenterB.updateView()
            }
        } else {
            if (view!!.findViewById<View>(R.id.employerUserCenterView) != null) {
                val employerUserCenterView = view!!.findViewById<View>(R.id.employerUserCenterView) as EmployerUserCenterView
                employerUserCenterView.updateView()
            }
        }
    }

    override fun initData() {

        loadData()
    }

    fun loadData() {
        if (BaseApplication.version == 2) {
            // Both views are toggled so that exactly one is shown, and only the shown one receives
            // bindView.
            view!!.findViewById<View>(R.id.employerUserCenterBView).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.employerUserCenterView).visibility = View.GONE

            val employerUserCenterBView = view!!.findViewById<View>(R.id.employerUserCenterBView) as EmployerUserCenterBView
            employerUserCenterBView.bindView()
        } else {
            view!!.findViewById<View>(R.id.employerUserCenterBView).visibility = View.GONE
            view!!.findViewById<View>(R.id.employerUserCenterView).visibility = View.VISIBLE

            val employerUserCenterView = view!!.findViewById<View>(R.id.employerUserCenterView) as EmployerUserCenterView
            employerUserCenterView.bindView()
        }
    }

    /**
     * The login event is forwarded only to the view chosen by version; the hidden view is not
     * notified.
     */
    override fun onLogin() {
        if (BaseApplication.version == 2) {
            if (view!!.findViewById<View>(R.id.employerUserCenterBView) != null) {
                val employerUserCenterBView = view!!.findViewById<View>(R.id.employerUserCenterBView) as EmployerUserCenterBView
                employerUserCenterBView.onLogin()
            }
        } else {
            if (view!!.findViewById<View>(R.id.employerUserCenterView) != null) {
                val employerUserCenterView = view!!.findViewById<View>(R.id.employerUserCenterView) as EmployerUserCenterView
                employerUserCenterView.onLogin()
            }
        }
    }

    /**
     * The logout event is forwarded with the same version check as login.
     */
    override fun onLogout() {
        if (BaseApplication.version == 2) {
            if (view!!.findViewById<View>(R.id.employerUserCenterBView) != null) {
                val employerUserCenterBView = view!!.findViewById<View>(R.id.employerUserCenterBView) as EmployerUserCenterBView
                employerUserCenterBView.onLogout()
            }
        } else {
            if (view!!.findViewById<View>(R.id.employerUserCenterView) != null) {
                val employerUserCenterView = view!!.findViewById<View>(R.id.employerUserCenterView) as EmployerUserCenterView
                employerUserCenterView.onLogout()
            }
        }
    }

}
