/*
 * Builds the brand search-result screen's view binding on demand. It inflates the layout through
 * the generated binding class, installs the root as the activity's content, and returns the
 * binding.
 */
package com.alvatia.bundle_looktm.searchresult.brand

import android.app.Activity
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.telnoren.lite.databinding.ActivityDealSearchResultBrandBinding

class SearchBrandBindingInitializer(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        // The static inflate(LayoutInflater) method is called by reflection with a null receiver,
        // and its result is cast to the binding type.
        val binding = ActivityDealSearchResultBrandBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityDealSearchResultBrandBinding

        // The content view is set before returning, so callers get a binding already attached to
        // the activity.
        activity.setContentView(binding.root)
        return binding
    }
}
