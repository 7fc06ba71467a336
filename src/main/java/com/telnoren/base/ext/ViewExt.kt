package com.telnoren.base.ext

import android.view.View
import android.widget.EditText
import android.widget.TextView

/** Clicks closer together than this many milliseconds count once. */
private const val DEFAULT_TRIGGER_DELAY = 600L

/**
 * Runs block on a click, ignoring further clicks until time milliseconds have passed since the
 * last one that ran, so a quick double tap opens a page or sends a request once.
 */
fun <T : View> T.clickWithTrigger(time: Long, block: (T) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= time) {
            last = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

fun <T : View> T.clickWithTrigger(block: (T) -> Unit) = clickWithTrigger(DEFAULT_TRIGGER_DELAY, block)

/** Runs block on every click. */
fun <T : View> T.click(block: (T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    setOnClickListener { block(it as T) }
}

/** Runs block on every click of view. */
@JvmName("clickOf")
fun <T : View> click(view: T, block: (T) -> Unit) = view.click(block)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("visibleOf")
fun visible(view: View?) {
    view?.visible()
}

@JvmName("goneOf")
fun gone(view: View?) {
    view?.gone()
}

/** VISIBLE when true, GONE when false. */
fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

/** VISIBLE when true, INVISIBLE (keeping its room in the layout) when false. */
fun Boolean.toShown(): Int = if (this) View.VISIBLE else View.INVISIBLE

/** Shows content, or hint in its place when content is empty. */
fun TextView.setContentHint(content: String?, hint: String) {
    if (content.isNullOrEmpty()) {
        text = ""
        this.hint = hint
    } else {
        text = content
    }
}

/** The text typed, without leading and trailing blanks. */
fun EditText.content(): String = text.toString().trim()
