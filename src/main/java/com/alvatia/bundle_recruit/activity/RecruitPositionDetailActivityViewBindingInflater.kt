/*
 * Inflates the position-detail screen's binding when invoked: it calls the binding class's static
 * `inflate(LayoutInflater)` by reflection, passing null as the receiver, and uses the activity's
 * inflater.
 */
package com.alvatia.bundle_recruit.activity

import android.app.Activity
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.telnoren.lite.databinding.ActivityRecruitPositionDetailBinding

internal class RecruitPositionDetailActivityViewBindingInflater(
    private val activity: Activity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        val clazz = ActivityRecruitPositionDetailBinding::class.java
        val inflate =
            clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as ActivityRecruitPositionDetailBinding
        
        // Installing the root as the content view is a side effect, so each call replaces the
        // screen's content.
        activity.setContentView(inflate.root)
        
        return inflate
    }
    
}
