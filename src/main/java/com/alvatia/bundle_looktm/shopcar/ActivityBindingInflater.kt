/*
 * Builds the shopping-cart screen's view binding on demand: each call inflates the layout through
 * the binding's static inflate method, installs its root as the activity's content view, and
 * returns the binding.
 */
package com.alvatia.bundle_looktm.shopcar

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.telnoren.lite.databinding.ActivityDealShoppingCarBinding

private class ActivityBindingInflater(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        val method = ActivityDealShoppingCarBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        val binding = method.invoke(null, inflater) as ActivityDealShoppingCarBinding
        activity.setContentView(binding.root)
        return binding
    }
}
