/*
 * Inflates layout_star into itself and lets a caller show a star rating by making the first N star
 * images visible. Each constructor runs init, so the layout is added however the view is created.
 * setStart looks the stars up by id on each call.
 */
package com.alvatia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.telnoren.lite.R

class StarView : LinearLayout {


    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.layout_star, this, true)
    }

    /**
     * Only ever sets VISIBLE, so stars shown by an earlier call stay shown after a later call with
     * a lower count. A count of 0, a negative count or one above 5 matches no branch and changes
     * nothing. E.g. setStart(3) shows star_1 through star_3.
     */
    fun setStart(count: Int) {
        when (count) {
            1 -> {
                findViewById<ImageView>(R.id.star_1).visibility = View.VISIBLE
            }
            2 -> {
                findViewById<ImageView>(R.id.star_1).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.star_2).visibility = View.VISIBLE
            }
            3 -> {
                findViewById<ImageView>(R.id.star_1).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.star_2).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.star_3).visibility = View.VISIBLE
            }
            4 -> {
                findViewById<ImageView>(R.id.star_1).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.star_2).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.star_3).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.star_4).visibility = View.VISIBLE
            }
            5 -> {
                findViewById<ImageView>(R.id.star_1).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.star_2).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.star_3).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.star_4).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.star_5).visibility = View.VISIBLE
            }
        }
    }
}
