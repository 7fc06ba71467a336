/*
 * Replaces the ViewPager's own drag handling with custom rules. It takes over horizontal drags
 * once they pass the touch slop, then moves the content by hand while the finger stays within a
 * third of the screen width of where it went down. On release it either snaps back or turns one
 * page. startX and recordScrollX are captured on ACTION_DOWN in onInterceptTouchEvent and then
 * read by onTouchEvent.
 */
package com.alvatia.bundle_search.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.viewpager.widget.ViewPager

import com.tencent.qcloud.tim.uikit.utils.ScreenUtil

class NoEventViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    var startX: Float = 0f
    var effectMove = false
    var recordScrollX: Float = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                recordScrollX = scrollX.toFloat()
            }
            MotionEvent.ACTION_MOVE -> {
                // Past the slop the gesture is taken from the child, so later moves arrive at
                // onTouchEvent.
                if (Math.abs(ev.x - startX) > ViewConfiguration.get(context).scaledTouchSlop) {
                    return true
                }

            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // On a 1080 px wide screen the limit is 360: a 200 px drag follows the finger,
                // while a 400 px drag stops following and marks a page turn. The last move
                // decides.
                effectMove = if (Math.abs(ev.x - startX) < ScreenUtil.getScreenWidth(context) / 3) {
                    scrollX = ((startX + recordScrollX) - ev.x).toInt()
                    false
                } else {
                    true
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Releasing within the limit restores the starting offset and stays on the page.
                if (!effectMove) {
                    scrollX = recordScrollX.toInt()
                    return true
                }
                // A rightward drag goes back one page; on the first page the offset is simply
                // restored.
                if (ev.x - startX > 0) {
                    if (currentItem == 0) {
                        scrollX = recordScrollX.toInt()
                    }
                    setCurrentItem((currentItem - 1).coerceAtLeast(0), true)

                } else {
                    if (currentItem == (adapter?.count ?: 0) - 1) {
                        scrollX = recordScrollX.toInt()
                    }
                    setCurrentItem(
                        (currentItem + 1).coerceAtMost(adapter?.count ?: 0), true)
                }
            }
        }
        return false
    }

}
