/*
 * Runs view animations through a shared instance: a repeating pulse that scales a view out and
 * back, and a one-shot move that scales, translates and fades a view. The pulse lives in the
 * animatorSet field, so each playScale call cancels the previous pulse before starting a new one,
 * and stop cancels it too. stop also hides and forgets every view registered with add.
 * scaleAndTranslation builds its own local set, so neither playScale nor stop affects it.
 */
package com.alvatia.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

class AnimationUtils {

    /**
     * Filled only by add and emptied only by stop, which first sets each view to GONE.
     */
    var viewList: MutableList<View>? = null
    /**
     * Holds the current pulse; replaced by every playScale call and cancelled by stop.
     */
    var animatorSet: AnimatorSet

    init {
        viewList=ArrayList()
        animatorSet = AnimatorSet()
    }

    /**
     * instance returns the one object held by AnimationInstance, created when that object is first
     * accessed.
     */
    companion object {
        val instance: AnimationUtils
            get() = AnimationInstance.mInstance
    }


    private object AnimationInstance {
        val mInstance = AnimationUtils()
    }

    fun add(view: View) {
        viewList?.add(view)
    }

    fun playScale(view: View, scaleX: Float, scaleY: Float) {

        // Each animator goes 1 → target → 1, so with scaleX 1.2 one cycle grows the view to 1.2
        // and returns it to 1.
        val anim1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, scaleX, 1f);
        val anim2 = ObjectAnimator.ofFloat(view, "scaleY", 1f, scaleY, 1f);

        // -1 repeats forever, so the pulse only ends when the shared set is cancelled.
        anim1.repeatCount = -1
        anim2.repeatCount = -1

        // Cancelling before replacing fires the old set's cancel listener, which puts the earlier
        // pulsed view back to scale 1.
        animatorSet.cancel()
        animatorSet = AnimatorSet()

        // A duration set on the AnimatorSet applies to each child, so every cycle of both axes
        // lasts 1000 ms.
        animatorSet.duration= 1000

        animatorSet.play(anim1)?.with(anim2)


        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                view.scaleX = 1f
                view.scaleY = 1f
            }

            // Resetting here as well as on end means a pulse stopped mid-cycle never leaves the
            // view enlarged.
            override fun onAnimationCancel(animation: Animator) {
                view.scaleX = 1f
                view.scaleY = 1f
            }

            override fun onAnimationStart(animator: Animator) {
            }

        })

        animatorSet.start()

    }


    fun stop() {
        animatorSet.cancel()
        viewList?.apply {
            // On an empty list nothing is hidden or cleared; only the cancel above takes effect.
            if (!this.isNullOrEmpty()) {
                viewList?.forEach {
                    it.visibility = View.GONE
                }
                viewList?.clear()
            }
        }


    }

    fun scaleAndTranslation(
        view: View,
        animatorDuration: Long,
        scaleX: Float,
        scaleY: Float,
        translationX: Float,
        translationY: Float,
        startCallBack: () -> Unit = {},
        endCallBack: () -> Unit = {}
    ) {


        // Scale starts from 1 and translation from 0 whatever the view's current values are, so a
        // view already moved or scaled jumps to those start values first.
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, scaleX)
        scaleXAnimator.duration = animatorDuration
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, scaleY)
        scaleYAnimator.duration = animatorDuration
        val translationXAnimator = ObjectAnimator.ofFloat(view, "translationX", 0f, translationX)
        translationXAnimator.duration = animatorDuration
        val translationYAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, translationY)
        translationYAnimator.duration = animatorDuration
        // Alpha ends at 0 and nothing here restores it, so the view stays invisible but keeps its
        // place in the layout.
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        alphaAnimator.duration = animatorDuration

        // A local set, unlike the field, so playScale and stop never cancel this animation.
        val animatorSet = AnimatorSet()

        animatorSet.playTogether(
            scaleXAnimator,
            scaleYAnimator,
            translationXAnimator,
            translationYAnimator,
            alphaAnimator
        )

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                endCallBack()
            }

            // Cancelling does nothing in this listener; endCallBack runs only from onAnimationEnd.
            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {
                startCallBack()
            }

        })

        animatorSet.start()


    }
}
