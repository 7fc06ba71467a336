/*
 * Shows a fullscreen panel for choosing Android, iOS or both, plus a start and end date, loading
 * its starting state from Settings and writing changes back. The checkbox choice is saved on every
 * toggle as a combined flag. The two date texts are saved only when the start button is pressed,
 * which then posts a HideEvent on the default EventBus to close the panel. The panel serves as its
 * own Content view.
 */
package com.alvatia.hovermenu.introduction

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.hover.Content
import com.telnoren.lite.R
import com.alvatia.config.Settings
import com.alvatia.hovermenu.event.HideEvent

import org.greenrobot.eventbus.EventBus

class StatisticsContent(context: Context) : FrameLayout(context), Content {
    init {
        init()
    }

    private fun init() {
        // Attaches the inflated layout to this FrameLayout, so the findViewById calls in initView
        // search these children; initView must therefore run after it.
        LayoutInflater.from(context).inflate(R.layout.view_content_statistice, this, true)
        initView()
    }

    private fun initView() {
        // Platform flags: 1 = Android, 10 = iOS, 11 = both, 0 = none
        when (Settings.getHotPlatfom()) {
            1 -> {
                findViewById<CheckBox>(R.id.cbAndroid).isChecked = true
                findViewById<CheckBox>(R.id.cbIos).isChecked = false
            }
            10 -> {
                findViewById<CheckBox>(R.id.cbAndroid).isChecked = false
                findViewById<CheckBox>(R.id.cbIos).isChecked = true
            }
            else -> {
                findViewById<CheckBox>(R.id.cbAndroid).isChecked = true
                findViewById<CheckBox>(R.id.cbIos).isChecked = true
            }
        }

        // Listeners are attached only after the initial checked states are set, so loading the
        // stored flag does not write it back. Each toggle combines its new state with the other
        // box's current state, e.g. unchecking Android while iOS stays checked stores 10.
        findViewById<CheckBox>(R.id.cbAndroid).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (findViewById<CheckBox>(R.id.cbIos).isChecked) {
                    Settings.setHotPlatform(11)
                } else {
                    Settings.setHotPlatform(1)
                }
            } else {
                if (findViewById<CheckBox>(R.id.cbIos).isChecked) {
                    Settings.setHotPlatform(10)
                } else {
                    Settings.setHotPlatform(0)
                }
            }
        }

        findViewById<CheckBox>(R.id.cbIos).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (findViewById<CheckBox>(R.id.cbAndroid).isChecked) {
                    Settings.setHotPlatform(11)
                } else {
                    Settings.setHotPlatform(10)
                }
            } else {
                if (findViewById<CheckBox>(R.id.cbAndroid).isChecked) {
                    Settings.setHotPlatform(1)
                } else {
                    Settings.setHotPlatform(0)
                }
            }
        }

        // An empty stored date leaves the field's layout default in place.
        if (!TextUtils.isEmpty(Settings.getHotDateStart())) {
            findViewById<EditText>(R.id.etSDate).setText(Settings.getHotDateStart())
        }
        if (!TextUtils.isEmpty(Settings.getHotDateEnd())) {
            findViewById<EditText>(R.id.etEDate).setText(Settings.getHotDateEnd())
        }

        findViewById<QMUIRoundButton>(R.id.qrbStart).setOnClickListener {
            // Field text is stored as typed, with no validation, so an empty field overwrites a
            // stored date with an empty string.
            Settings.setHotDateStart(findViewById<EditText>(R.id.etSDate).text.toString())
            Settings.setHotDateEnd(findViewById<EditText>(R.id.etEDate).text.toString())
            EventBus.getDefault().post(HideEvent())
        }
    }

    override fun onHidden() {
    }

    override fun onShown() {
    }

    override fun isFullscreen(): Boolean {
        return true
    }

    override fun getView(): View {
        return this
    }
}
