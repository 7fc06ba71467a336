/*
 * Inflates the patent search result layout through its generated binding, makes that binding's
 * root the activity's content view, and returns the binding.
 */
package com.alvatia.bundle_looktm.searchresult.patent

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.telnoren.lite.databinding.ActivityDealSearchResultPatentBinding

internal class ActivityBindingInitializer(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return ActivityDealSearchResultPatentBinding.inflate(activity.layoutInflater).also {
            activity.setContentView(it.root)
        }
    }
}
