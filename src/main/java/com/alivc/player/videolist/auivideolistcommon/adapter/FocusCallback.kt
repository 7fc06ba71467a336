/*
 * Applies a successful follow request to one row. It marks the item as followed and plays the
 * follow animation. After a delay, it shrinks and fades the button before asking the listener to
 * refresh that row. It also records the creator ID in the app-wide follow list and refreshes the
 * next three rows right away. Failures are ignored.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.AnimationDrawable
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.bundle_search.model.SearchNotesResponse

internal class FocusCallback(
        private val item: SearchNotesResponse.InnerDataBean?,
        private val holder: AUIVideoListViewHolder?,
        private val position: Int
) : TinaSingleCallBack<IMBooleanResponse?> {
    override fun onSuccess(response: IMBooleanResponse?) {
        // item and holder must be non-null when the request succeeds.
        item!!.createUserIdFollowState = 1
        holder!!.mAddImageView.setImageResource(R.drawable.note_focus)
        (holder.mAddImageView.drawable as AnimationDrawable).start()
        //使用一个View渐变动画，达到View移除的效果
        holder.mAddImageView.postDelayed({
            // After 2200 ms the button scales from full size to 20% and fades to transparent, with
            // all three animators running together for 300 ms.
            val scaleXAnimator = ObjectAnimator.ofFloat(holder.mAddImageView, "scaleX", 1.0f, 0.2f)
            val scaleYAnimator = ObjectAnimator.ofFloat(holder.mAddImageView, "scaleY", 1.0f, 0.2f)
            val alphaAnimator = ObjectAnimator.ofFloat(holder.mAddImageView, "alpha", 1.0f, 0.0f)
            scaleXAnimator.duration = 300
            scaleYAnimator.duration = 300
            alphaAnimator.duration = 300
            val animatorSet = AnimatorSet()
            //添加监听器
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // The row itself is refreshed only after the shrink ends, so the fade is seen
                // before onDateUpdate(position) runs.
                override fun onAnimationEnd(animation: Animator) {
                    holder.onUpdateListener?.onDateUpdate(position)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            //动画集合
            animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
            //开始播放动画
            animatorSet.start()
        }, 2200)
        //全局保存关注的创建者ID
        if (!BaseApplication.followList.contains(item.createUserId)) {
            // The membership check keeps each creator ID at most once in the shared list.
            BaseApplication.followList.add(item.createUserId)
        }
        // 刷新列表，需要刷新局部Item
        holder.onUpdateListener?.onDateUpdate(position + 1)
        holder.onUpdateListener?.onDateUpdate(position + 2)
        holder.onUpdateListener?.onDateUpdate(position + 3)
    }

    override fun onFail(exception: TinaException) {}
}
