/*
 * Inflates ActivityMainFragmentBinding through reflection on its static inflate(LayoutInflater)
 * method, sets the binding's root as the activity's content view, and returns the binding as a
 * plain ViewBinding on each invocation.
 */
package com.alvatia.bundle_basic.home

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.telnoren.lite.databinding.ActivityMainFragmentBinding

class ActivityBindingInflater(private val activity: Activity) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        val binding = ActivityMainFragmentBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMainFragmentBinding
        activity.setContentView(binding.root)
        return binding
    }
}
