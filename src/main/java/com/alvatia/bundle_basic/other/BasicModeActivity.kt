/*
 * Tracks live BasicModeActivity instances in one shared list so they can be closed together. Each
 * instance adds itself in onCreate and removes itself in onDestroy. finishAllActivity finishes
 * every instance in the list that is not already finishing, then drops the list.
 */
package com.alvatia.bundle_basic.other

import android.app.Activity
import android.os.Bundle

import com.telnoren.platform.af.ZbjBaseActivity

open class BasicModeActivity : ZbjBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addActivity(this)
    }

    companion object {
        var activities: MutableList<Activity>? = ArrayList()
    }

    override fun onDestroy() {
        activities?.remove(this)
        super.onDestroy()
    }

    private fun addActivity(activity: Activity) {
        // Recreates the list if finishAllActivity has set it to null. The contains check keeps an
        // activity from being added twice.
        val list = activities ?: ArrayList<Activity>().also { activities = it }
        if (!list.contains(activity))
            list.add(activity)
    }

    fun finishAllActivity() {
        activities?.let { activityList ->
            for (item in activityList) {
                if (!item.isFinishing) {
                    item.finish()
                }
            }
        }
        activities?.clear()
        activities = null
    }
}
